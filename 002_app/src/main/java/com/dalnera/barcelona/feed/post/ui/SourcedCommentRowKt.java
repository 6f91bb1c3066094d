/*
 * Renders one attributed comment row and runs a small suspending try/finally helper.
 * SourcedCommentRow picks a source label and an author name from the state's kind, builds a header
 * with the author's name as a styled, annotated span, and lays out an avatar, the header, the body
 * text and an overflow button. Two remembered booleans, one for the author sheet and one for the
 * menu sheet, are shared across the parts that open each sheet: the name span, the avatar click,
 * the overflow button and the sheet's own dismiss action. Each sheet is composed only while its
 * boolean is true. runWithFinally is a labelled continuation state machine in which the label
 * recorded before each suspension decides where a resumed call continues.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AnimationHelper;
import X.AvatarShapes;
import X.BackgroundModifiers;
import X.BiCallback;
import X.BorderModifiers;
import X.BoxPolicies;
import X.BoxScopeImpl;
import X.CallbackFactories;
import X.ClickModifiers;
import X.ColorValue;
import X.ColumnPolicies;
import X.ColumnScopeImpl;
import X.CommonHelpers;
import X.ComposableLambdas;
import X.ComposeHelpers;
import X.ComposeNodes;
import X.ComposeShortcuts;
import X.ComposerApi;
import X.ComposerEmpty;
import X.ComposerState;
import X.ComposerTracer;
import X.ContinuationFrame;
import X.CoroutineScopeHolder;
import X.DpMath;
import X.EffectHelpers;
import X.EmptyModifier;
import X.FillModifier;
import X.Fills;
import X.HorizontalAlignment;
import X.IconButtons;
import X.ImageComposables;
import X.ImageStyle;
import X.ImageStyles;
import X.LayoutModifiers;
import X.LayoutPolicy;
import X.LocalReader;
import X.LocalValues;
import X.ModalBottomSheets;
import X.ModalSheetStates;
import X.ModifierCallbacks;
import X.ModifierMaterializer;
import X.ModuleSource;
import X.ModuleSourceKey;
import X.MutableStateFactory;
import X.NodeHelpers;
import X.NodeSetters;
import X.NullChecks;
import X.NumberFormats;
import X.OffsetModifiers;
import X.PaddingModifiers;
import X.RememberHelpers;
import X.RestartScope;
import X.ResultUtils;
import X.RunWithFinallyContinuation;
import X.SheetCallbacks;
import X.SheetKeys;
import X.SourcedCommentAction;
import X.SourcedCommentContent;
import X.SourcedCommentRowRecompose;
import X.SourcedCommentState;
import X.SpanCallback;
import X.SpanStyleKey;
import X.SpanTagger;
import X.SpannableBuilder;
import X.SpannedText;
import X.StateHelper;
import X.StateRef;
import X.StringBuilderHelper;
import X.StringChecks;
import X.StringResources;
import X.SuspendMarkers;
import X.TdsColors;
import X.TestTags;
import X.TextComposables;
import X.TextMeasures;
import X.TextStyleHolder;
import X.ThemeProvider;
import X.ThrowHelper;
import X.ToggleSheetAction;
import X.TokenConfig;
import X.TokensKey;
import X.UiModifier;
import X.Updaters;
import X.VerticalArrangements;

import android.content.Context;
import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SourcedCommentRowKt {
    /**
     * Suspending try/finally: runs {@code block}, then always runs {@code beforeCleanup},
     * the suspending {@code cleanup} and {@code afterCleanup}, rethrowing any failure of {@code block}.
     */
    public static final Object runWithFinally(ContinuationFrame continuation, Function0 beforeCleanup,
            Function0 afterCleanup, Function1 block, Function1 cleanup) {
        try {
            // A caller's frame is reused only when it is a RunWithFinallyContinuation with variant
            // 1. Any other continuation is wrapped in a fresh frame below.
            int reusable;
            if (continuation instanceof RunWithFinallyContinuation) {
                int variant = ((RunWithFinallyContinuation) continuation).variant;
                reusable = 1;
                if (variant != 1) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            RunWithFinallyContinuation frame;
            reuse: {
                if (reusable != 0) {
                    frame = (RunWithFinallyContinuation) continuation;
                    int label = frame.label;
                    // The sign bit of the label marks a frame that is being re-entered.
                    // Subtracting Integer.MIN_VALUE clears only that bit and keeps the resume
                    // label, so 0x80000002 becomes 2. A frame without the bit gets a new frame
                    // that starts at label 0.
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new RunWithFinallyContinuation(continuation);
            }
            Object result = frame.result;
            SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            int label = frame.label;
            completed: {
                Throwable error;
                // Label 0 is the first entry. Label 1 resumes after the block suspended, label 2
                // resumes after cleanup that followed success, and label 3 resumes after cleanup
                // that followed a failure. Any other label is rejected.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CommonHelpers.resumeBeforeInvoke();
                            }
                            // Resumed after cleanup for a failed block. The saved error and
                            // afterCleanup come from the frame because this call's own arguments
                            // are not the originals. If throwOnFailure throws here, afterCleanup
                            // does not run and the saved error is not rethrown.
                            error = (Throwable) frame.error;
                            afterCleanup = (Function0) frame.after;
                            ResultUtils.throwOnFailure(result);
                            afterCleanup.invoke();
                            throw error;
                        }
                        // Resumed after cleanup for a successful block: afterCleanup runs and the
                        // result is Unit, unless throwOnFailure throws first.
                        afterCleanup = (Function0) frame.after;
                        ResultUtils.throwOnFailure(result);
                        afterCleanup.invoke();
                        return Unit.INSTANCE;
                    }
                    // Resumed after the block suspended. The three callbacks are reloaded from the
                    // frame. A throw from throwOnFailure is handled as a failure of the block, so
                    // it goes through the cleanup-and-rethrow path.
                    cleanup = (Function1) frame.cleanup;
                    afterCleanup = (Function0) frame.after;
                    beforeCleanup = (Function0) frame.before;
                    try {
                        ResultUtils.throwOnFailure(result);
                        break completed;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        // The callbacks and label 1 are stored before invoking the block. If the
                        // block suspends, the resumed call can then find them and continue at the
                        // label-1 branch.
                        frame.before = beforeCleanup;
                        frame.after = afterCleanup;
                        frame.cleanup = cleanup;
                        frame.label = 1;
                        if (block.invoke(frame) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // The block failed: clean up, then rethrow its error.
                beforeCleanup.invoke();
                // Only afterCleanup and the error are needed when resuming at label 3, so before
                // and cleanup are cleared from the frame.
                frame.before = null;
                frame.after = afterCleanup;
                frame.cleanup = null;
                frame.error = error;
                frame.label = 3;
                if (cleanup.invoke(frame) != suspended) {
                    afterCleanup.invoke();
                    throw error;
                }
                return suspended;
            }
            // Success path: the same cleanup sequence as the failure path, but with label 2 and no
            // saved error, so a resumed call returns Unit.
            beforeCleanup.invoke();
            frame.before = null;
            frame.after = afterCleanup;
            frame.cleanup = null;
            frame.label = 2;
            if (cleanup.invoke(frame) == suspended) {
                return suspended;
            }
            afterCleanup.invoke();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the deliberately rethrown block error, passes through
            // sneakyThrow, so it propagates unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The bits of changed hold per-parameter change information in slots: sourcedState uses 0x6,
     * modifier 0x30, onEvent 0x180, onHide 0xc00 and onMenuAction 0x6000. The bits of defaults (2,
     * 4, 8, 0x10) mark which of the last four parameters the caller omitted. sourcedState has no
     * default.
     */
    public static final void SourcedCommentRow(ComposerApi composer, UiModifier modifier,
            SourcedCommentState sourcedState, Function0 onHide, Function1 onEvent, BiCallback onMenuAction,
            int changed, int defaults) {
        UiModifier modifierValue = modifier;
        Function0 onHideValue = onHide;
        Object onEventValue = onEvent;
        BiCallback onMenuActionValue = onMenuAction;
        composer.startRestartGroup(-1706681064);
        int dirty;
        // When the caller gave no information for a slot (its bits are zero), the composer
        // compares the argument itself. An omitted parameter instead gets all bits of its slot
        // set, so no comparison is made for it.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedSlot0(composer, sourcedState) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedSlot1(composer, modifier);
        }
        int onEventDefault = defaults & 4;
        if (onEventDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedSlot2(composer, onEvent);
        }
        int onHideDefault = defaults & 8;
        if (onHideDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedSlot3(composer, onHide);
        }
        int onMenuActionDefault = defaults & 0x10;
        if (onMenuActionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedSlot4(composer, onMenuAction);
        }
        RestartScope restartScope;
        SourcedCommentRowRecompose recompose;
        // 0x2493 keeps bit 0 and the low bit of each slot. The second argument is true whenever
        // those bits differ from 0x2492 (9362); otherwise the composer may skip to the group end
        // below.
        if (composer.shouldExecute(dirty & 1, CommonHelpers.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifierValue = UiModifier.EMPTY;
            }
            if (onEventDefault != 0) {
                // The default onEvent is taken from the remembered slot when present, so the same
                // default instance survives recompositions. The default onHide is null.
                onEventValue = composer.rememberedValue();
                if (onEventValue == ComposerEmpty.INSTANCE) {
                    onEventValue = RememberHelpers.rememberDefaultCallback(composer, 51);
                }
            }
            if (onHideDefault != 0) {
                onHideValue = null;
            }
            if (onMenuActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                onMenuActionValue = (BiCallback) (remembered == ComposerEmpty.INSTANCE
                        ? RememberHelpers.rememberDefaultAction(composer, 120) : remembered);
            }
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(-1479088738);
            }
            // The kind's ordinal selects the source label and the fallback-name string. Only
            // ordinals 1 and 2 render a row. Any other ordinal emits an empty group, ends the
            // restart group early and registers a recompose block with variant 22 instead of 21.
            int ordinal = sourcedState.kind.ordinal();
            String sourceLabel;
            int fallbackNameRes;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Unsupported kind: render nothing.
                    ComposeShortcuts.emptyGroup(composer, 88151958, false);
                    if (ComposerTracer.isTraceInProgress()) {
                        ComposerTracer.traceEventEnd(-1513395125);
                    }
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        recompose = new SourcedCommentRowRecompose(onEventValue, modifierValue, sourcedState,
                                onHideValue, onMenuActionValue, defaults, changed, 22);
                        restartScope.block = recompose;
                        return;
                    }
                    return;
                }
                composer.startReplaceGroup(87708968);
                sourceLabel = StringResources.getString(composer, 2131956260);
                fallbackNameRes = 2131956264;
            } else {
                composer.startReplaceGroup(87953930);
                sourceLabel = StringResources.getString(composer, 2131956259);
                fallbackNameRes = 2131956258;
            }
            // Whichever branch ran, the fallback name is loaded and the replace group it opened is
            // closed here.
            String fallbackName = StringResources.getString(composer, fallbackNameRes);
            ComposerState composerState = (ComposerState) composer;
            ComposerState.endGroup(composerState, false);
            String authorName;
            // Ordinal 2 prefers usernameB over usernameA, and every other rendered kind prefers
            // usernameA. A null or blank first choice falls to the other one, and if both are
            // unusable the fallback string is used. Example: ordinal 1 with usernameA " " and
            // usernameB "ana" gives "ana".
            chosen: {
                if (ordinal != 2) {
                    authorName = sourcedState.usernameA;
                    if (authorName != null && !StringChecks.isBlank(authorName)) {
                        break chosen;
                    }
                    authorName = sourcedState.usernameB;
                } else {
                    authorName = sourcedState.usernameB;
                    if (authorName != null && !StringChecks.isBlank(authorName)) {
                        break chosen;
                    }
                    authorName = sourcedState.usernameA;
                }
                if (authorName == null || StringChecks.isBlank(authorName)) {
                    authorName = fallbackName;
                }
            }
            String avatarUrlString = sourcedState.avatarUrl;
            // A blank or null URL gives a null image URL rather than an empty one.
            SimpleImageUrl avatarUrl = avatarUrlString != null && !StringChecks.isBlank(avatarUrlString)
                    ? new SimpleImageUrl(avatarUrlString) : null;
            AvatarShapes shapes = AvatarShapes.AVATAR;
            // topPadding depends on whether the token config is compact. It is used twice: as the
            // column's top padding and in the overflow button's vertical offset.
            float topPadding = TextMeasures.measure(
                    !((TokenConfig) LocalReader.consume(TokensKey.LOCAL, composerState)).isCompact(), false,
                    false).topPadding;
            // The holder tracks the newest onEvent, so the remembered callbacks below read the
            // current callback without being recreated when the caller passes a new lambda.
            MutableState currentOnEvent = StateHelper.rememberUpdated(composer, onEventValue);
            String stateKey = sourcedState.stateKey;
            // Both sheet flags are created anew (from false) when stateKey changes. A different
            // comment composed in the same place therefore does not inherit open sheets. Each
            // changed call uses its own slot, which is why stateKey is checked twice.
            boolean authorKeyChanged = composer.changed(stateKey);
            Object rememberedAuthor = composer.rememberedValue();
            MutableState authorSheetVisible = (MutableState) (authorKeyChanged || rememberedAuthor == ComposerEmpty.INSTANCE
                    ? MutableStateFactory.rememberMutableState(composer, false) : rememberedAuthor);
            boolean menuKeyChanged = composer.changed(stateKey);
            Object rememberedMenu = composer.rememberedValue();
            MutableState menuSheetVisible = (MutableState) (menuKeyChanged || rememberedMenu == ComposerEmpty.INSTANCE
                    ? MutableStateFactory.rememberMutableState(composer, false) : rememberedMenu);
            Object rememberedScope = composer.rememberedValue();
            Object emptyValue = ComposerEmpty.INSTANCE;
            // One coroutine scope is remembered for the whole row and shared by both sheets'
            // callbacks.
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) ComposeHelpers.rememberCoroutineScope(composer,
                    rememberedScope, emptyValue);
            // The three sheet colours are read once and handed only to the menu sheet's content.
            long sheetBackground = TdsColors.get(composer).sheetBackground;
            long sheetText = TdsColors.get(composer).sheetText;
            long sheetDivider = TdsColors.get(composer).sheetDivider;
            // The author sheet exists only while its flag is true. Its sheet state and helper
            // effect are created when it first appears. The effect object is recreated only when
            // the sheet state instance changes, and it is launched with a constant Unit key.
            if (ComposeHelpers.isTrue(authorSheetVisible)) {
                composer.startReplaceGroup(89583817);
                ModalBottomSheetState authorSheetState = ModalSheetStates.remember(composer);
                Unit unit = Unit.INSTANCE;
                boolean sheetChanged = composer.changedInstance(authorSheetState);
                Object showEffect = composer.rememberedValue();
                if (sheetChanged || showEffect == emptyValue) {
                    showEffect = new AnimationHelper(authorSheetState, null, 53);
                    composer.updateRememberedValue(showEffect);
                }
                EffectHelpers.launchedEffect(composer, showEffect, unit);
                // The sheet callbacks are rebuilt when the scope, the sheet state or the flag
                // changes. The sheet content receives them along with onHide, the current onEvent
                // holder, the state and the chosen author name.
                boolean callbacksChanged = SheetKeys.changedAll(composer, coroutineScope, authorSheetState,
                        authorSheetVisible);
                Object onSheetEvent = composer.rememberedValue();
                if (callbacksChanged || onSheetEvent == emptyValue) {
                    onSheetEvent = new SheetCallbacks(authorSheetVisible, authorSheetState, coroutineScope, 8);
                    composer.updateRememberedValue(onSheetEvent);
                }
                String moduleName = ((ModuleSource) LocalReader.consume(ModuleSourceKey.LOCAL, composerState))
                        .getModuleName();
                boolean visibleChanged = composer.changed(authorSheetVisible);
                Object onDismiss = composer.rememberedValue();
                // The dismiss action toggles the author flag and is remembered until that flag
                // object changes.
                ModalBottomSheets.sheet(composer, null, authorSheetState, moduleName,
                        (Function0) (visibleChanged || onDismiss == emptyValue
                                ? ComposeShortcuts.rememberToggle(composer, authorSheetVisible, 146) : onDismiss),
                        ComposableLambdas.composableLambda(composer, new SourcedCommentAction(onSheetEvent, onHideValue,
                                currentOnEvent, sourcedState, authorName, 5), 905076247),
                        64, 3072, 4186100, 0L);
                ComposerState.endGroup(composerState, false);
            } else {
                // An empty replace group keeps the group structure the same whether or not the
                // author sheet is shown.
                composer.startReplaceGroup(90937866);
                ComposerState.endGroup(composerState, false);
            }
            // The menu sheet mirrors the author sheet, but it uses a sheet with an explicit
            // background colour and content that gets the menu callback and the three sheet
            // colours.
            if (ComposeHelpers.isTrue(menuSheetVisible)) {
                composer.startReplaceGroup(90994968);
                ModalBottomSheetState menuSheetState = ModalSheetStates.remember(composer);
                Unit unit = Unit.INSTANCE;
                boolean sheetChanged = composer.changedInstance(menuSheetState);
                Object showEffect = composer.rememberedValue();
                if (sheetChanged || showEffect == emptyValue) {
                    showEffect = new AnimationHelper(menuSheetState, null, 54);
                    composer.updateRememberedValue(showEffect);
                }
                EffectHelpers.launchedEffect(composer, showEffect, unit);
                boolean callbacksChanged = SheetKeys.changedAll(composer, coroutineScope, menuSheetState,
                        menuSheetVisible);
                Object rememberedCallbacks = composer.rememberedValue();
                if (callbacksChanged || rememberedCallbacks == emptyValue) {
                    rememberedCallbacks = new SheetCallbacks(menuSheetVisible, menuSheetState, coroutineScope, 7);
                    composer.updateRememberedValue(rememberedCallbacks);
                }
                Function1 onSheetEvent = (Function1) rememberedCallbacks;
                String moduleName = ((ModuleSource) LocalReader.consume(ModuleSourceKey.LOCAL, composerState))
                        .getModuleName();
                boolean visibleChanged = composer.changed(menuSheetVisible);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 onDismiss = (Function0) (visibleChanged || rememberedDismiss == emptyValue
                        ? ComposeShortcuts.rememberToggle(composer, menuSheetVisible, 147) : rememberedDismiss);
                ModalBottomSheets.coloredSheet(composer, new ColorValue(sheetBackground), menuSheetState, moduleName,
                        onDismiss,
                        ComposableLambdas.composableLambda(composer, new SourcedCommentContent(sourcedState,
                                onSheetEvent, onMenuActionValue, sheetBackground, sheetText, sheetDivider), 235669582),
                        64, 3072, 4185076);
            } else {
                composer.startReplaceGroup(92057834);
            }
            // This single endGroup closes whichever of the two menu replace groups was started.
            ComposerState.endGroup(composerState, false);
            Context context = ComposeShortcuts.currentValue(AndroidCompositionLocals_androidKt.LocalContext,
                    composerState);
            Number number = sourcedState.count;
            Object formattedCount;
            // With no count, the header uses the shorter string without a number. Otherwise the
            // count is formatted for the current context and remembered until the context or the
            // value changes.
            if (number == null) {
                composer.startReplaceGroup(92146245);
                ComposerState.endGroup(composerState, false);
                formattedCount = null;
            } else {
                composer.startReplaceGroup(92146246);
                long longValue = number.longValue();
                boolean countChanged = ComposeShortcuts.changedContextAndLong(composer, context, longValue);
                formattedCount = composer.rememberedValue();
                if (countChanged || formattedCount == emptyValue) {
                    formattedCount = NumberFormats.format(context, longValue);
                    composer.updateRememberedValue(formattedCount);
                }
                ComposerState.endGroup(composerState, false);
            }
            int headerRes;
            Object[] headerArgs;
            // "\ue000" marks where the author's name is inserted into the header.
            if (formattedCount == null) {
                composer.startReplaceGroup(92361417);
                headerRes = 2131956261;
                headerArgs = new Object[]{"\ue000", sourceLabel};
            } else {
                composer.startReplaceGroup(92528259);
                headerRes = 2131956262;
                headerArgs = new Object[]{"\ue000", sourceLabel, formattedCount};
            }
            // Both header strings place the author placeholder first in the arguments. The
            // resulting text is searched below for where the name goes.
            String header = StringResources.getString(composer, headerArgs, headerRes);
            ComposerState.endGroup(composerState, false);
            boolean nameChanged = composer.changed(authorName);
            Object rememberedName = composer.rememberedValue();
            if (nameChanged || rememberedName == emptyValue) {
                // Wrapping the name for bidi keeps a right-to-left name from reordering the
                // surrounding header text. The result is remembered per name.
                rememberedName = BidiFormatter.getInstance().unicodeWrap(authorName);
                composer.updateRememberedValue(rememberedName);
            }
            String wrappedName = (String) rememberedName;
            SpanStyleKey authorStyle = SpanStyleKey.of(ThemeProvider.typography(composer).emphasis.spanStyle,
                    ThemeProvider.colors(composer).linkText);
            // The annotated header is rebuilt when the header text, the wrapped name, the span
            // style or the author flag changes, because its annotation captures that flag.
            boolean headerChanged = ComposeHelpers.changed3(composer, header, wrappedName, authorStyle)
                    | composer.changed(authorSheetVisible);
            Object annotatedHeader = composer.rememberedValue();
            if (headerChanged || annotatedHeader == emptyValue) {
                int placeholderIndex = StringChecks.indexOf(header, "\ue000", 0, false);
                SpannableBuilder builder = RememberHelpers.newSpannableBuilder();
                if (placeholderIndex >= 0) {
                    StringBuilderHelper.appendRange(builder, header, 0, placeholderIndex);
                    int styleIndex = builder.pushStyle(authorStyle);
                    // The nested finally blocks pop the annotation and then the style, the reverse
                    // of the push order. The builder's stacks stay balanced even if appending the
                    // name throws.
                    try {
                        // The annotation is tagged "sourced_comment_author". It carries a callback
                        // built from the onEvent holder and the author-sheet flag.
                        int annotationIndex = SpanTagger.pushAnnotation(builder,
                                new SpanCallback(0, currentOnEvent, authorSheetVisible), null,
                                "sourced_comment_author");
                        try {
                            NullChecks.requireNonNull(wrappedName);
                            builder.append(wrappedName);
                        } finally {
                            builder.pop(annotationIndex);
                        }
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append(header.substring(placeholderIndex + 1));
                } else {
                    builder.append(header);
                }
                annotatedHeader = EffectHelpers.buildAndRemember(composer, builder);
            }
            SpannedText headerText = (SpannedText) annotatedHeader;
            FillModifier fillWidth = LayoutModifiers.FILL_MAX_WIDTH;
            // The caller's modifier comes first, then full width, the "sourced_comment_row" test
            // tag and a callback built from the onEvent holder. That callback is recreated only
            // when the holder changes.
            UiModifier taggedModifier = TestTags.testTag(modifierValue.then(fillWidth), "sourced_comment_row");
            boolean onEventChanged = composer.changed(currentOnEvent);
            Object onEventCallback = composer.rememberedValue();
            UiModifier rowModifier = ModifierCallbacks.attach(taggedModifier,
                    (Function1) (onEventChanged || onEventCallback == emptyValue
                            ? CallbackFactories.rememberStateCallback(composer, currentOnEvent, 26) : onEventCallback));
            Alignment topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(topStart, false);
            long compositeKeyHash = ComposeNodes.compositeKeyHash(composer);
            // The 64-bit key hash is folded to an int by XORing its high and low halves. Example:
            // 0x0000000100000002 becomes 3.
            int boxKey = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            LocalValues boxLocals = ComposerState.currentLocals(composerState);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be started with an applier present. Without one, the composition
            // fails here.
            if (composerState.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Node tree: a box containing a column whose top is padded by topPadding. The column
            // holds the avatar and a nested column with the header and body. The overflow button
            // is added to the box afterwards.
            NodeHelpers.startNode(composer, composerState, constructor);
            BiCallback setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            BiCallback setLocals = NodeSetters.SET_LOCALS;
            // The setter returned here is reused to set the composite key on both inner nodes.
            BiCallback setKeyHash = Updaters.setLocalsAndGetKeySetter(composer, boxLocals, setLocals, boxKey);
            Function1 reuseCheck = NodeSetters.REUSE_CHECK;
            BiCallback setModifier = ComposeShortcuts.modifierSetter(composer, boxModifier, reuseCheck);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            HorizontalAlignment startAlignment = Alignments.START;
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            UiModifier columnModifier = PaddingModifiers.padding(fillWidth, 0.0F, topPadding, 0.0F, 0.0F);
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(VerticalArrangements.TOP, composer, startAlignment);
            int columnKey = ComposeNodes.keyHash(composer, 32);
            LocalValues columnLocals = ComposerState.currentLocals(composerState);
            UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeHelpers.startNode(composer, composerState, constructor);
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Updaters.set(composer, columnLocals, setLocals);
            Updaters.setCompositeKey(composer, reuseCheck, setKeyHash, columnKey);
            Updaters.set(composer, materializedColumn, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The avatar is clipped to the avatar shape, wrapped at top start, given a placeholder
            // fill, sized to a 28 square and bordered with width 1.
            UiModifier avatarModifier = BorderModifiers.border(composer,
                    ComposeShortcuts.squareSize(BackgroundModifiers.background(LayoutModifiers.wrapContent(topStart,
                            LayoutModifiers.clip(emptyModifier, shapes.shape()), false), null, Fills.PLACEHOLDER),
                            28.0F),
                    1, 0L);
            boolean avatarClickChanged = ComposeHelpers.changed2(composer, currentOnEvent, authorSheetVisible);
            Object onAvatarClick = composer.rememberedValue();
            if (avatarClickChanged || onAvatarClick == emptyValue) {
                // The avatar's click action is built from the author flag and the onEvent holder,
                // and is remembered until either changes.
                onAvatarClick = new ToggleSheetAction(authorSheetVisible, (StateRef) currentOnEvent, 40);
                composer.updateRememberedValue(onAvatarClick);
            }
            ImageComposables.image(composer,
                    ClickModifiers.clickable(avatarModifier, null, null, (Function0) onAvatarClick, true),
                    ImageStyles.AVATAR, avatarUrl, authorName);
            UiModifier textColumnModifier = columnScope.wrap(emptyModifier);
            LayoutPolicy textColumnPolicy = RememberHelpers.defaultColumnPolicy(composer, 0);
            int textColumnKey = ComposeNodes.keyHash(composer, 32);
            LocalValues textColumnLocals = ComposerState.currentLocals(composerState);
            UiModifier materializedTextColumn = ModifierMaterializer.materialize(composer, textColumnModifier);
            NodeHelpers.startNode(composer, composerState, constructor);
            Updaters.set(composer, textColumnPolicy, setMeasurePolicy);
            Updaters.set(composer, textColumnLocals, setLocals);
            Updaters.setCompositeKey(composer, reuseCheck, setKeyHash, textColumnKey);
            Updaters.set(composer, materializedTextColumn, setModifier);
            long secondaryColor = ThemeProvider.colors(composer).secondaryText;
            TextStyleHolder bodyStyle = ThemeProvider.typography(composer).body;
            // The header is drawn in the secondary colour with end padding space12. The body
            // follows with top padding space1 and end padding 12.
            TextComposables.styledText(composer, PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F,
                    TdsSpacing.space12, 0.0F), headerText, bodyStyle, secondaryColor);
            String body = sourcedState.body;
            float space1 = TdsSpacing.space1;
            TextComposables.plainText(composer, PaddingModifiers.padding(emptyModifier, 0.0F, space1, 12.0F, 0.0F),
                    ThemeProvider.typography(composer).body, body);
            // These two endGroup calls close the text column and then the outer column, so the
            // overflow button becomes a child of the box.
            ComposerState.endGroup(composerState, true);
            ComposerState.endGroup(composerState, true);
            String moreLabel = StringResources.getString(composer, 2131955594);
            ImageStyle iconStyle = ImageStyles.ICON;
            long iconColor = TdsColors.get(composer).icon;
            UiModifier alignedMenu = boxScope.align(Alignments.TOP_END, emptyModifier);
            float space12 = TdsSpacing.space12;
            // The vertical offset is topPadding minus the larger of space12 and 28, minus space1.
            // For example, with topPadding 20, space1 4 and space12 under 28, the offset is 20 -
            // 28 - 4 = -12.
            UiModifier menuModifier = LayoutModifiers.withSize(OffsetModifiers.offset(alignedMenu, 0.0F,
                    topPadding - DpMath.max(space12, 28.0F) - space1), space12);
            boolean menuChanged = composer.changed(menuSheetVisible);
            Object onMenuClick = composer.rememberedValue();
            // The overflow button toggles the menu-sheet flag through an action remembered until
            // that flag object changes.
            IconButtons.iconButton(null, composer, menuModifier, iconStyle, moreLabel,
                    (Function0) (menuChanged || onMenuClick == emptyValue
                            ? ComposeShortcuts.rememberToggle(composer, menuSheetVisible, 145) : onMenuClick),
                    null, 16.0F, R.drawable.threads_icons_cotton_ellipsis_outline_24, 14155776, 304, iconColor, false);
            if (ComposerTracer.shouldTraceEnd(composerState, true)) {
                ComposerTracer.traceEventEnd(-1973622784);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        // A null scope means no recompose block is registered. Otherwise the block captures the
        // values after defaults were applied, together with the caller's original changed and
        // defaults masks.
        if (restartScope == null) {
            return;
        }
        recompose = new SourcedCommentRowRecompose(onEventValue, modifierValue, sourcedState, onHideValue,
                onMenuActionValue, defaults, changed, 21);
        restartScope.block = recompose;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
