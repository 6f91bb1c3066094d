/*
 * Memberless final CallbackInterface implementation; its instances carry no state.
 */
package app.ui;

public final class EmptyStateMarkerA implements CallbackInterface {
}
