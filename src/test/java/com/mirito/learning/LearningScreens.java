/*
 * Test helpers that reach the learning screens by driving the real UI under Robolectric. They log
 * in through Screens, tap visible texts and wait for the next started activity. click and open
 * find a view by its exact text with a depth-first search, then climb to whatever handles the tap,
 * so callers depend on labels rather than view ids. lessonDetail chains these steps in the order a
 * user follows them. Each step waits for the text the next step taps, because the lists fill in
 * asynchronously.
 */
package com.mirito.learning;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mirito.xbtrain.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Ways into the learning screens, the way a user gets there. */
public final class LearningScreens {

    private LearningScreens() {
    }

    /** Logs in, taps the home screen's learning entry and waits for the categories. */
    public static Activity learningHome(String account) throws Exception {
        Activity home = Screens.home(account, "123456");
        Screens.click(home, R.id.learning_entry);
        Activity learning = Screens.next(0);
        Screens.waitFor(() -> Screens.texts(learning).contains("学习中心"));
        return learning;
    }

    /** Taps a text and waits for the screen it opens. */
    public static Activity open(Activity from, String text) throws Exception {
        click(from.getWindow().getDecorView(), text);
        return nextScreen();
    }

    /**
     * Polls the application's started-activity queue with peek, which leaves the entry in place
     * for Screens.next to take afterwards.
     */
    static Activity nextScreen() throws Exception {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.next(0);
    }

    /** zhangsan's one-plan category, then the first course, then one of its chapter items. */
    static Activity lessonDetail(String item) throws Exception {
        Activity lessons = open(learningHome("zhangsan"), "服务技能");
        Screens.waitFor(() -> Screens.texts(lessons).contains("第一天 服务基础"));
        click(lessons.getWindow().getDecorView(), "第一天 服务基础");
        Screens.waitFor(() -> Screens.texts(lessons).contains(item));
        return open(lessons, item);
    }

    /** The newest dialog that still shows, as a user sees it; a loading dialog that closed is not it. */
    static View dialog() {
        Dialog dialog = null;
        // Every dialog ever shown stays in this list, so the loop keeps the last one whose
        // isShowing is still true. It returns null when no dialog is showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing()) dialog = shown;
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** Clicks the text's row: a list item, or the nearest view that listens for clicks. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + root);
        }
        // Climbs from the matched text view toward the root until some view has a click listener.
        // A row whose parent is an AdapterView is instead clicked as an item through
        // Screens.tapItem on that list.
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                Screens.tapItem((AdapterView<?>) parent, view);
                return;
            }
            view = (View) parent;
        }
        Screens.tap(view);
    }

    static View find(View view, String text) {
        // The whole text must match exactly. Children are searched in order, so with duplicate
        // labels the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
