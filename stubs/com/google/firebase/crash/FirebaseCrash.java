/*
 * Stand-in for Firebase Crash Reporting, which no registry here serves. It sends nothing: each
 * report is written to the log, where the screens' caught failures can be read.
 */
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    private static final String logTag = FirebaseCrash.class.getSimpleName();

    public static void report(Throwable throwable) {
        Log.e(logTag, "report: ", throwable);
    }
}
