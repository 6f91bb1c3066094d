/*
 * Resumes one of many suspended calls, chosen by a fixed tag, each time invokeSuspend is handed a
 * value. A constructor or factory stores the call's receiver in either result or delegate. On
 * resumption, invokeSuspend writes the incoming value into the other field, sets the top bit of
 * label, and calls the tagged method again with this object as its continuation. The tag is fixed
 * at construction, so one instance always re-enters the same call. The field the constructor
 * filled must be the one that tag's case reads.
 */
package app.ui;

import com.facebook.browser.common.iabextensions.summary.IABExtensionSummaryProvider;
import com.facebook.oxygen.preloads.integration.install.ig4a.xavfullscreen.graphql.IgXavCreatorPostDetailsRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsGraphQLMuteMutator;
import com.dalnera.barcelona.closethreads.data.CloseThreadsGraphQLSaveMutator;
import com.dalnera.barcelona.closethreads.data.CloseThreadsMuteRepository;
import com.dalnera.barcelona.clout.api.CloutApi;
import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.barcelona.creation.music.ui.MusicPickerSelectionGate;
import com.dalnera.barcelona.creation.poll.api.ThreadPollApi;
import com.dalnera.barcelona.feed.cashtag.data.CashtagQuotesApi;
import com.dalnera.barcelona.feed.cashtag.data.CashtagStocksApi;
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.MediaHighlightDataSource;
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.OnDeviceSegmenter;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.WhoCanUseSaver;
import com.dalnera.barcelona.feed.mediaviewer.ui.MediaViewerEntityPosters;
import com.dalnera.barcelona.feed.ui.MainFeedHeaderCollapse;
import com.dalnera.barcelona.feedmenu.data.DefaultFeedMutationDataSource;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseSongSearch;
import com.dalnera.barcelona.hatch.placement.BcnMusePlacementInitializer;
import com.dalnera.barcelona.live.communitycard.data.CommunityEntityCardReminderRepository$Companion;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaPandoMarkReadSource;
import com.dalnera.barcelona.mention.api.BcnMentionNullStateApi;
import com.dalnera.barcelona.mention.api.BcnMentionNullStateRepository;
import com.dalnera.barcelona.museinstall.data.BcnMuseSocialContextRepository;
import com.dalnera.barcelona.podcasts.datath.PodcastGuestPrefillUserResolver$Companion;
import com.dalnera.barcelona.podcasts.datath.PodcastLinkSettingRepository;
import com.dalnera.barcelona.reactions.ui.ReactionNuxFloatingBubbleState;
import com.dalnera.barcelona.search.serp.data.SerpVerticalsMediaHighlightsRepository;
import com.dalnera.barcelona.search.topic.members.data.TopicConnectedMembersPagingSource;
import com.dalnera.barcelona.search.topic.members.data.TopicFoundingMembersPagingSource;
import com.dalnera.barcelona.share.graduation.MessagingGraduationStore$Companion;
import com.dalnera.barcelona.share.viewmodel.StoryPreviewHelper;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingMutator$Companion;
import com.dalnera.barcelona.widget.trends.data.TrendsWidgetRepository;
import com.dalnera.basel.text.data.remote.graphql.BaselTextAssetRankingRepository;
import com.dalnera.basel.workflows.common.data.remote.UnifiedSavedItemsRemoteDataSourceKt;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;

public final class DispatchContinuation2 extends ContinuationImpl2 {
    /**
     * Holds the receiver for the tags that resume through setDelegate (4, 8, 13, 29, 38, 39, 50,
     * 55, 60, 63, 64); for every other tag it receives the resumed value instead.
     */
    public Object delegate;
    /**
     * Only changed here by OR-ing in the top bit; the lower 31 bits keep whatever they held
     * before.
     */
    public int label;
    /**
     * Holds the receiver for the tags that resume through setPrimary, except 65, whose call reads
     * no field; for the setDelegate tags it receives the resumed value.
     */
    public Object result;
    /**
     * Set once and never changed, so every resumption of an instance goes to the same case; a tag
     * outside 0 to 70 reaches the default case.
     */
    public final int tag;

    /**
     * Fixes the tag at 65, whose case calls a static fetch and reads neither field, so nothing is
     * stored.
     */
    public DispatchContinuation2(ParentContinuation continuation) {
        super(continuation);
        this.tag = 65;
    }

