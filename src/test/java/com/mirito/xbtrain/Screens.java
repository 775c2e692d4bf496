/*
 * Drives the app in Robolectric the way a user would. fresh resets the shared stub server and the
 * static library state, start builds each activity through its lifecycle, and next advances the
 * main looper and follows the activity the app started. Every started controller goes into
 * STARTED, so that settle can destroy them newest first once quiet has waited for the server to go
 * idle. waitFor and quiet poll with real sleeps because network answers arrive on other threads.
 * token, passPaper and call talk to the server directly over OkHttp, bypassing the app.
 */
package com.mirito.xbtrain;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirito.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app the way a user starts it: the launcher activity from the manifest, then each screen it starts. */
public final class Screens {

    static {
        // Fetches the shared server as soon as the class loads, before any test launches a screen.
        server();
    }

    /** The screens started in this test, closed by settle. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private Screens() {
    }

    /** The one stub server of this JVM; ServerConfig reads its address from the xbtrain.server setting. */
    public static StubServer server() {
        return StubServer.shared();
    }

    /**
     * Seeds the server anew and clears what the app keeps in static fields from an earlier test of
     * this JVM: the shared preferences helper of LoginPrefs, ARouter's application context and the
     * default EventBus, whose subscribers are screens of earlier tests.
     */
    public static StubServer fresh() {
        try {
            // Nulling the static preferences field makes LoginPrefs build it again; otherwise it
            // would stay bound to an earlier test's application.
            java.lang.reflect.Field prefs = com.mirito.common.session.LoginPrefs.class.getDeclaredField("preferences");
            prefs.setAccessible(true);
            prefs.set(null, null);
            // made again at once on this test's application, before a late call of an earlier test can
            com.mirito.common.session.LoginPrefs.getToken(RuntimeEnvironment.getApplication());
            // ARouter keeps its context in a static field of _ARouter; pointing it at this test's
            // application keeps routing on the current one.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            // Clearing the default instance drops every registered subscriber;
            // EventBus.getDefault() makes a new bus on its next call.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure stops the test at once rather than running on stale state.
            throw new IllegalStateException(e);
        }
        StubServer server = server();
        // After reset, tokens issued earlier are no longer known, which RecordTest relies on when
        // it makes an answer fail.
        server.reset();
        return server;
    }

