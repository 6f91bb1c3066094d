/*
 * Subtype of Deactivatable that declares no members of its own.
 */
package app.ui;

public interface ExtendedDeactivatable extends Deactivatable {
}
