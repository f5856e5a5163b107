/*
 * Contract for an item drawn as a coloured circle with a label; MarkViewGroup reads both values
 * when building its buttons.
 */
package pl.elvitor.student.ui.custom.viewcircle;

public interface CircleItem {

    void setCircleColor(int color);

    int getCircleColor();

    void setCircleText(String text);

    String getCircleText();

}
