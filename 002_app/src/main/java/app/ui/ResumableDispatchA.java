/*
 * Resumes one of many different suspend functions from a single continuation class, with
 * dispatchIndex, fixed at construction, choosing which function invokeSuspend calls back into.
 * Each constructor puts the object that the chosen call runs on into primaryArg or secondaryArg.
 * On each resume, invokeSuspend writes the incoming value into the other slot, sets the top bit of
 * resumeFlags, and calls the function again with this continuation. A constructor must therefore
 * be paired with an index whose case reads the slot it filled. The call's return value goes
 * straight back to the caller, except in cases 23, 51 and 52, which pass a completed result
 * through _121.A1C.
 */
package app.ui;

import com.dalnera.barcelona.share.viewmodel.FbStoryPreviewViewModel;
import com.dalnera.barcelona.yourfeeds.data.EditListRepository;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsDraftPersistor;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.homecoming.optin.data.api.HomecomingOptInApi;
import com.dalnera.insights.organic.carousel.data.GraphQLMediaInsightsCarouselDataSource;
import com.dalnera.music.search.MusicSearchFilterRepository;
import com.dalnera.search.surface.viewmodel.MultiTurnSerpViewModel$gridShimmerVisible$lambda$0$$inlined$map$1;
import com.dalnera.settings2.core.data.supervision.ThreadsSupervisionSettingRequestNetworkHelper;
import com.dalnera.video.personalization.IgUserPersonalizationDataProvider;
import com.dalnera.video.personalization.IgUserPersonalizationDataProvider$Companion;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.onboarding.HatchOnboardingIdentityRepository;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.onboarding.HatchOnboardingStateManager$Companion;
import com.meta.hatch.registry.HatchMessageSender;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.transport.tigon.body.LiveDuplexBody;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.actions.BrowserDeviceClipboard;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import X._121;
import X._2cf;
import X._2et;

/**
 * Continuation shared by many suspend calls; dispatchIndex selects the call to resume.
 */
public final class ResumableDispatchA extends ContinuationImpl2 {
    /**
     * Fixed per instance, it selects both the slot a constructor fills and the case taken in
     * invokeSuspend; indices with no case of their own reach the ArrayFlow default.
     */
    public final int dispatchIndex;
    /**
     * Only the top bit is touched in this class, and always by OR, so any lower bits the resumed
     * function set survive; for example, 0x00000002 becomes 0x80000002.
     */
    public int resumeFlags;
    /**
     * Holds either the receiver of the resumed call or the last value passed to invokeSuspend,
     * depending on the index; for index 3 it takes the value while secondaryArg holds the
     * FbStoryPreviewViewModel.
     */
    public Object primaryArg;
    /**
     * This is the counterpart of primaryArg; for index 1 it takes the resumed value while
     * primaryArg holds the StickerPickerCollector.
     */
    public Object secondaryArg;

    /**
     * The trailing int is never read; it only gives this overload its own signature, so the
     * argument lands in secondaryArg for indices such as 3, 11 or 50 that read their receiver from
     * there.
     */
    public ResumableDispatchA(Object arg, _2cf continuation, int index, int dummy) {
        super(continuation);
        this.dispatchIndex = index;
        this.secondaryArg = arg;
    }

    /**
     * Fills primaryArg, the slot most indices read their receiver from; index 1, for example,
     * casts primaryArg to StickerPickerCollector.
     */
    public ResumableDispatchA(Object arg, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        this.primaryArg = arg;
    }

    public ResumableDispatchA(HatchActionRepository repo, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // The slot matches what invokeSuspend reads: indices 66 and 68 take the repository from
        // primaryArg, while 67 takes it from secondaryArg, which is where every other index stores
        // it.
        if (index != 66 && index != 68) {
            this.secondaryArg = repo;
        } else {
            this.primaryArg = repo;
        }
    }

    public ResumableDispatchA(HatchHttpApi arg, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Indices 51, 52 and 53 call executeRequest, executeStreamingRequest and sendRequest on
        // secondaryArg, while 54 calls postRequest on primaryArg, which the default branch fills.
        switch (index) {
            case 51:
            case 52:
            case 53:
                this.secondaryArg = arg;
                break;
            default:
                this.primaryArg = arg;
                break;
        }
    }

