/*
 * Response to pinning a post to a profile. The pinned post is read from the tree on demand, while
 * the pin result is a LinkedAccount that exists only after loadFromContext resolves it through
 * AppUtils. getField chooses between the two, and the query params and tree updater come from
 * PinPostUtil.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextPostAppPinPostToProfileActionResponse extends HybridModelBaseAlt implements PinPostToProfileActionResponseInterface {
    /**
     * Null until loadFromContext runs, so both getPinResult and getField(3599307) return null
     * before then.
     */
    public LinkedAccount pinResult;

    public TextPostAppPinPostToProfileActionResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        if (i == 3599307) {
            return getPinResult();
        }
        if (i == 1702103366) {
            return getPinPost();
        }
        throw HashUtils3.unknownFieldError(i);
    }

    @Override
    public final MediaItem13 getPinPost() {
        return (MediaItem13) getTreeValueByHashCode(1702103366, TextPostAppPinnedPostInfoImpl.class);
    }

    @Override
    public final LinkedAccount getPinResult() {
        return this.pinResult;
    }

    @Override
    public final void loadFromContext(AdSyncHelper adSyncHelper) {
        ArgumentChecks.requireNonNull(adSyncHelper);
        // Resolves with the same key, 3599307, that getField uses for this field, so the lookup
        // and the loaded value stay in step.
        this.pinResult = AppUtils.readUserFromTree(this, adSyncHelper, 3599307);
    }

    @Override
    public final Map getQueryParams(TraversalOptions traversalOptions) {
        return PinPostUtil.getQueryParams(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        ArgumentChecks.requireNonNull(traversalOptions);
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, PinPostUtil.getQueryParams(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppPinPostToProfileActionResponse";
    }
}
