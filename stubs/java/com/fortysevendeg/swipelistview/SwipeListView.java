package com.fortysevendeg.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the swipe list widget: a ListView whose rows hold a front view (id cell_front)
 * over a back view (id cell_back). A horizontal drag on a row the adapter allows slides its front
 * aside and shows the back; tapping elsewhere or closeOpenedItems() slides it back. Only the
 * members the app calls.
 */
public class SwipeListView extends ListView {

    public interface SwipeListAdapter {
        boolean isSwipeEnabled(int position);
    }

    private final int touchSlop;
    private View openedFront;
    private View draggedFront;
    private float downX;
    private float downY;
    private boolean swiping;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Gives touches back to the list's own scrolling and swiping, dropping a listener set over them, and forgets a drag in progress. */
    public void resetTouchListener() {
        setOnTouchListener(null);
        draggedFront = null;
        swiping = false;
    }

    public void closeOpenedItems() {
        if (openedFront != null) {
            openedFront.animate().translationX(0).setDuration(200);
            openedFront = null;
        }
    }

    private boolean isSwipeEnabled(int position) {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return position != INVALID_POSITION && adapter instanceof SwipeListAdapter
                && ((SwipeListAdapter) adapter).isSwipeEnabled(position);
    }

    private int frontId() {
        return getResources().getIdentifier("cell_front", "id", getContext().getPackageName());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            int position = pointToPosition((int) downX, (int) downY);
            View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            draggedFront = row != null && isSwipeEnabled(position) ? row.findViewById(frontId()) : null;
            if (openedFront != null && openedFront != draggedFront) {
                closeOpenedItems();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && draggedFront != null
                && Math.abs(ev.getX() - downX) > touchSlop && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swiping || draggedFront == null) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            draggedFront.setTranslationX(dx);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            boolean open = Math.abs(dx) > draggedFront.getWidth() / 3f;
            draggedFront.animate().translationX(open ? Math.signum(dx) * draggedFront.getWidth() : 0).setDuration(200);
            openedFront = open ? draggedFront : null;
            resetTouchListener();
        }
        return true;
    }
}
