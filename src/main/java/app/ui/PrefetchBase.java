/*
 * An abstract class with no members, adding no state or behaviour.
 */
package app.ui;

public abstract class PrefetchBase {
}
