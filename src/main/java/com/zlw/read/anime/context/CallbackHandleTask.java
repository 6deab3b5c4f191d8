/*
 * Runs ComicContext.handleCallback on the wrapped callback when the task is called, then returns
 * that same callback as the task's result.
 */
package com.zlw.read.anime.context;

import java.util.concurrent.Callable;

public final class CallbackHandleTask implements Callable<ComicContext.Callback> {
    private final ComicContext.Callback callback;

    public CallbackHandleTask(ComicContext.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final ComicContext.Callback call() throws Exception {
        // Any exception from handling propagates out of call() and no callback is returned.
        ComicContext.handleCallback(callback);
        return callback;
    }
}
