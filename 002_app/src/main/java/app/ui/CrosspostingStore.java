/*
 * Reads the crossposting prompt from a config store. All three methods build the same
 * ConfigRequest from a fixed key with "crossposting" and "loading" and differ only in where the
 * product name comes from. getCrosspostingState and isCrosspostingEnabled read the cached config
 * synchronously and resolve its text with userSession, whereas observeCrossposting registers a
 * listener instead. The store is fetched from storeProvider on each call.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

public final class CrosspostingStore {
    /**
     * Handed to the config's resolver, so it must be set before either synchronous read.
     */
    public UserSession userSession;
    public LazyValue3 storeProvider;

    public final ShareProfile getCrosspostingState(CallerContext sourceModule) {
        // The product name comes from the caller context through Av2; observeCrossposting takes it
        // as an argument instead.
        String productName = sourceModule.Av2();
        ConfigRequest request = new ConfigRequest(sourceModule, "ig_android_ig_to_fb_crossposting", productName, "crossposting", "loading");
        CrosspostingConfig config = (CrosspostingConfig) ((ConfigStore) this.storeProvider.getValue()).getCached(request);
        TextResolver resolver;
        String text;
        if (config != null && (resolver = config.resolver) != null) {
            text = resolver.resolve(request, this.userSession);
        } else {
            text = null;
        }
        // A missing config, a missing resolver and a null result all collapse to "", which means
        // no prompt.
        if (text == null) {
            text = "";
        }
        if (text.length() == 0) {
            Integer integer = Constants2.DEFAULT_STATE;
            EmptyList2 emptyList2 = EmptyList2.INSTANCE;
            // Empty text yields a placeholder profile: DEFAULT_STATE in both state slots, empty
            // strings, an empty list, and disabled.
            return new ShareProfile(null, integer, integer, "", "", "", emptyList2, false);
        }
        String detail;
        if (config == null || (detail = config.detailText) == null) {
            detail = "";
        }
        // Non-empty text gives READY_STATE in the first state slot and DEFAULT_STATE in the
        // second.
        Integer num = Constants2.READY_STATE;
        Integer num2 = Constants2.DEFAULT_STATE;
        String footer;
        boolean enabled;
        // enabled follows config.enabled whenever a config exists, and a missing footer only
        // blanks the footer; a config with text "x", no footer and enabled true gives footer ""
        // and enabled true.
        if (config == null || (footer = config.footerText) == null) {
            footer = "";
            if (config == null) {
                enabled = false;
            } else {
                enabled = config.enabled;
            }
        } else {
            enabled = config.enabled;
        }
        EmptyList2 emptyList22 = EmptyList2.INSTANCE;
        return new ShareProfile(null, num, num2, text, detail, footer, emptyList22, enabled);
    }

    public final void observeCrossposting(CallerContext sourceModule, CrosspostingListener listener, String productName) {
        ConfigStore store = (ConfigStore) this.storeProvider.getValue();
        ConfigRequest request = new ConfigRequest(sourceModule, "ig_android_ig_to_fb_crossposting", productName, "crossposting", "loading");
        FetchPolicy policy = FetchPolicy.DEFAULT;
        // Registers a CrosspostingObserver under FetchPolicy.DEFAULT instead of returning a value.
        store.observe(new CrosspostingObserver(this, listener), policy, request);
    }

    public final boolean isCrosspostingEnabled(CallerContext sourceModule) {
        String productName = sourceModule.Av2();
        ConfigRequest request = new ConfigRequest(sourceModule, "ig_android_ig_to_fb_crossposting", productName, "crossposting", "loading");
        CrosspostingConfig config = (CrosspostingConfig) ((ConfigStore) this.storeProvider.getValue()).getCached(request);
        TextResolver resolver = config != null ? config.resolver : null;
        String text = resolver != null ? resolver.resolve(request, this.userSession) : null;
        // True exactly when the text getCrosspostingState would show is non-empty, so both methods
        // agree for the same caller context and cache contents.
        return !"".equals(text != null ? text : "");
    }
}
