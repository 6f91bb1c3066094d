/*
 * Keeps one reassignable static registry slot next to a fixed default registry.
 */
package app.ui;

public abstract class ReelAssetHolder {
    /**
     * Starts null until some code assigns it.
     */
    public static ReelAssetRegistry registry;
    public static final DefaultReelAssetRegistry defaultRegistry = new DefaultReelAssetRegistry(0);
}
