/*
 * Exposes a shared instance created lazily, on first access, by a kind-32 HelperFactory.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContextable;

public final class SwitcherAccountsHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "SwitcherAccountsHelper";
    public static final LazyValue3 lazyInstance = LazyFactory.lazy(LazyMode.PUBLICATION, new HelperFactory(32));
}
