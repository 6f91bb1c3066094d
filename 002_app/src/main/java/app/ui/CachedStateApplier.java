/*
 * Resolves the optional child model of an audio content model through the tree reader's per-class
 * cache. When that child exists, it builds ItasAndroidParams from another field and calls
 * ViewHelpers2.requireNonNullFromGraph on the child's tree, returning nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Applies the cached child model of an audio content model.
 */
public final class CachedStateApplier {
    public static final CachedStateApplier INSTANCE = new CachedStateApplier(0);

    public CachedStateApplier() {}

    public final void applyCachedState(UserSession userSession, AudioContentModel py) {
        PreconditionsHelper.requireNonNullValue(userSession);
        TreeReader fieldReader = py.tree;
        Class modelClass = py.getClass();

        // A cached NullSentinel means the child was already found absent; on a cache miss the
        // child is read, wrapped and cached, even when it is null.
        Object key = fieldReader.getCached(-343458613, modelClass);
        AudioContentChildModel childModel = null;
        if (key != null) {
            if (key == NullSentinel.VALUE) {
                key = null;
            }
        } else {
            TreeReader childReader = fieldReader.getOptionalChild(-343458613);
            if (childReader != null) {
                childModel = new AudioContentChildModel(null, childReader);
            }
            key = childModel;
            fieldReader.putCached(modelClass, childModel, -343458613);
        }

        TreeModel item12 = (TreeModel) key;
        if (item12 != null) {
            Lazy.get(319);
            TreeReader key2 = fieldReader.withFieldAt(1091638821);
            new ItasAndroidParams(key2);
            Lazy.get(319);
            ViewHelpers2.requireNonNullFromGraph(item12.tree, -1278167051);
        }
    }

    public CachedStateApplier(int unused) {}
}
