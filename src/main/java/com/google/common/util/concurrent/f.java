/*
 * Submits a Runnable with a fixed result value to the given listening executor service and returns
 * its Future.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Future;

public final class f {
    public static Future a(ListeningExecutorService listeningExecutorService, Runnable runnable, @ParametricNullness Object value) {
        return listeningExecutorService.submit_2(runnable, value);
    }
}
