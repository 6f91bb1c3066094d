/*
 * Abstract CallbackSource base that declares nothing itself; every behaviour comes from
 * subclasses.
 */
package app.ui;

public abstract class BaseCallbackHolder implements CallbackSource {
}
