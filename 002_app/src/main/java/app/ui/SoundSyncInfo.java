/*
 * Hybrid-backed model for sound sync: a list of sync points, a list of SoundSyncTrimTimeRange
 * trees, a TrackData tree and an integer start offset in milliseconds, each read by a fixed
 * integer key. Lookup by key and the full field map are delegated to SoundSyncFieldAccessor, whose
 * map also feeds createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTrackData;
import com.dalnera.api.schemas.TrackData;

import java.util.List;
import java.util.Map;

public final class SoundSyncInfo extends HybridMapModelBase implements SoundSyncInfoInterface {
    public SoundSyncInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SoundSyncFieldAccessor.readFieldValue(this, i);
    }

    @Override
    public final List getSyncPoints() {
        List treeListByHashCode = readListField(2140775389);
        // A missing list is replaced by EmptyList2.EMPTY, so this getter never returns null.
        return treeListByHashCode == null ? EmptyList2.EMPTY : treeListByHashCode;
    }

    @Override
    public final List getTrimTimeRanges() {
        // Unlike getSyncPoints, the result of readTreeListField is returned as is, with no
        // empty-list substitute.
        return readTreeListField(335261151, SoundSyncTrimTimeRange.class);
    }

    @Override
    public final TrackData getTrackData() {
        // The tree is read as ImmutablePandoTrackData and cast to the TrackData type the interface
        // returns.
        return (TrackData) readTreeField(1159450142, ImmutablePandoTrackData.class);
    }

    @Override
    public final int getStartOffsetMs() {
        return getIntValueByHashCode(635235326);
    }

    @Override
    public final Map getFieldValues() {
        return SoundSyncFieldAccessor.readFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, SoundSyncFieldAccessor.readFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTSoundSyncInfo";
    }
}
