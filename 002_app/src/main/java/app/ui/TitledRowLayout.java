/*
 * Draws a block of clickable texts for a subtitle, a right-hand text and a joined pair of labels,
 * each wired to one of four callbacks. drawLabeledRow folds per-parameter change bits into dirty
 * and skips the group when no slot reports a change. When showAll is set, it picks one of four
 * layouts depending on whether subtitle and rightText are null or empty, then shows leftText and
 * footer joined with a middle dot, or a fallback label when the join is empty. Otherwise it shows
 * the subtitle unless hideSubtitle is set, then the right text, and substitutes resource labels
 * for empty values. Each click lambda is cached in the composer and rebuilt only when its change
 * check passes or nothing is stored yet.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class TitledRowLayout {
    /**
     * Slots: showAll 0, subtitle 1, rightText 2, hideSubtitle 3, leftText 4, footer 5,
     * onSubtitleClick 6, onLeftClick 7, onRightClick 8, onBodyClick 9, so slot k sits at bits 3k+1
     * to 3k+3.
     */
    public static final void drawLabeledRow(UiComposer composer, String subtitle, String rightText, String leftText,
            String footer, Function0 onSubtitleClick, Function0 onLeftClick, Function0 onRightClick,
            Function0 onBodyClick, int changed, boolean showAll, boolean hideSubtitle) {
        // leftText, footer and all four callbacks go through the check helpers before the group
        // opens; subtitle and rightText do not and may be null, which every branch below handles.
        ActionStateHelper.checkNonNullTriple(leftText, footer, onSubtitleClick);
        ActionStateHelper.checkFieldsTriple(onLeftClick, onRightClick, onBodyClick);
        composer.startRestartGroup(-1942770350);
        // Each parameter owns a 3-bit slot in the changed mask.
        int dirty;
        // No parameter here has a default bit, so each slot is compared only when the caller's
        // bits for it are zero.
        if ((changed & 6) == 0) {
            dirty = BooleanChanges.changedBooleanSlot0(composer, showAll) | changed;
        } else {
            dirty = changed;
        }
        String subtitleText = subtitle;
        if ((changed & 0x30) == 0) {
            dirty |= ObjectChanges.changedStringSlot1(composer, subtitle);
        }
        String rightTextValue = rightText;
        if ((changed & 0x180) == 0) {
            dirty |= ParamChanges.changedStringSlot2(composer, rightText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BooleanChanges.changedBooleanSlot3(composer, hideSubtitle);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ParamChanges.changedStringSlot4(composer, leftText);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ParamChanges.changedStringSlot5(composer, footer);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ParamChanges.changedSlot6(composer, onSubtitleClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ParamChanges.changedSlot7(composer, onLeftClick);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ParamChanges.changedSlot8(composer, onRightClick);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ParamChanges.changedSlot9(composer, onBodyClick);
        }
        int noChange = 0;
        // 306783378 is 0x12492492, the mask without bit 0, so the group is skipped only when bit 0
        // is clear and bits 1, 4, 7 up to 28 are all set.
        if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.notEqual(0x12492493 & dirty, 306783378))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-532491986);
            }
            ComposerInstance composerInstance;
            if (showAll) {
                composer.startReplaceGroup(1908305530);
                int subtitleEmpty;
                // A null string and an empty string both count as empty, stored as 1 and used as a
                // flag.
                if (subtitle != null) {
                    int length = subtitle.length();
                    subtitleEmpty = 0;
                    if (length == 0) {
                        subtitleEmpty = 1;
                    }
                } else {
                    subtitleEmpty = 1;
                }
                int rightTextEmpty;
                if (rightText != null) {
                    int length = rightText.length();
                    rightTextEmpty = 0;
                    if (length == 0) {
                        rightTextEmpty = 1;
                    }
                } else {
                    rightTextEmpty = 1;
                }
                ModifierCompanion companion;
                int changedValue;
                // Four layouts follow: both empty, only subtitle empty, neither empty, and only
                // rightText empty.
                if (subtitleEmpty != 0) {
                    if (rightTextEmpty != 0) {
                        composer.startReplaceGroup(1908352898);
                        String label = StringResources.stringResource(composer, 2131967787);
                        TextStyle3 style = TextStyle3.withColor(ImageUrlFactory.titleStyle(composer),
                                ModifierChain2.linkColor(composer));
                        companion = Modifier2.Companion;
                        // 234881024 is 0xE000000, onRightClick's slot at bits 25 to 27, and
                        // 67108864 is 0x4000000, its middle bit, so the lambda is rebuilt when
                        // that slot holds exactly the middle bit.
                        boolean callbackChanged = BooleanChanges.maskedEquals(234881024, dirty, 67108864);
                        Object cached = composer.rememberedValue();
                        TextComposable2.text(composer, ComposerHelpers.clickableModifier(companion,
                                callbackChanged || cached == ComposerEmpty.EMPTY
                                        ? ChangeTracker2.rememberCallback(composer, onRightClick, 984) : cached),
                                style, label);
                    } else {
                        // Only the subtitle is empty: a link-colored resource label for
                        // onSubtitleClick, then rightText in body style for onLeftClick.
                        composer.startReplaceGroup(1909900418);
                        String label = StringResources.stringResource(composer, 2131967779);
                        TextStyle3 style = TextStyle3.withColor(ImageUrlFactory.titleStyle(composer),
                                ModifierChain2.linkColor(composer));
                        companion = Modifier2.Companion;
                        boolean callbackChanged = BooleanHelper.isChangedSlot6(dirty & 0x380000);
                        Object cached = composer.rememberedValue();
                        TextComposable2.text(composer, ComposerHelpers.clickableModifier(companion,
                                callbackChanged || cached == ComposerEmpty.EMPTY
                                        ? ComposeFactory.rememberClick(composer, onSubtitleClick, 989) : cached),
                                style, label);
                        TextStyle3 secondStyle = TextStyle3.withColor(ImageUrlFactory.bodyStyle(composer),
                                ImageUrlFactory.primaryColor(composer));
                        SizeScaleRange fillWidth = SizeModifiers.scaleLarge;
                        // 0x1c00000 is onLeftClick's slot and 8388608 is 0x800000, its middle bit;
                        // the flag is 1 only when the slot equals that value.
                        int callbackChangedFlag = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                        Object cachedSecond = composer.rememberedValue();
                        // dirty >> 6 & 0xe moves rightText's slot from bits 7 to 9 down to bits 1
                        // to 3 for the text call.
                        TextComposable2.textWithFlags(composer, ComposerHelpers.clickableModifier(fillWidth,
                                callbackChangedFlag != 0 || cachedSecond == ComposerEmpty.EMPTY
                                        ? ComposeFactory.rememberClick(composer, onLeftClick, 990) : cachedSecond),
                                secondStyle, rightText, dirty >> 6 & 0xe);
                    }
                    // The returned instance is kept and used to close the later groups of this
                    // branch.
                    composerInstance = ImageUrlFactory.endReplaceGroup(composer, false);
                    changedValue = 1;
                } else if (rightTextEmpty == 0) {
                    composer.startReplaceGroup(1910990161);
                    String label = subtitle == null ? "" : subtitleText;
                    TextStyle3 style = TextStyle3.withColor(ImageUrlFactory.titleStyle(composer),
                            ImageUrlFactory.primaryColor(composer));
                    companion = Modifier2.Companion;
                    int callbackChangedFlag = (dirty & 0x380000) == 1048576 ? 1 : noChange;
                    Object cached = composer.rememberedValue();
                    TextComposable2.text(composer, ComposerHelpers.clickableModifier(companion,
                            callbackChangedFlag != 0 || cached == ComposerEmpty.EMPTY
                                    ? ComposeFactory.rememberClick(composer, onSubtitleClick, 991) : cached),
                            style, label);
                    String secondLabel = rightText != null ? rightTextValue : "";
                    TextStyle3 secondStyle = TextStyle3.withColor(ImageUrlFactory.bodyStyle(composer),
                            ImageUrlFactory.primaryColor(composer));
                    changedValue = 1;
                    SizeScaleRange fillWidth = SizeModifiers.scaleLarge;
                    boolean callbackChanged = BooleanHelper.isChangedSlot7(dirty & 0x1c00000);
                    Object cachedSecond = composer.rememberedValue();
                    TextComposable2.plainText(composer, ComposerHelpers.clickableModifier(fillWidth,
                            callbackChanged || cachedSecond == ComposerEmpty.EMPTY
                                    ? ChangeTracker2.rememberCallback(composer, onLeftClick, 992) : cachedSecond),
                            secondStyle, secondLabel);
                    composerInstance = ImageUrlFactory.endReplaceGroup(composer, false);
                } else {
                    TextStyle3 style = TextStyle3.withColor(
                            ComposeFactory.typography(composer, 1908915238).primaryStyle,
                            ImageUrlFactory.primaryColor(composer));
                    companion = Modifier2.Companion;
                    boolean callbackChanged = BooleanHelper.isChangedSlot6(dirty & 0x380000);
                    Object cached = composer.rememberedValue();
                    TextComposable2.labelText(composer, ComposerHelpers.clickableModifier(companion,
                            callbackChanged || cached == ComposerEmpty.EMPTY
                                    ? ChangeTracker2.rememberCallback(composer, onSubtitleClick, 987) : cached),
                            style, subtitle, dirty >> 3 & 0xe);
                    String label = StringResources.stringResource(composer, 2131967778);
                    TextStyle3 secondStyle = TextStyle3.withColor(ImageUrlFactory.titleStyle(composer),
                            ModifierChain2.linkColor(composer));
                    int callbackChangedFlag = (dirty & 0x1c00000) == 8388608 ? 1 : noChange;
                    Object cachedSecond = composer.rememberedValue();
                    TextComposable2.text(composer, ComposerHelpers.clickableModifier(companion,
                            callbackChangedFlag != 0 || cachedSecond == ComposerEmpty.EMPTY
                                    ? ComposeFactory.rememberClick(composer, onLeftClick, 988) : cachedSecond),
                            secondStyle, label);
                    composerInstance = ImageUrlFactory.endReplaceGroup(composer, false);
                    changedValue = 1;
                }
                // leftText and footer are collected into nonEmptyParts; the loop ends only if each
                // addIfNotEmpty call advances the iterator.
                List list = ContextUtils.listOfTwo(leftText, footer);
                ArrayList nonEmptyParts = ComposerUtils.newArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    CollectionHelpers.addIfNotEmpty(nonEmptyParts, iterator);
                }
                String joined = ListUtils5.joinToString(" \u00b7 ", "", "", nonEmptyParts);
                // A non-empty join is shown for onBodyClick; when nothing was kept, the resource
                // label below is shown instead.
                if (joined.length() > 0) {
                    TextStyle3 style = TextStyle3.withColor(
                            ComposeFactory.typography(composer, 1912199967).secondaryStyle,
                            ImageUrlFactory.primaryColor(composer));
                    // 0x70000000 is onBodyClick's slot and 536870912 is 0x20000000, its middle
                    // bit; changedValue is 1 on every path that reaches here.
                    int callbackChangedFlag = (dirty & 0x70000000) != 536870912 ? 0 : changedValue;
                    Object cached = composer.rememberedValue();
                    TextComposable2.text(composer, ComposerHelpers.clickableModifier(companion,
                            callbackChangedFlag != 0 || cached == ComposerEmpty.EMPTY
                                    ? ComposeFactory.rememberClick(composer, onBodyClick, 993) : cached),
                            style, joined);
                    ComposerInstance.closeGroup(composerInstance, false);
                } else {
                    composer.startReplaceGroup(1912619149);
                    String label = StringResources.stringResource(composer, 2131967783);
                    TextStyle3 style = TextStyle3.withColor(ImageUrlFactory.titleStyle(composer),
                            ModifierChain2.linkColor(composer));
                    int callbackChangedFlag = (dirty & 0x70000000) != 536870912 ? 0 : changedValue;
                    Object cached = composer.rememberedValue();
                    TextComposable2.text(composer, ComposerHelpers.clickableModifier(companion,
                            callbackChangedFlag != 0 || cached == ComposerEmpty.EMPTY
                                    ? ComposeFactory.rememberClick(composer, onBodyClick, 994) : cached),
                            style, label);
                    ComposerInstance.closeGroup(composerInstance, false);
                }
            } else {
                // When showAll is clear, the subtitle and the right text each fall back to a
                // resource label when they are null or empty.
                int changedValue = 1;
                composer.startReplaceGroup(1913115614);
                // With hideSubtitle set, only an empty replace group is opened so the group
                // structure still matches the closeGroup after the branch.
                if (!hideSubtitle) {
                    composer.startReplaceGroup(1913165028);
                    ComposerInstance groupInstance;
                    TextStyle3 baseStyle;
                    long color;
                    // The labeled block lets a null subtitle break out early with link styling, so
                    // the length check below is never reached with null.
                    subtitleStyle: {
                        if (subtitle != null && subtitle.length() != 0) {
                            groupInstance = GroupHelpers.startGroupKeyed(composer, 1308642654);
                            ComposerInstance.closeGroup(groupInstance, false);
                        } else {
                            composer.startReplaceGroup(1308643716);
                            // A null or empty subtitle is replaced with the resource label, and
                            // that label is what gets drawn.
                            subtitleText = StringResources.stringResource(composer, 2131967779);
                            groupInstance = (ComposerInstance) composer;
                            ComposerInstance.markGroup(groupInstance);
                            if (subtitle == null) {
                                baseStyle = ComposeFactory.typography(composer, 1913581606).primaryStyle;
                                color = ModifierChain2.linkColor(composer);
                                break subtitleStyle;
                            }
                        }
                        if (subtitle.length() != 0) {
                            baseStyle = ComposeFactory.typography(composer, 1913372387).primaryStyle;
                            color = ImageUrlFactory.primaryColor(composer);
                        } else {
                            baseStyle = ComposeFactory.typography(composer, 1913581606).primaryStyle;
                            color = ModifierChain2.linkColor(composer);
                        }
                    }
                    TextStyle3 style = TextStyle3.withColor(baseStyle, color);
                    ComposerInstance.closeGroup(groupInstance, false);
                    ModifierCompanion companion = Modifier2.Companion;
                    boolean callbackChanged = BooleanHelper.isChangedSlot6(dirty & 0x380000);
                    Object cached = composer.rememberedValue();
                    // The subtitle click goes through clickableWithOptions rather than
                    // clickableModifier, with two null arguments and true.
                    TextComposable2.text(composer,
                            ThemeModifiers3.clickableWithOptions(companion, null, null,
                                    (Function0) (callbackChanged || cached == ComposerEmpty.EMPTY
                                            ? ChangeTracker2.rememberCallback(composer, onSubtitleClick, 985)
                                            : cached),
                                    true),
                            style, subtitleText);
                } else {
                    composer.startReplaceGroup(1913859056);
                }
                composerInstance = (ComposerInstance) composer;
                ComposerInstance.closeGroup(composerInstance, false);
                String label;
                TextStyle3 baseStyle;
                long color;
                // The same labeled-block pattern as the subtitle: null breaks out with link
                // styling, an empty string takes the resource label, and a non-empty text keeps
                // secondary styling in primary color.
                rightTextStyle: {
                    if (rightText != null && rightText.length() != 0) {
                        label = ComposerHelpers.keyedStringValue(composer, composerInstance, rightText, 1308665657,
                                false);
                    } else {
                        composer.startReplaceGroup(1308666499);
                        label = ComposeFactory.groupedStringResource(composer, composerInstance, 2131967778, false);
                        if (rightText == null) {
                            baseStyle = ComposeFactory.typography(composer, 1914257840).primaryStyle;
                            color = ModifierChain2.linkColor(composer);
                            break rightTextStyle;
                        }
                    }
                    if (rightText.length() != 0) {
                        baseStyle = ComposeFactory.typography(composer, 1914068151).secondaryStyle;
                        color = ImageUrlFactory.primaryColor(composer);
                    } else {
                        baseStyle = ComposeFactory.typography(composer, 1914257840).primaryStyle;
                        color = ModifierChain2.linkColor(composer);
                    }
                }
                TextStyle3 style = TextStyle3.withColor(baseStyle, color);
                ComposerInstance.closeGroup(composerInstance, false);
                ModifierCompanion companion = Modifier2.Companion;
                int callbackChangedFlag = (dirty & 0x1c00000) != 8388608 ? 0 : changedValue;
                Object cached = composer.rememberedValue();
                // The right text is always drawn in this mode, even with the resource label, and
                // is wired to onLeftClick with the same middle-bit check on slot 7.
                TextComposable2.clippedText(composer, ImageUrlFactory.clickable(companion,
                        callbackChangedFlag != 0 || cached == ComposerEmpty.EMPTY
                                ? ComposeFactory.rememberClick(composer, onLeftClick, 986) : cached),
                        style, label, 3, 44028);
            }
            // The result of endGroupTraced decides whether traceEventEnd runs, matching the
            // traceEventStart issued when tracing was in progress.
            if (ComposerTracing.endGroupTraced(composerInstance, false)) {
                ComposerTracing.traceEventEnd(-805274271);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart scope captures the caller's original arguments and changed mask, so a
            // re-run repeats this call as it was made.
            scopeUpdate.updateScope = new TitledRowRestart(onLeftClick, onRightClick, onBodyClick, onSubtitleClick,
                    rightText, footer, subtitle, leftText, changed, 0, hideSubtitle, showAll);
        }
    }
}
