/*
 * Lesson step view that shows one usage step: an optional image, a WebView for HTML that contains
 * a table or else a TextView, a grammar rule, an optional audio button, and a slide-up bar with
 * two answer buttons. setActivity binds all content from the step model and wires the buttons.
 * Each button locks the screen, stops audio, logs to analytics and passes an attempt to
 * finishWithAttempt, which closes the bar and reports to the ActivityPagerFragment. The WebView
 * page calls back into resize through the "MyApp" JavaScript bridge to fit its height. Lifecycle
 * hooks open the bar after resume, stop audio on pause and rearrange the layout on orientation
 * change.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.UsageActivityModel;
import com.galneno.nextgen.data.model.UsageActivityStepModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.FormatUtil;

public class UsageActivityView extends BaseActivityStepView {
    @InjectView(R.id.container_text) ViewGroup mContainerText;
    @InjectView(R.id.image_view) ImageView mImageView;
    @InjectView(R.id.web_view) WebView mWebView;
    @InjectView(R.id.text_view_main) TextView mTextViewMain;
    @InjectView(R.id.text_view_grammar) TextView mTextViewGrammar;
    @InjectView(R.id.container_columns) LinearLayout mContainerColumns;
    @InjectView(R.id.button_audio) AudioProgressButton mButtonAudio;
    @InjectView(R.id.slide_up_bar) SlideUpButtonBarView mSlideUpButtonBarView;

    private BaseActivityModel mActivityModel;
    private UsageActivityStepModel mStep;

    public UsageActivityView(Context context, ActivityPagerFragment activityPagerFragment) {
        super(context, activityPagerFragment);

        init(context);
    }

    /**
     * Requires setActivity to have run, since mStep is set there.
     */
    @Override
    public int getNumberOfChallenges() {
        return mStep.getNumberOfChallenges();
    }

    /**
     * Inflates the grammar cell layout and binds the annotated fields, so the layout must contain
     * every injected id.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_activity_grammar, null);
        addView(view);
        Views.inject(this, view);
    }

    @Override
    public void cleanup() {
        super.cleanup();

        mButtonAudio.cleanup();
    }

    @Override
    public boolean canPageLeft() { return false; }

    @Override
    public boolean canPageRight() { return true; }

    @Override
    public boolean shouldShowProgressBar() { return true; }

    @Override
    public void setActivity(final BaseActivityModel activityModel, final int stepIndex) {
        super.setActivity(activityModel, stepIndex);

        // The cast expects a UsageActivityModel and throws ClassCastException for any other model
        // type.
        mActivityModel = (UsageActivityModel) activityModel;

        final UsageActivityStepModel step = ( (UsageActivityModel) activityModel ).getStep(stepIndex);
        mStep = step;

        // With no image id, the image view keeps whatever it already shows.
        if (step.getImageId() != null) {
            Bitmap bitmap = assetManager.getImageForAsset(this, mActivityModel.getActivitySetId(), step.getImageId());

            mImageView.setImageBitmap(bitmap);
        }

        // Matches "<table" regardless of case. For example, "<TABLE border=1>" lowercases to
        // "<table border=1>", becomes "XXtable border=1>" and matches, which sends the step to the
        // WebView.
        if (step.getHtmlText() != null && step.getHtmlText().toLowerCase().replaceAll("\\<", "XX").contains("XXtable")) { // Hack to detect table...
            mWebView.setVisibility(View.VISIBLE);
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);

            WebSettings settings = mWebView.getSettings();
            // JavaScript is needed for the resize call that is injected after the page loads.
            settings.setJavaScriptEnabled(true);

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Once the page loads, this measures the body height in the page and passes it
                    // to resize() through the bridge registered below.
                    mWebView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");

                    super.onPageFinished(view, url);
                }
            });

            // Exposes this view to the page as MyApp; only methods annotated @JavascriptInterface,
            // here resize(), are callable from it.
            mWebView.addJavascriptInterface(this, "MyApp");

            mTextViewMain.setVisibility(View.GONE);
            mWebView.loadData(step.getHtmlText(), "text/html; charset=utf-8", "UTF-8");
        } else {
            mWebView.setVisibility(View.GONE);
            mTextViewMain.setVisibility(View.VISIBLE);
            mTextViewMain.setText(FormatUtil.getHtmlText(step.getHtmlText(), step.getText()));
        }

        mTextViewGrammar.setText(FormatUtil.getHtmlText(step.getHtmlGrammarRule(), step.getGrammarRule()));

        // A null or an empty audio id hides the button, and no listener is set then.
        if (step.getAudioId() == null || step.getAudioId().isEmpty()) {
            mButtonAudio.setVisibility(GONE);
        } else {
            mButtonAudio.setAudioAssetId(activityModel.getActivitySetId(), step.getAudioId());
            mButtonAudio.setListener(new AudioProgressButton.AudioProgressListener() {
                @Override
                public void onPlay(AudioProgressButton audioProgressButton) {}
                @Override
                public void onStop(AudioProgressButton audioProgressButton) {}
                @Override
                public void onPause(AudioProgressButton audioProgressButton) {}

                @Override
                public void onError(AudioProgressButton audioProgressButton) {
                    Toast.makeText(getContext(), "Error playing audio", Toast.LENGTH_SHORT).show();
                }
            });
        }

        mSlideUpButtonBarView.getButtonLeft().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons check and set mScreenLocked under the same lock, so only the first
                // tap on either button is acted on; later taps return at once.
                synchronized (UsageActivityView.this) {
                    if (mScreenLocked) { return; }
                    mScreenLocked = true;
                    mSwipeable = false;
                }

                mButtonAudio.stop();

                analyticsManager.onUsageNotYet(mActivityModel, mActivitySet);
                // Differs from the right button's attempt only in the second float and the third
                // int; the true passed below lets the fragment hold back the attempt report.
                ActivityStepAttemptModel attempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0f, 0.0f, 0, 1, 0, false);
                finishWithAttempt(attempt, stepIndex, true);
            }
        });
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (UsageActivityView.this) {
                    if (mScreenLocked) { return; }
                    mScreenLocked = true;
                    mSwipeable = false;
                }


                mButtonAudio.stop();

                analyticsManager.onUsageGotIt(mActivityModel, mActivitySet);
                ActivityStepAttemptModel attempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0f, 1.0f, 1, 1, 0, false);
                // No delay is requested on this path, so the attempt is reported right away.
                finishWithAttempt(attempt, stepIndex, false);
            }
        });
    }

    /**
     * Called from page JavaScript on a thread other than the UI thread, so the layout change is
     * posted to the UI thread. The height arrives in CSS pixels: 300 with a density of 2 gives
     * (300 + 25) × 2 = 650 px, at full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        getFragment().getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int)((height + 25) * getResources().getDisplayMetrics().density)));
            }
        });
    }

    private void finishWithAttempt(final ActivityStepAttemptModel attempt, final int stepIndex, final boolean shouldDelay) {
        // mStepComplete is set first, and the bar's close callback later signals that the step is
        // finished, whether or not the attempt report below is delayed.
        mStepComplete = true;

        mSlideUpButtonBarView.close(new SlideUpButtonBarView.AnimationListener() {
            @Override
            public void onAnimationFinished() {
                getFragment().onActivityStepFinished();
            }
        });

        // The command-queue event is sent even when the attempt report is delayed.
        getFragment().sendCommandQueueEvent(attempt, mStep);

        if (shouldDelay) {
            // When the fragment reports a delay, this method returns without calling
            // onActivityStepAttempt.
            boolean isDelayed = getFragment().onActivityStepDelay(true);
            if (isDelayed) {
                return;
            }
        }

        getFragment().onActivityStepAttempt(stepIndex, attempt, true, true);
    }

    @Override
    protected void onStepSkipped() {
        // A skip records the same attempt values as the left button but with the final flag true,
        // and reports it without the bar animation or analytics.
        ActivityStepAttemptModel attempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0f, 0.0f, 0, 1, 0, true);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
        mStepComplete = true;
    }

    @Override
    public void onViewResume() {
        super.onViewResume();

        // Opens the slide-up bar half a second after resume, posted through a Handler on the
        // calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSlideUpButtonBarView != null) {
                    mSlideUpButtonBarView.open();
                }
            }
        }, 500);
    }

    @Override
    public void onViewPause() {
        super.onViewPause();

        // Stops audio so that playback does not continue while the view is paused.
        mButtonAudio.stop();
    }

    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImageView.setVisibility(GONE);
            mContainerText.setPadding(getResources().getDimensionPixelSize(R.dimen.description_padding_landscape), 0, getResources().getDimensionPixelSize(R.dimen.description_padding_landscape), 0);
            mTextViewGrammar.setGravity(Gravity.CENTER);
            mTextViewMain.setGravity(Gravity.CENTER);
        } else {
            mImageView.setVisibility(VISIBLE);
            mContainerText.setPadding(0, 0, 0, 0);
            mTextViewGrammar.setGravity(Gravity.LEFT);
            mTextViewMain.setGravity(Gravity.LEFT);
        }
        
    }
}
