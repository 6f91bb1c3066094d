/*
 * Final subclass of EmptyBase that adds no members.
 */
package app.ui;

public final class EmptyNode extends EmptyBase {
}
