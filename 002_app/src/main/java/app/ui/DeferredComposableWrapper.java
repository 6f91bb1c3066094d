/*
 * Deferred two-argument call that renders one of two composables, chosen by switchIndex: a nonzero
 * value runs AnimatedContent.animate and zero runs IconComposer.render. The same seven Object
 * slots hold different kinds of values in each mode, so the constructor is untyped and invoke
 * casts per branch. flags goes through spreadOddBits in both branches, while extra is passed as
 * is.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeferredComposableWrapper extends LambdaBase implements SuspendFunction2 {
    public final int switchIndex;
    public final Object state;
    public final Object modifier;
    public final Object onClick;
    public final Object alignment;
    public final Object onChange;
    public final Object content;
    public final Object slot;
    public final int flags;
    public final int extra;

    /**
     * obj goes to alignment, obj2 to onChange, obj3 to state, obj4 to modifier, obj5 to onClick,
     * obj6 to content and obj7 to slot. i, i2 and i3 become flags, extra and switchIndex. The
     * objects must match the mode that i3 selects, or invoke throws ClassCastException.
     */
    public DeferredComposableWrapper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2, int i3) {
        super(2);

        this.switchIndex = i3;
        this.state = obj3;
        this.onClick = obj5;
        this.modifier = obj4;
        this.alignment = obj;
        this.onChange = obj2;
        this.content = obj6;
        this.slot = obj7;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.switchIndex != 0) {
            UiComposer paramComposer = CollectionUtils4.asComposer(obj, obj2);

            // In this mode the alignment slot holds an EnterEffect, onChange an ExitEffect,
            // content a SuspendFunction2 and slot a Function3.
            ViewConfig3 viewConfig = (ViewConfig3) this.state;
            Function1 onClick = (Function1) this.onClick;
            Modifier3 modifier = (Modifier3) this.modifier;
            EnterEffect enterEffect = (EnterEffect) this.alignment;
            ExitEffect exitEffect = (ExitEffect) this.onChange;
            SuspendFunction2 exit = (SuspendFunction2) this.content;
            Function3 function3 = (Function3) this.slot;
            int composableHistoryEnabled = TypesKt.spreadOddBits(flags);

            AnimatedContent.animate(enterEffect, exitEffect, viewConfig, paramComposer, modifier, onClick, exit, function3, composableHistoryEnabled, extra);
        } else {
            UiComposer paramComposer2 = CollectionUtils4.asComposer(obj, obj2);

            // In this mode the alignment slot holds an Alignment, content, onChange and onClick
            // hold Function1 values, and slot holds a QuadFunction.
            ViewConfig3 viewConfig2 = (ViewConfig3) this.state;
            Modifier3 modifier = (Modifier3) this.modifier;
            Function1 transform = (Function1) this.content;
            Alignment alignment = (Alignment) this.alignment;
            Function1 revocable = (Function1) this.onChange;
            Function1 oc = (Function1) this.onClick;
            QuadFunction quadIntFunction = (QuadFunction) this.slot;
            int composableHistoryEnabled = TypesKt.spreadOddBits(flags);

            IconComposer.render(viewConfig2, paramComposer2, alignment, modifier, transform, revocable, oc, quadIntFunction, composableHistoryEnabled, extra);
        }

        return Unit.INSTANCE;
    }
}
