/*
 * Declares an abstract class with an empty body and no members at all.
 */
package app.ui;

public abstract class AbstractInsertionRuleOne {
}
