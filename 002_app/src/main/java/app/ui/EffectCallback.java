/*
 * Single-argument callback chosen by a kind fixed at construction. Kind 0 copies layer properties
 * from a NodeProps target onto a graphics scope, setting dirty bits only for the values it detects
 * as changed. Kind 1 forwards a pending event to the accessibility delegate. Kind 2 runs an
 * optional draw callback on the parent canvas. Any other kind throws after checking its argument.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EffectCallback implements LambdaMarker, Function1 {
    public final int kind;
    public final Object target;

    @NeverInline
    public EffectCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                AndroidComposeViewAccessibilityDelegateCompat.A0J((AndroidComposeViewAccessibilityDelegateCompat) this.target, (PendingEvent) obj);
                return unit;
            }
            if (i == 2) {
                // Draws on the parent holder's canvas within the layer bounds. When the holder has
                // no draw callback, nothing is drawn but Unit is still returned.
                ActionHolder actionHolder = (ActionHolder) this.target;
                LayerHandle layerHandle = (LayerHandle) ((DrawReceiver) obj).getLayerHandle();
                CanvasRef drawCanvas = layerHandle.parent.holder.canvas;
                DrawCallback draw = actionHolder.drawCallback;
                if (draw != null) {
                    draw.invoke(drawCanvas, layerHandle.bounds);
                }
                return unit;
            }
            NullChecks.checkNotNull(obj);
            // Kinds other than 0, 1 and 2 always fail here, so a new kind needs its own branch
            // above.
            throw new AppError(StringTable.get(13));
        }
        // Every setter below is called on each invocation, so after this branch the scope reflects
        // this NodeProps alone.
        NodeProps nodeProps = (NodeProps) this.target;
        GraphicsScope graphicsScope = (GraphicsScope) obj;
        graphicsScope.setScaleX(nodeProps.width);
        graphicsScope.setScaleY(nodeProps.height);
        graphicsScope.setAlpha(nodeProps.scaleX);
        graphicsScope.setTranslationX(nodeProps.translationX);
        graphicsScope.setTranslationY(nodeProps.translationY);
        graphicsScope.setShadowElevation(nodeProps.rotationZ);
        // X and Y rotation are always reset to zero and the render effect is cleared, whatever the
        // props hold.
        graphicsScope.setRotationX(0.0f);
        graphicsScope.setRotationY(0.0f);
        graphicsScope.setRotationZ(nodeProps.pivotX);
        graphicsScope.setCameraDistance(nodeProps.pivotY);
        graphicsScope.setPivotX(nodeProps.cameraDistance);
        graphicsScope.setPivotY(nodeProps.clip);
        graphicsScope.setClip(nodeProps.shape);
        graphicsScope.setRenderEffect(null);
        graphicsScope.setAmbientShadowColor(nodeProps.rotationX);
        graphicsScope.setSpotShadowColor(nodeProps.rotationY);
        graphicsScope.setCompositingStrategy(nodeProps.alphaValue);
        int iA = nodeProps.compositingStrategy;
        GraphicsScopeNode graphicsScopeNode = (GraphicsScopeNode) graphicsScope;
        // Bit 0x80000 (524288) is set only when the compositing strategy actually differs, so an
        // unchanged value adds no dirty bit.
        if (graphicsScopeNode.compositingStrategy != iA) {
            graphicsScopeNode.dirtyFlags = 524288 | graphicsScopeNode.dirtyFlags;
            graphicsScopeNode.compositingStrategy = iA;
        }
        // Bit 0x40000 is added whenever the flag check reports false.
        if (!NullChecks.isFlagSet()) {
            graphicsScopeNode.dirtyFlags |= 0x40000;
        }
        LayerParams layoutParams = nodeProps.layoutParams;
        // Layout params are compared with areEqual rather than by identity before bit 0x100000
        // (1048576) is set.
        if (!NullChecks.areEqual(graphicsScopeNode.layoutParams, layoutParams)) {
            graphicsScopeNode.dirtyFlags |= 1048576;
            graphicsScopeNode.layoutParams = layoutParams;
        }
        return unit;
    }
}