    public ResumableDispatchA(HomecomingOptInApi arg, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 29 reads the API from primaryArg for fetchOptInStatus, and index 30 reads it from
        // secondaryArg for submitOptIn.
        if (index != 29) {
            this.secondaryArg = arg;
        } else {
            this.primaryArg = arg;
        }
    }

    public ResumableDispatchA(IgUserPersonalizationDataProvider arg, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 47 reads the provider from secondaryArg for refresh, and 48 reads primaryArg for
        // update; index 46 also reads primaryArg, but casts it to the Companion type instead.
        if (index != 47) {
            this.primaryArg = arg;
        } else {
            this.secondaryArg = arg;
        }
    }

    public ResumableDispatchA(ClipsCreationDraftViewModel vm, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 20 saves a draft using primaryArg, and index 21 loads drafts using secondaryArg,
        // the slot every other index gets.
        if (index != 20) {
            this.secondaryArg = vm;
        } else {
            this.primaryArg = vm;
        }
    }

    public ResumableDispatchA(HatchBrowserController controller, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 69 calls closeBrowser on secondaryArg, and index 70 calls navigate on primaryArg.
        if (index != 69) {
            this.primaryArg = controller;
        } else {
            this.secondaryArg = controller;
        }
    }

    // The sign bit tells the suspend function to re-enter at its saved label.
    public static void setSecondaryArg(Object value, ResumableDispatchA dispatch) {
        dispatch.secondaryArg = value;
        // 0x80000000 is Integer.MIN_VALUE, so OR-ing it keeps every other bit, and repeating it on
        // a later resume changes nothing.
        dispatch.resumeFlags |= 0x80000000;
    }

