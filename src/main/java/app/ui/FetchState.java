package app.ui;

public final class FetchState {
    public static final FetchState IDLE;
    public static final FetchState LOADING;
    public final int state;
    public final TimingState3 summary;

    static {
        // IDLE and LOADING share an all-zero, disabled timing state and differ only in state code
        // 4 versus 5.
        TimingState3 idleSummary = new TimingState3(0L, 0L, 0L, 0L, 0L, false);
        IDLE = new FetchState(idleSummary, 4);
        TimingState3 loadingSummary = new TimingState3(0L, 0L, 0L, 0L, 0L, false);
        LOADING = new FetchState(loadingSummary, 5);
    }

    public FetchState(TimingState3 summary, int state) {
        this.summary = summary;
        this.state = state;
    }
}
