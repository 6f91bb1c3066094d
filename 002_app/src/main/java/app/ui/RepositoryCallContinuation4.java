/*
 * Resumes one of many suspend calls across preferences, flow collection, AR elements, activation,
 * VMs, eligibility, access tokens, gateway networking and message storage, chosen by the fixed
 * branch number. Only two object slots exist, target and auxTarget. Each constructor places the
 * receiver in the slot its branch reads, and invokeSuspend stores the incoming result in the other
 * slot through setTarget or setAuxTarget, which also set the sign bit of flags. The call is then
 * re-issued with this object as its continuation, and its return value is handed straight back.
 */
package app.ui;

import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.domain.BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1;
import com.dalnera.youralgo.domain.BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1$2;
import com.dalnera.zero.main.IgZeroMain$isFeatureEnabledFlow$$inlined$map$1;
import com.meta.arfx.ems.core.EMSElementManagerImpl;
import com.meta.arfx.ems.core.EMSHostBinding;
import com.meta.arfx.emsclient.EmsQueryDriver;
import com.meta.hatch.activation.HatchActivationRepository;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.activation.HatchVmRepository$Companion;
import com.meta.hatch.discovery.HatchMuseEligibilityCache;
import com.meta.hatch.discovery.HatchMuseEligibilityCache$Companion;
import com.meta.hatch.discovery.HatchRefreshingAccessTokens;
import com.meta.hatch.discovery.HatchVmDiscoveryClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.network.WakeDemandAttribution;
import com.meta.hatch.transport.tigon.body.LiveDuplexBodyProviderKt;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;
import com.meta.mdcore.cache.cachetruncation.MDCoreCacheTruncator;
import com.meta.mdcore.liveness.MDCoreSyncLivenessWatchdog;
import com.meta.mdcore.logging.timetoonline.MDCoreTimeToOnlineLoggerImpl$observe$1$invokeSuspend$$inlined$filter$1;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

public final class RepositoryCallContinuation4 extends ContinuationImpl3 {
    /**
     * Receiver slot for the branches that resume through setTarget, such as 3, 12, 20 to 23, 26,
     * 46, 47, 61, 62 and 65. Branches that read target write their result here instead.
     */
    public Object auxTarget;
    // Selects which suspend call this continuation resumes.
    public final int branch;
    /**
     * Within this class it is changed only by OR-ing in Integer.MIN_VALUE, so once set, the sign
     * bit stays set.
     */
    public int flags;
    /**
     * Receiver slot for the branches resumed through setAuxTarget, and the result slot for those
     * that read auxTarget.
     */
    public Object target;

    /**
     * Stores any receiver in target; create wraps this same constructor.
     */
    public RepositoryCallContinuation4(Object obj, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        this.target = obj;
    }

    /**
     * Branches 45 and 48 read the view model from target, while 46 and 47 read auxTarget, so any
     * branch other than 45 or 48 files it in auxTarget.
     */
    public RepositoryCallContinuation4(HatchActivationViewModel hatchActivationViewModel, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        if (branch != 45 && branch != 48) {
            this.auxTarget = hatchActivationViewModel;
        } else {
            this.target = hatchActivationViewModel;
        }
    }

    /**
     * Serves branches whose call has no receiver, such as 44 (writeBody) and 52 (handleGesture);
     * both slots start null.
     */
    public RepositoryCallContinuation4(int branch, Continuation continuation) {
        super(continuation);
        this.branch = branch;
    }

    /**
     * Stores the receiver in auxTarget, the slot read by the setTarget branches such as 12, 20 or
     * 61.
     */
    public RepositoryCallContinuation4(Object obj, Continuation continuation, int branch, int i) {
        super(continuation);
        this.branch = branch;
        this.auxTarget = obj;
    }

    /**
     * Branches 24 and 25 read the cache from target, while 26 reads auxTarget. For example, branch
     * 26 leaves target null until setTarget fills it with the result.
     */
    public RepositoryCallContinuation4(HatchMuseEligibilityCache hatchMuseEligibilityCache, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        if (branch != 24 && branch != 25) {
            this.auxTarget = hatchMuseEligibilityCache;
        } else {
            this.target = hatchMuseEligibilityCache;
        }
    }

    /**
     * Branches 0 to 2 read the repository from target, while 3 reads it from auxTarget for
     * updatePreferences, so the split here must match those cases.
     */
    public RepositoryCallContinuation4(YourAlgoPreferencesRepository yourAlgoPreferencesRepository, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        if (branch != 0 && branch != 1 && branch != 2) {
            this.auxTarget = yourAlgoPreferencesRepository;
        } else {
            this.target = yourAlgoPreferencesRepository;
        }
    }

    /**
     * Static factory with the same effect as the three-argument Object constructor.
     */
    public static RepositoryCallContinuation4 create(Object obj, Continuation continuation, int branch) {
        return new RepositoryCallContinuation4(obj, continuation, branch);
    }