    public static void setPrimaryArg(Object value, ResumableDispatchA dispatch) {
        // Works like setSecondaryArg for the other slot; it is used by the cases whose receiver
        // sits in secondaryArg.
        dispatch.primaryArg = value;
        dispatch.resumeFlags |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result;
        // Every case follows one pattern: store value in the slot that does not hold the receiver,
        // set the flag, then call the target again with this as its continuation.
        switch (this.dispatchIndex) {
            case 1:
                setSecondaryArg(value, this);
                return ((StickerPickerCollector) this.primaryArg).saveDraftRetry(this);
            case 3:
                setPrimaryArg(value, this);
                return FbStoryPreviewViewModel.loadPreview((FbStoryPreviewViewModel) this.secondaryArg, this);
            case 4:
                setSecondaryArg(value, this);
                return ((EditListRepository) this.primaryArg).updateList(null, this);
            case 5:
                setSecondaryArg(value, this);
                return AddToListTypeaheadViewModel.searchLists((AddToListTypeaheadViewModel) this.primaryArg, null, this);
            case 6:
                setSecondaryArg(value, this);
                return AddToListTypeaheadViewModel.addToList((AddToListTypeaheadViewModel) this.primaryArg, null, this);
            case 8:
            // These eight indices run the same emit call on a FlowCollectorMap in primaryArg, and
            // nothing in this method tells them apart.
            case 13:
            case 17:
            case 19:
            case 26:
            case 28:
            case 39:
            case 43:
                setSecondaryArg(value, this);
                return ((FlowCollectorMap) this.primaryArg).emit(null, this);
            case 9:
                setSecondaryArg(value, this);
                return ((ScrollToThreadCollector) this.primaryArg).scrollToThread(null, this);
            case 10:
                setSecondaryArg(value, this);
                // Uses the same FlowCollectorMap type as the emit cases, but calls
                // setUpKitFontStorage, which takes the continuation first.
                return ((FlowCollectorMap) this.primaryArg).setUpKitFontStorage(this, null);
            case 11:
                setPrimaryArg(value, this);
                return KitFontsViewModel.loadFonts((KitFontsViewModel) this.secondaryArg, this);
            case 14:
            case 15:
            case 36:
            case 59:
                setSecondaryArg(value, this);
                // Four indices share this FlowTransform collect call on primaryArg.
                return ((FlowTransform) this.primaryArg).collect(null, this);
            case 20:
                setSecondaryArg(value, this);
                return ClipsCreationDraftViewModel.saveDraft((ClipsCreationDraftViewModel) this.primaryArg, null, this);
            case 21:
                setPrimaryArg(value, this);
                return ClipsCreationDraftViewModel.loadDrafts((ClipsCreationDraftViewModel) this.secondaryArg, this);
            case 22:
                setSecondaryArg(value, this);
                return ((ClipsDraftPersistor) this.primaryArg).persist(null, this);
            case 23:
                setSecondaryArg(value, this);
                result = ClipsDraftSessionManager.createSession(null, (ClipsDraftSessionManager) this.primaryArg, this);
                // Wrap the value unless the call suspended.
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return _121.A1C(result);
                }
                break;
            case 24:
                setSecondaryArg(value, this);
                return ClipsDraftSessionManager.closeSession((ClipsDraftSessionManager) this.primaryArg, this);
            case 29:
                setSecondaryArg(value, this);
                return HomecomingOptInApi.fetchOptInStatus((HomecomingOptInApi) this.primaryArg, this);
            case 30:
                setPrimaryArg(value, this);
                return HomecomingOptInApi.submitOptIn((HomecomingOptInApi) this.secondaryArg, this, false);
            case 31:
                setSecondaryArg(value, this);
                return ((GraphQLMediaInsightsCarouselDataSource) this.primaryArg).fetchInsights(null, this);
            case 32:
                setSecondaryArg(value, this);
                return ((MusicSearchFilterRepository) this.primaryArg).fetchFilters(null, this);
            case 33:
                setSecondaryArg(value, this);
                return MusicSearchFilterRepository.applyFilter(null, (MusicSearchFilterRepository) this.primaryArg, this);
            case 34:
                setSecondaryArg(value, this);
                return ((CombinedFlow) this.primaryArg).collect(null, this);
            case 35:
                setSecondaryArg(value, this);
                return ((CombinedCollector) this.primaryArg).emit(null, this);
            case 37:
            case 60:
                setSecondaryArg(value, this);
                // Indices 37 and 60 share this CombiningCollector emit, just as 14, 15, 36 and 59
                // share the collect above.
                return ((CombiningCollector) this.primaryArg).emit(null, this);
            case 41:
                setSecondaryArg(value, this);
                return ((MultiTurnSerpViewModel$gridShimmerVisible$lambda$0$$inlined$map$1) this.primaryArg).collect(null, this);
            case 44:
                setSecondaryArg(value, this);
                // Cases 44 and 45 use the same helper held in primaryArg and differ only in the
                // call and its argument count.
                return ((ThreadsSupervisionSettingRequestNetworkHelper) this.primaryArg).fetchSetting(null, null, this);
            case 45:
                setSecondaryArg(value, this);
                return ((ThreadsSupervisionSettingRequestNetworkHelper) this.primaryArg).updateSetting(null, null, null, this);
            case 46:
                setSecondaryArg(value, this);
                // The receiver here is the companion object rather than a provider instance, so
                // for index 46 primaryArg must hold the Companion, or the cast throws
                // ClassCastException.
                return IgUserPersonalizationDataProvider$Companion.loadPersonalization(null, (IgUserPersonalizationDataProvider$Companion) this.primaryArg, this);
            case 47:
                setPrimaryArg(value, this);
                return IgUserPersonalizationDataProvider.refresh((IgUserPersonalizationDataProvider) this.secondaryArg, this);
            case 48:
                setSecondaryArg(value, this);
                return IgUserPersonalizationDataProvider.update((IgUserPersonalizationDataProvider) this.primaryArg, null, this);
            case 49:
                setSecondaryArg(value, this);
                return ((EmittingCollector) this.primaryArg).emit(null, this);
            case 50:
                setPrimaryArg(value, this);
                // For a HatchSession, only the four-argument Object constructor puts the receiver
                // into secondaryArg.
                return ((HatchSession) this.secondaryArg).awaitReady(this);
            case 51:
                setPrimaryArg(value, this);
                // Cases 51 and 52 wrap a completed result, while cases 53 and 54 return the call's
                // value as is.
                result = ((HatchHttpApi) this.secondaryArg).executeRequest(null, null, null, this, null, null, false, false, false);
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return _121.A1C(result);
                }
                break;
            case 52:
                setPrimaryArg(value, this);
                result = ((HatchHttpApi) this.secondaryArg).executeStreamingRequest(null, null, null, null, null, this, null, null, false, false, false, false);
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return _121.A1C(result);
                }
                break;
            case 53:
                setPrimaryArg(value, this);
                return HatchHttpApi.sendRequest((HatchHttpApi) this.secondaryArg, null, null, null, null, null, this, false);
            case 54:
                setSecondaryArg(value, this);
                return ((HatchHttpApi) this.primaryArg).postRequest(null, null, null, null, this);
            case 55:
                setSecondaryArg(value, this);
                return HatchOnboardingIdentityRepository.saveIdentity((HatchOnboardingIdentityRepository) this.primaryArg, null, this);
            case 56:
                setSecondaryArg(value, this);
                return ((HatchOnboardingStateManager$Companion) this.primaryArg).loadState(null, this);
            case 57:
                setSecondaryArg(value, this);
                return ((HatchOnboardingStateManager) this.primaryArg).refreshState(false, this);
            case 58:
                setPrimaryArg(value, this);
                return HatchMessageSender.flushPending((HatchMessageSender) this.secondaryArg, this);
            case 61:
                setSecondaryArg(value, this);
                return HatchPreviewStore.loadPreview(null, (HatchPreviewStore) this.primaryArg, this);
            case 62:
                setSecondaryArg(value, this);
                return HatchPreviewStore.savePreview(null, (HatchPreviewStore) this.primaryArg, null, this);
            case 63:
                setSecondaryArg(value, this);
                return ((LiveDuplexBody) this.primaryArg).writeChunk(this, null);
            case 64:
                setPrimaryArg(value, this);
                return HatchCcvViewModel.loadContent((HatchCcvViewModel) this.secondaryArg, this);
            case 65:
                setSecondaryArg(value, this);
                return BrowserDeviceClipboard.writeText((BrowserDeviceClipboard) this.primaryArg, null, this, null);
            case 66:
                setSecondaryArg(value, this);
                return ((HatchActionRepository) this.primaryArg).performAction(null, this);
            case 67:
                setPrimaryArg(value, this);
                return ((HatchActionRepository) this.secondaryArg).loadActions(this);
            case 68:
                setSecondaryArg(value, this);
                return HatchActionRepository.confirmAction((HatchActionRepository) this.primaryArg, null, this);
            case 69:
                setPrimaryArg(value, this);
                return HatchBrowserController.closeBrowser((HatchBrowserController) this.secondaryArg, this);
            case 70:
                setSecondaryArg(value, this);
                return HatchBrowserController.navigate((HatchBrowserController) this.primaryArg, this, null);
            default:
                setSecondaryArg(value, this);
                // Taken by every index without its own case, such as 0, 2, 7, 12, 16, 18, 25, 27,
                // 38, 40 and 42, and by any index below 0 or above 70; primaryArg must then hold
                // an ArrayFlow, or the cast throws ClassCastException.
                return ((ArrayFlow) this.primaryArg).collect(null, this);
        }
        // Reached only through the breaks in cases 23, 51 and 52, each taken when its call
        // returned COROUTINE_SUSPENDED, so that marker is handed back to the resumer unchanged.
        return result;
    }

    public static ResumableDispatchA create(Object arg, _2cf continuation, int index) {
        // Because arg is statically typed Object, Java resolves to the Object overload, so arg
        // always lands in primaryArg, even when its runtime class, such as HatchHttpApi, has a
        // constructor of its own that picks a slot by index.
        return new ResumableDispatchA(arg, continuation, index);
    }
}
