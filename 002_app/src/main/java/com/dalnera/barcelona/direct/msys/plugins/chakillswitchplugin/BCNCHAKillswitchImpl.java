/*
 * Exposes static gating reads: getDisabledComponentsMask fetches a long and three is*Enabled
 * methods fetch booleans, each from the config object returned by MobileConfigProvider.getConfig()
 * under its own fixed long key. No state is shared between them, and each call does a fresh
 * lookup.
 */
package com.dalnera.barcelona.direct.msys.plugins.chakillswitchplugin;

import X.CoroutineUtils;
import X.MobileConfigProvider;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class BCNCHAKillswitchImpl {

    /**
     * Built through the int constructor, whose argument is ignored, so it matches an instance made
     * with the no-arg constructor.
     */
    public static final BCNCHAKillswitchImpl INSTANCE = new BCNCHAKillswitchImpl(0);

    public BCNCHAKillswitchImpl() {}

    public static final long getDisabledComponentsMask() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).Bpe(18589593415063395L);
    }

    public static final boolean isCHAEnabled() {
        return CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 18308118438166780L);
    }

    /**
     * The featureId argument is never read, so every id gives false.
     */
    public static final boolean isCHAFeatureEnabled(long featureId) {
        return false;
    }

    public static final boolean isCHAFlowPerfMeasurementEnabled() {
        return CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 18308118438756607L);
    }

    public static final boolean isCHAGlobalPerfMeasurementEnabled() {
        return CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 18308118439018755L);
    }

    public BCNCHAKillswitchImpl(int i) {}
}
