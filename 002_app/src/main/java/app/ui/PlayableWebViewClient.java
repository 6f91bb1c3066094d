/*
 * Drives a playable ad's web view through load outcomes, writing state onto the shared
 * PlayableAdHost. A main-frame error ends the user flow as failed, logs one PLAYABLE_LOAD_ENDED
 * funnel event with error details and sets hasError. A page finish always fills the progress bar.
 * Without an error, it injects the JavaScript bridge, shows the web view, hides the progress bar,
 * fades the loading container, logs the load_ended step and logs the funnel event. The host's
 * funnelEventLogged flag is shared by both paths, so the funnel event is logged at most once per
 * host while that flag stays set.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dalnera.barcelona.R;
import com.dalnera.neko.playables.activity.PlayableAdWebView;
import com.dalnera.neko.playables.activity.PlayableProgressBar;

import org.json.JSONObject;

public final class PlayableWebViewClient extends BaseWebViewClient {
    /**
     * Set by any main-frame received error and never cleared in this class, so a later page finish
     * skips the bridge script, the reveal and the load_ended step.
     */
    public boolean hasError;
    public final PlayableAdHost host;

    public PlayableWebViewClient(PlayableAdHost host) {
        this.host = host;
    }

    @Override
    public final void handleReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The view, request and error must all be non-null, and they are checked before anything
        // else runs.
        Intrinsics.checkNotNull(view);
        ArgumentChecks.checkNotNullArguments(request, 1, error);
        // Subframe errors go only to the superclass. They skip logging and leave hasError unset.
        if (!request.isForMainFrame()) {
            super.handleReceivedError(view, request, error);
            return;
        }
        PlayableAdHost host = this.host;
        PlayableAdUserFlowLogger logger = host.userFlowLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playableAdUserFlowLogger");
            throw ThrowHelper.createAndThrow();
        }
        // A flowInstanceId of 0 means no flow is active. Resetting it to 0 after the failure stops
        // a second error from ending the flow again.
        if (logger.flowInstanceId != 0L) {
            ValuePair messagePair = ComposerUtils.pairOf("error_message", error.getDescription());
            // The web view's own error code and description travel to the flow logger as a JSON
            // string.
            java.util.Map extras = MapBuilders.mapOf("error_code", error.getErrorCode(), messagePair);
            if (logger.flowInstanceId != 0L) {
                JSONObject object = new JSONObject(extras);
                logger.flowLogger.flowEndFail(logger.flowInstanceId, "error_webview", object.toString());
                logger.flowInstanceId = 0L;
            }
        }
        super.handleReceivedError(view, request, error);
        // The flag is set before the event is built, so a null event from createEvent still counts
        // as logged.
        if (!host.funnelEventLogged) {
            host.funnelEventLogged = true;
            FunnelEventUsl funnelEventUsl = host.funnelEventUsl;
            if (funnelEventUsl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("funnelEventUsl");
                throw ThrowHelper.createAndThrow();
            }
            FunnelEventSession session = host.funnelEventUslSession;
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("funnelEventUslSession");
                throw ThrowHelper.createAndThrow();
            }
            String className = WebErrorUtils.getClassName(error);
            String obj = error.getDescription().toString();
            session.endTime = ContextUtils.getCurrentTime();
            FunnelEvent createEvent = FunnelEventUsl.createEvent(FunnelEventType.PLAYABLE_LOAD_ENDED, session, funnelEventUsl);
            if (createEvent != null) {
                // The funnel event's error_code comes from ResultFactory.defaultErrorCode(), not
                // from the web view error. The error's class name and description fill the domain
                // and message fields.
                createEvent.putInt("error_code", ResultFactory.defaultErrorCode());
                createEvent.putString("error_domain", className);
                createEvent.putString("error_message", obj);
                createEvent.logEvent();
            }
        }
        this.hasError = true;
    }

    @Override
    public final void handlePageFinished(WebView view, String url) {
        // The view is validated before the superclass handles the finish. The result later drives
        // pageReady and funnelEventLogged.
        boolean validateView = ComposerUtils.validateView(view, url);
        super.handlePageFinished(view, url);
        PlayableAdHost playableAdHost = this.host;
        PlayableProgressBar playableProgressBar = playableAdHost.progressBar;
        if (playableProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playableProgressBar");
            throw ThrowHelper.createAndThrow();
        }
        // Progress reaches 100 even when the load failed, before the hasError early return.
        playableProgressBar.updateProgress(100);
        if (this.hasError) {
            return;
        }
        // The script defines FbPlayableAd, whose methods forward to SecureFbPlayableAd. onCTAClick
        // also passes whether the triggering event is trusted.
        view.evaluateJavascript("javascript:FbPlayableAd = {onCTAClick() {var isTrusted = Boolean(event && event.isTrusted);SecureFbPlayableAd.onCTAClick(isTrusted);},initializeLogging(endpoint_url) {SecureFbPlayableAd.initializeLogging(endpoint_url);},logGameLoad() {SecureFbPlayableAd.logGameLoad();},logButtonClick(name, x, y) {SecureFbPlayableAd.logButtonClick(name, x, y);},logLevelComplete(level_name) {SecureFbPlayableAd.logLevelComplete(level_name);},logEndCardShowUp() {SecureFbPlayableAd.logEndCardShowUp();},};", null);
        PlayableAdWebView playableAdWebView = playableAdHost.adWebView;
        if (playableAdWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playableAdWebView");
            throw ThrowHelper.createAndThrow();
        }
        ViewVisibilityHelper.showView(playableAdWebView, 1976064966);
        PlayableProgressBar playableProgressBar2 = playableAdHost.progressBar;
        if (playableProgressBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playableProgressBar");
            throw ThrowHelper.createAndThrow();
        }
        ViewVisibilityHelper.hideView(playableProgressBar2, 1231984324);
        playableAdHost.progress = 100;
        View mView = playableAdHost.mView;
        // Without a root view the fade is skipped, but the rest of the finish steps still run.
        if (mView != null) {
            RelativeLayout layout = (RelativeLayout) mView.requireViewById(R.id.playable_loading_container);
            ViewPropertyAnimator animate = layout.animate();
            if (animate != null) {
                ViewPropertyAnimator alpha = animate.alpha(0.0f);
                if (alpha != null) {
                    ViewPropertyAnimator duration = alpha.setDuration(500L);
                    if (duration != null) {
                        // The end action runs once the container has faded to alpha 0 over 500 ms.
                        duration.withEndAction(new LoadingFadeEndAction(layout, playableAdHost));
                    }
                }
            }
        }
        playableAdHost.pageReady = validateView;
        PlayableAdUserFlowLogger playableAdUserFlowLogger = playableAdHost.userFlowLogger;
        if (playableAdUserFlowLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playableAdUserFlowLogger");
            throw ThrowHelper.createAndThrow();
        }
        playableAdUserFlowLogger.logStep("load_ended");
        // An earlier error path has already logged the funnel event, so it is not logged twice.
        if (playableAdHost.funnelEventLogged) {
            return;
        }
        // The flag takes the validation result, so when validation fails the event is logged now
        // and a later finish can log it again.
        playableAdHost.funnelEventLogged = validateView;
        FunnelEventUsl funnelEventUsl = playableAdHost.funnelEventUsl;
        if (funnelEventUsl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("funnelEventUsl");
            throw ThrowHelper.createAndThrow();
        }
        FunnelEventSession session = playableAdHost.funnelEventUslSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("funnelEventUslSession");
            throw ThrowHelper.createAndThrow();
        }
        session.endTime = ContextUtils.getCurrentTime();
        FunnelEvent createEvent = FunnelEventUsl.createEvent(FunnelEventType.PLAYABLE_LOAD_ENDED, session, funnelEventUsl);
        if (createEvent != null) {
            createEvent.logEvent();
        }
    }
}
