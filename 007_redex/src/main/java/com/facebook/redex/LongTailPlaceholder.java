package com.facebook.redex;

import com.facebook.redex.dynamicanalysis.DynamicAnalysis;

@SuppressWarnings("unused")
public final class LongTailPlaceholder {
    /**
     * Every instantiation, including reflective ones, runs this reporting constructor.
     */
    public LongTailPlaceholder() {
        // Reports entry into this constructor to dynamic analysis
        DynamicAnalysis.onMethodBeginBasicGated(1120573);
    }
}
