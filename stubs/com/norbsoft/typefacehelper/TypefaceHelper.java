/*
 * Stand-in for the TypefaceHelper library's TypefaceHelper, which no package registry serves:
 * a small working replacement with only the members this app calls.
 */
package com.norbsoft.typefacehelper;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies the app-wide typeface collection to every TextView of a view tree, keeping each
 * view's own style (normal, bold, italic).
 */
public final class TypefaceHelper {

    private static TypefaceCollection collection;

    private TypefaceHelper() {
    }

    public static void init(TypefaceCollection typefaceCollection) {
        collection = typefaceCollection;
    }

    public static void typeface(Activity activity) {
        typeface(activity.getWindow().getDecorView());
    }

    public static void typeface(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            int style = current != null ? current.getStyle() : Typeface.NORMAL;
            textView.setTypeface(collection.getTypeface(style));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                typeface(group.getChildAt(i));
            }
        }
    }
}
