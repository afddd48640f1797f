/*
 * Row of bar images that shows a volume level. setVolumeIndicatorCount rebuilds the bars inside
 * the inflated container, and setVolume colors each bar blue or gray by comparing the level
 * against evenly spaced thresholds. Bars are kept both as container children and in
 * mVolumeIndicators, so setVolume can index them.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;

import java.util.ArrayList;

public class VolumeIndicatorView extends LinearLayout {
    @InjectView(R.id.layout_container) LinearLayout mLayoutContainer;

    private int mVolumeIndicatorCount;
    private ArrayList<ImageView> mVolumeIndicators = new ArrayList<ImageView>();

    public VolumeIndicatorView(Context context) {
        super(context);

        init(context);
    }

    public VolumeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public VolumeIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_volume_indicator, null);
        addView(view);
        Views.inject(this, view);

        // Starts with five bars; they show no image until setVolume is called.
        setVolumeIndicatorCount(5);
    }

    public void setVolumeIndicatorCount(int volumeIndicatorCount) {
        mVolumeIndicatorCount = volumeIndicatorCount;

        // Clearing both the container and the list keeps them in step, so changing the count never
        // leaves old bars behind.
        mLayoutContainer.removeAllViews();
        mVolumeIndicators.clear();

        for (int i = 0; i < volumeIndicatorCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(10, 0, 10, 0);
            mLayoutContainer.addView(imageView);
            mVolumeIndicators.add(imageView);
        }
    }

    public void setVolume(float volume) {
        for (int i = 0; i < mVolumeIndicatorCount; i++) {
            ImageView imageView = mVolumeIndicators.get(i);
            // Bar i turns blue once the volume reaches (i+1)/count. With 5 bars the thresholds are
            // 0.2, 0.4, 0.6, 0.8 and 1.0, so 0.65 turns the first three blue and the last two
            // gray, while 0 leaves all gray.
            float volumeIndicatorValue = (i + 1f) / (mVolumeIndicatorCount);

            if (volume < volumeIndicatorValue) {
                imageView.setImageResource(R.drawable.volume_bar_gray);
            } else {
                imageView.setImageResource(R.drawable.volume_bar_blue);
            }
        }
    }
}
