/*
 * GraphQL response model backed by HybridData that exposes two string lists, valid and invalid
 * media ids, each looked up by a fixed integer field key. getFieldByIndex routes those keys to the
 * getters. getFieldValues turns the lists into a name-keyed map, and createTreeUpdater builds an
 * updater from the same two entries.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InvalidMediaResponse extends GraphQLTreeBase implements InvalidMediaResult {
    public InvalidMediaResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByIndex(int i) {
        // Only the two keys used by the getters are accepted. Any other value throws what
        // HashUtils3.unknownFieldException returns.
        if (i == 394290010) {
            return getValidMediaIds();
        }
        if (i == 433702805) {
            return getInvalidMediaIds();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    @Override
    public List getInvalidMediaIds() {
        return getOptionalStringListByHashCode(433702805);
    }

    @Override
    public List getValidMediaIds() {
        return getOptionalStringListByHashCode(394290010);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // invalid_media_ids is added through putIfNotNull, and valid_media_ids is added through
        // copyUnmodifiableMap, whose result is returned.
        GraphQLModelHelpers.putIfNotNull("invalid_media_ids", getInvalidMediaIds(), map);
        return ModelHelpers.copyUnmodifiableMap("valid_media_ids", getValidMediaIds(), map);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("invalid_media_ids", getInvalidMediaIds(), map);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("valid_media_ids", getValidMediaIds(), map));
    }

    @Override
    public String getTypeName() {
        return "XDTInvalidatePrivacyViolatingMediaResponse";
    }
}
