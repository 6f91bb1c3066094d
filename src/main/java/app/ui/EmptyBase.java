/*
 * Abstract base class that declares no members.
 */
package app.ui;

public abstract class EmptyBase {
}
