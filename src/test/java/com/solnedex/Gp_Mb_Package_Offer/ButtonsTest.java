/*
 * Checks two kinds of button under Robolectric. The back button on a sub-menu and on the detail
 * page finishes its activity. The +1 button on the main menu asks to view the app's store page.
 * setup() creates, starts and resumes each activity before its click.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

    @Test
    public void backButtonClosesAMenuAndTheDetailPage() {
        Activity menu = Robolectric.buildActivity(MenuActivity2.class).setup().get();
        menu.findViewById(R.id.backBtn).performClick();
        assertTrue(menu.isFinishing());

        // Only the IMG extra is given. TITLE and DESC are absent from this page's intent.
        Activity page = Robolectric.buildActivity(ViewActivity.class, new Intent().putExtra("IMG", R.drawable.cover)).setup().get();
        page.findViewById(R.id.backBtn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void plusOneButtonAsksToViewTheStorePageWithRequestCode0() {
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.plus_one_button).performClick();

        // Robolectric records the intent and its request code instead of resolving it, so no
        // browser or store app has to be present.
        ShadowActivity.IntentForResult asked = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, asked.intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solnedex.Gp_Mb_Package_Offer", asked.intent.getDataString());
        assertEquals(0, asked.requestCode);
    }
}
