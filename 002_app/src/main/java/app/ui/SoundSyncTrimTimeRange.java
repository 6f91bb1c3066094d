/*
 * Hybrid-backed model for a trim range with integer start and end times in milliseconds, each read
 * by a fixed integer key. getFieldValue dispatches those two keys; the field map comes from
 * SoundSyncTrimMapper and also feeds createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class SoundSyncTrimTimeRange extends HybridMapModelBase implements SoundSyncTrimInterface {
    public SoundSyncTrimTimeRange(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int getStartMs() {
        return getIntValueByHashCode(-557632268);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -557632268) {
            // The int is boxed to an Integer, since getFieldValue returns Object.
            return getStartMs();
        }
        if (i == 1106770299) {
            return getEndMs();
        }
        // Any key other than the start and end keys throws the exception from HashUtils3.
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final int getEndMs() {
        return getIntValueByHashCode(1106770299);
    }

    @Override
    public final Map getFieldValues() {
        return SoundSyncTrimMapper.readFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, SoundSyncTrimMapper.readFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTSoundSyncTrimTimeRange";
    }
}
