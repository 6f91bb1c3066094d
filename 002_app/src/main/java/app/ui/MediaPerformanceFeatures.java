/*
 * A Play services Feature named MEDIA_PERFORMANCE_CLASS with version 1, plus a one-element array
 * holding it for calls that take a feature list.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class MediaPerformanceFeatures {
    public static final Feature mediaPerformanceClass = ValueHelpers.createFeature("MEDIA_PERFORMANCE_CLASS", 1L);
    public static final Feature[] mediaPerformanceFeatures = {MediaPerformanceFeatures.mediaPerformanceClass};
}
