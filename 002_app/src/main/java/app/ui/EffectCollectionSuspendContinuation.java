/*
 * Resumes one of five suspended calls chosen by kind. Each branch stores the incoming result, sets
 * the sign bit of index, and calls its target again with this continuation. The typed constructors
 * set kind 4, 0 or 1 and place the target in cache, dep or third. The generic one puts it in
 * holder, which kinds 2 and 3 read.
 */
package app.ui;

import com.facebook.osagecollection.OSAgeCollectionManager;
import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDao;
import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;
import com.meta.hatch.ui.navigation.HatchToastHostKt$HatchToastHostOverlay$host$1$1;

public final class EffectCollectionSuspendContinuation extends ContinuationImpl3 {
    public int index;
    public long timestamp;
    public Object second;
    public Object fourth;
    public final int kind;
    public Object cache;
    public Object dep;
    public Object third;
    public Object holder;

    public EffectCollectionSuspendContinuation(SegmentCache value, Continuation t) {
        super(t);
        this.kind = 4;
        this.cache = value;
    }
    public EffectCollectionSuspendContinuation(OSAgeCollectionManager value, Continuation t) {
        super(t);
        this.kind = 0;
        this.dep = value;
    }
    public EffectCollectionSuspendContinuation(EffectCollectionDao value, Continuation t) {
        super(t);
        this.kind = 1;
        this.third = value;
    }
    /**
     * Every kind other than 2 and 3 reads a field this constructor leaves null, so it pairs with
     * those two kinds.
     */
    public EffectCollectionSuspendContinuation(Object value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        this.holder = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The default branch serves kind 4 and reads cache. Kinds 0 and 1 overwrite holder with
        // the result, which leaves their targets in dep and third intact.
        switch (this.kind) {
            default:
                this.fourth = result;
                this.index |= Integer.MIN_VALUE;
                return SegmentCache.refreshEntries(null, (SegmentCache) this.cache, this, 0L);
            case 3:
                this.dep = result;
                this.index |= Integer.MIN_VALUE;
                return ((HatchToastHostKt$HatchToastHostOverlay$host$1$1) this.holder).show(this, null, 0L);
            case 2:
                this.dep = result;
                this.index |= Integer.MIN_VALUE;
                return ((AnimatedParticleEffectState) this.holder).emit(this);
            case 1:
                this.holder = result;
                this.index |= Integer.MIN_VALUE;
                return EffectCollectionDao.load((EffectCollectionDao) this.third, null, null, this, 0L);
            case 0:
                this.holder = result;
                this.index |= Integer.MIN_VALUE;
                return ((OSAgeCollectionManager) this.dep).collect(this);
        }
    }
}
