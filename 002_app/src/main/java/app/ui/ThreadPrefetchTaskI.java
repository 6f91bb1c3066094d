/*
 * Subclass of ModelBase4 that forwards the context and reader unchanged.
 */
package app.ui;

public final class ThreadPrefetchTaskI extends ModelBase4 {
    public ThreadPrefetchTaskI(ComponentContext3 cc, TreeNode4 reader) {
        super(cc, reader);
    }
}
