/*
 * Keeps a shared MutableStateFlow of EditState in step with profile picture edits and publishes
 * matching actions on uiEvents. An upload publishes an UploadAction, marks the state LOADING,
 * suspends on ProfilePictureApi.upload, then writes FAILED or IDLE depending on the result; a null
 * uri publishes a reset and writes IDLE instead. access$uploadPicture writes these values into the
 * first EditState argument of compareAndSet, while setProfilePicture writes them into the second
 * and skips the final write if a newer action has replaced its own. handleAction dispatches edit
 * actions onto these paths. Each state change is a read-and-compareAndSet retry loop.
 */
package com.dalnera.barcelona.profile.editor;

import X.AttachContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EditAction;
import X.EditState;
import X.ErrorResult;
import X.EventLogger;
import X.FetchContinuation;
import X.Flow3;
import X.ImageProcessor;
import X.IntConstants;
import X.MutableStateFlow;
import X.PendingAction;
import X.Preconditions;
import X.ProjectEventBus;
import X.ResetAction;
import X.ResultUtils;
import X.StateFlowProvider;
import X.SuccessResult2;
import X.UiEvents;
import X.UploadAction;

import android.net.Uri;

import com.dalnera.barcelona.profile.api.ProfilePictureApi;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class EditProfilePictureUseCase {
    public Flow3 errorReporter;
    public ImageProcessor imageProcessor;
    public StateFlowProvider mediaStore;
    public UiEvents uiEvents;
    public MutableStateFlow uiState;
    public EventLogger scope = null;
    public ProjectEventBus permissions = null;
    public ProfilePictureApi profilePictureApi = null;

    /**
     * A static entry that takes the use case as a parameter and returns Unit or the suspension
     * marker; its continuation is tagged 43 so that it is not confused with handleAction's, tagged
     * 42, which shares the FetchContinuation class.
     */
    public static final Object access$uploadPicture(Uri uri, EditProfilePictureUseCase editProfilePictureUseCase, ProvenanceMetadata provenanceMetadata, Continuation continuation) {
        FetchContinuation fetchContinuation;
        int label;
        if (continuation instanceof FetchContinuation && (fetchContinuation = (FetchContinuation) continuation).tag == 43
                && ((label = fetchContinuation.label) & Integer.MIN_VALUE) != 0) {
            fetchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchContinuation = FetchContinuation.create(editProfilePictureUseCase, continuation, 43);
        }
        Object obj = fetchContinuation.data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = fetchContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // A null uri resets: it emits ResetAction and sets the first state argument to IDLE
            // without calling the API.
            if (uri == null) {
                editProfilePictureUseCase.uiEvents.emit(ResetAction.INSTANCE);
                MutableStateFlow mutableStateFlow = editProfilePictureUseCase.uiState;
                Object value;
                EditState editState;
                // The loop rereads the current value until compareAndSet succeeds, so a concurrent
                // change to uiState is not overwritten; picture and saving are carried over from
                // the value just read.
                do {
                    value = mutableStateFlow.getValue();
                    editState = (EditState) value;
                } while (!EditState.compareAndSet(IntConstants.IDLE, editState.picture, value, mutableStateFlow, editState.saving));
                return Unit.INSTANCE;
            }
            // One millisecond timestamp string, for example 12345 giving "12345", goes into both
            // the published action and the upload call, so the two refer to the same upload.
            String valueOf = String.valueOf(System.currentTimeMillis());
            UiEvents uiEvents = editProfilePictureUseCase.uiEvents;
            UploadAction uploadAction = new UploadAction();
            uploadAction.uri = uri;
            uploadAction.timestamp = valueOf;
            uploadAction.metadata = provenanceMetadata;
            // The volatile write orders the stores into uploadAction's fields before the action is
            // handed to uiEvents.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            uiEvents.emit(uploadAction);
            MutableStateFlow mutableStateFlow2 = editProfilePictureUseCase.uiState;
            Object value2;
            EditState editState2;
            do {
                value2 = mutableStateFlow2.getValue();
                editState2 = (EditState) value2;
            } while (!EditState.compareAndSet(IntConstants.LOADING, editState2.picture, value2, mutableStateFlow2, editState2.saving));
            ProfilePictureApi profilePictureApi = editProfilePictureUseCase.profilePictureApi;
            // Label 1 is saved before the call so that a resumption skips the emit and state steps
            // and goes directly to mapping the result.
            fetchContinuation.label = 1;
            obj = profilePictureApi.upload(uri, provenanceMetadata, valueOf, fetchContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Integer num;
        // An ErrorResult maps to FAILED and a SuccessResult2 to IDLE; any other result throws,
        // which leaves the state at LOADING.
        if (obj instanceof ErrorResult) {
            num = IntConstants.FAILED;
        } else if (obj instanceof SuccessResult2) {
            num = IntConstants.IDLE;
        } else {
            throw CoroutineUtils.unexpectedResult();
        }
        MutableStateFlow mutableStateFlow3 = editProfilePictureUseCase.uiState;
        Object value3;
        EditState editState3;
        // Unlike setProfilePicture, this path writes the final state unconditionally, even if
        // another action was published while the upload ran.
        do {
            value3 = mutableStateFlow3.getValue();
            editState3 = (EditState) value3;
        } while (!EditState.compareAndSet(num, editState3.picture, value3, mutableStateFlow3, editState3.saving));
        return Unit.INSTANCE;
    }

    /**
     * Same flow as access$uploadPicture, but it posts to uiEvents instead of emitting, writes into
     * the second state argument while keeping status, and stores its action in the continuation
     * for a staleness check after resuming.
     */
    public final Object setProfilePicture(Uri uri, ProvenanceMetadata provenanceMetadata, Continuation continuation) {
        AttachContinuation attachContinuation;
        int label;
        if (continuation instanceof AttachContinuation && (attachContinuation = (AttachContinuation) continuation).tag == 57
                && ((label = attachContinuation.label) & Integer.MIN_VALUE) != 0) {
            attachContinuation.label = label - Integer.MIN_VALUE;
        } else {
            attachContinuation = AttachContinuation.create(this, continuation, 57);
        }
        Object obj = attachContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = attachContinuation.label;
        Object pendingAction;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.illegalState();
            }
            // Locals do not survive suspension, so the action published before the upload is
            // restored from the continuation for the comparison below.
            pendingAction = attachContinuation.uploadAction;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            if (uri == null) {
                // A null uri posts a reset and sets the second argument to IDLE without uploading.
                this.uiEvents.post(ResetAction.INSTANCE);
                MutableStateFlow mutableStateFlow = this.uiState;
                Object value;
                EditState editState;
                do {
                    value = mutableStateFlow.getValue();
                    editState = (EditState) value;
                } while (!EditState.compareAndSet(editState.status, IntConstants.IDLE, value, mutableStateFlow, editState.saving));
                return Unit.INSTANCE;
            }
            String valueOf = String.valueOf(System.currentTimeMillis());
            UploadAction uploadAction = new UploadAction();
            pendingAction = uploadAction;
            uploadAction.uri = uri;
            uploadAction.timestamp = valueOf;
            uploadAction.metadata = provenanceMetadata;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.uiEvents.post(uploadAction);
            MutableStateFlow mutableStateFlow2 = this.uiState;
            Object value2;
            EditState editState2;
            do {
                value2 = mutableStateFlow2.getValue();
                editState2 = (EditState) value2;
            } while (!EditState.compareAndSet(editState2.status, IntConstants.LOADING, value2, mutableStateFlow2, editState2.saving));
            ProfilePictureApi profilePictureApi = this.profilePictureApi;
            // Saved together with label 1 so that both survive a suspension in upload.
            attachContinuation.uploadAction = pendingAction;
            attachContinuation.label = 1;
            obj = profilePictureApi.upload(uri, provenanceMetadata, valueOf, attachContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Integer num;
        if (obj instanceof ErrorResult) {
            num = IntConstants.FAILED;
        } else if (obj instanceof SuccessResult2) {
            num = IntConstants.IDLE;
        } else {
            throw CoroutineUtils.unexpectedResult();
        }
        // Only update the state if no newer action replaced this upload meanwhile.
        if (Preconditions.areEqual(this.uiEvents.current(), pendingAction)) {
            MutableStateFlow mutableStateFlow3 = this.uiState;
            Object value3;
            EditState editState3;
            do {
                value3 = mutableStateFlow3.getValue();
                editState3 = (EditState) value3;
            } while (!EditState.compareAndSet(editState3.status, num, value3, mutableStateFlow3, editState3.saving));
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the action's ordinal: null and -1 do nothing, 0 resets through
     * access$uploadPicture, 1 sets saving to true, and 2 receives a pending action and emits it
     * again; any other ordinal throws.
     */
    public final Object handleAction(EditAction editAction, Continuation continuation) {
        FetchContinuation fetchContinuation;
        int label;
        if (continuation instanceof FetchContinuation && (fetchContinuation = (FetchContinuation) continuation).tag == 42
                && ((label = fetchContinuation.label) & Integer.MIN_VALUE) != 0) {
            fetchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchContinuation = FetchContinuation.create(this, continuation, 42);
        }
        Object obj = fetchContinuation.data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = fetchContinuation.label;
        if (i2 == 0) {
            ResultUtils.throwOnFailure(obj);
            if (editAction == null) {
                return Unit.INSTANCE;
            }
            switch (editAction.ordinal()) {
                case -1:
                    return Unit.INSTANCE;
                case 0:
                    fetchContinuation.label = 1;
                    // Passing a null uri takes the reset branch of access$uploadPicture; label 1
                    // is set first in case that call suspends.
                    if (access$uploadPicture(null, this, null, fetchContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                case 1:
                    MutableStateFlow mutableStateFlow = this.uiState;
                    Object value;
                    EditState editState;
                    do {
                        value = mutableStateFlow.getValue();
                        editState = (EditState) value;
                    } while (!EditState.compareAndSet(editState.status, editState.picture, value, mutableStateFlow, true));
                    return Unit.INSTANCE;
                case 2:
                    UiEvents uiEvents = this.uiEvents;
                    fetchContinuation.label = 2;
                    // Label 2 makes a resumption skip the switch and continue with the received
                    // value below.
                    obj = uiEvents.receive(fetchContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                default:
                    throw CoroutineUtils.unexpectedResult();
            }
        } else if (i2 == 1) {
            // A resumption from the reset call has nothing left to do beyond surfacing a failure.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else if (i2 == 2) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalState();
        }
        PendingAction pendingAction = (PendingAction) obj;
        // A null from receive means there is no pending action to re-emit.
        if (pendingAction != null) {
            this.uiEvents.emit(pendingAction);
        }
        return Unit.INSTANCE;
    }
}
