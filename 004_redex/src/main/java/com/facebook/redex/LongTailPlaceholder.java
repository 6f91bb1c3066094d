package com.facebook.redex;

import com.facebook.redex.dynamicanalysis.DynamicAnalysis;

/**
 * Placeholder marking where long-tail classes are placed within a
 * secondary dex.
 */
final public class LongTailPlaceholder {
  public LongTailPlaceholder() {
    // Every construction reports method entry through the gated dynamic-analysis hook.
    DynamicAnalysis.onMethodBeginBasicGated(1214264);
  }
}
