/*
 * Typed view over a native-backed GraphQL tree that exposes two lists of XdtFamilyAccount trees
 * and an optional summary, each read by a numeric field id. AccountFamilyFields does the field-id
 * lookup and builds the field map. createTreeUpdater seeds its updater from a freshly built copy
 * of that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class GetAccountFamilyResponse extends GraphQLTreeBase implements AccountFamilyResult {
    public GetAccountFamilyResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByFieldId(final int i) {
        return AccountFamilyFields.getValue(this, i);
    }

    @Override
    public final List getAccounts() {
        // Both lists hold XdtFamilyAccount trees but are read under different field ids.
        return getTreeList(688584617, XdtFamilyAccount.class);
    }

    @Override
    public final List getFamilyMembers() {
        return getTreeList(125323180, XdtFamilyAccount.class);
    }

    @Override
    public final GarvoriaUserParser getSummary() {
        // A missing summary tree yields null instead of a converted user dict.
        XdtUserDict xdtUserDict = (XdtUserDict) getTreeValueByHashCode(-925211289, XdtUserDict.class);
        if (xdtUserDict != null) {
            return xdtUserDict.toUserDict();
        }
        return null;
    }

    @Override
    public final Map getFieldValues() {
        return AccountFamilyFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Rebuilds the field map on each call, so the updater starts from the tree's current
        // values.
        return ModelHelpers.newTreeUpdater(this, AccountFamilyFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTGetAccountFamilyResponse";
    }
}
