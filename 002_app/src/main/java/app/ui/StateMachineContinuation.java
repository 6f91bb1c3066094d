/*
 * Resumes one of many suspend functions through a single continuation class. The int variant,
 * fixed at construction, picks both the function that invokeSuspend re-enters and which of the two
 * Object slots holds that function's receiver. The other slot takes the value handed in on
 * resumption. The typed constructors place the receiver by the same variant rules that
 * invokeSuspend reads, so an instance has to be built with the variant that matches the function
 * it resumes. Some targets have their result wrapped in ResultBox unless they return the
 * COROUTINE_SUSPENDED value.
 */
package app.ui;

import androidx.glance.appwidget.GlanceRemoteViewsService$GlanceRemoteViewsFactory;

import com.facebook.age.strategy.GoogleSystemStrategy;
import com.facebook.androidage.AndroidAgeRangeService;
import com.facebook.browser.lite.extensions.mfa.base.MfaRequestHandler;
import com.facebook.gizmoplayer.bridge.gen.AudioContextSnippetService;
import com.facebook.gizmoplayer.bridge.gen.AudioControllerSnippetService;
import com.facebook.gizmoplayer.plugins.core.HapticsPlugin;
import com.facebook.gizmoplayer.plugins.core.SpeechSynthesisPlugin;
import com.facebook.wearable.common.comms.rtc.hera.video.mixer.RawVideoMixer;
import com.facebook.wearable.common.comms.rtc.hera.video.util.RawVideoFrameDistributor;
import com.dalnera.barcelona.messaging.basketball.api.BasketballHighScoreApi;
import com.dalnera.barcelona.messaging.basketball.api.BasketballLeaderboardApi;
import com.dalnera.barcelona.messaging.basketball.api.BasketballThemeApi;
import com.dalnera.barcelona.messaging.basketball.data.BasketballLeaderboardRepository;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballLeaderboardViewModel;
import com.dalnera.barcelona.share.api.ShareDestinationApi;
import com.dalnera.basel.muse.repository.auth.EditsMuseAccessTokenProvider;
import com.dalnera.direct.sentinel.diagnostics.PendingSentinelDiagnostics;
import com.dalnera.hatch.IgHatchAccessTokenProvider;
import com.dalnera.invite.repository.InviteContactApi;
import com.dalnera.odml.p13n.fetcher.PersonalizationFetcher;
import com.dalnera.security.attestation.playintegrity.client.IgGooglePlayIntegrityAttestor;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceDiskCache;
import com.meta.fx.mttokenmanager.FXDeviceTokenStorage;
import com.meta.fx.mttokenmanager.FXMetaDeviceTokenManager;
import com.meta.hatch.ccv.nativeflow.HatchCheckoutClient;
import com.meta.hatch.discovery.HatchAccessTokenRefresher;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.onboarding.HatchOnboardingIntroApi;
import com.meta.hatch.ui.chat.client.HatchAvatarAssetsSource;
import com.meta.hatch.ui.chat.client.HatchClientCapabilities;
import com.meta.hatch.ui.chat.productactions.HatchSavedProductsRepository;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;

import org.json.JSONException;

/**
 * Every constructor here passes the completion continuation straight to ContinuationImpl2 before
 * setting variant and a slot.
 */
public final class StateMachineContinuation extends ContinuationImpl2 {
    /**
     * Selects the slot layout in the constructors and the switch arm in invokeSuspend; values 0
     * through 69 have their own arms, and any other value, negatives included, falls to the
     * loadLibrary arm.
     */
    public final int variant;
    /**
     * Only changed here by OR-ing in Integer.MIN_VALUE, which sets bit 31 and keeps the lower
     * bits: label 2 becomes 0x80000002, and a second OR leaves it unchanged.
     */
    public int label;
    // Depending on variant, one slot holds the suspended call's receiver and the other receives the resumed result.
    public Object secondaryRef;
    public Object primaryRef;

    /**
     * For variants 2 and 4 the service goes into secondaryRef, matching arms 2 and 4, which cast
     * secondaryRef and write the resumed value to primaryRef; for any other variant, such as 3, it
     * goes into primaryRef, which arm 3 casts.
     */
    public StateMachineContinuation(AndroidAgeRangeService service, CompletionContinuation completion, int variant) {
        super(completion);
        this.variant = variant;
        if (variant != 2 && variant != 4) {
            this.primaryRef = service;
        } else {
            this.secondaryRef = service;
        }
    }

