/*
 * Native-backed model for one user tag: an optional flag, metadata resolved through a type
 * dispatcher, reel info, a list of doubles and tag text. Generic lookup by code and the field map
 * are handed to UserTagInfoFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class XdtFbUserTagInfoDict extends HybridMapModelBase implements MediaSettingsState {

    @Override
    public final Boolean getEnabled() {
        return getOptionalBooleanValueByHashCode(-291603958);
    }

    @Override
    public final MetadataModel getMetadata() {
        // Unlike the plain tree reads, metadata is typed through TypeDispatcher.create rather than
        // a fixed class.
        return (MetadataModel) getTypedTreeValue(-1357188894, TypeDispatcher.create(68));
    }

    @Override
    public final ReelInfoModel getReelInfo() {
        return (ReelInfoModel) getTreeValueByHashCode(-1066914450, MicroFbUserDictNode.class);
    }

    @Override
    public final Object getValue(int hashCode) {
        return UserTagInfoFields.getValue(this, hashCode);
    }

    @Override
    public final List getDoubleList() {
        // The double list is required: a null result fails requireNonNull instead of reaching the
        // caller.
        ImmutableList doubleListByHashCode = getDoubleListByHashCode(747804969);
        Preconditions.requireNonNull(doubleListByHashCode);
        return doubleListByHashCode;
    }

    @Override
    public final String getTagText() {
        return readString(-881241120);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return UserTagInfoFields.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Seeded with the same map that getFieldValues returns.
        return ModelHelpers.newTreeUpdater(this, UserTagInfoFields.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFBUserTagInfoDict";
    }

    public XdtFbUserTagInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
