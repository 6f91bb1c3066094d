/*
 * Captures the integrity prompt's flags, callbacks, message, delegate and context. On each
 * composition that is not skipped, it animates content in and out under an AnimationState4. Enter
 * and exit transitions are built fresh per call. The content itself is an IntegrityLambda stored
 * through the composer, so the captured values reach the UI only through that lambda.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.integrity.IntegrityDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntegrityComposable extends LambdaBase implements SuspendFunction2 {
    public final AnimationState4 animation;
    public final boolean showBanner;
    public final Function0 onClose;
    public final Function0 onAccept;
    public final boolean showSheet;
    public final Function0 onRetry;
    public final boolean showRetry;
    public final IntegrityDelegate delegate;
    public final String message;
    public final Context context;
    public final Function0 onDetails;

    /**
     * The three booleans come last (showBanner, showSheet, showRetry), and the four callbacks come
     * in the order close, accept, retry, details. Swapping two of the same type still compiles but
     * wires the wrong action.
     */
    public IntegrityComposable(Context context, AnimationState4 animationState4, IntegrityDelegate integrityDelegate, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z, boolean z2, boolean z3) {
        super(2);
        this.animation = animationState4;
        this.showBanner = z;
        this.onClose = function0;
        this.onAccept = function02;
        this.showSheet = z2;
        this.onRetry = function03;
        this.showRetry = z3;
        this.delegate = integrityDelegate;
        this.message = str;
        this.context = context;
        this.onDetails = function04;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // p1 carries the composer's change bits as an int. When CollectionUtils4.changed reports
        // nothing to redo, the else branch skips the whole group instead of rebuilding
        // transitions.
        int intValue = CollectionUtils4.toIntValue(p1);
        if (CollectionUtils4.changed(composer, intValue, HashUtils3.intKey(intValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1261485011);
            }
            AnimationState4 animationState4 = this.animation;
            // Enter and exit each pair a fade with a spec built from 0.0f, 3 and an offset of
            // (1.0f, 0.0f). Both are rebuilt on every call that is not skipped.
            StyleResult2 enter = PagingBuilder.fadeInSpec().build(PagingBuilder.tweenSpec(0.0f, 3, OffsetZero.offsetOf(1.0f, 0.0f)));
            ColorResult exit = PagingBuilder.fadeOutSpec().build(PagingBuilder.spec(0.0f, 3, OffsetZero.offsetOf(1.0f, 0.0f)));
            boolean z = this.showBanner;
            Function0 function0 = this.onClose;
            Function0 function02 = this.onAccept;
            boolean z2 = this.showSheet;
            Function0 function03 = this.onRetry;
            boolean z3 = this.showRetry;
            IntegrityDelegate integrityDelegate = this.delegate;
            String str = this.message;
            Context context = this.context;
            Function0 function04 = this.onDetails;
            // rememberComposableLambda stores the IntegrityLambda through the composer under a
            // fixed key, and that remembered block is what AnimatedContent.animate renders.
            AnimatedContent.animate(enter, exit, animationState4, composer,
                    ComposableLambdaFactory.rememberComposableLambda(composer,
                            new IntegrityLambda(context, integrityDelegate, str, function0, function02, function03, function04, z, z2, z3),
                            1864643215));
            // The end trace runs only when tracing is active, matching the begin call above.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1163939032);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
