/*
 * Provides two suspend calls, one that fetches the training status and one that updates the
 * training consent. Each runs a lambda, built with this object, inside withContext on the
 * dispatcher context that CollectionHelper.contextFor gives for the chat client, and each returns
 * the value inside the Result2 it gets back. Both share the TrainingApiContinuation type and tell
 * their states apart by its kind field, 1 for status and 2 for consent. Label 0 means the first
 * entry and label 1 means a resume after withContext.
 */
package com.meta.hatch.ui.settings.privacy.data;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DispatcherContext;
import X.MutableStateFlow;
import X.Result2;
import X.ResultUtils;
import X.StateFlowProvider;
import X.TrainingApiContinuation;
import X.TrainingConsentLambda;
import X.TrainingStatusLambda;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class HatchAiTrainingApi {
    public HatchChatClient chatClient;
    public MutableStateFlow settingsStore;
    public StateFlowProvider settingsProvider;

    public final Object fetchTrainingStatus(Continuation continuation) {
        TrainingApiContinuation trainingContinuation;
        int i;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        if (continuation instanceof TrainingApiContinuation
                && (trainingContinuation = (TrainingApiContinuation) continuation).kind == 1
                && ((i = trainingContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit marks the resume as taken. A continuation of the other kind,
            // or one without the bit set, gets a fresh state machine, so status and consent calls
            // never share state.
            trainingContinuation.label = i - Integer.MIN_VALUE;
        } else {
            trainingContinuation = new TrainingApiContinuation(this, continuation, 1);
        }
        // Holds the value that a resume delivers; on the first entry it is only checked for a
        // pending failure.
        Object obj = trainingContinuation.statusResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = trainingContinuation.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid resume and throws.
                throw CoroutineUtils.resumeError();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            DispatcherContext context = CollectionHelper.contextFor(this.chatClient);
            TrainingStatusLambda statusLambda = new TrainingStatusLambda(this, null, 11);
            // The label is set before the call, so a suspended withContext resumes into the
            // label-1 branch, which goes straight to the return.
            trainingContinuation.label = 1;
            obj = CoroutineLauncher3.withContext(trainingContinuation, context, statusLambda);
            // On suspension the marker is passed up to the caller, and the result comes back later
            // through the resume.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both the direct and the resumed path arrive here with a Result2, and only its value goes
        // back to the caller.
        return ((Result2) obj).value;
    }

    public final Object updateTrainingConsent(boolean consent, Continuation continuation) {
        TrainingApiContinuation trainingContinuation;
        int i;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        if (continuation instanceof TrainingApiContinuation
                && (trainingContinuation = (TrainingApiContinuation) continuation).kind == 2
                && ((i = trainingContinuation.label) & Integer.MIN_VALUE) != 0) {
            trainingContinuation.label = i - Integer.MIN_VALUE;
        } else {
            trainingContinuation = new TrainingApiContinuation(this, continuation, 2);
        }
        // Same state machine as fetchTrainingStatus, but it uses kind 2 and reads consentResult.
        Object obj = trainingContinuation.consentResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = trainingContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeError();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            DispatcherContext context = CollectionHelper.contextFor(this.chatClient);
            // The consent flag is captured in the lambda, so a resume does not need it again from
            // the parameters.
            TrainingConsentLambda consentLambda = new TrainingConsentLambda(this, null, 19, consent);
            trainingContinuation.label = 1;
            obj = CoroutineLauncher3.withContext(trainingContinuation, context, consentLambda);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Unwraps the Result2 in the same way as the status call.
        return ((Result2) obj).value;
    }
}
