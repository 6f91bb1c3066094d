/*
 * Returns MapSceneOverlay.INSTANCE only when config key 696 gives a non-null lookup and the gating
 * config has gateEnabled set; in every other case it returns null.
 */
package app.ui;

import com.meta.hatch.api.HatchGatingConfig;

public abstract class HatchGateResolver {
    public static final MapSceneOverlay resolveGate(HatchGatingConfig g) {
        MapSceneOverlay result = null;
        if (ListUtils4.getOrNull(FeatureFlags5.getConfigKey(696)) != null) {
            MapSceneOverlay canary = MapSceneOverlay.INSTANCE;
            if (g.gateEnabled) {
                result = canary;
            }
        }

        return result;
    }
}
