/*
 * Underlines span text by looking up, through reflection, a setUnderlineText(int, float) method on
 * TextPaint and calling it with fixed arguments.
 */
package com.galneno.nextgen.view.span;

import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;

import java.lang.reflect.Method;

public class DottedUnderlineSpan extends UnderlineSpan
        implements UpdateAppearance, ParcelableSpan {
    public DottedUnderlineSpan() {
    }

    public DottedUnderlineSpan(Parcel src) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        try {
            Method m = TextPaint.class.getMethod(
                    "setUnderlineText", Integer.TYPE, Float.TYPE);
            m.invoke(ds, 0xFF00FF00, 1.0f);
        }
        catch (Exception e) {
            // If that method cannot be found or invoked, the code falls back to the standard
            // single-line underline.
            ds.setUnderlineText(true);
        }
    }
}
