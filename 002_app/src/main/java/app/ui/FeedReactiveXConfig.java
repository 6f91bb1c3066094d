/*
 * Declares the fixed asset configuration named feed_reactive_x. It passes AbstractAssetConfig that
 * name, a value from buildMapFromVarargs, a one-element set holding "feed", a one-element set
 * holding one long id and the number 42. INSTANCE is built once when the class initializes.
 */
package app.ui;

import java.util.Collections;

public final class FeedReactiveXConfig extends AbstractAssetConfig {
    public static final FeedReactiveXConfig INSTANCE = new FeedReactiveXConfig();

    public FeedReactiveXConfig() {
        // After "feed", the varargs interleave ContinuationSink and AbstractAssetConfig getter
        // results with literal ints, including the runs 26 to 29 and 47 to 49. The id literal
        // 6628568379 is larger than the int maximum of 2147483647, so it needs its L suffix to
        // compile.
        super("feed_reactive_x", AbstractAssetConfig.buildMapFromVarargs("feed", ContinuationSink.getSinkConstant1(), ContinuationSink.getSinkConstant2(), ContinuationSink.getSinkConstant4(), ContinuationSink.getSinkConstant5(), ContinuationSink.getSinkConstant7(), ContinuationSink.getSinkConstant8(), ContinuationSink.getSinkConstant9(), ContinuationSink.getSinkConstant10(), ContinuationSink.getSinkConstant11(), ContinuationSink.getSinkConstant12(), AbstractAssetConfig.getConstant16(), ContinuationSink.getSinkConstant13(), ContinuationSink.getSinkConstant14(), AbstractAssetConfig.getConstant19(), AbstractAssetConfig.getConstant20(), AbstractAssetConfig.getConstant21(), 23, ContinuationSink.getSinkConstant15(), ContinuationSink.getSinkConstant16(), 26, 27, 28, 29, ContinuationSink.getSinkConstant18(), AbstractAssetConfig.getConstant34(), AbstractAssetConfig.getConstant35(), AbstractAssetConfig.getConstant36(), ContinuationSink.getSinkConstant19(), AbstractAssetConfig.getConstant38(), AbstractAssetConfig.getConstant39(), AbstractAssetConfig.getConstant40(), AbstractAssetConfig.getConstant41(), AbstractAssetConfig.getConstant42(), 43, AbstractAssetConfig.getConstant44(), AbstractAssetConfig.getConstant46(), 47, 48, 49, ContinuationSink.getSinkConstant20(), AbstractAssetConfig.getConstant51(), AbstractAssetConfig.getConstant52(), AbstractAssetConfig.getConstant53(), AbstractAssetConfig.getConstant54(), ContinuationSink.getSinkConstant21(), ContinuationSink.getSinkConstant22(), AbstractAssetConfig.getConstant58(), AbstractAssetConfig.getConstant59(), AbstractAssetConfig.getConstant60(), AbstractAssetConfig.getConstant61(), AbstractAssetConfig.getConstant63(), AbstractAssetConfig.getConstant64(), ContinuationSink.getSinkConstant23()), Collections.singleton("feed"), Collections.singleton(6628568379L), 42);
    }
}
