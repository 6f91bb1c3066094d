/*
 * Packs nine unrelated two-argument behaviours into one function object: the int kind fixed at
 * construction picks the body, and the single captured object supplies that body's receiver. Kind
 * 0 dispatches a navigation key. Kind 1 reorders picker items held in a shared StateCell with a
 * compare-and-set retry loop and logs the move. Kind 2 flattens a page's thread groups into
 * de-duplicated rows and returns them in a ScopeConfig. Kinds 3 to 8 and the default are
 * composable bodies that take a composer and a changed mask, keep callbacks and effects in
 * composer slots, emit layout nodes and render search results, a scheduled content sheet, a
 * location sheet, an audio preview list, a track row, a themed surface or a status overlay. Those
 * slots are matched by call order, so every composable body must read and write them in the same
 * sequence on each recomposition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.onboarding.navigation.key.GraphImportSheetKey;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.friendmap.locationsheet.LocationSheetLaunchConfig;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One class serves many call sites: the constructor's kind decides which body invoke runs. The
 * instance's own fields never change after construction; anything a body changes lives in the
 * captured object or in the composer.
 */
public final class ProfileContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Branch selector for invoke's switch: 0 through 8 have their own cases, and any other value,
     * negative numbers included, runs the default status-overlay body.
     */
    public final int kind;
    /**
     * Receiver for the chosen body. Kinds 0 to 7 and the default cast it to their own expected
     * type (AccountSwitcher2, PodcastProfileEditor, ProfileViewModel, SearchPage and so on), so a
     * kind paired with the wrong object fails with ClassCastException at that cast, not here; kind
     * 8 passes it on uncast as surface content.
     */
    public final Object captured;

    public ProfileContentLambda(Object captured, int kind) {
        // Passes 2 to LambdaBase, matching the two parameters that invoke takes.
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The meaning of both arguments depends on kind: strings for kind 0, two indices for kind 1, a
     * page key and a PageState for kind 2, and a composer plus an int changed mask for every
     * composable kind. Kind 2 returns a ScopeConfig; every other path that does not throw ends at
     * the final return of Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Assigned only right before ComposerTracing.traceEnd, carrying the end-trace key of
        // whichever composable branch closes its trace section.
        int traceKey;
        switch (this.kind) {
            // Kind 0 builds a GraphImportSheetKey from the two arguments and dispatches it through
            // the captured AccountSwitcher2; the key's third slot is always passed as null.
            case 0: {
                // The first argument goes through CollectionUtils4.asString while the second goes
                // through CommonUtils.toStringOrNull, so the two arguments are converted
                // differently before reaching the key.
                String graphName = CollectionUtils4.asString(p0);
                AccountSwitcher2 accountSwitcher = (AccountSwitcher2) captured;
                String graphName1 = CommonUtils.toStringOrNull(p1);
                ContextActions.dispatch(accountSwitcher, new GraphImportSheetKey(graphName, graphName1, null));
                break;
            }
            // Kind 1 moves one picker item from fromIndex to toIndex and publishes a new
            // PickerState into editor.state.
            case 1: {
                int fromIndex = CollectionUtils4.asInt(p0);
                int toIndex = CollectionUtils4.asInt(p1);
                PodcastProfileEditor editor = (PodcastProfileEditor) this.captured;
                // Equal indices are a no-op: no state write, no retry loop and no analytics event.
                if (fromIndex != toIndex) {
                    StateCell editorState = editor.state;
                    Object currentValue;
                    PickerState pickerState;
                    SubListableList reorderedItems;
                    boolean minCountReached;
                    SubListableList selectedItems;
                    Integer count;
                    // Optimistic retry loop: each pass reads a snapshot, builds the replacement
                    // only from that snapshot, and compareAndSet installs it only if the cell
                    // still holds that same snapshot. If another writer got in first, the whole
                    // pass runs again on the newer value, including the analytics logging, so a
                    // contended reorder can log more than once.
                    do {
                        Object value;
                        currentValue = value = editorState.getValue();
                        pickerState = (PickerState) value;
                        ArrayList items = ListUtils4.copyList(pickerState.items);
                        // Remove-then-insert shifts the items between the two positions. With [A,
                        // B, C], moving 0 to 2 removes A giving [B, C] and inserts at 2 giving [B,
                        // C, A]; moving 2 to 0 removes C and inserts at 0 giving [C, A, B].
                        // fromIndex must be below the size and toIndex at most size minus one, or
                        // ArrayList throws IndexOutOfBoundsException.
                        items.add(toIndex, items.remove(fromIndex));
                        // Collects badge names in their new order for the event; badges with a
                        // null name are left out of the event but stay in the reordered list.
                        ArrayList tagNames = CollectionUtils4.newList();
                        Iterator itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            String name = ((BadgeModel5) itemIterator.next()).name;
                            if (name != null) {
                                tagNames.add(name);
                            }
                        }
                        // Session and logger come from the editor so the event is attributed to
                        // the editing session.
                        UserSession session = editor.session;
                        AnalyticsLogger10 logger = editor.logger;
                        // Converts each collected name into a long id for the event's tag_ids
                        // list; the loop relies on UiHelpers2.addParsedLong taking the next
                        // element from nameIterator on every call, otherwise hasNext would never
                        // turn false.
                        ArrayList tagIds = CollectionUtils4.newList();
                        Iterator nameIterator = tagNames.iterator();
                        while (nameIterator.hasNext()) {
                            UiHelpers2.addParsedLong(tagIds, nameIterator);
                        }
                        AnalyticsEvent8 event = ObjectHelpers.createEntry(
                                SessionAccessHelpers.createSessionAccess(logger, session)
                                        .withEventName("threads_edit_profile_reorder_tag"), 788);
                        // The event is filled and sent only when ObjectHelpers.isSampled accepts
                        // it, so unsampled reorders still update the state but produce no log.
                        if (ObjectHelpers.isSampled(event)) {
                            event.setNavChain(MapUtils.setModuleNameAndGetSession(event, logger));
                            event.putList("tag_ids", tagIds);
                            event.logEvent();
                        }
                        // Fields for the new state: the reordered list, whether its size reaches
                        // editor.minCount, and selectedItems and count carried over unchanged from
                        // the snapshot; source, loading, refreshing and empty flags are also
                        // copied from the same snapshot in the create call.
                        reorderedItems = ImmutableListFactory.of(items);
                        minCountReached = InteropUtils.isAtLeast(items.size(), editor.minCount);
                        selectedItems = pickerState.selectedItems;
                        count = pickerState.count;
                    } while (!editorState.compareAndSet(currentValue, PickerState.create(pickerState.source, count,
                            reorderedItems, selectedItems, pickerState.isLoading, minCountReached,
                            pickerState.isRefreshing, pickerState.isEmpty)));
                }
                break;
            }
            // Kind 2 turns one page of grouped thread entries into a flat, de-duplicated row list.
            // The first argument is the page key, looked up in pageState.groupsByKey; the second
            // is the PageState.
            case 2: {
                Object postsKey = p0;
                PageState pageState = (PageState) p1;
                // sameKey is 0 or 1 and is used both as a flag and as a numeric threshold: header
                // rows need a group larger than it for hasReplies, and permalink params need
                // attachmentCount above it. With sameKey 1 a group needs at least two entries;
                // with 0 any non-empty group qualifies.
                int sameKey = CollectionUtils4.isSameKey(p0, pageState) ? 1 : 0;
                ProfileViewModel viewModel = (ProfileViewModel) captured;
                UserSession session = viewModel.userSession;
                // A key missing from groupsByKey is an error, not an empty page: the exception
                // from CollectionUtils4.missingValue is thrown.
                Object groupValue = pageState.groupsByKey.get(p0);
                if (groupValue == null) {
                    throw CollectionUtils4.missingValue();
                }
                List entries = (List) groupValue;
                java.util.Map labels = pageState.pageMap;
                java.util.Map styles = pageState.countMap;
                java.util.Map cache = pageState.labelMap;
                boolean groupFlag = pageState.flag;
                PageData posts = PageData.Posts;
                // postsKey keeps the page key only when it is the very same object as
                // PageData.Posts, a reference comparison; for any other key it becomes null, so
                // the later postsKey == posts test is true only on the posts page.
                if (p0 != posts) {
                    postsKey = null;
                }
                // Both profile visibility flags are read once per call and go into the shared
                // RowContext.
                ProfileFlags profileFlags = viewModel.flags;
                boolean flagA = profileFlags.visibleA;
                boolean flagB = profileFlags.visibleB;
                // The pending selection request, if any, decides which single row receives a
                // selection mode further down.
                SelectionRequest2 request = pageState.selection;
                Preconditions.requireNotNullMap(labels);
                Preconditions.requireNotNullStyleMap(styles);
                // account is derived from the session once and passed to every row builder of this
                // call, both for media and for pending entries.
                LinkedAccount account = HighlighterSession.fromSession(session);
                int offsetSize;
                // One RowContext carries the session, the label cache, sameKey and the two profile
                // flags into every renderer.buildItem call of this page.
                RowContext context = new RowContext(session, cache, offsetSize = sameKey, groupFlag, flagA, flagB);
                // Per-call follow-status cache keyed by author id, so an author who appears in
                // several entries is resolved through FollowStatusRepository once per invocation;
                // the cache is discarded when invoke returns.
                AbstractMap followCache = CollectionUtils4.newLinkedHashMap();
                // Single-element array used as a mutable running offset: the count of entries in
                // earlier groups, added to each entry's index to give its position across the
                // whole page.
                int[] offset = new int[1];
                offset[0] = 0;
                List allItems = CollectionUtils4.newList();
                // Outer loop: one ThreadLocation per group; each group's rows are gathered in
                // groupItems and appended to allItems in group order, so page order is group
                // order, then entry order.
                for (ThreadLocation location : (List<ThreadLocation>) entries) {
                    // Each group supplies its entries, its groupName used by every row it
                    // produces, and an optional header.
                    ItemGroup3 group = location.thread;
                    List childEntries = group.items;
                    ArrayList groupItems = CollectionUtils4.newList();
                    int index = 0;
                    for (Object next : childEntries) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only ever increments, so it can turn negative only
                        // after int overflow; that case throws rather than producing a wrong
                        // position.
                        if (index < 0) {
                            ThrowHelper.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ItemEntry2 entry = (ItemEntry2) next;
                        boolean isHeader = false;
                        boolean hasReplies;
                        // Only the first entry of a group is its header. The header gets
                        // hasReplies when the group has more entries than sameKey: with sameKey 1,
                        // a three-entry group gives true and a one-entry group false; every later
                        // entry gets false.
                        if (index == 0) {
                            isHeader = true;
                            int size = childEntries.size();
                            hasReplies = true;
                            if (size <= sameKey) {
                                hasReplies = false;
                            }
                        } else {
                            hasReplies = false;
                        }
                        // The entry's source decides how the row is built: TextAppInfoImpl rows
                        // come from its media, EmptyReplyFeed rows from its pending media, and any
                        // other type throws.
                        ItemSource4 source = entry.source;
                        List rows;
                        if (source instanceof TextAppInfoImpl) {
                            MediaModel4 media = ((TextAppInfoImpl) source).media;
                            MediaModel4Metadata metadata = media.metadata;
                            BarcelonaItem barcelonaItem = metadata.barcelonaItem;
                            LinkTarget linkTarget;
                            MediaModel4 linkedMedia;
                            // linkedMedia is the link target's media when the metadata carries an
                            // item with a link target; otherwise null, and then the entry's own
                            // media becomes effectiveMedia.
                            if (barcelonaItem != null && (linkTarget = barcelonaItem.getLinkTarget()) != null) {
                                linkedMedia = linkTarget.getMedia();
                            } else {
                                linkedMedia = null;
                            }
                            LinkedAccount author = metadata.linkedAccount;
                            FollowStatus followStatus;
                            // Entries without a linked author get a null followStatus. Others read
                            // the cache first; a resolved null is stored but still misses on the
                            // next get, so it is resolved again for that author.
                            if (author != null) {
                                String authorId = author.getId();
                                Object cachedFollow = followCache.get(authorId);
                                if (cachedFollow == null) {
                                    cachedFollow = AnalyticsSessionHelper.resolveItemFromTarget(
                                            FollowStatusRepository.getInstance(session), author);
                                    followCache.put(authorId, cachedFollow);
                                }
                                followStatus = (FollowStatus) cachedFollow;
                            } else {
                                followStatus = null;
                            }
                            // Every media row in the page goes through the same
                            // ThreadRenderer.INSTANCE.
                            ThreadRenderer renderer = ThreadRenderer.INSTANCE;
                            String groupName = group.groupName;
                            String mediaId = metadata.mediaId;
                            MediaModel4 effectiveMedia = linkedMedia;
                            if (linkedMedia == null) {
                                effectiveMedia = media;
                            }
                            Integer position = Constants2.LESS;
                            // Page-wide position of this entry: the entries of earlier groups plus
                            // its index within this group.
                            int absoluteIndex = offset[0] + index;
                            // linkedMediaId holds the entry's own mediaId only when a linked media
                            // item replaced it, so the renderer gets both ids; otherwise it stays
                            // null.
                            String linkedMediaId = null;
                            if (linkedMedia != null) {
                                linkedMediaId = mediaId;
                            }
                            // Both helpers read the whole group together with the current index,
                            // so these values depend on neighbouring entries, not only on this
                            // one.
                            String itasTarget = ItasSuggestionFinder.findItasTarget(childEntries, index);
                            long timestamp = media.getTimestamp();
                            boolean hasPendingItas = ItasSuggestionFinder.hasPendingItas(index, childEntries);
                            // Labels and thread styles are keyed by the linked media's id when one
                            // exists, else by the entry's own id. A missing style falls back to
                            // ThreadStyle.None, while a missing label stays null.
                            LabelStyle label = (LabelStyle) labels.get(
                                    linkedMedia != null ? linkedMedia.metadata.mediaId : mediaId);
                            ThreadStyle threadStyle = (ThreadStyle) styles.get(
                                    linkedMedia != null ? linkedMedia.metadata.mediaId : mediaId);
                            if (threadStyle == null) {
                                threadStyle = ThreadStyle.None;
                            }
                            ItemStyle style = ItemStyle.INSTANCE;
                            ThreadHeaderData header = group.header;
                            // The group header is passed only for the first entry and only when
                            // its thread section is InboxSectionType.BEST_OF_THREADS; every other
                            // entry gets null.
                            if (header == null || !isHeader || header.thread != InboxSectionType.BEST_OF_THREADS) {
                                header = null;
                            }
                            // Reads a nested integer from the media's GraphQL data in three steps:
                            // root model, child model, count model, then an integer field. Each
                            // step that finds nothing leaves attachmentCount at 0.
                            GraphQLData data = media.getGraphQLField(-439812711, "threads-android");
                            ConfigKey2 configKey = CollectionUtils4.newConfigKey("threads-android", -439812711);
                            ModelBase4 rootModel = new GraphRootModel(configKey, data);
                            TreeNode4 rootTree = rootModel.tree;
                            Class rootClass = rootModel.getClass();
                            // getObjectOfType returns a memoised child: NullSentinel.INSTANCE
                            // means an absence was cached, any other non-null value is the cached
                            // model, and null means not yet looked up. In that last case the raw
                            // node is wrapped in a GraphChildModel, or left null when there is no
                            // node, and passed to storeValue so the next read finds it.
                            Object childObject = rootTree.getObjectOfType(-1198382791, rootClass);
                            GraphChildModel childModel = null;
                            if (childObject != null) {
                                if (childObject == NullSentinel.INSTANCE) {
                                    childObject = null;
                                }
                            } else {
                                TreeNode4 childTree = rootTree.getNodeObject(-1198382791);
                                if (childTree != null) {
                                    childModel = new GraphChildModel(null, childTree);
                                }
                                childObject = childModel;
                                rootTree.storeValue(rootClass, childModel, -1198382791);
                            }
                            ModelBase4 child = (ModelBase4) childObject;
                            int attachmentCount;
                            if (child != null) {
                                TreeNode4 childTree = child.tree;
                                Class childClass = child.getClass();
                                // The same memoised lookup one level down, yielding a
                                // GraphCountModel from the child's tree.
                                Object countObject = childTree.getObjectOfType(1742594384, childClass);
                                GraphCountModel countModel = null;
                                if (countObject != null) {
                                    if (countObject == NullSentinel.INSTANCE) {
                                        countObject = null;
                                    }
                                } else {
                                    TreeNode4 countTree = childTree.getNodeObject(1742594384);
                                    if (countTree != null) {
                                        countModel = new GraphCountModel(null, countTree);
                                    }
                                    countObject = countModel;
                                    childTree.storeValue(childClass, countModel, 1742594384);
                                }
                                ModelBase4 countHolder = (ModelBase4) countObject;
                                if (countHolder != null) {
                                    // A missing integer field counts as 0, the same as a missing
                                    // child or count model.
                                    Number number = countHolder.tree.getIntegerObject(-326232312);
                                    if (number != null) {
                                        attachmentCount = number.intValue();
                                    } else {
                                        attachmentCount = 0;
                                    }
                                } else {
                                    attachmentCount = 0;
                                }
                            } else {
                                attachmentCount = 0;
                            }
                            String linkId;
                            ItemParams params;
                            // Full permalink params only when all of these hold: this is the posts
                            // page, attachmentCount exceeds sameKey, the entry has a linkId, and
                            // it equals the last entry of its group. With sameKey 1,
                            // attachmentCount 2 on the last entry of a posts group qualifies while
                            // attachmentCount 1 does not. Other rows get params with only the
                            // permalink type set.
                            if (postsKey == posts && attachmentCount > sameKey && (linkId = entry.linkId) != null
                                    && Preconditions.areEqual(ListUtils4.lastOf(childEntries), entry)) {
                                String displayName = ViewUtils.getDisplayName(rootTree);
                                LinkType permalink = LinkType.Permalink;
                                boolean pinned = entry.isPinned;
                                params = new ItemParams(permalink, permalink, displayName, groupName, null, linkId,
                                        sameKey != 0, pinned);
                            } else {
                                LinkType permalink = LinkType.Permalink;
                                params = new ItemParams(permalink, null, null, null, null, null, false, false);
                            }
                            // isLast is computed from the index and the group size, so only one
                            // position per group can be marked last.
                            boolean isLast = ComposeLambdaFactory.isLastIndex(index, ImageUrlFactory.sizeOf(childEntries));
                            // A selection mode is attached only to the row whose mediaId equals
                            // the pending request's targetId; all other rows get null.
                            SelectionMode3 selectionMode = Preconditions.areEqual(
                                    request != null ? request.targetId : null, mediaId) ? request.mode : null;
                            Boolean headerFlag = isHeader;
                            Long timestampValue = timestamp;
                            LoadingState19 loadingState = LoadingState19.INSTANCE;
                            // The built row is wrapped by ResultWrapper.wrapResult before being
                            // merged into groupItems. After absoluteIndex the positional booleans
                            // carry hasPendingItas, sameKey, hasReplies and isLast; the remaining
                            // ones are fixed at false.
                            rows = ResultWrapper.wrapResult(null,
                                    renderer.buildItem(followStatus, context, HeaderVariant.STANDARD, style, loadingState,
                                    null, threadStyle, params, label, null, selectionMode, header, entry, session,
                                    effectiveMedia, account, headerFlag, null, position, null, timestampValue,
                                    groupName, mediaId, linkedMediaId, itasTarget, null, null, null, null,
                                    null, null, null, null, null, null, null, null, absoluteIndex, false,
                                    hasPendingItas, sameKey != 0, false, false, sameKey != 0, false, false, false,
                                    false, false, hasReplies, false, false, isLast), false);
                        } else {
                            // Besides TextAppInfoImpl, only EmptyReplyFeed is accepted; any other
                            // source type throws the exception from
                            // CollectionUtils4.unsupportedType.
                            if (!(source instanceof EmptyReplyFeed)) {
                                throw CollectionUtils4.unsupportedType();
                            }
                            PendingItemFactory factory = PendingItemFactory.INSTANCE;
                            String groupName = group.groupName;
                            PendingMedia pendingMedia = ((EmptyReplyFeed) source).source;
                            Integer position = Constants2.LESS;
                            LinkedAccount entryAccount = entry.account;
                            // The user name comes from the entry's own account and is null when
                            // the entry has none.
                            String userName = entryAccount != null ? entryAccount.info.username : null;
                            int absoluteIndex = offset[0] + index;
                            boolean showRetry;
                            // showRetry is true only when the pending media is not yet uploaded
                            // and the retry config flag is on, so an uploaded item never shows it.
                            // secondaryEnabled is read from a second config flag whatever the
                            // upload state.
                            if (!PendingMediaChecker.isUploaded(pendingMedia)) {
                                boolean retryEnabled = CollectionUtils4.isEnabled(
                                        MobileConfigProvider.getExperiment(session, false), 36321576349940493L);
                                showRetry = true;
                                if (!retryEnabled) {
                                    showRetry = false;
                                }
                            } else {
                                showRetry = false;
                            }
                            boolean secondaryEnabled = CollectionUtils4.isEnabled(
                                    MobileConfigProvider.getExperiment(session, false), 36321576350202640L);
                            Boolean headerFlag = isHeader;
                            rows = ResultWrapper.wrapResult(null,
                                    factory.build(HeaderVariant.STANDARD, session, pendingMedia, account, headerFlag,
                                    position, groupName, userName, absoluteIndex, false, false, false,
                                    false, showRetry, secondaryEnabled), false);
                        }
                        // The entry's rows go into groupItems, the list being filled, which starts
                        // empty for each group and is finished once all its entries are processed.
                        MutableCollectionUtilsKt.addAllFrom(rows, groupItems);
                        index = nextIndex;
                    }
                    List groupRows = ResultWrapper.finishResult(groupItems);
                    // Moves the running offset past this group so the next group's absoluteIndex
                    // values continue after it instead of restarting at zero.
                    offset[0] = ModifierChain2.listSizePlus(childEntries, offset[0]);
                    MutableCollectionUtilsKt.addAllFrom(groupRows, allItems);
                }
                // Filters allItems through the seen set into uniqueItems; the loop relies on
                // SessionConfigHelpers.addDistinct taking the next element from itemIterator on
                // each call.
                HashSet seen = ObjectHelpers.newHashSet();
                ArrayList uniqueItems = CollectionUtils4.newList();
                Iterator itemIterator = allItems.iterator();
                while (itemIterator.hasNext()) {
                    SessionConfigHelpers.addDistinct(seen, uniqueItems, itemIterator);
                }
                SubListableList items = ImmutableListFactory.of(uniqueItems);
                // isPosts uses CollectionUtils4.isEqualTo, an equality test, whereas postsKey
                // above compared by reference.
                boolean isPosts = CollectionUtils4.isEqualTo(p0, posts);
                return new ScopeConfig(items, isPosts);
            }
            // Kind 3 is a composable body for a search page, with the composer first and the
            // changed mask second. It wraps the content in a pull-to-refresh box and shows a
            // spinner, a failure placeholder, an empty placeholder or the results list according
            // to the collected load state.
            case 3: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                // When shouldSkip returns false the body does not run and the composer skips to
                // the group end at the bottom of this case. The test combines the composer, the
                // mask and a value derived from the mask's lowest two bits.
                if (CollectionUtils4.shouldSkip(composer, changed, ComposeUtils3.flagsToSkip(changed & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(344243188);
                    }
                    Unit unit = Unit.INSTANCE;
                    // Every remembered effect and callback below is keyed on this page object, so
                    // a different SearchPage instance rebuilds them.
                    SearchPage searchPage = (SearchPage) captured;
                    boolean pageChanged = composer.changed(searchPage);
                    // Remember pattern used throughout: read the slot with rememberedValue, and
                    // rebuild and store only when a key changed or the slot still holds
                    // Helpers.emptyComposer, the marker for a slot never written. Slots are
                    // matched by call order, so inserting, removing or reordering these reads
                    // shifts every later slot.
                    Object startEffect = composer.rememberedValue();
                    ImageUrlFactory.updateIfChanged(composer, pageChanged || startEffect == Helpers.emptyComposer
                            ? RememberedEffects.createEffect(composer, searchPage, 6) : startEffect, unit);
                    LazyValue3 lazyValue = searchPage.lazyValue;
                    ObservedState loadState = FlowStateCollector.collectAsState(composer, null, null,
                            ((SearchPageModel) lazyValue.getValue()).secondaryFlow, 0, 7);
                    // Two local states: itemsState starts as EmptyItems and countState as 0. Both
                    // survive recomposition in their slots and are shared with StateSyncEffect,
                    // ResultsSyncEffect and the scroll handler below.
                    Object rememberedItems = composer.rememberedValue();
                    Object empty = Helpers.emptyComposer;
                    MutableState itemsState = (MutableState) (rememberedItems == empty
                            ? ChangeTracker.rememberStateOf(composer, EmptyItems.INSTANCE) : rememberedItems);
                    Object rememberedCount = composer.rememberedValue();
                    MutableState countState = (MutableState) (rememberedCount == empty
                            ? ChangeTracker.rememberStateOf(composer, Integer.valueOf(0)) : rememberedCount);
                    // scrollTarget is a remembered mutable state that only the results scroll
                    // handler receives.
                    Object scrollTarget = ComposerHelpers.rememberMutableState(composer, empty, null);
                    Object scope = ModifierChain2.rememberScope(composer);
                    boolean scopeChanged = ComposerChecks.changedBoth(composer, searchPage, scope);
                    Object launchAction = composer.rememberedValue();
                    if (scopeChanged || launchAction == empty) {
                        // The launch action is recreated when either searchPage or the remembered
                        // scope changes, then registered keyed on that scope.
                        launchAction = new SearchLaunchAction(23, scope, searchPage);
                        composer.updateRememberedValue(launchAction);
                    }
                    ImageUrlFactory.updateIfChangedB(composer, launchAction, scope);
                    boolean pageChanged2 = composer.changed(searchPage);
                    Object syncEffect = composer.rememberedValue();
                    if (pageChanged2 || syncEffect == empty) {
                        syncEffect = new StateSyncEffect(17, countState, itemsState, searchPage);
                        composer.updateRememberedValue(syncEffect);
                    }
                    ImageUrlFactory.updateIfChangedB(composer, syncEffect, unit);
                    Object rememberedFlag = composer.rememberedValue();
                    // refreshEnabled is read from a remembered flag; it gates pull-to-refresh and
                    // the indicator overlay, and it is also passed to both placeholders.
                    boolean refreshEnabled = ComposerChecks.readFlag(composer,
                            rememberedFlag == empty ? RememberHelpers.rememberDefault(composer, 160) : rememberedFlag);
                    ObservedState refreshingState = FlowStateCollector.collectAsState(composer, null, null,
                            ((SearchPageModel) lazyValue.getValue()).primaryFlow, 0, 7);
                    Object localValue = ModifierChain2.currentLocalValue(composer);
                    boolean localChanged = ComposerChecks.changedBoth(composer, searchPage, localValue);
                    Object localEffect = composer.rememberedValue();
                    ImageUrlFactory.updateIfChanged(composer, localChanged || localEffect == empty
                            ? EffectFactory.createEffect(composer, localValue, searchPage, 57) : localEffect, unit);
                    // refreshing comes from the primary flow and feeds rememberRefreshState; the
                    // refresh callback is rebuilt only when the page model instance changes.
                    boolean refreshing = ChangeTracker.readBool(refreshingState);
                    Object model = lazyValue.getValue();
                    boolean modelChanged = composer.changed(model);
                    Object refreshCallback = composer.rememberedValue();
                    RefreshState refreshState = RefreshStates.rememberRefreshState(composer,
                            (Function0) (CallableRef) (modelChanged || refreshCallback == empty
                                    ? InteropUtils.createCallback(composer, model, 20) : refreshCallback),
                            refreshing);
                    boolean refreshStateChanged = composer.changedInstance(refreshState);
                    Object rememberedVisibility = composer.rememberedValue();
                    // The indicator visibility is derived from refreshingState and refreshState,
                    // and the derived object is replaced when refreshState becomes a different
                    // instance.
                    ObservedState indicatorVisible = (ObservedState) (refreshStateChanged || rememberedVisibility == empty
                            ? RememberHelpers.rememberDerived(composer,
                                    new RefreshVisibilityCheck(74, refreshingState, refreshState))
                            : rememberedVisibility);
                    ModifierCompanion modifierCompanion = LayoutModifier.Companion;
                    FillModifier fillMaxSize = FillModifiers.FILL_MAX_SIZE;
                    boolean pullEnabled;
                    // Pull-to-refresh is enabled only when the flag is on and the current load
                    // state is not SearchLoading: flag on with results gives true, flag on while
                    // loading gives false, and flag off always gives false.
                    if (refreshEnabled) {
                        boolean loading = loadState.getValue() instanceof SearchLoading;
                        pullEnabled = true;
                        if (loading) {
                            pullEnabled = false;
                        }
                    } else {
                        pullEnabled = false;
                    }
                    LayoutModifier refreshModifier = RefreshModifiers.pullRefresh(fillMaxSize, refreshState, pullEnabled);
                    NodeMeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                    // The composite hash identifies this position in the composition and is handed
                    // to the node together with the local map.
                    int compositeHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
                    ComposerCore core = (ComposerCore) composer;
                    LocalMap localMap = ComposerCore.getLocalMap(core);
                    LayoutModifier materialized = ModifierChain.materialize(composer, refreshModifier);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    // A layout node can only be emitted when the composer has an applier; without
                    // one this throws before any node is created. The same guard comes before
                    // every node emission in the cases below.
                    if (core.applier == null) {
                        ComposeNodeHelper.throwMissingApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Emission order matters: create the node, then chain the measure policy, the
                    // local map with the composite hash, and the modifier, each update taking the
                    // previous one's result.
                    ComposerSetter.set(composer, core, constructor);
                    SuspendFunction2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    SuspendFunction2 measurePolicyUpdate = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy,
                            setMeasurePolicy);
                    SuspendFunction2 localMapUpdate = ComposerHelpers.applyLocalMap(composer, localMap,
                            measurePolicyUpdate, compositeHash);
                    Function1 setUpdater = NodeSetters.SET_UPDATER;
                    SuspendFunction2 modifierUpdate = NodeUpdates.applyModifier(composer, materialized, setUpdater);
                    OverlayScope overlayScope = OverlayScope.INSTANCE;
                    SearchLoadState loadValue = (SearchLoadState) loadState.getValue();
                    // Exactly one of three load states renders: SearchLoading shows a spinner in a
                    // full-size inner box, SearchFailure a failure placeholder, SearchResults the
                    // list or an empty placeholder; any other value throws through
                    // ComposeErrors.unexpectedState. Each branch opens its own group key so one
                    // branch's slots are not reused by another.
                    if (loadValue instanceof SearchLoading) {
                        composer.startReplaceGroup(1235206302);
                        NodeMeasurePolicy innerPolicy = ImageUrlFactory.createInnerMeasurePolicy(false);
                        int innerHash = NodeUpdates.currentHash(composer);
                        LocalMap innerLocalMap = ComposerCore.getLocalMap(core);
                        LayoutModifier innerModifier = ModifierChain.materialize(composer, fillMaxSize);
                        ComposerSetter.set(composer, core, constructor);
                        NodeUpdater3.update(composer, innerPolicy, setMeasurePolicy);
                        NodeUpdater3.update(composer, innerLocalMap, measurePolicyUpdate);
                        NodeUpdates.applyHash(composer, setUpdater, localMapUpdate, innerHash);
                        NodeUpdater3.update(composer, innerModifier, modifierUpdate);
                        LoadingSpinner.render(composer);
                        ComposerCore.endGroup(core, true);
                    } else if (loadValue instanceof SearchFailure) {
                        // On failure, a remembered effect keyed on the current local value is
                        // registered before the placeholder is drawn.
                        boolean retryChanged = RememberHelpers.startGroupChanged(composer, localValue, 1235403152);
                        Object retryEffect = composer.rememberedValue();
                        ImageUrlFactory.updateIfChanged(composer, retryChanged || retryEffect == empty
                                ? RememberedEffects.createEffect(composer, localValue, 7) : retryEffect, unit);
                        SearchPlaceholder.render(composer, FailureContent.INSTANCE, 48, refreshEnabled);
                    } else {
                        if (!(loadValue instanceof SearchResults)) {
                            throw ComposeErrors.unexpectedState(composer, core, -514342800, false);
                        }
                        composer.startReplaceGroup(1235862944);
                        List results = ((SearchResults) loadValue).items;
                        // ResultsSyncEffect is recreated whenever the load value changes and is
                        // registered keyed on the result list; it is given itemsState, and the
                        // emptiness check below reads itemsState, not the raw results.
                        boolean resultsChanged = composer.changed(loadValue);
                        Object resultsEffect = composer.rememberedValue();
                        if (resultsChanged || resultsEffect == empty) {
                            resultsEffect = new ResultsSyncEffect(loadValue, itemsState, null, 10);
                            composer.updateRememberedValue(resultsEffect);
                        }
                        ImageUrlFactory.updateIfChanged(composer, resultsEffect, results);
                        // An empty itemsState shows the empty placeholder, whose content depends
                        // on whether SearchEligibility accepts the page's session; otherwise the
                        // results list renders.
                        if (ModifierChain2.readList(itemsState).isEmpty()) {
                            composer.startReplaceGroup(1235922154);
                            UserSession session = searchPage.getSession();
                            Preconditions.checkNotNullArgument(session, 0);
                            boolean eligible = SearchEligibility.INSTANCE.isEligible(session);
                            SearchPlaceholder.render(composer, ComposableLambdas.create(composer,
                                    new SearchEmptyContent(13, searchPage, eligible), -33876495), 48, refreshEnabled);
                        } else {
                            composer.startReplaceGroup(1236978355);
                            // The derived results are rebuilt when the count in countState
                            // changes, and the scroll handler when the derived results or the page
                            // change; the handler also receives scrollTarget and countState.
                            boolean countChanged = composer.changedInt(SessionAccessHelpers.readInt(countState));
                            Object derivedResults = composer.rememberedValue();
                            if (countChanged || derivedResults == empty) {
                                derivedResults = RememberHelpers.rememberDerived(composer, new DerivedResults(itemsState, 1));
                            }
                            boolean handlerChanged = CollectionUtils4.eitherChanged(composer, derivedResults, searchPage);
                            Object scrollHandler = composer.rememberedValue();
                            if (handlerChanged || scrollHandler == empty) {
                                scrollHandler = new ResultsScrollHandler(10, derivedResults, scrollTarget, searchPage,
                                        countState);
                                composer.updateRememberedValue(scrollHandler);
                            }
                            Function1 onScroll = (Function1) scrollHandler;
                            ResultsList.render(composer, fillMaxSize, DimensionValues.valueFor(677), onScroll);
                        }
                        ComposerCore.endGroup(core, false);
                    }
                    ComposerCore.endGroup(core, false);
                    // The refresh indicator is drawn top-centre over the content only when
                    // refreshing is enabled and the derived visibility is true. The else branch
                    // still opens a group with its own key, so both outcomes occupy a group.
                    if (refreshEnabled && ChangeTracker.readBool(indicatorVisible)) {
                        composer.startReplaceGroup(1239174240);
                        LayoutModifier aligned = overlayScope.align(Alignments.TOP_CENTER, modifierCompanion);
                        Preconditions.checkNotNullModifier(aligned);
                        LoadingSpinner.renderWithModifier(composer,
                                TestTags.tag(ModifierChain.withNode(aligned, InspectorInfos.NONE,
                                        new RefreshIndicatorNode(16, refreshState, true)),
                                "scheduled_content_refresh_indicator"));
                    } else {
                        composer.startReplaceGroup(1239427944);
                    }
                    // Ends the outer node; the trace is closed only when endNodeAndCheckTrace
                    // reports that tracing is on.
                    if (ComposerHelpers.endNodeAndCheckTrace(core, false)) {
                        traceKey = 1021505019;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                // Reached when shouldSkip returns false: nothing is emitted and the composer keeps
                // the group's content from the previous composition.
                composer.skipToGroupEnd();
                break;
            }
            // Kind 4 is a composable body for a scheduled content sheet: it prepares the sheet's
            // surface state and effects, then renders an optional header and the content inside a
            // full-size box.
            case 4: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.flagsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2082195249);
                    }
                    ScheduledContentSheet sheet = (ScheduledContentSheet) captured;
                    SurfaceType surfaceType = SurfaceType.SCHEDULED_CONTENT_MANAGEMENT_SURFACE;
                    UserSession session = sheet.getSession();
                    AnalyticsLogger10 logger = sheet.getComponent();
                    // surfaceState is assigned a new ScheduleSurface on every run of this body,
                    // built from the sheet's current session and component.
                    sheet.surfaceState = new ScheduleSurface(surfaceType, logger, session);
                    Unit unit = Unit.INSTANCE;
                    boolean sheetChanged = composer.changed(sheet);
                    Object startEffect = composer.rememberedValue();
                    ImageUrlFactory.updateIfChanged(composer, sheetChanged || startEffect == Helpers.emptyComposer
                            ? RememberedEffects.createEffect(composer, sheet, 10) : startEffect, unit);
                    boolean sheetChanged2 = composer.changed(sheet);
                    Object disposeEffect = composer.rememberedValue();
                    // The dispose effect is recreated whenever the sheet instance changes, in the
                    // same way as the start effect above it.
                    if (sheetChanged2 || disposeEffect == Helpers.emptyComposer) {
                        disposeEffect = new SheetDisposeEffect(sheet, 16);
                        composer.updateRememberedValue(disposeEffect);
                    }
                    ImageUrlFactory.updateIfChangedB(composer, disposeEffect, unit);
                    // The items flow is taken from the current value of sheet.stateFlow at this
                    // recomposition.
                    ObservedState itemsState = FlowStateCollector.collectAsState(composer, null, null,
                            ((ScheduleState) sheet.stateFlow.getValue()).items, 0, 7);
                    // The header flag is remembered per session instance: true only when
                    // ExperimentGate is enabled for the session and the session's config flag is
                    // on; a gate that is off returns false without reading the config.
                    boolean sessionChanged = composer.changedInstance(sheet.getSession());
                    Object headerFlag = composer.rememberedValue();
                    if (sessionChanged || headerFlag == Helpers.emptyComposer) {
                        UserSession gateSession = sheet.getSession();
                        Preconditions.checkNotNullArgument(gateSession, 0);
                        headerFlag = ImageUrlFactory.rememberBoolean(composer,
                                !ExperimentGate.getInstance(gateSession).isEnabled() ? false
                                : CollectionUtils4.isEnabled(MobileConfigProvider.getExperiment(gateSession, false),
                                        36326253569791292L));
                    }
                    boolean headerEnabled = CollectionUtils4.isTrue(headerFlag);
                    FillModifier fillMaxSize = FillModifiers.FILL_MAX_SIZE;
                    NodeMeasurePolicy measurePolicy = RememberHelpers.boxMeasurePolicy(composer, 0);
                    int compositeHash = ComposeNodeHelper.compositeHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalMap localMap = ComposerCore.getLocalMap(core);
                    LayoutModifier materialized = ModifierChain.materialize(composer, fillMaxSize);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (core.applier == null) {
                        ComposeNodeHelper.throwMissingApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.set(composer, core, constructor);
                    // NodeUpdater3.init applies policy, local map, modifier and composite hash in
                    // one call, unlike the step-by-step chain of kind 3.
                    NodeUpdater3.init(composer, measurePolicy, localMap, materialized, compositeHash);
                    // The header group and the empty group use different keys, so flipping
                    // headerEnabled swaps the group instead of reusing its slots.
                    if (headerEnabled) {
                        composer.startReplaceGroup(953631375);
                        ScheduledContentSheet.renderHeader(composer, sheet, 0);
                    } else {
                        composer.startReplaceGroup(953670776);
                    }
                    // Content always renders, with the current value of the collected items state.
                    ScheduledContentSheet.renderContent(composer, sheet,
                            (SheetContent) ModifierChain2.readStateValue(core, itemsState, false), 0);
                    if (ComposerTracing.shouldTrace(core)) {
                        traceKey = -845980936;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Kind 5 is a composable body for a location sheet. It collects the title, subtitle,
            // icon, badge and visibility flows, starts a lookup effect when the launch config has
            // a numeric location id, remembers callbacks keyed on the sheet state, and hands
            // everything to LocationSheetRenderer.
            case 5: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.flagsEqual(changed & 3, 2))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    // -1 is the change key used when there is no entry point surface; real
                    // ordinals are 0 or more, so a null surface never shares a key with ordinal 0.
                    int noOrdinal = -1;
                    if (tracing) {
                        ComposerTracing.traceStart(-1383546040);
                    }
                    LocationSheetState sheetState = (LocationSheetState) captured;
                    LazyValue3 locationState = sheetState.locationState;
                    ObservedState titleState = FlowStateCollector.collectAsState(composer, null, null,
                            ((LocationSheetModel) locationState.getValue()).title, 0, 7);
                    ObservedState subtitleState = FlowStateCollector.collectAsState(composer, null, null,
                            ((LocationSheetModel) locationState.getValue()).subtitle, 0, 7);
                    ObservedState iconState = FlowStateCollector.collectAsState(composer, null, null,
                            ((LocationSheetModel) locationState.getValue()).icon, 0, 7);
                    ObservedState badgeState = FlowStateCollector.collectAsState(composer, null, null,
                            ((LocationSheetModel) locationState.getValue()).badge, 0, 7);
                    ObservedState visibleState = FlowStateCollector.collectAsState(composer, null, null,
                            sheetState.sheetVisible, 0, 7);
                    LocationSheetLaunchConfig launchConfig = LocationSheetState.getLaunchConfig(sheetState);
                    EntryPointSurface entryPointSurface;
                    // Maps the config's numeric entry point to a surface, 0 to REELS through 10 to
                    // MULTI_LOCATION_REEL_SHEET as listed below; for example 3 gives PROFILE and
                    // 11 throws unsupportedType. A missing config or missing entry point gives
                    // null rather than an error.
                    if (launchConfig != null) {
                        Number entryPoint = launchConfig.entryPoint;
                        if (entryPoint != null) {
                            switch (entryPoint.intValue()) {
                                case 0:
                                    entryPointSurface = EntryPointSurface.REELS;
                                    break;
                                case 1:
                                    entryPointSurface = EntryPointSurface.STORY;
                                    break;
                                case 2:
                                    entryPointSurface = EntryPointSurface.STORY_AD;
                                    break;
                                case 3:
                                    entryPointSurface = EntryPointSurface.PROFILE;
                                    break;
                                case 4:
                                    entryPointSurface = EntryPointSurface.FEED;
                                    break;
                                case 5:
                                    entryPointSurface = EntryPointSurface.DEEPLINK;
                                    break;
                                case 6:
                                    entryPointSurface = EntryPointSurface.EXPLORE;
                                    break;
                                case 7:
                                    entryPointSurface = EntryPointSurface.FRIEND_MAP_SAVED_PLACES;
                                    break;
                                case 8:
                                    entryPointSurface = EntryPointSurface.FRIEND_MAP_UNIFIED_MAP;
                                    break;
                                case 9:
                                    entryPointSurface = EntryPointSurface.FRIEND_MAP_BANNER;
                                    break;
                                case 10:
                                    entryPointSurface = EntryPointSurface.MULTI_LOCATION_REEL_SHEET;
                                    break;
                                default:
                                    throw CollectionUtils4.unsupportedType();
                            }
                        } else {
                            entryPointSurface = null;
                        }
                    } else {
                        entryPointSurface = null;
                    }
                    LocationSheetLaunchConfig idConfig = LocationSheetState.getLaunchConfig(sheetState);
                    String locationId;
                    Number parsedId;
                    // The lookup runs only when the config has a location id that
                    // NumberParser.parseLong turns into a base-10 number, such as "1234" becoming
                    // 1234; when parsing returns null, the empty group is taken and no lookup
                    // effect is registered.
                    if (idConfig != null && (locationId = idConfig.getLocationId()) != null
                            && (parsedId = NumberParser.parseLong(locationId, 10)) != null) {
                        composer.startReplaceGroup(135559928);
                        long locationIdValue = parsedId.longValue();
                        Unit unit = Unit.INSTANCE;
                        boolean idChanged = ImageUrlFactory.changedLong(composer, locationIdValue,
                                composer.changed(sheetState));
                        // The lookup effect is rebuilt when the id, the sheet state or the entry
                        // point ordinal changes. The non-short-circuit or keeps every changed call
                        // running on each pass, which keeps the slot order stable.
                        boolean lookupChanged = composer.changedInt(
                                entryPointSurface != null ? entryPointSurface.ordinal() : noOrdinal) | idChanged;
                        Object lookupEffect = composer.rememberedValue();
                        if (lookupChanged || lookupEffect == Helpers.emptyComposer) {
                            lookupEffect = new LocationLookupEffect(sheetState, entryPointSurface, null, 5,
                                    locationIdValue);
                            composer.updateRememberedValue(lookupEffect);
                        }
                        ImageUrlFactory.updateIfChanged(composer, lookupEffect, unit);
                    } else {
                        composer.startReplaceGroup(135559927);
                    }
                    ImageUrlFactory.setSkipFlag(composer, false);
                    LocationSheetLaunchConfig sheetConfig = LocationSheetState.getLaunchConfig(sheetState);
                    PlaceTitle title = (PlaceTitle) titleState.getValue();
                    PlaceSubtitle subtitle = (PlaceSubtitle) subtitleState.getValue();
                    boolean iconVisible = ChangeTracker.readBool(iconState);
                    PlaceBadge badge = (PlaceBadge) badgeState.getValue();
                    // hasItems reflects whether sheetState.items is non-empty at this
                    // recomposition.
                    boolean hasItems = CollectionUtils4.isNonEmpty(sheetState.items);
                    boolean stateChanged = composer.changed(sheetState);
                    // Each callback below is remembered in its own slot and rebuilt when
                    // sheetState changes; among the PlaceSheetActions and RouteActionFunction
                    // instances only the int argument differs, so each needs a separate slot.
                    Object sliderCallback = composer.rememberedValue();
                    if (stateChanged || sliderCallback == Helpers.emptyComposer) {
                        sliderCallback = new SliderLambda(sheetState, 14);
                        composer.updateRememberedValue(sliderCallback);
                    }
                    SuspendFunction2 onSlide = (SuspendFunction2) sliderCallback;
                    boolean stateChanged1 = composer.changed(sheetState);
                    Object action0 = composer.rememberedValue();
                    if (stateChanged1 || action0 == Helpers.emptyComposer) {
                        action0 = new PlaceSheetActions(sheetState, 0);
                        composer.updateRememberedValue(action0);
                    }
                    Function0 onAction0 = (Function0) action0;
                    boolean stateChanged2 = composer.changed(sheetState);
                    Object action1 = composer.rememberedValue();
                    if (stateChanged2 || action1 == Helpers.emptyComposer) {
                        action1 = new PlaceSheetActions(sheetState, 1);
                        composer.updateRememberedValue(action1);
                    }
                    Function0 onAction1 = (Function0) action1;
                    boolean stateChanged3 = composer.changed(sheetState);
                    Object action2 = composer.rememberedValue();
                    if (stateChanged3 || action2 == Helpers.emptyComposer) {
                        action2 = new PlaceSheetActions(sheetState, 2);
                        composer.updateRememberedValue(action2);
                    }
                    Function0 onAction2 = (Function0) action2;
                    boolean stateChanged4 = composer.changed(sheetState);
                    Object action3 = composer.rememberedValue();
                    if (stateChanged4 || action3 == Helpers.emptyComposer) {
                        action3 = new PlaceSheetActions(sheetState, 3);
                        composer.updateRememberedValue(action3);
                    }
                    Function0 onAction3 = (Function0) action3;
                    boolean stateChanged5 = composer.changed(sheetState);
                    Object route2 = composer.rememberedValue();
                    if (stateChanged5 || route2 == Helpers.emptyComposer) {
                        route2 = new RouteActionFunction(sheetState, 2);
                        composer.updateRememberedValue(route2);
                    }
                    Function1 onRoute2 = (Function1) route2;
                    boolean stateChanged6 = composer.changed(sheetState);
                    Object route3 = composer.rememberedValue();
                    if (stateChanged6 || route3 == Helpers.emptyComposer) {
                        route3 = new RouteActionFunction(sheetState, 3);
                        composer.updateRememberedValue(route3);
                    }
                    Function1 onRoute3 = (Function1) route3;
                    boolean stateChanged7 = composer.changed(sheetState);
                    Object action4 = composer.rememberedValue();
                    if (stateChanged7 || action4 == Helpers.emptyComposer) {
                        action4 = new PlaceSheetActions(sheetState, 4);
                        composer.updateRememberedValue(action4);
                    }
                    Function0 onAction4 = (Function0) action4;
                    // The collected visibility flag is passed straight to the renderer.
                    boolean sheetVisible = ChangeTracker.readBool(visibleState);
                    LocationSheetLaunchConfig compactConfig = LocationSheetState.getLaunchConfig(sheetState);
                    boolean showFooter;
                    // The footer shows only when the config is missing or compact and the session
                    // flag is off: missing config with flag off gives true, compact with flag on
                    // gives false, and a non-compact config always gives false.
                    if (compactConfig == null || compactConfig.isCompact) {
                        boolean footerDisabled = CollectionUtils4.isEnabled(
                                SessionConfigHelpers.getSessionConfig(sheetState, false), 36327224231746475L);
                        showFooter = true;
                        if (footerDisabled) {
                            showFooter = false;
                        }
                    } else {
                        showFooter = false;
                    }
                    LocationSheetRenderer.renderLocationSheet(composer, null, badge, subtitle, sheetConfig, title,
                            onAction0, onAction1, onAction2, onAction3, onAction4, onRoute2, onRoute3, onSlide,
                            8, 0, 65536, iconVisible, hasItems, sheetVisible, showFooter);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 2067932157;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Kind 6 is a composable body for an audio preview list inside a clickable box: it
            // collects the selection, remembers click, dismiss, select and selection-change
            // handlers, and supplies a toggle only when the host is selectable.
            case 6: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.flagsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-647840815);
                    }
                    AudioPreviewHost host = (AudioPreviewHost) captured;
                    LazyValue3 selectionState = host.selectionState;
                    SubListableList selection = SequenceFactory.toSequence(FlowStateCollector.collectAsState(
                            composer, null, null, ((SelectionStore) selectionState.getValue()).selection, 0, 7));
                    ModifierCompanion modifierCompanion = LayoutModifier.Companion;
                    // The click handler is keyed on the host and attached to the box's modifier,
                    // so it covers the whole preview area.
                    boolean hostChanged = composer.changed(host);
                    Object clickHandler = composer.rememberedValue();
                    if (hostChanged || clickHandler == Helpers.emptyComposer) {
                        clickHandler = new PreviewClickHandler(host, 10);
                        composer.updateRememberedValue(clickHandler);
                    }
                    LayoutModifier clickModifier = ImageUrlFactory.withAction(modifierCompanion, clickHandler);
                    NodeMeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                    int compositeHash = ComposeNodeHelper.compositeHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalMap localMap = ComposerCore.getLocalMap(core);
                    LayoutModifier materialized = ModifierChain.materialize(composer, clickModifier);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (core.applier == null) {
                        ComposeNodeHelper.throwMissingApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.set(composer, core, constructor);
                    NodeUpdater3.init(composer, measurePolicy, localMap, materialized, compositeHash);
                    boolean hostChanged2 = composer.changed(host);
                    Object dismissAction = composer.rememberedValue();
                    if (hostChanged2 || dismissAction == Helpers.emptyComposer) {
                        dismissAction = new PreviewDismissAction(host, 7);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    Object store = selectionState.getValue();
                    // onSelect and onSelectionChange are keyed on the store instance read from
                    // selectionState, so a different store rebuilds both.
                    boolean storeChanged = composer.changed(store);
                    Object selectCallback = composer.rememberedValue();
                    Function1 onSelect = (Function1) (CallableRef) (storeChanged || selectCallback == Helpers.emptyComposer
                            ? CallbackFactory.createLambda(composer, store, 50) : selectCallback);
                    Object store2 = selectionState.getValue();
                    boolean store2Changed = composer.changed(store2);
                    Object changeHandler = composer.rememberedValue();
                    if (store2Changed || changeHandler == Helpers.emptyComposer) {
                        changeHandler = new SelectionChangeHandler(store2, 3);
                        composer.updateRememberedValue(changeHandler);
                    }
                    SuspendFunction2 onSelectionChange = (SuspendFunction2) (CallableRef) changeHandler;
                    CallableRef onToggle;
                    // A toggle is supplied only for selectable hosts; otherwise onToggle is null.
                    // Both branches open and close a group with distinct keys so switching
                    // selectable does not misalign later slots.
                    if (host.selectable) {
                        boolean toggleChanged = RememberHelpers.startGroupChanged(composer, host, -1473365903);
                        Object toggleAction = composer.rememberedValue();
                        if (toggleChanged || toggleAction == Helpers.emptyComposer) {
                            toggleAction = new PreviewToggleAction(host, 46);
                            composer.updateRememberedValue(toggleAction);
                        }
                        onToggle = (CallableRef) toggleAction;
                        ComposerCore.endGroup(core, false);
                    } else {
                        composer.startReplaceGroup(-1473344452);
                        ComposerCore.endGroup(core, false);
                        onToggle = null;
                    }
                    AudioPreviewList.render(composer, null, onDismiss, onSelect, (Function1) onToggle,
                            onSelectionChange, selection, 0, 16, host.expanded);
                    if (ComposerTracing.shouldTrace(core)) {
                        traceKey = 269523982;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Kind 7 renders one audio track row with an overlay on top of it inside a box.
            case 7: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.flagsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2120775509);
                    }
                    TrackRowHost host = (TrackRowHost) captured;
                    // A null rowState ends the body early, closing its trace, without emitting a
                    // node.
                    TrackRowState rowState = (TrackRowState) host.rowState.getValue();
                    if (rowState == null) {
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -212506870;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    AudioTrack track = rowState.track;
                    Function0 onClose = rowState.onClose;
                    Object leading;
                    // A close button appears only when the row has an onClose callback; its
                    // presence also rules out the save button further down.
                    if (onClose != null) {
                        CloseButtonConfig closeButton = new CloseButtonConfig();
                        leading = closeButton;
                        closeButton.iconRes = R.drawable.instagram_x_pano_outline_24;
                        closeButton.onClick = onClose;
                        // Volatile write after the config's fields are set; under the Java memory
                        // model a thread that later reads the same volatile field also sees these
                        // earlier writes.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        leading = NoCloseButton.INSTANCE;
                    }
                    LeadingButtonConfig leadingButton = (LeadingButtonConfig) leading;
                    ModifierCompanion modifierCompanion = LayoutModifier.Companion;
                    NodeMeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                    int compositeHash = ComposeNodeHelper.compositeHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalMap localMap = ComposerCore.getLocalMap(core);
                    LayoutModifier materialized = ModifierChain.materialize(composer, modifierCompanion);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (core.applier == null) {
                        ComposeNodeHelper.throwMissingApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.set(composer, core, constructor);
                    NodeUpdater3.init(composer, measurePolicy, localMap, materialized, compositeHash);
                    OverlayScope overlayScope = OverlayScope.INSTANCE;
                    // Title, explicit flag, license and trending state are read from the track
                    // once and copied into TrackRowContent.
                    ImageUrl coverImage = track.getCoverImage();
                    String title = track.getTitle();
                    boolean explicit = track.isExplicit();
                    // showBadge comes from the session's mobile config through
                    // ObjectHelpers.isConfigEnabled; it is only copied into the content here.
                    MobileConfig mobileConfig = CollectionUtils4.getMobileConfig(host.userSession, false);
                    boolean showBadge = ObjectHelpers.isConfigEnabled(ConfigScopes.SESSION, mobileConfig,
                            36320532672558784L);
                    boolean royaltyFree = CollectionUtils4.isEqualTo(track.getLicenseType(), LicenseType.ROYALTY_FREE);
                    boolean trending = track.isTrending();
                    String artistName = track.getArtistName();
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(705305186);
                    }
                    String subtitle;
                    // Original audio rows use the formatted duration as their subtitle. Other rows
                    // join artist, track subtitle and usage count with a localized separator and
                    // leave out empty parts: artist "X", no subtitle and usage 5000 give the two
                    // parts "X" and the formatted 5000.
                    if (track.isOriginalAudio()) {
                        composer.startReplaceGroup(1050464099);
                        ComposerCore.endGroup(core, false);
                        String originalTitle = track.getTitle();
                        long duration = track.getDurationMs();
                        Preconditions.checkNotNullArgument(originalTitle, 0);
                        subtitle = CountFormatter.format(duration);
                        Preconditions.checkNotNullResult(subtitle);
                    } else {
                        composer.startReplaceGroup(1050596562);
                        String artist = track.getArtistName();
                        String trackSubtitle = track.getSubtitle();
                        if (trackSubtitle == null) {
                            trackSubtitle = "";
                        }
                        int usageCount = track.getUsageCount();
                        // Usage below 1000 is shown as 1000: 250 formats as 1000, 0 as 1000, and
                        // 5000 stays 5000.
                        String usage = CountFormatter.format(usageCount < 1000 ? 1000 : usageCount);
                        Preconditions.checkNotNullArgument(artist, 0);
                        if (ModifierChain2.shouldTraceWith(2, usage)) {
                            ComposerTracing.traceStart(-744584842);
                        }
                        AbstractCollection parts = CollectionUtils4.newList();
                        if (artist.length() > 0) {
                            parts.add(artist);
                        }
                        if (trackSubtitle.length() > 0) {
                            parts.add(trackSubtitle);
                        }
                        if (usage.length() > 0) {
                            parts.add(usage);
                        }
                        subtitle = MutableCollectionUtilsKt.joinWith(StringResources.get(composer, 2131960818), parts);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1797896022);
                        }
                        ComposerCore.endGroup(core, false);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(662735103);
                    }
                    // rankChange compares the current rank with the track's previous rank: rank 3
                    // with previous 5 gives -2 and LESS, rank 7 with previous 4 gives GREATER,
                    // equal ranks give EQUAL. A missing or zero previous rank gives NONE, and no
                    // current rank gives null.
                    Integer rank = rowState.rank;
                    Integer rankChange;
                    if (rank != null) {
                        int rankValue = rank.intValue();
                        Number previousRank = track.getPreviousRank();
                        if (previousRank != null) {
                            int previousValue = previousRank.intValue();
                            if (previousValue != 0) {
                                int difference = rankValue - previousValue;
                                rankChange = difference < 0 ? Constants2.LESS
                                        : difference > 0 ? Constants2.GREATER : Constants2.EQUAL;
                            } else {
                                rankChange = Constants2.NONE;
                            }
                        } else {
                            rankChange = Constants2.NONE;
                        }
                    } else {
                        rankChange = null;
                    }
                    TrendInfo trend = track.getTrend();
                    // Cover image, title, artist name and subtitle are all checked before they go
                    // into the content object.
                    Preconditions.checkNotNullArgument(coverImage, 0);
                    Preconditions.checkNotNullResult(title);
                    Preconditions.checkNotNullName(artistName);
                    Preconditions.checkNotNullText(subtitle);
                    TrackRowContent content = new TrackRowContent();
                    content.coverImage = coverImage;
                    content.title = title;
                    content.explicit = explicit;
                    content.showBadge = showBadge;
                    content.royaltyFree = royaltyFree;
                    content.trending = trending;
                    content.artistName = artistName;
                    content.subtitle = subtitle;
                    content.rank = rank;
                    content.rankChange = rankChange;
                    content.trend = trend;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    boolean selectable = rowState.selectable;
                    boolean selected = rowState.selected;
                    Object trailing;
                    // A save button only when there is no close button and the track is not
                    // original audio; it takes rowState.onSave, which checkNotNullCallback checks
                    // first.
                    if (!(leadingButton instanceof CloseButtonConfig) && !track.isOriginalAudio()) {
                        Integer buttonSize = Constants2.LESS;
                        boolean saved = rowState.saved;
                        Function0 onSave = rowState.onSave;
                        Preconditions.checkNotNullCallback(onSave);
                        SaveButtonConfig saveButton = new SaveButtonConfig();
                        trailing = saveButton;
                        saveButton.size = buttonSize;
                        saveButton.saved = saved;
                        saveButton.filledIconRes = R.drawable.instagram_save_filled_24;
                        saveButton.outlineIconRes = R.drawable.instagram_save_outline_24;
                        saveButton.onClick = onSave;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        trailing = NoSaveButton.INSTANCE;
                    }
                    TrailingButtonConfig trailingButton = (TrailingButtonConfig) trailing;
                    Function0 onClick = rowState.onClick;
                    String testTag = rowState.testTag;
                    LayoutModifier rowModifier;
                    // Without a test tag the row gets a plain modifier and no click handler. With
                    // one, a remembered TrackClickHandler keyed on host and track makes the row
                    // clickable and carries the tag. Each path opens its own group key.
                    if (testTag == null) {
                        composer.startReplaceGroup(-1523457867);
                        ComposerCore.endGroup(core, false);
                        rowModifier = modifierCompanion;
                    } else {
                        composer.startReplaceGroup(-1523457866);
                        boolean clickChanged = ComposerChecks.changedBoth(composer, host, track);
                        Object clickHandler = composer.rememberedValue();
                        if (clickChanged || clickHandler == Helpers.emptyComposer) {
                            clickHandler = new TrackClickHandler(29, track, host);
                            composer.updateRememberedValue(clickHandler);
                        }
                        rowModifier = TestTags.tag(ImageUrlFactory.clickableModifier(modifierCompanion, clickHandler, false),
                                testTag);
                        ComposerCore.endGroup(core, false);
                        if (rowModifier == null) {
                            rowModifier = modifierCompanion;
                        }
                    }
                    TrackRowDimensions dimensions = host.style.dimensions;
                    float horizontalPadding = Dimensions.resolve(composer, dimensions.horizontalPadding);
                    float verticalPadding = Dimensions.resolve(composer, dimensions.verticalPadding);
                    boolean highlighted = rowState.highlighted;
                    // Highlighted rows use ColorValues.HIGHLIGHT as background instead of the
                    // host's colour; paddings come from the host's style and other colours from
                    // the host unchanged.
                    long backgroundColor = highlighted ? ColorValues.HIGHLIGHT : host.backgroundColor;
                    long titleColor = host.titleColor;
                    long subtitleColor = host.subtitleColor;
                    long iconColor = host.iconColor;
                    TrackRowColors colors = new TrackRowColors();
                    colors.horizontalPadding = horizontalPadding;
                    colors.verticalPadding = verticalPadding;
                    colors.background = backgroundColor;
                    colors.title = titleColor;
                    colors.subtitle = subtitleColor;
                    colors.icon = iconColor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object indicator;
                    // A selection indicator appears only on rows that are both highlighted and
                    // selectable, and it shows rowState.selected.
                    if (highlighted && selectable) {
                        SelectionIndicator selectionIndicator = new SelectionIndicator();
                        indicator = selectionIndicator;
                        selectionIndicator.selected = selected;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        indicator = NoSelectionIndicator.INSTANCE;
                    }
                    TrackRow.render(composer, rowModifier, (IndicatorConfig) indicator, colors, content, leadingButton,
                            trailingButton, rowState.playbackState, onClick, rowState.primaryAction,
                            rowState.secondaryAction, 0, 0, 0, selectable, selected, highlighted);
                    // The overlay is drawn after the row, sized to match the parent box, with a
                    // remembered dismiss callback keyed on the host and a long-press handler keyed
                    // on host and track; it receives the host's overlayVisible flag.
                    boolean overlayVisible = ChangeTracker.readBoolValue(host.overlayVisible);
                    boolean hostChanged = composer.changed(host);
                    Object dismissCallback = composer.rememberedValue();
                    Function0 onDismiss = (Function0) (hostChanged || dismissCallback == Helpers.emptyComposer
                            ? NodeUpdates.rememberCallback(composer, host, 452) : dismissCallback);
                    boolean longPressChanged = ComposerChecks.changedBoth(composer, host, track);
                    Object longPressHandler = composer.rememberedValue();
                    if (longPressChanged || longPressHandler == Helpers.emptyComposer) {
                        longPressHandler = new TrackLongPressHandler(14, track, host);
                        composer.updateRememberedValue(longPressHandler);
                    }
                    Function0 onLongPress = (Function0) longPressHandler;
                    TrackRowOverlay.render(composer, overlayScope.matchParentSize(modifierCompanion), onDismiss,
                            onLongPress, 0, 0, overlayVisible);
                    if (ComposerTracing.shouldTrace(core)) {
                        traceKey = -165741097;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Kind 8 wraps the captured content in a themed surface. It reads the host and the
            // service registry from composition locals, looks up an ActionProvider to build the
            // action bar, and remembers a theme for the current local value and dark mode.
            case 8: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.flagsEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(200358792);
                    }
                    CompositionKey hostKey = SurfaceLocals.HOST;
                    ComposerCore core = (ComposerCore) composer;
                    Object hostValue = LocalReader.read(hostKey, core);
                    boolean isHolder = hostValue instanceof HostHolder;
                    HostAction noAction = null;
                    HostHolder holder;
                    SurfaceHost host;
                    java.util.Map params;
                    // params falls back to EmptyParams when the local is not a HostHolder, when
                    // the holder has no host, or when the host has no params; host itself is null
                    // in the first two cases.
                    if (isHolder && (holder = (HostHolder) hostValue) != null) {
                        host = holder.host;
                        if (host != null) {
                            params = host.params;
                            if (params == null) {
                                params = EmptyParams.INSTANCE;
                            }
                        } else {
                            params = EmptyParams.INSTANCE;
                        }
                    } else {
                        host = null;
                        params = EmptyParams.INSTANCE;
                    }
                    SuspendFunction2 titleProvider;
                    String title;
                    // A title exists only when the host has a titleProvider; the provider is
                    // called with 0 and 1 and its result cast to String.
                    if (host != null && (titleProvider = host.titleProvider) != null) {
                        title = (String) titleProvider.invoke(0, 1);
                    } else {
                        title = null;
                    }
                    SurfaceMode mode = SurfaceMode.STANDARD;
                    SurfaceRequest request = new SurfaceRequest(mode, null, null, title, params);
                    // The registry comes from a composition local and must be present, since its
                    // fields are read directly.
                    ServiceRegistry registry = (ServiceRegistry) LocalReader.read(SurfaceLocals.REGISTRY, core);
                    registry.recordLookup("get", ObjectHelpers.classKeyOf(SurfaceService.class));
                    java.util.Map services = registry.services;
                    Iterator serviceIterator = CollectionUtils4.entryIterator(services);
                    // Scans the entries until one is keyed by SurfaceService; the match itself is not used.
                    while (serviceIterator.hasNext() && !MapUtils.matchesKeyClass(SurfaceService.class, serviceIterator)) {}
                    boolean registryChanged = composer.changedInstance(registry);
                    Object providerValue = composer.rememberedValue();
                    // The provider lookup is redone only when the registry instance changes or the
                    // slot is empty. It takes the first entry whose key matches ActionProvider; if
                    // that entry's value is not an ActionProvider the result is null and the
                    // search stops. No matching entry also stores null, so a missing provider is
                    // remembered too.
                    if (registryChanged || providerValue == Helpers.emptyComposer) {
                        registry.recordLookup("get", ObjectHelpers.classKeyOf(ActionProvider.class));
                        Iterator providerIterator = CollectionUtils4.entryIterator(services);
                        while (true) {
                            if (providerIterator.hasNext()) {
                                java.util.Map.Entry entry = CollectionUtils4.nextEntry(providerIterator);
                                ServiceKey key = (ServiceKey) entry.getKey();
                                Object value = entry.getValue();
                                if (!KeyMatcher.matches(ActionProvider.class, key)) {
                                    // continue re-enters the while (true) loop, which tests
                                    // hasNext again, so entries with other keys are skipped.
                                    continue;
                                }
                                providerValue = (ActionProvider) (!(value instanceof ActionProvider) ? null : value);
                            } else {
                                providerValue = null;
                            }
                            composer.updateRememberedValue(providerValue);
                            break;
                        }
                    }
                    ActionProvider provider = (ActionProvider) providerValue;
                    boolean providerChanged = CollectionUtils4.anyChanged(composer, null, provider);
                    Object actionBar = composer.rememberedValue();
                    // The action bar is rebuilt when the provider changes. With a provider, the
                    // primary and secondary actions exist only when the provider reports them;
                    // without one, NoActionBar is used.
                    if (providerChanged || actionBar == Helpers.emptyComposer) {
                        if (provider != null) {
                            ActionIcon icon = ObjectHelpers.resourceFor(649);
                            HostAction primaryAction = provider.hasPrimaryAction() ? new HostAction(provider, 67) : null;
                            HostAction secondaryAction = provider.hasSecondaryAction()
                                    ? new HostAction(provider, 68) : noAction;
                            ActionBarConfig actionBarConfig = new ActionBarConfig(0);
                            actionBar = actionBarConfig;
                            actionBarConfig.icon = icon;
                            actionBarConfig.primaryAction = primaryAction;
                            actionBarConfig.secondaryAction = secondaryAction;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            actionBar = NoActionBar.INSTANCE;
                        }
                        composer.updateRememberedValue(actionBar);
                    }
                    Object themeKey = ModifierChain2.currentLocalValue(composer);
                    boolean dark = SystemTheme.isDark(composer);
                    // The theme is recreated when the current local value or the system dark
                    // setting changes.
                    boolean themeChanged = SessionAccessHelpers.changedWithFlag(composer, themeKey, dark);
                    Object themeValue = composer.rememberedValue();
                    if (themeChanged || themeValue == Helpers.emptyComposer) {
                        themeValue = SurfaceTheme.create(new ThemeTokens(), dark);
                        composer.updateRememberedValue(themeValue);
                    }
                    SurfaceTheme surfaceTheme = (SurfaceTheme) themeValue;
                    // captured goes into SurfaceContent as the surface content without a cast,
                    // unlike the other kinds.
                    Object content = captured;
                    ThemedSurface.render(composer, surfaceTheme, ComposableLambdas.create(composer,
                            new SurfaceContent(44, actionBar, request, content), 624844607), 48);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 139504689;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Any other kind renders a full-size centred box whose content follows host.status:
            // ordinal 0 leaves it empty, 1 shows a spinner, 2 shows an empty-state view with a
            // string resource, and any other ordinal throws through ComposeErrors.unexpectedState.
            default: {
                ComposerApi composer = (ComposerApi) p0;
                int changed = CollectionUtils4.asInt(p1);
                if (CollectionUtils4.shouldSkip(composer, changed, ComposeUtils3.flagsToSkip(changed & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2066710452);
                    }
                    FillModifier fillMaxSize = FillModifiers.FILL_MAX_SIZE;
                    Alignment alignment = Alignments.CENTER;
                    StatusOverlayHost host = (StatusOverlayHost) captured;
                    NodeMeasurePolicy measurePolicy = BoxPolicies.create(alignment, false);
                    int compositeHash = ComposeNodeHelper.compositeHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalMap localMap = ComposerCore.getLocalMap(core);
                    LayoutModifier materialized = ModifierChain.materialize(composer, fillMaxSize);
                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                    if (core.applier == null) {
                        ComposeNodeHelper.throwMissingApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.set(composer, core, constructor);
                    NodeUpdater3.init(composer, measurePolicy, localMap, materialized, compositeHash);
                    int ordinal = ((OverlayStatus) host.status.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeErrors.unexpectedState(composer, core, 1426912498, false);
                            }
                            composer.startReplaceGroup(1426915527);
                            EmptyStateView.render(composer, null, null, StringResources.get(composer, 2131964657), null,
                                    null, 510);
                        } else {
                            composer.startReplaceGroup(1426913705);
                            LoadingSpinner.render(composer);
                        }
                    } else {
                        // Even the empty status opens a replace group with its own key, so each of
                        // the three statuses keeps a separate group.
                        composer.startReplaceGroup(1426918719);
                    }
                    // Ends the box node; the trace is closed only when endNodeAndCheckTrace
                    // reports that tracing is on.
                    if (ComposerHelpers.endNodeAndCheckTrace(core, false)) {
                        traceKey = -1770434810;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
