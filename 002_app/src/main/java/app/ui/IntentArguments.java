/*
 * Holds a session key and wraps four suppliers in lazy holders. Two of the suppliers read the
 * intent, and two receive this object so they can build on the other fields.
 */
package app.ui;

import android.content.Intent;

public final class IntentArguments implements StringSource {
    public final LazyValue3 firstExtra;
    public final LazyValue3 firstLazy;
    public final LazyValue3 secondExtra;
    public final LazyValue3 secondLazy;
    public final SessionKey3 session;

    public IntentArguments(Intent intent, SessionKey3 sessionKey3) {
        this.session = sessionKey3;
        this.firstExtra = LazyFactory.unsafeLazy(new ErrorHandler(intent, 32));
        this.secondExtra = LazyFactory.unsafeLazy(new IntentExtraReader(intent, 16));
        // This object is passed only after the other fields are assigned, so a supplier that reads
        // them finds them set.
        this.firstLazy = LazyFactory.syncLazy(new SwitchableSupplier(this, 3));
        this.secondLazy = LazyFactory.syncLazy(new SwitchableSupplier(this, 2));
    }
}
