/*
 * Loads the direct-message thread list and its messages from the on-device SQLite store and
 * returns them as an ItemListPair. loadThreadSummaries works in two phases. It first queries raw
 * threads through the pending-inbox, cached-id or folder-filtered path, then queries messages for
 * the resulting thread keys. It logs the counts and hands both lists to one of three tasks that
 * build the final thread and message lists. The threadIds, cachedThreads and useCachedThreads
 * fields carry state between calls, so each load depends on earlier ones.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;
import com.dalnera.direct.store.impl.sqlite.DirectThreadsParser;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class DirectThreadLoader {
   public UserSession userSession;
   public PerfLogger perfLogger;
   public PreferenceUpdater dbHelper;
   public InboxProcessor pendingMessagesLoader;
   public LimitSource experiments;
   public DirectThreadsParser threadsParser;
   /**
    * Thread ids that scope the queries; the folder path passes it to
    * MutableCollectionUtilsKt.addAllFrom with the keys it loaded, and the message phase reads it
    * when the thread-list flag is off.
    */
   public List threadIds;
   /**
    * Thread keys from pending-inbox loads. With paging, each page's keys are merged in and the
    * prior value goes to the next page's query; without paging it is replaced. Volatile so other
    * threads see the latest list.
    */
   public volatile List cachedThreads;
   /**
    * Selects the cached-id thread query and the cached variants of the message limit, grouping
    * flag and extra count; volatile for cross-thread reads.
    */
   public volatile boolean useCachedThreads;

   /**
    * Returns true only when runCheck completes. SQLite or illegal-state failures disable the
    * shared holder and yield false; any other throwable propagates. On both the normal and the
    * throwing exit, the holder is reset when it is found disabled.
    */
   public static final boolean isDatabaseReady(SQLiteDatabase db) {
      boolean ready = false;
      DatabaseHolder holder;
      try {
         try {
            DatabaseTransactionHelper.runCheck(db, 1837557815);
            ready = true;
         } catch (SQLiteException | IllegalStateException e) {
            TaskScheduler.databaseHolder.disable();
         }
      } catch (Throwable t) {
         DatabaseHolder current = TaskScheduler.databaseHolder;
         if (current.isDisabled()) {
            current.reset();
         }
         throw t;
      }

      holder = TaskScheduler.databaseHolder;
      if (holder.isDisabled()) {
         holder.reset();
      }

      return ready;
   }

   public final SQLiteDatabase openDatabase() {
      // When the sync experiment is on, the ready flag is raised under the holder's lock before
      // the instance is fetched.
      if (CollectionUtils4.isEnabled(this.experiments.syncEnabled)) {
         synchronized (TaskScheduler.databaseHolder) {
            TaskScheduler.ready.set(true);
         }
      }

      TaskScheduler scheduler = TaskScheduler.databaseHolder.getInstance();
      // Yields null when the holder has no scheduler instance, so callers such as getDatabase must
      // accept a null database.
      return scheduler != null ? scheduler.openDatabase(this.dbHelper) : null;
   }

   /**
    * Returns null unless the config check passes, and callers then pass null as the limit;
    * otherwise it picks pendingMessageLimit when useCachedThreads is true and messageLimit when
    * false.
    */
   public final Integer getMessageLimit() {
      if (CollectionUtils4.isConfigEnabled(CollectionUtils4.getExperimentGroup(this.userSession), 36325935741424399L)) {
         boolean cached = this.useCachedThreads;
         LimitSource limits = this.experiments;
         return CommonUtils.getIntValue(cached ? limits.pendingMessageLimit : limits.messageLimit);
      }

      return null;
   }

   /**
    * A null folder means no folder filter, i is the row limit for the folder query, and loadStage
    * is appended to each perf marker and the log line. loadPendingInboxOnly switches both phases
    * to the pending queries. Any throwable is rethrown unchecked.
    */
   public final ItemListPair loadThreadSummaries(MediaSource3 folder, Integer i, String loadStage, boolean loadPendingInboxOnly) {
      try {
         ThreadListFlags threadListFlags = ThreadListFlags.INSTANCE;
         // Read once up front; it decides whether the message phase keys on the query's own thread
         // keys (skipping when empty) or on threadIds.
         boolean flagEnabled = threadListFlags.isFlagEnabled(this.userSession);
         PerfLogger perfLog = this.perfLogger;
         CommonUtilsKt.sendFormattedMessage(perfLog, "thread_list", loadStage, "_query_raw_start");
         UserSession session = this.userSession;
         ValuePair threadResult;
         if (loadPendingInboxOnly) {
            Number maxLimit;
            Iterable threadKeys;
            Object rawThreads;
            // Paging needs both the gate and a positive maxThreadLimit; a null or zero limit falls
            // back to one unpaged query.
            if (PagedPendingInbox.isEnabled(session) && (maxLimit = (Number) this.experiments.maxThreadLimit.getValue()) != null && maxLimit.intValue() > 0) {
               ValuePair loaded = ThreadTable.forSession(session).loadRawThreads(i, this.cachedThreads);
               threadKeys = (Iterable) loaded.first;
               rawThreads = loaded.second;
               this.cachedThreads = ListUtils4.concat(threadKeys, this.cachedThreads);
            } else {
               // Unpaged: the query gets an empty prior-key list, and cachedThreads is replaced,
               // which also drops keys gathered by earlier paged loads.
               ValuePair loaded = ThreadTable.forSession(session).loadRawThreads(i, EmptyList2.INSTANCE);
               List keys = (List) loaded.first;
               threadKeys = keys;
               rawThreads = loaded.second;
               this.cachedThreads = keys;
            }

            threadResult = CollectionUtils4.pairOf(threadKeys, rawThreads);
         } else {
            boolean paginationEnabled = PaginationGate.isEnabled(session);
            Iterable threadKeys;
            Object rawThreads;
            // Cached path: one query over threadIds with no folder filter and no row limit,
            // returning no thread keys. It runs only when the thread-list flag is off, so the
            // message phase then uses threadIds.
            if (this.useCachedThreads && !threadListFlags.isFlagEnabled(session)) {
               ThreadTable table = ThreadTable.forSession(session);
               ThreadIdList ids = ImmutableListFactory.wrap(this.threadIds);
               // Each begin is matched by an end on both the throwing and the normal path so trace
               // sections stay balanced.
               Tracer3.begin("DirectThreadSQLiteTable.getRawThreadSummaries", -1790753016);
               String query = ThreadTable.buildThreadQuery(table, ids, paginationEnabled);
               threadKeys = null;
               try {
                  rawThreads = table.query(query, null);
               } catch (Throwable t) {
                  Tracer3.end(1364506641);
                  throw t;
               }

               Tracer3.end(618995641);
            } else {
               ThreadTable table = ThreadTable.forSession(session);
               List ids = this.threadIds;
               ThreadIdList wrappedIds = ImmutableListFactory.wrap(ids);
               Checks.requireNonNull(wrappedIds);
               if (CollectionUtils4.isTracingEnabled()) {
                  SystraceTracer.begin("DirectThreadSQLiteTable.getRawThreadSummariesWithIds", 122128009);
               }

               ValuePair loaded;
               try {
                  String query = ThreadTable.buildThreadQuery(table, wrappedIds, paginationEnabled);
                  String condition;
                  // The folder adds a WHERE clause that is combined with the id query; a null or
                  // unrecognized folder leaves the query unfiltered.
                  if (folder == null) {
                     condition = null;
                  } else if (folder.equals(DefaultInboxFolder.INSTANCE)) {
                     condition = "(thread_folder == 0 OR thread_folder == 3 OR thread_folder IS NULL)";
                  } else if (!folder.equals(StandardFolder.INSTANCE) && !folder.equals(SecondaryFolder.INSTANCE)) {
                     if (folder.equals(AdsFolder.INSTANCE)) {
                        condition = "(is_ad_thread == 1)";
                     } else if (folder.equals(SystemFolder.INSTANCE)) {
                        condition = CollectionUtils4.finishClause(")", CollectionUtils4.newSizedStringBuilder(16, "(system_folder == "));
                     } else if (folder instanceof CustomFolder) {
                        // Quotes are doubled so the id stays inside the SQL string literal.
                        String customFolderId = String.valueOf(((CustomFolder) folder).customFolderId).replace("'", "''");
                        condition = CollectionUtils4.finishClause("')", CollectionUtils4.newStringBuilderWith("(custom_folder_id == '", customFolderId));
                     } else {
                        condition = null;
                     }
                  } else {
                     // Standard and secondary folders build an equality clause on thread_folder
                     // that also accepts rows whose thread_folder is NULL.
                     condition = CollectionUtils4.finishClause(" OR thread_folder IS NULL)", CollectionUtils4.newSizedStringBuilder(folder.folderId, "(thread_folder == "));
                  }

                  // Pinned threads come first, then the most recent activity; i caps the rows
                  // returned.
                  loaded = table.queryWithKeys(i, SQLiteTable.combineWhere(query, condition), "is_pinned DESC, last_activity_time DESC");
               } catch (Throwable t) {
                  if (Systrace.A0F()) {
                     SystraceTracer.end(-750035389);
                  }

                  throw t;
               }

               if (Systrace.A0F()) {
                  SystraceTracer.end(767244706);
               }

               threadKeys = (Iterable) loaded.first;
               rawThreads = loaded.second;
               MutableCollectionUtilsKt.addAllFrom(threadKeys, ids);
            }

            threadResult = CollectionUtils4.pairOf(threadKeys, rawThreads);
         }

         Object rawThreadsResult;
         List messages;
         messagesLoaded: {
            List threadKeys;
            if (flagEnabled) {
               threadKeys = (List) threadResult.first;
               rawThreadsResult = threadResult.second;
               CommonUtilsKt.sendFormattedMessage(perfLog, "thread_list", loadStage, "_query_raw_end");
               CommonUtilsKt.sendFormattedMessage(perfLog, "messages", loadStage, "_query_raw_start");
               // A null or empty key list gives an empty message list with no query.
               if (threadKeys == null || !ComposeModifierHelpers.isNotEmptyList(threadKeys)) {
                  messages = EmptyList2.INSTANCE;
                  break messagesLoaded;
               }
            } else {
               rawThreadsResult = threadResult.second;
               CommonUtilsKt.sendFormattedMessage(perfLog, "thread_list", loadStage, "_query_raw_end");
               CommonUtilsKt.sendFormattedMessage(perfLog, "messages", loadStage, "_query_raw_start");
               threadKeys = this.threadIds;
            }

            // Pending messages are ordered by thread_id. Without paging, the keys come from
            // cachedThreads, which the unpaged thread query in this same call has just set.
            if (loadPendingInboxOnly) {
               UserSession currentSession = this.userSession;
               Number maxLimit;
               SQLiteTable table;
               if (PagedPendingInbox.isEnabled(currentSession) && (maxLimit = (Number) this.experiments.maxThreadLimit.getValue()) != null && maxLimit.intValue() > 0) {
                  table = MessageTable.forSession(currentSession);
               } else {
                  table = MessageTable.forSession(currentSession);
                  threadKeys = this.cachedThreads;
               }

               ImmutableList keys = ImmutableList.copyOf(threadKeys);
               ImmutableList otherKeys = ImmutableList.of();
               Tracer3.begin("DirectMessageSQLiteTable.getFilteredRawPendingMessagesSortedByThread", -998853405);
               try {
                  messages = table.query(MessageTable.buildMessageQuery(keys, otherKeys, table), "thread_id ASC");
               } catch (Throwable t) {
                  Tracer3.end(-792834260);
                  throw t;
               }

               Tracer3.end(501606533);
            } else {
               MessageTable messageTable;
               ImmutableList keys;
               ImmutableList otherKeys;
               Integer limit;
               queryPrepared: {
                  // Cached path with the flag off: the thread keys go in the second key slot of
                  // buildMessageQuery and load through loadMessages, never through the grouped
                  // query.
                  if (this.useCachedThreads) {
                     UserSession currentSession = this.userSession;
                     if (!threadListFlags.isFlagEnabled(currentSession)) {
                        messageTable = MessageTable.forSession(currentSession);
                        keys = ImmutableList.of();
                        otherKeys = ImmutableList.copyOf(threadKeys);
                        limit = this.getMessageLimit();
                        break queryPrepared;
                     }
                  }

                  boolean cached = this.useCachedThreads;
                  LimitSource limits = this.experiments;
                  // Grouping follows the cached or normal experiment flag, chosen by
                  // useCachedThreads; when it is off, loadMessages runs with the same keys and
                  // limit.
                  boolean groupByThread = CollectionUtils4.isEnabled(cached ? limits.groupMessagesByThreadCached : limits.groupMessagesByThread);
                  messageTable = MessageTable.forSession(this.userSession);
                  keys = ImmutableList.copyOf(threadKeys);
                  otherKeys = ImmutableList.of();
                  limit = this.getMessageLimit();
                  if (groupByThread) {
                     Tracer3.begin("DirectMessageSQLiteTable.getFilteredRawMessagesSortedByThreadWithThreadIds", -509037068);
                     ValuePair pagedMessages;
                     try {
                        String query = MessageTable.buildMessageQuery(keys, otherKeys, messageTable);
                        if (limit != null) {
                           // Rows are sorted by thread and then newest first, so the loop below
                           // keeps each thread's newest messages.
                           pagedMessages = messageTable.queryWithKeys(limit, query, "thread_id ASC, timestamp DESC");
                        } else {
                           pagedMessages = messageTable.queryWithKeys(null, query, "thread_id ASC, timestamp DESC");
                        }
                     } catch (Throwable t) {
                        Tracer3.end(356995664);
                        throw t;
                     }

                     Tracer3.end(99352007);
                     boolean useCache = this.useCachedThreads;
                     // LinkedHashMap keeps threads in first-seen order, which is thread_id
                     // ascending, and its values become the message list.
                     AbstractMap grouped = CollectionUtils4.newLinkedHashMap();
                     int index = 0;
                     // extraCount is added to the grouped thread count only in cached mode;
                     // otherwise it is zero.
                     int extraCount = useCache ? CommonUtils.getIntValue(this.experiments.extraCount) : 0;
                     Iterator iterator = ((Iterable) pagedMessages.second).iterator();
                     // Caps the messages kept per thread; the cap depends on how many threads are already grouped.
                     while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        Object message = iterator.next();
                        // pagedMessages.first holds each row's thread key at the same index as its
                        // message in pagedMessages.second, so index must advance exactly once per
                        // message.
                        List threadMessages = (List) MapUtils.getOrCreateList(((List) pagedMessages.first).get(index), grouped);
                        // grouped.size() already counts the current thread. Example: with a
                        // threshold of 10 and an extraCount of 2, threads 1 to 8 give counts up to
                        // 10 and use the first cap. From the 9th thread the count is 11, so the
                        // second cap applies to every later message; messages already kept stay.
                        int threadCount = grouped.size() + extraCount;
                        LimitSource currentLimits = this.experiments;
                        int threadThreshold = CollectionUtils4.getIntParam(CollectionUtils4.getConfig(currentLimits.userSession, false), 36598623216209501L);
                        int perThreadLimit = CollectionUtils4.getIntParam(CollectionUtils4.getConfig(currentLimits.userSession, false),
                              threadCount <= threadThreshold ? 36598623216275038L : 36598623216406112L);
                        // Messages over the cap are dropped, not deferred.
                        if (threadMessages.size() < perThreadLimit) {
                           threadMessages.add(message);
                        }

                        index = nextIndex;
                     }

                     messages = CollectionUtil5.copyOf(grouped.values());
                     break messagesLoaded;
                  }
               }

               messages = messageTable.loadMessages(keys, otherKeys, limit);
            }
         }

         List rawThreads = (List) rawThreadsResult;
         CommonUtilsKt.sendFormattedMessage(perfLog, "messages", loadStage, "_query_raw_end");
         int threadCount = rawThreads.size();
         int messageCount = messages.size();
         // folder.label only names the mode in the log line; a null folder logs null.
         String mode = folder != null ? folder.label : null;
         String logMessage = HashUtils3.buildLogMessage(", loadPendingInboxOnly=",
               CollectionUtils4.newSizedStringBuilder(threadCount, StringTable.getString(1709)).append(" raw threads and ").append(messageCount)
               .append(" messages from disk for mode = ").append(mode).append(", load stage=").append(loadStage), loadPendingInboxOnly);
         Logger9.log(StringTable.getString(2709), logMessage);
         List resultMessages;
         ItemListPair pair;
         // When both lists are empty, no task runs and the result's two sides share the same empty
         // list.
         if (rawThreads.isEmpty() && messages.isEmpty()) {
            resultMessages = EmptyList2.INSTANCE;
            pair = new ItemListPair();
            pair.rightItems = resultMessages;
         } else {
            int threadTotal = rawThreads.size();
            int messageTotal = messages.size();
            UserSession currentSession = this.userSession;
            Checks.checkNotNull(currentSession);
            LimitSource limits;
            SuspendFunction2 task;
            Object loaded;
            // This path needs the usage tracker to report not recently used, a non-negative
            // threshold, and more threads or more messages than the threshold. Example: a
            // threshold of 50 with 60 threads takes it, and a negative threshold disables the
            // path.
            if (!((UsageTracker) CollectionUtils4.getOrCreate(currentSession, UsageTracker.class, new UsageTrackerFactory(currentSession, 2))).isRecentlyUsed()
                  && CommonUtils.getLongValue((limits = this.experiments).threshold) >= 0L
                  && (threadTotal > CommonUtils.getLongValue(limits.threshold) || messageTotal > CommonUtils.getLongValue(limits.threshold))) {
               task = new ChatActionContinuation(messages, rawThreads, this, loadStage, null, 25);
               loaded = CoroutineRunner.run(EmptyContext.INSTANCE, task);
            } else if (CollectionUtils4.isEnabled(this.experiments.pendingInboxEnabled)) {
               InboxProcessor processor = this.pendingMessagesLoader;
               loaded = CoroutineRunner.run(Dispatchers2.INSTANCE.io, new PendingInboxTask(processor, loadStage, rawThreads, messages, null, false));
            } else {
               task = new LoadThreadsTask(this, rawThreads, messages, loadStage, null, 0, false);
               loaded = CoroutineRunner.run(EmptyContext.INSTANCE, task);
            }

            ValuePair result = (ValuePair) loaded;
            List threads = (List) result.first;
            resultMessages = (List) result.second;
            Checks.checkNotNull(threads);
            Checks.checkIndex(resultMessages, 1);
            pair = new ItemListPair();
            // rightItems gets the built threads and leftItems the messages returned by the task.
            pair.rightItems = threads;
         }

         pair.leftItems = resultMessages;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return pair;
      } catch (Throwable t) {
         // The original throwable is rethrown unwrapped, so callers see its real type even when it
         // is checked.
         throw sneakyThrow(t);
      }
   }

   /**
    * Resolves the loader from the IO object's lazy holder and opens through it, so it may return
    * null.
    */
   public static SQLiteDatabase getDatabase(DirectSQLiteDiskIO io) {
      return ((DirectThreadLoader) io.loader.getValue()).openDatabase();
   }

   /**
    * The generic cast lets a checked throwable escape without a throws clause; it always throws
    * and never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
