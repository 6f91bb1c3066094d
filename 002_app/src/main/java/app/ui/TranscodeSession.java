/*
 * startTranscode takes a GL context, a Handler, render settings and a MediaComposition, and
 * returns a GraphSession. canContinue later takes that GraphSession back together with new
 * parameters and size values. pauseTranscode, cancelTranscode and getProgress take no arguments.
 */
package app.ui;

import android.opengl.EGLContext;
import android.os.Handler;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public interface TranscodeSession {
    boolean canContinue(RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, GraphSession graphSession, int width, int height, int rotation, int flags);

    MediaGraphNode getProgress();

    void cancelTranscode();

    void pauseTranscode();

    GraphSession startTranscode(EGLContext eglContext, Handler handler, GlContextHolder2 glContextHolder, RenderConfig extractState, RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, Object extra);
}
