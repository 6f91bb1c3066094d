/*
 * Abstract class implementing CallbackInterface that declares no fields or methods of its own.
 */
package app.ui;

public abstract class AbstractFeedEvent implements CallbackInterface {
}
