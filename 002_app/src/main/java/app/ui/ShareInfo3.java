/*
 * Wraps a natively backed share-info record made of many optional boolean flags, a few scalar and
 * tree fields, and three TreeItem children. The flags, level, code, share target and banner style
 * are read from the tree on every call. The three TreeItem fields work differently: resolveTree
 * reads each as a ListItemTree child and converts it with TreeItem.factory using the given
 * context. Their getters return only the stored field, so they are null until resolveTree runs.
 * ShareInfoSupport supplies the key lookup and both field maps.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ShareInfo3 extends HybridModelBase implements LinkTarget {
    /**
     * Set only by resolveTree; null before it runs or when the tree lacks this child.
     */
    public TreeItem primaryInfo;
    public TreeItem secondaryInfo;
    public TreeItem tertiaryInfo;

    public ShareInfo3(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getFlagA() {
        // Returned as a boxed Boolean, so unboxing without a null check throws if the getter
        // yields null.
        return getOptionalBooleanValueByHashCode(686352713);
    }

    @Override
    public final Boolean getFlagB() {
        return getOptionalBooleanValueByHashCode(78576232);
    }

    @Override
    public final ShareTarget getShareTarget() {
        // The share target is built through a LazyTreeFactory rather than a class lookup, and is
        // not cached.
        return
                (ShareTarget) getTreeValueByFactory(1627211605, new LazyTreeFactory(20));
    }

    @Override
    public final Boolean getFlagC() {
        return getOptionalBooleanValueByHashCode(-1811049390);
    }

    @Override
    public final Boolean getFlagD() {
        return getOptionalBooleanValueByHashCode(-1294833502);
    }

    @Override
    public final Boolean getFlagE() {
        return getOptionalBooleanValueByHashCode(-1669173921);
    }

    @Override
    public final Boolean getFlagF() {
        return getOptionalBooleanValueByHashCode(52469437);
    }

    @Override
    public final Object getValueByKey(int index) {
        return ShareInfoSupport.getValueByKey(this, index);
    }

    @Override
    public final Boolean getFlagG() {
        return getOptionalBooleanValueByHashCode(-847396760);
    }

    @Override
    public final Boolean getFlagH() {
        return getOptionalBooleanValueByHashCode(537487417);
    }

    /**
     * Does not read the tree; a value exists only after resolveTree, unlike getters in other
     * models here that fall back to the tree.
     */
    @Override
    public final TreeItem getPrimaryInfo() {
        return this.primaryInfo;
    }

    @Override
    public final Boolean getFlagI() {
        return getOptionalBooleanValueByHashCode(363041910);
    }

    @Override
    public final Integer getLevelValue() {
        return getOptionalIntValueByHashCode(984746124);
    }

    @Override
    public final TreeItem getSecondaryInfo() {
        return this.secondaryInfo;
    }

    @Override
    public final String getCodeValue() {
        return getStringValueByHashCode(-2049598786);
    }

    @Override
    public final BannerStyle2 getBannerStyle() {
        return (BannerStyle2) getTreeValueByFactory(-1057215812, new ItemFilter2(57));
    }

    @Override
    public final TreeItem getTertiaryInfo() {
        return this.tertiaryInfo;
    }

    @Override
    public final Boolean getFlagJ() {
        return getOptionalBooleanValueByHashCode(1270329126);
    }

    @Override
    public final Boolean getFlagK() {
        return getOptionalBooleanValueByHashCode(1017849186);
    }

    @Override
    public final Boolean getFlagL() {
        return getOptionalBooleanValueByHashCode(-1153560597);
    }

    @Override
    public final void resolveTree(AdSyncHelper ctx) {
        Preconditions.checkIndex(ctx, 0);
        // Each of the three children is read and converted independently, so one absent child
        // leaves only its own field null.
        ListItemTree primaryTree = (ListItemTree) this.getTreeValueByHashCode(1614499173, ListItemTree.class);
        TreeItem primary = null;
        if (primaryTree != null) {
            primary = TreeItem.factory.create(ctx, primaryTree);
        }

        // Each field is overwritten on every call, so a child that disappears from the tree clears
        // the earlier converted value.
        this.primaryInfo = primary;

        ListItemTree secondaryTree =
                (ListItemTree) this.getTreeValueByHashCode(1226924311, ListItemTree.class);
        TreeItem secondary = null;
        if (secondaryTree != null) {
            secondary = TreeItem.factory.create(ctx, secondaryTree);
        }

        this.secondaryInfo = secondary;

        ListItemTree tertiaryTree =
                (ListItemTree) this.getTreeValueByHashCode(-1962612851, ListItemTree.class);
        TreeItem tertiary = null;
        if (tertiaryTree != null) {
            tertiary = TreeItem.factory.create(ctx, tertiaryTree);
        }

        this.tertiaryInfo = tertiary;
    }

    @Override
    public final Map buildFieldMap(TraversalOptions options) {
        return ShareInfoSupport.buildFieldMap(options, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions options) {
        Preconditions.requireNonNull(options);
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        Map fieldMap = ShareInfoSupport.buildFieldMap(options, this);
        updater = new TreeUpdaterJNI(fieldMap, this);
        return updater;
    }

    @Override
    public final String getTypeName() {
        return "XDTShareInfo";
    }
}
