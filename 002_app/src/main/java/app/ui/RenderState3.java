/*
 * Mutable holder of public render-related fields: a descriptor, three snapshots, layout, hooks,
 * several lists and four int flag fields.
 */
package app.ui;

import java.util.List;

public final class RenderState3 implements Cloneable {
    public int flagsD;
    public StateSnapshot stateB;
    public ComponentDescriptor descriptor;
    public StateContainer state;
    public int flagsB;
    public MeasuredNode measured;
    public LayoutStateContext layoutContext;
    public List items;
    public Object tag;
    public ComposerList composers;
    public StateSnapshot stateC;
    public int flagsA;
    public List pending;
    public LayoutInfo layout;
    public StateSnapshot stateA;
    public RenderExtras extra;
    public int flagsC;
    public HookSet hooks;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
