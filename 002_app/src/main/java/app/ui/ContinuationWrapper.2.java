/*
 * Serves as one continuation class for many unrelated suspend functions, with switching_field,
 * fixed at construction, choosing which function invokeSuspend re-enters. Each constructor places
 * its receiver in target or in result, depending on the case, and invokeSuspend puts the resumed
 * value in whichever field that case leaves free. The field roles therefore swap between cases,
 * and a constructor and its case must agree: reading the receiver from the wrong field ends in a
 * ClassCastException or a call on null. Whatever the re-entered function returns is handed back
 * unchanged from invokeSuspend.
 */
package app.ui;

import com.dalnera.barcelona.share.usecase.storyvideo.ThreadsStoryVideoHandoffPreparer;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.barcelona.sponsored.permalink.data.remote.RestPermalinkAdsRemoteDataSource;
import com.dalnera.barcelona.tag.data.CommunityComposerAttachmentsRepository;
import com.dalnera.barcelona.tag.data.CommunityTagSuggestionsRepository;
import com.dalnera.barcelona.tag.data.TagNullStateRepository;
import com.dalnera.barcelona.tag.data.TagSearchWithSectionsApi;
import com.dalnera.barcelona.tag.data.TagValidationRepository;
import com.dalnera.barcelona.topics.discovery.communityvoting.voters.data.CommunityVotersPagingSource;
import com.dalnera.barcelona.topics.discovery.data.CommunityDiscoveryWithPreviewPagingSource;
import com.dalnera.barcelona.topics.discovery.foundingmember.data.FoundingMemberRepository;
import com.dalnera.basel.common.ui.scrollindicator.ScrollThumbState;
import com.dalnera.basel.text.composer.viewmodel.RemoteFontSelectionCoordinator;
import com.dalnera.basel.workflows.common.data.repository.ReusableTextStylesRepository;
import com.dalnera.common.util.ViewExtensionsKt;
import com.dalnera.compose.ui.slider.SliderKt$thumbDrag$6$1;
import com.dalnera.feed.tifu.swarm.compose.SwarmOverlayKt;
import com.dalnera.gaming.gamehub.data.DefaultCatalogRepository;
import com.dalnera.gaming.gamehub.data.GraphQLCatalogDataSource;
import com.dalnera.gaming.gamehub.domain.usecase.GetWeelsUseCase;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.dalnera.music.api.MusicLyricsApiUtil;
import com.dalnera.quickpromotion.ui.communitynotes.QPCommunityNotes;
import com.dalnera.settings2.core.model.ServerValue;
import com.dalnera.user.favorite.graphql.GraphQLLongformSubscriptionWriter;
import com.meta.compose.indication.bouncy.BouncyNode;
import com.meta.hatch.ui.chat.theme.HatchBouncyNode;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;
import com.meta.hatch.ui.chat.view.ConversationRestoreAnchor;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;
import com.meta.hatch.ui.pulltorefresh.PullRefreshNestedScrollConnection;

import dalvik.annotation.optimization.NeverInline;

public final class ContinuationWrapper extends ContinuationBase {
    /**
     * Resume state of the suspended function. invokeSuspend sets bit 31 while keeping the other
     * bits, so for example label 2 becomes -2147483646.
     */
    public int label;
    /**
     * Set once by the constructor and never changed, so one instance always resumes the same
     * function.
     */
    public final int switching_field;
    /**
     * Holds the receiver for most cases, but holds the resumed value for cases 1, 8, 9, 10, 22,
     * 35, 40, 42, 57, 59 and 70.
     */
    public Object target;
    /**
     * Holds the resumed value for most cases, and holds the receiver for those same listed cases
     * except 70, whose call needs no receiver.
     */
    public Object result;

