/*
 * Declares an empty abstract base class carrying Kotlin's Deprecated annotation.
 */
package app.ui;

@kotlin.Deprecated
public abstract class DeprecatedAbstractBase {
}
