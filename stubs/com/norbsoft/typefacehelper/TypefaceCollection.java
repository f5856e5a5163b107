/*
 * Stand-in for the TypefaceHelper library's TypefaceCollection, which no package registry serves:
 * a small working replacement with only the members this app calls.
 */
package com.norbsoft.typefacehelper;

import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * The typefaces of one family, one for each style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC).
 */
public class TypefaceCollection {

    private final SparseArray<Typeface> typefaces = new SparseArray<>();

    private TypefaceCollection() {
    }

    /**
     * The face set for the style, else the normal face.
     */
    Typeface getTypeface(int style) {
        Typeface typeface = typefaces.get(style);
        return typeface != null ? typeface : typefaces.get(Typeface.NORMAL);
    }

    public static class Builder {

        private final TypefaceCollection collection = new TypefaceCollection();

        public Builder set(int style, Typeface typeface) {
            collection.typefaces.put(style, typeface);
            return this;
        }

        public TypefaceCollection create() {
            return collection;
        }
    }
}
