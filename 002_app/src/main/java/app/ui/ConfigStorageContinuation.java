/*
 * Suspended-call state shared by two functions: variant 0 resumes SyncSession.runSync and any
 * other variant resumes HeaderLoader.load, with target cast to the type that variant needs.
 */
package app.ui;

import com.dalnera.zero.headers.IGZeroHeadersStorage;

public final class ConfigStorageContinuation extends ContinuationImpl3 {
    /**
     * invokeSuspend writes only result and label, so label and savedObject keep whatever the
     * re-entered function last stored across a resumption.
     */
    public int label;
    public Object result;
    public Object savedObject;
    public final int variant;
    public final Object target;

    public ConfigStorageContinuation(Object obj, CoroutineContinuation completion, int i) {
        super(completion);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ((SyncSession) obj2).runSync(null, null, this);
            default:
                return HeaderLoader.load((IGZeroHeadersStorage) obj2, null, null, this);
        }
    }
}
