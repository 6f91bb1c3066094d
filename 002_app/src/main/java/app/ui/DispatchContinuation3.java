/*
 * Resumes one of the suspendable calls in cases 0 to 69, or the default branch, chosen by the
 * final kind field. A constructor stores the call's receiver in subject or target. On each
 * resumption, invokeSuspend writes the incoming value into the other field through setTarget or
 * setSubject, which also set the high bit of flags, and then calls the method again with this
 * object as its continuation. The receiver field and the field that takes the resumed value must
 * be the opposite pair for each kind, or the receiver is overwritten before the call.
 */
package app.ui;

import androidx.compose.ui.scrollcapture.RelativeScroller;

import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.IGMetaAiHsdpZariRepository;
import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.IGXMetaInstallScreenInfoRepository;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.barcelona.hatch.BcnHatchViewModel$supportTokens$1$1;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingControlPlane;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingHatchTransport;
import com.dalnera.barcelona.messaging.wellbeing.actorx.featurelimits.loader.BCNGraphQLFeatureLimitLoader;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.commercepage.fragment.ShopLabBizAiPdpCheckout;
import com.dalnera.homecoming.optin.domain.HomecomingOptInUseCase;
import com.dalnera.igpermissions.igpermissionsutil.IGPermissionsSharedAccountAccessInviteInfoUtil;
import com.dalnera.leadads.repository.LeadFormRepository;
import com.dalnera.leadads.viewmodel.LeadGenMuseDraftUseCase;
import com.dalnera.preloads.earlyaccess.OxygenChannelApi;
import com.dalnera.profile.notificationsettings.SubscriptionManagementRepository;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;
import com.dalnera.release.buildinfo.BuildInfoApi;
import com.dalnera.release.buildinfo.BuildInfoStore;
import com.dalnera.shoplab.api.NativePdpSplitQueryResultsKt;
import com.dalnera.shoplab.api.ShopLabPdpInfoResultKt;
import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepository;
import com.dalnera.shortdrama.selectreels.data.SelectExistingClipsRepository;
import com.dalnera.shortdrama.seriessheet.data.ShortDramaSeriesRepository;
import com.meta.hatch.ui.chat.actions.ProductBuyColor;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;
import com.meta.metaai.shared.nux.service.MetaAINuxNetworkService;
import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterLinkedOperationsApi;

import X._2cf;
import X._2et;

public final class DispatchContinuation3 extends ContinuationImpl3 {
    /**
     * The two setters only ever OR in 0x80000000, so once that bit is set it stays set for this
     * object.
     */
    public int flags;
    /**
     * Selects the branch in invokeSuspend. Kinds 0 to 69 each have their own case, and any other
     * value, such as 70, runs the default branch.
     */
    public final int kind;
    /**
     * Holds either the receiver or the last resumed value, depending on kind. Kinds whose case
     * calls setTarget read their receiver from here; for example, kind 8 reads an AvatarStore from
     * subject.
     */
    public Object subject;
    /**
     * The mirror of subject: kinds whose case calls setSubject read their receiver from target.
     * runEmit and runCollect also read target.
     */
    public Object target;

    /**
     * The second int is ignored. This overload puts the object in subject, where kinds that call
     * setTarget read their receiver, such as 0 or 8.
     */
    public DispatchContinuation3(Object obj, _2cf continuation, int i, int i2) {
        super(continuation);
        this.kind = i;
        this.subject = obj;
    }

    /**
     * Puts the object in target, where kinds that call setSubject read their receiver, such as 1
     * to 7.
     */
    public DispatchContinuation3(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves subject and target null until invokeSuspend fills one of them. Kinds 48 and 49 read
     * neither field as a receiver.
     */
    public DispatchContinuation3(int i, _2cf continuation) {
        super(continuation);
        this.kind = i;
    }

    /**
     * Kind 10 reads its receiver from target and kind 11 reads it from subject, so only kind 10
     * puts the object in target and every other kind puts it in subject.
     */
    public DispatchContinuation3(BcnMuseOnboardingControlPlane bcnMuseOnboardingControlPlane, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 10) {
            this.subject = bcnMuseOnboardingControlPlane;
        } else {
            this.target = bcnMuseOnboardingControlPlane;
        }
    }

