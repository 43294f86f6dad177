package com.hpplay.common.asyncmanager;

import android.os.AsyncTask;

/**
 * Runs work on AsyncTask's thread pool, so several endless loops can run at once. cancel(true) on
 * the returned task interrupts the thread running it.
 */
public class AsyncManager {
    private static final AsyncManager sInstance = new AsyncManager();

    public static AsyncManager getInstance() {
        return sInstance;
    }

    /**
     * The second argument is not used; every caller passes null.
     */
    public AsyncTask exeRunnable(final Runnable runnable, Object listener) {
        return new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                runnable.run();
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
