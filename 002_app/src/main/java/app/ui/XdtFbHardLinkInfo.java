/*
 * Native-backed model for two links, a page and a user, each fetched as a tree by hash code.
 * getValue maps those two codes to the getters, and any other code throws.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class XdtFbHardLinkInfo extends HybridMapModelBase implements HardLinkInfoInterface {

    @Override
    public final LinkedFbPageModel getLinkedFbPage() {
        return (LinkedFbPageModel) getTreeValueByHashCode(1071958028, LinkedFBPageTree.class);
    }

    @Override
    public final LinkedFbUserModel getLinkedFbUser() {
        return (LinkedFbUserModel) getTreeValueByHashCode(1072124232, LinkedFbUserTree.class);
    }

    @Override
    public final Object getValue(int hashCode) {
        if (hashCode != 1071958028) {
            if (hashCode != 1072124232) {
                throw HashUtils3.unknownField(hashCode);
            }
            return getLinkedFbUser();
        }
        return getLinkedFbPage();
    }

    @Override
    public final java.util.Map getFieldValues() {
        // The map keeps insertion order, so linked_fb_page is entered before linked_fb_user. The
        // helper that adds the user entry returns the finished map.
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(getLinkedFbPage(), "linked_fb_page", result);
        return SerializationHelpers.putUnlockedEntry(getLinkedFbUser(), "linked_fb_user", result);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater is seeded with the current field map built by getFieldValues.
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTFBHardLinkInfo";
    }

    public XdtFbHardLinkInfo(HybridData hybridData) {
        super(hybridData);
    }
}
