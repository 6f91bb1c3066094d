package com.facebook.redex;

import com.facebook.redex.dynamicanalysis.DynamicAnalysis;

/**
 * Placeholder whose constructor only reports a gated method-begin event to DynamicAnalysis.
 */
final public class LongTailPlaceholder {
  public LongTailPlaceholder() {
    // Runs on every instantiation, so each new object reports once.
    DynamicAnalysis.onMethodBeginBasicGated(1211034);
  }
}
