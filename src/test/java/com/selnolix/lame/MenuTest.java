/*
 * Drives the options menu and the ads setting through a Robolectric activity controller. The first
 * test inflates the menu into a RoboMenu and selects each item, checking the started Preferences
 * intent, the help and about dialogs, and that quit finishes. The second unchecks the ads
 * preference on a real Preferences screen, then pauses and resumes so onResume hides the ad view.
 */
package com.selnolix.lame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The controller is kept so the ads test can pause and resume this same activity.
     */
    private final ActivityController<LameActivity> controller = Robolectric.buildActivity(LameActivity.class).setup();
    private final LameActivity activity = controller.get();

    private void assertDialog(int title, int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void menuItemsDoTheirParts() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.options)));
        // The intent recorded by startActivity must name the Preferences class.
        assertEquals(Preferences.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(menu.findItem(R.id.help));
        assertDialog(R.string.help_title, R.string.help_text);
        activity.onOptionsItemSelected(menu.findItem(R.id.about));
        assertDialog(R.string.about_title, R.string.about_text);
        // Checked before quit, so the later assert shows that finish() came from the quit item.
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(menu.findItem(R.id.quit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsSettingShowsOrHidesTheAdView() {
        View adView = activity.findViewById(R.id.main_adview);
        assertEquals(View.VISIBLE, adView.getVisibility());

        // The checkbox stores its value in the same default shared preferences that onResume
        // reads, so unchecking it here changes what the activity sees on resume.
        CheckBoxPreference enableAds = (CheckBoxPreference) Robolectric.setupActivity(Preferences.class)
                .findPreference(activity.getString(R.string.prefs_enable_ads_key));
        // Starting checked matches the visible ad view asserted above.
        assertTrue(enableAds.isChecked());
        enableAds.setChecked(false);
        controller.pause().resume();
        assertEquals(View.GONE, adView.getVisibility());
    }
}
