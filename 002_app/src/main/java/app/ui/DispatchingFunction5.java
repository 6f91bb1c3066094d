/*
 * Function0 that runs one of four small actions picked by kind, casting primary and secondary to
 * the types that branch needs. It computes a value from a request's styles and two inputs, packs
 * two flags into a bit mask stored in a MutableState, passes secondary to a holder's callback, or
 * hands a text classification and its Context to a shared handler. Every kind but 0 returns Unit.
 */
package app.ui;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DispatchingFunction5 implements ActionTask9, Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchingFunction5(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ValueComputer action = (ValueComputer) primary;
                ComputeRequest params = (ComputeRequest) secondary;
                StyleSet styles = ViewUtils2.getStyles(params).styles;
                // read for its side effect only; the value is not used
                params.firstInput.read();
                // The first input is read before the second, and the computed value is the result
                // of invoke.
                return action.compute(styles, params.secondInput.read());
            }
            case 1: {
                FlagSource source = (FlagSource) primary;
                MutableState state = (MutableState) secondary;
                int flags = 0;
                // Bit 1 stands for the first flag and bit 2 for the second, so only the second set
                // gives 2, both set give 3 and neither gives 0.
                if (source.isFirstFlagSet()) flags |= 1;
                if (source.isSecondFlagSet()) flags |= 2;
                FlagsValue result = new FlagsValue();
                result.flags = flags;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                state.setValue(result);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ObjectHolder3 holder = (ObjectHolder3) primary;
                Object item = secondary;
                ((CallbackHolder) holder).callback.invoke(item);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Context context = (Context) primary;
                TextClassification classification = (TextClassification) secondary;
                TextClassificationHandler.INSTANCE.handle(context, classification);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
