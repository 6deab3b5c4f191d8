/*
 * Runs ComicContext.initCallback on the wrapped callback when the task is called, then returns
 * that same callback as the task's result.
 */
package com.zlw.read.anime.context;

import java.util.concurrent.Callable;

public final class CallbackInitTask implements Callable<ComicContext.Callback> {
    private final ComicContext.Callback callback;

    public CallbackInitTask(ComicContext.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final ComicContext.Callback call() throws Exception {
        // Any exception from initialisation propagates out of call() and no callback is returned.
        ComicContext.initCallback(callback);
        return callback;
    }
}
