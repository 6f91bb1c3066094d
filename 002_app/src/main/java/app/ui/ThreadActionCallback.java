/*
 * Runs one of five behaviors chosen by the type code fixed at construction. Code 0 starts a thread
 * or inbox sync on an MDCoreService. Code 1 turns a successful thread query into a thread state,
 * stores its shared media and syncs its participants. Code 2 records a failed thread fetch, and
 * code 3 launches a share to another app. Any other code delivers a sheet result to a handler. The
 * untyped fields are cast to different classes in each branch, so the creator must pass objects
 * that match the type code.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.common.session.UserSession;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.coreservice.MDCoreService;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadActionCallback extends LambdaBase implements Function1 {
    /**
     * Per type: BcnMDSyncManager for 0, BcnMDCoreNetworkFetcher for 1 and 2, CallbackE for 3, and
     * SheetRegistry otherwise.
     */
    public final Object fetcher;
    /**
     * Per type: handed to the SwitchLambda22 built for 0, the ContentFetcher completed by 1 and 2,
     * the Context for 3, and the SheetResultHandler otherwise.
     */
    public final Object holder;
    /**
     * Per type: the LabelledValue2 given to the service for 0, an optional flow tracker for 1 and
     * 2, the ShareRequest for 3, and a holder of a pending Future otherwise.
     */
    public final Object resultCallback;
    /**
     * Used as the thread to sync for 0, in log text for 1 and 2, as alternate share text for 3,
     * and as the callback registry key otherwise.
     */
    public final String threadId;
    /**
     * Codes 0 to 3 have their own branches; every other value falls through to the sheet-result
     * path.
     */
    public final int type;

    @NeverInline
    public ThreadActionCallback(Object obj, Object obj2, Object obj3, String str, int i) {
        super(1);
        this.type = i;
        this.holder = obj;
        this.resultCallback = obj2;
        this.threadId = str;
        this.fetcher = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i5 = this.type;
        if (i5 != 0) {
            if (i5 != 1) {
                if (i5 != 2) {
                    // Share path: the invoke argument is ignored, the request is required, and the
                    // result is a ShareResult instead of Unit.
                    if (i5 == 3) {
                        ShareRequest shareRequest = (ShareRequest) this.resultCallback;
                        Context context = (Context) this.holder;
                        String str2 = this.threadId;
                        ChannelRepository channelRepository = LauncherE.SECURE_LAUNCH_PLATFORMS;
                        NullChecks.checkParameter(shareRequest, 0);
                        SharePlatform sharePlatform = shareRequest.platform;
                        String str;
                        // The target package follows the SharePlatform ordinal, so reordering that
                        // enum's constants changes which app is targeted. Ordinal 6 asks Android
                        // for the default SMS app, which can be null, and any ordinal above 12
                        // throws.
                        switch (sharePlatform.ordinal()) {
                            case 0:
                                str = "com.dalnera.android";
                                break;
                            case 1:
                                str = "com.facebook.orca";
                                break;
                            case 2:
                                str = "com.lanvedor";
                                break;
                            case 3:
                                str = "jp.naver.line.android";
                                break;
                            case 4:
                                str = "com.kakao.talk";
                                break;
                            case 5:
                                str = "com.facebook.katana";
                                break;
                            case 6:
                                str = Telephony.Sms.getDefaultSmsPackage(context);
                                break;
                            case 7:
                                str = "org.telegram.messenger";
                                break;
                            case 8:
                                str = "com.zing.zalo";
                                break;
                            case 9:
                                str = "com.linkedin.android";
                                break;
                            case 10:
                                str = "com.reddit.frontpage";
                                break;
                            case 11:
                                str = "com.snapchat.android";
                                break;
                            case 12:
                                str = "com.twitter.android";
                                break;
                            default:
                                throw CommonHelpers.noWhenBranchMatched();
                        }
                        String str3 = shareRequest.shareText;
                        // Without share text the target app is only launched, with this app's
                        // package name passed along; no text intent is built.
                        if (str3 == null) {
                            DeviceUtils.launchPackage(context, str, "com.dalnera.barcelona");
                        } else {
                            // The thread id replaces the share text only for X and only when
                            // present. For example, with X and a thread id set the extra carries
                            // the thread id; for any other platform, or with a null thread id, it
                            // carries shareText.
                            if (sharePlatform != SharePlatform.X || str2 == null) {
                                str2 = str3;
                            }
                            NullChecks.checkValue(str);
                            // The action and the text extra key come from string tables, and the
                            // sender's package name is added under a further table key.
                            Intent intent = new Intent(StringTable4.lookupString(7));
                            intent.setPackage(str);
                            intent.setType("text/plain");
                            intent.putExtra(StringTable.lookup(31), str2);
                            intent.putExtra(StringTable2.getString(1020), "com.dalnera.barcelona");
                            // Instagram Direct also gets a table-keyed true flag plus two fragment
                            // flags: one to not open the inbox, one to show a toast on send.
                            if (sharePlatform == SharePlatform.INSTAGRAM_DIRECT) {
                                intent.putExtra(StringTable.lookup(795), true);
                                intent.putExtra("DirectPrivateStoryRecipientFragment.DIRECT_SHOULD_LAUNCH_DIRECT_INBOX", false);
                                intent.putExtra("DirectPrivateStoryRecipientFragment.DIRECT_SHOULD_TOAST_ON_SEND", true);
                            }
                            if (sharePlatform == SharePlatform.FACEBOOK) {
                                // Facebook is pinned to an explicit component in its package, so
                                // the intent targets that one activity rather than being resolved
                                // by package and type.
                                intent.setComponent(new ComponentName("com.facebook.katana", StringTable.lookup(1096)));
                            }
                            if (shareRequest.threadsRedirect) {
                                intent.putExtra("threads_redirect", true);
                            }
                            // Platforms in SECURE_LAUNCH_PLATFORMS are started through the
                            // internal launcher; all others go through the external one.
                            boolean contains = LauncherE.SECURE_LAUNCH_PLATFORMS.contains(sharePlatform);
                            Analytics3 launcher = Analytics3.getInstance();
                            (contains ? launcher.internalLauncher() : launcher.externalLauncher()).launch(context, intent);
                        }
                        ((CallbackE) this.fetcher).listener.onResult(null);
                        return new ShareResult(3);
                    }
                    // Sheet-result path for every type code other than 0 to 3; the argument must
                    // be non-null.
                    NullChecks.checkNotNull(obj);
                    SheetResultHandler resultHandler = (SheetResultHandler) this.holder;
                    Map map = ((SheetRegistry) this.fetcher).callbacks;
                    String str = this.threadId;
                    SheetCallbacks sheetCallbacks = (SheetCallbacks) map.get(str);
                    // The handler receives the model registered under threadId, or null when
                    // nothing is registered for that key.
                    resultHandler.invoke(obj, sheetCallbacks != null ? sheetCallbacks.model : null);
                    // The entry is removed after the handler runs, so a second result for the same
                    // key finds no model.
                    map.remove(str);
                    // A pending Future in the value holder is cancelled with interruption allowed;
                    // a null value is skipped.
                    Future future = (Future) ((ValueHolder30) this.resultCallback).value;
                    if (future != null) {
                        future.cancel(true);
                    }
                } else {
                    // Failure path: the argument is the Throwable from the thread fetch. Whatever
                    // the error, it is logged with the thread id and the fetcher is completed with
                    // null.
                    Throwable th = (Throwable) obj;
                    FlowTracker flowTracker = FlowTrackerCasts.asFlowTracker(this.resultCallback);
                    // A ThreadFetchError adds its code and message to the flow before the flow
                    // ends as failed under load_thread. Other errors only end the flow, and with
                    // no tracker no flow is touched.
                    if (th instanceof ThreadFetchError) {
                        if (flowTracker != null) {
                            ThreadFetchError fetchError = (ThreadFetchError) th;
                            flowTracker.annotateFailure(fetchError.errorCode, fetchError.errorMessage);
                            flowTracker.onEndFlowFail("load_thread");
                        }
                    } else if (flowTracker != null) {
                        flowTracker.onEndFlowFail("load_thread");
                    }
                    ((BcnMDCoreNetworkFetcher) this.fetcher).logger.i("BcnMDCoreNetworkFetcher", MessageText.appendError(th, " with error ", CommonHelpers.concat("loadThread: Failed to fetch thread ", this.threadId)));
                    ((ContentFetcher) this.holder).complete(null);
                }
            } else {
                // Success path: the query result must be non-null. A null data payload or a null
                // thread is logged and completes the fetcher with null.
                QueryResult queryResult = (QueryResult) obj;
                NullChecks.checkNotNull(queryResult);
                FlowTracker flowTracker = FlowTrackerCasts.asFlowTracker(this.resultCallback);
                SlideThreadResult slideThreadResult = (SlideThreadResult) queryResult.getData();
                ArrayList participants = null;
                if (slideThreadResult != null) {
                    AnswerSheetDataWrapper threadData = slideThreadResult.getThread();
                    if (threadData != null) {
                        PluginDataWrapper pluginData = threadData.getParticipantsData();
                        ThreadCollectionWrapper collectionWrapper;
                        if (pluginData != null) {
                            // The participants collection is wrapped only when participants data
                            // exists; otherwise it stays null for every later step.
                            GraphQLData collectionGraph = pluginData.innerData.ETj_2(1994532979);
                            collectionWrapper = new ThreadCollectionWrapper(collectionGraph);
                        } else {
                            collectionWrapper = null;
                        }
                        GraphQLData threadGraph = threadData.innerData.ETj_2(-446081406);
                        ThreadDataWrapper threadDataWrapper = new ThreadDataWrapper(threadGraph);
                        BcnMDCoreNetworkFetcher networkFetcher = (BcnMDCoreNetworkFetcher) this.fetcher;
                        // The thread page is processed before the thread state is created.
                        BcnMDCoreNetworkFetcher.processThreadPage(networkFetcher, threadDataWrapper.innerData.CPR(860742677));
                        if (flowTracker != null) {
                            // The create_mdcore_thread and handle_shared_media marks bracket their
                            // steps only when a tracker was given.
                            FlowTrackerImpl.markStepStart((FlowTrackerImpl) flowTracker, null, "create_mdcore_thread");
                        }
                        GraphQLModelSnapshot snapshot = threadData.getSharedMedia();
                        GraphQLListModel2 sharedMedia = snapshot != null ? CommonUtilsKt.wrapModelSnapshot(snapshot) : null;
                        UserSession userSession = networkFetcher.userSession;
                        // The thread state is built from the shared media wrapped from the
                        // thread's snapshot, the thread data, the participants collection and the
                        // session.
                        ThreadRequestState threadRequestState = ThreadSyncHelper.createThread(sharedMedia, threadDataWrapper, collectionWrapper, userSession, null);
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepEnd((FlowTrackerImpl) flowTracker, null, "create_mdcore_thread");
                        }
                        ContentFetcher contentFetcher = (ContentFetcher) this.holder;
                        AbstractCollection items;
                        if (collectionWrapper != null) {
                            items = collectionWrapper.getItems();
                        } else {
                            items = null;
                        }
                        // isEmpty is true when there is no participants collection or its items
                        // are empty; for example, three participant items give false.
                        boolean isEmpty;
                        if (items != null) {
                            isEmpty = items.isEmpty();
                        } else {
                            isEmpty = true;
                        }
                        ThreadLoadResult threadLoadResult = new ThreadLoadResult();
                        threadLoadResult.thread = threadRequestState;
                        threadLoadResult.isEmpty = isEmpty;
                        // The volatile write after filling the result acts as a store fence before
                        // the result is handed on.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The fetcher is completed before shared media and participants are
                        // handled, so those steps still run after the waiter has the thread.
                        contentFetcher.complete(threadLoadResult);
                        // Shared media are read and wrapped a second time here instead of reusing
                        // the earlier wrapper.
                        GraphQLModelSnapshot snapshot2 = threadData.getSharedMedia();
                        GraphQLListModel2 sharedMedia2;
                        if (snapshot2 != null) {
                            sharedMedia2 = CommonUtilsKt.wrapModelSnapshot(snapshot2);
                        } else {
                            sharedMedia2 = null;
                        }
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepStart((FlowTrackerImpl) flowTracker, null, "handle_shared_media");
                        }
                        BcnMediaRepository bcnMediaRepository = networkFetcher.mediaRepository;
                        ArrayList mediaItems = ThreadSyncHelper.collectMediaItems(sharedMedia2, userSession);
                        Integer num = Constants2.THREAD_MEDIA_SOURCE;
                        // Media items and their metadata are stored under the same thread media
                        // source, and the items call also passes true.
                        bcnMediaRepository.storeMedia(num, mediaItems, true);
                        bcnMediaRepository.storeMediaMetadata(num, ThreadSyncHelper.collectMediaMetadata(sharedMedia2, userSession));
                        if (flowTracker != null) {
                            FlowTrackerImpl.markStepEnd((FlowTrackerImpl) flowTracker, null, "handle_shared_media");
                        }
                        // participants stays null when there is no collection. Users the mapper
                        // returns as null are dropped, so three items with one unmappable user
                        // give a list of two.
                        if (collectionWrapper != null) {
                            AbstractCollection collectionItems = collectionWrapper.getItems();
                            participants = CommonHelpers.newArrayList();
                            for (NestedModelWrapper2 nestedModelWrapper2 : (AbstractCollection<NestedModelWrapper2>) collectionItems) {
                                DraftState5 messagingUser = MessagingUserMapper.createMessagingUser(nestedModelWrapper2.getNestedModel(), userSession);
                                if (messagingUser != null) {
                                    participants.add(messagingUser);
                                }
                            }
                        }
                        MessagingStore messagingStore = networkFetcher.messagingStore;
                        // Participants are synced last, and the call receives null when there was
                        // no collection.
                        ThreadSyncHelper.syncParticipants(networkFetcher.logger, messagingStore, participants);
                    } else {
                        ((BcnMDCoreNetworkFetcher) this.fetcher).logger.i("BcnMDCoreNetworkFetcher", LogText.join("loadThread: slideThreadResult is null for threadId ", this.threadId));
                        ((ContentFetcher) this.holder).complete(null);
                    }
                } else {
                    ((BcnMDCoreNetworkFetcher) this.fetcher).logger.i("BcnMDCoreNetworkFetcher", LogText.join("loadThread: slideThreadResult is null for threadId ", this.threadId));
                    ((ContentFetcher) this.holder).complete(null);
                }
            }
        } else {
            // Sync path: the argument is the MDCoreService and must be non-null.
            MDCoreService mDCoreService = (MDCoreService) obj;
            NullChecks.checkParameter(mDCoreService, 0);
            String str4 = this.threadId;
            // The INBOX id, or the session's config gate reading false (its default), takes A08
            // with a SwitchLambda22 built with 105. Any other id with the gate on takes A09 with
            // one built with 104. Both calls pass resultCallback, the thread id and a value from
            // the lazily created MDCoreConfig.
            if ("INBOX".equals(str4) || !CommonHelpers.isEnabled(MobileConfigs.forSession(((BcnMDSyncManager) this.fetcher).userSession, false), 36319806831735591L)) {
                BcnMDSyncManager bcnMDSyncManager = (BcnMDSyncManager) this.fetcher;
                AtomicInteger atomicInteger = BcnMDSyncManager.SYNC_COUNTER;
                mDCoreService.A08((LabelledValue2) this.resultCallback, str4, null, new SwitchLambda22(this.holder, 105), ((MDCoreConfig) bcnMDSyncManager.mdCoreConfigLazy.getValue()).A01.A00);
            } else {
                BcnMDSyncManager bcnMDSyncManager2 = (BcnMDSyncManager) this.fetcher;
                AtomicInteger atomicInteger2 = BcnMDSyncManager.SYNC_COUNTER;
                mDCoreService.A09((LabelledValue2) this.resultCallback, str4, new SwitchLambda22(this.holder, 104), ((MDCoreConfig) bcnMDSyncManager2.mdCoreConfigLazy.getValue()).A01.A00);
            }
        }
        // Every path except the share path returns Unit.
        return Unit.INSTANCE;
    }
}
