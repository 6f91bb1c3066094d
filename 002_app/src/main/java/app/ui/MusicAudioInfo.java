/*
 * Declares the read-only audio fields a chat-interactive item exposes: artist, track title, audio
 * id, brand, cluster, tags, and the music, note and original-sound metadata objects.
 */
package app.ui;

import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.NoteMusicMetadata;
import com.dalnera.api.schemas.OriginalSoundDataIntf;

import java.util.List;

public interface MusicAudioInfo extends ChatInteractive {
    String getArtistName();

    AudioBrand getAudioBrand();

    UnknownEnumValue4 getAudioCluster();

    String getTrackTitle();

    String getAudioId();

    MusicInfo getMusicInfo();

    NoteMusicMetadata getNoteMusicMetadata();

    OriginalSoundDataIntf getOriginalSoundData();

    List getTags();

    Boolean getCanSave();
}
