/*
 * Concrete ExtrasHolder2 subclass that adds nothing beyond the inherited extras Bundle.
 */
package app.ui;

public final class ExtrasHolderTwo extends ExtrasHolder2 {
}
