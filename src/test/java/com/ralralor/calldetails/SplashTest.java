/*
 * Tests the launcher splash. It loads the cached adview rows into AdConfig and requests the remote
 * config. It then replaces the table with the reply's entries, loads the last entry into AdConfig,
 * and after its delay starts StartActivity. serve starts AdConfigServer on the port named by the
 * http.proxyPort property, so the app's request lands there, and stopServer frees that port after
 * each test. A failed or malformed reply leaves the table as it was, and the cached row is loaded
 * again.
 */
package com.ralralor.calldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.ralralor.calldetails.Activity.AppController;
import com.ralralor.calldetails.Activity.CallDetails_SplashActivity;
import com.ralralor.calldetails.Activity.StartActivity;
import com.sun.net.httpserver.HttpServer;

import adconfig.AdConfigServer;
import app.calls.core.helpers.AdConfig;
import app.calls.core.helpers.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * A template for one reply entry, with admob_banner as a format slot. The other keys are
     * fixed, so the tests can check that fb_banner1 becomes fb1. It also carries fb_reward, which
     * the missing-key test removes.
     */
    static final String ENTRY = "{\"admob_banner\":\"%s\",\"admob_inter\":\"ai\",\"admob_banner1\":\"ab1\","
            + "\"admob_inter1\":\"ai1\",\"fb_banner\":\"fb\",\"fb_inter\":\"fi\",\"fb_banner1\":\"fb1\","
            + "\"fb_inter1\":\"fi1\",\"web_link\":\"http://link.test/\",\"fb_reward\":\"fr\"}";

    Application app = RuntimeEnvironment.getApplication();
    HttpServer server;

    /**
     * AdConfig is static and outlives each test, so it is cleared here; otherwise an earlier
     * test's value could satisfy waitFor at once.
     */
    @Before
    public void clearConfig() {
        AdConfig.admobBanner = null;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The file maps the app's package name to the JSON array, which is the key AdConfigServer
     * looks up from the pkg parameter.
     */
    void serve(String entries) throws Exception {
        Path data = Files.createTempFile("adconfig", ".properties");
        Files.writeString(data, app.getPackageName() + "=" + entries + "\n");
        server = AdConfigServer.start(Integer.getInteger("http.proxyPort"), data);
    }

    /** Starts the launcher activity as the phone does. */
    static CallDetails_SplashActivity launch(Application app) {
        // This fails the test if the manifest's launcher is no longer the splash.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CallDetails_SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CallDetails_SplashActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round so posted
     * results run; the last assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Counts the rows through the splash's own helper, so it reads the same database file.
     */
    long rows(CallDetails_SplashActivity splash) {
        return DatabaseUtils.queryNumEntries(splash.database.getReadableDatabase(), "adview");
    }

    @Test
    public void splashStoresFetchedConfigAndOpensStartScreen() throws Exception {
        // Serves two entries: both are stored, and the last one, "second", ends up in AdConfig.
        serve("[" + String.format(ENTRY, "first") + "," + String.format(ENTRY, "second") + "]");
        // A stale row is stored before launch; a count of 2 afterwards shows it was removed.
        new DatabaseHelper(app).insertAdView("old", "", "", "", "", "", "", "", "");
        CallDetails_SplashActivity splash = launch(app);
        waitFor(() -> "second".equals(AdConfig.admobBanner));
        assertEquals(2, rows(splash));
        assertEquals("fb1", AdConfig.fbBanner1);
        assertEquals("http://link.test/", AdConfig.webLink);

        // Six seconds of looper time passes the splash delay, so the splash starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        assertTrue(splash.isFinishing());
    }

    /** The reply comes only once AdConfig was changed after the splash's own load. */
    void assertReplyReloadsCachedConfig(int status, String reply) throws Exception {
        // Every request is held on the latch. AdConfig returns to "cached" after being overwritten
        // only if the table is loaded again after the failed reply. One row afterwards shows the
        // failure did not clear the table.
        CountDownLatch changed = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", exchange -> {
            try {
                changed.await();
            } catch (InterruptedException e) {
                // An HttpHandler may throw only IOException, so the interrupt is wrapped in one.
                throw new IOException(e);
            }
            // reply.length() works as the byte count only because both replies are ASCII.
            exchange.sendResponseHeaders(status, reply.length());
            exchange.getResponseBody().write(reply.getBytes());
            exchange.close();
        });
        server.start();
        new DatabaseHelper(app).insertAdView("cached", "", "", "", "", "", "", "", "");
        CallDetails_SplashActivity splash = launch(app);
        assertEquals("cached", AdConfig.admobBanner);
        AdConfig.admobBanner = "changed";
        changed.countDown();
        waitFor(() -> "cached".equals(AdConfig.admobBanner));
        assertEquals(1, rows(splash));
    }

    @Test
    public void malformedReplyKeepsTableAndReloadsCachedConfig() throws Exception {
        assertReplyReloadsCachedConfig(200, "not json");
    }

    @Test
    public void requestErrorKeepsTableAndReloadsCachedConfig() throws Exception {
        assertReplyReloadsCachedConfig(500, "server error");
    }

    @Test
    public void entryMissingAKeyGetsNoRow() throws Exception {
        // Without fb_reward the entry gets no row, yet admobBanner still becomes "x", which shows
        // the value reaches AdConfig without a stored row.
        serve("[" + String.format(ENTRY, "x").replace(",\"fb_reward\":\"fr\"", "") + "]");
        CallDetails_SplashActivity splash = launch(app);
        waitFor(() -> "x".equals(AdConfig.admobBanner));
        assertEquals(0, rows(splash));
    }

    /**
     * The queue is created once and then reused, and the application object is the controller.
     */
    @Test
    public void appControllerIsReachableAndKeepsOneQueue() {
        AppController controller = AppController.getInstance();
        assertSame(app, controller);
        assertSame(controller.getRequestQueue(), controller.getRequestQueue());
    }
}