    /** A fixed clock at the given time of today, for the server's online-time sums. */
    public static java.time.Clock today(int hour, int minute) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // For example, today(8, 10) gives a clock stopped at 08:10 local time today; tests move
        // the server's clock between such instants to produce online spans such as 10 minutes.
        return java.time.Clock.fixed(java.time.LocalDate.now().atTime(hour, minute).atZone(zone).toInstant(), zone);
    }

    /** Logs in to the stub server directly (not through the app) and returns the token. */
    public static String token(String account) throws Exception {
        // The form sends loginName and the MD5 of the account name followed by 123456, so this
        // only logs in accounts whose password is 123456; the token is read from data.token of the
        // envelope.
        return call(null, new okhttp3.Request.Builder().url(server().baseUrl() + "elearning-app/login/login.htm")
                .post(new okhttp3.FormBody.Builder().add("loginName", account)
                        .add("password", com.mirito.core.utils.Md5Utils.md5(account + "123456")).build()))
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Takes a paper of data.json with the given {questionId, "optionId,optionId"} answers, as the exam screens send them. */
    public static void passPaper(String token, int uid, int paperId, String[][] answers) throws Exception {
        // Starting the paper returns a paperRecordId, which the submit must carry to be matched to
        // this attempt.
        int record = call(token, new okhttp3.Request.Builder().url(server().baseUrl() + "elearning-app/exam/paper/start?paperId=" + paperId))
                .getAsJsonObject("data").get("paperRecordId").getAsInt();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        // Each answer becomes one JSON object: answer[0] must parse as an int, and answer[1]
        // passes unchanged. For example, {"102","1021,1022"} gives questionId 102 and
        // answerOptionId "1021,1022".
        for (String[] answer : answers) {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("userId", uid);
            o.addProperty("paperId", paperId);
            o.addProperty("questionId", Integer.parseInt(answer[0]));
            o.addProperty("answerOptionId", answer[1]);
            list.add(o);
        }
        // The answers go as one JSON array string in a form field; the submit's envelope is not
        // checked.
        call(token, new okhttp3.Request.Builder().url(server().baseUrl() + "elearning-app/exam/paper/submit")
                .post(new okhttp3.FormBody.Builder().add("paperRecordId", String.valueOf(record)).add("answers", list.toString()).build()));
    }

    /** Sends one request to the stub server with the token and returns the answer's envelope. */
    public static com.google.gson.JsonObject call(String token, okhttp3.Request.Builder request) throws Exception {
        // A null token sends the request without the header, as login needs.
        if (token != null) {
            request.header("token", token);
        }
        // The call runs synchronously on the test thread with a new client each time; the body
        // must be a JSON object or getAsJsonObject throws.
        return new com.google.gson.JsonParser().parse(new okhttp3.OkHttpClient().newCall(request.build()).execute()
                .body().string()).getAsJsonObject();
    }

    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager gives the manifest's launcher intent, so the test starts whatever
        // activity the manifest marks as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            // The class is resolved from the intent's component, so only explicit intents work;
            // setup takes the activity through create, start, resume and making it visible.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for the given time, then starts the screen the app asked for, if any. */
    public static Activity next(long millis) {
        // idle first runs tasks already due; idleFor then moves the fake clock by millis and runs
        // timed tasks, such as the guide's 800 ms delay inside next(900). getNextStartedActivity
        // pops one intent, so each call follows at most one screen, and a null ends AppStart's
        // loop.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Starts the app, logs in on the login screen and returns the home screen it opens. */
    public static Activity home(String account, String password) throws Exception {
        // The launcher screen itself is not kept; 900 ms lets it hand over to the login screen.
        launch();
        final Activity login = next(900);
        ((android.widget.EditText) login.findViewById(com.mirito.login.R.id.account_et)).setText(account);
        ((android.widget.EditText) login.findViewById(com.mirito.login.R.id.pwd_et)).setText(password);
        click(login, com.mirito.login.R.id.login_btn);
        // Login is answered on a network thread, so the login screen finishing marks a completed
        // login; next(0) then takes the home screen it started without moving the clock.
        waitFor(() -> login.isFinishing());
        return next(0);
    }

    /** Lets the network calls a test started finish and their answers reach the screens. */
    public static void quiet() throws Exception {
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Counts consecutive 50 ms rounds in which the server has no request in progress;
            // three in a row end the wait. After 200 rounds (about 10 s) the loop gives up without
            // failing.
            quiet = server().busy() ? 0 : quiet + 1;
        }
    }

    /**
     * Ends a test: lets its network calls finish, then closes its screens, newest first, as a user
     * leaving them does, so no answer or timer of theirs runs while the next test's application is
     * being set up.
     */
    public static void settle() throws Exception {
        // Network answers are let through before any screen is destroyed.
        quiet();
        // Copying and then clearing leaves the list empty for the next test whatever happens while
        // destroying.
        List<ActivityController<? extends Activity>> started = new ArrayList<>(STARTED);
        STARTED.clear();
        for (int i = started.size() - 1; i >= 0; i--) {
            // Screens the app already destroyed, for example by finishing, are skipped so no
            // controller destroys twice.
            if (!started.get(i).get().isDestroyed()) started.get(i).pause().stop().destroy();
        }
        // Runs what the destroy calls posted to the main looper before the next test sets up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the main looper run, which also re-arms ButterKnife's debounced clicks. */
    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view as a finger does: only one that is shown, has a size and lies on the screen. */
    public static void tap(View view) {
        reachable(view);
        view.performClick();
        // Runs what the click posted to the main looper, so its effects are visible when tap
        // returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list that shows on the screen, as a finger does. */
    public static void tapItem(android.widget.AdapterView<?> list, View row) {
        reachable(row);
        // getPositionForView turns the row into its adapter position and the id comes from the
        // adapter; performItemClick calls the list's item listener, not a click listener on the
        // row.
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless a finger can reach the view: shown, of non-zero size, and inside its window on the
     * pager page that is showing; a scrolling parent may first bring it in, as a finger's swipe does.
     */
    public static void reachable(View view) {
        // Idling first lets pending layout passes give the view its final size before it is
        // measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.graphics.Rect rect = new android.graphics.Rect();
        // A null view also fails here, so a missing id surfaces as this assertion.
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown or of no size: " + view);
        }
        // The rect is empty when no part of the view shows; requestRectangleOnScreen with
        // immediate true asks scrolling parents to bring the whole view in at once.
        if (!view.getGlobalVisibleRect(rect)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        if (!onScreen(view, rect)) {
            // a finger waits for a page that is still sliding in; a frame drawn then ends the slide
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            View root = view.getRootView();
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888)));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Checked again after the wait, so a view on a page that never comes in fails with its
        // rect in the message.
        if (!onScreen(view, rect)) {
            throw new AssertionError("off the screen: " + view + " at " + rect);
        }
    }

    /** Whether the view lies, at least in part, inside its window; the rect gets its place there. */
    public static boolean onScreen(View view, android.graphics.Rect rect) {
        View root = view.getRootView();
        // intersect clips rect to the window and returns false when they don't overlap. For
        // example, a page slid out to x 1080..2160 in a 1080-wide window fails.
        return view.getGlobalVisibleRect(rect) && rect.intersect(0, 0, root.getWidth(), root.getHeight());
    }

    /** Runs the main looper until the condition holds, while network calls finish on their threads. */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 750 rounds with a 20 ms sleep allow about 15 s plus idle time; idle runs before each
        // check so answers posted from network threads reach the views.
        for (int i = 0; i < 750; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Collects the visible texts of the whole window in tree order, as AppStart prints them
        // and tests match them with contains.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view stops the walk, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank fields add no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
