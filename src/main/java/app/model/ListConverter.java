/*
 * Contract for turning a raw List into a Serializer; each implementation decides how.
 */
package app.model;

import app.serial.Serializer;
import java.util.List;

public abstract class ListConverter {
    public abstract Serializer convert(List list);
}
