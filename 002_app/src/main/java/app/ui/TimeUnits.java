/*
 * Maps an integer code from 0 to 6 to a duration in milliseconds; codes 4 and 5 both give 350. Any
 * other code throws the exception built by ComposerUtils.newIllegalArgumentException.
 */
package app.ui;

public abstract class TimeUnits
{
    public static final long getDurationMs(final Integer n) {
        final long durationMs;
        // Unboxing a null Integer here throws a NullPointerException before any case is chosen.
        switch ((int)n) {
            case 0: {
                durationMs = 0L;
                break;
            }
            case 1: {
                durationMs = 100L;
                break;
            }
            case 2: {
                durationMs = 150L;
                break;
            }
            case 3: {
                durationMs = 200L;
                break;
            }
            case 4:
            case 5: {
                durationMs = 350L;
                break;
            }
            case 6: {
                durationMs = 1000L;
                break;
            }
            default: {
                throw ComposerUtils.newIllegalArgumentException();
            }
        }
        return durationMs;
    }
}
