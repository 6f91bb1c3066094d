package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SignalsComputeFunction extends LambdaBase implements Function0 {

    public final int caseIndex;
    public final Object source;

    public SignalsComputeFunction(Object source0, int caseIndex0) {
        super(0); caseIndex = caseIndex0; source = source0;
    }

    public static Object buildSignals(SignalsComputeFunction vf) {
        UserSession inner = (UserSession) vf.source;
        String userId = inner.userId;
        SharedPrefs prefs;
        if (userId.length() > 0) {
            boolean isZero = "0".equals(userId);
            if (!isZero) {
                prefs = DevicePreferences.getPreferencesByName(userId + "_ig4a_enigma_demographics");
            } else {
                prefs = null;
            }
        } else {
            prefs = null;
        }
        PrefsHolder prefsHolder = new PrefsHolder();
        prefsHolder.prefs = prefs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LazyHolder lazyHolder = new LazyHolder();
        lazyHolder.value = LazyFactory.create(new ControllerFactory(inner, 33));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SignalsBundle bundle = new SignalsBundle();
        bundle.session = inner;
        bundle.prefsHolder = prefsHolder;
        bundle.lazyHolder = lazyHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bundle;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                List entries = (List) ((SignalsHolder) source).entries.getValue();

                Collection firsts = new ArrayList(CollectionUtil.collectionSizeOrDefault(entries, 10));

                for (Pair2 pair : (List<Pair2>) entries) {
                    firsts.add(pair.first);
                }

                return ListUtils5.distinct(firsts).size();
            }
            case 1: {
                HashMap durations = new HashMap();

                SignalsState state = (SignalsState) source;

                Iterator iter = ListUtils5.zip(state.pairs, (Iterable) state.scopeKeys.getValue()).iterator();

                Object prev = null;

                while (iter.hasNext()) {
                    Object pair = iter.next();

                    if (prev != null) {
                        Pair2 current = (Pair2) pair;

                        Pair2 previous = (Pair2) prev;

                        Pair2 previousEntry = (Pair2) previous.first;

                        RequestKey key = (RequestKey) previous.second;

                        long gap = ((Number) ((Pair2) current.first).second).longValue() - ((Number) previousEntry.second).longValue();

                        long total = 0L;

                        if (gap > 0L) {
                            String label = key.label;

                            Number existing = (Number) durations.get(label);

                            if (existing != null) {
                                total = existing.longValue();
                            }

                            durations.put(label, total + gap);
                        }
                    }

                    prev = pair;
                }

                return durations;
            }
            case 2: {
                int totalInterGaps = 0;

                Object prev = null;

                int quickInterGaps = 0;

                for (Object pair : ((SignalsState) source).pairs) {
                    if (prev != null) {
                        Pair2 current = (Pair2) pair;

                        Pair2 previous = (Pair2) prev;

                        long gap = ((Number) current.second).longValue() - ((Number) previous.second).longValue();

                        if (gap >= 0L) {
                            totalInterGaps++;

                            if (gap < 2000L) {
                                quickInterGaps++;
                            }
                        }
                    }

                    prev = pair;
                }

                if (totalInterGaps > 0) {
                    return quickInterGaps * 1000L / totalInterGaps;
                }

                return null;
            }
            case 3: {
                HashMap transitions = new HashMap();

                Iterator iterator = ((SignalsState) source).pairs.iterator();

                Object prev = null;

                while (iterator.hasNext()) {
                    Object pair = iterator.next();

                    if (prev != null) {
                        Pair2 current = (Pair2) pair;

                        Object left = ((Pair2) prev).first;

                        Object right = current.first;

                        if (!Preconditions.areEqual(left, right)) {
                            Pair2 transition = new Pair2(left, right);

                            Number count = (Number) transitions.get(transition);

                            int existing = 0;
                            if (count != null) {
                                existing = count.intValue();
                            }

                            transitions.put(transition, existing + 1);
                        }
                    }

                    prev = pair;
                }

                HashMap groupedMap = new HashMap();

                for (Map.Entry entry : (Set<Map.Entry>) transitions.entrySet()) {
                    Pair2 pair = (Pair2) entry.getKey();

                    int values = ((Number) entry.getValue()).intValue();

                    Object left = pair.first;

                    Object right = pair.second;

                    String key = left + ">" + right;

                    Number existing = (Number) groupedMap.get(key);

                    groupedMap.put(key, (existing != null ? existing.intValue() : 0) + values);
                }

                if (!groupedMap.isEmpty()) {
                    Set sortedEntries = groupedMap.entrySet();

                    Preconditions.checkNotNull(sortedEntries);

                    SelectorLambda selector = new SelectorLambda(18);

                    // Top 24 transitions in the selector's order
                    List selected = ListUtils5.take(ListUtils5.sortedWith(sortedEntries, new ComparatorLambda(selector, 4)), 24);

                    int capacity = MapFactory2.mapCapacity(CollectionUtil.collectionSizeOrDefault(selected, 10));

                    if (capacity < 16) {
                        capacity = 16;
                    }

                    Map sortedMap = new LinkedHashMap(capacity);

                    for (Map.Entry entry : (List<Map.Entry>) selected) {
                        if (entry == null) {
                            Preconditions.reportNull(entry);

                            throw ExceptionFactory2.createAndThrow();
                        }

                        Object destination0 = entry.getKey();

                        Preconditions.checkNotNull(destination0);

                        Object destination1 = entry.getValue();

                        Preconditions.checkNotNull(destination1);

                        sortedMap.put(destination0, destination1);
                    }

                    return ImmutableMap.copyOf(sortedMap);
                }

                return null;
            }
            case 4: {
                List pairs = ((SignalsState) source).pairs;

                Collection firsts = new ArrayList(CollectionUtil.collectionSizeOrDefault(pairs, 10));

                for (Pair2 pair : (List<Pair2>) pairs) {
                    firsts.add(pair.first);
                }

                return ImmutableList.copyOf(firsts);
            }
            case 5: {
                SignalsHelper helper = Coordinator.Companion;

                return SignalsHelper.computeWith(((SignalsState) source).pairs, new BoundLambda(helper, 4));
            }
            case 6: {
                List pairs = ((SignalsState) source).pairs;

                Collection values = new HashSet();

                for (Pair2 pair : (List<Pair2>) pairs) {
                    values.add(pair.first);
                }

                return values.size();
            }
            case 7: {
                HashSet keys = ListUtils5.toHashSet((Iterable) ((SignalsState) source).scopeKeys.getValue());

                boolean isCollection = keys instanceof Collection;

                int count = 0;

                if (isCollection && keys.isEmpty()) {
                    return count;
                }

                Iterator iter = keys.iterator();

                while (iter.hasNext()) {
                    if (iter.next() != RequestKey.UNKNOWN && ++count < 0) {
                        ListFactory4.throwCountOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                }

                return count;
            }
            case 8: {
                SignalsState state = (SignalsState) source;

                List scopes = state.orderedPairs();

                return SignalsState.computeSummary(scopes);
            }
            case 9: {
                SignalsHelper helper = Coordinator.Companion;

                return SignalsHelper.computeWith(((SignalsState) source).pairs, new BoundLambda(helper, 5));
            }
            case 10: {
                SignalsState state = (SignalsState) source;

                String separator = "\u0001";

                String truncated = "...";

                String empty = "";

                List scopes = state.orderedPairs();

                TransformLambda transform = new TransformLambda(44);

                return Coordinator.encode(ListUtils5.joinToString(separator, empty, empty, truncated, scopes, transform, -1));
            }
            case 11: {
                SignalsState state = (SignalsState) source;

                LazyValue lazy = state.scopeKeys;

                Object latestScope = ListUtils5.lastOrNull((List) lazy.getValue());

                if (latestScope != null) {
                    List keys = (List) lazy.getValue();

                    ListIterator iterator = keys.listIterator(keys.size());

                    // Walk back to the last key that differs from the latest one
                    do {
                        if (!iterator.hasPrevious()) {
                            return null;
                        }
                    } while (iterator.previous() == latestScope);

                    int nextIndex = iterator.nextIndex();

                    if (nextIndex >= 0) {
                        List pairs = state.pairs;

                        Pair2 priorPair = (Pair2) ListUtils5.getOrNull(pairs, nextIndex + 1);

                        if (priorPair != null) {
                            return priorPair.second;
                        }

                        return null;
                    }
                }

                return null;
            }
            case 12: {
                List pairs = ((SignalsState) source).pairs;

                ListIterator iter = pairs.listIterator(pairs.size());

                Pair2 match = null;

                while (iter.hasPrevious()) {
                    Pair2 candidate = (Pair2) iter.previous();

                    if (ScopeMatcher.matches((String) candidate.first)) {
                        match = candidate;
                        break;
                    }
                }

                if (match != null) {
                    return match.second;
                }

                return null;
            }
            case 13: {
                SignalsState state = (SignalsState) source;

                LazyValue lazy = state.filteredPairs;

                return SignalsState.computeSummary((List) lazy.getValue());
            }
            case 14: {
                SignalsState state = (SignalsState) source;

                String separator = "\u0001";

                String truncated = "...";

                String empty = "";

                LazyValue lazy = state.filteredPairs;

                Iterable values = (Iterable) lazy.getValue();

                TransformLambda transform = new TransformLambda(44);

                return Coordinator.encode(ListUtils5.joinToString(separator, empty, empty, truncated, values, transform, -1));
            }
            case 15: {
                SignalsState state = (SignalsState) source;

                TransformLambda transform = new TransformLambda(43);

                return SignalsState.computeWithSelector(state, transform, 0);
            }
            case 16: {
                SignalsState state = (SignalsState) source;

                LazyValue lazy = state.filteredPairs;

                return SignalsState.computeStats((List) lazy.getValue());
            }
            case 17: {
                LazyValue lazy = ((SignalsState) source).scopeKeys;

                Object latest = ListUtils5.lastOrNull((List) lazy.getValue());

                if (latest == null) {
                    return 0;
                }

                int lastIndex = ((List) lazy.getValue()).size() - 1;

                List keys = (List) lazy.getValue();

                ListIterator iter = keys.listIterator(keys.size());

                int differentIndex = -1;

                while (iter.hasPrevious()) {
                    if (iter.previous() != latest) {
                        differentIndex = iter.nextIndex();
                        break;
                    }
                }

                return lastIndex - differentIndex;
            }
            case 18: {
                SignalsHelper helper = Coordinator.Companion;

                return SignalsHelper.compute(((SignalsState) source).pairs);
            }
            case 19: {
                SignalsState state = (SignalsState) source;

                Pair2 last = (Pair2) ListUtils5.lastOrNull(state.pairs);

                if (last != null) {
                    RequestKey scope = (RequestKey) ListUtils5.lastOrNull((List) state.scopeKeys.getValue());

                    if (scope != null) {
                        String mappedScope = scope.label;

                        Object timestamp = last.second;

                        return new Pair2(mappedScope, timestamp);
                    }
                }

                return null;
            }
            case 20: {
                ArrayList uniqueValues = new ArrayList(2);

                for (Pair2 pair : (List<Pair2>) ListUtils5.drop(((SignalsState) source).orderedPairs(), 1)) {
                    Object scope = pair.first;

                    IGQuantumSignalsSurface surface = IGQuantumSignalsSurface.BARCELONA_FEED;

                    if (!Preconditions.areEqual(scope, "UNKNOWN") && !Preconditions.areEqual(ListUtils5.lastOrNull(uniqueValues), scope)) {
                        uniqueValues.add(scope);

                        if (uniqueValues.size() > 2) {
                            uniqueValues.remove(0);
                        }
                    }
                }

                return ImmutableList.copyOf(new WrappedList(uniqueValues));
            }
            case 21: {
                ArrayList quickTimestamps = new ArrayList();

                Object prev = null;

                for (Object pair : ((SignalsState) source).orderedPairs()) {
                    if (prev != null) {
                        Pair2 current = (Pair2) pair;

                        Pair2 previous = (Pair2) prev;

                        Object timestamp = current.second;

                        long gap = ((Number) timestamp).longValue() - ((Number) previous.second).longValue();

                        if (0L <= gap && gap < 2000L) {
                            quickTimestamps.add(timestamp);
                        }
                    }

                    prev = pair;
                }

                return quickTimestamps;
            }
            case 22: {
                List pairs = ((SignalsState) source).pairs;

                Collection rows = new ArrayList(CollectionUtil.collectionSizeOrDefault(pairs, 10));

                for (Pair2 pair : (List<Pair2>) pairs) {
                    rows.add(ImmutableList.of(pair.first, pair.second));
                }

                return ImmutableList.copyOf(rows);
            }
            case 23: {
                SignalsState state = (SignalsState) source;

                TransformLambda transform = new TransformLambda(45);

                return SignalsState.computeWithSelector(state, transform, 0);
            }
            case 24: {
                SignalsState state = (SignalsState) source;

                int size = state.orderedPairs().size();

                List scopes = state.orderedPairs();

                Collection values = new HashSet();

                for (Pair2 pair : (List<Pair2>) scopes) {
                    values.add(pair.first);
                }

                return size - values.size();
            }
            case 25: {
                SignalsState state = (SignalsState) source;

                Pair2 last = (Pair2) ListUtils5.lastOrNull(state.orderedPairs());

                long lastTimestamp = last != null ? ((Number) last.second).longValue() : 0L;

                Pair2 first = (Pair2) ListUtils5.firstOrNull(state.orderedPairs());

                long gap = lastTimestamp - (first != null ? ((Number) first.second).longValue() : 0L);

                if (gap > 0L) {
                    return (state.orderedPairs().size() - 1) * 3600000000L / gap;
                }

                return null;
            }
            case 26: {
                SignalsState state = (SignalsState) source;

                return SignalsState.computeStats(state.orderedPairs());
            }
            case 27: {
                List pairs = ((SignalsState) source).pairs;

                ArrayList surfaces = new ArrayList(CollectionUtil.collectionSizeOrDefault(pairs, 10));

                for (Pair2 pair : (List<Pair2>) pairs) {
                    String scope = (String) pair.first;

                    Preconditions.checkNotNullParameter(scope, 0);

                    surfaces.add(SurfaceClassifier.classifyFeedSurface(scope, 0));
                }

                return surfaces;
            }
            case 28: {
                List pairs = ((SignalsState) source).pairs;

                ArrayList timestamps = new ArrayList(CollectionUtil.collectionSizeOrDefault(pairs, 10));

                for (Pair2 pair : (List<Pair2>) pairs) {
                    timestamps.add(((Number) pair.second).longValue());
                }

                return timestamps;
            }
            case 29: {
                UserSession inner = ((SessionHolder) source).session;

                return new SessionService(inner);
            }
            case 30:
                return buildSignals(this);
            case 31: {
                AccountInfo account = (AccountInfo) source;

                Preconditions.checkNotNullParameter(account, 0);

                return ((MobileConfigUnsafeContext) ExperimentGate3.getContext(account, false)).As7(36326876339788115L);
            }
            case 32:
                return false;
            case 33: {
                UserSession inner = (UserSession) source;

                return ActionStore.getInstance(inner);
            }
            case 34: {
                Function0 nextHandler = (Function0) source;

                return nextHandler.invoke();
            }
            case 35: {
                LoggerConfig2 holder = (LoggerConfig2) source;

                Object cached = holder.cached;

                if (cached == null) {
                    return holder.load();
                }

                return cached;
            }
            case 36: {
                UserSession inner = (UserSession) source;

                return new SessionComponent(inner);
            }
            default: {
                UserSession inner = (UserSession) source;

                return new SessionManager(inner);
            }
        }
    }
}
