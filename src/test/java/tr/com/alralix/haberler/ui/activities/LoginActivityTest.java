/*
 * Robolectric tests for LoginActivity: setUp signs out and starts the activity, and login fills
 * the email and password fields and taps the login button. The tests then check either that the
 * activity finishes with the user stored in the App and in the "user" preference, or that the
 * error text is shown and no user is set.
 */
package tr.com.alralix.haberler.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    App app;
    LoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        app = App.getInstance();
        // Starts each test signed out, so assertNull below proves the failed login stored nothing.
        app.setUser(null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    void login(String email, String password) {
        activity.email.setText(email);
        activity.password.setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void theRightPasswordSignsInAndKeepsTheUser() {
        login("ayse@example.com", "sifre123");
        // Login is asynchronous; finishing the activity marks success.
        TestSupport.await(() -> activity.isFinishing());
        assertEquals(1001, app.user.UserId);
        assertEquals("c-1001-ayse", app.user.CookieId);
        assertTrue(app.prefs().getString("user", "").contains("c-1001-ayse"));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStaysSignedOut() {
        login("mehmet@example.com", "yanlis");
        TestSupport.await(() -> activity.error.getVisibility() == View.VISIBLE);
        // The exact error text is compared, and the activity must stay open.
        assertEquals("E-posta adresi veya şifre hatalı.", activity.error.getText().toString());
        assertNull(app.user);
        assertFalse(activity.isFinishing());
    }
}
