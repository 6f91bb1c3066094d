/*
 * Collects the settings of one audio overlay track in public mutable fields and turns them into an
 * AudioOverlayTrack through build(). Callers either start from the defaults or copy every field of
 * an existing track, change the fields they need, and then call build(). build() fills a null
 * title, artist, album art URL or apply source from musicAsset and writes them back into the
 * builder. It reports negative timing values, or a duration of zero or less, through
 * ErrorReporter7 without rejecting them, then passes every field to the AudioOverlayTrack
 * constructor.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.music.common.model.AudioTrackBeats;
import com.dalnera.music.common.model.AutoDuckingData;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.MusicBrowseCategory;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import instagram.core.camera.CaptureState;

import java.util.List;

/**
 * Builder class for constructing {@link AudioOverlayTrack} instances.
 */
public final class AudioOverlayTrackBuilder {

    /**
     * Offset into the source audio where the snippet begins, in milliseconds. build() reports a
     * value below zero but still passes it on.
     */
    public int snippetStartMs;
    /**
     * Snippet length in milliseconds. Unlike the other three timing fields, zero is reported as
     * invalid here.
     */
    public int snippetDurationMs;
    public int startTimeInVideoMs;
    public int endTimeInVideoMs;
    /**
     * Null at build time means the value is taken from musicAsset. The same holds for trackTitle
     * and albumArtUrl.
     */
    public String artistName;
    public String trackTitle;
    public String albumArtUrl;
    public MusicBrowseCategory browseCategory;
    /**
     * Fallback for trackTitle, artistName, albumArtUrl and applySource when those are still null
     * at build time. If it is null too, the three strings stay null and applySource gets whatever
     * fromValue returns for null.
     */
    public MusicAssetModel musicAsset;
    public DownloadedTrack downloadedTrack;
    public String originalAudioUrl;
    public String localPath;
    public String audioSource;
    public InstagramAudioApplySource applySource;
    public AudioAnalysisMetadata analysis;
    public ProvenanceMetadata provenance;
    public AudioTrackBeats beats;
    public AutoDuckingData autoDucking;
    public boolean autoDuckingEnabled;
    public VolumeCurve volumeCurve;
    public boolean trimmed;
    public boolean loop;
    public boolean fadeIn;
    public boolean fadeOut;
    public Float loudness;
    public Integer genreId;
    public String fileId;
    public CaptureState captureState;
    public String sourceUrl;
    public List waveform;
    public Boolean isOriginal;
    /**
     * 1.0f in both constructors. The copy constructor then replaces it with the source track's
     * volume.
     */
    public float volume;
    /**
     * A fresh id from CollectionUtils4.newUuid() for a new builder. The copy constructor
     * overwrites it with the source track's id, so a copied track keeps the same trackId.
     */
    public String trackId;
    /**
     * Starts at 1.0f, so a track built without setting it plays at its normal rate.
     */
    public float playbackSpeed;

    /**
     * Apart from volume, trackId and playbackSpeed, every field starts at zero, false or null, so
     * all four timing values are 0 unless set.
     */
    public AudioOverlayTrackBuilder() {
        this.volume = 1.0f;
        this.trackId = CollectionUtils4.newUuid();
        this.playbackSpeed = 1.0f;
    }

    /**
     * Sets the three defaults first and then overwrites all of them from track, so none of them
     * survive. Reference fields such as musicAsset, waveform, beats and volumeCurve are assigned,
     * so builder and source point at the same objects.
     */
    public AudioOverlayTrackBuilder(AudioOverlayTrack track) {
        Preconditions.requireNonNull(track);
        this.volume = 1.0f;
        this.trackId = CollectionUtils4.newUuid();
        this.playbackSpeed = 1.0f;

        this.snippetStartMs = track.snippetStartMs;
        this.snippetDurationMs = track.snippetDurationMs;
        this.startTimeInVideoMs = track.startTimeInVideoMs;
        this.endTimeInVideoMs = track.endTimeInVideoMs;
        this.artistName = track.artistName;
        this.trackTitle = track.trackTitle;
        this.albumArtUrl = track.albumArtUrl;
        this.browseCategory = track.browseCategory;
        this.musicAsset = track.musicAsset;
        this.downloadedTrack = track.downloadedTrack;
        this.originalAudioUrl = track.originalAudioUrl;
        this.localPath = track.localPath;
        this.volume = track.volume;
        this.trimmed = track.trimmed;
        this.loudness = track.loudness;
        this.audioSource = track.audioSource;
        this.applySource = track.applySource;
        this.captureState = track.captureState;
        this.trackId = track.trackId;
        this.fileId = track.fileId;
        this.autoDuckingEnabled = track.autoDuckingEnabled;
        this.loop = track.loop;
        this.genreId = track.genreId;
        this.beats = track.beats;
        this.volumeCurve = track.volumeCurve;
        this.autoDucking = track.autoDucking;
        this.fadeIn = track.fadeIn;
        this.fadeOut = track.fadeOut;
        this.analysis = track.analysis;
        this.waveform = track.waveform;
        this.provenance = track.provenance;
        this.sourceUrl = track.sourceUrl;
        this.playbackSpeed = track.playbackSpeed;
        this.isOriginal = track.isOriginal;
    }

