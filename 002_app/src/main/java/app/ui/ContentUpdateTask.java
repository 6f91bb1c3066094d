/*
 * Runs one of three deferred actions chosen by an integer tag, and each one returns Unit when it
 * finishes. Tag 0 takes a content-scheduling fragment and a media item and logs the load. If the
 * item's kind is "story", it adds the item to a prefetch sticker state and opens the reel viewer
 * on it; other kinds go through a GraphQL and config lookup instead. Tag 1 and every other tag
 * rebuild the search typeahead state held in the coordinator's MutableStateFlow with a read, build
 * and compareAndSet retry loop, then log the query from the task's snapshot. The two search
 * branches differ only in which state fields they read: the secondary fields with the fallback
 * query for tag 1, and the primary fields with the seed query otherwise.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelViewerConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

/**
 * Holds a tag and two untyped arguments. invoke casts first and second to the types its tag branch
 * expects, so a mismatched pair fails with ClassCastException when the task runs, not when it is
 * built.
 */
public final class ContentUpdateTask extends LambdaBase implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ContentUpdateTask(int tag, Object first, Object second) {
        super(0);
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Tag 0 is the scheduling action and tag 1 is the fallback-query search update. Any other
        // value, not just 2, takes the default branch.
        switch (this.tag) {
            case 0: {
                ContentSchedulingFragment contentSchedulingFragment = (ContentSchedulingFragment) this.first;
                ContentSchedulingLogger eventLog2 = contentSchedulingFragment.logger;
                // The logger field must be set before this task runs. If it is still null, the
                // precondition records the field name, the created exception is thrown, and
                // nothing below executes.
                if (eventLog2 == null) {
                    Preconditions.checkFieldInitialized("contentSchedulingLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                MediaModel4 mediaModel4 = (MediaModel4) this.second;
                // The instanceof checks in the non-story branch test this Object view of the same
                // item.
                Object media = mediaModel4;
                // The event is logged for every item before the kind check, with the pending and
                // loaded state constants, the media kind and an empty extra map.
                eventLog2.logEvent(Constants2.pendingState, Constants2.loadedState, mediaModel4.metadata.mediaKind, EmptyMap.instance);
                // The literal comes first, so a null mediaKind goes to the else branch instead of
                // throwing.
                if ("story".equals(mediaModel4.metadata.mediaKind)) {
                    UserSession userSession = contentSchedulingFragment.getUserSession();
                    Preconditions.requireNonNull(userSession);
                    ImagePrefetcher prefetcher = ImagePrefetcher.forSession(userSession);
                    String sessionKey = mediaModel4.metadata.sessionKey;
                    LinkedAccount account = mediaModel4.metadata.account;
                    PromptUserAdapter adapter = new PromptUserAdapter(account);
                    List items = Collections.singletonList(media);
                    // A new sticker state is made on each call for the item's session key, with
                    // the third argument set to true.
                    PromptStickerItem stickerState = prefetcher.createStickerState(adapter, sessionKey, true);
                    // items always holds exactly the one media item, so the loop body runs once.
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        MediaModel4 item = LayoutInflaterUtils.nextMedia(iterator);
                        Preconditions.requireNonNull(item);
                        // Copy-on-write under the state's lock: the current set is copied, the
                        // item is added, and an unmodifiable set is swapped in, so anyone holding
                        // the old set never sees it change. maxPosition only grows: with
                        // maxPosition 3, an item at position 5 raises it to 5, while one at
                        // position 2 leaves it at 3. dirty is set even when the item was already
                        // present.
                        synchronized (stickerState.lock) {
                            java.util.Set set_copy = stickerState.items;
                            HashSet newItems = new HashSet<>(set_copy);
                            newItems.add(item);
                            if (item.getPosition() > stickerState.maxPosition) {
                                stickerState.maxPosition = item.getPosition();
                            }
                            stickerState.dirty = true;
                            stickerState.items = Collections.unmodifiableSet(newItems);
                        }
                    }
                    // Registration comes after the item has been added, so the prefetcher is
                    // handed a state that already contains it.
                    ImagePrefetcher.register(stickerState, prefetcher, sessionKey);
                    // The IS_UNPUBLISHED flag set to "1" is passed to the launch as an extra
                    // parameter.
                    java.util.Map extraParams = MapFactory2.mapOf(ViewerFlag.IS_UNPUBLISHED, "1");
                    ReelLauncherFactory reelLauncherFactory = (ReelLauncherFactory) EventLogger10.getService(670);
                    UserSession launchSession = contentSchedulingFragment.getUserSession();
                    ReelLaunchCallback callback = new ReelLaunchCallback(contentSchedulingFragment);
                    ReelLaunchRequest request = reelLauncherFactory.create(contentSchedulingFragment.getComponent(), launchSession, callback);
                    // The tray session id comes from the fragment's selectedIdsFlow. A null value
                    // fails the check, and a non-String value fails the cast on the next line.
                    Object traySessionIdValue = contentSchedulingFragment.selectedIdsFlow.getValue();
                    Preconditions.requireNonNullObject(traySessionIdValue);
                    request.traySessionId = (String) traySessionIdValue;
                    ViewerConfigBuilder configBuilder = new ViewerConfigBuilder();
                    request.viewerConfig = new ReelViewerConfig(configBuilder);
                    request.extraParams = extraParams;
                    UserSession userSession2 = request.userSession;
                    NavigationHost launchHost = request.launchHost;
                    AnalyticsLogger10 mediaRequestParams = request.containerModule;
                    // The request's session, host and module are validated before the launcher is
                    // filled, so a failure stops the launch before any field is copied.
                    CollectionUtils4.validateLaunch(userSession2, launchHost, mediaRequestParams);
                    // The launcher is filled field by field from the request. Its viewerConfig
                    // starts as a fresh default and is then replaced by the request's config a few
                    // lines down.
                    ReelViewerLauncher launcher = new ReelViewerLauncher();
                    launcher.userSession = userSession2;
                    launcher.launchHost = launchHost;
                    launcher.containerModule = mediaRequestParams;
                    ViewerConfigBuilder configBuilder2 = new ViewerConfigBuilder();
                    launcher.viewerConfig = new ReelViewerConfig(configBuilder2);
                    launcher.scrollListener = new ScrollListenerAdapter(launcher, 2);
                    launcher.flowHelper = new FlowHelperAdapter(launcher, 13);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    launcher.traySessionId = request.traySessionId;
                    launcher.animationHandle = null;
                    launcher.containerModuleOverride = null;
                    launcher.useContainerModuleOverride = false;
                    launcher.viewerConfig = request.viewerConfig;
                    launcher.mediaRequestParams = request.extraParams;
                    List stickers = Collections.singletonList(stickerState);
                    // Opens the viewer on the single sticker state with the scheduled-story entry
                    // point, passing the state both alone and as a one-element list.
                    ReelViewerLauncher.launch(stickerState, TrayEntryPoint.SCHEDULED_STORY, launcher, null, stickers);
                } else {
                    GraphQLData itemData;
                    // Gets a GraphQLData view of the item. It is used directly when it already is
                    // one and wrapped when it is a TypeModel. In the two remaining cases it is
                    // fetched from the model with the same fixed arguments.
                    if (media instanceof GraphQLData) {
                        itemData = (GraphQLData) media;
                    } else if (media instanceof TreeDataSource) {
                        itemData = mediaModel4.getGraphQLData(1685433867, "itas-android");
                    } else if (media instanceof TypeModel) {
                        TypeModelGraphQLData wrapper = new TypeModelGraphQLData(mediaModel4);
                        itemData = wrapper;
                    } else {
                        itemData = mediaModel4.getGraphQLData(1685433867, "itas-android");
                    }
                    GraphQLData cwbRequest = itemData.ETf_2(168729991);
                    ComponentContext3 cwbConfigContext = ViewHelpers2.createItasRequest(cwbRequest, 168729991);
                    CwbCacheHolder cwb = new CwbCacheHolder(cwbConfigContext, cwbRequest);
                    ModelBase4 cwbContentItem = cwb.getCwb();
                    // cwbStatus stays null when there is no content item, and the enum read falls
                    // back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so isActiveState compares one of
                    // these against ACTIVE.
                    Enum cwbStatus = null;
                    if (cwbContentItem != null) {
                        cwbStatus = cwbContentItem.node.getEnumObject(ActivityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    }
                    boolean cwbActive = CollectionUtils4.isActiveState(cwbStatus, ActivityStatus.ACTIVE);
                    UserSession userSession = contentSchedulingFragment.getUserSession();
                    contentSchedulingFragment.getHostContext();
                    String moduleName = contentSchedulingFragment.getComponent().getModuleName();
                    Preconditions.checkIndex(userSession, 0);
                    Preconditions.requireNonNullName(moduleName);
                    // The mobile config call is made only when the status counts as active.
                    if (cwbActive) {
                        ObjectHelpers2.setMobileConfigLong(MobileConfigProvider.getMobileConfigContext(userSession, false), 36324591416789897L);
                    }
                    throw LayoutInflaterUtils.createIllegalStateException(571);
                }
                break;
            }
            case 1: {
                SearchUpdater updater = ((UpdaterHolder) this.first).updater;
                SearchTypeaheadState snapshot = (SearchTypeaheadState) this.second;
                // label comes from the task's snapshot, not from the live state, so the logged
                // query is the one captured when the task was created.
                String label = snapshot.fallbackQuery;
                SearchCoordinator coordinator = updater.coordinator;
                MutableStateFlow stateFlow = coordinator.stateHolder.stateFlow;
                // Optimistic update: read the current state, build the new value from it, and
                // retry with a fresh read if compareAndSet fails because another writer changed
                // the flow in between. Everything built inside the loop must come from _state, not
                // from the outer snapshot.
                while (true) {
                    Object next2 = stateFlow.getValue();
                    SearchTypeaheadState _state = (SearchTypeaheadState) next2;
                    List nextValue = _state.items;
                    ArrayList items = ListUtils4.mapList(ItemTransformer.instance, nextValue);
                    String nextValue2 = _state.secondaryText;
                    Object sectionData;
                    List items2;
                    // A titled section with items is used only when secondaryText is non-empty and
                    // secondaryItems is non-null and non-empty. For example, the text "Recent"
                    // with an empty list falls through to the plain section.
                    if (nextValue2 != null && nextValue2.length() != 0 && (items2 = _state.secondaryItems) != null && !items2.isEmpty()) {
                        SectionWithItems section = new SectionWithItems();
                        section.title = nextValue2;
                        section.items = items2;
                        section.query = _state.fallbackQuery;
                        sectionData = section;
                    } else {
                        PlainSection section = new PlainSection();
                        section.text = _state.secondaryLabel;
                        Integer icon = _state.secondaryIcon;
                        section.iconResId = icon;
                        section.query = _state.fallbackQuery;
                        // The plain section is always enabled, and its text or icon may be null.
                        section.enabled = true;
                        sectionData = section;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ArrayList sections = ListUtils4.mapList(sectionData, items);
                    if (!SearchTypeaheadState.compareAndSet(_state, next2, sections, stateFlow)) {
                        continue;
                    }
                    break;
                }
                // A null query is logged as an empty string.
                coordinator.logger.logEvent(label == null ? "" : label, StringConstants2.getStringByIndex(440));
                break;
            }
            // Mirrors tag 1 but reads primaryText, primaryItems, label, icon and seedQuery instead
            // of the secondary fields and fallbackQuery.
            default: {
                SearchUpdater updater = ((UpdaterHolder) this.first).updater;
                SearchTypeaheadState snapshot = (SearchTypeaheadState) this.second;
                String label = snapshot.seedQuery;
                SearchCoordinator coordinator = updater.coordinator;
                MutableStateFlow stateFlow2 = coordinator.stateHolder.stateFlow;
                while (true) {
                    Object next2 = stateFlow2.getValue();
                    SearchTypeaheadState _state = (SearchTypeaheadState) next2;
                    List value = _state.items;
                    ArrayList items = ListUtils4.mapList(ItemTransformer.instance, value);
                    String primaryText = _state.primaryText;
                    Object sectionData;
                    List items2;
                    // A titled section is built only when primaryText is non-empty and
                    // primaryItems is non-null and non-empty; otherwise the plain section built
                    // from label and icon is used.
                    if (primaryText != null && primaryText.length() != 0 && (items2 = _state.primaryItems) != null && !items2.isEmpty()) {
                        SectionWithItems section = new SectionWithItems();
                        section.title = primaryText;
                        section.items = items2;
                        section.query = _state.seedQuery;
                        sectionData = section;
                    } else {
                        PlainSection section = new PlainSection();
                        section.text = _state.label;
                        Integer icon = _state.icon;
                        section.iconResId = icon;
                        section.query = _state.seedQuery;
                        section.enabled = true;
                        sectionData = section;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ArrayList sections = ListUtils4.mapList(sectionData, items);
                    if (!SearchTypeaheadState.compareAndSet(_state, next2, sections, stateFlow2)) {
                        continue;
                    }
                    break;
                }
                // A null seed query is logged as an empty string.
                coordinator.logger.logEvent(label == null ? "" : label, StringConstants2.getStringByIndex(440));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
