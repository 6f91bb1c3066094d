/*
 * A two-mode suspend job whose mode is fixed by switching_field at construction: one mode plays a
 * video file and keeps it tied to the lifecycle, and the other builds a file in the snapshot
 * store, encrypts the text a block produces, writes it and prunes old files. create rebuilds a
 * fresh job of the same mode from the stored inputs, invoke runs it, and invokeSuspend is a state
 * machine whose label records where it resumes. The generic fields hold different objects in each
 * mode and are reused across suspension points, so their types depend on both the mode and the
 * label.
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotSealJob extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 before the start, 1 after the first suspension and 2
     * after the second.
     */
    public int label;
    // 0: prepares video playback, otherwise: seals and writes an offline snapshot
    public final int switching_field;
    /**
     * In playback mode subject holds the player, owner the lifecycle accessor, callback the
     * function and extra the ad source; in snapshot mode these fields cache the mutex, store, path
     * or file and block across suspensions.
     */
    public Object subject;
    public final String path;
    /**
     * In snapshot mode, true restores the file's earlier modification time after writing; in
     * playback mode it is passed to the player wrapper.
     */
    public final boolean keepTimestamp;
    /**
     * In playback mode, false skips the background load and only sets the state to false; in
     * snapshot mode this field carries keepTimestamp across suspensions.
     */
    public boolean enabled;
    public Object owner;
    public final Object target;
    public Object callback;
    public Object extra;
    public Object slot;

    /**
     * Snapshot mode keeps the store in slot and the block that produces the text in target.
     */
    public SnapshotSealJob(HatchOfflineSnapshotStore hatchOfflineSnapshotStore, String str, ContinuationHandle continuation, SuspendFunction2 suspendFunction2, boolean z) {
        super(2, continuation);
        this.switching_field = 1;
        this.slot = hatchOfflineSnapshotStore;
        this.path = str;
        this.target = suspendFunction2;
        this.keepTimestamp = z;
    }

    /**
     * Playback mode keeps the MutableState that receives the loaded result in target.
     */
    public SnapshotSealJob(MutableState state, BlowupVelocityAccessor blowupVelocityAccessor, VideoPlayerHolder videoPlayerHolder, AdDataSource adDataSource, String str, ContinuationHandle continuation, Function1 function1, boolean z2, boolean z3) {
        super(2, continuation);
        this.switching_field = 0;
        this.subject = videoPlayerHolder;
        this.path = str;
        this.keepTimestamp = z2;
        this.enabled = z3;
        this.owner = blowupVelocityAccessor;
        this.target = state;
        this.callback = function1;
        this.extra = adDataSource;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Copies only the constructor inputs and not the state-machine fields, so the new job
        // starts again at label 0.
        if (this.switching_field != 0) {
            HatchOfflineSnapshotStore hatchOfflineSnapshotStore = (HatchOfflineSnapshotStore) this.slot;
            String str = this.path;
            return new SnapshotSealJob(hatchOfflineSnapshotStore, str, continuation, (SuspendFunction2) this.target, this.keepTimestamp);
        }
        VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) this.subject;
        String str2 = this.path;
        boolean z = this.keepTimestamp;
        boolean z2 = this.enabled;
        return new SnapshotSealJob((MutableState) this.target, (BlowupVelocityAccessor) this.owner, videoPlayerHolder, (AdDataSource) this.extra, str2, continuation, (Function1) this.callback, z, z2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job bound to the given continuation and runs it from the start with Unit.
        return ((SnapshotSealJob) CollectionUtils4.createSuspend(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj1 = obj;
        if (this.switching_field != 0) {
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int i = this.label;
            boolean z;
            File file;
            HatchOfflineSnapshotStore hatchOfflineSnapshotStore;
            CloseableScope closeableScope;
            // Label 2 means the job is resuming after the block returned while the mutex is still
            // held, so a failure must release the mutex before rethrowing.
            if (i != 0 && i != 1) {
                z = this.enabled;
                file = (File) this.extra;
                hatchOfflineSnapshotStore = (HatchOfflineSnapshotStore) this.callback;
                closeableScope = (CloseableScope) this.owner;
                try {
                    ResultUtils.throwOnFailure(obj);
                } catch (Throwable th) {
                    closeableScope.release(null);
                    throw th;
                }
            } else {
                SuspendFunction2 block;
                String str;
                // Label 0 saves its locals into fields before acquiring the store's mutex, because
                // acquire may suspend and this method is then re-entered with label 1.
                if (i == 0) {
                    ResultUtils.throwOnFailure(obj);
                    hatchOfflineSnapshotStore = (HatchOfflineSnapshotStore) this.slot;
                    closeableScope = hatchOfflineSnapshotStore.mutex;
                    str = this.path;
                    block = (SuspendFunction2) this.target;
                    z = this.keepTimestamp;
                    this.owner = closeableScope;
                    this.callback = hatchOfflineSnapshotStore;
                    this.extra = str;
                    this.subject = block;
                    this.enabled = z;
                    this.label = 1;
                    if (closeableScope.acquire(null, this) == suspended) {
                        return suspended;
                    }
                } else {
                    // Label 1 means the mutex was acquired after a suspension, so the locals are
                    // restored from the fields.
                    z = this.enabled;
                    block = (SuspendFunction2) this.subject;
                    str = (String) this.extra;
                    hatchOfflineSnapshotStore = (HatchOfflineSnapshotStore) this.callback;
                    closeableScope = (CloseableScope) this.owner;
                    ResultUtils.throwOnFailure(obj);
                }
                try {
                    // The file is created under the store directory, named by path, and the block
                    // is called with it; the block's result is the text to seal.
                    file = ObjectHelpers.newFile(hatchOfflineSnapshotStore.directory, str);
                    this.owner = closeableScope;
                    this.callback = hatchOfflineSnapshotStore;
                    this.extra = file;
                    // subject is cleared because the block is no longer needed after this call.
                    this.subject = null;
                    this.enabled = z;
                    this.label = 2;
                    obj1 = block.invoke(file, this);
                    if (obj1 == suspended) {
                        return suspended;
                    }
                } catch (Throwable th) {
                    closeableScope.release(null);
                    throw th;
                }
            }
            try {
                String str2 = (String) obj1;
                // A null result from the block means nothing is written, but the mutex is still
                // released below.
                if (str2 != null) {
                    Charset charset = TextCharsets.DEFAULT;
                    byte[] bytes = str2.getBytes(charset);
                    ReentrantLock reentrantLock = hatchOfflineSnapshotStore.lock;
                    // The store's ReentrantLock is held through sealing, writing and pruning, on
                    // top of the mutex, and is freed in the finally block.
                    reentrantLock.lock();
                    try {
                        // Payloads above 1 MiB are not written
                        if (!hatchOfflineSnapshotStore.closed && bytes.length <= 1048576L) {
                            // Reached only while the store is open; a sealing failure is logged
                            // and leaves sealed null, so nothing is written.
                            KeystoreSealer keystoreSealer = hatchOfflineSnapshotStore.sealer;
                            String sealed = null;
                            try {
                                Cipher cipher = Cipher.getInstance(StringTable.get(744));
                                // Mode 1 is Cipher.ENCRYPT_MODE; the cipher picks its own IV,
                                // which is read back right after init.
                                cipher.init(1, KeystoreSealer.getKey(keystoreSealer));
                                byte[] iv = cipher.getIV();
                                Checks.checkNotNull(iv);
                                byte[] encrypted = cipher.doFinal(bytes);
                                Checks.checkNotNull(encrypted);
                                // The output is the IV bytes followed by the ciphertext,
                                // Base64-encoded with flag 2 (NO_WRAP), so the stored text has no
                                // line breaks.
                                sealed = Base64.encodeToString(ByteArrays.concat(iv, encrypted), 2);
                            } catch (Exception e) {
                                LogUtils.logError("KeystoreSealer", StringUtils2.concat("Could not seal with ", keystoreSealer.alias), e);
                            }
                            if (sealed != null) {
                                // The old timestamp is read before writing because the write
                                // changes it.
                                long lastModified = file.lastModified();
                                FileWriteUtils.writeBytes(file, sealed.getBytes(charset));
                                if (z) {
                                    file.setLastModified(lastModified);
                                }
                                // Pruning scans the whole store directory, including the file just
                                // written; a null listing, as for an unreadable directory, skips
                                // it.
                                File[] listFiles = hatchOfflineSnapshotStore.directory.listFiles();
                                if (listFiles != null) {
                                    // Old files are collected first and deleted only after the
                                    // scan ends.
                                    ArrayList newArrayList = CollectionUtils4.newArrayList();
                                    for (File file2 : listFiles) {
                                        if (file2.isFile()) {
                                            // For example, a file last modified four days ago has
                                            // an age of 345,600,000 ms, above 259,200,000, so it
                                            // is deleted, while a file one day old stays.
                                            long age = System.currentTimeMillis() - file2.lastModified();
                                            // Files older than three days or dated in the future are removed
                                            if (0 > age || age >= 259200001L) {
                                                newArrayList.add(file2);
                                            }
                                        }
                                    }
                                    Iterator it = newArrayList.iterator();
                                    while (it.hasNext()) {
                                        ((File) it.next()).delete();
                                    }
                                }
                            }
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                }
            } catch (Throwable th) {
                closeableScope.release(null);
                throw th;
            }
            // The normal exit releases the mutex here, and each failure path above releases it
            // before rethrowing.
            closeableScope.release(null);
            return Unit.INSTANCE;
        }
        SuspendMarker suspended2 = SuspendMarker.COROUTINE_SUSPENDED;
        int i3 = this.label;
        // Label 2 means the lifecycle loop has ended; on failure the player is released and its
        // volume listener cleared before rethrowing.
        if (i3 != 0 && i3 != 1) {
            try {
                ResultUtils.throwOnFailure(obj);
            } catch (Throwable th) {
                VideoPlayerHolder videoPlayerHolder2 = (VideoPlayerHolder) this.subject;
                videoPlayerHolder2.release();
                videoPlayerHolder2.volumeKeyListener = null;
                throw th;
            }
        } else {
            MutableState mutableState;
            if (i3 == 0) {
                ResultUtils.throwOnFailure(obj);
                VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) this.subject;
                String str4 = this.path;
                boolean z3 = this.keepTimestamp;
                boolean z4 = this.enabled;
                Checks.checkParameter(str4, 0);
                // Starts playback of path with a wrapper that gets the player and both flags.
                videoPlayerHolder.videoView.setVideoPath(str4, new PluginChannelWrapper(videoPlayerHolder, z4, z3));
                mutableState = (MutableState) this.target;
                // When enabled is false, the state is set to false and the job ends here, with no
                // lifecycle loop and no final release.
                if (!z4) {
                    CollectionUtils4.setState(mutableState, false);
                    return Unit.INSTANCE;
                }
                // The state is saved in slot because launch may suspend, and on resume label 1
                // reads it back.
                this.slot = mutableState;
                this.label = 1;
                // Runs MediaSuspendTask for the path on the IO dispatcher; its result becomes the
                // state's value.
                obj1 = CoroutineLauncher.launch(this, AppCoroutineDispatchers.INSTANCE.getIo(), new MediaSuspendTask(str4, null, 0));
                if (obj1 == suspended2) {
                    return suspended2;
                }
            } else {
                mutableState = (MutableState) this.slot;
                ResultUtils.throwOnFailure(obj);
            }
            mutableState.setValue(obj1);
            // If the state now reads true, a volume key listener is attached through the host
            // activity; the old listener reference is cleared first, and nothing is attached when
            // the view's context is not a HostActivity.
            if (HashUtils3.readBoolean((MutableState) this.target)) {
                VideoPlayerHolder videoPlayerHolder4 = (VideoPlayerHolder) this.subject;
                Object obj3 = this.callback;
                FunctionAdapter functionAdapter = new FunctionAdapter(obj3, 54);
                videoPlayerHolder4.volumeKeyListener = null;
                Context context = videoPlayerHolder4.videoView.getContext();
                if (context instanceof HostActivity) {
                    VolumeKeyListener volumeKeyListener = new VolumeKeyListener(videoPlayerHolder4, functionAdapter);
                    ((HostActivity) context).getSource().addListener(volumeKeyListener);
                    videoPlayerHolder4.volumeKeyListener = volumeKeyListener;
                }
            }
            // Suspends at label 2 while repeatOnLifecycle runs DraftResetJob with the RESUMED
            // state and the owner; slot is cleared because the state is no longer needed.
            try {
                BlowupVelocityAccessor blowupVelocityAccessor = (BlowupVelocityAccessor) this.owner;
                LifecycleState lifecycleState = LifecycleState.RESUMED;
                AdDataSource adDataSource = (AdDataSource) this.extra;
                VideoPlayerHolder videoPlayerHolder5 = (VideoPlayerHolder) this.subject;
                DraftResetJob draftResetJob = new DraftResetJob(adDataSource, videoPlayerHolder5, null, 29);
                this.slot = null;
                this.label = 2;
                if (LifecycleFlows.repeatOnLifecycle(lifecycleState, blowupVelocityAccessor, this, draftResetJob) == suspended2) {
                    return suspended2;
                }
            } catch (Throwable th) {
                VideoPlayerHolder videoPlayerHolder3 = (VideoPlayerHolder) this.subject;
                videoPlayerHolder3.release();
                videoPlayerHolder3.volumeKeyListener = null;
                throw th;
            }
        }
        // On the normal end of playback mode the player is released and the volume listener
        // dropped, the same cleanup the failure paths do.
        VideoPlayerHolder videoPlayerHolder6 = (VideoPlayerHolder) this.subject;
        videoPlayerHolder6.release();
        videoPlayerHolder6.volumeKeyListener = null;
        return Unit.INSTANCE;
    }
}
