// Stand-in for the AppCenter push tags: sets the checked notification channels (the
// "push_categories" preference) as the device's tags and keeps them.
package push;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.PreferenceHelper;

public class AppCenterTagManager {
    /** The tags set last. */
    public static final List<String> tags = new ArrayList<>();

    private final Context context;

    public AppCenterTagManager(Context context) {
        this.context = context;
    }

    public void start() {
        String channels = PreferenceHelper.getString(context, "push_categories");
        tags.clear();
        if (!channels.isEmpty()) tags.addAll(Arrays.asList(channels.split(";")));
    }
}
