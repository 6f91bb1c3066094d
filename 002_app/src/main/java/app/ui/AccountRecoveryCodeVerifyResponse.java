/*
 * Wraps a native-backed response tree that holds a message, a status and a list of codes. The code
 * list is not read lazily. loadFromContext, or loadCodes directly, must run first: it passes each
 * XdtUserDict entry through the helper and caches the result in codes, and until then getCodes
 * yields an empty list. The other getters read straight from the tree by hash key. toTreeUpdater
 * builds an updater from the query-param map that AccountRecoveryCodeUtil assembles for this
 * object.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountRecoveryCodeVerifyResponse extends HybridModelBaseAlt implements AccountRecoveryCodeVerifyResponseInterface {
    /**
     * Null until loadCodes assigns it; getCodes turns that null into EmptyList2.INSTANCE.
     */
    public List codes;

    public AccountRecoveryCodeVerifyResponse(HybridData hybridData) {
        super(hybridData);
    }

    public final void loadCodes(AdSyncHelper adSyncHelper) {
        ArgumentChecks.requireNonNull(adSyncHelper);
        List items = getTreeListByHashCode(111578632, XdtUserDict.class);
        ArrayList collected = ListFactory5.newArrayListFor(items);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // The loop never calls next itself, so attachAndCollect must advance the iterator on
            // every call or the loop never ends.
            AppUtils.attachAndCollect(adSyncHelper, collected, it);
        }
        // A new list replaces any earlier one, so calling loadCodes again does not pile up
        // entries.
        this.codes = collected;
    }

    @Override
    public final Object getField(int i) {
        return AccountRecoveryCodeUtil.getField(this, i);
    }

    @Override
    public final String getMessage() {
        return getRequiredStringValueByHashCode(1652791193);
    }

    @Override
    public final String getStatus() {
        return getRequiredStringValueByHashCode(765864466);
    }

    @Override
    public final List getCodes() {
        List list = this.codes;
        return list == null ? EmptyList2.INSTANCE : list;
    }

    @Override
    public final void loadFromContext(AdSyncHelper adSyncHelper) {
        loadCodes(adSyncHelper);
    }

    @Override
    public final Map getQueryParams(TraversalOptions traversalOptions) {
        return AccountRecoveryCodeUtil.getQueryParams(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        ArgumentChecks.requireNonNull(traversalOptions);
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, AccountRecoveryCodeUtil.getQueryParams(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAccountRecoveryCodeVerifyResponse";
    }
}
