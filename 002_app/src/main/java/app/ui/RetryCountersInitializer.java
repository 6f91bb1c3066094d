/*
 * Initializes by reading the retry counters' value array, which loads that class, and by
 * constructing two concurrent hash maps.
 */
package app.ui;

import com.dalnera.pendingmedia.model.RetryCounters;

import java.util.concurrent.ConcurrentHashMap;

public final class RetryCountersInitializer implements Initializer {
    @Override
    public void initialize() {
        LazyValue3[] counters = RetryCounters.counterValues;
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
