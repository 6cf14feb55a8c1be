package com.facebook.ads.a.b;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/**
 * Posted to the main looper to hand the final load error to the listener held by c.
 */
public class b_2 implements Runnable {

    public final c b;
    public final Throwable a;

    public b_2(c initializer,
               Throwable throwable) {
        this.b = initializer;
        this.a = throwable;
    }

    @Override
    public void run() {
        b.c
                .onInitialized(DynamicLoaderFactory.access$100(a));
    }
}
