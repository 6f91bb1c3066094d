/*
 * View model holding three nullable state flows, each published twice: as a writable flow and as a
 * read-only alias of that same object, plus an emitter feeding a combined flow.
 */
package app.ui;

public final class StateHolder extends BaseViewModel {

    public final MutableValueFlow firstMutableState =
            StateFactory6.create(null);
    public final StateFlow2 firstState = firstMutableState;
    public final MutableValueFlow secondMutableState =
            StateFactory6.create(null);
    public final StateFlow2 secondState = secondMutableState;
    public final MutableValueFlow thirdMutableState =
            StateFactory6.create(null);
    public final StateFlow2 thirdState = thirdMutableState;

    public final SourceEmitter counter =
            EmitterFactory.create(Constants2.BUFFER_CAPACITY, 0, 0);

    /**
     * The combined flow is built on counter and starts at null.
     */
    public final SharedValueFlow combinedFlow = new CacheEntry4(null, counter);

}
