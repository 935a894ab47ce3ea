// Stand-in for the FMF SDK in this project: start() does nothing but log that it was called.
package com.fmf.sdk;

import android.content.Context;
import android.util.Log;

public final class FmfLibCore {
    private static final FmfLibCore INSTANCE = new FmfLibCore();

    private FmfLibCore() {
    }

    public static FmfLibCore getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        Log.i("FmfLibCore", "start (stand-in: does nothing)");
    }
}