    /**
     * Stores value in secondaryRef whatever the variant; the int marker gives this overload a
     * signature distinct from the three-argument Object constructor.
     */
    public StateMachineContinuation(Object value, CompletionContinuation completion, int variant, int marker) {
        super(completion);
        this.variant = variant;
        this.secondaryRef = value;
    }

    /**
     * Variant 55 puts the source in secondaryRef for arm 55 (loadAvatarAssets); every other
     * variant, such as 56 for fetchAvatarAsset, puts it in primaryRef.
     */
    public StateMachineContinuation(HatchAvatarAssetsSource source, CompletionContinuation completion, int variant) {
        super(completion);
        this.variant = variant;
        if (variant != 55) {
            this.primaryRef = source;
        } else {
            this.secondaryRef = source;
        }
    }

    /**
     * Puts value in primaryRef, the slot most arms cast as the receiver while they write the
     * resumed value to secondaryRef. Java picks a typed constructor over this one when the
     * argument's static type matches it more specifically.
     */
    public StateMachineContinuation(Object value, CompletionContinuation completion, int variant) {
        super(completion);
        this.variant = variant;
        this.primaryRef = value;
    }

    /**
     * Variants 65 to 69 (fetchItem, deleteItem, fetchPage, updateItem, refreshPage) read the
     * repository from primaryRef; every other variant, including those routed to the default
     * loadLibrary arm, keeps it in secondaryRef.
     */
    public StateMachineContinuation(HatchLibraryRepository repository, CompletionContinuation completion, int variant) {
        super(completion);
        this.variant = variant;
        switch (variant) {
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
                this.primaryRef = repository;
                break;
            default:
                this.secondaryRef = repository;
                break;
        }
    }

    /**
     * Variant 57 (loadCapabilities) reads the receiver from secondaryRef; any other variant, such
     * as 58 for resolveCapabilities, reads it from primaryRef.
     */
    public StateMachineContinuation(HatchClientCapabilities capabilities, CompletionContinuation completion, int variant) {
        super(completion);
        this.variant = variant;
        if (variant != 57) {
            this.primaryRef = capabilities;
        } else {
            this.secondaryRef = capabilities;
        }
    }

    /**
     * Here the listed variants take primaryRef and all others take secondaryRef: 41 (writeToken)
     * and 43 (writeTokenInternal) cast primaryRef, while 42 (readTokenInternal) and 44
     * (clearToken) cast secondaryRef.
     */
    public StateMachineContinuation(FXDeviceTokenStorage storage, CompletionContinuation completion, int variant) {
        super(completion);
        this.variant = variant;
        if (variant != 41 && variant != 43) {
            this.secondaryRef = storage;
        } else {
            this.primaryRef = storage;
        }
    }

    /**
     * Has the same two effects as the opening of an arm that writes primaryRef, storing the result
     * and setting bit 31 of label, but calls no target.
     */
    public static void storeResultInPrimary(Object result, StateMachineContinuation continuation) {
        continuation.primaryRef = result;
        continuation.label |= Integer.MIN_VALUE;
    }

    /**
     * Counterpart for arms that take the resumed value in secondaryRef; the label update is the
     * same OR, so calling either helper twice leaves label as after one call.
     */
    public static void storeResultInSecondary(Object result, StateMachineContinuation continuation) {
        continuation.secondaryRef = result;
        continuation.label |= Integer.MIN_VALUE;
    }

