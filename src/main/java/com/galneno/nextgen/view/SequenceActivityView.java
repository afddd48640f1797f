/*
 * Presents an ordering exercise: the prompt's items appear in a drag-and-drop list, the learner
 * rearranges them, and a slide-up button drives the check, retry, show-answer, submit and continue
 * steps. setActivity builds item records that carry each item's zero-based target position and
 * remembers their order in the model, and the adapter's current order is the learner's answer.
 * Grading compares each row's position with its target, and the resulting list of wrong positions,
 * together with mDisplayMode, decides how rows are coloured. Attempts go to the owning fragment
 * with the answer order and per-row selections, and cleanup detaches the list hooks that init
 * installs.
 */
package com.galneno.nextgen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.mobeta.android.dslv.DragSortListView;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.SequencePromptModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.InputThrottler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Sequence Activity
 * 
 */
public class SequenceActivityView extends BaseActivityPromptView {

	@InjectView(R.id.list_view) DragSortListView mDragSortListView;
	@InjectView(R.id.success_check) SuccessAnimationView mSuccessAnimationView;
	
	private SequencePromptModel mSequencePromptModel;
	/**
	 * Display positions of rows whose item is not at its target position. getView reads it in
	 * results mode to colour rows red, and the attempt scores are derived from its size.
	 */
	private ArrayList<Integer> mIncorrectAnswers = new ArrayList<Integer>();
	/**
	 * Maps each item record to its index in model order. The keys are looked up by object
	 * identity, since SequenceItemOrdered does not override equals or hashCode, so only the record
	 * instances created in setActivity are found.
	 */
	private HashMap<SequenceItemOrdered, Integer> mPromptIndices= new HashMap<SequenceItemOrdered, Integer>();
	private SequenceItemAdapter mSequenceItemAdapter;
	
	private SequenceFloatViewManager mFloatViewManager;
	float mTextSize;
	
	/**
	 * One list row: its text, and the zero-based position it must end up at for the answer to
	 * count as correct.
	 */
	private class SequenceItemOrdered {
		public int correctIndex;
		public String text;
	}
	
	public SequenceActivityView(Context context, ActivityPagerFragment fragment)

	{
		super(context, fragment);
		init(context);
	}
	
	@Override
	protected void init(Context context) {
		View view = View.inflate(context, R.layout.cell_activity_sequence, null);
		addView(view);
		// Injection has to run before the listener setup below, which dereferences
		// mDragSortListView.
		Views.inject(this, view);
		super.init(context);
		
		mDragSortListView.setDropListener(onDrop);
		mDragSortListView.setRemoveListener(onRemove);
		
        mFloatViewManager = new SequenceFloatViewManager();
        mDragSortListView.setFloatViewManager(mFloatViewManager);
	}

	@Override
	public void cleanup() {
		super.cleanup();
		
		// Clears the drop, remove and float-view hooks, each of which is an inner object holding a
		// reference to this view.
		mDragSortListView.setDropListener(null);
		mDragSortListView.setRemoveListener(null);
		mDragSortListView.setFloatViewManager(null);
		mFloatViewManager = null;
	}
	
	@Override
	public boolean showSlideUpAtStart() {
		return true;
	}
	
	@Override
	public void onViewResume() {
		super.onViewResume();
		
		// The click handler is throttled so that taps on the right button within 500 ms of each
		// other are ignored. Before acting on the current mode, it locks the screen, stops swiping
		// and disables dragging.
		mSlideUpButton.getButtonRight().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!InputThrottler.shouldThrottle(mSlideUpButton.getButtonRight(), 500)) {
					synchronized(SequenceActivityView.this) {
						mScreenLocked = true;
						mSwipeable = false;
						mDragSortListView.setDragEnabled(!mScreenLocked);
					}
					
					switch(getButtonMode()) {
					case ATTEMPT_BUTTON_MODE_SUBMIT:
						// Scoring example: with 4 challenges and 1 misplaced row, the fraction is
						// 3/4 = 0.75 and the correct count is 3.
						mIncorrectAnswers = getIncorrectAnswers();
						ActivityStepAttemptModel attemptMdl = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1.0f, (float) (mPrompt.getNumberOfChallenges() - mIncorrectAnswers.size()) / (float) mPrompt.getNumberOfChallenges(), (mPrompt.getNumberOfChallenges() - mIncorrectAnswers.size()), mPrompt.getNumberOfChallenges(), 0, false, mTest);
						getFragment().onActivityStepAttempt(mStepIndex, attemptMdl, true, false);
						constructSelAns(attemptMdl);
						getFragment().sendCommandQueueEvent(attemptMdl, mPrompt);
						mStepComplete = true;
						
						mSlideDownView.close(null);
						mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener(){
							@Override
							public void onAnimationFinished() {
								if (getFragment() != null) {
									getFragment().onActivityStepFinished();
								}
							}
						});
						
