/*
 * Typed view over a native-backed hybrid map model for call-to-action settings. It exposes a retry
 * count, a maximum count and visible and dismissible flags, each read by hash-code key as a boxed
 * value. Indexed access and map access delegate to CtaInfoDictMapper, and createTreeUpdater starts
 * from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class CtaInfoDictTree
        extends HybridMapModelBase
        implements ScreenStateSource {

    public CtaInfoDictTree(HybridData data) {
        super(data);
    }

    /**
     * The result is boxed, so unboxing it without a null check throws whenever the getter yields
     * null.
     */
    @Override
    public final Integer getRetryCount() {
        return getOptionalIntValueByHashCode(-416596580);
    }

    @Override
    public final Boolean getIsVisible() {
        return getOptionalBooleanValueByHashCode(1353654329);
    }

    @Override
    public final Boolean getIsDismissible() {
        return getOptionalBooleanValueByHashCode(-1010554851);
    }

    @Override
    public final Object getFieldByIndex(int index) {
        return CtaInfoDictMapper.selectField(this, index);
    }

    @Override
    public final Integer getMaxCount() {
        return getOptionalIntValueByHashCode(-1921626163);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return CtaInfoDictMapper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTCTAInfoDict";
    }
}
