/*
 * Runs one of three behaviors chosen by switchCase. Case 0 dispatches a VPS event through one of
 * two static routines. Case 1 turns a successful thread-by-participants query into a thread state,
 * stores its shared media and syncs its participants. Any other value records a failed fetch. The
 * untyped fields are cast per case, so the creator must pass objects matching the chosen case.
 * Both fetch cases end by completing the ContentFetcher in resultCallback, with null on failure or
 * missing data.
 */
package app.ui;

import com.facebook.exoplayer.monitor.VpsEventCallback;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadByParticipantsCallback extends LambdaBase implements Function1 {
    public final Object fetcher;
    public final Object flowTracker;
    public final Object participantKey;
    public final Object resultCallback;
    /**
     * 0 selects the VPS dispatch, 1 the query-success path, and every other value the failure
     * path.
     */
    public final int switchCase;

    @NeverInline
    public ThreadByParticipantsCallback(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        super(1);
        this.switchCase = i;
        this.fetcher = obj3;
        this.participantKey = obj2;
        this.resultCallback = obj4;
        this.flowTracker = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchCase;
        if (i != 0) {
            if (i != 1) {
                // Failure path: a ThreadFetchError adds its code and message to the flow before it
                // ends as failed under load_thread_by_participants. Other errors only end the
                // flow, and a missing tracker skips both. The error is then logged with the
                // participant key and the fetcher is completed with null.
                Throwable th = (Throwable) obj;
                FlowTracker flowTracker = FlowTrackerCasts.asFlowTracker(this.flowTracker);
                if (th instanceof ThreadFetchError) {
                    if (flowTracker != null) {
                        ThreadFetchError fetchError = (ThreadFetchError) th;
                        flowTracker.annotateFailure(fetchError.errorCode, fetchError.errorMessage);
                        flowTracker.onEndFlowFail("load_thread_by_participants");
                    }
                } else if (flowTracker != null) {
                    flowTracker.onEndFlowFail("load_thread_by_participants");
                }
                ((BcnMDCoreNetworkFetcher) this.fetcher).logger
                        .i("BcnMDCoreNetworkFetcher",
                        MessageText.appendError(th, " with error ",
                        CommonHelpers.concatAfter(this.participantKey, "loadThreadByParticipants: Failed to fetch thread by participants ")));
                ((ContentFetcher) this.resultCallback).complete(null);
            } else {
                // Success path: the query result must be non-null. A null data payload or a null
                // thread is logged and completes the fetcher with null.
                QueryResult queryResult = (QueryResult) obj;
                NullChecks.checkNotNull(queryResult);
                FlowTracker flowTracker = FlowTrackerCasts.asFlowTracker(this.flowTracker);
                ThreadByParticipantsResult result = (ThreadByParticipantsResult) queryResult.getData();
                ArrayList participants = null;
                if (result != null) {
                    ThreadResultPayload payload = result.getThread();
                    if (payload != null) {
                        GraphQLData threadGraph = payload.innerData.ETj_2(-446081406);
                        ThreadDataWrapper threadDataWrapper = new ThreadDataWrapper(threadGraph);
                        BcnMDCoreNetworkFetcher networkFetcher = (BcnMDCoreNetworkFetcher) this.fetcher;
                        // The thread page is processed before the thread state is created.
                        BcnMDCoreNetworkFetcher.processThreadPage(networkFetcher, threadDataWrapper.innerData.CPR(860742677));
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepStart((FlowTrackerImpl) flowTracker, null, "create_mdcore_thread");
                        }
                        ContentFetcher contentFetcher = (ContentFetcher) this.resultCallback;
                        MediaSource mediaSource = payload.getSharedMedia();
                        // Shared media here arrive as a MediaSource and are wrapped with
                        // wrapMediaSource.
                        GraphQLListModel2 sharedMedia = mediaSource != null ? CommonUtilsKt.wrapMediaSource(mediaSource) : null;
                        ThreadResultPayload payload2 = result.getThread();
                        PluginDataWrapper pluginData;
                        ThreadCollectionWrapper collectionWrapper;
                        // Participants data is read through a fresh getThread call, and the
                        // collection stays null when that thread or its participants data is null.
                        if (payload2 != null && (pluginData = payload2.getParticipantsData()) != null) {
                            GraphQLData collectionGraph = pluginData.innerData.ETj_2(1994532979);
                            collectionWrapper = new ThreadCollectionWrapper(collectionGraph);
                        } else {
                            collectionWrapper = null;
                        }
                        UserSession userSession = networkFetcher.userSession;
                        // The fetcher receives the thread state itself, with no emptiness flag,
                        // before shared media and participants are handled.
                        contentFetcher.complete(ThreadSyncHelper.createThread(sharedMedia, threadDataWrapper, collectionWrapper, userSession, null));
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepEnd((FlowTrackerImpl) flowTracker, null, "create_mdcore_thread");
                        }
                        // Shared media are wrapped again for storage instead of reusing the
                        // earlier wrapper.
                        MediaSource mediaSource2 = payload.getSharedMedia();
                        GraphQLListModel2 sharedMedia2;
                        if (mediaSource2 != null) {
                            sharedMedia2 = CommonUtilsKt.wrapMediaSource(mediaSource2);
                        } else {
                            sharedMedia2 = null;
                        }
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepStart((FlowTrackerImpl) flowTracker, null, "handle_shared_media");
                        }
                        BcnMediaRepository bcnMediaRepository = networkFetcher.mediaRepository;
                        ArrayList mediaItems = ThreadSyncHelper.collectMediaItems(sharedMedia2, userSession);
                        Integer num = Constants2.THREAD_MEDIA_SOURCE;
                        // Items and metadata are stored under the same thread media source
                        // constant, and the items call also passes true.
                        bcnMediaRepository.storeMedia(num, mediaItems, true);
                        bcnMediaRepository.storeMediaMetadata(num, ThreadSyncHelper.collectMediaMetadata(sharedMedia2, userSession));
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepEnd((FlowTrackerImpl) flowTracker, null, "handle_shared_media");
                        }
                        ThreadResultPayload payload3 = result.getThread();
                        // The participant list comes from a third getThread call and a new
                        // collection wrapper. Users mapped to null are dropped, and with no
                        // participants data the list stays null and is synced as null.
                        if (payload3 != null) {
                            PluginDataWrapper pluginData2 = payload3.getParticipantsData();
                            if (pluginData2 != null) {
                                GraphQLData collectionGraph2 = pluginData2.innerData.ETj_2(1994532979);
                                AbstractCollection items = new ThreadCollectionWrapper(collectionGraph2).getItems();
                                participants = CommonHelpers.newArrayList();
                                for (NestedModelWrapper2 nestedModelWrapper2 : (AbstractCollection<NestedModelWrapper2>) items) {
                                    DraftState5 messagingUser = MessagingUserMapper.createMessagingUser(nestedModelWrapper2.getNestedModel(), userSession);
                                    if (messagingUser != null) {
                                        participants.add(messagingUser);
                                    }
                                }
                            }
                        }
                        MessagingStore messagingStore = networkFetcher.messagingStore;
                        ThreadSyncHelper.syncParticipants(networkFetcher.logger, messagingStore, participants);
                    } else {
                        ((BcnMDCoreNetworkFetcher) this.fetcher).logger
                                .i("BcnMDCoreNetworkFetcher",
                                MessageText.concat("loadThreadByParticipants: slideThreadResult is null for ", this.participantKey));
                        ((ContentFetcher) this.resultCallback).complete(null);
                    }
                } else {
                    ((BcnMDCoreNetworkFetcher) this.fetcher).logger
                            .i("BcnMDCoreNetworkFetcher",
                            MessageText.concat("loadThreadByParticipants: slideThreadResult is null for ", this.participantKey));
                    ((ContentFetcher) this.resultCallback).complete(null);
                }
            }
        } else {
            // In this variant the fields carry a VPS event dispatch: dispatcher, event, event context and callback.
            VpsEventDispatcher dispatcher = (VpsEventDispatcher) this.fetcher;
            // The player settings choose alternate or default dispatch. Both routines receive the
            // same arguments, including the settings' dispatch options.
            PlaybackSettings settings = dispatcher.playerConfig.settings;
            boolean alternateDispatchEnabled = settings.alternateDispatchEnabled;
            Object event = this.participantKey;
            if (alternateDispatchEnabled) {
                VpsEventDispatcher.dispatchAlternate((VpsEventCallback) this.flowTracker, (VpsEvent) event, dispatcher, (VpsEventContext) this.resultCallback, settings.dispatchOptions);
            } else {
                VpsEventDispatcher.dispatchDefault((VpsEventCallback) this.flowTracker, (VpsEvent) event, dispatcher, (VpsEventContext) this.resultCallback, settings.dispatchOptions);
            }
        }
        // Unit is returned for every case.
        return Unit.INSTANCE;
    }
}
