/*
 * A single Function1 whose invoke runs one of twelve behaviours, chosen by the branch fixed at
 * construction, on the call's input and the captured target. The branches evaluate script
 * expressions, track per-item impression state, add cart-button trace points, filter cached direct
 * threads by id, open a settings screen and log reel markers. Each branch casts target and input
 * to the types it expects, so a branch paired with the wrong target fails with ClassCastException.
 * Branches 0, 1, 3 and 9 return their own values, and every other branch returns Unit.
 */
package app.ui;

import android.content.Context;

import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Construct it with a target whose type matches the branch, because invoke casts target without
 * checking it.
 */
public final class ActionLambda6 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 10 select a named case, and any other value falls through to the default
     * reel-marker case.
     */
    public final int branch;
    /**
     * Its meaning depends on branch: a script expression, an impression holder, a cart button
     * state, a sync manager, a user session or a reel entry.
     */
    public final Object target;

    public ActionLambda6(Object target, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Declared once and reused by the several branches that log marker points or add tracer
        // points.
        int hashCode;
        MarkerLogger4 logger;
        int markerId;
        String markerName;
        CartTracer tracer;
        String id;
        int stringId;
        String text;
        switch (branch) {
            case 0:
                {
                    BinderContext context = (BinderContext) input;
                    NullChecks.checkIndex(context, 0);
                    // Reads the config from the context's provider with no null check, unlike case
                    // 2, which skips evaluation when config is null.
                    GarvoriaConfig config = AnimatorProvider.from(context).config;
                    ScriptExpression expression = (ScriptExpression) target;
                    Object result = Dispatcher3.evaluate(context, config, MapHelpers.bindArguments(Builder.create(), context, 0), expression);
                    // A result that is not a Boolean goes to isTrue as null, so a String result is
                    // treated like a missing one.
                    return ValueUtils.isTrue(!(result instanceof Boolean) ? null : result);
                }
            case 1:
                {
                    // Seeds a fresh builder with the captured target, then builds it with the
                    // call's input.
                    Builder builder = Builder.create();
                    builder.add(target);
                    return Builder.build(builder, input);
                }
            case 2:
                {
                    ScriptExpression expression = (ScriptExpression) input;
                    // A null expression or a null config skips evaluation and returns Unit, and
                    // the evaluation result is discarded.
                    if (expression != null) {
                        BinderContext context = (BinderContext) target;
                        GarvoriaConfig config = AnimatorProvider.from(context).config;
                        if (config != null) {
                            Dispatcher3.evaluate(context, config, MapHelpers.bindArguments(new Builder(), context, 0), expression);
                        }
                    }
                    break;
                }
            case 3:
                {
                    NullChecks.checkIndex(input, 0);
                    InsetsSet insets = (InsetsSet) target;
                    ImpressionStore cache = insets.store;
                    String key = insets.itemKey;
                    // Looks up the ImpressionState for this item key, and creates and stores one
                    // on the first call for that key.
                    AbstractMap map = cache.entries;
                    Object existing = map.get(key);
                    if (existing == null) {
                        existing = new ImpressionState();
                        map.put(key, existing);
                    }
                    ImpressionState state = (ImpressionState) existing;
                    // The post-increment means the seen-key check runs only when the count was 0,
                    // so it runs once per stored state and later views only add to the count.
                    if (state.viewCount++ == 0) {
                        // The impression counts again once the stored one is older than a minute.
                        UserSession session = insets.userSession;
                        PreferencesFactory lock = ProductRepository.factory;
                        LazyValue lazy = LazyFactory.lazyOf(new CompositionHook(session, 1012));
                        ProductRepository productRepo;
                        // The preference store is fetched while holding the factory's lock.
                        synchronized (lock) {
                            productRepo = PreferencesFactory.get(PreferencesMode.LAZY_PREFERENCES, "bcn_cashtag_impression", CollectionUtils4.toBoolean(lazy.getValue()),
                                    true);
                        }
                        Listener5 listener = Listener5.of(productRepo);
                        boolean allowed;
                        // A key seen before is allowed, and marked seen again, only when
                        // hasExpired(key, 60000L) returns true; an unseen key is always allowed
                        // and marked.
                        if (!!listener.seenKeys.containsKey(key)) {
                            boolean recent = listener.hasExpired(key, 60000L);
                            allowed = false;
                            if (recent) {
                                allowed = true;
                                listener.markSeen(key);
                            }
                        } else {
                            allowed = true;
                            listener.markSeen(key);
                        }
                        if (InteropHelpers.boxBoolean(allowed)) {
                            state.pendingLog = true;
                        }
                    }
                    // Pending items are delivered only when pendingLog is set, and delivering
                    // clears the flag. If no items are pending yet, the flag stays set for a later
                    // call, and null is delivered this time.
                    List items = (List) ListUtils4.firstOrNull(SessionProvider5.toList(state.pendingItems));
                    if (items != null && state.pendingLog) {
                        state.pendingLog = false;
                    } else {
                        items = null;
                    }
                    InsetsSet.deliver(insets, items);
                    // Returns a SuspendResult that wraps an invoker for the same holder with code
                    // 12.
                    ActionInvoker8 invoker = new ActionInvoker8(insets, 12);
                    return new SuspendResult(invoker);
                }
            case 4:
                {
                    // With no marker, nothing is logged. Otherwise the id must be non-null, and
                    // the point is logged only while the tracer is active for the id's hash code.
                    HeavyweightMarker heavy = ((ActionCell) target).heavyweightMarker;
                    if (heavy != null) {
                        CartTracer heavyTracer = heavy.marker;
                        String key = heavy.id;
                        NullChecks.requireNonNull(key);
                        hashCode = key.hashCode();
                        if (CartTracer.isActive(heavyTracer, hashCode)) {
                            logger = heavyTracer.logger;
                            markerId = 859126026;
                            markerName = "add_to_cart_button_rendered";
                            logger.markerPoint(markerId, hashCode, markerName);
                        }
                    }
                    break;
                }
            case 5:
                {
                    // Adds two trace points for the same id, one after the other.
                    HeavyweightMarker heavy = ((CartButtonState) target).heavyweightMarker;
                    if (heavy != null) {
                        heavy.marker.addPoint(heavy.id, StringTable.get(2362));
                        tracer = heavy.marker;
                        id = heavy.id;
                        stringId = 2363;
                        text = StringTable.get(stringId);
                        tracer.addPoint(id, text);
                    }
                    break;
                }
            case 6:
                {
                    // Same shape as case 7, with a different string id.
                    HeavyweightMarker heavy = ((CartButtonState) target).heavyweightMarker;
                    if (heavy != null) {
                        tracer = heavy.marker;
                        id = heavy.id;
                        stringId = 2361;
                        text = StringTable.get(stringId);
                        tracer.addPoint(id, text);
                    }
                    break;
                }
            case 7:
                {
                    HeavyweightMarker heavy = ((CartButtonState) target).heavyweightMarker;
                    if (heavy != null) {
                        tracer = heavy.marker;
                        id = heavy.id;
                        stringId = 2360;
                        text = StringTable.get(stringId);
                        tracer.addPoint(id, text);
                    }
                    break;
                }
            case 8:
                {
                    CartButtonState source = (CartButtonState) target;
                    Function1 callback = source.onClick;
                    String value = source.text;
                    // A null text is passed as an empty string. The trace point is added only
                    // after the callback returns, so a throwing callback records nothing.
                    callback.invoke(value == null ? "" : value);
                    HeavyweightMarker heavy = source.heavyweightMarker;
                    if (heavy != null) {
                        tracer = heavy.marker;
                        id = heavy.id;
                        text = StringTable3.lookupString(598);
                        tracer.addPoint(id, text);
                    }
                    break;
                }
            case 9:
                {
                    Collection collection = (Collection) input;
                    // A null collection throws. An empty one returns the shared empty-map holder
                    // without touching the thread store.
                    NullChecks.requireNonNull(collection);
                    DirectThreadStoreImpl store = DirectThreadStoreHelper.getThreadStore(((IGDMDSyncFullManager) target).session);
                    if (collection.isEmpty()) {
                        return EmptyMapHolder.INSTANCE;
                    }
                    // Turns the wanted ids into a hash set so each cached thread is checked with a
                    // single contains lookup.
                    AbstractCollection wanted = ListUtils4.toHashSet(collection);
                    AbstractMap map = MapFactory.newHashMap();
                    // Walks the cache snapshot while holding the store's lock. Threads with a null
                    // id or an id not asked for are skipped, and the rest map id to summary. For
                    // example, wanted {a, b} with cached threads a and c gives {a: summary of a}.
                    synchronized (store) {
                        Iterator iterator = store.threadCache.snapshot().iterator();
                        while (iterator.hasNext()) {
                            DirectThread thread = ((DirectThreadSnapshot) InteropUtils.nextEntryValue(iterator)).thread;
                            String key = thread.getThreadId();
                            if (key != null) {
                                if (!wanted.contains(key)) {
                                    key = null;
                                }
                                if (key != null) {
                                    map.put(key, thread.getSummary());
                                }
                            }
                        }
                    }
                    return map;
                }
            case 10:
                {
                    Context context = (Context) input;
                    NullChecks.checkIndex(context, 0);
                    // Any exception while building or opening the request is printed and
                    // swallowed, and the branch then returns Unit.
                    try {
                        EmptyMapHolder empty = EmptyMapHolder.INSTANCE;
                        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
                        Boolean flag = true;
                        // A negative count from the merge is turned into an exception, which the
                        // catch below handles.
                        if (MapMerge.putAllAndCount(map, empty) < 0) {
                            throw ExceptionFactory.create();
                        }
                        LinkedHashMap params = CollectionUtils4.newLinkedHashMap();
                        // Each entry of map is copied into params through ValueEncoder, keyed by
                        // the entry's key.
                        Iterator iterator = CollectionUtils4.entryIterator(map);
                        while (iterator.hasNext()) {
                            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                            MapHelpers.putMapped(entry.getKey(), params, entry, ValueEncoder.INSTANCE);
                        }
                        // The request receives both a frozen copy of the raw map and the encoded
                        // params.
                        java.util.Map frozen = FrozenMaps.copyOf(map);
                        GarvoriaRequest2 request = new GarvoriaRequest2(flag, null, "com.garvoria.www.zero.fosdogfooding.mainmenu.screenquery", null, null,
                                frozen, params, null, 719983200, 15L, true);
                        GarvoriaObjectSet objects = GarvoriaRegistry.forSession((UserSession) target, false);
                        GarvoriaAppearance[] appearances = new GarvoriaAppearance[1];
                        SettingsParams settings = new SettingsParams(null, null, null, null, null, "FOS Dogfooding Settings", null, null, false,
                                false, false);
                        appearances[0] = new GarvoriaModule(settings, null, flag, null, null, null, null, null, null, null);
                        // Opens the request in the given context with the session's object set and
                        // a single settings appearance.
                        request.open(context, objects, Arrays.copyOf(appearances, 1));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            default:
                {
                    ArchiveReelFragment fragment = (ArchiveReelFragment) input;
                    // Both the fragment and the entry id must be non-null. A point is logged only
                    // when the fragment has a perf logger and its active keys contain the hash of
                    // the id.
                    NullChecks.requireNonNull(fragment);
                    String key = ((ArchiveReelEntry) target).id;
                    NullChecks.requireNonNull(key);
                    ReelPerfLogger markers = fragment.perfLogger;
                    if (markers != null) {
                        hashCode = key.hashCode();
                        if (CodepointJoiner.containsInt(markers.activeKeys, hashCode)) {
                            logger = markers.logger;
                            markerId = 18953813;
                            markerName = StringTable2.getString(341);
                            logger.markerPoint(markerId, hashCode, markerName);
                        }
                    }
                    break;
                }
        }
        // Every branch that breaks out of the switch returns Unit.
        return Unit.INSTANCE;
    }
}
