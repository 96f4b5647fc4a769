/*
 * Robolectric tests that put SettingsFragment, and the notification settings fragment it opens,
 * into a bare AppCompatActivity. They check the listed rows, what tapping a row stores or starts,
 * and the user kept on App. A row is tapped by finding its index by title and calling the
 * adapter's click listener directly, then idling the main looper so dialogs, fragment transactions
 * and started intents are in place before the assertions. Each test sets the user and preferences
 * it relies on before showing a fragment.
 */
package tr.com.alralix.haberler.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.network.model.user.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import items.Setting;
import items.SettingSectionHeader;
import listitems.DividerItem;
import listitems.SpaceItem;
import recycler.Cell;
import newsserver.NewsServer;
import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;
import tr.com.alralix.haberler.ui.activities.WebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final App app = App.getInstance();
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow makes the fragment's view exist before show returns. Idling then runs work
        // posted to the main looper while the fragment started, so itemList is filled when the
        // test reads it.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Gives one string per cell: "-" for a divider, "# title" for a header, "_" for a space, and
     * for a Setting its title, then " = value" if it has one, then " |" if hideLine is set. For
     * example, "Sürüm" with value "6.3.1 (220)" and hideLine gives "Sürüm = 6.3.1 (220) |". A cell
     * of any other type adds nothing.
     */
    private static List<String> rows(SettingsFragment settings) {
        List<String> rows = new ArrayList<>();
        for (Cell cell : settings.itemList.getItems()) {
            if (cell instanceof DividerItem) rows.add("-");
            if (cell instanceof SettingSectionHeader) rows.add("# " + ((SettingSectionHeader) cell).title);
            if (cell instanceof SpaceItem) rows.add("_");
            if (cell instanceof Setting) {
                Setting row = (Setting) cell;
                rows.add(row.menu.title + (row.menu.value != null ? " = " + row.menu.value : "") + (row.hideLine ? " |" : ""));
            }
        }
        return rows;
    }

    /**
     * Index of the first Setting whose menu title equals the text exactly, else -1. Headers with
     * the same text never match.
     */
    private static int position(SettingsFragment settings, String title) {
        for (int i = 0; i < settings.itemList.size(); i++) {
            Cell cell = settings.itemList.get(i);
            if (cell instanceof Setting && ((Setting) cell).menu.title.equals(title)) return i;
        }
        return -1;
    }

    private static void tap(SettingsFragment settings, String title) {
        int position = position(settings, title);
        // The view argument is null, so the row need not be laid out. The title must be present,
        // because a -1 from position is passed straight to itemList.get.
        settings.wrapperAdapter.clickListener.onClick(null, settings.wrapperAdapter, settings.itemList.get(position), position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsInOrderForSignedOutAndSignedInUsersAndCloseFinishesTheHost() {
        app.setUser(null);
        // A stored choice of 2 must read "Hiçbir zaman"; the next test shows that 1 reads "Sadece
        // wi-fi üzerinden".
        app.prefs().edit().putInt("selected_video_setting", 2).apply();
        assertEquals(List.of("-",
                "Bildirim ayarları", "Videoları otomatik oynat = Hiçbir zaman", "Yenilikler |",
                "# Bizi takip edin", "Web sitesi", "X (Twitter)", "Facebook", "Instagram", "YouTube", "TikTok |",
                "# Bize ulaşın", "Görüş ve önerileriniz", "Uygulamayı değerlendirin", "E-posta = iletisim@news.example", "Telefon = 0212 000 00 00 |",
                "# Hakkında", "Kullanım koşulları", "Gizlilik politikası", "Sürüm = 6.3.1 (220) |",
                "_"), rows(show(new SettingsFragment())));

        app.setUser(new User());
        // Only the last three rows are compared; with a user set, "Çıkış yap" must sit between the
        // version row and the closing space.
        List<String> signedIn = rows(show(new SettingsFragment()));
        assertEquals(List.of("Sürüm = 6.3.1 (220) |", "Çıkış yap", "_"), signedIn.subList(signedIn.size() - 3, signedIn.size()));

        host.get().findViewById(R.id.close).performClick();
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void theVideoChoiceIsStoredAndShown() {
        app.prefs().edit().remove("selected_video_setting").apply();
        SettingsFragment settings = show(new SettingsFragment());
        tap(settings, "Videoları otomatik oynat");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the dialog's second choice, which must be stored as 1.
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, app.prefs().getInt("selected_video_setting", 0));
        RecyclerView list = settings.getView().findViewById(R.id.recyclerView);
        // Reads the bound view holder, so the check covers the text on screen and not just the
        // model.
        TextView value = list.findViewHolderForAdapterPosition(position(settings, "Videoları otomatik oynat")).itemView.findViewById(R.id.value);
        assertEquals("Sadece wi-fi üzerinden", value.getText().toString());
    }

    @Test
    public void notificationSwitchesLoadFromAndStoreToThePreferenceAndBackReturns() {
        // push_categories holds the checked channel keys joined by ";". Here only the sport and
        // magazine switches may start checked.
        app.prefs().edit().putString("push_categories", "spor;magazin").putInt("platform", 0).apply();
        SettingsFragment settings = show(new SettingsFragment());
        tap(settings, "Bildirim ayarları");
        NotificationSettingsFragment notifications = (NotificationSettingsFragment)
                host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(notifications.switchSpor.isChecked() && notifications.switchMagazin.isChecked());
        assertFalse(notifications.switchMain.isChecked() || notifications.switchEkonomi.isChecked() || notifications.switchPolitika.isChecked());

        notifications.switchMain.setChecked(true);
        notifications.switchSpor.setChecked(false);
        // Back must store the checked switches in their own order and return to SettingsFragment.
        // With main on and sport off, "spor;magazin" becomes "onemli;magazin".
        notifications.getView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("onemli;magazin", app.prefs().getString("push_categories", null));
        assertEquals(settings, host.get().getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void changedChannelsSendTheFirebaseTokenToTheServer() {
        NewsServer server = TestSupport.server();
        server.tokens.clear();
        app.prefs().edit().putString("push_categories", "ekonomi").apply();
        show(new NotificationSettingsFragment());
        // Pausing the host must send the device token with the stored channels. The request
        // reaches the server on another thread, so the test waits until the server records it.
        host.pause();

        TestSupport.await(() -> !server.tokens.isEmpty());
        // The server records only a non-empty token, and keeps the channels value as sent.
        assertEquals(app.deviceToken, server.tokens.get(0).get("token"));
        assertTrue(app.deviceToken.length() > 0);
        assertEquals("ekonomi", server.tokens.get(0).get("channels"));
    }

    @Test
    public void logoutSignsOutAndRemovesItsRow() {
        app.setUser(new User());
        SettingsFragment settings = show(new SettingsFragment());
        // Logging out clears App.user and drops the row from the same itemList, without a new
        // fragment.
        tap(settings, "Çıkış yap");
        assertNull(app.user);
        assertEquals(-1, position(settings, "Çıkış yap"));
    }

    @Test
    public void urlRowsOpenTheirAddress() {
        SettingsFragment settings = show(new SettingsFragment());
        tap(settings, "X (Twitter)");
        Intent web = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/x", web.getStringExtra("url"));

        // The phone row dials the shown number without spaces: "0212 000 00 00" becomes
        // "tel:02120000000". The version row, tapped next, starts nothing.
        tap(settings, "Telefon");
        Intent dial = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02120000000", dial.getDataString());

        tap(settings, "Sürüm");
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }
}