    // Stores the resumed result and re-enters the suspend function selected by variant.
    @Override
    public final Object invokeSuspend(Object v) throws DomErrorInfo, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, KeyStoreException, NoSuchAlgorithmException, CertificateEncodingException, JSONException {
        Object o;
        // Each arm follows one pattern: set bit 31 of label, write v into the slot the constructor
        // left empty, then call the target with the receiver from the other slot and this
        // continuation. The continuation's position varies: last for most targets, second for
        // speak, resolveCapabilities and loadLibrary, first for handleEvent, and third of four for
        // fetchPage and refreshPage.
        switch (this.variant) {
            // Arm 0 is the only one that reads a
            // GlanceRemoteViewsService$GlanceRemoteViewsFactory, and no typed constructor accepts
            // that type. Among the constructors shown, only the four-argument Object one puts it
            // in secondaryRef, where this arm looks for it.
            case 0: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return GlanceRemoteViewsService$GlanceRemoteViewsFactory.A01(null, (GlanceRemoteViewsService$GlanceRemoteViewsFactory) this.secondaryRef, this);
            case 1: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((GoogleSystemStrategy) this.primaryRef).requestAgeRange(null, this);
            case 2: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((AndroidAgeRangeService) this.secondaryRef).loadAgeRange(this);
            case 3: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((AndroidAgeRangeService) this.primaryRef).queryAgeRange(null, this);
            case 4: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((AndroidAgeRangeService) this.secondaryRef).refreshAgeRange(this);
            // Arms 5 to 7 call static methods and pass the handler as an argument instead of as a
            // receiver: first for handlePendingRequest, second for processRequest and
            // completeRequest.
            case 5: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return MfaRequestHandler.handlePendingRequest((MfaRequestHandler) this.primaryRef, this);
            case 6: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return MfaRequestHandler.processRequest(null, (MfaRequestHandler) this.primaryRef, null, this);
            case 7: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return MfaRequestHandler.completeRequest(null, (MfaRequestHandler) this.primaryRef, null, this);
            case 8: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((AudioContextSnippetService) this.primaryRef).fetchContext(null, this);
            case 9: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((AudioContextSnippetService) this.primaryRef).updateContext(null, this);
            case 10: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((AudioControllerSnippetService) this.primaryRef).controlAudio(null, null, this);
            case 11: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HapticsPlugin) this.primaryRef).handleMessage(null, this);
            case 12: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return SpeechSynthesisPlugin.speak((SpeechSynthesisPlugin) this.primaryRef, this, null);
            // Arms 13, 15, 26 and 32 make the same FlowTransformCollector.collect call, and arms
            // 14, 16, 27 and 33 make the same HatchLibraryEventCollector.emit call. Editing one
            // arm does not change the others that share its call.
            case 13: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((FlowTransformCollector) this.primaryRef).collect(null, this);
            case 14: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchLibraryEventCollector) this.primaryRef).emit(null, this);
            case 15: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((FlowTransformCollector) this.primaryRef).collect(null, this);
            case 16: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchLibraryEventCollector) this.primaryRef).emit(null, this);
            case 17: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((RawVideoMixer) this.secondaryRef).release(this);
            case 18: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((RawVideoFrameDistributor) this.secondaryRef).release(this);
            case 19: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((BasketballHighScoreApi) this.primaryRef).fetchHighScore(null, null, this);
            case 20: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((BasketballHighScoreApi) this.primaryRef).submitHighScore(null, null, this);
            case 21: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((BasketballLeaderboardApi) this.primaryRef).fetchLeaderboard(null, null, this);
            case 22: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((BasketballThemeApi) this.primaryRef).fetchTheme(null, null, this);
            case 23: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((BasketballThemeApi) this.primaryRef).updateTheme(null, null, this);
            case 24: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((BasketballLeaderboardRepository) this.secondaryRef).refreshLeaderboard(this);
            case 25: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((BasketballLeaderboardViewModel) this.secondaryRef).loadLeaderboard(this);
            case 26: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((FlowTransformCollector) this.primaryRef).collect(null, this);
            case 27: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchLibraryEventCollector) this.primaryRef).emit(null, this);
            case 28: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((hdN) this.primaryRef).collect(null, this);
            case 29: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((DispatchingCollector) this.primaryRef).emit(null, this);
            case 30: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((ShareDestinationApi) this.primaryRef).fetchDestinations(null, this);
            case 31: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((EditsMuseAccessTokenProvider) this.primaryRef).getAccessToken(this);
            case 32: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((FlowTransformCollector) this.primaryRef).collect(null, this);
            case 33: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchLibraryEventCollector) this.primaryRef).emit(null, this);
            // The arms that store v in primaryRef, such as 34 here, 37, 42 and 44, read their
            // receiver from secondaryRef, so their instances must come from a constructor or
            // variant that fills secondaryRef.
            case 34: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return PendingSentinelDiagnostics.flushPending((PendingSentinelDiagnostics) this.secondaryRef, this);
            case 35: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((IgHatchAccessTokenProvider) this.primaryRef).getAccessToken(this);
            case 36: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((InviteContactApi) this.primaryRef).fetchContacts(false, this);
            case 37: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((PersonalizationFetcher) this.secondaryRef).fetchPersonalization(this);
            case 38: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((hdN) this.primaryRef).collect(null, this);
            case 39: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((IgGooglePlayIntegrityAttestor) this.primaryRef).attest(null, null, this);
            case 40: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((MetaSubsEntrypointExperienceDiskCache) this.primaryRef).loadFromDisk(this);
            case 41: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((FXDeviceTokenStorage) this.primaryRef).writeToken(null, this);
            case 42: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return FXDeviceTokenStorage.readTokenInternal((FXDeviceTokenStorage) this.secondaryRef, this);
            case 43: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return FXDeviceTokenStorage.writeTokenInternal((FXDeviceTokenStorage) this.primaryRef, null, this);
            case 44: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((FXDeviceTokenStorage) this.secondaryRef).clearToken(this);
            case 45: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((FXMetaDeviceTokenManager) this.secondaryRef).fetchDeviceToken(this);
            case 46: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((FXMetaDeviceTokenManager) this.secondaryRef).refreshDeviceToken(this);
            case 47: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return HatchCheckoutClient.submitCheckout(null, (HatchCheckoutClient) this.primaryRef, this);
            case 48: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchAccessTokenRefresher) this.primaryRef).refreshToken(null, this);
            case 49: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((hdN) this.primaryRef).collect(null, this);
            case 50: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((DispatchingCollector) this.primaryRef).emit(null, this);
            case 51: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return HatchOnboardingAssetPrefetchRepo.prefetchAssets((HatchOnboardingAssetPrefetchRepo) this.secondaryRef, this);
            case 52: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return ((HatchOnboardingAssetPrefetchRepo) this.secondaryRef).awaitPrefetch(this);
            case 53: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return HatchOnboardingAssetPrefetchRepo.prefetchRemainingAssets((HatchOnboardingAssetPrefetchRepo) this.secondaryRef, this);
            // This arm assigns to o and breaks instead of returning, so its result goes through
            // the wrapping step at the end of the method.
            case 54: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                o = HatchOnboardingIntroApi.fetchIntro((HatchOnboardingIntroApi) this.primaryRef, null, null, null, null, this);
                break;
            case 55: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return HatchAvatarAssetsSource.loadAvatarAssets((HatchAvatarAssetsSource) this.secondaryRef, this);
            case 56: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchAvatarAssetsSource) this.primaryRef).fetchAvatarAsset(null, this);
            case 57: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                return HatchClientCapabilities.loadCapabilities((HatchClientCapabilities) this.secondaryRef, this);
            case 58: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                // The continuation sits between the receiver and the trailing null here, not last,
                // so reordering these arguments would pass the wrong value as the continuation.
                return HatchClientCapabilities.resolveCapabilities((HatchClientCapabilities) this.primaryRef, this, null);
            case 59: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                // Arms 59 to 61, 65 to 68 and the default arm also go through the wrapping step;
                // arm 69 (refreshPage) returns its call's result directly even though it sits
                // among them.
                o = ((HatchSavedProductsRepository) this.primaryRef).saveProduct(null, null, this);
                break;
            case 60: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                o = ((HatchSavedProductsRepository) this.primaryRef).unsaveProduct(null, null, this);
                break;
            case 61: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                o = ((HatchSavedProductsRepository) this.primaryRef).fetchSavedProducts(null, this);
                break;
            case 62: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1) this.primaryRef).loadArtifact(null, this);
            case 63: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return ((HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1) this.primaryRef).resolveArtifact(null, this);
            case 64: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                // handleEvent takes this continuation as its first argument and null second, the
                // reverse of the emit calls on the same collector type.
                return ((HatchLibraryEventCollector) this.primaryRef).handleEvent(this, null);
            case 65: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                o = ((HatchLibraryRepository) this.primaryRef).fetchItem(null, this);
                break;
            case 66: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                o = ((HatchLibraryRepository) this.primaryRef).deleteItem(null, this);
                break;
            case 67: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                // fetchPage is static, with the repository first and the continuation third of
                // four arguments; its result is wrapped like the other arms from 65 to 68.
                o = HatchLibraryRepository.fetchPage((HatchLibraryRepository) this.primaryRef, null, this, null);
                break;
            case 68: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                o = ((HatchLibraryRepository) this.primaryRef).updateItem(null, null, this);
                break;
            case 69: this.label |= Integer.MIN_VALUE; this.secondaryRef = v;
                return HatchLibraryRepository.refreshPage((HatchLibraryRepository) this.primaryRef, null, this, null);
            // Reached for variant 70 and any other value not listed; it casts secondaryRef to
            // HatchLibraryRepository, which the HatchLibraryRepository constructor fills for any
            // variant outside 65 to 69.
            default: this.label |= Integer.MIN_VALUE; this.primaryRef = v;
                o = ((HatchLibraryRepository) this.secondaryRef).loadLibrary(null, this, false);
                break;
        }
        // If the target returned the COROUTINE_SUSPENDED value from _2et, it goes up unchanged;
        // any other value, null included, is wrapped, so a saveProduct result R comes back as new
        // ResultBox(R).
        return o == _2et.COROUTINE_SUSPENDED ? o : new ResultBox(o);
    }
}
