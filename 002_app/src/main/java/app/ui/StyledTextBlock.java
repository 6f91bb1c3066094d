/*
 * Draws a text label that can be dragged, clicked and long-clicked. After the usual changed-bit
 * check, it remembers an offset state and builds a text style and a theme-dependent background
 * colour. It then layers offset, drag, combined-click, background and padding modifiers and emits
 * the text. A restart block re-invokes it with the same arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StyledTextBlock {
    public static final void drawStyledText(UiComposer composer, String str, Function0 onClick, Function0 onLongClick, int changed) {
        composer.startRestartGroup(773295330);
        int dirty;
        // The three arguments use the field masks 6, 0x30 and 0x180 in changed.
        if ((changed & 6) == 0) {
            dirty = SlotFlags.flagsSlot0(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgFlags.flagsSlot1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.flagsSlot2(composer, onLongClick);
        }
        if (ComposeRuntimeHelpers.shouldRender(composer, dirty, ArgFlags.skipMaskThree(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(163501263);
            }
            // density scales the starting offset from dp to pixels.
            float density = LocalAccess.density(composer).getDensity();
            Object offsetState = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            if (offsetState == empty) {
                // The starting offset is (-20, 150) in dp; at density 2 that is (-40, 300) pixels.
                // It is created only on first composition.
                long offset = OffsetPacking.pack(-20.0F * density, 150.0F * density);
                offsetState = SlotFlags.rememberValue(composer, new OffsetValue(offset));
            }
            Context context = LocalAccess.context(composer);
            // The resolved colour int is shifted 32 bits left into the high half of a long.
            long textColor = (long) ThemeColors.resolveColor(context, R.attr.igds_color_primary_text) << 32;
            ColorSpaceRef colorSpace = ColorValues.DEFAULT_SPACE;
            // In dark theme the background uses the dark green attribute; otherwise it uses the
            // green attribute.
            long backgroundColor = ColorValues.fromPacked((long) ThemeColors.resolveColor(context,
                    DarkTheme.isDark(composer) ? R.attr.igds_color_creation_tools_dark_green : R.attr.igds_color_creation_tools_green)
                    << 32);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long fontSize = TextUnits.sp(14);
            long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            // Only the text colour and the 14sp font size are set in this style; the other values
            // are null, 0 or unspecified.
            TextStyleSpec style = new TextStyleSpec(null, null, null, null, null, null, 0, 0, textColor, fontSize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit);
            WrapSpec wrap = LayoutModifiers.WRAP_BOTH;
            UiModifier wrapped = LayoutModifiers.wrapContentSize(AlignmentValues.CENTER, wrap, false);
            // This read and the one below take consecutive remembered slots, so their order must
            // match the order in which the values were stored.
            Object offsetLambda = composer.rememberedValue();
            UiModifier offsetModifier = UiHelpers.withModifier(wrapped, offsetLambda == empty ? SupportUtils.rememberOffsetLambda(composer, offsetState, 155) : offsetLambda);
            Object dragCallback = composer.rememberedValue();
            // The drag callback is a remembered setter on offsetState, so dragging updates the
            // stored offset.
            DragState dragState = DragSupport.rememberState(composer, (Function1) (dragCallback == empty ? RememberHelpers.rememberSetter(composer, offsetState, 214) : dragCallback));
            Function1 startHandler = DragSupport.START_HANDLER;
            Function1 stopHandler = DragSupport.STOP_HANDLER;
            // The drag element is always enabled and uses DragSupport's shared start and stop
            // handlers.
            DragElement element = new DragElement();
            element.state = dragState;
            element.enabled = true;
            element.onStart = startHandler;
            element.onStop = stopHandler;
            UiModifier draggable = LayoutHelpers.withElement(offsetModifier, element);
            InteractionTracker interactions = (InteractionTracker) SupportUtils.rememberInteraction(composer, empty);
            // From the inside out, the modifiers are wrap and offset, then drag, then combined
            // click with the spring config, then background, then 10 padding. The mask dirty & 0xe
            // passes the text's own change bits on to the text call.
            TextComposables.text(composer,
                    Padding.paddingAll(UiHelpers.background(ClickableModifiers.combinedClickable(new SpringConfig(0.9F, 400.0F, 400.0F), interactions, draggable, null, null, null, onLongClick,
                    null, onClick, true), backgroundColor), 10.0F), style, str, dirty & 0xe);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(662253321);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and the original changed mask.
            scope.updateBlock = new StyledTextRestart(str, onClick, onLongClick, changed, 27);
        }
    }
}
