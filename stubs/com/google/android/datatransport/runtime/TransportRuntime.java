// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Google data-transport runtime: its uploader sends nothing here (no backend), it only logs.
package com.google.android.datatransport.runtime;

import android.util.Log;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    private final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return uploader;
    }

    public static class Uploader {
        public void logAndUpdateState(TransportContext context, int attempt) {
            Log.i("TransportRuntime", "upload for " + context.backend + " at " + context.priority + ", attempt " + attempt);
        }
    }
}
