/*
 * Zero-argument callback whose caseIndex picks one of three actions on the order object. Case 3
 * seeks a PlaybackController to startWaitMs. Case 0 logs a cold-start network order state together
 * with that wait time. Any other index seeks the BlockingHelper's player to startWaitMs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartWaitLambda extends LambdaBase implements Function0 {
    /**
     * Serves as the logged wait time in case 0 and as the seek position in the other cases.
     */
    public final long startWaitMs;
    public final Object order;
    public final int caseIndex;

    public StartWaitLambda(Object order, long startWaitMs, int caseIndex) {
        super(0);
        this.caseIndex     = caseIndex;
        this.order         = order;
        this.startWaitMs   = startWaitMs;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 3:
                PlaybackController.seek((PlaybackController) order, startWaitMs);
                return Unit.INSTANCE;
            case 0: {
                // Maps ordinals 0 to 5 onto fixed labels. For example, ordinal 2 gives
                // "JOINED_ONGOING_REQUEST" and ordinal 5 gives "START_WAIT_TIMED_OUT". Any higher
                // ordinal throws.
                int ordinal = ((NetworkOrderState) order).ordinal();
                String actionLabel;
                switch (ordinal) {
                    case 0:
                        actionLabel = "BEFORE_CACHE_PROCESSING";
                        break;
                    case 1:
                        actionLabel = "SATISFIED_BEFORE_CACHE_PROCESSING";
                        break;
                    case 2:
                        actionLabel = "JOINED_ONGOING_REQUEST";
                        break;
                    case 3:
                        actionLabel = "COMPLETED_WITHOUT_SCHEDULE_SIGNAL";
                        break;
                    case 4:
                        actionLabel = "TERMINATED_BEFORE_CACHE_PROCESSING";
                        break;
                    case 5:
                        actionLabel = "START_WAIT_TIMED_OUT";
                        break;
                    default:
                        throw CollectionUtils4.unreachableError();
                }
                // The wait time is passed last, after the label, the field prefix and the caller
                // suffix.
                return LogMessages.formatLog(
                        "[COLD_START_NETWORK_ORDER] action=",
                        actionLabel,
                        " start_wait_ms=",
                        " caller=paging_data_first_collect_before_cache",
                        startWaitMs);
            }
            default:
                ((BlockingHelper) order).player.seekTo(startWaitMs);
                return Unit.INSTANCE;
        }
    }
}
