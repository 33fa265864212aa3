/*
 * Checks the main menu's navigation and the interstitial in front of a page, with Robolectric
 * hosting the activities. InterstitialAd posts its load and close callbacks to the main looper. A
 * click alone may therefore start nothing, and the looper must be idled before the started Intent
 * can be read. tapTwice is shared with SubMenuTest, so one call covers a tap while an ad is loaded
 * and a tap after it was used.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Opens a menu and taps one of its buttons twice, letting the main looper run after each: the
     * first tap finds the interstitial loaded and opens the page when the ad closes, the second
     * opens it at once. Returns the two Intents that the taps started.
     */
    static Intent[] tapTwice(Class<? extends Activity> type, String button) {
        Activity menu = Robolectric.buildActivity(type).setup().get();
        // Buttons are looked up by resource name, so callers pass names like "title2". An unknown
        // name gives id 0 and a null view.
        View view = menu.findViewById(menu.getResources().getIdentifier(button, "id", menu.getPackageName()));
        Intent[] started = new Intent[2];
        for (int i = 0; i < 2; i++) {
            // The click and the idle repeat on the same activity, so the second tap sees whatever
            // state the first left in the ad.
            view.performClick();
            // Without this idle, a page opened from the ad's posted onAdClosed would not have
            // started yet, and the slot would be null.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the intent also removes it from the shadow's queue, so each slot holds only
            // its own tap's start.
            started[i] = shadowOf(menu).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void launcherActivityOpensTheMainMenu() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is resolved from the manifest rather than named, so the test follows the
        // manifest's launcher entry.
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo;
        Activity menu = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), main).setup().get();

        assertEquals(MenuActivity.class, menu.getClass());
        for (int id : new int[] {R.id.title1, R.id.title2, R.id.title3, R.id.title4}) {
            // isShown needs the view and all its ancestors to be visible and attached, which
            // setup() has made possible.
            assertTrue(menu.findViewById(id).isShown());
        }
    }

    @Test
    public void fourButtonsOpenTheSubMenusAndTheCoverPage() {
        // title4 is kept apart because it opens the cover page, not a sub-menu.
        String[] buttons = {"title1", "title2", "title3"};
        Class<?>[] menus = {MenuActivity2.class, MenuActivity3.class, MenuActivity4.class};
        for (int n = 0; n < 3; n++) {
            for (Intent started : tapTwice(MenuActivity.class, buttons[n])) {
                assertEquals(menus[n].getName(), started.getComponent().getClassName());
            }
        }
        for (Intent cover : tapTwice(MenuActivity.class, "title4")) {
            assertEquals(ViewActivity.class.getName(), cover.getComponent().getClassName());
            // The expected strings are resolved from resources, so the test follows their text;
            // only their names ma5title1 and ma5desc1 are fixed here.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ma5title1), cover.getStringExtra("TITLE"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ma5desc1), cover.getStringExtra("DESC"));
            assertEquals(R.drawable.cover, cover.getIntExtra("IMG", 0));
        }
    }

    @Test
    public void loadedInterstitialOpensThePageWhenClosedAndIsShownOnce() {
        MenuActivity3 menu = Robolectric.buildActivity(MenuActivity3.class).setup().get();

        menu.findViewById(R.id.ma3title2).performClick();
        // Right after the click nothing has started, because onAdClosed is only posted; the page
        // waits for the looper.
        assertNull(shadowOf(menu).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.ma3title2), shadowOf(menu).getNextStartedActivity().getStringExtra("TITLE"));

        // A different button is tapped with no idle, yet its page starts at once. This checks that
        // the used interstitial is not shown a second time.
        menu.findViewById(R.id.ma3title5).performClick();
        assertEquals(menu.getString(R.string.ma3title5), shadowOf(menu).getNextStartedActivity().getStringExtra("TITLE"));
    }
}
