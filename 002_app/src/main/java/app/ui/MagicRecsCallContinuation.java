/*
 * Resumes one of five suspend calls chosen by type. Each resume stores the incoming result, sets
 * the sign bit of label, and calls the target again with this object. The MagicWordRecsRowState
 * constructor fixes type 1. For the other types the caller passes type and picks the overload: the
 * three-argument form fills targetOrResult, which type 0 and every type outside 0 to 3 read. The
 * four-argument form fills receiver, which types 2 and 3 read.
 */
package app.ui;

import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.BufferingInterceptor;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;
import com.dalnera.gaming.gamehub.ui.RecentlyPlayedPageLoader;

import X._2cd;
import X._2cf;

public final class MagicRecsCallContinuation extends _2cd {
    public int spilledInt0;
    public int spilledInt1;
    public int spilledInt2;
    public int label;
    public Object receiver;
    public Object result;
    public Object spilledObject;
    public Object targetOrResult;
    public Object resultOrState;
    // Selects which of the merged suspend calls this continuation resumes.
    public final int type;

    public MagicRecsCallContinuation(MagicWordRecsRowState magicWordRecsRowState, _2cf continuation) {
        super(continuation);
        this.type = 1;
        this.resultOrState = magicWordRecsRowState;
    }

    public MagicRecsCallContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.type = i;
        this.targetOrResult = obj;
    }

    public MagicRecsCallContinuation(Object obj, _2cf continuation, int i, int i2) {
        super(continuation);
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Types 2 and 3 write result, and type 0 and the fallback write resultOrState. Type 1
        // writes targetOrResult. Each case therefore keeps the field that holds its own receiver
        // intact.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.resultOrState = obj;
                        this.label |= Integer.MIN_VALUE;
                        return ((SuspendableApi) this.targetOrResult).call(null, this, 0);
                    }
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return ((FlowConsumer) this.receiver).applyCoachResult(null, this);
                }
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((RecentlyPlayedPageLoader) this.receiver).loadPage(null, null, this, 0);
            }
            this.targetOrResult = obj;
            this.label |= Integer.MIN_VALUE;
            return ((MagicWordRecsRowState) this.resultOrState).loadRecs(0, this);
        }
        this.resultOrState = obj;
        this.label |= Integer.MIN_VALUE;
        return ((BufferingInterceptor) this.targetOrResult).intercept(null, this);
    }
}
