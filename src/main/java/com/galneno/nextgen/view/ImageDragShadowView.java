/*
 * Builds a drag shadow from a bitmap, passed in directly or decoded from a resource, drawn at its
 * own size and held at its centre. For example, a 100 x 60 image is held at (50, 30).
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public class ImageDragShadowView extends View.DragShadowBuilder {

	private Bitmap mImage;

	public ImageDragShadowView(final Bitmap b) {
		super();
		mImage = b;
	}

	public ImageDragShadowView(final Context context, final int resId) {
		super();
		mImage = BitmapFactory.decodeResource(context.getResources(), resId);
	}

	@Override
	public void onDrawShadow(final Canvas canvas) {
		canvas.drawBitmap(mImage, 0, 0, null);
	}

	@Override
	public void onProvideShadowMetrics(final Point size, final Point touch) {
		size.x = mImage.getWidth();
		size.y = mImage.getHeight();
		touch.x = size.x / 2;
		touch.y = size.y / 2;
	}
}
