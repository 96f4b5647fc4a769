/*
 * Robolectric tests for the NewsVideo cell and its ViewHolder. showVideo builds a video with a
 * test-server url, a saved position of 5000 and autoplay on, puts it alone in an ItemList shown
 * through ItemAdapter, and idles the main looper so it is bound. Its host records every fullscreen
 * change, and the player is released after each test. The tests cover reusing the player across
 * rebinds and new holders, the mute toggle and its preference, pausing on unbind, and moving the
 * player view into the fullscreen dialog and back. The last test checks where NewsDetailActivity
 * places the cell and how it configures it.
 */
package tr.com.alralix.haberler.ui.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.ItemAdapter;
import items.ItemList;
import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.talrinex.network.model.News;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.fragments.NewsFragment;
import tr.com.alralix.haberler.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsVideoTest {
    /**
     * Receives each value passed to the video's host; entering then leaving then entering
     * fullscreen gives [true, false, true].
     */
    private final List<Boolean> fullscreen = new ArrayList<>();
    private RecyclerView recyclerView;
    private ItemList list;
    private NewsVideo video;
    private NewsVideoItem$ViewHolder holder;
    private NewsServer server;

    @Before
    public void showVideo() {
        video = new NewsVideo();
        server = TestSupport.server();
        video.url = server.url() + "video/1.mp4";
        video.position = 5000;
        video.autoPlay = true;
        video.host = fullscreen::add;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        list = new ItemList();
        list.add(video);
        recyclerView.setAdapter(ItemAdapter.create(list));
        activity.setContentView(recyclerView);
        // Running the looper lays out the list, which binds the cell and creates its player.
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so later tests can tell the original holder from a new one.
        holder = video.viewHolder;
    }

    @After
    public void release() {
        // Frees the player created during binding so it does not outlive the test.
        video.player.release();
    }

    @Test
    public void bindingBuildsOnePlayerThatPlaysFromTheSavedPosition() {
        assertEquals(video.url, video.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(5000, video.player.getCurrentPosition());
        assertTrue(video.player.getPlayWhenReady());
        assertEquals(1f, video.player.getVolume(), 0f);
        assertSame(video.player, holder.playerView.getPlayer());
        // Shows the player really requests the video url from the test server.
        TestSupport.await(() -> server.requests.stream().anyMatch(r -> r.endsWith("video/1.mp4")));

        // Rebinding the same holder must keep the same player rather than build a new one.
        recyclerView.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(video.player, holder.playerView.getPlayer());
    }

    @Test
    public void anotherHolderBoundToTheVideoShowsItsPlayerAndGoesFullScreen() {
        // Dropping the adapter and clearing the recycled pool forces a brand-new holder when the
        // adapter is set again.
        recyclerView.setAdapter(null);
        recyclerView.getRecycledViewPool().clear();
        recyclerView.setAdapter(ItemAdapter.create(list));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(holder == video.viewHolder);
        assertSame(video.player, video.viewHolder.playerView.getPlayer());
        // exo_fullscreen is the media3 player view's fullscreen button.
        video.viewHolder.playerView.findViewById(androidx.media3.ui.R.id.exo_fullscreen).performClick();
        assertTrue(video.viewHolder.fullscreenDialog.isShowing());
    }

    @Test
    public void soundButtonTogglesTheMutedPreferenceVolumeAndIcon() {
        // First tap mutes: the "video_muted" flag in the "Haberler.com" preferences becomes true,
        // volume 0 and the sound_off icon.
        holder.soundButton.performClick();
        assertTrue(recyclerView.getContext().getSharedPreferences("Haberler.com", Context.MODE_PRIVATE).getBoolean("video_muted", false));
        assertEquals(0f, video.player.getVolume(), 0f);
        assertEquals(R.drawable.sound_off, shadowOf(holder.soundButton.getDrawable()).getCreatedFromResId());

        // Second tap reverses all three.
        holder.soundButton.performClick();
        assertFalse(recyclerView.getContext().getSharedPreferences("Haberler.com", Context.MODE_PRIVATE).getBoolean("video_muted", true));
        assertEquals(1f, video.player.getVolume(), 0f);
        assertEquals(R.drawable.sound_on, shadowOf(holder.soundButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unbindPausesAndKeepsThePosition() {
        // Detaching the adapter unbinds the cell, which must pause playback and save the player's
        // 7000 ms position into the cell.
        video.player.seekTo(7000);
        recyclerView.setAdapter(null);
        assertFalse(video.player.getPlayWhenReady());
        assertEquals(7000, video.position);
    }

    @Test
    public void fullScreenButtonMovesThePlayerIntoTheDialogAndBackLeavesIt() {
        View button = holder.playerView.findViewById(androidx.media3.ui.R.id.exo_fullscreen);
        button.performClick();
        assertTrue(holder.fullscreenDialog.isShowing());
        // Fullscreen takes the player view out of its row's container.
        assertFalse(holder.playerView.getParent() == holder.container);

        // Back closes the dialog and puts the player view back into the container.
        holder.fullscreenDialog.onBackPressed();
        assertFalse(holder.fullscreenDialog.isShowing());
        assertSame(holder.container, holder.playerView.getParent());

        button.performClick();
        assertTrue(holder.fullscreenDialog.isShowing());
        assertEquals(List.of(true, false, true), fullscreen);
    }

    @Test
    public void newsPageShowsTheVideoUnderItsHeaderPlayingByTheVideoSetting() {
        App app = App.getInstance();
        // Fetches news 104 through the app's API, blocking, so the page gets real data from the
        // test server.
        ArrayList<News> news = app.getApi().getNewsDetail("104").blockingGet().news;
        // With selected_video_setting at 2 the page's video cell is built with autoPlay off.
        app.prefs().edit().putInt("selected_video_setting", 2).apply();
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, NewsDetailActivity.intent(app, news, 0)).setup().get();
        // "f0" is the tag the page's ViewPager2 adapter gives its first fragment.
        TestSupport.await(() -> page.getSupportFragmentManager().findFragmentByTag("f0") != null);
        NewsFragment fragment = (NewsFragment) page.getSupportFragmentManager().findFragmentByTag("f0");
        // Index 2 is the video cell, under the page's header rows, with the fragment as its host.
        NewsVideo cell = (NewsVideo) fragment.itemList.get(2);
        assertEquals(news.get(0).video, cell.url);
        assertSame(fragment, cell.host);
        assertFalse(cell.autoPlay);
    }
}
