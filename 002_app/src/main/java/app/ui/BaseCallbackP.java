/*
 * Abstract CallbackInterface base that declares no members of its own.
 */
package app.ui;

public abstract class BaseCallbackP implements CallbackInterface {
}
