package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A value of one type kept as JSON in the app's preferences, under the type's name.
 */
public class StoredValue {
    private final SharedPreferences prefs;
    private final Type type;

    public StoredValue(Context context, Type type) {
        // This is the same preferences file as App and PreferenceHelper.
        this.prefs = context.getSharedPreferences("Haberler.com", Context.MODE_PRIVATE);
        this.type = type;
    }

    /** The stored value, or null when nothing is stored. */
    public Object get() {
        // A missing key reads as the JSON text "null", which Gson turns into null.
        return new Gson().fromJson(prefs.getString(type.getTypeName(), "null"), type);
    }

    public void set(Object value) {
        // The key is the type's name, so two StoredValues of one type share one slot.
        prefs.edit().putString(type.getTypeName(), new Gson().toJson(value, type)).apply();
    }
}
