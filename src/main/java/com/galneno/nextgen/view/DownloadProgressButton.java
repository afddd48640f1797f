/*
 * Shows a download control whose child views reflect a download state: an icon, a progress wheel
 * or a progress bar. Outside the layout editor, init inflates the button layout, binds the three
 * children and starts in the not-started state; in the editor nothing is inflated and the bound
 * fields stay null. setDownloadState switches which children are visible and which icon is shown,
 * while the progress setters drive the wheel in degrees. An activity set id can be stored on the
 * button and read back.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.asset.AssetManager;

/**
 * Button wheel that shows progress around the perimeter
 */
public class DownloadProgressButton extends RelativeLayout {
    @InjectView(R.id.progress_download)
    CourseProgressWheel mProgressDownload;
    @InjectView(R.id.image_view)
    ImageView mImageView;
    @InjectView(com.galneno.sso.R.id.progress_bar)
    ProgressBar mProgressBar;

    private AssetManager.DownloadState mDownloadState;
    private String activitySetId;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            View view = View.inflate(context, R.layout.button_download_progress, null);
            addView(view);
            Views.inject(this, view);

            setDownloadState(AssetManager.DownloadState.DOWNLOAD_STATE_NOT_STARTED);
        }
    }

    public void setProgressPercent(int value) {
        // The int cast selects the wheel's inherited degree setter: 50 percent gives 180 degrees.
        mProgressDownload.setProgress((int) (value / 100f * 360f));
    }

    public void setProgress(float value) {
        // 0.25 gives 90 degrees; the int cast again picks the degree-based setter rather than the
        // wheel's fraction overload.
        mProgressDownload.setProgress((int) (value * 360f));
    }


    /**
     * The state is stored before the switch, and a null state throws NullPointerException there.
     * Only downloading shows the wheel, paired with the paused icon; processing hides the icon and
     * shows only the bar; not-started, paused and error show the cloud icon; done shows the
     * chevron.
     */
    public void setDownloadState(AssetManager.DownloadState state) {
        this.mDownloadState = state;
        switch (state) {
            case DOWNLOAD_STATE_NOT_STARTED:
                mImageView.setVisibility(View.VISIBLE);
                mProgressDownload.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                mImageView.setImageResource(R.drawable.download_cloud);
                break;
            case DOWNLOAD_STATE_DOWNLOADING:
                mImageView.setVisibility(View.VISIBLE);
                mProgressDownload.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mImageView.setImageResource(R.drawable.download_paused);
                break;
            case DOWNLOAD_STATE_PAUSED:
                mImageView.setVisibility(View.VISIBLE);
                mProgressDownload.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                mImageView.setImageResource(R.drawable.download_cloud);
                break;
            case DOWNLOAD_STATE_PROCESSING:
                // The icon resource is left as it was because the image is hidden in this state.
                mImageView.setVisibility(View.GONE);
                mProgressDownload.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case DOWNLOAD_STATE_DONE:
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.chevron);
                mProgressDownload.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                break;
            case DOWNLOAD_STATE_ERROR:
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.download_cloud);
                mProgressDownload.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    /**
     * Can be used to override the default CourseProgressWheel
     */
    public void setProgressWheel(CourseProgressWheel progressWheel) {
        // Only the field is repointed: later setDownloadState and progress calls drive the passed
        // wheel, which gets the same default colours, transparent contour and zero bar length that
        // CourseProgressWheel's constructor applies.
        this.mProgressDownload = progressWheel;
        mProgressDownload.setTextColor(getContext().getResources().getColor(R.color.course_progress_wheel_text_color));
        mProgressDownload.setRimColor(getContext().getResources().getColor(R.color.course_progress_wheel_rim_color));
        mProgressDownload.setBarColor(getContext().getResources().getColor(R.color.course_progress_wheel_progress_color));
        mProgressDownload.setCircleColor(getContext().getResources().getColor(R.color.course_progress_wheel_circle_color));
        mProgressDownload.setContourColor(getContext().getResources().getColor(R.color.transparent));
        mProgressDownload.setBarLength(0);
    }
}
