/*
 * Sets up a photo tile screen from an image URL, two texts and two callbacks. It hands them to
 * ScreenContainer inside PhotoTileContentLambda, together with the screen's dp size, a remembered
 * scope, a remembered opaque base color and a list state. It shares both the content lambda class
 * and the restart lambda class with PhotoTileVariant. It differs only in the 0 passed to the
 * content lambda, the restart key 15 and its group and trace keys.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class PhotoTile {
    public static final void renderPhotoTile(UiComposer composer, UiModifier modifier, ImageUrl imageUrl, String text,
            String secondaryText, Function0 onPrimary, Function0 onSecondary, int changed, int defaults) {
        UiModifier actualModifier = modifier;
        Checks.requireNotNull(onPrimary);
        Checks.requireNotNullAlt(onSecondary);
        composer.startRestartGroup(624232678);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Slot map: modifier 0, text 1, imageUrl 2, secondaryText 3, onPrimary 4, onSecondary 5.
        // Only modifier has a default bit.
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, text);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.changedObjectSlot2(composer, imageUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotChanges.changedObjectSlot3(composer, secondaryText);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedSlot4(composer, onPrimary);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= SlotChanges.changedSlot5(composer, onSecondary);
        }
        // The mask selects bit 0 and the low bit of all six groups. Example: if text changed, bit
        // 0x10 is clear, the masked value is 74882 instead of 74898, and composition runs.
        if (RecomposeChecks.shouldCompose(composer, dirty, RecomposeChecks.notEqual(0x12493 & dirty, 74898))) {
            if (modifierDefaulted != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(66846910);
            }
            Configuration configuration = (Configuration) ComposeNodes.current(
                    AndroidCompositionLocals_androidKt.LocalConfiguration, composer);
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            Object rememberedScope = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The scope, the color and the list state are remembered in this order. This order
            // differs from ImageHeader and must stay fixed for slots to line up.
            UiScope scope = (UiScope) ComposeHelpers.rememberScope(composer, rememberedScope, empty);
            Object rememberedColor = composer.rememberedValue();
            // The opaque base color is built only while its slot is empty; later passes read the
            // stored wrapper.
            if (rememberedColor == empty) {
                rememberedColor = ComposeDefaults.wrapColor(UiColor.opaque(UiColor.BASE));
                composer.updateRememberedValue(rememberedColor);
            }
            long color = ((UiColor) rememberedColor).value;
            LazyListState listState = LazyStates.remember(composer);
            // The 0 argument selects this tile's behaviour inside PhotoTileContentLambda;
            // PhotoTileVariant passes 1.
            ScreenContainer.render(composer,
                    ComposableLambdas.create(composer, new PhotoTileContentLambda(scope, listState, actualModifier,
                            imageUrl, text, secondaryText, onPrimary, onSecondary, screenHeight, screenWidth, 0,
                            color), -2027562473),
                    390, 2, true, false);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(1422628342);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the original changed and defaults along with key 15, so a
            // restart re-runs this method rather than the variant.
            restartScope.block = new PhotoTileLambda(actualModifier, imageUrl, text, secondaryText, onPrimary,
                    onSecondary, changed, defaults, 15);
        }
    }
}
