/*
 * Checks the pick round trip under Robolectric. Each select button must start the picker intent
 * with its action, title and button text, and a result fed back through the shadow must put the
 * URI's path into the matching field. A later cancelled pick must leave the input field unchanged.
 */
package com.selnolix.lame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

@RunWith(RobolectricTestRunner.class)
public class FilePickTest {

    private final LameActivity activity = Robolectric.setupActivity(LameActivity.class);

    /**
     * Clicks a select button and returns the intent it started, checking the extras on the way.
     * getNextStartedActivity consumes that intent, so each click's intent is read once.
     */
    private Intent pick(int button, int title, int buttonText) {
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.openintents.action.PICK_FILE", intent.getAction());
        assertEquals(activity.getString(title), intent.getStringExtra("org.openintents.extra.TITLE"));
        assertEquals(activity.getString(buttonText), intent.getStringExtra("org.openintents.extra.BUTTON_TEXT"));
        return intent;
    }

    private String text(int field) {
        return ((EditText) activity.findViewById(field)).getText().toString();
    }

    @Test
    public void pickedFilesFillTheirFields() {
        ShadowActivity shadow = shadowOf(activity);
        Intent input = pick(R.id.select_input_file_btn, R.string.open_input_file_title, R.string.open_input_file_btn_text);
        shadow.receiveResult(input, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/in.wav")));
        Intent output = pick(R.id.select_output_file_btn, R.string.save_output_file_title, R.string.save_output_file_btn_text);
        shadow.receiveResult(output, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/out.mp3")));
        assertEquals("/sdcard/in.wav", text(R.id.input_file));
        assertEquals("/sdcard/out.mp3", text(R.id.output_file));

        input = pick(R.id.select_input_file_btn, R.string.open_input_file_title, R.string.open_input_file_btn_text);
        // RESULT_CANCELED with null data takes the early return in onActivityResult, so the
        // earlier path stays.
        shadow.receiveResult(input, Activity.RESULT_CANCELED, null);
        assertEquals("/sdcard/in.wav", text(R.id.input_file));
    }
}
