/*
 * Empty abstract base type with no members, state or behaviour.
 */
package app.ui;

public abstract class AbstractBaseV {
}
