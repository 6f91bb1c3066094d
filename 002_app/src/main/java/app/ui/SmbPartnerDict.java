/*
 * Hybrid-backed model with five string fields (title, subtitle, thumbnail URL, author name and
 * URL), each read by a fixed integer key through readStringField. Lookup by key and the full field
 * map are both delegated to LinkReflectionUtils, whose map also feeds createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class SmbPartnerDict extends HybridMapModelBase implements UrlInfo {
    public SmbPartnerDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return readStringField(-1411074055);
    }

    @Override
    public final String getSubtitle() {
        return readStringField(1285315495);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key dispatch does not happen in this class; LinkReflectionUtils resolves every key,
        // including unknown ones.
        return LinkReflectionUtils.readFieldValue(this, i);
    }

    @Override
    public final String getThumbnailUrl() {
        return readStringField(161747874);
    }

    @Override
    public final String getAuthorName() {
        return readStringField(161949777);
    }

    @Override
    public final Map getFieldValues() {
        return LinkReflectionUtils.readFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Uses the same LinkReflectionUtils map as getFieldValues.
        return ModelHelpers.newTreeUpdater(this, LinkReflectionUtils.readFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTSMBPartnerDict";
    }

    @Override
    public final String getUrl() {
        return readStringField(116079);
    }
}
