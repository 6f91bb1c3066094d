/*
 * Computes an Integer size for a request source and exposes layout parameters.
 */
package app.ui;

public interface LayoutCalculator {
    Integer computeSize(RequestSource requestSource);

    LayoutParamsInfo getLayoutParams();
}
