/*
 * Saves a clip cover as a coroutine: when the image file exists and has content, it submits a
 * CoverImageFileMutation holding the file's canonical path for the pending media's upload id,
 * launches a main-thread task on the session's scope, and sends a ClipSelectedEvent with the frame
 * time. Otherwise it runs the FrameSaveLambda fallback on the app dispatcher. create copies every
 * captured value onto a new instance bound to the given completion, and invoke starts that copy
 * with Unit. The label field is the resume point: 0 on first entry, 1 after the fallback has
 * suspended.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;

import java.io.File;

import X._2cf;
import X._2et;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ClipFileSaveCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final File file;
    public final PendingMedia pendingMedia;
    public final ReminderSession reminderSession;
    /**
     * Resume point for invokeSuspend; set to 1 before the fallback call so that a later resume
     * skips straight to the final return.
     */
    public int label;
    public final int timeMs;
    public final ClipInfo clipInfo;
    public final String tag;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int itemIndex;

    public ClipFileSaveCoroutine(ClipInfo clipInfo, PendingMedia pendingMedia, ReminderSession reminderSession, File file, String tag, _2cf continuation, int timeMs, int itemIndex, boolean primaryFlag, boolean secondaryFlag) {
        super(2, continuation);
        this.file = file;
        this.reminderSession = reminderSession;
        this.pendingMedia = pendingMedia;
        this.timeMs = timeMs;
        this.primaryFlag = primaryFlag;
        this.clipInfo = clipInfo;
        this.itemIndex = itemIndex;
        this.secondaryFlag = secondaryFlag;
        this.tag = tag;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        return new ClipFileSaveCoroutine(this.clipInfo, this.pendingMedia, this.reminderSession, this.file, this.tag, completion, this.timeMs, this.itemIndex, this.primaryFlag, this.secondaryFlag);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClipFileSaveCoroutine) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultUtils.throwOnFailure(result);
                File file = this.file;
                // A missing or zero-length file takes the fallback path below, so an empty file is
                // never submitted.
                if (file.exists() && file.length() > 0) {
                    // getCanonicalPath can throw IOException; the catch at the end passes it on
                    // unchanged.
                    String canonicalPath = file.getCanonicalPath();
                    ReminderSession reminderSession = this.reminderSession;
                    UserSession userSession = reminderSession.userSession;
                    PendingMedia pendingMedia = this.pendingMedia;
                    String uploadId = pendingMedia.uploadId;
                    CoverImageFileMutation coverImageFileMutation = new CoverImageFileMutation();
                    coverImageFileMutation.path = canonicalPath;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The upload id ties the mutation to this pending media, and ActionTask5 is
                    // built from the same canonical path and media.
                    MutationSubmitter.submit(userSession, coverImageFileMutation, uploadId, new ActionTask5(canonicalPath, pendingMedia, 206), false);
                    SuspendTaskLambda7.launchOnMain(reminderSession, ScopeProvider2.getScope(reminderSession), 62);
                    EventDispatcher dispatcher = reminderSession.dispatcher;
                    ClipSelectedEvent event = new ClipSelectedEvent();
                    event.timeMs = this.timeMs;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The event carries the captured timeMs, and whatever send returns is wrapped
                    // in SuccessResult as the coroutine's result, ending it without suspending.
                    Object sent = dispatcher.send(event);
                    return new SuccessResult(sent);
                }
                // Set before the call so that, if FrameSaveLambda suspends, the resumed invocation
                // enters the else branch.
                this.label = 1;
                if (ComposeHelpers2.suspendUnitIfPending(suspended, this, AppCoroutineDispatchers.INSTANCE.dispatcher, new FrameSaveLambda(this.clipInfo, this.pendingMedia, this.reminderSession, this.tag, null, this.itemIndex, this.primaryFlag, this.secondaryFlag)) == suspended) {
                    return suspended;
                }
            } else {
                // Reached only on resume after the fallback; a failed fallback result is rethrown
                // here.
                ResultUtils.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as the IOException of getCanonicalPath, without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
