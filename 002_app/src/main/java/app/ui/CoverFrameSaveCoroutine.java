/*
 * Renders a cover frame from a clip into a file, then hands that file to ClipFileSaveCoroutine,
 * launched on the app dispatcher. An Exception from saving, from launching, or from the resumed
 * launch result sends it to the FrameSaveLambda fallback, and afterwards it logs the error with
 * the frame time. label tracks three stages: 0 on first entry, 1 after the launch resumes, and 2
 * after the fallback resumes. savedError carries the exception across that last suspension.
 */
package app.ui;

import com.dalnera.pendingmedia.model.ClipInfo;

import java.io.File;

import X._2cf;
import X._2et;

import kotlin.Unit;

public final class CoverFrameSaveCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final File file;
    public final PendingMedia pendingMedia;
    public final ReminderSession reminderSession;
    public final int width;
    public final int height;
    public final int rotation;
    public final int timeMs;
    public final int itemIndex;
    public final ClipInfo clipInfo;
    public final String tag;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public int label;
    /**
     * Holds the caught exception while the fallback is suspended, because locals are lost on
     * resume; it is read back only when label is 2.
     */
    public Object savedError;

    public CoverFrameSaveCoroutine(ClipInfo clipInfo, PendingMedia pendingMedia, ReminderSession reminderSession, File file, String tag, _2cf continuation, int width, int height, int rotation, int timeMs, int itemIndex, boolean primaryFlag, boolean secondaryFlag) {
        super(2, continuation);
        this.clipInfo = clipInfo;
        this.file = file;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timeMs = timeMs;
        this.reminderSession = reminderSession;
        this.pendingMedia = pendingMedia;
        this.primaryFlag = primaryFlag;
        this.itemIndex = itemIndex;
        this.secondaryFlag = secondaryFlag;
        this.tag = tag;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        return new CoverFrameSaveCoroutine(this.clipInfo, this.pendingMedia, this.reminderSession, this.file, this.tag, completion, this.width, this.height, this.rotation, this.timeMs, this.itemIndex, this.primaryFlag, this.secondaryFlag);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoverFrameSaveCoroutine) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable e;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 2 means the fallback has finished, so the error is restored for the log line at
        // the end.
        if (i != 0 && i != 1) {
            e = (Throwable) this.savedError;
            ResultUtils.throwOnFailure(result);
        } else {
            if (i != 0) {
                try {
                    // Label 1: a failure from the launched save is rethrown here and goes into the
                    // same fallback as a failed first attempt.
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    e = e2;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    // The time is passed through MediaHelpers.toMillis before saving, while width,
                    // height and rotation go through unchanged.
                    ClipSaver.INSTANCE.saveClip(this.clipInfo, this.file, this.width, this.height, this.rotation, MediaHelpers.toMillis(this.timeMs));
                    // Built from the same captured values as this coroutine, so the follow-up save
                    // uses the same clip, media, session, tag and flags.
                    ClipFileSaveCoroutine saveTask = new ClipFileSaveCoroutine(this.clipInfo, this.pendingMedia, this.reminderSession, this.file, this.tag, null, this.timeMs, this.itemIndex, this.primaryFlag, this.secondaryFlag);
                    this.label = 1;
                    if (CoroutineLauncher.launch(this, AppCoroutineDispatchers.INSTANCE.dispatcher, saveTask) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            // Only Exceptions reach this point, and both a failed first attempt and a failed
            // resume share it.
            this.savedError = e;
            this.label = 2;
            if (ComposeHelpers2.suspendUnitIfPending(suspended, this, AppCoroutineDispatchers.INSTANCE.dispatcher, new FrameSaveLambda(this.clipInfo, this.pendingMedia, this.reminderSession, this.tag, null, this.itemIndex, this.primaryFlag, this.secondaryFlag)) == suspended) {
                return suspended;
            }
        }
        // Logging comes after the fallback, so a failed save still ends with Unit instead of
        // propagating the exception.
        Logger9.logErrorFormatted("QuickEditFragmentViewModel", e, "Failed to save cover frame at timeMs=%d", ObjectHelpers.boxInt(this.timeMs));
        return Unit.INSTANCE;
    }
}