    /**
     * Only kind 17 reads this receiver from subject. Kinds 18 and 19 read it from target, which is
     * where every other kind puts it.
     */
    public DispatchContinuation3(CommercePageViewModel commercePageViewModel, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 17) {
            this.target = commercePageViewModel;
        } else {
            this.subject = commercePageViewModel;
        }
    }

    /**
     * Kind 27 reads the receiver from subject and kind 28 reads it from target, so only kind 27
     * puts it in subject.
     */
    public DispatchContinuation3(HomecomingOptInUseCase homecomingOptInUseCase, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 27) {
            this.target = homecomingOptInUseCase;
        } else {
            this.subject = homecomingOptInUseCase;
        }
    }

    /**
     * Kind 40 reads subject while kinds 41 to 43 read target. For example, kind 42 puts the object
     * in target and later calls listChannels on it.
     */
    public DispatchContinuation3(OxygenChannelApi oxygenChannelApi, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 40) {
            this.target = oxygenChannelApi;
        } else {
            this.subject = oxygenChannelApi;
        }
    }

    /**
     * The reverse of the neighbouring overloads: kind 53 reads target, so only kind 53 puts the
     * object there, and kind 54 reads subject.
     */
    public DispatchContinuation3(ShortDramaSeriesRepository shortDramaSeriesRepository, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 53) {
            this.subject = shortDramaSeriesRepository;
        } else {
            this.target = shortDramaSeriesRepository;
        }
    }

    /**
     * Kinds 20 to 23 and 25 read the builder from target. Kind 24 reads it from subject, which the
     * default branch fills.
     */
    public DispatchContinuation3(MiniPdpItemBuilder miniPdpItemBuilder, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        switch (i) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
                this.target = miniPdpItemBuilder;
                break;
            default:
                this.subject = miniPdpItemBuilder;
                break;
        }
    }

    /**
     * Stores the resumed value for kinds whose receiver sits in subject, which leaves that
     * receiver untouched for the call that follows.
     */
    public static void setTarget(Object obj, DispatchContinuation3 continuation) {
        continuation.target = obj;
        // Sets the high bit of the flags before the suspend call is re-entered.
        continuation.flags |= 0x80000000;
    }

    /**
     * The counterpart of setTarget, for kinds whose receiver sits in target.
     */
    public static void setSubject(Object obj, DispatchContinuation3 continuation) {
        continuation.subject = obj;
        // Sets the high bit of the flags before the suspend call is re-entered.
        continuation.flags |= 0x80000000;
    }

    /**
     * Shared by kinds 7, 32, 36, 39, 56 and 58. The first argument is always null, and target must
     * hold a TransformingCollector or the cast throws ClassCastException.
     */
    public static Object runEmit(DispatchContinuation3 continuation) {
        return ((TransformingCollector) continuation.target).emit(null, continuation);
    }

    /**
     * Shared by kinds 6, 14, 31, 35, 38, 55 and 57, and target must hold a TransformingFlow3. The
     * first argument is always null.
     */
    public static Object runCollect(DispatchContinuation3 continuation) {
        return ((TransformingFlow3) continuation.target).collect(null, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Each case pairs setTarget with a receiver read from subject, or setSubject with a
        // receiver read from target. A kind paired with the wrong receiver type fails at the cast.
        switch (this.kind) {
            case 0:
                setTarget(obj, this);
                return RelativeScroller.A00((RelativeScroller) this.subject, this, 0.0f);
            case 1:
                setSubject(obj, this);
                return ((IGMetaAiHsdpZariRepository) this.target).fetchHsdpZari(null, null, this);
            case 2:
                setSubject(obj, this);
                return ((IGXMetaInstallScreenInfoRepository) this.target).fetchScreenInfo(null, null, this);
            case 3:
                setSubject(obj, this);
                return ((IGXMetaInstallScreenInfoRepository) this.target).fetchInstallInfo(null, null, null, this);
            // Kinds 4 and 59 run the same collect on a FlowSource, and kinds 5 and 60 run the same
            // emit on a LeadGenCollector.
            case 4:
                setSubject(obj, this);
                return ((FlowSource) this.target).collect(null, this);
            case 5:
                setSubject(obj, this);
                return ((LeadGenCollector) this.target).emit(null, this);
            case 6:
                setSubject(obj, this);
                return runCollect(this);
            case 7:
                setSubject(obj, this);
                return runEmit(this);
            case 8:
                setTarget(obj, this);
                return ((AvatarStore) this.subject).loadAvatars(this);
            case 9:
                setSubject(obj, this);
                return ((BcnHatchViewModel$supportTokens$1$1) this.target).fetchTokens(false, this);
            case 10:
                setSubject(obj, this);
                return ((BcnMuseOnboardingControlPlane) this.target).startOnboarding(false, this);
            case 11:
                setTarget(obj, this);
                return ((BcnMuseOnboardingControlPlane) this.subject).completeOnboarding(this);
            case 12:
                setSubject(obj, this);
                return ((BcnMuseOnboardingHatchTransport) this.target).sendMessage(null, this);
            case 13:
                setSubject(obj, this);
                return ((BcnMuseOnboardingHatchTransport) this.target).sendMessageWithId(null, null, this);
            case 14:
                setSubject(obj, this);
                return runCollect(this);
            case 15:
                setTarget(obj, this);
                return ((BCNGraphQLFeatureLimitLoader) this.subject).loadLimits(this);
            case 16:
                setTarget(obj, this);
                return ((FindReplaceFeedback) this.subject).showFeedback(this);
            // Worked example: built with a CommercePageViewModel and kind 17, the object has the
            // view model in subject. Calling invokeSuspend(r) puts r in target, sets the high bit
            // of flags, and returns loadItems(subject, this).
            case 17:
                setTarget(obj, this);
                return CommercePageViewModel.loadItems((CommercePageViewModel) this.subject, this);
            // Kinds 18 and 19 pass the view model from target as the first argument to static
            // helpers.
            case 18:
                setSubject(obj, this);
                return CommercePageViewModel.loadPage((CommercePageViewModel) this.target, null, this);
            case 19:
                setSubject(obj, this);
                return CommercePageViewModel.loadCart((CommercePageViewModel) this.target, this);
            case 20:
                setSubject(obj, this);
                return ((MiniPdpItemBuilder) this.target).buildItems(this);
            case 21:
                setSubject(obj, this);
                return MiniPdpItemBuilder.buildRow((MiniPdpItemBuilder) this.target, null, null, null, null, this);
            // In this call the continuation comes before the trailing 0L and false, unlike the
            // other builder calls, where it comes last among the object arguments or next to last.
            case 22:
                setSubject(obj, this);
                return MiniPdpItemBuilder.buildHeader((MiniPdpItemBuilder) this.target, null, this, 0L, false);
            case 23:
                setSubject(obj, this);
                return MiniPdpItemBuilder.buildSection((MiniPdpItemBuilder) this.target, null, null, null, null, this);
            case 24:
                setTarget(obj, this);
                return MiniPdpItemBuilder.buildFooter((MiniPdpItemBuilder) this.subject, null, null, null, null, this, false);
            case 25:
                setSubject(obj, this);
                return MiniPdpItemBuilder.buildBanner((MiniPdpItemBuilder) this.target, null, null, this, 0L);
            case 26:
                setSubject(obj, this);
                return ShopLabBizAiPdpCheckout.checkout((ShopLabBizAiPdpCheckout) this.target, null, null, null, null, this);
            case 27:
                setTarget(obj, this);
                return HomecomingOptInUseCase.optIn((HomecomingOptInUseCase) this.subject, this);
            case 28:
                setSubject(obj, this);
                return ((HomecomingOptInUseCase) this.target).refreshOptInState(this);
            case 29:
                setSubject(obj, this);
                return ((IGPermissionsSharedAccountAccessInviteInfoUtil) this.target).fetchInviteInfo(null, this, 0);
            case 30:
                setSubject(obj, this);
                return ((LeadGenCollector) this.target).submitList(null, this);
            case 31:
                setSubject(obj, this);
                return runCollect(this);
            case 32:
                setSubject(obj, this);
                return runEmit(this);
            case 33:
                setSubject(obj, this);
                return LeadFormRepository.submitLead((LeadFormRepository) this.target, null, null, null, this);
            case 34:
                setSubject(obj, this);
                return ((LeadFormRepository) this.target).fetchForm(null, this);
            case 35:
                setSubject(obj, this);
                return runCollect(this);
            case 36:
                setSubject(obj, this);
                return runEmit(this);
            case 37:
                setSubject(obj, this);
                return LeadGenMuseDraftUseCase.saveDraft((LeadGenMuseDraftUseCase) this.target, this, null);
            case 38:
                setSubject(obj, this);
                return runCollect(this);
            case 39:
                setSubject(obj, this);
                return runEmit(this);
            case 40:
                setTarget(obj, this);
                return ((OxygenChannelApi) this.subject).fetchChannels(this);
            case 41:
                setSubject(obj, this);
                return OxygenChannelApi.syncChannels((OxygenChannelApi) this.target, this);
            case 42:
                setSubject(obj, this);
                return OxygenChannelApi.listChannels((OxygenChannelApi) this.target, this);
            case 43:
                setSubject(obj, this);
                return OxygenChannelApi.getChannel((OxygenChannelApi) this.target, this);
            case 44:
                setSubject(obj, this);
                return ((SubscriptionManagementRepository) this.target).fetchSubscriptions(this);
            case 45:
                setTarget(obj, this);
                return ((DevToolV2Service) this.subject).fetchDevTools(this);
            case 46:
                setSubject(obj, this);
                return ((BuildInfoApi) this.target).fetchBuildInfo(this);
            case 47:
                setTarget(obj, this);
                return ((BuildInfoStore) this.subject).loadBuildInfo(this);
            // Kinds 48 and 49 call top-level functions whose object arguments are all null, so
            // they need no receiver and target only keeps the resumed value.
            case 48:
                setTarget(obj, this);
                return NativePdpSplitQueryResultsKt.queryNativePdp(null, null, null, null, null, null, null, this, null, false, false);
            case 49:
                setTarget(obj, this);
                return ShopLabPdpInfoResultKt.queryPdpInfo(null, null, null, null, null, null, null, null, this, false, false);
            case 50:
                setSubject(obj, this);
                return ShortDramaSeriesReorderEpisodesRepository.reorderEpisodes((ShortDramaSeriesReorderEpisodesRepository) this.target, null, this);
            case 51:
                setSubject(obj, this);
                return ShortDramaSeriesReorderEpisodesRepository.fetchEpisodes((ShortDramaSeriesReorderEpisodesRepository) this.target, null, null, this);
            case 52:
                setTarget(obj, this);
                return ((SelectExistingClipsRepository) this.subject).selectClips(null, null, null, this, false);
            // Unlike the cases around it, this branch assigns result and breaks, so its value goes
            // through the check after the switch.
            case 53:
                setSubject(obj, this);
                result = ShortDramaSeriesRepository.fetchSeries((ShortDramaSeriesRepository) this.target, null, this);
                break;
            case 54:
                setTarget(obj, this);
                return ShortDramaSeriesRepository.fetchSeriesPage((ShortDramaSeriesRepository) this.subject, null, null, this);
            case 55:
                setSubject(obj, this);
                return runCollect(this);
            case 56:
                setSubject(obj, this);
                return runEmit(this);
            case 57:
                setSubject(obj, this);
                return runCollect(this);
            case 58:
                setSubject(obj, this);
                return runEmit(this);
            case 59:
                setSubject(obj, this);
                return ((FlowSource) this.target).collect(null, this);
            case 60:
                setSubject(obj, this);
                return ((LeadGenCollector) this.target).emit(null, this);
            case 61:
                setSubject(obj, this);
                return ((CombinedFlow2) this.target).collect(null, this);
            // Kinds 61 and 62 run the same collect on a CombinedFlow2 held in target.
            case 62:
                setSubject(obj, this);
                return ((CombinedFlow2) this.target).collect(null, this);
            case 63:
                setSubject(obj, this);
                return ProductBuyColor.buyColor((ProductBuyColor) this.target, null, null, this);
            case 64:
                setTarget(obj, this);
                return MDCoreConsistencyCheckRunner.runCheck((MDCoreConsistencyCheckRunner) this.subject, this);
            case 65:
                setTarget(obj, this);
                return MDCoreConsistencyCheckRunner.runVerify((MDCoreConsistencyCheckRunner) this.subject, this);
            case 66:
                setSubject(obj, this);
                return ((MetaAINuxRepository) this.target).fetchNux(null, this);
            case 67:
                setSubject(obj, this);
                return ((MetaAINuxNetworkService) this.target).fetchNuxState(null, this);
            case 68:
                setSubject(obj, this);
                return ((MetaAINuxNetworkService) this.target).postNuxState(null, this);
            case 69:
                setSubject(obj, this);
                return ((PaymentResultCollector) this.target).collectResults(null, this);
            // Any kind not listed above, such as 70, ends up here. This branch passes null first
            // and target second, then breaks to the check below.
            default:
                setSubject(obj, this);
                result = WhatsAppAccountsCenterLinkedOperationsApi.link(null, (WhatsAppAccountsCenterLinkedOperationsApi) this.target, null, this);
                break;
        }
        // The value _2et.COROUTINE_SUSPENDED passes through unchanged. Any other value, including
        // null, is wrapped in a new Result4.
        return result == _2et.COROUTINE_SUSPENDED ? result : new Result4(result);
    }
}
