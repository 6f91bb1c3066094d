/*
 * Declares one fixed asset configuration named feed_ads_video_summary_card_journey. The
 * constructor hands AbstractAssetConfig that name, a value built by buildMapFromVarargs, a
 * one-element set holding "feed", the shared default id set and the number 63. Nothing is computed
 * here beyond calls to static getters, so INSTANCE, built once when the class initializes, carries
 * the whole configuration.
 */
package app.ui;

import java.util.Collections;

public final class FeedAdsVideoSummaryCardConfig extends AbstractAssetConfig {
    /**
     * The public constructor still allows more copies, and each one rebuilds the same arguments.
     */
    public static final FeedAdsVideoSummaryCardConfig INSTANCE = new FeedAdsVideoSummaryCardConfig();

    public FeedAdsVideoSummaryCardConfig() {
        // The varargs start with "feed", matching the singleton set, and then mix ContinuationSink
        // and AbstractAssetConfig getter results with literal ints such as 13, 23, 62, 76, 77, 81
        // and 83 through 90. The argument list reaches the helper by position, so it must keep its
        // order. Unlike FeedReactiveXConfig, this list carries getExtraConstant1 to 3 and
        // getSinkConstant24, and its last two arguments are the default id set and 63 rather than
        // a single long id and 42.
        super("feed_ads_video_summary_card_journey", AbstractAssetConfig.buildMapFromVarargs("feed", ContinuationSink.getSinkConstant1(), ContinuationSink.getSinkConstant2(), ContinuationSink.getSinkConstant3(), ContinuationSink.getSinkConstant4(), ContinuationSink.getSinkConstant5(), ContinuationSink.getSinkConstant6(), ContinuationSink.getSinkConstant7(), ContinuationSink.getSinkConstant8(), ContinuationSink.getSinkConstant9(), ContinuationSink.getSinkConstant10(), 13, ContinuationSink.getSinkConstant12(), AbstractAssetConfig.getConstant16(), ContinuationSink.getSinkConstant13(), ContinuationSink.getSinkConstant14(), AbstractAssetConfig.getConstant19(), AbstractAssetConfig.getConstant20(), AbstractAssetConfig.getConstant21(), AbstractAssetConfig.getConstant22(), 23, ContinuationSink.getSinkConstant15(), ContinuationSink.getSinkConstant16(), ContinuationSink.getSinkConstant17(), AbstractAssetConfig.getExtraConstant1(), ContinuationSink.getSinkConstant18(), AbstractAssetConfig.getConstant34(), AbstractAssetConfig.getConstant35(), AbstractAssetConfig.getConstant36(), ContinuationSink.getSinkConstant19(), AbstractAssetConfig.getConstant38(), AbstractAssetConfig.getConstant39(), AbstractAssetConfig.getConstant40(), AbstractAssetConfig.getConstant41(), AbstractAssetConfig.getConstant42(), AbstractAssetConfig.getConstant44(), AbstractAssetConfig.getConstant45(), AbstractAssetConfig.getConstant46(), ContinuationSink.getSinkConstant20(), AbstractAssetConfig.getConstant51(), AbstractAssetConfig.getConstant52(), AbstractAssetConfig.getConstant53(), AbstractAssetConfig.getConstant54(), AbstractAssetConfig.getConstant55(), ContinuationSink.getSinkConstant21(), ContinuationSink.getSinkConstant22(), AbstractAssetConfig.getConstant58(), AbstractAssetConfig.getConstant59(), AbstractAssetConfig.getConstant60(), AbstractAssetConfig.getConstant61(), 62, AbstractAssetConfig.getConstant63(), AbstractAssetConfig.getConstant64(), ContinuationSink.getSinkConstant23(), AbstractAssetConfig.getExtraConstant2(), 76, 77, AbstractAssetConfig.getExtraConstant3(), ContinuationSink.getSinkConstant24(), 81, 83, 84, 85, 86, 87, 88, 89, 90), Collections.singleton("feed"), AbstractAssetConfig.getDefaultIdSet(), 63);
    }
}
