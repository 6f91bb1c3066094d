/*
 * Routes a two-argument call to one of many small behaviours, selected by the integer fixed at
 * construction. invoke handles kinds 0 to 51 plus 56, 77 and 81, and passes every other kind to
 * invokeExtended; kinds neither switch knows return null. The behaviours include building list or
 * string keys from model objects, reading React Native map fields, estimating byte sizes,
 * scheduling work, logging errors and producing plain-text and CSV reports from a session object.
 * Branches that finish without returning a value fall through to Kotlin's Unit. Throwables from
 * the branches are rethrown unchanged, so checked exceptions pass through without being declared.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.util.Log;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.react.bridge.ReadableMap;
import com.dalnera.barcelona.messaging.basketball.model.Team;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MultiDispatchFunction extends LambdaBase implements TwoArgFunction {
    /**
     * Chooses the branch for every call to invoke; the constructor sets it and it never changes.
     */
    public final int kind;

    public MultiDispatchFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Handles the kinds that invoke does not. Each case casts its arguments to the types it needs,
     * so a wrong argument type or a null where a value is unboxed fails with an exception. Cases
     * that break return Unit, cases that return give their own value, and unlisted kinds return
     * null. Every throwable, including ones a case throws on purpose, goes through rethrow
     * unchanged.
     */
    public static Object invokeExtended(int kind, Object first, Object second) {
        try {
            StringBuilder builder;
            switch (kind) {
                case 52:
                    {
                        // Packs the layout's start and end into a two-element list, for example
                        // start 4 and end 9 give [4, 9].
                        Integer[] bounds = new Integer[2];
                        TextLayoutHandler layout = (TextLayoutHandler) second;
                        bounds[0] = layout.start;
                        bounds[1] = layout.getEnd();
                        return CollectionHelpers.listOf(bounds);
                    }
                // The second argument is only unboxed, which rejects a non-Number, and the first
                // comes back unchanged.
                case 53:
                    {
                        ((Number) second).longValue();
                        return first;
                    }
                // Unboxing checks that both arguments are Numbers; nothing else is done and Unit
                // is returned.
                case 54:
                    {
                        ((Number) first).floatValue();
                        ((Number) second).floatValue();
                        break;
                    }
                case 55:
                    {
                        ((Number) first).intValue();
                        // The index is unboxed but not used; the key is the enum constant name of
                        // the holder's source.
                        SourceHolder scopeContext = (SourceHolder) second;
                        return scopeContext.source.name();
                    }
                case 57:
                    {
                        ((Number) first).intValue();
                        // Returns the holder's value as decimal text, for example 12 becomes "12".
                        CountHolder countKey = (CountHolder) second;
                        return String.valueOf(countKey.value);
                    }
                // Both kinds take a Throwable as the first argument and throw it; the outer catch
                // passes it through rethrow, so the caller receives the same object.
                case 58:
                case 59:
                    {
                        Throwable error = (Throwable) first;
                        throw error;
                    }
                case 60:
                    {
                        ((Number) first).floatValue();
                        ((Number) second).intValue();
                        break;
                    }
                case 61:
                    {
                        // Builds a per-row key, for example index 2 gives "search_suggestion_"
                        // followed by the suggestion kind, then "_2".
                        int index = ((Number) first).intValue();
                        ToggleSettingModel trendingSearchItem = (ToggleSettingModel) second;
                        SuggestionKind suggestionKind = trendingSearchItem.suggestionKind;
                        return new StringBuilder("search_suggestion_").append(suggestionKind).append("_").append(index)
                                .toString();
                    }
                case 62:
                    {
                        // Hands the task to the shared delayed executor with the given delay, then
                        // returns Unit.
                        DelayedTask task = (DelayedTask) first;
                        long delay = ((Number) second).longValue();
                        DelayedExecutor.shared.get().schedule(task, delay);
                        break;
                    }
                case 63:
                    {
                        Throwable exception = (Throwable) first;
                        int count = ((Number) second).intValue();
                        // The message wraps the call count, for example a count of 3 is placed
                        // between "fold monitor threw on " and " calls".
                        SignalLogger.logError(StringHelpers.concatWithInt("fold monitor threw on ", " calls", count), exception);
                        break;
                    }
                case 64:
                    {
                        // Combines two snapshots: ids, first value and title come from the first
                        // argument, the second value from the other one. The title is copied even
                        // when it is null, unlike the merge case below.
                        SnapshotSource source = (SnapshotSource) first;
                        SnapshotSource other = (SnapshotSource) second;
                        List ids = source.getIds();
                        Integer firstValue = source.getFirst();
                        Integer secondValue = other.getSecond();
                        String title = source.getTitle();
                        return new SnapshotResult(secondValue, firstValue, title, ids);
                    }
                case 65:
                    {
                        // Builds a notice whose message formats a start and an end time into a
                        // string resource with two arguments, paired with a title resource and a
                        // badge drawable.
                        Object[] formatArgs = new Object[2];
                        long startTime = ((Number) first).longValue();
                        long endTime = ((Number) second).longValue();
                        Context context = AppContextProvider.get();
                        String title = context.getString(2131973082);
                        formatArgs[0] = TimeFormatter.formatTime(context, startTime);
                        formatArgs[1] = TimeFormatter.formatTime(context, endTime);
                        String message = context.getString(2131973081, formatArgs);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        LayerDrawable badge = MoonBadgeFactory.createMoonBadge(context);
                        SpannableString titleText = new SpannableString(title);
                        SpannableString messageText = new SpannableString(message);
                        return new NoticeContent(badge, titleText, messageText);
                    }
                case 66:
                    {
                        // Like the snapshot case, but a null title on the first source falls back
                        // to the title of the second.
                        MergeSource source = (MergeSource) first;
                        MergeSource other = (MergeSource) second;
                        List ids = source.getIds();
                        Integer firstValue = source.getFirst();
                        Integer secondValue = other.getSecond();
                        String title = source.getTitle();
                        String resolvedTitle = title == null ? other.getTitle() : title;
                        return new MergeResult(secondValue, firstValue, resolvedTitle, ids);
                    }
                case 67:
                    {
                        // Builds a plain-text report: a header, the generation time and zone,
                        // today's total, then one line per day of the weekly list. All dates use
                        // the US locale so month and day names don't change with the device
                        // language.
                        ActiveSession session = (ActiveSession) first;
                        FocusWindowContext ctx = (FocusWindowContext) second;
                        builder = new StringBuilder("Screen Time \u2014 Core\n");
                        Locale locale = Locale.US;
                        builder.append(StringHelpers.concat("Generated: ",
                                new SimpleDateFormat("MMM d, yyyy 'at' h:mm:ss a", locale).format(new Date())));
                        builder.append('\n');
                        builder.append(StringHelpers.concat("Timezone: ", TimeZone.getDefault().getID()));
                        builder.append("\n\n");
                        // Stays null when the session has no total for today, which prints "N/A"
                        // instead of a duration.
                        Number todaySeconds = null;
                        Clock clock = ctx.getClock();
                        Number durationToday = session.getDurationToday(clock);
                        if (durationToday != null) {
                            // Truncates fractional seconds, for example 125.7 becomes 125, printed
                            // as the formatted duration followed by " (125s)".
                            todaySeconds = (long) durationToday.doubleValue();
                        }
                        String todayText;
                        if (todaySeconds != null) {
                            String formatted = DurationFormat.formatDuration(todaySeconds.longValue());
                            todayText = new StringBuilder().append(formatted).append(" (").append(todaySeconds).append("s)").toString();
                        } else {
                            todayText = "N/A";
                        }
                        builder.append(StringHelpers.concat("Screen Time Today: ", todayText));
                        builder.append("\n\nPast 7 Days:\n");
                        List weeklyDurations = session.getWeeklyDurations(clock);
                        int index = 0;
                        for (Object duration : weeklyDurations) {
                            int nextIndex = index + 1;
                            // The index only goes negative if the int counter overflows, which
                            // throws before any line for that entry is written.
                            if (index < 0) {
                                CollectionHelpers.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            double seconds = ((Number) duration).doubleValue();
                            // The last list entry is today; with seven entries, index 0 is six
                            // days ago and index 6 is zero days ago.
                            int daysAgo = weeklyDurations.size() - 1 - index;
                            long wholeSeconds = (long) seconds;
                            Calendar calendar = Calendar.getInstance();
                            // Field 6 is Calendar.DAY_OF_YEAR, so this steps back daysAgo whole
                            // days from now, across month and year ends.
                            calendar.add(6, -daysAgo);
                            String day = new SimpleDateFormat("EEE, MMM d", locale).format(calendar.getTime());
                            // A negative second count prints "no data" in place of a duration.
                            builder.append(StringHelpers.concat4("  ", day, ": ",
                                    wholeSeconds < 0L ? "no data" : StringHelpers.joinWithLong(DurationFormat.formatDuration(wholeSeconds), " (", "s)", wholeSeconds)));
                            builder.append('\n');
                            index = nextIndex;
                        }
                        return builder.toString();
                    }
                case 68:
                    {
                        ActiveSession transformer = (ActiveSession) first;
                        // Produces CSV of events from the last 604800000 ms, which is 7 days times
                        // 86400000 ms per day, sorted by the given comparator, with one row per
                        // event under a fixed header.
                        builder = new StringBuilder("start_unix,time,duration_seconds,start_event,end_event,metadata\n");
                        for (TimedItem2 record : (List<TimedItem2>) ListUtils4.sortedBy(transformer.getEventsSince(System.currentTimeMillis() - 604800000L), new MultiComparator(53))) {
                            Locale locale = Locale.US;
                            DateFormat format = new SimpleDateFormat("M/d HH:mm:ss", locale);
                            long startUnix = record.startUnix;
                            // Event start times are in seconds, so they are scaled to milliseconds
                            // for Date.
                            String time = format.format(new Date(startUnix * 1000L));
                            String startText = String.valueOf(startUnix);
                            String durationText = String.valueOf(record.durationSeconds);
                            String startEvent = DurationFormat.toDisplayName(record.startEvent);
                            String endEvent = DurationFormat.toDisplayName(record.endEvent);
                            int flags = record.flags;
                            AbstractCollection metadata = new ArrayList<>();
                            // Each set bit adds one label, for example flags 5 gives
                            // "errorOccurred; isFirstRecord", and flags 0 prints "none".
                            if ((flags & 1) != 0) {
                                metadata.add("errorOccurred");
                            }
                            if ((flags & 2) != 0) {
                                metadata.add("timezoneChanged");
                            }
                            if ((flags & 4) != 0) {
                                metadata.add("isFirstRecord");
                            }
                            builder.append(ListUtils4.joinItems(",", "", "",
                                    Arrays.asList(new String[]{startText, time, durationText, startEvent, endEvent,
                                    metadata.isEmpty() ? "none" : ListUtils4.joinStrings("; ", "", "", metadata)}), new IntFieldArg(42)));
                            builder.append('\n');
                        }
                        return builder.toString();
                    }
                case 69:
                    {
                        ActiveSession transformer = (ActiveSession) first;
                        // Writes a short tracker-state report; without a tracker state the report
                        // ends at "(unavailable)" and the three flags are left out.
                        builder = new StringBuilder("Screen Time \u2014 Tracker State\n");
                        Locale locale = Locale.US;
                        builder.append(StringHelpers.concat("Generated: ",
                                new SimpleDateFormat("MMM d, yyyy 'at' h:mm:ss a", locale).format(new Date())));
                        builder.append("\n\n");
                        TrackerState trackerState = transformer.getTrackerState();
                        if (trackerState == null) {
                            builder.append("(unavailable)\n");
                            return builder.toString();
                        }
                        builder.append(StringHelpers.concatBool("Time tracking active: ", trackerState.trackingActive));
                        builder.append('\n');
                        builder.append(StringHelpers.concatBool("App foregrounded: ", trackerState.foregrounded));
                        builder.append('\n');
                        builder.append(StringHelpers.concatBool("VOIP started: ", trackerState.voipStarted));
                        builder.append('\n');
                        return builder.toString();
                    }
                case 70:
                    {
                        ActiveSession transformer = (ActiveSession) first;
                        // Writes the log entries as CSV rows of Unix seconds, a formatted time,
                        // the event and the constant detail "event".
                        builder = new StringBuilder("time_unix,time,event,detail\n");
                        List logEntries = transformer.getLogEntries();
                        if (logEntries == null) {
                            // A null log list is treated as empty, which yields only the header
                            // line.
                            logEntries = EmptyList2.EMPTY;
                        }
                        Iterator iterator = new SnapshotListState<>(logEntries).iterator();
                        while (iterator.hasNext()) {
                            String[] columns = new String[4];
                            LogEntry entry = (LogEntry) iterator.next();
                            Locale locale = Locale.US;
                            DateFormat format = new SimpleDateFormat("M/d HH:mm:ss", locale);
                            long unixTime = entry.unixTime;
                            // Entry times are in seconds, so they are scaled by 1000 before being
                            // formatted.
                            String time = format.format(new Date(unixTime * 1000L));
                            columns[0] = String.valueOf(unixTime);
                            columns[1] = time;
                            columns[2] = entry.event;
                            columns[3] = "event";
                            builder.append(ListUtils4.joinItems(",", "", "", Arrays.asList(columns), new IntFieldArg(43)));
                            builder.append('\n');
                        }
                        return builder.toString();
                    }
                case 71:
                    {
                        String callbackName = (String) first;
                        Throwable error = (Throwable) second;
                        // Logs the failed callback by name, then reports the error from a new
                        // thread so this call returns without waiting for the report.
                        Log.e("DataXConfig", StringHelpers.concat3("Exception in JNI callback [", callbackName, "]"), error);
                        ErrorReporterTask reporterTask = new ErrorReporterTask(error);
                        new Thread(reporterTask).start();
                        break;
                    }
                case 72:
                    {
                        // Estimates the byte cost of a cache entry from its text content plus a
                        // fixed 1024 overhead. Entries that are not one of the three handled kinds
                        // throw NoBranchMatchedException.
                        CacheEntry entry = (CacheEntry) second;
                        TextStyle style = PlainTextExtractorKt.defaultTextStyle;
                        long size;
                        if (entry instanceof ShareRequest) {
                            ShareRequest shareRequest = (ShareRequest) entry;
                            // A share request counts the estimated size of both its parts.
                            size = SizeEstimator.byteSize(shareRequest.first) + SizeEstimator.byteSize(shareRequest.second);
                        } else if (entry instanceof GroupedItem) {
                            ListStorageVariant listStorageVariant = ((GroupedItem) entry).content;
                            StorageItems items = listStorageVariant.items;
                            // Adds, for each grouped entry, the size of the text its pieces render
                            // plus a parameter string taken from the last piece.
                            Iterator iterator = ListUtils4.wrapList(CollectionUtil.unmodifiableCopy(listStorageVariant.entries), items).iterator();
                            size = 0L;
                            while (iterator.hasNext()) {
                                Object value = ListUtils4.unwrapValue(((EntryHolder) iterator.next()).value);
                                AttachmentEventVideo attachment;
                                List pieces;
                                // Values that are not video attachments contribute no pieces, so
                                // their text is empty.
                                if (value instanceof AttachmentEventVideo && (attachment = (AttachmentEventVideo) value) != null) {
                                    pieces = attachment.pieces;
                                } else {
                                    pieces = EmptyList2.EMPTY;
                                }
                                StringBuilder text = new StringBuilder();
                                for (TextPiece piece : (List<TextPiece>) pieces) {
                                    PlainTextExtractorKt.appendStart(piece, text);
                                }
                                long textSize = SizeEstimator.byteSize(text.toString());
                                Object last = ListUtils4.lastOrNull(pieces);
                                boolean isParamEntry = last instanceof ParamEntry;
                                String paramText = null;
                                // Extra text only counts when the last piece is a parameter entry
                                // whose name matches the looked-up name and whose value is a
                                // string value.
                                if (isParamEntry) {
                                    ParamEntry paramEntry = (ParamEntry) last;
                                    if (paramEntry != null) {
                                        String paramName = paramEntry.name;
                                        if (StringRegistry.lookup(226).equals(paramName)) {
                                            Object paramValue = paramEntry.value;
                                            if (paramValue instanceof StringValue) {
                                                paramText = ((StringValue) paramValue).text;
                                            }
                                        }
                                    }
                                }
                                size += textSize + SizeEstimator.byteSize(paramText);
                            }
                        } else {
                            if (!(entry instanceof PlainRequest)) {
                                throw new NoBranchMatchedException(0);
                            }
                            size = SizeEstimator.byteSize(((PlainRequest) entry).text);
                        }
                        // For example a plain request whose text is estimated at 200 bytes gives
                        // 1224.
                        return size + 1024L;
                    }
                case 73:
                    {
                        FlightSearchResult item = (FlightSearchResult) second;
                        // Charges 4096 per row, for example 3 rows give 12288.
                        return item.rows.size() * 4096L;
                    }
                case 74:
                    {
                        RowSet item = (RowSet) second;
                        // Charges 2048 per child plus 256, for example 2 children give 4352.
                        return item.content.children.size() * 2048L + 256L;
                    }
                case 75:
                    {
                        DownloadRequest item = (DownloadRequest) second;
                        String key = item.key;
                        String name = item.status.name();
                        String fileName = item.fileName;
                        String fileNameText = fileName == null ? "" : fileName;
                        String checksum = item.checksum;
                        // Builds a four-string key of key, status name, file name and checksum,
                        // where a missing file name or checksum becomes an empty string.
                        return Arrays.asList(new String[]{key, name, fileNameText, checksum != null ? checksum : ""});
                    }
                case 76:
                    // Returns the first argument unboxed to an int, which truncates a non-integer
                    // Number.
                    return ((Number) first).intValue();
                case 78:
                    {
                        ((Number) first).intValue();
                        OnboardingSource source = (OnboardingSource) second;
                        // The index is ignored; the key prefixes the idea id with "idea:".
                        return StringHelpers.concat("idea:", source.ideaId);
                    }
                case 79:
                    {
                        List fieldKeys = (List) second;
                        // Sizes the new list from the input to avoid regrowth while converting
                        // each key with toString.
                        int size = CollectionUtil.sizeOf(fieldKeys);
                        AbstractCollection keyStrings = new ArrayList<>(size);
                        for (Object fieldKey : fieldKeys) {
                            keyStrings.add(fieldKey.toString());
                        }
                        return keyStrings;
                    }
                case 80:
                    {
                        List tags = (List) first;
                        // Appends a description of the second argument to the given list in place
                        // and returns that same list.
                        tags.add(ObjectDescriber.INSTANCE.describe(second));
                        return tags;
                    }
                case 82:
                    {
                        ((Number) second).floatValue();
                        // Accepts only a Number second argument and always yields the shared empty
                        // list.
                        return EmptyList2.EMPTY;
                    }
                default:
                    // Kinds handled by neither switch produce null rather than an exception.
                    return null;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a date filter into a five-element list of copied selected ids, label, preset unit
     * name, and custom start and end epoch days; a null filter gives null.
     */
    public static Object dateFilterKey(Object value) {
        DateFilter filter = (DateFilter) value;
        CustomRange customRange = null;
        if (filter != null) {
            DateRange range = filter.range;
            if (range instanceof CustomRange) {
                customRange = (CustomRange) range;
            }
            ArrayList selectedIds = CollectionCopies.toArrayList(filter.selectedIds);
            String label = filter.label;
            PresetRange presetRange;
            String unitName;
            // Only preset ranges supply a unit name and only custom ranges supply days, so a
            // preset range gives zero days and a custom range gives an empty unit name.
            if (range instanceof PresetRange && (presetRange = (PresetRange) range) != null) {
                unitName = presetRange.unit.name();
            } else {
                unitName = "";
            }
            return CollectionHelpers.listOf(selectedIds, label, unitName, customRange != null ? customRange.start.toEpochDay() : 0L,
                    customRange != null ? customRange.end.toEpochDay() : 0L);
        }
        return null;
    }

    /**
     * Reads the media URI and returns a short label for it, or an empty string when the media, its
     * source or its URI is missing.
     */
    public static Object getFileNameLabel(Object value) {
        CallbackHost host = (CallbackHost) value;
        MediaInfo media = host.getMedia();
        if (media != null) {
            MediaSource source = media.source;
            if (source != null) {
                Uri uri = source.uri;
                if (uri != null) {
                    String name = uri.toString();
                    if (name != null) {
                        int lastIndex = name.length() - 1;
                        int slashIndex = StringUtils2.lastIndexOf(name, '/', lastIndex);
                        // Keeps the text after the last slash only when a slash exists and is not
                        // the final character, so "a/b/" stays whole.
                        if (slashIndex >= 0 && slashIndex < lastIndex) {
                            slashIndex++;
                            name = name.substring(slashIndex);
                        }
                        // Long names keep only their last 17 characters behind an ellipsis
                        if (name.length() > 20) {
                            // For example "abcdefghijklmnopqrstuvwxyz.png" is 30 characters and
                            // becomes "...nopqrstuvwxyz.png".
                            return StringHelpers.concat("...", StringTrim.takeLast(name, 17));
                        }
                        return name;
                    }
                }
            }
        }
        return "";
    }

    public static Object epochDayRange(Object value) {
        LocalDateRange range = (LocalDateRange) value;
        LocalDate start = range.start;
        // A missing bound is stored as -1 so the two-element list has no null entries.
        Long startDay = start != null ? start.toEpochDay() : -1L;
        LocalDate end = range.end;
        return Arrays.asList(new Long[]{startDay, end != null ? end.toEpochDay() : -1L});
    }

    @NeverInline
    public static Object selectionKey(Object value) {
        // Pairs a copy of the selected items with the applied filter converted to a Serializable
        // form.
        Serializable[] parts = new Serializable[2];
        SelectionState state = (SelectionState) value;
        parts[0] = CollectionCopies.toArrayList((Collection) state.selectedItems.getValue());
        parts[1] = StateConverters.toSerializable(state.appliedFilter);
        return Arrays.asList(parts);
    }

    @NeverInline
    public static Object timeoutKey(Object value) {
        Object[] parts = new Object[2];
        // Pairs the timeout's formatted number with its label.
        long timeoutMillis = ((NoTimeout) value).timeoutMillis;
        parts[0] = ImageUrlFactory.formatLong(timeoutMillis);
        parts[1] = NoTimeout.toLabel(timeoutMillis);
        return CollectionHelpers.listOf(parts);
    }

    @NeverInline
    public static Object pairValues(Object value) {
        Object[] values = new Object[2];
        ValuePair pair = (ValuePair) value;
        // Reads the current value of both holders at the time of the call.
        values[0] = pair.first.getValue();
        values[1] = pair.second.getValue();
        return Arrays.asList(values);
    }

    public static Object buildDesignSystemInput(Object value, Object key) {
        List rowCells = (List) value;
        // The key argument is converted to a string with a check that also receives the row cells.
        String parentRowKey = InteropHelpers.castToStringChecked(key, rowCells);
        GraphQlCallInput input = new GraphQlInputVariant(50);
        input.A0B("design_system_name", parentRowKey);
        input.put("value", rowCells);
        // A third field, whose name comes from the string lookup, is set to null explicitly.
        input.A0B(StringLookup3.lookupString(249), null);
        return input;
    }

    public static Object logLateDispatch(Object state, Object action) {
        // Only actions other than IDLE build the message; an IDLE action leaves the state
        // untouched.
        if (!action.equals(CallStates.IDLE)) {
            String localCallId;
            String callIdText;
            if (action instanceof CallAction && (localCallId = CallActionParser.parse((CallAction) action).localCallId) != null) {
                callIdText = StringHelpers.concat("\nlocalCallId: ", localCallId);
            } else {
                callIdText = "";
            }
            // The message joins the fixed headline, an optional local call id line and the action;
            // each "%" is then doubled so the text can serve as a format string.
            TextReplace.replace(RuntimeHelpers.joinLines(" ",
                    RuntimeHelpers.builderOf("DISPATCH RECEIVED AFTER CALLSTATE == IDLE & CallUiFinished.", callIdText).append("\naction: ")
                    .append(action)), "%", "%%", false);
        }
        // The state is returned unchanged in every path.
        return state;
    }

    /**
     * Renders the content when the composer decides it must, wrapped in trace markers only while
     * tracing is on; otherwise it skips to the end of the current group.
     */
    public static Object renderContent(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        int changedFlags = RuntimeHelpers.unboxInt(changed);
        // The low two bits of the change mask, compared against 2, are part of the recompose
        // decision along with the composer.
        if (RuntimeHelpers.shouldCompose(uiComposer, changedFlags, RuntimeHelpers.notEqual(changedFlags & 3, 2))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-1092633673);
            }
            ContentRenderer.render(uiComposer, null, null, 0, 3);
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace(1971376655);
            }
        } else {
            uiComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the content URI read-only and returns its declared length, or null when no descriptor
     * is returned or the length is negative.
     */
    public static Object getAssetLength(Object contextValue, Object uriValue) {
        try {
            Context context = (Context) contextValue;
            Uri uri = (Uri) uriValue;
            AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (descriptor != null) {
                Long result;
                try {
                    long length = descriptor.getLength();
                    Long boxedLength = length;
                    // A negative length, as returned when the length is unknown, is reported as
                    // null instead of a number.
                    result = length < 0L ? null : boxedLength;
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        // On failure the descriptor is closed with any close error added as
                        // suppressed, and the original error propagates.
                        CloseSuppressor.closeSuppressed(descriptor, error);
                    }
                }
                // Closing happens only after the length was read successfully; the error path
                // closes in the block above.
                descriptor.close();
                return result;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return buildDesignSystemInput(first, second);
            case 1:
                {
                    Throwable error = (Throwable) first;
                    String message = (String) second;
                    // Reports the error with a looked-up category string and the given message,
                    // then returns Unit.
                    GarvoriaErrorReporter.reportError(null, StringTable.lookupString(2702), message, error);
                    break;
                }
            case 2:
                {
                    long delay = ((Number) first).longValue();
                    Runnable runnable = (Runnable) second;
                    // Schedules the runnable on the shared scheduler with the delay in
                    // milliseconds and returns the future so the caller can cancel it.
                    ScheduledFuture future = ExecutorRegistry.shared.get().scheduler.schedule(runnable, delay, TimeUnit.MILLISECONDS);
                    return future;
                }
            case 3:
                {
                    CallbackHost host = (CallbackHost) first;
                    long timestamp = host.getTimestamp();
                    AtomicLong counter = SequenceCounters.counter;
                    // Builds a version key from the host timestamp, for example 1700 gives
                    // "v1700".
                    return StringHelpers.concatLong("v", timestamp);
                }
            case 4:
                return getFileNameLabel(first);
            case 5:
                {
                    PandoNodeReader pandoNodeReader = (PandoNodeReader) first;
                    String key = (String) second;
                    // Kinds 5, 6 and 7 use three different node lookup methods on the same reader
                    // and key.
                    return pandoNodeReader.findNode(key);
                }
            case 6:
                {
                    PandoNodeReader pandoNodeReader = (PandoNodeReader) first;
                    String key = (String) second;
                    return pandoNodeReader.findNodeSafe(key);
                }
            case 7:
                {
                    PandoNodeReader pandoNodeReader = (PandoNodeReader) first;
                    String key = (String) second;
                    return pandoNodeReader.findNodeOrNull(key);
                }
            case 8:
                {
                    ReadableMap readableMap = (ReadableMap) first;
                    String key = (String) second;
                    // Kinds 8 to 12 each read one typed value for the key from the React Native
                    // map.
                    return readableMap.getArray(key);
                }
            case 9:
                {
                    ReadableMap readableMap = (ReadableMap) first;
                    String key = (String) second;
                    return readableMap.getDouble(key);
                }
            case 10:
                {
                    ReadableMap readableMap = (ReadableMap) first;
                    String key = (String) second;
                    return readableMap.getMap(key);
                }
            case 11:
                {
                    ReadableMap readableMap = (ReadableMap) first;
                    String key = (String) second;
                    return readableMap.getString(key);
                }
            case 12:
                {
                    ReadableMap readableMap = (ReadableMap) first;
                    String key = (String) second;
                    return readableMap.getType(key);
                }
            case 13:
                return logLateDispatch(first, second);
            case 14:
                {
                    ((Number) first).intValue();
                    List itemsList = (List) second;
                    // Returns the value of the list's first event.
                    return ((SyncEvent) ListUtils4.firstItem(itemsList)).value;
                }
            case 15:
            case 16:
                {
                    Iterable upstream = (Iterable) second;
                    // Both kinds copy the iterable into a list.
                    return ListUtils4.copyAsList(upstream);
                }
            case 17:
                {
                    ((Number) first).intValue();
                    MediaSections mediaSections = (MediaSections) second;
                    String primary = mediaSections.primary;
                    // Falls back to the other field when the primary text is null or empty.
                    if (StringUtils2.isNullOrEmpty(primary)) {
                        return mediaSections.fallback;
                    }
                    return primary;
                }
            case 18:
                {
                    ((Number) first).intValue();
                    return new StringBuilder("markup_color_").append(second).toString();
                }
            case 19:
                {
                    ((Number) first).intValue();
                    KeyedStringFlag flag = (KeyedStringFlag) second;
                    String value = flag.name;
                    String prefix = "item:";
                    return StringHelpers.concat(prefix, value);
                }
            case 20:
            case 46:
                {
                    ((Number) second).floatValue();
                    break;
                }
            case 21:
                {
                    ((Number) first).intValue();
                    DisplayMode mode = (DisplayMode) second;
                    return mode.name();
                }
            case 22:
            case 35:
            case 51:
            case 56:
            case 81:
                // Converts the first argument to decimal text, for example 7 gives "7".
                return String.valueOf(((Number) first).intValue());
            case 23:
                return renderContent(first, second);
            case 24:
            case 77:
                {
                    ((Number) second).longValue();
                    break;
                }
            case 25:
                {
                    LocaleHolder localeWrapper = (LocaleHolder) second;
                    // Returns the locale as a BCP 47 language tag.
                    return localeWrapper.locale.toLanguageTag();
                }
            case 26:
                return timeoutKey(second);
            case 27:
                {
                    ((Number) first).intValue();
                    TrendingTopicItem trendingTopicItem = (TrendingTopicItem) second;
                    String value = trendingTopicItem.topic;
                    String prefix = "trending_topic_";
                    return StringHelpers.concat(prefix, value);
                }
            case 28:
                {
                    ProgressCallback callback = (ProgressCallback) first;
                    ((Number) second).floatValue();
                    // The progress amount is unboxed but not passed; the callback is invoked
                    // without it.
                    callback.onProgress();
                    break;
                }
            case 29:
            case 33:
                {
                    ((Number) first).longValue();
                    ((Number) second).longValue();
                    break;
                }
            case 30:
                return epochDayRange(second);
            case 31:
                return dateFilterKey(second);
            case 32:
                return selectionKey(second);
            case 34:
                {
                    SourceType type = (SourceType) second;
                    return type.name();
                }
            case 36:
                {
                    int index = ((Number) first).intValue();
                    Team team = (Team) second;
                    // Uses the team id as the key and falls back to the row index as text when the
                    // id is null.
                    Object teamId = team.id;
                    if (teamId == null) {
                        return String.valueOf(index);
                    }
                    return teamId;
                }
            case 37:
                {
                    ((Number) first).intValue();
                    ImageItem2 itemIndex = (ImageItem2) second;
                    String value = itemIndex.key;
                    String prefix = "key_";
                    return StringHelpers.concat(prefix, value);
                }
            case 38:
                {
                    ((Number) first).intValue();
                    FollowingItem fieldName = (FollowingItem) second;
                    String value = fieldName.name();
                    String prefix = "following_graph_";
                    // Prefixes the enum constant name, so keys are stable for each constant.
                    return StringHelpers.concat(prefix, value);
                }
            case 39:
                {
                    ((Number) first).intValue();
                    TextSupplier subtab = (TextSupplier) second;
                    String value = subtab.getSubtitle();
                    String prefix = "following_graph_tab_";
                    return StringHelpers.concat(prefix, value);
                }
            case 40:
                {
                    ((Number) first).intValue();
                    LinkData linkData = (LinkData) second;
                    String value = linkData.accountName;
                    String prefix = "account_";
                    return StringHelpers.concat(prefix, value);
                }
            case 41:
                return pairValues(second);
            case 42:
                {
                    PairState pair = (PairState) second;
                    // Null values in either holder become empty strings in the two-element key.
                    String firstValue = (String) pair.first.getValue();
                    String firstText = firstValue == null ? "" : firstValue;
                    String secondValue = (String) pair.second.getValue();
                    return Arrays.asList(new String[]{firstText, secondValue != null ? secondValue : ""});
                }
            case 43:
                {
                    ((Number) first).intValue();
                    ExperimentEnumSet experimentEnum = (ExperimentEnumSet) second;
                    String value = experimentEnum.name();
                    String prefix = "share_item_";
                    return StringHelpers.concat(prefix, value);
                }
            case 44:
                {
                    ((Number) first).intValue();
                    TabType tabType = (TabType) second;
                    return tabType.name();
                }
            case 45:
                {
                    ThemeSelection themeSelection = (ThemeSelection) second;
                    // Returns the enum name of the currently selected theme.
                    return ((ThemeOption) themeSelection.selectedTheme.getValue()).name();
                }
            case 47:
                {
                    int row = ((Number) first).intValue();
                    // Builds a key from both ints with the "saved_" prefix and "_" separator.
                    return StringHelpers.joinInts(((Number) second).intValue(), row, "saved_", "_");
                }
            case 48:
                return getAssetLength(first, second);
            case 49:
                {
                    int index = ((Number) first).intValue();
                    LabelHolder labels = (LabelHolder) second;
                    Object primary = labels.primary;
                    // Tries the primary label, then the secondary, then the index as text, for
                    // example both null with index 4 give "4".
                    if (primary == null) {
                        String secondary = labels.secondary;
                        if (secondary == null) {
                            return String.valueOf(index);
                        }
                        return secondary;
                    }
                    return primary;
                }
            case 50:
                {
                    TextHolder textHolder = (TextHolder) first;
                    int index = ((Number) second).intValue();
                    String text = textHolder.text;
                    // Non-empty text is used as is; empty text falls back to the index as text.
                    if (text.length() > 0) {
                        return text;
                    }
                    return String.valueOf(index);
                }
            default:
                return invokeExtended(kind, first, second);
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without a throws clause; the
        // RuntimeException return type is never produced, but it lets callers write throw
        // rethrow(...) as a terminating statement.
        throw (T) thrown;
    }
}
