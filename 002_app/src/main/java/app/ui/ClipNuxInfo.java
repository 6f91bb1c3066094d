/*
 * Wraps a natively backed hybrid tree model with a nux step int and a nux timestamp long, each
 * read by a fixed integer key. Field lookup and the field map are handed to ClipNuxFields, and
 * createTreeUpdater seeds a tree updater from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ClipNuxInfo extends HybridMapModelBase implements ClipNux {
    public ClipNuxInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        return ClipNuxFields.getValue(this, hashCode);
    }

    @Override
    public final int getNuxStep() {
        return getIntValueByHashCode(-313704851);
    }

    @Override
    public final long getNuxTimestamp() {
        return readLongByHashCode(107789115);
    }

    @Override
    public final Map getFieldValues() {
        return ClipNuxFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ClipNuxFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipNuxInfo";
    }
}
