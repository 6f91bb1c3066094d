/*
 * Runnable that clears the callback of a captured CallbackHolder, but only while the browser
 * controller still points at that same holder and token. Both fields are compared by identity
 * (==). A dispatcher scheduled before the controller moved to a new holder or token therefore does
 * nothing when it finally runs.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Runnable {

    public final HatchBrowserController controller;
    public final CallbackHolder holder;
    public final Object token;

    public CallbackDispatcher(CallbackHolder callbackHolder, HatchBrowserController hatchBrowserController, Object obj) {
        this.controller = hatchBrowserController;
        this.holder = callbackHolder;
        this.token = obj;
    }

    @Override
    public final void run() {
        HatchBrowserController browserController = this.controller;
        if (browserController.currentHolder == this.holder && browserController.currentToken == this.token) {
            CallbackHolder callbackHolder = this.holder;
            if (callbackHolder != null) {
                Function1 cb = callbackHolder.callback;
                if (cb != null) {
                    HashUtils3.clearCallback(cb);
                }
            }
        }
    }
}
