/*
 * Static string helpers for joining and splitting with a delimiter, repeating, measuring the drawn
 * width of text and capitalizing each word; they share no state.
 */
package com.galneno.nextgen.util;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class StringUtil {

    /**
     * Joins the string forms of the items, separated by the delimiter.
     * Returns null for a null collection and an empty string for an empty one.
     */
    public static String join(String delim, Collection<? extends Object> items) {
        String value;
        if (items == null) {
            value = null;
        } else if (items.isEmpty()) {
            value = "";
        } else {
            StringBuilder sb = new StringBuilder();
            for (Object item : items) {
                // Each item is prefixed with the delimiter, and the first delimiter is cut off
                // afterwards. For example, ["a","b"] with ", " builds ", a, b" and returns "a, b".
                // A null item throws when toString is called on it.
                sb.append(delim).append(item.toString());
            }
            value = sb.substring(delim.length());
        }
        return value;
    }

    /**
     * The delimiter is a regular expression, so "." or "|" must be escaped. String.split drops
     * trailing empty tokens, so "a,b,," gives [a, b]. A null string gives null, and "" gives an
     * empty list instead of [""].
     */
    public static ArrayList<String> split(String delimiter, String string) {
        ArrayList<String> result = null;
        String[] tokens;
        if (string == null) {
            result = null;
        } else if (string.equalsIgnoreCase("")) {
            result = new ArrayList<String>();
        } else {
            tokens = string.split(delimiter);
            result = new ArrayList<String>(Arrays.asList(tokens));
        }
        return result;
    }

    /**
     * A zero or negative count gives "".
     */
    public static String repeat(String string, int times) {
        StringBuffer buf = new StringBuffer();
        for (int i=0; i<times; i++) {
            buf.append(string);
        }
        return buf.toString();
    }

    /**
     * Builds a new Paint on each call, with textSize in pixels, and returns the advance width of
     * the text.
     */
    public static float getTextWidth(Typeface typeface, float textSize, String text) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text);

        return textWidth;
    }

    public static String upperCaseAllWords(String string) {
        String result = string;
        if(string != null && !string.isEmpty()){
            // The whole string is lowercased first, so "McDONALD" becomes "Mcdonald". Words must
            // be separated by single spaces with none at the start, because an empty token makes
            // charAt(0) throw.
            String[] arr = string.toLowerCase().split(" ");
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < arr.length; i++) {
                sb.append(Character.toUpperCase(arr[i].charAt(0)))
                        .append(arr[i].substring(1)).append(" ");
            }

            // trim removes the space added after the last word.
            result = sb.toString().trim();
        }

        return result;
    }
}
