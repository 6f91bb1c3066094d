/*
 * Builds the JSON text of per-session behaviour signals for a request and hands it to logging.
 * buildSessionSignals is the entry point: it returns an empty map when the signal context is
 * disabled, otherwise it serialises one AppSessionSignals snapshot through generateSignalPayload,
 * picks an id from lazily read flags and providers, notifies the session logger and the
 * dispatcher, merges an optional count map, and appends request and lane fields through
 * appendRequestIdAndLane. The feature flags are LazyValue3 fields built in the constructor and
 * read through getValue() on each call, while isUnsafeContextEnabled is read once at construction.
 * The static helpers take the generator as an argument, so the constructor must have finished
 * before any of them is called.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generates a session-level signal data payload.
 */
public final class SessionLevelSignalPayloadGenerator {
    public SignalSessionState sessionState;
    public boolean isActive;
    /**
     * Receives every built payload in buildSessionSignals, through logWithRequestId when an id was
     * found and through logWithoutRequestId otherwise. It is handed a SessionSignalSupplier
     * wrapping the raw payload, not the final JSON string that buildSessionSignals returns, so the
     * signal_count_map and qs_ fields added afterwards do not reach it through that supplier's
     * payload.
     */
    public final EventLogger9 signalDispatcher;
    public final UserSession userSession;
    /**
     * Fallback source of settings, invoked with the OriginSurface only when buildSessionSignals is
     * called with null settings. Its result is cast to SignalSettings, so a factory returning any
     * other type fails with ClassCastException at that cast; a null result is accepted and flows
     * on as null settings.
     */
    public final Function1 rbFactory;
    /**
     * Read in buildSessionSignals to decide whether sessionIdProvider is asked for an id, which
     * happens only for a non-empty payload, and read again in resolveLane as the first flag handed
     * to LaneResolver.resolve. Turning it off therefore removes both the qs_request_id field and
     * one input of the lane decision.
     */
    public final LazyValue3 isLaneEnabled;
    /**
     * Gates resolveLane: when its value is false, resolveLane returns null without consulting
     * LaneResolver, so no qs_lane part is added and the supplier receives a null lane.
     */
    public final LazyValue3 isSessionSignalsEnabled;
    /**
     * Not final, so the default set in the constructor can be replaced after construction. Its
     * String result becomes the qs_request_id value in the returned JSON and also the id passed to
     * logWithRequestId; a null result lets the debug branch take over.
     */
    public Function0 sessionIdProvider;
    /**
     * Asked only when sessionIdProvider gave no id and isDebugEnabled is true. Its value chooses
     * logWithRequestId and is passed to the dispatcher, but it is never written into the returned
     * JSON, because the JSON step uses the sessionIdProvider value alone.
     */
    public Function0 requestIdProvider;
    public final LazyValue3 cachedValue;
    /**
     * Read up to three times per buildSessionSignals call: to choose the fallback id, as the
     * debugEnabled flag given to the supplier, and inside resolveLane as the second flag for
     * LaneResolver.
     */
    public final LazyValue3 isDebugEnabled;
    public CounterSource counterHolder;
    public Function1 rbProvider;
    public Function1 rbFallbackProvider;
    /**
     * Shared by this instance only as the lock object handed to SynchronizedLazy when
     * sessionLogger is built; one lock exists per generator, created in the constructor.
     */
    public final Object lock;
    /**
     * Its value may be null; buildSessionSignals then skips both startSession and stopSession but
     * still dispatches and returns the payload.
     */
    public final LazyValue3 sessionLogger;
    /**
     * Fixed when the generator is constructed, so later changes to the underlying config are not
     * seen by this instance. It controls whether the app_session_navigation array is written and
     * is the third flag passed to LaneResolver.
     */
    public final boolean isUnsafeContextEnabled;
    /**
     * Its isEnabled() is checked at the start of each buildSessionSignals call, unlike
     * isUnsafeContextEnabled which was read from the same context once.
     */
    public final SignalContext signalContext;

    /**
     * Wires the collaborators and builds the lazy flags and providers; nothing is evaluated
     * through getValue() here, only wrapped for later reads.
     */
    public SessionLevelSignalPayloadGenerator(UserSession userSession, EventLogger9 eventLogger,
                                                SignalContext signalContext, Function1 rbFactory) {
        this.signalDispatcher = eventLogger;
        this.userSession = userSession;
        this.rbFactory = rbFactory;
        // Both context-based flags capture the signalContext parameter directly, so they work even
        // though the signalContext field is assigned last.
        this.isLaneEnabled = LazyFactory.create(new DelegatingFunction3(signalContext, 27));
        this.isSessionSignalsEnabled = LazyFactory.create(new DelegatingFunction3(signalContext, 24));
        this.sessionIdProvider = new ValueSupplier6(new DefaultSignalConfig(null, null, 1), 19);
        // The functions created with this as their argument receive the instance while it is still
        // being built; if one of them were run before the constructor ends it would find
        // signalContext still null, since that field is assigned on the final line.
        this.requestIdProvider = new DelegatingFunction3(this, 25);
        this.cachedValue = LazyFactory.create(new SingletonFactory2(2));
        this.isDebugEnabled = LazyFactory.create(new DelegatingFunction3(this, 26));
        this.counterHolder = new DefaultCounterFactory(26);
        this.rbProvider = new DefaultRbFactory(51);
        this.rbFallbackProvider = new DefaultRbFactory(52);
        // The lock must be assigned before the sessionLogger line, which reads it by its simple
        // name; Java rejects reading a blank final field by simple name before it is definitely
        // assigned.
        this.lock = new Object();
        this.sessionLogger = new SynchronizedLazy(lock, new DelegatingFunction3(this, 28));
        // The cast throws ClassCastException if mobileConfigContext is any other type, which would
        // abort construction. The boolean is computed once here and stored in a final field.
        this.isUnsafeContextEnabled = ((MobileConfigUnsafeContext) signalContext.mobileConfigContext).As7(2342169885553023310L);
        this.signalContext = signalContext;
    }

    /**
     * Returns a map with the single key session_level_signals whose value is the payload JSON, or
     * the shared empty map when the context is disabled. Side effects happen in a fixed order:
     * payload build, id choice, lane resolution, session logger start or stop, then dispatch; the
     * count-map merge and qs_ append come after dispatch and affect only the returned string.
     * sessionId is passed through to the session logger and the dispatcher untouched.
     */
    public final Map buildSessionSignals(SignalSettings settings, AppSessionSignals signals, OriginSurface origin,
                                    String sessionId, Map signalCountMap) {
        // Only signals is checked up front; settings may be null and origin is used only when
        // settings is null.
        NullChecks.checkNotNullParameter(signals, 0);
        // A disabled context returns before any payload is built, so no session logger call and no
        // dispatch happen for that request.
        if (!signalContext.isEnabled()) {
            return EmptyMapHolder.instance;
        }
        // After this fallback settings can still be null if the factory returns null; that state
        // is later passed to resolveLane as false.
        if (settings == null) {
            settings = (SignalSettings) rbFactory.invoke(origin);
        }
        // The payload carries both the JSON text and the field map collected by the JSON helper;
        // only the text is edited below.
        SessionSignalPayload payload = generateSignalPayload(settings, this, signals);
        String json = payload.json;
        // The length is taken from the raw payload before any merging, so the gating below depends
        // only on whether generateSignalPayload wrote anything. An empty string occurs, for
        // example, when generateSignalPayload caught an IOException before any output reached its
        // StringWriter.
        int len = json.length();
        String genSessionId = null;
        // The && order means isLaneEnabled is not read at all for an empty payload. Example: json
        // "{}" has length 2, so with the flag true the provider is asked; json "" skips it and
        // genSessionId stays null.
        if (len > 0 && ((Boolean) isLaneEnabled.getValue()).booleanValue()) {
            genSessionId = (String) sessionIdProvider.invoke();
        }
        String laneId;
        // Id precedence: the sessionIdProvider value wins; otherwise the requestIdProvider value
        // is used only when debug is on; otherwise there is no id. Example: provider returns null
        // and debug is true, so laneId is the request id while genSessionId remains null.
        if (genSessionId != null) {
            laneId = genSessionId;
        } else if (((Boolean) isDebugEnabled.getValue()).booleanValue()) {
            laneId = (String) requestIdProvider.invoke();
        } else {
            laneId = null;
        }
        // Read a second time rather than reusing the earlier read, so the supplier gets the flag's
        // current value as returned by getValue().
        boolean debugEnabled = ((Boolean) isDebugEnabled.getValue()).booleanValue();
        // The third argument is whether settings is non-null after the fallback, not whether the
        // caller passed settings.
        Long resolvedLane = resolveLane(this, json, (settings != null));
        // The supplier is built before the count map and qs_ fields are merged into the string, so
        // it holds the raw payload and the resolved lane separately.
        SessionSignalSupplier supplier = new SessionSignalSupplier(payload, this, resolvedLane, debugEnabled);
        // A non-empty payload starts the session in the logger and an empty one stops it with the
        // shared end-reason constant, so the same sessionId can be stopped by a later call whose
        // payload comes out empty.
        SessionLogger sessionLoggerValue = (SessionLogger) sessionLogger.getValue();
        if (sessionLoggerValue != null) {
            if (len > 0) {
                sessionLoggerValue.startSession(sessionId);
            } else {
                sessionLoggerValue.stopSession(sessionId, Constants2.sessionEndReason);
            }
        }
        // Any non-null id, including a debug-only request id, selects logWithRequestId; only when
        // both sources gave nothing is the variant without an id used.
        if (laneId == null) {
            signalDispatcher.logWithoutRequestId(signals, sessionId, supplier);
        } else {
            signalDispatcher.logWithRequestId(signals, sessionId, laneId, supplier);
        }
        // The map holds one entry; the capacity of 4 only sizes the initial table.
        LinkedHashMap result = new LinkedHashMap(4);
        // The count map is merged only when it is non-empty and the JSON ends with a closing
        // brace, so a payload that is empty or did not close its object is returned without
        // signal_count_map.
        if (!(signalCountMap == null) && !signalCountMap.isEmpty()) {
            if (json.endsWith("}")) {
                // The helper call with 1 yields the prefix that is concatenated before the new
                // field, and the closing brace is re-added as the last part of the concat below.
                String substring = CharAccess.substring(json, 1);
                Set entries = signalCountMap.entrySet();
                // The entries are joined with "," between "{" and "}", each entry turned into text
                // by the EntryFormatter; iteration follows the map's own entrySet order.
                String entriesStr = ListUtils4.joinToString(",", "{", "}", "...",
                        entries, new EntryFormatter(66), -1);
                // No comma is needed when the payload is the empty object. Example: "{}" gets
                // separator "" so the new field follows the opening brace directly; "{\"a\":1}"
                // gets "," so the new field follows the existing one.
                String sep = "{}".equals(json) ? "" : ",";
                json = StringConcat.concatParts(substring, sep, "\"signal_count_map\":", entriesStr, "}");
            }
        }
        String resultJson;
        // The JSON step uses genSessionId, not laneId, so a request id chosen only through the
        // debug branch is never written into the string. With neither an id nor a lane the merged
        // JSON is returned unchanged.
        if (genSessionId != null || resolvedLane != null) {
            resultJson = appendRequestIdAndLane(resolvedLane, json, genSessionId);
        } else {
            resultJson = json;
        }
        result.put("session_level_signals", resultJson);
        return result;
    }

