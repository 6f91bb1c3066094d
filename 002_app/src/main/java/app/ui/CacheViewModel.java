/*
 * Creates two flow-backed emitters, one for state and one for events, from the same default
 * integer, and exposes each through an ObservableState field that refers to the same object.
 */
package app.ui;

import android.app.Application;

public final class CacheViewModel extends ApplicationViewModel {
    public final SourceEmitter mutableEvents;
    public final SourceEmitter mutableState;
    public final ObservableState state;
    public final ObservableState events;

    public CacheViewModel(Application app) {
        super(app);
        Preconditions.checkIndex(app, 0);
        Integer integer = IntConstants.DEFAULT;
        mutableState = FlowFactory.create(integer, 0, 0);
        this.state = mutableState;
        mutableEvents = FlowFactory.create(integer, 0, 0);
        this.events = mutableEvents;
    }
}
