/*
 * Draws a layered text drawable onto a canvas inside a named trace section, after first checking
 * it against an allow list of text effects. drawAnimationFrame calls refreshEffectBindings first,
 * then draws either the whole drawable or only its text, and each label is cut to 127 characters.
 * refreshEffectBindings describes the drawable's effect ids, font, stroke mode and surface. It
 * notifies TextEffectConfig.fallbackListener when every part is allowed and the text is not
 * complex.
 */
package app.ui;

import android.graphics.Canvas;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class VectorAnimationRenderer {
    public static final VectorAnimationRenderer INSTANCE = new VectorAnimationRenderer(0);

    public final void drawAnimationFrame(Canvas canvas, TextDrawable layeredTextDrawable, Integer surface, String appPath, boolean drawFull) {
        refreshEffectBindings(layeredTextDrawable, surface);
        if (drawFull) {
            Callback2.beginSection(TraceUtils.truncate(StringUtils.concat("VectorAnimation.appPath:", appPath), 127));
            try {
                layeredTextDrawable.draw(canvas);
            } finally {
                Callback2.endSection();
            }
        } else {
            Callback2.beginSection(TraceUtils.truncate(StringUtils.join("VectorAnimation.appPath:", appPath, ":text"), 127));
            try {
                layeredTextDrawable.drawTextOnly(canvas);
            } finally {
                Callback2.endSection();
            }
        }
    }

    public final void refreshEffectBindings(TextDrawable layeredTextDrawable, Integer surface) {
        EffectAllowList allowList = TextEffectConfig.allowList;
        // Nothing happens when all four allow-list sets are empty or when the drawable reports no
        // text effects.
        if ((!allowList.effectIds.isEmpty() || !allowList.fontNames.isEmpty() || !allowList.strokeModes.isEmpty() || !allowList.surfaces.isEmpty()) && layeredTextDrawable.hasTextEffects()) {
            TextEffectParams2 textEffect = layeredTextDrawable.textEffect;
            LayeredTextEffectParams layeredEffectParams = layeredTextDrawable.layeredEffects;
            // Ids come from the single effect and the top, middle and bottom layers; the set drops
            // duplicates and keeps insertion order.
            LinkedHashSet requested = ObjectHelpers.newLinkedHashSet();
            Set requestedView = requested;
            if (textEffect != null) {
                requested.add(textEffect.effect.getId());
            }
            if (layeredEffectParams != null) {
                TextEffectParams2 topEffect = layeredEffectParams.top;
                if (topEffect != null) {
                    requested.add(topEffect.effect.getId());
                }
                TextEffectParams2 middleEffect = layeredEffectParams.middle;
                if (middleEffect != null) {
                    requested.add(middleEffect.effect.getId());
                }
                TextEffectParams2 bottomEffect = layeredEffectParams.bottom;
                if (bottomEffect != null) {
                    requested.add(bottomEffect.effect.getId());
                }
            }
            // With no ids collected, the placeholder "none" must itself be in effectIds for the
            // check to pass.
            Set effectIds = requested.isEmpty() ? Collections.singleton("none") : requestedView;
            String fontName = layeredTextDrawable.getFontName();
            if (fontName == null) {
                fontName = "none";
            }
            // A background takes precedence over the stroke: a drawable with a background is
            // "background" even when its stroke mode is ONE.
            String stroke = layeredTextDrawable.hasBackground() ? "background" : layeredTextDrawable.getStrokeMode() == IntConstants.ONE ? "outline" : "none";
            // Empty text is never complex; other text is judged by HashUtil2.isComplex.
            boolean complexContent = layeredTextDrawable.textContent.length() > 0 ? HashUtil2.isComplex(layeredTextDrawable.textContent) : false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EffectAllowList currentAllowList = TextEffectConfig.allowList;
            Integer status;
            if (currentAllowList.effectIds.containsAll(effectIds) && currentAllowList.fontNames.contains(fontName) && currentAllowList.strokeModes.contains(stroke)) {
                Set surfaces = currentAllowList.surfaces;
                String surfaceName;
                // Codes 0 to 6 map to named surfaces, and any other value falls to
                // sticker_gl_texture. surface is unboxed here, so a null surface throws once the
                // earlier checks pass.
                switch (surface.intValue()) {
                    case 0:
                        surfaceName = "composer_preview";
                        break;
                    case 1:
                        surfaceName = "composer_preview_layered";
                        break;
                    case 2:
                        surfaceName = "composer_preview_old";
                        break;
                    case 3:
                        surfaceName = "text_effect_image_view";
                        break;
                    case 4:
                        surfaceName = "text_effect_renderer";
                        break;
                    case 5:
                        surfaceName = "sticker_canvas";
                        break;
                    case 6:
                        surfaceName = "sticker_gl_canvas";
                        break;
                    default:
                        surfaceName = "sticker_gl_texture";
                        break;
                }
                if (surfaces.contains(surfaceName) && !complexContent) {
                    status = IntConstants.ZERO;
                } else {
                    status = IntConstants.ONE;
                }
            } else {
                status = IntConstants.ONE;
            }
            // status was assigned directly from IntConstants.ZERO or ONE, so this identity
            // comparison matches exactly the accepted case.
            if (status == IntConstants.ZERO) {
                TextEffectConfig.fallbackListener.onEffectMatch();
                return;
            }
        }
    }

    public VectorAnimationRenderer() {
    }

    public VectorAnimationRenderer(int i) {
    }
}
