/*
 * Rounds to two decimals: 2.456 becomes 245.6, rounds to 246, then 2.46.
 */
package pl.elvitor.student.utils;

public class NumberUtil {

    public static float roundValueToTwo(float newValue) {
        return Math.round(newValue * 100.0f) / 100.0f;
    }
}
