/*
 * Abstract subclass of n that declares no members of its own.
 */
package c7;

public abstract class o_2 extends n {
}
