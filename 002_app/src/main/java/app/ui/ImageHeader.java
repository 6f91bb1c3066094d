/*
 * Sets up a full-screen header screen around an image URL, a text, a secondary text, three
 * callbacks and a loading flag. It computes change bits for all eight parameters. When composition
 * is needed, it reads the screen's dp size from the current Android Configuration and remembers a
 * list state, an opaque base color and a scope. It hands all of these to ScreenContainer wrapped
 * in ImageHeaderContentLambda, which does the actual drawing.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ImageHeader {
    public static final void renderImageHeader(UiComposer composer, UiModifier modifier, ImageUrl imageUrl,
            String text, String secondaryText, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary,
            int changed, int defaults, boolean loading) {
        UiModifier actualModifier = modifier;
        ComposeNodes.checkAllNotNull(onPrimary, onSecondary, onTertiary);
        composer.startRestartGroup(-1460810548);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefaulted = defaults & 2;
        if (loadingDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot1(composer, loading);
        }
        // Slot map: modifier 0, loading 1, text 2, imageUrl 3, secondaryText 4, then onPrimary,
        // onSecondary and onTertiary in slots 5–7. Only modifier (bit 1) and loading (bit 2) have
        // default bits.
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.changedObjectSlot2(composer, text);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotChanges.changedObjectSlot3(composer, imageUrl);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotChanges.changedObjectSlot4(composer, secondaryText);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= SlotChanges.changedSlot5(composer, onPrimary);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= SlotChanges.changedSlot6(composer, onSecondary);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= SlotChanges.changedSlot7(composer, onTertiary);
        }
        if (RecomposeChecks.shouldCompose(composer, dirty, SlotChanges.anyChanged8(dirty))) {
            if (modifierDefaulted != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            // The default for an omitted loading is applied here, after the skip decision, so a
            // skipped pass never resolves it.
            loading = ComposeDefaults.resolveDefault(loadingDefaulted, loading);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(629005770);
            }
            Configuration configuration = (Configuration) ComposeNodes.current(
                    AndroidCompositionLocals_androidKt.LocalConfiguration, composer);
            // screenWidthDp and screenHeightDp are integer dp values. They are widened to float so
            // the content lambda can scale sizes from them.
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            // The list state, color and scope are remembered in this fixed order; reordering these
            // calls would pair stored slots with the wrong reader.
            LazyListState listState = LazyStates.remember(composer);
            Object rememberedColor = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The color is computed only while its slot is empty, which is the first composition.
            // Later passes unwrap the stored value.
            if (rememberedColor == empty) {
                rememberedColor = ComposeDefaults.wrapColor(UiColor.opaque(UiColor.BASE));
                composer.updateRememberedValue(rememberedColor);
            }
            long color = ((UiColor) rememberedColor).value;
            UiScope scope = (UiScope) SlotChanges.rememberScope(composer, empty);
            ScreenContainer.render(composer,
                    ComposableLambdas.create(composer, new ImageHeaderContentLambda(scope, listState, actualModifier,
                            imageUrl, text, secondaryText, onPrimary, onSecondary, onTertiary, screenHeight,
                            screenWidth, color, loading), -1716938371),
                    390, 2, true, false);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(469765922);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda takes the original changed and defaults, not dirty, so a restart
            // recomputes change bits from scratch.
            restartScope.block = new ImageHeaderLambda(actualModifier, onPrimary, onTertiary, imageUrl, onSecondary,
                    text, secondaryText, changed, defaults, 5, loading);
        }
    }
}
