/*
 * Declares a final presenter that adds nothing to its base class.
 */
package app.ui;

public final class EmptyPresenter extends BasePresenter {
}
