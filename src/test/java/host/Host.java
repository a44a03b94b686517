package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvinex.shejiao.activity.LauncherActivity;
import com.belvinex.shejiao.net.base.ApiHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as a user would under Robolectric: starts the server replacement on this machine,
 * points the app at it, launches LauncherActivity and follows every screen the app starts.
 */
public class Host {
    public final StubServer server;
    public final List<Activity> opened = new ArrayList<>();
    public Activity current;
    private final PrintStream log;
    private Dialog shownDialog;

    /** The port of the first server in this JVM: later ones take it again, as the app keeps its page addresses. */
    private static int lastPort;

    public Host(PrintStream log) throws Exception {
        this(log, lastPort);
    }

    public Host(PrintStream log, int port) throws Exception {
        this.log = log;
        server = new StubServer().start(port);
        lastPort = server.port();
        System.setProperty(ApiHost.SETTING, server.url());
    }

    /** Forgets what the app's singletons kept from an earlier run in this JVM. */
    public static void resetApp() {
        app.context.UserSessionManager.instance = null;
        app.context.UserSessionManager.sessionId = null;
        app.context.UserSessionManager.loginUser = null;
        app.context.ConfigManager.instance = null;
        app.context.ConfigManager.config = null;
        app.context.ServerTimeSync.instance = null;
        app.context.HeartbeatScheduler.instance = null;
        app.context.PayManager.instance = null;
        app.context.WxApiManager.instance = null;
        app.feature.PayManager.instance = null;
        if (app.im.message.TimClientManager.instance != null) {
            app.im.message.TimClientManager.instance.destroyClient();
            app.im.message.TimClientManager.instance = null;
        }
        app.im.message.MessageDispatcher.getInstance().currentSessionId = "";
        // a new bus: the old one's main-thread poster stays "active" for good when the looper's reset
        // between tests drops the message it had posted, and would then hand on no event again
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (app.db.BoxStoreHolder.store != null) {
            app.db.BoxStoreHolder.store.close();
            app.db.BoxStoreHolder.store = null;
        }
    }

    public void stop() {
        // the screens of this run stop hearing the app's events, as they would once destroyed
        for (Activity activity : opened) {
            unregister(activity);
            if (activity instanceof androidx.fragment.app.FragmentActivity) {
                for (androidx.fragment.app.Fragment fragment
                        : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    unregister(fragment);
                }
            }
        }
        server.stop();
        System.clearProperty(ApiHost.SETTING);
    }

    private static void unregister(Object subscriber) {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the app again as a new process would (MyApplication.onCreate reads the stored
     * preferences), waits for the configuration it asks the server for, then launches.
     */
    public Host restart() {
        app().onCreate();
        waitUntil(() -> app.context.ConfigManager.config != null, 5000);
        return launch();
    }

    public Host launch() {
        open(new Intent(app(), LauncherActivity.class));
        return this;
    }

    /** Lets the main thread run what is due now, then opens the screens that the app started. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Moves the app's clock on (delayed posts run) and follows what they start. */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        follow();
    }

    /** Waits (on real time, for the network) until the condition holds. */
    public boolean waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public boolean waitFor(Class<? extends Activity> screen, long timeoutMillis) {
        return waitUntil(() -> screen.isInstance(current), timeoutMillis);
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            open(next);
        }
        returnFromFinished();
        Dialog dialog = dialog();
        if (dialog != null && dialog != shownDialog) {
            shownDialog = dialog;
            print("dialog", texts(dialog.getWindow().getDecorView()));
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            // a screen of the system (a permission prompt, the settings): nothing of the app's to run
            print("system screen " + intent.getAction(), new ArrayList<>());
            return;
        }
        if (WechatApp.receive(app(), server, intent)) {
            return;
        }
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(screen, intent).setup().get();
            opened.add(current);
            print(screen.getSimpleName() + " \"" + current.getTitle() + "\"", texts(current.getWindow().getDecorView()));
            follow();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A screen that finished hands its result to the screen below it, which is the current one again. */
    private void returnFromFinished() {
        while (current != null && current.isFinishing()) {
            Activity finished = current;
            Activity below = null;
            for (int i = opened.indexOf(finished) - 1; i >= 0 && below == null; i--) {
                below = opened.get(i).isFinishing() ? null : opened.get(i);
            }
            if (below == null) {
                return;
            }
            current = below;
            if (shadowOf(finished).getResultIntent() != null) {
                try {
                    shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: nobody waits for the result
                }
            }
            print("back to " + below.getClass().getSimpleName(), texts(below.getWindow().getDecorView()));
        }
    }

    /** Taps the item of the current screen's options menu. */
    public void menu(int id) {
        shadowOf(current).clickMenuItem(id);
        idle();
    }

    private void print(String what, List<String> texts) {
        if (log != null) {
            log.println("== " + what);
            for (String text : texts) {
                log.println("   " + text);
            }
        }
    }

    /** The page of the given type inside the current screen's tab fragment of the given type. */
    public <T extends Fragment> T page(Class<? extends Fragment> tabType, Class<T> type) {
        for (Fragment tab : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (tabType.isInstance(tab)) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The dialog on top, if one is showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The texts a user sees on the current screen, or in the dialog on top of it. */
    public List<String> screen() {
        Dialog dialog = dialog();
        return texts(dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The visible view showing this text, in the dialog on top or else on the screen. */
    public View find(String text) {
        Dialog dialog = dialog();
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : find(current.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text (or the clickable view around it), as a user would. */
    public void click(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" on " + screen());
        }
        click(view);
    }

    public void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
        idle();
    }

    public void click(int id) {
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        click(view != null ? view : current.findViewById(id));
    }

    public void type(int id, String text) {
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        ((TextView) (view != null ? view : current.findViewById(id))).setText(text);
        idle();
    }
}
