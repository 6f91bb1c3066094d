/*
 * Kind 0 posts the captured callback to a Handler when CollectionUtils4.shouldPost accepts the
 * input, and returns null either way. Any other kind ignores the input and builds a SessionBinding
 * from two supplied values.
 */
package app.ui;

import android.os.Handler;

import java.util.function.Function;

import kotlin.jvm.functions.Function0;

public final class HandlerDispatcher implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public HandlerDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object a) {
        if (this.kind != 0) {
            // The supplier is produced before the store on every call, and both are created anew
            // each time apply runs.
            SwitchValueSupplier supplier = (SwitchValueSupplier) ((Function0) this.first).invoke();
            SectionStore feedStateStore = (SectionStore) CoreUtils.invokeFunction0(this.second);
            return new SessionBinding(feedStateStore, supplier);
        } else if (CollectionUtils4.shouldPost(a)) {
            ((Handler) this.first).post(new FunctionRunnable((Function0) this.second));
            return null;
        } else {
            return null;
        }
    }
}
