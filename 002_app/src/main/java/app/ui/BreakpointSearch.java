package app.ui;

public abstract class BreakpointSearch {
    // Binary search for the first breakpoint greater than the given value.
    public static final int findBreakIndex(BreakpointSource source, int i) {
        // A count of 0 or 1 returns 0; a value past every breakpoint yields count - 1, never
        // count.
        int high = source.getCount() - 1;
        int[] breakpoints = source.getBreakpoints();
        int low = 0;
        while (high > low) {
            int mid = (high + low) / 2;
            if (i < breakpoints[mid]) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        return low;
    }
}
