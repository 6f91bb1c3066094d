/*
 * Binder that sets its target's dynamic uniform values to EmptyList2.INSTANCE on every bind,
 * whatever else is passed.
 */
package app.ui;

import X.C4S;

public final class UniformValuesBinder extends BaseBinder {

    public UniformValuesBinder(BinderContext binderContext) {
        super(binderContext);
    }

    @Override
    public void bind(Object obj, Object obj2, Object obj3, Object obj4) {
        BinderTarget binderTarget = (BinderTarget) obj;
        // The second cast throws ClassCastException when the target is not also a
        // DynamicValuesTarget.
        C4S.A0Z(binderTarget);
        ((DynamicValuesTarget) binderTarget).setDynamicUniformValues(EmptyList2.INSTANCE);
    }
}
