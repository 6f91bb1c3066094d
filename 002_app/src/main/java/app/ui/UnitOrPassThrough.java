/*
 * A two-argument lambda whose result depends only on kind: 0 gives Unit, 13 gives null, and any
 * other kind returns the first argument unchanged.
 */
package app.ui;

import kotlin.Unit;

public final class UnitOrPassThrough implements ActionTask9, TwoArgLambda {
    public final int kind;

    public UnitOrPassThrough(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            if (this.kind != 13) {
                return obj;
            }
            return null;
        }
        return Unit.INSTANCE;
    }
}
