/*
 * Supplies lazily built values behind one Function0. The kind picks a branch in invoke that reads
 * the target and returns a config flag, a system service, or a newly wired provider or use case.
 * Several branches create providers whose fields are lazies made by lazyOf, using other kinds of
 * this class on the same provider; one branch builds the object and later branches build its
 * dependencies when those lazies are read. Kind 2 chains to kind 1, kind 9 to kinds 10 to 12, kind
 * 15 to kind 14, and kind 16 to the default branch. Each branch casts target to its own type, so
 * kind and target must match.
 */
package app.ui;

import android.content.Context;
import android.os.PowerManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.domain.DeleteYourAlgoPreferenceUseCase;
import com.dalnera.youralgo.domain.PinYourAlgoPreferenceUseCase;
import com.dalnera.youralgo.domain.ReorderYourAlgoPreferenceUseCase;
import com.dalnera.youralgo.domain.YourAlgoSubmitPreferenceUseCase;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredValue3 extends LambdaBase implements Function0 {
    /**
     * Branch selector for invoke. Any kind not listed, including the 21 that kind 16 uses, runs
     * the default wake-lock branch.
     */
    public final int kind;
    /**
     * Single operand, cast per kind; it ranges from config params and contexts to providers that
     * this class itself builds.
     */
    public final Object target;

    public DeferredValue3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        super(0);
    }

    /**
     * Wraps a new instance for branch i through LazyFactory.lazy. The provider branches use this
     * to attach dependencies that other kinds of this class build on the same provider.
     */
    public static final SynchronizedLazy lazyOf(Object obj, int i) {
        return LazyFactory.lazy(new DeferredValue3(obj, i));
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads a boolean flag from the contact settings' config, passing true as the last
                // argument; kind 1 makes the same call but passes false.
                return SessionMobileConfigParams.getBoolean((SessionMobileConfigParams) ((ContactSettings) this.target).config, ContactFlags.KEY, true);
            case 1:
                return SessionMobileConfigParams.getBoolean((SessionMobileConfigParams) ((InspectorState) this.target).settingsSource, InspectorFlags.KEY, false);
            case 2:
                InspectorState inspectorState = (InspectorState) this.target;
                // Builds the request holder from the current autofill state and a lazy over kind
                // 1, so the inspector flag goes through a separate instance instead of being read
                // here.
                AutofillState autofillState = inspectorState.sessionState.autofill.state;
                DeferredValue3 listenerValue = new DeferredValue3(inspectorState, 1);
                NullChecks.requireNonNull(autofillState);
                AutofillRequestHolder holder = new AutofillRequestHolder();
                holder.state = autofillState;
                holder.listener = LazyFactory.lazy(listenerValue);
                // The volatile write acts as a store fence, ordering the holder's field stores
                // before it is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            case 3:
                return SessionMobileConfigParams.getBoolean((SessionMobileConfigParams) ((UploadSettingsOwner) this.target).parent.settingsSource, UploadExperimentFlags.flag18, true);
            case 4:
                SessionMobileConfigParams configParams = (SessionMobileConfigParams) this.target;
                // The && chain stops at the first false flag; for example, if flag03 is false,
                // flag17 and flag18 are never read.
                return SessionMobileConfigParams.getBoolean(configParams, UploadExperimentFlags.flag03, true)
                        && SessionMobileConfigParams.getBoolean(configParams, UploadExperimentFlags.flag17, true)
                        && SessionMobileConfigParams.getBoolean(configParams, UploadExperimentFlags.flag18, true);
            case 5:
                Selection selection = ((SelectionState) this.target).selection;
                // Returns null when there is no selection, otherwise the selection's value.
                return selection != null ? selection.value : null;
            case 6:
                // Returns the power service only when it is a PowerManager; any other result,
                // including null, gives null.
                Object systemService = ((ContextHolder) this.target).context.getSystemService("power");
                if (systemService instanceof PowerManager) {
                    return systemService;
                }
                return null;
            case 7:
                Context context = (Context) this.target;
                Object obj;
                try {
                    // Unlike kind 6, the lookup is guarded. Any throwable is turned into a wrapped
                    // error value by ObjectHelpers, and a Failure4 result is returned as null.
                    Object systemService2 = context.getSystemService("power");
                    obj = systemService2 instanceof PowerManager ? (PowerManager) systemService2 : null;
                } catch (Throwable th) {
                    obj = ObjectHelpers.newWrappedError(th);
                }
                if (obj instanceof Failure4) {
                    return null;
                }
                return obj;
            case 8:
                Object obj2 = this.target;
                LazyBundle bundle = new LazyBundle();
                // Stores four lazies over LazyValueLambda on the same target rather than their
                // values: firstValue uses kind 6, secondValue 7, thirdValue 8 and fourthValue 9.
                bundle.thirdValue = LazyFactory.lazy(new LazyValueLambda(obj2, 8));
                bundle.fourthValue = LazyFactory.lazy(new LazyValueLambda(obj2, 9));
                bundle.secondValue = LazyFactory.lazy(new LazyValueLambda(obj2, 7));
                bundle.firstValue = LazyFactory.lazy(new LazyValueLambda(obj2, 6));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bundle;
            case 9:
                UserSession userSession2 = (UserSession) this.target;
                // Wires a provider whose repository, submit and delete use cases are lazies over
                // kinds 11, 12 and 10 of this class on the provider itself; the holder and
                // converter come from id lookups.
                YourAlgoUseCaseProvider provider = new YourAlgoUseCaseProvider();
                provider.userSession = userSession2;
                provider.repository = lazyOf(provider, 11);
                provider.repositoryHolder = LazyLookup.byId(223);
                provider.weightConverter = LazyIndex.byId(83);
                provider.submitUseCase = lazyOf(provider, 12);
                provider.deleteUseCase = lazyOf(provider, 10);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return provider;
            case 10:
                YourAlgoUseCaseProvider provider2 = (YourAlgoUseCaseProvider) this.target;
                UserSession userSession3 = provider2.userSession;
                // Reads each of the provider's lazies to obtain its value, the repository coming
                // from kind 11. The constructor takes the converter before the holder, even though
                // the two are read in the other order.
                YourAlgoPreferencesRepository value = (YourAlgoPreferencesRepository) provider2.repository.getValue();
                PreferencesRepositoryHolder preferencesRepositoryHolder = (PreferencesRepositoryHolder) provider2.repositoryHolder.getValue();
                WeightConverter weightConverter = (WeightConverter) provider2.weightConverter.getValue();
                return new DeleteYourAlgoPreferenceUseCase(userSession3, value, weightConverter, preferencesRepositoryHolder);
            case 11:
                // Gets the repository for the provider's session under the literal key passed
                // here, with null as the last argument, and resolves the returned lazy at once
                // through getValue.
                return YourAlgoPreferencesRepository.lazyFor(((YourAlgoUseCaseProvider) this.target).userSession, "TYA_SCREEN", null).getValue();
            case 12:
                YourAlgoUseCaseProvider provider3 = (YourAlgoUseCaseProvider) this.target;
                UserSession userSession5 = provider3.userSession;
                // Same wiring as kind 10 but builds the submit use case, which the provider holds
                // as submitUseCase through kind 12.
                YourAlgoPreferencesRepository yourAlgoPreferencesRepository = (YourAlgoPreferencesRepository) provider3.repository.getValue();
                PreferencesRepositoryHolder preferencesRepositoryHolder2 = (PreferencesRepositoryHolder) provider3.repositoryHolder.getValue();
                WeightConverter weightConverter2 = (WeightConverter) provider3.weightConverter.getValue();
                return new YourAlgoSubmitPreferenceUseCase(userSession5, yourAlgoPreferencesRepository, weightConverter2, preferencesRepositoryHolder2);
            case 13:
                // Same as kind 12, but reads the session and lazies from a YourAlgoSubmitProvider
                // target.
                YourAlgoSubmitProvider submitProvider = (YourAlgoSubmitProvider) this.target;
                UserSession userSession6 = submitProvider.userSession;
                YourAlgoPreferencesRepository yourAlgoPreferencesRepository2 = (YourAlgoPreferencesRepository) submitProvider.repository.getValue();
                PreferencesRepositoryHolder preferencesRepositoryHolder3 = (PreferencesRepositoryHolder) submitProvider.repositoryHolder.getValue();
                WeightConverter weightConverter3 = (WeightConverter) submitProvider.weightConverter.getValue();
                return new YourAlgoSubmitPreferenceUseCase(userSession6, yourAlgoPreferencesRepository2, weightConverter3, preferencesRepositoryHolder3);
            case 14:
                // Returns the prefs for the session held by a PrefsProvider; kind 15 installs this
                // branch as that provider's prefs lazy.
                return UserPrefs.forSession(((PrefsProvider) this.target).userSession);
            case 15:
                // Builds a PrefsProvider for the use case's session and gives it a lazy over kind
                // 14 on itself.
                UserSession userSession7 = ((EditProfileUsernameUseCase) this.target).userSession;
                NullChecks.requireNonNull(userSession7);
                PrefsProvider prefsProvider = new PrefsProvider();
                prefsProvider.userSession = userSession7;
                prefsProvider.prefs = lazyOf(prefsProvider, 14);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return prefsProvider;
            case 16:
                Context context2 = ((EngineRegistry) this.target).context;
                NullChecks.requireNonNull(context2);
                ProximitySensorManager sensorManager = new ProximitySensorManager();
                // Looks up the power service with a null check whose message comes from a string
                // lookup, then casts it to PowerManager. The wake lock is deferred to a lazy over
                // kind 21, which lands in the default branch.
                Object systemService3 = context2.getSystemService("power");
                NullChecks.checkNotNull(systemService3, CoreStrings.get(180));
                sensorManager.powerManager = (PowerManager) systemService3;
                sensorManager.wakeLock = lazyOf(sensorManager, 21);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sensorManager;
            case 17:
                YourAlgoPreferencesState yourAlgoPreferencesState = (YourAlgoPreferencesState) this.target;
                // Kinds 17 to 20 build use cases from a preferences state. Its repository is read
                // directly, while its topics, weights and feed-source lazies are forced here.
                UserSession userSession8 = yourAlgoPreferencesState.userSession;
                YourAlgoPreferencesRepository yourAlgoPreferencesRepository3 = yourAlgoPreferencesState.preferencesRepository;
                PreferencesRepositoryHolder preferencesRepositoryHolder4 = (PreferencesRepositoryHolder) yourAlgoPreferencesState.lazyTopics.getValue();
                WeightConverter weightConverter4 = (WeightConverter) yourAlgoPreferencesState.lazyWeights.getValue();
                return new DeleteYourAlgoPreferenceUseCase(userSession8, yourAlgoPreferencesRepository3, weightConverter4, preferencesRepositoryHolder4);
            case 18:
                YourAlgoPreferencesState yourAlgoPreferencesState2 = (YourAlgoPreferencesState) this.target;
                YourAlgoPreferencesRepository yourAlgoPreferencesRepository4 = yourAlgoPreferencesState2.preferencesRepository;
                PreferencesRepositoryHolder preferencesRepositoryHolder7 = (PreferencesRepositoryHolder) yourAlgoPreferencesState2.lazyTopics.getValue();
                // The pin use case needs only the repository and the holder; the holder goes
                // through NullChecks.requireNotNull before it is wired in.
                NullChecks.requireNotNull(preferencesRepositoryHolder7);
                PinYourAlgoPreferenceUseCase pinYourAlgoPreferenceUseCase = new PinYourAlgoPreferenceUseCase();
                pinYourAlgoPreferenceUseCase.repository = yourAlgoPreferencesRepository4;
                pinYourAlgoPreferenceUseCase.repositoryHolder = preferencesRepositoryHolder7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pinYourAlgoPreferenceUseCase;
            case 19:
                YourAlgoPreferencesState yourAlgoPreferencesState3 = (YourAlgoPreferencesState) this.target;
                UserSession userSession9 = yourAlgoPreferencesState3.userSession;
                YourAlgoPreferencesRepository yourAlgoPreferencesRepository5 = yourAlgoPreferencesState3.preferencesRepository;
                PreferencesRepositoryHolder preferencesRepositoryHolder5 = (PreferencesRepositoryHolder) yourAlgoPreferencesState3.lazyTopics.getValue();
                YourAlgoSubmitPreferenceUseCase yourAlgoSubmitPreferenceUseCase = (YourAlgoSubmitPreferenceUseCase) yourAlgoPreferencesState3.lazyFeedSource.getValue();
                WeightConverter weightConverter5 = (WeightConverter) yourAlgoPreferencesState3.lazyWeights.getValue();
                // The reorder use case forces three lazies, including the feed source that
                // supplies the submit use case, and passes all three to Values.requireAllNonNull
                // before wiring.
                Values.requireAllNonNull(preferencesRepositoryHolder5, yourAlgoSubmitPreferenceUseCase, weightConverter5);
                ReorderYourAlgoPreferenceUseCase reorderYourAlgoPreferenceUseCase = new ReorderYourAlgoPreferenceUseCase();
                reorderYourAlgoPreferenceUseCase.userSession = userSession9;
                reorderYourAlgoPreferenceUseCase.repository = yourAlgoPreferencesRepository5;
                reorderYourAlgoPreferenceUseCase.repositoryHolder = preferencesRepositoryHolder5;
                reorderYourAlgoPreferenceUseCase.submitUseCase = yourAlgoSubmitPreferenceUseCase;
                reorderYourAlgoPreferenceUseCase.weightConverter = weightConverter5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reorderYourAlgoPreferenceUseCase;
            case 20:
                YourAlgoPreferencesState yourAlgoPreferencesState4 = (YourAlgoPreferencesState) this.target;
                UserSession userSession10 = yourAlgoPreferencesState4.userSession;
                YourAlgoPreferencesRepository yourAlgoPreferencesRepository6 = yourAlgoPreferencesState4.preferencesRepository;
                PreferencesRepositoryHolder preferencesRepositoryHolder6 = (PreferencesRepositoryHolder) yourAlgoPreferencesState4.lazyTopics.getValue();
                // Same dependencies as kind 17, but returns a submit use case instead of a delete
                // one.
                WeightConverter weightConverter6 = (WeightConverter) yourAlgoPreferencesState4.lazyWeights.getValue();
                return new YourAlgoSubmitPreferenceUseCase(userSession10, yourAlgoPreferencesRepository6, weightConverter6, preferencesRepositoryHolder6);
            default:
                // Default branch, reached by kind 21 through kind 16's lazy. Asks the manager's
                // PowerManager for a new wake lock with the given flag value and tag, then
                // registers it with WakeLockTracker under the same tag before returning it.
                PowerManager.WakeLock newWakeLock = ((ProximitySensorManager) this.target).powerManager.newWakeLock(32, "ProximitySensorManager:ProximitySensor");
                WakeLockTracker.track(newWakeLock, "ProximitySensorManager:ProximitySensor");
                return newWakeLock;
        }
    }
}
