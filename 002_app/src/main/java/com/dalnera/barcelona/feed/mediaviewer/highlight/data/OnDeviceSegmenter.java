/*
 * Holds the on-device cutout segmenter's load state and runs its model load as a resumable
 * suspending function. loadModel first invokes the modelLoader function; if that reports false, it
 * logs a warning and returns false. Otherwise it loads the torch runtime and runs a
 * ModelLoadAction through TimeoutHelper with delayMs as the limit. It returns true only when that
 * step yields a non-null result. MediaHighlightDataSource.isSegmenterReady shares the lock, the
 * loadRequested flag and the loadedState flow, and uses them to decide whether to start a load.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.data;

import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.LoadPageContinuation;
import X.Logger;
import X.ModelLoadAction;
import X.MutableStateFlow;
import X.ResultUtils;
import X.StateFlowProvider;
import X.TimeoutHelper;
import X.TorchLoader;

import kotlin.jvm.functions.Function1;

public final class OnDeviceSegmenter {
    public static final OnDeviceSegmenter$Companion Companion = new OnDeviceSegmenter$Companion(0);
    /**
     * Passed as the time limit to TimeoutHelper.withTimeout when loadModel runs the model-load
     * action.
     */
    public long delayMs;
    public StateFlowProvider readyFlow;
    /**
     * Set under the lock by isSegmenterReady, so only a caller that finds it false starts a load.
     */
    public boolean loadRequested;
    public TorchLoader torchLoader;
    public Object model;
    public Function1 modelLoader;
    public MutableStateFlow loadedState;
    /**
     * Guards the read of loadRequested and loadedState and their update in isSegmenterReady.
     */
    public Object lock;
    public CoroutineScopeHolder scope;

    public static final Object loadModel(OnDeviceSegmenter onDeviceSegmenter, Continuation continuation) {
        LoadPageContinuation pVar;
        int i;
        if (continuation instanceof LoadPageContinuation && (pVar = (LoadPageContinuation) continuation).site == 29 && ((i = pVar.label) & Integer.MIN_VALUE) != 0) {
            pVar.label = i - Integer.MIN_VALUE;
        } else {
            pVar = LoadPageContinuation.createForSegmenter(onDeviceSegmenter, continuation, 29);
        }
        Object obj2 = pVar.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = pVar.label;
        boolean z = false;
        String str;
        modelLoad: {
            // Label 2 resumes after the timed model load and jumps straight to the null check;
            // label 1 resumes after modelLoader and goes on to check its result.
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj2);
                    break modelLoad;
                }
                ResultUtils.throwOnFailure(obj2);
            } else {
                ResultUtils.throwOnFailure(obj2);
                Function1 function1 = onDeviceSegmenter.modelLoader;
                pVar.label = 1;
                obj2 = function1.invoke(pVar);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            if (!CoroutineUtils.isTrue(obj2)) {
                str = "Couldn't load the PyTorch libraries";
                Logger.logWarning("OnDeviceSegmenter", str);
                return z;
            }
            // The torch runtime is loaded only after modelLoader reports success, and before the
            // timed model action runs.
            onDeviceSegmenter.torchLoader.load();
            long j = onDeviceSegmenter.delayMs;
            ModelLoadAction lVar = ModelLoadAction.create(onDeviceSegmenter, null, 14);
            pVar.label = 2;
            obj2 = TimeoutHelper.withTimeout(pVar, lVar, j);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result from the timed load, however it arises, is logged as the cutout model not
        // loading and gives false.
        if (obj2 != null) {
            z = true;
        } else {
            str = "The cutout model didn't load";
            Logger.logWarning("OnDeviceSegmenter", str);
        }
        return z;
    }
}
