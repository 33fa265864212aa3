/*
 * Keeps a deque of ActivityControllers that mirrors the app's back stack. open pushes a fully
 * set-up activity; a front activity that is finishing is popped and destroyed, and the one below
 * is restarted and resumed. After each tap the main looper is drained, so posted work such as ad
 * callbacks runs before the newly started intents are read. The output is a depth-first walk of
 * the front screen's visible text and image views.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, with Robolectric as its host; not a test. Run it alone, as the README says:
 * {@code mvn -q test -Dtest=Launch -Dtaps=title2,ma3title4,backBtn,back}. It starts the launcher
 * activity that the manifest names and prints the screen in front after the start and after each
 * tap: an id is clicked, {@code back} is the system back key.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * The head of the deque is the screen in front; push, pop and peek all work at the head, so
     * taps always go to peek().
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        // resolveActivity returns null when the manifest names no launcher for the package, and
        // the .activityInfo dereference then throws.
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo;
        // The class name is written onto the same intent because open() reads the component from
        // it.
        open(main.setClassName(launcher.packageName, launcher.name));
        print();
        // With no taps property, split gives one empty string, which the check below skips;
        // -Dtaps=a,,b runs a then b.
        for (String tap : System.getProperty("taps", "").split(",")) {
            // Once the last screen has closed, the remaining taps are skipped.
            if (tap.isEmpty() || screens.isEmpty()) {
                continue;
            }
            Activity front = screens.peek().get();
            System.out.println("> " + tap);
            if (tap.equals("back")) {
                // Both down and up are sent, because an activity acts on the back key when it
                // comes up, not when it goes down.
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // An unknown name makes getIdentifier return 0, so findViewById gives null and the
                // click throws, ending the run.
                front.findViewById(front.getResources().getIdentifier(tap, "id", packageName)).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            // getNextStartedActivity removes each intent from the shadow's queue, so the loop ends
            // once every start from this tap has been handled. Starts are read from the tapped
            // activity, not from the new head.
            while ((next = shadowOf(front).getNextStartedActivity()) != null) {
                // Intents that have no component, such as ACTION_VIEW of a URL, or that point to
                // another package, are only printed.
                if (next.getComponent() != null && packageName.equals(next.getComponent().getPackageName())) {
                    screens.peek().pause().stop();
                    open(next);
                } else {
                    System.out.println("leaves the app: " + next);
                }
            }
            if (front.isFinishing()) {
                // The screen below was stopped when this one opened, so restart() and resume()
                // bring it back to the front.
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().restart().resume();
                }
            }
            print();
        }
    }

    /**
     * The intent must name an explicit class. setup() runs create, start, post-create, resume and
     * visible, as the real launch would.
     */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        Activity activity = screens.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Children are visited in order. A hidden view makes isShown false for itself and its whole
     * subtree, so both are skipped. A view without an id prints an empty name. A Button is a
     * TextView, so a +1 button prints as ": +1".
     */
    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // Robolectric's shadow remembers the resource a drawable was loaded from. A null
            // drawable counts as 0 and prints as no drawable.
            int resId = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            System.out.println("  " + id + ": " + (resId == 0 ? "no drawable" : "@drawable/" + view.getResources().getResourceEntryName(resId)));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
