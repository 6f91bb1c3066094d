/*
 * Four composables that wrap shared icon, text-input, recs-section and recs-sheet composables with
 * fixed resources and defaults. Each one opens a restart group and builds a dirty bitmask. For
 * each argument, it asks the composer whether the value changed, unless the caller's changed bits
 * already say so. It then lets the composer skip the body when nothing changed. When the body
 * runs, omitted arguments flagged in defaults are replaced, the flags are re-packed to match the
 * callee's parameter order, and the call is delegated. Each function then stores a restart block
 * carrying its arguments, so it can be invoked again on its own.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommentWaveformKt {
    /**
     * Draws the filled comment-waveform drawable at size by size, tinted with style.tint. changed
     * holds three bits per argument, starting at bit 1 for style, bit 4 for size and bit 7 for
     * modifier.
     */
    public static final void CommentWaveformIcon(Composer composer, Modifier3 modifier, IconStyle style, float size, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(3666583);
        int dirty;
        // Zero in the two bits under mask 6 means the caller gave no change state for style, so
        // the composer is asked and its answer is merged with the caller's bits.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceSlot0(composer, style) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueChangeFlags.changedFloatSlot1(composer, size);
        }
        // Bit 4 of defaults marks the modifier as omitted.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of slot 2 (0x180), the same bits tested in
            // changed, so it is never compared through the composer.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ObjectChangeFlags.changedSlot2(composer, modifier);
        }
        // When shouldExecute returns false, the body is skipped through skipToGroupEnd instead of
        // drawing again.
        if (StringUtils.shouldExecute(composer, dirty, ObjectChangeFlags.needsExecution(dirty))) {
            if (modifierDefault != 0) {
                // The replacement happens only when the body runs, so the restart block below
                // receives Modifier3.EMPTY rather than the omitted argument.
                resolvedModifier = Modifier3.EMPTY;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1990788352);
            }
            // size is passed twice, for width and height. dirty << 6 moves every three-bit slot up
            // two slots, and dirty << 3 & 0x380 lifts the size slot (bits 4 to 6) into bits 7 to
            // 9.
            IconComposables.drawableIcon(composer, resolvedModifier, style.tint, size, size, R.drawable.threads_icons_cotton_comment_waveform_filled_24,
                    FlagMath.mergeFlags(dirty << 6, dirty << 3 & 0x380), 0);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-547751263);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The block captures resolvedModifier and the original defaults word, so a restart after a
        // default was applied reuses Modifier3.EMPTY.
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            scope.block = new IconRestartBlock(resolvedModifier, style, size, changed, defaults, 8);
        }
    }

    /**
     * Comment text field: the text comes from model.content.text, and onTextChange, onSubmit and
     * the optional onAction are forwarded to textInput. The defaults bits are 2 for modifier, 4
     * for enabled, 8 for count, 0x10 for highlighted and 0x80 for onAction.
     */
    public static final void CommentInput(Composer composer, Modifier3 modifier, InputModel model, Integer count, Function0 onAction, Function1 onTextChange,
            Function1 onSubmit, int changed, int defaults, boolean enabled, boolean highlighted) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.checkNotNull(onTextChange);
        composer.startRestartGroup(1411292785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceSlot0(composer, model) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ValueChangeFlags.changedBooleanSlot2(composer, enabled);
        }
        int countDefault = defaults & 8;
        if (countDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ObjectChangeFlags.changedSlot3(composer, count);
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ValueChangeFlags.changedBooleanSlot4(composer, highlighted);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot5(composer, onTextChange);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot6(composer, onSubmit);
        }
        int actionDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the two bits of slot 7. It is used as-is when onAction is omitted,
        // and replaced by the composer's answer when the caller left those bits at zero.
        int actionFlags = 12582912;
        Function0 initialAction = onAction;
        if (actionDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                actionFlags = ObjectChangeFlags.changedInstanceSlot7(composer, onAction);
                dirty |= actionFlags;
            }
        } else {
            dirty |= actionFlags;
        }
        Function0 resolvedAction;
        // Masking with 0x492493 keeps bit 0 and the lowest bit of each three-bit slot; that
        // pattern is compared with 4793490, which is 0x492492.
        if (StringUtils.shouldExecute(composer, dirty, StringUtils.differs(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            enabled = DefaultValues.booleanOrDefault(enabledDefault, enabled);
            // Starts as null, so an omitted onAction reaches textInput and the restart block as
            // null; a supplied one is restored just below.
            resolvedAction = null;
            if (countDefault != 0) {
                // An omitted count is passed on as null, not as whatever the caller sent.
                count = null;
            }
            highlighted = DefaultValues.booleanOrDefault(highlightedDefault, highlighted);
            if (actionDefault == 0) {
                resolvedAction = initialAction;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-602066838);
            }
            String text = model.content.text;
            // Built from model and handed to textInput as its block argument.
            ComposableBlock block = ComposableBlocks.rememberBlock(composer, new InputModelBlock(model, 11), -760020523);
            int shifted = dirty << 6;
            // enabled and highlighted are read after booleanOrDefault, so omitted values arrive
            // already resolved. In the second flag word, dirty >> 21 & 0xe moves the onAction bits
            // from bits 22 and 23 down to bits 1 and 2.
            TextInputComposables.textInput(composer, resolvedModifier, model, count, text, null, null, resolvedAction, onTextChange, onSubmit, null, block, 0.0F,
                    ObjectChangeFlags.mergeFlags(dirty << 9, DefaultValues.mergeFlags(shifted, ObjectChangeFlags.mergeShiftedFlags(shifted, dirty & 0xe | 0x180 | shifted & 0x1c00))),
                    dirty >> 21 & 0xe | 0xc00, 6272, enabled, highlighted);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(459000938);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip no defaults are resolved, so the restart block gets the action exactly as
            // passed.
            resolvedAction = initialAction;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputRestartBlock(model, count, resolvedModifier, onTextChange, resolvedAction, onSubmit, changed, defaults, 12, enabled, highlighted);
        }
    }

    /**
     * Shows a recs section for items through recsSection, with a content block built from the
     * header click, item click and item shown callbacks and showHeader. It needs two change words:
     * changed covers ten slots up to onHeaderClick at 0x30000000, and changed1 holds
     * scrollRowIndex in its slot 0.
     */
    public static final void CommentSection(Composer composer, Modifier3 modifier, Function0 onRefresh, Function0 onHeaderClick, Function1 onItemClick,
            Function1 onItemShown, SubListableList items, int selectedRowIndex, int scrollRowIndex, int changed, int changed1, int defaults,
            boolean enabled, boolean expanded, boolean showHeader) {
        Modifier3 resolvedModifier = modifier;
        Function0 resolvedHeaderClick = onHeaderClick;
        Preconditions.checkNotNullParameter(items, 0);
        NullChecks.checkNotNull(onItemClick, onItemShown, onRefresh);
        composer.startRestartGroup(-212138288);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceSlot0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        // Seeded with selectedRowIndex; every path that has a supplied scroll index overwrites it
        // below.
        int resolvedScrollRowIndex = selectedRowIndex;
        if ((changed & 0x30) == 0) {
            dirty |= ValueChangeFlags.changedIntSlot1(composer, selectedRowIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChangeFlags.changedBooleanSlot2(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueChangeFlags.changedBooleanSlot3(composer, expanded);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedInstanceSlot4(composer, onItemClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot5(composer, onItemShown);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot6(composer, onRefresh);
        }
        int modifierDefault = defaults & 0x80;
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierFlags = ObjectChangeFlags.changedSlot7(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int showHeaderDefault = defaults & 0x100;
        int showHeaderFlags = 100663296;
        if (showHeaderDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                showHeaderFlags = ValueChangeFlags.changedBooleanSlot8(composer, showHeader);
                dirty |= showHeaderFlags;
            }
        } else {
            dirty |= showHeaderFlags;
        }
        int headerClickDefault = defaults & 0x200;
        if (headerClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot9(composer, onHeaderClick);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            int scrollFlags;
            // The scroll slot gets 4 when composer.changedInt reports a change. It gets 2 when the
            // index is unchanged or omitted (defaults bit 0x400).
            if ((defaults & 0x400) == 0) {
                boolean scrollChanged = composer.changedInt(scrollRowIndex);
                scrollFlags = 4;
                if (!scrollChanged) {
                    scrollFlags = 2;
                }
            } else {
                scrollFlags = 2;
            }
            dirty1 = changed1 | scrollFlags;
        } else {
            dirty1 = changed1;
        }
        boolean execute;
        // 306783378 is 0x12492492. When the masked dirty word matches it, the body still runs
        // unless dirty1's low two bits read 2. For example, scrollFlags 4 gives 4 & 3 = 0, so
        // execute becomes true, while scrollFlags 2 gives 2 and leaves execute false.
        if ((dirty & 0x12492493) == 306783378) {
            execute = false;
            if ((dirty1 & 3) != 2) {
                execute = true;
            }
        } else {
            execute = true;
        }
        if (StringUtils.shouldExecute(composer, dirty, execute)) {
            composer.startDefaults();
            // With bit 0 of changed set and valid defaults, every argument is kept as passed,
            // including modifier, showHeader and onHeaderClick; only the scroll index is copied
            // from scrollRowIndex.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    // Clearing bits 1 to 3 of dirty1 drops the scroll slot's change state when the
                    // index was omitted.
                    dirty1 &= ~0xe;
                }
                resolvedScrollRowIndex = scrollRowIndex;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.EMPTY;
                }
                showHeader = DefaultValues.booleanOrDefault(showHeaderDefault, showHeader);
                // Omission of onHeaderClick is flagged by defaults bit 0x200.
                resolvedHeaderClick = DefaultArguments.functionOrDefault(onHeaderClick, headerClickDefault);
                // An omitted scroll row index falls back to the selected row index.
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                } else {
                    resolvedScrollRowIndex = scrollRowIndex;
                }
            }
            if (DefaultArguments.endDefaultsAndCheckTrace(composer)) {
                ComposeTrace.traceEventStart(885962128);
            }
            ComposableBlock block = ComposableBlocks.rememberBlock(composer, new SectionContentBlock(3, resolvedHeaderClick, onItemShown, onItemClick, showHeader), -2023032003);
            // The second word passed to recsSection starts from dirty1 << 21, which moves the
            // scroll slot from bits 1 and 2 to bits 22 and 23, beside bits re-packed from dirty >>
            // 6.
            int merged = ValueChangeFlags.mergeFlags(dirty, dirty & 0xe | 0x30000000);
            int shifted = dirty >> 6;
            // selectedRowIndex goes in next to resolvedScrollRowIndex, so without a scroll index
            // both carry the same row.
            RecsComposables.recsSection(composer, resolvedModifier, onRefresh, block, items, selectedRowIndex, resolvedScrollRowIndex,
                    DefaultArguments.mergeFlags(dirty1 << 21, shifted & 0x380000 | ObjectChangeFlags.mergeShiftedFlags(shifted, merged)), 256,
                    enabled, expanded, showHeader, false);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-615837647);
            }
        } else {
            composer.skipToGroupEnd();
            // A skipped body still copies scrollRowIndex, so the restart block gets the passed
            // value rather than the fallback.
            resolvedScrollRowIndex = scrollRowIndex;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartBlock(resolvedModifier, onRefresh, resolvedHeaderClick, onItemClick, onItemShown, items, selectedRowIndex,
                    resolvedScrollRowIndex, changed, changed1, defaults, 2, enabled, expanded, showHeader);
        }
    }

    /**
     * Opens a recs bottom sheet through recsSheet under the tag "magic_word_podcast_recs", with a
     * content block built from the header click, item click and item shown callbacks. The defaults
     * bits are 0x80 for onHeaderClick and 0x100 for recsSource.
     */
    public static final void MagicWordPodcastRecs(Composer composer, RecsSource recsSource, BottomSheetController bottomSheetController, Function0 onDismiss,
            Function0 onHeaderClick, Function1 onItemClick, Function1 onItemShown, SubListableList standardRecsItemModels, int selectedRowIndex,
            int changed, int defaults, boolean enabled) {
        Function0 resolvedHeaderClick = onHeaderClick;
        RecsSource resolvedSource = recsSource;
        Preconditions.checkNotNullArgument(standardRecsItemModels);
        NullChecks.checkNotNull(onItemClick, onItemShown, onDismiss);
        composer.startRestartGroup(1602727633);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceSlot0(composer, bottomSheetController) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, standardRecsItemModels);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChangeFlags.changedBooleanSlot2(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueChangeFlags.changedIntSlot3(composer, selectedRowIndex);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedInstanceSlot4(composer, onItemClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot5(composer, onItemShown);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ObjectChangeFlags.changedInstanceSlot6(composer, onDismiss);
        }
        int headerClickDefault = defaults & 0x80;
        int headerClickFlags = 12582912;
        if (headerClickDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                headerClickFlags = ObjectChangeFlags.changedInstanceSlot7(composer, onHeaderClick);
                dirty |= headerClickFlags;
            }
        } else {
            dirty |= headerClickFlags;
        }
        int sourceDefault = defaults & 0x100;
        // 100663296 is 0x6000000, the two bits of slot 8, used whole when the source is omitted.
        int sourceFlags = 100663296;
        if (sourceDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                // The source enters the dirty word as an int from ordinalOrMinusOne, so it is
                // compared by that number rather than by reference.
                sourceFlags = ValueChangeFlags.changedIntSlot8(composer, ValueChangeFlags.ordinalOrMinusOne(recsSource));
                dirty |= sourceFlags;
            }
        } else {
            dirty |= sourceFlags;
        }
        if (StringUtils.shouldExecute(composer, dirty, DirtyChecks.needsExecution(dirty))) {
            resolvedHeaderClick = DefaultArguments.functionOrDefault(onHeaderClick, headerClickDefault);
            if (sourceDefault != 0) {
                // An omitted source becomes RecsSource.SEE_ALL, and the restart block below
                // receives that value.
                resolvedSource = RecsSource.SEE_ALL;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-118252585);
            }
            RecsComposables.recsSheet(composer, resolvedSource, bottomSheetController, "magic_word_podcast_recs", onDismiss,
                    ComposableBlocks.rememberBlock(composer, new RecsContentBlock(resolvedHeaderClick, onItemClick, onItemShown, 2), 2023642946),
                    standardRecsItemModels, selectedRowIndex,
                    FlagCombiner.mergeFlags(dirty, FlagMath.mergeFlags(dirty << 3, ThreeWayFlags.mergeFlags(dirty & 0xe, 12583296, dirty))), enabled);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-368230397);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecsRestartBlock(resolvedSource, bottomSheetController, onDismiss, resolvedHeaderClick, onItemClick, onItemShown,
                    standardRecsItemModels, selectedRowIndex, changed, defaults, 2, enabled);
        }
    }
}
