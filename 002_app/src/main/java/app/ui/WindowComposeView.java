/*
 * Hosts Compose content for a Window, rendering whatever composable contentState currently holds.
 * When predictive back is enabled on API 33 or later, attaching creates a back callback once and
 * registers it. Detaching unregisters the callback and clears the field, so the next attach builds
 * a new one.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import X._0VN;
import X.kpk;

import kotlin.jvm.functions.Function0;

public final class WindowComposeView extends ComposeHostView implements ParentView {
    public boolean shouldCreateCompositionOnAttachedToWindow;
    /**
     * Holds the composable that renderContent invokes; it is read on each render, so replacing its
     * value changes what is drawn.
     */
    public MutableState contentState;
    public CoroutineScopeHolder compositionContext;
    public Animator4 recomposer;
    public Window window;
    /**
     * Gates back-callback creation and registration in onAttachedToWindow; unregistration does not
     * check it.
     */
    public boolean predictiveBackEnabled;
    public Function0 callbackFactory;
    public Object backCallback;

    public WindowComposeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public Window getWindow() {
        return window;
    }

    @Override
    public void renderContent(_0VN c, int a) {
        c.EtO(576708319);
        int changed = a;
        // When bits 1 and 2 of a are both zero, ChangeTracker's flags for this view are OR-ed in.
        if ((a & 6) == 0) {
            changed = ChangeTracker.changedFlags(c, this) | a;
        }
        // Content is skipped only when the low two bits of changed equal 2 and c.CcS() is true; in
        // every other case the current contentState value is invoked.
        if (((changed & 3) != 2) || !c.CcS()) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.begin(-149617833);
            }
            ComposeUtils.invokeContent(c, (kpk) contentState.getValue(), 0);
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.end(-1805237045);
            }
        } else {
            c.Erx();
        }
        ScopeUpdate updateScope = c.AYy();
        if (updateScope != null) {
            // Stores a ContentBlock3 holding this view and the original a as the scope's restart
            // block.
            updateScope.restartBlock = new ContentBlock3(this, a, 2);
        }
    }

    @Override
    public void onAttachedToWindow() {
        int token = TraceTokens.startTrace(-1666904792);
        super.onAttachedToWindow();

        // The back callback is created once and registered on API 33+
        if (predictiveBackEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A callback is built only when none exists yet.
            if (backCallback == null) {
                // API 34 and later build the callback from recomposer, callbackFactory and
                // compositionContext; API 33 uses callbackFactory alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    backCallback = BackCallbacks.createBackCallback(recomposer, callbackFactory, compositionContext);
                } else {
                    backCallback = BackCallbackApi33.create(callbackFactory);
                }
            }
            BackCallbackApi33.register(backCallback, this);
        }

        TraceTokens.endTrace(-50200278, token);
    }

    @Override
    public void onDetachedFromWindow() {
        int token = TraceTokens.startTrace(469928463);
        super.onDetachedFromWindow();
        // Runs on API 33 and later whatever predictiveBackEnabled says, so backCallback may be
        // null at this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BackCallbackApi33.unregister(backCallback, this);
        }
        // Cleared on every detach, so the next attach creates a new callback.
        backCallback = null;
        TraceTokens.endTrace(2074209992, token);
    }
}
