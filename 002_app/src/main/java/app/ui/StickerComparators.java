/*
 * Shared singletons: one StickerOrder instance and one comparator built as ComparatorLambda(0).
 */
package app.ui;

import java.util.Comparator;

public abstract class StickerComparators {
    public static final StickerOrder ORDER_INSTANCE = new StickerOrder();
    public static final Comparator COMPARATOR = new ComparatorLambda(0);
}
