/*
 * Abstract BaseEventE subtype with no members; StringPair13 extends it.
 */
package app.ui;

public abstract class BaseStringPair extends BaseEventE {
}
