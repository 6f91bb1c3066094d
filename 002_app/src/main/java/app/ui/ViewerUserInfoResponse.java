/*
 * GraphQL response model over HybridData exposing viewer fields: a viewer user list, an id,
 * counts, a username and Boolean flags, each read from the base class by a fixed integer key.
 * Index lookup and the field map are delegated to ProfileFieldMapper, and createTreeUpdater reuses
 * that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ViewerUserInfoResponse extends GraphQLTreeBase implements ViewerUserInfo {
    public ViewerUserInfoResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getViewerUsers() {
        return getTreeList(-173979198, ViewerUser.class);
    }

    @Override
    public String getViewerId() {
        return getOptionalString(60358643);
    }

    @Override
    public Object getFieldByIndex(int i) {
        // Delegates to ProfileFieldMapper.getValueById, so the key-to-getter table lives there
        // rather than in this class.
        return ProfileFieldMapper.getValueById(this, i);
    }

    @Override
    public int getFollowCount() {
        // Counts are read as primitive int, unlike the flags, which come back as boxed Boolean
        // from the optional reader.
        return getIntValueByHashCode(765915793);
    }

    @Override
    public Boolean getIsVerified() {
        return getOptionalBooleanValueByHashCode(-1038277839);
    }

    @Override
    public int getMediaCount() {
        return getIntValueByHashCode(1502670837);
    }

    @Override
    public int getFollowerCount() {
        return getIntValueByHashCode(950365011);
    }

    @Override
    public String getUsername() {
        return getStringValueByHashCode(1782139044);
    }

    @Override
    public int getFollowingCount() {
        return getIntValueByHashCode(862073785);
    }

    @Override
    public Boolean getIsPrivate() {
        return getOptionalBooleanValueByHashCode(-527647379);
    }

    @Override
    public Boolean getIsBusiness() {
        return getOptionalBooleanValueByHashCode(-318747795);
    }

    @Override
    public Map getFieldValues() {
        return ProfileFieldMapper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ProfileFieldMapper.toMap(this));
    }

    @Override
    public String getTypeName() {
        return "XDTGetViewerIGUserInfoResponse";
    }
}
