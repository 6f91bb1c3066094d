/*
 * Resumes one of four suspended calls, and for variant 1 runs the IapMutator state machine inline
 * instead of calling back into a method. Variants 0 and 3 read their target from second, which
 * only the four-argument constructor fills. Variants 1 and 2 read first, which only the
 * three-argument constructor fills. The resumed value is always stored in result before branching.
 */
package app.ui;

import X._2cd;
import X._2cf;
import X._3jz;

import androidx.compose.ui.text.font.AsyncTypefaceCache;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IapMutatorContinuation extends _2cd {
    public int label;
    public Object result;
    public boolean flag;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object first;
    public Object second;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        this.result = obj;
        switch (i) {
            case 0:
                this.label |= Integer.MIN_VALUE;
                return ((AsyncTypefaceCache) this.second).A00(null, this, null, false);
            case 1: {
                // The mutator's state machine runs inline here.
                int i1 = this.label |= Integer.MIN_VALUE;
                IapMutator iapMutator = (IapMutator) this.first;
                // Subtracting MIN_VALUE clears the top bit set just above. For example, a stored
                // label of 1 becomes 0x80000001 (-2147483647), and subtracting gives 1 again by
                // wrap-around.
                int i2 = i1 - Integer.MIN_VALUE;
                this.label = i2;
                // State 0 is the first entry and state 1 is a resumption; any other state throws
                // from CoroutineErrors.invalidState.
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CoroutineErrors.invalidState();
                    }
                    // On resumption obj must be a BindingResult, and flag is passed unchanged as
                    // the second argument to handleResponse.
                    boolean z = this.flag;
                    _3jz.A01(obj);
                    Object obj2 = IapMutator.handleResponse((BindingResult) obj, z);
                    _3jz.A01(obj2);
                    return obj2;
                }
                _3jz.A01(obj);
                // The finally block sets completed to true on any exit from the try, whether by
                // return or by exception.
                AtomicBoolean completed = new AtomicBoolean();
                try {
                    CallInputProvider provider = GraphQlCallInput.provider;
                    String str = iapMutator.inputValue;
                    // The key comes from the shared StringPool by index. Validation.checkString
                    // runs on the input value before it is written under that key.
                    String key = StringPool.get(467);
                    Validation.checkString(str);
                    CallInputParams params = provider.newParams();
                    CallInputParams.put(params, str, key);
                    // A newly created id, converted to a string, is added as a second entry under
                    // another pooled key.
                    CallInputParams.put(params, IdFactory.create().toString(), StringPool.get(40));
                    throw new NullPointerException("getPlatform");
                } finally {
                    completed.compareAndSet(false, true);
                }
            }
            case 2:
                this.label |= Integer.MIN_VALUE;
                return ((YourFeedsRepository) this.first).fetchFeeds(null, null, null, null, null, null, this, false);
            default:
                this.label |= Integer.MIN_VALUE;
                // Any variant above 2 and any negative one reaches this branch, casts second to
                // the orchestrator, and passes it to the static handleDeltas.
                return MDCoreDeltaHandlingOrchestrator.handleDeltas((MDCoreDeltaHandlingOrchestrator) this.second, null, null, this, null, false);
        }
    }

    public IapMutatorContinuation(Object obj, _2cf continuation, int i, int i2) {
        super(continuation);
        this.variant = i;
        this.second = obj;
    }

    public IapMutatorContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.variant = i;
        this.first = obj;
    }
}
