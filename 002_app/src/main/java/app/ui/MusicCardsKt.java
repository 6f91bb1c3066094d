package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.audio.ui.MusicPlayerCardKt$VinylCardContent$2$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; abstract keeps it from being instantiated, and every composable here
 * is called with the composer as its first argument.
 */
public abstract class MusicCardsKt {
    public static final float GAP = TdsSpacing.space1;
    public static final float START_PADDING = TdsSpacing.space4;
    /**
     * End padding reuses the same token as GAP, so widening the title-to-badge gap also widens the
     * text column's end padding.
     */
    public static final float END_PADDING = MusicCardsKt.GAP;
    /**
     * Sum of the text column's start and end padding; vinylCardContent adds it to the reserved
     * width it passes to WidthMeasure, so it must stay equal to the padding actually applied to
     * that column.
     */
    public static final float TOTAL_HORIZONTAL_PADDING = MusicCardsKt.START_PADDING + MusicCardsKt.END_PADDING;
    public static final float[] FRACTIONS = {0.08F, 0.14F, 0.1F};
    public static final CardPreset DEFAULT_PRESET = new CardPreset(0);
    /**
     * Transition spec handed to Visibility.animated in musicCard, where the target is whether the
     * resolved style is VinylCard.
     */
    public static final Function1 VISIBILITY_SPEC = new TransitionLambda(12);

    // Joins title and subtitle into one label, or returns whichever of them is not blank.
    public static final String combinedLabel(UiComposer composer, String title, String subtitle) {
        // The begin and end calls only bracket the body for tracing tools when tracing is on; they
        // never change the returned label.
        if (Tracing.isEnabled()) {
            Tracing.begin(-1158005373);
        }
        // Blank strings are turned into null so a single null test covers both null and
        // whitespace; for example title "  " with subtitle "Live" ends with title null and returns
        // "Live".
        if (title == null || Strings.isBlank(title)) {
            title = null;
        }
        if (subtitle == null || Strings.isBlank(subtitle)) {
            subtitle = null;
        }
        // Only when both parts survive is the string resource formatted with two arguments, title
        // then subtitle. Wrapping the read in its own group gives each branch a distinct group
        // key, so the composer's slot table stays aligned when a call flips between one-part and
        // two-part labels.
        if (title != null && subtitle != null) {
            composer.startGroup(-246090778);
            title = StringResources.format(composer, new Object[]{title, subtitle}, 2131955101);
            ComposerInternals.endGroup((ComposerInternals) composer, false);
        } else {
            // Opens and at once closes a group with no content; the other branch holds a group
            // too, so the structure matches whichever branch runs.
            composer.startGroup(-245987765);
            ComposerInternals.endReplaceGroup((ComposerInternals) composer);
            if (title == null) {
                if (subtitle == null) {
                    // With both parts blank the label is the empty string, never null, so callers
                    // that feed it to AccessibilityLambda always get a String.
                    title = "";
                } else {
                    title = subtitle;
                }
            }
        }
        if (Tracing.isEnabled()) {
            Tracing.end(730289446);
        }
        return title;
    }

