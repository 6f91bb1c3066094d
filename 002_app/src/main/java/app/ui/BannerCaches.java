/*
 * Declares one static local key, built from a state spec wrapping a flag provider.
 */
package app.ui;

public abstract class BannerCaches {
    public static final LocalKey bannerCache = new StateSpec(new FlagProvider(15));
}
