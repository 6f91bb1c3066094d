/*
 * Composable UI for a topic-preferences screen, plus a few helpers. The main composable turns
 * omitted optional callbacks into remembered adapters and remembers sheet, drag-and-drop and
 * particle-effect state. It then lays out a header, a "see more" and a "see less" section that
 * share the drag state, an optional suggestions section, a floating chip and overlay for the item
 * being dragged, and a particle view. Keyed effects open the review sheet, keep it in sync, open
 * the edit sheet and emit particles when a topic is created. After that the main, review and
 * optional edit bottom sheets are shown. Smaller helpers supply a haptic tick loop, a string key
 * per topic item, a round delete button and a mapping from a section action to a callback.
 */
package com.dalnera.youralgo.ui;

import X.Alignments;
import X.AnimatableFactory;
import X.AnimatedFloat;
import X.AnimatedProgress;
import X.Arrangements;
import X.BackDispatcherOwner;
import X.BackLocals;
import X.BackdropStyle;
import X.Backgrounds;
import X.BooleanConverters;
import X.BooleanHelper;
import X.BoundsCallback;
import X.BoundsRect;
import X.BoxPolicies;
import X.BoxScopeImpl;
import X.CallbackAdapter;
import X.ChangeChecks;
import X.CircleShapes;
import X.Clips;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.ColumnPolicies;
import X.ColumnScopeImpl;
import X.ComposableBlock;
import X.ComposerHandle;
import X.ComposerState;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CreatedTopic;
import X.DelayHelper;
import X.DeleteButtonRestarter;
import X.DismissCallback;
import X.EditRequest;
import X.EditSheetContent;
import X.EditSheetTask;
import X.EffectHelpers;
import X.EmitEffectTask;
import X.EmptyItems;
import X.EmptyModifier;
import X.EmptySentinel;
import X.EnterSpec;
import X.ErrorResultFactory;
import X.ExistingTopic;
import X.FillModifier;
import X.FlagChecks;
import X.Function2;
import X.GraphicsLayers;
import X.HapticContinuation;
import X.HapticPerformer;
import X.HeaderInfo;
import X.HorizontalAlign;
import X.IconPainter;
import X.IconViews;
import X.IdleMarker;
import X.InterestLevel;
import X.IteratorHelpers;
import X.KeyedEffects;
import X.LambdaFactory;
import X.LayoutHelpers;
import X.LayoutModifier;
import X.Lerp;
import X.LoadState;
import X.LoadedResult;
import X.LoadingResult;
import X.LocalKey;
import X.LocalReader;
import X.LocalValueMap;
import X.Locals;
import X.LookupHelper;
import X.MainSheetContent;
import X.MobileConfigProvider;
import X.ModifierMaterializer;
import X.NodeCreation;
import X.NodeKeys;
import X.NodeMeasurePolicy;
import X.NodeSetters;
import X.NodeUpdates;
import X.OffsetMath;
import X.OffsetModifiers;
import X.OffsetProvider;
import X.OverlayContent;
import X.PackedSize;
import X.PaddingModifiers;
import X.PainterResources;
import X.PairCallback;
import X.ParticleEffectView;
import X.PendingQueue;
import X.PendingTopic;
import X.PositionModifiers;
import X.Preconditions;
import X.PreferenceAction;
import X.PreferenceSection;
import X.PrefsHelper;
import X.QueueHandler;
import X.RectangleShapes;
import X.RememberHelpers;
import X.RestartScope;
import X.ResultUnwrapper;
import X.ReviewSheetContent;
import X.ReviewStages;
import X.SaveableStates;
import X.ScaleAlphaBlock;
import X.ScreenContentRestarter;
import X.ScreenDensity;
import X.ScreenHeader;
import X.ScreenState;
import X.ScrollModifiers;
import X.SeeLessSectionContent;
import X.SeeMoreSectionContent;
import X.ShadowModifiers;
import X.SheetExpandTask;
import X.SheetLayouts;
import X.SheetLocals;
import X.SheetStates;
import X.SheetSyncTask;
import X.SheetTheme;
import X.SheetValue;
import X.SizeModifiers;
import X.SlideOffsets;
import X.SlideTransitions;
import X.StateCollector;
import X.StateFactories;
import X.StickerUtils;
import X.StringResources;
import X.StringTable;
import X.StyleSpec;
import X.SuggestedTopic;
import X.SuggestionsContent;
import X.TextComponents;
import X.ThemeAccess;
import X.ThrowHelper;
import X.TopicActionHandler;
import X.TopicChip;
import X.TopicItem;
import X.TopicSource;
import X.TopicsData;
import X.TraceSections;
import X.UnexpectedResultException;
import X.UpdatedStates;
import X.ValueRange;
import X.VerticalArrangement;
import X.VisibilityAnimations;
import X.YourAlgoEligibility;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;
import com.dalnera.compose.ui.emitter.ParticleConfigurator;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All members are static, and the class is abstract so it cannot be instantiated directly.
 */
public abstract class YourAlgoPreferencesScreenContentKt {
    // Performs 20 haptic ticks, 40 ms apart.
    public static final Object emitParticles(HapticPerformer haptics, Continuation continuation) {
        HapticContinuation frame;
        int label;
        // The caller's frame is reused only when it is a HapticContinuation with typeTag 1 and the
        // sign bit of label set, which marks re-entry. Subtracting Integer.MIN_VALUE clears that
        // bit and restores the real label. In every other case a new frame wraps the caller's
        // continuation.
        if (continuation instanceof HapticContinuation && (frame = (HapticContinuation) continuation).typeTag == 1
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new HapticContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        int index;
        int count;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 are valid, and any other label is rejected with the
                // exception from illegalResume.
                throw CollectionHelpers.illegalResume();
            }
            index = frame.index;
            count = frame.count;
            haptics = (HapticPerformer) frame.savedHaptics;
            ResultUnwrapper.throwOnFailure(result);
            // On resume, the tick before the delay has already run, so the index is advanced. For
            // example, a frame saved at index 18 resumes as 19 and ticks once more. Index 19 never
            // delays, so it never resumes here.
            if (++index >= count) {
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper.throwOnFailure(result);
            index = 0;
            count = 20;
        }
        do {
            haptics.perform(9);
            // The last tick (index 19) skips the delay, so 20 ticks cover 19 gaps, about 760 ms in
            // all.
            if (index < 19) {
                frame.savedHaptics = haptics;
                frame.count = count;
                frame.index = index;
                frame.label = 1;
                if (DelayHelper.delay(frame, 40L) == suspended) {
                    return suspended;
                }
            }
        } while (++index < count);
        return Unit.INSTANCE;
    }

    /**
     * Builds a string key from the item's subtype. Created items give "created:" plus createdId.
     * Existing items give a prefix from the string table plus the name. Suggested items start with
     * "suggested:" and the name, then ":" and the source name. Pending items combine "pending:"
     * and the interest level, then ":" and the name. Any other subtype throws
     * UnexpectedResultException.
     */
    public static final String describeItemState(TopicItem item) {
        String value;
        String prefix;
        StringBuilder builder;
        if (item instanceof CreatedTopic) {
            value = ((CreatedTopic) item).createdId;
            prefix = "created:";
        } else {
            if (!(item instanceof ExistingTopic)) {
                if (item instanceof SuggestedTopic) {
                    String name = item.name;
                    TopicSource source = item.source;
                    // A missing source or source name becomes an empty string, so the key then
                    // ends with the ":" separator.
                    if (source == null || (value = source.name) == null) {
                        value = "";
                    }
                    builder = CollectionHelpers.builderOf("suggested:", name);
                } else {
                    if (!(item instanceof PendingTopic)) {
                        throw new UnexpectedResultException(0);
                    }
                    InterestLevel interest = item.interest;
                    value = item.name;
                    builder = CollectionHelpers.builderOfValue(interest, "pending:");
                }
                builder.append(":");
                return CollectionHelpers.appendTo(value, builder);
            }
            value = item.name;
            prefix = StringTable.get(1729);
        }
        // Only the created and existing branches reach this point, each with a plain prefix and no
        // separator.
        builder = new StringBuilder(prefix);
        return CollectionHelpers.appendTo(value, builder);
    }

