/*
 * Checks every entry button of the three sub-menus. For each one it builds the resource names from
 * a prefix and a number, then compares the extras of the page it opens. Each button goes through
 * tapTwice, so the path behind the interstitial and the direct path are both covered.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import static com.solnedex.Gp_Mb_Package_Offer.MenuActivityTest.tapTwice;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubMenuTest {

    @Test
    public void menu2ButtonsOpenTheirPages() {
        // Menu 2 uses the bare prefixes: entry 3 is button and string title3, string desc3 and
        // drawable ma2page3.
        assertEachButtonOpensItsPage(MenuActivity2.class, "title", "desc", "ma2page", 14);
    }

    @Test
    public void menu3ButtonsOpenTheirPages() {
        assertEachButtonOpensItsPage(MenuActivity3.class, "ma3title", "ma3desc", "ma3page", 6);
    }

    @Test
    public void menu4ButtonsOpenTheirPages() {
        assertEachButtonOpensItsPage(MenuActivity4.class, "ma4title", "ma4desc", "ma4page", 11);
    }

    /**
     * Button titleN opens ViewActivity with string titleN, string descN and drawable pageN, with
     * the interstitial first and without it.
     */
    private static void assertEachButtonOpensItsPage(Class<? extends Activity> type, String title, String desc, String page, int count) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // count is the number of entries, starting at 1. A missing name makes getIdentifier return
        // 0, so getString throws Resources.NotFoundException and the drawable check sees 0.
        for (int n = 1; n <= count; n++) {
            for (Intent intent : tapTwice(type, title + n)) {
                assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(res.getString(res.getIdentifier(title + n, "string", app)), intent.getStringExtra("TITLE"));
                assertEquals(res.getString(res.getIdentifier(desc + n, "string", app)), intent.getStringExtra("DESC"));
                assertEquals(res.getIdentifier(page + n, "drawable", app), intent.getIntExtra("IMG", 0));
            }
        }
    }
}
