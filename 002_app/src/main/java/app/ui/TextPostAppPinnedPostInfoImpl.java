/*
 * Native-backed model for a post's pinned-state flags plus a title and subtitle. Most getters read
 * optional booleans by field hash, and the title and subtitle go through getStringField. Hash
 * lookup, map export and tree updates are handled by PinnedPostInfoHelper, so its hash codes must
 * match the ones used by these getters.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextPostAppPinnedPostInfoImpl extends HybridMapModelBase implements PinnedPostInfo {
    public TextPostAppPinnedPostInfoImpl(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean isPinned() {
        // This and the other flag getters return a boxed Boolean. Using a null result in a
        // condition would throw NullPointerException, so callers should check it first.
        return getOptionalBooleanValueByHashCode(1211140825);
    }

    @Override
    public final Boolean isPinnable() {
        return getOptionalBooleanValueByHashCode(59798381);
    }

    @Override
    public final Boolean isFeatured() {
        return getOptionalBooleanValueByHashCode(654162977);
    }

    @Override
    public final Boolean isHidden() {
        return getOptionalBooleanValueByHashCode(-1829140299);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Hash lookup is handled by the helper, which must match the hashes used by these getters.
        return PinnedPostInfoHelper.getField(this, i);
    }

    @Override
    public final Boolean isDismissible() {
        return getOptionalBooleanValueByHashCode(710832545);
    }

    @Override
    public final Boolean isSponsored() {
        return getOptionalBooleanValueByHashCode(-674331125);
    }

    @Override
    public final String getTitle() {
        // Title and subtitle are read through getStringField rather than getStringValueByHashCode,
        // the method the other string models in this package use.
        return getStringField(-137168251);
    }

    @Override
    public final String getSubtitle() {
        return getStringField(-137168027);
    }

    @Override
    public final Boolean isPinnedInComments() {
        return getOptionalBooleanValueByHashCode(434475331);
    }

    @Override
    public final Boolean isLocked() {
        return getOptionalBooleanValueByHashCode(-1597161769);
    }

    @Override
    public final Map getFieldValues() {
        return PinnedPostInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater starts from the same map as getFieldValues.
        return new TreeUpdaterJNI(PinnedPostInfoHelper.toMap(this), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppPinnedPostInfo";
    }
}
