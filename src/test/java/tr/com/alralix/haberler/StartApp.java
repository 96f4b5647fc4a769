/*
 * Main-thread work and server calls are pumped through TestSupport.await. The first wait lasts
 * until the launcher has started a screen, the second until that screen shows more than one text.
 * The started class is read from the intent rather than fixed, so whichever screen the launcher
 * picks is built and dumped by print(). print() walks the view tree with texts().
 */
package tr.com.alralix.haberler;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.alralix.haberler.ui.activities.RouterActivity;

/**
 * Starts the app as a user would: the launcher against the stand-in news server, then the screen
 * it opens; prints what each screen shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestSupport.server();
        Activity router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        print(router);
        // peek leaves the intent in place, so the next line can take it.
        TestSupport.await(() -> shadowOf(router).peekNextStartedActivity() != null);
        Intent next = shadowOf(router).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(next);
        Activity home = Robolectric.buildActivity(type, next).setup().get();
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: the lists lay out
            return texts(home.getWindow().getDecorView(), new ArrayList<>()).size() > 1;
        });
        print(home);
    }

    /**
     * Turns a missing class into an AssertionError, which fails the run without a checked
     * exception in the signature.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("   " + text);
        }
    }

    /**
     * Depth-first walk that skips hidden views with their subtrees, and text views that are empty.
     * A TabLayout becomes one line of its tab titles and its children are not visited, so tab
     * labels are not listed twice.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder line = new StringBuilder("[tabs]");
            for (int i = 0; i < tabs.getTabCount(); i++) line.append(" | ").append(tabs.getTabAt(i).getText());
            out.add(line.toString());
            return out;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }
}
