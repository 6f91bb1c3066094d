/*
 * Mutable holder that adds one public int count to HolderBase.
 */
package app.ui;

public final class CountHolder5 extends HolderBase {
    public int count;
}
