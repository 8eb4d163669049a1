/*
 * Holds one shared instance of an ElementListener subclass that adds no members.
 */
package app.json;

import app.element.ElementListener;

public final class JsonDefaults extends ElementListener {
    public static final JsonDefaults INSTANCE = new JsonDefaults();
}
