/*
 * Inflates the drawer menu and wires each item's click to its index in ITEM_IDS. It forwards
 * selections to the host activity, which must implement NavigationDrawerCallbacks. The host calls
 * setUp to attach its DrawerLayout. After that, each opening of the drawer refreshes the inbox
 * unread badge from SessionStatus and tells the host. Callers can change the header text and the
 * goals item title once the view is inflated.
 */
package com.galneno.nextgen.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.user.SessionStatus;

import javax.inject.Inject;

/**
 * The app's menu in the navigation drawer: a header with the learner's language and level, then
 * Home, Goals, Inbox (with the unread count) and Settings, in the order of MainActivity.MenuIndex.
 */
public class NavigationDrawerFragment extends Fragment {

    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);

        boolean shouldNavigationDrawerClose(int position);

        void onNavigationDrawerOpened();
    }

    /**
     * An item's position in this array is the index passed to the callbacks, so reordering the
     * array changes what each click means.
     */
    private static final int[] ITEM_IDS = { R.id.menu_home, R.id.menu_goals, R.id.menu_inbox, R.id.menu_settings };

    @Inject
    SessionStatus sessionStatus;

    private NavigationDrawerCallbacks callbacks;
    private DrawerLayout drawerLayout;
    private View fragmentContainer;
    private TextView headerText;
    private TextView goalsItem;
    private TextView unreadLabel;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs before onCreateView, so sessionStatus is already set when the unread
        // count is first read.
        RootObjectGraph.inject(activity, this);
        // The cast throws ClassCastException if the host activity does not implement the
        // callbacks.
        callbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        headerText = (TextView) view.findViewById(R.id.text_menu_header);
        goalsItem = (TextView) view.findViewById(R.id.menu_goals);
        unreadLabel = (TextView) view.findViewById(R.id.label_inbox_count);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // The index is copied to a final local so that each anonymous listener captures its
            // own position.
            final int position = i;
            view.findViewById(ITEM_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(position);
                }
            });
        }
        updateNotifacationUnreadCount();
        return view;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        fragmentContainer = getActivity().findViewById(fragmentId);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                updateNotifacationUnreadCount();
                if (callbacks != null) {
                    callbacks.onNavigationDrawerOpened();
                }
            }
        });
    }

    private void selectItem(int position) {
        // The drawer closes when no host is attached or when the host agrees. Until setUp has run,
        // drawerLayout is null and nothing closes, but the selection is still forwarded.
        if (drawerLayout != null && (callbacks == null || callbacks.shouldNavigationDrawerClose(position))) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * Until onCreateView has run, headerText is null and the call is ignored; the same holds for
     * setGoalMenuTitle.
     */
    public void setMenuHeaderText(String text) {
        if (headerText != null) {
            headerText.setText(text);
        }
    }

    public void setGoalMenuTitle(int stringRes) {
        if (goalsItem != null) {
            goalsItem.setText(stringRes);
        }
    }

    public void updateNotifacationUnreadCount() {
        if (unreadLabel != null) {
            int unread = sessionStatus.getUserUnreadCount();
            unreadLabel.setText(String.valueOf(unread));
            // A count of zero or less hides the badge, but its text is still updated.
            unreadLabel.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
