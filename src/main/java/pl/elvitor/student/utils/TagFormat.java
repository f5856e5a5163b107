/*
 * Builder that collects tag-to-value pairs; format replaces every {tag} in the text with
 * String.valueOf of its value.
 */
package pl.elvitor.student.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fills named tags such as {subject_count} in a text, e.g.
 * TagFormat.from("Oceny: {mark_count}").with("mark_count", 3).format() gives "Oceny: 3".
 */
public final class TagFormat {

    private final String text;
    /**
     * LinkedHashMap keeps insertion order, so replacements run in the order with was called, and a
     * repeated tag keeps its first position but takes the last value.
     */
    private final Map<String, Object> tags = new LinkedHashMap<>();

    private TagFormat(String text) {
        this.text = text;
    }

    public static TagFormat from(String text) {
        return new TagFormat(text);
    }

    public TagFormat with(String tag, Object value) {
        tags.put(tag, value);
        return this;
    }

    public String format() {
        String result = text;
        for (Map.Entry<String, Object> tag : tags.entrySet()) {
            result = result.replace("{" + tag.getKey() + "}", String.valueOf(tag.getValue()));
        }
        return result;
    }
}
