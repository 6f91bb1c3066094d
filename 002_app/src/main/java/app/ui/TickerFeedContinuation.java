/*
 * Holds resumption state for four suspend calls, chosen by kind: 0 fetches trends, 1 awaits the
 * feed loading state, 2 re-enters onPostFling, and any higher kind re-enters onPreFling on a
 * bottom-sheet scroll connection. Each branch saves the resumed value in a field it does not
 * otherwise read, sets the sign bit of label, and passes this continuation to the call.
 */
package app.ui;

import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.barcelona.feed.ui.FeedEmptyLoadingStateKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1;

public final class TickerFeedContinuation extends ContinuationImpl3 {
    public int label;
    public long offset;
    public final int kind;
    public Object callback;
    public Object repository;

    /**
     * The connection goes into callback, which only kinds 2 and up read.
     */
    public TickerFeedContinuation(ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 connection, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.callback = connection;
    }

    public TickerFeedContinuation(CommunityTrendsTickerRepository communityTrendsTickerRepository, Continuation continuation) {
        super(continuation);
        this.kind = 0;
        this.repository = communityTrendsTickerRepository;
    }

    /**
     * Kind 1 needs no receiver because its branch calls a static function.
     */
    public TickerFeedContinuation(Continuation continuation) {
        super(continuation);
        this.kind = 1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 connection;
        int i = this.kind;
        if (i == 0) {
            // Kind 0 keeps its repository in repository, so the resumed value goes into callback.
            this.callback = obj;
            this.label |= Integer.MIN_VALUE;
            return ((CommunityTrendsTickerRepository) this.repository).fetchTrends(this);
        } else if (i != 1) {
            // Kinds 2 and up share this path and read the connection from callback. Kind 2 picks
            // onPostFling, and every higher kind picks onPreFling.
            this.repository = obj;
            this.label |= Integer.MIN_VALUE;
            if (i != 2) {
                connection = (ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1) this.callback;
                return connection.onPreFling(this, 0L);
            }
            connection = (ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1) this.callback;
            return connection.onPostFling(this, 0L, 0L);
        } else {
            this.repository = obj;
            this.label |= Integer.MIN_VALUE;
            return FeedEmptyLoadingStateKt.awaitLoadingState(this, null, 0L);
        }
    }
}
