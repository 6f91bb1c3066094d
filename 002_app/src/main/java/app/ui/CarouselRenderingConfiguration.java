/*
 * Wraps a natively backed hybrid tree model that holds carousel settings, each read by a fixed
 * integer key: three counts, two flags, two strings and an optional list of ad link trees. Counts
 * and flags come back as boxed Integer and Boolean values, so callers must handle a null result
 * before unboxing. Generic field lookup and the field map come from CarouselConfigFields, and
 * createTreeUpdater seeds a tree updater from that map. Adding a field therefore means changing
 * those helpers as well as adding a getter.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAdLink;

import java.util.List;
import java.util.Map;

public final class CarouselRenderingConfiguration extends HybridMapModelBase implements CarouselConfig {
    public CarouselRenderingConfiguration(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getSlideCount() {
        return getOptionalIntValueByHashCode(1031501929);
    }

    @Override
    public final Integer getItemCount() {
        return getOptionalIntValueByHashCode(55068821);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        return CarouselConfigFields.getValue(this, hashCode);
    }

    @Override
    public final Boolean isCarouselEnabled() {
        return getOptionalBooleanValueByHashCode(1414078495);
    }

    @Override
    public final String getCarouselKind() {
        return getStringValueByHashCode(-798083199);
    }

    @Override
    public final Boolean isAutoPlay() {
        return getOptionalBooleanValueByHashCode(-531159741);
    }

    @Override
    public final List getAdLinks() {
        // Each list element is materialized as an ImmutablePandoAdLink tree.
        return getOptionalTreeListByHashCode(-1077736281, ImmutablePandoAdLink.class);
    }

    @Override
    public final String getLayoutName() {
        return getStringValueByHashCode(1635238684);
    }

    @Override
    public final Integer getPageCount() {
        return getOptionalIntValueByHashCode(2087420083);
    }

    @Override
    public final Map getFieldValues() {
        return CarouselConfigFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, CarouselConfigFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTCarouselRenderingConfiguration";
    }
}
