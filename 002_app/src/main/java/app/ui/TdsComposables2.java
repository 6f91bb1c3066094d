/*
 * Composable functions that draw parts of a detail screen: a labeled row, an action item and the
 * section layout it wraps, artwork with a placeholder, a locale-joined list, back and text
 * buttons, and a sheet body. Each function opens a restart group and folds the caller's
 * per-parameter bits from changed, together with the defaults bitmask, into flags. When
 * shouldRecompose allows it, the function replaces defaulted arguments and draws; otherwise it
 * skips to the group end. Each function then hands endRestartGroup a block that reruns it with the
 * resolved values. Calls chain renderFormattedList into renderLabeledRow, renderActionItem into
 * renderSectionContent, then into renderNavigationButton and renderTextButton, and renderBookIcon
 * into renderArtwork.
 */
package app.ui;

import android.icu.text.ListFormatter;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class TdsComposables2 {
    /**
     * Draws a row whose leading content is suspendFn3 and whose column holds, from top to bottom:
     * the text looked up for key, the suspendFn1 slot, subtitle, caption, the suspendFn2 slot and
     * footer. In changed, each parameter owns a 3-bit group starting at bit 1, with bit 0 kept
     * apart: key 1-3, subtitle 4-6, modifier 7-9, textStyle 10-12, suspendFn1 13-15, prefix 16-18,
     * caption 19-21, suspendFn2 22-24, footer 25-27 and suspendFn3 28-30. In defaults, 4 marks
     * modifier, 8 textStyle, 16 suspendFn1, 32 prefix, 64 caption, 128 suspendFn2 and 256 footer.
     */
    public static final void renderLabeledRow(Composer composer, Modifier3 modifier, TextStyle5 textStyle, String key, String subtitle, String prefix, String caption, String footer, SuspendFunction2 suspendFn1, SuspendFunction2 suspendFn2, SuspendFunction2 suspendFn3, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        TextStyle5 textStyle1 = textStyle;
        String caption1 = caption;
        String footer1 = footer;
        SuspendFunction2 suspendFn4 = suspendFn1;
        SuspendFunction2 suspendFn5 = suspendFn2;
        Preconditions.checkIndex(key, 0);
        composer.startRestartGroup(1533322917);
        int flags;
        // A parameter is compared only when the caller left its group zero; a non-zero group is
        // taken from changed as it is, and the same rule holds for every parameter below.
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, key) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= HashUtils3.changedObjectB(composer, subtitle);
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier gets 384 in its group without any comparison, because the argument
        // is replaced by Modifier3.Companion further down.
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((changed & 3072) == 0) {
            // textStyle is compared only when it is not defaulted; a changed style sets 2048 and
            // any other case sets 1024, both inside its 10-12 group.
            flags |= ((defaults & 8) == 0 && composer.changed(textStyle)) ? 2048 : 1024;
        }
        int suspendFn1Default = defaults & 16;
        if (suspendFn1Default != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= HashUtils3.changedObjectC(composer, suspendFn1);
        }
        int prefixDefault = defaults & 32;
        // prefixBits starts as the value for a defaulted prefix and is overwritten by the compared
        // bits otherwise; caption, suspendFn2 and footer repeat this pattern with their own masks.
        int prefixBits = 196608;
        if (prefixDefault == 0) {
            if ((changed & 196608) == 0) {
                prefixBits = ComposeChangeBits.changedBitForObjectK(composer, prefix);
                flags |= prefixBits;
            }
        } else {
            flags |= prefixBits;
        }
        int captionDefault = defaults & 64;
        int captionBits = 1572864;
        if (captionDefault == 0) {
            if ((changed & 1572864) == 0) {
                captionBits = ComposeChangeBits.changedBitForObjectL(composer, caption);
                flags |= captionBits;
            }
        } else {
            flags |= captionBits;
        }
        int suspendFn2Default = defaults & 128;
        int suspendFn2Bits = 12582912;
        if (suspendFn2Default == 0) {
            if ((changed & 12582912) == 0) {
                suspendFn2Bits = ComposeChangeBits.changedBitForObjectE(composer, suspendFn2);
                flags |= suspendFn2Bits;
            }
        } else {
            flags |= suspendFn2Bits;
        }
        int footerDefault = defaults & 256;
        int footerBits = 100663296;
        if (footerDefault == 0) {
            if ((changed & 100663296) == 0) {
                footerDefault = 0;
                footerBits = ComposeChangeBits.changedBitForObjectN(composer, footer);
                flags |= footerBits;
            }
        } else {
            flags |= footerBits;
        }
        if ((changed & 805306368) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectG(composer, suspendFn3);
        }
        // The body runs only when shouldRecompose returns true for these flags; otherwise
        // skipToGroupEnd keeps the output this group produced last time.
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentL(flags))) {
            composer.startDefaults();
            // footer2 stays null when bit 256 of defaults is set, so in that case a footer passed
            // by the caller is not drawn.
            String footer2 = null;
            // When bit 0 of changed is set and the composer is not skipping, the arguments are
            // used as passed and clearParamFlagsLow adjusts flags from defaults; otherwise each
            // defaulted parameter is replaced in the branch below.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                flags = ComposerFlags.clearParamFlagsLow(composer, defaults, flags);
                footer2 = footer1;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    textStyle1 = ImageUrlFactory.defaultTextStyle(composer);
                    // The default style does not come from the caller, so its whole group is
                    // cleared from flags: -7169 is the complement of 7168, which covers bits
                    // 10-12.
                    flags &= -7169;
                }
                // Defaulted slots and caption become null, and the matching parts are skipped
                // below; a null prefix goes on to the semantics callback.
                if (suspendFn1Default != 0) {
                    suspendFn4 = null;
                }
                if (prefixDefault != 0) {
                    prefix = null;
                }
                if (captionDefault != 0) {
                    caption1 = null;
                }
                if (suspendFn2Default != 0) {
                    suspendFn5 = null;
                }
                if (footerDefault == 0) {
                    footer2 = footer1;
                }
            }
            if (ComposeUtils.isTraceNeeded(composer)) {
                ComposerTracing.traceStart(1177714349);
            }
            // The StringLookup5 is kept in the slot table through rememberValue with the empty
            // marker. Its lookup turns key into the title that is both drawn and described.
            Object rememberedLookup = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            String title = ((StringLookup5) ChampionFlowHelper.rememberValue(composer, rememberedLookup, emptyMarker)).lookup(key);
            Modifier3 rowModifier = ImageUrlFactory.rowModifier(modifier1);
            VerticalAlignment rowAlignment = AlignmentConstants.ROW_ALIGNMENT;
            CompositionKeyType rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement(), composer, rowAlignment, 48);
            int compositeKey = ImageUrlFactory.asIntKey(ComposeNodeHelper.getCurrentCompositionKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.chainModifier(composer, rowModifier);
            Function0 emptyFunction = EmptyLambda.emptyAction;
            // A composer without an applier cannot create layout nodes, so failOnNullApplier runs
            // and an exception is thrown before any node is set up.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failOnNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Node setup for the row: set the factory, build the measure content from rowPolicy,
            // keep the local map and composite key, then chain the layout node with the modifier.
            // The column below repeats these steps with its own policy and modifier.
            ComposerSetter.setNodeFactory(composer, composerImpl, emptyFunction);
            SuspendFunction2 emptyContent = EmptyLambda.emptyContent;
            SuspendFunction2 content = ImageUrlFactory.composeLayout(composer, rowPolicy, emptyContent);
            SuspendFunction2 content2 = ComposeChangeBits.rememberNullableMapping(composer, localMap, content, compositeKey);
            Function1 emptySetter = EmptyLambda.emptyCallback;
            SuspendFunction2 content3 = ComposerHelpers.rememberLayoutNode(composer, resolvedModifier, emptySetter);
            // The leading slot is invoked inside the row, before the column. flags >> 27 moves
            // suspendFn3's group from bits 28-30 down to bits 1-3.
            ComposerHelpers.invokeSlot(composer, suspendFn3, flags >> 27);
            ModifierCompanion companion = Modifier3.Companion;
            boolean titleChanged = CollectionUtils4.changedOrFlag(composer, title, ComposeChangeBits.isChangedBitsEqualI(flags));
            Object rememberedCallback = composer.rememberedValue();
            // The semantics callback is built from prefix and title and kept in the slot table. It
            // is rebuilt only when changedOrFlag reports that title or the checked bits of flags
            // changed.
            Modifier3 columnModifier = SemanticsHelper.describe(companion, (Function1) (titleChanged || rememberedCallback == emptyMarker ? ChampionStringHelper.rememberTextCallback(composer, prefix, title, 8) : rememberedCallback), true);
            HorizontalAlignment columnAlignment = AlignmentConstants.COLUMN_ALIGNMENT;
            CompositionKeyType columnPolicy = ColumnPolicies.columnPolicy(ComposeModifiers.columnArrangement(), composer, columnAlignment, 48);
            int compositeKey2 = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap localMap2 = ComposerImpl.localMapOf(composerImpl);
            Modifier3 resolvedModifier2 = ModifierChain.chainModifier(composer, columnModifier);
            ComposerSetter.setNodeFactory(composer, composerImpl, emptyFunction);
            NodeUpdater3.updateNode(composer, columnPolicy, emptyContent);
            NodeUpdater3.updateNode(composer, localMap2, content);
            ComposerHelpers.applyComposition(composer, emptySetter, content2, compositeKey2);
            ColumnContent column = ImageUrlFactory.runColumnScope(composer, resolvedModifier2, content3);
            // title must be non-null at this point, so a lookup that returns null for key fails
            // here.
            Preconditions.checkNotNull(title);
            long titleColor = ImageUrlFactory.titleColor(composer);
            TextStyle5 titleStyle = ImageUrlFactory.titleStyle(composer);
            TextComposables.titleText(composer, column.align(companion), titleStyle, title, 3, 2, 2, 390, 43896, titleColor);
            // Each optional part opens a replaceable group with a different key in its drawn and
            // skipped branches, so the slot table keeps the two cases apart.
            if (suspendFn4 == null) {
                composer.startReplaceableGroup(-1985666674);
            } else {
                composer.startReplaceableGroup(-1449527085);
                // flags >> 12 moves suspendFn1's group from bits 13-15 down to bits 1-3.
                ComposerHelpers.invokeSlot(composer, suspendFn4, flags >> 12);
            }
            ComposerImpl.setGroupFlag(composerImpl, false);
            ComposerImpl.setGroupFlag(composerImpl, true);
            // Subtitle needs a non-null, non-empty value, so "" draws nothing. flags >> 3 & 14
            // moves its group from bits 4-6 to bits 1-3.
            if (subtitle != null && subtitle.length() != 0) {
                long subtitleColor = ComposerHelpers.colorInGroup(composer, 869564940);
                TextComposables.bodyText(composer, null, textStyle1, subtitle, 3, 1, 2, flags >> 3 & 14, SharedHelpers.shiftedChangedBits(flags) | 390, 43898, subtitleColor);
            } else {
                composer.startReplaceableGroup(869792883);
            }
            ComposerImpl.setGroupFlag(composerImpl, false);
            // Caption is drawn for any non-null value, including "". flags >> 18 & 14 takes its
            // group from bits 19-21.
            if (caption1 != null) {
                long captionColor = ComposerHelpers.colorInGroup(composer, 869828936);
                TextComposables.captionText(composer, ComposeModifiers.captionStyle(composer), caption1, flags >> 18 & 14, captionColor);
            } else {
                composer.startReplaceableGroup(869999219);
            }
            ComposerImpl.setGroupFlag(composerImpl, false);
            if (suspendFn5 == null) {
                composer.startReplaceableGroup(870012362);
            } else {
                composer.startReplaceableGroup(166612247);
                // flags >> 21 moves suspendFn2's group from bits 22-24 down to bits 1-3.
                ComposerHelpers.invokeSlot(composer, suspendFn5, flags >> 21);
            }
            ComposerImpl.setGroupFlag(composerImpl, false);
            // footer1 takes the resolved footer so the restart block carries null when the footer
            // was defaulted.
            footer1 = footer2;
            // Footer needs a non-blank value, so null, "" and "  " all skip it. flags >> 24 & 14
            // picks its group from bits 25-27.
            if (footer2 != null && !StringChecks.isBlank(footer2)) {
                composer.startReplaceableGroup(870160915);
                FooterLabel.render(composer, null, footer1, flags >> 24 & 14, 2);
            } else {
                composer.startReplaceableGroup(870222419);
            }
            if (ComposerHelpers.shouldEndGroup(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1682963395);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block reruns renderLabeledRow with the resolved modifier,
        // style, texts and slots, plus the original changed and defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledRowBlock(modifier1, textStyle1, key, subtitle, prefix, caption1, footer1, suspendFn4, suspendFn5, suspendFn3, changed, defaults);
        }
    }

    /**
     * Draws item through renderSectionContent, with an ActionItemContent body and, when
     * item.details.label exists, a button built from that label. Bits: item 1-3, modifier 4-6,
     * search 7-9, onAction 10-12, suspendFn1 13-15, suspendFn2 16-18, onFinish 19-21 and onDismiss
     * 22-24. Defaults: 2 modifier, 4 search, 16 suspendFn1, 32 suspendFn2, 64 onFinish, 128
     * onDismiss. onFinish becomes the section's onBack, so a null onFinish leaves the section
     * without a navigation button.
     */
    public static final void renderActionItem(Composer composer, Modifier3 modifier, SearchFunction search, ActionItemModel item, Function0 onFinish, Function1 onAction, Function1 onDismiss, SuspendFunction2 suspendFn1, SuspendFunction2 suspendFn2, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        SearchFunction search1 = search;
        Function0 function0 = onFinish;
        SuspendFunction2 suspendFn3 = suspendFn1;
        SuspendFunction2 suspendFn4 = suspendFn2;
        Object tmp = onDismiss;
        composer.startRestartGroup(-699395812);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, item) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= HashUtils3.changedObjectB(composer, modifier);
        }
        int searchDefault = defaults & 4;
        if (searchDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, search);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectB(composer, onAction);
        }
        int suspendFn1Default = defaults & 16;
        if (suspendFn1Default != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= HashUtils3.changedObjectC(composer, suspendFn1);
        }
        int suspendFn2Default = defaults & 32;
        int suspendFn2Bits = 196608;
        if (suspendFn2Default == 0) {
            if ((196608 & changed) == 0) {
                suspendFn2Bits = ComposeChangeBits.changedBitForObjectC(composer, suspendFn2);
                flags |= suspendFn2Bits;
            }
        } else {
            flags |= suspendFn2Bits;
        }
        int finishDefault = defaults & 64;
        int finishBits = 1572864;
        if (finishDefault == 0) {
            if ((changed & 1572864) == 0) {
                finishBits = ComposeChangeBits.changedBitForObjectD(composer, onFinish);
                flags |= finishBits;
            }
        } else {
            flags |= finishBits;
        }
        int dismissDefault = defaults & 128;
        int dismissBits = 12582912;
        if (dismissDefault == 0) {
            if ((changed & 12582912) == 0) {
                dismissDefault = 0;
                dismissBits = ComposeChangeBits.changedBitForObjectE(composer, onDismiss);
                flags |= dismissBits;
            }
        } else {
            flags |= dismissBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentH(flags))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            ComposableSlot buttonContent = null;
            if (searchDefault != 0) {
                search1 = null;
            }
            // A defaulted slot reuses the value already remembered and calls getOrCreateLambdaA
            // only when the slot table holds the empty marker; suspendFn2 below follows the same
            // steps.
            if (suspendFn1Default != 0) {
                Object value = composer.rememberedValue();
                suspendFn3 = (SuspendFunction2) (value == EmptyMarker19.INSTANCE ? ComposeUtils.getOrCreateLambdaA(composer, 180) : value);
            }
            if (suspendFn2Default != 0) {
                Object value2 = composer.rememberedValue();
                suspendFn4 = (SuspendFunction2) (value2 == EmptyMarker19.INSTANCE ? ComposeUtils.getOrCreateLambdaA(composer, 181) : value2);
            }
            if (finishDefault != 0) {
                function0 = null;
            }
            // A defaulted onDismiss is resolved the same way through getOrCreateLambdaB. tmp, not
            // onDismiss, is what the button callback and the restart block capture.
            if (dismissDefault != 0) {
                tmp = composer.rememberedValue();
                if (tmp == EmptyMarker19.INSTANCE) {
                    tmp = ComposeUtils.getOrCreateLambdaB(composer, 450);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(75230661);
            }
            // viewerState is read from the composition and captured by the button's
            // SelectionCallback together with item, tmp and the label.
            ItemListener3 viewerState = SessionStateProvider.getViewerState(composer);
            Integer DEFAULT_INT = Constants2.DEFAULT_INT;
            String buttonLabel = item.details.label;
            // Without a label, buttonContent stays null; renderSectionContent receives it as
            // function3, and its optional slot is then not drawn.
            if (buttonLabel == null) {
                composer.startReplaceableGroup(-813197054);
            } else {
                composer.startReplaceableGroup(-813197053);
                buttonContent = ComposableLambdaFactory.composableLambda(composer, new SelectionCallback(viewerState, item, tmp, buttonLabel, 10), -2095764803);
            }
            ImageUrlFactory.prepareComposition(composer);
            ComposableSlot content = ComposableLambdaFactory.composableLambda(composer, new ActionItemContent(item, 6), -1875286745);
            // shiftedFlags moves every group up by one group, e.g. onAction from bits 10-12 to
            // 13-15, where renderSectionContent reads onChanged. flags & 14 | 48 keeps item's
            // group at bits 1-3 for labeled and fills the iconRes group for DEFAULT_INT. A
            // changed1 of 6 means the content slot is not compared, and defaults 256 lets the
            // section supply its own onSubmit.
            int shiftedFlags = flags << 3;
            renderSectionContent(composer, modifier1, search1, item, DEFAULT_INT, function0, onAction, null, suspendFn3, suspendFn4, buttonContent, content, ChampionModifierHelper.packChangedFlags(shiftedFlags, ComposeChangeBits.combineChangeFlagsB(shiftedFlags, ComposeUtils.mergeChangedBitsLow(shiftedFlags, flags & 14 | 48))), 6, 256);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(819907396);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved function0, suspendFn3, suspendFn4 and tmp, so a
            // rerun keeps the defaults chosen here.
            endRestartGroup.block = new ActionItemBlock(function0, suspendFn4, item, onAction, suspendFn3, modifier1, search1, tmp, changed, defaults, 6);
        }
    }

    /**
     * Builds a full-width container with a bottom inset of space12. It holds a centered box with a
     * loading view, a navigation button when onBack is set and a report menu when search is set,
     * then function32, the replies for labeled.label() and the optional function3 slot. Bits:
     * labeled 1-3, iconRes 4-6, modifier 7-9, search 10-12, onChanged 13-15, suspendFn1 16-18,
     * suspendFn2 19-21, onBack 22-24, onSubmit 25-27, function3 28-30; function32 uses bits 1-3 of
     * changed1. Defaults: 4, 8, 32, 64, 128, 256 and 512 in that order from modifier.
     */
    public static final void renderSectionContent(Composer composer, Modifier3 modifier, SearchFunction search, Labeled4 labeled, Integer iconRes, Function0 onBack, Function1 onChanged, Function1 onSubmit, SuspendFunction2 suspendFn1, SuspendFunction2 suspendFn2, Function3 function3, Function3 function32, int changed, int changed1, int defaults) {
        Modifier3 modifier1 = modifier;
        SearchFunction search1 = search;
        Function0 action = onBack;
        Object slot0 = suspendFn1;
        Object slot1 = suspendFn2;
        Function3 slot2 = function3;
        Function1 submitCallback = onSubmit;
        Preconditions.checkIndex(onChanged, 4);
        composer.startRestartGroup(-1084197438);
        Labeled4 modelLabeled = labeled;
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, labeled) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= SharedHelpers.numberBitSize(composer, iconRes);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int searchDefault = defaults & 8;
        if (searchDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, search);
        }
        if ((changed & 24576) == 0) {
            flags |= HashUtils3.changedObjectC(composer, onChanged);
        }
        int slot0Default = defaults & 32;
        int slot0Bits = 196608;
        if (slot0Default == 0) {
            if ((changed & 196608) == 0) {
                slot0Bits = ComposeChangeBits.changedBitForObjectC(composer, suspendFn1);
                flags |= slot0Bits;
            }
        } else {
            flags |= slot0Bits;
        }
        int slot1Default = defaults & 64;
        int slot1Bits = 1572864;
        if (slot1Default == 0) {
            if ((changed & 1572864) == 0) {
                slot1Bits = ComposeChangeBits.changedBitForObjectD(composer, suspendFn2);
                flags |= slot1Bits;
            }
        } else {
            flags |= slot1Bits;
        }
        int backDefault = defaults & 128;
        int backBits = 12582912;
        if (backDefault == 0) {
            if ((changed & 12582912) == 0) {
                backBits = ComposeChangeBits.changedBitForObjectE(composer, onBack);
                flags |= backBits;
            }
        } else {
            flags |= backBits;
        }
        int submitDefault = defaults & 256;
        int submitBits = 100663296;
        if (submitDefault == 0) {
            if ((changed & 100663296) == 0) {
                submitDefault = 0;
                submitBits = ComposeChangeBits.changedBitForObjectF(composer, onSubmit);
                flags |= submitBits;
            }
        } else {
            flags |= submitBits;
        }
        int slot2Default = defaults & 512;
        int slot2Bits = 805306368;
        if (slot2Default == 0) {
            if ((changed & 805306368) == 0) {
                slot2Default = 0;
                slot2Bits = ComposeChangeBits.changedBitForObjectG(composer, function3);
                flags |= slot2Bits;
            }
        } else {
            flags |= slot2Bits;
        }
        int flags2;
        if ((changed1 & 6) == 0) {
            flags2 = changed1 | HashUtils3.changedObjectD(composer, function32);
        } else {
            flags2 = changed1;
        }
        boolean shouldCompose;
        // 306783379 selects bit 0 plus the lowest bit of each of the ten groups. Skipping is
        // possible only when all ten bits are set and bit 0 is clear, and then only if changed1
        // passes the same test, (flags2 & 3) == 2.
        if ((flags & 306783379) == 306783378) {
            shouldCompose = false;
            if ((flags2 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, shouldCompose)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (searchDefault != 0) {
                search1 = null;
            }
            // Defaulted slot0 and slot1 reuse remembered lambdas and build new ones with
            // getOrCreateLambdaA only on the empty marker.
            if (slot0Default != 0) {
                slot0 = composer.rememberedValue();
                if (slot0 == EmptyMarker19.INSTANCE) {
                    slot0 = ComposeUtils.getOrCreateLambdaA(composer, 178);
                }
            }
            if (slot1Default != 0) {
                slot1 = composer.rememberedValue();
                if (slot1 == EmptyMarker19.INSTANCE) {
                    slot1 = ComposeUtils.getOrCreateLambdaA(composer, 179);
                }
            }
            // A defaulted onBack is null, which hides the navigation button.
            if (backDefault != 0) {
                action = null;
            }
            // A defaulted onSubmit is a remembered lambda, so ReportMenu always receives a
            // callback.
            if (submitDefault != 0) {
                Object value = composer.rememberedValue();
                submitCallback = (Function1) (value == EmptyMarker19.INSTANCE ? ComposeUtils.getOrCreateLambdaB(composer, 449) : value);
            }
            if (slot2Default != 0) {
                slot2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-303852274);
            }
            FillModifier fill = SizeModifiers.FILL;
            // The caller's modifier is extended with fill and a bottom inset of space12 before
            // local modifiers are resolved.
            Modifier3 modifier2 = PaddingModifiers.paddingInsets(CompositionLocalReader.resolveLocalModifier(modifier1.then(fill)), 0.0f, 0.0f, 0.0f, TdsSpacing.space12);
            CompositionKeyType policy = ComposeUtils.createPolicy(composer, 0);
            int compositeKey = ImageUrlFactory.asIntKey(ComposeNodeHelper.getCurrentCompositionKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.chainModifier(composer, modifier2);
            Function0 emptyFunction = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failOnNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, emptyFunction);
            SuspendFunction2 emptyContent = EmptyLambda.emptyContent;
            SuspendFunction2 content = ImageUrlFactory.composeLayout(composer, policy, emptyContent);
            SuspendFunction2 content2 = ComposeChangeBits.rememberNullableMapping(composer, localMap, content, compositeKey);
            Function1 emptySetter = EmptyLambda.emptyCallback;
            SuspendFunction2 content3 = ComposerHelpers.rememberLayoutNode(composer, resolvedModifier, emptySetter);
            ModifierCompanion companion = Modifier3.Companion;
            Alignment boxAlignment = AlignmentConstants.CENTER;
            // The inner box fills the container and aligns its children to CENTER; its scope
            // places both the navigation button and the report menu.
            CompositionKeyType policy2 = BoxAlignment.boxPolicy(boxAlignment, false);
            int compositeKey2 = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap localMap2 = ComposerImpl.localMapOf(composerImpl);
            Modifier3 resolvedModifier2 = ModifierChain.chainModifier(composer, fill);
            ComposerSetter.setNodeFactory(composer, composerImpl, emptyFunction);
            NodeUpdater3.updateNode(composer, policy2, emptyContent);
            NodeUpdater3.updateNode(composer, localMap2, content);
            ComposerHelpers.applyComposition(composer, emptySetter, content2, compositeKey2);
            ArrangementHolder boxScope = IteratorUtils.runWithScope(composer, resolvedModifier2, content3);
            // The loading view is the first child of the box, so the button and menu come after
            // it.
            MagicWordRecsDetailUi.loading(composer, 0);
            if (action != null) {
                composer.startReplaceableGroup(1307365234);
                String label = labeled.label();
                // (flags >> 18) & 112 moves onBack's group from bits 22-24 to bits 4-6, where
                // renderNavigationButton reads its action.
                renderNavigationButton(composer, PaddingModifiers.paddingAll(boxScope.align(boxAlignment, companion), TdsSpacing.space2), label, action, (flags >> 18) & 112, 0);
            } else {
                composer.startReplaceableGroup(1307597796);
            }
            ComposerImpl.setGroupFlag(composerImpl, false);
            if (search1 != null) {
                composer.startReplaceableGroup(1307658091);
                String label2 = labeled.label();
                boolean enabled = labeled.isEnabled();
                VoteType2 voteType2 = labeled.getVoteType();
                VoteType2 recommender = VoteType2.RECOMMENDER;
                boolean areEqual = CollectionUtils4.areEqual(voteType2, recommender);
                // modelLabeled survives only for a RECOMMENDER vote that is not enabled; any other
                // vote type, or an enabled vote, gives ReportMenu null, while enabled and areEqual
                // are passed separately.
                if (voteType2 != recommender || enabled) {
                    modelLabeled = null;
                }
                Modifier3 menuModifier = PaddingModifiers.paddingAll(ImageUrlFactory.alignedModifier(boxScope, companion), TdsSpacing.space2);
                boolean bitsChanged = ComposeChangeBits.isChangedBitsEqualI(flags);
                int labeledBits = flags & 14;
                // The wrappers around slot0 and slot1 are rebuilt only when labeled's group (flags
                // & 14) or the checked bits of flags report a change; otherwise the remembered
                // TaggedLambda3 values are reused.
                boolean flagChanged = CollectionUtils4.hasMaskedBits(labeledBits, 4) | bitsChanged;
                Object content5 = composer.rememberedValue();
                if (flagChanged || content5 == EmptyMarker19.INSTANCE) {
                    content5 = new TaggedLambda3(20, slot0, labeled);
                    composer.updateRememberedValue(content5);
                }
                Function1 slot02 = (Function1) content5;
                boolean flagChanged2 = ComposeChangeBits.isChangedBitsEqualE(flags) | CollectionUtils4.hasMaskedBits(labeledBits, 4);
                Object rememberedValue = composer.rememberedValue();
                if (flagChanged2 || rememberedValue == EmptyMarker19.INSTANCE) {
                    rememberedValue = new TaggedLambda3(21, slot1, labeled);
                    composer.updateRememberedValue(rememberedValue);
                }
                // flags & 7280 keeps iconRes's group at bits 4-6 and search's group at bits 10-12,
                // and (flags >> 24) & 14 brings onSubmit's group from bits 25-27 down to bits 1-3.
                ReportMenuComposables.ReportMenu(composer, menuModifier, null, search1, modelLabeled, iconRes, label2, slot02, (Function1) rememberedValue, submitCallback, flags & 7280, (flags >> 24) & 14, 64, enabled, areEqual);
            } else {
                composer.startReplaceableGroup(1308366596);
            }
            boolean skipping = ComposerHelpers.checkChangedFlag(composerImpl, false);
            float space4 = TdsSpacing.space4;
            float space6 = TdsSpacing.space6;
            // changed1 << 3 moves function32's group from bits 1-3 to bits 4-6, the position
            // renderContentSlot receives it in.
            ChampionStringHelper.renderContentSlot(PaddingModifiers.paddingHV(companion, space4, space6), composer, function32, flags2 << 3);
            String label3 = labeled.label();
            // (flags >> 9) & 112 moves onChanged's group from bits 13-15 to bits 4-6.
            MagicWordRecsDetailUi.detailReplies(composer, PaddingModifiers.paddingInsets(companion, space4, TdsSpacing.space3, space4, 0.0f), PaddingModifiers.paddingHV(companion, space4, 0.0f), label3, onChanged, (flags >> 9) & 112, 0);
            if (slot2 == null) {
                composer.startReplaceableGroup(1201520326);
            } else {
                composer.startReplaceableGroup(-1208167269);
                // flags >> 24 moves function3's group from bits 28-30 to bits 4-6, matching the
                // position function32's bits take above.
                ChampionStringHelper.renderContentSlot(PaddingModifiers.paddingInsets(companion, space4, space6, space4, 0.0f), composer, slot2, flags >> 24);
            }
            if (ComposerHelpers.shouldEndGroup(composerImpl, false, skipping)) {
                ComposerTracing.traceEnd(-983322117);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved action, slots, search and submitCallback with both
            // change words and defaults.
            endRestartGroup.block = new OnboardingScreenParams(action, function32, modifier1, slot1, search1, submitCallback, iconRes, slot0, onChanged, slot2, labeled, changed1, changed, defaults, 3);
        }
    }

    /**
     * Draws item's image through renderArtwork, using the filled book drawable as the placeholder.
     * Bits: item 1-3, width 4-6, height 7-9, modifier 10-12; bit 8 of defaults marks modifier.
     */
    public static final void renderBookIcon(Composer composer, Modifier3 modifier, ContentModel item, float width, float height, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        Preconditions.checkIndex(item, 0);
        composer.startRestartGroup(-709064610);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, item) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposerFlags.floatChangeFlag16(composer, width);
        }
        if ((changed & 384) == 0) {
            flags |= ComposerFlags.floatChangeFlag128(composer, height);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentE(flags))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-219319608);
            }
            // flags << 3 & 65408 shifts width, height and modifier into bits 7-9, 10-12 and 13-15,
            // which are renderArtwork's groups for them. 65408 covers only bits 7-15, so item's
            // shifted group at bits 4-6 (the placeholder's slot) is dropped, and bits 1-3 are left
            // zero so renderArtwork compares item.imageUrl itself.
            renderArtwork(composer, modifier1, item.imageUrl, width, height, R.drawable.threads_icons_cotton_book_filled_24, flags << 3 & 65408, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1033466598);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BookIconBlock(item, modifier1, width, height, changed, defaults, 2);
        }
    }

    /**
     * Shows item.title with its entries looked up and joined into one localized subtitle; for
     * example, lookups A, B and C become "A, B, and C" in an English locale. Bits: item 1-3,
     * modifier 4-6; bit 2 of defaults marks modifier.
     */
    public static final void renderFormattedList(Composer composer, Modifier3 modifier, ContentModel item, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        Preconditions.requireNonNull(item);
        composer.startRestartGroup(358229741);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, item) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= HashUtils3.changedObjectB(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, HashUtils3.changedMaskFor(flags))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1085237268);
            }
            Object rememberedLookup = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            StringLookup5 stringLookup5 = (StringLookup5) ChampionFlowHelper.rememberValue(composer, rememberedLookup, emptyMarker);
            List items = item.items;
            // The joined string is cached and rebuilt only when changedListAndState reports that
            // items or the lookup changed.
            boolean listAndState = CollectionUtils4.changedListAndState(composer, items, stringLookup5);
            Object rememberedValue = composer.rememberedValue();
            if (listAndState || rememberedValue == emptyMarker) {
                // ListFormatter.getInstance() uses the default locale, so the cached string
                // follows the locale in effect when it was built.
                ListFormatter formatter = ListFormatter.getInstance();
                Preconditions.checkNotNull(stringLookup5);
                // Look up the display text of every entry before joining them into one localized list.
                AbstractCollection names = ListFactory2.newMutableList(items);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    names.add(stringLookup5.lookup(CollectionUtils4.nextOf(iterator)));
                }
                // An empty items list formats to an empty string, and renderLabeledRow then draws
                // no subtitle.
                rememberedValue = formatter.format(names);
                composer.updateRememberedValue(rememberedValue);
            }
            String formatted = (String) rememberedValue;
            // item.title is passed as key, so renderLabeledRow looks it up before drawing. (flags
            // << 3) & 896 moves modifier's group from bits 4-6 to bits 7-9, and 805306368 fills
            // the group of the new leading lambda. Defaults 504 (8+16+32+64+128+256) gives
            // textStyle its default and leaves the other slots, prefix, caption and footer empty.
            renderLabeledRow(composer, modifier1, null, item.title, formatted, null, null, null, null, null, ComposableLambdaFactory.composableLambda(composer, new MultiCaseLambda4(item, 15), 953045951), ((flags << 3) & 896) | 805306368, 504);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-542295125);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = IteratorUtils.restartBlock(modifier1, item, changed, defaults, 3);
        }
    }

    /**
     * Draws imageUrl in a width-by-height box clipped to TdsShape.xSmall, with a square
     * placeholder painted from the placeholder resource. Bits: imageUrl 1-3, placeholder 4-6,
     * width 7-9, height 10-12, modifier 13-15; bit 16 of defaults marks modifier.
     */
    public static final void renderArtwork(Composer composer, Modifier3 modifier, String imageUrl, float width, float height, int placeholder, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(733755847);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, imageUrl) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposerFlags.intChangeFlag16(composer, placeholder);
        }
        if ((changed & 384) == 0) {
            flags |= ComposerFlags.floatChangeFlag128(composer, width);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposerFlags.floatChangeFlag1024(composer, height);
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // 9363 selects bit 0 plus the low bit of each of the five groups, and maskMatches compares
        // that against 9362.
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskMatches(flags & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(208819514);
            }
            // The ImageUrlBase is recreated from imageUrl only when hasChangedFlag reports a
            // change, so recompositions with the same string reuse one url object. The drawing
            // below handles a null url.
            boolean changedFlag = SessionProvider5.hasChangedFlag(flags);
            Object rememberedValue = composer.rememberedValue();
            if (changedFlag || rememberedValue == EmptyMarker19.INSTANCE) {
                rememberedValue = ChampionModifierHelper.createImageUrl(imageUrl);
                composer.updateRememberedValue(rememberedValue);
            }
            ImageUrlBase url = (ImageUrlBase) rememberedValue;
            // A fresh LoadStateHolder replaces the old one whenever url changes, so load state
            // does not carry over from one image to the next.
            boolean changed2 = composer.changed(url);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == EmptyMarker19.INSTANCE) {
                rememberedValue2 = new LoadStateHolder();
                ((ComposerImpl) composer).recordObject(rememberedValue2);
            }
            LoadStateHolder state = (LoadStateHolder) rememberedValue2;
            boolean changed3 = composer.changed(state);
            Object rememberedValue3 = composer.rememberedValue();
            // The success and error lambdas wrap state and are rebuilt when state changes; both
            // are cast to Function0 for renderImage.
            ActionCallback4 loadSuccess = (ActionCallback4) (changed3 || rememberedValue3 == EmptyMarker19.INSTANCE ? ComposeLambdaFactory.createLambda(composer, state, 53) : rememberedValue3);
            boolean changed4 = composer.changed(state);
            Object rememberedValue4 = composer.rememberedValue();
            ActionCallback4 loadError = (ActionCallback4) (changed4 || rememberedValue4 == EmptyMarker19.INSTANCE ? ComposeLambdaFactory.createLambda(composer, state, 52) : rememberedValue4);
            Modifier3 modifier2 = StringResources2.tag(ClipHelper.clip(SizeModifiers.size(modifier1, width, height), TdsShape.xSmall), "magic_word_recs_artwork");
            CompositionKeyType policy = ImageUrlFactory.createBoxPolicy(false);
            int compositeKey = ComposeNodeHelper.compositionKeyOf(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.chainModifier(composer, modifier2);
            Function0 emptyFunction = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failOnNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, emptyFunction);
            // updateNodeWithLayout sets the box's policy, local map, modifier and key in one call.
            NodeUpdater3.updateNodeWithLayout(composer, policy, localMap, resolvedModifier, compositeKey);
            ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
            // The placeholder icon is drawn when there is no URL or the image has not loaded yet.
            drawPlaceholder:
            {
                // With a url, the image is rendered first. When hasValue(state.state) is false,
                // the block is left early and no placeholder is drawn; otherwise the placeholder
                // follows the image. A null url goes straight to the placeholder.
                if (url != null) {
                    composer.startReplaceableGroup(344392825);
                    ImageContentScale contentScale = ImageContentScaleDefault.DEFAULT;
                    AsyncImageLoader.renderImage(composer, ComposeModifiers.defaultModifier(boxScope), contentScale, url, (Function0) loadSuccess, (Function0) loadError, 24624, 64744);
                    ComposerImpl.setGroupFlag(composerImpl, false);
                    if (!HashUtils3.hasValue(state.state)) {
                        composer.startReplaceableGroup(345076065);
                        break drawPlaceholder;
                    }
                } else {
                    composer.startReplaceableGroup(344621729);
                    ComposerImpl.setGroupFlag(composerImpl, false);
                }
                ModifierCompanion modifier3 = ImageUrlFactory.keyedCompanion(composer, 344683016);
                ComposerHelpers.measureContent(composer, boxScope.arrangeFor(modifier3), 0, ImageUrlFactory.getDefaultSize(composer));
                // flags >> 3 hands the placeholder's group from bits 4-6 down to bits 1-3 for
                // getComposeInstance.
                Painter3 painter = IteratorUtils.getComposeInstance(composer, flags >> 3, placeholder);
                long color = ImageUrlFactory.defaultLongValue2(composer);
                // The placeholder square is 0.45 of width, e.g. 21.6 for a width of 48, and
                // carries its own tag.
                ButtonHelper.render(composer, StringResources2.tag(SizeModifiers.squareSize(modifier3, 0.45f * width), "magic_word_recs_artwork_placeholder"), painter, color);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-109425690);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArtworkBlock(modifier1, imageUrl, width, height, placeholder, changed, defaults);
        }
    }

    /**
     * Draws renderTextButton using the igds_button_back string as its text and a chevron icon.
     * label is not shown; it only goes into the click payload together with viewerState and
     * action. Bits: label 1-3, action 4-6, modifier 7-9; bit 4 of defaults marks modifier.
     */
    public static final void renderNavigationButton(Composer composer, Modifier3 modifier, String label, Function0 action, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        Preconditions.checkIndex(label, 0);
        composer.startRestartGroup(-1481633140);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, label) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, action);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskMatches(flags & 147, 146))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1827568164);
            }
            ItemListener3 viewerState = SessionStateProvider.getViewerState(composer);
            // The chevron follows layout direction: chevronRight in Rtl and chevronLeft otherwise,
            // so it points toward the start edge.
            int iconName = CompositionLocalConsumer.readLocal(LocalDensity.LOCAL_LAYOUT_DIRECTION, (ComposerImpl) composer) == LayoutDirection.Rtl ? TdsIcons.chevronRight : TdsIcons.chevronLeft;
            String label2 = StringResources3.getString(composer, R.string.igds_button_back);
            boolean changed2 = composer.changedValue(viewerState);
            boolean flagChanged = ComposerFlags.maskEquals(flags, 4) | changed2 | ComposeUtils.isFlagChangedB(flags);
            Object rememberedValue = composer.rememberedValue();
            // The click lambda is kept in the slot table and rebuilt when viewerState changes or
            // either flag test on flags passes. (flags << 3) & 7168 moves modifier's group from
            // bits 7-9 to bits 10-12, renderTextButton's modifier group; label and action bits are
            // dropped because the button gets new text and a new lambda.
            renderTextButton(composer, modifier1, label2, (Function0) (flagChanged || rememberedValue == EmptyMarker19.INSTANCE ? ActionTask3.createWithPayloads(composer, viewerState, action, label, 4) : rememberedValue), iconName, (flags << 3) & 7168, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1111502966);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionDispatcher5(modifier1, label, action, changed, defaults, 36);
        }
    }

    /**
     * Requires non-null label and action, then draws labeledIconContent with the default button
     * size, DEFAULT_INT2 and a ButtonLambda that renders icon. Bits: icon 1-3, label 4-6, action
     * 7-9, modifier 10-12; bit 8 of defaults marks modifier.
     */
    public static final void renderTextButton(Composer composer, Modifier3 modifier, String label, Function0 action, int icon, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        Preconditions.requireNonNullValue(label);
        Preconditions.requireNonNullFunction(action);
        composer.startRestartGroup(911174273);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposerFlags.intChangeFlag2(composer, icon) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= HashUtils3.changedObjectB(composer, label);
        }
        if ((changed & 384) == 0) {
            flags |= HashUtils3.changedObjectE(composer, action);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentE(flags))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1870242929);
            }
            long color = ImageUrlFactory.defaultLongValue2(composer);
            Integer DEFAULT_INT = Constants2.DEFAULT_INT2;
            // (flags << 3) & 896 moves label's group from bits 4-6 to bits 7-9, and flags << 9
            // lifts every group by three groups before combineFlags merges the two values.
            LabeledIconButtons.labeledIconContent(null, composer, SizeModifiers.defaultButtonSize(modifier1), DEFAULT_INT, label, action, ComposableLambdaFactory.composableLambda(composer, new ButtonLambda(icon, 4), 1952827936), ImageUrlFactory.combineFlags(flags << 9, (flags << 3) & 896 | 12582960), 80, color, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1300569618);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionBlock(modifier1, label, action, icon, changed, defaults, 8);
        }
    }

    /**
     * Fills a sheet through SheetContent, passing a SheetContentLambda over sheet, search and
     * onConfirm as its body; sheet, onAction, suspendFn and onConfirm must be non-null. Bits:
     * sheet 1-3, onAction 4-6, suspendFn 7-9, onConfirm 10-12, search 13-15, onDismiss 16-18. Bit
     * 16 of defaults marks search and bit 32 marks onDismiss.
     */
    public static final void renderActionSection(Composer composer, SheetModel sheet, SearchFunction search, Function0 onDismiss, Function1 onAction, Function1 onConfirm, SuspendFunction2 suspendFn, int changed, int defaults) {
        SearchFunction contents = search;
        Function0 function0 = onDismiss;
        HashUtils3.requireAllNonNull(sheet, onAction, suspendFn, onConfirm);
        composer.startRestartGroup(-787903274);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedObjectA(composer, sheet) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, onAction);
        }
        if ((changed & 384) == 0) {
            flags |= HashUtils3.changedObjectE(composer, suspendFn);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectB(composer, onConfirm);
        }
        int searchDefault = defaults & 16;
        if (searchDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectJ(composer, search);
        }
        int dismissDefault = defaults & 32;
        int dismissBits = 196608;
        if (dismissDefault == 0) {
            if ((196608 & changed) == 0) {
                dismissBits = ComposeChangeBits.changedBitForObjectC(composer, onDismiss);
                flags |= dismissBits;
            }
        } else {
            flags |= dismissBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentA(flags))) {
            if (searchDefault != 0) {
                contents = null;
            }
            if (dismissDefault != 0) {
                // A defaulted onDismiss reuses the remembered Function0 and builds one with
                // getOrCreateFunction0 only on the empty marker; a defaulted search reaches the
                // body lambda as null.
                Object value = composer.rememberedValue();
                function0 = (Function0) (value == EmptyMarker19.INSTANCE ? ComposeUtils.getOrCreateFunction0(composer, 577) : value);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1246957203);
            }
            // (flags >> 6) & 7168 moves onDismiss's group from bits 16-18 to bits 10-12. flags &
            // 14 keeps sheet's group, and 24576 fills the group at bits 13-15 for the new body
            // lambda.
            BottomSheetComposables3.SheetContent(composer, sheet, function0, onAction, suspendFn, ComposableLambdaFactory.composableLambda(composer, new SheetContentLambda(sheet, contents, onConfirm, 7), 1966790186), ComposeUtils.combineChangeFlags(flags, (flags & 14) | 24576) | ((flags >> 6) & 7168));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-203611517);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved contents and function0, so a rerun keeps the
            // defaults chosen above.
            endRestartGroup.block = new DispatchedComposeLambda(onAction, contents, sheet, suspendFn, onConfirm, function0, defaults, changed, 27);
        }
    }
}
