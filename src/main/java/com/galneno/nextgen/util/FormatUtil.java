package com.galneno.nextgen.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.BulletSpan;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FormatUtil {

    /**
     * Formats the time in UTC with a numeric offset, the first pattern BaseDTO's parser reads.
     */
    public static String getIso8601Date(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(millis));
    }

    /**
     * The HTML text when there is one, else the plain text. Both null gives an empty text.
     */
    public static Spanned getHtmlText(String html, String plain) {
        if (html != null) {
            return Html.fromHtml(html);
        }
        return new SpannedString(plain == null ? "" : plain);
    }

    /**
     * One bulleted line for each item.
     */
    public static CharSequence getFormattedBulletList(List<String> items) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String item : items) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            int start = builder.length();
            builder.append(item);
            builder.setSpan(new BulletSpan(15), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * A size in bytes as B, KB, MB or GB, with at most one decimal.
     */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = { "B", "KB", "MB", "GB", "TB" };
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
