/*
 * Maps a source's state and capabilities to one of several state constants. resolveState asks the
 * driver for the config's state and then branches three ways. A positive sourceType gives
 * SOURCED_SUPPORTED or DEFAULT. An active state checks preferred, then supported, then a fallback
 * state. An inactive state checks the fallback state, then pending work that only counts behind a
 * config flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class EligibilityStateResolver {
    public volatile Integer cachedState;
    public LimitSource experimentHelper;
    public UserSession userSession;

    public final Integer resolveState(MediaSource3 config, SourceDriver driver, int sourceType) {
        CapabilitySet eligibilityManager;
        SourceState hasOverride = driver.stateFor(config);
        eligibilityManager = hasOverride.capabilities();
        CapabilityMode e = CapabilityMode.DEFAULT;
        boolean z = false;
        if (sourceType > 0) {
            if (eligibilityManager.isSupported(e)) {
                z = true;
            }
            return z ? Constants2.SOURCED_SUPPORTED : Constants2.DEFAULT;
        } else if (hasOverride.isActive()) {
            if (eligibilityManager.isPreferred(e)) {
                return Constants2.ACTIVE_PREFERRED;
            }
            if (eligibilityManager.isSupported(e)) {
                return Constants2.ACTIVE_SUPPORTED;
            }
            // The fallback state is the driver's default state for the default source, or else the
            // config's registry resolved with an empty list.
            if ((SourceDriver.isDefaultSource(config) ? driver.defaultState : SourceDriver.registryFor(config, driver).resolve(EmptyList2.INSTANCE)).isActive()) {
                return Constants2.ACTIVE_FALLBACK;
            }
            return Constants2.DEFAULT;
        } else {
            if ((SourceDriver.isDefaultSource(config) ? driver.defaultState : SourceDriver.registryFor(config, driver).resolve(EmptyList2.INSTANCE)).isActive()) {
                return Constants2.INACTIVE_FALLBACK;
            }
            // Pending work only yields INACTIVE_PENDING when the config read from the helper's
            // session enables the flag; otherwise the result falls through to DEFAULT.
            if (driver.pendingCount > 0) {
                ConfigReader liveConfig = CollectionUtils4.configFor(this.experimentHelper.session);
                if (CollectionUtils4.isEnabled(liveConfig, 36317148247957647L)) {
                    return Constants2.INACTIVE_PENDING;
                }
            }
            return Constants2.DEFAULT;
        }
    }
}
