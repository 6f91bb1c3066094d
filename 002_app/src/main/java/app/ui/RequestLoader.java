/*
 * A final, concrete ModelBase built from a loader context and tree cache, adding no behavior.
 */
package app.ui;

public final class RequestLoader extends ModelBase {
    public RequestLoader(LoaderContext loaderContext, TreeCache treeCache) {
        super(loaderContext, treeCache);
    }
}
