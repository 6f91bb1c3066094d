/*
 * Deferred two-argument call that renders through MuseFabComposables.renderMuseFab with arguments
 * captured at construction. The constructor stores typed values in Object fields. invoke turns its
 * two arguments into a composer, casts the fields back and forwards them together with the ints
 * and the enabled flag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredComposable extends LambdaBase implements SuspendFunction2 {
    public final int switchIndex;
    public final Object content;
    public final Object modifier;
    public final Object state;
    public final int flags;
    public final Object label;
    public final Object callback;
    public final boolean enabled;
    public final int width;
    public final int height;

    @NeverInline
    public DeferredComposable(Modifier3 modifier, NullableFloatHolder state, FeedStateHolder callback, Function0 content, Function1 label, int flags, int width, int height, int switchIndex, boolean enabled) {
        // Declares an arity of two, matching invoke(Object, Object).
        super(2);

        this.switchIndex = switchIndex;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
        this.label = label;
        this.callback = callback;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer paramComposer = CollectionUtils4.asComposer(obj, obj2);

        // These casts hold because each field was assigned from a constructor parameter of exactly
        // that type.
        Function0 content = (Function0) this.content;
        Modifier3 modifier = (Modifier3) this.modifier;
        NullableFloatHolder nullableFloatHolder = (NullableFloatHolder) this.state;
        int flags = this.flags;
        Function1 transform = (Function1) this.label;
        FeedStateHolder feedState = (FeedStateHolder) this.callback;
        boolean z4 = this.enabled;

        // Only width passes through spreadOddBits before reaching the renderer. height is
        // forwarded unchanged.
        int composableHistoryEnabled = TypesKt.spreadOddBits(width);
        MuseFabComposables.renderMuseFab(paramComposer, modifier, nullableFloatHolder, feedState, content, transform, flags, composableHistoryEnabled, height, z4);

        return Unit.INSTANCE;
    }
}
