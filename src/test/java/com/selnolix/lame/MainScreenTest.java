/*
 * Checks the freshly created main screen against its resources. Each view in the table must show
 * its string, the toggle must carry its on label, standard must start checked, the ad slot must
 * inflate as AdView, and the file fields and their buttons must be shown.
 */
package com.selnolix.lame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.admob.android.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenShowsItsLabels() {
        LameActivity activity = Robolectric.setupActivity(LameActivity.class);
        // Pairs of view ID and expected string. The mode toggle is compared with its off label
        // because it starts unchecked, in encode mode.
        int[][] labels = {
            { R.id.input_label, R.string.input_file_label },
            { R.id.output_label, R.string.output_file_label },
            { R.id.mode_btn, R.string.mode_btn_off_label },
            { R.id.lame_quality_text, R.string.lame_quality_label },
            { R.id.radio_medium, R.string.radio_medium_label },
            { R.id.radio_standard, R.string.radio_standard_label },
            { R.id.radio_extreme, R.string.radio_extreme_label },
            { R.id.encode_btn, R.string.encode_btn_label },
        };
        for (int[] label : labels) {
            assertEquals(activity.getString(label[1]), ((TextView) activity.findViewById(label[0])).getText().toString());
        }
        assertEquals(activity.getString(R.string.mode_btn_on_label), ((ToggleButton) activity.findViewById(R.id.mode_btn)).getTextOn());
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_standard)).isChecked());
        assertTrue(activity.findViewById(R.id.main_adview) instanceof AdView);
        // isShown also needs every ancestor to be visible, so a hidden parent fails this check.
        for (int id : new int[] { R.id.input_file, R.id.output_file, R.id.select_input_file_btn, R.id.select_output_file_btn }) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
