/*
 * A shared single-argument function that builds a ProductModel from raw model data. It converts
 * the input to tree data, looks up a fixed schema key and passes both to the ProductModel
 * constructor. The constructor signature given to the superclass describes what this reference
 * points to.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SchemaModelCreator extends FunctionReferenceBase implements Function1 {
    public static final SchemaModelCreator INSTANCE = new SchemaModelCreator();

    public SchemaModelCreator() {
        super(1, ProductModel.class, "<init>", "<init>(Lcom/facebook/graphql/modelutil/ModelData;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ModelTreeData treeData = LayoutInflaterUtils.toTreeNode(obj);
        SchemaInfo schemaInfo = CollectionUtils4.getSchemaKey("ig4a-instagram-schema", 1828505932);
        return new ProductModel(schemaInfo, treeData);
    }
}
