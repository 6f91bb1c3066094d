/*
 * Runs one of seven small actions, picked by kind, on three untyped captured objects whose meaning
 * changes from branch to branch. Most branches fire side effects such as navigation, logging,
 * listener notification or a callback, and then return Unit. Branch 0 instead builds and returns
 * an ordered map from each distinct media id found in a list to an OmniMAttachment. It chooses a
 * source item from a current item, a cache entry, a fetch and a lazy supplier, then checks it
 * against reply counts, validators and session filters. The captured fields never change, so
 * repeated calls re-run the same branch, though branch 0 also records requested keys in the share
 * cache.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class BatchResolver extends LambdaBase implements Function0 {

    public final Object session;
    public final Object items;
    public final Object current;
    /**
     * Chooses the branch of invoke: 0 to 5 have their own cases, and every other value, negative
     * ones included, runs the navigation branch.
     */
    public final int kind;

    /**
     * The second argument is stored in current and the fourth in session, so each branch's casts
     * follow that mapping rather than the parameter names; items keeps the third argument.
     */
    public BatchResolver(final int kind, final Object session, final Object items, final Object current) {
        super(0);
        this.kind = kind;
        this.items = items;
        this.session = current;
        this.current = session;
    }

    @Override
    public final Object invoke() {
        final Object value;
        switch (this.kind) {
            // Fallback for any unlisted kind: opens the destination held in session in the primary
            // pane, through the controller held in items and with no extra argument, then runs a
            // ContextAction service from the locator with a context resolved from current.
            default: {
                final PaneController paneController = (PaneController) this.items;
                final PaneDestination destination = (PaneDestination) this.session;
                final PaneSlot paneSlot = PaneSlot.PRIMARY;
                paneController.navigator.navigate(paneSlot, destination, null);
                ((ContextAction) ServiceLocator.getService(AppContextHolder.get(), 194)).run(ContextUtils.resolve((Context) this.current));
                value = Unit.INSTANCE;
                break;
            }
            // The float is read from the snapshot before reset, so the callback in current
            // receives the pre-reset value while the tracker's progress restarts at zero.
            case 4: {
                final Snapshot snapshot = (Snapshot)this.session;
                final float float1 = HashUtils3.toFloat(snapshot.value());
                snapshot.reset();
                final AnimationTracker animationTracker = (AnimationTracker)this.items;
                animationTracker.progress = 0.0f;
                InteropUtils.invokeFloatCallback(this.current, float1);
                value = Unit.INSTANCE;
                break;
            }
            // Logs a LEAVE_CANCEL join click for the reference held in session; the log call comes
            // before the session object in items is closed.
            case 3: {
                final CommunityCardLogger communityCardLogger = (CommunityCardLogger)this.current;
                final TypedRef session = (TypedRef)this.session;
                communityCardLogger.logJoinClick(JoinAction.LEAVE_CANCEL, session);
                SessionProvider5.closeSession(this.items);
                value = Unit.INSTANCE;
                break;
            }
            // A false boolean state from items logs a failure for session; a true one notifies the
            // session-state listener of the factory in current with null.
            case 2: {
                if (!ComposeUtils3.getBooleanState(this.items)) {
                    CollectionUtils4.logFailure(this.session);
                }
                else {
                    ((ThreadSessionFactory)this.current).sessionState.notifyListener(null);
                }
                value = Unit.INSTANCE;
                break;
            }
            // Order is fixed: the reply-banner destination goes to a dispatcher built around
            // session, the sheet's dismiss listener is notified, and the Function0 in current runs
            // last; the result is Unit whatever that callback returns.
            case 5: {
                final Object session2 = this.session;
                final CallbackDispatcher4 callbackDispatcher4 = new CallbackDispatcher4(session2, 12);
                final DismissableSheet dismissableSheet = (DismissableSheet)this.items;
                final Function0 function0 = (Function0)this.current;
                callbackDispatcher4.invoke(InboxDestination.REPLY_BANNER);
                dismissableSheet.dismissListener.notifyListener(null);
                value = Unit.INSTANCE;
                function0.invoke();
                break;
            }
            // Calls the IndexedCallback held in items with session and the index of the holder in
            // current.
            case 1: {
                ((IndexedCallback) this.items).invoke(this.session, ((ListItemHolder) this.current).index);
                value = Unit.INSTANCE;
                break;
            }
            // Builds the result map for every distinct media id collected from the list in items,
            // using current as a preferred item and session as the user session for both cache
            // lookups.
            case 0: {
                final List list = (List) this.items;
                final MediaItem12 mediaItem12 = (MediaItem12) this.current;
                final UserSession userSession = (UserSession) this.session;
                final AdsCache forSession = AdsCache.forSession(userSession);
                final ShareProviderHolder forSession2 = ShareProviderHolder.forSession(userSession);
                // Each pass hands the shared iterator to collectMediaIds, which fills list2 with
                // ids; the loop ends once that iterator reports no more elements.
                final ArrayList list2 = CollectionUtils4.newArrayList();
                final Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    AppUtils.collectMediaIds(list2, iterator2);
                }
                // Ids are deduplicated before the map is made, so each id gets one entry; the
                // LinkedHashMap keeps them in dedupe order, and this map is what the branch
                // returns.
                final List dedupe = ListUtils4.dedupe(list2);
                final LinkedHashMap linkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.createMap(dedupe));
                value = linkedHashMap;
                for (final Object next : dedupe) {
                    final String s2 = (String) next;
                    // firstPart lets an id that differs from the current item's id still match it
                    // when both share the same first part.
                    final String firstPart = MediaUtils.getFirstPart(s2);

                    // Reuse the current item when it matches by id or first part, otherwise look it up in the list
                    MediaItem12 mediaItem13;
                    // Example: if current has id "a" and s2 is "a", current is reused without a
                    // scan; if neither the id nor the first part matches, the scan takes the first
                    // list entry whose id equals s2 and leaves mediaItem13 null when none does.
                    if (mediaItem12 == null || !mediaItem12.info.id.equals(s2) && !Preconditions.areEqual(mediaItem12.getPartOne(), firstPart)) {
                        mediaItem13 = null;
                        for (final Object candidate : list) {
                            if (((MediaItem12) candidate).info.id.equals(s2)) {
                                mediaItem13 = (MediaItem12) candidate;
                                break;
                            }
                        }
                    } else {
                        mediaItem13 = mediaItem12;
                    }

                    // Two candidates are gathered for each id: slot 0 is the share-cache entry
                    // under the key built from the id joined with itself, and slot 1 is what
                    // AdsCache.fetch returns; either can be null.
                    final MediaItem12[] sources = new MediaItem12[2];
                    final ShareCacheState cacheState = forSession2.state;
                    final String cacheKey = KeyBuilder.concat(s2, s2);
                    // The key is recorded as requested before the lookup, even when no entry
                    // exists for it.
                    cacheState.requestedKeys.add(cacheKey);
                    final MediaItem12 cachedItem = sources[0] = (MediaItem12) MapLookup.get(cacheKey, cacheState.entries);
                    final MediaItem12 fetchedItem = sources[1] = forSession.fetch(s2);
                    final List candidates = Arrays.asList(sources);

                    // hasPriority becomes true as soon as a non-null candidate has a non-null,
                    // non-zero priority; a null priority counts as zero. When it is true, no item
                    // is chosen and the entry is written flagged, with no attachment and valid
                    // false.
                    boolean hasPriority = false;
                    final Iterator iterator5 = candidates.iterator();
                    while (iterator5.hasNext()) {
                        final MediaItem12 candidate = LayoutInflaterUtils.nextItem(iterator5);
                        if (candidate != null) {
                            final Number priority = candidate.info.priority;
                            if (priority != null && priority.intValue() != 0) {
                                hasPriority = true;
                                break;
                            }
                        }
                    }

                    MediaItem12 selected = null;
                    MediaItem12 accepted = null;
                    ItemAttachment attachment = null;
                    boolean valid = false;
                    if (!hasPriority) {
                        // Three lazy suppliers in this order: the cached item, the fetched item,
                        // and one built from firstPart and the AdsCache.
                        final List suppliers = Arrays.asList(new Function0[]{new BoundListener2(cachedItem, 17),
                                new BoundListener2(fetchedItem, 18), new DispatchFunction9(firstPart, forSession, 11)});
                        Object chosen = null;
                        // When the own item exists and its BarcelonaItem is enabled, the search is
                        // skipped and chosen stays null.
                        final BarcelonaItem ownBarcelonaItem = mediaItem13 != null ? mediaItem13.info.barcelonaItem : null;
                        if (mediaItem13 == null || !ListFactory3.boxBoolean(ownBarcelonaItem != null
                                ? CollectionUtils4.valueEquals(ownBarcelonaItem.isEnabled(), true) : false)) {
                            // The candidate sequence combines a supplier around the own item with
                            // the supplier list passed through the FieldFormatter filter; null
                            // elements are skipped below.
                            final MediaItemSupplier itemSupplier = new MediaItemSupplier(mediaItem13, 2);
                            final IterableWrapper2 supplierItems = new IterableWrapper2(suppliers, 0);
                            final FieldFormatter filter = new FieldFormatter(32);
                            final ItemStream itemStream = SequenceUtils.createSequence(itemSupplier, new FilteredSequence(filter, supplierItems));
                            final Iterator iterator9 = new ItemIterator(itemStream);
                            // First fitting item that fails validation wins; a validated one is only the fallback
                            Object fallback = null;
                            while (iterator9.hasNext()) {
                                final Object next9 = iterator9.next();
                                if (next9 == null) {
                                    continue;
                                }
                                final MediaItem12 item = (MediaItem12) next9;
                                final BarcelonaItem itemBarcelona = item.info.barcelonaItem;
                                // Candidates whose own BarcelonaItem is enabled are never chosen.
                                if (ListFactory3.boxBoolean(itemBarcelona != null
                                        ? CollectionUtils4.valueEquals(itemBarcelona.isEnabled(), true) : false)) {
                                    continue;
                                }
                                // The author name comes from a child node of the item's data tree
                                // and is compared below with the number of replies that have text.
                                final GraphQLData data = item.getData(1011869497, "itas-android");
                                final EmptyList2 emptyList = EmptyList2.INSTANCE;
                                final ConfigKey2 configKey2 = ObjectHelpers.newSequence("itas-android", emptyList, 1011869497);
                                final ContentItem wrapper = new ContentItemWrapper(configKey2, data);
                                final TreeNode4 treeNode4 = wrapper.node;
                                final TreeNode4 authorNode = treeNode4.withFieldAt(451841681);
                                final String authorName = MediaUtils.getAuthorName(new ItasModel(authorNode));

                                final Class class1 = wrapper.getClass();
                                // Cached child lookup: a stored NullSentinel means the child was
                                // looked up before and is absent. On a miss, a wrapper is built
                                // from the raw node, or null if there is no node, and stored so
                                // later reads take the first branch. The same pattern repeats at
                                // each deeper level below.
                                Object nestedNode = treeNode4.getObjectOfType(-1198382791, class1);
                                if (nestedNode != null) {
                                    if (nestedNode == NullSentinel.INSTANCE) {
                                        nestedNode = null;
                                    }
                                } else {
                                    final TreeNode4 childNode = treeNode4.getNodeObject(-1198382791);
                                    NestedItemA nestedItemA = null;
                                    if (childNode != null) {
                                        nestedItemA = new NestedItemA(null, childNode);
                                    }
                                    nestedNode = nestedItemA;
                                    treeNode4.storeValue(class1, nestedItemA, -1198382791);
                                }

                                // Count replies that carry non-empty text
                                int filledCount = 0;
                                final ContentItem nestedItem5 = (ContentItem) nestedNode;
                                if (nestedItem5 != null) {
                                    final TreeNode4 treeNode5 = nestedItem5.node;
                                    final Class class2 = nestedItem5.getClass();
                                    Object nestedNode2 = treeNode5.getObjectOfType(1125241745, class2);
                                    if (nestedNode2 != null) {
                                        if (nestedNode2 == NullSentinel.INSTANCE) {
                                            nestedNode2 = null;
                                        }
                                    } else {
                                        final TreeNode4 childNode = treeNode5.getNodeObject(1125241745);
                                        NestedItemB nestedItemB = null;
                                        if (childNode != null) {
                                            nestedItemB = new NestedItemB(null, childNode);
                                        }
                                        nestedNode2 = nestedItemB;
                                        treeNode5.storeValue(class2, nestedItemB, 1125241745);
                                    }
                                    final ContentItem nestedItem7 = (ContentItem) nestedNode2;
                                    if (nestedItem7 != null) {
                                        final TreeNode4 listNode = nestedItem7.node;
                                        final Class class3 = nestedItem7.getClass();
                                        Object nestedNode3 = listNode.getObjectOfType(381249571, class3);
                                        if (nestedNode3 != null) {
                                            if (nestedNode3 == NullSentinel.INSTANCE) {
                                                nestedNode3 = null;
                                            }
                                        } else {
                                            // The reply list is wrapped element by element into
                                            // NestedItemC and stored as an immutable copy; a
                                            // missing list is stored as null.
                                            final AbstractCollection nodeList = listNode.getNodeList(381249571);
                                            if (nodeList != null) {
                                                final AbstractCollection wrappedNodes = ListFactory5.newListOf(nodeList);
                                                final Iterator iterator11 = nodeList.iterator();
                                                while (iterator11.hasNext()) {
                                                    final TreeNode4 childNode = StringResolver2.nextNode(iterator11, 0);
                                                    wrappedNodes.add(new NestedItemC(null, childNode));
                                                }
                                                nestedNode3 = ImmutableList.copyOf(wrappedNodes);
                                            } else {
                                                nestedNode3 = null;
                                            }
                                            listNode.storeValue(class3, nestedNode3, 381249571);
                                        }
                                        final AbstractCollection replies = (AbstractCollection) nestedNode3;
                                        if (replies != null && !replies.isEmpty()) {
                                            for (final Object element : replies) {
                                                final ContentItem nestedItem4 = (ContentItem) element;
                                                final TreeNode4 replyNode = nestedItem4.node;
                                                final Class class4 = nestedItem4.getClass();
                                                Object nestedNode4 = replyNode.getObjectOfType(-1219410952, class4);
                                                if (nestedNode4 != null) {
                                                    if (nestedNode4 == NullSentinel.INSTANCE) {
                                                        nestedNode4 = null;
                                                    }
                                                } else {
                                                    final TreeNode4 childNode = replyNode.getNodeObject(-1219410952);
                                                    NestedItemD nestedItemD = null;
                                                    if (childNode != null) {
                                                        nestedItemD = new NestedItemD(null, childNode);
                                                    }
                                                    nestedNode4 = nestedItemD;
                                                    replyNode.storeValue(class4, nestedItemD, -1219410952);
                                                }
                                                final ContentItem nestedNode5 = (ContentItem) nestedNode4;
                                                if (nestedNode5 != null) {
                                                    final String text = nestedNode5.node.getStringObject(1597052781);
                                                    // The pre-increment runs only for non-empty text; a
                                                    // result below zero means the int count wrapped past
                                                    // its maximum, which throws.
                                                    if (text != null && text.length() != 0 && ++filledCount < 0) {
                                                        ThrowHelper.throwOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // fits holds when there is no author name, or when the number of
                                // its characters that pass isWordChar is at most filledCount.
                                // Example: 4 such characters and 3 replies with text do not fit,
                                // so the item is skipped; 3 and 3 fit.
                                boolean fits = false;
                                if (authorName != null) {
                                    int wordCharCount = 0;
                                    for (int i2 = 0; i2 < authorName.length(); i2++) {
                                        if (WordChars.isWordChar(authorName.charAt(i2))) {
                                            wordCharCount++;
                                        }
                                    }
                                    if (wordCharCount <= filledCount) {
                                        fits = true;
                                    }
                                } else {
                                    fits = true;
                                }
                                // Candidates that do not fit are passed over entirely; if none
                                // fit, chosen and fallback both stay null.
                                if (ListFactory3.boxBoolean(fits)) {
                                    final GraphQLData validationData = item.getData(971240388, "itas-android");
                                    final ConfigKey2 validationKey = ObjectHelpers.newSequence("itas-android", emptyList, 971240388);
                                    if (ItasValidator.isValid(new ItasCheckItem(validationKey, validationData))) {
                                        // Only the first validated fitting candidate is kept as
                                        // fallback; later ones are ignored.
                                        if (fallback == null) {
                                            fallback = next9;
                                        }
                                        continue;
                                    }
                                    chosen = next9;
                                    break;
                                }
                            }
                            // Reached with null only when the sequence ran out without any fitting
                            // candidate failing validation.
                            if (chosen == null) {
                                chosen = fallback;
                            }
                        }

                        selected = (MediaItem12) chosen;
                        // A selection is accepted only when ItasFilter does not match it for the
                        // session and the podcast preview feature is not enabled for it. In that
                        // case the attachment is built and valid reflects the validator on the
                        // accepted item; otherwise the attachment stays null and valid stays
                        // false.
                        if (selected != null) {
                            final GraphQLData data = selected.getData(-2117259827, "itas-android");
                            if (!ItasFilter.matches(new GraphQLDataWrapper(data), userSession)
                                    && !PodcastPreviewHelper.isFeatureEnabled(userSession, selected)) {
                                accepted = selected;
                                attachment = AttachmentFactory.buildAttachment(userSession, selected);
                                final GraphQLData validationData = selected.getData(971240388, "itas-android");
                                final ConfigKey2 validationKey = CollectionUtils4.newConfigKey("itas-android", 971240388);
                                valid = ItasValidator.isValid(new ItasCheckItem(validationKey, validationData));
                            }
                        }
                    }

                    // flagged is true when there is a priority, when the own item has an enabled
                    // BarcelonaItem, or when an item was selected but not accepted. Example: a
                    // selection exists and ItasFilter matches it, so accepted is null and flagged
                    // is true; when nothing was selected, flagged is false.
                    boolean flagged;
                    if (hasPriority) {
                        flagged = true;
                    } else {
                        final BarcelonaItem barcelonaItem = mediaItem13 != null ? mediaItem13.info.barcelonaItem : null;
                        if (barcelonaItem != null && CollectionUtils4.valueEquals(barcelonaItem.isEnabled(), true)) {
                            flagged = true;
                        } else {
                            flagged = selected != null && accepted == null;
                        }
                    }

                    // Each id gets a fresh record holding the attachment, valid and flagged,
                    // stored under the id string itself.
                    final OmniMAttachment fLs = new OmniMAttachment();
                    fLs.mCounterValue = attachment;
                    fLs.mProxyNonNull = valid;
                    fLs.mProxyValid = flagged;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    linkedHashMap.put(next, fLs);
                }
                break;
            }
        }
        // Unit for every branch except 0, which returns the map.
        return value;
    }
}
