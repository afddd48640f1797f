/*
 * Binds each view the vocabulary card uses by looking up its id through the ButterKnife finder in
 * source and storing it into the matching field of target. Fields are cast to their declared
 * widget class. The layout must therefore use exactly those classes for these ids, or the cast
 * throws ClassCastException. The parent class's fields are bound first, so both sets are in place
 * before VocabActivityView reads any of them.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class VocabActivityView$$ViewInjector {
  /**
   * In VocabActivityView.init, target is the card view itself and source is the inflated layout
   * root passed to Views.inject. That makes source the tree each id is searched in.
   */
  public static void inject(Views.Finder finder, final VocabActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);
    // One local is reused for every lookup. Fields typed as plain View take the result without a
    // cast, so any widget class with that id is accepted.
    View view;
    view = finder.findById(source, R.id.layout_container);
    target.mLayoutContainer = view;
    view = finder.findById(source, R.id.layout_text_audio);
    target.mLayoutTextAudio = (LinearLayout) view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.image_view_back);
    target.mImageViewBack = (ImageView) view;
    // The portrait spacer id is stored in mImageSpacer, whose name does not follow the id. The
    // landscape spacer goes to mSpacerLandscape. Both spacers are toggled by the card on rotation.
    view = finder.findById(source, R.id.image_spacer_portrait);
    target.mImageSpacer = view;
    view = finder.findById(source, R.id.spacer_landscape);
    target.mSpacerLandscape = view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (TextView) view;
    view = finder.findById(source, R.id.layout_front);
    target.mLayoutFront = view;
    view = finder.findById(source, R.id.layout_back);
    target.mLayoutBack = view;
    // The listen-phrase views, their labels and the play-phrase labels come in front and back
    // pairs. Each face of the flipping card therefore has its own controls.
    view = finder.findById(source, R.id.front_listen_phrase_view);
    target.mFrontListenPhraseView = (ListenPhraseView) view;
    view = finder.findById(source, R.id.front_listen_phrase_text_view);
    target.mFrontListenPhraseTextView = (TextView) view;
    view = finder.findById(source, R.id.back_listen_phrase_view);
    target.mBackListenPhraseView = (ListenPhraseView) view;
    view = finder.findById(source, R.id.back_listen_phrase_text_view);
    target.mBackListenPhraseTextView = (TextView) view;
    view = finder.findById(source, R.id.front_play_phrase_text_view);
    target.mFrontPlayPhraseTextView = (TextView) view;
    view = finder.findById(source, R.id.back_play_phrase_text_view);
    target.mBackPlayPhraseTextView = (TextView) view;
    view = finder.findById(source, R.id.layout_back_content);
    target.mLayoutBackContent = (LinearLayout) view;
    view = finder.findById(source, R.id.layout_back_text_audio);
    target.mLayoutBackTextAudio = (LinearLayout) view;
    view = finder.findById(source, R.id.layout_back_definition);
    target.mLayoutBackDefinition = (LinearLayout) view;
    // The scroll view, both gesture detectors, both audio buttons and the slide-up bar are this
    // package's own widget classes. The layout must declare those exact types for these ids.
    view = finder.findById(source, R.id.back_scroll_view);
    target.mBackScrollView = (VerticalScrollView) view;
    view = finder.findById(source, R.id.view_gesture_detector);
    target.mGestureDetectionView = (GestureDetectionView) view;
    view = finder.findById(source, R.id.view_gesture_detector_back);
    target.mGestureDetectionViewBack = (GestureDetectionView) view;
    view = finder.findById(source, R.id.button_audio);
    target.mButtonAudio = (AudioProgressButton) view;
    view = finder.findById(source, R.id.button_back_audio);
    target.mButtonBackAudio = (AudioProgressButton) view;
    view = finder.findById(source, R.id.slide_up_bar);
    target.mSlideUpButtonBarView = (SlideUpButtonBarView) view;
    view = finder.findById(source, R.id.text_view_back_definition);
    target.mTextBackDefinition = (TextView) view;
    view = finder.findById(source, R.id.text_view_back_example);
    target.mTextBackExample = (TextView) view;
    view = finder.findById(source, R.id.text_view_back_phrase);
    target.mTextBackPhrase = (TextView) view;
    view = finder.findById(source, R.id.text_view_back_type);
    target.mTextBackType = (TextView) view;
    // The front column container and the landscape image view are only switched on when the card
    // is rotated to landscape.
    view = finder.findById(source, R.id.container_columns_front);
    target.mContainerColumnsFront = (LinearLayout) view;
    view = finder.findById(source, R.id.image_view_landscape_front);
    target.mImageViewLandscapeFront = (ImageView) view;
    view = finder.findById(source, R.id.container_image_view_back);
    target.mContainerImageViewBack = view;
  }
}
