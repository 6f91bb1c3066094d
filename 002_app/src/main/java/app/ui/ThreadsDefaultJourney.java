/*
 * Defines the threads_default_journey asset config for a single surface whose key is looked up
 * from the string table. It passes an explicit set of two long ids and 46 to the base class.
 * buildIds supplies the surface's id list.
 */
package app.ui;

import java.util.Collections;

public final class ThreadsDefaultJourney extends AbstractAssetConfig {
    public static final ThreadsDefaultJourney INSTANCE = new ThreadsDefaultJourney();

    public ThreadsDefaultJourney() {
        // The same looked-up key serves as the map key and as the only allowed surface, so the two
        // stay in step. The long ids are given explicitly rather than taken from a default set.
        super("threads_default_journey", AbstractAssetConfig.buildMapFromVarargs(StringTable.lookupString(3089), buildIds()), Collections.singleton(StringTable.lookupString(3089)), CollectionUtils.toSet(new Long[]{1546306509211461L, 3419628305025917L}), 46);
    }

    /**
     * Returns 56 entries in a fixed order, each either a literal or a helper constant.
     */
    private static Integer[] buildIds() {
        return new Integer[]{ContinuationSink.getConstant2(), 3, ContinuationSink.getConstant4(), ContinuationSink.getConstant5(), ContinuationSink.getConstant6(), ContinuationSink.getConstant7(), ContinuationSink.getConstant8(), ContinuationSink.getConstant9(), ContinuationSink.getConstant10(), ContinuationSink.getConstant11(), ContinuationSink.getConstant12(), ContinuationSink.getConstant13(), 14, ContinuationSink.getConstant15(), AbstractAssetConfig.getConstant16(), ContinuationSink.getConstant17(), ContinuationSink.getConstant18(), AbstractAssetConfig.getConstant19(), AbstractAssetConfig.getConstant20(), AbstractAssetConfig.getConstant21(), AbstractAssetConfig.getConstant22(), 23, ContinuationSink.getConstant24(), ContinuationSink.getConstant25(), ContinuationSink.getConstant26(), AbstractAssetConfig.getConstant27(), 28,
                29, 30, 31, 32, ContinuationSink.getConstant33(), AbstractAssetConfig.getConstant34(), AbstractAssetConfig.getConstant35(), AbstractAssetConfig.getConstant36(), ContinuationSink.getConstant37(), AbstractAssetConfig.getConstant38(), AbstractAssetConfig.getConstant39(), AbstractAssetConfig.getConstant40(), AbstractAssetConfig.getConstant41(), AbstractAssetConfig.getConstant42(), 43, AbstractAssetConfig.getConstant44(), AbstractAssetConfig.getConstant45(), AbstractAssetConfig.getConstant46(), 47, 48, 49, ContinuationSink.getConstant50(), AbstractAssetConfig.getConstant51(), AbstractAssetConfig.getConstant52(), AbstractAssetConfig.getConstant53(), AbstractAssetConfig.getConstant54(), AbstractAssetConfig.getConstant55(),
                ContinuationSink.getConstant56(), ContinuationSink.getConstant57()};
    }
}
