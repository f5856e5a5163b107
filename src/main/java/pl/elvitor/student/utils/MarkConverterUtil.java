/*
 * Maps grade symbols to numeric values. A plus adds half a grade and a minus takes a quarter off,
 * so "+3" is 3.5 and "-4" is 3.75.
 */
package pl.elvitor.student.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MarkConverterUtil {

    public static Map<String, Float> marks = new LinkedHashMap<String, Float>();

    static {
        marks.put("1", 1.0f);
        marks.put("+1", 1.50f);
        marks.put("-2", 1.75f);
        marks.put("2", 2.0f);
        marks.put("+2", 2.50f);
        marks.put("-3", 2.75f);
        marks.put("3", 3.0f);
        marks.put("+3", 3.50f);
        marks.put("-4", 3.75f);
        marks.put("4", 4.0f);
        marks.put("+4", 4.50f);
        marks.put("-5", 4.75f);
        marks.put("5", 5.0f);
        marks.put("+5", 5.50f);
        marks.put("-6", 5.75f);
        marks.put("6", 6.0f);
    }

    public float fromStringToFloat(final String symbol) {
        // The symbol must be a key. Otherwise get returns null, and unboxing that to float throws
        // NullPointerException.
        return marks.get(symbol);
    }


}
