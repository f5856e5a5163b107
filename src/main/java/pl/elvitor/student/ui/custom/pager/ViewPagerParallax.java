package pl.elvitor.student.ui.custom.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * ViewPager that paints one wide background behind its pages. The background follows the scroll
 * more slowly than the pages, reaching its right edge on the last page.
 */
public class ViewPagerParallax extends ViewPager {

    /**
     * Decoded once from a raw resource and kept; stays null until setBackgroundAsset is called,
     * and onDraw paints no background while it is null.
     */
    private Bitmap background;

    private int maxPages;

    private final Rect source = new Rect();

    private final Rect destination = new Rect();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ViewPagerParallax(final Context context) {
        this(context, null);
    }

    public ViewPagerParallax(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);
    }

    public void setBackgroundAsset(final int rawResId) {
        final InputStream inputStream = getResources().openRawResource(rawResId);
        background = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            // Nothing more is read from the stream.
        }
        invalidate();
    }

    /**
     * Needs the page count. Until it is above 1, progress stays 0 and the background holds at its
     * left edge.
     */
    public void set_max_pages(final int maxPages) {
        this.maxPages = maxPages;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (background != null && getWidth() > 0) {
            // The bitmap is scaled to the pager's height; the part of it shown moves from its left
            // edge on the first page to its right edge on the last one.
            final float scale = (float) getHeight() / background.getHeight();
            final float scaledWidth = background.getWidth() * scale;
            // Share of the whole scroll range covered so far. Example: width 1080, 4 pages,
            // scrollX 2160 gives 2160 / 3240 ≈ 0.67.
            final float progress = maxPages > 1 ? (float) getScrollX() / (getWidth() * (maxPages - 1)) : 0f;
            // Example: scaled width 2000 and view width 1080 leave 920 px to travel; at progress
            // 0.67 the offset is about 613 px.
            final float offset = (scaledWidth - getWidth()) * progress;

            // The offsets are in view pixels, so dividing by scale maps them back to bitmap
            // pixels.
            source.set((int) (offset / scale), 0, (int) ((offset + getWidth()) / scale), background.getHeight());
            // The canvas is in scrolled content coordinates, so the visible area starts at scrollX.
            destination.set(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
            canvas.drawBitmap(background, source, destination, paint);
        }
        // The background is painted before super, so the pages draw on top of it.
        super.onDraw(canvas);
    }
}
