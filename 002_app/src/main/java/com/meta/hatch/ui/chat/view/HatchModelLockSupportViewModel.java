/*
 * Tracks a model lock state and, when that state holds a locked model, loads the model's file as a
 * plain-text response. Lock changes go through a compare-and-set loop on the shared state flow,
 * and that loop never moves the flow out of LockIdle. Refresh and retry read the repository's
 * lockState. A non-null value shows loading and launches the repository's lock task in the view
 * model scope, while null resets the flow to idle. Messages go out as int ids on refreshModelLock,
 * and clearing the view model queues deletion of the lock file on an IO executor.
 */
package com.meta.hatch.ui.chat.view;

import X.BaseViewModel;
import X.Continuation;
import X.CoroutineDispatcher;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FileDeleteTask;
import X.FileLoader;
import X.FileResponse;
import X.Flow2;
import X.IoExecutors;
import X.LockIdle;
import X.LockLoading;
import X.LockState;
import X.LockTask;
import X.LockedModel;
import X.ModelLocked;
import X.MutableStateFlow;
import X.Preconditions;
import X.ResultUtils;
import X.ShareScope;
import X.SingleEventFlow;
import X.TerminalContinuation;
import X.ViewModelLauncher;
import X.ViewModelScopes;

import com.meta.hatch.ui.chat.client.ModelLockRepository;

import java.io.File;

import redex.$StoreFenceHelper;

public final class HatchModelLockSupportViewModel extends BaseViewModel {
    public ModelLockRepository repository;
    public ShareScope refreshModelLock;
    public SingleEventFlow retryModelLock;
    /**
     * Holds the current LockState. loadLockedFile captures a ModelLocked value from it and later
     * compares by reference, so a state change during a load discards that load's result.
     */
    public MutableStateFlow state;
    public Flow2 viewState;

    /**
     * Loops until compareAndSet succeeds, so a concurrent writer cannot be overwritten unseen.
     * When the value read is LockIdle, the same value is written back and the loop ends with the
     * state unchanged.
     */
    public static final void setState(LockState lockState, HatchModelLockSupportViewModel self) {
        MutableStateFlow mutable = self.state;
        Object read, next;
        do {
            Object current = mutable.getValue();
            read = current;
            next = read;
            // Only replace the state while it is not idle
            if (!Preconditions.areEqual(current, LockIdle.instance)) {
                next = lockState;
            }
        } while (!mutable.compareAndSet(read, next));
    }

    public static final void refresh(HatchModelLockSupportViewModel self) {
        ModelLockRepository repo = self.repository;
        // Any non-null lockState counts as something to lock. With null there is nothing to do, so
        // the state is set straight to idle with setValue instead of going through setState.
        if (repo.lockState.getValue() != null) {
            // Loading is published before the task launches. If the state is already idle,
            // setState leaves it idle.
            setState(LockLoading.instance, self);
            ViewModelLauncher.launch(ModelLockRepository.lockTask(repo), self, ViewModelScopes.viewModelScope(self), 44);
            return;
        }
        self.state.setValue(LockIdle.instance);
    }

    public static final void retry(HatchModelLockSupportViewModel self) {
        Object ms = self.repository.lockState.getValue();
        if (ms != null) {
            // Emits the message id first, then reruns refresh, which sets loading and relaunches
            // the lock task.
            showMessage(self, 2131962625);
            refresh(self);
        } else {
            self.state.setValue(LockIdle.instance);
        }
    }

    public static final void showMessage(HatchModelLockSupportViewModel self, int messageId) {
        self.refreshModelLock.emit(messageId);
    }

    @Override
    public final void onCleared() {
        File f = this.repository.lockFile;
        CoroutineDispatcher dispatcher = IoExecutors.dispatcher;
        // Throws here if the repository has no lock file, before any delete task is queued.
        Preconditions.checkNotNull(f);
        IoExecutors.executor.execute(new FileDeleteTask(f));
    }

    /**
     * Resumable suspend method. Label 0 is the first entry, and label 1 resumes after the IO load
     * with the saved model and state. Returns null when the state is not ModelLocked, and
     * otherwise returns a FileResponse only if that exact state is still current when the load
     * ends.
     */
    public final Object loadLockedFile(Continuation continuation) {
        TerminalContinuation c;
        int label;
        if (continuation instanceof TerminalContinuation) {
            int id = ((TerminalContinuation) continuation).tag;
            // A continuation tagged 27 with the high bit set is a resumption of this call, so the
            // bit is cleared and its label reused. Any other continuation gets a fresh frame
            // wrapping the caller's.
            if (id == 27 && (((c = (TerminalContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
                c.label -= Integer.MIN_VALUE;
            } else {
                c = new TerminalContinuation(this, continuation, 27);
            }
        } else {
            c = new TerminalContinuation(this, continuation, 27);
        }
        Object result = c.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        label = c.label;
        FileResponse response = null;
        Object lockedState;
        LockedModel model;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            model = (LockedModel) c.savedModel;
            lockedState = c.savedState;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object currentState = this.state.getValue();
            if (!(currentState instanceof ModelLocked)) {
                return response;
            }
            ModelLocked locked = (ModelLocked) currentState;
            lockedState = locked;
            if (lockedState == null) {
                return response;
            }
            model = locked.model;
            ModelLockRepository repo = this.repository;
            // Saves the state and model and sets label 1, so a resumption after withContext
            // continues with the same values.
            TerminalContinuation.save(lockedState, model, c, 1);
            CoroutineDispatcher dispatcher = IoExecutors.dispatcher;
            File lockFile = repo.lockFile;
            LockTask task = new LockTask(19, model, repo);
            // The file is loaded on the IO dispatcher. A suspended result returns at once, and the
            // code below runs on resumption.
            result = CoroutineLauncher3.withContext(c, IoExecutors.dispatcher, new FileLoader(model, task, lockFile, null, 14));
            if (result == suspended) {
                return suspended;
            }
        }
        File file = (File) result;
        // Reference comparison: if another state replaced the captured ModelLocked during the
        // load, the file is ignored and null is returned.
        if (this.state.getValue() == lockedState) {
            if (file == null || !this.repository.isLockedBy(model)) {
                // The model is still locked by this model, so the null file only produces a
                // message. If the lock moved elsewhere, retry refreshes the lock instead.
                if (this.repository.isLockedBy(model)) {
                    showMessage(this, 2131962612);
                    return null;
                }
                retry(this);
                return null;
            }
            response = new FileResponse();
            response.file = file;
            response.mimeType = "text/plain";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return response;
    }
}
