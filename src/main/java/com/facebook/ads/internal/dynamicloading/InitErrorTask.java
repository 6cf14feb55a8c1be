/*
 * Runnable that, when run, wraps its throwable into an error init result and passes it to the
 * InitTask's listener.
 */
package com.facebook.ads.internal.dynamicloading;

/**
 * Posted to the main looper to hand the final load error to the listener held by InitTask.
 */
public class InitErrorTask implements Runnable {

    public final InitTask initializer;
    public final Throwable throwable;

    public InitErrorTask(InitTask initializer,
                         Throwable throwable) {
        this.initializer = initializer;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // The listener is read from the task at run time; InitTask posts this only when the
        // listener is non-null.
        initializer.initListener
                .onInitialized(DynamicLoaderFactory.createErrorInitResult(throwable));
    }
}
