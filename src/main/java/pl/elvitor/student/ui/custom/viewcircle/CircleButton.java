package pl.elvitor.student.ui.custom.viewcircle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Clickable view that paints a filled circle of its color with its text centred on it.
 */
public class CircleButton extends View {

    private final Paint circlePaint;

    private final Paint textPaint;

    private String mText;

    public CircleButton(final Context context) {
        super(context);
        setClickable(true);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The text turns black on light colors and white on dark ones, so it stays readable.
     */
    public void setColor(final int color) {
        circlePaint.setColor(color);
        // Weighted brightness with weights that sum to 1000, so the result stays within 0..255.
        // Example: pure red (255, 0, 0) gives 76, which selects white text.
        final int brightness = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        textPaint.setColor(brightness > 128 ? Color.BLACK : Color.WHITE);
        invalidate();
    }

    public void setText(final String text) {
        this.mText = text;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;
        // Half of the shorter side, so the circle always fits inside the view.
        final float radius = Math.min(centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        // With no text set, only the circle is painted.
        if (mText != null) {
            // The text size follows the circle, and the baseline is moved down by half the glyph
            // height so the text sits in the middle.
            textPaint.setTextSize(radius * 0.8f);
            canvas.drawText(mText, centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
