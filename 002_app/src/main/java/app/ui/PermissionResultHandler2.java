package app.ui;

import java.util.Map;

/**
 * Permission callback that runs or resets its target depending on the case.
 */
public final class PermissionResultHandler2 implements PermissionCallback {
    /**
     * Case 0 always runs the target. Case 1 runs it only when string-table entry 61 maps to
     * GRANTED. Any other case resets the target.
     */
    public final int caseIndex;
    public final Object target;

    public PermissionResultHandler2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onResult(Map results) {
        switch (caseIndex) {
            case 0: {
                CollectionUtils4.invoke(target);
                break;
            }
            case 1: {
                Preconditions.requireNonNull(results);
                // Runs the target only when the requested permission was granted.
                if (results.get(StringTable.getString(61)) != PermissionState.GRANTED) {
                    return;
                }
                CollectionUtils4.invoke(target);
                break;
            }
            default: {
                ComposerFlags.setStateFalse(target);
                break;
            }
        }
    }
}
