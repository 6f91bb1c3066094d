/*
 * Wraps a delegate argument source and overrides a few indexes with fixed answers. Children at 77
 * and 38 are hidden, strings at 40 and 63 read as zero pixels, 36 reads as a fully transparent
 * colour, and list 62 is empty. String 46 is hidden only when suppressDefaults is set, and every
 * other read goes to the delegate.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SuppressingArguments extends BinderArguments {
    public final BinderArguments delegate;
    public final boolean suppressDefaults;

    /**
     * The cache argument becomes the delegate; out, source, node and depth go to the base
     * constructor.
     */
    public SuppressingArguments(BinderArguments out, BinderArguments source, BinderArguments cache, NodeHandler node, int depth, boolean suppressDefaults) {
        super(out, source, node, depth);
        this.suppressDefaults = suppressDefaults;
        this.delegate = cache;
    }

    @Override
    public float getFloat(int index, float defaultValue) {
        return this.delegate.getFloat(index, defaultValue);
    }

    @Override
    public BinderArguments getChild(int index) {
        if (!(index == 77 || index == 38)) {
            return this.delegate.getChild(index);
        }
        return null;
    }

    @Override
    public String getString(int index) {
        // Checked first, so with suppressDefaults false index 46 reaches the delegate.
        if (this.suppressDefaults && index == 46) {
            return null;
        }
        if (index == 40 || index == 63) {
            return "0px";
        }
        if (index == 36) {
            return "#00000000";
        }
        return this.delegate.getString(index);
    }

    @Override
    public List getList(int index) {
        if (index == 62) {
            // Returns the shared immutable empty list, which callers cannot add to.
            return Collections.EMPTY_LIST;
        }
        return this.delegate.getList(index);
    }

    @Override
    public boolean getBoolean(int index, boolean defaultValue) {
        return this.delegate.getBoolean(index, defaultValue);
    }
}
