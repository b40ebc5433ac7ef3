/*
 * Stand-in for the ad service's AdView. The ad service is not rebuilt here:
 * this is a plain, empty View with only the constructor the layout inflater calls.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
