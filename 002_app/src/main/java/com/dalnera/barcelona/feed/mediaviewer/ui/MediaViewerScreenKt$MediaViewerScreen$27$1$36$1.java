/*
 * Turns a pending sticker id into a shown sticker: it reads the id from stickerIdState, runs the
 * sticker creation block on the IO dispatcher and resumes with a pair of result and info. If the
 * id in state still matches the one requested, it clears the pending sticker, invokes the dismiss
 * callback, marks the sticker shown, stores the result and info, records the id as last shown and
 * clears the id. When the id has changed, or any step after reading it throws, it hands a new
 * request for the same id to StickerLauncher on the application scope, rethrowing the exception in
 * the failure case. With no pending id it returns at once.
 */
package com.dalnera.barcelona.feed.mediaviewer.ui;

import X.CoroutineUtils;
import X.ComposerStateAccess;
import X.CollectionUtils2;
import X.StickerKey;
import X.TaskDispatcher;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.ResultPair;
import X.ResultUtils;
import X.DispatcherProvider;
import X.StickerSource;
import X.ListState;
import X.DismissCallback;
import X.StickerInfo;
import X.StickerResult;
import X.StickerRequest;
import X.StickerLauncher;
import X.StickerCreateBlock;
import X.Function2;
import X.StickerConstants;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class MediaViewerScreenKt$MediaViewerScreen$27$1$36$1 extends SuspendLambda implements Function2 {
    public int suspendState;
    /**
     * Holds the requested id across the suspension, so the resumed step can compare and report it.
     */
    public long stickerId;
    public final DismissCallback dismissCallback;
    public final StickerCreationCoordinator stickerCoordinator;
    public final UserSession userSession;
    public final StickerSource stickerSource;
    public final MutableState stickerIdState;
    public final ListState stickerRepository;
    public final MutableState isShownState;
    public final MutableState lastShownState;
    public final MutableState resultSourceState;
    public final MutableState pendingStickerState;
    public final MutableState resultState;

    public MediaViewerScreenKt$MediaViewerScreen$27$1$36$1(MutableState stickerIdState, MutableState pendingStickerState, MutableState isShownState,
                                                      MutableState resultState, MutableState resultSourceState, MutableState lastShownState,
                                                      ListState stickerRepository, DismissCallback dismissCallback, StickerSource stickerSource,
                                                      StickerCreationCoordinator stickerCoordinator,
                                                      UserSession userSession, Continuation $completion) {
        super(2, $completion);
        this.dismissCallback = dismissCallback;
        this.stickerCoordinator = stickerCoordinator;
        this.userSession = userSession;
        this.stickerSource = stickerSource;
        this.stickerIdState = stickerIdState;
        this.stickerRepository = stickerRepository;
        this.pendingStickerState = pendingStickerState;
        this.isShownState = isShownState;
        this.resultState = resultState;
        this.resultSourceState = resultSourceState;
        this.lastShownState = lastShownState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MediaViewerScreenKt$MediaViewerScreen$27$1$36$1 mediaviewerscreenkt = new MediaViewerScreenKt$MediaViewerScreen$27$1$36$1(this.stickerIdState, this.pendingStickerState, this.isShownState, this.resultState, this.resultSourceState, this.lastShownState, this.stickerRepository, this.dismissCallback, this.stickerSource, this.stickerCoordinator, this.userSession, continuation);
        return mediaviewerscreenkt;
    }

    @Override
    public final Object invoke(Object data, Object obj) {
        return ((MediaViewerScreenKt$MediaViewerScreen$27$1$36$1) CoroutineUtils.create(obj, data, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $fm = CoroutineSingletons.COROUTINE_SUSPENDED;
        long requestedId;
        // Resumed after the IO work: the saved id is restored, and a failure from that work
        // triggers the launcher fallback before being rethrown.
        if (this.suspendState != 0) {
            requestedId = this.stickerId;
            try {
                ResultUtils.throwOnFailure($result);
            } catch (Throwable e1) {
                StickerLauncher.INSTANCE.launch(new StickerRequest(this.stickerSource, this.userSession), this.stickerCoordinator, IgApplicationScope.get(-18), requestedId);
                throw e1;
            }
        } else {
            ResultUtils.throwOnFailure($result);
            // A null id means nothing is pending, and the body ends without calling the launcher.
            Number pendingId = ComposerStateAccess.readValue(this.stickerIdState);
            if (pendingId == null) {
                return Unit.INSTANCE;
            }
            requestedId = pendingId.longValue();
            try {
                TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.getIo();
                StickerCreationCoordinator coordinator = this.stickerCoordinator;
                ListState repository = this.stickerRepository;
                // The creation block gets the coordinator, the sticker list state and the
                // requested id.
                StickerCreateBlock createBlock = new StickerCreateBlock(coordinator, repository, null, 0, requestedId);
                // Id and step are saved before launching, because a suspension resumes this method
                // in the other branch.
                this.stickerId = requestedId;
                this.suspendState = 1;
                // Returns either the suspension marker or, if the work completed without
                // suspending, the result pair itself, which then falls through to the apply step.
                $result = CoroutineLauncher3.launch(this, dispatcher, createBlock);
                if ($result == $fm) {
                    return $fm;
                }
            } catch (Throwable e1) {
                StickerLauncher.INSTANCE.launch(new StickerRequest(this.stickerSource, this.userSession), this.stickerCoordinator, IgApplicationScope.get(-18), requestedId);
                throw e1;
            }
        }
        try {
            // The pair's first element is the sticker result and the second is the sticker info; a
            // cast failure here also goes to the launcher fallback.
            ResultPair pair = (ResultPair) $result;
            StickerResult stickerResult = (StickerResult) pair.first;
            StickerInfo stickerInfo = (StickerInfo) pair.second;
            MutableState idState = this.stickerIdState;
            // The id is read again after the work; if, say, 42 was requested but the state now
            // holds 43 or null, the result is dropped and the launcher path below runs.
            Long currentId = (Long) idState.getValue();
            StickerKey stickerKey = StickerConstants.KEY;
            // Only apply the result if the sticker id is still the one that was requested.
            if (currentId != null && currentId.longValue() == requestedId) {
                // Success path: it returns without calling the launcher.
                this.pendingStickerState.setValue(null);
                this.dismissCallback.onDismiss.invoke();
                CoroutineUtils.set(this.isShownState, true);
                this.resultState.setValue(stickerResult);
                this.resultSourceState.setValue(stickerInfo);
                CollectionUtils2.set(this.lastShownState, requestedId);
                // Clearing the id means a later run of this body finds nothing pending and returns
                // early.
                idState.setValue(null);
                return Unit.INSTANCE;
            }
        } catch (Throwable e2) {
            StickerLauncher.INSTANCE.launch(new StickerRequest(this.stickerSource, this.userSession), this.stickerCoordinator, IgApplicationScope.get(-18), requestedId);
            throw e2;
        }
        // Reached only when the id changed during the work; the same fallback runs without an
        // exception.
        StickerLauncher.INSTANCE.launch(new StickerRequest(this.stickerSource, this.userSession), this.stickerCoordinator, IgApplicationScope.get(-18), requestedId);
        return Unit.INSTANCE;
    }
}
