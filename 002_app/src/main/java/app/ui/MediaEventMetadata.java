/*
 * Read-only view over a natively backed event metadata record. Scalar fields are read from the
 * hybrid map by fixed integer keys, using separate accessors for optional int, optional boolean,
 * required int and several string readers. The location is a nested subtree exposed as a
 * MediaEventLocation. Per-field lookup, the full map and the tree updater all go through
 * MediaEventMetadataUtil.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaEventMetadata extends HybridMapModelBase implements MediaEventMetadataIntf {

    public MediaEventMetadata(HybridData nativeRef) {
        super(nativeRef);
    }

    @Override
    public final Integer getEventIndex() {
        // Boxed Integer, so a missing index can surface as null, unlike getStartOffset below.
        return getOptionalIntValueByHashCode(1725551537);
    }

    @Override
    public final String getEventTitle() {
        return readStringByHashAlt(278118624);
    }

    @Override
    public final String getEventSubtitle() {
        return getStringValueByHashCode(31754826);
    }

    @Override
    public final Object getFieldAt(int fieldId) {
        return MediaEventMetadataUtil.getFieldById(this, fieldId);
    }

    @Override
    public final MediaEventLocationIntf getLocation() {
        // The nested record is materialised as MediaEventLocation, so it has the same field keys
        // and helpers as that class.
        return (MediaEventLocationIntf) getTreeValueByHashCode(1901043637, MediaEventLocation.class);
    }

    @Override
    public final Boolean isEventLive() {
        // Returns a boxed Boolean, so callers testing it directly in a condition must guard
        // against null.
        return getOptionalBooleanValueByHashCode(1783957599);
    }

    @Override
    public final String getEventUrl() {
        return getStringValueByHashCode(-954532121);
    }

    @Override
    public final int getStartOffset() {
        // Primitive int return: this accessor cannot report an absent field as null, unlike the
        // boxed getters above.
        return getIntValueByHashCode(-1573145462);
    }

    @Override
    public final String getEventCategory() {
        return getStringValueByHashCode(-2076227591);
    }

    @Override
    public final String getEventLabel() {
        // Takes no key: the base class's fallback reader decides which field supplies the label.
        return readStringFallback();
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaEventMetadata";
    }

    @Override
    public final Map getFieldValues() {
        return MediaEventMetadataUtil.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, MediaEventMetadataUtil.toMap(this));
    }
}
