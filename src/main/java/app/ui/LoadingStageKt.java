/*
 * Computes a hash for an integer loading-stage code from the stage's name.
 */
package app.ui;

public abstract class LoadingStageKt {
    /**
     * Maps 1 to FALLBACK_SHOWN, 2 to FIRST_CHUNK_KEEPS_LOADING, 3 to FIRST_CHUNK_MARKS_LOADED and
     * any other value to STARTED, then returns the name's hash plus the code. stage must be
     * non-null.
     */
    public static int hashStage(Integer stage) {
        int value = stage.intValue();
        String name;
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    name = "STARTED";
                } else {
                    name = "FIRST_CHUNK_MARKS_LOADED";
                }
            } else {
                name = "FIRST_CHUNK_KEEPS_LOADING";
            }
        } else {
            name = "FALLBACK_SHOWN";
        }
        return name.hashCode() + value;
    }
}
