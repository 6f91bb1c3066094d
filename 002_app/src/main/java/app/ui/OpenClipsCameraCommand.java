/*
 * A map model for a command that carries a camera target and a clips count, each read from the
 * underlying HybridMapModelBase by integer key. getField sends those same keys to the two getters
 * and throws for any other key. OpenClipsCameraHelper builds the name-to-value map that
 * getFieldValues returns and createTreeUpdater hands to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class OpenClipsCameraCommand extends HybridMapModelBase implements OpenClipsCameraModel {
    @Override
    public final CameraTargetModel getCameraTarget() {
        // Resolved through ParcelListReader using ValueKey 190 and the field key, then cast to
        // CameraTargetModel.
        return (CameraTargetModel) ParcelListReader.applyIndexedFunction(this, ValueKey.create(190), -1422950858);
    }

    @Override
    public final int getClipsCount() {
        return getIntValueByHashCode(-799136893);
    }

    @Override
    public final Object getField(int i) {
        switch (i) {
            case -1422950858:
                return getCameraTarget();
            case -799136893:
                // Boxed so that the primitive count fits getField's Object return type.
                return Integer.valueOf(getClipsCount());
            default:
                throw ChangeTracker.createUnknownFieldException(i);
        }
    }

    @Override
    public final Map getFieldValues() {
        return OpenClipsCameraHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTOpenClipsCameraCommand";
    }

    public OpenClipsCameraCommand(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, OpenClipsCameraHelper.getFieldValues(this));
    }
}
