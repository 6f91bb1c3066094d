/*
 * Builds a RetryConfig: the caller's block fills a fresh RetryBuilder, then its logger, network
 * monitor, failure callback and maximum attempts are copied into the config.
 */
package com.meta.mdcore.retry.async;

import X.RetryBuilder;
import X.RetryConfig;

import kotlin.jvm.functions.Function1;

public abstract class MDCoreAsyncRetryExtKt {
    public static final RetryConfig buildRetryPolicy(Function1 block) {
        RetryBuilder builder = new RetryBuilder();
        block.invoke(builder);
        return new RetryConfig(builder.logger, builder.networkMonitor, builder.onFailure, builder.maxAttempts);
    }
}
