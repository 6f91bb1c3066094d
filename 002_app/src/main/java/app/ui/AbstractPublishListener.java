/*
 * Abstract base class that implements CallbackInterface and adds no members of its own.
 */
package app.ui;

public abstract class AbstractPublishListener
implements CallbackInterface {
}
