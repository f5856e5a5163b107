package pl.elvitor.student.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;

/**
 * Touch listener that lets a list row be swiped away sideways. The callback removes the item and
 * returns an Undoable, which stays pending while an undo bar is shown at the bottom of the list.
 */
public class SwipeDismissList implements View.OnTouchListener {

    /**
     * Time in milliseconds the undo bar stays up after the last swipe; then the pending swipes are
     * discarded.
     */
    private static final int UNDO_HIDE_DELAY = 5000;

    private final AbsListView listView;

    private final OnDismissCallback callback;

    /**
     * Distance in pixels a sideways drag must pass before it becomes a swipe.
     */
    private final int touchSlop;

    /**
     * Fling limits are in pixels per second, matching computeCurrentVelocity(1000) below.
     */
    private final int minFlingVelocity;

    private final int maxFlingVelocity;

    private final long animationTime;

    /**
     * Kept in swipe order, so undo walks it backwards.
     */
    private final List<Undoable> pendingUndos = new ArrayList<>();

    private final PopupWindow undoPopup;

    /**
     * Bound to the thread that builds this object, so hideRunnable runs on that thread.
     */
    private final Handler hideHandler = new Handler();

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            discardUndo();
        }
    };

    private float downX;

    private float downY;

    private int downPosition;

    /**
     * The row under the finger, or null when the touch did not start on a row.
     */
    private View downView;

    private VelocityTracker velocityTracker;

    private boolean swiping;

    /**
     * Only MULTI_UNDO exists, so the mode is not kept: every swipe stays pending until it is
     * undone or discarded.
     */
    public SwipeDismissList(final AbsListView listView, final OnDismissCallback callback, final UndoMode mode) {
        this.listView = listView;
        this.callback = callback;

        final ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        final View undoView = LayoutInflater.from(listView.getContext()).inflate(R.layout.undo_popup, null);
        undoView.findViewById(R.id.undo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                undoAll();
            }
        });
        undoPopup = new PopupWindow(undoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This replaces any touch listener already set on the list.
        listView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downPosition = listView.pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                if (downPosition != AbsListView.INVALID_POSITION) {
                    // Child views cover only the visible rows: position 12 with first visible 10
                    // is child 2.
                    downView = listView.getChildAt(downPosition - listView.getFirstVisiblePosition());
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                // The list still gets the down event, for clicks and scrolling.
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                // A touch that did not start on a row is left to the list.
                if (downView == null) {
                    break;
                }
                velocityTracker.addMovement(motionEvent);
                final float deltaX = motionEvent.getRawX() - downX;
                final float deltaY = motionEvent.getRawY() - downY;
                // A swipe starts once the sideways move passes the slop and the vertical move
                // stays under half of it: deltaX 40 needs deltaY under 20.
                if (!swiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // Keeps parent views from taking over the gesture while the row moves.
                    listView.requestDisallowInterceptTouchEvent(true);
                    // The list is told the touch is over, so it neither clicks nor scrolls.
                    final MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                    // The row fades with distance: a quarter of its width gives alpha 0.75, the
                    // full width 0.
                    downView.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / downView.getWidth()));
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (downView == null) {
                    break;
                }
                // Read before resetTouch clears swiping; returning true consumes the up, so a
                // swiped row is not clicked.
                final boolean wasSwiping = swiping;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                final float deltaX = motionEvent.getRawX() - downX;
                final float velocityX = velocityTracker.getXVelocity();
                final float velocityY = velocityTracker.getYVelocity();
                // Past half the row, or a sideways fling in the direction of the drag, dismisses.
                boolean dismiss = false;
                boolean dismissRight = false;
                // Past half the width, e.g. more than 300 px on a 600 px row, dismisses whatever
                // the speed.
                if (Math.abs(deltaX) > downView.getWidth() / 2) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= Math.abs(velocityX) && Math.abs(velocityX) <= maxFlingVelocity
                        && Math.abs(velocityY) < Math.abs(velocityX) && (velocityX > 0) == (deltaX > 0)) {
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }
                // Without a swipe the row never moved, so nothing is animated.
                if (swiping && dismiss) {
                    slideOut(downView, downPosition, dismissRight);
                } else if (swiping) {
                    springBack(downView);
                }
                // Only reached with downView set, which is the only case where a velocity tracker
                // was obtained to recycle.
                resetTouch();
                return wasSwiping;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (downView == null) {
                    break;
                }
                if (swiping) {
                    springBack(downView);
                }
                resetTouch();
                break;
            }
        }
        return false;
    }

    /**
     * Commits every pending swipe and hides the undo bar.
     */
    public void discardUndo() {
        hideHandler.removeCallbacks(hideRunnable);
        // Pending swipes are committed in the order they were made.
        for (Undoable undoable : pendingUndos) {
            undoable.discard();
        }
        // Cleared afterwards, so no Undoable is later undone or discarded a second time.
        pendingUndos.clear();
        undoPopup.dismiss();
    }

    /**
     * Undoes the newest swipe first, so each item goes back to the position it was taken from.
     */
    private void undoAll() {
        hideHandler.removeCallbacks(hideRunnable);
        for (int i = pendingUndos.size() - 1; i >= 0; i--) {
            // Each Undoable is undone exactly once, then the list is cleared.
            pendingUndos.get(i).undo();
        }
        pendingUndos.clear();
        undoPopup.dismiss();
    }

    private void resetTouch() {
        velocityTracker.recycle();
        velocityTracker = null;
        downView = null;
        swiping = false;
    }

    private void springBack(final View rowView) {
        rowView.animate()
                .translationX(0)
                .alpha(1)
                .setDuration(animationTime)
                .setListener(null);
    }

    private void slideOut(final View rowView, final int position, final boolean right) {
        rowView.animate()
                .translationX(right ? rowView.getWidth() : -rowView.getWidth())
                .alpha(0)
                .setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // The view's animator is reused, so the listener is removed before later
                        // animations on this row end.
                        rowView.animate().setListener(null);
                        // position is the one captured at the down event, before the row moved.
                        pendingUndos.add(callback.onDismiss(listView, position));
                        // The row view is recycled for other items, so it is put back in place.
                        rowView.setTranslationX(0);
                        rowView.setAlpha(1);
                        showUndoBar();
                    }
                });
    }

    /**
     * Shows the bar over the bottom of the list, as wide as the list, and restarts its hide timer.
     */
    private void showUndoBar() {
        if (!undoPopup.isShowing()) {
            final int[] location = new int[2];
            listView.getLocationInWindow(location);
            // Distance from the list's bottom to the window bottom: root 1920, list top 200,
            // height 1500 gives 220, so the bar sits on the list's bottom edge.
            final int bottomOffset = listView.getRootView().getHeight() - location[1] - listView.getHeight();
            undoPopup.setWidth(listView.getWidth());
            undoPopup.showAtLocation(listView, Gravity.BOTTOM | Gravity.LEFT, location[0], bottomOffset);
        }
        // Every new swipe restarts the full delay.
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, UNDO_HIDE_DELAY);
    }

    public enum UndoMode {
        MULTI_UNDO
    }

    public interface OnDismissCallback {
        Undoable onDismiss(AbsListView listView, int position);
    }

    /**
     * Either undo or discard is called for each swipe, never both.
     */
    public interface Undoable {
        void undo();

        /**
         * After discard the swipe can no longer be undone.
         */
        void discard();
    }
}
