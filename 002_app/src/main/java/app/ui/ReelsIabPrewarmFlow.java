/*
 * Asset configuration named fb_reels_iab_prewarm, built once in the static instance field.
 */
package app.ui;

import java.util.Collections;

public final class ReelsIabPrewarmFlow extends AbstractAssetConfig {
    public static final ReelsIabPrewarmFlow instance = new ReelsIabPrewarmFlow();

    public ReelsIabPrewarmFlow() {
        // The reels key maps to seventeen Integer values, the literal 3 among constants from
        // ContinuationSink and AbstractAssetConfig getters; the set holds reels alone, followed by
        // singletonLongIdSet and 29.
        super("fb_reels_iab_prewarm", AbstractAssetConfig.buildMapFromVarargs("reels", new Integer[]{ContinuationSink.getConstant1(), 3, ContinuationSink.getConstant2(), ContinuationSink.getConstant3(), ContinuationSink.getConstant4(), ContinuationSink.getConstant5(), AbstractAssetConfig.getConstant16(), ContinuationSink.getConstant6(), ContinuationSink.getConstant7(), AbstractAssetConfig.getConstant19(), AbstractAssetConfig.getConstant20(), ContinuationSink.getConstant8(), ContinuationSink.getConstant9(), ContinuationSink.getConstant10(), AbstractAssetConfig.getConstant34(), AbstractAssetConfig.getConstant41(), AbstractAssetConfig.getConstant59()}), Collections.singleton("reels"), AbstractAssetConfig.singletonLongIdSet(), 29);
    }
}
