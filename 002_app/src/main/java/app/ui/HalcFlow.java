/*
 * Shared config instance for reels_halc, built from fixed constructor arguments.
 */
package app.ui;

public final class HalcFlow extends AbstractAssetConfig {
    public static final HalcFlow INSTANCE = new HalcFlow();

    public HalcFlow() {
        super("reels_halc", _4eN.A00, EmptySet2.INSTANCE, AbstractAssetConfig.pairLongIdSet(), 8);
    }
}
