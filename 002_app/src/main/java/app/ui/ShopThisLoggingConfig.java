/*
 * Asset config "ujl_shop_this_logging" whose map gives "reels" and "feed" the same five ids. It
 * also passes a set of both names, the pairLongIdSet result and 24.
 */
package app.ui;

import java.util.Arrays;

public final class ShopThisLoggingConfig extends AbstractAssetConfig {
    public static final ShopThisLoggingConfig INSTANCE = new ShopThisLoggingConfig();

    public ShopThisLoggingConfig() {
        java.util.Set set = StringResolver2.setOf("feed", "reels");
        Integer[] reelsIds = new Integer[5];
        Integer[] feedIds = new Integer[5];
        // Each id is stored into feedIds and kept in a local, so reelsIds receives the same values
        // in the same order.
        Integer value12 = feedIds[0] = ContinuationSink.getConstant12();
        Integer value13 = feedIds[1] = ContinuationSink.getConstant13();
        Integer value16 = feedIds[2] = AbstractAssetConfig.getConstant16();
        Integer value17 = feedIds[3] = ContinuationSink.getConstant17();
        Integer value33 = feedIds[4] = ContinuationSink.getConstant33();
        reelsIds[0] = value12;
        reelsIds[1] = value13;
        reelsIds[2] = value16;
        reelsIds[3] = value17;
        reelsIds[4] = value33;
        SurfaceIds feedEntry = CommonUtilsKt.createWithList("feed", feedIds);
        // feedIds is wrapped by createWithList while reelsIds goes in as an Arrays.asList view.
        super("ujl_shop_this_logging", CommonUtils.mapOf("reels", Arrays.asList(reelsIds), feedEntry), set, AbstractAssetConfig.pairLongIdSet(), 24);
    }
}
