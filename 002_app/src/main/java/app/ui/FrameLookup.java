/*
 * Declares lookups by boxed Integer index or position for frames, layers, tracks, opacity, scale,
 * visibility and index, plus color resolution by TokenKey and width measurement.
 */
package app.ui;

import com.facebook.dsp.core.ColorData;
import com.facebook.dsp.core.OpacityData;

public interface FrameLookup {
    FrameData findFrameAt(Integer index);

    ValueFloatPair findLayerAt(Integer index);

    ColorData resolveColor(TokenKey target);

    int getIndexOf(Integer position);

    boolean isVisibleAt(Integer position);

    OpacityData getOpacityData(Integer sampleIndex);

    float getScaleAt(Integer index);

    float measureWidth(MeasureInput style);

    TextStyle4 findTrackAt(Integer index);
}
