/*
 * Exposes the host action's two flags as strings, "true" or "false", under "isUncancelable" and
 * "isByPassSurfaceDelay".
 */
package app.ui;

import com.google.common.collect.ImmutableMap;

public final class PromotionFlagsProvider implements ParamsProvider {
    public final PromotionHost host;

    public PromotionFlagsProvider(PromotionHost promotionHost) {
        this.host = promotionHost;
    }

    @Override
    public final ImmutableMap getParams() {
        // host must be a PromotionHostImpl, or the cast throws.
        QuickPromotionAction quickPromotionAction = ((PromotionHostImpl) this.host).action;
        return ImmutableMap.of("isUncancelable", Boolean.toString(quickPromotionAction.uncancelable), "isByPassSurfaceDelay", Boolean.toString(quickPromotionAction.bypassSurfaceDelay));
    }
}
