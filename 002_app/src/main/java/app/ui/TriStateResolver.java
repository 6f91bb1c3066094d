/*
 * Works out an integer state for the input and caches it there. A cached value is returned
 * unchanged, and with no session the result is UNSET and is not stored. Otherwise eligibility and
 * upsell config choose among ENABLED, DISABLED and UNSET, and the choice is written back with
 * setState before it is returned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class TriStateResolver {
    public static final TriStateResolver INSTANCE = new TriStateResolver(0);

    public TriStateResolver() {
    }

    public final Integer resolveState(TriStateResolutionInput triStateResolutionInput) {
        Preconditions.checkIndex(triStateResolutionInput, 0);
        Integer numCachedState2 = triStateResolutionInput.cachedState();
        if (numCachedState2 == null) {
            UserSession userSessionSession = triStateResolutionInput.session();
            if (userSessionSession != null) {
                int eligible;
                // Eligibility is 1 unless the registration method is SAC with the variant NOT_SET,
                // or the input is blocked, or the session gate is open, or the flag read below is
                // true.
                if ((triStateResolutionInput.registrationMethod() != RegistrationMethod.SAC || triStateResolutionInput.variant() != StateValues.NOT_SET) && !triStateResolutionInput.isBlocked()
                        && !CollectionUtils4.isGateOpen(MobileConfigProvider.getConfig(userSessionSession, false), 36314498244087786L)) {
                    ConfigReader config = MobileConfigProvider.getConfig(userSessionSession, false);
                    boolean killSwitched = ObjectHelpers.readBoolean(ExperimentGroup.SCOPE_PRIMARY, config, 36317393051460115L);
                    eligible = 1;
                    if (killSwitched) {
                        eligible = 0;
                    }
                } else {
                    eligible = 0;
                }
                Integer numCachedState;
                // The detailed path is taken when the input is not opted out, or when it is
                // ineligible and the NUX check is false, or when the default-config gate is
                // closed. Only an opted-out input that is eligible or due the NUX, with the gate
                // open, gets UNSET directly.
                if (!triStateResolutionInput.isOptedOut() || eligible == 0 && !UpsellExperimentResolver.instance.shouldShowWhatsappNux(userSessionSession)
                        || !CollectionUtils4.isGateOpen(MobileConfigProvider.getDefaultConfig(), 18317709100282338L)) {
                    UpsellExperimentResolver resolver = UpsellExperimentResolver.instance;
                    if (resolver.isWhatsappUpsellEnabled(userSessionSession)) {
                        boolean showNux = resolver.shouldShowWhatsappNux(userSessionSession);
                        ConfigReader config = MobileConfigProvider.getConfig(userSessionSession, false);
                        ExperimentGroup experimentGroup = ExperimentGroup.SCOPE_SECONDARY;
                        ConfigReader configDefaultConfig;
                        long configKey;
                        // This flag chooses which config and key supply the postponed flag: the
                        // session config with one key when it is set, the default config with
                        // another when it is not.
                        if (ObjectHelpers.readBoolean(experimentGroup, config, 36330789054475553L)) {
                            configDefaultConfig = MobileConfigProvider.getConfig(userSessionSession, false);
                            configKey = 2342173798268300578L;
                        } else {
                            configDefaultConfig = MobileConfigProvider.getDefaultConfig();
                            configKey = 2324160018234044283L;
                        }
                        boolean postponed = ObjectHelpers.readBoolean(experimentGroup, configDefaultConfig, configKey);
                        ThunkFunction thunkFunction = new ThunkFunction(userSessionSession, 39);
                        // When the NUX should show and the variant is not CONTROL, the result is
                        // ENABLED only if the input is eligible and not postponed, and DISABLED
                        // otherwise.
                        if (showNux && thunkFunction.invoke() != UpsellVariant.CONTROL) {
                            if (!postponed && eligible != 0) {
                                numCachedState = StateValues.ENABLED;
                                triStateResolutionInput.setState(numCachedState);
                                return numCachedState;
                            }
                            numCachedState = StateValues.DISABLED;
                            triStateResolutionInput.setState(numCachedState);
                            return numCachedState;
                        }
                    }
                    // Otherwise eligibility alone decides the result. Example: eligible with the
                    // upsell disabled gives ENABLED; ineligible gives UNSET.
                    if (eligible == 0) {
                        numCachedState = StateValues.UNSET;
                    } else {
                        numCachedState = StateValues.ENABLED;
                    }
                } else {
                    numCachedState = StateValues.UNSET;
                }
                triStateResolutionInput.setState(numCachedState);
                return numCachedState;
            }
            numCachedState2 = StateValues.UNSET;
        }
        return numCachedState2;
    }

    public TriStateResolver(int i) {
    }
}