						break;
					case ATTEMPT_BUTTON_MODE_CHECK:
						// Dragging stays off while the bars close, and the close callback then
						// picks success or failure from the fresh list of wrong positions.
						mDragSortListView.setDragEnabled(false);
						mIncorrectAnswers = getIncorrectAnswers();
						mSlideDownView.close(null);
						mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener(){
							@Override
							public void onAnimationFinished() {
								if (mIncorrectAnswers.isEmpty()) {
									onSuccess();
								} else {
									mSwipeable = true;
                                    onFailure(); }
							}
						});
						
						break;
					case ATTEMPT_BUTTON_MODE_RETRY:
						// Returning to normal mode restores the plain row backgrounds on the next
						// refresh, and dragging comes back so the learner can reorder again.
						mDisplayMode = PromptDisplayMode.DISPLAY_MODE_NORMAL;
						mDragSortListView.setDragEnabled(true);
						mSlideDownView.close(null);
						mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener(){
							@Override
							public void onAnimationFinished() {
								setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
								mSequenceItemAdapter.notifyDataSetChanged();
								// In test mode the reopened bar offers submit rather than check.
								if (mTest) setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
								else setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);

								mSlideUpButton.open();
								mScreenLocked = false;
								mSwipeable = true;
								mDragSortListView.setDragEnabled(!mScreenLocked);
							}
						});
						
						break;
					case ATTEMPT_BUTTON_MODE_SHOW:
						mSlideDownView.close(null);
						mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener(){
							@Override
							public void onAnimationFinished() {
								// Reveals the correct order before the bar reopens offering
								// continue.
								onGiveup();
								setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CONTINUE);
								
								mSlideUpButton.open();
								mScreenLocked = false;
								mSwipeable = true;
							}
						});
						
						break;
					case ATTEMPT_BUTTON_MODE_CONTINUE:
						getFragment().gotoNextPage();
						break;
					default:
						break;
					}
				}
			}
		});
		
		// The first button is submit in test mode and check otherwise.
		if (mTest) setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
		else setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
		
		mSlideUpButton.open();
	}
	
	@Override
	public void setActivity(BaseActivityModel model, int stepIndex) {
		super.setActivity(model, stepIndex);
		// The prompt is cast to the sequence model, so this view expects a SequencePromptModel as
		// the step's prompt.
		mSequencePromptModel = (SequencePromptModel) mPrompt;
		
		ArrayList<SequenceItemOrdered> sequenceItems = getSequenceItems(mSequencePromptModel);
		// Records each item's position in model order, which getAnswersMap reports back and
		// setupReviewWithAnswers reads.
		int i = 0;
		for (SequenceItemOrdered promptItem: sequenceItems) {
			mPromptIndices.put(promptItem, i);
			i++;
		}
		// The display order is shuffled only when the session status reports that flag. Model
		// indices have already been recorded above, so the shuffle does not change how answers are
		// reported.
		if (sessionStatus.isChickasawProduct()) Collections.shuffle(sequenceItems);
		
		mSequenceItemAdapter = new SequenceItemAdapter(getContext(), sequenceItems);
		mDragSortListView.setAdapter(mSequenceItemAdapter);
	}
	
	@Override
	public HashMap<String, Object> getAnswersMap() {
		HashMap<String, Object> answersMap = new HashMap<String, Object>();
		ArrayList<Integer> answerIndices = new ArrayList<Integer>();
		for (int i = 0; i < mSequencePromptModel.getSequenceItems().size(); i++) {
			SequenceItemOrdered item = (SequenceItemOrdered) mSequenceItemAdapter.getItem(i);
			answerIndices.add(mPromptIndices.get(item));
		}
		answersMap.put("answers", answerIndices);
		return answersMap;
	}
	
	@Override
	public void setupReviewWithAnswers(HashMap<String, Object> answersMap) {
		super.setupReviewWithAnswers(answersMap);
		
		ArrayList<Number> answerIndices = (ArrayList<Number>) answersMap.get("answers");
		ArrayList<SequenceItemOrdered> sequenceItems = getSequenceItems(mSequencePromptModel);
		ArrayList<SequenceItemOrdered> userOrderedItems = new ArrayList<SequenceItemOrdered>();
		
		for (Number index: answerIndices) {
			userOrderedItems.add(sequenceItems.get(index.intValue()));
		}
		
		mSequenceItemAdapter = new SequenceItemAdapter(getContext(), userOrderedItems);
		mDragSortListView.setAdapter(mSequenceItemAdapter);
		
		mIncorrectAnswers = getIncorrectAnswers();
		mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
		mSequenceItemAdapter.notifyDataSetChanged();
		mDragSortListView.setDragEnabled(false);
	}
	
	/**
	 * Returns the display positions whose item has a different target, and sets mCorrectChallenges
	 * to the number of rows that matched. For example, target indices [1, 0, 2] shown in that
	 * order give [0, 1] and a correct count of 1.
	 */
	private ArrayList<Integer> getIncorrectAnswers() {
		ArrayList<Integer> incorrectAnswers = new ArrayList<Integer>();
		
		for (int i = 0; i < mSequencePromptModel.getSequenceItems().size(); i++) {
			SequenceItemOrdered item = (SequenceItemOrdered) mSequenceItemAdapter.getItem(i);
			if (item.correctIndex != i) {
				incorrectAnswers.add(i);
			}
		}
		
		mCorrectChallenges =  mSequencePromptModel.getSequenceItems().size() - incorrectAnswers.size(); 
		
		return incorrectAnswers;
	}
	
	/**
	 * Gives up on the step: records the attempt, marks the step complete, then reorders the rows
	 * into the correct order and shows them all as correct.
	 */
	private void onGiveup() {
		ActivityStepAttemptModel attemptMdl = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1.0f, (float) (mPrompt.getNumberOfChallenges() - mIncorrectAnswers.size()) / (float) mPrompt.getNumberOfChallenges(), (mPrompt.getNumberOfChallenges() - mIncorrectAnswers.size()), mPrompt.getNumberOfChallenges(), 0, false, mTest);
		getFragment().onActivityStepAttempt(mStepIndex, attemptMdl, false, false);
		mStepComplete = true;
		
		mDisplayMode = PromptDisplayMode.DISPLAY_MODE_ANSWERS;
		// Sorting by target index puts every item at its own position, because each target is a
		// distinct position in the list.
		mSequenceItemAdapter.sort(new Comparator<SequenceItemOrdered>(){
			@Override
			public int compare(SequenceItemOrdered lhs, SequenceItemOrdered rhs) {
				return (lhs.correctIndex < rhs.correctIndex) ? -1 : 1;
			}
		});
		
		mSequenceItemAdapter.notifyDataSetChanged();
		showGiveupBar(this);
	}
	
	/**
	 * Shows the number of correct rows out of the total and advances the attempt counter. Once the
	 * counter reaches 2, the bar offers show-answer; before that it offers retry. The attempt is
	 * also sent to the fragment's command queue with the per-row selections.
	 */
	private void onFailure() {
		assetManager.playSuccessSound(false);
		mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
		mSequenceItemAdapter.notifyDataSetChanged();
		int total = mSequencePromptModel.getSequenceItems().size();
		int correct = total - mIncorrectAnswers.size();
		String display_str = String.format(getResources().getString(R.string.correct_answers_out_of_total), correct, total);
		showIncorrectBar(display_str);
		mCurrentAttempt++;
		if(mCurrentAttempt >= 2) {
			setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW);
			mSlideUpButton.open();
		}
		else {
			setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY);
			mSlideUpButton.open();
		}
		
		ActivityStepAttemptModel attemptMdl = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1.0f, (float) (mPrompt.getNumberOfChallenges() - mIncorrectAnswers.size()) / (float) mPrompt.getNumberOfChallenges(), (mPrompt.getNumberOfChallenges() - mIncorrectAnswers.size()), mPrompt.getNumberOfChallenges(), 0, false, mTest);		
		constructSelAns(attemptMdl);
		getFragment().sendCommandQueueEvent(attemptMdl, mPrompt);
	}
	
	private void onSuccess() {
		// A correct order is reported with a full score of 1.0 and every challenge counted as
		// correct.
		ActivityStepAttemptModel attemptMdl = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1.0f, 1.0f, mPrompt.getNumberOfChallenges(), mPrompt.getNumberOfChallenges(), 0, false, mTest);
		// When no fragment is attached, nothing is recorded and the animation does not run.
		if (getFragment() != null) {
			getFragment().onActivityStepAttempt(mStepIndex, attemptMdl, true, true);		
			constructSelAns(attemptMdl);
			getFragment().sendCommandQueueEvent(attemptMdl, mPrompt);
			mStepComplete = true;
			mScreenLocked = true;
			mDragSortListView.setDragEnabled(!mScreenLocked);
			
			mSuccessAnimationView.start(new SuccessAnimationView.AnimationListener() {
				@Override
				public void onAnimationFinished() {
					// The step finishes 1500 ms after the success animation ends, and only if a
					// fragment is still attached at that moment.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (getFragment() != null) {
								getFragment().onActivityStepFinished();
							}
						}
					}, 1500);
				}
			});
		}	
	}
	
	/**
	 * Records one entry per displayed row with the item's target position and its row. For
	 * example, the item with target 2 shown in row 0 gives correctPosition 2 and displayPosition
	 * 0.
	 */
	private void constructSelAns(ActivityStepAttemptModel attemptModel) {
		ArrayList<HashMap<String, Integer>> selAns = new ArrayList<HashMap<String, Integer>>();
		
		for (int i = 0; i < mSequencePromptModel.getSequenceItems().size(); i++) {
			SequenceItemOrdered item = (SequenceItemOrdered) mSequenceItemAdapter.getItem(i);
			HashMap<String, Integer> selectionList = new HashMap<String, Integer>();
			selectionList.put("correctPosition", new Integer(item.correctIndex));
			selectionList.put("displayPosition", new Integer(i));
			selAns.add(selectionList);
		}
		
		attemptModel.setSelAns(selAns);
	}
	
	private DragSortListView.DropListener onDrop =
        new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
            	// Moves the dragged item by removing it and inserting it at the drop index. For
            	// example, with [A, B, C], moving from 0 to 2 gives [B, C] after the removal and
            	// then [B, C, A].
            	SequenceItemOrdered item = (SequenceItemOrdered) mSequenceItemAdapter.getItem(from);
            	
            	mSequenceItemAdapter.remove(item);
            	mSequenceItemAdapter.insert(item, to);
            }
        };
           
    private DragSortListView.RemoveListener onRemove = 
        new DragSortListView.RemoveListener() {
            @Override
            public void remove(int which) {
            	mSequenceItemAdapter.remove(mSequenceItemAdapter.getItem(which));
            }
        };
    
    private ArrayList<SequenceItemOrdered> getSequenceItems(SequencePromptModel model) {
    	ArrayList<SequenceItemOrdered> itemModels = new ArrayList<SequenceItemOrdered>();
    	for (int i = 0; i < model.getSequenceItems().size(); i++) {
			SequenceItemOrdered itemModel = new SequenceItemOrdered();
			itemModel.text = (String) model.getSequenceItems().get(i);
			// answer positions are 1-based
			itemModel.correctIndex = ((Integer) model.getAnswerPositions().get(i)).intValue() - 1;
			itemModels.add(itemModel);
		}
		
		return itemModels;
    }
    
    private class ViewHolder {
		public TextView textView; 
		public View backgroundView;
	}
    
    private class SequenceItemAdapter extends ArrayAdapter<SequenceItemOrdered> {
    	
		/**
		 * Rows are inflated from row_activity_sequence, and ArrayAdapter fills the text_view
		 * inside them with each item's toString.
		 */
		public SequenceItemAdapter(Context context, List<SequenceItemOrdered> artists) {
			super(context, R.layout.row_activity_sequence, R.id.text_view, artists);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v = super.getView(position, convertView, parent);
			
			// A holder is attached only to a freshly inflated row. Recycled rows keep the holder
			// they got when they were created.
			if (v != convertView && v != null) {
				ViewHolder holder = new ViewHolder();
				TextView tv = (TextView) v.findViewById(R.id.text_view);
				holder.textView = tv;
				holder.backgroundView = v.findViewById(R.id.drag_handle);
				v.setTag(holder);
			}
	
			final ViewHolder holder = (ViewHolder) v.getTag();
			SequenceItemOrdered item = (SequenceItemOrdered) getItem(position);
			
			holder.textView.setText(item.text);
			// Only the first row's text size is captured, since the value is kept once it is
			// nonzero.
			if (mTextSize == 0)mTextSize = holder.textView.getTextSize();
			
			switch(mDisplayMode) {
			// setBackground exists only from API 16, so older devices use setBackgroundDrawable.
			// In results mode, rows at misplaced positions get a red border and all others a green
			// one.
			case DISPLAY_MODE_RESULTS:
				if (mIncorrectAnswers.contains(position)) {
					if (Build.VERSION.SDK_INT >= 16) holder.backgroundView.setBackground(getResources().getDrawable(R.drawable.rounded_white_red_border));
					else holder.backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_red_border));
				} else {
					if (Build.VERSION.SDK_INT >= 16) holder.backgroundView.setBackground(getResources().getDrawable(R.drawable.rounded_white_green_border));
					else holder.backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_green_border));
				}
				
				break;
			// The answers mode follows the sort in onGiveup, so every row is green.
			case DISPLAY_MODE_ANSWERS:
				if (Build.VERSION.SDK_INT >= 16) holder.backgroundView.setBackground(getResources().getDrawable(R.drawable.rounded_white_green_border));
				else holder.backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_green_border));
				break;
			case DISPLAY_MODE_NORMAL:
				if (Build.VERSION.SDK_INT >= 16) holder.backgroundView.setBackground(getResources().getDrawable(R.drawable.button_rounded_white));
				else holder.backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_rounded_white));
				break;
			default:
				break;
			}
			
			return v;
		}
    }
    
    private class SequenceFloatViewManager implements DragSortListView.FloatViewManager {

        public SequenceFloatViewManager() {
        }

        @Override
        public View onCreateFloatView(int position) {
            // Adapter positions become child indices by adding the header count and subtracting
            // the first visible position. For example, position 5 with one header and position 3
            // as the first visible gives child 3.
            View v = mDragSortListView.getChildAt(position + mDragSortListView.getHeaderViewsCount() -
                    mDragSortListView.getFirstVisiblePosition());

            // When the row is not on screen, the null child is returned as is. Otherwise a fresh
            // row is inflated with white text on a blue background to stand for the dragged item.
            if (v != null)
            {
            	TextView textView;
            	LayoutInflater li = ((Activity) getContext()).getLayoutInflater();
                v = li.inflate(R.layout.row_activity_sequence, null);
                textView = (TextView) v.findViewById(R.id.text_view);
                textView.setBackgroundResource(0);
                SequenceItemOrdered item = (SequenceItemOrdered) mSequenceItemAdapter.getItem(position);
                textView.setText(item.text );
                textView.setTextColor(Color.WHITE);
                
                if (Build.VERSION.SDK_INT >= 16) v.setBackground(getResources().getDrawable(R.drawable.button_rounded_blue));
    			else v.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_rounded_blue));
            }

            return v;
        }

        @Override
        public void onDragFloatView(View floatView, Point position, Point touch) {
        }

        @Override
        public void onDestroyFloatView(View floatView) {
        	
        }
    }
    
    
    
}
