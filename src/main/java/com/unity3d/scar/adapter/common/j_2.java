package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class j_2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private j_2() {
    }

    public static void a(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
