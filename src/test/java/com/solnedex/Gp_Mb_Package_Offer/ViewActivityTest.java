/*
 * Builds the detail page from one fixed intent and checks what it shows and when its banner
 * appears. AdView posts onAdLoaded to the main looper, so the banner test pauses the looper to
 * look between create() and that callback.
 */
package com.solnedex.Gp_Mb_Package_Offer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own intent.
     */
    private final Intent page = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
            .putExtra("TITLE", "Menu 4, entry 3").putExtra("DESC", "Menu 4, entry 3, description.")
            .putExtra("IMG", R.drawable.ma4page3);

    @Test
    public void showsTheDescriptionAndThePicture() {
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, page).setup().get();

        assertEquals("Menu 4, entry 3, description.", ((TextView) view.findViewById(R.id.showDesc)).getText().toString());
        ImageView image = view.findViewById(R.id.imgView);
        // The shadow's source resource id is compared, not the drawable object itself.
        assertEquals(R.drawable.ma4page3, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerShowsOnlyOnceItsAdHasLoaded() {
        // Pausing keeps the posted onAdLoaded queued through create(), so the banner can be
        // checked before its load.
        shadowOf(Looper.getMainLooper()).pause();
        // Only create() runs here, not setup(), so the page is never started or resumed in this
        // test.
        ActivityController<ViewActivity> controller = Robolectric.buildActivity(ViewActivity.class, page).create();
        View banner = controller.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
