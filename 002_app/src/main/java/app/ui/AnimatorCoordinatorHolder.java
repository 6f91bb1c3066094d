/*
 * Mutable box for one AnimatorCoordinator, held in a public field that starts null.
 */
package app.ui;

public final class AnimatorCoordinatorHolder {

    public AnimatorCoordinator value;

}
