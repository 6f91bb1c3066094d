/*
 * Holds a FileStore, a navigator, a dispatcher, UpdateHolder callbacks and an onDone function in
 * final fields that are fixed at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionHolder4 {
    public final FileStore model;
    public final UpdateHolder callbacks;
    public final Dispatcher dispatcher;
    public final Function0 onDone;
    public final Navigator navigator;

    public ActionHolder4(FileStore model, Navigator navigator, Dispatcher dispatcher, UpdateHolder callbacks, Function0 onDone) {
        super();
        // Only model and onDone go through Preconditions null checks. The navigator, dispatcher
        // and callbacks are stored as given.
        Preconditions.requireNonNull(model);
        Preconditions.checkNotNull(onDone);
        this.model = model;
        this.callbacks = callbacks;
        this.dispatcher = dispatcher;
        this.onDone = onDone;
        this.navigator = navigator;
    }
}
