/*
 * Concrete ExtrasHolder2 subclass that only inherits the mutable extras Bundle field.
 */
package app.ui;

public final class ExtrasHolderThree extends ExtrasHolder2 {
}
