/*
 * Resumes one of three suspended calls chosen by kind. The result goes to a separate field, index
 * gets its sign bit set, and the target held in seed, dep or second is called again with this
 * continuation. Each constructor fixes both the kind and the field that holds its target.
 */
package app.ui;

import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphDataSource;
import com.meta.hatch.api.HatchSession;

public final class FollowingGraphContinuation extends ContinuationImpl3 {
    public int index;
    public long timestamp;
    public Object third;
    public Object fourth;
    public Object sixth;
    public Object fifth;
    public boolean flag;
    public final int kind;
    public Object seed;
    public Object dep;
    public Object second;

    public FollowingGraphContinuation(FollowingGraphDataSource value, Continuation t) {
        super(t);
        this.kind = 1;
        this.dep = value;
    }
    public FollowingGraphContinuation(HatchSession value, Continuation t) {
        super(t);
        this.kind = 2;
        this.second = value;
    }
    public FollowingGraphContinuation(HatchSessionSyncer value, Continuation t) {
        super(t);
        this.kind = 0;
        this.seed = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 1 stores its result in second, which kind 2 uses for its target. Because kind is
        // final, one instance never mixes the two, and every branch keeps its target field
        // untouched.
        switch (this.kind) {
            case 0:
                this.fifth = result;
                this.index |= Integer.MIN_VALUE;
                return ((HatchSessionSyncer) this.seed).syncSession(null, this);
            case 1:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return FollowingGraphDataSource.loadPage((FollowingGraphDataSource) this.dep, null, null, null, this, false);
            default:
                this.third = result;
                this.index |= Integer.MIN_VALUE;
                return ((HatchSession) this.second).syncState(this);
        }
    }
}
