package app.ui;

/**
 * getState, isActive and isReady are separate queries; none is defined in terms of another here.
 *
 * isSelected and getPosition are primitives; the other state getters are boxed.
 */
public interface StateSource extends BaseValueSource {
    SourceState getState();

    boolean isActive();

    boolean isReady();

    Boolean isEnabled();

    int getPosition();

    Boolean isLoading();

    Boolean isDismissed();

    boolean isSelected();

    Boolean isExpanded();
}
