/*
 * A map model for a command describing a chain: an id, a source, a list of items and nested chain
 * metadata, each read by integer key. Unlike the command classes with an inline switch, both
 * key-based lookup in getField and the name-to-value map come from OpenReelsChainHelper.
 * createTreeUpdater passes that same map, together with this model, to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class OpenReelsChainCommand extends HybridMapModelBase implements OpenReelsChainModel {
    public OpenReelsChainCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getChainId() {
        return getStringValueByHashCode(-601502499);
    }

    @Override
    public final String getChainSource() {
        return getStringValueByHashCode(1910020687);
    }

    @Override
    public final Object getField(int i) {
        // The key-to-getter table lives in OpenReelsChainHelper, so a new field must be added
        // there rather than in this class.
        return OpenReelsChainHelper.getField(this, i);
    }

    @Override
    public final List getItems() {
        // Returns the raw list stored under the key, without a model class or converter, unlike
        // getModelListField elsewhere.
        return getListField(246710435);
    }

    @Override
    public final ChainMetadataModel getChainMetadata() {
        // Reads the nested metadata with ValueKey 192 and casts the result to ChainMetadataModel.
        return (ChainMetadataModel) getObjectField(440250608, ValueKey.create(192));
    }

    @Override
    public final Map getFieldValues() {
        return OpenReelsChainHelper.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, OpenReelsChainHelper.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenReelsChainCommand";
    }
}
