/*
 * Abstract class with no members, fields or behavior of its own.
 */
package app.ui;

public abstract class AbstractNoOp {
}
