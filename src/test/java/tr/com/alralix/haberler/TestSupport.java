package tr.com.alralix.haberler;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/**
 * The stand-in news server on loopback, shared by the tests, and waiting for background work.
 */
public final class TestSupport {
    /**
     * One server for the whole run, started on first use and reused by every later test.
     */
    private static NewsServer server;

    private TestSupport() {
    }

    /** The running server, its records cleared; the app's API points at it. */
    public static NewsServer server() {
        if (server == null) server = NewsServer.start();
        // Set on every call, not only at start, so the API address is in place whichever test runs
        // first.
        System.setProperty("haberler.api", server.url());
        // Failure mode and request log are shared, so each caller starts from a working server and
        // an empty log.
        server.failing = false;
        server.requests.clear();
        return server;
    }

    /** Loads the configuration into the app, as RouterActivity does. */
    public static App appWithConfig() {
        server();
        App app = App.getInstance();
        // Fetched synchronously on the calling thread.
        app.config = app.getApi().getConfig().blockingGet();
        return app;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs tasks posted to the main thread, such as results from background work, before
            // each check. The sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition that holds on the last
            // pass still passes.
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
