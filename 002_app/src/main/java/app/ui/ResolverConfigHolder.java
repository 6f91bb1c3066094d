/*
 * Builds the default ResolverConfig once at class load, with WorldFriendResolver.DEFAULT as its
 * friend resolver, and keeps a singleton INSTANCE.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ResolverConfigHolder {
    public static final ResolverConfig defaultConfig;
    public static final ResolverConfigHolder INSTANCE = new ResolverConfigHolder(0);

    static {
        WorldFriendResolver friendResolver = WorldFriendResolver.DEFAULT;
        ResolverConfig resolverConfig = new ResolverConfig();
        resolverConfig.friendResolver = friendResolver;
        // This store comes after friendResolver is set and before defaultConfig is assigned, in
        // that order.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultConfig = resolverConfig;
    }

    public ResolverConfigHolder() {
    }

    public ResolverConfigHolder(int i) {
    }
}
