package com.facebook.redex;

import com.facebook.redex.dynamicanalysis.DynamicAnalysis;

/**
 * Holds no state; creating an instance only reports the constructor's entry.
 */
final public class LongTailPlaceholder {
    public LongTailPlaceholder() {
        // Reports entry into this method to the dynamic analysis instrumentation
        DynamicAnalysis.onMethodBeginBasicGated(1129484);
    }
}
