/*
 * Asset configuration fb_split_screen with an empty map and empty set, pairLongIdSet and 51.
 */
package app.ui;

public final class SplitScreenFlow extends AbstractAssetConfig {
    public static final SplitScreenFlow instance = new SplitScreenFlow();

    public SplitScreenFlow() {
        super("fb_split_screen", EmptyMapSingleton.INSTANCE, EmptySetSingleton.INSTANCE, AbstractAssetConfig.pairLongIdSet(), 51);
    }
}
