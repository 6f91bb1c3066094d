/*
 * Empty abstract class with no members; subclasses inherit only Object's behavior.
 */
package app.ui;

public abstract class BareBase {
}
