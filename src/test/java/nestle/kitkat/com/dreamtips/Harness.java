/*
 * Gives tests three tools. The first starts an activity through real intent resolution against the
 * app's manifest. The second pumps the main looper until a condition holds. The third publishes or
 * removes files that the local HTTP server returns. serve writes the file and then blocks until
 * ports 80 and 443 accept connections, so the first request a test makes does not race the
 * server's start. Tests call serve before start, and waitFor after it.
 */
package nestle.kitkat.com.dreamtips;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts activities as Android would, and feeds the stand-in server (stubs/StubServer.java). */
final class Harness {
    /**
     * Relative to the working directory, so the server must be run on this same folder for served
     * files to be seen.
     */
    static final Path WWW = Paths.get("target/www");

    private Harness() {
    }

    /** The activity that the package manager resolves the intent to, started with it. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the resolved class is not an Activity. setup carries the activity
        // through resume, so its views are laid out when returned.
        Class<? extends Activity> type = Class.forName(resolve(intent)).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The class name of the activity that the package manager resolves the intent to. */
    static String resolve(Intent intent) {
        // resolveActivity gives null when no intent filter matches; the assertion names the intent
        // so the failure says which one.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing handles " + intent, info);
        return info.activityInfo.name;
    }

    /** Runs the main looper until done holds; Volley delivers there. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fifteen-second deadline. The condition is tested before each pass, so one that already
        // holds returns at once. Each pass advances the main looper's clock by 10 ms and sleeps 10
        // ms of real time, so network threads can finish.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Puts a file at path on the stand-in server (null removes it), once its ports are open. */
    static void serve(String path, byte[] content) throws Exception {
        Path file = WWW.resolve(path);
        if (content == null) {
            // deleteIfExists raises no error when the file is already absent, so a test can ask
            // for a 404 without knowing prior state.
            Files.deleteIfExists(file);
        } else {
            // Needed for nested paths such as images/pitch.png.
            Files.createDirectories(file.getParent());
            Files.write(file, content);
        }
        // Throws "timed out" after 15 s when nothing listens on either port.
        waitFor(() -> isOpen(80) && isOpen(443));
    }

    private static boolean isOpen(int port) {
        // Only connects and closes; any IOException, such as a refused connection, counts as not
        // open.
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
