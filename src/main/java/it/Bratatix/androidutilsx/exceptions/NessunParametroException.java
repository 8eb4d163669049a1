package it.Bratatix.androidutilsx.exceptions;

/**
 * Thrown when a required input is left empty. It carries no message: the catch blocks only show
 * their own "enter all the values" text and hide the results.
 */
public class NessunParametroException extends Exception {

    public NessunParametroException() {
        super();
    }
}
