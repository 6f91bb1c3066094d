package app.ui;

/**
 * getState, isActive and isReady are separate queries; none is defined in terms of another here.
 */
public interface StateSource {
    SourceState getState();

    boolean isActive();

    boolean isReady();
}
