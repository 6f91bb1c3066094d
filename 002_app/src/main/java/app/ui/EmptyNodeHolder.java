/*
 * Final DelegatingTokenParser subclass that adds no members and inherits all of its behaviour.
 */
package app.ui;

public final class EmptyNodeHolder extends DelegatingTokenParser {
}
