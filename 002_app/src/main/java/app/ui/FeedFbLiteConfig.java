/*
 * Defines one asset configuration that registers a single "feed" surface against an 82-entry id
 * list. The constructor passes five things to the base class: a name string, a map from "feed" to
 * the ids, a one-element set holding "feed", a set of two long ids and the number 37. The id list
 * is built on each construction by buildAllIds, which gathers values from getters and integer
 * literals and copies them into one array in four blocks.
 */
package app.ui;

import java.util.Collections;

public final class FeedFbLiteConfig extends AbstractAssetConfig {

    /**
     * Shared instance created when the class loads. The constructor is public, so callers can
     * still make separate instances, and each one rebuilds the id array.
     */
    public static final FeedFbLiteConfig INSTANCE = new FeedFbLiteConfig();

    public FeedFbLiteConfig() {
        // buildAllIds is called inside the super argument list. Java allows that only for static
        // methods, so it cannot read instance state.
        super(
            "ujl_internal_fblite",
            AbstractAssetConfig.buildMapFromVarargs("feed", buildAllIds()),
            (java.util.Set) Collections.singleton("feed"),
            CollectionFactory.setOf(new Long[]{275254692598279L, 443763385694022L}),
            37);
    }

    /**
     * Returns a new array on every call. Its values come partly from getters on BoxedIntegers,
     * ContinuationSink and AbstractAssetConfig and partly from integer literals, and they keep the
     * listed order.
     */
    private static Integer[] buildAllIds() {
        // First block: 27 values, copied unchanged into slots 0 to 26.
        Integer[] firstIds = {BoxedIntegers.getConstant0(), 1, ContinuationSink.getConstant2(), 3,
                ContinuationSink.getConstant4(), ContinuationSink.getConstant5(), ContinuationSink.getConstant6(),
                ContinuationSink.getConstant7(), ContinuationSink.getConstant8(), ContinuationSink.getConstant9(),
                ContinuationSink.getConstant10(), ContinuationSink.getConstant11(), ContinuationSink.getConstant12(),
                ContinuationSink.getConstant13(), 14, ContinuationSink.getConstant15(),
                AbstractAssetConfig.getConstant16(), ContinuationSink.getConstant17(),
                ContinuationSink.getConstant18(), AbstractAssetConfig.getConstant19(),
                AbstractAssetConfig.getConstant20(), AbstractAssetConfig.getConstant21(),
                AbstractAssetConfig.getConstant22(), 23, ContinuationSink.getConstant24(),
                ContinuationSink.getConstant25(), ContinuationSink.getConstant26()};
        Integer value27 = AbstractAssetConfig.getConstant27();
        Integer value28 = 28;
        Integer value29 = 29;
        Integer value30 = 30;
        Integer value31 = 31;
        Integer value32 = 32;
        Integer value33 = ContinuationSink.getConstant33();
        Integer value34 = AbstractAssetConfig.getConstant34();
        Integer value35 = AbstractAssetConfig.getConstant35();
        Integer value36 = AbstractAssetConfig.getConstant36();
        Integer value37 = ContinuationSink.getConstant37();
        Integer value38 = AbstractAssetConfig.getConstant38();
        Integer value39 = AbstractAssetConfig.getConstant39();
        Integer value40 = AbstractAssetConfig.getConstant40();
        Integer value41 = AbstractAssetConfig.getConstant41();
        Integer value42 = AbstractAssetConfig.getConstant42();
        Integer value43 = 43;
        Integer value44 = AbstractAssetConfig.getConstant44();
        Integer value45 = AbstractAssetConfig.getConstant45();
        Integer value46 = AbstractAssetConfig.getConstant46();
        Integer value47 = 47;
        Integer value48 = 48;
        Integer value49 = 49;
        Integer value50 = ContinuationSink.getConstant50();
        Integer value51 = AbstractAssetConfig.getConstant51();
        Integer value52 = AbstractAssetConfig.getConstant52();
        Integer value53 = AbstractAssetConfig.getConstant53();
        Integer value54 = AbstractAssetConfig.getConstant54();
        Integer value55 = AbstractAssetConfig.getConstant55();
        Integer value56 = ContinuationSink.getConstant56();
        Integer value57 = ContinuationSink.getConstant57();
        Integer value58 = AbstractAssetConfig.getConstant58();
        Integer value59 = AbstractAssetConfig.getConstant59();
        Integer value60 = AbstractAssetConfig.getConstant60();
        Integer value61 = AbstractAssetConfig.getConstant61();
        Integer value62 = 62;
        Integer value63Plus = AbstractAssetConfig.getConstant63Plus();
        Integer value64Plus = AbstractAssetConfig.getConstant64Plus();
        Integer value65Plus = ContinuationSink.getConstant65Plus();
        Integer value66Plus = AbstractAssetConfig.getConstant66Plus();
        Integer value76 = 76;
        Integer value77 = 77;
        Integer value78 = 78;
        Integer value79 = AbstractAssetConfig.getConstant79();
        Integer value80 = ContinuationSink.getConstant80();
        Integer value81 = 81;
        Integer value83 = 83;
        Integer value84 = 84;
        Integer value85 = 85;
        Integer value86 = 86;
        Integer value87 = 87;
        Integer value88 = 88;
        Integer value89 = 89;
        Integer value90 = 90;
        Integer value91 = 91;
        // The length of 82 matches the four copied blocks, 27 + 27 + 27 + 1, so every slot is
        // filled. Changing a block's size without also changing this length and the offsets leaves
        // null slots or makes arraycopy throw.
        Integer[] allIds = new Integer[82];
        System.arraycopy(firstIds, 0, allIds, 0, 27);
        // Second block fills slots 27 to 53. The source array must hold at least 27 elements or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(new Integer[]{value27, value28, value29, value30, value31, value32, value33, value34,
                value35, value36, value37, value38, value39, value40, value41, value42, value43,
                value44, value45, value46, value47, value48, value49, value50, value51, value52,
                value53}, 0, allIds, 27, 27);
        // Third block fills slots 54 to 80, in exactly the listed order.
        System.arraycopy(new Integer[]{value54, value55, value56, value57, value58, value59, value60,
                value61, value62, value63Plus, value64Plus, value65Plus, value66Plus, value76, value77, value78,
                value79, value80, value81, value83, value84, value85, value86, value87, value88,
                value89, value90}, 0, allIds, 54, 27);
        // The last single value goes into slot 81, the final index.
        System.arraycopy(new Integer[]{value91}, 0, allIds, 81, 1);
        return allIds;
    }
}
