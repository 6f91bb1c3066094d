/*
 * Props model over a native tree: a navigation target, layout, style, badge, media source and an
 * integer count, each read by hash key. Key dispatch and the exported field map are delegated to
 * GenericValueHelper, whose map also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class GenericValueProps extends HybridMapModelBase implements GenericValueProps2 {

    public GenericValueProps(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final NavigationTargetModel getNavigationTarget() {
        // The navigation target goes through SerializationHelpers.applyIndexedFunction with
        // TypeDispatcher.create(86) and key 1370139789, not a direct tree read, so the dispatcher
        // chooses how the value is built.
        return (NavigationTargetModel) SerializationHelpers.applyIndexedFunction(this, TypeDispatcher.create(86), 1370139789);
    }

    @Override
    public final Object getField(int i) {
        return GenericValueHelper.getField(this, i);
    }

    @Override
    public final LayoutModel getLayout() {
        return (LayoutModel) getTreeValueByHashCode(-35874225, LayoutModelImpl.class);
    }

    @Override
    public final StyleModel getStyle() {
        return (StyleModel) getTreeValueByHashCode(-1741204309, StyleModelImpl.class);
    }

    @Override
    public final BadgeModel6 getBadge() {
        // The badge is materialized as MonetizationComponent and cast to BadgeModel6.
        return (BadgeModel6) getTreeValueByHashCode(-1031464771, MonetizationComponent.class);
    }

    @Override
    public final int getValueCount() {
        // This returns a primitive int, so the value can never be null.
        return getIntValueByHashCode(1456337330);
    }

    @Override
    public final HeaderInfo getMediaSource() {
        // The media source is materialized as SectionHeaderComponent and returned through the
        // HeaderInfo interface.
        return (HeaderInfo) getTreeValueByHashCode(-1733192293, SectionHeaderComponent.class);
    }

    @Override
    public final Map getFieldValues() {
        return GenericValueHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, GenericValueHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTGenericValueProps";
    }
}
