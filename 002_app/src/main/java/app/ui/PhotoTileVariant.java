/*
 * Sets up the alternate photo tile screen. It is identical in flow to PhotoTile: it computes
 * change bits for six parameters, reads the dp screen size, and remembers a scope, an opaque base
 * color and a list state. It then passes everything through PhotoTileContentLambda to
 * ScreenContainer. The only differences are the 1 given to the content lambda, restart key 16, and
 * its own group and trace keys.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class PhotoTileVariant {
    public static final void renderPhotoTileVariant(UiComposer composer, UiModifier modifier, ImageUrl imageUrl,
            String text, String secondaryText, Function0 onPrimary, Function0 onSecondary, int changed,
            int defaults) {
        UiModifier actualModifier = modifier;
        Checks.requireNotNull(onPrimary);
        Checks.requireNotNullAlt(onSecondary);
        composer.startRestartGroup(907103478);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Groups follow the parameter order: text is slot 1 (0x30), imageUrl slot 2, secondaryText
        // slot 3, and the two callbacks slots 4 and 5.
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
        // 74898 means no forcing bit and all six groups reported unchanged or static. Example: a
        // changed imageUrl clears 0x80, giving 74770, so composition proceeds.
        if (RecomposeChecks.shouldCompose(composer, dirty, RecomposeChecks.notEqual(0x12493 & dirty, 74898))) {
            if (modifierDefaulted != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-220919604);
            }
            Configuration configuration = (Configuration) ComposeNodes.current(
                    AndroidCompositionLocals_androidKt.LocalConfiguration, composer);
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            Object rememberedScope = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            UiScope scope = (UiScope) ComposeHelpers.rememberScope(composer, rememberedScope, empty);
            Object rememberedColor = composer.rememberedValue();
            // The color wrapper is created once and stored, so later passes only unwrap its value.
            if (rememberedColor == empty) {
                rememberedColor = ComposeDefaults.wrapColor(UiColor.opaque(UiColor.BASE));
                composer.updateRememberedValue(rememberedColor);
            }
            long color = ((UiColor) rememberedColor).value;
            LazyListState listState = LazyStates.remember(composer);
            // Passing 1 here, instead of PhotoTile's 0, is what distinguishes this screen inside
            // the shared content lambda.
            ScreenContainer.render(composer,
                    ComposableLambdas.create(composer, new PhotoTileContentLambda(scope, listState, actualModifier,
                            imageUrl, text, secondaryText, onPrimary, onSecondary, screenHeight, screenWidth, 1,
                            color), -552430105),
                    390, 2, true, false);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(1461921436);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Key 16 lets the shared PhotoTileLambda restart this method rather than PhotoTile.
            restartScope.block = new PhotoTileLambda(actualModifier, imageUrl, text, secondaryText, onPrimary,
                    onSecondary, changed, defaults, 16);
        }
    }
}
