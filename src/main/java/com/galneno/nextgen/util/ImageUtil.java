package com.galneno.nextgen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

public class ImageUtil {

    /**
     * Decodes the image at a power-of-two sample size, so that it is no larger than the screen
     * size times the factor. Returns null when the file can't be decoded.
     */
    public static Bitmap scaledDownBitmapForScreen(Point screenSize, String filePath, float factor) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int maxWidth = Math.max(1, (int) (screenSize.x * factor));
        int maxHeight = Math.max(1, (int) (screenSize.y * factor));
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
