/*
 * Keeps bug reports in an on-disk queue and uploads them in the background. enqueueReport stages a
 * report under queueDir/.staging/<name>. It encrypts each attachment into a sealed folder and the
 * serialized report into report.json, renames the staging folder to queueDir/<name>, evicts older
 * queued reports past the count and size limits, and ensures each remaining report has an upload
 * job. Jobs live in uploadJobs keyed by folder name: ensureUploadJob keeps at most one active job
 * per name, and discardReport cancels a job and deletes its folder. uploadQueuedReport decrypts
 * and parses a queued folder and maps every failure to an UploadResult, while
 * retryUploadWithBackoff repeats scheduling and uploading with growing delays. The suspending
 * methods are explicit state machines, where a label records the step and a state object carries
 * locals across suspensions.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.ErrorResultFactory;
import X.CollectionUtils;
import X.CollectionHelper;
import X.WrappedException;
import X.Logger;
import X.ByteUtils;
import X.ArrayHelper;
import X.CoroutineScopeHolder;
import X.CoroutineScopeHolder2;
import X.Dispatchers;
import X.Continuation;
import X.CoroutineStart;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.FlowMapper;
import X.SequenceIterator;
import X.BooleanRef;
import X.ConstantBuilder;
import X.DelayHelper;
import X.ResultUtils;
import X.ListUtils;
import X.FileDeleter;
import X.FileIo;
import X.AdDeferred;
import X.Job;
import X.FileTreeWalk;
import X.RecencyComparator;
import X.UploadContinuation;
import X.TimeoutHelper;
import X.FlowCollect;
import X.DeferredUploadBlock;
import X.FileComparator;
import X.Preconditions;
import X.Attachment;
import X.CollectionUtils3;
import X.Charsets;
import X.IdFormatter;
import X.AttachmentBase;
import X.RetryContinuation;
import X.FlowCombiner;
import X.TaskScope;
import X.FileFilter;
import X.ReadAttachmentContinuation;
import X.ScheduleContinuation;
import X.UploadBlock;
import X.UploadResult;
import X.CompletionHandler;
import X.Flow3;
import X.FlowHolder;
import X.StaleFileFilter;
import X.EnqueueContinuation;
import X.EnsureUploadJobBlock;
import X.RetryUploadBlock;
import X.StateFlowProvider;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchBugReportUploadQueue {
    /**
     * Handed to FlowHolder.ensureInit in scheduleUpload, so it must be set before any upload is
     * scheduled.
     */
    public Context context;
    /**
     * Swept by cleanupStaleFiles, which deletes whatever StaleFileFilter accepts here.
     */
    public File tempDir;
    /**
     * Encrypts staged files and decrypts queued ones; callers treat a null decrypt result as
     * unreadable data rather than an exception.
     */
    public HatchBugReportQueueCipher cipher;
    public TaskScope taskScope;
    /**
     * Maps a report folder name to its upload Job. Every read and write synchronizes on the map
     * itself, so ensureUploadJob's check-then-put and discardReport's remove never interleave.
     */
    public Map uploadJobs;
    /**
     * Dispatcher on which retryUploadWithBackoff runs RetryUploadBlock.
     */
    public CoroutineScopeHolder2 uploadDispatcher;
    /**
     * Scope in which ensureUploadJob launches the per-report jobs.
     */
    public CoroutineScopeHolder jobScope;
    /**
     * Queue root: one folder per report holding report.json and a sealed folder, plus a .staging
     * folder for reports still being written.
     */
    public File queueDir;
    /**
     * Dispatcher for parsing and serializing report JSON.
     */
    public CoroutineScopeHolder2 ioDispatcher;
    public String queueName;

    /**
     * Reads the counter stored in dir, adds one, writes it back and returns the new value. A
     * missing file or unparsable text counts as 0, so the first call returns 1; a file holding "7"
     * is rewritten as "8" and 8 is returned. An IOException while reading or writing returns 0.
     */
    public static final int nextSequence(File dir) {
        try {
            // lets the IOException catch compile against helpers without a throws clause
            if (false) {
                throw (IOException) null;
            }
            File counterFile = CollectionHelper.resolve(dir, ConstantBuilder.get(131));
            Number parsed;
            int next;
            if (counterFile.exists()
                    && (parsed = IdFormatter.parseNumber(FileIo.readText(counterFile, Charsets.UTF_8))) != null) {
                next = parsed.intValue();
            } else {
                next = 0;
            }
            // The incremented value is written before it is returned, so the next call continues
            // from it.
            int nextVal = next + 1;
            FileIo.writeText(counterFile, String.valueOf(nextVal), Charsets.UTF_8);
            return nextVal;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Sums File.length over a tree walk of dir, limited to IntConstants.MAX_DEPTH and filtered by
     * FileFilter; enqueueReport uses it to weigh queued report folders for eviction.
     */
    public static final long directorySize(File dir) {
        Integer depth = IntConstants.MAX_DEPTH;
        FileTreeWalk walk = new FileTreeWalk(dir, depth);
        FlowMapper mapper = FlowCombiner.mapFiles(new FileFilter(97), walk);
        SequenceIterator iter = new SequenceIterator(mapper);
        long total = 0L;
        while (iter.hasNext()) {
            File f = (File) iter.next();
            total += f.length();
        }
        return total;
    }

    /**
     * Uploads one queued report folder and returns an UploadResult. DROPPED means the data can't
     * be decrypted or read. SERVER_ERROR means the deadline had passed, the upload timed out or
     * memory ran out. RETRY covers other exceptions and a null outcome without a timeout, and
     * otherwise the upload's own outcome is returned. deadline uses the
     * SystemClock.elapsedRealtime clock, and state carries the file, sealed folder and deadline
     * across suspensions.
     */
    public static final Enum uploadQueuedReport(HatchBugReportUploadQueue queue, File file, Continuation continuation, long deadline) {
        Object report = file;
        UploadContinuation state;
        // A continuation of this kind with the top bit of label set is this same call being
        // resumed: the bit is cleared and the saved label kept. Any other continuation is wrapped
        // in a fresh state starting at label 0.
        if (continuation instanceof UploadContinuation && ((UploadContinuation) continuation).kind == 4
                && (((UploadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UploadContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new UploadContinuation(queue, continuation, 4, 42);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 0 is a fresh start; labels 1 to 3 resume after the decrypt, the parse and the
        // timed upload.
        if (label < 0 || label > 3) {
            throw CoroutineUtils.unreachableState();
        }
        Object sealedDir = null;
        BooleanRef timedOut = null;
        // On resume, locals come back from state: after the timed upload only the timeout flag is
        // needed, after decrypt or parse the report, sealed folder and deadline.
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
        } else if (label == 3) {
            timedOut = (BooleanRef) state.deferred;
        } else {
            deadline = state.deadline;
            sealedDir = state.sealedDir;
            report = state.reportFile;
        }
        try {
            // Each step resumes after the one that suspended
            if (label == 0) {
                // Same layout enqueueReport writes: report.json holds the encrypted report and
                // sealed holds the encrypted attachments.
                sealedDir = CollectionHelper.resolve(file, "sealed");
                HatchBugReportQueueCipher cipher = queue.cipher;
                byte[] sealed = FileIo.readBytes(CollectionHelper.resolve(file, "report.json"));
                // Locals are saved into state before each call that may suspend, since a
                // resumption re-enters the method and reads them back.
                state.reportFile = file;
                state.sealedDir = sealedDir;
                state.deadline = deadline;
                state.label = 1;
                result = cipher.decrypt(state, sealed);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultUtils.throwOnFailure(result);
            }
            if (label <= 1) {
                byte[] decrypted = (byte[]) result;
                // A null from decrypt means the bytes could not be opened, so the report is
                // dropped rather than retried.
                if (decrypted == null) {
                    Logger.warn("HatchBugReportUploadQueue", "Queued bug report could not be decrypted");
                    return UploadResult.DROPPED;
                }
                CoroutineScopeHolder2 dispatcher = queue.ioDispatcher;
                // Parsing of the decrypted bytes runs on ioDispatcher and yields the
                // QueuedBugReportJson used in the next step.
                UploadBlock parseBlock = new UploadBlock(decrypted, null, 20);
                state.reportFile = report;
                state.sealedDir = sealedDir;
                state.deadline = deadline;
                state.label = 2;
                result = CoroutineLauncher3.withContext(state, dispatcher, parseBlock);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (label <= 2) {
                QueuedBugReportJson jsonBugReport = (QueuedBugReportJson) result;
                // Time left is measured on the deadline's own clock. With deadline 50 000 and now
                // 48 000 the upload gets 2000 ms; at now 50 000 or later SERVER_ERROR is returned
                // without trying.
                long remaining = deadline - SystemClock.elapsedRealtime();
                if (remaining <= 0L) {
                    return UploadResult.SERVER_ERROR;
                }
                // Flag shared with the upload block and read after a null outcome, to tell a
                // timeout from other null results.
                timedOut = new BooleanRef(0);
                DeferredUploadBlock deferredUploadBlock = new DeferredUploadBlock(queue, jsonBugReport, report, timedOut, sealedDir, null, 4, deadline);
                // Report and sealed folder are cleared from state here because resuming after the
                // timed upload only reads the flag.
                state.reportFile = null;
                state.sealedDir = null;
                state.deferred = timedOut;
                state.deadline = deadline;
                state.label = 3;
                result = TimeoutHelper.withTimeout(state, deferredUploadBlock, remaining);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null outcome with the flag set gives SERVER_ERROR and with it clear gives RETRY;
            // any non-null outcome is returned unchanged.
            UploadResult outcome = (UploadResult) result;
            if (outcome == null) {
                if (timedOut.value) {
                    return UploadResult.SERVER_ERROR;
                }
                return UploadResult.RETRY;
            }
            return outcome;
        } catch (CancellationException e) {
            throw e;
        } catch (WrappedException e) {
            Logger.warn("HatchBugReportUploadQueue", "Queued bug report is unreadable");
            return UploadResult.DROPPED;
        } catch (Exception e) {
            Logger.error("HatchBugReportUploadQueue", "Queued bug report upload failed", e);
            return UploadResult.RETRY;
        } catch (OutOfMemoryError e) {
            Logger.warn("HatchBugReportUploadQueue", "Queued bug report upload ran out of memory");
            return UploadResult.SERVER_ERROR;
        }
    }

    /**
     * Reads and decrypts the attachment called name in dir, returning an Attachment with that name
     * and the plain bytes. A missing file or a failed decrypt returns null; state.name carries the
     * name across the decrypt's suspension.
     */
    public static final Object readAttachment(HatchBugReportUploadQueue queue, File dir, String name, Continuation continuation) {
        ReadAttachmentContinuation state;
        int flags;
        if (continuation instanceof ReadAttachmentContinuation
                && (state = (ReadAttachmentContinuation) continuation).kind == 23
                && ((flags = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new ReadAttachmentContinuation(continuation, queue, 23);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachableState();
            }
            name = (String) state.name;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            File attachmentFile = CollectionHelper.resolve(dir, name);
            // A missing file returns null before any decryption is attempted.
            if (!attachmentFile.exists()) {
                return null;
            }
            HatchBugReportQueueCipher cipher = queue.cipher;
            byte[] sealed = FileIo.readBytes(attachmentFile);
            state.name = name;
            state.label = 1;
            result = cipher.decrypt(state, sealed);
            if (result == suspended) {
                return suspended;
            }
        }
        byte[] data = (byte[]) result;
        if (data != null) {
            Preconditions.checkNotNull(name);
            Attachment attachment = new Attachment();
            ((AttachmentBase) attachment).name = name;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            attachment.data = data;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return attachment;
        }
        // A failed decrypt leaves the attachment out by returning null instead of throwing.
        Logger.warn("HatchBugReportUploadQueue", "Queued bug report attachment is unreadable");
        return null;
    }

    /**
     * Runs scheduleUpload and then RetryUploadBlock on uploadDispatcher, repeating with
     * exponential backoff until the block's result counts as success, then returns Unit. No
     * attempt limit exists; attempt counts failed rounds and is kept in state with the name across
     * suspensions.
     */
    public static final Object retryUploadWithBackoff(HatchBugReportUploadQueue queue, String name, Continuation continuation) {
        RetryContinuation state;
        int flags;
        if (continuation instanceof RetryContinuation
                && (state = (RetryContinuation) continuation).kind == 3
                && ((flags = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new RetryContinuation(queue, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int attempt;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            attempt = 0;
        } else if (label == 1 || label == 2 || label == 3) {
            attempt = state.attempt;
            name = (String) state.name;
            ResultUtils.throwOnFailure(result);
            // Resuming after the backoff delay ends that round, so the count advances here just as
            // the loop does after a delay that returns without suspending.
            if (label == 3) {
                attempt++;
            }
        } else {
            throw CoroutineUtils.unreachableState();
        }
        // Resume at the step after the one that suspended
        boolean schedule = label == 0 || label == 3;
        boolean upload = label != 2;
        while (true) {
            if (schedule) {
                state.name = name;
                state.attempt = attempt;
                state.label = 1;
                if (scheduleUpload(queue, state) == suspended) {
                    return suspended;
                }
            }
            if (upload) {
                state.name = name;
                state.attempt = attempt;
                state.label = 2;
                result = CoroutineLauncher3.withContext(state, queue.uploadDispatcher, new RetryUploadBlock(queue, name, null, 2));
                if (result == suspended) {
                    return suspended;
                }
            }
            // Any result that isSuccess rejects leads to a delay and another round.
            if (CoroutineUtils.isSuccess(result)) {
                return Unit.INSTANCE;
            }
            // Exponential backoff from 30 s, capped at five hours
            int shift = attempt;
            // Clamping the shift keeps 30000 << shift well inside a long for large attempt counts.
            if (attempt > 10) {
                shift = 10;
            }
            // Attempt 0 waits 30 s, attempt 3 waits 240 s and attempt 9 waits 15 360 s. Attempt 10
            // would give 30 720 s, so from there on the 18 000 s cap applies.
            long delayMillis = 30000L << shift;
            if (delayMillis > 18000000L) {
                delayMillis = 18000000L;
            }
            state.name = name;
            state.attempt = attempt;
            state.label = 3;
            if (DelayHelper.delay(state, delayMillis) == suspended) {
                return suspended;
            }
            // After a delay that returned without suspending, the next round schedules and uploads
            // again with the count raised.
            attempt++;
            schedule = true;
            upload = true;
        }
    }

    /**
     * Ensures FlowHolder is set up with the queue's context, then collects its shared flow with an
     * UploadBlock, suspending until that collection returns, and returns Unit. A resumed call
     * comes back at label 1 and only checks the result.
     */
    public static final Object scheduleUpload(HatchBugReportUploadQueue queue, Continuation continuation) {
        ScheduleContinuation state;
        int flags;
        if (continuation instanceof ScheduleContinuation
                && (state = (ScheduleContinuation) continuation).kind == 42
                && ((flags = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new ScheduleContinuation(queue, continuation, 42, 42);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachableState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Flow3 holder = FlowHolder.INSTANCE;
            Context context = queue.context;
            // The context must be set by now, since FlowHolder.ensureInit is given it.
            Preconditions.requireNotNull(context);
            FlowHolder.ensureInit(context);
            StateFlowProvider sharedScope = FlowHolder.SHARE_SCOPE;
            UploadBlock block = new UploadBlock(17, null);
            state.label = 1;
            if (FlowCollect.collect(state, block, sharedScope) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes two kinds of leftovers: entries under queueDir/.staging last modified more than 600
     * 000 ms (ten minutes) ago, and whatever StaleFileFilter accepts in tempDir. enqueueReport
     * calls this before staging a new report.
     */
    public static final void cleanupStaleFiles(HatchBugReportUploadQueue hatchBugReportUploadQueue) {
        // At now = 1 000 000 the cutoff is 400 000, so a staging entry modified at 399 999 is
        // deleted and one modified at 400 000 stays.
        long cutoff = System.currentTimeMillis() - 600000L;
        File[] stagedFiles = CollectionHelper.resolve(hatchBugReportUploadQueue.queueDir, ".staging").listFiles();
        // listFiles returns null when the folder doesn't exist or can't be listed, which skips
        // that sweep.
        if (stagedFiles != null) {
            for (File file : stagedFiles) {
                if (file.lastModified() < cutoff) {
                    FileDeleter.deleteRecursively(file);
                }
            }
        }
        File[] staleTempFiles = hatchBugReportUploadQueue.tempDir.listFiles(new StaleFileFilter(hatchBugReportUploadQueue));
        if (staleTempFiles != null) {
            for (File tempFile : staleTempFiles) {
                Preconditions.checkNotNullValue(tempFile);
                FileDeleter.deleteRecursively(tempFile);
            }
        }
    }

    /**
     * Drops a queued report by removing its job from uploadJobs under its folder name, cancelling
     * that job and then deleting the folder.
     */
    public static final void discardReport(HatchBugReportUploadQueue hatchBugReportUploadQueue, File file) {
        String fileName = ByteUtils.fileName(file);
        Map jobs = hatchBugReportUploadQueue.uploadJobs;
        Job job;
        synchronized (jobs) {
            job = (Job) jobs.remove(fileName);
        }
        // Cancelling happens outside the lock; the map entry is already gone, so a later
        // ensureUploadJob for the same name starts a fresh job.
        if (job != null) {
            job.cancel(null);
        }
        FileDeleter.deleteRecursively(file);
    }

    /**
     * Starts an upload job for name unless an active one is already recorded, so among jobs
     * started here at most one per name is active. The whole check-and-launch runs under the
     * uploadJobs lock.
     */
    public static final void ensureUploadJob(HatchBugReportUploadQueue hatchBugReportUploadQueue, String name) {
        Map jobs = hatchBugReportUploadQueue.uploadJobs;
        synchronized (jobs) {
            Job existing = (Job) jobs.get(name);
            if (existing != null && existing.isActive()) {
                return;
            }
            CoroutineScopeHolder coroutineScopeHolder = hatchBugReportUploadQueue.jobScope;
            // Launched lazily so the job is in the map and has its completion handler before its
            // body can run; start comes only after both.
            CoroutineStart coroutineStart = CoroutineStart.LAZY;
            EnsureUploadJobBlock uploadBlock = new EnsureUploadJobBlock(hatchBugReportUploadQueue, name, null, 2);
            AdDeferred job = CoroutineLauncher3.launch(Dispatchers.IO, uploadBlock, coroutineScopeHolder, coroutineStart);
            jobs.put(name, job);
            // The handler is given the job, the queue and the name and runs when the job ends.
            job.invokeOnCompletion(new CompletionHandler(job, hatchBugReportUploadQueue, name, 16));
            job.start();
        }
    }

    /**
     * Stages, encrypts and commits one report with its attachment Files, then enforces queue
     * limits. It returns true once the report is in place. After a logged exception it returns
     * false, deleting the staging folder and, if the rename had already happened, the report
     * folder too. It returns ErrorResultFactory.failure() when attachment names repeat, a size
     * limit is exceeded or TimeUtils.isValid rejects function. Suspension points are the
     * serialization, each attachment's encryption and report.json's encryption.
     */
    public final Object enqueueReport(QueuedBugReportJson jsonBugReport, String name, List attachments, Continuation continuation, Function0 function) {
        EnqueueContinuation state;
        int flags;
        if (continuation instanceof EnqueueContinuation
                && (state = (EnqueueContinuation) continuation).kind == 3
                && ((flags = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new EnqueueContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Labels 1 to 3 resume after serialization, after an attachment's encryption and after
        // report.json's encryption.
        if (label < 0 || label > 3) {
            throw CoroutineUtils.unreachableState();
        }
        File reportDir;
        File stagingDir;
        int moved;
        List pending = null;
        byte[] reportBytes = null;
        File sealedDir = null;
        Iterator attachmentIterator = null;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            reportDir = CollectionHelper.resolve(queueDir, name);
            stagingDir = CollectionHelper.resolve(CollectionHelper.resolve(queueDir, ".staging"), name);
            moved = 0;
        } else {
            moved = state.index;
            if (label == 1) {
                pending = (List) state.pending;
            } else if (label == 2) {
                attachmentIterator = (Iterator) state.attachmentIterator;
                sealedDir = (File) state.sealedDir;
                reportBytes = (byte[]) state.reportBytes;
            }
            stagingDir = (File) state.stagingFile;
            reportDir = (File) state.reportFile;
            function = (Function0) state.function;
            name = (String) state.name;
        }
        try {
            if (label != 0) {
                ResultUtils.throwOnFailure(result);
            } else {
                // Leftovers older than ten minutes are swept before a new report is staged.
                cleanupStaleFiles(this);
                ArrayList present = CoroutineUtils.newArrayList();
                pending = present;
                ArrayList missing = CoroutineUtils.newArrayList();
                // Attachments that vanished since they were chosen are split off; only files still
                // present are sealed.
                for (Object attachment : attachments) {
                    if (((File) attachment).exists()) {
                        present.add(attachment);
                        continue;
                    }
                    missing.add(attachment);
                }
                for (Object attachment : missing) {
                    ArrayHelper.logWarn("Attachment vanished before queuing, dropped from report ", name,
                            "HatchBugReportUploadQueue");
                }
                // Names of the vanished files are gathered so they can be removed by name from the
                // report's attachment list, leaving the JSON listing only what will be sealed.
                AbstractCollection missingNames = CoroutineUtils.asMutableCollection(missing);
                Iterator missingIterator = missing.iterator();
                while (missingIterator.hasNext()) {
                    missingNames.add(((File) missingIterator.next()).getName());
                }
                Set droppedNames = CollectionUtils3.toSet(missingNames);
                List keptAttachments = CollectionUtils3.minus(jsonBugReport.attachments, droppedNames);
                String summary = jsonBugReport.summary;
                Map metadata = jsonBugReport.metadata;
                Preconditions.checkNotNull(summary);
                Preconditions.checkNotNullParameter(metadata, 1);
                Preconditions.checkNotNullParameter(keptAttachments, 2);
                // The new QueuedBugReportJson keeps summary and metadata and swaps in the filtered
                // attachment list.
                QueuedBugReportJson queuedJson = new QueuedBugReportJson();
                queuedJson.summary = summary;
                queuedJson.metadata = metadata;
                queuedJson.attachments = keptAttachments;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CoroutineScopeHolder2 coroutineScopeHolder2 = ioDispatcher;
                // Serialization runs on ioDispatcher; the bytes it returns become the plaintext of
                // report.json.
                UploadBlock serializeBlock = new UploadBlock(queuedJson, null, 18);
                state.name = name;
                state.function = function;
                state.reportFile = reportDir;
                state.stagingFile = stagingDir;
                state.pending = pending;
                state.index = 0;
                state.label = 1;
                result = CoroutineLauncher3.withContext(state, coroutineScopeHolder2, serializeBlock);
                if (result == suspended) {
                    return suspended;
                }
                moved = 0;
            }
            if (label <= 1) {
                // Every limit is checked before anything is written. Three 20 MiB attachments with
                // 1 MiB of JSON pass, but a single 30 MiB attachment fails the 26 214 400-byte (25
                // MiB) per-file limit.
                reportBytes = (byte[]) result;
                HashSet seenNames = CollectionHelper.newHashSet();
                AbstractCollection uniqueAttachments = CoroutineUtils.newArrayList();
                for (Object attachment : pending) {
                    CollectionUtils.addIfUnique(((File) attachment).getName(), attachment, seenNames, uniqueAttachments);
                }
                // Duplicate attachment names would overwrite each other in the sealed folder
                if (uniqueAttachments.size() != pending.size()) {
                    return ErrorResultFactory.failure();
                }
                for (Object attachment : pending) {
                    if (((File) attachment).length() > 26214400L) {
                        return ErrorResultFactory.failure();
                    }
                }
                Iterator sizeIterator = pending.iterator();
                long total = 0L;
                while (sizeIterator.hasNext()) {
                    total += ((File) sizeIterator.next()).length();
                }
                // Attachments plus serialized JSON may not exceed 209 715 200 bytes (200 MiB)
                // together.
                if (total + reportBytes.length > 209715200L) {
                    return ErrorResultFactory.failure();
                }
                // Attachments are sealed under staging/sealed by their own file names, the layout
                // uploadQueuedReport and readAttachment read.
                sealedDir = CollectionHelper.resolve(stagingDir, "sealed");
                sealedDir.mkdirs();
                // The iterator is stored in state so encryption resumes with the next attachment
                // after each suspension.
                attachmentIterator = pending.iterator();
            }
            if (label <= 2) {
                while (attachmentIterator.hasNext()) {
                    File attachment = (File) attachmentIterator.next();
                    HatchBugReportQueueCipher queueCipher = cipher;
                    byte[] bytes = FileIo.readBytes(attachment);
                    File sealedFile = CollectionHelper.resolve(sealedDir, attachment.getName());
                    state.name = name;
                    state.function = function;
                    state.reportFile = reportDir;
                    state.stagingFile = stagingDir;
                    state.pending = null;
                    state.reportBytes = reportBytes;
                    state.sealedDir = sealedDir;
                    state.attachmentIterator = attachmentIterator;
                    state.index = moved;
                    state.label = 2;
                    // Each attachment is read fully into memory before it is encrypted.
                    if (queueCipher.encryptToFile(sealedFile, state, bytes) == suspended) {
                        return suspended;
                    }
                }
                HatchBugReportQueueCipher queueCipher = cipher;
                File reportJson = CollectionHelper.resolve(stagingDir, "report.json");
                state.name = name;
                state.function = function;
                state.reportFile = reportDir;
                state.stagingFile = stagingDir;
                state.pending = null;
                state.reportBytes = null;
                state.sealedDir = null;
                state.attachmentIterator = null;
                state.index = moved;
                state.label = 3;
                // report.json is written last, after every attachment is sealed.
                if (queueCipher.encryptToFile(reportJson, state, reportBytes) == suspended) {
                    return suspended;
                }
            }
            // Only once every file is written does the folder move from staging to its queue name,
            // so queueDir never lists a half-written report.
            moved = stagingDir.renameTo(reportDir) ? 1 : 0;
            if (moved == 0) {
                // A failed rename is raised as an exception so the handler below removes the
                // staging copy.
                throw CollectionHelper.newException("Could not move the queued bug report into place");
            }
            // When TimeUtils.isValid rejects function, the committed report is deleted again and
            // failure returned before any job starts.
            if (!TimeUtils.isValid(function)) {
                FileDeleter.deleteRecursively(reportDir);
                return ErrorResultFactory.failure();
            }
            // The new report's job starts before eviction, and the new report is never an eviction
            // candidate.
            ensureUploadJob(this, name);
            long now = System.currentTimeMillis();
            File[] queuedDirs = queueDir.listFiles();
            if (queuedDirs != null) {
                AbstractCollection otherReports = CoroutineUtils.newArrayList();
                for (File other : queuedDirs) {
                    // Only other folders with a report.json count, so .staging and unfinished
                    // folders are skipped.
                    if (!Preconditions.areEqual(other, reportDir) && CollectionHelper.resolve(other, "report.json").exists()) {
                        otherReports.add(other);
                    }
                }
                List sortedReports = CollectionUtils3.sortedWith(otherReports, new FileComparator(14));
                if (sortedReports != null) {
                    ArrayList evictionOrder = CollectionHelper.toArrayList(sortedReports);
                    // Sorted by FileComparator, then re-sorted by RecencyComparator with the
                    // current time; the head of this list is evicted first.
                    ListUtils.sortWith(evictionOrder, new RecencyComparator(now, this, 63));
                    // The running total includes the new report, so its size can push older
                    // reports out even though it is never evicted itself.
                    Iterator sizeIterator = CollectionUtils3.plus(reportDir, evictionOrder).iterator();
                    long total = 0L;
                    while (sizeIterator.hasNext()) {
                        File queued = (File) sizeIterator.next();
                        Preconditions.checkNotNullValue(queued);
                        total += directorySize(queued);
                    }
                    // Keep at most 10 other reports and 200 MB in total
                    while (!evictionOrder.isEmpty() && (evictionOrder.size() >= 10 || total > 209715200L)) {
                        File evicted = (File) evictionOrder.remove(0);
                        Preconditions.checkNotNullValue(evicted);
                        // The size is subtracted before the folder is deleted, while it can still
                        // be measured.
                        total -= directorySize(evicted);
                        discardReport(this, evicted);
                    }
                    // Each surviving report gets an upload job if it has no active one.
                    Iterator remaining = evictionOrder.iterator();
                    while (remaining.hasNext()) {
                        ensureUploadJob(this, ByteUtils.fileName((File) remaining.next()));
                    }
                }
            }
            return true;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger.error("HatchBugReportUploadQueue", "Failed to queue bug report", e);
        } catch (OutOfMemoryError e) {
            Logger.warn("HatchBugReportUploadQueue", "Failed to queue bug report: out of memory");
        }
        // Reached only after an exception: the staging folder is removed, and the committed folder
        // as well once the rename has succeeded.
        FileDeleter.deleteRecursively(stagingDir);
        if (moved != 0) {
            FileDeleter.deleteRecursively(reportDir);
        }
        return false;
    }
}
