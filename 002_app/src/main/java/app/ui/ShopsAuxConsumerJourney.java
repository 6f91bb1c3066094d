/*
 * Defines the shops_aux_consumer_journey asset config for the feed and reels surfaces, with the
 * default long id set and 55 passed to the base class. buildIdsBySurface assembles two id arrays
 * from a shared head, a shared middle and a surface-specific tail, then maps them by surface name.
 */
package app.ui;

import java.util.Arrays;

public final class ShopsAuxConsumerJourney extends AbstractAssetConfig {
    public static final ShopsAuxConsumerJourney INSTANCE = new ShopsAuxConsumerJourney();

    public ShopsAuxConsumerJourney() {
        super("shops_aux_consumer_journey", buildIdsBySurface(), StringResolver2.setOf("feed", "reels"), AbstractAssetConfig.defaultLongIdSet(), 55);
    }

    // Reels uses the feed ids plus 66-74 and 82.
    private static java.util.Map buildIdsBySurface() {
        // 27 entries. They are copied as the head of both arrays and mix helper constants with
        // literals.
        Integer[] sharedIds = {ContinuationSink.getConstant2(), ContinuationSink.getConstant4(), ContinuationSink.getConstant5(), ContinuationSink.getConstant6(), ContinuationSink.getConstant7(), ContinuationSink.getConstant8(), ContinuationSink.getConstant9(), ContinuationSink.getConstant10(), ContinuationSink.getConstant11(), ContinuationSink.getConstant12(), 13, ContinuationSink.getConstant15(), AbstractAssetConfig.getConstant16(), ContinuationSink.getConstant17(), ContinuationSink.getConstant18(), AbstractAssetConfig.getConstant19(), AbstractAssetConfig.getConstant20(), AbstractAssetConfig.getConstant21(), AbstractAssetConfig.getConstant22(), 23, ContinuationSink.getConstant24(), ContinuationSink.getConstant25(), ContinuationSink.getConstant26(), AbstractAssetConfig.getConstant27(), ContinuationSink.getConstant33(), AbstractAssetConfig.getConstant34(), AbstractAssetConfig.getConstant35()};
        // 26 entries, placed at indices 27 to 52 in both arrays.
        Integer[] middleIds = {AbstractAssetConfig.getConstant36(), ContinuationSink.getConstant37(), AbstractAssetConfig.getConstant38(), AbstractAssetConfig.getConstant39(), AbstractAssetConfig.getConstant40(), AbstractAssetConfig.getConstant41(), AbstractAssetConfig.getConstant42(), AbstractAssetConfig.getConstant44(), AbstractAssetConfig.getConstant45(), AbstractAssetConfig.getConstant46(), ContinuationSink.getConstant50(), AbstractAssetConfig.getConstant51(), AbstractAssetConfig.getConstant52(), AbstractAssetConfig.getConstant53(), AbstractAssetConfig.getConstant54(), AbstractAssetConfig.getConstant55(), ContinuationSink.getConstant56(), ContinuationSink.getConstant57(), AbstractAssetConfig.getConstant58(), AbstractAssetConfig.getConstant59(), AbstractAssetConfig.getConstant60(), AbstractAssetConfig.getConstant61(), 62, AbstractAssetConfig.getConstant63(), AbstractAssetConfig.getConstant64(), ContinuationSink.getConstant65()};
        Integer id75 = AbstractAssetConfig.getConstant75();
        Integer id79 = AbstractAssetConfig.getConstant79();
        Integer id80 = ContinuationSink.getConstant80();
        // Size 67 = 27 head + 26 middle + 14 tail.
        Integer[] feedIds = new Integer[67];
        // If a block's length changes, the counts and array sizes here must change with it. A
        // block that is too short makes System.arraycopy throw IndexOutOfBoundsException, and
        // extra entries are silently dropped.
        System.arraycopy(sharedIds, 0, feedIds, 0, 27);
        System.arraycopy(middleIds, 0, feedIds, 27, 26);
        // The tail starts at index 53 and fills it exactly: 53 + 14 = 67.
        System.arraycopy(new Integer[]{id75, 76, 77, id79, id80, 81, 83, 84, 85, 86, 87, 88, 89, 90}, 0, feedIds, 53, 14);
        // Size 77 = 27 + 26 + 24; the reels tail is 10 entries longer than the feed tail.
        Integer[] reelsIds = new Integer[77];
        System.arraycopy(sharedIds, 0, reelsIds, 0, 27);
        System.arraycopy(middleIds, 0, reelsIds, 27, 26);
        System.arraycopy(new Integer[]{66, 67, 68, 69, 70, 71, 72, 73, 74, id75, 76, 77, id79, id80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90}, 0, reelsIds, 53, 24);
        // Reels is passed as a list view of its array, while feed goes in as the raw array paired
        // with its key.
        return CommonUtils.createMapOfOne("reels", Arrays.asList(reelsIds), PairHelpers.pairOf("feed", feedIds));
    }
}
