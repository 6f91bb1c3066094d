/*
 * Remembers one DragState per composition slot and returns that same instance on each
 * recomposition. On the first composition the holder gets a CompositionHook over the flag state
 * built from x and a clickable modifier that dispatches back to it. A disposer for the holder is
 * then remembered and rebuilt whenever the holder instance changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import redex.$StoreFenceHelper;

public abstract class RememberHolderKt {

    public static final SessionKey2 key = ScrollStateHelper.makeAnimState(321);

    public static final DragState rememberHolder(Composer composer, boolean x) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1064227837);
        }
        MutableState equalsNullable = ComposeUtils.rememberFlagState(composer, x);
        Object obj = composer.rememberedValue();
        Object obj2 = ComposerEmpty.Empty;
        // The hook captures only the first composition's flag state, because the holder is created
        // only while the slot is empty.
        if (obj == obj2) {
            CompositionHook hook = new CompositionHook(equalsNullable, 269);
            DragState created = new DragState();
            obj = created;
            created.hook = hook;
            created.modifier = ClickableModifierHelper.buildModifier(Modifier.Companion, new DispatchingLambda6(obj, 17));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).recordValue(obj);
        }
        DragState holder = (DragState) obj;
        boolean changed = composer.changedInstance(holder);
        Object disposer = composer.rememberedValue();
        if (LambdaFactory.changedValue(composer,
                changed || disposer == obj2 ? LambdaFactory.rememberDisposer(composer, holder, 18) : disposer,
                holder)) {
            ComposerTracing.traceEnd(-1746923778);
        }
        return holder;
    }
}
