package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.weakref.ColumnWidths;
import pdf.layout.PdfTableBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric has no PdfDocument (its pages cannot be started here), so these check the parts a
 * report is made of: what a form row puts in the table and how tall the table gets.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfReportBuilderTest {

    @Test
    public void aFormRowCopiesWhatTheViewsShow() {
        Context context = RuntimeEnvironment.getApplication();
        EditText value = new EditText(context);
        value.setText("230");
        assertEquals("230", PdfTableBuilder.textOf(value).toString());

        RadioGroup group = new RadioGroup(context);
        RadioButton first = new RadioButton(context);
        first.setId(1);
        first.setText("DC");
        RadioButton second = new RadioButton(context);
        second.setId(2);
        second.setText("AC");
        group.addView(first);
        group.addView(second);
        group.check(2);
        assertEquals("AC", PdfTableBuilder.textOf(group).toString());
    }

    @Test
    public void eachRowAddsToTheTableHeight() {
        Context context = RuntimeEnvironment.getApplication();
        TextView label = new TextView(context);
        label.setText("Voltage");
        PdfTableBuilder table = new PdfTableBuilder(new ColumnWidths(new int[]{50, 30, 20}));
        table.setAvailableWidth(515);
        table.addRow(label, label, label);
        int one = table.getHeight();
        table.addRow(label, label);
        assertTrue(one > 0);
        assertTrue(table.getHeight() > one);
    }
}
