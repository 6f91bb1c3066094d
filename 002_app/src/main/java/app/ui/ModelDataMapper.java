/*
 * Singleton function that wraps its argument in a ParsedModel. The argument is converted to a tree
 * model and paired with a caller context built from the same fixed prefix and id on every call,
 * while the superclass records the function as a reference to ParsedModel's constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ModelDataMapper extends FunctionRef
        implements Function1 {

    public static final ModelDataMapper INSTANCE = new ModelDataMapper();

    public ModelDataMapper() {
        super(1, ParsedModel.class, "<init>",
                "<init>(Lcom/facebook/graphql/modelutil/ModelData;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        TreeModel treeNode = LayoutInflaterUtils.toTreeModel(p0);

        String instancePrefix = "itas-android";
        int classId = 1197451804;
        CallerContext context = CollectionHelpers.newCallerContext(instancePrefix, classId);

        return new ParsedModel(context, treeNode);
    }
}
