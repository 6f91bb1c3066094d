/*
 * Holds one DefaultComponentImpl, created once when the interface initializes.
 */
package app.ui;

public interface DefaultComponent {

    DefaultComponent instance = new DefaultComponentImpl();
}
