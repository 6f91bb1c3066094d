/*
 * Holds a lazily created scope key, and pulls the binder context out of a render tree. If the tree
 * holds anything else, it throws an exception that names the type it found.
 */
package app.ui;

public abstract class GarvoriaContextUtils {

    public static final LazyValue3 garvoriaContextKey =
            LazyFactory.create(new ScopeKeyFactory(57));

    public static final BinderContext getGarvoriaContext(GarvoriaRenderTree tree) {

        Object context = tree.context;
        if (context instanceof BinderContext) {

            BinderContext garvoriaContext = (BinderContext) context;
            if (garvoriaContext != null) {
                return garvoriaContext;
            }
        }
        // A null context is reported as the text "null", since there is no class name to read.
        String typeName = context != null
                ? ComposeRenderHelpers.getClassName(context)
                : "null";
        throw LayoutInflaterUtils.createException(
                "Expected GarvoriaContext in Garvoria RenderTree but found ",
                typeName);
    }
}
