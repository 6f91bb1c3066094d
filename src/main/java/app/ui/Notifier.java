/*
 * Single no-argument trigger with no input and no return value.
 */
package app.ui;

public interface Notifier {
    void fire();
}
