/*
 * Checks the connector pinout pages. Each row of a table gives a page class, its title resource,
 * and the first and last pin labels of that page. The test compares the action bar title, then the
 * text of the first pin table found directly in the page's container. One test loops over every
 * row, so its failure messages carry the class name to show which page broke. The LED page is
 * checked separately, for its RGB heading and its two images instead of a pin table.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.appcompat.app.AppCompatActivity;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each pinout page opens under its title and shows its own connector's pins, first to last. */
@RunWith(RobolectricTestRunner.class)
public class PinoutsTest {

    /** page, catalogue title, its first pin, its last pin (of the first table). */
    private static final Object[][] PAGES = {
            {ActivityCablaggioEthernet.class, R.string.cavi_ethernet, "TX+ → pin 3", "BI_DD− → pin 5"},
            {ActivityCodiceColoreRca.class, R.string.codice_colore_rca, "Signal (centre pin)", "Ground (outer shell)"},
            {ActivityColoriFibraOttica.class, R.string.pinout_fibra_ottica, "1: Blue", "12: Aqua"},
            {ActivityPinoutAppleDockConnector.class, R.string.pinout_apple_dock_connector, "GND", "FireWire GND"},
            {ActivityPinoutAppleLightning.class, R.string.pinout_apple_lightning, "GND", "ID1"},
            {ActivityPinoutDisplay16x2.class, R.string.pinout_display_16x2, "VSS (GND)", "K (backlight −)"},
            {ActivityPinoutDisplayPort.class, R.string.pinout_displayport, "ML_Lane 0+", "DP_PWR (+3.3 V)"},
            {ActivityPinoutDvi.class, R.string.pinout_dvi, "TMDS Data2−", "C5: Analogue ground"},
            {ActivityPinoutEthernetPoe.class, R.string.pinout_poe, "RX+ / DC+", "Not used"},
            {ActivityPinoutFirewire.class, R.string.pinout_firewire, "TPB−", "TPA+"},
            {ActivityPinoutHdmi.class, R.string.pinout_hdmi, "TMDS Data2+", "Hot plug detect"},
            {ActivityPinoutIoLink.class, R.string.pinout_iolink, "L+ (+24 V)", "C/Q (IO-Link)"},
            {ActivityPinoutIso10487.class, R.string.pinout_iso10487, "Speed signal", "Ground"},
            {ActivityPinoutJack.class, R.string.pinout_jack, "Tip: signal", "Sleeve: ground"},
            {ActivityPinoutMidi.class, R.string.pinout_midi, "Not connected", "Current sink (data)"},
            {ActivityPinoutMolex.class, R.string.pinout_molex, "+12 V (yellow)", "+5 V (red)"},
            {ActivityPinoutObd2.class, R.string.pinout_obd2, "Manufacturer specific", "Battery +12 V"},
            {ActivityPinoutPs2.class, R.string.pinout_ps2, "Data", "Not connected"},
            {ActivityPinoutRJ.class, R.string.pinout_rj, "Microphone", "Microphone"},
            {ActivityPinoutRS232.class, R.string.pinout_rs232, "DCD (data carrier detect)", "RI (ring indicator)"},
            {ActivityPinoutSata.class, R.string.pinout_sata, "GND", "GND"},
            {ActivityPinoutScart.class, R.string.pinout_scart, "Audio out, right", "Shield"},
            {ActivityPinoutSdCard.class, R.string.pinout_sdcard, "CD / DAT3", "DAT2"},
            {ActivityPinoutSimCard.class, R.string.pinout_simcard, "C1: VCC", "C8: Reserved"},
            {ActivityPinoutThunderbolt.class, R.string.pinout_thunderbolt, "GND", "DP_PWR"},
            {ActivityPinoutUsb.class, R.string.pinout_usb, "VBUS (+5 V)", "GND"},
            {ActivityPinoutVga.class, R.string.pinout_vga, "Red video", "SCL (DDC clock)"},
            {ActivityPinoutXlr.class, R.string.pinout_xlr, "Ground / shield", "Cold (−)"},
    };

    /** The first table of pins on the page. */
    private static TableLayout firstTable(ViewGroup group) {
        // Only direct children of the container are searched, in order. A table nested in another
        // layout is not found, and any later table is ignored.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TableLayout) return (TableLayout) group.getChildAt(i);
        }
        // A page with no table fails the test with this message instead of a null pointer further
        // on.
        throw new AssertionError("no pin table");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachPinoutShowsItsPins() {
        for (Object[] page : PAGES) {
            // The row's Object cells are cast back to a class and a resource id; the unchecked
            // warning comes from the Class cast.
            AppCompatActivity a = open((Class<AppCompatActivity>) page[0], (Integer) page[1], false);
            String name = ((Class<?>) page[0]).getSimpleName();
            assertEquals(name, a.getString((Integer) page[1]), a.getSupportActionBar().getTitle().toString());
            String pins = text(firstTable(a.findViewById(R.id.container)));
            // The first label is accepted in three layouts: after a leading pin number 1 on its
            // own line, as a whole line anywhere in the text, or as the very first line. Matching
            // between newlines keeps a label from matching inside a longer one.
            assertTrue(name + ": " + pins, pins.startsWith("1\n" + page[2] + "\n") || pins.contains("\n" + page[2] + "\n")
                    || pins.startsWith(page[2] + "\n"));
            // The last label, followed by a single newline, must close the text, so it has to be
            // the final cell of the first table. Rows such as RJ and SATA have equal first and
            // last labels and still test both ends.
            assertTrue(name + ": " + pins, pins.endsWith(page[3] + "\n"));
        }
    }

    @Test
    public void ledPinoutShowsItsDiagrams() {
        Activity a = open(ActivityPinoutLed.class, R.string.pinout_led, false);
        ViewGroup container = a.findViewById(R.id.container);
        String page = text(container);
        // The RGB LED heading must appear somewhere in the page text.
        assertTrue(page, page.contains(a.getString(R.string.led_rgb)));
        int images = 0;
        // Only direct children of the container are counted, and exactly two images are expected.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof ImageView) images++;
        }
        assertEquals(2, images);
    }
}
