package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dalvik.system.CloseGuard;
import androidx.fragment.app.FragmentActivity;

import com.pririvan.musicfinder.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import web.WebStandIn;

/**
 * The start: the app on a Robolectric phone, driven by steps, printing the screen after each one.
 * It starts the web stand-ins, launches SplashActivity from the launcher, grants permissions when
 * asked, and follows the activities and services the app starts. Tests use the same helpers.
 * Steps, ';'-separated: tap ID|TEXT, hold ID, type ID TEXT, pull ID, swipe left|right, back,
 * play TITLE, install PACKAGE, offline, wait SECONDS, shot FILE.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public static final List<ServiceController<? extends Service>> services = new ArrayList<>();
    static ShadowActivity.PermissionsRequest answered;
    public static final List<String> events = new ArrayList<>();
    static int toasts;

    @Test
    public void run() throws Exception {
        launch(launcher());
        System.out.println(screen("launch"));
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String[] words = step.split(" ", 2);
            String arg = words.length > 1 ? words[1].trim() : "";
            switch (words[0]) {
                case "tap": tap(arg); break;
                case "hold": find(arg).performLongClick(); break;
                case "type": type(arg.split(" ", 2)[0], arg.split(" ", 2)[1]); break;
                case "pull": pull(arg); break;
                case "swipe": swipe(arg.equals("left")); break;
                case "back": back(); break;
                case "play": play(arg); break;
                case "install": install(arg); break;
                case "offline": offline(); break;
                case "wait": waitFor(Double.parseDouble(arg)); break;
                case "shot": shot(arg); break;
                default: throw new IllegalArgumentException("Unknown step " + step);
            }
            settle();
            System.out.println(screen(step));
        }
    }

    /** The intent the launcher starts the app with. */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app(), SplashActivity.class));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the web stand-ins and launches the intent's activity as the first screen. */
    public static Activity launch(Intent intent) throws Exception {
        WebStandIn.start();
        System.clearProperty(WebStandIn.PLAYING);
        System.clearProperty(WebStandIn.OFFLINE);
        // Frames come only as the clock moves on, so endless animations cannot keep a step going.
        ShadowChoreographer.setPaused(true);
        stack.clear();
        services.clear();
        events.clear();
        answered = null;
        toasts = 0;
        CloseGuard.setEnabled(false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        start(intent);
        settle();
        return current();
    }

    public static Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    static void start(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main thread, a frame at a time, and background work until both are quiet, following what the app starts. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            boolean changed = follow();
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            boolean busy = changed || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(busy ? 5 : 25);
        }
    }

    /** Answers permission requests, opens started activities and services, closes finished ones. */
    static boolean follow() throws Exception {
        boolean changed = false;
        Activity top = current();
        if (top == null) return false;
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(app()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            changed = true;
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            Intent started;
            while ((started = shadowOf(controller.get()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(started);
                } else if (!started.getAction().endsWith("REQUEST_PERMISSIONS")) {
                    events.add("opened: " + started.getAction() + " " + started.getData() + (started.getPackage() != null ? " in " + started.getPackage() : ""));
                }
                changed = true;
            }
        }
        boolean topGone = false;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                if (controller == stack.get(stack.size() - 1)) {
                    controller.pause().stop();
                    topGone = true;
                }
                controller.destroy();
                stack.remove(controller);
                changed = true;
            }
        }
        if (topGone && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        Intent service;
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
            services.add(Robolectric.buildService(type, service).create().startCommand(0, services.size() + 1));
            events.add("service started: " + type.getSimpleName());
            changed = true;
        }
        while ((service = shadowOf(app()).getNextStoppedService()) != null) {
            for (ServiceController<? extends Service> controller : new ArrayList<>(services)) {
                if (controller.get().getClass().getName().equals(service.getComponent().getClassName())) {
                    controller.destroy();
                    services.remove(controller);
                    events.add("service stopped: " + controller.get().getClass().getSimpleName());
                }
            }
            changed = true;
        }
        return changed;
    }

    /** The dialogs showing over the current screen. */
    public static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
            if (dialog.isShowing() && context == current()) shown.add(dialog);
        }
        return shown;
    }

    /** The views a person sees: the showing dialogs first, then the screen. */
    static List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs()) roots.add(0, dialog.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** On the topmost window, the visible view with this id name, or else the visible text view showing this text. */
    public static View find(String idOrText) {
        idOrText = idOrText.replace('\n', ' ');
        int id = app().getResources().getIdentifier(idOrText, "id", app().getPackageName());
        View found = search(roots().get(0), id, idOrText);
        if (found != null) return found;
        throw new AssertionError("Nothing shows " + idOrText + "\n" + screen("now"));
    }

    static View search(View view, int id, String text) {
        if (!view.isShown()) return null;
        if ((id != 0 && view.getId() == id) || (id == 0 && view instanceof TextView && text.equals(((TextView) view).getText().toString().replace('\n', ' ')))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap: down and up on the view, or the first parent that takes touches, so touch and click listeners both hear it. */
    public static void tap(String idOrText) throws Exception {
        View view = find(idOrText);
        while (!view.isClickable() && shadowOf(view).getOnTouchListener() == null && view.getParent() instanceof View) view = (View) view.getParent();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    public static void type(String id, String text) throws Exception {
        ((SearchView) find(id)).setQuery(text, true);
        settle();
    }

    /** A drag down over the view. */
    public static void pull(String id) throws Exception {
        View view = find(id);
        long now = SystemClock.uptimeMillis();
        float end = Math.max(400, view.getHeight() / 2f);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, end, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 10, end, 0));
        settle();
    }

    /** A quick horizontal fling over the screen's layout. */
    public static void swipe(boolean left) throws Exception {
        View root = ((ViewGroup) current().findViewById(android.R.id.content)).getChildAt(0);
        View.OnTouchListener listener = shadowOf(root).getOnTouchListener();
        long now = SystemClock.uptimeMillis();
        float from = left ? 600 : 100, to = left ? 100 : 600;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + 40L * i, actions[i], from + (to - from) * i / 2f, 300, 0);
            if (listener != null) listener.onTouch(root, event);
            else root.dispatchTouchEvent(event);
        }
        settle();
    }

    public static void back() throws Exception {
        for (Dialog dialog : dialogs()) {
            dialog.onBackPressed();
            settle();
            return;
        }
        current().onBackPressed();
        settle();
    }

    /** The song the recognition service hears near the phone. */
    public static void play(String title) {
        System.setProperty(WebStandIn.PLAYING, title);
    }

    /** From now on, until the next launch, no web service answers. */
    public static void offline() {
        System.setProperty(WebStandIn.OFFLINE, "true");
    }

    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    public static void waitFor(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    public static void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : dialogs()) {
            // Each dialog where its window's gravity puts it on the screen.
            View decor = dialog.getWindow().getDecorView();
            Rect frame = new Rect();
            Gravity.apply(dialog.getWindow().getAttributes().gravity, decor.getWidth(), decor.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            decor.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What the phone shows: the activity, its fragments on screen, texts, images, toasts and events. */
    public static String screen(String step) {
        StringBuilder out = new StringBuilder("== ").append(step).append('\n');
        Activity top = current();
        out.append("screen: ").append(top == null ? "none" : top.getClass().getSimpleName());
        if (top instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top).fragments.added) {
                if (fragment.view != null && fragment.view.isShown()) out.append(" [").append(fragment.getClass().getSimpleName()).append(']');
            }
        }
        out.append('\n');
        for (View root : roots()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            out.append(root == (top == null ? null : top.getWindow().getDecorView()) ? "shows: " : "dialog: ").append(String.join(" | ", texts)).append('\n');
        }
        if (ShadowToast.shownToastCount() > toasts) out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toasts = ShadowToast.shownToastCount();
        for (String event : events) out.append(event).append('\n');
        events.clear();
        return out.toString();
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        if (view instanceof ImageView && view.getId() > 0 && ((ImageView) view).getDrawable() != null) {
            texts.add("<" + view.getResources().getResourceEntryName(view.getId()) + ":" + ((ImageView) view).getDrawable().getClass().getSimpleName() + ">");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
