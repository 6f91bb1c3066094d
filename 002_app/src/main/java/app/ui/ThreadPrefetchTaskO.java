/*
 * Forwards its component context and reader to ModelBase4, nothing more.
 */
package app.ui;

public final class ThreadPrefetchTaskO extends ModelBase4 {
    public ThreadPrefetchTaskO(ComponentContext3 cc, TreeNode4 reader) {
        super(cc, reader);
    }
}
