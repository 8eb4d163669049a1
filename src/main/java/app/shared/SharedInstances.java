/*
 * Holds one SharedObject, created at class initialisation and shared by all readers.
 */
package app.shared;

public abstract class SharedInstances {
    public static final SharedObject instance = new SharedObject();
}
