/*
 * Abstract base type with no members; subclasses inherit nothing from it.
 */
package app.ui;

public abstract class BaseRegistry {
}
