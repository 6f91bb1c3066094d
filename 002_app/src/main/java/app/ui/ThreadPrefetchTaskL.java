/*
 * Adds nothing to ModelBase4; its constructor only forwards both arguments.
 */
package app.ui;

public final class ThreadPrefetchTaskL extends ModelBase4 {
    public ThreadPrefetchTaskL(ComponentContext3 cc, TreeNode4 reader) {
        super(cc, reader);
    }
}
