// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport). The real SDK ships
// native libraries and uploads crash data to Tencent's servers, which can't be reached from here,
// so start-up calls this no-op with the same signature instead.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private CrashReport() {
    }

    /** Does nothing: no crash reporting runs in this build. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
