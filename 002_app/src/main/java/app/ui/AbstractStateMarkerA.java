/*
 * Memberless abstract base that marks its subclasses as CallbackInterface implementations.
 */
package app.ui;

public abstract class AbstractStateMarkerA implements CallbackInterface {
}
