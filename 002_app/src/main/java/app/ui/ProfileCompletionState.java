/*
 * Immutable snapshot of profile completion state: current and pending upload progress plus ready,
 * visible and completed flags. Equality and hashing are by value over all five fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ProfileCompletionState {
    public final UploadProgress progress;
    public final boolean isReady;
    public final boolean isVisible;
    public final UploadProgress pendingProgress;
    public final boolean isCompleted;

    @NeverInline
    public ProfileCompletionState(UploadProgress progress, UploadProgress pendingProgress, boolean ready, boolean visible, boolean completed) {
        this.progress = progress;
        this.isReady = ready;
        this.isVisible = visible;
        this.pendingProgress = pendingProgress;
        this.isCompleted = completed;
    }

    /**
     * Both progresses are null and every flag is false, the same state the view model starts with.
     */
    public ProfileCompletionState() {
        this(null, null, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCompletionState)) {
            return false;
        }
        ProfileCompletionState that = (ProfileCompletionState) obj;
        if (!Checks.areEqual(progress, that.progress)) {
            return false;
        }
        if (isReady != that.isReady) {
            return false;
        }
        if (isVisible != that.isVisible) {
            return false;
        }
        if (!Checks.areEqual(pendingProgress, that.pendingProgress)) {
            return false;
        }
        if (isCompleted != that.isCompleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and nulls hash to 0. For
        // the default state, each false flag adds 1237 (Boolean.hashCode(false)), giving 1237,
        // then 39584, then 1227104 after the extra multiply, and finally 38041461.
        int result = 0;
        if (progress != null) {
            result = progress.hashCode();
        }
        result = (result * 31) + Boolean.hashCode(isReady);
        result = (result * 31) + Boolean.hashCode(isVisible);
        result *= 31;
        int hashCode = 0;
        if (pendingProgress != null) {
            hashCode = pendingProgress.hashCode();
        }
        return ((result + hashCode) * 31) + Boolean.hashCode(isCompleted);
    }
}
