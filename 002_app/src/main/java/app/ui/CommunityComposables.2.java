/*
 * Renders pieces of a community UI with the Compose runtime: a member card with up to three
 * stacked avatars, a name, an optional description and a Join/Joined button; a text button whose
 * label can carry a count; a bordered header row with two icon buttons that is hidden once a
 * remembered flag reads true; and a bottom sheet that loads a community picker view model and
 * hands its state, several remembered UI states and a particle effect to the sheet content. Each
 * function opens a restart group and merges the caller's change bits with its own per-argument
 * checks. It renders only when needsRecompose says so and otherwise skips to the group end. It
 * then gives the returned scope a restarter holding its resolved arguments, so the runtime can
 * re-run that function on its own.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;
import com.dalnera.compose.ui.emitter.ParticleConfigurator;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Abstract holder for static composable functions; it keeps no instance state of its own.
 */
public abstract class CommunityComposables {
    /**
     * Shared static instance created when the class is initialised.
     */
    public static final ScreenContext2 INSTANCE = new ScreenContext2();

    /**
     * Draws one community row. counter carries the caller's change bits, three bits per argument
     * slot, and mode marks defaulted arguments: bit 16 for modifier and bit 32 for handler. flag1
     * selects the joined look of the button and flag2 is passed straight to the button.
     */
    public static final void CommunityMemberCard(Composer composer, Modifier3 modifier, CommunityItem item, Function0 callback, Function1 handler, int counter, int mode, boolean flag1, boolean flag2) {
        Object callbackCopy = handler;
        Modifier3 draft = modifier;
        composer.startRestartGroup(503456890);
        int updatedKey = counter;
        // A zero slot in counter means the caller sent no change information for that argument, so
        // it is compared here. The slot masks are 6 shifted left by 0, 3, 6, 9, 12 and 15 bits,
        // giving 6, 48, 384, 3072, 24576 and 196608.
        if ((counter & 6) == 0) {
            updatedKey |= ComposerHelpers.bitOf(ComposeChangeBits.readChangedObjectFlagged(composer, item, counter) ? 1 : 0);
        }
        if ((counter & 48) == 0) {
            updatedKey |= ComposeHelpers.boolChangeFlag16(composer, flag1);
        }
        if ((counter & 384) == 0) {
            updatedKey |= ComposeHelpers.boolChangeFlag128(composer, flag2);
        }
        if ((counter & 3072) == 0) {
            updatedKey |= ComposeChangeBits.changedBitForObjectB(composer, callback);
        }
        int modeBit5 = mode & 16;
        // A defaulted modifier has its slot filled directly instead of being compared, because the
        // default is substituted inside the body.
        if (modeBit5 != 0) {
            updatedKey |= 24576;
        } else if ((counter & 24576) == 0) {
            updatedKey |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int modeBit6 = mode & 32;
        int densePack = 196608;
        if (modeBit6 == 0) {
            if ((counter & 196608) == 0) {
                densePack = ComposeChangeBits.changedBitForObjectC(composer, handler);
                updatedKey |= densePack;
            }
        } else {
            updatedKey |= 196608;
        }
        block5: {
            // The body runs only when an argument changed or the composer requires it; otherwise
            // skipToGroupEnd below keeps the previous output.
            if (CollectionUtils4.needsRecompose(composer, updatedKey, ComposeChangeBits.isChangedBitsDifferentB(updatedKey))) {
                Modifier3 activeMod = Modifier3.Companion;
                if (modeBit5 != 0) {
                    draft = activeMod;
                }
                // A defaulted handler comes from the slot table, so the same instance is kept
                // across recompositions; the EMPTY marker means nothing has been stored yet.
                if (modeBit6 != 0) {
                    Object spare = composer.rememberedValue();
                    if (spare == EmptyMarker19.EMPTY) {
                        spare = ComposeUtils.createRememberedValue(composer, 61);
                    }
                    callbackCopy = spare;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-208394717);
                }
                float num3 = TdsSpacing.space3;
                PaddingSpec2 axisInset = AlignmentHelper.createPaddingSpec(num3);
                AlignmentKey alignKey = AlignmentConstants.centerVertically;
                // The single space3 value serves as the row's item gap and as two of the four
                // paddings passed here.
                Modifier3 jMod = ImageUrlFactory.withDefaultBounds(PaddingModifiers.paddedWithSides(draft, TdsSpacing.space4, num3, TdsSpacing.space5, num3));
                MeasurePolicy boxPolicy = BoxLayout2.rowMeasurePolicy(axisInset, composer, alignKey);
                int textDirection = ComposeNodeHelper.currentCompositeKey(composer);
                int preModCross = ImageUrlFactory.compositeKeyOf(textDirection);
                ComposerImpl impl = (ComposerImpl) composer;
                PersistentFeedMap composerInstance = ComposerImpl.compositionLocalsOf(impl);
                Modifier3 mergedMod = ModifierChain.materialize(composer, jMod);
                Function0 placeHolder = EmptyLambda.NODE_FACTORY;
                // Emitting a layout node needs an applier, so the code fails here before any node
                // is started.
                if (impl.applier == null) {
                    ComposeNodeHelper.invalidateNode();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeFactory(composer, impl, placeHolder);
                NodeSetter setPolicy = EmptyLambda.SET_MEASURE_POLICY;
                // These setters are built once and reused for the inner column below, so both
                // nodes go through the same policy, locals, key and modifier update steps.
                NodeSetter setLocals = ImageUrlFactory.layoutWithContent(composer, boxPolicy, setPolicy);
                NodeSetter setKey = ComposeChangeBits.rememberNullableMapping(composer, composerInstance, setLocals, preModCross);
                Function1 fusedUpdate = EmptyLambda.SET_COMPOSITE_KEY;
                NodeSetter setModifier = ComposerHelpers.rememberModifierCallback(composer, mergedMod, fusedUpdate);
                Alpha rowScope = Alpha.INSTANCE;
                // Position and size of each stacked avatar
                List offsets = Arrays.asList(new AvatarOffset[]{OffsetFactory.create(ImageUrlFactory.dp(16.0F), ImageUrlFactory.dp(18.0F), 3.0F),
                        OffsetFactory.create(ImageUrlFactory.dp(14.0F), ImageUrlFactory.dp(2.0F), 12.0F),
                        OffsetFactory.create(ImageUrlFactory.dp(12.0F), ImageUrlFactory.dp(17.85F), 21.38F)});
                // At most three members are taken, which matches the three offsets above and keeps
                // the index passed below within 0 to 2. With fewer members, fewer offsets are
                // used.
                List srcChunk = ListUtils4.take(item.members, 3);
                ArrayList picked = ListFactory2.copyToArrayList(srcChunk);
                Iterator srcIter = srcChunk.iterator();
                int chosenIdx = 0;
                while (srcIter.hasNext()) {
                    Object chosen = srcIter.next();
                    int nextIdx = chosenIdx + 1;
                    // Stops the running index from being used after an int overflow has wrapped it
                    // negative.
                    if (chosenIdx < 0) {
                        ThrowHelper.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FacepileEntries.add(chosen, picked, offsets, chosenIdx);
                    chosenIdx = nextIdx;
                }
                ItemList chunk = ImmutableListFactory.toImmutable(picked);
                // Both branches open a replace group, so the endScope below is balanced whether or
                // not the facepile is drawn. An empty member list draws no facepile.
                if (!chunk.isEmpty()) {
                    composer.startReplaceGroup(1355426501);
                    Facepile.render(composer, null, chunk, 36.0F, 6, 4);
                } else {
                    composer.startReplaceGroup(1355494732);
                }
                ComposerImpl.endScope(impl, false);
                // The text column fills the width left in the row and spaces its children with the
                // space1 spec.
                PaddingSpec2 userTag = ComposeModifiers.space1Size();
                ModifierCompanion accumulator = Modifier3.Companion;
                Modifier3 adjusted = rowScope.fillWidth(accumulator);
                MeasurePolicy columnPolicy = ComposeUtils2.columnMeasurePolicy(userTag, composer, 0);
                int originalKey = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap fresh = ComposerImpl.compositionLocalsOf(impl);
                Modifier3 scoped = ModifierChain.materialize(composer, adjusted);
                ComposerSetter.setNodeFactory(composer, impl, placeHolder);
                // These node updates reuse the setters built for the outer row, in the same order.
                NodeUpdater3.updateNode(composer, columnPolicy, setPolicy);
                NodeUpdater3.updateNode(composer, fresh, setLocals);
                ComposerHelpers.updateBlock(composer, fusedUpdate, setKey, originalKey);
                NodeUpdater3.updateNode(composer, scoped, setModifier);
                String titleText = item.name;
                TextComposable.setText(composer, ImageUrlFactory.currentTextStyle(composer), titleText);
                String subtitle = item.description;
                // A null or empty description skips the body text, but a group is still opened so
                // endScope stays balanced.
                if (subtitle == null || subtitle.length() == 0) {
                    composer.startReplaceGroup(-1712282142);
                } else {
                    composer.startReplaceGroup(-1712435189);
                    ComposeChangeBits.setBodyText(composer, subtitle);
                }
                ComposerImpl.endScope(impl, false);
                // This value is created once from Attachment2.DEFAULT and then reused. It becomes
                // the context captured by the click holder and by the button action.
                Object numberCache = CoreUtils.prepareAndGet(composer, impl, true);
                Object nullSlot = EmptyMarker19.EMPTY;
                if (numberCache == nullSlot) {
                    numberCache = HashUtils3.rememberBounds(composer, Attachment2.DEFAULT);
                }
                Object contextual = numberCache;
                String lineCount;
                Callback10 labelColors;
                // flag1 true gives the label "Joined" with colors from colorsOf. false gives
                // "Join" with the colors read in the other branch.
                if (flag1) {
                    lineCount = "Joined";
                    composer.startReplaceGroup(1356414285);
                    labelColors = ButtonColors2.colorsOf(composer, 1, 0L);
                } else {
                    lineCount = "Join";
                    labelColors = ComposeModifiers.readTextStyle(composer, 1356482640);
                }
                ComposerImpl.endScope(impl, false);
                ButtonSize2 fallbackButtonSize = ButtonSize2.SMALL_VERY_COMPACT;
                TextStyle5 btnStyle = TextStyle5.create(ImageUrlFactory.currentColor(composer), TextUnits.fontSize(), TextUnits.lineHeight());
                // The button has a fixed 57 by 28 size. Its click holder is created only when
                // nothing is remembered in that slot yet.
                Modifier3 fixedSize = SizeModifiers.sized(accumulator, 57.0F, 28.0F);
                Object callbackSlot = composer.rememberedValue();
                Modifier3 clickableMod = ComposeUtils2.applyOnClick(fixedSize, callbackSlot == nullSlot ? ComposeUtils.createHolder(composer, contextual, 7) : callbackSlot);
                // The action is rebuilt when any of these three checks on updatedKey reports a
                // change, or when nothing is stored yet. This keeps the captured callback, handler
                // and flag1 current; otherwise the stored lambda is reused.
                boolean requestAdjust = ComposeHelpers.isFlag32Mask(updatedKey) | ComposeChangeBits.isChangedBitsEqualI(updatedKey) | ComposeChangeBits.isChangedBitsEqualD(updatedKey);
                Object capturedAction = composer.rememberedValue();
                if (requestAdjust || capturedAction == nullSlot) {
                    capturedAction = new BranchedLambda(5, contextual, callback, callbackCopy, flag1);
                    composer.updateRememberedValue(capturedAction);
                }
                // updatedKey << 6 & 57344 moves this call's change bits into the slot the button
                // expects, since 57344 is 7 shifted left by 13.
                ActionButton4.renderButton(composer, clickableMod, btnStyle, fallbackButtonSize, labelColors, lineCount, (Function0) capturedAction, (updatedKey << 6 & 57344) | 1573248, 32136, flag2);
                if (ComposerTracing.shouldEndTracing(impl, true)) {
                    ComposerTracing.endTracing(677151260);
                }
                break block5;
            }
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may restart this function. The block gets draft and
        // callbackCopy, which already hold any substituted defaults, along with the original
        // counter and mode.
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            int readyStatus = counter;
            wr.block = new CommunityMemberCardRestarter(callbackCopy, item, draft, callback, readyStatus, mode, 3, flag2, flag1);
        }
    }

    /**
     * Draws a text button whose label gains a count when counter is positive. Here mode is the
     * change-bit word and modeIndex marks defaulted arguments: bit 4 for flag and bit 16 for
     * modifier.
     */
    public static final void LabeledActionButton(Composer composer, Modifier3 modifier, String label, Function0 callback, int counter, int mode, int modeIndex, boolean flag) {
        Modifier3 draft = modifier;
        composer.startRestartGroup(-834778114);
        int updatedKey = mode;
        if ((mode & 6) == 0) {
            updatedKey |= ComposeHelpers.intChangeFlag2(composer, counter);
        }
        if ((mode & 48) == 0) {
            updatedKey |= HashUtils3.changedString(composer, label);
        }
        String originalLabel = label;
        int modeBit3 = modeIndex & 4;
        if (modeBit3 != 0) {
            updatedKey |= 384;
        } else if ((mode & 384) == 0) {
            updatedKey |= ComposeHelpers.boolChangeFlag128(composer, flag);
        }
        if ((mode & 3072) == 0) {
            updatedKey |= ComposeChangeBits.changedBitForObjectB(composer, callback);
        }
        int modeBit5 = modeIndex & 16;
        if (modeBit5 != 0) {
            updatedKey |= 24576;
        } else if ((mode & 24576) == 0) {
            updatedKey |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // 9363 and 9362 differ only in bit 0, so the skip decision also depends on that lowest bit
        // of updatedKey.
        if (CollectionUtils4.needsRecompose(composer, updatedKey, CollectionUtils4.packedKey(updatedKey & 9363, 9362))) {
            // A defaulted flag is resolved before it is used below and before it is stored in the
            // restarter.
            flag = ImageUrlFactory.resolveEnabled(modeBit3, flag);
            if (modeBit5 != 0) {
                draft = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1598561415);
            }
            // For a positive count, the label is rebuilt from the count, the label and the
            // delimiters " (" and ")". A count of zero or below keeps the label unchanged.
            if (counter > 0) {
                String countTail = " (";
                String countHead = ")";
                originalLabel = StringUtils.withCount(counter, label, countTail, countHead);
            }
            Callback10 colorSet = ButtonColors2.defaultColors(composer);
            Modifier3 iconMod = ImageUrlFactory.withDefaultBounds(draft);
            Modifier3 cached = ComposeHelpers.modifierWithLongColor(composer, iconMod);
            // The base modifier gets default bounds and a color layer before the icon step, then
            // is padded with space4 at both ends of one axis and space3 and space5 on the other
            // two sides.
            Modifier3 labeledMod = ComposeModifierHelpers.createIcon(composer, null, cached, 1);
            float side = TdsSpacing.space4;
            float vertical = TdsSpacing.space3;
            float bottom = TdsSpacing.space5;
            labeledMod = PaddingModifiers.paddedWithSides(labeledMod, side, vertical, side, bottom);
            // The shifts realign this call's change bits with the slots of renderLabeledButton;
            // 57344 is 7 shifted left by 13.
            ActionButton4.renderLabeledButton(composer, labeledMod, colorSet, originalLabel, callback, ChangedFlags.withFlagsMaskB(updatedKey >> 9) | (updatedKey << 6 & 57344), flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(344769743);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The restarter receives the raw label rather than the one with the count, so a
            // restart adds the count suffix once and does not stack it.
            wr.block = new LabeledActionButtonRestarter(draft, label, callback, counter, mode, modeIndex, 0, flag);
        }
    }

    /**
     * Draws a bordered header row with a weighted title and two icon buttons. counter is the
     * change-bit word and mode bit 8 marks a defaulted modifier.
     */
    public static final void IconActionPair(Composer composer, Modifier3 modifier, String header, Function0 callback, Function0 handler, int counter, int mode) {
        Modifier3 draft = modifier;
        composer.startRestartGroup(414565099);
        int updatedKey = counter;
        if ((counter & 6) == 0) {
            updatedKey |= HashUtils3.changedStringBit(composer, header);
        }
        if ((counter & 48) == 0) {
            updatedKey |= ComposeChangeBits.changedBitForObjectA(composer, callback);
        }
        if ((counter & 384) == 0) {
            updatedKey |= HashUtils3.changedFunctionBit(composer, handler);
        }
        int modeBit4 = mode & 8;
        if (modeBit4 != 0) {
            updatedKey |= 3072;
        } else if ((counter & 3072) == 0) {
            updatedKey |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.needsRecompose(composer, updatedKey, CollectionUtils4.packedKey(updatedKey & 1171, 1170))) {
            if (modeBit4 != 0) {
                draft = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1865853245);
            }
            Object boolCache = composer.rememberedValue();
            Object nullVal = EmptyMarker19.EMPTY;
            boolean localState = false;
            // pinnedFlag starts false and is remembered across recompositions. Both button actions
            // capture it, and once it reads true the whole row is replaced by an empty group.
            MutableState pinnedFlag = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, boolCache, nullVal, false);
            ChatSession2 rootSession = SessionProvider5.getActivityHolder(composer);
            if (!HashUtils3.isBoolStateTrue(pinnedFlag)) {
                composer.startReplaceGroup(-2016731041);
                float headerSpacing = TdsSpacing.space2;
                PaddingSpec2 headerSpec = AlignmentHelper.createPaddingSpec(headerSpacing);
                AlignmentKey morphKey = AlignmentConstants.centerVertically;
                Modifier3 outerMod = PaddingModifiers.paddedWithStart(draft, TdsSpacing.space4, 0.0F);
                Modifier3 targetMod = SizeModifiers.padAll(outerMod, TdsSpacing.space11);
                // The background color is elevatedSurface when the chat default theme flag is
                // active and surface otherwise.
                long roleTone = ChatDefaultThemeFlag.isActive(composer) ? ImageUrlFactory.themeColors(composer, -1034876643).elevatedSurface : ImageUrlFactory.themeColors(composer, -1034874626).surface;
                ComposerImpl backing = ImageUrlFactory.createComposerImpl(composer, false);
                Modifier3 toneMod = BoundsModifier.withBackground(targetMod, TdsShape.large, roleTone);
                long borderColor = ImageUrlFactory.getBorderColor(composer);
                // Layer order: the background with the large shape goes first, then a border of
                // width 1.0 with the medium shape, then insets of space3 and space2 on two sides
                // with zero on the others.
                Modifier3 colorBound = PaddingModifiers.paddedWithSides(BorderModifiers.border(toneMod, TdsShape.medium, 1.0F, borderColor), TdsSpacing.space3, 0.0F, headerSpacing, 0.0F);
                MeasurePolicy sharedPolicy = BoxLayout2.rowMeasurePolicy(headerSpec, composer, morphKey);
                int callsiteKey = ComposeNodeHelper.currentCompositeKey(composer);
                int altKey = ImageUrlFactory.compositeKeyOf(callsiteKey);
                PersistentFeedMap mapped = ComposerImpl.compositionLocalsOf(backing);
                Modifier3 refined = ModifierChain.materialize(composer, colorBound);
                Function0 placeholder = EmptyLambda.NODE_FACTORY;
                if (backing.applier == null) {
                    ComposeNodeHelper.invalidateNode();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeFactory(composer, backing, placeholder);
                // Policy, locals, modifier and composite key are applied in one call here, unlike
                // the separate steps used in CommunityMemberCard.
                NodeUpdater3.updateNodeFull(composer, sharedPolicy, mapped, refined, altKey);
                Alpha weightHost = Alpha.INSTANCE;
                TextStyle5 labelStyle = ImageUrlFactory.textStyleOf(composer);
                long lineHeight = ImageUrlFactory.getTextSize(composer);
                ModifierCompanion fillMod = Modifier3.Companion;
                boolean growWeight = true;
                // Weight 1.0 with fill lets the title take whatever width the two fixed-size icon
                // buttons leave.
                Modifier3 weighted = weightHost.weight(fillMod, 1.0F, growWeight);
                // updatedKey & 14 passes on only the header's change slot.
                TextComposable.renderText(composer, weighted, labelStyle, header, updatedKey & 14, lineHeight);
                Callback10 colors1 = ButtonColors2.iconColors(composer);
                ButtonSize2 actionType = ButtonSize2.ICON;
                float iconSize = TdsSpacing.space8;
                Modifier3 sizeMod1 = SizeModifiers.padAllRounded(fillMod, iconSize);
                // The first action is rebuilt when the session changes or the flag-32 check, which
                // falls in callback's slot of 48, is set. Otherwise the stored lambda is reused.
                boolean hasFlag32 = composer.changed(rootSession) | ComposeHelpers.isFlag32Mask(updatedKey);
                Object firstAction = composer.rememberedValue();
                if (hasFlag32 || firstAction == nullVal) {
                    // Both actions capture the same pinnedFlag and session and differ in their
                    // callback and in the tag 1 or 2.
                    firstAction = new DispatchLambda12(pinnedFlag, rootSession, callback, 1);
                    composer.updateRememberedValue(firstAction);
                }
                ActionButton4.renderIconButton(composer, sizeMod1, actionType, colors1, (Function0) firstAction, ConfigProviders.primaryConfig);
                Callback10 colors2 = ButtonColors2.iconColors(composer);
                Modifier3 sizeMod2 = SizeModifiers.padAllRounded(fillMod, iconSize);
                // The second action follows the same rule, using the change check for handler's
                // slot.
                boolean hasChanged = composer.changed(rootSession) | ComposeChangeBits.isChangedBitsEqualC(updatedKey);
                Object secondaryAction = composer.rememberedValue();
                if (hasChanged || secondaryAction == nullVal) {
                    secondaryAction = new DispatchLambda12(pinnedFlag, rootSession, handler, 2);
                    composer.updateRememberedValue(secondaryAction);
                }
                ActionButton4.renderIconButton(composer, sizeMod2, actionType, colors2, (Function0) secondaryAction, ConfigProviders.secondaryConfig);
                ComposerImpl.endScope(backing, true);
            } else {
                composer.startReplaceGroup(-2014582121);
            }
            if (ComposerHelpers.shouldEndGroup(composer, localState)) {
                ComposerTracing.endTracing(-1317030322);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new ThreadsSectionUpdater(draft, header, callback, handler, counter, mode, 3);
        }
    }

    /**
     * Builds the community picker bottom sheet. runtimeTag carries the change bits for
     * dismissHandler in slot 6 and for selectionHandler in slot 48.
     */
    public static final void CommunityPickerSheet(Composer composer, Function0 dismissHandler, Function1 selectionHandler, int runtimeTag) {
        // fixedState is 1 when callbacksEqual holds for the two handlers and 0 otherwise. It is
        // used only by ButtonContainer.render.
        int fixedState = CollectionUtils4.callbacksEqual(dismissHandler, selectionHandler) ? 1 : 0;
        composer.startRestartGroup(-890069086);
        int retrievedKey = runtimeTag;
        if ((runtimeTag & 6) == 0) {
            retrievedKey |= HashUtils3.changedFunctionBits(composer, dismissHandler);
        }
        if ((runtimeTag & 48) == 0) {
            retrievedKey |= ComposeChangeBits.changedBitForObjectA(composer, selectionHandler);
        }
        Function1 selCapture = selectionHandler;
        if (CollectionUtils4.needsRecompose(composer, retrievedKey, HashUtils3.changedMask(retrievedKey))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1572713155);
            }
            UserSession activeUser = ModelFactories.getUserSession(composer, 0);
            // The factory carries the current user session into view model creation.
            NuxCommunityPickerViewModelFactory modelFactory = new NuxCommunityPickerViewModelFactory();
            modelFactory.session = activeUser;
            StoreOwner storeOwner = ComposeUtils.currentOwner(composer);
            // Without a store owner from the composition the view model has nowhere to live, so
            // this throws at once.
            if (storeOwner == null) {
                throw ImageUrlFactory.missingOwnerError();
            }
            // The model is loaded by class from the owner, using the factory above and the owner's
            // creation extras.
            NuxCommunityPickerViewModel pickerVm = (NuxCommunityPickerViewModel) ViewModelLoader.get(modelFactory, storeOwner, ComposeChangeBits.resolveCreationExtras(storeOwner), null, ObjectHelpers.newClassHolder(NuxCommunityPickerViewModel.class));
            StateHolder31 bindState = StateCollector2.collectState(composer, null, null, pickerVm.stateFlow, 0, 7);
            // batchSize is read from the latest collected state on every recomposition and passed
            // to the sheet content.
            int batchSize = ((CommunityPickerState) bindState.getValue()).items.size();
            Object destFactory = composer.rememberedValue();
            Object nullSlot = EmptyMarker19.EMPTY;
            // The banner queue, coroutine scope, loading flag (starting false), error state
            // (starting null) and sheet state are all remembered, so the sheet content sees the
            // same instances across recompositions.
            BannerQueue bannerQueue = (BannerQueue) ComposeUtils3.rememberOrCreate(composer, destFactory, nullSlot);
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, nullSlot);
            MutableState isLoading = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, nullSlot, false);
            MutableState createError = (MutableState) ComposeChangeBits.rememberMutableState(composer, nullSlot, null);
            ModalBottomSheetState sheetState = SessionProvider5.rememberSheetState(composer);
            Object cachedConfig = composer.rememberedValue();
            // The particle configuration is built only on first composition and stored in the slot
            // table, so later passes reuse it.
            if (cachedConfig == nullSlot) {
                long loStart = ImageUrlFactory.packedFloat(-200.0F);
                long loEnd = ImageUrlFactory.packedFloat(-400.0F);
                long loPair = loEnd & 4294967295L;
                long hiPair = ImageUrlFactory.packedFloat(200.0F);
                // Each velocity long packs two 32-bit values by placing one value's low 32 bits in
                // the upper half. minVelocity holds -200 over -400, and maxVelocity holds 200 over
                // -200.
                long outStart = loStart << 32 | loPair;
                long outEnd = loStart & 4294967295L | hiPair << 32;
                FloatRange2 velocityRng = SharedHelpers.createFloatPair(300.0F, 500.0F);
                FloatRange2 lifeRng = SharedHelpers.createFloatPair(0.3F, 0.6F);
                FloatRange2 scaleRng = SharedHelpers.createFloatPair(0.3F, 0.6F);
                FloatRange2 opacityRng = SharedHelpers.createFloatPair(0.9F, 1.0F);
                FloatRange2 delayRng = SharedHelpers.createFloatPair(0.0F, 0.3F);
                FloatRange2 spreadRng = SharedHelpers.createFloatPair(3.0F, 5.0F);
                // The angle range from -pi to pi covers a full circle of emission directions.
                FloatRange2 angleRng = SharedHelpers.createFloatPair(-3.1415927F, 3.1415927F);
                FloatRange2 offsetRng = new FloatRange2(0.0F, 0.0F);
                ParticleConfigurator cfg = new ParticleConfigurator(0);
                cachedConfig = cfg;
                cfg.minVelocity = outStart;
                cfg.maxVelocity = outEnd;
                cfg.velocityRange = velocityRng;
                cfg.lifetimeRange = lifeRng;
                cfg.scaleRange = scaleRng;
                cfg.opacityRange = opacityRng;
                cfg.delayRange = delayRng;
                cfg.angleRange = angleRng;
                cfg.offsetRange = offsetRng;
                cfg.spreadRange = spreadRng;
                // The volatile store comes after all field assignments, so under the Java memory
                // model they are ordered before the object is recorded.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(cachedConfig);
            }
            ParticleConfigurator particleCfg = (ParticleConfigurator) cachedConfig;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-300303620);
            }
            Object persistedState = composer.rememberedValue();
            // The effect state is created once, bound to the cached configuration, and starts with
            // empty emitter and particle collections, a frame count of 0 and no last frame.
            if (persistedState == nullSlot) {
                ArgumentChecks.check(particleCfg, 0);
                AnimatedParticleEffectState stateSlot = new AnimatedParticleEffectState();
                persistedState = stateSlot;
                stateSlot.config = particleCfg;
                stateSlot.emitters = CollectionUtils4.createActiveSet();
                stateSlot.particles = new SnapshotStateList();
                stateSlot.frameCount = new ParcelableSnapshotMutableIntState(0);
                stateSlot.lastFrame = CollectionUtils4.createStateHolder(null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(persistedState);
            }
            AnimatedParticleEffectState particleState = (AnimatedParticleEffectState) persistedState;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2051704686);
            }
            boolean clearCache = composer.changed(activeUser);
            // The dismiss-side action is rebuilt when dismissHandler's change bits or the user
            // session change, or when no value exists yet.
            boolean requestBatch = ComposeChangeBits.isChangedBitsEqualA(retrievedKey) | clearCache;
            Object batchAction = composer.rememberedValue();
            Function0 dangerAction = (Function0) (requestBatch || batchAction == nullSlot ? ActionTask2.create(composer, dismissHandler, activeUser, 0) : batchAction);
            ButtonContainer.render(composer, dangerAction, 0, fixedState, false);
            Modifier3 wrapperMod = Modifier3.Companion;
            Modifier3 resolvedMod = ComposeStateValue.resolveModifier(composer, wrapperMod);
            // The modifier's callback is rebuilt only when the user session changes.
            boolean dismissRequest = composer.changed(activeUser);
            Object lateSelection = composer.rememberedValue();
            if (dismissRequest || lateSelection == nullSlot) {
                lateSelection = new DismissAction4(activeUser, 0);
                composer.updateRememberedValue(lateSelection);
            }
            Modifier3 dismissMod = ImageUrlFactory.applyCallback(resolvedMod, lateSelection);
            // All remembered states, the view model, the session, both handlers and batchSize go
            // to the sheet content lambda.
            CommunityPickerSheetContent sheetBlock = new CommunityPickerSheetContent(isLoading, createError, bindState, bannerQueue, pickerVm, activeUser, particleState, sheetState, dismissHandler, selCapture, coroutineScope, batchSize);
            int sheetContentKey = 494288992;
            // A fixed key lets the composable lambda keep its identity across recompositions.
            RenderImpl.render(composer, dismissMod, ComposableLambdaFactory.composableLambda(composer, sheetBlock, sheetContentKey));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1297359944);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeHandle = composer.endRestartGroup();
        if (scopeHandle != null) {
            // The restarter re-invokes this function with both handlers and the original
            // runtimeTag.
            scopeHandle.block = new ComposeLambda20(dismissHandler, selCapture, runtimeTag, 21);
        }
    }
}
