/*
 * Maps one translation record between JSON and a plain serializable object. fromJson copies each
 * optional string field only when its key is present, and "indice_array" is mandatory. toString
 * writes the non-null fields plus the index back out as compact JSON. The two directions do not
 * share key literals: fromJson reads the key and comment names through external constants, while
 * toString writes "chiave" and "commento".
 */
package app.backup;

import androidx.datastore.core.handlers.iiW.yozFcXHg;

import com.google.android.gms.common.internal.service.MkNs.wtfnKKwAcVD;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationEntry implements Serializable {
    public String key;
    public String value;
    public String comment;
    public String group;
    public String translation;
    /**
     * Stays -1 only on entries built directly, because fromJson either overwrites it or returns
     * null.
     */
    public int arrayIndex = -1;

    /**
     * Returns null rather than throwing when parsing fails, so callers must null-check. Absent
     * string keys leave their fields null. A missing or non-numeric "indice_array" makes getInt
     * throw, which discards the whole entry.
     */
    public static final TranslationEntry fromJson(JSONObject json) {
        String keyComment = wtfnKKwAcVD.JLGvxwY;
        String keyName = yozFcXHg.HwKf;
        TranslationEntry entry = new TranslationEntry();
        try {
            if (json.has(keyName)) {
                String string = json.getString(keyName);
                entry.key = string;
            }
            if (json.has("valore")) {
                String string2 = json.getString("valore");
                entry.value = string2;
            }
            if (json.has(keyComment)) {
                String string3 = json.getString(keyComment);
                entry.comment = string3;
            }
            if (json.has("raggruppamento")) {
                String string4 = json.getString("raggruppamento");
                entry.group = string4;
            }
            if (json.has("traduzione")) {
                String string5 = json.getString("traduzione");
                entry.translation = string5;
            }
            entry.arrayIndex = json.getInt("indice_array");
        } catch (JSONException e) {
            e.printStackTrace();
            entry = null;
        }
        return entry;
    }

    @Override
    public final String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.key != null) {
                jsonObject.put("chiave", this.key);
            }
            if (this.value != null) {
                jsonObject.put("valore", this.value);
            }
            if (this.comment != null) {
                jsonObject.put("commento", this.comment);
            }
            if (this.group != null) {
                jsonObject.put("raggruppamento", this.group);
            }
            if (this.translation != null) {
                jsonObject.put("traduzione", this.translation);
            }
            // Written unconditionally, so a fresh entry serializes as {"indice_array":-1} with
            // nothing else.
            jsonObject.put("indice_array", this.arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException, the keys put so far are still returned.
        return jsonObject.toString();
    }

    public TranslationEntry() {
    }
}
