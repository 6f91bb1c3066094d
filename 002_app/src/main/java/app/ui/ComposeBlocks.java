/*
 * Renders a composer screen as composable functions that all follow one protocol: open a restart
 * group, pack per-argument change flags, then either emit nodes or close the group, and finally
 * register a re-entry block with endRestartGroup. ComposerScreen reads a ComposerState8 snapshot
 * from the view model's session state and builds remembered callbacks. It hands the snapshot and
 * callbacks to ComposerContent, which lays out a choice row, a text field and, depending on the
 * state, the extra parts of the sheet. Those parts are AttachmentList, which emits one
 * AttachmentThumbnail per attachment, a confirmation footer, a header row, a progress indicator,
 * and MediaPickerButtons, which emits two IconTextButton nodes. Callers pass their own change bits
 * down, shifted into the slot positions each callee expects.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.common.typedurl.ImageUrl;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and keeps no fields, so everything shared between calls
 * travels through the composer's remembered slots and the packed change-flag integers.
 */
public abstract class ComposeBlocks {
    /**
     * Emits a clickable column with an icon, a 6dp vertical gap and a text label. The changed word
     * holds one three-bit slot per argument: label (0xE), painter (0x70), onClick (0x380), enabled
     * (0x1C00) and modifier (0xE000), with bit 0 below them. Bit 0x10 of changed1 means the caller
     * left modifier at its default.
     */
    public static final void IconTextButton(Composer composer, Modifier3 modifier, Painter3 painter, String label, Function0 onClick, int changed, int changed1, boolean enabled) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(-604161476);
        int flags;
        // A zero change pair in a slot means the caller sent no information for that argument, so
        // the flag is computed here from the composer; otherwise the caller's bits are kept
        // unchanged.
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedString(composer, label) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= CollectionUtils4.boolToInt(ComposeChangeBits.readChangedObjectMasked(composer, painter, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            flags |= HashUtils3.changedLambda(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeHelpers.boolChangeFlag1024(composer, enabled);
        }
        // A defaulted modifier gets 0x6000 in its slot so it is not treated as changed, and the
        // body swaps in Modifier3.Companion in its place.
        int defaultBit = changed1 & 0x10;
        if (defaultBit != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // The body runs only when shouldRecompose agrees with the flags; otherwise the else branch
        // closes the group without emitting anything.
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentF(flags))) {
            if (defaultBit != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1356136077);
            }
            // The chain is built from the inside out: the caller's modifier first, then the 36dp
            // modifier, top padding and the interaction source, with clickable wrapping it last so
            // that enabled governs the click.
            Modifier3 clickableModifier = ClickableModifier2.clickable(ImageUrlFactory.withInteraction(SharedHelpers.applyPaddingTop(ComposeModifiers.modifier36dp(resolvedModifier)), ImageUrlFactory.getInteractionSource(composer)), null, null, onClick, enabled);
            MeasurePolicy layout = ImageUrlFactory.columnMeasurePolicy(AlignmentHelper.columnAlignment, composer);
            int compositeKey = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, clickableModifier);
            Function0 emptyAction = EmptyLambda.emptyAction;
            // Nodes can only be emitted with an applier; without one the missing applier is
            // reported and an exception is thrown before any node is set up.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            // initNode receives the column policy, the locals, the materialized modifier and the
            // key together, so the children below are placed by the column measure policy.
            NodeUpdater3.initNode(composer, layout, locals, materialized, compositeKey);
            ModifierCompanion companion = Modifier3.Companion;
            // flags >> 3 & 0xE moves the painter's change pair down into the first slot, so for
            // example painter bits 0x30 become 0x6; 0x188 supplies fixed bits for the remaining
            // arguments.
            ButtonHelper.renderIcon(composer, SheetModifiers.padHorizontal16(companion), painter, 0x188 | flags >> 3 & 0xe, ImageUrlFactory.currentIconColor(composer));
            ImageUrlFactory.addVerticalSpace(composer, companion, 6.0F);
            ChampionModifierHelper.renderLabel(composer, ImageUrlFactory.currentTextStyle(composer), label, flags);
            if (ComposerTracing.hasTraceNodes(composerImpl)) {
                ComposerTracing.traceEnd(240997191);
            }
        } else {
            composer.endGroup();
        }
        // When a scope comes back, its block captures the resolved modifier and both original
        // change words, so a later recomposition can call this function again with the same
        // inputs.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ActionLambda(resolvedModifier, painter, label, onClick, changed, changed1, 26, enabled);
        }
    }

    /**
     * Builds the whole sheet from one ComposerState8 snapshot and ten callbacks. The changed word
     * has ten slots in this order: state, onBack, onTextChange, onTitle, onDismiss, onPick,
     * onSend, onAttach, onRemove and onCancel (0xE up to 0x70000000). changed1 holds onRetry (0xE)
     * and modifier (0x70), and bit 0x800 of defaults marks the modifier as defaulted.
     */
    public static final void ComposerContent(Composer composer, Modifier3 modifier, ComposerState8 state, Function0 onBack, Function0 onSend, Function0 onAttach, Function0 onCancel, Function0 onRetry, Function1 onTextChange, Function1 onTitle, Function1 onDismiss, Function1 onPick, Function1 onRemove, int changed, int changed1, int defaults) {
        Modifier3 resolvedModifier = modifier;
        // The argument checks run before startGroup, so a check that throws leaves no group open
        // on the composer.
        Preconditions.checkIndex(state, 0);
        Preconditions.checkNotNull(onTextChange);
        // hashOfCallbacks is computed once from onTitle and onDismiss and is used only later, as
        // an argument to ListHeaderRow.render.
        int hashOfCallbacks = ComposerHelpers.hashOfCallbacks(onTitle, onDismiss, 3);
        ComposerHelpers.validateCallbacks(onPick, onSend, onAttach);
        Preconditions.checkIndex(onRemove, 8);
        Preconditions.checkNotNull2(onCancel);
        // secondaryAction starts out as onRetry and may be cleared in the body; the re-entry block
        // still captures the original onRetry.
        Function0 secondaryAction = onRetry;
        Preconditions.checkNotNull3(onRetry);
        composer.startGroup(-703814222);
        int changedAll;
        if ((changed & 6) == 0) {
            changedAll = changed | ComposerHelpers.boolToFlag(ComposeChangeBits.readChangedObjectFlagged(composer, state, changed) ? 1 : 0);
        } else {
            changedAll = changed;
        }
        int maxBit = 32;
        if ((changed & 0x30) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectA(composer, onBack);
        }
        if ((changed & 0x180) == 0) {
            changedAll |= HashUtils3.changedLambda(composer, onTextChange);
        }
        if ((changed & 0xc00) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectB(composer, onTitle);
        }
        if ((changed & 0x6000) == 0) {
            changedAll |= HashUtils3.changedLambda3(composer, onDismiss);
        }
        if ((0x30000 & changed) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectC(composer, onPick);
        }
        if ((0x180000 & changed) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectD(composer, onSend);
        }
        if ((0xc00000 & changed) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectE(composer, onAttach);
        }
        if ((0x6000000 & changed) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectF(composer, onRemove);
        }
        if ((0x30000000 & changed) == 0) {
            changedAll |= ComposeChangeBits.changedBitForObjectG(composer, onCancel);
        }
        int defaultsAll;
        if ((changed1 & 6) == 0) {
            defaultsAll = changed1 | HashUtils3.changedLambda2(composer, onRetry);
        } else {
            defaultsAll = changed1;
        }
        // With the modifier defaulted, its slot in defaultsAll is forced to 0x30; otherwise, when
        // the caller sent nothing, the slot gets 16 (0x10) for an unchanged modifier or maxBit, 32
        // (0x20), for a changed one.
        int defaultSet = defaults & 0x800;
        if (defaultSet != 0) {
            defaultsAll |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            defaultsAll |= !composer.changedModifier(modifier) ? 16 : maxBit;
        }
        boolean needsRecompose;
        // The mask 0x12492493 keeps bit 0 plus the low change bit of each of the ten slots, and
        // 306783378 is 0x12492492, the same pattern with bit 0 clear. The test therefore passes
        // only when bit 0 is clear and every slot reports unchanged or static. defaultsAll must
        // then read 18 (0x12) under 0x13 for onRetry and modifier; any other combination sets
        // needsRecompose.
        if ((changedAll & 0x12492493) == 306783378) {
            needsRecompose = false;
            if ((defaultsAll & 0x13) != 18) {
                needsRecompose = true;
            }
        } else {
            needsRecompose = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, changedAll, needsRecompose)) {
            if (defaultSet != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1060553780);
            }
            // The resource string becomes the label of the single choice entry built below.
            String title = StringResources3.stringResource(composer, 2131968946);
            Integer kindNone = Constants2.kindNone;
            boolean isSingle;
            // isSingle holds only when the kind equals kindFirst, busy is false and count is 0;
            // for example, a count of 2 or busy set to true leaves it false.
            if (state.kind == Constants2.kindFirst && !state.busy) {
                int count = state.count;
                isSingle = true;
                if (count != 0) {
                    isSingle = false;
                }
            } else {
                isSingle = false;
            }
            // channels is a one-entry list made from kindNone, the title, onCancel and isSingle,
            // and it is handed to the choice row as its list argument.
            ChannelRepository channels = ImmutableListFactory.listOf(new ChoiceTextEntry[]{new ChoiceTextEntry(kindNone, title, onCancel, isSingle)});
            // The retry action survives only when debugMode is on and primaryText contains
            // "_debug". With debugMode off, or with a text such as "crash report", the choice row
            // receives null instead.
            if (!state.debugMode || !StringUtils2.containsString(state.primaryText, "_debug", false)) {
                secondaryAction = null;
            }
            Integer kindSelected;
            Integer kindCurrent = kindSelected = state.kind;
            Integer kindSecond = Constants2.kindSecond;
            // sameKind, from comparing the state's kind with kindSecond, is later passed as the
            // enabled flag of both AttachmentList and MediaPickerButtons.
            boolean sameKind = ComposeLambdaFactory.sameKind(kindCurrent, kindSecond);
            Alignment4 scaleSmall = SheetModifiers.scaleSmall;
            // The outer box aligns the caller's modifier with scaleSmall, paints the current
            // colour through applyBackground, and then wraps the result in the Component
            // decoration built from the context scope.
            Modifier3 aligned = resolvedModifier.align(scaleSmall);
            long color = ImageUrlFactory.getCurrentColorA(composer);
            BackgroundColor defaultColor = DefaultColor.defaultColors;
            Modifier3 backgroundMod = BackgroundModifier.applyBackground(aligned, defaultColor, color);
            BoardStyle contextScope = ComposeThemeHelper.currentContextScope(composer);
            Modifier3 decorated = ModifierDecorator.decorate(new Component(contextScope, 63), backgroundMod);
            MeasurePolicy boxPolicy = BoxAlignment.boxLayoutPolicy(AlignmentConstants.centerAlignment, false);
            int compositeKey = ImageUrlFactory.localToKey(ComposeNodeHelper.currentLocalResources(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, decorated);
            Function0 emptyAction = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            SuspendFunction2 layoutLambda = EmptyLambda.layoutLambda;
            // The measure, locals-mapping and modifier-setter lambdas made here are reused when
            // the inner column node is updated below, so the outer box and the column share them.
            SuspendFunction2 measureLambda = ImageUrlFactory.composeWithLayout(composer, boxPolicy, layoutLambda);
            SuspendFunction2 nullableMapping = ComposeChangeBits.rememberNullableMapping(composer, locals, measureLambda, compositeKey);
            Function1 updateLambda = EmptyLambda.updateLambda;
            SuspendFunction2 setter = ComposerHelpers.rememberLayoutSetter(composer, materialized, updateLambda);
            ModifierCompanion companion = Modifier3.Companion;
            // The inner column takes the 640 value through padTop and the same small alignment as
            // the outer box.
            Modifier3 sized = SheetModifiers.padTop(companion, 640.0F).align(scaleSmall);
            MeasurePolicy layout1 = ComposeUtils.createLayout(composer, 0);
            int key = ComposerHelpers.currentCompoundKey(composer);
            PersistentFeedMap locals1 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized2 = ModifierChain.materialize(composer, sized);
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            NodeUpdater3.updateNode(composer, layout1, layoutLambda);
            NodeUpdater3.updateNode(composer, locals1, measureLambda);
            ComposerHelpers.updateSetBlock(composer, updateLambda, nullableMapping, key);
            // columnScope belongs to the inner column; its weight call with 1.0 and true lets the
            // text field take the space left over by the other children.
            ColumnScopeHolder columnScope = ComposeUtils2.runWithScopeUnit(composer, materialized2, setter);
            // The choice row receives a ChoiceIcon wrapping onBack, the state's subtitle, the
            // possibly null secondaryAction and the one-entry channels list.
            ComposeUtils3.runChoiceRow(composer, ComposeHelpers2.applyThemedModifier(composer, companion, defaultColor), new ChoiceIcon(3, onBack), null, state.subtitle, null, secondaryAction, null, channels, 0, 456, false);
            String primaryText = state.primaryText;
            String secondaryText = state.secondaryText;
            Modifier3 weighted = columnScope.weight(companion, 1.0F, true);
            Alignment4 scaleLarge = SheetModifiers.scaleLarge;
            // changedAll & 0x380 forwards only onTextChange's slot, leaving it at the same bit
            // position.
            TextFieldWithDescriptionKt.TextFieldWithDescription(composer, PaddingModifiers.paddingSymmetricOne(weighted.align(scaleLarge), 16.0F), primaryText, secondaryText, onTextChange, changedAll & 0x380, 0);
            SubListableList items = state.items;
            // Every branch below opens a group with its own key, the empty branches included, so
            // when a condition flips the composer meets a different group rather than reusing the
            // other branch's slots.
            if (!items.isEmpty()) {
                composer.startInnerGroup(-185710110);
                // 0x6000 marks the modifier slot as fixed. changedAll >> 12 & 0x70 moves onPick's
                // pair 0x30000 to 0x30, and changedAll >> 18 & 0x380 moves onRemove's pair
                // 0x6000000 to 0x180. These are the second and third slots of AttachmentList.
                AttachmentList(composer, scaleLarge, onPick, onRemove, items, 0x6000 | changedAll >> 12 & 0x70 | changedAll >> 18 & 0x380, 0, sameKind);
                ComposerImpl.setNodeSkipping(composerImpl, false);
            } else {
                composer.startInnerGroup(-185423732);
                ComposerImpl.setNodeSkipping(composerImpl, false);
            }
            // When hasExtra is false, the else branch opens two empty groups, and the second has
            // the same key as the no-icon group here, so both paths open the same number of groups
            // at this point.
            if (state.hasExtra) {
                composer.startInnerGroup(-185327043);
                boolean stateEnabled = state.enabled;
                // Both footer actions are built from onTitle. Each is rebuilt when the check on
                // onTitle's slot bits (0x1C00) passes or when nothing is remembered yet, and they
                // differ only in the number passed, 193 or 194.
                int errorBits = changedAll & 0x1c00;
                boolean cacheMiss = CollectionUtils4.changedMaskCheck(errorBits, 2048);
                Object cached = composer.rememberedValue();
                Function0 dismissAction = (Function0) (cacheMiss || cached == EmptyMarker19.EMPTY ? ComposeUtils.rememberClickAction(composer, onTitle, 193) : cached);
                boolean cacheMiss2 = CollectionUtils4.changedMaskCheck(errorBits, 2048);
                Object cached2 = composer.rememberedValue();
                ConfirmationFooter.showConfirmation(composer, null, dismissAction, (Function0) (cacheMiss2 || cached2 == EmptyMarker19.EMPTY ? ComposeUtils.rememberClickAction(composer, onTitle, 194) : cached2), 0, 8, stateEnabled);
                ComposerImpl.setNodeSkipping(composerImpl, false);
                // The border-coloured spacer is drawn only when hasExtra and showIcon both hold.
                if (state.showIcon) {
                    composer.startInnerGroup(-184948657);
                    SpacerComposable.render(composer, BackgroundModifier.applyBackground(SheetModifiers.padAll(PaddingModifiers.paddingBase(scaleLarge), 1.0F), defaultColor, ImageUrlFactory.getCurrentBorderColor(composer)));
                    ComposerImpl.setNodeSkipping(composerImpl, false);
                } else {
                    composer.startInnerGroup(-184705524);
                    ComposerImpl.setNodeSkipping(composerImpl, false);
                }
            } else {
                composer.startInnerGroup(-185097364);
                ComposerImpl.setNodeSkipping(composerImpl, false);
                composer.startInnerGroup(-184705524);
                ComposerImpl.setNodeSkipping(composerImpl, false);
            }
            // The header row depends on showIcon alone. It receives onDismiss's pair moved down by
            // 9 bits (0x6000 >> 9 = 0x30), along with the iconIndex from the state.
            if (state.showIcon) {
                composer.startInnerGroup(-184604681);
                ListHeaderRow.render(composer, null, onDismiss, changedAll >> 9 & 0x70, hashOfCallbacks, state.iconIndex);
            } else {
                composer.startInnerGroup(-184461492);
            }
            ComposerImpl.setNodeSkipping(composerImpl, false);
            // The progress indicator appears only while the selected kind is kindSecond, and it is
            // drawn with state.progress as its value.
            if (kindSelected == kindSecond) {
                composer.startInnerGroup(-184295983);
                float height = state.progress;
                CircularProgress.progressIndicator(composer, SheetModifiers.padTop2(scaleLarge), height, 0, 48, 16, ModifierChain2.getEndPaddingValue(composer), ImageUrlFactory.getCurrentBorderColor(composer));
            } else {
                composer.startInnerGroup(-183993268);
            }
            ComposerImpl.setNodeSkipping(composerImpl, false);
            // Shifting by 18 moves onSend's pair 0x180000 to 0x6 and onAttach's pair 0xC00000 to
            // 0x30, the first two slots of MediaPickerButtons; 0xC00 marks its modifier slot as
            // fixed.
            int shiftedBits = changedAll >> 18;
            MediaPickerButtons(composer, scaleLarge, onSend, onAttach, shiftedBits & 0xe | 0xc00 | shiftedBits & 0x70, 0, sameKind);
            if (ComposerHelpers.endNodeWithTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(1366876121);
            }
        } else {
            composer.endGroup();
        }
        // The re-entry block passes the original defaults and change words back in, so a restart
        // runs the same checks again.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScreenBlock(onPick, onRemove, state, onRetry, onTitle, onTextChange, onSend, onBack, onCancel, onDismiss, resolvedModifier, onAttach, changed, changed1, defaults, 3);
        }
    }

    /**
     * Entry point for the screen. It reads the session state from the view model, remembers one
     * callback per user action, and delegates all layout to ComposerContent. The changed slots are
     * model (0xE), function (0x70) and modifier (0x380), and bit 4 of changed1 marks the modifier
     * as defaulted.
     */
    public static final void ComposerScreen(Composer composer, Modifier3 modifier, ComposeBugReportComposerViewModel model, Function0 function, int changed, int changed1) {
        Modifier3 resolvedModifier = modifier;
        // pairChanged is 0 or 1. It is passed as a key when the state holder is created and is
        // later handed on as ComposerContent's defaults word.
        int pairChanged = CollectionUtils4.changedObjectsOr(model, function) ? 1 : 0;
        composer.startGroup(1419966517);
        int bits;
        if ((changed & 6) == 0) {
            bits = ComposerHelpers.boolToFlag(ComposeChangeBits.readChangedObjectFlagged(composer, model, changed) ? 1 : 0) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= ComposeChangeBits.changedBitForObjectA(composer, function);
        }
        int flagMask4 = changed1 & 4;
        if (flagMask4 != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, bits, ComposeChangeBits.isChangedBitsDifferentD(bits))) {
            if (flagMask4 != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            boolean changedFallback = false;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1397908194);
            }
            // The snapshot in value is read from the state holder on each run and drives
            // everything ComposerContent draws.
            StateHolder31 modelState = ComposeHelpers2.createStateHolder(composer, model.sessionState, pairChanged);
            // scopeKey is remembered here and takes part in building and refreshing the onPick and
            // retry callbacks.
            Object scopeKey = ComposeUtils2.rememberedScope(composer);
            ComposerState8 value = (ComposerState8) modelState.getValue();
            // masked is the model's slot. A value of 4 forces each callback to be rebuilt;
            // otherwise bit 8 makes the code ask the composer whether the model changed. For
            // example, bits 0x4 rebuild every callback, while bits 0x2 reuse the remembered
            // objects unless nothing is stored yet.
            int masked = bits & 0xe;
            // Each callback has its own remembered slot, read in a fixed order, so adding,
            // removing or reordering one would shift the slots of every callback after it.
            int refreshTextChange = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedTextChange = composer.rememberedValue();
            if (refreshTextChange != 0 || cachedTextChange == EmptyMarker19.EMPTY) {
                cachedTextChange = new Callback9(model, 23);
                composer.updateRememberedValue(cachedTextChange);
            }
            Function1 onTextChange = (Function1) (ComposeLambdaCast) cachedTextChange;
            int refreshTitle = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedTitle = composer.rememberedValue();
            if (refreshTitle != 0 || cachedTitle == EmptyMarker19.EMPTY) {
                cachedTitle = new Callback9(model, 24);
                composer.updateRememberedValue(cachedTitle);
            }
            Function1 onTitle = (Function1) (ComposeLambdaCast) cachedTitle;
            int refreshDismiss = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedDismiss = composer.rememberedValue();
            if (refreshDismiss != 0 || cachedDismiss == EmptyMarker19.EMPTY) {
                cachedDismiss = new Callback9(model, 25);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function1 onDismiss = (Function1) (ComposeLambdaCast) cachedDismiss;
            // The non-short-circuit | makes changedValue(scopeKey) run on every pass, even when
            // the model test alone would already force the rebuild.
            boolean refreshPick = composer.changedValue(scopeKey) | (masked == 4 || (bits & 8) != 0 && composer.changedValue(model));
            Object cachedPick = composer.rememberedValue();
            if (refreshPick || cachedPick == EmptyMarker19.EMPTY) {
                cachedPick = new UserTagHandler(4, scopeKey, model);
                composer.updateRememberedValue(cachedPick);
            }
            Function1 onPick = (Function1) cachedPick;
            int refreshSend = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedSend = composer.rememberedValue();
            if (refreshSend != 0 || cachedSend == EmptyMarker19.EMPTY) {
                cachedSend = new DelegateFunction(model, 15);
                composer.updateRememberedValue(cachedSend);
            }
            Function0 onSend = (Function0) (ComposeLambdaCast) cachedSend;
            int refreshAttach = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedAttach = composer.rememberedValue();
            if (refreshAttach != 0 || cachedAttach == EmptyMarker19.EMPTY) {
                cachedAttach = new DelegateFunction(model, 16);
                composer.updateRememberedValue(cachedAttach);
            }
            Function0 onAttach = (Function0) (ComposeLambdaCast) cachedAttach;
            int refreshRemove = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedRemove = composer.rememberedValue();
            if (refreshRemove != 0 || cachedRemove == EmptyMarker19.EMPTY) {
                cachedRemove = new Callback9(model, 26);
                composer.updateRememberedValue(cachedRemove);
            }
            Function1 onRemove = (Function1) (ComposeLambdaCast) cachedRemove;
            int refreshCancel = masked != 4 && ((bits & 8) == 0 || !composer.changedValue(model)) ? 0 : 1;
            Object cachedCancel = composer.rememberedValue();
            if (refreshCancel != 0 || cachedCancel == EmptyMarker19.EMPTY) {
                cachedCancel = new DelegateFunction(model, 17);
                composer.updateRememberedValue(cachedCancel);
            }
            Function0 onCancel = (Function0) (ComposeLambdaCast) cachedCancel;
            // The retry callback depends on both scopeKey and the model, like onPick, and is
            // rebuilt when either is reported changed.
            boolean refreshRetry = composer.changedValue(scopeKey) | (masked == 4 || (bits & 8) != 0 && composer.changedValue(model) ? true : changedFallback);
            Object cachedRetry = composer.rememberedValue();
            if (refreshRetry || cachedRetry == EmptyMarker19.EMPTY) {
                cachedRetry = new ComposableLambdaImpl5(68, scopeKey, model);
                composer.updateRememberedValue(cachedRetry);
            }
            // function becomes onBack. bits & 0x70 hands function's slot over unchanged into
            // ComposerContent's onBack slot, and bits >> 3 & 0x70 moves the modifier pair 0x180 to
            // 0x30, the modifier slot of changed1. Because pairChanged is 0 or 1, defaults & 0x800
            // is always zero in the callee, so the modifier passed here is kept.
            ComposerContent(composer, resolvedModifier, value, function, onSend, onAttach, onCancel, (Function0) cachedRetry, onTextChange, onTitle, onDismiss, onPick, onRemove, bits & 0x70, bits >> 3 & 0x70, pairChanged);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(913196970);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposerBlock(changed, changed1, 7, model, function, resolvedModifier);
        }
    }

    /**
     * Shows one attachment as a loaded image or, when no image info is available, as a warning
     * icon, followed by a close badge. The slots are attachment (0xE), onClick (0x70), onRemove
     * (0x380), selected (0x1C00) and modifier (0xE000), and bit 0x10 of changed1 defaults the
     * modifier.
     */
    public static final void AttachmentThumbnail(Composer composer, Modifier3 modifier, Attachment4 attachment, Function0 onClick, Function0 onRemove, int changed, int changed1, boolean selected) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(79176880);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposerHelpers.boolToFlag(ComposeChangeBits.readChangedObjectFlagged(composer, attachment, changed) ? 1 : 0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            flags |= HashUtils3.changedLambda(composer, onRemove);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeHelpers.boolChangeFlag1024(composer, selected);
        }
        int defaultBit = changed1 & 0x10;
        if (defaultBit != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // 9362 is 0x2492, the mask 0x2493 with bit 0 cleared, so the five slots are compared
        // against the unchanged pattern.
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskedExpected(flags & 0x2493, 9362))) {
            if (defaultBit != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(263914355);
            }
            String path = attachment.path;
            // The image info is remembered against the path and revision, so the file check and
            // the lookup run again only when that check reports a change or nothing is remembered
            // yet.
            boolean changedPath = CollectionUtils4.changedStringOrObject(composer, path, attachment.revision);
            Object cachedImage = composer.rememberedValue();
            if (changedPath || cachedImage == EmptyMarker19.EMPTY) {
                File file = new File(path);
                boolean exists = file.exists();
                // A missing file stores a remembered null, which sends rendering to the
                // warning-icon branch below.
                cachedImage = null;
                if (exists) {
                    cachedImage = ImageInfoUtils.imageInfoFor(file, -1, -1);
                }
                composer.updateRememberedValue(cachedImage);
            }
            ImageUrl url = (ImageUrl) cachedImage;
            boolean clickable;
            float alpha;
            // The thumbnail is clickable at full alpha only when selected is true and the
            // attachment is not pending. For example, selected with isPending true gives clickable
            // false and alpha 0.3.
            if (selected) {
                boolean pending = attachment.isPending;
                clickable = true;
                alpha = 1.0F;
                if (pending) {
                    clickable = false;
                    alpha = 0.3F;
                }
            } else {
                clickable = false;
                alpha = 0.3F;
            }
            Modifier3 padded = PaddingModifiers.paddingWithFloats(SheetModifiers.padStartRounded(resolvedModifier, 40.0F), 0.0F, 6.0F, 0.0F, 0.0F);
            MeasurePolicy boxPolicy = BoxAlignment.boxLayoutPolicy(AlignmentConstants.centerAlignment, false);
            int compositeKey = ImageUrlFactory.localToKey(ComposeNodeHelper.currentLocalResources(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 emptyAction = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            SuspendFunction2 layoutLambda = EmptyLambda.layoutLambda;
            SuspendFunction2 measureLambda = ImageUrlFactory.composeWithLayout(composer, boxPolicy, layoutLambda);
            SuspendFunction2 nullableMapping = ComposeChangeBits.rememberNullableMapping(composer, locals, measureLambda, compositeKey);
            Function1 updateLambda = EmptyLambda.updateLambda;
            SuspendFunction2 setter = ComposerHelpers.rememberLayoutSetter(composer, materialized, updateLambda);
            ArrangementHolder arrangement = ArrangementHolder.instance;
            ModifierCompanion companion;
            // With image info present, the image is loaded into a rounded, faded, clickable box
            // whose click runs the remembered onClick wrapper.
            if (url != null) {
                composer.startInnerGroup(1290620069);
                String label = StringResources3.stringResource(composer, 2131957373);
                companion = Modifier3.Companion;
                Modifier3 modifierWithAlpha = SharedHelpers.applyDefaultPadding(ModifierPadding.withAlpha(SheetModifiers.padSymmetricRounded(companion, 36.0F, 72.0F), alpha));
                boolean clickChanged = ComposeHelpers.isFlag32Mask(flags);
                Object cachedClick = composer.rememberedValue();
                AsyncImageLoader.loadImage(composer, ClickableModifier2.clickable(modifierWithAlpha, null, null, (Function0) (clickChanged || cachedClick == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaWithKey(composer, onClick, 723) : cachedClick), clickable), AlignmentChoice.fit, url, label);
                ComposerImpl.setNodeSkipping(composerImpl, false);
            } else {
                companion = ImageUrlFactory.companionWithKey(composer, 1291150789);
                Modifier3 modifierWithAlpha2 = LayoutHelpers.applyFillWidth(composer, SharedHelpers.applyDefaultPadding(ModifierPadding.withAlpha(SheetModifiers.padSymmetricRounded(companion, 36.0F, 72.0F), alpha)));
                boolean clickChanged = ComposeHelpers.isFlag32Mask(flags);
                Object cachedClick = composer.rememberedValue();
                Modifier3 clickableMod = ClickableModifier2.clickable(modifierWithAlpha2, null, null, (Function0) (clickChanged || cachedClick == EmptyMarker19.EMPTY ? ComposeUtils.rememberClickAction2(composer, onClick, 724) : cachedClick), clickable);
                MeasurePolicy iconBoxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
                int key = ComposerHelpers.currentCompoundKey(composer);
                PersistentFeedMap locals1 = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 materialized2 = ModifierChain.materialize(composer, clickableMod);
                ComposerSetter.setBlock(composer, composerImpl, emptyAction);
                NodeUpdater3.updateNode(composer, iconBoxPolicy, layoutLambda);
                NodeUpdater3.updateNode(composer, locals1, measureLambda);
                ComposerHelpers.updateSetBlock(composer, updateLambda, nullableMapping, key);
                NodeUpdater3.updateNode(composer, materialized2, setter);
                Painter3 painter = PainterResources.painterResource(composer, R.drawable.instagram_warning_outline_24);
                String label = StringResources3.stringResource(composer, 2131957373);
                ButtonHelper.renderIconWithLabel(composer, SheetModifiers.padHorizontal16(companion), painter, label, ImageUrlFactory.currentIconTint(composer));
                ComposerImpl.setNodeSkipping(composerImpl, true);
                ComposerImpl.setNodeSkipping(composerImpl, false);
            }
            // The badge is built after either branch, on whichever companion that branch produced.
            // It uses the same alpha and clickable values, so an attachment that is pending or not
            // selected cannot be removed through the badge.
            Modifier3 badgeBase = ImageUrlFactory.applyArrangedModifier(arrangement, companion);
            Object cachedKey = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Modifier3 badgeModifier = ComposeUtils2.applySizeAndPad(ModifierPadding.withAlpha(SheetModifiers.padHorizontal16(ImageUrlFactory.applyKeyedModifier(badgeBase, cachedKey == empty ? ComposeUtils.rememberSubmitAction(composer, 67) : cachedKey)), alpha), ThemeProvider2.currentThemeColors(composer).primaryTint);
            // The onRemove wrapper is rebuilt when isFlag256Mask(flags) holds or when nothing is
            // remembered yet.
            boolean removeChanged = ComposeHelpers.isFlag256Mask(flags);
            Object cachedRemove = composer.rememberedValue();
            Modifier3 badgeClickable = ClickableModifier2.clickable(badgeModifier, null, null, (Function0) (removeChanged || cachedRemove == empty ? ComposeUtils.rememberClickAction2(composer, onRemove, 725) : cachedRemove), clickable);
            MeasurePolicy badgePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int key2 = ComposerHelpers.currentCompoundKey(composer);
            PersistentFeedMap locals2 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized3 = ModifierChain.materialize(composer, badgeClickable);
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            NodeUpdater3.updateNode(composer, badgePolicy, layoutLambda);
            NodeUpdater3.updateNode(composer, locals2, measureLambda);
            ComposerHelpers.updateSetBlock(composer, updateLambda, nullableMapping, key2);
            NodeUpdater3.updateNode(composer, materialized3, setter);
            Painter3 closePainter = PainterResources.painterResource(composer, R.drawable.instagram_circle_x_outline_16);
            String closeLabel = StringResources3.stringResource(composer, 2131957370);
            ButtonHelper.renderIconWithLabel(composer, SheetModifiers.padHorizontal16(companion), closePainter, closeLabel, ImageUrlFactory.currentCloseTint(composer));
            if (ComposeChangeBits.rememberSkipFrame(composerImpl)) {
                ComposerTracing.traceEnd(1010859008);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ChildBlock(attachment, resolvedModifier, onRemove, onClick, changed, changed1, 41, selected);
        }
    }

    /**
     * Emits a padded row of two IconTextButton nodes. The slots are onCamera (0xE), onGallery
     * (0x70), enabled (0x380) and modifier (0x1C00), and bit 8 of changed1 defaults the modifier.
     * 1170 is 0x492, the mask 0x493 with bit 0 cleared.
     */
    public static final void MediaPickerButtons(Composer composer, Modifier3 modifier, Function0 onCamera, Function0 onGallery, int changed, int changed1, boolean enabled) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(-2072136787);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedLambda2(composer, onCamera) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, onGallery);
        }
        if ((changed & 0x180) == 0) {
            flags |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        }
        int defaultBit = changed1 & 8;
        if (defaultBit != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskedExpected(flags & 0x493, 1170))) {
            if (defaultBit != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1777055820);
            }
            // One alpha derived from enabled is applied to both buttons, and enabled is also
            // passed to each button to govern its click.
            float alpha = ViewHelpers2.getEnabledAlpha(enabled ? 1 : 0);
            Modifier3 padded = PaddingModifiers.paddingAll(SheetModifiers.padAll(ImageUrlFactory.applyBaseStyle(resolvedModifier), 44.0F), 4.0F);
            MeasurePolicy rowPolicy = BoxAlignment2.rowPolicy(AlignmentHelper.rowAlignment(), composer, AlignmentConstants.topStartAlignment);
            int compositeKey = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 emptyAction = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            NodeUpdater3.initNode(composer, rowPolicy, locals, materialized, compositeKey);
            Alpha alphaInstance = Alpha.instance;
            String label = StringResources3.stringResource(composer, 2131968143);
            Painter3 photoPainter = PainterResources.painterResource(composer, R.drawable.instagram_photo_selector);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 photoModifier = ModifierPadding.withAlpha(alphaInstance.alignInColumn(companion), alpha);
            // flags << 3 & 0x1C00 moves the enabled pair 0x180 to 0xC00, which is IconTextButton's
            // enabled slot. flags << 6 & 0x380 moves onCamera's pair 0x6 to 0x180, its onClick
            // slot. 0x40 sets the top bit of the painter slot and leaves that slot's change pair
            // zero.
            int shifted = flags << 3;
            int shiftedMask = shifted & 0x1c00;
            IconTextButton(composer, photoModifier, photoPainter, label, onCamera, flags << 6 & 0x380 | 0x40 | shiftedMask, 0, enabled);
            String cameraLabel = StringResources3.stringResource(composer, 2131957373);
            Painter3 cameraPainter = PainterResources.painterResource(composer, R.drawable.instagram_camera_outline_24);
            // For the second button, shifted & 0x380 moves onGallery's pair 0x30 to 0x180, so this
            // button's onClick slot carries onGallery's state.
            IconTextButton(composer, ModifierPadding.withAlpha(alphaInstance.alignInColumn(companion), alpha), cameraPainter, cameraLabel, onGallery, shifted & 0x380 | 0x40 | shiftedMask, 0, enabled);
            if (ComposerTracing.hasTraceNodes(composerImpl)) {
                ComposerTracing.traceEnd(-777806226);
            }
        } else {
            composer.endGroup();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DialogRendererLambda(resolvedModifier, onCamera, onGallery, changed, changed1, 70, enabled);
        }
    }

    /**
     * Emits a column with one AttachmentThumbnail per entry of attachments. The slots are
     * attachments (0xE), onRemove (0x70), onTap (0x380), enabled (0x1C00) and modifier (0xE000),
     * and bit 0x10 of changed1 defaults the modifier.
     */
    public static final void AttachmentList(Composer composer, Modifier3 modifier, Function1 onRemove, Function1 onTap, SubListableList attachments, int changed, int changed1, boolean enabled) {
        Modifier3 resolvedModifier = modifier;
        composer.startGroup(746803161);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposerHelpers.boolToFlag(ComposeChangeBits.readChangedObjectFlagged(composer, attachments, changed) ? 1 : 0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, onRemove);
        }
        if ((changed & 0x180) == 0) {
            flags |= HashUtils3.changedLambda(composer, onTap);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeHelpers.boolChangeFlag1024(composer, enabled);
        }
        int defaultBit = changed1 & 0x10;
        if (defaultBit != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskedExpected(flags & 0x2493, 9362))) {
            if (defaultBit != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(91064735);
            }
            Modifier3 padded = PaddingModifiers.paddingWithDefault(BackgroundModifiers.applyBackground(BackgroundModifiers.rememberBackgroundHolder(composer, 0, 1), null, resolvedModifier, true));
            MeasurePolicy columnPolicy = ModifierChain2.rememberLayoutMeasure(AlignmentHelper.columnAlignmentAlt(), composer, 0);
            int compositeKey = ComposerHelpers.currentCompoundKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 emptyAction = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, emptyAction);
            NodeUpdater3.initNode(composer, columnPolicy, locals, materialized, compositeKey);
            // count comes from listSize, and entries are read by index, so an empty list emits no
            // thumbnails.
            int count = ComposeUtils.listSize(composer, attachments, 584296762);
            for (int index = 0; index < count; index++) {
                Attachment4 attachment = (Attachment4) attachments.get(index);
                // Each item gets its own remembered wrappers, which bind the attachment to
                // onRemove and to onTap. A wrapper is rebuilt when the attachment or the relevant
                // callback check reports a change, or when nothing is remembered yet.
                boolean removeChanged = CollectionUtils4.changedMaskedObject(composer, attachment, ComposeHelpers.isFlag32Mask(flags));
                Object cachedRemove = composer.rememberedValue();
                if (removeChanged || cachedRemove == EmptyMarker19.EMPTY) {
                    cachedRemove = ComposerHelpers.rememberItemLambda(composer, onRemove, attachment, 216);
                }
                Function0 onRemoveItem = (Function0) cachedRemove;
                boolean tapChanged = CollectionUtils4.changedMaskedObject(composer, attachment, LayoutHelpers.isChangedBitsB15(flags));
                Object cachedTap = composer.rememberedValue();
                if (tapChanged || cachedTap == EmptyMarker19.EMPTY) {
                    cachedTap = ComposerHelpers.rememberItemLambda(composer, onTap, attachment, 217);
                }
                // onRemoveItem fills the thumbnail's onClick parameter and cachedTap fills its
                // onRemove. Passing 16 (0x10) as changed1 makes the thumbnail use
                // Modifier3.Companion instead of the null modifier, and flags & 0x1C00 forwards
                // only the enabled pair, which lands in the thumbnail's selected slot.
                AttachmentThumbnail(composer, null, attachment, onRemoveItem, (Function0) cachedTap, flags & 0x1c00, 16, enabled);
            }
            if (ComposerHelpers.changedBoolPair(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1801269061);
            }
        } else {
            composer.endGroup();
        }
        // The re-entry block captures the list and both callbacks, so a restart rebuilds every
        // thumbnail from the same inputs.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ChildBlock(attachments, resolvedModifier, onTap, onRemove, changed, changed1, 40, enabled);
        }
    }
}
