/*
 * Defines the ujl_aco_ranking_analysis asset config for the feed surface only. It uses a fixed
 * list of 19 ids, the pair long id set and 15 passed to the base class.
 */
package app.ui;

import java.util.Collections;

public final class UjlAcoRankingAnalysis extends AbstractAssetConfig {
    public static final UjlAcoRankingAnalysis INSTANCE = new UjlAcoRankingAnalysis();

    public UjlAcoRankingAnalysis() {
        // The surface string appears in both the id map and the surface set, so renaming it means
        // changing both.
        super("ujl_aco_ranking_analysis", AbstractAssetConfig.buildMapFromVarargs("feed", new Integer[]{ContinuationSink.getConstant2(), ContinuationSink.getConstant3(), ContinuationSink.getConstant5(), ContinuationSink.getConstant6(), ContinuationSink.getConstant8(), ContinuationSink.getConstant9(), ContinuationSink.getConstant10(), ContinuationSink.getConstant11(), ContinuationSink.getConstant12(), ContinuationSink.getConstant13(), 14, 15, AbstractAssetConfig.getConstant16(), ContinuationSink.getConstant17(), ContinuationSink.getConstant18(), AbstractAssetConfig.getConstant20(), AbstractAssetConfig.getConstant21(), ContinuationSink.getConstant24(), ContinuationSink.getConstant25()}), Collections.singleton("feed"), AbstractAssetConfig.pairLongIdSet(), 15);
    }
}
