/*
 * A single-method interface that exposes a PlayerController through getProvider.
 */
package app.ui;

public interface ItemProvider {
    PlayerController getProvider();
}
