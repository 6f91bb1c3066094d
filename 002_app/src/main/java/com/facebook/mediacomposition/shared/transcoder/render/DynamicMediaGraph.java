/*
 * Extends MediaGraph with calls that change the graph while it is in use: adding, removing,
 * updating, attaching and binding effects under string keys, configuring and selecting tracks,
 * applying a spec or an overlay, and setting a crop from four floats. It also adds start, isReady
 * and reset calls, and implementations supply all behaviour.
 */
package com.facebook.mediacomposition.shared.transcoder.render;

import X.GraphOverlay;
import X.GraphSpec;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

public interface DynamicMediaGraph extends MediaGraph {
    void addEffect(MediaEffect mediaEffect, Integer num, String str, String str2);

    void configureTrack(String str, boolean z, boolean z2, int i);

    void start();

    boolean isReady();

    void removeEffect(MediaEffect mediaEffect, String str);

    void updateEffect(MediaEffect mediaEffect, String str);

    void attachEffect(MediaEffect mediaEffect, String str, String str2);

    void selectTrack(String str);

    void applySpec(GraphSpec spec);

    void applyOverlay(GraphOverlay overlay);

    void setCrop(float f, float f2, float f3, float f4);

    void bindEffect(MediaEffect mediaEffect, String str, String str2);

    void reset();
}
