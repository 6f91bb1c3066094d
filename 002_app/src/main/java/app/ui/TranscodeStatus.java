/*
 * Value holder for a transcode state, a progress list and a retry count. create builds instances,
 * and matches builds a variant with a new state and passes it to a state cell. equals and hashCode
 * use all three fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TranscodeStatus {
    public Integer state;
    public SubListableList progress;
    public int retryCount;

    /**
     * Defaults: state EnumValues.FIRST, progress DefaultProgress.INSTANCE and no retries.
     */
    public TranscodeStatus() {
        Integer num = EnumValues.FIRST;
        DefaultProgress defaultProgress = DefaultProgress.INSTANCE;
        this.state = num;
        this.progress = defaultProgress;
        this.retryCount = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * State and progress must be non-null.
     */
    public static final TranscodeStatus create(Integer state, SubListableList progress, int retryCount) {
        Preconditions.requireNonNull(state);
        Preconditions.checkNotNull(progress);
        TranscodeStatus transcodeStatus = new TranscodeStatus(0);
        transcodeStatus.state = state;
        transcodeStatus.progress = progress;
        transcodeStatus.retryCount = retryCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return transcodeStatus;
    }

    /**
     * Only the state differs from currentStatus; progress and retry count are carried over before
     * repository.accept is asked.
     */
    public static boolean matches(TranscodeStatus currentStatus, Integer expectedState, Object expectedTransition, StateCell repository) {
        return repository.accept(expectedTransition, create(expectedState, currentStatus.progress, currentStatus.retryCount));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscodeStatus)) {
            return false;
        }
        TranscodeStatus transcodeStatus = (TranscodeStatus) obj;
        return this.state == transcodeStatus.state && Preconditions.areEqual(this.progress, transcodeStatus.progress) && this.retryCount == transcodeStatus.retryCount;
    }

    /**
     * States 1, 2 and 3 map to "InProgress", "Finished" and "Error", and anything else maps to
     * "None". That name is mixed with the state value and combined with the progress hash, then
     * the retry count is added, so a retry count of 2 adds 2.
     */
    @Override
    public final int hashCode() {
        int intValue = this.state.intValue();
        int stateHash = UiHelpers.mixStringHashTimes31(intValue != 1 ? intValue != 2 ? intValue != 3 ? "None" : "Error" : "Finished" : "InProgress", intValue);
        return CoreHelpers.hashWithInt(this.progress, stateHash) + this.retryCount;
    }

    public TranscodeStatus(int i) {
    }
}
