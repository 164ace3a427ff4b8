package org.pelbevik.khotbahjumat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.pelbevik.khotbahjumat.data.Data;

/**
 * Starts stubs/site/stub_site.py once for the test run, points Data's links at it, and waits for
 * background work to reach the main looper.
 */
public final class StubSite {

    private static String base;

    private StubSite() {
    }

    /** Points Data's links at the stub site on this machine, starting it on first use. */
    public static synchronized void use() throws IOException {
        if (base == null) {
            int port = freePort();
            Process site = new ProcessBuilder("python3", "stubs/site/stub_site.py", String.valueOf(port))
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(site::destroy));
            String line = new BufferedReader(new InputStreamReader(site.getInputStream())).readLine();
            if (line == null || !line.startsWith("serving")) {
                throw new IOException("stub site did not start: " + line);
            }
            base = "http://127.0.0.1:" + port + "/";
        }
        pointAt(base);
    }

    /** Points Data's links at base, e.g. a port where nothing listens. */
    public static void pointAt(String base) {
        Data.POST_RECENT_LINK = base + query(Data.POST_RECENT_LINK);
        Data.POST_SEARCH = base + query(Data.POST_SEARCH);
        Data.POST_CATEGORY_INDEX = base + query(Data.POST_CATEGORY_INDEX);
        Data.POST_CATEGORY_LINK = base + query(Data.POST_CATEGORY_LINK);
    }

    private static String query(String link) {
        return link.substring(link.indexOf('?'));
    }

    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
