/*
 * Runs one page-cache prefetch on the calling thread. It first checks for cancellation and memory
 * gates. It then turns the task's files, or in PREFETCH_AM_DEX mode the sections of one file found
 * by DexAssetLocator, into byte ranges. The ranges are page-aligned and capped, then loaded
 * through MlockNatives.readAhead in steps, while the loop polls for cancellation, the deadline and
 * low memory. The thread's priority is lowered for the reads and restored in a finally block
 * through MemoryLockHelper. Results collect in a PrefetchStats, which StatsReporter updates and
 * which is logged as one line at the end, even after an error.
 */
package app.ui;

import android.content.res.AssetManager;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import com.facebook.common.dextricks.mlock.jni.MlockNatives;
import com.facebook.perf.background.BackgroundStartupDetector;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PrefetchRunnable implements Runnable {
   public final PrefetchTask2 task;
   public final MemoryLockHelper helper;

   public PrefetchRunnable(MemoryLockHelper helper, PrefetchTask2 task) {
      this.task = task;
      this.helper = helper;
   }

   @Override
   public final void run() {
      PrefetchTask2 task = this.task;
      MemoryLockHelper helper = this.helper;
      // Filled in as the run goes. Fields that are never set keep PrefetchStats' defaults in the
      // final log line.
      PrefetchStats stats = new PrefetchStats();
      long startUptime = SystemClock.uptimeMillis();
      long startThreadTime = SystemClock.currentThreadTimeMillis();
      try {
         PrefetchRequest3 request = task.request;
         PrefetchConfig config = request.config;
         boolean cancelled = task.cancelled;
         String stopReason = "cancel";
         // Two labelled blocks choose the exit. A break out of stopped copies the local stopReason
         // into stats. A break out of finished skips that copy, because stats.stopReason is
         // already set. Both paths then reach the foreground check.
         finished: {
            stopped: {
               // A task already cancelled skips all work and ends with stop reason "cancel".
               if (!cancelled) {
                  long[] memInfo = helper.readMemInfo();
                  long memTotalKb = memInfo[0];
                  long memAvailMb = -1L;
                  long memTotalMb;
                  if (memTotalKb < 0L) {
                     memTotalMb = -1L;
                  } else {
                     // /proc/meminfo reports kB, so 3906512 kB becomes 3814 MB by integer
                     // division. An unknown value stays -1.
                     memTotalMb = memTotalKb / 1024L;
                  }
                  stats.memTotalMb = memTotalMb;
                  long memAvailKb = memInfo[1];
                  if (memAvailKb >= 0L) {
                     memAvailMb = memAvailKb / 1024L;
                  }
                  stats.memAvailMb = memAvailMb;
                  long minMemTotalMb = config.minMemTotalMb;
                  String gate = "meminfo";
                  // A floor of zero or less disables that gate. If a floor is set but its value is
                  // unknown, the run stops with "gate:meminfo". If the value is below the floor,
                  // it stops with "gate:mem_total" or "gate:mem_available". Example: a floor of
                  // 4096 MB against 3814 MB of total memory stops with "gate:mem_total".
                  if (minMemTotalMb > 0L) {
                     if (memTotalMb < 0L) {
                        stopReason = StringUtils.concat("gate:", gate);
                        break stopped;
                     }
                     if (memTotalMb < minMemTotalMb) {
                        gate = "mem_total";
                        stopReason = StringUtils.concat("gate:", gate);
                        break stopped;
                     }
                  }
                  long minMemAvailableMb = config.minMemAvailableMb;
                  if (minMemAvailableMb > 0L) {
                     if (memAvailMb < 0L) {
                        stopReason = StringUtils.concat("gate:", gate);
                        break stopped;
                     }
                     if (memAvailMb < minMemAvailableMb) {
                        gate = "mem_available";
                        stopReason = StringUtils.concat("gate:", gate);
                        break stopped;
                     }
                  }
                  PrefetchFileList fileList = task.files;
                  List files = fileList.files;
                  // An empty file list ends the run with "nofile" before any range is planned.
                  if (files.isEmpty()) {
                     stats.stopReason = "nofile";
                     break finished;
                  }
                  ArrayList chunks = new ArrayList<>();
                  // DEX mode needs the shared AssetManager and a located file with at least one
                  // section. Otherwise it stops with "noassets" or "nodex".
                  if (request.mode == PrefetchMode.PREFETCH_AM_DEX) {
                     AssetManager assetManager = AssetManagerHolder.assetManager;
                     if (assetManager == null) {
                        stopReason = "noassets";
                        break stopped;
                     }
                     Pair3 located = DexAssetLocator.locate(assetManager, request.headFn, request.tailFn, fileList);
                     if (located == null) {
                        stopReason = "nodex";
                        break stopped;
                     }
                     PrefetchFile apk = (PrefetchFile)located.first;
                     List sections = (List)located.second;
                     if (apk == null || sections == null || sections.isEmpty()) {
                        stopReason = "nodex";
                        break stopped;
                     }
                     String path = apk.path;
                     boolean writable;
                     try {
                        StructStat stat = Os.stat(path);
                        // A range counts as writable when the process owns the file or has write
                        // access to it. An ErrnoException from either call counts as not writable.
                        if (stat != null && stat.st_uid == Os.getuid() || Os.access(path, OsConstants.W_OK)) {
                           writable = true;
                        } else {
                           writable = false;
                        }
                     } catch (ErrnoException e) {
                        writable = false;
                     }
                     // Each section becomes one range from offset to offset plus length of the
                     // located file, with position starting at the range start.
                     for (DexSection section : (List<DexSection>)sections) {
                        long start = section.offset;
                        long end = start + section.length;
                        ReadChunk chunk = new ReadChunk();
                        chunk.file = apk;
                        chunk.start = start;
                        chunk.end = end;
                        chunk.writable = writable;
                        chunk.position = start;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        chunks.add(chunk);
                     }
                  } else {
                     // Other modes build at most one range per distinct path, so a repeated path
                     // is ignored. A missing or empty file is skipped because File.length() gives
                     // 0 for it.
                     AbstractCollection seenPaths = new HashSet<>();
                     for (PrefetchFile file : (List<PrefetchFile>)files) {
                        String path = file.path;
                        if (seenPaths.add(path)) {
                           long length = new File(path).length();
                           if (length > 0L) {
                              // headFn gives the range start and tailFn its length, both clamped
                              // to the file, with negative results treated as 0. Example: for a
                              // 10000-byte file, headFn 0 and tailFn 4096 give 0 to 4096. headFn
                              // 9000 gives 9000 to 10000. An empty range is skipped.
                              long start = Math.min(length, Math.max(0L, request.headFn.invoke(length)));
                              long end = Math.min(length, start + Math.max(0L, request.tailFn.invoke(length)));
                              if (start < end) {
                                 boolean writable;
                                 try {
                                    StructStat stat = Os.stat(path);
                                    if (stat != null && stat.st_uid == Os.getuid()
                                          || Os.access(path, OsConstants.W_OK)) {
                                       writable = true;
                                    } else {
                                       writable = false;
                                    }
                                 } catch (ErrnoException e) {
                                    writable = false;
                                 }
                                 ReadChunk chunk = new ReadChunk();
                                 chunk.file = file;
                                 chunk.start = start;
                                 chunk.end = end;
                                 chunk.writable = writable;
                                 chunk.position = start;
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 chunks.add(chunk);
                              }
                           }
                        }
                     }
                     // If every file was skipped, the run ends with "nofile".
                     if (chunks.isEmpty()) {
                        stats.stopReason = "nofile";
                        break finished;
                     }
                  }
                  // Align chunk starts to pages and cap the total at maxBytes.
                  int pageSize = PageSize.get();
                  long byteLimit = config.maxBytes;
                  // A cap of zero or less means no cap.
                  if (byteLimit <= 0L) {
                     byteLimit = Long.MAX_VALUE;
                  }
                  long planned = 0L;
                  for (int index = 0; index < chunks.size(); index++) {
                     ReadChunk chunk = (ReadChunk)chunks.get(index);
                     long start = chunk.start;
                     long page = pageSize;
                     long alignedStart = start / page * page;
                     // Example with 4096-byte pages and a 10000-byte cap: a range 5000 to 9000
                     // becomes 4096 to 9000, which is 4904 bytes, so the next range can get at
                     // most 5096 bytes. Once the cap is used up, that range and all later ones are
                     // removed from the list.
                     long length = Math.min(chunk.end - alignedStart, byteLimit - planned);
                     if (length <= 0L) {
                        chunks.subList(index, chunks.size()).clear();
                        break;
                     }
                     PrefetchFile file = chunk.file;
                     boolean writable = chunk.writable;
                     ReadChunk aligned = new ReadChunk();
                     aligned.file = file;
                     aligned.start = alignedStart;
                     aligned.end = alignedStart + length;
                     aligned.writable = writable;
                     aligned.position = alignedStart;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     chunks.set(index, aligned);
                     planned += length;
                  }
                  stats.plannedBytes = planned;
                  if (!request.dryRun) {
                     String ioPriority = config.ioPriority;
                     try {
                        // CPU priority is lowered before reading. I/O priority is set only in
                        // 64-bit processes. ioStatus records the configured name when the I/O
                        // priority is applied, and "cpu" when it is not applied, or when a
                        // non-zero ioprioSet result or any throwable occurs.
                        ThreadPriorities.set(10, -73700559);
                        if (android.os.Process.is64Bit()) {
                           // ioprio value: idle class, or best-effort level 4 (normal) / 7 (otherwise)
                           int ioprio;
                           if ("idle".equals(ioPriority)) {
                              ioprio = 24576;
                           } else {
                              boolean normal = "normal".equals(ioPriority);
                              ioprio = 16391;
                              if (normal) {
                                 ioprio = 16388;
                              }
                           }
                           if (MlockNatives.ioprioSet(1, 0, ioprio) != 0) {
                              ioPriority = "cpu";
                           }
                        } else {
                           ioPriority = "cpu";
                        }
                     } catch (Throwable e) {
                        Logger8.log("MlockPrefetch", "Cannot lower the prefetch thread's priority: %s",
                              e.getMessage());
                        ioPriority = "cpu";
                     }
                     stats.ioStatus = ioPriority;
                     try {
                        PrefetchConfig readConfig = task.request.config;
                        long step;
                        if (readConfig.readMode) {
                           // Reads go in steps of 512 KiB in read mode or 128 KiB in advise mode.
                           step = 524288L;
                        } else {
                           step = 131072L;
                        }
                        // After one failed readAhead, a path is skipped for all of its later
                        // ranges.
                        AbstractCollection failedPaths = new HashSet<>();
                        Iterator iterator = chunks.iterator();
                        long bytesSinceMemCheck = 0L;
                        String readStop;
                        readLoop:
                        while (true) {
                           if (!iterator.hasNext()) {
                              readStop = "done";
                              break;
                           }
                           ReadChunk chunk = (ReadChunk)iterator.next();
                           String path = chunk.file.path;
                           if (!failedPaths.contains(path)) {
                              long offset = chunk.start;
                              // Before each step the loop checks three things: cancellation, the
                              // deadline measured from the start of run(), and available memory.
                              // Any of them ends all reading with its own stop reason.
                              while (true) {
                                 long end = chunk.end;
                                 if (offset >= end) {
                                    break;
                                 }
                                 if (task.cancelled) {
                                    readStop = "cancel";
                                    break readLoop;
                                 }
                                 long deadlineMs = readConfig.deadlineMs;
                                 if (deadlineMs > 0L && SystemClock.uptimeMillis() - startUptime >= deadlineMs) {
                                    readStop = "deadline";
                                    break readLoop;
                                 }
                                 long minAvailableMb = readConfig.minMemAvailableMb;
                                 // Memory is read again only after at least 16 MiB have been
                                 // requested since the last check. Unknown available memory does
                                 // not stop the run but still resets the counter.
                                 if (minAvailableMb > 0L && bytesSinceMemCheck >= 16777216L) {
                                    long availableKb = helper.readMemInfo()[1];
                                    if (availableKb >= 0L && availableKb / 1024L < minAvailableMb) {
                                       readStop = "memory";
                                       break readLoop;
                                    }
                                    bytesSinceMemCheck = 0L;
                                 }
                                 long length = Math.min(step, end - offset);
                                 // Example: a range 4096 to 1000000 in advise mode issues steps at
                                 // 4096, 135168 and so on, with the last step trimmed to end at
                                 // 1000000. position records how far the range got.
                                 int result = MlockNatives.readAhead(path, offset, length, readConfig.readMode);
                                 stats.readAheadCalls++;
                                 // A failed call is counted, marks the path as failed, and moves
                                 // on to the next range.
                                 if (result != 0) {
                                    stats.failedCalls++;
                                    failedPaths.add(path);
                                    break;
                                 }
                                 stats.requestedBytes += length;
                                 bytesSinceMemCheck += length;
                                 chunk.position = offset + length;
                                 offset += step;
                              }
                           }
                        }
                        stats.stopReason = readStop;
                     } finally {
                        // Runs even if reading throws, so the lowered priority does not outlive
                        // the run.
                        helper.restorePriority();
                     }
                     StatsReporter.report(stats, chunks, false);
                     // In advise mode, wait up to a second for the pages to become resident.
                     if (!config.readMode && !"cancel".equals(stats.stopReason)) {
                        long settleStart = SystemClock.uptimeMillis();
                        long settleMs;
                        // Reports again every 50 ms, or for less time near the limit. It stops
                        // when all chunks count as completed, when a second has passed, or when
                        // the task is cancelled. settleMs keeps the time spent.
                        for (settleMs = 0L; stats.completedChunks < stats.totalChunks && settleMs < 1000L && !task.cancelled; settleMs = SystemClock.uptimeMillis()
                              - settleStart) {
                           SystemClock.sleep(Math.min(50L, 1000L - settleMs));
                           StatsReporter.report(stats, chunks, false);
                        }
                        stats.settleMs = settleMs;
                     }
                     // After a real run the read loop has already set stats.stopReason, so the
                     // local value is not copied.
                     break finished;
                  }
                  // A dry run plans and reports the ranges without reading, then ends with
                  // "dryrun".
                  StatsReporter.report(stats, chunks, true);
                  stopReason = "dryrun";
               }
            }
            // Reached from every break out of stopped and after a dry run.
            stats.stopReason = stopReason;
         }
         boolean foreground;
         // foreground is true only when a cold start is being tracked and its mode is 3 or 4.
         if (ColdStartTracker.current != null) {
            int coldStartMode = BackgroundStartupDetector._coldStartMode;
            if (coldStartMode == 3 || coldStartMode == 4) {
               foreground = true;
            } else {
               foreground = false;
            }
         } else {
            foreground = false;
         }
         stats.foreground = foreground;
      } catch (Throwable e) {
         // Any throwable ends the run with a reason such as "error:IllegalStateException". The
         // stats gathered so far are still logged.
         stats.stopReason = StringUtils.concat("error:", e.getClass().getSimpleName());
      }
      // elapsedMs is uptime and cpuMs is this thread's CPU time, both measured from the start of
      // run().
      stats.elapsedMs = SystemClock.uptimeMillis() - startUptime;
      long cpuMs = SystemClock.currentThreadTimeMillis() - startThreadTime;
      PrefetchRequest3 request = task.request;
      Integer op = request.mode.code;
      String mode = request.config.readMode ? "read" : "advise";
      String io = stats.ioStatus;
      Integer trigger = IoPriorityConverter.convert(request.trigger);
      Boolean dry = request.dryRun;
      Boolean fg = stats.foreground;
      Long memTotalMb = stats.memTotalMb;
      Long memAvailMb = stats.memAvailMb;
      Long plannedBytes = stats.plannedBytes;
      Long requestedBytes = stats.requestedBytes;
      Integer readAheadCalls = stats.readAheadCalls;
      Integer failedCalls = stats.failedCalls;
      // Shows completed and total chunks joined by "/", such as "3/5", or "unknown" when the stats
      // mark residency as unknown.
      String resident = stats.residentUnknown ? "unknown" : StringUtils.join("/", stats.completedChunks, stats.totalChunks);
      // The 17 values follow the order of the placeholders in the format string below.
      Object[] args = new Object[17];
      args[0] = op;
      args[1] = mode;
      args[2] = io;
      args[3] = trigger;
      args[4] = dry;
      args[5] = fg;
      args[6] = memTotalMb;
      args[7] = memAvailMb;
      args[8] = plannedBytes;
      args[9] = requestedBytes;
      args[10] = readAheadCalls;
      args[11] = failedCalls;
      args[12] = resident;
      args[13] = stats.settleMs;
      String stop = stats.stopReason;
      Long elapsedMs = stats.elapsedMs;
      Long cpu = cpuMs;
      args[14] = stop;
      args[15] = elapsedMs;
      args[16] = cpu;
      Logger8.log("MlockPrefetch",
            "Prefetch op=%d mode=%s io=%s trigger=%d dry=%b fg=%b memTotalMb=%d memAvailMb=%d planned=%d requested=%d chunks=%d failed=%d resident=%s settleMs=%d stop=%s elapsedMs=%d cpuMs=%d",
            args);
   }
}
