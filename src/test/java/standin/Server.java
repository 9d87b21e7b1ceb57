package standin;

import android.os.Looper;

import com.aldevio.poisonnovel.common.AppConfig;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.server.NovelServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: one stand-in server for the run, and letting the app's calls come back. */
public final class Server {
    private static NovelServer server;

    private Server() {
    }

    /**
     * Starts the stand-in server once, points the app's server setting at it, and returns it. Each
     * Robolectric sandbox (one per graphics mode) has its own copy of this class and so its own
     * server, while the setting is the JVM's: it is pointed at this sandbox's server on each call.
     */
    public static synchronized NovelServer get() throws Exception {
        if (server == null) {
            server = new NovelServer();
            server.start(0);
        }
        System.setProperty(AppConfig.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** Starts the app for the first time, and waits for the new tourist that the server logs in. */
    public static void firstStart() throws Exception {
        // The check passes only once the stored user id parses to more than the value read before
        // the launch, so an id left over from an earlier start never counts. An empty or
        // non-numeric id makes parseLong throw, which await treats as not arrived yet.
        long before = get().nextId();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        await("the tourist login", () -> Long.parseLong(UserLogicUtil.getUserId()) > before);
    }

    public static String start() throws Exception {
        return get().baseUrl();
    }

    /**
     * Clears the process-wide singletons that outlive one test's application (Picasso's, EventBus's,
     * LeakCanary's, the login state's, the book store's and the reader settings'), the messages the
     * app shows at most once in 3 s and the last tap that its one-second guard on send taps saw, as
     * a new process would have them. The app's server calls still under way are let finish first,
     * so that their answers end with this test's main looper and don't land in the next test.
     */
    public static void resetProcess() throws Exception {
        // Only a sandbox whose server started has the app's client pointed at it; a client made
        // before that would keep the code's own host.
        if (server != null) {
            // Polls every 20 ms for at most 60 s and then goes on silently, even if calls are
            // still running. OkHttp's running count covers calls that are executing, not async
            // calls still queued behind the dispatcher's limits.
            for (long end = System.currentTimeMillis() + 60_000; callsUnderWay() > 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
        }
        clear(Class.forName("com.squareup.picasso.Picasso"), "singleton");
        clear(Class.forName("org.greenrobot.eventbus.EventBus"), "defaultInstance");
        clear(Class.forName("com.aldevio.poisonnovel.state.LocalitionState"), "instance");
        clear(Class.forName("com.squareup.leakcanary.internal.LeakCanaryInternals"), "installedRefWatcher");
        clear(Class.forName("com.aldevio.poisonnovel.module.readabout.util.BookRepository"), "sInstance");
        clear(Class.forName("com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager"), "sInstance");
        // ToastUtil.map holds an object whose own field map is the Map that is cleared, so the
        // messages already shown are forgotten.
        Object shown = field(Class.forName("com.aldevio.poisonnovel.util.ToastUtil"), "map").get(null);
        ((Map<?, ?>) field(shown.getClass(), "map").get(shown)).clear();
        // With 0 as the last tap, any clock time later than one second after the epoch is outside
        // the one-second guard, so the next test's first tap is always taken.
        field(Class.forName("com.aldevio.poisonnovel.util.SystemUtils"), "lastClickTime").setLong(null, 0);
    }

    /** How many of the app's server calls are under way. */
    public static int callsUnderWay() throws Exception {
        // Goes from the holder's static instance to its retrofit field and on to the OkHttpClient
        // behind it. The cast fails if the Retrofit was built with any other call factory.
        Object client = field(Class.forName("com.aldevio.poisonnovel.network.MNClient$MNClientInstance"), "instance").get(null);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) field(client.getClass(), "retrofit").get(client)).callFactory()).dispatcher();
        return calls.runningCallsCount();
    }

    private static void clear(Class<?> type, String field) throws Exception {
        field(type, field).set(null, null);
    }

    /**
     * getDeclaredField looks only at the given class, not its superclasses, so each name must be
     * declared on exactly that class.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Runs the main looper until {@code arrived} holds, as it does once the server answer that a
     * test reads has come back; fails after a generous bound, for a busy machine. A check that
     * throws has not arrived yet.
     */
    public static void await(String what, Check arrived) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        Exception last = null;
        while (true) {
            // Runs the looper before each check, so even the first check sees the main looper
            // having run once. The 20 ms sleep after it gives OkHttp threads real time to post
            // their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (arrived.holds()) {
                    return;
                }
            } catch (Exception notYet) {
                last = notYet;
            }
            // The deadline is tested only after a check, so one last check always runs. The last
            // exception a check threw becomes the AssertionError's cause.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not arrived within 60 s: " + what, last);
            }
            Thread.sleep(20);
        }
    }

    /** What a test waits for. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper for a while of real time, for the app's own timers and animations. */
    public static void settle(long millis) throws InterruptedException {
        // Each round advances the looper 50 ms but sleeps only about 20 ms, so settle(3000) runs
        // at most about 150 rounds, and the looper's clock can move ahead of the 3 s of real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
