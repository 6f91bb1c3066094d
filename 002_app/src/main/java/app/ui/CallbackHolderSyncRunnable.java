/*
 * Runnable that passes its captured CallbackHolder18 to CallbackHolder18.dispatch each time it
 * runs.
 */
package app.ui;

final public class CallbackHolderSyncRunnable implements Runnable {

    public final CallbackHolder18 owner;

    public CallbackHolderSyncRunnable(CallbackHolder18 hc) {
        this.owner = hc;
    }

    @Override
    public void run() {
        CallbackHolder18.dispatch(this.owner);
    }
}
