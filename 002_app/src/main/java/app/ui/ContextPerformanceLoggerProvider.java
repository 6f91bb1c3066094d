/*
 * Returns a new PerformanceLoggerConfig on each get call, holding the context and gate set given
 * at construction.
 */
package app.ui;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLoggerGKs;

import redex.$StoreFenceHelper;

public final class ContextPerformanceLoggerProvider implements ValueSupplier2 {
    public final Context context;
    public final QuickPerformanceLoggerGKs performanceGks;

    public ContextPerformanceLoggerProvider(Context context, QuickPerformanceLoggerGKs quickPerformanceLoggerGKs) {
        this.context = context;
        this.performanceGks = quickPerformanceLoggerGKs;
    }

    @Override
    public final PerformanceLoggerConfig get() {
        Context context = this.context;
        QuickPerformanceLoggerGKs gks = this.performanceGks;
        PerformanceLoggerConfig config = new PerformanceLoggerConfig();
        config.context = context;
        config.gks = gks;
        // This volatile write comes after the plain field stores, so those stores are ordered
        // before the config reference is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }
}
