/*
 * Declares no fields or methods and, being abstract, cannot be instantiated directly.
 */
package app.ui;

public abstract class PlainBase {
}
