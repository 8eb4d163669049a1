package keyboard.lib.core;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields a keyboard types into: in registration order, by view id, and the one that has the
 * focus (null when none of them has it).
 */
public final class EditTextRegistry {
    public final List<EditText> editTexts = new ArrayList<>();
    public final Map<Integer, EditText> editTextsById = new HashMap<>();
    public EditText focusedEditText;
}