    @NeverInline
    public ContinuationWrapper(Object obj, ContinuationHandle continuation, int i) {
        super(continuation);
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * Case 59 reads the node from result and puts the resumed value in target; any other i, such
     * as 60, keeps the node in target.
     */
    public ContinuationWrapper(HatchBouncyNode node, ContinuationHandle continuation, int i) {
        super(continuation);
        this.switching_field = i;
        if (i != 59) {
            this.target = node;
        } else {
            this.result = node;
        }
    }

    /**
     * Cases 39 and 41 read the source from target; any other i, including 40 and 42, puts it in
     * result, where those cases read it.
     */
    public ContinuationWrapper(GraphQLAccountInsightsDataSource source, ContinuationHandle continuation, int i) {
        super(continuation);
        this.switching_field = i;
        if (i != 39 && i != 41) {
            this.result = source;
        } else {
            this.target = source;
        }
    }

    /**
     * Case 57 keeps the node in result, while 58 or any other i keeps it in target, the same split
     * as the HatchBouncyNode form.
     */
    public ContinuationWrapper(BouncyNode node, ContinuationHandle continuation, int i) {
        super(continuation);
        this.switching_field = i;
        if (i != 57) {
            this.target = node;
        } else {
            this.result = node;
        }
    }

    /**
     * Case 22 reads the state from result before animateIn; 23 or any other i keeps it in target
     * for animateTo.
     */
    public ContinuationWrapper(ScrollThumbState state, ContinuationHandle continuation, int i) {
        super(continuation);
        this.switching_field = i;
        if (i != 22) {
            this.target = state;
        } else {
            this.result = state;
        }
    }

    /**
     * Leaves target and result null. Cases 26, 31, 64 and 70 read neither before their call, so
     * they need no receiver.
     */
    public ContinuationWrapper(int i, ContinuationHandle continuation) {
        super(continuation);
        this.switching_field = i;
    }

    @NeverInline
    public ContinuationWrapper(Object obj, ContinuationHandle continuation, int i, int variant) {
        super(continuation);
        this.switching_field = i;
        this.result = obj;
    }

    @NeverInline
    public static Object resumeHandoffPreparer(Object obj, Object obj2) {
        ContinuationWrapper continuation = (ContinuationWrapper) obj;
        continuation.result = obj2;
        continuation.label |= Integer.MIN_VALUE;
        return ((ThreadsStoryVideoHandoffPreparer) continuation.target).prepareHandoff(null, null, continuation, 0L, false);
    }

    /**
     * Same as the three-argument constructor, so obj ends up in target.
     */
    public static ContinuationWrapper create(Object obj, ContinuationHandle continuation, int i) {
        return new ContinuationWrapper(obj, continuation, i);
    }

    // Each case stores the result, sets the sign bit of label to mark a resumption and re-enters its suspend function.
    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        // The re-entered functions get this continuation, with their other arguments passed as
        // null, 0, 0.0f or false.
        switch (this.switching_field) {
            case 0:
                // Delegates to the static helper, which does the same store, mark and call as the
                // other cases.
                return resumeHandoffPreparer(this, obj);
            case 1:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return IgStoryPreviewViewModel.loadPreview((IgStoryPreviewViewModel) this.result, this);
            // These eight cases share one path, and each expects a ComposerFlowCollector in
            // target.
            case 3:
            case 6:
            case 29:
            case 44:
            case 48:
            case 50:
            case 66:
            case 69:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ComposerFlowCollector) this.target).emit(null, this);
            case 4:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((RestPermalinkAdsRemoteDataSource) this.target).fetchAds(null, null, null, null, this);
            case 7:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((CommunityComposerAttachmentsRepository) this.target).fetchAttachments(null, this);
            // Here the receiver comes from result and the resumed value goes to target, the
            // reverse of the cases above.
            case 8:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return CommunityTagSuggestionsRepository.fetchSuggestions((CommunityTagSuggestionsRepository) this.result, this);
            case 9:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return TagNullStateRepository.fetchNullState((TagNullStateRepository) this.result, this);
            case 10:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return ((TagNullStateRepository) this.result).refreshNullState(this);
            case 11:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((TagSearchWithSectionsApi) this.target).search(null, null, this);
            case 12:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((TagValidationRepository) this.target).validate(null, this);
            case 13:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((CommunityVotersPagingSource) this.target).loadPage(null, this);
            case 14:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((CommunityDiscoveryWithPreviewPagingSource) this.target).loadPage(null, this);
            case 15:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FoundingMemberRepository) this.target).fetchFoundingMembers(null, this);
            case 16:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FoundingMemberRepository) this.target).fetchFoundingMemberStatus(null, this);
            // Cases 17, 19, 21 and 53 all cast target to NewThreadEventCollector but re-enter
            // different functions.
            case 17:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((NewThreadEventCollector) this.target).handleTopicLimitReached(this);
            case 19:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((NewThreadEventCollector) this.target).handleCommunityLimitReached(this);
            case 21:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((NewThreadEventCollector) this.target).handleLimitDismissed(this);
            // Pairs with the ScrollThumbState constructor: 22 takes the receiver from result, 23
            // from target.
            case 22:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ScrollThumbState) this.result).animateIn(this);
            case 23:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ScrollThumbState) this.target).animateTo(this, 0.0f);
            case 24:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return RemoteFontSelectionCoordinator.selectFont((RemoteFontSelectionCoordinator) this.target, null, null, this);
            case 25:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ReusableTextStylesRepository) this.target).fetchTextStyles(this);
            // Cases 26, 31 and 64 call static functions, so target is never read for them.
            case 26:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ViewExtensionsKt.awaitLayout(null, this);
            case 27:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((SliderKt$thumbDrag$6$1) this.target).invoke(null, this);
            case 30:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FlowEmitter) this.target).emit(null, this);
            case 31:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return SwarmOverlayKt.runSwarmAnimation(null, this);
            case 32:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((DefaultCatalogRepository) this.target).fetchCatalog(null, this, 0);
            // Cases 33, 37 and 45 share a FlowCollectorImpl path; 34, 38 and 46 just below share a
            // FlowCollectorAdapter path.
            case 33:
            case 37:
            case 45:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FlowCollectorImpl) this.target).collect(null, this);
            case 34:
            case 38:
            case 46:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FlowCollectorAdapter) this.target).emit(null, this);
            case 35:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return GraphQLCatalogDataSource.queryCatalog((GraphQLCatalogDataSource) this.result, null, null, this, false, false);
            case 36:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return GetWeelsUseCase.execute((GetWeelsUseCase) this.target, this);
            // The four insights cases alternate field roles: 39 and 41 read target, and 40 and 42
            // read result, matching that constructor.
            case 39:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((GraphQLAccountInsightsDataSource) this.target).fetchInsightsSummary(null, this);
            case 40:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return ((GraphQLAccountInsightsDataSource) this.result).fetchAccountInsights(null, null, null, null, this, false);
            case 41:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((GraphQLAccountInsightsDataSource) this.target).fetchContentInsights(null, null, this);
            case 42:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return ((GraphQLAccountInsightsDataSource) this.result).fetchAudienceInsights(null, this, false);
            case 51:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return IgLiveAccessHelper.checkAccess((IgLiveAccessHelper) this.target, this);
            case 52:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((MusicLyricsApiUtil) this.target).fetchLyrics(null, null, null, this);
            case 53:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((NewThreadEventCollector) this.target).emit(null, this);
            case 54:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((QPCommunityNotes) this.target).loadNotes(null, null, null, null, this, null);
            case 55:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ServerValue) this.target).save(null, this);
            case 56:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((GraphQLLongformSubscriptionWriter) this.target).write(null, null, null, this);
            // Press cases 57 and 59 read the node from result, and release cases 58 and 60 read it
            // from target, as their constructors arrange.
            case 57:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return BouncyNode.animatePress((BouncyNode) this.result, this);
            case 58:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return BouncyNode.animateRelease((BouncyNode) this.target, this);
            case 59:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchBouncyNode.animatePress((HatchBouncyNode) this.result, this);
            case 60:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchBouncyNode.animateRelease((HatchBouncyNode) this.target, this);
            case 61:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((AvatarRestingSurfaceState) this.target).animateTo(null, this);
            case 62:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ConversationRestoreAnchor) this.target).restore(null, null, this);
            case 63:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FlowCollectorAdapter) this.target).collectValue(null, this);
            case 64:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchConversationViewportKt.scrollToAnchor(null, this);
            case 67:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((PullRefreshNestedScrollConnection) this.target).handleFling(this, 0L);
            // Case 70 writes target but calls a static helper, so no receiver is ever read.
            case 70:
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return ConnectorSheetUtils.captureWindowBitmap(null, this, 0L, 0L);
            // Any value without its own case, such as 2, 5, 18, 20, 28, 43, 47, 49, 65, 68, a
            // negative one or one above 70, lands here and needs a FlowMapper in target.
            default:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((FlowMapper) this.target).collect(null, this);
        }
    }
}
