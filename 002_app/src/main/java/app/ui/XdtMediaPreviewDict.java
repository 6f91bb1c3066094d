/*
 * Native-backed media preview model holding a caption, two image URLs, and an optional rank,
 * timestamp and flag, each read by its own hash code. Generic lookup by code and the field map go
 * through MediaPreviewFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

public final class XdtMediaPreviewDict extends HybridMapModelBase implements MediaPreviewInterface {

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-2079578164);
    }

    @Override
    public final ImageUrl getPrimaryImage() {
        return getImageUrlValue(-724044987);
    }

    @Override
    public final Integer getRank() {
        return getOptionalIntValueByHashCode(1731215199);
    }

    @Override
    public final ImageUrl getSecondaryImage() {
        return getImageUrlValue(-595185990);
    }

    @Override
    public final Object getValue(int hashCode) {
        return MediaPreviewFields.getValue(this, hashCode);
    }

    @Override
    public final Long getTimestamp() {
        // Read as an optional time value, so the returned Long may be null.
        return getOptionalTimeValueByHashCode(-1102636175);
    }

    @Override
    public final Boolean getOptionalFlag() {
        return getOptionalBooleanValueByHashCode(-1914797854);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return MediaPreviewFields.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Seeded with a fresh MediaPreviewFields map.
        return ModelHelpers.newTreeUpdater(this, MediaPreviewFields.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        // The type name is taken from StringTable by index rather than written as a literal.
        return StringTable.lookup(891);
    }

    public XdtMediaPreviewDict(HybridData hybridData) {
        super(hybridData);
    }
}
