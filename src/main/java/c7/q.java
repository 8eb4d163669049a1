/*
 * Abstract subclass of p adding no members.
 */
package c7;

public abstract class q extends p {
}
