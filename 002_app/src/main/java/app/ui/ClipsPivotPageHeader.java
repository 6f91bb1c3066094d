/*
 * Exposes a clips pivot page header backed by a native hybrid tree. Title, subtitle and image are
 * read from the tree on each call, while the linked page-header account is held in a field that
 * updateFrom refreshes.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ClipsPivotPageHeader extends HybridModelBase implements AttributionDelegate {
    /**
     * Stays null until updateFrom runs; getPageHeader returns this field and never reads the tree
     * itself.
     */
    public LinkedAccount pageHeader;

    public ClipsPivotPageHeader(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-388807511);
    }

    @Override
    public final ImageUrl getImageUrl() {
        return readImageUrl(-64851058);
    }

    @Override
    public final Object getValueAt(int i) {
        return ClipsPivotPageHeaderFields.valueAt(this, i);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-9393932);
    }

    @Override
    public final LinkedAccount getPageHeader() {
        return this.pageHeader;
    }

    @Override
    public final void updateFrom(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        // Each call replaces the account with a fresh read of the user subtree using the given
        // helper.
        this.pageHeader = AppUtils.readUserFromTree(this, adSyncHelper, -309425751);
    }

    @Override
    public final Map toFieldMap(TraversalOptions traversalOptions) {
        return ClipsPivotPageHeaderFields.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        // The updater is built from the same field map that toFieldMap returns.
        return ModelHelpers.newTreeUpdater(this, ClipsPivotPageHeaderFields.toMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsPivotPageHeader";
    }
}
