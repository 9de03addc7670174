// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the request pool's thread factory: daemon threads.
package com.facebook.ads.internal.q.a;

import java.util.concurrent.ThreadFactory;

public class l implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ad-request");
        thread.setDaemon(true);
        return thread;
    }
}
