/*
 * Native-backed hybrid model for a showcase card layout. It exposes a nested layout spec plus
 * column and row counts. The spec is built through TypeDispatcher.create and cast to HeroLayout,
 * and the counts are read by fixed field ids and returned as boxed Integers. Lookup by id and the
 * map form come from ShowcaseCardLayoutUtils, and the tree updater is seeded with that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class ReelsShowcaseCardLayout extends HybridMapModelBase implements ShowcaseCardLayout {
    public ReelsShowcaseCardLayout(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldById(int i) {
        return ShowcaseCardLayoutUtils.getField(this, i);
    }

    @Override
    public final HeroLayout getLayoutSpec() {
        return (HeroLayout) getOptionalTree(-1109722326, TypeDispatcher.create(237));
    }

    @Override
    public final Integer getColumnCount() {
        return getOptionalIntValueByHashCode(1371132351);
    }

    @Override
    public final Integer getRowCount() {
        return getOptionalIntValueByHashCode(-1532887371);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ShowcaseCardLayoutUtils.toJsonMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Recomputes the map instead of calling getFieldValues, but both use
        // ShowcaseCardLayoutUtils.toJsonMap.
        return ModelHelpers.newTreeUpdater(this, ShowcaseCardLayoutUtils.toJsonMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTShowcaseCardLayout";
    }
}
