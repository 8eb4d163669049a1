/*
 * A Serializable set of mutable fields. extras is an insertion-ordered map that starts empty; the
 * arrays and strings start null and the flags start false.
 */
package app.report;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class Preferences implements Serializable {

    public final LinkedHashMap extras = new LinkedHashMap();
    public String[] aliases;
    public boolean enabled;
    public boolean locked;
    public String[] tags;
    public String title;
    public String description;
}
