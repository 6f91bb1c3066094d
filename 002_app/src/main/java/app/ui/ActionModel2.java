/*
 * Exposes a GraphQLData tree as ActionInterface. Nested objects are wrapped lazily and cached on
 * the tree, while the string and int fields are read again on every call. getSubAction and
 * getNestedList follow one pattern: check the cache for this class, and on a miss build a wrapper
 * model and store it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionModel2 extends PluginDataWrapper implements ActionInterface {
    public ActionModel2(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    @Override
    public ActionDetail getSubAction() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // A cached CachedNull marks a field already read as absent.
        Object o = innerData.getCachedValue(-450004177, c);
        ActionDetailModel model = null;
        if (o != null) {
            if (o == CachedNull.INSTANCE) {
                o = null;
            }
        } else {
            GraphQLData data = innerData.getTreeValue(-450004177);
            if (data != null) {
                model = new ActionDetailModel(data);
            }
            o = model;
            innerData.setCachedValue(c, model, -450004177);
        }
        return (ActionDetailModel) o;
    }

    @Override
    public String getText() {
        return CoreUtils.readStringSecond(this.innerData);
    }

    @Override
    public LabelListHolder getNestedList() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // A cached CachedNull marks a field already read as absent.
        Object o = innerData.getCachedValue(1854819208, c);
        ItemListModel5 model = null;
        if (o != null) {
            if (o == CachedNull.INSTANCE) {
                o = null;
            }
        } else {
            GraphQLData data = innerData.getTreeValue(1854819208);
            if (data != null) {
                model = new ItemListModel5(data);
            }
            o = model;
            innerData.setCachedValue(c, model, 1854819208);
        }
        return (ItemListModel5) o;
    }

    @Override
    public boolean hasType() {
        return this.innerData.hasFieldValue(3575610);
    }

    @Override
    public int getType() {
        return this.innerData.getIntValue(3575610);
    }
}
