/*
 * Single-argument callback whose behavior is chosen by an integer kind fixed at construction. It
 * either runs a DAO query, adds the argument to a collection, stores the argument into a holder,
 * or returns the stored target unchanged.
 */
package app.ui;

import com.meta.mdcore.persistence.database.MDCoreDao;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoCallback implements LambdaMarker, Function1 {
    public final int kind;
    public final Object target;

    @NeverInline
    public DaoCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kind 25 returns the query result. Kinds 26 and 27 reject a null argument and return
        // Unit. Every other kind ignores the argument.
        switch (this.kind) {
            case 25:
                return MDCoreDao.runQuery((MDCoreDao) this.target, (DaoContinuation) obj);
            case 26:
                NullChecks.checkNotNull(obj);
                ((AbstractCollection) this.target).add(obj);
                return unit;
            case 27:
                NullChecks.checkNotNull(obj);
                ((ValueHolder) this.target).value = obj;
                return unit;
            default:
                return this.target;
        }
    }
}
