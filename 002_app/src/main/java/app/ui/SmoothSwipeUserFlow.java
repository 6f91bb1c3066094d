/*
 * Asset configuration fb_smooth_swipe_user_flow, created once as the static instance.
 */
package app.ui;

import java.util.Collections;

public final class SmoothSwipeUserFlow extends AbstractAssetConfig {
    public static final SmoothSwipeUserFlow instance = new SmoothSwipeUserFlow();

    public SmoothSwipeUserFlow() {
        // reels maps to four Integers, 14 and 18 around two constants; the last arguments are
        // pairLongIdSet and 18.
        super("fb_smooth_swipe_user_flow", AbstractAssetConfig.buildMapFromVarargs("reels", new Integer[]{14, AbstractAssetConfig.getConstant16(), ContinuationSink.getConstant6(), 18}), Collections.singleton("reels"), AbstractAssetConfig.pairLongIdSet(), 18);
    }
}
