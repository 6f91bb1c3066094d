/*
 * Packs several UI callbacks into one zero-argument function object: an integer kind picks the
 * branch, and two untyped references carry the objects that branch needs. invoke switches on the
 * kind, casts payload and target to the types that branch expects, does the work (analytics
 * logging, launching a screen or report flow, dispatching a screen-query request, or running an
 * action set) and returns Unit.INSTANCE. The fields are final, so an instance can be invoked more
 * than once with the same inputs. schedule builds an instance and hands it to a RememberStore.
 * Each kind must be paired with matching payload and target types, or invoke fails with
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Implements Function0, so an instance can be passed anywhere a no-argument callback returning
 * Unit is accepted.
 */
public final class DispatchAction4 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Kinds without their own case, such as 4, 5 or 8, fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Usually the owning host or view model whose fields the branch reads. It is cast per kind in
     * invoke.
     */
    public final Object payload;
    /**
     * Usually the Context, Activity or scope key the branch acts on. It is cast per kind in
     * invoke.
     */
    public final Object target;

    /**
     * The parameter order differs from the field order: the first object becomes target and the
     * second becomes payload.
     */
    public DispatchAction4(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.payload = obj2;
        this.target = obj;
    }

    /**
     * Every kind ends with the activity as target and the host as payload. The check for kinds 6
     * and 7 only changes the order of the two assignments.
     */
    public DispatchAction4(Activity activity, FolderNavigationHost folderNavigationHost, int i) {
        super(0);
        this.kind = i;
        if (i != 6) {
            if (i != 7) {
                this.target = activity;
                this.payload = folderNavigationHost;
                return;
            }
        }
        this.payload = folderNavigationHost;
        this.target = activity;
    }

    /**
     * Builds the callback with obj as target and obj2 as payload, stores it in the RememberStore
     * and returns that same instance.
     */
    public static DispatchAction4 schedule(RememberStore rememberStore, Object obj, Object obj2, int i) {
        DispatchAction4 dispatchAction4 = new DispatchAction4(i, obj, obj2);
        rememberStore.storeValue(dispatchAction4);
        return dispatchAction4;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Each branch reads only payload and target. Every normal path sets result to
        // Unit.INSTANCE, and kinds 1 and 20 can throw instead.
        switch (this.kind) {
            case 0: {
                NuxCommunityPickerV2ViewModel nuxCommunityPickerV2ViewModel = (NuxCommunityPickerV2ViewModel) this.payload;
                Object obj = this.target;
                StateCell uiState = nuxCommunityPickerV2ViewModel.uiState;
                // A tap while a submission is already in progress returns at once, so logging and
                // the launch below run once per submission.
                if (((CommunityPickerState2) uiState.getValue()).isSubmitting) {
                    result = Unit.INSTANCE;
                    break;
                }
                // Retry until the state update is applied atomically
                Object current;
                // The copy sets the submitting flag from the value read in the same iteration. The
                // loop rereads the value and rebuilds the copy each time accept returns false.
                while (!uiState.accept(current = uiState.getValue(), CommunityPickerState2.copy((CommunityPickerState2) current, null, null, null, null, null, null, null, null, null, null, 129023, true, false))) {
                }
                // State is read again after the update, so the lists below reflect the submitting
                // state.
                CommunityPickerState2 state = NuxCommunityPickerV2ViewModel.currentState(nuxCommunityPickerV2ViewModel);
                List pickedItems = NuxCommunityPickerV2ViewModel.getPickedItems(state);
                ArrayList followedItems = CollectionUtils4.newArrayList();
                ArrayList otherItems = CollectionUtils4.newArrayList();
                // Splits the picked items by whether the state's followed items contain them. For
                // example, picks [a, b, c] with followed {b} give followed [b] and other [a, c].
                for (Object next : pickedItems) {
                    InteropUtils.addToEitherList(next, followedItems, otherItems, NuxCommunityPickerV2ViewModel.getFollowedItems(state).contains(next) ? 1 : 0);
                }
                UserSession userSession = nuxCommunityPickerV2ViewModel.userSession;
                AnalyticsLogger10 analyticsLogger10 = CommunityPickerNuxLogger.defaultLoggerProvider;
                InterestType2 interestType2 = InterestType2.CONTINUE;
                AbstractMap followedSources = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(followedItems));
                // Each item maps to its recorded source, or to SINGLE when none is recorded. With
                // itemSources {a: X}, the other map becomes {a: X, c: SINGLE}.
                for (Object next2 : followedItems) {
                    Object source = state.itemSources.get(next2);
                    if (source == null) {
                        source = SourceKind.SINGLE;
                    }
                    followedSources.put(next2, source);
                }
                AbstractMap otherSources = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(otherItems));
                for (Object next3 : otherItems) {
                    Object source2 = state.itemSources.get(next3);
                    if (source2 == null) {
                        source2 = SourceKind.SINGLE;
                    }
                    otherSources.put(next3, source2);
                }
                List items = state.items;
                ArrayList selectedCommunities = CollectionUtils4.newArrayList();
                // Keeps, in list order, only the items whose id is in selectedItemIds.
                for (Object next4 : items) {
                    CommunityItem communityItem = (CommunityItem) next4;
                    InteropUtils.addIfInSet(communityItem.id, next4, selectedCommunities, state.selectedItemIds);
                }
                AbstractMap communitySources = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(selectedCommunities));
                for (Object next5 : selectedCommunities) {
                    CommunityItem communityItem = (CommunityItem) next5;
                    // Uses the logging key when present and falls back to the id. Two items that
                    // produce the same key leave only the later item's source in the map.
                    String key = communityItem.loggingKey;
                    if (key == null) {
                        key = communityItem.id;
                    }
                    Object source3 = state.itemEntrySources.get(communityItem.id);
                    if (source3 == null) {
                        source3 = SourceKind.SINGLE;
                    }
                    communitySources.put(key, source3);
                }
                CommunityPickerNuxLogger.logSelection(interestType2, analyticsLogger10, userSession, followedSources, otherSources, communitySources);
                // Reads the picked list from the current state again, for the follow-all event.
                List pickedIds = NuxCommunityPickerV2ViewModel.getPickedItems(NuxCommunityPickerV2ViewModel.currentState(nuxCommunityPickerV2ViewModel));
                // The follow-all event is logged only when something was picked.
                if (!pickedIds.isEmpty()) {
                    EntryPointHolder entryPointHolder = (EntryPointHolder) nuxCommunityPickerV2ViewModel.repository.entryPointState.getValue();
                    ArrayList communities = ListFactory2.sizedArrayList(pickedIds);
                    Iterator it = pickedIds.iterator();
                    while (it.hasNext()) {
                        // The id is null-checked before it is used as a cache key.
                        String communityId = CollectionUtils4.nextString(it);
                        CommunityNameCache nameCache = nuxCommunityPickerV2ViewModel.nameCache;
                        NullChecks.checkNotNull(communityId, 0);
                        String name = (String) nameCache.names.get(communityId);
                        // An id with no cached name is logged with an empty name rather than
                        // skipped, so the list has one entry per picked id.
                        if (name == null) {
                            name = "";
                        }
                        CommunityIdName communityIdName = new CommunityIdName();
                        communityIdName.id = communityId;
                        communityIdName.name = name;
                        // Store fence so the fields are visible before the object is shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        communities.add(communityIdName);
                    }
                    String lastStepName = FollowingLogger.lastStepName;
                    UserSession userSession2 = nuxCommunityPickerV2ViewModel.userSession;
                    EntryPoint5 entryPoint = entryPointHolder.toEntryPoint();
                    String waterfallId = SuggestedBundleLogger.WATERFALL_ID;
                    // The event action is "create" and carries the id and name pair for every
                    // picked community.
                    FollowingLogger.logFollowAllTap(SuggestedBundleLogger.resolveBundleType(entryPointHolder, analyticsLogger10.getModuleName()), entryPoint, analyticsLogger10, userSession2, null, "create", null, null, null, null, null, communities);
                }
                // Runs after both logging steps, using the view model's own scope. The
                // caller-supplied target is passed through.
                ComposeEffectBlock.launchInScope(obj, nuxCommunityPickerV2ViewModel, ScopeProvider2.scopeOf(nuxCommunityPickerV2ViewModel), 19);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                ArchiveHost archiveHost = (ArchiveHost) this.payload;
                Context context = (Context) this.target;
                UserSessionProvider2 adItem = archiveHost.adItem;
                String adId = null;
                String trackingData = null;
                // Ad id and tracking data are read only when the host item is a MessageItem whose
                // media and ad info are both present.
                if (adItem instanceof MessageItem) {
                    MediaModel4 media = ((MessageItem) adItem).media;
                    if (media != null) {
                        AdInfo adInfo = media.data.adInfo;
                        if (adInfo != null) {
                            adId = adInfo.getAdId();
                            trackingData = adInfo.getTrackingData();
                        }
                    }
                }
                AdsRequest adsRequest = archiveHost.adsRequest;
                // Missing values get defaults, "" for tracking data and "0" for the ad id, so
                // those two parameters are never null. The entry point and the fourth key are left
                // null.
                Map createMapOfThree = CommonUtils.createMapOfThree("tracking_data", trackingData == null ? "" : trackingData, CollectionUtils4.pairOf("ad_id", adId == null ? "0" : adId), CollectionUtils4.pairOf("entry_point", null), CollectionUtils4.pairOf(StringTable2.getString(415), null));
                LinkedHashMap params = CollectionUtils4.newLinkedHashMap();
                // A negative count from the merge throws instead of dispatching a request.
                if (CommonUtils.putAllAndCount(params, createMapOfThree) >= 0) {
                    LinkedHashMap convertedParams = CollectionUtils4.newLinkedHashMap();
                    Iterator entries = CollectionUtils4.entryIterator(params);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(entries);
                        // Each parameter is also converted into a second map, and the request
                        // receives both. The raw map is passed as a copy taken after the
                        // conversion loop.
                        MapUtils.putConverted(entry.getKey(), convertedParams, entry, AdBreakParamConverter.INSTANCE);
                    }
                    Map paramsSnapshot = MapSnapshots.copyOf(params);
                    CommonUtils.dispatchEvent(context, new GarvoriaRequest2(true, null, "com.garvoria.www.screen_query.GarvoriaCDSKitKatAdBreakSimplifiedSelectionThreadsScreenQuery", null, null, paramsSnapshot, convertedParams, null, 719983200, 0L, true), new GarvoriaStyle(null, null, null, null, null, "tertiary", 1.0f, 1.0f, false, false, false, true, false, false), GarvoriaRegistry.getObjectSet(adsRequest.hostData, false), 1);
                    // The host is dismissed only after the request has been dispatched.
                    archiveHost.dismiss();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    throw ViewUtils.createException();
                }
            }
            case 2: {
                ArchiveHost archiveHost2 = (ArchiveHost) this.payload;
                Activity activity = (Activity) this.target;
                // The report tap is logged before the media lookup, so it is recorded even when no
                // report flow opens.
                ArchiveHost.logAction(ActionEvent.REPORT_AD, archiveHost2);
                IntegrityDelegate integrityDelegate = archiveHost2.integrityDelegate;
                String mediaId = archiveHost2.mediaId;
                // A null media id fails here, before any session or lookup work.
                NullChecks.requireNotNull(mediaId);
                UserSession userSession3 = integrityDelegate.userSession;
                MediaModel4 media = CollectionUtils4.getMedia(userSession3, mediaId);
                // Tracking and the report flow both need the media to be found and its thread flag
                // to be enabled. Otherwise only the dismiss below runs.
                if (media != null && ThreadFlags.isEnabled(ThreadFlagReader.read(media))) {
                    ModuleFeedChecker moduleFeedChecker = ModuleFeedChecker.INSTANCE;
                    ItasWrapper itasWrapper = ItasDataFactory3.createItasWrapper(media);
                    ActionBarConfigurable actionBarConfigurable = integrityDelegate.analyticsModule;
                    // The ad event is built and dispatched only when the checker accepts this
                    // media, session and module. The report flow runs either way.
                    if (moduleFeedChecker.shouldTrack(itasWrapper, userSession3, actionBarConfigurable)) {
                        GraphQLData graphQLData = media.getGraphQLData(-1785386454, "itas-android");
                        GraphQLKey graphQLKey = CollectionUtils4.graphQLKey("itas-android", -1785386454);
                        GraphQLWrapper wrapper = new ItasAdMediaWrapper(graphQLKey, graphQLData);
                        String label = StringTable3.getString(428);
                        GraphQLTree tree = wrapper.tree;
                        AdEventBuilder builder = AdEventFactory.create(tree, userSession3, actionBarConfigurable, label);
                        Class wrapperClass = wrapper.getClass();
                        // Reuse the cached child wrapper, or build and cache it on first access
                        Object child = tree.getCachedChild(283678192, wrapperClass);
                        ItasAdChildWrapper childWrapper = null;
                        if (child != null) {
                            // A cached sentinel records an earlier lookup that found no child, so
                            // it maps back to null without reading the tree again.
                            if (child == CacheSentinel.NULL_VALUE) {
                                child = null;
                            }
                        } else {
                            GraphQLTree childTree = tree.getChildTree(283678192);
                            if (childTree != null) {
                                childWrapper = new ItasAdChildWrapper(null, childTree);
                            }
                            child = childWrapper;
                            // A missing child tree is cached as well, which stores a null wrapper
                            // for later calls to resolve.
                            tree.cacheChild(wrapperClass, childWrapper, 283678192);
                        }
                        AdEventBuilder itemBuilder = builder.setItem(ItemAdapters.fromWrapper(child));
                        itemBuilder.trackingToken = tree.getStringField(3355);
                        itemBuilder.moduleName = actionBarConfigurable.getModuleName();
                        AdEventBuilder flaggedBuilder = itemBuilder.setFlag(true);
                        // The session and tracking token are attached only for eligible sessions.
                        if (SessionChecks.isEligible(userSession3)) {
                            flaggedBuilder.attachSession(userSession3, tree.getStringField(3355));
                        }
                        EventLogger eventLogger = EventLogger.forModule(actionBarConfigurable, userSession3);
                        AdEventDecorator.decorate(tree, flaggedBuilder);
                        FeatureMarkers.record(505);
                        NullChecks.requireNotNull(flaggedBuilder);
                        AdEventDispatcher.dispatch(eventLogger, flaggedBuilder);
                    }
                    AdInfo adInfo = media.data.adInfo;
                    String reportedId;
                    // The report targets the ad id when ad info exists and has one, and falls back
                    // to the media id otherwise.
                    if (adInfo == null || (reportedId = adInfo.getAdId()) == null) {
                        reportedId = mediaId;
                    }
                    ReportFlowBuilder reportFlow = SessionScopedFactory.create(activity, actionBarConfigurable, userSession3, ReportLocation.PRIMARY, ReportSurface.PRIMARY, reportedId);
                    reportFlow.entryPoint = ReportEntryPoint.REPORT_AD_BUTTON;
                    String label2 = String.valueOf(ComposeUtils2.getDefaultLabel());
                    String extraKey = StringTable2.getString(191);
                    reportFlow.extras.put(extraKey, label2);
                    // The callback holds the delegate and media for when the report flow finishes.
                    reportFlow.callback = new IntegrityCheckAction(integrityDelegate, media);
                    ReportFlowBuilder.launch(reportFlow);
                }
                // Dismiss runs on every path through this branch, including when the media is
                // missing or disabled.
                archiveHost2.dismiss();
                result = Unit.INSTANCE;
                break;
            }
            case 3:
                // The cancel tap is logged only when the unwrapped privacy state is not public. A
                // public state does nothing.
                if (((PrivacyState) CollectionUtils4.unwrapValue(this.target)).status != PrivacyStatus.PrivacyStatusPublic) {
                    PrivacyReplyTask privacyReplyTask = (PrivacyReplyTask) this.payload;
                    String replyMediaId = privacyReplyTask.mediaId;
                    UserSession userSession4 = privacyReplyTask.userSession;
                    ActionBarConfigurable actionBarConfigurable2 = privacyReplyTask.analyticsModule;
                    // All three reply fields must be non-null before the logger is created.
                    CollectionUtils4.checkAllNotNull(replyMediaId, userSession4, actionBarConfigurable2);
                    EventLogger eventLogger2 = ComposerHelpers.createLogger(actionBarConfigurable2, userSession4);
                    MediaModel4 replyMedia = CollectionUtils4.getMedia(userSession4, replyMediaId);
                    // A reply media that cannot be found skips the event entirely.
                    if (replyMedia != null) {
                        GraphQLData graphQLData2 = replyMedia.getGraphQLData(1981322191, "itas-android");
                        GraphQLKey graphQLKey2 = CollectionUtils4.graphQLKey("itas-android", 1981322191);
                        GraphQLWrapper wrapper2 = new ItasReplyMediaWrapper(graphQLKey2, graphQLData2);
                        LogEvent logEvent = eventLogger2.newEvent("barcelona_reply_public_only_cancel_tap");
                        String idPart = MediaUtils.getFirstPart(replyMediaId);
                        // Logs the first part of the media id as a number. An empty first part is
                        // logged as 0 rather than parsed.
                        logEvent.putValue("media_id", LongParser.parse(idPart.length() == 0 ? "0" : idPart));
                        EventFields.putModule(logEvent, actionBarConfigurable2);
                        ViewMathUtils.setClientInfo(logEvent, ClientInfo.current());
                        GraphQLTree tree2 = wrapper2.tree;
                        Class wrapperClass2 = wrapper2.getClass();
                        // Reuse the cached child wrapper, or build and cache it on first access
                        Object child2 = tree2.getCachedChild(3599307, wrapperClass2);
                        ItasReplyChildWrapper childWrapper2 = null;
                        if (child2 != null) {
                            if (child2 == CacheSentinel.NULL_VALUE) {
                                child2 = null;
                            }
                        } else {
                            GraphQLTree childTree2 = tree2.getChildTree(3599307);
                            if (childTree2 != null) {
                                childWrapper2 = new ItasReplyChildWrapper(null, childTree2);
                            }
                            child2 = childWrapper2;
                            tree2.cacheChild(wrapperClass2, childWrapper2, 3599307);
                        }
                        GraphQLWrapper author = (GraphQLWrapper) child2;
                        String authorId;
                        Long parsedAuthorId;
                        // The author id is parsed in base 10. It stays null when there is no
                        // author or the author has no id.
                        if (author != null && (authorId = GraphQLTree.getIdOf(author)) != null) {
                            parsedAuthorId = NumberParser.toLongOrNull(authorId, 10);
                        } else {
                            parsedAuthorId = null;
                        }
                        ViewMathUtils.setMediaAuthorId(logEvent, parsedAuthorId);
                        logEvent.log();
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 6: {
                UserSession userSession5 = ((FolderNavigationHost) this.payload).userSession;
                // The tap is logged before the device check, so it is recorded on both outcomes.
                new SuggestedLogger(userSession5).log(EventName.EDIT_PROFILE_TAP, EventSource2.MV4C, null);
                Context context2 = (Context) this.target;
                // When the other app can be opened, a deep link is built from the scheme, the
                // string table authority and an entrypoint query parameter.
                if (DeviceUtils.canOpenInstagram(context2)) {
                    Uri.Builder scheme = new Uri.Builder().scheme("instagram");
                    String authority = StringTable.getString(2341);
                    scheme.authority(authority);
                    scheme.appendQueryParameter("entrypoint", "nme_threads_edit_profile");
                    ToastHelper2.openUri(context2, CollectionUtils4.buildUri(scheme), false);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // Otherwise the store listing is opened instead of the deep link.
                    DeviceUtils.openAppStore(context2, "com.dalnera.android", "com.dalnera.barcelona");
                    result = Unit.INSTANCE;
                    break;
                }
            }
            case 7:
                // Opens the profile for the host's session with a fixed argument of 0.
                ProfileLauncher.launch((Context) this.target, ((FolderNavigationHost) this.payload).userSession, 0L);
                result = Unit.INSTANCE;
                break;
            case 12: {
                CompositionView compositionView = ((FolderNavigationHost) this.payload).compositionView;
                // Binds the scope key to the host's composition view before launching the chat
                // route, the same binding the default branch does alone.
                NavigationBinder.bind((ComposeScopeKey) this.target, compositionView);
                ChatRouteLauncher.launch(compositionView, DraftSaveParams.DEFAULT, false, false);
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                CommunityNotesComposerLauncher communityNotesComposerLauncher = CommunityNotesComposerLauncher.INSTANCE;
                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.payload;
                // Launches the composer from the target activity with source "deeplink" and the
                // host's view and session.
                communityNotesComposerLauncher.launch((Activity) this.target, folderNavigationHost.compositionView, folderNavigationHost.userSession, null, "deeplink", null);
                result = Unit.INSTANCE;
                break;
            }
            case 18:
                // Runs the holder's action set with the target as its argument. Kind 19 does the
                // same with the share card's action set.
                ActionSet2.run(((ActionSetHolder) this.payload).actionSet, this.target);
                result = Unit.INSTANCE;
                break;
            case 19:
                ActionSet2.run(((ShareCardWrapper) this.payload).actionSet, this.target);
                result = Unit.INSTANCE;
                break;
            case 20: {
                ShareTarget9 shareTarget9 = (ShareTarget9) this.payload;
                Context context3 = (Context) this.target;
                // Long.parseLong throws NumberFormatException when userId is not a decimal number,
                // before any request is built.
                Map memorializationParams = MapFactory2.singletonMap("memorialized_user_igid", Long.parseLong(shareTarget9.userId));
                NullChecks.checkNotNull(memorializationParams, 0);
                LinkedHashMap params2 = CollectionUtils4.newLinkedHashMap();
                // Follows the same merge, convert and copy steps as kind 1, with the
                // memorialization converter.
                if (CommonUtils.putAllAndCount(params2, memorializationParams) >= 0) {
                    LinkedHashMap convertedParams2 = CollectionUtils4.newLinkedHashMap();
                    Iterator entries2 = CollectionUtils4.entryIterator(params2);
                    while (entries2.hasNext()) {
                        Map.Entry entry2 = CollectionUtils4.nextEntry(entries2);
                        MapUtils.putConverted(entry2.getKey(), convertedParams2, entry2, MemorializationParamConverter.INSTANCE);
                    }
                    Map paramsSnapshot2 = MapSnapshots.copyOf(params2);
                    GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(true, null, "com.garvoria.www.threads.memorialization.GarvoriaThreadsManageMemorializationScreenQuery", null, null, paramsSnapshot2, convertedParams2, null, 719983200, 0L, true);
                    GarvoriaObjectSet garvoriaObjectSet = GarvoriaRegistry.getObjectSet(shareTarget9.hostData, false);
                    // The header title comes from an app string resource read through the target
                    // context.
                    String string = context3.getString(2131955823);
                    GarvoriaHeaderConfig garvoriaHeaderConfig = new GarvoriaHeaderConfig(null, null, null, null, null, string, null, null, false, false, false);
                    CommonUtils.dispatchEvent(context3, garvoriaRequest2, new GarvoriaModule(garvoriaHeaderConfig, null, null, null, null, null, null, null, null, null), garvoriaObjectSet, 1);
                    // The share target is dismissed only after the request has been dispatched.
                    ShareTarget9.dismiss(shareTarget9);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    throw ViewUtils.createException();
                }
            }
            default: {
                // Covers every kind without its own case: it only binds the scope key to the
                // host's composition view.
                CompositionView compositionView2 = ((FolderNavigationHost) this.payload).compositionView;
                NavigationBinder.bind((ComposeScopeKey) this.target, compositionView2);
                result = Unit.INSTANCE;
                break;
            }
        }
        // All branches that return give Unit.INSTANCE.
        return result;
    }
}
