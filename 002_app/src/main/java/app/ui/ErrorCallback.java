/*
 * Sends one failure to one of several handlers chosen by kind, first casting the untyped payloads
 * first and second to whatever that branch needs. Most branches check the throwable, then either
 * forward it (to an autofill binding or an optional error sink), log it, or turn it into a
 * callback message or a mapped result. Other branches ignore the throwable and only record a
 * performance marker point or schedule work, such as posting a suspend function to a Handler or
 * dispatching a function behind a shared flag. If kind and the payload types don't match, a
 * ClassCastException is thrown only when an error actually arrives.
 */
package app.ui;

import android.os.Handler;

import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;
import com.facebook.pushlite.model.PushInfraMetaData;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements ErrorHandler3 {

    public final Object first;

    public final Object second;

    /**
     * Chooses the branch in onError and so how first and second are cast. Values 0 to 7 each have
     * their own branch; any other value takes the default branch.
     */
    public final int kind;

    @NeverInline
    public ErrorCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            // Kind 0 ignores the error completely.
            case 0:
                break;
            case 1:
                Checks.checkParameter(th);
                ((AutofillBinding) this.first).onError(th);
                return;
            case 2: {
                Checks.checkParameter(th);
                th.getMessage();
                // Only second is read here; it supplies the logging context and session id
                // attached to the contact failure event.
                ContactFetchState contactFetchState = (ContactFetchState) this.second;
                PaymentsLoggingContext loggingContext = contactFetchState.loggingContext;
                String str = contactFetchState.sessionId;
                PaymentsEventLogger.logFailure(PaymentItemType.Contact, loggingContext, null, null, str, th.getMessage());
                return;
            }
            case 3: {
                // The throwable is not passed on. The function is run later on the Handler's
                // thread through a posted runnable.
                Handler handler = (Handler) this.first;
                SuspendFunction2 function = (SuspendFunction2) this.second;
                handler.post(new InvokeRunnable(function));
                return;
            }
            case 4: {
                BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) this.second;
                ((QuickPerformanceLogger) this.first).markerPoint(150418340, "social_proof_not_fetched");
                BarcelonaCustomInstallActivity.handleSocialProofFailure(activity);
                return;
            }
            case 5: {
                Checks.checkParameter(th);
                PushInfraCallback pushInfraCallback = (PushInfraCallback) this.second;
                // With no callback in second, control reaches break and the error is dropped.
                if (pushInfraCallback != null) {
                    PushInfraMetaData pushInfraMetaData = (PushInfraMetaData) this.first;
                    String message = th.getMessage();
                    // A Throwable's message may be null, so a fixed text is used to keep the
                    // callback's message argument non-null.
                    if (message == null) {
                        message = "Unknown error";
                    }
                    pushInfraCallback.onFailure(pushInfraMetaData, message);
                    return;
                }
                break;
            }
            case 6: {
                Checks.checkParameter(th);
                ResultSink resultSink = (ResultSink) this.second;
                // The transformed error is stored on the sink before dispatch, so the sink's
                // result field holds the same value that was dispatched.
                resultSink.result = ErrorMapper2.of((Throwable) ((ErrorTransform) this.first).apply(th));
                resultSink.dispatch(resultSink.result);
                return;
            }
            case 7: {
                AtomicBoolean flag = (AtomicBoolean) this.first;
                Function1 function = (Function1) this.second;
                // The function is dispatched only when the flag helper succeeds; otherwise this
                // error is ignored.
                if (CommonUtils.compareAndSetTrue(flag)) {
                    ActionDispatcher31.dispatch(new Function1Runnable(null, function));
                    return;
                }
                break;
            }
            default: {
                Checks.checkParameter(th);
                ErrorSink errorSink = (ErrorSink) this.second;
                // second is optional here, but first is always invoked with null arguments after
                // any sink notification.
                if (errorSink != null) {
                    errorSink.onError(th);
                }
                ((SuspendFunction2) this.first).invoke(null, null);
                break;
            }
        }
    }
}
