/*
 * Plain holder for CircleItem that stores the colour and text given to the constructor; the
 * setters overwrite them. MarkViewGroup reads the colour back to restore a circle after it stops
 * being selected.
 */
package pl.elvitor.student.ui.custom.viewcircle;

public class MarkCircleItem implements CircleItem {

    private int color;

    private String text;

    public MarkCircleItem(final String text, final int color){
        this.text = text;
        this.color = color;
    }

    @Override
    public void setCircleColor(final int circleColor) {
        this.color = circleColor;
    }

    @Override
    public int getCircleColor() {
        return this.color;
    }

    @Override
    public void setCircleText(final String circleText) {
        this.text = circleText;
    }

    @Override
    public String getCircleText() {
        return this.text;
    }
}
