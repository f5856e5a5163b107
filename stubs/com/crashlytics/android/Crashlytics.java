/*
 * Stand-in for the Crashlytics crash reporting service, which this project cannot reach: it
 * reports nothing and only lets the app's code run.
 */
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void start(Context context) {
    }
}
