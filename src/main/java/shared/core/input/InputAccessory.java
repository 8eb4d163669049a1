package shared.core.input;

import android.widget.EditText;

/** Something added to the input fields of a page once they are laid out; attach applies it. */
public abstract class InputAccessory {
    protected EditText[] editTexts = new EditText[0];

    public void setEditTexts(EditText[] editTexts) {
        this.editTexts = editTexts;
    }

    public abstract void attach();
}
