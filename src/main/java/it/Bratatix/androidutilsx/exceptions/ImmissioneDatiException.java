/*
 * Empty checked exception with only the implicit no-argument constructor, so it carries no message
 * or cause.
 */
package it.Bratatix.androidutilsx.exceptions;

public class ImmissioneDatiException extends Exception {
}