    /**
     * Draws an 88 dp circle clipped to the full shape and painted behind an empty spacer by a
     * DiscDrawer built from the two colors. Both colors occupy the first two three-bit slots of
     * the changed flags, and callers in this document pass 6 to mark the disc color slot as
     * settled.
     */
    public static final void vinylDisc(UiComposer composer, int changed, long discColor, long labelColor) {
        composer.startRestartGroup(326193957);
        int dirty;
        // Slot 0 uses bits 1 and 2; when the caller left them clear the composer is asked, giving
        // 4 when discColor differs from the last call and 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(discColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelColor) ? 32 : 16;
        }
        int changedBit = 1;
        // Mask 0x13 keeps bit 0 (forced run) and the low bit of both slots; 18 means both colors
        // read as unchanged and nothing is forced. If discColor changed, slot 0 holds 4, bit 1 is
        // clear, the masked value is 16 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1637653420);
            }
            UiModifier discModifier = ClipModifiers.clip(SizeModifiers.size(UiModifier.NONE, 88.0F), TdsShape.full);
            // Flag is 1 when either slot holds its "changed" value, 4 for discColor or 32 for
            // labelColor; only then is a fresh DiscDrawer built, otherwise the remembered one is
            // reused on every recomposition.
            int colorsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedBit);
            Object drawer = composer.rememberedValue();
            // The sentinel test makes the first composition build the drawer even when no color is
            // flagged as changed.
            if (colorsChanged != 0 || drawer == RememberSentinel.EMPTY) {
                drawer = new DiscDrawer(discColor, labelColor);
                composer.updateRememberedValue(drawer);
            }
            // The spacer has no content of its own; its size, clip and pixels all come from the
            // modifier chain, with drawBehind painting through the drawer.
            Spacers.spacer(composer, DrawModifiers.drawBehind(discModifier, (Function1) drawer));
            if (Tracing.isEnabled()) {
                Tracing.end(-29338271);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, the block stores both colors and the caller's original
        // changed flags so the runtime can re-invoke this function on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VinylDiscRestart(discColor, labelColor, changed);
        }
    }

    /**
     * Top-level card; its defaulted parameters are spread over two bit masks, defaults for the
     * first 31 and defaults1 for the rest, and its change flags over four ints because each int
     * carries at most ten three-bit slots. Body: a full-width box with an optional press handler,
     * the animated style content, an overlay toggle when the overlay type is SECONDARY, and a
     * corner button.
     */
    public static final void musicCard(UiComposer composer, UiModifier modifier, CardStyle style, ImageUrl artworkUrl,
            ImageUrl discLabelUrl, ImageUrl backdropUrl, CardAction action, Integer toggleType,
            Integer overlayToggleType, String title, String subtitle, String contentDescription, Function0 onToggle,
            Function0 artworkLayerProvider, Function0 onCornerButtonClick, Function0 onActionClick,
            Function0 onActionLongClick, Function0 onPressStart, Function0 onPressEnd, Function0 onSecondaryClick,
            Function0 onPress, Function1 onArtworkPositioned, Function1 onActionEvent, int changed, int changed1,
            int changed2, int changed3, int defaults, int defaults1, boolean expanded, boolean toggled,
            boolean playing, boolean showActions, boolean showCornerButton, boolean actionsEnabled,
            boolean actionsHighlighted, boolean showToggle, boolean toggleEnabled, boolean secondaryToggled,
            boolean showBadge, boolean titleActive, boolean announceToggle, boolean mergeSemantics) {
        // The actual copies hold parameter values after defaults are filled in; the restart block
        // at the end is built from them together with the unchanged defaults masks.
        UiModifier actualModifier = modifier;
        CardStyle actualStyle = style;
        ImageUrl actualDiscLabelUrl = discLabelUrl;
        ImageUrl actualBackdropUrl = backdropUrl;
        CardAction actualAction = action;
        Integer actualToggleType = toggleType;
        Integer actualOverlayToggleType = overlayToggleType;
        String actualContentDescription = contentDescription;
        Function0 actualOnCornerButtonClick = onCornerButtonClick;
        Function0 actualOnActionClick = onActionClick;
        Function0 actualOnActionLongClick = onActionLongClick;
        Function0 actualOnPressStart = onPressStart;
        Function0 actualOnPressEnd = onPressEnd;
        Function0 actualOnPress = onPress;
        Function1 actualOnArtworkPositioned = onArtworkPositioned;
        Function1 actualOnActionEvent = onActionEvent;
        Function0 actualArtworkLayerProvider = artworkLayerProvider;
        Function0 actualOnSecondaryClick = onSecondaryClick;
        composer.startRestartGroup(2004733557);
        // Bit 0 of defaults marks expanded as omitted; its slot then gets both bits (6), which the
        // skip test treats like unchanged, and the value is forced to false later.
        int defaultExpanded = defaults & 1;
        int dirty;
        if (defaultExpanded != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(artworkUrl) ? 32 : 16;
        }
        // These slotNBits locals start as the both-bits pattern for slot N; slot2Bits, slot3Bits
        // and slot4Bits are later reused as the "changed" values for titleActive,
        // contentDescription and announceToggle in dirty3, while slot6Bits to slot9Bits get
        // overwritten in the dirty2 branches.
        int slot2Bits = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        int slot3Bits = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int slot4Bits = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(toggled) ? 16384 : 8192;
        }
        // Lambdas are compared with changedInstance, which compares by reference, so a caller
        // passing a fresh lambda each time marks this slot changed every call.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 131072 : 65536;
        }
        int defaultModifier = defaults & 0x40;
        int slot6Bits = 1572864;
        if (defaultModifier != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int slot7Bits = 12582912;
        int defaultDiscLabel;
        // Defaults bits are assigned per parameter, with 0x40 for modifier, 0x80 for the disc
        // label url and so on; each omitted parameter gets its slot filled with both bits so the
        // composer is never asked about a placeholder.
        if ((defaultDiscLabel = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(discLabelUrl) ? 8388608 : 4194304;
        }
        int defaultBackdrop = defaults & 0x100;
        int slot8Bits = 100663296;
        if (defaultBackdrop != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            defaultBackdrop = 0;
            dirty |= composer.changed(backdropUrl) ? 67108864 : 33554432;
        }
        int defaultStyle = defaults & 0x200;
        int slot9Bits = 805306368;
        if (defaultStyle != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            int styleOrdinal;
            // Style is compared by ordinal, with null encoded as -1, so the change check runs on a
            // plain int and a null style still yields a defined value.
            if (style == null) {
                defaultStyle = 0;
                styleOrdinal = -1;
            } else {
                styleOrdinal = style.ordinal();
                defaultStyle = 0;
            }
            dirty |= composer.changed(styleOrdinal) ? 536870912 : 268435456;
        }
        int defaultPlaying;
        int dirty1Partial;
        // changed1 starts the second bank of ten slots, beginning with playing in slot 0.
        if ((defaultPlaying = defaults & 0x400) != 0) {
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.changed(playing) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        int defaultAction = defaults & 0x800;
        if (defaultAction != 0) {
            dirty1Partial |= 0x30;
        } else {
            defaultAction = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1Partial |= composer.changedInstance(action) ? 32 : 16;
            }
        }
        int defaultArtworkLayer;
        if ((defaultArtworkLayer = defaults & 0x1000) != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.changedInstance(artworkLayerProvider) ? 256 : 128;
        }
        int defaultShowActions;
        if ((defaultShowActions = defaults & 0x2000) != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer.changed(showActions) ? 2048 : 1024;
        }
        // Assumes showCornerButton is defaulted (0x6000) and then falls back to the partial mask
        // when its default bit is clear, asking the composer only if the caller left the slot
        // empty.
        int dirty1 = dirty1Partial | 0x6000;
        int defaultShowCornerButton;
        if ((defaultShowCornerButton = defaults & 0x4000) == 0) {
            dirty1 = dirty1Partial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirty1Partial | (composer.changed(showCornerButton) ? 16384 : 8192);
            }
        }
        int defaultActionsEnabled = defaults & 0x8000;
        if (defaultActionsEnabled != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(actionsEnabled) ? 131072 : 65536;
        }
        int defaultActionsHighlighted = defaults & 0x10000;
        if (defaultActionsHighlighted != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(actionsHighlighted) ? 1048576 : 524288;
        }
        int defaultShowToggle = defaults & 0x20000;
        if (defaultShowToggle != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(showToggle) ? 8388608 : 4194304;
        }
        int defaultToggleEnabled = defaults & 0x40000;
        if (defaultToggleEnabled != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(toggleEnabled) ? 67108864 : 33554432;
        }
        int defaultToggleType = defaults & 0x80000;
        if (defaultToggleType != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            // A null toggle type is encoded as -1 before comparison; toggleType fills slot 9, the
            // last slot of dirty1.
            dirty1 |= composer.changed(toggleType == null ? -1 : toggleType.intValue()) ? 536870912 : 268435456;
        }
        int defaultOverlayToggleType = defaults & 0x100000;
        int dirty2;
        // changed2 opens the third bank of flags, starting with overlayToggleType in slot 0 and
        // using the same -1 encoding for null.
        if (defaultOverlayToggleType != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changed(overlayToggleType == null ? -1 : overlayToggleType.intValue()) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultSecondaryToggled = 0x200000 & defaults;
        if (defaultSecondaryToggled != 0) {
            dirty2 |= 0x30;
        } else {
            defaultSecondaryToggled = 0;
            if ((changed2 & 0x30) == 0) {
                dirty2 |= composer.changed(secondaryToggled) ? 32 : 16;
            }
        }
        int defaultShowBadge = defaults & 0x400000;
        if (defaultShowBadge != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(showBadge) ? 256 : 128;
        }
        int defaultCornerButtonClick = defaults & 0x800000;
        if (defaultCornerButtonClick != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onCornerButtonClick) ? 2048 : 1024;
        }
        int defaultActionClick = defaults & 0x1000000;
        if (defaultActionClick != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onActionClick) ? 16384 : 8192;
        }
        int defaultArtworkPositioned = defaults & 0x2000000;
        if (defaultArtworkPositioned != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onArtworkPositioned) ? 131072 : 65536;
        }
        int defaultActionLongClick = defaults & 0x4000000;
        // Inverted layout of the same test: slot6Bits starts as 0x180000 (both bits) for the
        // defaulted case and is replaced by 524288 or 1048576 once the composer has compared
        // onActionLongClick.
        if (defaultActionLongClick == 0) {
            if ((changed2 & 0x180000) == 0) {
                boolean isChanged = composer.changedInstance(onActionLongClick);
                slot6Bits = 524288;
                if (isChanged) {
                    slot6Bits = 1048576;
                }
                dirty2 |= slot6Bits;
            }
        } else {
            dirty2 |= slot6Bits;
        }
        int defaultPressStart = defaults & 0x8000000;
        if (defaultPressStart == 0) {
            if ((changed2 & 0xc00000) == 0) {
                boolean isChanged = composer.changedInstance(onPressStart);
                slot7Bits = 4194304;
                if (isChanged) {
                    slot7Bits = 8388608;
                }
                dirty2 |= slot7Bits;
            }
        } else {
            dirty2 |= slot7Bits;
        }
        int defaultPressEnd = defaults & 0x10000000;
        if (defaultPressEnd == 0) {
            if ((changed2 & 0x6000000) == 0) {
                boolean isChanged = composer.changedInstance(onPressEnd);
                slot8Bits = 33554432;
                if (isChanged) {
                    slot8Bits = 67108864;
                }
                dirty2 |= slot8Bits;
            }
        } else {
            dirty2 |= slot8Bits;
        }
        int defaultActionEvent = defaults & 0x20000000;
        if (defaultActionEvent == 0) {
            if ((changed2 & 0x30000000) == 0) {
                boolean isChanged = composer.changedInstance(onActionEvent);
                slot9Bits = 268435456;
                if (isChanged) {
                    slot9Bits = 536870912;
                }
                dirty2 |= slot9Bits;
            }
        } else {
            dirty2 |= slot9Bits;
        }
        // Bit 30 is the last parameter that fits in defaults; from here on defaults1 carries the
        // default bits, starting again at bit 0.
        int defaultSecondaryClick = defaults & 0x40000000;
        int dirty3Partial;
        if (defaultSecondaryClick != 0) {
            dirty3Partial = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3Partial = changed3 | (composer.changedInstance(onSecondaryClick) ? 4 : 2);
        } else {
            dirty3Partial = changed3;
        }
        // defaults1 bit 0 is onPress, bit 1 titleActive, bit 2 contentDescription, bit 3
        // announceToggle and bit 4 mergeSemantics.
        int defaultPress = defaults1 & 1;
        if (defaultPress != 0) {
            dirty3Partial |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3Partial |= composer.changedInstance(onPress) ? 32 : 16;
        }
        int defaultTitleActive = defaults1 & 2;
        if (defaultTitleActive != 0) {
            dirty3Partial |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            // Reuses slot2Bits (256) as the changed value for titleActive, which sits in slot 2 of
            // dirty3.
            dirty3Partial |= !composer.changed(titleActive) ? 128 : slot2Bits;
        }
        int defaultContentDescription = defaults1 & 4;
        if (defaultContentDescription != 0) {
            dirty3Partial |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3Partial |= !composer.changed(contentDescription) ? 1024 : slot3Bits;
        }
        int defaultAnnounceToggle = defaults1 & 8;
        int dirty3 = dirty3Partial | 0x6000;
        if (defaultAnnounceToggle == 0) {
            dirty3 = dirty3Partial;
            if ((changed3 & 0x6000) == 0) {
                dirty3 = dirty3Partial | (!composer.changed(announceToggle) ? 8192 : slot4Bits);
            }
        }
        int defaultMergeSemantics = defaults1 & 0x10;
        if (defaultMergeSemantics != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changed(mergeSemantics) ? 131072 : 65536;
        }
        boolean shouldRun;
        // Mask 0x12492493 keeps bit 0 and the low bit of slots 0 to 9, and 306783378 is that mask
        // without bit 0, meaning all ten slots unchanged and no forced run. dirty3 has six slots,
        // so it uses the narrower 0x12493 against 74898. The body is skipped only if all four
        // masks pass; one changed parameter anywhere flips shouldRun to true.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty3 & 0x12493) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // The first argument is the forced-run bit from changed; when this returns false the
        // previous output is kept via skipToGroupEnd and defaults are not filled in.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            if (defaultExpanded != 0) {
                expanded = false;
            }
            if (defaultModifier != 0) {
                actualModifier = UiModifier.NONE;
            }
            if (defaultDiscLabel != 0) {
                actualDiscLabelUrl = null;
            }
            if (defaultBackdrop != 0) {
                actualBackdropUrl = null;
            }
            if (defaultStyle != 0) {
                // An omitted style resolves to ScrollableLyricsCard.
                actualStyle = CardStyle.ScrollableLyricsCard;
            }
            if (defaultPlaying != 0) {
                playing = false;
            }
            if (defaultAction != 0) {
                actualAction = null;
            }
            // The default artwork layer provider is a remembered no-op lambda, so the same
            // instance is handed down on every recomposition and changedInstance checks in the
            // content do not see a new object each time.
            if (defaultArtworkLayer != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    NoOpLambda noOp;
                    remembered = noOp = new NoOpLambda(20);
                    composer.updateRememberedValue(noOp);
                }
                actualArtworkLayerProvider = (Function0) remembered;
            }
            if (defaultShowActions != 0) {
                showActions = false;
            }
            if (defaultShowCornerButton != 0) {
                showCornerButton = false;
            }
            if (defaultActionsEnabled != 0) {
                actionsEnabled = false;
            }
            if (defaultActionsHighlighted != 0) {
                actionsHighlighted = false;
            }
            if (defaultShowToggle != 0) {
                showToggle = false;
            }
            // toggleEnabled is the only omitted boolean here that resolves to true; every other
            // omitted boolean becomes false.
            if (defaultToggleEnabled != 0) {
                toggleEnabled = true;
            }
            if (defaultToggleType != 0) {
                // Both toggle types default to PRIMARY, so the overlay toggle below appears only
                // when the caller passes SECONDARY explicitly.
                actualToggleType = ToggleTypes.PRIMARY;
            }
            if (defaultOverlayToggleType != 0) {
                actualOverlayToggleType = ToggleTypes.PRIMARY;
            }
            if (defaultSecondaryToggled != 0) {
                secondaryToggled = false;
            }
            if (defaultShowBadge != 0) {
                showBadge = false;
            }
            if (defaultCornerButtonClick != 0) {
                actualOnCornerButtonClick = null;
            }
            if (defaultActionClick != 0) {
                actualOnActionClick = null;
            }
            if (defaultArtworkPositioned != 0) {
                actualOnArtworkPositioned = null;
            }
            if (defaultActionLongClick != 0) {
                actualOnActionLongClick = null;
            }
            if (defaultPressStart != 0) {
                actualOnPressStart = null;
            }
            if (defaultPressEnd != 0) {
                actualOnPressEnd = null;
            }
            if (defaultActionEvent != 0) {
                actualOnActionEvent = null;
            }
            if (defaultSecondaryClick != 0) {
                // Same remembering as the artwork layer default, with its own no-op variant,
                // keeping the default secondary click identity stable.
                Object remembered = composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new NoOpLambda(21);
                    composer.updateRememberedValue(remembered);
                }
                actualOnSecondaryClick = (Function0) remembered;
            }
            if (defaultPress != 0) {
                actualOnPress = null;
            }
            if (defaultTitleActive != 0) {
                titleActive = false;
            }
            if (defaultContentDescription != 0) {
                actualContentDescription = null;
            }
            if (defaultAnnounceToggle != 0) {
                announceToggle = false;
            }
            if (defaultMergeSemantics != 0) {
                mergeSemantics = false;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(2136771686);
            }
            // Wraps the current onPress in a state object that survives recompositions, so the
            // gesture handler below reads the latest callback through the state rather than
            // capturing an old lambda.
            MutableState latestOnPress = StateHelpers.rememberUpdated(composer, actualOnPress);
            UiModifier baseModifier;
            UiModifier pressModifier;
            ComposerInternals composerImpl;
            if (actualOnPress != null) {
                composer.startGroup(1500258388);
                baseModifier = UiModifier.NONE;
                Unit unit = Unit.INSTANCE;
                // The handler is rebuilt only when the state object itself differs, not when
                // onPress changes; a new onPress only updates the value inside the same state.
                boolean stateChanged = composer.changed(latestOnPress);
                Object handler = composer.rememberedValue();
                if (stateChanged || handler == RememberSentinel.EMPTY) {
                    handler = new PressGestureHandler(latestOnPress);
                    composer.updateRememberedValue(handler);
                }
                // The pointer input is keyed by Unit, so the key never changes; a handler rebuild
                // is what restarts gesture handling.
                pressModifier = PointerModifiers.pointerInput(baseModifier, (PointerInputEventHandler) handler, unit);
                composerImpl = (ComposerInternals) composer;
                ComposerInternals.endGroup(composerImpl, false);
            } else {
                composer.startGroup(1500535187);
                composerImpl = (ComposerInternals) composer;
                ComposerInternals.endGroup(composerImpl, false);
                pressModifier = UiModifier.NONE;
                // baseModifier is NONE in both branches; it is only the starting modifier for the
                // overlay children aligned inside the box.
                baseModifier = pressModifier;
            }
            // Order matters: the caller's modifier comes first, then full width, then the press
            // handler, so presses are caught across the whole width of the box.
            UiModifier rootModifier = actualModifier.then(SizeModifiers.FILL_WIDTH).then(pressModifier);
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            long keyHash = CompositionKeys.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR of its two halves; for example a hash
            // of 0x00000001_00000002 gives 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = ComposerInternals.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            // An applier must exist before a node is emitted; without one the composer reports an
            // invalid applier and an exception is thrown.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Throwables.createAndThrow();
            }
            composer.startReusableNode();
            // On first composition a fresh node is created from the constructor; on later passes
            // the existing node is reused and only its setters run.
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash, attach hook and modifier are pushed in that order;
            // the setters only act when a value differs from what the node already holds.
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, compositeKey, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            CardStyle vinylStyle = CardStyle.VinylCard;
            // The animated visibility target is true only for VinylCard, and its content is a
            // remembered MusicCardContentLambda holding every resolved argument, so content
            // changes follow the resolved values rather than the raw ones.
            Visibility.animated(composer, null, null, actualStyle == vinylStyle, null, VISIBILITY_SPEC, null,
                    ComposableLambdas.remember(composer,
                    new MusicCardContentLambda(actualStyle, actualBackdropUrl, artworkUrl, actualDiscLabelUrl,
                    actualAction, actualToggleType, actualOverlayToggleType, title, subtitle,
                    actualContentDescription, onToggle, actualOnActionClick, actualOnPressStart, actualOnPressEnd,
                    actualOnSecondaryClick, actualArtworkLayerProvider, actualOnActionLongClick, actualOnActionEvent,
                    actualOnArtworkPositioned, toggled, actionsEnabled, actionsHighlighted, secondaryToggled,
                    titleActive, announceToggle, mergeSemantics, expanded, playing, showActions, showToggle,
                    toggleEnabled, showBadge), -918539906), 1573248, 58);
            // Overlay toggle only when the overlay type is SECONDARY; the main toggle type then
            // picks the widget, value 0 giving the 40 dp toggleButton and value 1 giving
            // CompactToggle, and any other value throws after closing its group.
            if (actualOverlayToggleType == ToggleTypes.SECONDARY) {
                composer.startGroup(1576536015);
                int typeValue = actualToggleType.intValue();
                if (typeValue != 0) {
                    if (typeValue != 1) {
                        composer.startGroup(-1473164653);
                        ComposerInternals.endGroup(composerImpl, false);
                        throw new NoBranchMatchedException(0);
                    }
                    composer.startGroup(-1473162767);
                    UiModifier aligned = boxScope.align(Alignments.BOTTOM_END, baseModifier);
                    float space3 = TdsSpacing.space3;
                    // dirty >> 15 & 0xe moves onToggle's flags from slot 5 (bits 16 and 17) into
                    // slot 0; an unchanged onToggle holds 65536 and arrives as 2. CompactToggle
                    // receives secondaryToggled inverted.
                    CompactToggle.show(composer, PaddingModifiers.padding(aligned, 0.0F, 0.0F, space3, space3), onToggle,
                            dirty >> 15 & 0xe, 0, !secondaryToggled);
                    ComposerInternals.endGroup(composerImpl, false);
                } else {
                    composer.startGroup(1576931699);
                    UiModifier aligned = boxScope.align(Alignments.BOTTOM_END, baseModifier);
                    float space3 = TdsSpacing.space3;
                    UiModifier padded = PaddingModifiers.padding(aligned, 0.0F, 0.0F, space3, space3);
                    // shifted holds dirty moved down by four slots: toggled from bits 13 and 14
                    // lands in slot 0 and onToggle from bits 16 and 17 lands in slot 1 of
                    // toggleButton.
                    int shifted = dirty >> 12;
                    // 0xd80 marks the size and icon size slots as both-bits since 40 and 16 are
                    // constants, and dirty3 << 12 & 0xe000000 moves announceToggle into
                    // withLabel's slot. Defaults 224 (0x20, 0x40, 0x80) make toggleButton use true
                    // for clickable, PRIMARY for type and false for secondary, so the null and
                    // false passed for them are ignored.
                    toggleButton(composer, padded, null, onToggle, 40.0F, 16.0F,
                            shifted & 0xe | 0xd80 | shifted & 0x70 | dirty3 << 12 & 0xe000000, 224, toggled, false,
                            false, announceToggle);
                    ComposerInternals.endGroup(composerImpl, false);
                }
                // Closes the outer group of the SECONDARY branch after the inner per-type group
                // has been closed.
                ComposerInternals.endGroup(composerImpl, false);
            } else {
                composer.startGroup(1577333831);
                ComposerInternals.endGroup(composerImpl, false);
            }
            // The corner button needs both the flag and a non-null callback; otherwise an empty
            // group keeps the structure balanced.
            if (showCornerButton && actualOnCornerButtonClick != null) {
                composer.startGroup(1577402589);
                // Top padding animates to 7 dp for CompactSongBar and 0 for every other style,
                // using a spring with damping 0.7 and stiffness 700.
                float topPadding = actualStyle == CardStyle.CompactSongBar ? 7.0F : 0.0F;
                AnimatedValue animatedTopPadding = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        topPadding, 48, 12);
                // Vinyl cards draw the corner button without its background circle; every other
                // style keeps it.
                boolean withBackground = actualStyle != vinylStyle;
                UiModifier aligned = boxScope.align(Alignments.TOP_END, baseModifier);
                float paddingValue = ((DpValue) animatedTopPadding.getValue()).value;
                DpValue padding = new DpValue(paddingValue);
                DpValue zero = new DpValue(0.0F);
                // A spring with damping below 1 can swing past its target, so the animated padding
                // is clamped to zero before use, as negative padding values are not accepted.
                cornerButton(composer, PaddingModifiers.padding(aligned, 0.0F,
                        (padding.compareTo(zero) < 0 ? zero : padding).value, 0.0F, 0.0F), actualOnCornerButtonClick,
                        dirty2 >> 9 & 0xe, 0, withBackground);
            } else {
                composer.startGroup(1577965735);
            }
            // Closes whichever corner button group was opened, then the true call ends the box
            // node started above.
            ComposerInternals.endGroup(composerImpl, false);
            ComposerInternals.endGroup(composerImpl, true);
            if (Tracing.isEnabled()) {
                Tracing.end(-2063710386);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives resolved values plus the original changed and defaults
            // masks, so a restarted call re-applies the same defaults and flag shifts.
            scope.block = new MusicCardRestart(actualModifier, actualStyle, artworkUrl, actualDiscLabelUrl,
                    actualBackdropUrl, actualAction, actualToggleType, actualOverlayToggleType, title, subtitle,
                    actualContentDescription, onToggle, actualArtworkLayerProvider, actualOnCornerButtonClick,
                    actualOnActionClick, actualOnActionLongClick, actualOnPressStart, actualOnPressEnd,
                    actualOnSecondaryClick, actualOnPress, actualOnArtworkPositioned, actualOnActionEvent, changed,
                    changed1, changed2, changed3, defaults, defaults1, expanded, toggled, playing, showActions,
                    showCornerButton, actionsEnabled, actionsHighlighted, showToggle, toggleEnabled, secondaryToggled,
                    showBadge, titleActive, announceToggle, mergeSemantics);
        }
    }

    /**
     * Standalone vinyl box, 117.6 by 100 dp: an 88 dp disc at center-end with a 34 dp label image,
     * and a 100 dp shadowed artwork at center-start. The disc rotates through a remembered
     * animatable driven by a launched effect keyed on spinning; the fallback content is composed
     * while the remembered fallbackVisible state is true.
     */
    public static final void vinylArtwork(UiComposer composer, UiModifier modifier, ImageUrl artworkUrl,
            BiCallback fallback, int changed, int defaults, boolean spinning) {
        UiModifier actualModifier = modifier;
        BiCallback actualFallback = fallback;
        composer.startRestartGroup(-46495192);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(artworkUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 0 is artworkUrl and has no default bit, so the default mask starts at bit 1 (value
        // 2) for modifier.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultSpinning = defaults & 4;
        if (defaultSpinning != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(spinning) ? 256 : 128;
        }
        int defaultFallback = defaults & 8;
        if (defaultFallback != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(fallback) ? 2048 : 1024;
        }
        boolean changedBit = true;
        // Mask 0x493 keeps bit 0 and the low bit of slots 0 to 3; 1170 is that mask without bit 0,
        // meaning all four parameters unchanged and no forced run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultModifier != 0) {
                actualModifier = UiModifier.NONE;
            }
            if (defaultSpinning != 0) {
                spinning = false;
            }
            if (defaultFallback != 0) {
                actualFallback = null;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-1973353273);
            }
            int urlBits = dirty & 0xe;
            // urlChanged is 1 only when slot 0 holds 4, meaning the composer saw a different
            // artworkUrl.
            int urlChanged = urlBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // A new url rebuilds the fallback state, initialised to whether the url is null, so a
            // missing url shows the fallback at once and a fresh url starts with it hidden until a
            // listener changes it.
            if (urlChanged != 0 || remembered == RememberSentinel.EMPTY) {
                Boolean missing = artworkUrl == null;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                remembered = new ParcelableSnapshotMutableState(policy, missing);
                composer.updateRememberedValue(remembered);
            }
            MutableState fallbackVisible = (MutableState) remembered;
            Object rotation = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The rotation animatable is created once and then shared by the spin effect and the
            // disc's graphics layer.
            if (rotation == empty) {
                rotation = AnimatableFactory.create();
                composer.updateRememberedValue(rotation);
            }
            Boolean spinningKey = spinning;
            // The spin effect is rebuilt when spinning's slot holds 256 (changed) or the rotation
            // instance differs; the launched effect is keyed on spinning, so flipping it cancels
            // the running effect and starts the new one.
            boolean effectChanged = ((dirty & 0x380) != 256 ? false : changedBit) | composer.changedInstance(rotation);
            Object spinEffect = composer.rememberedValue();
            if (effectChanged || spinEffect == empty) {
                spinEffect = new SpinEffect(rotation, null, 0, spinning);
                composer.updateRememberedValue(spinEffect);
            }
            Effects.launchedEffect(composer, spinningKey, (BiCallback) spinEffect);
            // Width is 0.2 × 88 + 100 = 117.6 dp: the 100 dp artwork square plus a fifth of the 88
            // dp disc showing past its edge; the height is 100 dp to match the artwork.
            UiModifier frame = SizeModifiers.height(SizeModifiers.width(actualModifier, 0.2F * 88.0F + 100.0F), 100.0F);
            Alignment topStart = Alignments.TOP_START;
            LayoutPolicy framePolicy = BoxLayout.measurePolicy(topStart, false);
            long frameKeyHash = CompositionKeys.currentKeyHash(composer);
            int frameKey = (int) (frameKeyHash ^ frameKeyHash >>> 32);
            ComposerInternals composerImpl = (ComposerInternals) composer;
            LocalMap frameLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier frameMaterialized = ModifierMaterializer.materialize(composer, frame);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Throwables.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BiCallback setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, framePolicy, setPolicy);
            BiCallback setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, frameLocals, setLocals);
            Integer boxedKey = frameKey;
            BiCallback setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKey, setKeyHash);
            Function1 onAttach = NodeSetters.ON_ATTACH;
            NodeUpdater.init(composer, onAttach);
            BiCallback setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, frameMaterialized, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierRoot root = UiModifier.NONE;
            UiModifier discSize = SizeModifiers.size(root, 88.0F);
            // The disc box is aligned to center-end and the artwork box to center-start, so the
            // two overlap and only the disc's outer part shows beside the artwork.
            UiModifier discAligned = boxScope.align(Alignments.CENTER_END, discSize);
            boolean rotationChanged = composer.changedInstance(rotation);
            Object rotationLayer = composer.rememberedValue();
            if (rotationChanged || rotationLayer == empty) {
                rotationLayer = new ModifierLambda(rotation, 7);
                composer.updateRememberedValue(rotationLayer);
            }
            // The rotation layer is rebuilt only when the rotation animatable instance changes;
            // reading the animated value inside the layer lambda keeps rotation on the drawing
            // side.
            UiModifier discModifier = LayerModifiers.graphicsLayer(discAligned, (Function1) rotationLayer);
            LayoutPolicy discPolicy = BoxLayout.measurePolicy(topStart, false);
            long discKeyHash = CompositionKeys.currentKeyHash(composer);
            int discKey = (int) (discKeyHash ^ discKeyHash >>> 32);
            LocalMap discLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier discMaterialized = ModifierMaterializer.materialize(composer, discModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, discPolicy, setPolicy);
            NodeUpdater.set(composer, discLocals, setLocals);
            NodeUpdater.set(composer, discKey, setKeyHash);
            NodeUpdater.init(composer, onAttach);
            NodeUpdater.set(composer, discMaterialized, setModifier);
            long baseColor = Colors.BASE_COLOR;
            // Changed flags 6 mark the disc color as settled, leaving only the theme label color
            // to be compared; the packed disc color is the same expression vinylCardContent
            // passes.
            vinylDisc(composer, 6, 4279900698L << 32, Theme.colors(composer).textPrimary);
            UiModifier labelSize = SizeModifiers.size(root, 34.0F);
            long placeholderColor = Theme.colors(composer).mediaPlaceholder;
            ShapeSpec full = TdsShape.full;
            UiModifier label = ClipModifiers.clip(BackgroundModifiers.background(labelSize, full, placeholderColor), full);
            UiModifier labelAligned = boxScope.align(Alignments.CENTER, label);
            int labelFlags;
            // Image flags reuse the artworkUrl slot bits in slot 0 and mark slot 1 with both bits;
            // both images built from artworkUrl get the same value.
            int imageFlags = labelFlags = urlBits | 0x30;
            ImageViews.artwork(composer, labelAligned, artworkUrl, labelFlags);
            // Ends the disc box node, so the following artwork box is a sibling of the disc inside
            // the frame rather than a child.
            ComposerInternals.endGroup(composerImpl, true);
            UiModifier artworkSize = SizeModifiers.size(root, 100.0F);
            UiModifier artworkAligned = boxScope.align(Alignments.CENTER_START, artworkSize);
            ShapeSpec small = TdsShape.small;
            UiModifier artworkFrame = ClipModifiers.clip(BackgroundModifiers.background(
                    ShadowModifiers.shadow(artworkAligned, small), small, Theme.colors(composer).mediaPlaceholder), small);
            LayoutPolicy artworkPolicy = BoxLayout.measurePolicy(topStart, false);
            long artworkKeyHash = CompositionKeys.currentKeyHash(composer);
            int artworkKey = (int) (artworkKeyHash ^ artworkKeyHash >>> 32);
            LocalMap artworkLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier artworkMaterialized = ModifierMaterializer.materialize(composer, artworkFrame);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, artworkPolicy, setPolicy);
            NodeUpdater.set(composer, artworkLocals, setLocals);
            NodeUpdater.set(composer, artworkKey, setKeyHash);
            NodeUpdater.init(composer, onAttach);
            NodeUpdater.set(composer, artworkMaterialized, setModifier);
            UiModifier filled = boxScope.fillParent(root);
            // Load and failure callbacks are separate remembered ActionLambda variants over the
            // fallback state, rebuilt only when that state object differs.
            boolean loadedChanged = composer.changed(fallbackVisible);
            Object onLoaded = composer.rememberedValue();
            if (loadedChanged || onLoaded == empty) {
                onLoaded = new ActionLambda(fallbackVisible, 16);
                composer.updateRememberedValue(onLoaded);
            }
            Function0 onLoadedCallback = (Function0) onLoaded;
            boolean failedChanged = composer.changed(fallbackVisible);
            Object onFailed = composer.rememberedValue();
            if (failedChanged || onFailed == empty) {
                onFailed = new ActionLambda(fallbackVisible, 17);
                composer.updateRememberedValue(onFailed);
            }
            ImageViews.artworkWithListener(composer, filled, null, artworkUrl, onLoadedCallback, (Function0) onFailed,
                    imageFlags, 64760);
            // Reading the state here ties this part of the composition to it, so a change from
            // either listener recomposes the fallback branch.
            if ((Boolean) fallbackVisible.getValue()) {
                composer.startGroup(182666003);
                if (actualFallback == null) {
                    composer.startGroup(1367678798);
                } else {
                    composer.startGroup(182666003);
                    // dirty >> 9 & 0xe moves the fallback's flags from slot 3 into slot 0 for the
                    // callback; when the callback is null an empty group stands in for it.
                    actualFallback.invoke(composer, dirty >> 9 & 0xe);
                }
                ComposerInternals.endGroup(composerImpl, false);
            } else {
                composer.startGroup(1367694423);
            }
            // Closes the fallback group, then the artwork box node and the frame box node, in
            // reverse order of opening.
            ComposerInternals.endGroup(composerImpl, false);
            ComposerInternals.endGroup(composerImpl, true);
            ComposerInternals.endGroup(composerImpl, true);
            if (Tracing.isEnabled()) {
                Tracing.end(1585336620);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved fallback and modifier with the original
            // changed and defaults masks.
            scope.block = new VinylArtworkRestart(actualFallback, actualModifier, artworkUrl, changed, defaults, 0,
                    spinning);
        }
    }

    /**
     * Shows the remembered CardActionsContentLambda inside an animated visibility that expands and
     * fades in from the top and shrinks and fades out toward it. It has no defaults, so all ten
     * slots of changed are compared directly; songCard fills most of them by shifting its own
     * flags.
     */
    public static final void cardActions(UiComposer composer, UiModifier modifier, CardAction action,
            Function0 onActionClick, Function0 onActionLongClick, Function1 onActionEvent, int changed,
            boolean visible, boolean expanded, boolean forceVisible, boolean enabled, boolean highlighted) {
        composer.startRestartGroup(1341447842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onActionClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(forceVisible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(highlighted) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onActionEvent) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onActionLongClick) ? 536870912 : 268435456;
        }
        boolean notShown = false;
        // Mask 0x12492493 against 306783378 skips the body only when all ten parameter slots read
        // as unchanged and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1507240969);
            }
            // Shown only when visible is true and there is either an action or forceVisible; for
            // example visible true, action null and forceVisible false hides the row.
            boolean shown = visible && (action != null || forceVisible) ? true : notShown;
            Spring spring = new Spring(null, 0.7F, 700.0F);
            VerticalAlignment top = Alignments.TOP;
            // Enter pairs expandIn from the top with fadeIn, exit pairs shrinkOut toward the top
            // with fadeOut, and each uses its own spring with damping 0.7 and stiffness 700.
            VisibilityTransitions.animatedVisibility(
                    Transitions.expandIn(spring, top, new OffsetLambda(4), true)
                    .plus(Transitions.fadeIn(new Spring(null, 0.7F, 700.0F))),
                    Transitions.shrinkOut(new Spring(null, 0.7F, 700.0F), top, new OffsetLambda(5), true)
                    .plus(Transitions.fadeOut(new Spring(null, 0.7F, 700.0F))), composer, modifier, null,
                    ComposableLambdas.remember(composer, new CardActionsContentLambda(action, onActionClick,
                    onActionLongClick, onActionEvent, expanded, highlighted, enabled, forceVisible), 1335086794),
                    dirty >> 6 & 0x70 | 0x30d80, 16, shown);
            if (Tracing.isEnabled()) {
                Tracing.end(1621983096);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardActionsRestart(modifier, action, onActionClick, onActionLongClick, onActionEvent,
                    changed, visible, expanded, forceVisible, enabled, highlighted);
        }
    }

    /**
     * Circular button of the given size with the theme control background, optional click handling
     * with haptics and an optional accessibility label, and an icon cross-faded on the active
     * state. Which flag counts as active depends on the toggle type: value 0 reads primaryActive,
     * value 1 reads secondaryActive, and any other value throws.
     */
    public static final void toggleButton(UiComposer composer, UiModifier modifier, Integer toggleType,
            Function0 onToggle, float size, float iconSize, int changed, int defaults, boolean primaryActive,
            boolean clickable, boolean secondaryActive, boolean withLabel) {
        UiModifier actualModifier = modifier;
        Integer actualToggleType = toggleType;
        composer.startRestartGroup(-79731415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(primaryActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconSize) ? 2048 : 1024;
        }
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int defaultClickable = defaults & 0x20;
        // slot5Bits starts as 196608 (0x30000, both bits) for a defaulted clickable and is
        // replaced by 65536 or 131072 after the composer compares it.
        int slot5Bits = 196608;
        if (defaultClickable == 0) {
            if ((0x30000 & changed) == 0) {
                boolean isChanged = composer.changed(clickable);
                slot5Bits = 65536;
                if (isChanged) {
                    slot5Bits = 131072;
                }
                dirty |= slot5Bits;
            }
        } else {
            dirty |= slot5Bits;
        }
        int defaultToggleType = defaults & 0x40;
        int slot6Bits = 1572864;
        if (defaultToggleType == 0) {
            if ((changed & 0x180000) == 0) {
                boolean isChanged = composer.changed(toggleType == null ? -1 : toggleType.intValue());
                slot6Bits = 524288;
                if (isChanged) {
                    slot6Bits = 1048576;
                }
                dirty |= slot6Bits;
            }
        } else {
            dirty |= slot6Bits;
        }
        int defaultSecondaryActive = defaults & 0x80;
        int slot7Bits = 12582912;
        if (defaultSecondaryActive == 0) {
            if ((changed & 0xc00000) == 0) {
                boolean isChanged = composer.changed(secondaryActive);
                slot7Bits = 4194304;
                if (isChanged) {
                    slot7Bits = 8388608;
                }
                dirty |= slot7Bits;
            }
        } else {
            dirty |= slot7Bits;
        }
        int defaultWithLabel = defaults & 0x100;
        int slot8Bits = 100663296;
        if (defaultWithLabel == 0) {
            if ((changed & 0x6000000) == 0) {
                boolean isChanged = composer.changed(withLabel);
                slot8Bits = 33554432;
                if (isChanged) {
                    slot8Bits = 67108864;
                }
                dirty |= slot8Bits;
            }
        } else {
            dirty |= slot8Bits;
        }
        // Mask 0x2492493 keeps bit 0 and the low bit of the nine parameter slots; 38347922 is that
        // mask without bit 0, so any single changed slot makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (defaultModifier != 0) {
                actualModifier = UiModifier.NONE;
            }
            if (defaultClickable != 0) {
                // clickable defaults to true, so callers that omit it always get a clickable
                // button.
                clickable = true;
            }
            if (defaultToggleType != 0) {
                actualToggleType = ToggleTypes.PRIMARY;
            }
            if (defaultSecondaryActive != 0) {
                secondaryActive = false;
            }
            if (defaultWithLabel != 0) {
                withLabel = false;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(1003648176);
            }
            CompositionLocalKey hapticsKey = Locals.HAPTICS;
            ComposerInternals composerImpl = (ComposerInternals) composer;
            // The haptics object comes from a composition local and is captured by the click
            // lambdas below, so changing the local rebuilds them.
            Object haptics = LocalReader.read(hapticsKey, ComposerInternals.currentLocals(composerImpl));
            String label;
            if (withLabel) {
                composer.startGroup(-161268745);
                // With a label requested, type 0 picks between two strings based on primaryActive
                // and type 1 between two others based on secondaryActive; any other type throws
                // before a string is read.
                int typeValue = actualToggleType.intValue();
                int labelRes;
                if (typeValue != 0) {
                    if (typeValue != 1) {
                        throw new NoBranchMatchedException(0);
                    }
                    labelRes = 2131955104;
                    if (secondaryActive) {
                        labelRes = 2131955077;
                    }
                } else {
                    labelRes = 2131955095;
                    if (primaryActive) {
                        labelRes = 2131955078;
                    }
                }
                label = StringResources.get(composer, labelRes);
                ComposerInternals.endGroup(composerImpl, false);
            } else {
                composer.startGroup(-161167933);
                ComposerInternals.endGroup(composerImpl, false);
                label = null;
            }
            Alignment center = Alignments.CENTER;
            // The group wraps modifier building because it branches on clickable and on label;
            // each branch has its own key so switching modes keeps the composer aligned.
            composer.startGroup(687546337);
            UiModifier clipped = ClipModifiers.clip(SizeModifiers.size(actualModifier, size), TdsShape.full);
            long controlBackground = Theme.colors(composer).controlBackground;
            // Clip to the full shape comes before the background, so the fill stays within the
            // circle.
            UiModifier buttonModifier = BackgroundModifiers.background(clipped, Shapes.DEFAULT_SHAPE, controlBackground);
            if (clickable) {
                UiModifier clickModifier;
                if (label != null) {
                    composer.startGroup(45331287);
                    ModifierRoot root = UiModifier.NONE;
                    SemanticRole role = new SemanticRole(0);
                    // The click action is rebuilt when the haptics instance differs or onToggle's
                    // slot holds 32 (changed); otherwise the remembered lambda is reused.
                    boolean hapticsChanged = composer.changedInstance(haptics) | (dirty & 0x70) == 32;
                    Object clickAction = composer.rememberedValue();
                    if (hapticsChanged || clickAction == RememberSentinel.EMPTY) {
                        clickAction = new ClickLambda(5, haptics, onToggle);
                        composer.updateRememberedValue(clickAction);
                    }
                    UiModifier roleModifier = Clickables.clickableWithRole(composer, root, role, (Function0) clickAction,
                            23, false);
                    // The semantics description lambda is rebuilt only when the label text
                    // changes, so toggling state re-labels the button with the other string.
                    boolean labelChanged = composer.changed(label);
                    Object description = composer.rememberedValue();
                    if (labelChanged || description == RememberSentinel.EMPTY) {
                        description = new DescriptionLambda(label, 0);
                        composer.updateRememberedValue(description);
                    }
                    clickModifier = SemanticsModifiers.semantics(roleModifier, (Function1) description, false);
                } else {
                    // Without a label the button still receives a plain click handler with its own
                    // remembered lambda variant, but no role and no description.
                    composer.startGroup(45802828);
                    ModifierRoot root = UiModifier.NONE;
                    boolean hapticsChanged = (dirty & 0x70) == 32 | composer.changedInstance(haptics);
                    Object clickAction = composer.rememberedValue();
                    if (hapticsChanged || clickAction == RememberSentinel.EMPTY) {
                        clickAction = new ClickLambda(6, haptics, onToggle);
                        composer.updateRememberedValue(clickAction);
                    }
                    clickModifier = Clickables.clickable(composer, root, (Function0) clickAction);
                }
                ComposerInternals.endGroup(composerImpl, false);
                // The click modifier is appended after size, clip and background, so the click
                // area is the clipped circle.
                buttonModifier = buttonModifier.then(clickModifier);
            }
            ComposerInternals.endGroup(composerImpl, false);
            LayoutPolicy policy = BoxLayout.measurePolicy(center, false);
            long keyHash = CompositionKeys.currentKeyHash(composer);
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = ComposerInternals.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Throwables.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, compositeKey, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // The same type switch runs again to pick the active flag; the value feeds the
            // animated visibility target, so flipping it animates the icon with the remembered
            // transition spec.
            int activeTypeValue = actualToggleType.intValue();
            boolean active;
            if (activeTypeValue != 0) {
                if (activeTypeValue != 1) {
                    throw new NoBranchMatchedException(0);
                }
                active = secondaryActive;
            } else {
                active = primaryActive;
            }
            Boolean activeKey = active;
            Object visibilitySpec = composer.rememberedValue();
            // The transition spec has no inputs, so it is created once and never rebuilt.
            if (visibilitySpec == RememberSentinel.EMPTY) {
                visibilitySpec = new TransitionLambda(11);
                composer.updateRememberedValue(visibilitySpec);
            }
            Visibility.animated(composer, null, null, activeKey, null, (Function1) visibilitySpec, null,
                    ComposableLambdas.remember(composer, new ToggleIconLambda(actualToggleType, iconSize), -1459158336),
                    1573248, 58);
            ComposerInternals.endGroup(composerImpl, true);
            if (Tracing.isEnabled()) {
                Tracing.end(-1948627919);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleButtonRestart(actualModifier, actualToggleType, onToggle, size, iconSize, changed,
                    defaults, primaryActive, clickable, secondaryActive, withLabel);
            return;
        }
    }

    /**
     * A 26 dp clickable circle holding a space3-sized icon tinted with the primary text color and
     * labelled from a string resource. withBackground defaults to true when bit 2 of defaults is
     * set and decides whether the control background is drawn.
     */
    public static final void cornerButton(UiComposer composer, UiModifier modifier, Function0 onClick, int changed,
            int defaults, boolean withBackground) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(350811322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultWithBackground = defaults & 4;
        if (defaultWithBackground != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(withBackground) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of the three slots; 146 means onClick, modifier
        // and withBackground all unchanged and no forced run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                actualModifier = UiModifier.NONE;
            }
            if (defaultWithBackground != 0) {
                withBackground = true;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-715443402);
            }
            Alignment center = Alignments.CENTER;
            composer.startGroup(2122241132);
            UiModifier buttonModifier = ClipModifiers.clip(SizeModifiers.size(actualModifier, 26.0F), TdsShape.full);
            // The background is added after the clip, so it fills the 26 dp circle; without it the
            // icon sits on whatever is behind.
            if (withBackground) {
                ModifierRoot root = UiModifier.NONE;
                long background = Theme.colors(composer).controlBackground;
                buttonModifier = buttonModifier.then(BackgroundModifiers.background(root, Shapes.DEFAULT_SHAPE,
                        background));
            }
            ComposerInternals composerImpl = (ComposerInternals) composer;
            ComposerInternals.endGroup(composerImpl, false);
            // Click handling wraps size, clip and background, so the tap area equals the visible
            // circle.
            UiModifier clickModifier = Clickables.clickable(composer, buttonModifier, onClick);
            LayoutPolicy policy = BoxLayout.measurePolicy(center, false);
            long keyHash = CompositionKeys.currentKeyHash(composer);
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = ComposerInternals.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Throwables.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, compositeKey, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            IconPainter painter = CardIcons.buttonIcon(composer);
            String description = StringResources.get(composer, 2131968318);
            long tint = Theme.colors(composer).textPrimary;
            IconViews.icon(composer, SizeModifiers.size(UiModifier.NONE, TdsSpacing.space3), painter, description, tint);
            ComposerInternals.endGroup(composerImpl, true);
            if (Tracing.isEnabled()) {
                Tracing.end(61882244);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CornerButtonRestart(actualModifier, onClick, changed, defaults, 0, withBackground);
        }
    }

    /**
     * Song row that morphs between a compact bar and ScrollableLyricsCard: a column whose first
     * row holds an artwork box with a small toggle, a title column and a large toggle slot,
     * followed by the action area. style and toggleType are dereferenced without null checks, so
     * both must be non-null; unlike musicCard there are no default bits, so every argument is used
     * as given.
     */
    public static final void songCard(UiComposer composer, CardStyle style, ImageUrl artworkUrl, CardAction action,
            Integer toggleType, String title, String subtitle, String contentDescription, Function0 onToggle,
            Function0 onClick, Function0 onActionClick, Function0 onActionLongClick, Function0 artworkLayerProvider,
            Function1 onActionEvent, Function1 onArtworkPositioned, int changed, int changed1, int changed2,
            boolean expanded, boolean toggled, boolean showActions, boolean forceActions, boolean showBadge,
            boolean actionsEnabled, boolean actionsHighlighted, boolean showToggle, boolean secondaryToggled,
            boolean titleActive, boolean mergeSemantics, boolean announceToggle) {
        // The whole body sits in a try block whose catch hands every throwable to sneakyThrow,
        // which rethrows it unchanged.
        try {
            composer.startRestartGroup(-1586648500);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (composer.changed(expanded) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(artworkUrl) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(title) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(subtitle) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changed(toggled) ? 16384 : 8192;
            }
            Function0 toggleCallback = onToggle;
            if ((0x30000 & changed) == 0) {
                dirty |= composer.changedInstance(onToggle) ? 131072 : 65536;
            }
            Function0 clickCallback = onClick;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
            }
            if ((changed & 0xc00000) == 0) {
                // Style is compared by ordinal, so two styles are equal for skipping whenever
                // their ordinals match.
                dirty |= composer.changed(style.ordinal()) ? 8388608 : 4194304;
            }
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changed(showActions) ? 67108864 : 33554432;
            }
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changedInstance(action) ? 536870912 : 268435456;
            }
            int dirty1;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changedInstance(onActionClick) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changed(forceActions) ? 32 : 16;
            }
            if ((changed1 & 0x180) == 0) {
                dirty1 |= composer.changed(showBadge) ? 256 : 128;
            }
            if ((changed1 & 0xc00) == 0) {
                dirty1 |= composer.changed(actionsEnabled) ? 2048 : 1024;
            }
            if ((changed1 & 0x6000) == 0) {
                dirty1 |= composer.changed(actionsHighlighted) ? 16384 : 8192;
            }
            if ((changed1 & 0x30000) == 0) {
                dirty1 |= composer.changedInstance(onActionEvent) ? 131072 : 65536;
            }
            if ((changed1 & 0x180000) == 0) {
                dirty1 |= composer.changedInstance(onActionLongClick) ? 1048576 : 524288;
            }
            if ((changed1 & 0xc00000) == 0) {
                dirty1 |= composer.changedInstance(onArtworkPositioned) ? 8388608 : 4194304;
            }
            if ((changed1 & 0x6000000) == 0) {
                dirty1 |= composer.changedInstance(artworkLayerProvider) ? 67108864 : 33554432;
            }
            if ((changed1 & 0x30000000) == 0) {
                // The toggle type is unboxed with no null encoding, so a null here throws before
                // any UI is emitted.
                dirty1 |= composer.changed(toggleType.intValue()) ? 536870912 : 268435456;
            }
            int dirty2;
            if ((changed2 & 6) == 0) {
                dirty2 = changed2 | (composer.changed(showToggle) ? 4 : 2);
            } else {
                dirty2 = changed2;
            }
            if ((changed2 & 0x30) == 0) {
                dirty2 |= composer.changed(secondaryToggled) ? 32 : 16;
            }
            if ((changed2 & 0x180) == 0) {
                dirty2 |= composer.changed(titleActive) ? 256 : 128;
            }
            if ((changed2 & 0xc00) == 0) {
                dirty2 |= composer.changed(mergeSemantics) ? 2048 : 1024;
            }
            if ((changed2 & 0x6000) == 0) {
                dirty2 |= composer.changed(contentDescription) ? 16384 : 8192;
            }
            if ((changed2 & 0x30000) == 0) {
                dirty2 |= composer.changed(announceToggle) ? 131072 : 65536;
            }
            boolean shouldRun;
            // dirty and dirty1 each use all ten slots; dirty2 uses six, checked with 0x12493
            // against 74898. The body is skipped only when all three pass.
            if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
                shouldRun = false;
                if ((dirty2 & 0x12493) != 74898) {
                    shouldRun = true;
                }
            } else {
                shouldRun = true;
            }
            if (composer.shouldExecute(dirty & 1, shouldRun)) {
                if (Tracing.isEnabled()) {
                    Tracing.begin(860359936);
                }
                // The combined label is used only for accessibility semantics; the visible text is
                // built separately below.
                String label = combinedLabel(composer, title, subtitle);
                CardStyle lyricsStyle = CardStyle.ScrollableLyricsCard;
                boolean isLyrics = false;
                if (style == lyricsStyle) {
                    isLyrics = true;
                }
                ShapeSpec large = TdsShape.large;
                Spring spring = new Spring(null, 0.7F, 700.0F);
                Spring slowSpring = new Spring(null, 1.0F, 1500.0F);
                // Every animation targets a value picked from isLyrics. Background alpha, large
                // toggle alpha and large toggle scale use a spring with damping 1.0, which does
                // not overshoot; the others use damping 0.7 and stiffness 700. Switching to lyrics
                // moves the artwork alpha and scale toward 1, while the small toggle fades to 0
                // and shrinks to 0.3.
                AnimatedValue backgroundAlpha = Animations.animateFloat(slowSpring, composer, null,
                        isLyrics ? 1.0F : 0.0F, 48, 28);
                AnimatedValue artworkAlpha = Animations.animateFloat(spring, composer, null, isLyrics ? 1.0F : 0.0F,
                        48, 28);
                AnimatedValue artworkScale = Animations.animateFloat(spring, composer, null, isLyrics ? 1.0F : 0.3F,
                        48, 28);
                AnimatedValue smallToggleAlpha = Animations.animateFloat(spring, composer, null,
                        isLyrics ? 0.0F : 1.0F, 48, 28);
                AnimatedValue smallToggleScale = Animations.animateFloat(spring, composer, null,
                        isLyrics ? 0.3F : 1.0F, 48, 28);
                AnimatedValue inlineSubtitleAlpha = Animations.animateFloat(spring, composer, null,
                        isLyrics ? 0.0F : 1.0F, 48, 28);
                AnimatedValue largeToggleAlpha = Animations.animateFloat(slowSpring, composer, null,
                        isLyrics ? 1.0F : 0.0F, 48, 28);
                AnimatedValue largeToggleScale = Animations.animateFloat(slowSpring, composer, null,
                        isLyrics ? 1.0F : 0.3F, 48, 28);
                // Row minimum height animates to 56 dp in lyrics style and 40 dp in compact style,
                // with start padding 16 and 0.
                float targetMinHeight = isLyrics ? 56.0F : 40.0F;
                AnimatedValue rowMinHeight = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetMinHeight, 48, 12);
                float targetStartPadding = isLyrics ? 16 : 0;
                AnimatedValue rowStartPadding = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetStartPadding, 48, 12);
                float targetToggleWidth;
                // The large toggle slot is 40 dp wide only in lyrics style with showToggle on; in
                // compact style or without the toggle it collapses to 0.
                if (isLyrics) {
                    targetToggleWidth = 40.0F;
                    if (!showToggle) {
                        targetToggleWidth = 0.0F;
                    }
                } else {
                    targetToggleWidth = 0.0F;
                }
                AnimatedValue toggleSlotWidth = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetToggleWidth, 48, 12);
                float targetTopPadding = isLyrics ? 4.0F : 0.0F;
                AnimatedValue rowTopPadding = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetTopPadding, 48, 12);
                float targetBottomPadding;
                // Bottom padding is 4 dp in lyrics style unless actions are shown, where it drops
                // to 0 so the action area sits right below the row.
                if (isLyrics) {
                    targetBottomPadding = 4.0F;
                    if (showActions) {
                        targetBottomPadding = 0.0F;
                    }
                } else {
                    targetBottomPadding = 0.0F;
                }
                AnimatedValue rowBottomPadding = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetBottomPadding, 48, 12);
                // Card top padding 10 dp and end padding 13 dp apply only in lyrics style;
                // expanded cards override both to 0 below.
                float targetCardTop = isLyrics ? 10.0F : 0.0F;
                AnimatedValue cardTopPadding = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetCardTop, 48, 12);
                float targetCardEnd = isLyrics ? 13.0F : 0.0F;
                AnimatedValue cardEndPadding = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer, null,
                        targetCardEnd, 48, 12);
                long textColor = Theme.colors(composer).textPrimary;
                long subtitleColor = Theme.colors(composer).textSecondary;
                composer.startGroup(-55677987);
                composer.startGroup(-55685929);
                UiModifier root = UiModifier.NONE;
                float topPadding;
                // Expanded cards ignore the animated insets and use 0; otherwise the animated
                // value is clamped at zero since the 0.7-damped spring can overshoot below it.
                if (expanded) {
                    topPadding = 0.0F;
                } else {
                    float animatedTop = ((DpValue) cardTopPadding.getValue()).value;
                    DpValue padding = new DpValue(animatedTop);
                    DpValue zero = new DpValue(0.0F);
                    topPadding = (padding.compareTo(zero) < 0 ? zero : padding).value;
                }
                float endPadding;
                if (expanded) {
                    endPadding = 0.0F;
                } else {
                    float animatedEnd = ((DpValue) cardEndPadding.getValue()).value;
                    DpValue padding = new DpValue(animatedEnd);
                    DpValue zero = new DpValue(0.0F);
                    endPadding = (padding.compareTo(zero) < 0 ? zero : padding).value;
                }
                UiModifier paddedRoot = PaddingModifiers.padding(root, 0.0F, topPadding, endPadding, 0.0F);
                FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                UiModifier widthModifier = paddedRoot.then(fillWidth);
                // Expanded adds full height before the clip, so the clipped large-shape card fills
                // both axes; otherwise it only fills the width.
                UiModifier cardModifier = ClipModifiers.clip(
                        expanded ? widthModifier.then(SizeModifiers.FILL_HEIGHT) : widthModifier, large);
                // The tinted background is added only above 0.01 alpha, so a compact card at rest
                // has no background modifier at all.
                if (((Number) backgroundAlpha.getValue()).floatValue() > 0.01F) {
                    long backgroundColor = Theme.colors(composer).controlBackground;
                    cardModifier = cardModifier.then(ImageViews.tinted(root, large,
                            Colors.withAlpha(((Number) backgroundAlpha.getValue()).floatValue(), backgroundColor)));
                }
                ComposerInternals composerImpl = (ComposerInternals) composer;
                ComposerInternals.endGroup(composerImpl, false);
                // onClick is wrapped in a remembered ActionLambda variant that is rebuilt when
                // onClick changes, and added as a click modifier on the whole card.
                if (onClick != null) {
                    boolean clickChanged = composer.changed(onClick);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == RememberSentinel.EMPTY) {
                        clickAction = new ActionLambda(onClick, 13);
                        composer.updateRememberedValue(clickAction);
                    }
                    cardModifier = cardModifier.then(ClickModifiers.onClick(root, (Function0) clickAction));
                }
                ComposerInternals.endGroup(composerImpl, false);
                VerticalArrangement topArrangement = Arrangements.TOP;
                HorizontalAlignment startAlign = Alignments.START;
                LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, composer, startAlign, 0);
                long cardKeyHash = CompositionKeys.currentKeyHash(composer);
                int cardKey = (int) (cardKeyHash ^ cardKeyHash >>> 32);
                LocalMap cardLocals = ComposerInternals.currentLocals(composerImpl);
                UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                Function0 factory = NodeSetters.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Throwables.createAndThrow();
                }
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                BiCallback setPolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdater.set(composer, columnPolicy, setPolicy);
                BiCallback setLocals = NodeSetters.SET_LOCALS;
                NodeUpdater.set(composer, cardLocals, setLocals);
                Integer boxedKey = cardKey;
                BiCallback setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeUpdater.set(composer, boxedKey, setKeyHash);
                Function1 onAttach = NodeSetters.ON_ATTACH;
                NodeUpdater.init(composer, onAttach);
                BiCallback setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdater.set(composer, cardMaterialized, setModifier);
                ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                float minHeight = ((DpValue) rowMinHeight.getValue()).value;
                DpValue minHeightDp = new DpValue(minHeight);
                DpValue zeroDp = new DpValue(0.0F);
                // The animated minimum height is clamped at zero, and the NaN maximum leaves the
                // row height unbounded from above.
                UiModifier rowHeight = SizeModifiers.heightIn(fillWidth,
                        (minHeightDp.compareTo(zeroDp) < 0 ? zeroDp : minHeightDp).value, Float.NaN);
                float startValue = ((DpValue) rowStartPadding.getValue()).value;
                DpValue startDp = new DpValue(startValue);
                DpValue startZero = new DpValue(0.0F);
                float rowStart = (startDp.compareTo(startZero) < 0 ? startZero : startDp).value;
                float space3 = TdsSpacing.space3;
                float topValue = ((DpValue) rowTopPadding.getValue()).value;
                DpValue topDp = new DpValue(topValue);
                DpValue topZero = new DpValue(0.0F);
                float rowTop = (topDp.compareTo(topZero) < 0 ? topZero : topDp).value;
                float bottomValue = ((DpValue) rowBottomPadding.getValue()).value;
                DpValue bottomDp = new DpValue(bottomValue);
                DpValue bottomZero = new DpValue(0.0F);
                // Start, top and bottom padding come from animations while the end uses the fixed
                // space3 token.
                UiModifier rowModifier = PaddingModifiers.padding(rowHeight, rowStart, rowTop, space3,
                        (bottomDp.compareTo(bottomZero) < 0 ? bottomZero : bottomDp).value);
                HorizontalArrangement rowArrangement;
                HorizontalArrangement startArrangement = rowArrangement = Arrangements.START;
                LayoutPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, composer, centerVertically, 48);
                long rowKeyHash = CompositionKeys.currentKeyHash(composer);
                int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                LocalMap rowLocals = ComposerInternals.currentLocals(composerImpl);
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy);
                NodeUpdater.set(composer, rowLocals, setLocals);
                NodeUpdater.set(composer, rowKey, setKeyHash);
                NodeUpdater.init(composer, onAttach);
                NodeUpdater.set(composer, rowMaterialized, setModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                // Artwork box size is 36 dp in lyrics style; in compact style it is 28 dp with a
                // toggle and 0 without one, so a compact row with no toggle hides the artwork.
                float artworkSize;
                if (isLyrics) {
                    artworkSize = 36.0F;
                } else {
                    artworkSize = 0.0F;
                    if (showToggle) {
                        artworkSize = 28.0F;
                    }
                }
                AnimatedValue animatedArtworkSize = Animations.animateDp(new Spring(null, 0.7F, 700.0F), composer,
                        null, artworkSize, 48, 12);
                Alignment center = Alignments.CENTER;
                float artworkSizeValue = ((DpValue) animatedArtworkSize.getValue()).value;
                DpValue artworkDp = new DpValue(artworkSizeValue);
                DpValue artworkZero = new DpValue(0.0F);
                UiModifier artworkBox = SizeModifiers.size(root,
                        (artworkDp.compareTo(artworkZero) < 0 ? artworkZero : artworkDp).value);
                LayoutPolicy artworkPolicy = BoxLayout.measurePolicy(center, false);
                long artworkKeyHash = CompositionKeys.currentKeyHash(composer);
                int artworkKey = (int) (artworkKeyHash ^ artworkKeyHash >>> 32);
                LocalMap artworkLocals = ComposerInternals.currentLocals(composerImpl);
                UiModifier artworkMaterialized = ModifierMaterializer.materialize(composer, artworkBox);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, artworkPolicy, setPolicy);
                NodeUpdater.set(composer, artworkLocals, setLocals);
                NodeUpdater.set(composer, artworkKey, setKeyHash);
                NodeUpdater.init(composer, onAttach);
                NodeUpdater.set(composer, artworkMaterialized, setModifier);
                composer.startGroup(1394375528);
                // The artwork image itself is always space9 square, clipped small; only the box
                // around it animates, with the image centered inside.
                UiModifier artworkModifier = ClipModifiers.clip(SizeModifiers.size(root, TdsSpacing.space9),
                        TdsShape.small);
                // With a position callback, a remembered ModifierLambda variant reports the
                // artwork's position, rebuilt only when the callback changes.
                if (onArtworkPositioned != null) {
                    boolean positionedChanged = composer.changed(onArtworkPositioned);
                    Object positionedLambda = composer.rememberedValue();
                    if (positionedChanged || positionedLambda == RememberSentinel.EMPTY) {
                        positionedLambda = new ModifierLambda(onArtworkPositioned, 4);
                        composer.updateRememberedValue(positionedLambda);
                    }
                    artworkModifier = artworkModifier.then(PositionModifiers.onPositioned(root,
                            (Function1) positionedLambda));
                }
                ComposerInternals.endGroup(composerImpl, false);
                // The layer lambda is rebuilt when the artworkLayerProvider slot in dirty1 (bits
                // 25 and 26) holds 67108864, meaning changed, or when either animated value object
                // changes.
                boolean layerChanged = (dirty1 & 0xe000000) == 67108864 | composer.changed(artworkAlpha)
                        | composer.changed(artworkScale);
                Object layerLambda = composer.rememberedValue();
                if (layerChanged || layerLambda == RememberSentinel.EMPTY) {
                    layerLambda = new AlphaLambda(1, artworkAlpha, artworkLayerProvider, artworkScale);
                    composer.updateRememberedValue(layerLambda);
                }
                // dirty >> 3 & 0xe moves artworkUrl's flags from slot 1 into slot 0 and adds 0x30
                // for the next slot; the other arguments are fixed.
                ImageViews.image(composer, null, LayerModifiers.graphicsLayer(artworkModifier, (Function1) layerLambda),
                        null, null, null, null, artworkUrl, null, null, null, null, null, 0.0F, dirty >> 3 & 0xe | 0x30,
                        0, 65528, 0L, false, false);
                if (showToggle) {
                    composer.startGroup(276433193);
                    // The small toggle is clickable only in compact style, so while it fades out
                    // in lyrics style it no longer takes taps.
                    boolean compact = !isLyrics;
                    boolean toggleLayerChanged = composer.changed(smallToggleAlpha) | composer.changed(smallToggleScale);
                    Object toggleLayer = composer.rememberedValue();
                    if (toggleLayerChanged || toggleLayer == RememberSentinel.EMPTY) {
                        toggleLayer = new AlphaPairLambda(2, smallToggleAlpha, smallToggleScale);
                        composer.updateRememberedValue(toggleLayer);
                    }
                    UiModifier smallToggleModifier = LayerModifiers.graphicsLayer(root, (Function1) toggleLayer);
                    int shifted = dirty >> 12;
                    // Flag mapping into toggleButton: shifted places toggled and onToggle into
                    // slots 0 and 1, 0xd80 marks the fixed sizes, dirty1 >> 9 moves toggleType
                    // from slot 9 to slot 6, dirty2 << 18 moves secondaryToggled from slot 1 to
                    // slot 7, and dirty2 << 9 moves announceToggle from slot 5 to slot 8. Slot 5
                    // (clickable) stays 0 because its value is computed here.
                    toggleButton(composer, smallToggleModifier, toggleType, onToggle, 28.0F, 12.0F,
                            shifted & 0x70 | (shifted & 0xe | 0xd80) | dirty1 >> 9 & 0x380000 | dirty2 << 18 & 0x1c00000
                            | dirty2 << 9 & 0xe000000, 0, toggled, compact, secondaryToggled, announceToggle);
                } else {
                    composer.startGroup(276978390);
                }
                ComposerInternals.endGroup(composerImpl, false);
                ComposerInternals.endGroup(composerImpl, true);
                composer.startGroup(1401025350);
                // The text column takes the remaining row width with weight 1 and fill, padded by
                // space2 on both sides.
                UiModifier weighted = rowScope.weight(root, 1.0F, true);
                float space2 = TdsSpacing.space2;
                UiModifier textColumn = PaddingModifiers.padding(weighted, space2, 0.0F, space2, 0.0F);
                // In compact style with no onClick, tapping the text runs a remembered
                // ActionLambda variant over onToggle; it is rebuilt when onToggle's slot (bits 16
                // and 17) holds 131072.
                if (!isLyrics && onClick == null) {
                    int toggleChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object titleClick = composer.rememberedValue();
                    if (toggleChanged != 0 || titleClick == RememberSentinel.EMPTY) {
                        titleClick = new ActionLambda(onToggle, 14);
                        composer.updateRememberedValue(titleClick);
                    }
                    textColumn = textColumn.then(ClickModifiers.clickable(null, null, root, null, null,
                            (Function0) titleClick, true));
                }
                ComposerInternals.endGroup(composerImpl, false);
                if (mergeSemantics) {
                    // The merged semantics action prefers onClick and falls back to onToggle,
                    // matching what a tap on the card does.
                    Function0 semanticsAction = onClick == null ? toggleCallback : clickCallback;
                    textColumn = textColumn.then(SemanticsModifiers.semantics(root,
                            new AccessibilityLambda(contentDescription, label, 0, semanticsAction), true));
                }
                LayoutPolicy textPolicy = ColumnLayout.measurePolicy(topArrangement, composer, startAlign, 0);
                long textKeyHash = CompositionKeys.currentKeyHash(composer);
                int textKey = (int) (textKeyHash ^ textKeyHash >>> 32);
                LocalMap textLocals = ComposerInternals.currentLocals(composerImpl);
                UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textColumn);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, textPolicy, setPolicy);
                NodeUpdater.set(composer, textLocals, setLocals);
                NodeUpdater.set(composer, textKey, setKeyHash);
                NodeUpdater.init(composer, onAttach);
                NodeUpdater.set(composer, textMaterialized, setModifier);
                AnnotatedBuilder titleBuilder = new AnnotatedBuilder(16);
                TextWeight emphasized = TextWeight.EMPHASIZED;
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                long noColor = Colors.NO_COLOR;
                long letterSpacing;
                // The title span is pushed with emphasized weight and primary text color; letter
                // spacing and size stay unspecified.
                int styleIndex = titleBuilder.pushStyle(new TextSpanStyle(null, null, null, null, emphasized, null, null,
                        null, null, null, textColor, unspecifiedUnit, letterSpacing = unspecifiedUnit, noColor));
                Throwable error;
                // If append throws, the style is still popped before the throwable is rethrown, so
                // the builder's style stack never stays open.
                try {
                    titleBuilder.append(title);
                } catch (Throwable caught) {
                    error = caught;
                    titleBuilder.pop(styleIndex);
                    throw error;
                }
                titleBuilder.pop(styleIndex);
                // The inline subtitle is appended only while its alpha is above 0.01; for title
                // "A" and subtitle "B" the compact text reads "A · B", and in lyrics style the
                // part drops once faded.
                if (((Number) inlineSubtitleAlpha.getValue()).floatValue() > 0.01F) {
                    // The subtitle color is copied with the animated alpha, so the inline part
                    // fades in step with the animation.
                    long fadedSubtitleColor = Colors.copy(((Number) inlineSubtitleAlpha.getValue()).floatValue(), 0.0F,
                            0.0F, 14, subtitleColor);
                    TextWeight regular = TextWeight.REGULAR;
                    styleIndex = titleBuilder.pushStyle(new TextSpanStyle(null, null, null, null, regular, null, null,
                            null, null, null, fadedSubtitleColor, unspecifiedUnit, letterSpacing, noColor));
                    try {
                        titleBuilder.append(StringUtil.concat(" \u00b7 ", subtitle));
                    } catch (Throwable caught) {
                        error = caught;
                        titleBuilder.pop(styleIndex);
                        throw error;
                    }
                    titleBuilder.pop(styleIndex);
                }
                AnnotatedText titleText = titleBuilder.build();
                LayoutPolicy titleRowPolicy = RowLayout.measurePolicy(startArrangement, composer, centerVertically, 48);
                long titleKeyHash = CompositionKeys.currentKeyHash(composer);
                int titleKey = (int) (titleKeyHash ^ titleKeyHash >>> 32);
                LocalMap titleLocals = ComposerInternals.currentLocals(composerImpl);
                UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, root);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, titleRowPolicy, setPolicy);
                NodeUpdater.set(composer, titleLocals, setLocals);
                NodeUpdater.set(composer, titleKey, setKeyHash);
                NodeUpdater.init(composer, onAttach);
                NodeUpdater.set(composer, titleMaterialized, setModifier);
                TextStyleSpec bodyStyle = Theme.typography(composer).body;
                boolean highlightTitle;
                // The title is highlighted when toggled is true or titleActive is true.
                if (!toggled) {
                    highlightTitle = false;
                    if (titleActive) {
                        highlightTitle = true;
                    }
                } else {
                    highlightTitle = true;
                }
                // dirty2 << 6 & 0xe000 moves titleActive's flags from dirty2 slot 2 into slot 4 of
                // the title call.
                TitleText.show(composer, rowScope.weight(root, 1.0F, false), titleText, bodyStyle,
                        dirty2 << 6 & 0xe000, 0, highlightTitle, titleActive);
                // The badge sits after the title, separated by a GAP-wide spacer; without it an
                // empty group keeps the structure the same.
                if (showBadge) {
                    composer.startGroup(-830230592);
                    Spacers.spacer(composer, SizeModifiers.width(root, GAP));
                    InlineBadge.show(composer, null, 0, 1);
                    ComposerInternals.endGroup(composerImpl, false);
                } else {
                    composer.startGroup(-830128726);
                    ComposerInternals.endGroup(composerImpl, false);
                }
                ComposerInternals.endGroup(composerImpl, true);
                Spring subtitleSpring = new Spring(null, 0.7F, 700.0F);
                VerticalAlignment bottom = Alignments.BOTTOM;
                // The separate subtitle line is visible only in lyrics style, expanding and fading
                // in from the bottom, while the inline subtitle fades out.
                VisibilityTransitions.animatedVisibilityInColumn(
                        Transitions.expandIn(subtitleSpring, bottom, new OffsetLambda(4), true)
                        .plus(Transitions.fadeIn(new Spring(null, 0.7F, 700.0F))),
                        Transitions.shrinkOut(new Spring(null, 0.7F, 700.0F), bottom, new OffsetLambda(5), true)
                        .plus(Transitions.fadeOut(new Spring(null, 0.7F, 700.0F))), columnScope, composer, null, null,
                        ComposableLambdas.remember(composer, new SubtitleLambda(subtitle, subtitleColor), -857471836),
                        1600518, 18, isLyrics);
                ComposerInternals.endGroup(composerImpl, true);
                // The large toggle slot width is clamped at zero, since the spring can overshoot
                // when collapsing to 0.
                float toggleWidthValue = ((DpValue) toggleSlotWidth.getValue()).value;
                DpValue toggleWidthDp = new DpValue(toggleWidthValue);
                DpValue toggleWidthZero = new DpValue(0.0F);
                UiModifier toggleSlot = SizeModifiers.width(root,
                        (toggleWidthDp.compareTo(toggleWidthZero) < 0 ? toggleWidthZero : toggleWidthDp).value);
                LayoutPolicy togglePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                long toggleKeyHash = CompositionKeys.currentKeyHash(composer);
                int toggleKey = (int) (toggleKeyHash ^ toggleKeyHash >>> 32);
                LocalMap toggleLocals = ComposerInternals.currentLocals(composerImpl);
                UiModifier toggleMaterialized = ModifierMaterializer.materialize(composer, toggleSlot);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, togglePolicy, setPolicy);
                NodeUpdater.set(composer, toggleLocals, setLocals);
                NodeUpdater.set(composer, toggleKey, setKeyHash);
                NodeUpdater.init(composer, onAttach);
                NodeUpdater.set(composer, toggleMaterialized, setModifier);
                if (showToggle) {
                    composer.startGroup(-119987938);
                    boolean toggleLayerChanged = composer.changed(largeToggleAlpha) | composer.changed(largeToggleScale);
                    Object toggleLayer = composer.rememberedValue();
                    if (toggleLayerChanged || toggleLayer == RememberSentinel.EMPTY) {
                        toggleLayer = new AlphaPairLambda(3, largeToggleAlpha, largeToggleScale);
                        composer.updateRememberedValue(toggleLayer);
                    }
                    UiModifier largeToggleModifier = LayerModifiers.graphicsLayer(root, (Function1) toggleLayer);
                    int shifted = dirty >> 12;
                    // Same flag mapping as the small toggle, but clickable equals isLyrics, so
                    // only the visible toggle takes taps in each style.
                    toggleButton(composer, largeToggleModifier, toggleType, onToggle, 40.0F, 16.0F,
                            shifted & 0x70 | (shifted & 0xe | 0xd80) | dirty1 >> 9 & 0x380000 | dirty2 << 18 & 0x1c00000
                            | dirty2 << 9 & 0xe000000, 0, toggled, isLyrics, secondaryToggled, announceToggle);
                } else {
                    composer.startGroup(-119440819);
                }
                ComposerInternals.endGroup(composerImpl, false);
                ComposerInternals.endGroup(composerImpl, true);
                ComposerInternals.endGroup(composerImpl, true);
                // Actions show only in lyrics style with showActions on; forceActions is limited
                // the same way.
                boolean actionsShown;
                if (showActions) {
                    actionsShown = true;
                    if (!isLyrics) {
                        actionsShown = false;
                    }
                } else {
                    actionsShown = false;
                }
                if (expanded) {
                    // Expanded cards give the action area weight 1 in the column, so it takes the
                    // height left over after the row.
                    root = columnScope.weight(root, 1.0F, true);
                }
                boolean forceActionsShown;
                if (forceActions) {
                    forceActionsShown = true;
                    if (!isLyrics) {
                        forceActionsShown = false;
                    }
                } else {
                    forceActionsShown = false;
                }
                // Mapping into cardActions: dirty >> 24 moves action into slot 1, dirty << 6 moves
                // expanded into slot 2, dirty1 << 12 moves onActionClick into slot 4, and dirty1
                // << 9 carries actionsEnabled, actionsHighlighted, onActionEvent and
                // onActionLongClick into slots 6 to 9. Slots 0, 3 and 5 stay 0 because their
                // values are computed or fixed here.
                int shiftedActions = dirty1 << 9;
                cardActions(composer, root, action, onActionClick, onActionLongClick, onActionEvent,
                        dirty >> 24 & 0x70 | dirty << 6 & 0x380 | dirty1 << 12 & 0xe000 | 0x380000 & shiftedActions
                        | 0x1c00000 & shiftedActions | shiftedActions & 0xe000000 | shiftedActions & 0x70000000,
                        actionsShown, expanded, forceActionsShown, actionsEnabled, actionsHighlighted);
                ComposerInternals.endGroup(composerImpl, true);
                if (Tracing.isEnabled()) {
                    Tracing.end(-617830411);
                }
            } else {
                composer.skipToGroupEnd();
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // The restart block stores the raw arguments with all three changed masks, since
                // songCard has no defaults to resolve.
                scope.block = new SongCardRestart(style, artworkUrl, action, toggleType, title, subtitle,
                        contentDescription, onToggle, onClick, onActionClick, onActionLongClick, artworkLayerProvider,
                        onActionEvent, onArtworkPositioned, changed, changed1, changed2, expanded, toggled, showActions,
                        forceActions, showBadge, actionsEnabled, actionsHighlighted, showToggle, secondaryToggled,
                        titleActive, mergeSemantics, announceToggle);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Vinyl row: a box with a disc that slides out, casts a shadow and rotates, an artwork square,
     * a text column and an optional toggle. Rotation is shared by a launched effect keyed on
     * playing and pressed, a pointer handler that also moves a second scratch animatable, and the
     * disc's graphics layer. Defaults start at bit 8 (audioEnabled), so the first eight parameters
     * are always taken as given.
     */
    public static final void vinylCardContent(UiComposer composer, ImageUrl artworkUrl, ImageUrl discLabelUrl,
            Integer toggleType, String title, String subtitle, String contentDescription, Function0 onToggle,
            Function0 onClick, Function0 onPressStart, Function0 onPressEnd, Function0 artworkLayerProvider,
            Function1 onArtworkPositioned, int changed, int changed1, int defaults, boolean playing,
            boolean showBadge, boolean audioEnabled, boolean showToggle, boolean secondaryActive,
            boolean mergeSemantics, boolean announceToggle, boolean constrainWidth) {
        Integer actualToggleType = toggleType;
        String actualContentDescription = contentDescription;
        Function0 actualOnPressStart = onPressStart;
        Function0 actualOnPressEnd = onPressEnd;
        Function1 actualOnArtworkPositioned = onArtworkPositioned;
        Function0 actualArtworkLayerProvider = artworkLayerProvider;
        composer.startRestartGroup(-2091018193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(artworkUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(discLabelUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(playing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showBadge) ? 131072 : 65536;
        }
        Function0 toggleCallback = onToggle;
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 1048576 : 524288;
        }
        Function0 clickCallback = onClick;
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        int defaultAudio = defaults & 0x100;
        int slot8Bits = 100663296;
        if (defaultAudio != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(audioEnabled) ? 67108864 : 33554432;
        }
        int defaultPressStart = defaults & 0x200;
        int slot9Bits = 805306368;
        if (defaultPressStart != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPressStart) ? 536870912 : 268435456;
        }
        int defaultPressEnd = defaults & 0x400;
        int dirty1Partial;
        if (defaultPressEnd != 0) {
            dirty1Partial = changed1 | 6;
        } else {
            defaultPressEnd = 0;
            if ((changed1 & 6) == 0) {
                dirty1Partial = changed1 | (composer.changedInstance(onPressEnd) ? 4 : 2);
            } else {
                dirty1Partial = changed1;
            }
        }
        int defaultPositioned = defaults & 0x800;
        if (defaultPositioned != 0) {
            dirty1Partial |= 0x30;
        } else {
            defaultPositioned = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1Partial |= composer.changedInstance(onArtworkPositioned) ? 32 : 16;
            }
        }
        int defaultLayer = defaults & 0x1000;
        if (defaultLayer != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.changedInstance(artworkLayerProvider) ? 256 : 128;
        }
        int defaultToggleType = defaults & 0x2000;
        if (defaultToggleType != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer.changed(toggleType == null ? -1 : toggleType.intValue()) ? 2048 : 1024;
        }
        int defaultShowToggle = defaults & 0x4000;
        int dirty1 = dirty1Partial | 0x6000;
        if (defaultShowToggle == 0) {
            dirty1 = dirty1Partial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirty1Partial | (composer.changed(showToggle) ? 16384 : 8192);
            }
        }
        int defaultSecondaryActive = defaults & 0x8000;
        int slot5Bits = 196608;
        if (defaultSecondaryActive == 0) {
            if ((changed1 & 0x30000) == 0) {
                boolean isChanged = composer.changed(secondaryActive);
                slot5Bits = 65536;
                if (isChanged) {
                    slot5Bits = 131072;
                }
                dirty1 |= slot5Bits;
            }
        } else {
            dirty1 |= slot5Bits;
        }
        int defaultMergeSemantics = defaults & 0x10000;
        int slot6Bits = 1572864;
        if (defaultMergeSemantics == 0) {
            if ((changed1 & 0x180000) == 0) {
                boolean isChanged = composer.changed(mergeSemantics);
                slot6Bits = 524288;
                if (isChanged) {
                    slot6Bits = 1048576;
                }
                dirty1 |= slot6Bits;
            }
        } else {
            dirty1 |= slot6Bits;
        }
        int defaultContentDescription = defaults & 0x20000;
        int slot7Bits = 12582912;
        if (defaultContentDescription == 0) {
            if ((changed1 & 0xc00000) == 0) {
                boolean isChanged = composer.changed(contentDescription);
                slot7Bits = 4194304;
                if (isChanged) {
                    slot7Bits = 8388608;
                }
                dirty1 |= slot7Bits;
            }
        } else {
            dirty1 |= slot7Bits;
        }
        int defaultAnnounceToggle = defaults & 0x40000;
        if (defaultAnnounceToggle == 0) {
            if ((changed1 & 0x6000000) == 0) {
                boolean isChanged = composer.changed(announceToggle);
                slot8Bits = 33554432;
                if (isChanged) {
                    slot8Bits = 67108864;
                }
                dirty1 |= slot8Bits;
            }
        } else {
            dirty1 |= slot8Bits;
        }
        int defaultConstrainWidth = defaults & 0x80000;
        if (defaultConstrainWidth == 0) {
            if ((changed1 & 0x30000000) == 0) {
                boolean isChanged = composer.changed(constrainWidth);
                slot9Bits = 268435456;
                if (isChanged) {
                    slot9Bits = 536870912;
                }
                dirty1 |= slot9Bits;
            }
        } else {
            dirty1 |= slot9Bits;
        }
        boolean shouldRun;
        // Both dirty ints use ten slots; the body is skipped only when both pass the all-unchanged
        // test.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x12492493 & dirty1) != 306783378) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            if (defaultAudio != 0) {
                audioEnabled = false;
            }
            if (defaultPressStart != 0) {
                actualOnPressStart = null;
            }
            if (defaultPressEnd != 0) {
                actualOnPressEnd = null;
            }
            if (defaultPositioned != 0) {
                actualOnArtworkPositioned = null;
            }
            if (defaultLayer != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    NoOpLambda noOp;
                    remembered = noOp = new NoOpLambda(22);
                    composer.updateRememberedValue(noOp);
                }
                actualArtworkLayerProvider = (Function0) remembered;
            }
            if (defaultToggleType != 0) {
                actualToggleType = ToggleTypes.PRIMARY;
            }
            if (defaultShowToggle != 0) {
                // Unlike musicCard, an omitted showToggle here resolves to true, so the toggle
                // appears unless the caller turns it off.
                showToggle = true;
            }
            if (defaultSecondaryActive != 0) {
                secondaryActive = false;
            }
            if (defaultMergeSemantics != 0) {
                mergeSemantics = false;
            }
            if (defaultContentDescription != 0) {
                actualContentDescription = null;
            }
            if (defaultAnnounceToggle != 0) {
                announceToggle = false;
            }
            if (defaultConstrainWidth != 0) {
                constrainWidth = false;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-175852890);
            }
            // titleFlags moves the title's flags from slot 2 into slot 0 for the title text call.
            int titleFlags = dirty >> 6 & 0xe;
            String label = combinedLabel(composer, title, subtitle);
            CompositionLocalKey hapticsKey = Locals.HAPTICS;
            ComposerInternals composerImpl = (ComposerInternals) composer;
            Haptics haptics = (Haptics) LocalReader.read(hapticsKey, ComposerInternals.currentLocals(composerImpl));
            // The same packed disc color vinylArtwork passes, so both draw the disc alike.
            long discColor = 4279900698L << 32;
            long baseColor = Colors.BASE_COLOR;
            long labelColor = Theme.colors(composer).textPrimary;
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (remembered == empty) {
                remembered = AnimatableFactory.create();
                composer.updateRememberedValue(remembered);
            }
            // One rotation animatable is created on first composition and reused; the play effect,
            // pointer handler and rotation layer all refer to this instance.
            FloatAnimatable rotation = (FloatAnimatable) remembered;
            Object pressedHolder = composer.rememberedValue();
            // Pressed state starts false and is written outside this function; reading it below
            // makes a press recompose the disc offset.
            if (pressedHolder == empty) {
                Boolean initial = false;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                ParcelableSnapshotMutableState newState;
                pressedHolder = newState = new ParcelableSnapshotMutableState(policy, initial);
                composer.updateRememberedValue(newState);
            }
            MutableState pressed = (MutableState) pressedHolder;
            boolean discOut;
            float discOffset;
            float damping;
            // Playing, or pressed while not playing, slides the disc out 20 dp with a bouncier
            // spring (damping 0.5); otherwise it rests at 0 with damping 0.8. Stiffness is 400 in
            // both cases.
            if (!playing) {
                boolean isPressed = (Boolean) pressed.getValue();
                discOut = false;
                discOffset = 0.0F;
                damping = 0.8F;
                if (isPressed) {
                    discOut = true;
                    discOffset = 20.0F;
                    damping = 0.5F;
                }
            } else {
                discOut = true;
                discOffset = 20.0F;
                damping = 0.5F;
            }
            AnimatedValue animatedOffset = Animations.animateDp(new Spring(null, damping, 400.0F), composer, null,
                    discOffset, 0, 12);
            // Elevation animates to 6 dp whenever the disc is out and to 0 when it is back, giving
            // the shadow as it slides.
            float elevationTarget = discOut ? 6.0F : 0.0F;
            AnimatedValue animatedElevation = Animations.animateDp(new Spring(null, 0.8F, 400.0F), composer, null,
                    elevationTarget, 48, 12);
            Object scratchHolder = composer.rememberedValue();
            if (scratchHolder == empty) {
                scratchHolder = AnimatableFactory.create();
                composer.updateRememberedValue(scratchHolder);
            }
            // A second animatable, separate from the main rotation, created once; both feed the
            // pointer handler and the rotation layer.
            FloatAnimatable scratchRotation = (FloatAnimatable) scratchHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                // The coroutine scope is created once and handed to the pointer handler so work it
                // launches is tied to this composition.
                scopeHolder = Effects.createScope(composer, CoroutineContexts.EMPTY);
                composer.updateRememberedValue(scopeHolder);
            }
            CompositionScope scope = (CompositionScope) scopeHolder;
            Boolean playingKey = playing;
            // These state holders keep the latest playing flag and callbacks, so the long-lived
            // pointer handler reads current values through the same holder objects without needing
            // a fresh lambda.
            MutableState latestPlaying = StateHelpers.rememberUpdated(composer, playingKey);
            MutableState latestOnToggle = StateHelpers.rememberUpdated(composer, onToggle);
            MutableState latestOnPressStart = StateHelpers.rememberUpdated(composer, actualOnPressStart);
            MutableState latestOnPressEnd = StateHelpers.rememberUpdated(composer, actualOnPressEnd);
            VinylAudio audio;
            // With audio enabled, a VinylAudio is built once from the context and user session
            // locals and paired with a disposable effect keyed on that instance; with audio off
            // the helper is null and the pointer handler receives null.
            if (audioEnabled) {
                composer.startGroup(685373344);
                if (Tracing.isEnabled()) {
                    Tracing.begin(-833181820);
                }
                Context context = (Context) LocalReader.read(AndroidCompositionLocals_androidKt.LocalContext,
                        ComposerInternals.currentLocals(composerImpl));
                UserSession session = (UserSession) LocalReader.read(SessionLocals.USER_SESSION,
                        ComposerInternals.currentLocals(composerImpl));
                Object audioHolder = composer.rememberedValue();
                if (audioHolder == empty) {
                    audioHolder = new VinylAudio(context, session);
                    composer.updateRememberedValue(audioHolder);
                }
                audio = (VinylAudio) audioHolder;
                boolean audioChanged = composer.changedInstance(audio);
                Object disposer = composer.rememberedValue();
                if (audioChanged || disposer == empty) {
                    disposer = new AudioDisposer(audio, 0);
                    composer.updateRememberedValue(disposer);
                }
                Effects.disposableEffect(composer, audio, (Function1) disposer);
                if (Tracing.isEnabled()) {
                    Tracing.end(-90845378);
                }
                ComposerInternals.endGroup(composerImpl, false);
            } else {
                composer.startGroup(685428989);
                ComposerInternals.endGroup(composerImpl, false);
                audio = null;
            }
            Object pressedValue = pressed.getValue();
            // The play effect is rebuilt when playing's slot (bits 13 and 14) holds 16384, meaning
            // changed, or when the rotation instance differs; it is launched with playing and the
            // current pressed value as keys, so a change to either restarts it.
            boolean effectChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(rotation);
            Object playEffect = composer.rememberedValue();
            if (effectChanged || playEffect == empty) {
                playEffect = new MusicPlayerCardKt$VinylCardContent$2$1(rotation, pressed, null, playing);
                composer.updateRememberedValue(playEffect);
            }
            Effects.launchedEffectWithKeys(composer, playingKey, pressedValue, (BiCallback) playEffect);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            composer.startGroup(576315072);
            ModifierRoot root = UiModifier.NONE;
            UiModifier rowModifier = SizeModifiers.FILL_WIDTH;
            // A non-null onClick becomes a remembered click modifier on the full-width row, as in
            // songCard but with its own ActionLambda variant.
            if (onClick != null) {
                boolean clickChanged = composer.changed(onClick);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new ActionLambda(onClick, 15);
                    composer.updateRememberedValue(clickAction);
                }
                rowModifier = rowModifier.then(ClickModifiers.onClick(root, (Function0) clickAction));
            }
            ComposerInternals.endGroup(composerImpl, false);
            if (mergeSemantics) {
                // The merged semantics action again prefers onClick and falls back to onToggle.
                Function0 semanticsAction = onClick == null ? toggleCallback : clickCallback;
                rowModifier = rowModifier.then(SemanticsModifiers.semantics(root,
                        new AccessibilityLambda(actualContentDescription, label, 0, semanticsAction), true));
            }
            float space1 = TdsSpacing.space1;
            float halfSpace;
            float itemSpacing = halfSpace = TdsSpacing.space0_5;
            // The row gets space0_5 above and below and space1 at the end; the same space0_5 value
            // spaces the text column's children.
            UiModifier padded = PaddingModifiers.padding(rowModifier, 0.0F, halfSpace, space1, halfSpace);
            HorizontalArrangement rowArrangement;
            HorizontalArrangement startArrangement = rowArrangement = Arrangements.START;
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, composer, centerVertically, 48);
            long rowKeyHash = CompositionKeys.currentKeyHash(composer);
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalMap rowLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Throwables.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BiCallback setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            BiCallback setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, rowLocals, setLocals);
            Integer boxedKey = rowKey;
            BiCallback setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKey, setKeyHash);
            Function1 onAttach = NodeSetters.ON_ATTACH;
            NodeUpdater.init(composer, onAttach);
            BiCallback setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            float offsetValue = ((DpValue) animatedOffset.getValue()).value;
            DpValue offsetDp = new DpValue(offsetValue);
            DpValue offsetZero = new DpValue(0.0F);
            // Width is 117.6 dp plus the clamped disc offset; with the disc fully out at 20 dp the
            // box is 137.6 dp wide, so the text shifts as the disc slides.
            float vinylWidth = 0.2F * 88.0F + 100.0F + (offsetDp.compareTo(offsetZero) < 0 ? offsetZero : offsetDp).value;
            // With constrainWidth, WidthMeasure receives the text column padding plus 40 dp when
            // the toggle is shown, which is the width taken by the row's other fixed parts.
            float extraWidth = TOTAL_HORIZONTAL_PADDING + (showToggle ? 40.0F : 0.0F);
            UiModifier vinylSize = SizeModifiers.height(SizeModifiers.width(
                    constrainWidth ? LayoutModifiers.layout(root, new WidthMeasure(extraWidth, 0)) : root, vinylWidth),
                    100.0F);
            // The tap action is rebuilt when the haptics instance differs or onToggle's slot (bits
            // 19 and 20) holds 1048576, meaning changed.
            boolean tapChanged = composer.changedInstance(haptics) | (dirty & 0x380000) == 1048576;
            Object tapAction = composer.rememberedValue();
            if (tapChanged || tapAction == empty) {
                tapAction = new ClickLambda(7, haptics, onToggle);
                composer.updateRememberedValue(tapAction);
            }
            UiModifier vinylModifier = ClickModifiers.onClick(vinylSize, (Function0) tapAction);
            Alignment alignment;
            Alignment topStart = alignment = Alignments.TOP_START;
            LayoutPolicy vinylPolicy = BoxLayout.measurePolicy(alignment, false);
            long vinylKeyHash = CompositionKeys.currentKeyHash(composer);
            int vinylKey = (int) (vinylKeyHash ^ vinylKeyHash >>> 32);
            LocalMap vinylLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier vinylMaterialized = ModifierMaterializer.materialize(composer, vinylModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, vinylPolicy, setPolicy);
            NodeUpdater.set(composer, vinylLocals, setLocals);
            NodeUpdater.set(composer, vinylKey, setKeyHash);
            NodeUpdater.init(composer, onAttach);
            NodeUpdater.set(composer, vinylMaterialized, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            UiModifier discSize = SizeModifiers.size(root, 88.0F);
            UiModifier discAligned = boxScope.align(Alignments.CENTER_END, discSize);
            float elevationValue = ((DpValue) animatedElevation.getValue()).value;
            DpValue elevationDp = new DpValue(elevationValue);
            DpValue elevationZero = new DpValue(0.0F);
            // Elevation is clamped at zero before the shadow, as the spring may dip below its
            // target.
            float elevation = (elevationDp.compareTo(elevationZero) < 0 ? elevationZero : elevationDp).value;
            ShapeSpec full = TdsShape.full;
            UiModifier shadowed = ShadowModifiers.shadowWithElevation(discAligned, full, elevation);
            Boolean audioKey = audioEnabled;
            // audioChanged reads the audioEnabled slot (bits 25 and 26) as 67108864, meaning
            // changed.
            boolean audioChanged = (dirty & 0xe000000) == 67108864;
            // The pointer handler is rebuilt when any captured holder, instance or the audio flag
            // changes; since the state holders keep their identity, new callback values alone do
            // not rebuild it.
            boolean handlerChanged = composer.changed(latestPlaying) | audioChanged | composer.changedInstance(audio)
                    | composer.changedInstance(haptics) | composer.changed(latestOnToggle)
                    | composer.changed(latestOnPressStart) | composer.changedInstance(scope)
                    | composer.changedInstance(scratchRotation) | composer.changedInstance(rotation)
                    | composer.changed(latestOnPressEnd);
            Object pointerHandler = composer.rememberedValue();
            if (handlerChanged || pointerHandler == empty) {
                pointerHandler = new VinylPointerHandler(scratchRotation, rotation, pressed, latestPlaying,
                        latestOnToggle, latestOnPressStart, latestOnPressEnd, haptics, audio, scope, audioEnabled);
                composer.updateRememberedValue(pointerHandler);
            }
            // The pointer input is keyed on audioEnabled, so turning audio on or off restarts
            // gesture handling with the new handler.
            UiModifier pointerModifier = PointerModifiers.pointerInput(shadowed, (PointerInputEventHandler) pointerHandler,
                    audioKey);
            // The rotation layer is rebuilt when discOut flips or either animatable instance
            // changes; it combines both rotations with the out state.
            boolean rotationChanged = composer.changed(discOut) | composer.changedInstance(rotation)
                    | composer.changedInstance(scratchRotation);
            Object rotationLayer = composer.rememberedValue();
            if (rotationChanged || rotationLayer == empty) {
                rotationLayer = new DiscRotationLambda(rotation, scratchRotation, 0, discOut);
                composer.updateRememberedValue(rotationLayer);
            }
            UiModifier discModifier = LayerModifiers.graphicsLayer(pointerModifier, (Function1) rotationLayer);
            LayoutPolicy discPolicy = BoxLayout.measurePolicy(topStart, false);
            long discKeyHash = CompositionKeys.currentKeyHash(composer);
            int discKey = (int) (discKeyHash ^ discKeyHash >>> 32);
            LocalMap discLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier discMaterialized = ModifierMaterializer.materialize(composer, discModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, discPolicy, setPolicy);
            NodeUpdater.set(composer, discLocals, setLocals);
            NodeUpdater.set(composer, discKey, setKeyHash);
            NodeUpdater.init(composer, onAttach);
            NodeUpdater.set(composer, discMaterialized, setModifier);
            // The disc itself is drawn by vinylDisc with the disc color slot marked settled,
            // inside the box that carries the shadow, pointer input and rotation.
            vinylDisc(composer, 6, discColor, labelColor);
            UiModifier discLabel = ClipModifiers.clip(BackgroundModifiers.background(SizeModifiers.size(root, 34.0F),
                    full, Theme.colors(composer).mediaPlaceholder), full);
            // The label image uses discLabelUrl, whose flags move from slot 1 to slot 0 via dirty
            // >> 3 & 0xe.
            ImageViews.artwork(composer, boxScope.align(Alignments.CENTER, discLabel), discLabelUrl,
                    dirty >> 3 & 0xe | 0x30);
            ComposerInternals.endGroup(composerImpl, true);
            composer.startGroup(347142161);
            UiModifier artworkSize = SizeModifiers.size(root, 100.0F);
            UiModifier artworkAligned = boxScope.align(Alignments.CENTER_START, artworkSize);
            if (actualOnArtworkPositioned != null) {
                boolean positionedChanged = composer.changed(actualOnArtworkPositioned);
                Object positionedLambda = composer.rememberedValue();
                if (positionedChanged || positionedLambda == empty) {
                    positionedLambda = new ModifierLambda(actualOnArtworkPositioned, 5);
                    composer.updateRememberedValue(positionedLambda);
                }
                artworkAligned = artworkAligned.then(PositionModifiers.onPositioned(root,
                        (Function1) positionedLambda));
            }
            ComposerInternals.endGroup(composerImpl, false);
            // The artwork layer lambda is rebuilt when the artworkLayerProvider slot in dirty1
            // (bits 7 and 8) holds 256, meaning changed.
            int layerChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
            Object layerLambda = composer.rememberedValue();
            if (layerChanged != 0 || layerLambda == empty) {
                layerLambda = new ModifierLambda(actualArtworkLayerProvider, 6);
                composer.updateRememberedValue(layerLambda);
            }
            UiModifier artworkLayered = LayerModifiers.graphicsLayer(artworkAligned, (Function1) layerLambda);
            ShapeSpec small = TdsShape.small;
            // artworkUrl already sits in slot 0, so its flags pass through as dirty & 0xe.
            ImageViews.artwork(composer, ClipModifiers.clip(BackgroundModifiers.background(
                    ShadowModifiers.shadow(artworkLayered, small), small, Theme.colors(composer).mediaPlaceholder),
                    small), artworkUrl, dirty & 0xe | 0x30);
            ComposerInternals.endGroup(composerImpl, true);
            SpacedArrangement spacing = Arrangements.spacedBy(itemSpacing);
            // Uses START_PADDING and END_PADDING, the same two values summed into
            // TOTAL_HORIZONTAL_PADDING for the width reserve above.
            UiModifier textColumn = PaddingModifiers.padding(rowScope.centerVertically(root), START_PADDING, 0.0F,
                    END_PADDING, 0.0F);
            LayoutPolicy textPolicy = ColumnLayout.measurePolicy(spacing, composer, Alignments.START, 0);
            long textKeyHash = CompositionKeys.currentKeyHash(composer);
            int textKey = (int) (textKeyHash ^ textKeyHash >>> 32);
            LocalMap textLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textColumn);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textPolicy, setPolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            NodeUpdater.set(composer, textKey, setKeyHash);
            NodeUpdater.init(composer, onAttach);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            LayoutPolicy titlePolicy = RowLayout.measurePolicy(startArrangement, composer, centerVertically, 48);
            long titleKeyHash = CompositionKeys.currentKeyHash(composer);
            int titleKey = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            LocalMap titleLocals = ComposerInternals.currentLocals(composerImpl);
            UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titlePolicy, setPolicy);
            NodeUpdater.set(composer, titleLocals, setLocals);
            NodeUpdater.set(composer, titleKey, setKeyHash);
            NodeUpdater.init(composer, onAttach);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            TextStyleSpec titleStyle = TextStyleSpec.withWeight(Theme.typography(composer).body, TextWeight.EMPHASIZED);
            long titleColor = Theme.colors(composer).textPrimary;
            // Baseline alignment keeps the title and the optional badge on the same text line
            // inside the row.
            UiModifier titleModifier = rowScope.alignByBaseline(root);
            TextViews.titleText(composer, TextModifiers.apply(TextModifierConfig.DEFAULT, titleModifier), titleStyle,
                    title, titleFlags, titleColor);
            if (showBadge) {
                composer.startGroup(1250415921);
                Spacers.spacer(composer, SizeModifiers.width(root, GAP));
                InlineBadge.show(composer, null, 0, 1);
                ComposerInternals.endGroup(composerImpl, false);
            } else {
                composer.startGroup(1250512021);
                ComposerInternals.endGroup(composerImpl, false);
            }
            ComposerInternals.endGroup(composerImpl, true);
            // dirty >> 9 & 0xe moves the subtitle's flags from slot 3 into slot 0 for the body
            // text call.
            TextViews.bodyText(composer, Theme.typography(composer).body, subtitle, dirty >> 9 & 0xe,
                    Theme.colors(composer).textSecondary);
            ComposerInternals.endGroup(composerImpl, true);
            if (showToggle) {
                composer.startGroup(-1163816603);
                // The toggle's primary active state is discOut, so its icon follows the disc being
                // out when playing or pressed. Flag shifts move onToggle to slot 1, toggleType to
                // slot 6, secondaryActive to slot 7 and announceToggle to slot 8; defaults 48
                // resolve the modifier to NONE and clickable to true.
                toggleButton(composer, null, actualToggleType, onToggle, 40.0F, 16.0F,
                        dirty >> 15 & 0x70 | 0xd80 | dirty1 << 9 & 0x380000 | dirty1 << 6 & 0x1c00000
                        | dirty1 & 0xe000000, 48, discOut, false, secondaryActive, announceToggle);
            } else {
                composer.startGroup(-1163530225);
            }
            ComposerInternals.endGroup(composerImpl, false);
            ComposerInternals.endGroup(composerImpl, true);
            if (Tracing.isEnabled()) {
                Tracing.end(315378118);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores resolved values with the original changed and defaults
            // masks so a restart re-applies the same defaults.
            restartScope.block = new VinylCardRestart(artworkUrl, discLabelUrl, actualToggleType, title, subtitle,
                    actualContentDescription, onToggle, onClick, actualOnPressStart, actualOnPressEnd,
                    actualArtworkLayerProvider, actualOnArtworkPositioned, changed, changed1, defaults, playing,
                    showBadge, audioEnabled, showToggle, secondaryActive, mergeSemantics, announceToggle,
                    constrainWidth);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // leaves as-is without being wrapped; the RuntimeException return type only lets callers
        // write throw in front of the call, and the method never returns normally.
        throw (T) thrown;
    }
}
