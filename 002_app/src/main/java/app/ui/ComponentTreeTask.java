/*
 * Immutable carrier for a Litho ComponentTree together with its descriptor, layout context, key,
 * width, height and flags; the component context is stored in the inherited pad field.
 */
package app.ui;

import com.facebook.litho.ComponentTree;

import redex.$StoreFenceHelper;

public final class ComponentTreeTask extends ComponentTreeTaskBase {
    public final String key;
    public final ComponentTree componentTree;
    public final ComponentDescriptor layoutSpec;
    public final int height;
    public final int width;
    public final int flags;
    public final LayoutContext layoutContext;

    public ComponentTreeTask(ComponentDescriptor componentDescriptor, ComponentTree componentTree, LayoutContext layoutContext, ComponentContext componentContext, String key, int width, int height, int flags) {
        this.componentTree = componentTree;
        pad = componentContext;
        // The volatile write orders the componentTree and pad stores before it under the Java
        // memory model; moving assignments across it changes which stores it orders.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.width = width;
        this.layoutSpec = componentDescriptor;
        this.layoutContext = layoutContext;
        this.height = height;
        this.flags = flags;
        this.key = key;
    }
}
