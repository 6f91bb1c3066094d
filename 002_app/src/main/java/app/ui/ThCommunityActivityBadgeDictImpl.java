/*
 * Native-backed implementation of ThCommunityActivityBadgeDict. Most getters read fields by hash,
 * while the URL and id use dedicated accessors. Hash lookup, map export and tree updates are
 * handled by BadgeInfoHelper, which has to agree with these getters on hash codes.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ThCommunityActivityBadgeDictImpl extends HybridMapModelBase implements ThCommunityActivityBadgeDict {
    public ThCommunityActivityBadgeDictImpl(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBadgeText() {
        return getStringValueByHashCode(1080916566);
    }

    @Override
    public final Integer getBadgeRank() {
        // Boxed Integer result; callers must check it for null before unboxing it into an int.
        return getOptionalIntValueByHashCode(567396278);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return BadgeInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final String getLabel() {
        // Uses the same label hash, 102727412, as ComposerFlairButtonInfoImpl.getLabel.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-1959256153);
    }

    @Override
    public final Boolean isVisible() {
        // Boxed Boolean result, so callers must check it for null before using it as a condition.
        return getOptionalBooleanValueByHashCode(3526267);
    }

    @Override
    public final String getBadgeUrl() {
        // Read through getUrlField and getIdField below, with no hash passed, unlike the other
        // getters.
        return getUrlField();
    }

    @Override
    public final Map getFieldValues() {
        return BadgeInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Starts from the same helper map as getFieldValues.
        return new TreeUpdaterJNI(BadgeInfoHelper.toMap(this), this);
    }

    @Override
    public final String getId() {
        return getIdField();
    }

    @Override
    public final String getTypeName() {
        return "XDTThCommunityActivityBadgeDict";
    }
}
