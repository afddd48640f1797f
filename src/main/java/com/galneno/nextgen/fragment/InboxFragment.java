/*
 * Lists the user's feedback items newest first and opens an expert review fragment for a tapped
 * item. The adapter overrides notifyDataSetChanged to recount unread items and rewrite the
 * activity title. Because of that, the constructor's call and each resume keep the "(n)" count in
 * the inbox title in step with the list.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.view.NotificationCellView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class InboxFragment extends BaseFragment {

	@InjectView(R.id.list_view)
	ListView mListView;

	private InboxAdapter mAdapter;

	/**
	 * The number of items whose isRead is false, as last counted by updateNotificationCount.
	 */
	private int mUnreadCount;

	@Override
	public String getLayoutTitle(final Context context) {
		// Returns null when no context is given. Otherwise three unread items, for example, give
		// the inbox title followed by "(3)".
		return context != null ? String.format("%s (%d)", context.getString(R.string.inbox_title), mUnreadCount) : null;
	}

	@Override
	public TransitionType getTransitionType() {
		return TransitionType.TRANSITION_TYPE_SLIDE_UP;
	}

	@Override
	public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
		return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_DRAWER;
	}

	/**
	 * Counts zero when the adapter or its list is null. The result only shows once updateTitle
	 * runs.
	 */
	private void updateNotificationCount() {
		int unreadCount = 0;

		if (mAdapter != null && mAdapter.getNotifications() != null) {
			for (final FeedbackModel model : mAdapter.getNotifications()) {
				if (!model.isRead()) {
					unreadCount++;
				}
			}
		}

		mUnreadCount = unreadCount;
	}

	private void updateTitle() {
		// Does nothing while the fragment has no main activity.
		if (getMainActivity() != null) {
			final String title = String.format("%s (%d)", getString(R.string.inbox_title), mUnreadCount);

			getMainActivity().setTitle(title);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_inbox;
	}

	@Override
	public boolean shouldLockDrawer() {
		return false;
	}

	@Override
	public void onArgumentsSet(final Bundle arguments) {
		super.onArgumentsSet(arguments);
	}

	@Override
	public void onViewCreatedValidated(final View view, final Bundle savedInstanceState) {
		final ArrayList<FeedbackModel> notifications = dataManager.getFeedbackList(sessionStatus.getUserId());

		// Sorts the returned list in place by modification date. Comparing rhs to lhs puts the
		// newest date first.
		Collections.sort(notifications, new Comparator<FeedbackModel>() {

			@Override
			public int compare(final FeedbackModel lhs, final FeedbackModel rhs) {
				return rhs.getModificationDate().compareTo(lhs.getModificationDate());
			}
		});

		mAdapter = new InboxAdapter(notifications);

		final InboxFragment me = this;

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long rowId) {
				// The tapped item is cached in the data manager, and only its id is passed to the
				// review fragment.
				final FeedbackModel feedback = mAdapter.getItem(position);
				dataManager.cacheFeedback(feedback);
				final Bundle bundle = new Bundle();
				bundle.putString("feedback_id", feedback.getFeedbackId());
				me.pushFragment(ExpertReviewFragment.class, bundle);
			}
		});
		mListView.setAdapter(mAdapter);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if (mListView != null) {
			mListView.setAdapter(null);
			mListView.setOnItemClickListener(null);
		}

		mAdapter = null;
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();

		// Recounts unread items and resets the title on each resume, through the adapter's
		// notifyDataSetChanged.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public class InboxAdapter extends BaseAdapter {

		private ArrayList<FeedbackModel> mNotifications;

		public InboxAdapter(final ArrayList<FeedbackModel> notifications) {
			mNotifications = notifications;
			notifyDataSetChanged();
		}

		/**
		 * Calls super first so the list redraws, then recounts and sets the title. The constructor
		 * relies on this to set the count when the adapter is built.
		 */
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();

			updateNotificationCount();
			updateTitle();
		}

		@Override
		public int getCount() {
			return mNotifications != null ? mNotifications.size() : 0;
		}

		@Override
		public FeedbackModel getItem(final int position) {
			return mNotifications.get(position);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View view, final ViewGroup parent) {
			final FeedbackModel notification = getItem(position);
			final NotificationCellView notificationCellView = NotificationCellView.getNotificationCellView(getActivity(), view, notification);

			return notificationCellView;
		}

		public ArrayList<FeedbackModel> getNotifications() {
			return mNotifications;
		}
	}
}
