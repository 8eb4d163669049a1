package app.strings;

/**
 * Holder of a hidden string: the extra under which a widget's tap intent carries the key of its
 * catalogue element. The value is a stable key of this build, not the original text.
 */
public class ViewResources {
    public static String widgetExtraKey = "widget_element";
}
