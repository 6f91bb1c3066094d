/*
 * Keeps process-wide inspector state for a screen-time tracker and turns it into a text report.
 * Every field is static, so the singleton and any other instance share one copy. The volatile
 * config supplies the tracker, session, mode, user label and app prefix, and a null config means
 * the inspector is off. requestData and dumpWithTimeout send request objects into the tracker's
 * event hub and post a delayed follow-up on mainHandler. When there is no config or no tracker,
 * they answer the callback at once with a message instead. dump reads config, the registration and
 * log lists, an intervals Report, an optional stored-intervals section and RequestTracker2's event
 * lists, and writes each as a headed block of lines. Shared preferences named "sts_v3_inspector"
 * hold the enabled flag and the collection mode.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class ScreenTimeInspector {
   public static long timestampMillis;
   /**
    * The int constructor is used only here. Instance methods read and write only static fields, so
    * calling them on any instance acts on this same state.
    */
   public static final ScreenTimeInspector INSTANCE = new ScreenTimeInspector(0);
   public static boolean active;
   /**
    * These lists are Compose snapshot state, so UI that reads them is told when they change.
    * cancelRegistration moves entries from here to endedRegistrations, and dump prints both lists.
    */
   public static final SnapshotStateList<ResourceEntry> liveRegistrations = new SnapshotStateList<>();
   public static final SnapshotStateList<EndedRegistration> endedRegistrations = new SnapshotStateList<>();
   public static final SnapshotStateList<LogEntry> logEntries = new SnapshotStateList<>();
   public static final Set seenTags = ObjectHelpers.newLinkedHashSet();
   /**
    * disable clears this flag together with started and also persists false to the preferences.
    */
   public static boolean enabled;
   public static boolean started;
   public static boolean paused;
   /**
    * The tracker the inspector last saw. requestData compares it by identity and calls setService
    * on a change, which also resets the request timing fields.
    */
   public static TouchRecognizer service;
   public static ExtraCalendarParams cachedIntervals;
   /**
    * The set is copy-on-write, so notifyListeners walks a snapshot and listeners may be added or
    * removed during notification without a ConcurrentModificationException.
    */
   public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
   /**
    * Both are SystemClock.uptimeMillis values. lastRequestTime drives the 3-second throttle.
    * firstRequestTime is set once and keeps its value until setService nulls it.
    */
   public static Long lastRequestTime;
   public static Long firstRequestTime;
   /**
    * Read into a local before use, so a concurrent swap cannot turn a non-null check into a null
    * dereference within one read.
    */
   public static volatile PendingSession2 config;
   public static final Handler mainHandler = StringResolver2.newMainHandler();
   public static final Clock2 lastEventTime;
   public static final List pendingCallbacks;

   static {
      // Starts at Long.MIN_VALUE, below any real timestamp.
      lastEventTime = new ParcelableSnapshotMutableLongState(Long.MIN_VALUE);
      // A plain list of callbacks waiting for a reply. requestData adds to it and dispatchPending
      // drains it.
      pendingCallbacks = CollectionUtils4.newArrayList();
   }

   public ScreenTimeInspector() {
   }

   public ScreenTimeInspector(int i) {
   }

   /**
    * Passes the title, the count and the closing ") --" to StringUtils.headerLine, then ends the
    * line. Every section in dump opens this way.
    */
   public static void appendHeader(String title, StringBuilder builder, int count) {
      builder.append(StringUtils.headerLine(title, ") --", count));
      builder.append('\n');
   }

   /**
    * Joins the three pieces with StringUtils.joinThree and ends the line. dump uses it for
    * one-line section titles and rows.
    */
   public static void appendRow(String first, String separator, String last, StringBuilder builder) {
      builder.append(StringUtils.joinThree(first, separator, last));
      builder.append('\n');
   }

   @NeverInline
   public static final void notifyListeners() {
      Iterator iterator = listeners.iterator();

      while (iterator.hasNext()) {
         CollectionUtils4.invokeListener(iterator.next());
      }
   }

   /**
    * The callback is queued before the throttle check, so a caller inside the 3-second window
    * still gets the reply of the request already in flight. For example, with a request sent at
    * uptime 10000, a call at 11500 only queues its callback (1500 < 3000), and a call at 13200
    * sends a new request. If the tracker became null while service was set, setService first
    * flushes older callbacks with "V3 is not running", and this callback then gets the same
    * message directly.
    */
   public final void requestData(Function1<? super Report, Unit> callback) {
      PendingSession2 session = config;
      String message;
      if (session == null) {
         message = "The inspector is off";
      } else {
         TouchRecognizer tracker = (TouchRecognizer)session.trackerProvider.invoke();
         RequestTracker2.setSource(tracker);
         RequestTracker2.setSession((Session4)session.sessionProvider.invoke());
         // A different tracker instance counts as a new service. setService clears
         // lastRequestTime, so the first request to a new tracker is never throttled.
         if (tracker != service) {
            setService(tracker);
         }

         if (tracker != null) {
            pendingCallbacks.add(callback);
            Long lastRequest = lastRequestTime;
            // At most one request every 3 seconds; later callers wait for the pending reply.
            if (lastRequest != null && SystemClock.uptimeMillis() - lastRequest.longValue() < 3000L) {
               return;
            }

            // Captured once, so the spec, lastRequestTime and the StopTask all carry the same
            // uptime for this request.
            long now = SystemClock.uptimeMillis();
            lastRequestTime = now;
            if (firstRequestTime == null) {
               // The first request records its own time here, and later requests leave
               // firstRequestTime alone.
               firstRequestTime = lastRequestTime;
            }

            AnimatedSpec spec = new AnimatedSpec(now, tracker, 2);
            EventHub eventHub = ((ScreenTimeIntervalTracker)tracker).eventBuffer;
            RequestQueue request = new RequestQueue();
            request.actions = spec;
            // Writing a volatile orders the earlier field stores before the request object is
            // handed to the event hub.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventHub.dispatch(request);
            // The stop task fires after the same 3000 ms that the throttle window uses.
            mainHandler.postDelayed(new StopTask(tracker, now), 3000L);
            return;
         }

         message = "V3 is not running";
      }

      ErrorReport report = new ErrorReport();
      report.message = message;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      callback.invoke(report);
   }

   /**
    * Resets everything tied to the previous tracker: the cached intervals, both request times and
    * the active flag. It then tells the listeners. A null recognizer also fails every queued
    * callback with "V3 is not running".
    */
   public static final void setService(TouchRecognizer recognizer) {
      InspectorOverlay.refreshTitles();
      service = recognizer;
      cachedIntervals = null;
      firstRequestTime = null;
      active = false;
      lastRequestTime = null;
      notifyListeners();
      if (recognizer == null) {
         ErrorReport report = new ErrorReport();
         report.message = "V3 is not running";
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         dispatchPending(report);
      }
   }

   /**
    * The list is copied and cleared before any callback runs. A callback that calls requestData
    * again adds to the now empty list and is not invoked in this pass, and iteration is unaffected
    * by that change.
    */
   public static final void dispatchPending(Report value) {
      List callbacks = pendingCallbacks;
      List copy = ListUtils4.copyList(callbacks);
      callbacks.clear();

      for (Object callback : copy) {
         ObjectHelpers.invokeFunction1(callback, value);
      }
   }

   /**
    * payload.cancel() runs even if the entry is not live. The ended record, the CANCEL log line
    * and the notification happen only when the removal succeeds, so cancelling twice logs once.
    * Both records share one wall-clock timestamp.
    */
   public final void cancelRegistration(ResourceEntry registration) {
      Preconditions.requireNonNull(registration);
      registration.payload.cancel();
      if (liveRegistrations.remove(registration)) {
         long ts = System.currentTimeMillis();
         SnapshotStateList<EndedRegistration> ended = endedRegistrations;
         EndedRegistration endedRegistration = new EndedRegistration();
         endedRegistration.registration = registration;
         endedRegistration.timestampMillis = ts;
         endedRegistration.reason = "reason=cancelled";
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ended.add(endedRegistration);
         SnapshotStateList<LogEntry> log = logEntries;
         String sourceId = registration.sourceId;
         List tags = ViewUtils.listOfPair(registration.sourceUrl, "cancelled_by=inspector");
         log.add(new LogEntry(sourceId, "CANCEL", tags, ts));
         notifyListeners();
      }
   }

   public final void disable(Context context) {
      // apply() writes the preference asynchronously. The in-memory flags are cleared right after,
      // without waiting for the write.
      prefs(context).edit().putBoolean("enabled", false).apply();
      enabled = false;
      started = false;
      InspectorOverlay.INSTANCE.hideAll();
   }

   /**
    * Looks up the stored name among CollectionMode.all. A missing name or one that matches no
    * mode, such as a renamed value, falls back to INTERVALS.
    */
   public final CollectionMode getMode(Context context) {
      SharedPreferences preferences = prefs(context);
      Object found = null;
      String name = preferences.getString("mode", null);
      if (name != null) {
         Iterator iterator = CollectionMode.all.iterator();

         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (InteropHelpers.enumNameEquals((CollectionMode)candidate, name)) {
               found = candidate;
               break;
            }
         }

         CollectionMode mode = (CollectionMode)found;
         if (mode != null) {
            return mode;
         }
      }

      return CollectionMode.INTERVALS;
   }

   public final void setMode(Context context, CollectionMode mode) {
      // Stores name(), the form that getMode compares against.
      prefs(context).edit().putString("mode", mode.name()).apply();
   }

   /**
    * Builds the report as sections in a fixed order: a banner, product api, live and ended
    * registrations, the log, intervals or an error, optional stored intervals, then the onreach
    * timeline and the tracker, poll, sync and analytics events. intervalsResult must be an
    * ErrorReport or an IntervalsReport. A non-null section must be a TokenHolder or an ItemList.
    * Anything else throws from CollectionUtils4.unsupportedType. since is used only for the
    * ItemList header.
    */
   public static final String dump(LayoutScope section, Report intervalsResult, long since) {
      StringBuilder builder = ObjectHelpers.newStringBuilder();
      String now = SyncText.formatTime(System.currentTimeMillis());
      PendingSession2 session = config;
      String productApi = "off";
      Function0 modeProvider;
      String mode;
      // The mode is "off" when there is no config, no mode provider, or the provider returns null.
      if (session == null || (modeProvider = session.modeProvider) == null || (mode = ViewMathUtils.invokeForString(modeProvider)) == null) {
         mode = "off";
      }

      PendingSession2 userSession = config;
      String appPrefix = "none";
      String userLabel;
      if (userSession == null || (userLabel = userSession.userLabel) == null) {
         userLabel = "none";
      }

      PendingSession2 trackerSession = config;
      Function0 trackerProvider;
      TouchRecognizer tracker;
      Object batchSize;
      // Shows the tracker's batchSize after "sts=". Without a config, provider or tracker it shows
      // "none".
      if (trackerSession != null && (trackerProvider = trackerSession.trackerProvider) != null && (tracker = (TouchRecognizer)trackerProvider.invoke()) != null) {
         batchSize = ((ScreenTimeIntervalTracker)tracker).batchSize;
      } else {
         batchSize = "none";
      }

      builder.append(CollectionUtils4.wrapBanner(" ==", CollectionUtils4.builderWith("== Screen Time Service V3 inspector \u00b7 ", now).append(" \u00b7 mode=").append(mode).append(" \u00b7 user=").append(userLabel).append(" \u00b7 sts=").append(batchSize)));
      builder.append("\n-- product api --\n");
      PendingSession2 apiSession = config;
      if (apiSession != null) {
         // Runs the same mode provider again, this time for the product_api field.
         Function0 apiModeProvider = apiSession.modeProvider;
         if (apiModeProvider != null) {
            String value = ViewMathUtils.invokeForString(apiModeProvider);
            if (value != null) {
               productApi = value;
            }
         }
      }

      PendingSession2 prefixSession = config;
      if (prefixSession != null) {
         String prefix = prefixSession.appPrefix;
         // An empty prefix prints as "none", just like a missing one.
         if (prefix != null && prefix.length() != 0) {
            appPrefix = prefix;
         }
      }

      PendingSession2 startedSession = config;
      boolean isStarted;
      if (startedSession != null) {
         Function0 sessionGetter = startedSession.sessionProvider;
         if (sessionGetter != null) {
            // Counts as started exactly when the session provider returns a non-null session.
            isStarted = sessionGetter.invoke() != null;
         } else {
            isStarted = false;
         }
      } else {
         isStarted = false;
      }

      builder.append(HashUtils3.flagged(" started=", CollectionUtils4.builderWith("product_api=", productApi).append(" app_prefix=").append(appPrefix), isStarted));
      builder.append('\n');
      SnapshotStateList<ResourceEntry> live = liveRegistrations;
      appendHeader("-- live registrations (", builder, live.size());

      for (ResourceEntry registration : live) {
         builder.append(describeRegistration(registration));
         builder.append('\n');
      }

      SnapshotStateList<EndedRegistration> ended = endedRegistrations;
      appendHeader("-- ended registrations (", builder, ended.size());

      for (EndedRegistration endedRegistration : ended) {
         builder.append(StringUtils.joinTail(describeRegistration(endedRegistration.registration), " ended=", SyncText.formatTime(endedRegistration.timestampMillis), " ", endedRegistration.reason));
         builder.append('\n');
      }

      SnapshotStateList<LogEntry> log = logEntries;
      appendHeader("-- log (", builder, log.size());

      for (LogEntry entry : log) {
         Preconditions.requireNonNull(entry);
         builder.append(StringUtils.joinFields(SyncText.formatTime(entry.timestampMillis), " ", entry.action, " ", entry.requestId, " ", MutableCollectionUtilsKt.joinToString(" ", entry.tags)));
         builder.append('\n');
      }

      if (intervalsResult instanceof ErrorReport) {
         // A failed interval fetch replaces the whole intervals and metrics block with one line
         // that carries its message.
         appendRow("-- intervals, metrics: ", ((ErrorReport)intervalsResult).message, " --", builder);
      } else {
         if (!(intervalsResult instanceof IntervalsReport)) {
            throw CollectionUtils4.unsupportedType();
         }

         IntervalsReport report = (IntervalsReport)intervalsResult;
         ExtraCalendarParams params = report.params;
         // This as-of time is used both as the header time and as the end bound when grouping the
         // day's intervals.
         long asOf = params.day.asOfMs;
         appendRow("-- intervals today, as of ", SyncText.formatTime(asOf), " --", builder);
         builder.append(DayFormatter.formatDay(params));
         builder.append('\n');
         ReportNote note = report.note;
         if (note != null) {
            HashUtils3.appendLabeled("# ", NoteFormatter.format(note), builder);
            builder.append('\n');
         }

         // Groups the intervals from the day start up to asOf. Each group prints a label line
         // followed by indented rows.
         for (IntervalGroup group : (List<IntervalGroup>)DayFormatter.groupIntervals(params.intervals, DayFormatter.dayStart(params), asOf)) {
            appendRow(group.label, " ", group.resolveName(NameSelector.INSTANCE), builder);

            for (IntervalRow row : (List<IntervalRow>)group.rows) {
               HashUtils3.appendLabeled("  ", DayFormatter.formatRow(row, ValueSelector.INSTANCE), builder);
               builder.append('\n');
            }
         }

         List metrics = params.metrics;
         appendHeader("-- metrics (", builder, metrics.size());

         // A sample may expand to several lines, one per value from its series.
         for (MetricSample2 sample : (List<MetricSample2>)metrics) {
            Iterator iterator = DayFormatter.sampleSeries(sample, MetricSelector.INSTANCE).iterator();

            while (iterator.hasNext()) {
               builder.append(CollectionUtils4.nextValue(iterator));
               builder.append('\n');
            }
         }
      }

      if (section != null) {
         if (section instanceof TokenHolder) {
            // A TokenHolder prints only its token, such as the message dumpWithTimeout returns
            // when the inspector is off.
            appendRow("-- stored intervals: ", ((TokenHolder)section).token, " --", builder);
         } else {
            if (!(section instanceof ItemList)) {
               throw CollectionUtils4.unsupportedType();
            }

            String sinceText = SyncText.formatTime(since);
            List items = ((ItemList)section).items;
            builder.append(StringUtils.countHeader(items.size(), "-- stored intervals since ", sinceText, " (", ") --"));
            builder.append('\n');

            // The stored rows are ordered by SortComparator2.sortedByKind before printing.
            for (IntervalRow row : (List<IntervalRow>)SortComparator2.sortedByKind(items, 3)) {
               HashUtils3.appendLabeled("  ", DayFormatter.formatRow(row, StoredSelector.INSTANCE), builder);
               builder.append('\n');
            }
         }
      }

      List timeline = RequestTracker2.INSTANCE.buildTimeline();
      appendHeader("-- app onreach (", builder, timeline.size());

      for (OnreachEvent ev : (List<OnreachEvent>)timeline) {
         // The time, the kind and the registration id come after the event's own details in the
         // joined line.
         List fields = InteropHelpers.listOf3(SyncText.formatTime(ev.timestampMillis), ev.kind, StringUtils.prefixed("registration=", ev.registrationId));
         builder.append(MutableCollectionUtilsKt.joinToString(" ", ListUtils4.concatLists(ev.details, fields)));
         builder.append('\n');
      }

      List trackerEvents = RequestTracker2.getPendingEvents();
      appendHeader("-- tracker events (", builder, trackerEvents.size());

      for (TrackerEvent event : (List<TrackerEvent>)trackerEvents) {
         String time = SyncText.formatTime(event.timestampMillis);
         String eventName = event.eventName;
         String category = event.category;
         String foregrounded = StringUtils.labelled("foregrounded=", event.foregrounded);
         String callName = StringUtils.labelled("call=", event.callName);
         String module = event.module;
         // A missing module prints as "module=none" rather than being left out.
         if (module == null) {
            module = "none";
         }

         // The five parts go one at a time through NonNullCollector.addNext and are then joined
         // with single spaces.
         List parts = Arrays.asList(new String[]{eventName, category, foregrounded, callName, StringUtils.prefixed("module=", module)});
         ArrayList nonNullParts = CollectionUtils4.newArrayList();
         Iterator iterator = parts.iterator();

         while (iterator.hasNext()) {
            NonNullCollector.addNext(nonNullParts, iterator);
         }

         appendRow(time, " ", MutableCollectionUtilsKt.joinToString(" ", nonNullParts), builder);
      }

      List pollCalls = RequestTracker2.getCompletedEvents();
      appendHeader("-- sts poll api calls (", builder, pollCalls.size());

      for (PollCall call : (List<PollCall>)pollCalls) {
         String time = SyncText.formatTime(call.timestampMillis);
         TestSessionType sessionType = call.sessionType;
         Preconditions.requireNonNull(sessionType);
         String useCase = sessionType.toString();
         CallerInfo caller = call.caller;
         // Without caller info the count field is the literal text "null", and no caller fields
         // are added before it.
         List fields = InteropHelpers.listOf3(useCase, caller != null ? StringUtils.pluralize(caller.count, "s") : "null", StringUtils.prefixed("by=", call.by));
         ArrayList withCaller = ListUtils4.concatLists(caller != null ? CallerInfoFields.toList(caller) : EmptyValues.EMPTY_LIST, fields);
         // Each line reads: time, caller=, thread=, caller fields, use case, count, by=.
         appendRow(time, " ", MutableCollectionUtilsKt.joinToString(" ", ListUtils4.concatLists(ViewUtils.listOfPair(StringUtils.prefixed("caller=", call.callerName), StringUtils.prefixed("thread=", call.threadName)), withCaller)), builder);
      }

      List syncEvents = RequestTracker2.getFailedEvents();
      appendHeader("-- sync events (", builder, syncEvents.size());

      for (SyncEvent event : (List<SyncEvent>)syncEvents) {
         String time = SyncText.formatTime(event.timestampMillis);
         List fields = InteropHelpers.listOf3(StringUtils.prefixWith("#", event.id), event.status.code, event.rankFlag.name());
         String gated = null;
         // manual and gated are null unless the event is manual or was not allowed. The pair goes
         // through ArrayFilters.addNonNull before joining.
         String manual = event.manual ? "manual" : null;
         if (!event.allowed) {
            gated = "gated_off_ask";
         }

         String[] flags = {manual, gated};
         ArrayList nonNullFlags = new ArrayList<>();
         ArrayFilters.addNonNull(nonNullFlags, flags);
         ArrayList withFlags = ListUtils4.concatLists(nonNullFlags, fields);
         appendRow(time, " ", MutableCollectionUtilsKt.joinToString(" ", ListUtils4.concatLists(event.details, withFlags)), builder);
      }

      List analyticsEvents = RequestTracker2.getRecentEvents();
      appendHeader("-- analytics events (", builder, analyticsEvents.size());

      for (StampedMap event : (List<StampedMap>)analyticsEvents) {
         String time = SyncText.formatTime(event.timestampMillis);
         String key = event.key;
         Map params = event.params;
         // The event params are shown as a JSONObject built from the map, after the time and key.
         builder.append(HashUtils3.joinJson(new JSONObject(params), " ", StringResolver2.startBuilder(time).append(" ").append(key)));
         builder.append('\n');
      }

      return builder.toString();
   }

   public static final String describeRegistration(ResourceEntry registration) {
      return StringUtils.joinFields(registration.sourceId, " ", registration.sourceUrl, " registered=", SyncText.formatTime(registration.timestamp), " registration=", registration.payload.summary());
   }

   /**
    * validateRequest runs before any formatting. Each schedule variant becomes a prefix, a value
    * and a unit. For RelativeMinutes of 15, the text is built from "relative=", 15 and "min". The
    * absolute_any variants join their values with commas. A schedule or lifetime type not handled
    * here throws.
    */
   public static final String describeRequest(TestSessionType sessionType, OffsiteCallback lifetime, Headers schedule) {
      CollectionUtils4.validateRequest(sessionType, schedule, lifetime);
      int minutes;
      StringBuilder builder;
      if (schedule instanceof AbsoluteMinutes) {
         minutes = ((AbsoluteMinutes)schedule).minutes;
         builder = CollectionUtils4.intBuilder(minutes, "absolute=");
         builder.append("min");
      } else if (schedule instanceof RelativeMinutes) {
         minutes = ((RelativeMinutes)schedule).minutes;
         builder = CollectionUtils4.intBuilder(minutes, "relative=");
         builder.append("min");
      } else if (schedule instanceof RelativeMillis) {
         builder = InteropHelpers.appendLong("relative=", ((RelativeMillis)schedule).millis);
         builder.append("ms");
      } else if (schedule instanceof RecurringMinutes) {
         minutes = ((RecurringMinutes)schedule).minutes;
         builder = CollectionUtils4.intBuilder(minutes, "recurring=");
         builder.append("min");
      } else if (schedule instanceof RecurringMillis) {
         builder = InteropHelpers.appendLong("recurring=", ((RecurringMillis)schedule).millis);
         builder.append("ms");
      } else if (schedule instanceof AbsoluteAnyMinutes) {
         builder = CollectionUtils4.builderWith("absolute_any=", MutableCollectionUtilsKt.joinToString(",", ((AbsoluteAnyMinutes)schedule).minutes));
         builder.append("min");
      } else {
         if (!(schedule instanceof AbsoluteAnyMillis)) {
            throw CollectionUtils4.unsupportedType();
         }

         builder = CollectionUtils4.builderWith("absolute_any=", MutableCollectionUtilsKt.joinToString(",", ((AbsoluteAnyMillis)schedule).millis));
         builder.append("ms");
      }

      String scheduleText = builder.toString();
      String lifetimeText;
      // The two singleton lifetimes are matched with equals, and DayBound prints its bound's
      // label.
      if (lifetime.equals(UntilCancelled.INSTANCE)) {
         lifetimeText = "lifetime=until_cancelled";
      } else if (lifetime.equals(UntilReached.INSTANCE)) {
         lifetimeText = "lifetime=until_reached";
      } else {
         if (!(lifetime instanceof DayBound)) {
            throw CollectionUtils4.unsupportedType();
         }

         lifetimeText = StringUtils.prefixed("lifetime=day_bound:", ((DayBound)lifetime).bound.label());
      }

      return StringUtils.joinAll("use_case=", sessionType.toString(), " ", scheduleText, " ", lifetimeText);
   }

   public static final SharedPreferences prefs(Context context) {
      // Uses the application context so the preferences outlive any activity. Mode 0 is
      // Context.MODE_PRIVATE.
      SharedPreferences result = context.getApplicationContext().getSharedPreferences("sts_v3_inspector", 0);
      Preconditions.checkNotNull(result);
      return result;
   }

   /**
    * timeout travels inside the request to the tracker. replyTimeout only delays the
    * TimeoutReplyRunnable posted on mainHandler, and both paths call the same reply object. With
    * no config or no tracker, the reply gets a TokenHolder carrying the message, not an
    * ErrorReport as in requestData.
    */
   public static final void dumpWithTimeout(Function1<? super Report, Unit> callback, long timeout, long replyTimeout) {
      FlagHolder20 holder = ObjectHelpers.newZeroHolder();
      TaggedLambda3 reply = new TaggedLambda3(callback, holder, 3);
      PendingSession2 session = config;
      String message;
      if (session == null) {
         message = "The inspector is off";
      } else {
         TouchRecognizer tracker = (TouchRecognizer)session.trackerProvider.invoke();
         if (tracker != null) {
            // The factory wraps reply, so the tracker's answer comes back through the same object
            // that the timeout runnable uses.
            ValueFactory2 factory = new ValueFactory2(reply, 20);
            EventHub eventHub = ((ScreenTimeIntervalTracker)tracker).eventBuffer;
            ReportRequester request = new ReportRequester();
            request.timeoutMs = timeout;
            request.factory = factory;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventHub.dispatch(request);
            mainHandler.postDelayed(new TimeoutReplyRunnable(reply), replyTimeout);
            return;
         }

         message = "V3 is not running";
      }

      TokenHolder result = new TokenHolder();
      result.token = message;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      reply.invoke(result);
   }
}
