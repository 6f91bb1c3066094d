/*
 * Static state read by the V2 path of RtpSourceController: threshold lastValue starting at -1, two
 * switches starting false, and a map giving STORIES_AD_PREFETCH and REELS_PARALLEL_AD_FETCH each
 * the value 1.
 */
package app.ui;

public final class RtpConfig {
    public static int lastValue = -1;
    public static boolean useAltThreshold = false;
    public static boolean flagEnabled = false;
    public static final RtpConfigHolder holder = new RtpConfigHolder(0);
    public static final java.util.Map sourceMap = MapFactory.mapOf(new Pair2[]{
        new Pair2(RtpSourceKind.STORIES_AD_PREFETCH, 1),
        new Pair2(RtpSourceKind.REELS_PARALLEL_AD_FETCH, 1),
    });
}
