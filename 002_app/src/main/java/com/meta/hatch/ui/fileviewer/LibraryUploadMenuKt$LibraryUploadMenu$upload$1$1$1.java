/*
 * Coroutine body for one upload: it calls uploadFile with the captured values. If the result is
 * not a CoroutineFailure it fires the callback state. If the result carries an exception it shows
 * a message chosen by that error's code. create and invoke give each launch its own instance and
 * label.
 */
package com.meta.hatch.ui.fileviewer;

import X.CallbackState;
import X.ComposeSupport;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineSingletons;
import X.DispatcherHandle;
import X.ErrorSink;
import X.FailureMarker;
import X.Function2;
import X.KotlinSupport;
import X.ResultChecks;
import X.ResultErrors;
import X.StateCallbacks;
import X.SuspendLambda;

import android.content.Context;
import android.net.Uri;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.Unit;

public final class LibraryUploadMenuKt$LibraryUploadMenu$upload$1$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final Context context;
    public final Uri uri;
    public final String defaultName;
    public final String folder;
    public final HatchFileRepository repository;
    public final DispatcherHandle scope;
    public final CallbackState state;
    /**
     * Shown when the failure carries the code "forbidden"; errorMessage covers every other
     * failure.
     */
    public final String forbiddenMessage;
    public final String errorMessage;
    public final ErrorSink sink;

    public LibraryUploadMenuKt$LibraryUploadMenu$upload$1$1$1(Context context, Uri uri, CallbackState mutableState, ErrorSink errorSink, HatchFileRepository hatchFileRepository, String str, String str2, String str3, String str4, Continuation continuation, DispatcherHandle dispatcher) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.defaultName = str;
        this.folder = str2;
        this.repository = hatchFileRepository;
        this.scope = dispatcher;
        this.state = mutableState;
        this.forbiddenMessage = str3;
        this.errorMessage = str4;
        this.sink = errorSink;
    }

    /**
     * Copies every captured value into a fresh instance bound to the new completion, so each run
     * starts at label 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        Uri uri = this.uri;
        String str = this.defaultName;
        String str2 = this.folder;
        HatchFileRepository hatchFileRepository = this.repository;
        DispatcherHandle dispatcher = this.scope;
        return new LibraryUploadMenuKt$LibraryUploadMenu$upload$1$1$1(context, uri, this.state, this.sink, hatchFileRepository, str, str2, this.forbiddenMessage, this.errorMessage, continuation, dispatcher);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LibraryUploadMenuKt$LibraryUploadMenu$upload$1$1$1) KotlinSupport.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // A nonzero label means the body is resuming after uploadFile suspended, so obj holds
        // uploadFile's result.
        if (this.label != 0) {
            result = ComposeSupport.valueOrThrow(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // Label 1 is set before the call so a suspended upload resumes in the branch above.
            this.label = 1;
            result = LibraryUploadMenuKt.uploadFile(this.context, this.uri, this.repository, this.defaultName, this.folder, this, this.scope);
            if (result == suspended) {
                return suspended;
            }
        }
        CallbackState mutableState = this.state;
        // The callback fires only for a result that is not a CoroutineFailure.
        if (!(result instanceof CoroutineFailure)) {
            StateCallbacks.invokeCallback(mutableState);
        }
        String str = this.forbiddenMessage;
        String str2 = this.errorMessage;
        ErrorSink errorSink = this.sink;
        Context context = this.context;
        Throwable error = ResultErrors.exceptionOrNull(result);
        if (error != null) {
            // Example: a FailureMarker with code "forbidden" shows forbiddenMessage; any other
            // code, or an error that is not a FailureMarker (code treated as null), shows
            // errorMessage.
            errorSink.show(context, !"forbidden".equals((!(error instanceof FailureMarker) ? null : ((FailureMarker) error).code)) ? str2 : str);
        }
        return Unit.INSTANCE;
    }
}
