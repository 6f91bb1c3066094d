/*
 * Sets the transform of one graphics layer in a three-frame orbit each time it is called. While
 * the visible state is true, the frame's place relative to a shared frame counter picks a start
 * angle, a sweep and a scale range. The phase animatable's progress then moves the frame along
 * that arc. The orbit point, minus the frame's base position and multiplied by scale, gives the
 * translation. When the visible state is false, translation and scale come from separate
 * animatables instead. Rotation always comes from its own animatable.
 */
package app.ui;

import X._0KY;
import X._0MM;
import X._1iP;
import X._1iQ;
import X._6jZ;
import X.C3U;

import androidx.compose.runtime.MutableState;

import com.dalnera.feed.tifu.swarm.compose.SwarmOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwarmOverlayPlacer extends _6jZ implements Function1 {
    public final int frameIndex;
    public final _1iP phaseA;
    public final float scale;
    public final _1iP offsetX;
    public final _1iP offsetY;
    public final _1iP angleState;
    public final _1iP rotation;
    public final MutableState visibleState;
    public final _0KY frameCounter;

    public SwarmOverlayPlacer(_1iP animatable, _1iP animatable2, _1iP animatable3, _1iP animatable4, _1iP animatable5, _0KY frameCounter, MutableState mutableState, float f, int i) {
        super(1);
        this.frameIndex = i;
        this.phaseA = animatable;
        this.scale = f;
        this.offsetX = animatable2;
        this.offsetY = animatable3;
        this.angleState = animatable4;
        this.rotation = animatable5;
        this.visibleState = mutableState;
        this.frameCounter = frameCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        _0MM layerScope = ViewMathUtils.asLayerScope(obj);
        float layerScale;
        if (HashUtils3.isTrue(this.visibleState)) {
            int i = this.frameIndex;
            int currentFrame = this.frameCounter.Bht();
            float progress = _1iP.A00(this.phaseA);
            float f = this.scale;
            // The slot is this frame's place in a cycle of three: frameIndex 1 gives slot 1 with
            // counter 0 and slot 0 with counter 1. A difference below -3 leaves a negative
            // remainder, which falls to the last case.
            int slot = (i - currentFrame + 3) % 3 % 3;
            float baseAngle;
            float sweep;
            // Each slot's arc ends where the next slot's begins: 60 to 170, 170 to 290, and 290 to
            // 60. The last uses a sweep of -230, which is wrapped by adding 360 to give 130.
            if (slot != 0) {
                if (slot != 1) {
                    baseAngle = 170.0f;
                    sweep = 120.0f;
                } else {
                    baseAngle = 290.0f;
                    sweep = -230.0f;
                }
            } else {
                baseAngle = 60.0f;
                sweep = 110.0f;
            }
            // Angle in degrees converted to radians
            float angle = (progress * ((sweep < 0.0f ? sweep + 360.0f : sweep) % 360.0f) + baseAngle) * 3.1415927f / 180.0f;
            float scaleDelta;
            float baseScale;
            // The scales chain the same way as progress goes from 0 to 1: 0.5 to 1.0, 0.8 to 0.5,
            // and 1.0 to 0.8.
            if (slot != 0) {
                if (slot != 1) {
                    scaleDelta = progress * -0.19999999f;
                    baseScale = 1.0f;
                } else {
                    scaleDelta = progress * -0.3f;
                    baseScale = 0.8f;
                }
            } else {
                baseScale = 0.5f;
                scaleDelta = progress * 0.5f;
            }
            layerScale = scaleDelta + baseScale;
            C3U position = SwarmOverlayKt.orbitOffset(angle, layerScale);
            float x = InteropUtils.firstFloat(position);
            float y = ListFactory3.unboxFloat(position);
            // A missing base position falls back to the origin, so the orbit point is used
            // unchanged.
            C3U basePosition = (C3U) ListUtils4.getOrNull(SwarmOverlayKt.basePositions, i % 3);
            if (basePosition == null) {
                Float zero = 0.0f;
                basePosition = new C3U(zero, zero);
            }
            float baseX = InteropUtils.firstFloat(basePosition);
            float baseY = ListFactory3.unboxFloat(basePosition);
            // For example, orbit x 0.3, base x 0.1 and scale 100 give a translation of 20.
            layerScope.Eop((x - baseX) * f);
            layerScope.Eoq((y - baseY) * f);
            layerScope.Emr(layerScale);
        } else {
            // When not visible, the layer follows the separate offset and angleState animatables
            // instead of the orbit.
            layerScope.Eop(_1iP.A00(this.offsetX));
            layerScope.Eoq(_1iP.A00(this.offsetY));
            _1iQ animationState = this.angleState.A04;
            layerScope.Emr(BooleanUtils.floatValue(animationState));
            layerScale = BooleanUtils.floatValue(animationState);
        }
        // Both branches set layerScale, so Ems gets the same value that Emr got.
        layerScope.Ems(layerScale);
        layerScope.Ed5(_1iP.A00(this.rotation));
        return Unit.INSTANCE;
    }
}
