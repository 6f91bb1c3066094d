/*
 * A zero-argument function whose invoke runs one of three bodies, reusing eight captured fields
 * that hold different types in each body. Bodies 0 and 1 release an ad flag when enabledFlag is
 * set. Otherwise they either call a captured callback or dispatch a wrapped event with code 25 or
 * 27 through a dispatch scope. Body 2 builds a ComposerSubmitter that bundles an optional ad
 * profile loader, an optional web destination action and a module check for a non-blank module
 * value. Any other taskType returns null.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Shared lambda class: taskType selects which captured body runs.
public final class AdSessionTask extends LambdaBase implements Function0 {
    public final int taskType;
    public final String moduleValue;
    public final Object contextValue;
    public final Object sessionValue;
    public final Object configValue;
    public final Object reporterValue;
    public final boolean enabledFlag;
    public final Object adFlagValue;

    /**
     * Parameter order differs from field order: i becomes taskType and enabledFlag comes last, so
     * callers must pass arguments in exactly this order.
     */
    public AdSessionTask(Object contextValue, Object adFlagValue, Object configValue, Object sessionValue, Object reporterValue, String moduleValue, int i, boolean enabledFlag) {
        super(0);
        this.taskType = i;
        this.moduleValue = moduleValue;
        this.contextValue = contextValue;
        this.sessionValue = sessionValue;
        this.configValue = configValue;
        this.reporterValue = reporterValue;
        this.enabledFlag = enabledFlag;
        this.adFlagValue = adFlagValue;
    }

    @Override
    public final Object invoke() {
        AdProfileLoader adProfileLoader;
        switch (this.taskType) {
            case 0:
                // enabledFlag takes precedence: once the flag is released, neither the callback
                // nor the dispatch runs.
                if (this.enabledFlag) {
                    CollectionUtils4.releaseFlag(this.adFlagValue);
                } else if (FlagChecks.isTrue(this.configValue)) {
                    HashUtils3.invokeFunction((Function1) this.contextValue);
                } else {
                    DispatchScope dispatchScope = (DispatchScope) this.reporterValue;
                    // Fallback when the config check fails: reporterValue must be a DispatchScope,
                    // and event code 25 marks this body's dispatch.
                    InteropUtils.dispatchWrappedEvent(this.sessionValue, this.moduleValue, dispatchScope, 25);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabledFlag) {
                    CollectionUtils4.releaseFlag(this.adFlagValue);
                    return Unit.INSTANCE;
                }
                Object userConfig = this.configValue;
                Boolean defaultValue = CollectionUtils4.getDefaultValue();
                // Only a configValue equal to the Boolean from getDefaultValue runs the callback,
                // which receives that same Boolean. Any other value, including null, dispatches
                // event code 27 instead.
                if (defaultValue.equals(userConfig)) {
                    ObjectHelpers.invokeFunction1(this.contextValue, defaultValue);
                } else {
                    DispatchScope dispatchScope2 = (DispatchScope) this.reporterValue;
                    InteropUtils.dispatchWrappedEvent(this.sessionValue, this.moduleValue, dispatchScope2, 27);
                }
                return Unit.INSTANCE;
            case 2:
                String str = this.moduleValue;
                // A blank module value yields null rather than a submitter, so callers of this
                // body must handle null.
                if (StringUtils2.isBlank(str)) {
                    return null;
                }
                Context activityContext = ViewUtils.getActivityContext((Context) this.contextValue);
                UserSession userSession = (UserSession) this.sessionValue;
                AdPlacement adPlacement = (AdPlacement) this.configValue;
                ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) this.reporterValue;
                boolean z = this.enabledFlag;
                boolean adProfileEnabled;
                // adFlagValue serves only as a presence check here. When it is null the experiment
                // lookup is skipped and adProfileEnabled stays false.
                if (this.adFlagValue != null) {
                    adProfileEnabled = CollectionUtils4.isExperimentEnabled(CollectionUtils4.getUserConfig(userSession), 36331768307085518L);
                } else {
                    adProfileEnabled = false;
                }
                ArgChecks.requireNonNullValue(userSession);
                ArgChecks.checkNotNull(actionBarConfigurable);
                String moduleName = actionBarConfigurable.getModuleName();
                String string = StringTable2.getString(362);
                // str was already checked as non-blank above, so in practice only the module-name
                // match against table entry 362 decides this.
                boolean matchesModule = string.equals(moduleName) && !StringUtils2.isBlank(str);
                DispatchLambda9 destinationAction = null;
                if (matchesModule) {
                    AdInfo adInfo = adPlacement.slot;
                    // Prefers the slot's advertiser id and falls back to the placement label when
                    // the slot is null.
                    String advertiserId = adInfo != null ? adInfo.advertiserId : adPlacement.label;
                    MediaModel4 mediaById = CollectionUtils4.getMediaById(userSession, advertiserId);
                    // A loader is created only when cached media exists for that id and
                    // shouldTrack approves it. Missing media logs a warning and leaves the loader
                    // null.
                    if (mediaById == null) {
                        Logger9.warn("ThreadsAdProfileLogger", "Advertiser ranking unavailable: cached media missing");
                        adProfileLoader = null;
                    } else if (ModuleFeedChecker.INSTANCE.shouldTrack(ItasDataFactory3.createItasWrapper(mediaById), userSession, actionBarConfigurable)) {
                        adProfileLoader = new AdProfileLoader(actionBarConfigurable, adPlacement, userSession, new SessionSourceWrapper(mediaById), advertiserId, str, 2, z);
                    } else {
                        adProfileLoader = null;
                    }
                } else {
                    adProfileLoader = null;
                }
                SubListableList subListableList = adPlacement.cards;
                // A destination action is built only when the first card exists, targets the web
                // and has a non-blank URL. Otherwise it stays null.
                if (subListableList != null) {
                    AdCard adCard = (AdCard) ListUtils4.firstOrNull(subListableList);
                    if (adCard != null && adCard.getDestinationType() == AdDestinationType.AD_DESTINATION_WEB) {
                        String str2 = adCard.webUrl;
                        if (str2 != null && !StringUtils2.isBlank(str2)) {
                            destinationAction = new DispatchLambda9(actionBarConfigurable, adCard, activityContext, adPlacement, userSession, str2, 21);
                        }
                    }
                }
                // Repeats the matchesModule test with a fresh getModuleName call; the result
                // becomes moduleAllowed.
                boolean z2 = string.equals(actionBarConfigurable.getModuleName()) && !StringUtils2.isBlank(str);
                ComposerSubmitter composerSubmitter = new ComposerSubmitter();
                composerSubmitter.adProfileEnabled = adProfileEnabled;
                composerSubmitter.profileTask = adProfileLoader;
                composerSubmitter.destinationAction = destinationAction;
                composerSubmitter.moduleAllowed = z2;
                // Store fence so the populated fields are visible before the object escapes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composerSubmitter;
            // Unknown task types return null instead of Unit.
            default:
                return null;
        }
    }
}