    /**
     * Draws a circular delete button. Its background is the accent color when selected and the
     * surface color otherwise. changed carries the caller's per-parameter change flags: slot 0 is
     * selected and slot 1 is the modifier. Bit 2 of defaults means the modifier was omitted.
     */
    public static final void YourAlgoDeleteButton(ComposerHandle composer, LayoutModifier modifier, int changed,
            int defaults, boolean selected) {
        LayoutModifier resolvedModifier = modifier;
        composer.startRestartGroup(565258210);
        int dirty;
        // A zero slot means the caller did not know whether the value changed, so the composer
        // compares it with the stored value. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = BooleanHelper.changedBooleanSlot0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted modifier is given the static slot bits 0x30, so it never forces
            // recomposition by itself.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= StickerUtils.changedSlot1(composer, modifier);
        }
        // Under the Compose changed-flag convention, dirty & 0x13 equal to 18 means both slots are
        // unchanged and the force bit is clear, so the body is skipped. If either slot reports a
        // change, the masked value differs from 18 and the body runs.
        if (composer.shouldExecute(dirty & 1, CollectionHelpers.intsDiffer(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                // The default is applied only when the body runs. The restart block below receives
                // this resolved modifier.
                resolvedModifier = LayoutModifier.EMPTY;
            }
            if (TraceSections.isEnabled()) {
                TraceSections.begin(-1831811937);
            }
            long surfaceColor = ThemeAccess.colors(composer).surfaceColor;
            long accentColor = ThemeAccess.colors(composer).accentColor;
            // Size and clip are applied before the background, so the fill is cut to the circle
            // shape.
            LayoutModifier clipped = Clips.clip(SizeModifiers.buttonSize(resolvedModifier), CircleShapes.CIRCLE);
            long backgroundColor = selected ? accentColor : surfaceColor;
            LayoutModifier boxModifier = Backgrounds.background(clipped, RectangleShapes.RECTANGLE, backgroundColor);
            NodeMeasurePolicy policy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = NodeKeys.currentHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalValueMap localMap = ComposerState.localMap(composerState);
            LayoutModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node cannot be created without an applier, so composition stops here with an
            // exception.
            if (composerState.applier == null) {
                NodeKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            // Sets the measure policy, the composition locals, the materialized modifier and the
            // key hash on the new node, in that order.
            NodeUpdates.updateAll(composer, policy, localMap, materialized, keyHash);
            IconPainter painter = PainterResources.painter(composer, R.drawable.instagram_delete_outline_24, 0, false);
            String description = StringResources.string(composer, 2131957829);
            // The icon tint is the opposite of the background color.
            IconViews.icon(composer, SizeModifiers.iconSize(LayoutModifier.EMPTY), painter, description,
                    !selected ? accentColor : surfaceColor);
            if (CollectionUtils.endNodeAndCheckTracing(composerState)) {
                TraceSections.end(-514781896);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When Compose asks for this scope again, the stored block calls the button again with
            // the resolved modifier and the original flags.
            scope.block = new DeleteButtonRestarter(resolvedModifier, changed, defaults, 32, selected);
        }
    }

    /**
     * The root composable of the screen. changed, changed1 and changed2 each carry ten three-bit
     * parameter slots. Bits in defaults mark omitted optional parameters, which are resolved below
     * before they are used. If all three masks report every parameter unchanged, the whole body is
     * skipped. Otherwise the layout is rebuilt, and each remembered task or callback is recreated
     * only when its inputs changed.
     */
    public static final void YourAlgoPreferencesScreenContent(ComposerHandle composer, ScreenState screenState,
            EditRequest editRequest, CreatedTopic createdTopic, String title, Function0 onEffectShown,
            Function0 onHeaderAction, Function0 onItemOpen, Function0 onSeeMoreHeaderAction, Function0 onEditDismiss,
            Function1 onTopicChanged, Function1 onEditConfirm, Function1 onTopicDelete, Function1 onTopicUndo,
            Function1 onHeaderLink, Function1 onItemDetails, Function1 onSuggestionClick, Function1 onItemMenu,
            Function1 onSheetAction, Function1 onInterestedAdded, Function1 onUninterestedAdded,
            Function1 onInterestedRemoved, Function1 onUninterestedRemoved, Function1 onItemShare,
            Function1 onSheetVisible, Function1 onEditChange, Function2 onSheetItemAction,
            Function2 onInterestChanged, Function2 onItemReorder, int changed, int changed1, int changed2,
            int defaults, boolean embedded, boolean showBack) {
        EditRequest resolvedEditRequest = editRequest;
        Function1 resolvedOnItemMenu = onItemMenu;
        Function0 resolvedOnItemOpen = onItemOpen;
        Function1 resolvedOnInterestedAdded = onInterestedAdded;
        Function1 resolvedOnUninterestedAdded = onUninterestedAdded;
        Function1 resolvedOnInterestedRemoved = onInterestedRemoved;
        Function1 resolvedOnUninterestedRemoved = onUninterestedRemoved;
        Function2 resolvedOnItemReorder = onItemReorder;
        Function1 resolvedOnItemShare = onItemShare;
        Function1 resolvedOnSheetVisible = onSheetVisible;
        Function1 resolvedOnEditChange = onEditChange;
        Function0 resolvedOnEditDismiss = onEditDismiss;
        // The required callbacks are checked before any composer group is opened.
        Preconditions.checkNotNullParam(onSheetItemAction, 4);
        Preconditions.checkNotNullParam5(onTopicChanged);
        Preconditions.checkNotNullParam(onEditConfirm, 6);
        Preconditions.checkNotNullParam7(onInterestChanged);
        Preconditions.checkNotNullParam(onTopicDelete, 8);
        Preconditions.checkNotNullParam(onTopicUndo, 9);
        Preconditions.checkNotNullParam10(onHeaderLink);
        Preconditions.checkNotNullParam11(onItemDetails);
        Function0 headerAction = onHeaderAction;
        Preconditions.checkNotNullParam12(onHeaderAction);
        PrefsHelper.checkNotNullParams(13, onSuggestionClick, onSeeMoreHeaderAction, onSheetAction);
        composer.startRestartGroup(-1322685550);
        int dirty0;
        // dirty0 slots 0 to 9 hold screenState, title, createdTopic, onEffectShown,
        // onSheetItemAction, onTopicChanged, onEditConfirm, onInterestChanged, onTopicDelete and
        // onTopicUndo. Each slot is filled from the composer's comparison only when the caller
        // left it zero.
        if ((changed & 6) == 0) {
            dirty0 = changed
                    | CollectionHelpers.changedFlag(BooleanHelper.isChanged(composer, screenState, changed) ? 1 : 0);
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= StickerUtils.changedSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= BooleanConverters
                    .changedFlagSlot2(ChangeChecks.isChanged(composer, createdTopic, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= StickerUtils.changedSlot3(composer, onEffectShown);
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= StickerUtils.changedSlot4(composer, onSheetItemAction);
        }
        // 196608 is 0x30000, the static bits for slot 5. editRequest keeps this value when it is
        // omitted.
        int editRequestBits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty0 |= BooleanHelper.changedSlot5(composer, onTopicChanged);
        }
        if ((changed & 0x180000) == 0) {
            dirty0 |= BooleanHelper.changedSlot6(composer, onEditConfirm);
        }
        if ((changed & 0xc00000) == 0) {
            dirty0 |= StickerUtils.changedSlot7(composer, onInterestChanged);
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= BooleanHelper.changedSlot8(composer, onTopicDelete);
        }
        if ((changed & 0x30000000) == 0) {
            dirty0 |= BooleanHelper.changedSlot9(composer, onTopicUndo);
        }
        // dirty1 slots 0 to 9 hold onHeaderLink, onItemDetails, onHeaderAction, onSuggestionClick,
        // onItemMenu, onItemOpen, onSeeMoreHeaderAction, onSheetAction, onInterestedAdded and
        // onUninterestedAdded.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | BooleanHelper.changedSlot0(composer, onHeaderLink);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= BooleanHelper.changedSlot1(composer, onItemDetails);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= StickerUtils.changedSlot2(composer, onHeaderAction);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= StickerUtils.changedSlot3(composer, onSuggestionClick);
        }
        // An omitted parameter gets its slot forced to the static bits, here 0x6000 for slot 4, so
        // it never triggers recomposition. The same pattern repeats for each optional parameter
        // below.
        int itemMenuDefault = defaults & 0x4000;
        if (itemMenuDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= StickerUtils.changedSlot4(composer, onItemMenu);
        }
        int itemOpenDefault = defaults & 0x8000;
        if (itemOpenDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= BooleanHelper.changedSlot5(composer, onItemOpen);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= BooleanHelper.changedSlot6(composer, onSeeMoreHeaderAction);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= StickerUtils.changedSlot7(composer, onSheetAction);
        }
        int interestedAddedDefault = defaults & 0x40000;
        // 100663296 is 0x6000000, the static bits of slot 8. The value is overwritten with the
        // composer's result only when the callback is supplied and the caller left the slot zero.
        int interestedAddedBits = 100663296;
        if (interestedAddedDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                interestedAddedBits = BooleanHelper.changedSlot8(composer, onInterestedAdded);
                dirty1 |= interestedAddedBits;
            }
        } else {
            dirty1 |= interestedAddedBits;
        }
        int uninterestedAddedDefault = defaults & 0x80000;
        int uninterestedAddedBits = 805306368;
        if (uninterestedAddedDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                uninterestedAddedBits = BooleanHelper.changedSlot9(composer, onUninterestedAdded);
                dirty1 |= uninterestedAddedBits;
            }
        } else {
            dirty1 |= uninterestedAddedBits;
        }
        // dirty2 slots 0 to 9 hold onInterestedRemoved, onUninterestedRemoved, onItemReorder,
        // onItemShare, onSheetVisible, editRequest, onEditChange, onEditDismiss, embedded and
        // showBack.
        int interestedRemovedDefault = defaults & 0x100000;
        int dirty2Base;
        if (interestedRemovedDefault != 0) {
            dirty2Base = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2Base = changed2 | BooleanHelper.changedSlot0(composer, onInterestedRemoved);
        } else {
            dirty2Base = changed2;
        }
        int uninterestedRemovedDefault = defaults & 0x200000;
        if (uninterestedRemovedDefault != 0) {
            dirty2Base |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2Base |= BooleanHelper.changedSlot1(composer, onUninterestedRemoved);
        }
        int itemReorderDefault = defaults & 0x400000;
        if (itemReorderDefault != 0) {
            dirty2Base |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2Base |= StickerUtils.changedSlot2(composer, onItemReorder);
        }
        int itemShareDefault = defaults & 0x800000;
        if (itemShareDefault != 0) {
            dirty2Base |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2Base |= StickerUtils.changedSlot3(composer, onItemShare);
        }
        int sheetVisibleDefault = defaults & 0x1000000;
        // Starts with the static bits of slot 4 and keeps them only when onSheetVisible was
        // omitted. Otherwise the base is used and, if needed, compared by the composer.
        int dirty2 = dirty2Base | 0x6000;
        if (sheetVisibleDefault == 0) {
            dirty2 = dirty2Base;
            if ((changed2 & 0x6000) == 0) {
                dirty2 = dirty2Base | StickerUtils.changedSlot4(composer, onSheetVisible);
            }
        }
        int editRequestDefault = defaults & 0x2000000;
        if (editRequestDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                editRequestBits = BooleanHelper.changedInstanceSlot5(composer, editRequest);
                dirty2 |= editRequestBits;
            }
        } else {
            dirty2 |= editRequestBits;
        }
        int editChangeDefault = defaults & 0x4000000;
        int editChangeBits = 1572864;
        if (editChangeDefault == 0) {
            if ((changed2 & 0x180000) == 0) {
                editChangeBits = BooleanHelper.changedSlot6(composer, onEditChange);
                dirty2 |= editChangeBits;
            }
        } else {
            dirty2 |= editChangeBits;
        }
        int editDismissDefault = defaults & 0x8000000;
        int editDismissBits = 12582912;
        if (editDismissDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                editDismissBits = StickerUtils.changedSlot7(composer, onEditDismiss);
                dirty2 |= editDismissBits;
            }
        } else {
            dirty2 |= editDismissBits;
        }
        int embeddedDefault = defaults & 0x10000000;
        int embeddedBits = 100663296;
        if (embeddedDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                embeddedBits = BooleanHelper.changedBooleanSlot8(composer, embedded);
                dirty2 |= embeddedBits;
            }
        } else {
            dirty2 |= embeddedBits;
        }
        int showBackDefault = defaults & 0x20000000;
        int showBackBits = 805306368;
        if (showBackDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                showBackBits = BooleanHelper.changedBooleanSlot9(composer, showBack);
                dirty2 |= showBackBits;
            }
        } else {
            dirty2 |= showBackBits;
        }
        boolean shouldCompose;
        // 0x12492493 selects the low bit of every slot plus the force bit, and 306783378 is
        // 0x12492492, meaning all ten slots are unchanged with no force. The body is skipped only
        // when all three masks match this value. For example, a changed title in dirty0 clears the
        // low bit of slot 1, so dirty0 no longer matches and the body runs.
        if ((dirty0 & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x12492493) != 306783378) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (composer.shouldExecute(dirty0 & 1, shouldCompose)) {
            // Defaults are resolved inside the running body. Each reads the next remembered slot
            // and builds its adapter only when the slot is empty, so later compositions reuse the
            // same instance. These remembered reads are positional, so their order and conditions
            // must stay the same from one composition to the next.
            if (itemMenuDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnItemMenu = (Function1) (remembered == EmptySentinel.EMPTY
                        ? RememberHelpers.rememberCallback(composer, 38) : remembered);
            }
            if (itemOpenDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnItemOpen = (Function0) (remembered == EmptySentinel.EMPTY
                        ? CollectionUtils.rememberAction(composer, 1483) : remembered);
            }
            if (interestedAddedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(40);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnInterestedAdded = (Function1) remembered;
            }
            if (uninterestedAddedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(41);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnUninterestedAdded = (Function1) remembered;
            }
            if (interestedRemovedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(42);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnInterestedRemoved = (Function1) remembered;
            }
            if (uninterestedRemovedDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(43);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnUninterestedRemoved = (Function1) remembered;
            }
            if (itemReorderDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnItemReorder = (Function2) (remembered == EmptySentinel.EMPTY
                        ? CollectionUtils.rememberPairAction(composer, 429) : remembered);
            }
            if (itemShareDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(44);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnItemShare = (Function1) remembered;
            }
            if (sheetVisibleDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(45);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnSheetVisible = (Function1) remembered;
            }
            if (editRequestDefault != 0) {
                // An omitted edit request is null, and the edit sheet at the end is then not
                // shown.
                resolvedEditRequest = null;
            }
            if (editChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptySentinel.EMPTY) {
                    CallbackAdapter adapter;
                    remembered = adapter = new CallbackAdapter(39);
                    composer.updateRememberedValue(adapter);
                }
                resolvedOnEditChange = (Function1) remembered;
            }
            if (editDismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnEditDismiss = (Function0) (remembered == EmptySentinel.EMPTY
                        ? ErrorResultFactory.rememberAction(composer, 1482) : remembered);
            }
            if (embeddedDefault != 0) {
                embedded = false;
            }
            if (showBackDefault != 0) {
                showBack = false;
            }
            if (TraceSections.isEnabled()) {
                TraceSections.begin(-144450134);
            }
            EmptyModifier emptyModifier = LayoutModifier.EMPTY;
            // The content column below uses this scroll state, which takes the remaining height of
            // the screen.
            LayoutModifier scrollModifier = ScrollModifiers
                    .verticalScroll(ScrollModifiers.rememberScroll(composer, 0, 1), emptyModifier, true);
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptySentinel.EMPTY;
            CoroutineScope scope = (CoroutineScope) StickerUtils.rememberScope(composer, rememberedScope, empty);
            // The review sheet starts hidden unless the auto-expand check below switches this
            // value to Expanded before the sheet state is remembered.
            SheetValue initialReviewValue = SheetValue.Hidden;
            ModalBottomSheetState mainSheetState = SheetStates.rememberHidden(composer);
            Object selectedTopicValue = composer.rememberedValue();
            MutableState selectedTopic = (MutableState) (selectedTopicValue == empty
                    ? CollectionUtils.rememberState(composer, null) : selectedTopicValue);
            Object selectedInterestValue = composer.rememberedValue();
            MutableState selectedInterest = (MutableState) (selectedInterestValue == empty
                    ? BooleanHelper.rememberState(composer, InterestLevel.INTERESTED) : selectedInterestValue);
            Object[] saveKeys = new Object[0];
            Object savedInitializer = composer.rememberedValue();
            // Remembered through the saveable-state helper with no keys. Both sections and the
            // main sheet content read it.
            MutableState savedSheetState = (MutableState) SaveableStates.rememberSaveable(composer,
                    (Function0) (savedInitializer == empty ? ErrorResultFactory.rememberInitializer(composer, 164)
                            : savedInitializer),
                    saveKeys, 48);
            AnimatedFloat seeMoreAnchor = (AnimatedFloat) IteratorHelpers.rememberFloat(composer, empty, 0);
            AnimatedFloat seeLessAnchor = (AnimatedFloat) BooleanHelper.rememberFloat(composer,
                    composer.rememberedValue(), empty, 0);
            // The callback holds both section anchors and is handed to the main sheet and the edit
            // sheet content.
            Object scrollReset = composer.rememberedValue();
            if (scrollReset == empty) {
                PairCallback callback;
                scrollReset = callback = new PairCallback(27, seeMoreAnchor, seeLessAnchor);
                composer.updateRememberedValue(callback);
            }
            // One queue per screen. The enqueue handler below adds to it, and the emit task drains
            // it along with the effect state.
            Object emitQueue = composer.rememberedValue();
            if (emitQueue == empty) {
                emitQueue = new PendingQueue<>();
                composer.updateRememberedValue(emitQueue);
            }
            LocalKey feedbackKey = Locals.FEEDBACK;
            ComposerState composerState = (ComposerState) composer;
            Object feedback = LocalReader.read(feedbackKey, composerState);
            if (TraceSections.isEnabled()) {
                TraceSections.begin(-322608885);
            }
            ScreenDensity density = BooleanConverters.density(composer);
            Configuration configuration = BooleanConverters.configuration(composer);
            int screenWidthDp = configuration.screenWidthDp;
            boolean densityChanged = composer.changed(density);
            boolean configurationChanged = composer.changedInt(screenWidthDp) | densityChanged;
            Object rememberedConfigurator = composer.rememberedValue();
            // The configurator is rebuilt when the density or the screen width in dp changes, so
            // the emitter width follows rotation and resizing.
            if (configurationChanged || rememberedConfigurator == empty) {
                // The emitter line spans at least 570 px, or 82% of the screen width.
                float max = Math.max(density.toPx(configuration.screenWidthDp) * 0.82F, 570.0F);
                // Each point packs x into the high 32 bits and y into the low 32 bits of a long.
                // The emitter runs from (-max, -95) to (max, -465). For example, a 400 dp width at
                // density 2 gives 800 px × 0.82 = 656, which is above 570, so x spans -656 to 656.
                long emitterStart = (long) Float.floatToRawIntBits(-max) << 32
                        | Float.floatToRawIntBits(-95.0F) & 0xffffffffL;
                long emitterEnd = (long) Float.floatToRawIntBits(max) << 32
                        | Float.floatToRawIntBits(-465.0F) & 0xffffffffL;
                ValueRange launchVelocity = new ValueRange(-880.0F, -600.0F);
                ValueRange lifetime = new ValueRange(2.8F, 4.4F);
                ValueRange spawnDelay = new ValueRange(0.1F, 0.3F);
                ValueRange startScale = new ValueRange(0.8F, 1.0F);
                ValueRange endScale = new ValueRange(1.0F, 1.0F);
                ValueRange alphaRange = new ValueRange(0.75F, 1.0F);
                // The rotation range is ±π/5 radians, or ±36°, and spin is fixed at zero.
                ValueRange rotation = new ValueRange(-0.62831855F, 0.62831855F);
                ValueRange spin = new ValueRange(0.0F, 0.0F);
                ParticleConfigurator newConfigurator = new ParticleConfigurator(0);
                rememberedConfigurator = newConfigurator;
                newConfigurator.emitterStart = emitterStart;
                newConfigurator.emitterEnd = emitterEnd;
                newConfigurator.launchVelocity = launchVelocity;
                newConfigurator.spawnDelay = spawnDelay;
                newConfigurator.startScale = startScale;
                newConfigurator.endScale = endScale;
                newConfigurator.alphaRange = alphaRange;
                newConfigurator.rotation = rotation;
                newConfigurator.spin = spin;
                newConfigurator.lifetime = lifetime;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(rememberedConfigurator);
            }
            ParticleConfigurator configurator = (ParticleConfigurator) rememberedConfigurator;
            if (TraceSections.isEnabled()) {
                TraceSections.end(-99125961);
            }
            if (TraceSections.isEnabled()) {
                TraceSections.begin(-300303620);
            }
            boolean configuratorChanged = composer.changed(configurator);
            Object rememberedEffect = composer.rememberedValue();
            // A new configurator instance creates a new effect state with a fresh particle map,
            // list, frame count and idle status. Particles held by the old state are then no
            // longer drawn from here.
            if (configuratorChanged || rememberedEffect == empty) {
                Preconditions.checkNotNullParam(configurator, 0);
                AnimatedParticleEffectState newEffectState = new AnimatedParticleEffectState();
                rememberedEffect = newEffectState;
                newEffectState.configurator = configurator;
                newEffectState.particleMap = new LinkedHashMap<>();
                newEffectState.particles = new SnapshotStateList<>();
                newEffectState.frameCount = new ParcelableSnapshotMutableIntState(0);
                IdleMarker idle = IdleMarker.INSTANCE;
                newEffectState.status = new ParcelableSnapshotMutableState(idle, null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(rememberedEffect);
            }
            AnimatedParticleEffectState effectState = (AnimatedParticleEffectState) rememberedEffect;
            if (TraceSections.isEnabled()) {
                TraceSections.end(-2051704686);
            }
            Object rememberedEnqueue = composer.rememberedValue();
            if (rememberedEnqueue == empty) {
                QueueHandler handler;
                // The handler wraps the shared emit queue and is passed to both sections as
                // enqueue.
                rememberedEnqueue = handler = new QueueHandler(emitQueue, 110);
                composer.updateRememberedValue(handler);
            }
            Function2 enqueue = (Function2) rememberedEnqueue;
            // The running emit task reads the current onEffectShown through this state without
            // being recreated when only the callback changes.
            MutableState currentOnEffectShown = UpdatedStates.rememberUpdated(composer, onEffectShown);
            ModalBottomSheetState editSheetState = SheetStates.rememberHidden(composer);
            boolean editKeyChanged = composer.changed(resolvedEditRequest != null ? resolvedEditRequest.key : null);
            Object editBackdrop = composer.rememberedValue();
            // The backdrop style goes back to SCRIM whenever the edit request's key changes, which
            // includes the request becoming null.
            if (editKeyChanged || editBackdrop == empty) {
                editBackdrop = CollectionUtils.rememberState(composer, BackdropStyle.SCRIM);
            }
            // Keeps the editRequest slot of dirty2 so that the edit task and the dismiss callback
            // below can react when it changes.
            int editRequestChangedBits = dirty2 & 0x70000;
            boolean editTaskChanged = FlagChecks.slot5Changed(editRequestChangedBits)
                    | composer.changedInstance(editSheetState);
            Object editTask = composer.rememberedValue();
            if (editTaskChanged || editTask == empty) {
                editTask = new EditSheetTask(editSheetState, resolvedEditRequest, null, 59);
                composer.updateRememberedValue(editTask);
            }
            // The edit-sheet task is launched keyed on the edit request, so a new request restarts
            // it.
            EffectHelpers.launch(composer, editTask, resolvedEditRequest);
            UserSession session = BooleanConverters.userSession(composer);
            YourAlgoEligibility eligibility = YourAlgoEligibility.INSTANCE;
            // A per-session config flag. It reaches the two sections as featureEnabled and affects
            // nothing else here.
            boolean featureEnabled = ((MobileConfigUnsafeContext) CollectionHelpers.mobileConfig(session, false))
                    .Arc(36324101792811329L);
            // This group of remembered states describes a single drag: the item being moved, its
            // start and current offsets, the bounds of each section and of the drop target, the
            // source and target sections, the container size, and the drop and return animations.
            // The sections, the overlay and the floating chip below all share these states.
            Object draggedItemValue = composer.rememberedValue();
            MutableState draggedItem = (MutableState) (draggedItemValue == empty
                    ? CollectionUtils.rememberState(composer, null) : draggedItemValue);
            Object dragStartValue = composer.rememberedValue();
            MutableState dragStartOffset = (MutableState) (dragStartValue == empty
                    ? BooleanHelper.rememberState(composer, BooleanConverters.zeroOffset()) : dragStartValue);
            Object dragOffsetValue = composer.rememberedValue();
            MutableState dragOffset = (MutableState) (dragOffsetValue == empty
                    ? BooleanHelper.rememberState(composer, BooleanConverters.zeroOffset()) : dragOffsetValue);
            Object seeMoreBoundsValue = composer.rememberedValue();
            MutableState seeMoreBounds = (MutableState) (seeMoreBoundsValue == empty
                    ? BooleanHelper.rememberState(composer, BoundsRect.ZERO) : seeMoreBoundsValue);
            Object seeLessBoundsValue = composer.rememberedValue();
            MutableState seeLessBounds = (MutableState) (seeLessBoundsValue == empty
                    ? BooleanHelper.rememberState(composer, BoundsRect.ZERO) : seeLessBoundsValue);
            Object targetBoundsValue = composer.rememberedValue();
            MutableState targetBounds = (MutableState) (targetBoundsValue == empty
                    ? BooleanHelper.rememberState(composer, BoundsRect.ZERO) : targetBoundsValue);
            Object dragSourceValue = composer.rememberedValue();
            MutableState dragSource = (MutableState) (dragSourceValue == empty
                    ? CollectionUtils.rememberState(composer, null) : dragSourceValue);
            MutableState dropTarget = (MutableState) StateFactories.rememberState(composer,
                    composer.rememberedValue(), empty, null);
            Object containerSizeValue = composer.rememberedValue();
            MutableState containerSize = (MutableState) (containerSizeValue == empty
                    ? BooleanHelper.rememberState(composer, new PackedSize(0L)) : containerSizeValue);
            Object isDroppingValue = composer.rememberedValue();
            MutableState isDropping = (MutableState) (isDroppingValue == empty
                    ? BooleanHelper.rememberState(composer, Boolean.valueOf(false)) : isDroppingValue);
            Object dropStartValue = composer.rememberedValue();
            MutableState dropStartOffset = (MutableState) (dropStartValue == empty
                    ? BooleanHelper.rememberState(composer, BooleanConverters.zeroOffset()) : dropStartValue);
            AnimatedProgress dropProgress = (AnimatedProgress) BooleanHelper.rememberProgress(composer,
                    composer.rememberedValue(), empty);
            MutableState isReturning = (MutableState) IteratorHelpers.rememberBoolean(composer, empty, false);
            Object returnOffsetValue = composer.rememberedValue();
            MutableState returnOffset = (MutableState) (returnOffsetValue == empty
                    ? BooleanHelper.rememberState(composer, BooleanConverters.zeroOffset()) : returnOffsetValue);
            Object returnProgressValue = composer.rememberedValue();
            if (returnProgressValue == empty) {
                returnProgressValue = AnimatableFactory.create();
                composer.updateRememberedValue(returnProgressValue);
            }
            AnimatedProgress returnProgress = (AnimatedProgress) returnProgressValue;
            LoadState topicsState = screenState.topics;
            boolean topicsLoading = topicsState instanceof LoadingResult;
            TopicsData topicsData;
            // Anything other than a loaded, non-null value, loading included, is shown as empty
            // lists with every flag false. topicsLoading still tells the sections when the data is
            // loading.
            if (!(topicsState instanceof LoadedResult)
                    || (topicsData = (TopicsData) ((LoadedResult) topicsState).value) == null) {
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                topicsData = new TopicsData(emptyItems, emptyItems, emptyItems, false, false, false);
            }
            LoadState headerState;
            boolean headerLoading = (headerState = screenState.header) instanceof LoadingResult;
            boolean reviewEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.config(session, false))
                    .Arc(36324101791828281L);
            List pendingItems = topicsData.items;
            boolean autoExpand;
            // The review sheet opens by itself only when its config flag is on, there are pending
            // items, and the data is not marked dismissed.
            if (reviewEnabled && !pendingItems.isEmpty() && !topicsData.dismissed) {
                autoExpand = true;
                initialReviewValue = SheetValue.Expanded;
            } else {
                autoExpand = false;
            }
            Function0 noAction = null;
            ModalBottomSheetState reviewSheetState = SheetStates.remember(null, composer, initialReviewValue, null,
                    null, 0, 14);
            Object reviewStage = composer.rememberedValue();
            if (reviewStage == empty) {
                reviewStage = BooleanHelper.rememberState(composer, ReviewStages.INITIAL);
            }
            Boolean autoExpandKey = autoExpand;
            // The expand task is rebuilt when the sheet state or autoExpand changes, and it is
            // launched keyed on autoExpand.
            boolean expandChanged = RememberHelpers.changedWithFlag(composer, reviewSheetState, autoExpand);
            Object expandTask = composer.rememberedValue();
            if (expandChanged || expandTask == empty) {
                expandTask = new SheetExpandTask(reviewSheetState, null, 14, autoExpand);
                composer.updateRememberedValue(expandTask);
            }
            EffectHelpers.launch(composer, expandTask, autoExpandKey);
            // The sync task is rebuilt when the sheet state, autoExpand, the pending-list instance
            // or the onSheetVisible slot (slot 4 of dirty2) changes.
            boolean syncChanged = RememberHelpers.changedInstanceWithFlag(composer, reviewSheetState, autoExpand)
                    | composer.changedInstance(pendingItems) | IteratorHelpers.slot4Changed(dirty2);
            Object syncTask = composer.rememberedValue();
            if (syncChanged || syncTask == empty) {
                syncTask = new SheetSyncTask(resolvedOnSheetVisible, reviewStage, pendingItems, reviewSheetState, null,
                        5, autoExpand);
                composer.updateRememberedValue(syncTask);
            }
            EffectHelpers.launch(composer, syncTask, reviewSheetState);
            // Each term checks the slot of a callback that the handler captures for the
            // "different" value. The dirty0 terms cover onTopicUndo, onTopicDelete,
            // onInterestChanged and onTopicChanged. The dirty1 terms cover onInterestedAdded and
            // onUninterestedAdded. The dirty2 terms cover onInterestedRemoved (equal to 4) and
            // onUninterestedRemoved (equal to 32).
            boolean handlerChanged = CollectionUtils.bitsChanged(dirty0, 1879048192, 536870912)
                    | CollectionUtils.bitsChanged(dirty0, 234881024, 67108864)
                    | CollectionUtils.bitsChanged(dirty0, 29360128, 8388608) | LayoutHelpers.changedAt5(dirty0)
                    | CollectionUtils.bitsChanged(dirty1, 234881024, 67108864)
                    | CollectionUtils.bitsChanged(dirty1, 1879048192, 536870912)
                    | CollectionUtils.slot0Equals(dirty2, 4) | CollectionHelpers.intsEqual(dirty2 & 0x70, 32);
            Object actionHandler = composer.rememberedValue();
            if (handlerChanged || actionHandler == empty) {
                // A single function holds the selected-topic state and every interest callback.
                // Both sections receive it as onTopicAction.
                actionHandler = new TopicActionHandler(6, selectedTopic, resolvedOnUninterestedRemoved,
                        resolvedOnInterestedAdded, onTopicDelete, onInterestChanged, onTopicChanged, onTopicUndo,
                        resolvedOnUninterestedAdded, resolvedOnInterestedRemoved);
                composer.updateRememberedValue(actionHandler);
            }
            Function1 onTopicAction = (Function1) actionHandler;
            FillModifier fillModifier = SizeModifiers.FILL;
            LayoutModifier rootModifier = fillModifier;
            // The layout nests a full-size box, a column, and a weighted, scrolling content
            // column. Each node is opened with createNode and closed later with a matching
            // endGroup(true).
            NodeMeasurePolicy rootPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
            int rootHash = NodeKeys.hash(composer, 32);
            LocalValueMap rootLocals = ComposerState.localMap(composerState);
            LayoutModifier rootMaterialized = ModifierMaterializer.materialize(composer, fillModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerState.applier == null) {
                NodeKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, constructor);
            Function2 setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(composer, rootPolicy, setPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Function2 setCompositeHash = NodeUpdates.setLocals(composer, rootLocals, setLocals, rootHash);
            Function1 hashSetter = NodeSetters.SET_HASH;
            Function2 setModifier = CollectionUtils.modifierSetter(composer, rootMaterialized, hashSetter);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The two branches open different replace groups. Only the non-embedded one pads the
            // column for the system bars.
            if (embedded) {
                composer.startReplaceGroup(1827114582);
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceGroup(1827173761);
                rootModifier = BooleanHelper.withSystemBarsPadding(composer, fillModifier);
                ComposerState.endGroup(composerState, false);
            }
            VerticalArrangement arrangement = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            NodeMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, composer, start, 0);
            int columnHash = NodeKeys.hash(composer, 32);
            LocalValueMap columnLocals = ComposerState.localMap(composerState);
            LayoutModifier columnMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            NodeUpdates.updateHash(composer, hashSetter, setCompositeHash, columnHash);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            float alpha = 1.0F;
            // Weight 1 with fill lets the content column take the height left over after any
            // sibling. It is padded by 24 and 14, and its children are spaced 8 apart.
            LayoutModifier contentModifier = PaddingModifiers
                    .padding(columnScope.weight(scrollModifier, 1.0F, true), 24.0F, 14.0F);
            NodeMeasurePolicy contentPolicy = ErrorResultFactory.columnPolicy(composer, start, 8.0F, 0);
            int contentHash = NodeKeys.hash(composer, 32);
            LocalValueMap contentLocals = ComposerState.localMap(composerState);
            LayoutModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeCreation.createNode(composer, composerState, constructor);
            NodeUpdates.set(composer, contentPolicy, setPolicy);
            NodeUpdates.set(composer, contentLocals, setLocals);
            NodeUpdates.updateHash(composer, hashSetter, setCompositeHash, contentHash);
            NodeUpdates.set(composer, contentMaterialized, setModifier);
            if (topicsData.showNotice) {
                composer.startReplaceGroup(-1782057636);
                String notice = StringResources.string(composer, 2131957880);
                TextComponents.text(composer, ThemeAccess.typography(composer).bodyStyle, notice,
                        ThemeAccess.colors(composer).secondaryTextColor);
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceGroup(-1781799778);
                ComposerState.endGroup(composerState, false);
            }
            int showSuggestions;
            // Suggestions count as available only when the config flag or the eligibility check
            // passes and the suggestion list is not empty.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.config(session, false)).Arc(36324101794711891L)
                    || eligibility.isEligible(session)) {
                boolean noSuggestions = screenState.suggestions.isEmpty();
                showSuggestions = 1;
                if (noSuggestions) {
                    showSuggestions = 0;
                }
            } else {
                showSuggestions = 0;
            }
            boolean sessionChanged = composer.changedInstance(session);
            Object rememberedFlagReader = composer.rememberedValue();
            // The flag reader is rebuilt when the session instance changes. Its collected value,
            // optedIn, decides both the header action and the suggestions section.
            Function1 flagReader = (Function1) (sessionChanged || rememberedFlagReader == empty
                    ? BooleanConverters.rememberSessionFlag(composer, session, 202) : rememberedFlagReader);
            int showHeaderAction = 0;
            boolean optedIn = (Boolean) StateCollector.collect(composer, flagReader);
            // The header action is offered only when suggestions are available and the user has
            // not opted in. Otherwise ScreenHeader gets null.
            if (showSuggestions != 0 && !optedIn) {
                showHeaderAction = 1;
            }
            HeaderInfo headerInfo;
            String headerText;
            // The header text is empty unless the header is loaded with non-null text.
            if (!(headerState instanceof LoadedResult)
                    || (headerInfo = (HeaderInfo) ((LoadedResult) headerState).value) == null
                    || (headerText = headerInfo.text) == null) {
                headerText = "";
            }
            StyleSpec headerStyle = showSuggestions != 0 ? EffectHelpers.typography(composer, 219641129).headline
                    : EffectHelpers.typography(composer, 219642093).title;
            ComposerState.endGroup(composerState, false);
            // dirty1 << 6 & 0x380 moves onHeaderLink's flags from slot 0 into slot 2 of the
            // header's mask.
            ScreenHeader.render(composer, null, headerStyle, headerText, showHeaderAction != 0 ? headerAction : noAction,
                    onHeaderLink, dirty1 << 6 & 0x380, 2, headerLoading);
            EffectHelpers.spacer(composer, emptyModifier, 24.0F);
            String seeMoreTitle = StringResources.string(composer, 2131957874);
            Object seeMoreCallback = composer.rememberedValue();
            if (seeMoreCallback == empty) {
                // Records the "see more" section's bounds each time it is positioned. These bounds
                // are shared with both sections and used as a drop area.
                seeMoreCallback = new BoundsCallback(seeMoreBounds, 85);
                composer.updateRememberedValue(seeMoreCallback);
            }
            LayoutModifier seeMoreModifier = PositionModifiers.onPositioned(emptyModifier, (Function1) seeMoreCallback);
            String seeMoreSubtitle;
            // The subtitle appears only when suggestions are unavailable.
            if (showSuggestions == 0) {
                composer.startReplaceGroup(219668721);
                seeMoreSubtitle = EffectHelpers.stringAndEnd(composer, composerState, 2131957873, false);
            } else {
                composer.startReplaceGroup(-1780108295);
                ComposerState.endGroup(composerState, false);
                seeMoreSubtitle = null;
            }
            // A section is highlighted while an item dragged from it hovers elsewhere.
            Object sourceValue = dragSource.getValue();
            PreferenceAction seeMore = PreferenceAction.SeeMore;
            boolean highlightSeeMore;
            if (sourceValue == seeMore) {
                Object targetValue = dropTarget.getValue();
                highlightSeeMore = true;
                if (targetValue == seeMore) {
                    highlightSeeMore = false;
                }
            } else {
                highlightSeeMore = false;
            }
            // 0x1c00000 & dirty1 << 3 moves the flags of onSeeMoreHeaderAction from slot 6 of
            // dirty1 into slot 7. Both sections get the same drag states, but each has its own
            // anchor.
            PreferenceSection.render(composer, seeMoreModifier, seeMoreTitle, seeMoreSubtitle, onSeeMoreHeaderAction,
                    LambdaFactory.create(composer,
                            new SeeMoreSectionContent(dropProgress, returnProgress, seeMoreAnchor, savedSheetState,
                                    selectedTopic, draggedItem, selectedInterest, dragOffset, dragStartOffset,
                                    dropTarget, containerSize, seeMoreBounds, seeLessBounds, targetBounds, dragSource,
                                    dropStartOffset, isDropping, returnOffset, isReturning, topicsData, mainSheetState,
                                    resolvedOnItemOpen, onTopicAction, onTopicChanged, onItemDetails,
                                    resolvedOnItemMenu, resolvedOnItemShare, onInterestChanged, resolvedOnItemReorder,
                                    enqueue, scope, featureEnabled, topicsLoading),
                            -1225063845),
                    9, 0x1c00000 & dirty1 << 3 | 0x6180c30, 0, true, topicsLoading, highlightSeeMore);
            EffectHelpers.spacer(composer, emptyModifier, 34.0F);
            String seeLessTitle = StringResources.string(composer, 2131957868);
            Object seeLessCallback = composer.rememberedValue();
            LayoutModifier seeLessModifier = PositionModifiers.onPositioned(emptyModifier,
                    (Function1) (seeLessCallback == empty
                            ? BooleanConverters.rememberBoundsCallback(composer, seeLessBounds, 86) : seeLessCallback));
            Object lessSourceValue = dragSource.getValue();
            PreferenceAction seeLess = PreferenceAction.SeeLess;
            boolean highlightSeeLess;
            if (lessSourceValue == seeLess) {
                Object lessTargetValue = dropTarget.getValue();
                highlightSeeLess = true;
                if (lessTargetValue == seeLess) {
                    highlightSeeLess = false;
                }
            } else {
                highlightSeeLess = false;
            }
            // The "see less" section has no subtitle and no header action, and its content
            // receives neither onItemDetails nor onItemShare.
            PreferenceSection.render(composer, seeLessModifier, seeLessTitle, null, null,
                    LambdaFactory.create(composer,
                            new SeeLessSectionContent(dropProgress, returnProgress, seeLessAnchor, savedSheetState,
                                    selectedTopic, draggedItem, selectedInterest, dragOffset, dragStartOffset,
                                    dropTarget, containerSize, seeMoreBounds, seeLessBounds, targetBounds, dragSource,
                                    dropStartOffset, isDropping, returnOffset, isReturning, topicsData, mainSheetState,
                                    resolvedOnItemOpen, onTopicAction, onTopicChanged, resolvedOnItemMenu,
                                    onInterestChanged, resolvedOnItemReorder, enqueue, scope, featureEnabled,
                                    topicsLoading),
                            -834783854),
                    8, 102236208, 140, false, topicsLoading, highlightSeeLess);
            // This is the opposite of the header-action rule. Suggestions get their own section
            // only after the user has opted in and the list is non-empty.
            if (optedIn && !screenState.suggestions.isEmpty()) {
                LayoutHelpers.spacerThenGroup(composer, emptyModifier, 34.0F, -1769022043);
                PreferenceSection.render(composer, null, StringResources.string(composer, 2131957819), null, null,
                        LambdaFactory.create(composer, new SuggestionsContent(40, onSuggestionClick, screenState),
                                -1930044371),
                        0, 100663296, 254, false, false, false);
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceGroup(-1768567490);
                ComposerState.endGroup(composerState, false);
            }
            // These close the content column and the root column. The root box stays open, so the
            // overlay, the chip and the particle view are drawn over the columns.
            ComposerState.endGroup(composerState, true);
            ComposerState.endGroup(composerState, true);
            boolean overlayVisible;
            // The overlay shows while an item is dragged, while it drops, or while it returns, so
            // it stays visible through either animation.
            if (draggedItem.getValue() == null && !StickerUtils.isTrue(isDropping)) {
                boolean returning = StickerUtils.isTrue(isReturning);
                overlayVisible = false;
                if (returning) {
                    overlayVisible = true;
                }
            } else {
                overlayVisible = true;
            }
            // Aligned to the bottom of the box across its full width. It slides in and out with
            // offsets remembered once.
            LayoutModifier overlayModifier = boxScope.align(Alignments.BOTTOM_CENTER, emptyModifier)
                    .then(SizeModifiers.FILL_WIDTH);
            Object enterOffsets = composer.rememberedValue();
            EnterSpec enter = SlideTransitions.slideIn(
                    (Function1) (enterOffsets == empty ? SlideOffsets.remember(composer, 265) : enterOffsets), 1);
            Object exitOffsets = composer.rememberedValue();
            VisibilityAnimations.animatedVisibility(enter,
                    SlideTransitions.slideOut(
                            (Function1) (exitOffsets == empty ? SlideOffsets.remember(composer, 266) : exitOffsets),
                            1),
                    composer, overlayModifier,
                    LambdaFactory.create(composer,
                            new OverlayContent(7, dragSource, isDropping, dropProgress, targetBounds), -1856896400),
                    overlayVisible);
            // The floating chip is drawn only while an item is being dragged.
            TopicItem floatingItem = (TopicItem) draggedItem.getValue();
            if (floatingItem == null) {
                composer.startReplaceGroup(1842702435);
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceGroup(1842702436);
                // highlighted is true only for a created topic whose own highlighted flag is set.
                boolean existing = floatingItem instanceof ExistingTopic;
                boolean highlighted;
                if (floatingItem instanceof CreatedTopic) {
                    boolean createdHighlighted = ((CreatedTopic) floatingItem).highlighted;
                    highlighted = true;
                    if (!createdHighlighted) {
                        highlighted = false;
                    }
                } else {
                    highlighted = false;
                }
                long offset;
                float scale;
                if (StickerUtils.isTrue(isDropping)) {
                    // Moves the chip into the target section while it shrinks and fades out.
                    float progress = AnimatedProgress.valueOf(dropProgress);
                    long targetCenter = ((BoundsRect) targetBounds.getValue()).center();
                    // Offsets are packed longs, with x in the high 32 bits and y in the low 32
                    // bits. For example, at progress 0.5 with a start of (100, 400) and a target
                    // center of (300, 0), the chip is at (200, 200) with scale 0.55 and alpha 0.5.
                    offset = StickerUtils.packFloats(
                            Lerp.lerp(CollectionHelpers.highFloat(BooleanConverters.offsetValue(dropStartOffset)),
                                    CollectionHelpers.highFloat(targetCenter), progress),
                            Lerp.lerp(
                                    CollectionHelpers.maskedFloat(BooleanConverters.offsetValue(dropStartOffset),
                                            4294967295L),
                                    CollectionHelpers.maskedFloat(4294967295L, targetCenter), progress));
                    scale = Lerp.lerp(1.1F, 0.0F, progress);
                    alpha = 1.0F - progress;
                } else if (StickerUtils.isTrue(isReturning)) {
                    // Moves the chip back to where the drag started.
                    float progress = AnimatedProgress.valueOf(returnProgress);
                    // returnOffset shrinks to zero as progress goes from 0 to 1 and is added to
                    // the drag offset, while alpha stays 1. For example, (60, -20) at progress
                    // 0.25 gives a delta of (45, -15).
                    long returnDelta = StickerUtils.packFloats(
                            Lerp.lerp(CollectionHelpers.highFloat(BooleanConverters.offsetValue(returnOffset)), 0.0F,
                                    progress),
                            Lerp.lerp(CollectionHelpers.maskedFloat(BooleanConverters.offsetValue(returnOffset),
                                    4294967295L), 0.0F, progress));
                    offset = OffsetMath.plus(BooleanConverters.offsetValue(dragOffset), returnDelta);
                    scale = Lerp.lerp(1.1F, 1.0F, progress);
                } else {
                    // While dragging, the chip sits at its start offset plus the drag offset,
                    // scaled up to 1.1.
                    offset = OffsetMath.plus(BooleanConverters.offsetValue(dragOffset),
                            BooleanConverters.offsetValue(dragStartOffset));
                    scale = 1.1F;
                }
                String name = floatingItem.name;
                String caption = floatingItem.caption;
                String detail = floatingItem.detail;
                // The offset provider is recreated only when the packed offset changes, and the
                // layer block only when scale or alpha change.
                boolean offsetChanged = composer.changedLong(offset);
                Object offsetProvider = composer.rememberedValue();
                if (offsetChanged || offsetProvider == empty) {
                    offsetProvider = new OffsetProvider(offset, 5);
                    composer.updateRememberedValue(offsetProvider);
                }
                LayoutModifier offsetModifier = OffsetModifiers.offset(emptyModifier, (Function1) offsetProvider);
                boolean layerChanged = RememberHelpers.changedFloats(composer, scale, alpha);
                Object layerBlock = composer.rememberedValue();
                if (layerChanged || layerBlock == empty) {
                    layerBlock = new ScaleAlphaBlock(scale, alpha, 19);
                    composer.updateRememberedValue(layerBlock);
                }
                TopicChip.render(composer,
                        ShadowModifiers.shadow(GraphicsLayers.graphicsLayer(offsetModifier, (Function1) layerBlock),
                                null, 8.0F, 30, 0L, 0L),
                        name, caption, detail, null, 0, 144, existing, highlighted, false);
                ComposerState.endGroup(composerState, false);
            }
            String backLabel = null;
            // The particle view fills the box and comes last, so its particles are drawn above
            // everything else.
            ParticleEffectView.render(composer, fillModifier, effectState, 48, 0);
            ComposerState.endGroup(composerState, true);
            // The emit task is rebuilt when the scope, feedback, effect state or onEffectShown
            // holder changes. It is also rebuilt when createdTopic or screenState reports
            // "different" in its slot, or, when that slot's high bit is set, when the instance
            // itself differs.
            boolean emitChanged = PrefsHelper.changedAll(composer, scope, feedback, effectState,
                    ((dirty0 & 0x380) == 256 || (dirty0 & 0x200) != 0 && composer.changedInstance(createdTopic))
                            | ((dirty0 & 0xe) == 4 || (dirty0 & 8) != 0 && composer.changedInstance(screenState)))
                    | composer.changed(currentOnEffectShown);
            Object emitTask = composer.rememberedValue();
            if (emitChanged || emitTask == empty) {
                emitTask = new EmitEffectTask(effectState, currentOnEffectShown, createdTopic, screenState, emitQueue,
                        scope, feedback, null, 3);
                composer.updateRememberedValue(emitTask);
            }
            // The task is launched keyed on createdTopic and the topics load state, so a new
            // created topic or a change in loading restarts it.
            KeyedEffects.launch(composer, createdTopic, topicsState, (Function2) emitTask);
            Object backOwner = LocalReader.read(BackLocals.OWNER, composerState);
            // A back dispatcher is used only when showBack is true. The sheets then get "back" as
            // their back label, and null otherwise.
            BackDispatcherOwner dispatcherOwner = (BackDispatcherOwner) (!showBack ? null : backOwner);
            if (dispatcherOwner != null) {
                backLabel = "back";
            }
            long scrimColor = SheetLayouts.SCRIM_COLOR;
            LocalKey sheetThemeKey = SheetLocals.THEME;
            boolean mainSheetDark = ((SheetTheme) LocalReader.read(sheetThemeKey, composerState)).dark;
            ComposableBlock mainContent = LambdaFactory.create(composer,
                    new MainSheetContent(savedSheetState, selectedInterest, session, screenState, mainSheetState,
                            onSheetAction, scrollReset, onSheetItemAction, scope, title, 1),
                    -1586564746);
            // dirty0 >> 3 & 0xe moves the title's flags from slot 1 into slot 0 of the sheet's
            // mask. The main sheet and the review sheet share these flags.
            int sheetFlags = dirty0 >> 3 & 0xe | 0x40;
            boolean noForcedChange = false;
            SheetLayouts.show(composer, dispatcherOwner, mainSheetState, title, backLabel, null, mainContent,
                    sheetFlags, 3072, 2612668, scrimColor, mainSheetDark);
            boolean reviewSheetDark = ((SheetTheme) LocalReader.read(sheetThemeKey, composerState)).dark;
            // The review sheet is shown after the main sheet and uses its own remembered state,
            // which may start expanded.
            SheetLayouts.show(composer, dispatcherOwner, reviewSheetState, title, backLabel, null,
                    LambdaFactory.create(composer,
                            new ReviewSheetContent(10, pendingItems, reviewStage, scope, reviewSheetState),
                            -256124755),
                    sheetFlags, 0, 2620860, scrimColor, reviewSheetDark);
            if (resolvedEditRequest != null) {
                composer.startReplaceGroup(-2064092257);
                boolean editSheetDark = ((SheetTheme) LocalReader.read(sheetThemeKey, composerState)).dark;
                // The dismiss callback is rebuilt when the session or backdrop state changes, when
                // the edit request's slot changes, or when the onEditDismiss slot reports
                // "different" (0x800000).
                boolean dismissChanged = CollectionUtils.changedBoth(composer, session, editBackdrop)
                        | FlagChecks.slot5Changed(editRequestChangedBits)
                        | ((dirty2 & 0x1c00000) == 8388608 ? true : noForcedChange);
                Object dismissCallback = composer.rememberedValue();
                if (dismissChanged || dismissCallback == empty) {
                    dismissCallback = new DismissCallback(62, editBackdrop, resolvedOnEditDismiss, resolvedEditRequest,
                            session);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismiss = (Function0) dismissCallback;
                ComposableBlock editContent = LambdaFactory.create(composer,
                        new EditSheetContent(18, scope, scrollReset, editSheetState, session, onEditConfirm,
                                resolvedOnEditChange, resolvedEditRequest, editBackdrop),
                        -796472111);
                SheetLayouts.show(composer, dispatcherOwner, editSheetState, LookupHelper.get(1016), backLabel,
                        onDismiss, editContent, 70, 0, 2620852, scrimColor, editSheetDark);
            } else {
                // A null request opens an empty replace group, so the group structure stays
                // different from the branch that shows the sheet.
                composer.startReplaceGroup(-2060996752);
            }
            if (TraceSections.endAndCheck(composerState, false)) {
                TraceSections.end(-761864397);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block calls the composable again with the resolved defaults and the
            // original masks, so later recompositions keep the same adapters.
            restartScope.block = new ScreenContentRestarter(screenState, resolvedEditRequest, createdTopic, title,
                    onEffectShown, onHeaderAction, resolvedOnItemOpen, onSeeMoreHeaderAction, resolvedOnEditDismiss,
                    onTopicChanged, onEditConfirm, onTopicDelete, onTopicUndo, onHeaderLink, onItemDetails,
                    onSuggestionClick, resolvedOnItemMenu, onSheetAction, resolvedOnInterestedAdded,
                    resolvedOnUninterestedAdded, resolvedOnInterestedRemoved, resolvedOnUninterestedRemoved,
                    resolvedOnItemShare, resolvedOnSheetVisible, resolvedOnEditChange, onSheetItemAction,
                    onInterestChanged, resolvedOnItemReorder, changed, changed1, changed2, defaults, embedded,
                    showBack);
        }
    }

    public static final void handleItemAction(TopicItem item, PreferenceAction action, Function1 onOtherAction,
            Function2 onInterestAction) {
        // The mapping follows the declaration order of PreferenceAction. Ordinal 0 passes
        // INTERESTED and ordinal 1 passes UNINTERESTED to onInterestAction, ordinal 2 calls
        // onOtherAction with the item alone, and any other ordinal throws. Reordering the enum
        // changes which callback runs.
        int ordinal = action.ordinal();
        InterestLevel interest;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedResultException(0);
                }
                onOtherAction.invoke(item);
                return;
            }
            interest = InterestLevel.UNINTERESTED;
        } else {
            interest = InterestLevel.INTERESTED;
        }
        onInterestAction.invoke(item, interest);
    }
}