    /**
     * The third parameter is written under qs_request_id and the Long under qs_lane. Output keeps
     * the input's existing fields and inserts the new ones just before the final brace, request id
     * first. Example: json "{\"a\":1}" with id "r1" and null lane returns
     * "{\"a\":1,\"qs_request_id\":\"r1\"}".
     */
    public static final String appendRequestIdAndLane(Long resolvedLane, String json, String laneId) {
        // Returns before the null check, so with nothing to append even a null json is returned as
        // null without failing.
        if (laneId == null) {
            if (resolvedLane == null) {
                return json;
            }
        }
        // Past this point json must be non-null, since at least one field is to be appended.
        NullChecks.checkNotNullParameter(json, 0);
        // Only text that ends in a closing brace is edited; any other text, including "", is
        // returned as is.
        if (json.endsWith("}")) {
            int len = json.length();
            // The extra 96 characters are only an initial capacity; StringBuilder grows if the
            // appended fields are longer.
            StringBuilder builder = new StringBuilder(len + 96);
            // Copies everything except the final character, which is the closing brace re-added at
            // the end.
            builder.append(json, 0, len - 1);
            String sep;
            // The empty object needs no leading comma. Example: "{}" with id "r1" and null lane
            // produces "{\"qs_request_id\":\"r1\"}".
            if (json.equals("{}")) {
                sep = "";
            } else {
                sep = ",";
            }
            String separator;
            // When an id is written, the lane part that may follow needs a comma regardless of
            // whether the input was empty, so separator becomes ",".
            if (laneId != null) {
                builder.append(sep);
                builder.append("\"qs_request_id\":\"");
                builder.append(laneId);
                builder.append('\"');
                separator = ",";
            } else {
                separator = sep;
            }
            // The lane text is built by one concat of a fixed prefix, the lane number and a fixed
            // suffix; nothing else between the separator and the final brace depends on the lane
            // value.
            if (resolvedLane != null) {
                builder.append(separator);
                builder.append(StringConcat.concatWithLong("\"qs_lane\":\"", resolvedLane.longValue(), "android_v1\",\"qs_gate_mask\":"));
            }
            // Restores the closing brace removed by the partial copy above.
            builder.append('}');
            return builder.toString();
        }
        return json;
    }

    /**
     * Returns null for an empty payload or when session signals are disabled, otherwise whatever
     * LaneResolver.resolve returns, which may itself be null. Callers treat a null result as no
     * lane.
     */
    public static final Long resolveLane(SessionLevelSignalPayloadGenerator dataGen, String json,
                                           boolean isTemporary) {
        // The length test comes first, so for an empty payload isSessionSignalsEnabled is never
        // read.
        if (json.length() > 0 && ((Boolean) dataGen.isSessionSignalsEnabled.getValue()).booleanValue()) {
            // The flags are passed in the order lane, debug, unsafe context, then the caller's
            // flag; swapping them compiles whenever the parameter types match, so the order must
            // be kept by hand.
            return LaneResolver.resolve((Boolean) dataGen.isLaneEnabled.getValue(),
                    (Boolean) dataGen.isDebugEnabled.getValue(), dataGen.isUnsafeContextEnabled, isTemporary);
        }
        return null;
    }