    /**
     * Places the gate where its tag's case will read it: tag 12 reads result, and every other tag,
     * such as 13, reads delegate. For example, with tag 12 the gate goes into result, and a later
     * invokeSuspend(x) sets delegate to x and calls awaitSelection with that gate.
     */
    public DispatchContinuation2(MusicPickerSelectionGate musicPickerSelectionGate, ParentContinuation continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 12) {
            this.delegate = musicPickerSelectionGate;
        } else {
            this.result = musicPickerSelectionGate;
        }
    }

    /**
     * Stores the receiver in result, the field cast by the setPrimary cases such as tag 5 or 25.
     */
    public DispatchContinuation2(Object obj, ParentContinuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.result = obj;
    }

    /**
     * Stores the receiver in delegate rather than result, for the setDelegate tags such as 4 or
     * 63; the trailing int only selects this overload over the three-argument one.
     */
    public DispatchContinuation2(Object obj, ParentContinuation continuation, int i, int i2) {
        super(continuation);
        this.tag = i;
        this.delegate = obj;
    }

    /**
     * Goes through the four-argument constructor, so the receiver lands in delegate; a setDelegate
     * tag built with create instead would find delegate unset and cast null.
     */
    public static DispatchContinuation2 createWithDefaults(Object obj, ParentContinuation continuation, int i) {
        return new DispatchContinuation2(obj, continuation, i, 42);
    }

    /**
     * Goes through the three-argument constructor, so the receiver lands in result, the field the
     * setPrimary tags read.
     */
    public static DispatchContinuation2 create(Object obj, ParentContinuation continuation, int i) {
        return new DispatchContinuation2(obj, continuation, i);
    }

    /**
     * Writes the resumed value into result and sets the top bit of label; invokeSuspend calls it
     * only for tags whose receiver sits in delegate, so the receiver is not overwritten.
     */
    public static void setDelegate(Object obj, DispatchContinuation2 m) {
        m.result = obj;
        m.label |= 0x80000000;
    }

    /**
     * The resumed value goes into delegate and the top bit of label is set, while result, where
     * these tags keep their receiver, is left alone.
     */
    public static void setPrimary(Object obj, DispatchContinuation2 m) {
        m.delegate = obj;
        m.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 1:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 2:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 3:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 4:
                setDelegate(obj, this);
                return ((IABExtensionSummaryProvider) this.delegate).fetchSummary(this);
            case 5:
                setPrimary(obj, this);
                return ((IgXavCreatorPostDetailsRepository) this.result).fetchPostDetails(null, null, this);
            case 6:
                setPrimary(obj, this);
                return ((CloseThreadsGraphQLMuteMutator) this.result).mute(null, this, false);
            case 7:
                setPrimary(obj, this);
                return ((CloseThreadsGraphQLSaveMutator) this.result).save(null, null, this);
            case 8:
                setDelegate(obj, this);
                return ((CloseThreadsMuteRepository) this.delegate).setMuted(null, this, false);
            case 9:
                setPrimary(obj, this);
                return ((CloutApi) this.result).fetch(null, null, this);
            case 10:
                setPrimary(obj, this);
                return ((EmitTarget) this.result).emit(null, this);
            case 11:
                setPrimary(obj, this);
                return ((CommunityCardsTerminalPullState) this.result).onPull(this, null, null, null, 0.0f, false);
            case 12:
                setPrimary(obj, this);
                // Tag 12 is the one gate tag whose constructor put the gate in result, so this
                // static call reads it from there.
                return MusicPickerSelectionGate.awaitSelection(null, (MusicPickerSelectionGate) this.result, this);
            case 13:
                setDelegate(obj, this);
                // Tag 13 reads the gate from delegate, where the gate constructor places it for
                // every tag other than 12.
                return MusicPickerSelectionGate.awaitGate((MusicPickerSelectionGate) this.delegate, this);
            case 14:
                setPrimary(obj, this);
                return ((ThreadPollApi) this.result).createPoll(null, null, null, null, null, this, 0);
            case 15:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 16:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 17:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 18:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 19:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 20:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 21:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 22:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 23:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 24:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 25:
                setPrimary(obj, this);
                return ((CashtagQuotesApi) this.result).fetchQuotes(null, null, this);
            case 26:
                setPrimary(obj, this);
                return ((CashtagStocksApi) this.result).fetchStocks(null, null, this);
            case 27:
                setPrimary(obj, this);
                return MediaHighlightDataSource.fetchHighlights(null, (MediaHighlightDataSource) this.result, null, this, 0L);
            case 28:
                setPrimary(obj, this);
                return MediaHighlightDataSource.fetchHighlightDetails((MediaHighlightDataSource) this.result, null, null, null, this);
            case 29:
                setDelegate(obj, this);
                return OnDeviceSegmenter.segment((OnDeviceSegmenter) this.delegate, this);
            case 30:
                setPrimary(obj, this);
                return WhoCanUseSaver.save(null, (WhoCanUseSaver) this.result, null, this);
            case 31:
                setPrimary(obj, this);
                return MediaViewerEntityPosters.post((MediaViewerEntityPosters) this.result, null, null, this);
            case 32:
                setPrimary(obj, this);
                return ((FlingGestureHandler) this.result).onPreFling(this, 0L);
            case 33:
                setPrimary(obj, this);
                return ((MainFeedHeaderCollapse) this.result).collapse(null, this);
            case 34:
                setPrimary(obj, this);
                return ((DefaultFeedMutationDataSource) this.result).mutate(null, this);
            case 35:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 36:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 37:
                setPrimary(obj, this);
                return ((BcnMuseSongSearch) this.result).search(null, this);
            case 38:
                setDelegate(obj, this);
                return ((BcnMusePlacementInitializer) this.delegate).initialize(this);
            case 39:
                setDelegate(obj, this);
                return ((CommunityEntityCardReminderRepository$Companion) this.delegate).setReminder(null, null, this, false);
            case 40:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 41:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 42:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 43:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 44:
                setPrimary(obj, this);
                return ((CollectingFlow) this.result).collect(null, this);
            case 45:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
            case 46:
            // Tags 46 and 67 share this body, so both need a FlowWrapper in result.
            case 67:
                setPrimary(obj, this);
                return ((FlowWrapper) this.result).collect(null, this);
            // Tags 47, 51 and 68 share this body, which passes result to collectFrom without a
            // cast.
            case 47:
            case 51:
            case 68:
                setPrimary(obj, this);
                return DelayedCollector.collectFrom(this.result, this);
            case 48:
                setPrimary(obj, this);
                return ((ThreadsMaisaPandoMarkReadSource) this.result).markRead(null, this);
            case 49:
                setPrimary(obj, this);
                return ((BcnMentionNullStateApi) this.result).fetchNullState(null, this);
            case 50:
                setDelegate(obj, this);
                return ((BcnMentionNullStateRepository) this.delegate).loadNullState(this);
            case 52:
                setPrimary(obj, this);
                return ((BcnMuseSocialContextRepository) this.result).fetchSocialContext(null, this);
            case 53:
                setPrimary(obj, this);
                return ((PodcastGuestPrefillUserResolver$Companion) this.result).resolve(null, null, this);
            case 54:
                setPrimary(obj, this);
                return ((PodcastLinkSettingRepository) this.result).updateSetting(null, this, false);
            case 55:
                setDelegate(obj, this);
                return ((ReactionNuxFloatingBubbleState) this.delegate).update(this);
            case 56:
                setPrimary(obj, this);
                return ((SerpVerticalsMediaHighlightsRepository) this.result).fetchHighlights(null, this);
            case 57:
                setPrimary(obj, this);
                return ((TopicConnectedMembersPagingSource) this.result).loadPage(this);
            case 58:
                setPrimary(obj, this);
                return ((TopicFoundingMembersPagingSource) this.result).loadPage(null, this);
            case 59:
                setPrimary(obj, this);
                return MessagingGraduationStore$Companion.update((MessagingGraduationStore$Companion) this.result, null, this);
            case 60:
                setDelegate(obj, this);
                return ((StoryPreviewHelper) this.delegate).preparePreview(null, null, this, false);
            case 61:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).handle(null, this);
            case 62:
                setPrimary(obj, this);
                return CommunityVotingMutator$Companion.vote((CommunityVotingMutator$Companion) this.result, null, null, null, this);
            case 63:
                setDelegate(obj, this);
                return ((TrendsWidgetRepository) this.delegate).fetchTrends(this);
            case 64:
                setDelegate(obj, this);
                return ((BaselTextAssetRankingRepository) this.delegate).rankAssets(this);
            case 65:
                setPrimary(obj, this);
                // Reads no receiver from either field; the constructor that takes only a
                // continuation fixes this tag.
                return UnifiedSavedItemsRemoteDataSourceKt.fetchSavedItems(null, null, this);
            case 66:
                setPrimary(obj, this);
                return ComposeBugReportComposerViewModel.submitReport((ComposeBugReportComposerViewModel) this.result, null, this);
            case 69:
                setPrimary(obj, this);
                return ComposeBugReportComposerViewModel.delayedCapture((ComposeBugReportComposerViewModel) this.result, this, 0L);
            case 70:
                setPrimary(obj, this);
                return ((BugReportLauncher) this.result).launch(null, this, null);
            // Any tag outside 0 to 70 ends here and is treated as an emit on an EffectCollector
            // held in result.
            default:
                setPrimary(obj, this);
                return ((EffectCollector) this.result).emit(null, this);
        }
    }
}
