/*
 * Loads a preview of a quoted message into Compose state, skipping the fetch when a non-empty
 * cached preview is already marked as present. loadQuotePreview is a suspend function written
 * against the continuation protocol. Step 0 checks the cache, sets loadingState to true and calls
 * the repository's service. Step 1 is the resume after that call suspended. Both steps then store
 * a non-null result in quoteMessageState and clear loadingState. Ordinary exceptions from the
 * fetch are logged and swallowed. Cancellation and other throwables propagate, but loadingState is
 * reset first.
 */
package com.dalnera.barcelona.messaging.livechat.quotemessage.ui;

import X.CoroutineUtils;
import X.Logger;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.ImmutableList2;
import X.LoadContinuation;
import X.QuotePreviewResult;
import X.QuoteMessageRepository;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class QuoteMessagePreviewState {
    public MutableState loadingState;
    public MutableState quoteMessageState;
    public QuoteMessageRepository repository;
    public UserSession userSession;
    public String cachedPreviewText;
    public String quotedMessageId;
    public ImmutableList2 quoteContext;
    public boolean hasCachedPreview;

    public final Object loadQuotePreview(Continuation continuation) {
        try {
            // Resume the pending frame or start a new one
            LoadContinuation bd;
            // A frame is reused only if it has typeId 31 and the high bit of label set; that bit
            // is cleared here so label holds the real step number.
            if (continuation instanceof LoadContinuation && ((LoadContinuation) continuation).typeId == 31
                    && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                bd = (LoadContinuation) continuation;
                bd.label = bd.label - Integer.MIN_VALUE;
            } else {
                bd = new LoadContinuation(this, continuation, 31, 42);
            }
            // On resume this holds the value or failure delivered by the finished fetch;
            // throwOnFailure rethrows a failure before it is used.
            Object obj = bd.result;
            CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = bd.label;
            if (label == 0) {
                ResultUtils.throwOnFailure(obj);
                // The early return needs all three conditions, and it leaves loadingState
                // untouched; a null or empty cached text still triggers a fetch.
                if (this.hasCachedPreview && this.cachedPreviewText != null && this.cachedPreviewText.length() != 0) {
                    return Unit.INSTANCE;
                }
                CoroutineUtils.setBoolean(this.loadingState, true);
            } else if (label != 1) {
                // Only steps 0 and 1 exist, so any other label is an invalid resume.
                throw CoroutineUtils.illegalResumeException();
            }
            try {
                try {
                    if (label == 0) {
                        QuoteMessageRepository o = this.repository;
                        String s = this.quotedMessageId;
                        ImmutableList2 e = this.quoteContext;
                        // The label is set before the call so that, if fetchPreview suspends, the
                        // resume takes the else branch below instead of fetching again.
                        bd.label = 1;
                        obj = o.service.fetchPreview(s, e, bd);
                        // Returning the suspended marker hands control back to the caller while
                        // loadingState stays true until the resume.
                        if (obj == obj2) {
                            return obj2;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                    }
                    QuotePreviewResult preview = (QuotePreviewResult) obj;
                    // A null preview leaves whatever value quoteMessageState already held.
                    if (preview != null) {
                        this.quoteMessageState.setValue(preview);
                    }
                } catch (CancellationException e) {
                    // Cancellation must propagate
                    throw e;
                } catch (Exception e) {
                    // After logging, control falls through to clear loadingState and return Unit,
                    // so the caller sees a normal completion.
                    Logger.logError("QuoteMessagePreviewState", "Failed to fetch quote message preview", e);
                }
            } catch (Throwable t) {
                // Covers cancellation and non-Exception throwables, so the loading flag is not
                // left set when the fetch aborts.
                CoroutineUtils.setBoolean(this.loadingState, false);
                throw t;
            }
            CoroutineUtils.setBoolean(this.loadingState, false);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the cast to T is erased, so the original
     * exception leaves unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
