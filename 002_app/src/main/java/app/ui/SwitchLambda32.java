/*
 * Packs thirty-seven unrelated three-argument callbacks into one Function3. invoke switches on
 * caseId, reads its three arguments in a way that depends on the case, and combines them with
 * primary and secondary, the two objects captured at construction, which each branch casts to its
 * own types. Most branches perform a side effect, such as logging, navigating, binding a view or
 * emitting Compose content, and return Unit.INSTANCE; cases 1, 8, 10, 13 and the default branch
 * return a value instead, and cases 0 and 3 leave the switch so their cleanup Function0 is
 * returned wrapped in a LambdaWrapper. The Compose branches 14, 16, 18 to 20, 22, 25 and 28 to 33
 * share one shape: the composer arrives as the second argument and the changed bits as the third,
 * a CollectionUtils4.shouldSkip check decides whether to render, tracing brackets the work, and
 * Erx is called on the composer when nothing is rendered.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.data.ContextCache;
import androidx.compose.ui.tooling.data.ParameterInformation;
import androidx.compose.ui.tooling.data.SlotTreeKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.primitive.textinput.TextInputView;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.settings.navigation.key.YourAlgoOverflowSheetKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

import X.C4S;
import X._0HS;
import X._0VN;
import X._0gC;
import X._4eN;
import X._6lZ;

// Three-argument callback whose behaviour is selected by caseId.
public final class SwitchLambda32 extends LambdaBase implements Function3 {
    /**
     * Picks the branch that invoke runs. Values 0 through 36 each have their own branch, and any
     * other value falls to the default branch, which expects secondary to be a Function3 and
     * primary a Function1 array.
     */
    public final int caseId;
    /**
     * Second captured object. Its type depends entirely on caseId: for example BinderArguments in
     * cases 0 and 1, a ValueHolder in case 2, a LayoutTreeHolder in case 3 and a Function3 in the
     * default branch. A mismatched type only fails at the cast inside invoke.
     */
    public final Object secondary;
    /**
     * First captured object, cast per case in the same way as secondary. Because both fields are
     * final and set only in the constructors, one instance always runs the same branch against the
     * same pair of objects.
     */
    public final Object primary;

    /**
     * General constructor. The argument order is caseId, primary, secondary, while the fields are
     * assigned secondary first, so callers must pass the objects in parameter order and not in
     * field order.
     */
    @NeverInline
    public SwitchLambda32(int caseId, Object primary, Object secondary) {
        // The value 3 matches the three parameters of invoke.
        super(3);
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Typed constructor for the binder branches. Cases 0 and 1 later cast primary back to
     * BinderContext and secondary back to BinderArguments, so this constructor only makes sense
     * with caseId 0 or 1.
     */
    public SwitchLambda32(BinderContext context, BinderArguments arguments, int caseId) {
        super(3);
        this.caseId = caseId;
        // Both branches make the same assignments, so primary always receives the context and
        // secondary the arguments, whatever caseId is.
        if (caseId != 0) {
            primary = context;
            secondary = arguments;
        } else {
            secondary = arguments;
            primary = context;
        }
    }

    /**
     * Dispatches on caseId. Arguments arrive untyped and each branch casts or unboxes them itself,
     * so a caller passing the wrong types for the chosen case gets a ClassCastException and not a
     * quiet no-op.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // function is set only by cases 0 and 3, which break out of the switch. Every other branch
        // returns directly, so the LambdaWrapper at the end of the method is built only for those
        // two cases. composer and traceKey are shared scratch slots for the Compose branches.
        Function0 function;
        _0VN composer;
        int traceKey;
        switch (caseId) {
            case 0:
                {
                    // Row binding. The second argument is the view and the third carries its
                    // offsets and interaction; first is passed to the argument check but otherwise
                    // unused here.
                    FeedItemView view = (FeedItemView) second;
                    RowArgs args = (RowArgs) third;
                    CollectionUtils4.checkArgs(first, view, args);
                    // yOffset is passed before xOffset, in that order.
                    view.bindOffsets(args.yOffset, args.xOffset);
                    Interaction interaction = args.interaction;
                    BinderArguments arguments = (BinderArguments) secondary;
                    BinderContext context = (BinderContext) primary;
                    C4S.A0Z(context);
                    // The BinderState is filled from the two captured objects before it is handed
                    // to the view, so the view sees a complete state on its first use.
                    BinderState state = new BinderState();
                    state.arguments = arguments;
                    state.context = context;
                    // A write to a volatile field orders the plain field stores above before the
                    // state object is published to the view in the next step.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    view.setInteraction(interaction, state);
                    // Returned through the LambdaWrapper at the end of invoke. The caller can run
                    // it later to undo this binding; the view is captured together with the int
                    // 10.
                    function = new CleanupFunction(view, 10);
                    break;
                }
            case 1:
                {
                    // The second argument is unboxed as an int and its value is not used again in
                    // this branch.
                    IteratorUtils.consumeInt(second);
                    KeyEvent event = (KeyEvent) third;
                    C4S.A0c(first, 0);
                    // Only TextInputView targets are handled. For any other view the branch
                    // returns false, so the key event stays unconsumed.
                    boolean isTextInput = first instanceof TextInputView;
                    boolean handled = false;
                    if (isTextInput) {
                        BinderContext context = (BinderContext) primary;
                        // Because && binds tighter than ||, the dispatch runs when the event is
                        // null, when the session router is disabled, or when the event is a first
                        // press (getAction() is 0, which is KeyEvent.ACTION_DOWN, and
                        // getRepeatCount() is 0). For example, with the router enabled, an
                        // ACTION_DOWN repeat with count 1 or an ACTION_UP (action 1) is not
                        // dispatched.
                        if (event == null || !context.sessionHost.getSessionRouter().isEnabled()
                                || event.getAction() == 0 && event.getRepeatCount() == 0) {
                            Builder builder = new Builder();
                            BinderArguments arguments = (BinderArguments) secondary;
                            // The builder copies the arguments with offset 0 and the context, and
                            // the dispatch also reads int slot 46 of the arguments.
                            builder.setArguments(arguments, 0);
                            builder.setContext(context);
                            Dispatcher3.dispatch(context, arguments, builder.build(), arguments.getInt(46));
                        }
                        // Set whether or not the dispatch ran, so a TextInputView consumes every
                        // key event that reaches it, including repeats that were not dispatched.
                        handled = true;
                    }
                    return handled;
                }
            case 2:
                {
                    // first and second are read as booleans. hasOld controls the matching logic
                    // below, and both are forwarded unchanged to onCollectionChanged.
                    boolean hasOld = CollectionUtils4.asBoolean(first);
                    boolean hasNew = CollectionUtils4.asBoolean(second);
                    Collection collection = (Collection) third;
                    C4S.A0Q(collection);
                    ValueHolder holder = (ValueHolder) secondary;
                    HolderItem current = holder.currentItem;
                    HolderItem next = (HolderItem) primary;
                    // Runs only when the captured item is still the holder's current item,
                    // compared by reference, and the holder reports ready. A stale callback for an
                    // item that has since been replaced does nothing and still returns
                    // Unit.INSTANCE.
                    if (current == next && ValueHolder.isReady(holder)) {
                        // Cleared before any sink is notified, so a second call for the same item
                        // fails the current == next check and does not repeat the notifications.
                        holder.currentItem = null;
                        if (next instanceof SessionStore) {
                            CollectionSink sink = holder.sink;
                            if (sink != null) {
                                // For a SessionStore item, the whole incoming collection is
                                // appended to the sink's pending list.
                                sink.pending.addAll(collection);
                            }
                        }
                        if (next instanceof KeyedState) {
                            // First pass: keep the entries of holder.keyedItems whose key is also
                            // present in the item's values map. The values of these entries are
                            // the events that need checking.
                            LinkedHashMap map = holder.keyedItems;
                            AbstractMap matching = CollectionUtils4.newAbstractMap();
                            Iterator iterator = CollectionUtils4.entriesIterator(map);
                            while (iterator.hasNext()) {
                                java.util.Map.Entry entry = CollectionUtils4.nextMapEntry(iterator);
                                Object key = entry.getKey();
                                if (((KeyedState) next).values.containsKey(key)) {
                                    CommonUtils.putEntry(matching, entry);
                                }
                            }
                            // Each distinct event among the kept entries is examined once. For
                            // example, keyedItems {a→E1, b→E1, c→E2} with item values {a:"x",
                            // c:""} keeps a and c, so E1 and E2 are each checked once.
                            outer: for (FormEvent event : (java.util.Set<FormEvent>) ListUtils4.asSet(matching.values())) {
                                AbstractMap byEvent = CollectionUtils4.newAbstractMap();
                                // This scans the whole keyedItems map, not only the filtered
                                // entries, so byEvent holds every key mapped to this event. In the
                                // example, E1 collects a and b.
                                Iterator entries = CollectionUtils4.entriesIterator(map);
                                while (entries.hasNext()) {
                                    java.util.Map.Entry entry = CollectionUtils4.nextMapEntry(entries);
                                    if (C4S.areEqual(entry.getValue(), event)) {
                                        CommonUtils.putEntry(byEvent, entry);
                                    }
                                }
                                java.util.Set keys = byEvent.keySet();
                                java.util.Map nextValues = ((KeyedState) next).values;
                                // remaining is the set of this event's keys that the item also
                                // carries: a for E1 and c for E2 in the example.
                                LinkedHashSet remaining = ListUtils4.intersect(keys, nextValues.keySet());
                                // When hasOld is false none of the checks below run, and each
                                // event goes straight to onUnmatched.
                                if (hasOld) {
                                    // If the incoming collection shares any key with remaining,
                                    // the event counts as matched. onMatched receives the overlap
                                    // size and the size of remaining; for E1 with a collection
                                    // containing a, the call is onMatched(E1, 1, 1). The event is
                                    // then skipped for onUnmatched.
                                    if (!ListUtils4.intersect(collection, remaining).isEmpty()) {
                                        EventSink sink = holder.eventSink;
                                        if (sink != null) {
                                            sink.onMatched(event, ListUtils4.intersect(collection, remaining).size(), remaining.size());
                                        }
                                        continue;
                                    }
                                    // An event with no remaining keys is skipped silently.
                                    if (remaining instanceof Collection && remaining.isEmpty()) {
                                        continue;
                                    }
                                    Iterator keyIterator = remaining.iterator();
                                    CharSequence text;
                                    // Looks for a remaining key whose value in the item is
                                    // non-null and not blank. If every value is null or blank, as
                                    // with c→"" for E2, continue outer skips the event; the first
                                    // non-blank value ends the loop and falls through to
                                    // onUnmatched.
                                    do {
                                        if (!keyIterator.hasNext()) {
                                            continue outer;
                                        }
                                        text = (CharSequence) nextValues.get(keyIterator.next());
                                    } while (text == null || StringUtils2.isBlank(text));
                                }
                                EventSink sink = holder.eventSink;
                                if (sink != null) {
                                    // The message comes from StringLookup4 entry 603 and is the
                                    // same for every unmatched event.
                                    sink.onUnmatched(event, StringLookup4.lookupString(603));
                                }
                            }
                        }
                        CollectionSink sink = holder.sink;
                        if (sink != null) {
                            // Sent after all per-event callbacks, for every item type, as long as
                            // the current-item check above passed.
                            sink.onCollectionChanged(next, hasOld, hasNew);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Layout update. The third argument is the new LayoutState; first and second
                    // go only to the argument check, and second is used again at the end to look
                    // up the ContextView.
                    LayoutState newLayout = (LayoutState) third;
                    CollectionUtils4.checkArgs(first, second, newLayout);
                    LayoutTreeHolder holder = (LayoutTreeHolder) secondary;
                    // Read before the lock is taken. Inside the lock the staleness check reads
                    // currentLayout again, and only this early copy is used afterwards to release
                    // the previous node set.
                    LayoutState oldLayout = holder.currentLayout;
                    LayoutSnapshot newTree = newLayout.tree;
                    java.util.Set newNodes = newTree.nodes;
                    int holderIndex = holder.index;
                    // The lookup over the new node set is built outside the lock and is handed to
                    // the scheduler only if the update is applied.
                    IdLookup lookup = new IdLookup(newNodes, holderIndex);
                    int applied;
                    Runnable runnable;
                    try {
                        // The comparisons and the swap of tracker, pending tree and current layout
                        // run under the holder's monitor, so two updates racing on one holder
                        // cannot both pass the check against the same old values.
                        synchronized (holder) {
                            LayoutSnapshot oldTree = holder.pendingTree;
                            LayoutState pendingLayout = holder.currentLayout;
                            applied = 1;
                            int oldFlag;
                            // oldFlag becomes 1 only when a pending tree exists and the new tree's
                            // revision is lower than it. Equal revisions are accepted; for
                            // example, pending 5 and new 5 give 0, while pending 5 and new 4 give
                            // 1.
                            if (oldTree != null) {
                                int newRev = newTree.revision;
                                int oldRev = oldTree.revision;
                                oldFlag = 1;
                                if (newRev >= oldRev) {
                                    oldFlag = 0;
                                }
                            } else {
                                oldFlag = 0;
                            }
                            int pendingFlag;
                            // The same test is applied to layout sequence numbers against the
                            // current layout, with no current layout counting as not stale.
                            if (pendingLayout != null) {
                                int newSeq = newLayout.sequence;
                                int pendingSeq = pendingLayout.sequence;
                                pendingFlag = 1;
                                if (newSeq >= pendingSeq) {
                                    pendingFlag = 0;
                                }
                            } else {
                                pendingFlag = 0;
                            }
                            runnable = null;
                            // The update is applied only if neither check found it stale.
                            // Otherwise applied is set to 0 and the holder keeps its previous tree
                            // and layout.
                            if (oldFlag == 0 && pendingFlag == 0) {
                                NodeTracker tracker = holder.tracker;
                                // The tracker is created lazily from the new layout's
                                // trackerSource the first time an update is applied; later updates
                                // reuse the tracker stored on the holder.
                                if (tracker == null) {
                                    NodeTracker newTracker = newLayout.trackerSource;
                                    tracker = new NodeTracker(newTracker, null);
                                }
                                // Scheduling happens under the lock, but the returned Runnable is
                                // kept and run only after the lock is released.
                                runnable = tracker.scheduler.schedule(lookup, newLayout.config.scope);
                                holder.tracker = tracker;
                                tracker.attachTree(newTree.root, Integer.MIN_VALUE, false);
                                tracker.attachTracker(newLayout.trackerSource, Integer.MIN_VALUE, false);
                                holder.pendingTree = newTree;
                                holder.currentLayout = newLayout;
                                // Runs after both holder fields are updated, so anything notified
                                // here already sees the new tree and layout on the holder.
                                LayoutStateUpdates.notify(newLayout);
                            } else {
                                applied = 0;
                            }
                        }
                    } catch (Throwable e) {
                        // On any failure inside the lock, both leases are closed before the
                        // exception is rethrown. Together with the success path below, this means
                        // they are closed on every exit, whether or not the update was applied.
                        ScopedLease oldLease = newTree.root.lease;
                        if (oldLease != null) {
                            oldLease.close();
                        }
                        ScopedLease newLease = newLayout.trackerSource.lease;
                        if (newLease != null) {
                            newLease.close();
                        }
                        throw e;
                    }
                    // The success path closes the same two leases, also when applied is 0, so a
                    // stale update still releases what it was given.
                    ScopedLease rootLease = newTree.root.lease;
                    if (rootLease != null) {
                        rootLease.close();
                    }
                    // From here tracker refers to the new layout's trackerSource, not the tracker
                    // stored on the holder.
                    NodeTracker tracker = newLayout.trackerSource;
                    ScopedLease trackerLease = tracker.lease;
                    if (trackerLease != null) {
                        trackerLease.close();
                    }
                    if (applied != 0) {
                        if (runnable != null) {
                            runnable.run();
                        }
                        // The previous layout's trackerSource gives up its node set, which is
                        // replaced by ListFactory4.EMPTY_SET so that set is not handed on a second
                        // time. A null set is treated as empty, as is a missing previous layout.
                        java.util.Set previousNodes;
                        if (oldLayout != null) {
                            NodeTracker previousTracker = oldLayout.trackerSource;
                            previousNodes = previousTracker.nodes;
                            previousTracker.nodes = ListFactory4.EMPTY_SET;
                            if (previousNodes == null) {
                                previousNodes = ListFactory4.EMPTY_SET;
                            }
                        } else {
                            previousNodes = ListFactory4.EMPTY_SET;
                        }
                        // The new tracker receives the result of SetFactory.difference applied to
                        // the previous node set and the new one.
                        tracker.updateNodes(SetFactory.difference(previousNodes, newNodes));
                    }
                    ((ContextView) CoreUtils.getValueAt(primary, second)).setLayoutState(newLayout, tracker);
                    // The view receives the new layout even when the update was rejected as stale.
                    // The returned cleanup is wrapped in a LambdaWrapper at the end of invoke.
                    function = new SwitchingFactory(93);
                    break;
                }
            case 4:
                {
                    FrescoDrawableView view = (FrescoDrawableView) second;
                    VitoLayoutData layoutData = (VitoLayoutData) third;
                    CollectionUtils4.checkArgs(first, view, layoutData);
                    // The callbacks of the current drawable are detached before the new image,
                    // target and bounds are stored, so the drawable is not left registered from an
                    // earlier binding.
                    CallbackHost frescoDrawable = view.getFrescoDrawable();
                    frescoDrawable.getCallbacks().detach(frescoDrawable);
                    BoardImage image = (BoardImage) secondary;
                    Target target = (Target) primary;
                    Rect bounds = layoutData.dimensions;
                    C4S.A0Q(bounds);
                    view.image = image;
                    view.target = target;
                    view.bounds = bounds;
                    // Refreshes immediately only if a refresh is pending or the view is attached.
                    // Otherwise the new fields wait for a later refresh.
                    if (view.pending || view.isAttachedToWindow()) {
                        FrescoDrawableView.refresh(view);
                    }
                    // Cleanup wrapped by the LambdaWrapper at the end of invoke, built around the
                    // same drawable whose callbacks were detached above.
                    function = new DrawableCallback(frescoDrawable, 0);
                    break;
                }
            case 5:
                {
                    android.net.Uri uri = (android.net.Uri) first;
                    String name = (String) second;
                    long timestamp = CollectionUtils4.unboxLong(third);
                    C4S.A0Y(uri);
                    C4S.A0Z(name);
                    CallbackHolder18 holder = (CallbackHolder18) secondary;
                    // The holder's catalog supplies default name and version values. Without a
                    // catalog they start as null and 0.
                    CatalogSnapshot catalog = holder.catalog;
                    TrackRegistry registry = (TrackRegistry) primary;
                    AbstractMap params = null;
                    String catalogName;
                    int catalogVersion;
                    if (catalog != null) {
                        catalogName = catalog.name;
                        catalogVersion = catalog.version;
                    } else {
                        catalogName = null;
                        catalogVersion = 0;
                    }
                    // The URI's last path segment is the track key. The lookup rules below pick
                    // which source name, version and label the event reports.
                    String lastSegment = uri.getLastPathSegment();
                    String sourceLabel;
                    l3: {
                        l4: {
                            if (lastSegment != null) {
                                TrackEntry entry = (TrackEntry) registry.tracks.get(lastSegment);
                                TaggedTime timed;
                                // A track entry is used only if its requestId equals the
                                // registry's current requestId and its tag is not empty. If such
                                // an entry has no timed value, the search skips altTracks and
                                // falls to the scan below.
                                if (entry != null && entry.requestId == registry.requestId && !HashUtils3.isEmptyTag(entry.tagValue)) {
                                    timed = entry.timed;
                                    if (timed == null) {
                                        break l4;
                                    }
                                } else {
                                    // If the primary entry is missing, from another request or
                                    // untagged, the same key is tried in altTracks under the same
                                    // rules.
                                    TrackEntry altEntry = (TrackEntry) registry.altTracks.get(lastSegment);
                                    if (altEntry == null || altEntry.requestId != registry.requestId || HashUtils3.isEmptyTag(altEntry.tagValue)) {
                                        break l4;
                                    }
                                    timed = altEntry.timed;
                                    if (timed == null) {
                                        break l4;
                                    }
                                }
                                SourceInfo info = timed.source;
                                // A found entry whose source info is present supplies name,
                                // version and label, and the scan is skipped. For example, a
                                // segment whose entry has requestId 7, matching the registry's 7,
                                // and a source named "a" with version 2 yields name "a" and
                                // version 2.
                                if (info != null) {
                                    catalogName = String.valueOf(info.name);
                                    catalogVersion = info.version;
                                    sourceLabel = info.label;
                                    break l3;
                                }
                            }
                        }
                        // Fallback: scans every track and then every alt track for the first entry
                        // with source info, the current requestId and a non-empty tag. This path
                        // never sets a label.
                        int expectedId = registry.requestId;
                        Iterator iterator = CollectionViews.valuesOf(registry.tracks).iterator();
                        SourceInfo info;
                        TrackEntry entry;
                        do {
                            if (!iterator.hasNext()) {
                                Iterator altIterator = CollectionViews.valuesOf(registry.altTracks).iterator();
                                TrackEntry altEntry;
                                do {
                                    if (!altIterator.hasNext()) {
                                        info = null;
                                        break;
                                    }
                                    altEntry = (TrackEntry) altIterator.next();
                                    info = altEntry.timed.source;
                                } while (info == null || altEntry.requestId != expectedId || HashUtils3.isEmptyTag(altEntry.tagValue));
                                break;
                            }
                            entry = (TrackEntry) iterator.next();
                            info = entry.timed.source;
                        } while (info == null || entry.requestId != expectedId || HashUtils3.isEmptyTag(entry.tagValue));
                        sourceLabel = null;
                        // When the scan finds nothing and there is no catalog name to fall back
                        // on, the branch returns without posting any event.
                        if (info == null) {
                            if (catalogName == null) {
                                return Unit.INSTANCE;
                            }
                        } else {
                            catalogName = String.valueOf(info.name);
                            catalogVersion = info.version;
                        }
                    }
                    UrlParams urlParams = new UrlParams();
                    urlParams.name = catalogName;
                    urlParams.version = catalogVersion;
                    urlParams.label = sourceLabel;
                    // A write to a volatile field orders the UrlParams field stores above before
                    // the object is passed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The diagnostic parameter map is built only when the holder is enabled.
                    // Otherwise params stays null and the event is posted without it.
                    if (holder.enabled) {
                        String lastSegment1 = uri.getLastPathSegment();
                        // 12 is only the starting capacity of the HashMap; the branch adds at most
                        // seven keys.
                        params = new HashMap<>(12);
                        String transportOrigin = registry.relay;
                        if (transportOrigin != null) {
                            // registry.relay, when non-null, is stored under the key returned by
                            // StringTable3.lookupString(75).
                            params.put(StringTable3.lookupString(75), transportOrigin);
                        }
                        // The transport origin comes from invoking a supplier on each call, and is
                        // added even if the supplier returns null.
                        params.put("moq_transport_origin", registry.transportOrigin.invoke());
                        String relay = registry.catalogRelay;
                        if (relay != null) {
                            params.put("moq_relay", relay);
                        }
                        if (lastSegment1 != null) {
                            params.put("moq_track", lastSegment1);
                            TrackEntry entry = (TrackEntry) registry.tracks.get(lastSegment1);
                            // Request details are added only for a track entry that belongs to the
                            // current request. The server connection id is added only when it is a
                            // non-empty string.
                            if (entry != null && entry.requestId == registry.requestId) {
                                TaggedTime timed = entry.timed;
                                if (timed != null) {
                                    params.put("moq_request_id", String.valueOf(timed.time));
                                    String quicCid = timed.label;
                                    if (quicCid.length() > 0) {
                                        params.put("moq_quic_server_cid", quicCid);
                                    }
                                }
                            }
                        }
                        String catalogTrack = registry.catalogTrack;
                        // The catalog track gets the same treatment under catalog-specific keys,
                        // looked up through registry.catalogTrack.
                        TrackEntry catalogEntry = (TrackEntry) registry.tracks.get(catalogTrack);
                        if (catalogEntry != null && catalogEntry.requestId == registry.requestId) {
                            TaggedTime timed = catalogEntry.timed;
                            if (timed != null) {
                                params.put("moq_catalog_request_id", String.valueOf(timed.time));
                                String catalogCid = timed.label;
                                if (catalogCid.length() > 0) {
                                    params.put("moq_catalog_quic_server_cid", catalogCid);
                                }
                            }
                        }
                    }
                    // Posted in every path that gets this far, with params null when the holder is
                    // disabled. The name, the timestamp and a fixed 0 are also passed.
                    CallbackHolder18.post(holder, new TrackEvent(uri, urlParams, params, name, 0, timestamp));
                    return Unit.INSTANCE;
                }
            case 6:
                C4S.A0c(first, 0);
                // Only the CustomLike action does anything: it clears the flag on primary and sets
                // the state on secondary. Any other action returns without effect.
                if (first == ThreadAction.CustomLike) {
                    MathUtil.setFlag(primary, false);
                    BooleanHelper.setStateTrue(secondary);
                }
                return Unit.INSTANCE;
            case 7:
                {
                    // The arguments are reordered for the tracker, which takes result, name,
                    // index, timestamp while they arrive as index, timestamp, name.
                    int index = CollectionUtils4.unboxInt(first);
                    long timestamp = CollectionUtils4.unboxLong(second);
                    String name = (String) third;
                    C4S.A0Q(name);
                    ((AnalyticsTracker3) secondary).onCacheFeedRendered((CacheFeedResult) primary, name, index, timestamp);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Builds a Modifier3 inside composition. The composer comes from both the
                    // second and the third arguments, and the trace start is gated by shouldTrace
                    // with its own key.
                    _0VN composer1 = CollectionUtils4.asComposer(second, third);
                    if (ImageUrlFactory.shouldTrace(composer1, -1792953471)) {
                        ComposerTracing.traceStart(1866927362);
                    }
                    // Two pieces of remembered state, one starting at false and one holding
                    // primary, are created here and shared with the effect below.
                    MutableState state = ComposeUtils.rememberState(composer1, false);
                    MutableState state1 = MutableStateFactory.rememberMutable(composer1, primary);
                    // The EUR/EzV pair acts as a remember: when the slot read holds
                    // EmptyMarker19.EMPTY, the value is created and stored with EzV. Later
                    // compositions get the same animation object back.
                    Object animation = composer1.EUR();
                    Object empty = EmptyMarker19.EMPTY;
                    if (animation == empty) {
                        animation = AnimationHelper.create();
                        composer1.EzV(animation);
                    }
                    composer1.EtM(-1663304172);
                    Object key = secondary;
                    // The join job is recreated whenever the animation object or secondary
                    // changes, and reused otherwise. sideEffect then runs it keyed on secondary.
                    boolean changed = ComposerFlags.changedTwoObjects(composer1, animation, key);
                    Object job = composer1.EUR();
                    if (changed || job == empty) {
                        job = new TopicJoinJob(key, null, animation, 5);
                        composer1.EzV(job);
                    }
                    ImageUrlFactory.sideEffect(composer1, job, key);
                    _6lZ impl = (_6lZ) composer1;
                    // The effect is created once, when the prepared slot is empty, and captures
                    // the animation and both states. It becomes the suspend handler of the
                    // pointer-input modifier.
                    Object effect = CoreUtils.prepareAndGet(composer1, impl, false);
                    if (effect == empty) {
                        effect = new BannerActionEffect(animation, state, state1, null, 14);
                        composer1.EzV(effect);
                    }
                    SuspendFunction2 action = (SuspendFunction2) effect;
                    Modifier3 modifier = _0gC.A00(Modifier3.Companion, new PointerInputHandlerAdapter(action), animation);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(55378045);
                    }
                    // Closes what began at the EtM call before the modifier is returned. The
                    // modifier itself is the branch's result.
                    _6lZ.A0O(impl, false);
                    return modifier;
                }
            case 9:
                {
                    int index = CollectionUtils4.unboxInt(first);
                    CarouselItem item = (CarouselItem) second;
                    C4S.A0Z(item);
                    // When secondary holds no callback, the branch does nothing and returns
                    // Unit.INSTANCE.
                    SuspendFunction2 callback = ListFactory3.getFunctionValue(secondary);
                    if (callback != null) {
                        int listSize = MathUtil.intValue(primary);
                        boolean isMedia = item instanceof MediaCarouselItem;
                        LyricsState lyrics;
                        l7: {
                            String itemId;
                            PersonaSurfaceType surfaceType;
                            PersonaSurfaceGroup surfaceGroup;
                            // The item type selects the state. Media items use their mediaId under
                            // MEDIA, IdKeyedItem uses QUOTE, ItemKey uses UNAVAILABLE, all in the
                            // ULTRA group. Music tracks build their state through
                            // LyricsState.fromTrack instead, and any other type throws.
                            if (isMedia) {
                                itemId = ((MediaCarouselItem) item).mediaId;
                                surfaceGroup = PersonaSurfaceGroup.ULTRA;
                                surfaceType = PersonaSurfaceType.MEDIA;
                            } else {
                                if (item instanceof MusicTrackItem) {
                                    lyrics = LyricsState.fromTrack(((MusicTrackItem) item).id, index, listSize);
                                    break l7;
                                }
                                if (item instanceof IdKeyedItem) {
                                    itemId = ((IdKeyedItem) item).id;
                                    C4S.A0Q(itemId);
                                    surfaceType = PersonaSurfaceType.QUOTE;
                                } else {
                                    if (!(item instanceof ItemKey)) {
                                        throw CollectionUtils4.throwIllegalState();
                                    }
                                    itemId = ((ItemKey) item).id;
                                    C4S.A0Q(itemId);
                                    surfaceType = PersonaSurfaceType.UNAVAILABLE;
                                }
                                surfaceGroup = PersonaSurfaceGroup.ULTRA;
                            }
                            lyrics = new LyricsState(surfaceGroup, surfaceType, itemId, index, listSize);
                        }
                        // Only media items supply a tag; every other type passes null.
                        String tag = isMedia ? ((MediaCarouselItem) item).info.tag : null;
                        // ItemKey is tested first and always gives UNAVAILABLE. A media item
                        // flagged as fallback gives FALLBACK, and everything else, music tracks
                        // included, gives AVAILABLE.
                        PreviewStatus status = item instanceof ItemKey ? PreviewStatus.UNAVAILABLE
                                : isMedia && ((MediaCarouselItem) item).isFallback ? PreviewStatus.FALLBACK : PreviewStatus.AVAILABLE;
                        // The third argument is forwarded untouched as the callback's second
                        // parameter.
                        callback.invoke(new ActivitySession2(status, null, lyrics, tag, null, false), third);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SerpAnalytics analytics = (SerpAnalytics) second;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) third;
                    // The boolean from the argument check becomes the last constructor argument of
                    // the view model.
                    boolean flag = BooleanHelper.checkArgs(first, analytics, scopeHolder);
                    Integer integer = Constants2.integerDefault;
                    ThreadDataLambda dataLambda = new ThreadDataLambda(first, 20);
                    SwitchFunction12 switchFn = new SwitchFunction12(47);
                    UserSession session = (UserSession) secondary;
                    NuxCallback nux = (NuxCallback) primary;
                    ConfigKey3 configKey = new ConfigKey3(50);
                    // Returns a new view model on each call. The two false values and the nulls
                    // are passed as they stand, with the session and NUX callback taken from the
                    // captured objects.
                    return new ThreadsViewModel(null, null, null, analytics, session, nux, integer, null, null, dataLambda, switchFn, configKey, scopeHolder,
                            false, false, flag);
                }
            case 11:
                {
                    DeepLinkTarget target = (DeepLinkTarget) first;
                    String source = (String) second;
                    String link = (String) third;
                    boolean flag = CollectionUtils4.checkTarget(target, source);
                    String shareId = target.shareId;
                    // A target with a share id but no usable link text takes the share path. For
                    // example, shareId "s1" with linkText "  " logs a share click and shares,
                    // while linkText "Open" falls through to handleLink.
                    if (shareId != null) {
                        String linkText = target.linkText;
                        if (linkText == null || StringUtils2.isBlank(linkText)) {
                            UserSession session = (UserSession) primary;
                            InteractionType3 shareClick = InteractionType3.SHARE_BUTTON_CLICK;
                            CoreUtils.logEvent(session, new BrowserLogEvent(source), shareClick, shareId);
                            ((ThreadHost2) secondary).shareController.share(shareId, source, null, null, null, null, target.shareContext, null, null, flag, flag);
                            return Unit.INSTANCE;
                        }
                    }
                    ((ThreadHost2) secondary).linkHandler.handleLink(target, link, flag);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String query = (String) first;
                    List list = (List) second;
                    String requestId = (String) third;
                    C4S.A0Z(list);
                    SheetModifiers sheet = ((SheetHolder) secondary).sheet;
                    // The sheet is attached to the captured scope key before show is called, so
                    // show runs on an attached sheet.
                    sheet.attach((ComposeScopeKey) primary);
                    // Only the query, request id and list are filled in; every other parameter is
                    // null.
                    sheet.show(ThreadNavigator.INBOX_SEARCH, query, null, requestId, null, null, null, null, null, null, null, null, list);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    float offset = ((ComposeFloatHolder) first).value;
                    float size = ((ComposeFloatHolder) second).value;
                    float max = ((ComposeFloatHolder) third).value;
                    // spacing is the button group's base spacing plus the value _0HS.Evn returns
                    // for the int read from secondary.
                    float spacing = TdsButtonGroup.spacing + ((_0HS) primary).Evn(MathUtil.getIntValue(secondary));
                    float result = offset - 0.0F;
                    // Clamps the offset. Non-positive offsets become 0, and an offset that would
                    // push the item end past max is pulled back to max minus size minus spacing,
                    // never below 0. For example, offset 50, size 30, spacing 10 and max 80 give
                    // end 40, and since 90 ≥ 80 the result is 40.
                    if (ComposeFloatHolder.compare(result, 0.0F) <= 0) {
                        result = 0.0F;
                    } else {
                        float end = size + spacing;
                        if (ComposeFloatHolder.compare(offset + end, max) >= 0) {
                            result = ComposeChangeBits.maxDp(ImageUrlFactory.boxFloat(max - end - 0.0F), 0.0F).value;
                        }
                    }
                    return ImageUrlFactory.boxFloat(result);
                }
            case 14:
                {
                    _0VN composer2 = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    // Renders only when shouldSkip returns true for these changed bits. Otherwise
                    // the composer's Erx is called and nothing is emitted.
                    if (CollectionUtils4.shouldSkip(composer2, changedBits, UiHelpers2.isNotFlagBit4(changedBits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(621923208);
                        }
                        List list = (List) primary;
                        Object owner = secondary;
                        for (ItemSpec spec : (List<ItemSpec>) list) {
                            // Each item's click handler is recomputed when the spec or the owner
                            // changed, or when the slot holds EmptyMarker19.EMPTY; otherwise the
                            // remembered handler is reused.
                            boolean changed = CollectionUtils4.changedSpec(composer2, owner, spec);
                            Object onClick = composer2.EUR();
                            if (changed || onClick == EmptyMarker19.EMPTY) {
                                onClick = ChangeTracker2.rememberFunction(composer2, spec, owner, 76);
                            }
                            // Items render in list order, so reordering the list reorders the
                            // output.
                            ItemRenderer.render(composer2, null, spec, (Function0) onClick, 0, 2);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1779163622;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer2.Erx();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    String id = (String) first;
                    boolean checked = CollectionUtils4.asBoolean(second);
                    boolean enabled = ActionStateHelper.unboxBool(third, id);
                    SheetHost host = (SheetHost) primary;
                    String value = ((ConfigHolder) secondary).value;
                    C4S.A0J(value);
                    YourAlgoOverflowSheetKey key = new YourAlgoOverflowSheetKey();
                    key.itemId = id;
                    key.isChecked = checked;
                    key.isEnabled = enabled;
                    key.configValue = value;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Navigator4.open(key, host);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    // This skip test checks changedBits & 0x11 against 16 through isFlagSet, not
                    // UiHelpers2.isNotFlagBit4.
                    if (CollectionUtils4.shouldSkip(composer, changedBits, CollectionUtils4.isFlagSet(changedBits & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-2026255852);
                        }
                        // The header is rendered before any item, even when the list is empty.
                        GridRenderer.renderHeader(composer, 0);
                        List list = (List) primary;
                        java.util.Map bitmaps = (java.util.Map) secondary;
                        int index = 0;
                        for (Object element : list) {
                            int nextIndex = index + 1;
                            // The index can only become negative after int overflow, which needs
                            // more than Integer.MAX_VALUE elements; that case throws.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            GridItem item = (GridItem) element;
                            // An item whose key has no bitmap gets null, because Map.get returns
                            // null for a missing key. The last-item check compares the index with
                            // size minus one.
                            GridRenderer.renderItem((Bitmap) bitmaps.get(item.key), composer, item, 0, CollectionUtils4.isLast(index, ComposeModifierHelpers.listSizeMinus(list, 1)));
                            index = nextIndex;
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -673244904;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int position = CollectionUtils4.unboxInt(third);
                    // The recycler view is looked up inside the captured holder's item view.
                    RecyclerView view = (RecyclerView) ((ViewHolderBase) primary).itemView.findViewById(R.id.collection_grid_recycler_view);
                    View itemView;
                    ViewHolderBase holder;
                    // The item view is null when the recycler view is missing or when A0X returns
                    // no holder for the position. bindView is called in either case.
                    if (view != null && (holder = view.A0X(position)) != null) {
                        itemView = holder.itemView;
                    } else {
                        itemView = null;
                    }
                    ComposeUtils.bindView(itemView, (SuspendFunction2) secondary, position);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers2.isNotFlagBit4(changedBits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1764075708);
                        }
                        ButtonState state = (ButtonState) secondary;
                        Function1 onClick = (Function1) primary;
                        // The size modifier is fixed to scaleLarge, and 384 and 0 are passed as
                        // they stand.
                        ButtonRenderer.render(composer, SizeModifiers.scaleLarge, state, onClick, 384, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1460550426;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers2.isNotFlagBit4(changedBits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(39054980);
                        }
                        StatusHolder holder = (StatusHolder) primary;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(347141908);
                        }
                        C4S.A0c(holder, 0);
                        StatusInfo primaryInfo = holder.primaryInfo;
                        String text;
                        // Text priority: the primary info text if it is non-null and not blank;
                        // otherwise the secondary info text if it is non-null, even when blank;
                        // otherwise a string resource. The branches that use info text share one
                        // EtM key, and the resource branch uses another.
                        if (primaryInfo == null || (text = primaryInfo.text) == null || StringUtils2.isBlank(text)) {
                            StatusInfo secondaryInfo = holder.getSecondaryInfo();
                            if (secondaryInfo != null && (text = secondaryInfo.text) != null) {
                                composer.EtM(-595980875);
                            } else {
                                composer.EtM(-595979573);
                                text = StringResources3.getString(composer, 2131961740);
                            }
                        } else {
                            composer.EtM(-595980875);
                        }
                        _6lZ impl = ImageUrlFactory.rememberFlag(composer, false);
                        // For completed downloads, the chosen text is passed through
                        // ComposeUtils.formatText with a second resource. Each outcome calls EtM
                        // with its own key before continuing.
                        if (holder.getStatus() == DownloadState.COMPLETED) {
                            composer.EtM(-1295357023);
                            text = ComposeUtils.formatText(composer, text, 2131961738);
                        } else {
                            composer.EtM(-1295265914);
                        }
                        if (ComposerTracing.shouldTrace(impl, false)) {
                            ComposerTracing.traceEnd(1774030193);
                        }
                        StatusInfo info = holder.getSecondaryInfo();
                        LazyValue3 lazyValue = null;
                        // The URI always comes from the secondary info, while the subtitle and
                        // lazy value come from the primary info. Either info being null gives null
                        // for its fields.
                        android.net.Uri uri = info != null ? info.uri : null;
                        ButtonState state = (ButtonState) secondary;
                        StatusInfo statusInfo = holder.primaryInfo;
                        String subtitle;
                        if (statusInfo != null) {
                            subtitle = statusInfo.subtitle;
                            lazyValue = statusInfo.lazyValue;
                        } else {
                            subtitle = null;
                        }
                        ButtonRenderer.renderStatus(uri, composer, state, text, subtitle, lazyValue, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1346676596;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers2.isNotFlagBit4(changedBits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-299312853);
                        }
                        LazyValue3 items = (LazyValue3) secondary;
                        // Renders the captured view's lazy list from the items in secondary, with
                        // 8 and 60 passed as they stand.
                        LazyListRenderer.renderLazyList((View) primary, composer, null, null, items, 8, 60, false, false);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1334310437;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    MediaItem13 item = (MediaItem13) first;
                    int actionFlags = CollectionUtils4.unboxInt(second);
                    boolean flag = ActionStateHelper.unboxBool(third, item);
                    DiscardFragment fragment = (DiscardFragment) secondary;
                    // Logs only when the discard state's flag is not false. Otherwise the click is
                    // ignored.
                    if (!BooleanHelper.isFalse(((DiscardState) fragment.discardState.getValue()).flag)) {
                        AnalyticsLogger3 analytics = (AnalyticsLogger3) fragment.analyticsState.getValue();
                        String reason = item.dismissReason;
                        // The dismiss reason is used as the label when present; otherwise the
                        // label is the ad owner's id.
                        String label = reason == null ? item.ad.owner.id : reason;
                        int position = MathUtil.intValue(primary);
                        // The event name depends on the flag: StringLookup4 entry 586 when true
                        // and 587 when false. Action flags and position are logged alongside.
                        AnalyticsLogger3.log(analytics, StringLookup4.lookupString(flag ? 586 : 587), "click", label, _4eN.A00, actionFlags, position);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    C4S.A0c(first, 0);
                    int index = 0;
                    if (CollectionUtils4.shouldSkip(composer, changedBits, CollectionUtils4.isFlagSet(changedBits & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-366009619);
                        }
                        List list = (List) secondary;
                        MutableState state = (MutableState) primary;
                        int size = list.size();
                        for (; index < size; index++) {
                            String label = (String) list.get(index);
                            // A label counts as selected when the state's value contains it, and
                            // that choice sets the icon.
                            boolean selected = MathUtil.setContains(state.getValue(), label);
                            int iconRes = R.drawable.instagram_add_filled_12;
                            if (selected) {
                                iconRes = R.drawable.instagram_edit_filled_24;
                            }
                            Integer emptyInteger;
                            // The counter and the item's first field share the same
                            // Constants2.emptyInteger.
                            Integer counter = emptyInteger = Constants2.emptyInteger;
                            KeyedValue2 item = new KeyedValue2(emptyInteger, null, label, iconRes, true, false);
                            // The click handler is rebuilt when the label, the selection or the
                            // state changed, or when the slot is empty, and is stored with EzV for
                            // reuse.
                            boolean changed = ComposerFlags.changedObjectBoolsOr(composer, label, selected, composer.ALi(state));
                            Object onClick = composer.EUR();
                            if (changed || onClick == EmptyMarker19.EMPTY) {
                                onClick = new ArchiveRefreshAction(state, label, 13, selected);
                                composer.EzV(onClick);
                            }
                            CounterRenderer.render(composer, null, item, counter, (Function0) onClick, 24576, 32740, selected);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1801397259;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    MessageItem message = (MessageItem) first;
                    int actionFlags = CollectionUtils4.unboxInt(second);
                    Boolean flag = (Boolean) third;
                    C4S.A0Y(message);
                    AnalyticsHelper helper = AnalyticsHelper.instance;
                    UserSession session = (UserSession) secondary;
                    String threadId = message.threadId;
                    String promptId = ((PromptState) primary).promptId;
                    Integer integer = actionFlags;
                    AudienceInfo audience = message.audience;
                    String audienceName = audience != null ? audience.name : null;
                    PromptType promptType = message.promptType;
                    FollowUpSurface surface = FollowUpSurface.DEFAULT;
                    PromptAction action;
                    // Maps the prompt type's ordinal to an action: 0 gives OPEN_PROMPT_AUTO_ADD, 1
                    // gives OPEN_PROMPT_SUGGESTIONS, and a null type or -1 gives null. Any other
                    // ordinal throws.
                    if (promptType != null) {
                        int ordinal = promptType.ordinal();
                        if (ordinal != -1) {
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw CollectionUtils4.throwIllegalState();
                                }
                                action = PromptAction.OPEN_PROMPT_SUGGESTIONS;
                            } else {
                                action = PromptAction.OPEN_PROMPT_AUTO_ADD;
                            }
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    // The follow-up is logged with the DEFAULT surface and the fixed source name,
                    // along with thread, prompt and audience details. audienceName is null when
                    // there is no audience.
                    AnalyticsHelper.logFollowUp(action, surface, session, flag, integer, "your_algo_creation_follow_up", threadId, promptId, audienceName);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    View view = (View) first;
                    UserAccountInfo info = (UserAccountInfo) second;
                    LoginResult result = (LoginResult) third;
                    // The argument check's boolean becomes 1 or 0. It is used later as the
                    // StyleSpan style, where 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
                    int flag = BooleanHelper.checkArgs(view, info, result) ? 1 : 0;
                    ConnectionManager manager = (ConnectionManager) primary;
                    Object stored = ((java.util.Map) manager.getValue()).get(info.accountId);
                    // An account with no stored result counts as SHOW. If the new result equals
                    // the stored one, the branch returns without doing anything, except for
                    // HIDE_FOR_30_DAYS, which is applied even when unchanged.
                    if (result == (stored == null ? LoginResult.SHOW : stored) && result != LoginResult.HIDE_FOR_30_DAYS) {
                        return Unit.INSTANCE;
                    }
                    ShoppingProductTileSpec spec = (ShoppingProductTileSpec) secondary;
                    // The tile state is updated and the change is dispatched before the toast is
                    // built, so the toast only confirms state that is already applied.
                    spec.tileState.apply(spec.loaderSpec, result, info);
                    manager.dispatch(new MultiplexFunction1(18, info, result));
                    View rootView = view.getRootView();
                    C4S.A0J(rootView);
                    Context context = ViewUtils.getContextOf(view);
                    String accountLabel = EmailFormatter.formatAccount(info);
                    // The message resource is chosen by the result's ordinal, 0, 1 or 2; any other
                    // ordinal throws.
                    int ordinal = result.ordinal();
                    int messageRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw CollectionUtils4.throwIllegalState();
                            }
                            messageRes = 2131970805;
                        } else {
                            messageRes = 2131970802;
                        }
                    } else {
                        messageRes = 2131970803;
                    }
                    CharSequence sequence = StringResolver2.getFormattedText(context, accountLabel, messageRes);
                    // The formatted account label is searched for in the message, starting at
                    // index 0. When it is found, only that span is styled; for example, a label of
                    // length 3 found at index 5 covers characters 5 to 8.
                    int matchIndex = StringUtils2.indexOf(sequence, accountLabel, 0, false);
                    if (matchIndex >= 0) {
                        SpannableString string = new SpannableString(sequence);
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                        // of the span is not styled.
                        string.setSpan(new StyleSpan(flag), matchIndex, accountLabel.length() + matchIndex, 33);
                        sequence = string;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The toast uses the root view's context,
                    // not the one used to format the text.
                    Toast.makeText(rootView.getContext(), sequence, 0).show();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers2.isNotFlagBit4(changedBits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1508594016);
                        }
                        InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) primary;
                        // The card is rendered with the captured presentation and the router's
                        // chat client, with 8 and 28 passed as they stand. The PROPERTIES array is
                        // read but not used afterwards.
                        HatchChatClient client = ((ChatActionRouter) secondary).chatClient;
                        PropertyRef[] properties = InternalLinkActionCardPresentation.PROPERTIES;
                        ConnectorSettingsSheets.renderActionCard(composer, null, null, presentation, client, null, 8, 28);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1894625447;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ConnectorAuthArgs authArgs = (ConnectorAuthArgs) first;
                    ConnectorPrompt prompt = (ConnectorPrompt) second;
                    HatchSkillOAuthOrigin origin = (HatchSkillOAuthOrigin) third;
                    // The three arguments are checked before any field is read. The session id and
                    // name are also passed through C4S checks before they go into the key.
                    LambdaFactory.checkArgs(0, authArgs, prompt, origin);
                    NavigationController navigator = (NavigationController) secondary;
                    String sessionId = authArgs.sessionId;
                    String sessionName = authArgs.sessionName;
                    Integer integer = prompt.count;
                    String originName = origin.name();
                    String chatId = ((HatchChatClient) primary).getChatId();
                    AuthInfo auth = authArgs.auth;
                    C4S.A0c(sessionId, 0);
                    C4S.A0Z(sessionName);
                    HatchConnectorNativeAuthSheetKey key = new HatchConnectorNativeAuthSheetKey();
                    key.sessionId = sessionId;
                    key.sessionName = sessionName;
                    key.count = integer;
                    key.originName = originName;
                    key.chatId = chatId;
                    key.auth = auth;
                    // A write to a volatile field orders the key's field stores above before the
                    // key is handed to navigate.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigator.navigate(key, false);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    IdeaCardState card = (IdeaCardState) first;
                    int actionFlags = CollectionUtils4.unboxInt(second);
                    DirectionEvent direction = (DirectionEvent) third;
                    C4S.A0Y(card);
                    C4S.A0Q(direction);
                    // Ordinal 0 opens the idea. Ordinals 1 and 2 log a scroll UP or DOWN and then
                    // navigate in that direction. Any other ordinal throws.
                    int ordinal = direction.ordinal();
                    if (ordinal != 0) {
                        AnalyticsLogger6 logger;
                        String ideaId;
                        ScrollDirection scroll;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw CollectionUtils4.throwIllegalState();
                            }
                            logger = (AnalyticsLogger6) primary;
                            ideaId = card.ideaId;
                            scroll = ScrollDirection.DOWN;
                        } else {
                            logger = (AnalyticsLogger6) primary;
                            ideaId = card.ideaId;
                            scroll = ScrollDirection.UP;
                        }
                        IdeaCardKeyFactory.logScroll(logger, Audience3.DEFAULT, scroll, ideaId, actionFlags);
                        ((IdeaCardNavigator) secondary).navigateTo(scroll, ideaId, null);
                        return Unit.INSTANCE;
                    }
                    // On open, the event is logged first, then the navigator's idea is set, and
                    // only then is it opened in the FEED target.
                    AnalyticsLogger6 logger = (AnalyticsLogger6) primary;
                    Action4 action = Action4.OPEN_IDEA;
                    ActionType7 actionType = ActionType7.IDEA_CARD_OPEN;
                    String ideaId = card.ideaId;
                    logger.logEvent(actionType, action, IdeaCardKeyFactory.create(actionFlags, ideaId));
                    IdeaCardNavigator navigator = (IdeaCardNavigator) secondary;
                    navigator.setIdea(ideaId);
                    navigator.openIdea(NavigationTarget.FEED, ideaId, null, null);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, CollectionUtils4.isFlagSet(changedBits & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1575385220);
                        }
                        // The toggle is shown as selected when the sheet's selected country equals
                        // the captured key.
                        ToggleGroup.renderToggleGroup(composer, null, 0, 2,
                                C4S.areEqual(((HatchConnectorCountrySheetKey) secondary).selectedCountry, ((StringIntKey) primary).key));
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1523311019;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 29:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    // The skip test here also uses first, through UiHelpers.isNotFlagSet16Copy.
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers.isNotFlagSet16Copy(changedBits, first))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(181922381);
                        }
                        String label = StringResources3.getString(composer, 2131959379);
                        Function3 onAction = ActionHandlers.INSTANCE;
                        Object target = primary;
                        boolean changed = composer.ALk(target);
                        Object handler = secondary;
                        // Whether the click task is rebuilt depends on target and handler having
                        // changed. The rebuilt task comes from ActionTask2.create with code 47;
                        // otherwise the remembered value is used.
                        boolean changed1 = CollectionUtils4.changedWith(composer, handler, changed);
                        Object remembered = composer.EUR();
                        ComposeWidgets.ActionButtonWithTrailing(composer, null, label, (Function0) (changed1 || remembered == EmptyMarker19.EMPTY ? ActionTask2.create(composer, target, handler, 47) : remembered),
                                onAction, null, 3072, 0, 6134, false);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -919355876;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 30:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    boolean same = true;
                    if (CollectionUtils4.shouldSkip(composer, changedBits, CollectionUtils4.isFlagSet(changedBits & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-2022076050);
                        }
                        // The icon flag is true only when secondary and primary are the same
                        // object, compared by reference.
                        ComposeWidgets.CredentialsIcon(composer, null, 0, 2, secondary != primary ? false : same);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 2004405946;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 31:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers.isNotFlagSet16(changedBits, first))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1328397915);
                        }
                        String label = StringResources3.getString(composer, 2131969262);
                        Object target = primary;
                        boolean changed = composer.ALk(target);
                        Object handler = secondary;
                        boolean changed1 = CollectionUtils4.changedWith(composer, handler, changed);
                        Object remembered = composer.EUR();
                        // The PairAction is recreated and stored only when the target or handler
                        // changed or the slot is empty, so recompositions reuse one click handler.
                        if (changed1 || remembered == EmptyMarker19.EMPTY) {
                            remembered = new PairAction(68, handler, target);
                            composer.EzV(remembered);
                        }
                        ComposeWidgets.TextButton(composer, label, (Function0) remembered);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1408198481;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 32:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers.isNotFlagSet16(changedBits, first))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1946642572);
                        }
                        // The button label is built by formatting one string resource into another
                        // through ComposeUtils.formatText.
                        String label = ComposeUtils.formatText(composer, StringResources3.getString(composer, 2131962736), 2131969248);
                        Object target = primary;
                        boolean changed = composer.ALk(target);
                        Object handler = secondary;
                        // This branch and the next use changedObjectPair instead of changedWith
                        // for the handler, and their tasks are created with codes 53 and 62.
                        boolean changed1 = CollectionUtils4.changedObjectPair(composer, handler, changed);
                        Object remembered = composer.EUR();
                        ComposeWidgets.TextButton(composer, label, (Function0) (changed1 || remembered == EmptyMarker19.EMPTY ? ActionTask2.create(composer, target, handler, 53) : remembered));
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 119465123;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 33:
                {
                    composer = (_0VN) second;
                    int changedBits = CollectionUtils4.unboxInt(third);
                    if (CollectionUtils4.shouldSkip(composer, changedBits, UiHelpers.isNotFlagSet16(changedBits, first))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(677501784);
                        }
                        String label = StringResources3.getString(composer, 2131963090);
                        Object target = primary;
                        boolean changed = composer.ALk(target);
                        Object handler = secondary;
                        boolean changed1 = CollectionUtils4.changedObjectPair(composer, handler, changed);
                        Object remembered = composer.EUR();
                        ComposeWidgets.TextButton(composer, label, (Function0) (changed1 || remembered == EmptyMarker19.EMPTY ? ActionTask2.create(composer, target, handler, 62) : remembered));
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 349310922;
                            ComposerTracing.traceEnd(traceKey);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    composer.Erx();
                    return Unit.INSTANCE;
                }
            case 34:
                {
                    SlotGroup group = (SlotGroup) first;
                    C4S.A0c(group, 0);
                    ContextCache cache = (ContextCache) primary;
                    ComposeHierarchyDumper dumper = ComposeHierarchyDumper.defaultInstance;
                    java.util.Map params;
                    try {
                        // Collects the slot group's parameters by name. Each value is formatted by
                        // ParamValueFormatter with 0, and later duplicates of a name overwrite
                        // earlier ones.
                        List list = SlotTreeKt.findParameters(group, cache);
                        int size = ViewUtils.sizeOf(list);
                        // The map starts with capacity 16, or the parameter count when it is
                        // larger.
                        LinkedHashMap paramMap = ObjectHelpers.newLinkedHashMap(size < 16 ? 16 : size);
                        params = paramMap;
                        for (ParameterInformation information : (List<ParameterInformation>) list) {
                            paramMap.put(information.name, ParamValueFormatter.INSTANCE.format(information.value, 0));
                        }
                    } catch (Exception e) {
                        String message = HashUtils3.concatKey("Failed to extract parameters for group ", group.getKey());
                        Logger9.logError(StringConstants.lookupString(34), message, e);
                        params = _4eN.A00;
                    }
                    ResultCache resultCache = (ResultCache) secondary;
                    GroupKey groupKey = group.getKeyRef();
                    // The result is cached only for a group with a key reference and at least one
                    // parameter, so an empty result leaves an earlier cache entry in place.
                    if (groupKey != null && !params.isEmpty()) {
                        resultCache.cache.put(groupKey, params);
                    }
                    return Unit.INSTANCE;
                }
            case 35:
                {
                    String firstValue = (String) first;
                    String secondValue = (String) second;
                    String thirdValue = (String) third;
                    // Does nothing unless the share session is active. When it is, the fragment's
                    // media info is rebuilt from the three strings and the fragment flags,
                    // refreshed, and then the views are updated.
                    if (ShareSessionNode.isSessionActive((ShareSessionNode) primary)) {
                        EditMediaInfoFragment fragment = (EditMediaInfoFragment) secondary;
                        fragment.mediaInfo = MediaInfoFactory.create(EditMediaInfoFragment.getMediaContext(fragment), firstValue, secondValue, thirdValue, fragment.flags);
                        EditMediaInfoFragment.refreshMediaInfo(fragment);
                        EditMediaInfoFragment.updateViews(fragment);
                    }
                    return Unit.INSTANCE;
                }
            case 36:
                {
                    ImageItemHolder holder = (ImageItemHolder) third;
                    CollectionUtils4.checkArgs(first, second, holder);
                    MediaViewCallbacks callbacks = ((SettingsState4) secondary).settings;
                    // Reads a node from the captured media item and measures its ratio with
                    // SizeCalculator. This is compared below with a default ratio taken from the
                    // fragment's own media item.
                    TreeNode4 node = LayoutInflaterUtils.getItasValue(((MediaItem12) primary).getField(1099543074, "itas-android"), 38438060);
                    TreeNode4 node1 = node.withFieldAt(-211213007);
                    NodeWrapper3 wrapper = new NodeWrapper3(node1);
                    int flag = 0;
                    float ratio = SizeCalculator.computeSize(null, wrapper, false);
                    EditMediaInfoFragment fragment = callbacks.fragment;
                    MediaItem12 mediaItem = fragment.mediaItem;
                    float defaultRatio;
                    l8: {
                        // Default ratio: the metadata's aspect ratio if set; otherwise the ratio
                        // of the first child that is a video type or supported; otherwise 1.0. A
                        // fragment without a media item also gets 1.0.
                        if (mediaItem != null) {
                            ItemMetadata metadata = mediaItem.metadata;
                            Number number = metadata.aspectRatio;
                            if (number != null) {
                                defaultRatio = (float) number.doubleValue();
                            } else {
                                List children = metadata.children;
                                if (children != null) {
                                    Iterator iterator = children.iterator();
                                    while (iterator.hasNext()) {
                                        MediaItem12 child = LayoutInflaterUtils.nextMedia(iterator);
                                        if (ContainerFactory.isVideoType(ModelWrapperFactoryC.wrap(child)) || child.isSupported()) {
                                            defaultRatio = SizeCalculator.computeSize(null, new NodeWrapper3(child), false);
                                            break l8;
                                        }
                                    }
                                    defaultRatio = 1.0F;
                                } else {
                                    defaultRatio = 1.0F;
                                }
                            }
                        } else {
                            defaultRatio = 1.0F;
                        }
                    }
                    // mismatch is 1 when the two ratios differ and 0 when they are exactly equal
                    // as floats.
                    int mismatch = (ratio == defaultRatio ? 1 : flag) ^ 1;
                    MediaFrameLayout layout = holder.mediaLayout;
                    // The alt text button is added only when the graph flag is false, alt text is
                    // not already visible, and the layout does not already contain the button.
                    // This keeps repeated calls from inflating it twice.
                    if (!ViewHelpers2.getBooleanFromGraphNoInline(ObjectHelpers.getChildAt(node, 326196559, 0), 325) && !fragment.altTextVisible
                            && layout.findViewById(R.id.edit_alt_text_button) == null) {
                        Context context = layout.getContext();
                        // Inflating with the layout as root attaches the button to it and returns
                        // the root, so requireViewById is needed to get the button itself.
                        View view = LayoutInflater.from(context).inflate(R.layout.edit_alt_text_button_layout, layout)
                                .requireViewById(R.id.edit_alt_text_button);
                        ViewVisibilityHelper.setVisibilityKeyed(view, 0, 2112137267);
                        ClickBinder.bind(fragment.clickContext, view);
                        TextView label = (TextView) view.findViewById(R.id.tag_indicator_button_text);
                        // The label's colour is changed only when the ratios differ and the
                        // context is not in dark mode, and its shadow is then cleared.
                        if (label != null && mismatch != 0) {
                            C4S.A0J(context);
                            if (!DarkModeCheck.isDarkMode(context)) {
                                label.setTextColor(context.getColor(ColorResolver4.resolveTextColor(context)));
                                label.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                            }
                        }
                    }
                    // Runs whether or not a button was just added.
                    EditMediaInfoFragment.attachAltText(layout, fragment);
                    return Unit.INSTANCE;
                }
            default:
                {
                    C4S.A0Y(first);
                    // Any caseId above 36 lands here. The captured Function3 builds the holder
                    // from the same three arguments.
                    CallbackHolder20 holder = (CallbackHolder20) ((Function3) secondary).invoke(first, second, third);
                    Function1 function1 = holder.getHandler();
                    // The holder's handler is swapped for a ToolFilter while the captured
                    // functions run, so each of them sees that filter and not the earlier handler.
                    holder.setHandler(new ToolFilter(54));
                    Function1[] functions = (Function1[]) primary;
                    int count = functions.length;
                    AbstractCollection collection = ImageUrlFactory.newList(count);
                    // Each function in the primary array is applied to the holder in array order,
                    // and the results are collected; an empty array gives an empty collection.
                    for (int index = 0; index < count; index++) {
                        collection.add(functions[index].invoke(holder));
                    }
                    // Finally the handler becomes what CacheTimeout, built from the collected
                    // results, returns for the earlier handler. The holder itself is the branch's
                    // result.
                    holder.setHandler((Function1) new CacheTimeout(collection, 93).invoke(function1));
                    return holder;
                }
        }
        // Reached only from cases 0 and 3, which set function before breaking out of the switch.
        return new LambdaWrapper(function);
    }
}
