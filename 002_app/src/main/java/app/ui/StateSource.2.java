package app.ui;

/**
 * isSelected and getPosition are primitives; the other state getters are boxed.
 */
public interface StateSource extends BaseValueSource {

    Boolean isEnabled();

    int getPosition();

    Boolean isLoading();

    Boolean isDismissed();

    boolean isSelected();

    Boolean isExpanded();
}
