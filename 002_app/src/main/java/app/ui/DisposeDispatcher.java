/*
 * Runs one teardown action, chosen by kind, on a single target object, so one class can back many
 * disposal callbacks. The actions end animators, cancel jobs, reset UI state holders, close or
 * dismiss resources, clear references held by web view sessions, and pause a WebView. Each branch
 * casts target to the type it expects, so kind and target must be created as a matching pair.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.insights.organic.reel.ui.overview.ReelInsightsTranslationsScrollState;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Set;

import X.C4S;
import X._2bt;
import X._2ch;

public final class DisposeDispatcher implements Disposable2 {
  public final int kind;
  public final Object target;

  @NeverInline
  public DisposeDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void dispose() {
    switch (kind) {
      case 0: {
        // The animator is ended before the reference is cleared, so a second dispose finds null
        // and skips the end call.
        OffsetState state = ((AnimatedOffsetHolder) target).offsetState;
        Animator animator = state.animator;
        if (animator != null) {
          animator.end();
        }
        state.animator = null;
        return;
      }
      case 1:
        ((CommunityCardsTerminalPullState) target).reset();
        return;
      case 2: {
        ComposerSession3 composer = (ComposerSession3) target;
        // Cancels each job in results, then replaces the list with EmptyList2 so it no longer
        // holds them. Each pending item then gets its own launched effect with tag 59, followed by
        // one effect for the composer itself with tag 60.
        for (Cancellable7 job : (List<Cancellable7>) composer.results) {
          job.cancel(null);
        }
        composer.results = EmptyList2.INSTANCE;
        for (Object item : composer.pendingItems) {
          CoroutineScopeHolder scope = composer.context;
          ComposerEffectContinuation effect = new ComposerEffectContinuation(item, null, 59);
          CoroutineLauncher.launch(_2bt.A00, effect, scope, _2ch.DEFAULT);
        }
        CoroutineScopeHolder scope = composer.context;
        CollectionUtils4.launchSuspend(new ComposerEffectContinuation(composer, null, 60), scope);
        return;
      }
      case 3: {
        JobHolder holder = (JobHolder) target;
        // The cancel is guarded against null, and the job is then cleared, so a repeated dispose
        // skips the cancel.
        Cancellable7 job = holder.job;
        if (job != null) {
          job.cancel(null);
        }
        holder.job = null;
        return;
      }
      case 4: {
        TimerHolder timer = (TimerHolder) target;
        CollectionUtils4.setValue(timer.state, false);
        timer.running = false;
        return;
      }
      case 5:
        ((AdsWebViewFragment) target).listener = NoOpIndexListener.INSTANCE;
        return;
      case 6:
        CloseHelper.close(target);
        return;
      case 7: {
        ReelInsightsTranslationsScrollState state = (ReelInsightsTranslationsScrollState) target;
        MutableState progress = state.progressState;
        Boolean b = false;
        progress.setValue(b);
        state.finished = false;
        state.offsetState.setValue(b);
        state.targetState.setValue(null);
        return;
      }
      case 8:
        ((DialogHolder) target).dialog.dismiss();
        return;
      case 9:
        // Kind 9 skips a null target, while kind 6 passes target to CloseHelper.close as it is.
        if (target != null) {
          CloseHelper.close(target);
        }
        return;
      case 10: {
        HtmlSpacesWebViewSession session = (HtmlSpacesWebViewSession) target;
        session.jsBridge = null;
        session.pendingResult = null;
        session.listener = null;
        session.callback = null;
        session.url = null;
        return;
      }
      case 11: {
        MutableContextWrapper wrapper = (MutableContextWrapper) target;
        if (wrapper != null) {
          Context baseContext = wrapper.getBaseContext();
          // Rebinds the wrapper to the application context of its current base, dropping the
          // reference to that base; a null base context leaves a null base.
          wrapper.setBaseContext(baseContext != null ? baseContext.getApplicationContext() : null);
        }
        return;
      }
      case 12: {
        WebViewHelper helper = (WebViewHelper) target;
        Set keys = helper.handlers.keySet();
        C4S.A0J(keys);
        // Iterates a list copy of the key set rather than the live set.
        for (String key : (List<String>) ListUtils4.toList(keys)) {
          WebViewHelper.dispatchPending(helper, key);
        }
        CoroutineRunner.cancelChildren(null, helper.scope);
        helper.job = null;
        return;
      }
      case 13: {
        WebView view = (WebView) target;
        // The script calls the page function only if it exists, and the view is paused afterwards.
        view.evaluateJavascript("window.__fwaSpacesSetAudioPaused&&window.__fwaSpacesSetAudioPaused(true);", null);
        view.onPause();
        return;
      }
      default: {
        // Marks the state closed before cancelling child coroutines and dropping the job, callback
        // and view references.
        WebViewSessionState state = (WebViewSessionState) target;
        state.closed = true;
        CoroutineRunner.cancelChildren(null, state.scope);
        state.job = null;
        state.callback = null;
        state.view = null;
        return;
      }
    }
  }
}
