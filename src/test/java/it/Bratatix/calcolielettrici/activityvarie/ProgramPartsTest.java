/*
 * Checks the ways into the program that do not start from a tab. These are a widget tap carried
 * through the splash and the main screen to a page, a widget whose entry is changed, a push
 * message handled by the service the manifest declares, the About page's contact dialog leading to
 * the chat, and the language preference applied to the main screen. Each test builds the
 * activities or the service itself with Robolectric and follows started intents through shadowOf,
 * so nothing is launched by the system.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.calculator.ElementoScheda;
import app.tabs.TabSections;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityChatbot;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The parts the program reaches from outside the tabs: the widget, push messages, About's contact dialog, the language. */
@RunWith(RobolectricTestRunner.class)
public class ProgramPartsTest {

    /** A widget set on the second entry of the first tab: its tap opens the splash, then the main screen, then that page. */
    @Test
    public void widgetTapOpensTheConfiguredPage() {
        ElementoScheda entry = TabSections.pages.get(0).getItems().get(1);
        // The tap carries only the entry's key under widget_element. The splash must pass it on so
        // the main screen can open the page.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), ActivitySplash.class)
                .putExtra("widget_element", entry.getKey());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, tap).setup().get();
        // One second of main looper time lets the splash's delayed start of the main screen
        // happen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        // The main screen is built with the very intent the splash started. Its own next started
        // activity must then carry the configured entry.
        ActivityMain activityMain = Robolectric.buildActivity(ActivityMain.class, main).setup().get();
        assertEquals(entry, shadowOf(activityMain).getNextStartedActivity().getSerializableExtra("BUNDLE_KEY_ELEMENT"));
    }

    /** A widget set again on another entry: its tap opens the new entry, not the first one. */
    @Test
    public void reconfiguredWidgetTapOpensTheNewPage() {
        Application app = RuntimeEnvironment.getApplication();
        ElementoScheda first = TabSections.pages.get(0).getItems().get(1);
        ElementoScheda second = TabSections.pages.get(0).getItems().get(2);
        shared.utils.widget.WidgetHelper helper = new shared.utils.widget.WidgetHelper(app);
        // The shadow AppWidgetManager creates a widget id without a launcher, and both updates
        // below use that id.
        int id = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
                .createWidget(it.Bratatix.calcolielettrici.Widget.class, R.layout.widget);
        helper.updateWidget(id, first);
        helper.updateWidget(id, second);
        // FLAG_NO_CREATE returns the pending intent already registered for this request code and
        // an equal intent, or null. The lookup therefore succeeds only if one was registered with
        // the widget id, the splash component and an empty action.
        android.app.PendingIntent tap = android.app.PendingIntent.getActivity(app, id,
                new Intent(app, ActivitySplash.class).setAction(""),
                android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_IMMUTABLE);
        // Pending intent matching ignores extras, so the saved intent's extra shows which update
        // was kept: it must be the second entry's key.
        assertEquals(second.getKey(), shadowOf(tap).getSavedIntent().getStringExtra("widget_element"));
    }

    /** The host delivers a message to the service the manifest declares for messaging events: it shows as a notification. */
    @Test
    public void deliveredMessageShowsANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is found in the manifest by the messaging action within this package, so the
        // test follows whatever class is declared there, taking the first match.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Class<? extends Service> declared = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
        // Building it through Robolectric and calling create runs the service's onCreate before
        // the message arrives.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(declared).create().get();
        // The data map carries azione set to billing_page, alongside the title and body the
        // notification must show.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("azione", "billing_page"),
                new RemoteMessage.Notification("Offer", "Pro version at half price")));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The first posted notification must carry the message's title and body unchanged.
        assertEquals("Offer", shadowOf(shown).getContentTitle());
        assertEquals("Pro version at half price", shadowOf(shown).getContentText());
    }

    /** About shows the manifest's version, and its contact dialog's first button opens the assistant chat. */
    @Test
    public void aboutShowsItsVersionAndItsContactDialogOpensTheChat() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        // Idling lets the About fragment attach and fill its views before they are read.
        ShadowLooper.idleMainLooper();
        // The expected text is the app name followed by the version suffix, read from the first
        // fragment's top view.
        assertEquals(about.getString(R.string.app_name) + " v1.1",
                ((FragmentAbout) about.getSupportFragmentManager().getFragments().get(0)).topAboutView.appTextView.getText().toString());
        // The contact button opens an AlertDialog, and its positive button is pressed through
        // ShadowDialog's latest dialog.
        about.findViewById(R.id.contattaButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent chat = shadowOf(about).getNextStartedActivity();
        assertEquals(ActivityChatbot.class.getName(), chat.getComponent().getClassName());
        // Building the chat activity from the started intent checks that this intent alone lets it
        // set up without throwing.
        Robolectric.buildActivity(ActivityChatbot.class, chat).setup();
    }

    /** Italian chosen in the settings: the main screen's configuration takes it. */
    @Test
    public void screensTakeTheChosenLanguage() {
        // Committed before ActivityMain is built, so the preference is already stored when the
        // screen sets up its configuration.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("language", "it").commit();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The first locale of the screen's configuration must be Italian.
        assertEquals("it", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
