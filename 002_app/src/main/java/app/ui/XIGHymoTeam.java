/*
 * Read-only view of a team over a natively held map. Slug, name and logo url are read by fixed
 * keys, and id and display name through base-class helpers. getFieldValue and toMap are delegated
 * to TeamInfoHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class XIGHymoTeam extends HybridMapModelBase implements TeamFields {
    public XIGHymoTeam(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TeamInfoHelper.getTeamField(this, i);
    }

    @Override
    public final String getSlug() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getLogoUrl() {
        return getUrlStringField(1684713402);
    }

    @Override
    public final String getDisplayName() {
        return getDisplayNameField();
    }

    @Override
    public final java.util.Map toMap() {
        return TeamInfoHelper.toMap(this);
    }

    /**
     * Builds the updater from TeamInfoHelper.toMap, so it carries the same fields as that map.
     */
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, TeamInfoHelper.toMap(this));
    }

    @Override
    public final String getId() {
        return getIdField();
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        return "XIGHymoTeam";
    }
}
