/*
 * Builds one of three session-scoped state holders, picked by the case index. Index 0 restores a
 * live-chat host checklist from shared preferences. Index 1 builds a mailbox holder whose config
 * set is restored from a cached JSON list, and any other index builds a map of GQL plugin entries
 * keyed by type name. The payload is a UserSession for indexes 0 and 1 and a
 * NativeApplicatorManager otherwise. Stored data that cannot be parsed falls back to an empty map
 * or list instead of failing, while an invalid plugin definition throws.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SessionConfigLoader extends LambdaBase implements Function0 {
    /**
     * Fixed at construction; payload must hold the type that the selected branch casts it to.
     */
    public final int caseIndex;
    public final Object payload;

    public SessionConfigLoader(Object payload, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        if (index != 0) {
            if (index != 1) {
                List plugins = GqlPluginRegistry.plugins;
                UserSession session = ((NativeApplicatorManager) payload).session;
                RuntimeChecks.requireNonNullValue(session);
                List pluginList = GqlPluginRegistry.plugins;
                // A LinkedHashMap keeps plugins in registry order and doubles as the duplicate
                // check below.
                AbstractMap map = ComposerUtils.newLinkedHashMap();
                for (ProductFeedSource source : (List<? extends ProductFeedSource>) pluginList) {
                    String typeName = source.getSource();
                    // Each plugin is validated before it is registered; the first invalid one
                    // throws, so no map is returned at all.
                    if (StringUtils3.isBlank(typeName)) {
                        throw ComposerUtils.newIllegalArgument("MICore GQL plugin typename must not be blank");
                    }
                    if (StringUtils3.isBlank(source.getCursor())) {
                        throw ComposerUtils.newIllegalArgument("MICore GQL plugin include variable must not be blank");
                    }
                    PayloadType type = source.getSettings();
                    // Both sentinel enum values are rejected, so each plugin must name a real
                    // wrapper type.
                    if (type == PayloadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || type == PayloadType._EMPTY_) {
                        throw ComposerUtils.newIllegalArgument("MICore GQL plugin wrapper enum must not be a sentinel value");
                    }
                    // A second plugin with an already-used type name throws instead of replacing
                    // the first, e.g. two plugins both named "X" fail on the second.
                    if (map.containsKey(typeName)) {
                        throw ResultFactory.newIllegalState("Duplicate MICore GQL plugin typename: ", typeName);
                    }
                    // The session parameter is created now and must be non-null, while the
                    // provider is built through createLazy from the listener.
                    ConfigParam param = source.createSession(session);
                    Listener7 listener = new Listener7(242, source, session);
                    RuntimeChecks.requireNonNullResult(param);
                    ApplicatorEntry entry = new ApplicatorEntry();
                    entry.source = source;
                    entry.param = param;
                    entry.provider = LazyFactory.createLazy(listener);
                    redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
                    map.put(typeName, entry);
                }
                return map;
            }
            UserSession session = (UserSession) payload;
            MailboxHolder holder = new MailboxHolder();
            holder.session = session;
            holder.firstValue = new LiveValue(0);
            holder.secondValue = new LiveValue(0);
            List list = EmptyLists.empty;
            // Item and follower states start empty; each wrapped state is kept in its own field
            // alongside its coroutine holder.
            holder.itemsHolder = BundleUtils2.newCoroutineHolder(holder.itemsState = ImmutableWrapper.wrap(list));
            holder.followersHolder = BundleUtils2.newCoroutineHolder(holder.followersState = ImmutableWrapper.wrap(EmptyMaps.empty));
            LogSource logger = LoggerHolder.instance;
            UserSession checkedSession = holder.session;
            RuntimeChecks.checkIndex(checkedSession, 0);
            SessionPrefsProvider prefs = SessionPrefsProvider.forSession(checkedSession);
            DeeplinkGateway gateway = ConfigKeys.gateway;
            PropertyKey[] keys = ConfigKeys.keys;
            // Reads the cached JSON list stored under the first config key of this session's
            // preferences; null means nothing is cached.
            String json = (String) gateway.read(prefs, keys[0]);
            resolved: {
                // The cache is restored only when the mobile-config gate is on, a JSON string
                // exists and the experiment check returns false; otherwise list stays empty.
                if (ComposerUtils.getMobileConfigBool(ExperimentGate3.getGate(checkedSession, false), 36312921991022801L)
                        && json != null && !ExperimentGate2.isExperimentEnabled(true)) {
                    // The TypeHolder carries the generic list type that Gson's TypeToken needs to
                    // deserialize into the expected element type.
                    Type type = new TypeHolder().type;
                    RuntimeChecks.requireNonNullObject(type);
                    Throwable error;
                    caught: {
                        List list1;
                        parsed: {
                            nullList: {
                                List list2;
                                try {
                                    list2 = (List) new com.google.gson.Gson().A04(new com.google.gson.reflect.TypeToken(type), json);
                                    // A null parse result falls back to the empty list before
                                    // filtering.
                                    if (list2 == null) break nullList;
                                } catch (Exception e) {
                                    MetricsLogger.instance.logError(logger, checkedSession, e.getMessage());
                                    gateway.write(SessionPrefsProvider.forSession(checkedSession), null, keys[0]);
                                    break resolved;
                                }
                                try {
                                    ArrayList newList = ComposerUtils.newArrayList();
                                    list1 = newList;
                                    for (Object o : list2) newList.add(o);
                                } catch (Exception e) {
                                    error = e;
                                    break caught;
                                }
                                break parsed;
                            }
                            list1 = list;
                        }
                        try {
                            ArrayList filtered = ComposerUtils.newArrayList();
                            for (Object o : list1) {
                                CachedEntry cached = (CachedEntry) o;
                                // The max age is re-read for each entry, and -1 keeps everything.
                                // Example with a max age of 3600 and a current time of 10000:
                                // cachedAt 7000 gives 3000 < 3600, so it is kept; cachedAt 6000
                                // gives 4000, so it is dropped.
                                long maxAgeMs = ComposerUtils.getMobileConfigLong(ExperimentGate3.getGate(checkedSession, false), 36594396969305816L);
                                boolean kept = (maxAgeMs == -1L)
                                        || (ComposerFlags.currentTimeSeconds() - cached.cachedAt < maxAgeMs);
                                if (kept) filtered.add(o);
                            }
                            list = filtered;
                            break resolved;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Copy or filter failures are logged, but unlike a parse failure the stored
                    // JSON is left in place and the list stays empty.
                    MetricsLogger.instance.logError(logger, checkedSession, error.getMessage());
                }
            }
            // The surviving entries become the set inside the initial config state, so duplicate
            // entries collapse.
            java.util.Set set = ListUtils5.toImmutable(list);
            holder.configHolder = BundleUtils2.newCoroutineHolder(holder.configState = BundleUtils2.newWrapper(new ConfigState(null, null, set, false)));
            redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
        }
        BannerState banner = BannerState.forSession((UserSession) payload);
        ChecklistState state = new ChecklistState();
        state.banner = banner;
        // The checklist is stored as a JSON array of arrays, each holding a key followed by
        // candidate keys; e.g. [["a","k1","k2"]] maps "a" to the candidates whose key is k1 or k2.
        String raw = banner.prefs.getString("live_chat_host_checklist", null);
        Object result;
        if (raw == null) {
            result = EmptyMaps.empty;
        } else {
            Object parsed;
            // Malformed JSON becomes a FailureMarker, which maps to an empty map below rather than
            // throwing.
            try {
                parsed = new org.json.JSONArray(raw);
            } catch (Throwable e) {
                parsed = new FailureMarker(e);
            }
            org.json.JSONArray array = (org.json.JSONArray) (parsed instanceof FailureMarker ? null : parsed);
            if (array == null) {
                result = EmptyMaps.empty;
            } else {
                LinkedHashMap map = ComposerUtils.newLinkedHashMap();
                result = map;
                int length = array.length();
                for (int entryIndex = 0; entryIndex < length; entryIndex++) {
                    org.json.JSONArray pair = array.optJSONArray(entryIndex);
                    // Elements that are not arrays are skipped, as are pairs whose first element
                    // is missing or empty, since optString returns "" then.
                    if (pair != null) {
                        String key = pair.optString(0);
                        RuntimeChecks.requireNonNullText(key);
                        if (key.length() > 0) {
                            // Positions 1 to length-1 are matched against the candidate list in
                            // order. Keys with no matching candidate are dropped, and only the
                            // first candidate with a matching key is added.
                            IndexRange range = MathUtils.rangeUntil(1, pair.length());
                            AbstractCollection collection = ComposerUtils.newArrayList();
                            Iterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                int i2 = ((IndexIterator) iterator).nextInt();
                                for (Object o2 : Candidate.candidates) {
                                    if (RuntimeChecks.areEqual(((Candidate) o2).key, pair.optString(i2))) {
                                        if (o2 != null) collection.add(o2);
                                        break;
                                    }
                                }
                            }
                            // A repeated outer key replaces the earlier key's list.
                            map.put(key, ListUtils5.toImmutable(collection));
                        }
                    }
                }
            }
        }
        state.valueState = ImmutableWrapper.wrap(result);
        state.valueHolder = BundleUtils2.newCoroutineHolder(state.valueState);
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
