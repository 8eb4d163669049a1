package it.Bratatix.calcolielettrici;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.calculator.ElementoScheda;
import app.calculator.Scheda;
import app.tabs.TabSections;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;
import shared.lib.app.SettingsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the page tests share: opening a page as the catalogue does, typing, reading what shows. */
public final class Pages {
    private Pages() {
    }

    /** Opens the activity as the catalogue opens its entry (title, pro flag), as ActivityMain.openElement does. */
    public static <T extends Activity> T open(Class<T> page, int title, boolean pro) {
        ElementoScheda element = new ElementoScheda(title, page, 0, pro, page.getSimpleName(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("BUNDLE_KEY_ELEMENT", element);
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Opens a fragment page as the catalogue does on a phone: ActivityDetail with the element
     * (title, page class, pro flag).
     */
    public static Activity openPage(Class<?> page, int title, boolean pro) {
        ElementoScheda element = new ElementoScheda(title, page, 0, pro, page.getSimpleName(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetail.class);
        intent.putExtra("BUNDLE_KEY_ELEMENT", element);
        Activity activity = Robolectric.buildActivity(ActivityDetail.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The licence state the splash settles on: a subscriber (pro) or the free version. */
    public static void setPro(boolean pro) {
        SettingsManager.getInstance(RuntimeEnvironment.getApplication()).settingsType = pro ? 7954 : 0;
    }

    /** Opens the catalogue entry of the tab with this key as ActivityMain.openElement does on a phone. */
    public static Activity open(String tab, String key) {
        for (Scheda scheda : TabSections.pages) {
            if (!scheda.id.equals(tab)) continue;
            for (ElementoScheda e : scheda.getItems()) {
                if (!e.getKey().equals(key)) continue;
                Class<? extends Activity> page = Activity.class.isAssignableFrom(e.getTargetClass())
                        ? e.getTargetClass().asSubclass(Activity.class) : ActivityDetail.class;
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
                intent.putExtra("BUNDLE_KEY_ELEMENT", e);
                Activity a = Robolectric.buildActivity(page, intent).setup().get();
                ShadowLooper.idleMainLooper();
                return a;
            }
        }
        throw new AssertionError(key + " not in the tab " + tab);
    }

    /** Selects the first item of the spinner whose text starts with the given one. */
    public static void selectStarting(Activity a, int id, String start) {
        Spinner spinner = a.findViewById(id);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).trim().startsWith(start)) {
                select(a, id, i);
                return;
            }
        }
        throw new AssertionError(start + " not in the spinner");
    }

    public static void contains(String text, String... parts) {
        for (String part : parts) {
            if (!text.contains(part)) throw new AssertionError(part + " in:\n" + text);
        }
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Selects the spinner's item whose text is the given one. */
    public static void selectText(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)).trim())) {
                select(a, id, i);
                return;
            }
        }
        throw new AssertionError(item + " not in the spinner");
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the view, or of all the text views inside it, one a line. */
    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The text of the page, the rows of its lists included (all of them, not only those laid out). */
    public static String pageText(Activity a) {
        return text(a.findViewById(android.R.id.content));
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) collect(list.getAdapter().getView(i, null, list), out);
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The message of the dialog shown last, or null when none shows. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Closes the dialog shown last, so a later check sees only its own. */
    public static void dismissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) dialog.dismiss();
    }
}
