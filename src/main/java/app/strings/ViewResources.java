package app.strings;

/**
 * Shared string constants of the home-screen widget.
 */
public class ViewResources {
    /**
     * Extra of the intent a widget opens the app with: the key of the element the widget shows
     * (WidgetConfigClickListener). A unique, stable key, not the original text.
     */
    public static String widgetExtraKey = "widget_element_key";
}
