/*
 * Holds the WebView of an HTML source editor and reads its text as a suspend call, resuming
 * through a label-driven continuation.
 */
package com.meta.hatch.ui.fileviewer;

import X.Continuation;
import X.ControllerContinuation;
import X.CoroutineSingletons;
import X.KotlinSupport;
import X.Logger;
import X.ReadEditorText;
import X.ResultChecks;
import X.TimeoutHelper;

import android.webkit.WebView;

public final class HtmlSourceEditorController {
    /**
     * When null, currentText returns null at once, without logging.
     */
    public WebView webView;

    public HtmlSourceEditorController() {}

    // Reads the editor's text from the WebView, giving up after one second.
    public final Object currentText(Continuation continuation) {
        ControllerContinuation state;
        int label;
        // The caller's continuation is reused only if it is this method's own (variant 7) and the
        // sign bit of its label marks a resumption; clearing the bit restores the real label.
        if (continuation instanceof ControllerContinuation && (state = (ControllerContinuation) continuation).variant == 7
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ControllerContinuation(this, continuation, 7);
        }
        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        if (i != 0) {
            if (i != 1) {
                throw KotlinSupport.resumeError();
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            WebView webView = this.webView;
            if (webView == null) {
                return null;
            }
            ReadEditorText readEditorText = new ReadEditorText(webView, this, null, 8);
            state.label = 1;
            // Label 1 is set before the call so a suspended read resumes in the label 1 branch;
            // withTimeoutOrNull yields null if 1000 ms pass first.
            obj = TimeoutHelper.withTimeoutOrNull(state, readEditorText, 1000L);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Null here means the read timed out or produced nothing; the warning is logged and null
        // is still returned.
        if (obj == null) {
            Logger.warn("HtmlSourceEditor", "currentText: editor read failed; keeping the delivered text");
        }
        return obj;
    }

    public HtmlSourceEditorController(int ignored) {}
}
