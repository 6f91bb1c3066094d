/*
 * One lambda class serves four composables: caseIndex picks a plain button, a secondary plain
 * button, a pair row or a status icon, and the two Object fields are cast to what each case needs.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._3pX;
import X._6jZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayloadDispatchLambda extends _6jZ implements kpk {
    public final int caseIndex;
    public final Object payload;
    public final Object target;
    public final int padding;
    public final int flags;

    /**
     * Constructor order: obj is payload, i is padding, obj2 is target, i2 is flags and i3 is
     * caseIndex.
     */
    public PayloadDispatchLambda(Object obj, int i, Object obj2, int i2, int i3) {
        super(2);
        this.caseIndex = i3;
        this.payload = obj;
        this.target = obj2;
        this.padding = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int index = this.caseIndex;
        // caseIndex selects which composable receives the modifier and payload.
        if (index != 0) {
            if (index != 1) {
                _0VN composer = CollectionUtils4.toComposer(obj, i);
                if (index != 2) {
                    // Roles swap in this default case, which is any index other than 0, 1 or 2.
                    // Here payload must be an Integer code and target the modifier, while every
                    // other case uses payload as the modifier.
                    Integer code = (Integer) this.payload;
                    StatusIconKt.StatusIconForCode(composer, (_0JM) this.target, code, _3pX.A00(this.padding), this.flags);
                } else {
                    PairItem item = (PairItem) this.target;
                    ItemList15.PairRow(composer, (_0JM) this.payload, item, _3pX.A00(this.padding), this.flags);
                }
            } else {
                _0VN composer = CollectionUtils4.toComposer(obj, i);
                Function0 function = (Function0) this.target;
                SecondaryPlainButton.renderPlainButton(composer, (_0JM) this.payload, function, _3pX.A00(this.padding), this.flags);
            }
        } else {
            _0VN composer = CollectionUtils4.toComposer(obj, i);
            Function0 function = (Function0) this.target;
            // In every case padding goes through _3pX.A00, while flags is passed as is.
            PlainButton.renderPlainButton(composer, (_0JM) this.payload, function, _3pX.A00(this.padding), this.flags);
        }
        return Unit.INSTANCE;
    }
}
