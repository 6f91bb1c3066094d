/*
 * Exposes NoOpCallback5.INSTANCE as the single shared SharedInstance value.
 */
package app.ui;

public interface SharedInstance {

    SharedInstance instance = NoOpCallback5.INSTANCE;
}
