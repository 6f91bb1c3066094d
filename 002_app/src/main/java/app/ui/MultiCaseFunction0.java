/*
 * Runs one of many small actions picked by caseIndex, each reading its two captured objects,
 * primary and secondary, as the types that case expects. The actions cover resolving an ad's
 * destination link, building feed keys, ad eligibility checks, building network client objects,
 * judging whether a connection stays alive, running consistency requests, and attaching music to
 * pending media or album drafts. The constructors decide which argument lands in which field, so a
 * case casts correctly only when built through the constructor its callers use; a wrong pairing
 * fails with ClassCastException at invoke time.
 */
package app.ui;

import android.content.Context;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.AudioMusicParams;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.network.HatchVmHttpClient;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several lambda bodies merged into one class; caseIndex selects the body.
public final class MultiCaseFunction0 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; 3, 4 and any index not listed run the default branch.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments are swapped on storage: new MultiCaseFunction0(0, context, adModel) gives primary
     * = adModel and secondary = context, which is what case 0 reads.
     */
    public MultiCaseFunction0(int i, Object obj, Object obj2) {
        super(0);
        this.caseIndex = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * Only index 24 stores the pending media as primary; every other index stores the music info
     * there, which is the layout case 25 reads.
     */
    public MultiCaseFunction0(final FlattenedMusicInfoIntf flattenedMusicInfoIntf, final PendingMedia primary, final int n) {
        super(0);
        this.caseIndex = n;
        if (n != 24) {
            this.secondary = (Object) primary;
            this.primary = (Object) flattenedMusicInfoIntf;
        } else {
            this.primary = (Object) primary;
            this.secondary = (Object) flattenedMusicInfoIntf;
        }
    }

    /**
     * For index 17 the media goes to secondary and the attachment to primary, as case 17 reads
     * them; otherwise the media is primary and the attachment secondary, as case 23 reads them.
     */
    public MultiCaseFunction0(PendingMedia pendingMedia, MusicAttachment musicAttachment, final int n) {
        super(0);
        this.caseIndex = n;
        if (n != 17) {
            this.primary = pendingMedia;
            this.secondary = musicAttachment;
        } else {
            this.secondary = (Object) pendingMedia;
            this.primary = (Object) musicAttachment;
        }
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Returns the first card destination that can be used: a non-empty web URL for ordinal
            // 0, or a deep link that DeepLinkChecker can open for ordinal 2. Other ordinals and
            // null destinations are skipped, and null is returned when cards is null or no card
            // qualifies.
            case 0: {
                List cards = ((AdModel2) this.primary).cards;
                Context context = (Context) this.secondary;
                if (cards != null) {
                    for (AdCard adCard : (List<AdCard>) cards) {
                        AdDestinationType destination = adCard.getDestination();
                        if (destination != null) {
                            EnumInitHolder3 enumInitHolder3 = EnumInitHolder3.$redex_init_class;
                            int ordinal = destination.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    String str = adCard.deepLink;
                                    if (str != null && DeepLinkChecker.canOpen(context, str, adCard.deepLinkPackage, CollectionUtils4.equalsBoolean(adCard.appLinkEnabled, true))) {
                                        return str;
                                    }
                                }
                                continue;
                            }
                            String str3 = adCard.webUrl;
                            if (str3 != null && str3.length() > 0) {
                                return str3;
                            }
                        }
                    }
                }
                return null;
            }
            case 1:
                ((AmaCaptionHandler) this.primary).handleCaption(((VideoItem) ((ListItem9) this.secondary)).caption);
                return Unit.INSTANCE;
            // Builds a key string for a feed tab: for FOR_YOU, the repository key, a colon and the
            // pagination counter, so key k with counter 3 gives k:3; for other tabs, the source
            // config name, a colon and the source key.
            case 2: {
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.secondary;
                FeedTabType feedTabType = (FeedTabType) this.primary;
                if (feedTabType.equals(ActionTokenA.FOR_YOU)) {
                    return StringConcat.concat(ForYouFeedRepository.get(mainFeedViewModel.feedContext).keyInfo.key, ":", mainFeedViewModel.feedState.pagination.counter.get());
                }
                FeedSource feedSource = MainFeedViewModel.getTabState(feedTabType, mainFeedViewModel).source;
                return StringConcat.concat(feedSource.getConfig().getName(), ":", feedSource.getKey());
            }
            // Reports a map toggle tap only when a listener exists, then always invokes the
            // callback with null.
            case 5: {
                ItemListener3 itemListener3 = (ItemListener3) this.primary;
                if (itemListener3 != null) {
                    itemListener3.onAction(ItemAction.MAP_TOGGLE_TAP, null);
                }
                ((Function1) this.secondary).invoke(null);
                return Unit.INSTANCE;
            }
            // Passes the session, whether the ad is verified or has audio, and its sponsored flag
            // to VideoFlags.isEligible.
            case 6: {
                AdModel2 adModel2 = (AdModel2) this.primary;
                return VideoFlags.isEligible((UserSession) this.secondary, adModel2.isVerified || adModel2.hasAudio, adModel2.isSponsored);
            }
            // Returns true unless the first card that opens the web, or a lead ad with a form, is
            // a lead ad; in that case the case-6 eligibility check decides.
            case 7: {
                AdModel2 adModel2 = (AdModel2) this.primary;
                // The swapping constructor gives the case-6 function this ad as primary and this
                // case's secondary as its session.
                MultiCaseFunction0 function0 = new MultiCaseFunction0(6, this.secondary, (Object) adModel2);
                List list = adModel2.cards;
                AdDestinationType destination = null;
                if (list != null) {
                    // First card that opens a web page or a lead form.
                    Iterator iterator = list.iterator();
                    AdCard match = null;
                    while (iterator.hasNext()) {
                        AdCard adCard = (AdCard) iterator.next();
                        // A lead-ad card without a lead form is skipped; with cards [lead ad
                        // without form, web] the web card matches, so the result is true without
                        // running the check.
                        if (adCard.getDestination() == AdDestinationType.AD_DESTINATION_WEB
                                || (adCard.getDestination() == AdDestinationType.AD_DESTINATION_LEAD_AD && adCard.leadForm != null)) {
                            match = adCard;
                            break;
                        }
                    }
                    if (match != null) {
                        destination = match.getDestination();
                    }
                }
                // Null cards or no match leave destination null, which also yields true.
                return Boolean.valueOf(destination != AdDestinationType.AD_DESTINATION_LEAD_AD || CollectionUtils4.isTrue(function0.invoke()));
            }
            // Passes the session and the lead form's completion flag to VideoFlags.isEnabled.
            case 8:
                return VideoFlags.isEnabled((UserSession) this.primary, ((LeadGenSubmissionViewModel) this.secondary).isComplete);
            case 9: {
                HatchNoiseNetworkClient$GatewayConnectionEngineHost hatchNoiseNetworkClient$GatewayConnectionEngineHost = (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.secondary;
                HatchNoiseNetworkClient$GatewayConnectionEngineHost.handleConnection((NoiseConnection) this.primary, hatchNoiseNetworkClient$GatewayConnectionEngineHost);
                return Unit.INSTANCE;
            }
            // Builds an EngineHolder from the client's config, an executor made from the client's
            // dispatcher, the captured executor and the client's host checker.
            case 10: {
                HatchNoiseNetworkClient hatchNoiseNetworkClient = (HatchNoiseNetworkClient) this.secondary;
                NoiseConfig noiseConfig = hatchNoiseNetworkClient.config;
                Executor dispatchExecutor = ExecutorFactory4.fromDispatcher(hatchNoiseNetworkClient.dispatcher);
                Executor executor = (Executor) this.primary;
                RecentHostChecker hostChecker = hatchNoiseNetworkClient.hostChecker;
                NullChecks.checkNotNull(hostChecker);
                EngineHolder engineHolder = new EngineHolder();
                engineHolder.config = noiseConfig;
                engineHolder.dispatchExecutor = dispatchExecutor;
                engineHolder.executor = executor;
                engineHolder.hostChecker = hostChecker;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return engineHolder;
            }
            // Uses the same inputs as case 10, but gives the raw dispatcher to a new HTTP client
            // object instead of an executor made from it.
            case 11: {
                HatchNoiseNetworkClient hatchNoiseNetworkClient2 = (HatchNoiseNetworkClient) this.secondary;
                NoiseConfig noiseConfig2 = hatchNoiseNetworkClient2.config;
                Dispatcher7 dispatcher7 = hatchNoiseNetworkClient2.dispatcher;
                Executor executor2 = (Executor) this.primary;
                RecentHostChecker hostChecker2 = hatchNoiseNetworkClient2.hostChecker;
                NullChecks.checkNotNull(hostChecker2);
                HatchVmHttpClient httpClient = new HatchVmHttpClient();
                httpClient.config = noiseConfig2;
                httpClient.dispatcher = dispatcher7;
                httpClient.executor = executor2;
                httpClient.hostChecker = hostChecker2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return httpClient;
            }
            // Decides whether a connection is still worth keeping: false if it is no longer the
            // client's active connection, is closed, or the client is inactive; otherwise true if
            // it saw recent activity, its host was seen recently, or requests are in flight.
            case 12: {
                HatchNoiseNetworkClient hatchNoiseNetworkClient3 = (HatchNoiseNetworkClient) this.secondary;
                NoiseConnection noiseConnection = (NoiseConnection) this.primary;
                if (hatchNoiseNetworkClient3.activeConnection != noiseConnection || noiseConnection.state.isClosed() || !HatchNoiseNetworkClient.isActive(hatchNoiseNetworkClient3)) {
                    return Boolean.FALSE;
                }
                long j = noiseConnection.lastActivityNanos;
                // A lastActivityNanos of 0 skips the time test; activity 10 s ago gives 10e9 <
                // 15e9 ns, so the result is true.
                if ((j != 0L && System.nanoTime() - j < TimeUnit.MILLISECONDS.toNanos(15000L)) || hatchNoiseNetworkClient3.hostChecker.isRecentHost(noiseConnection.endpoint.host) || hatchNoiseNetworkClient3.requestTracker.inFlight.get() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Cases 13 to 16 each wrap one value in a new request and run it on the runner's
            // engine with the engine's current version: 13 uses a count, 14 and 15 a sticker
            // source's id, and 16 the id of the source held by a sticker holder.
            case 13: {
                ConsistencyEngine consistencyEngine = ((MDCoreConsistencyCheckRunner) this.secondary).engine;
                Integer num = ((CountHolder) ((CountSource) this.primary)).count;
                NullChecks.requireNonNull(num);
                CountRequest countRequest = new CountRequest();
                countRequest.count = num;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ConsistencyEngine.run(consistencyEngine, countRequest, consistencyEngine.version.get());
            }
            case 14: {
                ConsistencyEngine consistencyEngine2 = ((MDCoreConsistencyCheckRunner) this.secondary).engine;
                StickerSource stickerSource = (StickerSource) this.primary;
                NullChecks.requireNonNull(stickerSource);
                long id = stickerSource.id;
                SourceRequest sourceRequest = new SourceRequest();
                sourceRequest.id = id;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ConsistencyEngine.run(consistencyEngine2, sourceRequest, consistencyEngine2.version.get());
            }
            case 15: {
                ConsistencyEngine consistencyEngine3 = ((MDCoreConsistencyCheckRunner) this.secondary).engine;
                StickerSource stickerSource2 = (StickerSource) this.primary;
                NullChecks.requireNonNull(stickerSource2);
                long id2 = stickerSource2.id;
                StickerRequest stickerRequest = new StickerRequest();
                stickerRequest.id = id2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ConsistencyEngine.run(consistencyEngine3, stickerRequest, consistencyEngine3.version.get());
            }
            case 16: {
                ConsistencyEngine consistencyEngine4 = ((MDCoreConsistencyCheckRunner) this.secondary).engine;
                StickerSource stickerSource3 = ((StickerHolder) this.primary).source;
                NullChecks.requireNonNull(stickerSource3);
                long id3 = stickerSource3.id;
                HolderRequest holderRequest = new HolderRequest();
                holderRequest.id = id3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ConsistencyEngine.run(consistencyEngine4, holderRequest, consistencyEngine4.version.get());
            }
            // Copies music info, params, track info and the enabled flag from the attachment onto
            // the pending media; case 23 does the same with the two objects stored the other way
            // round.
            case 17: {
                PendingMedia pendingMedia = (PendingMedia) this.secondary;
                MusicAttachment musicAttachment = (MusicAttachment) this.primary;
                pendingMedia.setMusicInfo(musicAttachment.musicInfo);
                pendingMedia.audioMusicParams = musicAttachment.params;
                pendingMedia.musicTrackInfo = musicAttachment.source;
                pendingMedia.musicEnabled = musicAttachment.enabled;
                return Unit.INSTANCE;
            }
            // Restores music settings from an album restore request; params and track info go
            // through requireNonNull before being set, while music info and the enabled flag are
            // copied as given.
            case 18: {
                PendingMedia media = (PendingMedia) this.primary;
                AlbumRestoreRequest albumRestoreRequest = (AlbumRestoreRequest) this.secondary;
                media.setMusicInfo(albumRestoreRequest.musicInfo);
                AudioMusicParams audioMusicParams2 = albumRestoreRequest.params;
                NullChecks.requireNonNull(audioMusicParams2);
                media.audioMusicParams = audioMusicParams2;
                MusicTrackInfo musicTrackInfo = albumRestoreRequest.trackInfo;
                NullChecks.requireNonNull(musicTrackInfo);
                media.musicTrackInfo = musicTrackInfo;
                media.musicEnabled = albumRestoreRequest.musicEnabled;
                return Unit.INSTANCE;
            }
            // Adds an upload request for the media to the album draft unless an item with the same
            // upload id is already there; with no draft, nothing changes.
            case 19: {
                AlbumListener albumListener = (AlbumListener) this.secondary;
                FeedDraft2 feedDraft2 = albumListener.draft;
                if (feedDraft2 != null) {
                    List items = feedDraft2.items;
                    PendingMedia pendingMedia = (PendingMedia) this.primary;
                    // Nothing to add when the media is already part of the draft.
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (NullChecks.areEqual(((DraftItem) iterator.next()).upload.uploadId, pendingMedia.uploadId)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    List currentItems = feedDraft2.items;
                    // The draft is rebuilt from the old one with the extended item list and
                    // replaces it on the listener.
                    List updatedItems = FiltersByIdContainer.plus(ClipsMediaConverter.buildUploadRequest(pendingMedia), currentItems);
                    FeedDraftBuilder builder = new FeedDraftBuilder(feedDraft2);
                    builder.items = updatedItems;
                    albumListener.draft = builder.build();
                }
                return Unit.INSTANCE;
            }
            // When a different media is selected, keeps the old selection in previousSelectedId
            // and replaces the draft's items with one request for the new media, built without its
            // source.
            case 20: {
                AlbumListener albumListener2 = (AlbumListener) this.secondary;
                FeedDraft2 feedDraft22 = albumListener2.draft;
                if (feedDraft22 != null) {
                    String selectedId = feedDraft22.selectedId;
                    PendingMedia pendingMedia = (PendingMedia) this.primary;
                    if (!NullChecks.areEqual(selectedId, pendingMedia.uploadId)) {
                        albumListener2.previousSelectedId = feedDraft22.selectedId;
                        FeedDraftBuilder builder = new FeedDraftBuilder(feedDraft22);
                        builder.selectedId = pendingMedia.uploadId;
                        builder.items = Collections.singletonList(ClipsMediaConverter.buildUploadRequestWithoutSource(pendingMedia));
                        albumListener2.draft = builder.build();
                    }
                }
                return Unit.INSTANCE;
            }
            // Restores the selection only when the media is the one case 20 remembered, then
            // clears previousSelectedId; the items stay as they are.
            case 21: {
                AlbumListener albumListener3 = (AlbumListener) this.secondary;
                FeedDraft2 feedDraft23 = albumListener3.draft;
                if (feedDraft23 != null) {
                    String previousSelectedId = albumListener3.previousSelectedId;
                    PendingMedia pendingMedia = (PendingMedia) this.primary;
                    if (NullChecks.areEqual(previousSelectedId, pendingMedia.uploadId)) {
                        albumListener3.previousSelectedId = null;
                        FeedDraftBuilder builder = new FeedDraftBuilder(feedDraft23);
                        builder.selectedId = pendingMedia.uploadId;
                        albumListener3.draft = builder.build();
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 22, 24 and 25 set only the music info; 24 and 25 read the same pair from
            // opposite fields, matching the music-info constructor's layout.
            case 22:
                ((MediaHolder2) this.secondary).pendingMedia.setMusicInfo((FlattenedMusicInfoIntf) this.primary);
                return Unit.INSTANCE;
            case 23: {
                PendingMedia pendingMedia2 = (PendingMedia) this.primary;
                MusicAttachment musicAttachment2 = (MusicAttachment) this.secondary;
                pendingMedia2.setMusicInfo(musicAttachment2.musicInfo);
                pendingMedia2.audioMusicParams = musicAttachment2.params;
                pendingMedia2.musicTrackInfo = musicAttachment2.source;
                pendingMedia2.musicEnabled = musicAttachment2.enabled;
                return Unit.INSTANCE;
            }
            case 24:
                ((PendingMedia) this.primary).setMusicInfo((FlattenedMusicInfoIntf) this.secondary);
                return Unit.INSTANCE;
            case 25:
                ((PendingMedia) this.secondary).setMusicInfo((FlattenedMusicInfoIntf) this.primary);
                return Unit.INSTANCE;
            // Reports a see-all tap only when a listener exists, then runs the callback held in
            // secondary.
            default: {
                ItemListener3 itemListener32 = (ItemListener3) this.primary;
                if (itemListener32 != null) {
                    itemListener32.onAction(ItemAction.SEE_ALL_TAP, null);
                }
                CollectionUtils4.invokeCallback(this.secondary);
                return Unit.INSTANCE;
            }
        }
    }
}
