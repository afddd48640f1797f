/*
 * A TextView that swaps its typeface for one of three Roboto fonts loaded from the app's assets.
 * It picks the bold, italic or regular font from the style of the typeface the view starts with.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RosettaTextView extends TextView {

    /**
     * Static, so all instances share the fonts and they load only once; only regularTypeface is
     * checked, and its null state stands for all three.
     */
    private static Typeface regularTypeface;
    private static Typeface boldTypeface;
    private static Typeface italicTypeface;

	public RosettaTextView(Context context) {
		super(context);
		init(context);

	}

	public RosettaTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RosettaTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// While isInEditMode is true, no fonts are loaded and the default typeface stays.
		if(!isInEditMode()) {
			if(regularTypeface == null) {
				regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
				boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
				italicTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Italic.ttf");
			}

			final boolean bold = (getTypeface() != null) && (getTypeface().isBold());
			final boolean italic = (getTypeface() != null) && (getTypeface().isItalic());

			// Bold is checked first, so bold-italic text gets only the bold font; a null typeface
			// falls through to regular.
			if (bold) {
                setTypeface(boldTypeface);
			} else if (italic) {
				setTypeface(italicTypeface);
			} else {
                setTypeface(regularTypeface);
			}
		}
	}
}
