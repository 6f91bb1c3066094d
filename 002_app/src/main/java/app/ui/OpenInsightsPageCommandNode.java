/*
 * Exposes a command node carrying a single deeplink string, read through getStringByHash with one
 * fixed hash; lookup, field map and updater are all keyed to it.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class OpenInsightsPageCommandNode extends HybridMapModelBase implements OpenInsightsPageIntf {
    public OpenInsightsPageCommandNode(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getGarvoriaDeeplink() {
        return getStringByHash(-1884311208);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Only that one hash is valid; any other throws the exception from
        // ChangeTracker.unknownIndex.
        if (i != -1884311208) {
            throw ChangeTracker.unknownIndex(i);
        }
        return getGarvoriaDeeplink();
    }

    @Override
    public final Map getFieldValues() {
        // The map key garvoria_deeplink pairs with the same hash the getter reads.
        return ParcelListReader.putIndexedEntry(this, "garvoria_deeplink", ComposerUtils.newLinkedHashMap(), -1884311208);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from getFieldValues, so it reflects the current deeplink.
        return MapFactory.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenInsightsPageCommand";
    }
}
