/*
 * Shared config for reels_surface_session_flow; its third argument is a one-element set holding
 * "reels", and its ids come from the pair helper.
 */
package app.ui;

import java.util.Collections;

public final class SurfaceSessionUserFlow extends AbstractAssetConfig {
    public static final SurfaceSessionUserFlow INSTANCE = new SurfaceSessionUserFlow();

    public SurfaceSessionUserFlow() {
        super(
            "reels_surface_session_flow",
            _4eN.A00,
            Collections.singleton("reels"),
            AbstractAssetConfig.pairLongIdSet(),
            61
        );
    }
}
