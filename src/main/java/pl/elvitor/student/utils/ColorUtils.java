package pl.elvitor.student.utils;

import android.graphics.Color;

public class ColorUtils {

    private static int FIRST_COLOR = Color.GREEN;
    private static int SECOND_COLOR = Color.YELLOW;
    private static int THIRD_COLOR = Color.RED;


    /**
     * Maps a mark average to a colour from red at 1.0 through yellow to green at 5.5 and above;
     * averages below 1.0, and NaN, stay black.
     */
    public static int getColorForMarkAvg(float avg) {

        int color = Color.BLACK;

        if(avg >=1.0f && avg < 1.5) {
           color = getColor(1.0f);
        } else if(avg >= 1.5 && avg < 2.0f) {
            color = getColor(0.90f);
        } else if(avg >= 2.0f && avg < 2.5) {
            color = getColor(0.80f);
        } else if ( avg >= 2.5 && avg < 3.0f) {
            color = getColor(0.70f);
        } else if (avg >= 3.0f && avg < 3.5) {
            color = getColor(0.60f);
        }
        else if(avg >= 3.5 && avg < 4.0f) {
            color = getColor(0.50f);
        } else if(avg >= 4.0f && avg < 4.5) {
            color = getColor(0.40f);
        } else if ( avg >= 4.5 && avg < 5.0f) {
            color = getColor(0.30f);
        } else if (avg >= 5.0f && avg < 5.5) {
            color = getColor(0.20f);
        } else if(avg >= 5.5 ) {
            color = getColor(0.10f);
        }
        return color;

    }


    /*public static void getColor() : takes in a value normalized between 0 and 1 and returns a corresponding colour
    by calculating the position on a gradient line using 2 different gradient line functions*/
    public static int getColor(float value) {

        int alpha, red, green, blue;
        float newVal;

        // calculate the color based on the fraction in value
        int colorA, colorB;
        // The range splits into two linear segments: 0 to 0.5 runs green to yellow, 0.5 to 1 runs
        // yellow to red.
        if (value <= 0.5f) {
            newVal = value * 2f;
            colorA = FIRST_COLOR;
            colorB = SECOND_COLOR;
        } else {
            // For example value 0.7 gives newVal 0.4, 40% of the way from yellow to red.
            newVal = (value - 0.5f) * 2f;
            colorA = SECOND_COLOR;
            colorB = THIRD_COLOR;
        }
        alpha = (int) ave(Color.alpha(colorA), Color.alpha(colorB), newVal);
        red = (int) ave(Color.red(colorA), Color.red(colorB), newVal);
        green = (int) ave(Color.green(colorA), Color.green(colorB), newVal);
        blue = (int) ave(Color.blue(colorA), Color.blue(colorB), newVal);

        return Color.argb(alpha, red, green, blue);
    }

    //linear interpolation between src and dst; fraction is a value between 0 and 1, result is rounded
    private static int ave(int src, int dst, float fraction) {
        // Adding src after rounding keeps the result exact at both ends, fraction 0 gives src and
        // 1 gives dst.
        return Math.round((dst - src) * fraction) + src;

    }


}
