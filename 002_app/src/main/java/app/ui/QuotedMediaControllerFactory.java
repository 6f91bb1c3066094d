/*
 * Composable helper that keeps one VideoPlayerController in the composition for each session and
 * mediaId pair. It first fills omitted parameters from the defaults bitmask. It then reads the
 * Android context, user session and action-bar host from composition locals and wraps the ready
 * and finished callbacks in updated-state holders. The controller is built from the application
 * context and these values, and it is rebuilt only when the session or mediaId changes. The second
 * method is a shorthand that leaves out state, callbacks and index.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class QuotedMediaControllerFactory {
    public static final VideoPlayerController rememberVideoPlayerController(Composer composer, PlayerSurface surface,
            QuotedMediaConfig config, Integer initialState, String mediaId, Function0 onReady, Function0 onFinished, int index,
            int defaults) {
        Integer resolvedState = initialState;
        Function0 readyCallback = onReady;
        Function0 finishedCallback = onFinished;
        PlayerSurface resolvedSurface = surface;
        QuotedMediaConfig resolvedConfig = config;
        Preconditions.checkIndex(mediaId, 0);
        // Defaults bits: 2 surface, 4 index, 0x10 initial state, 0x20 config, 0x80 ready callback,
        // 0x100 finished callback.
        if ((defaults & 2) != 0) {
            resolvedSurface = DefaultPlayerSurface.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            index = 0;
        }
        if ((defaults & 0x10) != 0) {
            resolvedState = null;
        }
        if ((defaults & 0x20) != 0) {
            // 131071 sets every default bit of QuotedMediaConfig: all four flags false, autoPlay
            // and releaseOnDispose true.
            resolvedConfig = new QuotedMediaConfig(false, false, false, false, 131071);
        }
        if ((defaults & 0x80) != 0) {
            readyCallback = null;
        }
        if ((defaults & 0x100) != 0) {
            finishedCallback = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1361950393);
        }
        CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        Context context = (Context) CompositionLocalReader.read(contextLocal, RuntimeComposer.currentLocals(runtime));
        UserSession session = (UserSession) CompositionLocalReader.read(SessionLocal.LOCAL, RuntimeComposer.currentLocals(runtime));
        ActionBarConfigurable actionBar = (ActionBarConfigurable) CompositionLocalReader.read(MenuStateKey.LOCAL,
                RuntimeComposer.currentLocals(runtime));
        // The holders always carry the newest callbacks, so the lambdas built below call the
        // current ones even when the remembered controller is reused.
        MutableState readyState = UpdatedStates.rememberUpdatedState(composer, readyCallback);
        MutableState finishedState = UpdatedStates.rememberUpdatedState(composer, finishedCallback);
        // Only session and mediaId are keys. Once the controller is remembered, new surface,
        // config, state or index values do not reach it until one of these keys changes.
        boolean invalid = composer.changed(session) | composer.changed(mediaId);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptySlot.VALUE) {
            // The controller gets the application context, which outlives the context supplied by
            // the composition.
            Context applicationContext = context.getApplicationContext();
            Preconditions.checkNotNull(applicationContext);
            // An omitted callback yields a null lambda rather than an empty wrapper. The ready
            // lambda also captures index.
            StateIndexLambda readyLambda = readyCallback != null ? new StateIndexLambda(readyState, index, 3) : null;
            CallbackLambda finishedLambda = finishedCallback != null ? new CallbackLambda(finishedState, 49) : null;
            remembered = new VideoPlayerController(applicationContext, session, actionBar, resolvedSurface, resolvedConfig,
                    resolvedState, readyLambda, finishedLambda, index);
            composer.updateRememberedValue(remembered);
        }
        VideoPlayerController controller = (VideoPlayerController) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(1009677584);
        }
        return controller;
    }

    /**
     * Passes null for state and callbacks and 0 for index; the defaults bitmask is still applied
     * to the remaining arguments.
     */
    public static final VideoPlayerController rememberVideoPlayerControllerWithDefaults(Composer composer, PlayerSurface surface,
            QuotedMediaConfig config, String mediaId, int defaults) {
        return rememberVideoPlayerController(composer, surface, config, null, mediaId, null, null, 0, defaults);
    }
}
