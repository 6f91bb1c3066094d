/*
 * Pairs an int state code with timing data; the shared IDLE and LOADING constants use codes 4 and
 * 5 with all-zero, disabled timing.
 */
package app.ui;

public final class FetchState {
    public static final FetchState IDLE;
    public static final FetchState LOADING;
    public final int state;
    public final TimingState3 summary;

    static {
        IDLE = new FetchState(new TimingState3(0L, 0L, 0L, 0L, 0L, false), 4);
        LOADING = new FetchState(new TimingState3(0L, 0L, 0L, 0L, 0L, false), 5);
    }

    public FetchState(TimingState3 summary, int state) {
        this.summary = summary;
        this.state = state;
    }
}
