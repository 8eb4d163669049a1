/*
 * Abstract subclass of o_2 adding no members.
 */
package c7;

public abstract class p extends o_2 {
}
