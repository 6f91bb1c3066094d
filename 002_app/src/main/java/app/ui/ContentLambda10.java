/*
 * Wraps a call to SeekBarComposables.SeekBar in a two-argument function object. The constructor
 * captures a modifier, a repository, callbacks, a scale and three ints. invoke turns its two
 * arguments into a Composer and forwards everything it captured.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambda10 extends LambdaBase implements SuspendFunction2 {
    public final Function0 onPrimaryAction;
    public final int count;
    public final Function0 onSecondaryAction;
    public final Function1 onDismiss;
    public final Function0 onCancel;
    public final float scale;
    public final Modifier3 modifier;
    public final Function1 onSelect;
    public final Author3 repository;
    public final int index;
    public final int extra;

    /**
     * Parameter order differs from field order: the third Function0 is stored as onCancel, the
     * first Function1 as onDismiss and the second Function1 as onSelect.
     */
    public ContentLambda10(Modifier3 modifier, Author3 repository, Function0 function, Function0 function1, Function0 function2, Function1 function3, Function1 function4, float f, int i, int i1, int i2) {
        super(2);
        this.onPrimaryAction = function;
        this.count = i;
        this.onSecondaryAction = function1;
        this.onDismiss = function3;
        this.onCancel = function2;
        this.scale = f;
        this.modifier = modifier;
        this.onSelect = function4;
        this.repository = repository;
        this.index = i1;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = CollectionUtils4.toComposer(obj, obj2);
        Function0 function0 = this.onPrimaryAction;
        int i = this.count;
        Function0 function02 = this.onSecondaryAction;
        Function1 function1 = this.onDismiss;
        Function0 function03 = this.onCancel;
        float f = this.scale;
        Modifier3 modifier3 = this.modifier;
        Function1 function12 = this.onSelect;
        // Only index passes through spreadOddBits before it reaches SeekBar; count and extra go
        // through unchanged, and the call always returns Unit.
        SeekBarComposables.SeekBar(composer, modifier3, this.repository, function0, function02, function03, function1, function12, f, i, ChangedFlagsHelper.spreadOddBits(this.index), this.extra);
        return Unit.INSTANCE;
    }
}
