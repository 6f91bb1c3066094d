/*
 * Writes the in-memory inbox snapshot of a DirectSQLiteDiskIO to SQLite, either as a full rewrite
 * or as a partial write of only the threads a change tracker reports as changed. The save is
 * skipped when the reason is SKIP_IF_UNCHANGED, the snapshot's sequence id equals the on-disk one
 * and a config flag allows it. It is also skipped before the inbox or session has loaded, or when
 * no database is available. Each attempt is traced with performance markers under one random
 * instance key. After the attempt, whether or not anything was written, a non-null storeOwner has
 * its thread store state cleared under the store's lock.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class InboxSaveTask extends BaseTask {
  public final DirectSQLiteDiskIO diskIo;
  public final boolean clearDiskCache;
  public final Integer saveReason;
  /**
   * When non-null, the thread store of this holder is cleared at the end of run, after every save
   * path.
   */
  public final ThreadStoreHolder storeOwner;

  public InboxSaveTask(ThreadStoreHolder storeOwner, DirectSQLiteDiskIO diskIo, Integer saveReason, boolean clearDiskCache) {
    super(519, 4, false);
    this.diskIo = diskIo;
    this.saveReason = saveReason;
    this.clearDiskCache = clearDiskCache;
    this.storeOwner = storeOwner;
  }

  @Override
  public void run() {
    String saveReasonName;
    Integer reason = this.saveReason;
    DirectSQLiteDiskIO diskIo = this.diskIo;
    boolean clearCache = this.clearDiskCache;
    // A null onDiskSequenceId means no saved sequence is known, so the unchanged-skip check below
    // cannot apply.
    Number onDiskSequenceId = diskIo.onDiskSequenceId;
    IrisInboxSnapshot irisSnapshotWrapper = diskIo.threadStore.getInboxSnapshot();
    // Every "break saveAttempt" jumps past the whole save to the storeOwner reset at the end of
    // run.
    saveAttempt:
    if (onDiskSequenceId == null || reason != SaveReasonValues.SKIP_IF_UNCHANGED || irisSnapshotWrapper.sequenceId != onDiskSequenceId.longValue() || !Flags.isEnabled(diskIo.config.skipRedundantSaves)) {
      SystemClock.uptimeMillis();
      SaveInboxLogger saveLogger = diskIo.saveLogger;
      // The switch unboxes reason, so saveReason must be non-null. Values outside 1 to 11 fall to
      // the default name used for new messages.
      switch (reason) {
        case 1:
          saveReasonName = "app_backgrounded_push";
          break;
        case 2:
          saveReasonName = "app_backgrounded_inbox";
          break;
        case 3:
          saveReasonName = "thread_pinned_updated";
          break;
        case 4:
          saveReasonName = "thread_nudge_dismissed";
          break;
        case 5:
          saveReasonName = "user_session_end";
          break;
        case 6:
          saveReasonName = StringTable3.lookupString(601);
          break;
        case 7:
          saveReasonName = "pending_inbox_snapshot";
          break;
        case 8:
          saveReasonName = "pending_inbox_prefetch";
          break;
        case 9:
          saveReasonName = "hidden_words_prefetch";
          break;
        case 10:
          saveReasonName = "spam_inbox_prefetch";
          break;
        case 11:
          saveReasonName = "spam_filter_prefetch";
          break;
        default:
          saveReasonName = "iris_new_message";
          break;
      }
      DiskIoConfig config = diskIo.config;
      boolean diskPaginationEnabled = Flags.isEnabled(config.diskPaginationEnabled);
      // The random hash serves as the marker instance key, so every annotate, point and end call
      // of this attempt is grouped under one trace.
      int hashCode = UUID.randomUUID().hashCode();
      ClockProvider.getLogger().markerStart(1060779110, hashCode);
      ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "is_hva_user", HvaUserChecker.isHvaUser(saveLogger.userSession));
      ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "save_reason", saveReasonName);
      ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "is_disk_pagination_enabled", diskPaginationEnabled);
      long irisSequenceId = irisSnapshotWrapper.sequenceId;
      ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "iris_sequence_id", irisSequenceId);
      if (onDiskSequenceId != null) {
        ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "on_disk_sequence_id", onDiskSequenceId.longValue());
      }
      // Partial saves only apply to new-message saves that do not clear the disk cache, and only
      // when the partial-save flag is on.
      boolean partialSave = !clearCache && reason == SaveReasonValues.IRIS_NEW_MESSAGE && Flags.isEnabled(config.partialSaveEnabled);
      // During warmup only a partial save may go on; any other save ends its marker with status 4
      // and skips the write.
      if (!diskIo.isInboxLoaded) {
        ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "is_during_warmup", true);
        if (!partialSave) {
          ClockProvider.getLogger().markerEnd(1060779110, hashCode, (short) 4);
          break saveAttempt;
        }
      }
      // Without a loaded session nothing is written; the else branch ends the marker with status
      // 4.
      if (diskIo.isSessionLoaded) {
        // Inside this branch the session is loaded, so the test reduces to an unloaded inbox,
        // which here only a partial save during warmup reaches. The load state is sent as a soft
        // error report.
        if (!diskIo.isInboxLoaded || !diskIo.isSessionLoaded) {
          ChatsInboxFolder folder = ChatsInboxFolder.INSTANCE;
          EmptyValues emptyValues = EmptyValues.INSTANCE;
          // For the chats folder, the default page info is read directly; any other folder goes
          // through its folder state.
          InboxPageInfo pageInfo = IrisInboxSnapshot.isDefaultFolder(folder) ? irisSnapshotWrapper.defaultPageInfo : IrisInboxSnapshot.folderState(folder, irisSnapshotWrapper).pageInfo(emptyValues);
          InboxCursor previousCursor = pageInfo.getPreviousCursor();
          boolean hasOlder = pageInfo.hasOlder();
          boolean inboxLoaded = diskIo.isInboxLoaded;
          boolean sessionLoaded = diskIo.isSessionLoaded;
          boolean minimalLoadComplete = DiskIoLoadState.isMinimalLoadComplete(diskIo);
          boolean remainingLoadStarted = diskIo.isRemainingLoadStarted;
          long loggedSequenceId = irisSnapshotWrapper.sequenceId;
          StringBuilder sb = StringBuilders.create("partiallyLoadedInboxSaveAttempt saveReason: ");
          sb.append(SaveReasonNames.toLogString(reason));
          sb.append(", clearDiskCache: ");
          sb.append(clearCache);
          sb.append(", isInboxLoaded: ");
          sb.append(inboxLoaded);
          sb.append(", isSessionLoaded: ");
          sb.append(sessionLoaded);
          sb.append(", isMinimalLoadComplete: ");
          sb.append(minimalLoadComplete);
          sb.append(", isRemainingLoadStarted: ");
          sb.append(remainingLoadStarted);
          sb.append(", irisSequenceId: ");
          sb.append(loggedSequenceId);
          sb.append(", chatsInboxHasOlder: ");
          sb.append(hasOlder);
          ErrorReporter.softReport("DirectSQLiteDiskIO", StringConcat.build(previousCursor, ", chatsInboxPreviousCursor: ", sb));
        }
        ClockProvider.getLogger().markerPoint(1060779110, hashCode, "open_database_start");
        // A null database ends the marker with status 416. It also skips the change-tracker update
        // after the save.
        SQLiteDatabase databaseIfReady = DirectThreadLoader.getDatabase(diskIo);
        if (databaseIfReady == null) {
          ClockProvider.getLogger().markerPoint(1060779110, hashCode, "open_database_end");
          saveLogger.markerEnd(hashCode, (short) 416);
        } else {
          ClockProvider.getLogger().markerPoint(1060779110, hashCode, "open_database_end");
          if (partialSave) {
            long sequenceId = irisSnapshotWrapper.sequenceId;
            ChangeTracker changeTracker = (ChangeTracker) diskIo.changeTracker.getValue();
            // The tracker computes, under its lock, a diff against the snapshot's sequence id.
            // That diff chooses a full save, no write, or a partial write.
            InboxDiff inboxDiff = (InboxDiff) ChangeTracker.runLocked(changeTracker, new DeadlineTask(changeTracker, sequenceId, 18));
            if (inboxDiff.requiresFullSave) {
              // An unusable diff falls back to a full save, which keeps the disk cache because
              // partial saves never clear it.
              DirectSQLiteDiskIO.saveFullInbox(databaseIfReady, irisSnapshotWrapper, diskIo, reason, hashCode, false);
            } else if (inboxDiff.noChanges) {
              ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "save_path", "NO_CHANGES");
              saveLogger.markerEnd(hashCode, (short) 2);
            } else {
              Set updatedThreadIds = inboxDiff.updatedThreadIds;
              Set removedThreadIds = inboxDiff.removedThreadIds;
              // It starts empty so that a failure before the dirty ids are taken re-marks nothing
              // in finally.
              Set threadIdsToRestore = EmptyIdSet.INSTANCE;
              // All deletes and writes below sit in one transaction. They only commit if
              // setTransactionSuccessful is reached.
              DatabaseTransactionHelper.beginTransaction(databaseIfReady, -1379815177);
              boolean transactionSuccessful = false;
              boolean savedToDisk = false;
              try {
                SaveStateNotifier notifier = diskIo.saveNotifier;
                notifier.onSaveStarted();
                SaveInboxLogger partialLogger = diskIo.saveLogger;
                ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "save_path", "PARTIAL");
                DirectThreadStoreImpl threadStore = diskIo.threadStore;
                Set dirtyThreadIds;
                // The dirty ids are copied and cleared under the store's lock, so ids marked after
                // this point stay pending for a later save. The copy is re-marked in finally if
                // the write does not commit.
                synchronized (threadStore) {
                  Set pendingThreadIds = threadStore.dirtyThreadIds;
                  dirtyThreadIds = ListUtils4.copyToSet(pendingThreadIds);
                  pendingThreadIds.clear();
                }
                threadIdsToRestore = dirtyThreadIds;
                List threads = threadStore.getThreads(updatedThreadIds);
                HashSet writtenThreadIds = SetFactory.newHashSet();
                ClockProvider.getLogger().markerPoint(1060779110, hashCode, "inbox_clear_start");
                // Updated threads lose their messages too, because they are written again below.
                // The metadata entries are all deleted and then replaced by saveSnapshot.
                if (!removedThreadIds.isEmpty()) {
                  ThreadTable.get(diskIo.userSession).deleteThreads(removedThreadIds);
                }
                UserSession session = diskIo.userSession;
                MessageTable.get(session).deleteByThreadIds(SetUtils.union(removedThreadIds, updatedThreadIds));
                InboxMetadataStore metadataStore = InboxMetadataTable.get(session);
                metadataStore.deleteEntries(metadataStore.getAllEntries());
                ClockProvider.getLogger().markerPoint(1060779110, hashCode, "inbox_clear_end");
                if (!threads.isEmpty()) {
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  // Both counters start at zero; writeThreads adds thread and message counts and
                  // byte sizes, which are logged once afterwards.
                  SizeCounter threadSizes = new SizeCounter(0);
                  threadSizes.count = 0L;
                  threadSizes.bytes = 0L;
                  SizeCounter messageSizes = new SizeCounter(0);
                  messageSizes.count = 0L;
                  messageSizes.bytes = 0L;
                  DirectSQLiteDiskIO.logWriteStart(diskIo, hashCode);
                  // writtenThreadIds collects what this step wrote. It is then passed, with the
                  // dirty ids, to writeDirtyThreads.
                  DirectSQLiteDiskIO.writeThreads(threadSizes, messageSizes, diskIo, stream, threads, writtenThreadIds, hashCode);
                  partialLogger.logWriteSizes(threadSizes.count, threadSizes.bytes, messageSizes.count, messageSizes.bytes, hashCode);
                }
                DirectSQLiteDiskIO.writeDirtyThreads(diskIo, dirtyThreadIds, writtenThreadIds, hashCode);
                InboxMetadataTable.get(session).saveSnapshot(irisSnapshotWrapper);
                databaseIfReady.setTransactionSuccessful();
                // The flag is set only after the commit mark, and only then is the snapshot's
                // sequence id recorded and persisted as the on-disk one.
                transactionSuccessful = true;
                long savedSequenceId = irisSnapshotWrapper.sequenceId;
                diskIo.onDiskSequenceId = savedSequenceId;
                DirectSQLiteDiskIO.persistSequenceId(diskIo, savedSequenceId);
              } catch (SQLiteException e) {
                diskIo.saveLogger.markerEnd(hashCode, (short) 416);
                SaveFailureCounters.DISK_SAVE.increment();
              } catch (IllegalStateException e) {
                diskIo.saveLogger.markerEnd(hashCode, (short) 3);
                SaveFailureCounters.DISK_SAVE.increment();
              } finally {
                diskIo.saveLogger.markerEnd(hashCode, (short) 2);
                boolean isDatabaseReady = DirectThreadLoader.isDatabaseReady(databaseIfReady);
                // A save counts only if it committed and the database is still ready; anything
                // else restores the dirty marks.
                if (transactionSuccessful && isDatabaseReady) {
                  savedToDisk = true;
                  SaveNotifications.notifySaved(irisSnapshotWrapper, diskIo.saveNotifier);
                } else {
                  // The threads were not persisted, so they are marked dirty again.
                  diskIo.threadStore.markDirty(threadIdsToRestore);
                }
                // onSaveFinished runs on every outcome, pairing the onSaveStarted call above.
                diskIo.saveNotifier.onSaveFinished(savedToDisk);
              }
            }
          } else {
            // Any save that is not partial rewrites the whole inbox and honours clearDiskCache.
            DirectSQLiteDiskIO.saveFullInbox(databaseIfReady, irisSnapshotWrapper, diskIo, reason, hashCode, clearCache);
          }
          // After any path that had a database, the tracker runs a second task with the recorded
          // on-disk sequence id, if one is known.
          if (Flags.isEnabled(config.partialSaveEnabled)) {
            Number savedSequenceId = diskIo.onDiskSequenceId;
            if (savedSequenceId != null) {
              long longValue = savedSequenceId.longValue();
              ChangeTracker changeTracker = (ChangeTracker) diskIo.changeTracker.getValue();
              ChangeTracker.runLocked(changeTracker, new DeadlineTask(changeTracker, longValue, 19));
            }
          }
          SystemClock.uptimeMillis();
        }
      } else {
        ClockProvider.getLogger().markerAnnotate(1060779110, hashCode, "is_session_loaded", false);
        ClockProvider.getLogger().markerEnd(1060779110, hashCode, (short) 4);
      }
    }
    // This reset follows every path of run that returns normally, including skipped and failed
    // saves.
    if (this.storeOwner != null) {
      DirectThreadStoreImpl directThreadStoreImpl = this.storeOwner.threadStore;
      synchronized (directThreadStoreImpl) {
        directThreadStoreImpl.inboxState.reset();
        directThreadStoreImpl.loadedThreadIds.clear();
        directThreadStoreImpl.threadListCache.invalidate();
      }
    }
  }
}
