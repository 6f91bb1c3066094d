/*
 * Wraps clipboard reads and writes so that a RuntimeException is logged and swallowed, while a
 * CancellationException is still rethrown. readClipSafely returns the entry or null. setClipSafely
 * completes with Unit whether the write succeeds or fails. The FailSafeClipboard composable
 * rebinds LocalClipboard to a remembered ClipboardHolder whose delegate is the current clipboard,
 * unless that clipboard already is such a holder.
 */
package com.meta.hatch.ui.chat.theme;

import X.ChangeFlags;
import X.ClipEntry;
import X.ClipboardContinuation;
import X.ClipboardHolder;
import X.ClipboardLocals;
import X.CollectionUtils;
import X.CommonHelpers;
import X.ComposableContent;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerTracer;
import X.CompositionLocalAccessor;
import X.CompositionLocalGetter;
import X.Continuation;
import X.CoroutineErrors;
import X.CoroutineSingletons;
import X.Logger;
import X.Preconditions;
import X.ProvidableLocal;
import X.ProvideUtils;
import X.RestartScope;
import X.ResultUtils;
import X.StringTable;

import androidx.compose.ui.platform.Clipboard;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public abstract class FailSafeClipboardKt {
    public static final Object readClipSafely(Clipboard clipboard, Continuation continuation) {
        ClipboardContinuation cont;
        resolve: {
            // Reuses a continuation tagged 11 only when its label carries the resume flag in the
            // sign bit; otherwise it wraps the caller's continuation in a new one.
            if (continuation instanceof ClipboardContinuation && ((ClipboardContinuation) continuation).typeTag == 11) {
                cont = (ClipboardContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cont = new ClipboardContinuation(11, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // State 1 means the call resumed after getClipEntry suspended; a failed read is rethrown
        // from the result here, so the same catch handles it.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            try {
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException th) {
                Logger.log("FailSafeClipboard", "Couldn't read the clipboard", th);
                return null;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                cont.label = 1;
                // getClipEntry may finish without suspending, and then its value falls straight
                // through to the cast below.
                result = clipboard.getClipEntry(cont);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException th) {
                Logger.log("FailSafeClipboard", "Couldn't read the clipboard", th);
                return null;
            }
        }
        try {
            // A null entry passes through the cast unchanged, so callers get null both for an
            // empty clipboard and for a failed read.
            return (ClipEntry) result;
        } catch (CancellationException e) {
            throw e;
        } catch (RuntimeException th2) {
            Logger.log("FailSafeClipboard", "Couldn't read the clipboard", th2);
            return null;
        }
    }

    public static final Object setClipSafely(ClipEntry clipEntry, Clipboard clipboard, Continuation continuation) {
        ClipboardContinuation cont;
        resolve: {
            if (continuation instanceof ClipboardContinuation && ((ClipboardContinuation) continuation).typeTag == 12) {
                cont = (ClipboardContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cont = new ClipboardContinuation(12, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        done: {
            RuntimeException th;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineErrors.illegalState();
                }
                try {
                    // On resume, a failed write surfaces here from the result and is logged in the
                    // same way as one that fails before suspending.
                    ResultUtils.throwOnFailure(result);
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (RuntimeException e) {
                    th = e;
                }
            } else {
                // This check sits outside the try, so a failure already held in the result is
                // thrown rather than logged on a fresh call.
                ResultUtils.throwOnFailure(result);
                try {
                    cont.label = 1;
                    if (clipboard.setClipEntry(clipEntry, cont) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (RuntimeException e) {
                    th = e;
                }
            }
            // Reached only after a caught RuntimeException that is not a cancellation.
            Logger.log("FailSafeClipboard", StringTable.get(1305), th);
        }
        return Unit.INSTANCE;
    }

    public static final void FailSafeClipboard(ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-810921425);
        int dirty;
        // When the caller has not already supplied change bits for content, they are worked out
        // from the content instance itself.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.forInstance(composer, content) | changed;
        } else {
            dirty = changed;
        }
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, CommonHelpers.parametersChanged(dirty))) {
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(-1012431603);
            }
            ProvidableLocal local = ClipboardLocals.LocalClipboard;
            Clipboard clipboard = (Clipboard) CompositionLocalGetter.current(local, (CompositionLocalAccessor) composer);
            // Already wrapped: the content is shown without providing another wrapper.
            if (clipboard instanceof ClipboardHolder) {
                composer.startReplaceGroup(1031026485);
                CollectionUtils.invokeContent(composer, content, dirty);
                if (CollectionUtils.endGroupAndCheckTrace(composer, false)) {
                    ComposerTracer.traceEventEnd(-1678504266);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    CommonHelpers.registerRestart(scope, content, changed, 75);
                    return;
                }
                return;
            }
            CollectionUtils.switchReplaceGroup(composer, 1031055315, false);
            // A new holder is made on first composition or whenever the clipboard read from
            // LocalClipboard changes, so its delegate always matches the current clipboard.
            boolean clipboardChanged = composer.changed(clipboard);
            Object holder = composer.rememberedValue();
            if (clipboardChanged || holder == ComposerEmpty.EMPTY) {
                Preconditions.checkParameter(clipboard, 0);
                ClipboardHolder newHolder = new ClipboardHolder();
                holder = newHolder;
                newHolder.delegate = clipboard;
                // The volatile write orders the delegate store before the holder is remembered and
                // reachable from other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(holder);
            }
            // Content runs with LocalClipboard bound to the holder, so a nested FailSafeClipboard
            // takes the already-wrapped branch.
            ProvideUtils.provide(composer, local.provides(holder), content, (dirty << 3) & 0x70);
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventEnd(-1193429755);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        CommonHelpers.registerRestart(scope, content, changed, 76);
    }
}
