/*
 * Launcher tests against the local news server. On success the launcher loads the configuration
 * and starts the home screen, whose tabs match the configured categories in order. With the server
 * failing, it shows a warning and starts nothing.
 */
package tr.com.alralix.haberler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.alralix.haberler.ui.activities.ActivityHome;
import tr.com.alralix.haberler.ui.activities.RouterActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsTheConfigurationAndHomeShowsItsCategories() {
        TestSupport.server();
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        // The configuration loads in the background, so the main looper runs until the launcher
        // starts the next screen.
        TestSupport.await(() -> shadowOf(router).peekNextStartedActivity() != null);

        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        assertEquals("Manşet", App.getInstance().config.categories.get(0).title);

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(App.getInstance().config.categories.size(), tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(App.getInstance().config.categories.get(i).title, tabs.getTabAt(i).getText());
        }
    }

    @Test
    public void launcherTellsWhenTheServerCannotBeReached() {
        // With the server's failing flag set, the test waits for text in R.id.warning and then
        // expects no next screen.
        TestSupport.server().failing = true;
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        TestSupport.await(() -> ((android.widget.TextView) router.findViewById(R.id.warning)).length() > 0);
        assertEquals(null, shadowOf(router).peekNextStartedActivity());
    }
}
