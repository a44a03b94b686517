package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.shejiao.activity.LauncherActivity;
import com.belvinex.shejiao.net.base.ApiHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private int toastsShown;
    /** The screen that asked for permissions the user hasn't answered yet. */
    private Activity asking;
    /** Whether the last screen has finished: the app has closed. */
    public boolean closed;

    /** The port of the first server in this JVM: later ones take it again, as the app keeps its page addresses. */
    private static int lastPort;
    /** The log of the host that runs now, where the device's own doings (a sound, a vibration) print. */
    private static PrintStream deviceLog;

    public Host(PrintStream log) throws Exception {
        this(log, lastPort);
    }

    public Host(PrintStream log, int port) throws Exception {
        this.log = log;
        deviceLog = log;
        server = new StubServer().start(port);
        lastPort = server.port();
        System.setProperty(ApiHost.SETTING, server.url());
        // the device's shared storage is there (Robolectric's reads as removed), as the voice recordings need
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the ringer is up, at a device's default (Robolectric's streams are all silent), so a ringtone sounds
        app().getSystemService(android.media.AudioManager.class).setStreamVolume(android.media.AudioManager.STREAM_RING, 5, 0);
        // the app is installed signed, as on a device (the requests' sign header hashes its certificate)
        android.content.pm.SigningInfo signing = new android.content.pm.SigningInfo();
        org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowSigningInfo>extract(signing)
                .setSignatures(new android.content.pm.Signature[]{new android.content.pm.Signature("host".getBytes())});
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signingInfo = signing;
    }

    /** Forgets what the app's singletons kept from an earlier run in this JVM. */
    public static void resetApp() {
        app.context.UserSessionManager.instance = null;
        app.context.UserSessionManager.sessionId = null;
        app.context.UserSessionManager.loginUser = null;
        app.context.ConfigManager.instance = null;
        app.context.ConfigManager.config = null;
        app.context.ServerTimeSync.instance = null;
        app.context.NotificationAlerter.instance = null;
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
            // the picker's double-tap guard keeps the last tap's uptime, which the clock reset
            // between runs would put in the future, so it would ignore every tap
            java.lang.reflect.Field tap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            tap.setAccessible(true);
            tap.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        closeDatabase();
    }

    private static void closeDatabase() {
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
        // a new process holds no open database; opening it twice makes ObjectBox's check for an
        // open file run finalizers, which can deadlock with the store that failed to open
        closeDatabase();
        app().onCreate();
        waitUntil(() -> app.context.ConfigManager.config != null, 5000);
        return launch();
    }

    /**
     * Stands in for the pictures a device holds: writes a few plain images made here (one colour
     * each) to the pictures folder and lists them in the media store, where the picture picker
     * looks for them.
     */
    public void addPictures() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        int[] colours = {Color.rgb(0xE5, 0x73, 0x73), Color.rgb(0x64, 0xB5, 0xF6), Color.rgb(0x81, 0xC7, 0x84)};
        for (int i = 0; i < colours.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            File file = new File(dir, "picture_" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(file);
        }
        MediaPictures.files = files;
        Robolectric.buildContentProvider(MediaPictures.class).create("media");
    }

    /** The media store's pictures as the picker queries them (media type image, newest first). */
    public static class MediaPictures extends ContentProvider {
        static List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "mime_type", "width",
                    "height", "_size", "_display_name", "bucket_id", "bucket_display_name", "date_added", "media_type"};
            MatrixCursor cursor = new MatrixCursor(columns);
            String last = uri.getLastPathSegment();
            for (int i = files.size() - 1; i >= 0; i--) {
                File file = files.get(i);
                if (last != null && last.matches("\\d+") && Long.parseLong(last) != i + 1) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = column(columns[c], i + 1, file);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private static Object column(String name, long id, File file) {
            switch (name) {
                case "_id":
                    return id;
                case "_data":
                    return file.getAbsolutePath();
                case "mime_type":
                    return "image/png";
                case "width":
                case "height":
                    return 480;
                case "_size":
                    return file.length();
                case "_display_name":
                    return file.getName();
                case "bucket_id":
                    return 1;
                case "bucket_display_name":
                    return "Pictures";
                case "date_added":
                case "date_modified":
                case "datetaken":
                    return file.lastModified() / 1000 + id;
                case "media_type":
                    return 1;
                case "duration":
                case "orientation":
                    return 0;
                default:
                    return null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            long id = ContentUris.parseId(uri);
            if (id < 1 || id > files.size()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(files.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Starts the app again for a user who agreed to the privacy terms, allowed notifications and
     * signed in earlier; true once MainActivity shows.
     */
    public boolean startSignedIn(stubserver.State.User user) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("is_agree_privacy", true)
                .putString("login_sessionid", server.state.newSession(user)).commit();
        restart();
        return waitFor(com.belvinex.shejiao.activity.MainActivity.class, 5000);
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
        if (current != null && current.isFinishing() && !closed) {
            // no screen is left below the finished one
            closed = true;
            print("the app has closed", new ArrayList<>());
        }
        // a finished screen is destroyed, as Android does (it stops hearing the app's events)
        for (Activity activity : opened) {
            if (activity.isFinishing() && !activity.isDestroyed() && activity != current) {
                controllers.get(activity).close();
            }
        }
        // a toast is printed once, when it shows (a later one covers an earlier one)
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            if (log != null) {
                log.println("toast: " + toast());
            }
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog != shownDialog) {
            shownDialog = dialog;
            print("dialog", texts(dialog.getWindow().getDecorView()));
        }
        followPopup();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            // a screen of the system (a permission prompt, the settings): nothing of the app's to run
            print("system screen " + intent.getAction(), new ArrayList<>());
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                asking = current;
            }
            return;
        }
        if (WechatApp.receive(app(), server, intent)) {
            return;
        }
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
            current = controller.setup().get();
            controllers.put(current, controller);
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

    /** Prints what the device does by itself, as its stand-ins report it (Speaker, VibrationMotor). */
    static void report(String what) {
        if (deviceLog != null) {
            deviceLog.println("== " + what);
        }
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

    /** The dialog on top of the current screen, if one is showing (one a screen below left open counts not). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownerOf(shown.get(i)) == current) {
                return shown.get(i);
            }
        }
        return null;
    }

    private Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : current;
    }

    /** The back key: closes the popup menu or dialog on top first, else goes back from the screen. */
    public void back() {
        if (closePopup()) {
            return;
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            // as a device sends the key, so a screen that handles it in onKeyDown sees it first
            current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        idle();
    }

    /** Answers the permission request on screen (the system's prompt), as the user allows or denies it. */
    public void answerPermissions(boolean allow) {
        if (asking == null) {
            throw new AssertionError("no permission request is showing");
        }
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        if (java.util.Arrays.asList(request.requestedPermissions).contains(android.Manifest.permission.POST_NOTIFICATIONS)) {
            // the device's notifications stay off until the app may post them (Android 13 and later)
            shadowOf(app().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(allow);
        }
        Activity activity = asking;
        asking = null;
        // the system's answer goes through the activity's dispatch, which ends its request in progress
        Intent answer = new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        idle();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The texts a user sees on the current screen, or in the dialog (or the popup menu's items) on top of it. */
    public List<String> screen() {
        if (popupMenu() != null) {
            return items(popupMenu());
        }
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
        CharSequence text = text(view);
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onScreen(group, group.getChildAt(i))) {
                    collect(group.getChildAt(i), texts);
                }
            }
        }
    }

    /** The text a view shows: a text view's, or a tag chip's, which draws its text itself and takes its own tap. */
    private static CharSequence text(View view) {
        if (view instanceof co.lujun.androidtagview.TagView) {
            return ((co.lujun.androidtagview.TagView) view).getText();
        }
        if (view instanceof q.rorbin.badgeview.QBadgeView) {
            // the unread badge draws its count on the canvas
            int number = ((q.rorbin.badgeview.QBadgeView) view).getBadgeNumber();
            return number > 99 ? "99+" : String.valueOf(number);
        }
        if (view instanceof com.contrarywind.view.WheelView) {
            // a wheel draws its centre item on the canvas
            com.contrarywind.view.WheelView wheel = (com.contrarywind.view.WheelView) view;
            return wheel.getAdapter() == null || wheel.getAdapter().getItemsCount() == 0 ? null
                    : String.valueOf(wheel.getAdapter().getItem(wheel.getCurrentItem()));
        }
        return view instanceof TextView ? ((TextView) view).getText() : null;
    }

    /**
     * The visible view showing this text, in the dialog on top or else on the screen; where the
     * text shows more than once (a list's title and its row), the one that takes a tap.
     */
    public View find(String text) {
        Dialog dialog = dialog();
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : find(current.getWindow().getDecorView(), text);
    }

    private static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        for (View view : found) {
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (takesTap(up) || up.getParent() instanceof AdapterView) {
                    return view;
                }
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (text(view) != null && text.contentEquals(text(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onScreen(group, group.getChildAt(i))) {
                    find(group.getChildAt(i), text, found);
                }
            }
        }
    }

    /**
     * Whether the child lies in its parent's shown width: a pager page that isn't shown (or a row
     * scrolled off sideways) is not on screen. Up and down, a user scrolls to what is there.
     */
    private static boolean onScreen(ViewGroup parent, View child) {
        if (parent instanceof ViewPager) {
            // the page the pager shows (its slide there runs on frames the host doesn't draw)
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            return params.isDecor || pagePosition(params) == ((ViewPager) parent).getCurrentItem();
        }
        int scrollX = parent.getScrollX();
        // a view without width (not laid out yet, or drawn from no picture) is where a user finds it
        return parent.getWidth() == 0 || child.getWidth() == 0
                || (child.getRight() - scrollX > 0 && child.getLeft() - scrollX < parent.getWidth());
    }

    private static int pagePosition(ViewPager.LayoutParams params) {
        try {
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view showing this text (or the clickable view around it), as a user would. */
    public void click(String text) {
        if (clickPopupItem(text)) {
            return;
        }
        click(shown(text));
    }

    /** The view showing this text, which a test or the user at the start command names; an error when none does. */
    private View shown(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" on " + screen());
        }
        return view;
    }

    /** Taps the view: the view around it that takes the tap, a row of a list, or nothing when it's disabled. */
    public void click(View view) {
        if (!view.isShown()) {
            throw new AssertionError(describe(view) + " is not shown");
        }
        View target = view;
        while (!takesTap(target) && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            target = (View) target.getParent();
        }
        target = takesTap(target) ? target : view;
        if (!target.isEnabled()) {
            throw new AssertionError(describe(target) + " is disabled");
        }
        target.performClick();
        idle();
    }

    /** Long-presses the view showing this text (or the view around it that takes a long press). */
    public void longClick(String text) {
        longClick(shown(text));
    }

    public void longClick(View view) {
        View target = view;
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, target, position, list.getItemIdAtPosition(position));
                }
                idle();
                return;
            }
            target = (View) target.getParent();
        }
        if (!target.isEnabled()) {
            throw new AssertionError(describe(target) + " is disabled");
        }
        target.performLongClick();
        idle();
    }

    private String describe(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : "#" + app().getResources().getResourceEntryName(view.getId());
    }

    /** The view with this id, in the dialog on top or else on the screen. */
    public View view(int id) {
        return view(id, 1);
    }

    /** The nth (from 1) of the shown views with this id, in the dialog on top or else on the screen. */
    public View view(int id, int nth) {
        Dialog dialog = dialog();
        List<View> shown = new ArrayList<>();
        if (dialog != null) {
            shown(dialog.getWindow().getDecorView(), id, shown);
        }
        if (shown.isEmpty()) {
            shown(current.getWindow().getDecorView(), id, shown);
        }
        if (shown.size() < nth) {
            throw new AssertionError("no view #" + app().getResources().getResourceEntryName(id) + (nth > 1 ? " " + nth : "")
                    + " on " + screen());
        }
        return shown.get(nth - 1);
    }

    public void click(int id) {
        click(view(id));
    }

    public void type(int id, String text) {
        View view = view(id);
        if (view instanceof com.contrarywind.view.WheelView) {
            turn((com.contrarywind.view.WheelView) view, text);
            return;
        }
        ((TextView) view).setText(text);
        idle();
    }

    /** The views with this id that show (a page the pager doesn't show hides its own), in order. */
    private static void shown(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onScreen(group, group.getChildAt(i))) {
                    shown(group.getChildAt(i), id, found);
                }
            }
        }
    }

    /** A view with a click listener, a drawn tag chip, or a tab of a TabLayout (which selects itself on a tap). */
    private static boolean takesTap(View view) {
        return view.hasOnClickListeners() || view instanceof co.lujun.androidtagview.TagView
                || view instanceof com.google.android.material.tabs.TabLayout.TabView;
    }

    private android.widget.PopupMenu shownPopup;
    private Activity popupOwner;

    /** The popup menu showing over the current screen, if one is (Robolectric keeps the latest one shown). */
    public android.widget.PopupMenu popupMenu() {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        return popup != null && shadowOf(popup).isShowing() && popup == shownPopup && popupOwner == current ? popup : null;
    }

    /** The titles of the popup menu's items that show. */
    private static List<String> items(android.widget.PopupMenu popup) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).isVisible()) {
                titles.add(String.valueOf(popup.getMenu().getItem(i).getTitle()));
            }
        }
        return titles;
    }

    /** Prints a popup menu's items once, when it shows over the current screen. */
    private void followPopup() {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing() && popup != shownPopup) {
            shownPopup = popup;
            popupOwner = current;
            print("popup menu", items(popup));
        }
    }

    /**
     * While a popup menu shows, a tap goes to it: on the item with this title, which it performs
     * and closes, or outside it, which only closes it. False when no popup menu shows.
     */
    private boolean clickPopupItem(String text) {
        android.widget.PopupMenu popup = popupMenu();
        if (popup == null) {
            return false;
        }
        for (int i = 0; i < popup.getMenu().size(); i++) {
            android.view.MenuItem item = popup.getMenu().getItem(i);
            if (item.isVisible() && text.contentEquals(item.getTitle())) {
                popup.dismiss();
                popup.getMenu().performIdentifierAction(item.getItemId(), 0);
                idle();
                return true;
            }
        }
        return closePopup();
    }

    /** Closes the popup menu that shows (the back key); false when none shows. */
    private boolean closePopup() {
        android.widget.PopupMenu popup = popupMenu();
        if (popup != null) {
            popup.dismiss();
            print("popup menu closed", new ArrayList<>());
            idle();
        }
        return popup != null;
    }

    /**
     * Holds a finger on the view showing this text (or on the view around it that takes the touch)
     * for the given time: touch down, the app's clock moves on, touch up (hold-to-talk).
     */
    public void hold(String text, long millis) {
        hold(shown(text), millis);
    }

    public void hold(View view, long millis) {
        if (!view.isShown()) {
            throw new AssertionError(describe(view) + " is not shown");
        }
        long down = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        View target = view;
        while (!touch(target, down, down, MotionEvent.ACTION_DOWN, x, y) && target.getParent() instanceof View) {
            x += target.getLeft();
            y += target.getTop();
            target = (View) target.getParent();
        }
        advance(millis);
        touch(target, down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Hands the view one touch event at (x, y) in its own coordinates; true when it takes it. */
    private static boolean touch(View view, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        try {
            return view.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    /**
     * Turns the wheel to the item that shows this text, as a user drags it: a slow drag (no fling)
     * until that item sits in the centre band, then the finger lifts and the wheel settles there.
     */
    public void turn(com.contrarywind.view.WheelView wheel, String text) {
        int target = -1;
        for (int i = 0; wheel.getAdapter() != null && i < wheel.getAdapter().getItemsCount() && target < 0; i++) {
            target = text.equals(String.valueOf(wheel.getAdapter().getItem(i))) ? i : -1;
        }
        if (target < 0) {
            throw new AssertionError("the wheel #" + app().getResources().getResourceEntryName(wheel.getId())
                    + " shows no \"" + text + "\"");
        }
        // 4 pixels each tenth of a second: too slow for a fling
        int step = target > wheel.getCurrentItem() ? -4 : 4;
        long down = android.os.SystemClock.uptimeMillis();
        long time = down;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        touch(wheel, down, time, MotionEvent.ACTION_DOWN, x, y);
        for (int moves = 0; moves < 100000 && wheel.getCurrentItem() != target; moves++) {
            y += step;
            time += 100;
            touch(wheel, down, time, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(wheel, down, time + 1000, MotionEvent.ACTION_UP, x, y);
        advance(1000);
    }

    /**
     * Scrolls the list or scroll view by one screen, down (sideways for a horizontal one), and
     * prints what it shows then.
     */
    public void scroll(View view) {
        boolean sideways = view instanceof androidx.recyclerview.widget.RecyclerView
                ? ((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager().canScrollHorizontally()
                : view instanceof android.widget.HorizontalScrollView;
        View refresh = sideways ? null : refreshLayout(view);
        if (refresh != null && !view.canScrollVertically(1)) {
            // at its end, a further scroll pulls the refresh layout up (it loads more where the app listens)
            drag(refresh, -1);
        } else if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).scrollListBy(view.getHeight());
        } else {
            view.scrollBy(sideways ? view.getWidth() : 0, sideways ? 0 : view.getHeight());
        }
        idle();
        print("scrolled " + describe(view), texts(view));
    }

    /** Pulls the refresh layout (the view's, or the one around it) down as a finger does, so it refreshes. */
    public void pull(View view) {
        View layout = refreshLayout(view);
        if (layout == null) {
            throw new AssertionError(describe(view) + " is in no refresh layout");
        }
        drag(layout, 1);
        print("pulled " + describe(view), texts(view));
    }

    /** The refresh layout that is the view or holds it, or null. */
    private static View refreshLayout(View view) {
        View up = view;
        while (up != null && !(up instanceof com.scwang.smart.refresh.layout.api.RefreshLayout)) {
            up = up.getParent() instanceof View ? (View) up.getParent() : null;
        }
        return up;
    }

    /** A slow finger drag over most of the view's height, down (1) or up (-1), then the lift and the clock for its spring. */
    private void drag(View view, int direction) {
        long down = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * (direction > 0 ? 0.1f : 0.9f);
        touch(view, down, down, MotionEvent.ACTION_DOWN, x, from);
        for (int move = 1; move <= 40; move++) {
            touch(view, down, down + move * 50, MotionEvent.ACTION_MOVE, x, from + direction * move * view.getHeight() * 0.02f);
        }
        touch(view, down, down + 2500, MotionEvent.ACTION_UP, x, from + direction * view.getHeight() * 0.8f);
        advance(3000);
    }
}
