/*
 * Packs six coroutine bodies into one class, chosen by kind. Kind 0 snaps a
 * SeekableTransitionState to a target state. Kind 1 decodes a FileSource's file through its
 * StreamDecoder. Kind 2 launches a BackgroundJob for a bug report, and kind 3 copies a Uri into a
 * file. Kind 4 drops a key from a disk cache store before running a callback, and any other kind
 * keeps a context snapshot in an AtomicReference while a callback runs. create copies the captured
 * fields into a fresh instance, invoke starts that instance with Unit, and invokeSuspend resumes
 * at label, which each kind sets before every call that may suspend.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.animation.core.SeekableTransitionState;

import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.library.spaces.cache.SpacesDiskCache;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CacheReadSuspendLambda extends SuspendLambda2 implements Function1 {
    /**
     * Resume point inside the current kind's body: 0 on first entry, then the value stored just
     * before the last call that suspended.
     */
    public int label;
    /**
     * Selects which of the bodies in invokeSuspend runs; fixed at construction.
     */
    public final int kind;
    /**
     * Main captured object, cast per kind: a SeekableTransitionState, FileSource,
     * BugReportLauncher, AttachmentDownloadViewModel, SpacesDiskCache, or the handle passed to
     * AttachedTransientHandleAdapter.release.
     */
    public final Object owner;
    /**
     * Per-kind value; in kind 1 it holds the stream opened by the first attempt so a resumed run
     * can still close it.
     */
    public Object extra;
    /**
     * Per-kind value; in kind 1 it holds the stream opened by the second attempt while the decoder
     * is suspended.
     */
    public Object secondary;

    /**
     * Kind 1 constructor: only the source is captured, and extra and secondary start as null
     * because they carry streams only while decoding.
     */
    public CacheReadSuspendLambda(FileSource source, Continuation completion) {
        super(1, completion);
        this.kind = 1;
        this.owner = source;
    }

    /**
     * General constructor; note that secondary comes first and kind last in the argument order.
     */
    public CacheReadSuspendLambda(Object secondary, Object owner, Object extra, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Rebuilds the lambda for a new continuation. Kind 1 uses its own constructor and drops
        // the stream fields. Kinds 0, 2, 3 and 4 keep their number, and any other kind becomes 5,
        // which still reaches the default branch.
        int kind = this.kind;
        Object extra = this.extra;
        Object secondary = this.secondary;
        int i;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                i = 0;
                break;
            case 1:
                return new CacheReadSuspendLambda((FileSource) owner, completion);
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            default:
                i = 5;
                break;
        }
        return new CacheReadSuspendLambda(secondary, owner, extra, completion, i);
    }

    @Override
    public final Object invoke(Object obj) {
        CacheReadSuspendLambda create;
        if (this.kind != 1) {
            create = (CacheReadSuspendLambda) LayoutInflaterUtils.invokeWith(obj, this);
        } else {
            Continuation completion = (Continuation) obj;
            FileSource source = (FileSource) this.owner;
            create = new CacheReadSuspendLambda(source, completion);
        }
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Throwable is rethrown unchanged through sneakyThrow, which lets checked exceptions
        // such as FileNotFoundException leave a method that declares none.
        try {
            // Each kind is a separate suspend block sharing this class.
            switch (this.kind) {
                case 0: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 does the setup below; label 1 means the wait in A02 has finished, so
                    // only the result is checked before finishing.
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(obj);
                    } else {
                        ResultUtils.throwIfFailed(obj);
                        SeekableTransitionState state = (SeekableTransitionState) this.owner;
                        SeekableTransitionState.A04(state);
                        state.A01 = Long.MIN_VALUE;
                        state.A07.Egn(0.0F);
                        Object targetState = this.extra;
                        float fraction;
                        // Picks the marker passed to setFraction: -4 when the target equals
                        // state.A08(), -5 when it equals state.A07(), and -3 otherwise. For
                        // example, a target equal to A08() gives -4, skips the wait and finishes
                        // at once.
                        if (Preconditions.areEqual(targetState, state.A08())) {
                            fraction = -4.0F;
                        } else if (Preconditions.areEqual(targetState, state.A07())) {
                            fraction = -5.0F;
                        } else {
                            fraction = -3.0F;
                        }
                        ViewConfig3 config = (ViewConfig3) this.secondary;
                        config.setTargetState(targetState);
                        config.setDurationMs(0L);
                        state.A09.Ep7(targetState);
                        state.A07.Egn(0.0F);
                        state.A0B(targetState);
                        config.setFraction(fraction);
                        // Only the -3 case waits on SeekableTransitionState.A02; label 1 is stored
                        // first so the resumed run skips straight to finish.
                        if (fraction == -3.0F) {
                            this.label = 1;
                            if (SeekableTransitionState.A02(state, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    ((ViewConfig3) this.secondary).finish();
                    return Unit.INSTANCE;
                }
                case 1: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Object result;
                    // Labels 0 and 1 belong to the first read attempt; label 2 resumes the second
                    // attempt below.
                    if (label != 2) {
                        // Only a fresh start checks the result here; at label 1 the check happens
                        // inside a try so that a failed decode still closes the stream.
                        if (label == 0) {
                            ResultUtils.throwIfFailed(obj);
                        }
                        try {
                            Closeable closeable;
                            if (label != 0) {
                                closeable = (Closeable) this.extra;
                                result = obj;
                                try {
                                    ResultUtils.throwIfFailed(obj);
                                } catch (Throwable t) {
                                    CloseableUtils.closeFinally(closeable, t);
                                    throw t;
                                }
                            } else {
                                FileSource source = (FileSource) this.owner;
                                // A FileNotFoundException from this constructor skips decoding and
                                // is caught at the end of this try, which falls through to the
                                // second attempt.
                                FileInputStream stream = new FileInputStream(source.file);
                                closeable = stream;
                                try {
                                    StreamDecoder decoder = source.decoder;
                                    // The stream is saved before decode because locals do not
                                    // survive a suspension, and the label 1 resume closes it from
                                    // extra.
                                    this.extra = closeable;
                                    this.secondary = null;
                                    this.label = 1;
                                    result = decoder.decode(stream);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable t) {
                                    CloseableUtils.closeFinally(closeable, t);
                                    throw t;
                                }
                            }
                            if (closeable == null) {
                                return result;
                            }
                            // The stream is closed only after decode has produced its value,
                            // including when that value arrives on resume.
                            closeable.close();
                            return result;
                        } catch (FileNotFoundException e) {
                            // The file could not be read; fall through to the second attempt.
                        }
                    }
                    // Second attempt: a missing file yields the decoder's empty value,
                    // other failures are mapped against the file's directory.
                    Closeable closeable;
                    // Label 2 means the second attempt's decode suspended; its stream is taken
                    // back from secondary.
                    if (label == 2) {
                        closeable = (Closeable) this.secondary;
                        result = obj;
                        try {
                            ResultUtils.throwIfFailed(obj);
                        } catch (Throwable t) {
                            try {
                                CloseableUtils.closeFinally(closeable, t);
                                throw t;
                            } catch (Exception e) {
                                // Only a FileNotFoundException is passed to
                                // ErrorMapper.mapException with the file's parent directory path;
                                // any other exception propagates as it is.
                                throw e instanceof FileNotFoundException ? ErrorMapper.mapException(e, ((FileSource) this.owner).file.getParent()) : e;
                            }
                        }
                    } else {
                        FileSource fileSource = (FileSource) this.owner;
                        File file = fileSource.file;
                        // A file that does not exist is not an error here: the decoder's empty
                        // value is returned without opening anything. For example, a first open
                        // that fails because the file is absent ends here with decoder.empty().
                        if (!file.exists()) {
                            return fileSource.decoder.empty();
                        }
                        FileInputStream fileInputStream;
                        try {
                            // Reached when the file exists but the first open failed, so a second
                            // FileNotFoundException is mapped against the parent directory.
                            fileInputStream = new FileInputStream(file);
                        } catch (Exception e) {
                            throw e instanceof FileNotFoundException ? ErrorMapper.mapException(e, ((FileSource) this.owner).file.getParent()) : e;
                        }
                        closeable = fileInputStream;
                        try {
                            StreamDecoder decoder = fileSource.decoder;
                            this.extra = null;
                            // The stream moves to secondary and extra is cleared, so the label 2
                            // resume path closes the right stream.
                            this.secondary = closeable;
                            this.label = 2;
                            result = decoder.decode(fileInputStream);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            try {
                                // closeFinally runs with the failure before it is rethrown; the
                                // catch around it then maps a FileNotFoundException just as an
                                // open failure is mapped.
                                CloseableUtils.closeFinally(closeable, t);
                                throw t;
                            } catch (Exception e) {
                                throw e instanceof FileNotFoundException ? ErrorMapper.mapException(e, ((FileSource) this.owner).file.getParent()) : e;
                            }
                        }
                    }
                    if (closeable == null) {
                        return result;
                    }
                    try {
                        closeable.close();
                        return result;
                    } catch (Exception e) {
                        // A FileNotFoundException raised by close is mapped the same way as open
                        // and decode failures.
                        throw e instanceof FileNotFoundException ? ErrorMapper.mapException(e, ((FileSource) this.owner).file.getParent()) : e;
                    }
                }
                case 2: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // After resuming, whatever the launch produced is returned as this lambda's
                    // result.
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(obj);
                        return obj;
                    }
                    ResultUtils.throwIfFailed(obj);
                    BugReportLauncher launcher = (BugReportLauncher) this.owner;
                    String reportId = ((BugReport) this.extra).reportId;
                    BugReportArgs args = ((LauncherParams) this.secondary).args;
                    this.label = 1;
                    WorkContext workContext = launcher.workContext;
                    // Runs a BackgroundJob with the launcher's args and the report id on the
                    // launcher's workContext; its result, not Unit, is what this kind returns.
                    Object launched = CoroutineLauncher.launch(this, workContext, new BackgroundJob(args, reportId, null));
                    if (launched == suspended) {
                        return suspended;
                    }
                    return launched;
                }
                case 3: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(obj);
                    } else {
                        ResultUtils.throwIfFailed(obj);
                        HatchMediaRepository repository = ((AttachmentDownloadViewModel) this.owner).mediaRepository;
                        File file = (File) this.extra;
                        Uri uri = (Uri) this.secondary;
                        this.label = 1;
                        // The repository's result is ignored: a failed copy surfaces as the throw
                        // from throwIfFailed, so reaching the end always yields true.
                        if (repository.copyToFile(uri, file, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Boolean.valueOf(true);
                }
                case 4: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwIfFailed(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwIfFailed(obj);
                    Object key = this.extra;
                    // A null key skips the removal but the callback still runs.
                    if (key != null) {
                        ((CacheStore) ((SpacesDiskCache) this.owner).store).entries.remove(key);
                    }
                    Function1 function = (Function1) this.secondary;
                    this.label = 1;
                    // The callback receives this lambda as its continuation, so its suspension
                    // resumes this body at label 1, which returns Unit.
                    if (function.invoke(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        try {
                            ResultUtils.throwIfFailed(obj);
                        } catch (Throwable t) {
                            ((AtomicReference) this.extra).set(null);
                            // A failed callback still clears the reference and releases the owner
                            // before the error is rethrown.
                            AttachedTransientHandleAdapter.release(this.owner);
                            throw t;
                        }
                    } else {
                        ResultUtils.throwIfFailed(obj);
                        ((AtomicReference) this.extra).set(CollectionUtils4.snapshot(getContext()));
                        try {
                            Function1 function = (Function1) this.secondary;
                            this.label = 1;
                            if (function.invoke(this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            ((AtomicReference) this.extra).set(null);
                            AttachedTransientHandleAdapter.release(this.owner);
                            throw t;
                        }
                    }
                    ((AtomicReference) this.extra).set(null);
                    // The success path performs the same cleanup as both failure paths, whether or
                    // not the callback suspended.
                    AttachedTransientHandleAdapter.release(this.owner);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to a type variable that erases to Throwable lets the compiler accept rethrowing a
     * checked exception; the return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
