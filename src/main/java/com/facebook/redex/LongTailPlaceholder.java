package com.facebook.redex;

/*
 * Placeholder class whose constructor only reports method entry to dynamic analysis.
 */
public final class LongTailPlaceholder {
  public LongTailPlaceholder() {
    // Invoked on every instantiation, not once per class load.
    com.facebook.redex.dynamicanalysis.DynamicAnalysis.onMethodBeginBasicGated(1210605);
  }
}
