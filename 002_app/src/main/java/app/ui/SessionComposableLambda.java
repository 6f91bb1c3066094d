/*
 * A three-argument composable lambda that calls MuseFabComposables.renderMuseLogo. It passes the
 * given content, a modifier resolved against composeState.value, and a Function0 built from
 * callback and userSession. invoke unpacks the modifier, composer and change flags, skips
 * rendering when the composer reports nothing to redo, and always returns Unit.
 */
package app.ui;

import X._0VN;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SessionComposableLambda extends LambdaBase implements Function3 {
    public final UserSession userSession;
    public final Function0 callback;
    public final BorderStyle2 content;
    public final ComposeState composeState;

    public SessionComposableLambda(BorderStyle2 content, ComposeState composeState, UserSession userSession, Function0 callback) {
        super(3);
        this.userSession = userSession;
        this.callback = callback;
        this.content = content;
        this.composeState = composeState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Modifier3 modifier = (Modifier3) o1;
        _0VN composer = (_0VN) o2;
        int changed = CollectionUtils4.asInt(o3);
        Preconditions.checkIndex(modifier, 0);
        // When the bits under mask 0x6 are zero, the caller passed no change state for the
        // modifier. That state is then derived from the composer before the skip check.
        if ((changed & 0x6) == 0) {
            changed |= HashUtils3.changedFlagFor(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskChanged(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-933681575);
            }

            // A new InboxTask is built and stored only when callback or userSession changed, or
            // nothing was stored yet (EmptyMarker19.EMPTY). Otherwise the stored instance is
            // reused, so the Function0 passed to renderMuseLogo stays the same across passes.
            boolean changedKeys = CollectionUtils4.changedWith(composer, callback, composer.ALk(userSession));
            Object rememberedKey = composer.EUR();
            if (changedKeys || rememberedKey == EmptyMarker19.EMPTY) {
                rememberedKey = new InboxTask(0, callback, userSession);
                composer.EzV(rememberedKey);
            }

            Modifier3 resolvedModifier = modifier.resolve(composeState.value);

            MuseFabComposables.renderMuseLogo(
                    composer,
                    resolvedModifier,
                    content,
                    (Function0) rememberedKey,
                    0
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-546592912);
            }
        } else {
            // With nothing to redo, rendering is skipped and composer.Erx() is called instead.
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
