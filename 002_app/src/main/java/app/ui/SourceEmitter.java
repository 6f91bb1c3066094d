/*
 * Emitter tied to a state-flow source, with an acceptance check and reset.
 */
package app.ui;

public interface SourceEmitter extends Emitter, Oml {
    @Override
    Object emit(Object value, Continuation continuation);

    StateFlow2 getSource();

    boolean isAccepted(Object obj);

    void reset();
}
