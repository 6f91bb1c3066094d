/*
 * A two-argument lambda whose behaviour is chosen by kind. Kind 0 folds a modifier element into a
 * chain, kind 1 passes an index and a media holder to the content-capture manager, kinds 2 to 5
 * render a gradient from the stored color stops, and any other kind runs stored composable
 * content.
 */
package app.ui;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DelegatingLambda implements ActionTask9, TwoArgLambda {
    public final int kind;
    public final Object target;

    @NeverInline
    public DelegatingLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) this.target;
                Modifier3 modifier3 = (Modifier3) obj;
                Modifier3 element = (ModifierElement) obj2;
                // Composed elements are materialized before chaining
                if (element instanceof ComposedElement) {
                    Function3 function3 = ((ComposedElement) element).factory;
                    // The factory must take three arguments, and its arity is checked before it is
                    // called with the companion, the composer and 0.
                    ListChecks.checkFunctionArity(function3, 3);
                    element = ModifierChain.materialize(composer, (Modifier3) function3.invoke(Modifier3.Companion, composer, 0));
                }
                return modifier3.then(element);
            case 1:
                AndroidContentCaptureManager androidContentCaptureManager = (AndroidContentCaptureManager) this.target;
                int index = CollectionUtils4.toInt(obj);
                AndroidContentCaptureManager.A04(androidContentCaptureManager, (MediaHolder2) obj2, index);
                break;
            case 2:
                // Kinds 2 and 4 pass false as the last argument and kinds 3 and 5 pass true. The
                // second lambda argument is converted to a float.
                return GradientPainter.render((DrawScope4) obj, (ColorStop[]) this.target, CollectionUtils4.toFloat(obj2), false);
            case 3:
                return GradientPainter.render((DrawScope4) obj, (ColorStop[]) this.target, CollectionUtils4.toFloat(obj2), true);
            case 4:
                return GradientPainter.render((DrawScope4) obj, (ColorStop[]) this.target, CollectionUtils4.toFloat(obj2), false);
            case 5:
                return GradientPainter.render((DrawScope4) obj, (ColorStop[]) this.target, CollectionUtils4.toFloat(obj2), true);
            default:
                ComposableContent content = (ComposableContent) this.target;
                UiComposer composer2 = (UiComposer) obj;
                int changed = CollectionUtils4.toInt(obj2);
                // The content runs only when shouldExecute agrees; otherwise the composer skips
                // the group. The low two bits of changed are compared with 2, so changed 6 gives
                // bits 2 and intsDiffer receives equal values.
                if (CollectionUtils4.shouldExecute(composer2, changed, CollectionUtils4.intsDiffer(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2080417733);
                    }
                    content.Content(composer2, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-622793576);
                        break;
                    }
                } else {
                    composer2.skipGroup();
                    break;
                }
                break;
        }
        // Kind 1 and the default kind produce Unit.
        return Unit.INSTANCE;
    }
}
