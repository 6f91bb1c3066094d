/*
 * Root of a remote-view tree that holds a depth and a modifier, with its children kept by
 * SessionRef. copy rebuilds the node, and toString prints the modifier and then the children.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RemoteViewsRoot extends SessionRef {
    public int depth;
    public Modifier3 modifier;

    @Override
    public final RemoteElement copy() {
        int depth = this.depth;
        RemoteViewsRoot copy = new RemoteViewsRoot(depth);
        copy.depth = depth;
        copy.modifier = Modifier3.DEFAULT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        copy.modifier = this.modifier;
        List children = ((SessionRef) copy).children;
        List sourceChildren = super.children;
        // The new list is sized from the source children and is added to the copy's children only
        // after every child is built, so the source is iterated a single time.
        ArrayList copiedChildren = ListHelpers.newArrayListSizedFor(sourceChildren);
        Iterator iterator = sourceChildren.iterator();
        while (iterator.hasNext()) {
            SessionRef.copyNextInto(copiedChildren, iterator);
        }
        children.addAll(copiedChildren);
        return copy;
    }

    @Override
    public final Modifier3 getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier3 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RemoteViewsRoot(modifier=");
        builder = builder.append(this.modifier);
        return SessionRef.describeChildren(this, ", children=[\n", builder);
    }

    public RemoteViewsRoot(int depth) {
        super(depth);
    }
}
