/*
 * Maps one argument to a result chosen by the kind code. Depending on the kind, it checks a
 * pointer event's bounds, emits Unit into an input, wraps a render model, checks a tree node's
 * saved state, or builds a new content animation.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagPredicate implements BinaryInvoker, Function1 {
    public final int kind;

    public FlagPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object a) {
        int i = this.kind;
        boolean z = false;
        // Kind 0 is true only when the event both has bounds and lies inside them.
        if (i == 0) {
            PointerEvent pointerEvent = (PointerEvent) a;
            if (pointerEvent.hasBounds && pointerEvent.inBounds) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (i == 1) {
            Input2 input = (Input2) a;
            PropertyKey key = PropertyKeys.defaultKey;
            Unit unit = Unit.INSTANCE;
            input.emit(key, unit);
            return unit;
        } else if (i == 2) {
            // Kind 2 ignores its argument and always returns Unit.
            return Unit.INSTANCE;
        } else {
            if (i == 3) {
                RenderModel model = (RenderModel) a;
                return new WrappedRenderModel(model);
            }
            // Every kind other than 0 to 3 and 6 builds a new ContentAnimation on each call and
            // never reads the argument. Enter and exit share the standard curve and the same
            // timing arguments.
            if (i != 6) {
                AnimationCurve curve = AnimationSpecs.standard;
                EnterAnimation enter = EnterAnimations.of(Goals.timedSpec(curve, 700, 0));
                ExitAnimation exit = ExitAnimations.of(curve, 700, 0);
                DefaultCounterFactory counterFactory = new DefaultCounterFactory(0);
                SizeAnimation sizeAnimation = new SizeAnimation(counterFactory, true);
                return new ContentAnimation(enter, exit, sizeAnimation, 0.0f);
            }
            TreeNode4 treeNode4 = (TreeNode4) a;
            Preconditions.requireNonNull(treeNode4);
            // Kind 6 requires a non-null node. It reads the field keyed by the given constant,
            // then tests that field's saved state.
            if (SavedStates.isSaved(treeNode4.withFieldAt(-1399807713))) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
    }
}
