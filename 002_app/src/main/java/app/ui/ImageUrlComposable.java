/*
 * Renders a clickable surface in the extra-large shape. Its content lambda receives a subtitle,
 * the click callback, the modifier, an optional image and a description. The subtitle is text
 * unless text is null or empty, in which case contentDescription is used. Change bits decide
 * whether the work is redone, and a restart block replays the call.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function1;

public abstract class ImageUrlComposable {
    /**
     * Slots in $changed: mask 6 is onClick, 0x30 modifier, 0x180 contentDescription, 0xc00 text
     * and 0x6000 imageUrl. In $default, bits 2, 8 and 0x10 mark modifier, text and imageUrl as
     * omitted, and each omitted argument gets its whole slot set so it counts as unchanged.
     */
    public static final void RenderImageUrl(UiComposer $composer, Modifier3 modifier, ImageUrl imageUrl, String contentDescription, String text, Function1 onClick, int $changed, int $default) {
        ImageUrl localImageUrl = imageUrl;
        String localText = text;
        Modifier3 localModifier = modifier;
        // onClick is required, and it is checked before the restart group opens.
        ArgChecks.checkNotNullParam(onClick, 0);
        $composer.startRestartGroup(1074797441);
        // each parameter owns a slot of bits telling whether it changed since the last composition
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedInstance0($composer, onClick) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.changedObject1($composer, modifier);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ComposeParams.changedObject2($composer, contentDescription);
        }
        int defaultText = $default & 8;
        if (defaultText != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ComposeParams.changedObject3($composer, text);
        }
        int defaultImageUrl = $default & 0x10;
        if (defaultImageUrl != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ComposeParams.changedObject4($composer, imageUrl);
        }
        if (CommonUtils.shouldExecute($composer, $dirty, ComposeParams.anyChanged5($dirty))) {
            if (defaultModifier != 0) {
                localModifier = Modifier3.Companion;
            }
            // Omitted text and image default to null, so the subtitle falls back to the
            // description and no image is passed on.
            if (defaultText != 0) {
                localText = null;
            }
            if (defaultImageUrl != 0) {
                localImageUrl = null;
            }
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventStart(-478627392);
            }
            ValueRef subtitleHolder = StringUtils.newValueRef();
            subtitleHolder.value = localText;
            // With text "" and contentDescription "Photo", the subtitle becomes "Photo". With text
            // "Now" it stays "Now".
            if (localText == null || localText.length() == 0) {
                subtitleHolder.value = contentDescription;
            }
            // Only the last of the four padding values is non-zero, and it is set to space2.
            Modifier3 paddedModifier = PaddingModifiers.applyPadding(localModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space2);
            ClickStyle clickStyle = ClickStyle.DEFAULT;
            ClickIndication indication = ImageUrlFactory.indication(0);
            boolean onClickChanged = ComposeValues.slotEquals($dirty, 4);
            Object remembered = $composer.rememberedValue();
            // The remembered click wrapper is rebuilt when onClick's bits report a change or when
            // nothing was stored yet. Otherwise the stored wrapper is reused across
            // recompositions.
            Modifier3 clickableModifier = ImageUrlFactory.clickable(clickStyle, paddedModifier, indication, onClickChanged || remembered == EmptyMarker19.EMPTY ? ComposeReads.rememberCallback($composer, onClick, 108) : remembered);
            long surfaceColor = ImageUrlFactory.surfaceColor($composer);
            ComposeContainer.renderColorOverlay($composer, clickableModifier, TdsShape.xLarge, ComposableLambdaFactory.composableLambda($composer, new SurfaceContentLambda(subtitleHolder, onClick, localModifier, localImageUrl, contentDescription, 10), 2066104593), surfaceColor);
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventEnd(-896585483);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved defaults along with the caller's flags.
            endRestartGroup.block = new ImageUrlRestartBlock(onClick, localModifier, localImageUrl, contentDescription, localText, $changed, $default, 15);
        }
    }
}
