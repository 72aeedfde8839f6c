package androidx.activity.result;

import android.widget.EditText;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The app's own small helpers that R8 outlined into this class (not part of androidx.activity).
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** Parses json into an object of cls with a plain Gson; null or empty json gives null. */
    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A new mutable map holding k1 → v1 and k2 → v2; callers put more entries into it. */
    public static HashMap mapOf(Object k1, Object v1, Object k2, Object v2) {
        HashMap map = new HashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    /** The text of the field without leading and trailing blanks. */
    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Appends a and b to sb and returns the whole text. */
    public static String appendToString(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
