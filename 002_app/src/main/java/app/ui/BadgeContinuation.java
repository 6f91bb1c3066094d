/*
 * Resumable state for three suspending calls chosen by kind: 0 reloads a city badge, 1 resumes a
 * particle emit, any other value resumes pending disk writes. For kinds 1 and up, the generic
 * constructor's object sits in savedObject2 and the resumed value goes to savedObject1; kind 0
 * writes the resumed value into savedObject2 instead, since it keeps no owner.
 */
package app.ui;

import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.compose.ui.emitter.ParticleEmitState;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;

public final class BadgeContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public long savedLong1;
    public Object savedObject0;
    public Object savedObject1;
    public final int kind;
    public Object savedObject2;

    public BadgeContinuation(Object obj, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.savedObject2 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i != 0) {
            this.savedObject1 = obj;
            this.label |= Integer.MIN_VALUE;
            if (i != 1) {
                return DirectSQLiteDiskIO.runPendingWrites((DirectSQLiteDiskIO) this.savedObject2, this, 0);
            }
            return ((ParticleEmitState) this.savedObject2).emit(null, this, 0, 0);
        }
        this.savedObject2 = obj;
        this.label |= Integer.MIN_VALUE;
        return CityBadgeKt.loadCityBadge(null, this);
    }

    public BadgeContinuation(_2cf completion) {
        super(completion);
        this.kind = 0;
    }
}
