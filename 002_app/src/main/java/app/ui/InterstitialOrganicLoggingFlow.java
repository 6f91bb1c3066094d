/*
 * Defines the shared config for the interstitial organic logging flow. Its second argument is
 * built from the key "reels" and a list of 77 integer ids, its third is a one-element set holding
 * "reels", and its fourth is the default id set. buildIds assembles those ids from three arrays
 * into one.
 */
package app.ui;

import java.util.Collections;

public final class InterstitialOrganicLoggingFlow extends AbstractAssetConfig {
    public static final InterstitialOrganicLoggingFlow INSTANCE = new InterstitialOrganicLoggingFlow();

    public InterstitialOrganicLoggingFlow() {
        // buildIds runs on every constructor call, once for INSTANCE and again for each further
        // new.
        super(
            "reels_interstitial_organic_logging",
            AbstractAssetConfig.buildMapFromVarargs("reels", buildIds()),
            Collections.singleton("reels"),
            AbstractAssetConfig.defaultLongIdSet(),
            56
        );
    }

    /**
     * Builds the 77 ids as three blocks of 27, 27 and 23 copied end to end, so the order written
     * in the arrays is the order of the result. Literal entries are mixed with getter calls, and
     * the getters run each time this method does.
     */
    private static Integer[] buildIds() {
        Integer[] a = {
            ContinuationSink.getConstant4(),
            ContinuationSink.getConstant5(),
            ContinuationSink.getConstant6(),
            ContinuationSink.getConstant7(),
            ContinuationSink.getConstant8(),
            ContinuationSink.getConstant9(),
            ContinuationSink.getConstant10(),
            ContinuationSink.getConstant11(),
            ContinuationSink.getConstant12(),
            ContinuationSink.getConstant13(),
            ContinuationSink.getConstant14(),
            ContinuationSink.getConstant15(),
            AbstractAssetConfig.getConstant16(),
            ContinuationSink.getConstant17(),
            ContinuationSink.getConstant18(),
            AbstractAssetConfig.getConstant19(),
            AbstractAssetConfig.getConstant20(),
            AbstractAssetConfig.getConstant21(),
            AbstractAssetConfig.getConstant22(),
            23,
            ContinuationSink.getConstant24(),
            ContinuationSink.getConstant25(),
            ContinuationSink.getConstant26(),
            AbstractAssetConfig.getConstant27(),
            ContinuationSink.getConstant28(),
            AbstractAssetConfig.getConstant34(),
            AbstractAssetConfig.getConstant35()
        };
        Integer[] b = {
            AbstractAssetConfig.getConstant36(),
            ContinuationSink.getConstant37(),
            AbstractAssetConfig.getConstant38(),
            AbstractAssetConfig.getConstant39(),
            AbstractAssetConfig.getConstant40(),
            AbstractAssetConfig.getConstant41(),
            AbstractAssetConfig.getConstant42(),
            AbstractAssetConfig.getConstant44(),
            AbstractAssetConfig.getConstant45(),
            AbstractAssetConfig.getConstant46(),
            ContinuationSink.getConstant47(),
            AbstractAssetConfig.getConstant51(),
            AbstractAssetConfig.getConstant52(),
            AbstractAssetConfig.getConstant53(),
            AbstractAssetConfig.getConstant54(),
            AbstractAssetConfig.getConstant55(),
            ContinuationSink.getConstant56(),
            ContinuationSink.getConstant57(),
            AbstractAssetConfig.getConstant58(),
            AbstractAssetConfig.getConstant59(),
            AbstractAssetConfig.getConstant60(),
            AbstractAssetConfig.getConstant61(),
            62,
            AbstractAssetConfig.getConstant63(),
            AbstractAssetConfig.getConstant64(),
            ContinuationSink.getConstant65(),
            66
        };
        Integer[] c = {67, 68, 69, 70, 71, 72, 73, 74, AbstractAssetConfig.getConstant75(), 76, 77,
            AbstractAssetConfig.getConstant79(), ContinuationSink.getConstant80(), 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
        // The copy lengths are hard-coded to the array sizes, 27 + 27 + 23 = 77. If an array grows
        // without its count changing, only the stated length is copied; a count above the source
        // length makes arraycopy throw IndexOutOfBoundsException.
        Integer[] result = new Integer[77];
        System.arraycopy(a, 0, result, 0, 27);
        // b starts at index 27, right after a, and c starts at 54 = 27 + 27, filling the result
        // through index 76.
        System.arraycopy(b, 0, result, 27, 27);
        System.arraycopy(c, 0, result, 54, 23);
        return result;
    }
}