    /**
     * Serialises one snapshot into a JSON object and returns it with the helper's field map. Keys
     * appear in the order of the statements below, so moving a block changes the text of every
     * payload. An IOException from the writer is logged and whatever text was written so far is
     * returned; any other Throwable leaves the method after the writer is closed.
     */
    public static final SessionSignalPayload generateSignalPayload(SignalSettings settings,
                                                               SessionLevelSignalPayloadGenerator dataGen,
                                                               AppSessionSignals signals) {
        // All JSON text lands in this StringWriter; it is read only after the JSON writer has been
        // closed or after the IOException was handled.
        StringWriter writer = new StringWriter();
        // Stays the shared empty map if writer creation fails before the helper exists.
        Map fieldMap = EmptyMapHolder.instance;
        try {
            JsonWriter3 jsonWriter = JsonWriterFactory.instance.createWriter(writer);
            try {
                // The helper pairs the JSON writer with the settings; its fieldMap and jsonWriter
                // are read back immediately, and from here on scalar fields go through helper
                // calls while arrays use writerWithFields directly plus helper bookkeeping.
                JsonWriterHelper helper = new JsonWriterHelper(jsonWriter, settings);
                fieldMap = helper.fieldMap;
                JsonWriter3 writerWithFields = helper.jsonWriter;
                // Opens the top-level object; it is closed by the helper.endMap() after the last
                // section.
                writerWithFields.writeStartObject();

                Number val;
                String text;

                // Pattern for the scalar fields below: a null value omits the key entirely rather
                // than writing a JSON null, so a reader must treat a missing key as no value.
                val = signals.timeSinceCurrentSurfaceSessionStart;
                if (val != null) {
                    helper.writeLong("time_since_current_surface_session_start", val.longValue());
                }
                // Written without a null check, unlike its neighbours; the regime value is
                // therefore present in every payload that gets this far.
                helper.writeLong("app_session_fg_visit_start_regime", signals.appSessionFgVisitStartRegime);
                val = signals.timeSinceFgSessionStart;
                if (val != null) {
                    helper.writeLong("time_since_fg_session_start", val.longValue());
                }
                val = signals.timeSinceLastBackground;
                if (val != null) {
                    helper.writeLong("time_since_last_background", val.longValue());
                }
                // intValue() and longValue() narrow whatever Number the field holds; if a field
                // held a Double such as 2.9, intValue() would write 2.
                val = signals.numAdSeenCurrentSurfaceCurrentSession;
                if (val != null) {
                    helper.writeInt("num_ad_seen_current_surface_current_session", val.intValue());
                }
                text = signals.appEntry;
                if (text != null) {
                    helper.writeString("app_entry", text);
                }

                // A null list omits the array; an empty list still writes the field with an empty
                // array.
                List lastSurfaces = signals.lastSurfacesVisited;
                if (lastSurfaces != null) {
                    writerWithFields.writeFieldName("last_surfaces_visited_current_session");
                    writerWithFields.writeStartArray();
                    // The helper is told an array has started under this name and returns state
                    // kept in arrayState.
                    helper.arrayState = JsonWriterHelper.startArray(helper, "last_surfaces_visited_current_session");
                    List writtenKeys = helper.writtenKeys;
                    // writtenKeys and itemCount are shared across array sections, so each section
                    // clears the list and resets the count before adding its own values.
                    writtenKeys.clear();
                    helper.itemCount = 1;
                    // Each element is cast to String and null-checked, so a null or non-String
                    // element throws and aborts the payload build.
                    for (Object o : (Iterable) lastSurfaces) {
                        String surface = (String) o;
                        NullChecks.checkNotNullParameter(surface, 0);
                        writerWithFields.writeString(surface);
                        writtenKeys.add(surface);
                    }
                    // Closes the helper's bookkeeping for this array; each writeStartArray in this
                    // method is matched by one endEntry.
                    helper.endEntry();
                }

                // The navigation array exists only when the unsafe-context flag read at
                // construction is true.
                if (dataGen.isUnsafeContextEnabled) {
                    // When this flag is on, navigationEntries must be non-null: the loop below
                    // dereferences it, and the size comparison does too whenever counts is
                    // non-null.
                    List navEntries = signals.navigationEntries;
                    writerWithFields.writeFieldName("app_session_navigation");
                    writerWithFields.writeStartArray();
                    // Same helper bookkeeping as the surfaces array, under the navigation name.
                    helper.arrayState = JsonWriterHelper.startArray(helper, "app_session_navigation");
                    List writtenKeys2 = helper.writtenKeys;
                    writtenKeys2.clear();
                    helper.itemCount = 1;
                    // Counts are only used when they line up one-to-one with the entries
                    List counts = signals.navigationEntryCounts;
                    List resolvedCounts = (counts != null && counts.size() == navEntries.size()) ? counts : null;
                    // Example: entries [A at 100, B at 200] with counts [3, 0] write
                    // [["A",100,3],["B",200]]; with counts [3] the sizes differ, counts are
                    // dropped and the output is [["A",100],["B",200]].
                    int index = 0;
                    for (Object item : (Iterable) navEntries) {
                        int currentIndex = index;
                        index++;
                        // The index can turn negative only after an int overflow past
                        // Integer.MAX_VALUE entries; the code then reports and throws instead of
                        // reading counts at a negative position.
                        if (currentIndex < 0) {
                            ListFactory4.reportOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NavigationEntry navEntry = (NavigationEntry) item;
                        // Each entry is written as [surface, timestamp, optional positive count]
                        writerWithFields.writeStartArray();
                        // Incremented once per inner array so the helper's count reflects the
                        // nested arrays as well as the outer one.
                        helper.itemCount++;
                        String surfaceName = navEntry.surfaceName;
                        writerWithFields.writeString(surfaceName);
                        writtenKeys2.add(surfaceName);
                        long ts = navEntry.timestamp;
                        writerWithFields.writeNumber(ts);
                        // writtenKeys records the text form of every value written, timestamps and
                        // counts included, in write order.
                        writtenKeys2.add(String.valueOf(ts));
                        if (resolvedCounts != null) {
                            // getOrNull returns null rather than throwing when the index is
                            // outside the list.
                            Integer countVal = (Integer) ListUtils4.getOrNull(resolvedCounts, currentIndex);
                            // A zero, negative or null count is left out, so the inner array then
                            // has two elements instead of three.
                            if (countVal != null && countVal.intValue() > 0) {
                                long countLong = countVal.intValue();
                                writerWithFields.writeNumber(countLong);
                                writtenKeys2.add(String.valueOf(countLong));
                            }
                        }
                        // Ends one inner array; the matching writeStartArray opened it at the top
                        // of this iteration.
                        helper.endEntry();
                    }
                    // Ends the outer navigation array after all inner arrays are closed.
                    helper.endEntry();
                }

                // fgScrollSignals is dereferenced without a check, so a snapshot must always carry
                // it; only its individual values may be null.
                FgScrollSignals fg = signals.fgScrollSignals;
                val = fg.fgSessionScrollReversalCount;
                if (val != null) {
                    helper.writeInt("fg_session_scroll_reversal_count", val.intValue());
                }
                val = fg.appSessionScrollReversalCount;
                if (val != null) {
                    helper.writeInt("app_session_scroll_reversal_count", val.intValue());
                }
                val = fg.rankingSessionScrollReversalCount;
                if (val != null) {
                    helper.writeInt("ranking_session_scroll_reversal_count", val.intValue());
                }
                // Ratio and stride values go through longValue(), so they are written as whole
                // numbers.
                val = fg.fgSessionUpwardScrollRatio;
                if (val != null) {
                    helper.writeLong("fg_session_upward_scroll_ratio", val.longValue());
                }
                val = fg.fgSessionMeanForwardScrollStride;
                if (val != null) {
                    helper.writeLong("fg_session_mean_forward_scroll_stride", val.longValue());
                }
                val = fg.rankingSessionMaxScrollDepthCurrentSurface;
                if (val != null) {
                    helper.writeInt("ranking_session_max_scroll_depth_current_surface", val.intValue());
                }
                val = fg.appSessionNumOrganicViewportEntries;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_viewport_entries", val.intValue());
                }
                val = fg.fgSessionNumOrganicViewportEntries;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_viewport_entries", val.intValue());
                }
                val = fg.rankingSessionNumOrganicViewportEntries;
                if (val != null) {
                    helper.writeInt("ranking_session_num_organic_viewport_entries", val.intValue());
                }

                // Strings are written as JSON strings and, like the numbers, omitted when null.
                text = signals.refreshReason;
                if (text != null) {
                    helper.writeString("refresh_reason", text);
                }
                text = signals.rankingSessionRefreshReason;
                if (text != null) {
                    helper.writeString("ranking_session_refresh_reason", text);
                }

                // Counters without a prefix come first; the app_session_, fg_session_ and
                // ranking_session_ groups that follow each write the same nine video and search
                // keys in the same order.
                val = signals.videoPlayCount;
                if (val != null) {
                    helper.writeInt("video_play_count", val.intValue());
                }
                val = signals.videoPauseCount;
                if (val != null) {
                    helper.writeInt("video_pause_count", val.intValue());
                }
                // Dwell sums and maxima go through longValue() while the surrounding counters use
                // intValue().
                val = signals.videoDwellTimeSum;
                if (val != null) {
                    helper.writeLong("video_dwell_time_sum", val.longValue());
                }
                val = signals.videoDwellTimeMax;
                if (val != null) {
                    helper.writeLong("video_dwell_time_max", val.longValue());
                }
                val = signals.videoViewCount;
                if (val != null) {
                    helper.writeInt("video_view_count", val.intValue());
                }
                val = signals.videoIntentionalAudioOn;
                if (val != null) {
                    helper.writeInt("video_intentional_audio_on", val.intValue());
                }
                val = signals.videoIntentionalAudioOff;
                if (val != null) {
                    helper.writeInt("video_intentional_audio_off", val.intValue());
                }
                val = signals.videoAudioOnCount;
                if (val != null) {
                    helper.writeInt("video_audio_on_count", val.intValue());
                }
                val = signals.feedToReelsIvEntry;
                if (val != null) {
                    helper.writeInt("feed_to_reels_iv_entry", val.intValue());
                }
                val = signals.appSessionVideoPlayCount;
                if (val != null) {
                    helper.writeInt("app_session_video_play_count", val.intValue());
                }
                val = signals.appSessionVideoPauseCount;
                if (val != null) {
                    helper.writeInt("app_session_video_pause_count", val.intValue());
                }
                val = signals.appSessionVideoViewCount;
                if (val != null) {
                    helper.writeInt("app_session_video_view_count", val.intValue());
                }
                val = signals.appSessionMin3sVideoViewCount;
                if (val != null) {
                    helper.writeInt("app_session_min_3s_video_view_count", val.intValue());
                }
                val = signals.appSessionVideoIntentionalAudioOn;
                if (val != null) {
                    helper.writeInt("app_session_video_intentional_audio_on", val.intValue());
                }
                val = signals.appSessionVideoIntentionalAudioOff;
                if (val != null) {
                    helper.writeInt("app_session_video_intentional_audio_off", val.intValue());
                }
                val = signals.appSessionVideoAudioOnCount;
                if (val != null) {
                    helper.writeInt("app_session_video_audio_on_count", val.intValue());
                }
                val = signals.appSessionFeedToReelsIvEntry;
                if (val != null) {
                    helper.writeInt("app_session_feed_to_reels_iv_entry", val.intValue());
                }
                val = signals.appSessionNumSearchClicks;
                if (val != null) {
                    helper.writeInt("app_session_num_search_clicks", val.intValue());
                }
                val = signals.fgSessionVideoPlayCount;
                if (val != null) {
                    helper.writeInt("fg_session_video_play_count", val.intValue());
                }
                val = signals.fgSessionVideoPauseCount;
                if (val != null) {
                    helper.writeInt("fg_session_video_pause_count", val.intValue());
                }
                val = signals.fgSessionVideoViewCount;
                if (val != null) {
                    helper.writeInt("fg_session_video_view_count", val.intValue());
                }
                val = signals.fgSessionMin3sVideoViewCount;
                if (val != null) {
                    helper.writeInt("fg_session_min_3s_video_view_count", val.intValue());
                }
                val = signals.fgSessionVideoIntentionalAudioOn;
                if (val != null) {
                    helper.writeInt("fg_session_video_intentional_audio_on", val.intValue());
                }
                val = signals.fgSessionVideoIntentionalAudioOff;
                if (val != null) {
                    helper.writeInt("fg_session_video_intentional_audio_off", val.intValue());
                }
                val = signals.fgSessionVideoAudioOnCount;
                if (val != null) {
                    helper.writeInt("fg_session_video_audio_on_count", val.intValue());
                }
                val = signals.fgSessionFeedToReelsIvEntry;
                if (val != null) {
                    helper.writeInt("fg_session_feed_to_reels_iv_entry", val.intValue());
                }
                val = signals.fgSessionNumSearchClicks;
                if (val != null) {
                    helper.writeInt("fg_session_num_search_clicks", val.intValue());
                }
                val = signals.rankingSessionVideoPlayCount;
                if (val != null) {
                    helper.writeInt("ranking_session_video_play_count", val.intValue());
                }
                val = signals.rankingSessionVideoPauseCount;
                if (val != null) {
                    helper.writeInt("ranking_session_video_pause_count", val.intValue());
                }
                val = signals.rankingSessionVideoViewCount;
                if (val != null) {
                    helper.writeInt("ranking_session_video_view_count", val.intValue());
                }
                val = signals.rankingSessionMin3sVideoViewCount;
                if (val != null) {
                    helper.writeInt("ranking_session_min_3s_video_view_count", val.intValue());
                }
                val = signals.rankingSessionVideoIntentionalAudioOn;
                if (val != null) {
                    helper.writeInt("ranking_session_video_intentional_audio_on", val.intValue());
                }
                val = signals.rankingSessionVideoIntentionalAudioOff;
                if (val != null) {
                    helper.writeInt("ranking_session_video_intentional_audio_off", val.intValue());
                }
                val = signals.rankingSessionVideoAudioOnCount;
                if (val != null) {
                    helper.writeInt("ranking_session_video_audio_on_count", val.intValue());
                }
                val = signals.rankingSessionFeedToReelsIvEntry;
                if (val != null) {
                    helper.writeInt("ranking_session_feed_to_reels_iv_entry", val.intValue());
                }
                val = signals.rankingSessionNumSearchClicks;
                if (val != null) {
                    helper.writeInt("ranking_session_num_search_clicks", val.intValue());
                }
                // App-session ad and engagement totals; the ranking-session counterparts come from
                // the separate rankingAdSignals object.
                val = signals.appSessionNumAdClicks;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_clicks", val.intValue());
                }
                val = signals.appSessionNumAdCtaClicks;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_cta_clicks", val.intValue());
                }
                val = signals.appSessionNumAdImpressionsAllSurfaces;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_impressions_all_surfaces", val.intValue());
                }
                val = signals.appSessionNumAdPositiveEngagements;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_positive_engagements", val.intValue());
                }
                val = signals.appSessionNumOrganicEngagements;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_engagements", val.intValue());
                }
                val = signals.appSessionNumSearchQueries;
                if (val != null) {
                    helper.writeInt("app_session_num_search_queries", val.intValue());
                }
                val = signals.appSessionNumGestures;
                if (val != null) {
                    helper.writeInt("app_session_num_gestures", val.intValue());
                }

                // rankingAdSignals may be null; the same object is read again in two later blocks,
                // so its keys appear in three separated places in the output, each skipped
                // entirely when it is null.
                RankingAdSignals rankingAd = signals.rankingAdSignals;
                if (rankingAd != null) {
                    val = rankingAd.numAdClicks;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_clicks", val.intValue());
                    }
                    val = rankingAd.numAdCtaClicks;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_cta_clicks", val.intValue());
                    }
                    val = rankingAd.numAdImpressionsAllSurfaces;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_impressions_all_surfaces", val.intValue());
                    }
                    val = rankingAd.numAdPositiveEngagements;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_positive_engagements", val.intValue());
                    }
                    val = rankingAd.numOrganicEngagements;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_engagements", val.intValue());
                    }
                    val = rankingAd.numSearchQueries;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_search_queries", val.intValue());
                    }
                    val = rankingAd.numGestures;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_gestures", val.intValue());
                    }
                }

                // App-session like, share, save, follow and similar counters; each is an optional
                // int.
                val = signals.appSessionNumAdLikes;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_likes", val.intValue());
                }
                val = signals.appSessionNumOrganicLikes;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_likes", val.intValue());
                }
                val = signals.appSessionNumAdShares;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_shares", val.intValue());
                }
                val = signals.appSessionNumOrganicShares;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_shares", val.intValue());
                }
                val = signals.appSessionNumOrganicComments;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_comments", val.intValue());
                }
                val = signals.appSessionNumAdMediaTaps;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_media_taps", val.intValue());
                }
                val = signals.appSessionNumOrganicMediaTaps;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_media_taps", val.intValue());
                }
                val = signals.appSessionNumAdCaptionMoreClicks;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_caption_more_clicks", val.intValue());
                }
                val = signals.appSessionNumOrganicCaptionClicks;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_caption_clicks", val.intValue());
                }
                val = signals.appSessionNumAdProfileVisits;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_profile_visits", val.intValue());
                }
                val = signals.appSessionNumOrganicBusinessProfileVisits;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_business_profile_visits", val.intValue());
                }
                val = signals.appSessionNumAdXouts;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_xouts", val.intValue());
                }
                val = signals.appSessionOrganicEngagementsSinceLastAdXout;
                if (val != null) {
                    helper.writeInt("app_session_organic_engagements_since_last_ad_xout", val.intValue());
                }
                val = signals.appSessionNumAdSaves;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_saves", val.intValue());
                }
                val = signals.appSessionNumOrganicSaves;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_saves", val.intValue());
                }
                val = signals.appSessionNumAdFollows;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_follows", val.intValue());
                }
                val = signals.appSessionNumOrganicFollows;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_follows", val.intValue());
                }
                val = signals.appSessionNumAdComments;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_comments", val.intValue());
                }
                val = signals.appSessionNumAdUnlikes;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_unlikes", val.intValue());
                }
                val = signals.appSessionNumOrganicUnlikes;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_unlikes", val.intValue());
                }
                val = signals.appSessionNumAdTags;
                if (val != null) {
                    helper.writeInt("app_session_num_ad_tags", val.intValue());
                }
                val = signals.appSessionNumOrganicTags;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_tags", val.intValue());
                }
                val = signals.appSessionNumOrganicCommentLikes;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_comment_likes", val.intValue());
                }
                val = signals.appSessionNumOrganicHashtags;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_hashtags", val.intValue());
                }
                val = signals.appSessionNumOrganicSeeTranslations;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_see_translations", val.intValue());
                }
                val = signals.appSessionNumOrganicMediaTapAndHold;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_media_tap_and_hold", val.intValue());
                }
                val = signals.appSessionNumOrganicReshareTaps;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_reshare_taps", val.intValue());
                }
                val = signals.appSessionNumOrganicReposts;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_reposts", val.intValue());
                }
                val = signals.appSessionNumOrganicReelMediaPauses;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_reel_media_pauses", val.intValue());
                }
                val = signals.appSessionNumOrganicBioLinkClicks;
                if (val != null) {
                    helper.writeInt("app_session_num_organic_bio_link_clicks", val.intValue());
                }
                val = signals.appSessionNumShopSimilarEntryTaps;
                if (val != null) {
                    helper.writeInt("app_session_num_shop_similar_entry_taps", val.intValue());
                }
                val = signals.appSessionNumShopSimilarProductTaps;
                if (val != null) {
                    helper.writeInt("app_session_num_shop_similar_product_taps", val.intValue());
                }
                // The only long-valued entry in this run of app-session counters.
                val = signals.appSessionShopSimilarDwellTotalMs;
                if (val != null) {
                    helper.writeLong("app_session_shop_similar_dwell_total_ms", val.longValue());
                }

                // Second read of rankingAd; its ranking_session_ counters follow the app-session
                // set above.
                if (rankingAd != null) {
                    val = rankingAd.numAdLikes;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_likes", val.intValue());
                    }
                    val = rankingAd.numOrganicLikes;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_likes", val.intValue());
                    }
                    val = rankingAd.numAdShares;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_shares", val.intValue());
                    }
                    val = rankingAd.numOrganicShares;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_shares", val.intValue());
                    }
                    val = rankingAd.numOrganicComments;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_comments", val.intValue());
                    }
                    val = rankingAd.numAdMediaTaps;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_media_taps", val.intValue());
                    }
                    val = rankingAd.numOrganicMediaTaps;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_media_taps", val.intValue());
                    }
                    val = rankingAd.numAdCaptionMoreClicks;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_caption_more_clicks", val.intValue());
                    }
                    val = rankingAd.numOrganicCaptionClicks;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_caption_clicks", val.intValue());
                    }
                    val = rankingAd.numAdProfileVisits;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_profile_visits", val.intValue());
                    }
                    val = rankingAd.numOrganicBusinessProfileVisits;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_business_profile_visits", val.intValue());
                    }
                    val = rankingAd.numAdComments;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_comments", val.intValue());
                    }
                    val = rankingAd.numAdUnlikes;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_unlikes", val.intValue());
                    }
                    val = rankingAd.numOrganicUnlikes;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_unlikes", val.intValue());
                    }
                    val = rankingAd.numAdSaves;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_saves", val.intValue());
                    }
                    val = rankingAd.numOrganicSaves;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_saves", val.intValue());
                    }
                    val = rankingAd.numAdFollows;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_follows", val.intValue());
                    }
                    val = rankingAd.numOrganicFollows;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_follows", val.intValue());
                    }
                    val = rankingAd.numAdTags;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_tags", val.intValue());
                    }
                    val = rankingAd.numOrganicTags;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_tags", val.intValue());
                    }
                    val = rankingAd.numAdXouts;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_ad_xouts", val.intValue());
                    }
                    val = rankingAd.numOrganicCommentLikes;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_comment_likes", val.intValue());
                    }
                    val = rankingAd.numOrganicHashtags;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_hashtags", val.intValue());
                    }
                    val = rankingAd.numOrganicSeeTranslations;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_see_translations", val.intValue());
                    }
                    val = rankingAd.numOrganicMediaTapAndHold;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_media_tap_and_hold", val.intValue());
                    }
                    val = rankingAd.numOrganicReshareTaps;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_reshare_taps", val.intValue());
                    }
                    val = rankingAd.numOrganicReposts;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_reposts", val.intValue());
                    }
                    val = rankingAd.numOrganicReelMediaPauses;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_reel_media_pauses", val.intValue());
                    }
                    val = rankingAd.numOrganicBioLinkClicks;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_organic_bio_link_clicks", val.intValue());
                    }
                    val = rankingAd.numShopSimilarEntryTaps;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_shop_similar_entry_taps", val.intValue());
                    }
                    val = rankingAd.numShopSimilarProductTaps;
                    if (val != null) {
                        helper.writeInt("ranking_session_num_shop_similar_product_taps", val.intValue());
                    }
                }

                // Elapsed-time values for the foreground session, written with longValue().
                val = signals.fgSessionTimeSinceLastAdClick;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_click", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastShopSimilarEntryTap;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_shop_similar_entry_tap", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastShopSimilarProductTap;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_shop_similar_product_tap", val.longValue());
                }

                // Third and final read of rankingAd, limited to its two shopping-tap timers.
                if (rankingAd != null) {
                    val = rankingAd.timeSinceLastShopSimilarEntryTap;
                    if (val != null) {
                        helper.writeLong("ranking_session_time_since_last_shop_similar_entry_tap", val.longValue());
                    }
                    val = rankingAd.timeSinceLastShopSimilarProductTap;
                    if (val != null) {
                        helper.writeLong("ranking_session_time_since_last_shop_similar_product_tap", val.longValue());
                    }
                }

                // The dwell total is a long; the impression count and result position are ints.
                val = signals.fgSessionShopSimilarDwellTotalMs;
                if (val != null) {
                    helper.writeLong("fg_session_shop_similar_dwell_total_ms", val.longValue());
                }
                val = signals.fgSessionNumShopSimilarProductImpressions;
                if (val != null) {
                    helper.writeInt("fg_session_num_shop_similar_product_impressions", val.intValue());
                }
                val = signals.fgSessionShopSimilarMaxResultPosition;
                if (val != null) {
                    helper.writeInt("fg_session_shop_similar_max_result_position", val.intValue());
                }

                // A nested object whose keys come from the map; each key is cast to String and
                // each value to Number, so a non-String key throws ClassCastException and a null
                // value throws NullPointerException. Entry order follows the map's iteration
                // order.
                Map entryPointCounts = signals.shopSimilarEntryPointCounts;
                if (entryPointCounts != null) {
                    helper.beginMap("fg_session_shop_similar_entry_point_counts");
                    for (Map.Entry entry2 : (Set<Map.Entry>) entryPointCounts.entrySet()) {
                        helper.writeInt((String) entry2.getKey(), ((Number) entry2.getValue()).intValue());
                    }
                    // Closes the nested object opened by beginMap.
                    helper.endMap();
                }

                // Foreground entry impressions and a long run of foreground time-since-last timers
                // follow, each optional.
                val = signals.fgSessionNumShopSimilarEntryImpressions;
                if (val != null) {
                    helper.writeInt("fg_session_num_shop_similar_entry_impressions", val.intValue());
                }
                val = signals.fgSessionTimeSinceLastAdLike;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_like", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicLike;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_like", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastLike;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_like", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicBusinessProfileVisit;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_business_profile_visit", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdImp;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_imp", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastSearch;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_search", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicEngagementEvent;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_engagement_event", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdProfileVisit;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_profile_visit", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdCta;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_cta", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdCaptionMoreClick;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_caption_more_click", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdCommentButton;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_comment_button", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdShare;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_share", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdMediaTap;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_media_tap", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastAdGesture;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_ad_gesture", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastSearchResultClick;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_search_result_click", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastSerpClick;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_serp_click", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicShare;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_share", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicComment;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_comment", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicCaptionClick;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_caption_click", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicMediaTap;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_media_tap", val.longValue());
                }
                val = signals.fgSessionTimeSinceLastOrganicGesture;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_last_organic_gesture", val.longValue());
                }
                // Background and resume statistics: the resume and engagement counts are ints, the
                // durations longs.
                val = signals.appSessionNumForegroundResumes;
                if (val != null) {
                    helper.writeInt("app_session_num_foreground_resumes", val.intValue());
                }
                val = signals.appSessionCumulativeBackgroundDuration;
                if (val != null) {
                    helper.writeLong("app_session_cumulative_background_duration", val.longValue());
                }
                val = signals.appSessionLastBackgroundDuration;
                if (val != null) {
                    helper.writeLong("app_session_last_background_duration", val.longValue());
                }
                val = signals.appSessionPreviousFgSessionDuration;
                if (val != null) {
                    helper.writeLong("app_session_previous_fg_session_duration", val.longValue());
                }
                val = signals.appSessionPrevFgSessionEngagementCount;
                if (val != null) {
                    helper.writeInt("app_session_prev_fg_session_engagement_count", val.intValue());
                }
                val = signals.appSessionMaxBackgroundDurationMs;
                if (val != null) {
                    helper.writeLong("app_session_max_background_duration_ms", val.longValue());
                }
                val = signals.fgSessionNumBriefActivityPauses;
                if (val != null) {
                    helper.writeInt("fg_session_num_brief_activity_pauses", val.intValue());
                }
                // Yes-or-no and calendar values are written as ints, exactly as the snapshot holds
                // them; no range check is made here.
                val = signals.rankingSessionIsFirstRequestAfterResume;
                if (val != null) {
                    helper.writeInt("ranking_session_is_first_request_after_resume", val.intValue());
                }
                val = signals.rankingSessionArrivedViaDiscoveryPathFlag;
                if (val != null) {
                    helper.writeInt("ranking_session_arrived_via_discovery_path_flag", val.intValue());
                }
                val = signals.rankingSessionLocalHourOfDay;
                if (val != null) {
                    helper.writeInt("ranking_session_local_hour_of_day", val.intValue());
                }
                val = signals.rankingSessionDayOfWeek;
                if (val != null) {
                    helper.writeInt("ranking_session_day_of_week", val.intValue());
                }
                val = signals.rankingSessionIsWeekend;
                if (val != null) {
                    helper.writeInt("ranking_session_is_weekend", val.intValue());
                }
                val = signals.rankingSessionIsPeakHour;
                if (val != null) {
                    helper.writeInt("ranking_session_is_peak_hour", val.intValue());
                }
                // Time-to-entry and time-since values use longValue(); the module count is an int.
                val = signals.fgSessionReelsTabTimeToEntry;
                if (val != null) {
                    helper.writeLong("fg_session_reels_tab_time_to_entry", val.longValue());
                }
                val = signals.rankingSessionTimeSinceLastAnyEngagement;
                if (val != null) {
                    helper.writeLong("ranking_session_time_since_last_any_engagement", val.longValue());
                }
                val = signals.rankingSessionPhaseFraction;
                if (val != null) {
                    helper.writeLong("ranking_session_phase_fraction", val.longValue());
                }
                val = signals.fgSessionUniqueContainerModuleCount;
                if (val != null) {
                    helper.writeInt("fg_session_unique_container_module_count", val.intValue());
                }
                val = signals.fgSessionContainerModuleVisitEntropy;
                if (val != null) {
                    helper.writeLong("fg_session_container_module_visit_entropy", val.longValue());
                }
                val = signals.fgSessionExplorationBreadthRatio;
                if (val != null) {
                    helper.writeLong("fg_session_exploration_breadth_ratio", val.longValue());
                }
                // Rates, ratios and trends for the app session and then the foreground session,
                // all via longValue().
                val = signals.appSessionNewEdgeRate;
                if (val != null) {
                    helper.writeLong("app_session_new_edge_rate", val.longValue());
                }
                val = signals.appSessionSurfaceRevisitRatio;
                if (val != null) {
                    helper.writeLong("app_session_surface_revisit_ratio", val.longValue());
                }
                val = signals.appSessionNavTransitionIntervalTrend;
                if (val != null) {
                    helper.writeLong("app_session_nav_transition_interval_trend", val.longValue());
                }
                val = signals.appSessionSurfaceSwitchIntervalCv;
                if (val != null) {
                    helper.writeLong("app_session_surface_switch_interval_cv", val.longValue());
                }
                val = signals.fgSessionNewEdgeRate;
                if (val != null) {
                    helper.writeLong("fg_session_new_edge_rate", val.longValue());
                }
                val = signals.fgSessionSurfaceRevisitRatio;
                if (val != null) {
                    helper.writeLong("fg_session_surface_revisit_ratio", val.longValue());
                }
                val = signals.fgSessionNavTransitionIntervalTrend;
                if (val != null) {
                    helper.writeLong("fg_session_nav_transition_interval_trend", val.longValue());
                }
                val = signals.fgSessionSurfaceSwitchIntervalCv;
                if (val != null) {
                    helper.writeLong("fg_session_surface_switch_interval_cv", val.longValue());
                }
                val = signals.fgSessionExploreChainingMaxDepth;
                if (val != null) {
                    helper.writeInt("fg_session_explore_chaining_max_depth", val.intValue());
                }
                val = signals.fgSessionLateHalfNewModuleShare;
                if (val != null) {
                    helper.writeLong("fg_session_late_half_new_module_share", val.longValue());
                }
                val = signals.fgSessionCmHopDwellP90Ms;
                if (val != null) {
                    helper.writeLong("fg_session_cm_hop_dwell_p90_ms", val.longValue());
                }
                // Device-state values are written as ints, with the connection class below as the
                // one string in this group.
                val = signals.rankingSessionThermalState;
                if (val != null) {
                    helper.writeInt("ranking_session_thermal_state", val.intValue());
                }
                val = signals.rankingSessionLowPowerModeFlag;
                if (val != null) {
                    helper.writeInt("ranking_session_low_power_mode_flag", val.intValue());
                }
                val = signals.rankingSessionAudioCurrentlyOn;
                if (val != null) {
                    helper.writeInt("ranking_session_audio_currently_on", val.intValue());
                }
                val = signals.rankingSessionIsVideoPlaying;
                if (val != null) {
                    helper.writeInt("ranking_session_is_video_playing", val.intValue());
                }
                val = signals.rankingSessionOutputVolumeLevel;
                if (val != null) {
                    helper.writeInt("ranking_session_output_volume_level", val.intValue());
                }
                val = signals.rankingSessionSurfaceRestartCount;
                if (val != null) {
                    helper.writeInt("ranking_session_surface_restart_count", val.intValue());
                }
                val = signals.rankingSessionIsSystemDarkMode;
                if (val != null) {
                    helper.writeInt("ranking_session_is_system_dark_mode", val.intValue());
                }
                val = signals.rankingSessionSystemFontScalePermille;
                if (val != null) {
                    helper.writeInt("ranking_session_system_font_scale_permille", val.intValue());
                }
                val = signals.rankingSessionBatteryLevelPct;
                if (val != null) {
                    helper.writeInt("ranking_session_battery_level_pct", val.intValue());
                }
                val = signals.rankingSessionIsPluggedIn;
                if (val != null) {
                    helper.writeInt("ranking_session_is_plugged_in", val.intValue());
                }
                // Omitted when null, like the other strings.
                text = signals.rankingSessionNetworkConnectionClass;
                if (text != null) {
                    helper.writeString("ranking_session_network_connection_class", text);
                }
                val = signals.rankingSessionCellularGeneration;
                if (val != null) {
                    helper.writeInt("ranking_session_cellular_generation", val.intValue());
                }
                // Audio, pause and conversion signals for the foreground session, then the same
                // for the app session.
                val = signals.fgSessionAudioToggleCount;
                if (val != null) {
                    helper.writeInt("fg_session_audio_toggle_count", val.intValue());
                }
                val = signals.fgSessionDeliberatePauseRate;
                if (val != null) {
                    helper.writeLong("fg_session_deliberate_pause_rate", val.longValue());
                }
                val = signals.fgSessionSearchToEngagementConversionRate;
                if (val != null) {
                    helper.writeLong("fg_session_search_to_engagement_conversion_rate", val.longValue());
                }
                val = signals.appSessionExploreChainingMaxDepth;
                if (val != null) {
                    helper.writeInt("app_session_explore_chaining_max_depth", val.intValue());
                }
                val = signals.appSessionAudioToggleCount;
                if (val != null) {
                    helper.writeInt("app_session_audio_toggle_count", val.intValue());
                }
                val = signals.appSessionDeliberatePauseRate;
                if (val != null) {
                    helper.writeLong("app_session_deliberate_pause_rate", val.longValue());
                }
                val = signals.appSessionSearchToEngagementConversionRate;
                if (val != null) {
                    helper.writeLong("app_session_search_to_engagement_conversion_rate", val.longValue());
                }
                // Caption-expand shares and first-engagement timers, all written as longs.
                val = signals.appSessionAdCaptionExpandShare;
                if (val != null) {
                    helper.writeLong("app_session_ad_caption_expand_share", val.longValue());
                }
                val = signals.fgSessionAdCaptionExpandShare;
                if (val != null) {
                    helper.writeLong("fg_session_ad_caption_expand_share", val.longValue());
                }
                val = signals.fgSessionAdTimeToFirstEngagement;
                if (val != null) {
                    helper.writeLong("fg_session_ad_time_to_first_engagement", val.longValue());
                }
                val = signals.fgSessionOrganicTimeToFirstEngagement;
                if (val != null) {
                    helper.writeLong("fg_session_organic_time_to_first_engagement", val.longValue());
                }
                val = signals.fgSessionAdTimeToFirstXout;
                if (val != null) {
                    helper.writeLong("fg_session_ad_time_to_first_xout", val.longValue());
                }

                // Some keys come from the string table; their fields are named after the lookup index
                RankingSignals rankingSignals = signals.rankingSignals;
                // signals.rankingSignals is dereferenced without a check, so it must be non-null.
                // For each signalForKey field the key text is fetched from the string table at
                // write time, using the index in the field's name.
                val = rankingSignals.signalForKey1470;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1470), val.longValue());
                }
                val = rankingSignals.timeSinceLastShopSimilarEntryTap;
                if (val != null) {
                    helper.writeLong("time_since_last_shop_similar_entry_tap", val.longValue());
                }
                val = rankingSignals.timeSinceLastShopSimilarProductTap;
                if (val != null) {
                    helper.writeLong("time_since_last_shop_similar_product_tap", val.longValue());
                }
                val = rankingSignals.signalForKey1475;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1475), val.longValue());
                }
                val = rankingSignals.signalForKey1481;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1481), val.longValue());
                }
                val = rankingSignals.signalForKey1479;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1479), val.longValue());
                }
                val = rankingSignals.signalForKey1480;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1480), val.longValue());
                }
                val = rankingSignals.signalForKey1474;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1474), val.longValue());
                }
                val = rankingSignals.signalForKey1482;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1482), val.longValue());
                }
                val = rankingSignals.timeSinceLastOrganicEngagementEvent;
                if (val != null) {
                    helper.writeLong("time_since_last_organic_engagement_event", val.longValue());
                }
                val = rankingSignals.signalForKey1477;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1477), val.longValue());
                }
                val = rankingSignals.signalForKey1472;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1472), val.longValue());
                }
                val = rankingSignals.signalForKey1469;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1469), val.longValue());
                }
                val = rankingSignals.signalForKey1471;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1471), val.longValue());
                }
                val = rankingSignals.signalForKey1478;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1478), val.longValue());
                }
                val = rankingSignals.signalForKey1476;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1476), val.longValue());
                }
                val = rankingSignals.signalForKey1473;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(1473), val.longValue());
                }
                val = rankingSignals.signalForKey3126;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3126), val.longValue());
                }
                val = rankingSignals.signalForKey3127;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3127), val.longValue());
                }
                val = rankingSignals.signalForKey3121;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3121), val.longValue());
                }
                val = rankingSignals.signalForKey3105;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3105), val.longValue());
                }
                val = rankingSignals.signalForKey3104;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3104), val.longValue());
                }
                val = rankingSignals.signalForKey3112;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3112), val.longValue());
                }
                val = rankingSignals.signalForKey3108;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3108), val.longValue());
                }
                // The one int-valued entry among the long-valued time-since signals of this
                // object.
                val = rankingSignals.numSearchClicksCurrentSession;
                if (val != null) {
                    helper.writeInt("num_search_clicks_current_session", val.intValue());
                }
                val = rankingSignals.signalForKey3101;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3101), val.longValue());
                }
                val = rankingSignals.signalForKey3125;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3125), val.longValue());
                }
                val = rankingSignals.signalForKey3102;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3102), val.longValue());
                }
                val = rankingSignals.signalForKey3099;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3099), val.longValue());
                }
                val = rankingSignals.signalForKey3118;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3118), val.longValue());
                }
                val = rankingSignals.signalForKey3100;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3100), val.longValue());
                }
                val = rankingSignals.signalForKey3122;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3122), val.longValue());
                }
                val = rankingSignals.timeSinceLastAdAfi;
                if (val != null) {
                    helper.writeLong("time_since_last_ad_afi", val.longValue());
                }
                val = rankingSignals.signalForKey3097;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3097), val.longValue());
                }
                val = rankingSignals.timeSinceLastAdMultiCardClick;
                if (val != null) {
                    helper.writeLong("time_since_last_ad_multi_card_click", val.longValue());
                }
                val = rankingSignals.signalForKey3093;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3093), val.longValue());
                }
                val = rankingSignals.signalForKey3107;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3107), val.longValue());
                }
                val = rankingSignals.signalForKey3114;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3114), val.longValue());
                }
                val = rankingSignals.timeSinceLastAdShowcaseTileImpression;
                if (val != null) {
                    helper.writeLong("time_since_last_ad_showcase_tile_impression", val.longValue());
                }
                val = rankingSignals.signalForKey3103;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3103), val.longValue());
                }
                val = rankingSignals.signalForKey3123;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3123), val.longValue());
                }
                val = rankingSignals.timeSinceLastOrganicAddToCollection;
                if (val != null) {
                    helper.writeLong("time_since_last_organic_add_to_collection", val.longValue());
                }
                val = rankingSignals.signalForKey3092;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3092), val.longValue());
                }
                val = rankingSignals.timeSinceLastOrganicStoryTag;
                if (val != null) {
                    helper.writeLong("time_since_last_organic_story_tag", val.longValue());
                }
                val = rankingSignals.signalForKey3106;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3106), val.longValue());
                }
                val = rankingSignals.signalForKey3117;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3117), val.longValue());
                }
                val = rankingSignals.signalForKey3109;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3109), val.longValue());
                }
                val = rankingSignals.signalForKey3120;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3120), val.longValue());
                }
                val = rankingSignals.signalForKey3113;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3113), val.longValue());
                }
                val = rankingSignals.signalForKey3124;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3124), val.longValue());
                }
                val = rankingSignals.signalForKey3115;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3115), val.longValue());
                }
                val = rankingSignals.signalForKey3119;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3119), val.longValue());
                }
                val = rankingSignals.signalForKey3110;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3110), val.longValue());
                }
                val = rankingSignals.signalForKey3111;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3111), val.longValue());
                }
                val = rankingSignals.signalForKey3096;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3096), val.longValue());
                }
                val = rankingSignals.signalForKey3095;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3095), val.longValue());
                }
                val = rankingSignals.signalForKey3098;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3098), val.longValue());
                }
                val = rankingSignals.signalForKey3094;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3094), val.longValue());
                }
                val = rankingSignals.signalForKey3116;
                if (val != null) {
                    helper.writeLong(StringTable.lookupString(3116), val.longValue());
                }
                // Foreground-session counters held in rankingSignals, written as ints.
                val = rankingSignals.fgSessionNumAdClicks;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_clicks", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdCtaClicks;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_cta_clicks", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdXouts;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_xouts", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdImpressionsAllSurfaces;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_impressions_all_surfaces", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdPositiveEngagements;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_positive_engagements", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicEngagements;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_engagements", val.intValue());
                }
                val = rankingSignals.fgSessionNumSearchQueries;
                if (val != null) {
                    helper.writeInt("fg_session_num_search_queries", val.intValue());
                }
                // App-session time-since timers held in rankingSignals, written as longs.
                val = rankingSignals.appSessionTimeSinceLastAdScreenshot;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_ad_screenshot", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastAdReelMediaPause;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_ad_reel_media_pause", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastAdBioLinkClick;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_ad_bio_link_click", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastAdCommentPost;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_ad_comment_post", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastClickToPage;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_click_to_page", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastCollectionProductTileTap;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_collection_product_tile_tap", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastCollectionMainProductTap;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_collection_main_product_tap", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastFaqStickerMessageClick;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_faq_sticker_message_click", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastFaqStickerIcebreakerClick;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_faq_sticker_icebreaker_click", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastEventReminderSet;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_event_reminder_set", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastEventAction;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_event_action", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastXoutRepetitive;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_xout_repetitive", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastAppStoreOverlayShown;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_app_store_overlay_shown", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastDwellTrigAfiImpression;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_dwell_trig_afi_impression", val.longValue());
                }
                val = rankingSignals.appSessionTimeSinceLastMainSurface;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_main_surface", val.longValue());
                }
                // The start type is the only string read from rankingSignals.
                text = rankingSignals.appSessionStartType;
                if (text != null) {
                    helper.writeString("app_session_start_type", text);
                }

                // Foreground like, share, save, comment and similar counters from rankingSignals,
                // all ints.
                val = rankingSignals.fgSessionNumAdLikes;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_likes", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicLikes;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_likes", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdUnlikes;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_unlikes", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicUnlikes;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_unlikes", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdShares;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_shares", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicShares;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_shares", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdSaves;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_saves", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicSaves;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_saves", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdComments;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_comments", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicComments;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_comments", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicCommentLikes;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_comment_likes", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdFollows;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_follows", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicFollows;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_follows", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdTags;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_tags", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicTags;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_tags", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicHashtags;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_hashtags", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicSeeTranslations;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_see_translations", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdMediaTaps;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_media_taps", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicMediaTaps;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_media_taps", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicMediaTapAndHold;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_media_tap_and_hold", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdCaptionMoreClicks;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_caption_more_clicks", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicCaptionClicks;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_caption_clicks", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicReshareTaps;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_reshare_taps", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicReposts;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_reposts", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicReelMediaPauses;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_reel_media_pauses", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicBioLinkClicks;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_bio_link_clicks", val.intValue());
                }
                val = rankingSignals.fgSessionNumAdProfileVisits;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_profile_visits", val.intValue());
                }
                val = rankingSignals.fgSessionNumOrganicBusinessProfileVisits;
                if (val != null) {
                    helper.writeInt("fg_session_num_organic_business_profile_visits", val.intValue());
                }
                val = rankingSignals.fgSessionNumGestures;
                if (val != null) {
                    helper.writeInt("fg_session_num_gestures", val.intValue());
                }

                // Last value read from rankingSignals; from here the fields come from signals
                // itself again.
                val = rankingSignals.appSessionTimeSinceLastCmTransition;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_cm_transition", val.longValue());
                }
                val = signals.appSessionDistinctCmCount;
                if (val != null) {
                    helper.writeInt("app_session_distinct_cm_count", val.intValue());
                }
                // Hash values are written as longs; they are copied as numbers and not computed
                // here.
                val = signals.appSessionNavChainCmTrigramHash;
                if (val != null) {
                    helper.writeLong("app_session_nav_chain_cm_trigram_hash", val.longValue());
                }
                val = signals.appSessionMaxDwellCmHash;
                if (val != null) {
                    helper.writeLong("app_session_max_dwell_cm_hash", val.longValue());
                }
                val = signals.appSessionCmDwellTop1Share;
                if (val != null) {
                    helper.writeLong("app_session_cm_dwell_top1_share", val.longValue());
                }
                val = signals.appSessionCmDwellEntropy;
                if (val != null) {
                    helper.writeLong("app_session_cm_dwell_entropy", val.longValue());
                }
                val = signals.appSessionNavDepthCurrentSurface;
                if (val != null) {
                    helper.writeInt("app_session_nav_depth_current_surface", val.intValue());
                }
                val = signals.appSessionDistinctSurfacesCount;
                if (val != null) {
                    helper.writeInt("app_session_distinct_surfaces_count", val.intValue());
                }
                val = signals.appSessionFullSurfacePathHash;
                if (val != null) {
                    helper.writeLong("app_session_full_surface_path_hash", val.longValue());
                }
                val = signals.appSessionSurfaceTrigramHash;
                if (val != null) {
                    helper.writeLong("app_session_surface_trigram_hash", val.longValue());
                }
                val = signals.appSessionSurfaceDwellEntropy;
                if (val != null) {
                    helper.writeLong("app_session_surface_dwell_entropy", val.longValue());
                }

                // Unlike the count maps, this map's values go through longValue(); keys are cast
                // to String as in the other maps.
                Map dwellShareVector = signals.cmDwellShareVector;
                if (dwellShareVector != null) {
                    helper.beginMap("app_session_cm_dwell_share_vector");
                    for (Map.Entry entry3 : (Set<Map.Entry>) dwellShareVector.entrySet()) {
                        helper.writeLong((String) entry3.getKey(), ((Number) entry3.getValue()).longValue());
                    }
                    helper.endMap();
                }

                // Transition counts are written as ints into their own nested object.
                Map transitionCountMap = signals.cmTransitionCountMap;
                if (transitionCountMap != null) {
                    helper.beginMap("app_session_cm_transition_count_map");
                    for (Map.Entry entry4 : (Set<Map.Entry>) transitionCountMap.entrySet()) {
                        helper.writeInt((String) entry4.getKey(), ((Number) entry4.getValue()).intValue());
                    }
                    helper.endMap();
                }

                // Hop, return and switch statistics; counts are ints, hashes, velocities and times
                // longs.
                val = signals.appSessionCrossSurfaceHopCount;
                if (val != null) {
                    helper.writeInt("app_session_cross_surface_hop_count", val.intValue());
                }
                val = signals.appSessionDwellWeightedSurfaceTransitionHash;
                if (val != null) {
                    helper.writeLong("app_session_dwell_weighted_surface_transition_hash", val.longValue());
                }
                val = signals.appSessionReturnToSurfaceCount;
                if (val != null) {
                    helper.writeInt("app_session_return_to_surface_count", val.intValue());
                }
                val = signals.appSessionRapidSurfaceSwitchCountWindowed;
                if (val != null) {
                    helper.writeInt("app_session_rapid_surface_switch_count_windowed", val.intValue());
                }
                val = signals.appSessionSurfaceSwitchVelocityMilliPerHour;
                if (val != null) {
                    helper.writeLong("app_session_surface_switch_velocity_milli_per_hour", val.longValue());
                }
                val = signals.appSessionTimeSinceLastCrossSurfaceSwitch;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_cross_surface_switch", val.longValue());
                }
                val = signals.appSessionCmRepeatMaxRunLength;
                if (val != null) {
                    helper.writeInt("app_session_cm_repeat_max_run_length", val.intValue());
                }
                val = signals.appSessionModuleToAdAdjacencyHash;
                if (val != null) {
                    helper.writeLong("app_session_module_to_ad_adjacency_hash", val.longValue());
                }
                val = signals.appSessionSurfaceSwitchesSinceLastAd;
                if (val != null) {
                    helper.writeInt("app_session_surface_switches_since_last_ad", val.intValue());
                }
                val = signals.appSessionOrganicEngagementsSinceLastAd;
                if (val != null) {
                    helper.writeInt("app_session_organic_engagements_since_last_ad", val.intValue());
                }

                // A null gapStats omits the whole nested object.
                InterSurfaceGapStats gapStats = signals.interSurfaceGapStats;
                if (gapStats != null) {
                    helper.beginMap("app_session_inter_surface_gap_stats");
                    // These four are written without null checks, so whenever gapStats is present
                    // they appear in the nested object.
                    helper.writeLong("min", gapStats.min);
                    helper.writeLong("max", gapStats.max);
                    helper.writeLong("mean", gapStats.mean);
                    helper.writeLong("count", gapStats.count);
                    // Each percentile is optional inside the nested object.
                    val = gapStats.p25;
                    if (val != null) {
                        helper.writeLong("p25", val.longValue());
                    }
                    val = gapStats.p50;
                    if (val != null) {
                        helper.writeLong("p50", val.longValue());
                    }
                    val = gapStats.p75;
                    if (val != null) {
                        helper.writeLong("p75", val.longValue());
                    }
                    val = gapStats.p90;
                    if (val != null) {
                        helper.writeLong("p90", val.longValue());
                    }
                    // Closes the gap-stats object before the top-level fields resume.
                    helper.endMap();
                }

                // Engagement ratios and rates, written as longs.
                val = signals.fgSessionEngagedAdToSeenAdRatio;
                if (val != null) {
                    helper.writeLong("fg_session_engaged_ad_to_seen_ad_ratio", val.longValue());
                }
                val = signals.fgSessionAdToOrganicEngagementCountRatio;
                if (val != null) {
                    helper.writeLong("fg_session_ad_to_organic_engagement_count_ratio", val.longValue());
                }
                val = signals.fgSessionMeaningfulDwellRate;
                if (val != null) {
                    helper.writeLong("fg_session_meaningful_dwell_rate", val.longValue());
                }
                val = signals.appSessionRapidSurfaceSwitchRate;
                if (val != null) {
                    helper.writeLong("app_session_rapid_surface_switch_rate", val.longValue());
                }
                val = signals.fgSessionAdXoutRate;
                if (val != null) {
                    helper.writeLong("fg_session_ad_xout_rate", val.longValue());
                }
                val = signals.fgSessionNegToPosEngagementRatio;
                if (val != null) {
                    helper.writeLong("fg_session_neg_to_pos_engagement_ratio", val.longValue());
                }
                // The intent score is an int while the ratio after it is a long.
                val = signals.fgSessionConsiderationIntentScore;
                if (val != null) {
                    helper.writeInt("fg_session_consideration_intent_score", val.intValue());
                }
                val = signals.fgSessionConsiderationPerAdRatio;
                if (val != null) {
                    helper.writeLong("fg_session_consideration_per_ad_ratio", val.longValue());
                }
                // Windowed burst counts, all ints.
                val = signals.fgSessionXoutBurst5m;
                if (val != null) {
                    helper.writeInt("fg_session_xout_burst_5m", val.intValue());
                }
                val = signals.fgSessionXoutBurst15m;
                if (val != null) {
                    helper.writeInt("fg_session_xout_burst_15m", val.intValue());
                }
                val = signals.fgSessionPositiveIntentBurst5m;
                if (val != null) {
                    helper.writeInt("fg_session_positive_intent_burst_5m", val.intValue());
                }
                val = signals.fgSessionPositiveIntentBurst15m;
                if (val != null) {
                    helper.writeInt("fg_session_positive_intent_burst_15m", val.intValue());
                }
                val = signals.fgSessionPositiveIntentLateHalfShare;
                if (val != null) {
                    helper.writeLong("fg_session_positive_intent_late_half_share", val.longValue());
                }
                val = signals.fgSessionFirstEngagedAdOrdinal;
                if (val != null) {
                    helper.writeInt("fg_session_first_engaged_ad_ordinal", val.intValue());
                }
                val = signals.fgSessionAdBlindnessStreak;
                if (val != null) {
                    helper.writeInt("fg_session_ad_blindness_streak", val.intValue());
                }
                val = signals.appSessionMaxOrganicEngagementsBetweenAds;
                if (val != null) {
                    helper.writeInt("app_session_max_organic_engagements_between_ads", val.intValue());
                }

                // Same key and value rules as the other count maps: String keys, int values.
                Map highIntentActionCounts = signals.highIntentActionCounts;
                if (highIntentActionCounts != null) {
                    helper.beginMap("fg_session_high_intent_action_counts");
                    for (Map.Entry entry5 : (Set<Map.Entry>) highIntentActionCounts.entrySet()) {
                        helper.writeInt((String) entry5.getKey(), ((Number) entry5.getValue()).intValue());
                    }
                    helper.endMap();
                }

                // Sound-on and micro-interaction signals; the streak is the only int here.
                val = signals.fgSessionSoundOnImpressionRatio;
                if (val != null) {
                    helper.writeLong("fg_session_sound_on_impression_ratio", val.longValue());
                }
                val = signals.fgSessionSoundOnVideoStreak;
                if (val != null) {
                    helper.writeInt("fg_session_sound_on_video_streak", val.intValue());
                }
                val = signals.appSessionTimeSinceLastUnmute;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_unmute", val.longValue());
                }
                val = signals.appSessionTimeSinceLastVideoMicroInteraction;
                if (val != null) {
                    helper.writeLong("app_session_time_since_last_video_micro_interaction", val.longValue());
                }

                // Ad-seen counts per surface, written into their own nested object.
                Map adSeenPerSurfaceMap = signals.adSeenPerSurfaceMap;
                if (adSeenPerSurfaceMap != null) {
                    helper.beginMap("app_session_num_ad_seen_per_surface_map");
                    for (Map.Entry entry6 : (Set<Map.Entry>) adSeenPerSurfaceMap.entrySet()) {
                        helper.writeInt((String) entry6.getKey(), ((Number) entry6.getValue()).intValue());
                    }
                    helper.endMap();
                }

                // The surface name is written as a string when present.
                text = signals.surfaceWithMaxAdLoad;
                if (text != null) {
                    helper.writeString("app_session_surface_with_max_ad_load", text);
                }

                // Ad-load velocity, windowed ad counts and impression-gap statistics; counts are
                // ints, times and rates longs.
                val = signals.fgSessionAdLoadVelocityCurrentSession;
                if (val != null) {
                    helper.writeLong("fg_session_ad_load_velocity_current_session", val.longValue());
                }
                val = signals.fgSessionNumAdSeenLast1min;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_seen_last_1min", val.intValue());
                }
                val = signals.fgSessionNumAdSeenLast5min;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_seen_last_5min", val.intValue());
                }
                val = signals.fgSessionNumAdSeenLast15min;
                if (val != null) {
                    helper.writeInt("fg_session_num_ad_seen_last_15min", val.intValue());
                }
                val = signals.fgSessionPeakAdDensityRollingWindow;
                if (val != null) {
                    helper.writeInt("fg_session_peak_ad_density_rolling_window", val.intValue());
                }
                val = signals.fgSessionAdLoadAccelerationCurrentSession;
                if (val != null) {
                    helper.writeLong("fg_session_ad_load_acceleration_current_session", val.longValue());
                }
                val = signals.fgSessionTimeSinceFirstAdCurrentSession;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_first_ad_current_session", val.longValue());
                }
                val = signals.fgSessionMaxAdImpressionGapMs;
                if (val != null) {
                    helper.writeLong("fg_session_max_ad_impression_gap_ms", val.longValue());
                }
                val = signals.fgSessionAdImpressionGapP90Ms;
                if (val != null) {
                    helper.writeLong("fg_session_ad_impression_gap_p90_ms", val.longValue());
                }
                val = signals.fgSessionAdImpressionGapCv;
                if (val != null) {
                    helper.writeLong("fg_session_ad_impression_gap_cv", val.longValue());
                }
                // Request timing and ordinal values; ordinals are ints, gaps longs.
                val = signals.fgSessionTimeToFirstRequestMs;
                if (val != null) {
                    helper.writeLong("fg_session_time_to_first_request_ms", val.longValue());
                }
                val = signals.fgSessionTimeSincePrevRequestMs;
                if (val != null) {
                    helper.writeLong("fg_session_time_since_prev_request_ms", val.longValue());
                }
                val = signals.fgSessionMaxInterRequestGapMs;
                if (val != null) {
                    helper.writeLong("fg_session_max_inter_request_gap_ms", val.longValue());
                }
                val = signals.fgSessionInterRequestGapCvPermille;
                if (val != null) {
                    helper.writeLong("fg_session_inter_request_gap_cv_permille", val.longValue());
                }
                val = signals.fgSessionRequestOrdinal;
                if (val != null) {
                    helper.writeInt("fg_session_request_ordinal", val.intValue());
                }
                val = signals.rankingSessionRequestOrdinal;
                if (val != null) {
                    helper.writeInt("ranking_session_request_ordinal", val.intValue());
                }
                // Refresh and in-app-browser counters; counts are ints, dwell values longs.
                val = signals.fgSessionSameSurfaceRefreshCount;
                if (val != null) {
                    helper.writeInt("fg_session_same_surface_refresh_count", val.intValue());
                }
                val = signals.fgSessionMeanRefreshIntervalMs;
                if (val != null) {
                    helper.writeLong("fg_session_mean_refresh_interval_ms", val.longValue());
                }
                val = signals.fgSessionIabExcursionCount;
                if (val != null) {
                    helper.writeInt("fg_session_iab_excursion_count", val.intValue());
                }
                val = signals.fgSessionIabMaxExcursionDwellMs;
                if (val != null) {
                    helper.writeLong("fg_session_iab_max_excursion_dwell_ms", val.longValue());
                }
                val = signals.fgSessionIabDwellTotalMs;
                if (val != null) {
                    helper.writeLong("fg_session_iab_dwell_total_ms", val.longValue());
                }

                // Last nested map, written into its own object.
                Map iabOutboundActionCounts = signals.iabOutboundActionCounts;
                if (iabOutboundActionCounts != null) {
                    helper.beginMap("app_session_iab_outbound_action_counts");
                    for (Map.Entry entry7 : (Set<Map.Entry>) iabOutboundActionCounts.entrySet()) {
                        helper.writeInt((String) entry7.getKey(), ((Number) entry7.getValue()).intValue());
                    }
                    helper.endMap();
                }

                // Closes the top-level object opened by writeStartObject.
                helper.endMap();
            } catch (Throwable bodyThrowable) {
                // Close the writer, keeping the original failure as the primary exception
                CloseSuppressor.suppress(jsonWriter, bodyThrowable);
                // An IOException rethrown here reaches the outer catch and is logged; any other
                // Throwable leaves the method.
                throw bodyThrowable;
            }
            // Closing happens only on the success path here; the failure path closes the writer
            // through CloseSuppressor before rethrowing.
            jsonWriter.close();
        } catch (IOException outerEx) {
            // After logging, execution continues to read the StringWriter, so the payload holds
            // whatever text was written before the failure, possibly "".
            Logger9.logError("SessionLevelSignalDataPayloadGeneratorImpl",
                    StringTable3.lookupString(5), outerEx);
        }

        // The text is read here whether or not an IOException was logged.
        String jsonStr = writer.toString();
        NullChecks.checkNotNull(jsonStr);
        // The field map is the one from the helper, or the shared empty map if the helper was
        // never built.
        return new SessionSignalPayload(jsonStr, fieldMap);
    }
}
