/*
 * Loads the native PyTorch runtime for the segmenter in two steps. loadPyTorch first asks
 * ModelLoader to load for the session and suspends until the listener's callback completes a
 * deferred. Only if that result is true does it load the pytorch_jni_lite native library. It
 * returns true only when both steps succeed; a failed native load is logged and gives false.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.data;

import X.CancellableContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DeferredCallback;
import X.ListenerBuilder;
import X.ListenerFactory;
import X.ListenerWrapper;
import X.Logger;
import X.ModelLoader;
import X.NativeLibLoader;
import X.ResultUtils;
import X.SavedStateContinuation;

import com.dalnera.common.session.UserSession;

public final class OnDeviceSegmenter$Companion {
    public OnDeviceSegmenter$Companion() {
    }

    public OnDeviceSegmenter$Companion(int marker) {
    }

    public static final Object loadPyTorch(OnDeviceSegmenter$Companion companion, UserSession userSession, Continuation continuation) {
        SavedStateContinuation qVar;
        l1: {
            if (continuation instanceof SavedStateContinuation) {
                SavedStateContinuation qVar2 = (SavedStateContinuation) continuation;
                // The site tag 2 must match before this continuation is resumed; otherwise a new
                // one is created.
                if (qVar2.site == 2) {
                    int i = qVar2.label;
                    if ((i & Integer.MIN_VALUE) != 0) {
                        qVar2.label = i - Integer.MIN_VALUE;
                        qVar = qVar2;
                        break l1;
                    }
                }
            }
            qVar = new SavedStateContinuation(companion, continuation, 2, 42);
        }
        Object obj = qVar.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = qVar.label;
        boolean z = false;
        if (i2 == 0) {
            ResultUtils.throwOnFailure(obj);
            // The session is stored on the continuation before suspending on the load.
            qVar.session = userSession;
            qVar.label = 1;
            // The DeferredCallback installed on the listener completes this deferred, which lets
            // the callback-based ModelLoader be awaited from the coroutine.
            CancellableContinuation createDeferred = CoroutineUtils2.createDeferred(qVar);
            ModelLoader modelLoader = ModelLoader.getInstance();
            ListenerBuilder listenerBuilder = ListenerFactory.newBuilder();
            listenerBuilder.callback = new DeferredCallback(createDeferred, 2);
            modelLoader.load(userSession, new ListenerWrapper(listenerBuilder));
            obj = createDeferred.await();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalState();
        }
        // When the loader reports false, the native library is not loaded and the result stays
        // false.
        if (CoroutineUtils.isTrue(obj)) {
            try {
                NativeLibLoader.loadLibrary("pytorch_jni_lite", 16);
                z = true;
            } catch (UnsatisfiedLinkError | RuntimeException e) {
                Logger.logError("OnDeviceSegmenter", "Couldn't load pytorch_jni_lite", e);
            }
        }
        return Boolean.valueOf(z);
    }
}
