/*
 * Binder that passes its target and the list given as the fourth argument to
 * TouchDelegateRemover.removeTouchDelegates.
 */
package app.ui;

import java.util.List;

import X.C4S;

public final class ListValuesBinder extends BaseBinder {
    public ListValuesBinder(BinderContext binderContext) {
        super(binderContext);
    }

    @Override
    public void bind(Object obj, Object obj2, Object obj3, Object obj4) {
        BinderTarget binderTarget = (BinderTarget) obj;
        List iterable = (List) obj4;
        C4S.A0Z(binderTarget);
        // A null list becomes EmptyList2.INSTANCE, so the remover is always handed a list.
        if (iterable == null) {
            iterable = EmptyList2.INSTANCE;
        }
        TouchDelegateRemover.removeTouchDelegates(binderTarget, iterable);
    }
}
