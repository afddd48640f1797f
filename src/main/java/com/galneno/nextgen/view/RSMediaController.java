/*
 * A MediaController subclass whose three constructors pass their arguments straight to the
 * platform controller and add no behaviour of their own.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

public class RSMediaController extends MediaController {

    public RSMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RSMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    public RSMediaController(Context context) {
        super(context);
    }

}