    /**
     * Fills missing display fields from musicAsset, logs out-of-range times and constructs the
     * track. The filled values stay in the builder's fields, so a second call sees them as already
     * set and passes the same values.
     */
    public final AudioOverlayTrack build() {
        // Each fallback runs only while the field is null, so a title the caller set wins even
        // when musicAsset holds a different one.
        if (this.trackTitle == null) {
            MusicAssetModel musicAsset = this.musicAsset;
            this.trackTitle = musicAsset != null ? musicAsset.trackTitle : null;
        }

        if (this.artistName == null) {
            MusicAssetModel musicAsset = this.musicAsset;
            this.artistName = musicAsset != null ? musicAsset.artistName : null;
        }

        if (this.albumArtUrl == null) {
            MusicAssetModel musicAsset = this.musicAsset;
            this.albumArtUrl = musicAsset != null ? musicAsset.albumArtUrl : null;
        }

        if (this.applySource == null) {
            MusicAssetModel musicAsset = this.musicAsset;
            // Without a musicAsset, fromValue is called with null. Its result becomes the apply
            // source.
            this.applySource = InstagramAudioApplySource.fromValue(musicAsset != null ? musicAsset.applySourceValue : null);
        }

        // The timing checks only log; they neither throw nor clamp. Example: snippetStartMs = -5
        // is logged under the InvalidSnippetStartTimeInMs key with its labeled value, and -5 still
        // reaches the constructor.
        int snippetStart = this.snippetStartMs;
        if (snippetStart < 0) {
            ErrorReporter7.logMessageWithThrowable("AudioOverlayTrack.InvalidSnippetStartTimeInMs", StringUtils.labeledInt("snippetStartTimeInMs: ", snippetStart), null);
        }

        int snippetDuration = this.snippetDurationMs;
        if (snippetDuration <= 0) {
            ErrorReporter7.logMessageWithThrowable("AudioOverlayTrack.InvalidSnippetDurationInMs", StringUtils.labeledInt("snippetDurationInMs: ", snippetDuration), null);
        }

        int startInVideo = this.startTimeInVideoMs;
        if (startInVideo < 0) {
            ErrorReporter7.logMessageWithThrowable("AudioOverlayTrack.InvalidStartTimeInVideoInMs", StringUtils.labeledInt("startTimeInVideoInMs: ", startInVideo), null);
        }

        // Only the sign of each value is checked; the values are not compared with one another.
        int endInVideo = this.endTimeInVideoMs;
        if (endInVideo < 0) {
            ErrorReporter7.logMessageWithThrowable("AudioOverlayTrack.InvalidEndTimeInVideoInMs", StringUtils.labeledInt("endTimeInVideoInMs: ", endInVideo), null);
        }

        // Reads every field after the fallbacks above, so the constructor receives the filled
        // title, artist, album art URL and apply source.
        int snippetStartMs = this.snippetStartMs;
        int snippetDurationMs = this.snippetDurationMs;
        int startTimeInVideoMs = this.startTimeInVideoMs;
        int endTimeInVideoMs = this.endTimeInVideoMs;
        String artistName = this.artistName;
        String trackTitle = this.trackTitle;
        String albumArtUrl = this.albumArtUrl;
        MusicBrowseCategory browseCategory = this.browseCategory;
        MusicAssetModel musicAsset = this.musicAsset;
        DownloadedTrack downloadedTrack = this.downloadedTrack;
        String originalAudioUrl = this.originalAudioUrl;
        String localPath = this.localPath;
        float volume = this.volume;
        boolean trimmed = this.trimmed;
        Float loudness = this.loudness;
        String audioSource = this.audioSource;
        InstagramAudioApplySource applySource = this.applySource;
        CaptureState captureState = this.captureState;
        String trackId = this.trackId;
        String fileId = this.fileId;
        boolean autoDuckingEnabled = this.autoDuckingEnabled;
        boolean loop = this.loop;
        Integer genreId = this.genreId;
        AudioTrackBeats beats = this.beats;
        VolumeCurve volumeCurve = this.volumeCurve;
        AutoDuckingData autoDucking = this.autoDucking;
        boolean fadeIn = this.fadeIn;
        boolean fadeOut = this.fadeOut;
        AudioAnalysisMetadata analysis = this.analysis;
        List waveform = this.waveform;
        ProvenanceMetadata provenance = this.provenance;
        String sourceUrl = this.sourceUrl;
        float playbackSpeed = this.playbackSpeed;
        Boolean isOriginal = this.isOriginal;

        // The argument order follows the AudioOverlayTrack constructor, grouped by type rather
        // than by the field order above. Several Strings, ints and booleans sit side by side, so
        // swapping two of the same type still compiles; keep this list in step with the
        // constructor.
        return new AudioOverlayTrack(analysis, beats, autoDucking, applySource, musicAsset, browseCategory, downloadedTrack, provenance, volumeCurve, captureState, isOriginal, loudness, genreId,
                artistName, trackTitle, albumArtUrl, originalAudioUrl, localPath, audioSource, trackId, fileId, sourceUrl, waveform, volume, playbackSpeed, snippetStartMs, snippetDurationMs, startTimeInVideoMs, endTimeInVideoMs, trimmed,
                autoDuckingEnabled, loop, fadeIn, fadeOut);
    }
}
