/*
 * Horizontally scrolling row of circle buttons, one per CircleItem, with at most one selected at a
 * time. setCircleItemList appends a CircleButton for each item to an inner horizontal
 * LinearLayout. Each tap first reports the item to the OnCircleListener and then toggles
 * selection: the selected button turns dark grey, and the one selected before gets its item's
 * colour back. lastSelectedCircle and lastPosition hold the selection and are shared by every
 * click handler. setOnCircleListener must be called before the first tap, because the handler
 * calls the listener directly.
 */
package pl.elvitor.student.ui.custom.viewcircle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MarkViewGroup extends HorizontalScrollView {

    private List<? extends CircleItem> circleItemList;

    /**
     * The button now shown as selected, or null when none is; lastPosition gives its item so its
     * colour can be restored.
     */
    private CircleButton lastSelectedCircle;

    private LinearLayout linearLayout;

    private DisplayMetrics metrics;

    /**
     * Index in circleItemList of the selected button; -1 until the first selection. It keeps its
     * old value after a deselect, but it is only read while a button is selected.
     */
    private int lastPosition = -1;

    private OnCircleListener onCircleListener;

    public MarkViewGroup(final Context context) {
        this(context, null);
    }

    public MarkViewGroup(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkViewGroup(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.circleItemList = new ArrayList<>();
        metrics = getContext().getResources().getDisplayMetrics();
        linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView holds a single direct child, so this layout is that child and
        // every button is added to it, never to this view.
        addView(linearLayout);
    }

    public List<? extends CircleItem> getCircleItemList() {
        return circleItemList;
    }

    /**
     * Buttons are appended after any already in the row, and each button's tag is its index in the
     * list passed here.
     */
    public void setCircleItemList(final List<? extends CircleItem> circleItemList) {
        this.circleItemList = circleItemList;
        for(int i = 0; i < circleItemList.size(); i++){
            final CircleButton circleButton = new CircleButton(getContext());
            // 50 scaled by density, truncated after scaling. For example, 2.75 gives 137 px.
            circleButton.setLayoutParams(new LinearLayout.LayoutParams((int)(50 * metrics.scaledDensity), (int)(50 * metrics.scaledDensity)));
            circleButton.setColor(circleItemList.get(i).getCircleColor());
            circleButton.setText(circleItemList.get(i).getCircleText());
            // The tag carries the index so the click handler can find the item that belongs to the
            // tapped button.
            circleButton.setTag(i);
            circleButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    int position = (Integer)view.getTag();
                    // The listener is told before the selection changes, on every tap, including
                    // one that deselects.
                    onCircleListener.onCircleClick(circleItemList.get(position));
                    // Nothing selected yet, or the last selection was cleared: darken this button
                    // and record it.
                    if(lastSelectedCircle == null) {
                        circleButton.setColor(Color.DKGRAY);
                        lastPosition = position;
                        lastSelectedCircle = circleButton;
                    } else if(circleButton.equals(lastSelectedCircle)) {
                        lastSelectedCircle.setColor(circleItemList.get(lastPosition).getCircleColor());
                        lastSelectedCircle = null;
                    } else {
                        lastSelectedCircle.setColor(circleItemList.get(lastPosition).getCircleColor());
                        circleButton.setColor(Color.DKGRAY);
                        lastSelectedCircle = circleButton;
                        lastPosition = position;
                        linearLayout.invalidate();
                        invalidate();
                    }
                }
            });
            linearLayout.addView(circleButton);
        }
    }

    public void setOnCircleListener(final OnCircleListener onCircleListener) {
        this.onCircleListener = onCircleListener;
    }

    /**
     * setOnCircleListener takes the raw type, so the item type a caller declares as T is not
     * checked against the items in the list.
     */
    public interface OnCircleListener<T extends CircleItem> {
        void onCircleClick(T t);
    }
}
