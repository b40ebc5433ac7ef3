/*
 * Prints the visible view tree of the main screen, one line per view: its resource entry name, the
 * text of text views, and a check mark for compound buttons, walking children depth-first.
 */
package com.selnolix.lame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

/** Starts the app in its host, Robolectric, and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        LameActivity activity = Robolectric.buildActivity(LameActivity.class).setup().visible().get();
        print(activity.findViewById(R.id.main_layout));
    }

    private void print(View view) {
        // A hidden view is skipped with all its children, so a GONE ad view or quality group
        // prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every visible view in the tree needs an ID, since getResourceEntryName throws
        // Resources.NotFoundException for an unknown one.
        String line = view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            line += ": " + ((TextView) view).getText();
        }
        if (view instanceof CompoundButton) {
            line += ((CompoundButton) view).isChecked() ? " [x]" : " [ ]";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
