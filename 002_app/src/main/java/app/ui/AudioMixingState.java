/*
 * Holds the five parts of the audio mixing screen state, with value equality over all of them:
 * stage, selection, timeline, playback and metadata. The no-argument constructor builds the
 * starting state. It uses the OVERVIEW stage, no selection, a default FeedState, and IDLE playback
 * and metadata built on the shared empty entries and empty selection. create instead fills every
 * field from its arguments; sel is the only argument it does not check first.
 */
package app.ui;

public final class AudioMixingState {
    public InsightsTab stage;
    public Selection selection;
    public FeedState timeline;
    public PlaybackInfo playbackState;
    public ScreenState4 metadataState;

    public AudioMixingState() {
        InsightsTab initialStage = InsightsTab.OVERVIEW;
        FeedState initialTimeline = new FeedState(null, null, 255);
        RequestStatus status = RequestStatus.IDLE;
        EmptySelection emptySelection = EmptySelection.INSTANCE;
        EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
        PlaybackInfo initialPlayback = new PlaybackInfo(emptyEntries, emptySelection, status);
        ScreenState4 initialMetadata = new ScreenState4(emptyEntries, emptyEntries, emptySelection, status);
        this.stage = initialStage;
        // A null selection is the starting value; hashCode counts a null selection as 0.
        this.selection = null;
        this.timeline = initialTimeline;
        this.playbackState = initialPlayback;
        this.metadataState = initialMetadata;
    }

    public static final AudioMixingState create(InsightsTab s, Selection sel, ScreenState4 screen, PlaybackInfo state, FeedState feed) {
        CollectionUtils4.checkAll(s, feed, state);
        Preconditions.requireNonNullModel(screen);

        // The int constructor builds no default objects, and every field is overwritten right
        // after.
        AudioMixingState result = new AudioMixingState(0);
        result.stage = s;
        result.selection = sel;
        result.timeline = feed;
        result.playbackState = state;
        result.metadataState = screen;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioMixingState)) return false;
        AudioMixingState other = (AudioMixingState) obj;
        // Stage is compared by identity and the other fields through areEqual, stopping at the
        // first mismatch.
        boolean eqStage = (this.stage == other.stage);
        if (eqStage) {
            eqStage = Preconditions.areEqual(this.selection, other.selection);
            if (eqStage) {
                eqStage = Preconditions.areEqual(this.timeline, other.timeline);
                if (eqStage) {
                    eqStage = Preconditions.areEqual(this.playbackState, other.playbackState);
                    if (eqStage) {
                        eqStage = Preconditions.areEqual(this.metadataState, other.metadataState);
                        if (eqStage) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them; a null selection contributes 0.
        int result = (CollectionUtils4.hashCodeOf(this.stage) + HashUtils3.hashOrZero(this.selection)) * 31;
        result = CollectionUtils4.addHashTimes31(this.timeline, result);
        result = CollectionUtils4.addHashTimes31(this.playbackState, result);
        return CollectionUtils4.addHash(this.metadataState, result);
    }

    /**
     * Leaves every field null; create assigns all five right after calling it.
     */
    public AudioMixingState(int unused) {
    }
}
