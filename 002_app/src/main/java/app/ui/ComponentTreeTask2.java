/*
 * Each time it runs, calls A0Q on the ComponentTree it was given at construction.
 */
package app.ui;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeTask2 implements Runnable {
    public final ComponentTree componentTree;

    public ComponentTreeTask2(ComponentTree componentTree) {
        this.componentTree = componentTree;
    }

    @Override
    public final void run() {
        this.componentTree.A0Q();
    }
}
