/*
 * Pairs a static StateSaver, built by SaverFactory.create from a save and a restore lambda, with a
 * separate map for each instance.
 */
package app.ui;

public final class LookupRegistry {
    public static final StateSaver registry;
    public final java.util.Map entries = ComposerUtils.newMap();

    static {
        RestoreLambda restoreLambda = new RestoreLambda(6);
        registry = SaverFactory.create(new SaveLambda(27), restoreLambda);
    }
}
