/*
 * Property reference for surface on CreativeToolAction, exposed as a shared singleton; get casts
 * its argument and returns the action's rotation field.
 */
package app.ui;

public final class SurfacePropertyRef extends PropertyReference {
    public static final SurfacePropertyRef INSTANCE = new SurfacePropertyRef();

    public SurfacePropertyRef() {
        super(CreativeToolAction.class, "surface", "getSurface()Lcom/dalnera/creation/project/v1/creative_tools/CreativeToolSurface;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreativeToolAction) obj).rotation;
    }
}
