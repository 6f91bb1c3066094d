/*
 * Immutable crop state that attaches music. Params and source are checked at construction, while
 * musicInfo and enabled are stored without any check.
 */
package app.ui;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.pendingmedia.model.AudioMusicParams;

public final class MusicAttachment implements CropState {
    public final boolean enabled;
    public final FlattenedMusicInfoIntf musicInfo;
    public final AudioMusicParams params;
    public final MusicSource source;

    public MusicAttachment(FlattenedMusicInfoIntf musicInfo, AudioMusicParams params, MusicSource source, boolean enabled) {
        // The checks run before any field is assigned, so a failing argument stops construction
        // before anything is stored.
        Checks.checkParamsNotNull(params);
        Checks.checkSourceNotNull(source);
        this.musicInfo = musicInfo;
        this.params = params;
        this.source = source;
        this.enabled = enabled;
    }
}
