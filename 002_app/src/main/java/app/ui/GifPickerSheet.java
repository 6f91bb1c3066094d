/*
 * Opens a modal bottom sheet, tagged "text_feed_profile_cover_gif_picker", for a host launch
 * context. It creates a sheet state, a remembered coroutine scope holder and a remembered mutable
 * state, runs a SheetEffect built from the sheet state, and resolves a colour. All of these, plus
 * host and onGifSelected, are captured in a GifPickerContent lambda. BottomSheetWithPadding
 * receives that lambda together with onDismiss.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class GifPickerSheet {
    public static final void renderGifPickerSheet(Composer composer, GifPickerLaunchContext$Host host,
            Function0 onDismiss, Function3 onGifSelected, int changedFlags) {
        boolean argsChecked = ComposeFlags.checkArgs(onGifSelected, onDismiss);
        composer.startRestartGroup(-215776232);
        int flags;
        // Fields are 6 for onGifSelected, 0x30 for onDismiss and 0x180 for host. The composer is
        // consulted only for fields the caller left at zero.
        if ((changedFlags & 6) == 0) {
            flags = ChangeFlags.changedInstanceSlot0(composer, onGifSelected) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot1(composer, onDismiss);
        }
        if ((changedFlags & 0x180) == 0) {
            // host's field comes from a boolean test: flagsForSlot2 receives 1 when changedHost
            // reports a change and 0 otherwise.
            flags |= ChangeHelpers.flagsForSlot2(ComposeChangeBits.changedHost(composer, host, changedFlags) ? 1 : 0);
        }
        if (ComposeFlags.shouldCompose(composer, flags, ComposeChangeBits.hasChanges3(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(433052262);
            }
            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.createSheetState(
                    ModalBottomSheetCoroutineScope.get(composer), composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberCoroutineScope(
                    composer, rememberedScope, empty);
            MutableState visibleState = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty,
                    argsChecked);
            Unit unit = Unit.INSTANCE;
            boolean sheetChanged = composer.changedInstance(sheetState);
            Object sheetEffect = composer.rememberedValue();
            // SheetEffect is rebuilt only when the sheet state is a different instance or nothing
            // is remembered yet; otherwise the stored object is reused.
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new SheetEffect(sheetState, null, 29);
                composer.updateSlot(sheetEffect);
            }
            // The effect is registered with Unit as its key, and its result may supply the colour
            // lambda.
            Object colorLambda = ComposeCompare.rememberEffect(composer, sheetEffect, unit);
            long color = ComposeFlags.toPackedLong(ColorResolver.resolve(composer,
                    (Function1) (colorLambda == empty ? RememberHelpers.rememberColorLambda(composer, 32) : colorLambda)));
            // flags << 6 & 0x1c00 moves onDismiss's field (0x70) into the 0x1c00 field of the
            // sheet call before 0x46 is added. For example, a field value of 0x20 becomes 0x800.
            BottomSheets.BottomSheetWithPadding(composer, null, sheetState, "text_feed_profile_cover_gif_picker",
                    onDismiss,
                    ComposableLambdaFactory.create(composer, new GifPickerContent(visibleState, host, sheetState,
                            onGifSelected, coroutineScopeHolder, 1, color), -1742076236),
                    flags << 6 & 0x1c00 | 0x46, 3072, 4186100, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1286543503);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block comes from RestartLambdaFactory, built from the same three
            // arguments and changedFlags.
            scopeUpdate.block = RestartLambdaFactory.create(onDismiss, onGifSelected, host, changedFlags, 10);
        }
    }
}
