/*
 * Text view that paints a filled, anti-aliased green oval behind its text. onDraw fills the canvas
 * clip bounds, minus a fixed inset, with the oval and then lets TextView draw the text over it;
 * onMeasure keeps the size TextView computes.
 */
package pl.elvitor.student.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleTextView extends TextView {

    /**
     * Inset in raw pixels, not dp, taken off each side of the clip bounds before the oval is drawn.
     */
    private static final int PADDING = 15;

    private String text = "3.4";

    private Paint circlePaint;

    public CircleTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The oval follows the clip bounds, not the view size; a 100 by 100 clip gives an oval
        // from 15,15 to 85,85.
        final Rect rect = canvas.getClipBounds();

        final RectF rectF = new RectF(rect.left + PADDING, rect.top + PADDING, rect.right - PADDING, rect.bottom - PADDING);
        canvas.drawOval(rectF, circlePaint);

        // Called after the oval is painted so the text lands on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sets back the exact size TextView just measured, so measuring is unchanged.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

}