    // Stores the result and sets the sign bit of the state flags.
    public static void setTarget(Object obj, RepositoryCallContinuation4 repositoryCallContinuation) {
        repositoryCallContinuation.target = obj;
        repositoryCallContinuation.flags |= Integer.MIN_VALUE;
    }

    /**
     * Counterpart of setTarget for branches whose receiver sits in target. Afterwards auxTarget
     * holds the result and bit 31 of flags is set; for example, flags 0 becomes Integer.MIN_VALUE.
     */
    public static void setAuxTarget(Object obj, RepositoryCallContinuation4 repositoryCallContinuation) {
        repositoryCallContinuation.auxTarget = obj;
        repositoryCallContinuation.flags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SuspendCallException {
        // Each case first records the result and the flag, then makes one call with this object as
        // continuation and returns that call's value unchanged. All arguments other than the
        // receiver and the continuation are null, false or 0.
        switch (this.branch) {
            case 0:
                setAuxTarget(obj, this);
                return ((YourAlgoPreferencesRepository) this.target).fetchPreferences(this);
            case 1:
                setAuxTarget(obj, this);
                return YourAlgoPreferencesRepository.refreshPreferences((YourAlgoPreferencesRepository) this.target, this);
            case 2:
                setAuxTarget(obj, this);
                return YourAlgoPreferencesRepository.syncPreferences((YourAlgoPreferencesRepository) this.target, this);
            case 3:
                setTarget(obj, this);
                // This is the only preferences branch with its receiver in auxTarget, so its
                // result goes to target. Eleven null arguments precede the continuation and false
                // follows it.
                return ((YourAlgoPreferencesRepository) this.auxTarget).updatePreferences(null, null, null, null, null, null, null, null, null, null, null, this, false);
            case 4:
                setAuxTarget(obj, this);
                return ((BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1) this.target).collect(null, this);
            case 5:
                setAuxTarget(obj, this);
                return ((BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1$2) this.target).emit(null, this);
            // Ten branch numbers share one call, which collects whatever flow object sits in
            // target through the same static helper.
            case 6:
            case 8:
            case 32:
            case 36:
            case 42:
            case 50:
            case 53:
            case 57:
            case 59:
            case 63:
                setAuxTarget(obj, this);
                return TransformingFlow4.collectAny(this.target, this);
            case 10:
                setAuxTarget(obj, this);
                return ((IgZeroMain$isFeatureEnabledFlow$$inlined$map$1) this.target).collect(null, this);
            case 11:
                setAuxTarget(obj, this);
                return ((TextLengthEmitter) this.target).emit(null, this);
            case 12:
                setTarget(obj, this);
                // The element manager is read from auxTarget, which is why the result was written
                // to target first.
                return EMSElementManagerImpl.loadElements((EMSElementManagerImpl) this.auxTarget, this);
            case 13:
                setAuxTarget(obj, this);
                return ((EMSHostBinding) this.target).bind(this);
            case 14:
                setAuxTarget(obj, this);
                return ((EMSHostBinding) this.target).sendToHost(null, null, this);
            case 15:
                setAuxTarget(obj, this);
                return EmsQueryDriver.runQuery((EmsQueryDriver) this.target, null, null, this, 0L);
            case 16:
                setAuxTarget(obj, this);
                return ((HatchActivationRepository) this.target).fetchActivationState(this);
            case 17:
                setAuxTarget(obj, this);
                return ((HatchActivationRepository) this.target).activate(null, this);
            case 18:
                setAuxTarget(obj, this);
                return ((HatchVmRepository$Companion) this.target).resolveVm(null, this, null);
            case 19:
                setAuxTarget(obj, this);
                return ((HatchVmRepository$Companion) this.target).createVm(null, null, this);
            case 20:
                setTarget(obj, this);
                return ((HatchVmRepository) this.auxTarget).refreshVm(this);
            case 21:
                setTarget(obj, this);
                return ((HatchVmRepository) this.auxTarget).startVm(this);
            case 22:
                setTarget(obj, this);
                return HatchVmRepository.stopVm((HatchVmRepository) this.auxTarget, this);
            case 23:
                setTarget(obj, this);
                // The companion receiver is the second argument of a static call, after a null,
                // with false last.
                return HatchMuseEligibilityCache$Companion.checkEligibility(null, (HatchMuseEligibilityCache$Companion) this.auxTarget, null, this, false);
            case 24:
                setAuxTarget(obj, this);
                return ((HatchMuseEligibilityCache) this.target).getEligibility(false, this);
            case 25:
                setAuxTarget(obj, this);
                return HatchMuseEligibilityCache.refreshEligibility((HatchMuseEligibilityCache) this.target, this);
            case 26:
                setTarget(obj, this);
                return ((HatchMuseEligibilityCache) this.auxTarget).loadEligibility(this);
            case 27:
                setAuxTarget(obj, this);
                return HatchRefreshingAccessTokens.refreshAccessToken((HatchRefreshingAccessTokens) this.target, this);
            case 28:
                setAuxTarget(obj, this);
                return HatchRefreshingAccessTokens.fetchAccessToken((HatchRefreshingAccessTokens) this.target, this);
            case 29:
                setAuxTarget(obj, this);
                return HatchRefreshingAccessTokens.exchangeToken((HatchRefreshingAccessTokens) this.target, null, this);
            case 30:
                setAuxTarget(obj, this);
                return HatchVmDiscoveryClient.discoverVms((HatchVmDiscoveryClient) this.target, this, false);
            case 31:
                setAuxTarget(obj, this);
                return HatchVmDiscoveryClient.queryVm((HatchVmDiscoveryClient) this.target, null, null, this);
            case 34:
                setAuxTarget(obj, this);
                return DelegatingFlow.collectWith(this.target, this);
            case 35:
                setAuxTarget(obj, this);
                return ChainedFlow.collectFrom(this.target, this);
            case 38:
                setAuxTarget(obj, this);
                // Both gateway branches pass the host as a static argument and this continuation
                // third. Branch 39 adds three nulls and two 0L values.
                return HatchNoiseNetworkClient$GatewayConnectionEngineHost.connectGateway(null, (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.target, this, null);
            case 39:
                setAuxTarget(obj, this);
                return HatchNoiseNetworkClient$GatewayConnectionEngineHost.sendToGateway(null, (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.target, this, null, null, null, 0L, 0L);
            case 40:
                setAuxTarget(obj, this);
                return HatchNoiseNetworkClient.sendRequest(null, (HatchNoiseNetworkClient) this.target, null, this);
            case 41:
                setAuxTarget(obj, this);
                return ((WakeDemandAttribution) this.target).recordWakeDemand(null, this);
            // Branch 44 has no receiver. The result is only kept in target, and the static writer
            // takes this continuation as its second argument.
            case 44:
                setTarget(obj, this);
                return LiveDuplexBodyProviderKt.writeBody(null, this, null);
            case 45:
                setAuxTarget(obj, this);
                return HatchActivationViewModel.startActivation((HatchActivationViewModel) this.target, this, null);
            case 46:
                setTarget(obj, this);
                return HatchActivationViewModel.refreshState((HatchActivationViewModel) this.auxTarget, this);
            case 47:
                setTarget(obj, this);
                return HatchActivationViewModel.loadState((HatchActivationViewModel) this.auxTarget, this);
            case 48:
                setAuxTarget(obj, this);
                return HatchActivationViewModel.completeActivation((HatchActivationViewModel) this.target, this, false);
            case 49:
                setAuxTarget(obj, this);
                return ((MermaidSvgRenderer) this.target).renderSvg(null, null, this);
            case 52:
                setAuxTarget(obj, this);
                return HatchMessageGesturesKt.handleGesture(null, this);
            case 55:
                setAuxTarget(obj, this);
                return ((FlowCollector5) this.target).collect(null, this);
            case 56:
                setAuxTarget(obj, this);
                return ((ImageLoader2) this.target).emit(null, this);
            case 61:
                setTarget(obj, this);
                // As in branches 62 and 65, the receiver is read from auxTarget, which setTarget
                // leaves untouched.
                return MDCoreCacheTruncator.truncateCache((MDCoreCacheTruncator) this.auxTarget, this);
            case 62:
                setTarget(obj, this);
                return MDCoreSyncLivenessWatchdog.checkLiveness((MDCoreSyncLivenessWatchdog) this.auxTarget, this);
            case 65:
                setTarget(obj, this);
                return MDCoreSyncLivenessWatchdog.restartSync((MDCoreSyncLivenessWatchdog) this.auxTarget, this);
            case 66:
                setAuxTarget(obj, this);
                return ((MDCoreTimeToOnlineLoggerImpl$observe$1$invokeSuspend$$inlined$filter$1) this.target).collect(null, this);
            case 67:
                setAuxTarget(obj, this);
                return ((EventEmitter) this.target).emit(null, this);
            case 68:
                setAuxTarget(obj, this);
                // The store receiver comes from target, and a trailing 0 follows the continuation.
                return CacheSuspendHelper.loadFromStore((MDCoreAuthoritativeStore) this.target, this, 0);
            case 69:
                setAuxTarget(obj, this);
                return ((FlowEmitter) this.target).collectMessages(this);
            case 70:
                setAuxTarget(obj, this);
                return MDCoreMessageListSubscriptionImpl.refreshMessages((MDCoreMessageListSubscriptionImpl) this.target, this);
            // Catches every branch without its own case, such as 7, 9, 33, 43, 64 or any number
            // above 70, and emits through the flow held in target.
            default:
                setAuxTarget(obj, this);
                return FlowEmitter.emitFor(this.target, this);
        }
    }
}
