/*
 * Compose-style UI functions in lowered form. Each opens a restart group and builds a dirty mask
 * from the caller's changed flags plus the composer's own comparisons. The mask uses three bits
 * per argument slot: slot one at 0xe, slot two at 0x70, slot three at 0x380, and so on, with bit 0
 * kept apart. When nothing relevant changed, the body is skipped. Otherwise defaults named in the
 * defaults mask are filled in and the body draws. On exit each function registers a restart block
 * that carries the original arguments so the runtime can run it again. TextWithDefaults simply
 * delegates to TextWithStyle.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LazyListEffectsKt {
    /**
     * block must be non-null. Bit 0 of defaults replaces buffer with 5. The buffer must not be
     * negative. A ScrollEffect built from state, remembered block state and buffer is remembered
     * and launched keyed on the buffer.
     */
    public static final void LazyListScrollEffect(LazyListState state, ComposeContext composer, Function0 block, int buffer, int changed, int defaults) {
        Checks.checkNotNull(block);
        composer.startRestartGroup(-305414437);
        int dirty;
        // A zero in slot one's bits means the caller did not say whether state changed, so the
        // composer compares it itself.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.firstSlotFlag(composer, state) | changed;
        } else {
            dirty = changed;
        }
        int bufferDefault = defaults & 1;
        if (bufferDefault != 0) {
            // A defaulted buffer has both slot-two bits set, so the default value never counts as
            // a change.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.secondSlotIntFlag(composer, buffer);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.thirdSlotFlag(composer, block);
        }
        // dirty & 0x93 equals 0x92 only when bit 0 is clear and the low bit of each of the three
        // slots is set; for example dirty 0x92 matches and dirty 0x93 does not. shouldCompose uses
        // this to decide whether the body may be skipped.
        if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.masked(dirty & 0x93, 146))) {
            if (bufferDefault != 0) {
                // buffer is replaced only after the dirty mask is built, so the mask still records
                // the slot as defaulted.
                buffer = 5;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(849170629);
            }
            // This runs after the default is applied, so a defaulted buffer of 5 passes and a
            // caller's -1 throws.
            if (buffer < 0) {
                throw ComposeHelpers.illegalArgument(StringTable.get(890));
            }
            MutableState currentBlock = ComposerUtils2.remember(composer, block);
            Integer key = buffer;
            // The effect is rebuilt when the block state or flags differ, or when slot two reads
            // 0b010 under mask 0x70, meaning the caller reported a new buffer.
            boolean invalid = ComposeFactory.changedAny(composer, currentBlock, DirtyBits.hasFlag(dirty, 4), Locals.thirdBitChanged(dirty)) || (dirty & 0x70) == 0x20;
            Object effect = composer.rememberedValue();
            // EMPTY marks a first composition with nothing remembered yet, so an effect is always
            // created the first time.
            if (invalid || effect == EmptyMarker.EMPTY) {
                effect = new ScrollEffect(state, currentBlock, null, buffer, 5);
                composer.updateRememberedValue(effect);
            }
            if (EffectHelpers.launch(composer, effect, key)) {
                ComposerTracing.traceEnd(152157500);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block gets the caller's original changed and defaults, not dirty, so a restart
            // recomputes the mask the same way; a defaulted buffer is replayed with defaults still
            // set.
            scopeUpdate.block = new ScrollEffectRestart(buffer, changed, defaults, 29, state, block);
        }
    }

    /**
     * Draws a box over the modifier with top padding, filled with the current theme's
     * placeholderBackground; bit 0 of defaults swaps in UiModifier.EMPTY.
     */
    public static final void Placeholder(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-38641140);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot marked settled without asking the composer.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.firstSlotFlag(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeHelpers.shouldCompose(composer, dirty, DirtyBits.isDirtySingle(dirty))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1786340925);
            }
            if (EffectHelpers.box(composer, SizeModifiersKt.padTop(ImageUrlFactory.unwrap(modifier)), Locals.getCurrent(composer).placeholderBackground)) {
                ComposerTracing.traceEnd(1508557524);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestart(scopeUpdate, modifier, changed, defaults, 256);
        }
    }

    /**
     * Draws a spacer over the modifier with horizontal padding, in the default color; a defaulted
     * modifier becomes UiModifier.EMPTY.
     */
    public static final void ProgressIndicator(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
        composer.startRestartGroup(1737794316);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.firstSlotFlag(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeHelpers.shouldCompose(composer, dirty, DirtyBits.isDirtySingle(dirty))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1733617355);
            }
            SpacerHelper.draw(composer, SizeModifiersKt.padHorizontal(modifier), 0, 0, ImageHelper2.defaultColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1560936891);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestart(scopeUpdate, modifier, changed, defaults, 257);
        }
    }

    /**
     * text occupies slot one and has no default. modifier, index, absoluteAlignment2D,
     * contentDescription and chipRowColor fill slots two to six, and are defaulted by defaults
     * bits 2, 4, 8, 0x10 and 0x20 to EMPTY, 0, A00, null and null.
     */
    public static final void LabelWithLookup(ComposeContext composer, UiModifier modifier, ChipRowColor chipRowColor, ImageContentScale absoluteAlignment2D, String text, String contentDescription, int index, int changed, int defaults) {
        composer.startRestartGroup(-1698302451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.firstSlotFlag(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.secondSlotFlag(composer, modifier);
        }
        int indexDefault = defaults & 4;
        if (indexDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.thirdSlotIntFlag(composer, index);
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotBits.fourthSlotFlag(composer, absoluteAlignment2D);
        }
        int descriptionDefault = defaults & 0x10;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotBits.fifthSlotFlag(composer, contentDescription);
        }
        int colorDefault = defaults & 0x20;
        if (colorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= SlotBits.sixthSlotFlag(composer, chipRowColor);
        }
        ScopeUpdate scopeUpdate;
        // 0x12493 and 74898 (0x12492) test the same pattern as in LazyListScrollEffect across six
        // slots: bit 0 clear and the low bit of every slot set.
        if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.masked(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (indexDefault != 0) {
                index = 0;
            }
            if (scaleDefault != 0) {
                absoluteAlignment2D = AlignmentChoice.A00;
            }
            if (descriptionDefault != 0) {
                contentDescription = null;
            }
            if (colorDefault != 0) {
                chipRowColor = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-681416936);
            }
            // The composition-local holder supplies both the factory that resolves text and the
            // renderer used to draw the result.
            ProviderHolder providerHolder = (ProviderHolder) CompositionLocals.current(IdeaCardsComposables.LOCAL_KEY, (ComposeContextImpl) composer);
            Function1 factory = providerHolder.factory;
            // The resolved content is recomputed only when the factory instance changes or the
            // text slot reports a change; otherwise the remembered value is reused.
            boolean invalid = ComposeHelpers.changedOr(composer, factory, EffectHelpers.firstChanged(dirty));
            Object content = composer.rememberedValue();
            if (invalid || content == EmptyMarker.EMPTY) {
                content = factory.invoke(text);
                composer.updateRememberedValue(content);
            }
            // A null from the factory selects the fallback path, which ends its groups and restart
            // group on its own and returns early.
            if (content == null) {
                // Nothing resolved for the text yet: show the fallback box
                Object detector = ImageUrlFactory.startGroupAndRemember(composer, 586879199);
                // The detector is created once per group and reused on later compositions;
                // runEffect is then given the current text.
                if (detector == EmptyMarker.EMPTY) {
                    detector = new MimeTypeDetector(46);
                    composer.updateRememberedValue(detector);
                }
                ImageUrlFactory.runEffect(composer, detector, text);
                GroupHelpers.placeholderBox(composer, modifier, 0, Locals.getCurrent(composer).loadingBackground);
                if (GroupHelpers.endGroups(composer, false)) {
                    ComposerTracing.traceEnd(-1544357533);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // This early-return path must register its own restart block because the
                    // shared one at the end is never reached.
                    scopeUpdate.block = new LabelWithLookupBlock(modifier, chipRowColor, absoluteAlignment2D, text, contentDescription, index, changed, defaults, 0);
                    return;
                }
                return;
            }
            ComposeContextImpl group = GroupHelpers.startGroup(composer, 587084853, false);
            // The movable group is keyed on the content and index together, so the rendered state
            // follows that pair if it moves within the parent.
            composer.startMovableGroup(18938435, composer.joinKey(content, index));
            ContentRenderer renderer = providerHolder.content;
            // Shifting right by 3 moves every slot down one position: dirty & 0x70 keeps
            // modifier's flags in slot two, and shifted & 0x380 takes slot four's
            // absoluteAlignment2D flags into slot three, matching the renderer's argument order.
            int shifted = dirty >> 3;
            renderer.invoke(content, modifier, absoluteAlignment2D, contentDescription, chipRowColor, composer, ComposeChangeBits.changedBitsOf(shifted, dirty & 0x70 | shifted & 0x380));
            if (GroupEnds.endMovableGroup(group)) {
                ComposerTracing.traceEnd(-705884650);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new LabelWithLookupBlock(modifier, chipRowColor, absoluteAlignment2D, text, contentDescription, index, changed, defaults, 1);
    }

    /**
     * painter must be non-null. defaults bit 4 sets size to 24, bit 8 takes the theme's iconTint,
     * and bit 0x10 makes the modifier EMPTY; the painter is bound with a rounded padding of size.
     */
    public static final void TextWithPadding(ComposeContext composer, UiModifier modifier, Painter3 painter, String contentDescription, float size, int changed, int defaults, long tint) {
        Checks.requireNotNull(painter);
        composer.startRestartGroup(-1828974863);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = GroupHelpers.flagOf(SlotBits.changedAt(composer, painter, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.secondSlotFlag(composer, contentDescription);
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.thirdSlotFloatFlag(composer, size);
        }
        // In slot four, 1024 is the "same" bit and 2048 the "different" bit; a defaulted tint
        // always records 1024 because its real value is only chosen later.
        if ((changed & 0xc00) == 0) {
            int tintFlag;
            if ((defaults & 8) == 0) {
                boolean tintChanged = composer.changedLong(tint);
                tintFlag = 2048;
                if (!tintChanged) {
                    tintFlag = 1024;
                }
            } else {
                tintFlag = 1024;
            }
            dirty |= tintFlag;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotBits.fifthSlotFlag(composer, modifier);
        }
        if (ComposeHelpers.shouldCompose(composer, dirty, SlotBits.needsRecompose(dirty))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer still holds valid defaults, the
            // defaults are not recomputed; applySkippedDefaults adjusts dirty instead.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = DirtyBits.applySkippedDefaults(composer, defaults, dirty);
            } else {
                if (sizeDefault != 0) {
                    size = 24.0F;
                }
                if ((defaults & 8) != 0) {
                    tint = Locals.getCurrent(composer).iconTint;
                    // Clearing slot four (0x1c00) drops the caller's tint flags, since the value
                    // now comes from the theme.
                    dirty &= ~0x1c00;
                }
                if (modifierDefault != 0) {
                    modifier = UiModifier.EMPTY;
                }
            }
            if (ComposeFactory.traceEnabled(composer)) {
                ComposerTracing.traceStart(607373567);
            }
            ImageBinder2.bind(composer, SizeModifiersKt.padAllRounded(modifier, size), ComposeFactory.toColor(tint), painter, contentDescription, BitPacking.iconFlags(dirty), 56);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1165316003);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextWithPaddingBlock(modifier, painter, contentDescription, size, changed, defaults, 1, tint);
        }
    }

    /**
     * text is required in slot one. defaults bit 2 sets the modifier to EMPTY, bit 4 the local
     * primary style, and bit 8 the theme's textColor. Bit 0x10 sets maxLines to Integer.MAX_VALUE
     * and bit 0x20 sets minLines to 1.
     */
    public static final void TextWithStyle(ComposeContext composer, UiModifier modifier, TextStyle5 textStyle5, String text, int maxLines, int minLines, int changed, int defaults, long color) {
        Checks.checkParameter(text, 0);
        composer.startRestartGroup(-1727859922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.firstSlotFlag(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.secondSlotFlag(composer, modifier);
        }
        // As with tint above, 128 and 256 are slot three's "same" and "different" bits; a
        // defaulted style always records 128.
        if ((changed & 0x180) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                boolean styleChanged = composer.changedValue(textStyle5);
                styleFlag = 256;
                if (!styleChanged) {
                    styleFlag = 128;
                }
            } else {
                styleFlag = 128;
            }
            dirty |= styleFlag;
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changedLong(color);
                colorFlag = 2048;
                if (!colorChanged) {
                    colorFlag = 1024;
                }
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= DirtyBits.fifthSlotIntFlag(composer, maxLines);
        }
        int minLinesDefault = defaults & 0x20;
        if (minLinesDefault == 0) {
            if ((0x30000 & changed) == 0) {
                dirty |= DirtyBits.sixthSlotIntFlag(composer, minLines);
            }
        } else {
            dirty |= 0x30000;
        }
        if (ComposeHelpers.shouldCompose(composer, dirty, SlotBits.needsRecomposeSix(dirty))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // Even when defaults are skipped, a defaulted color must have its slot-four flags
                // cleared because its value still comes from the theme.
                dirty = EffectHelpers.skippedDefaults(composer, defaults, dirty);
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = UiModifier.EMPTY;
                }
                if ((defaults & 4) != 0) {
                    textStyle5 = ActionStateHelper.getLocalPrimaryStyle(composer);
                    // Clears slot three (0x380) because the style now comes from the composition
                    // local rather than from the caller.
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = Locals.getCurrent(composer).textColor;
                    dirty &= ~0x1c00;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
            }
            if (ComposeFactory.traceEnabled(composer)) {
                ComposerTracing.traceStart(235387706);
            }
            // The color is merged into the style before rendering. dirty << 6 & 0x380000 moves
            // slot five's maxLines flags into slot seven for the renderer, which takes minLines
            // before maxLines.
            TextRenderer2.render(composer, modifier, TextStyle5.withColor(textStyle5, color), text, minLines, maxLines, ImageUrlFactory.mergeBits(dirty >> 3, dirty & 0x7e) | dirty << 6 & 0x380000, 936);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1838855992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextWithStyleBlock(modifier, textStyle5, text, maxLines, minLines, changed, defaults, 2, color);
        }
    }

    public static final void TextWithDefaults(ComposeContext composer, UiModifier modifier, TextStyle5 textStyle5, String text, int changed, long color) {
        // defaults 48 is 0x10 | 0x20, so the zeros passed here become maxLines Integer.MAX_VALUE
        // and minLines 1, while the modifier, style and color are used as given.
        TextWithStyle(composer, modifier, textStyle5, text, 0, 0, changed, 48, color);
    }
}
