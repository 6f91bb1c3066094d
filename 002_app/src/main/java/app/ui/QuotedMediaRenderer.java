/*
 * Lays out a quoted media container as a Box. The caller's content goes in first, then an optional
 * title at top-start, then a bottom-start row, and finally an optional menu button at top-end. The
 * row can hold an option title, a count badge that reports lifecycle events with the session,
 * analytics module and mediaId, and an add button that is either static or fades and slides in,
 * depending on two config flags. Change bits for each parameter let the group be skipped when
 * nothing changed, and a restart lambda re-runs the method with the same arguments. renderAddIcon
 * draws the add button.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.quotemedia.QuotedMediaContainerKt$QuotedMediaContainer$1$2$5$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class QuotedMediaRenderer {
    public static final void renderContainer(Composer composer, UiModifier modifier, String mediaId, String title,
            Function0 onTitleClick, Function0 onAddClick, Function0 onMenuClick, Function1 onMediaClick,
            Function3 content, int count, int changed, int changed1, int defaults, boolean isTitleClickable,
            boolean showAddButton, boolean showOptionTitle) {
        UiModifier resolvedModifier = modifier;
        Preconditions.checkIndex(onTitleClick, 6);
        Preconditions.checkIndex(onAddClick, 7);
        // This restart group is closed by endRestartGroup at the end of the method; every start
        // call below has a matching end on each path.
        composer.startRestartGroup(-1035854403);
        // Collect the "changed" bits of every parameter to decide whether the group can be skipped.
        int dirty;
        // Each parameter owns a bit slot in changed. When the caller left it 0 (unknown), the
        // composer compares values and writes the "changed" bit or the "same" bit. For mediaId
        // that is 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mediaId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Reused below as the "changed" bit for content in dirty1.
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isTitleClickable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showAddButton) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showOptionTitle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onTitleClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onMediaClick) ? 67108864 : 33554432;
        }
        // Defaults bit 0x200 means the modifier was omitted. Its slot is then filled with
        // 0x30000000 without asking the composer; otherwise it gets 0x20000000 when changed or
        // 0x10000000 when the same.
        int modifierDefault = defaults & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                boolean modifierChanged = composer.changed(modifier);
                modifierBits = 268435456;
                if (modifierChanged) {
                    modifierBits = 536870912;
                }
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onMenuClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changedInstance(content) ? 16 : changedBit;
        }
        boolean shouldRun;
        // The mask keeps bit 0 plus the lower bit of all ten slots. 306783378 equals that mask
        // without bit 0, so a skip is possible only when every slot reports "same" and bit 0 is
        // clear. The same rule applies to dirty1: 18 means onMenuClick and content are both
        // unchanged.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When shouldExecute refuses, the else branch skips to the group end and the previous
        // output is kept.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1633147520);
            }
            Alignment contentAlignment = AlignmentConstants.TopStart;
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(contentAlignment, false);
            long boxKeyHashLong = Composables.currentCompositeKeyHash(composer);
            // Folds the 64-bit composite key hash to an int by XOR-ing its two halves; the row
            // below does the same.
            int boxKeyHash = (int) (boxKeyHashLong ^ boxKeyHashLong >>> 32);
            RuntimeComposer runtime = (RuntimeComposer) composer;
            LocalsMap boxLocals = RuntimeComposer.currentLocals(runtime);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, resolvedModifier);
            Function0 nodeFactory = UiNodeSetters.Constructor;
            // A layout node needs an applier. Without one the method throws before any node is
            // started.
            if (runtime.applier == null) {
                Composables.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created; otherwise the node already in this
            // slot is reused. The setters then push the measure policy, locals, key hash and
            // modifier onto it.
            if (runtime.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            TwoArgFunction setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            TwoArgFunction setLocals = UiNodeSetters.SetCompositionLocals;
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            TwoArgFunction setKeyHash = UiNodeSetters.SetCompositeKeyHash;
            NodeUpdater.set(composer, boxKey, setKeyHash);
            Function1 onNodeUpdate = UiNodeSetters.OnUpdate;
            NodeUpdater.update(composer, onNodeUpdate);
            TwoArgFunction setModifier = UiNodeSetters.SetModifier;
            NodeUpdater.set(composer, boxModifier, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Content is emitted first, so the title, row and menu button come after it in the
            // box. It receives its own change bits from dirty1.
            content.invoke(boxScope, composer, dirty1 & 0x70 | 6);
            // The title goes at top-start with space3 padding. It becomes clickable only when the
            // analytics module is not "ig_text_media_search", isTitleClickable is true and
            // onMediaClick is non-null.
            if (title != null) {
                composer.startReplaceableGroup(-879769060);
                composer.startReplaceableGroup(1218552310);
                UiModifier clickModifier = UiModifier.Companion;
                UiModifier titleModifier = PaddingKt.padding(boxScope.align(contentAlignment, clickModifier), TdsSpacing.space3);
                if (!"ig_text_media_search".equals(((AnalyticsModule) CompositionLocalReader.read(AnalyticsModuleLocal.LOCAL,
                        RuntimeComposer.currentLocals(runtime))).getModuleName()) && isTitleClickable) {
                    composer.startReplaceableGroup(1218558246);
                    if (onMediaClick != null) {
                        // A value of 67108864 in the onMediaClick slot means the callback reported
                        // changed, which forces the remembered click lambda to be rebuilt.
                        int clickChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                        Object titleClick = composer.rememberedValue();
                        if (clickChanged != 0 || titleClick == EmptySlot.VALUE) {
                            titleClick = new CallbackLambda(onMediaClick, 21);
                            composer.updateRememberedValue(titleClick);
                        }
                        clickModifier = ClickableModifiers.clickable(clickModifier, null, null, (Function0) titleClick, true);
                    }
                    RuntimeComposer.end(runtime, false);
                    titleModifier = titleModifier.then(clickModifier);
                }
                RuntimeComposer.end(runtime, false);
                // Shifts the title's bits into the callee's first slot: a changed title (32)
                // becomes 32 >> 3 = 4. The 0x30 fills the next slot.
                QuotedMediaTitle.render(composer, titleModifier, title, dirty >> 3 & 0xe | 0x30, 0, false);
            } else {
                // The branch without a title still opens a group, so the end call after the
                // if/else has one to close.
                composer.startReplaceableGroup(-879108853);
            }
            RuntimeComposer.end(runtime, false);
            UiModifierCompanion emptyModifier = UiModifier.Companion;
            float spacing = TdsSpacing.space3;
            UiModifier rowPadding = PaddingKt.padding(emptyModifier, spacing);
            UiModifier rowModifier = boxScope.align(AlignmentConstants.BottomStart, rowPadding);
            // The row lines its children up from the start and centers them vertically; it sits at
            // bottom-start of the box with space3 padding.
            LayoutMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.Start, composer, AlignmentConstants.CenterVertically, 0);
            long rowKeyHashLong = Composables.currentCompositeKeyHash(composer);
            int rowKeyHash = (int) (rowKeyHashLong ^ rowKeyHashLong >>> 32);
            LocalsMap rowLocals = RuntimeComposer.currentLocals(runtime);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (runtime.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdater.set(composer, rowKeyHash, setKeyHash);
            NodeUpdater.update(composer, onNodeUpdate);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            if (showOptionTitle) {
                composer.startReplaceableGroup(1311222259);
                Integer optionKind = EnumValues.ORDINAL_1;
                // Shifts onTitleClick's bits (0x180000) into the first slot: 1048576 >> 18 = 4.
                OptionTitle.renderOptionTitle(composer, PaddingKt.paddingStartTopEnd(emptyModifier, 0.0F, 0.0F, TdsSpacing.space1),
                        optionKind, onTitleClick, dirty >> 18 & 0xe | 0x30, 0);
            } else {
                composer.startReplaceableGroup(1311402927);
            }
            RuntimeComposer.end(runtime, false);
            CompositionLocalKey sessionLocal = SessionLocal.LOCAL;
            Object session = CompositionLocalReader.read(sessionLocal, RuntimeComposer.currentLocals(runtime));
            CompositionLocalKey analyticsLocal = AnalyticsModuleLocal.LOCAL;
            AnalyticsModule analyticsModule = (AnalyticsModule) CompositionLocalReader.read(analyticsLocal,
                    RuntimeComposer.currentLocals(runtime));
            int unchanged;
            // In the "ig_text_media_search" module the row shows neither the badge nor the add
            // button.
            if (!"ig_text_media_search".equals(analyticsModule.getModuleName())) {
                composer.startReplaceableGroup(1311660041);
                // The badge appears only for a positive count. Its click reuses onMediaClick with
                // the same rebuild rule as the title.
                if (count > 0) {
                    composer.startReplaceableGroup(1311653283);
                    composer.startReplaceableGroup(-1204609391);
                    UiModifier badgeModifier = PaddingKt.paddingStartTopEndBottom(emptyModifier, 0.0F, 0.0F, TdsSpacing.space1, 0.0F);
                    if (onMediaClick != null) {
                        IndicationDefaults indication = IndicationDefaults.DEFAULT;
                        ClickRole role = new ClickRole(0);
                        int clickChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                        Object badgeClick = composer.rememberedValue();
                        if (clickChanged != 0 || badgeClick == EmptySlot.VALUE) {
                            badgeClick = new CallbackLambda(onMediaClick, 22);
                            composer.updateRememberedValue(badgeClick);
                        }
                        badgeModifier = badgeModifier.then(ClickableModifiers.clickableWithRole(indication, null, emptyModifier, role,
                                null, (Function0) badgeClick, true));
                    }
                    RuntimeComposer.end(runtime, false);
                    LifecycleState createdState = LifecycleState.CREATED;
                    // The lifecycle lambda captures session, analytics module and mediaId. It is
                    // rebuilt when mediaId's slot reads 4 (changed) or when either captured
                    // instance changes.
                    boolean lifecycleChanged = (dirty & 0xe) == 4 | composer.changedInstance(session)
                            | composer.changedInstance(analyticsModule);
                    Object onLifecycle = composer.rememberedValue();
                    if (lifecycleChanged || onLifecycle == EmptySlot.VALUE) {
                        onLifecycle = new LifecycleEventLambda(session, analyticsModule, mediaId, 6);
                        composer.updateRememberedValue(onLifecycle);
                    }
                    DurationBadge.render(composer, LifecycleModifiers.observeLifecycle(badgeModifier, null, createdState,
                            (Function1) onLifecycle, 0.0F, 0L, false), count, dirty >> 6 & 0xe);
                } else {
                    composer.startReplaceableGroup(1312771887);
                }
                RuntimeComposer.end(runtime, false);
                if (showAddButton) {
                    composer.startReplaceableGroup(-1204576598);
                    SessionContext migrationSession = (SessionContext) CompositionLocalReader.read(sessionLocal,
                            RuntimeComposer.currentLocals(runtime));
                    Preconditions.checkIndex(migrationSession, 0);
                    // The first config flag decides whether any add button appears. The second
                    // flag, checked below, chooses between the animated and the static version.
                    boolean migrationEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(migrationSession, false))
                            .As7(36318007232046742L);
                    RuntimeComposer.end(runtime, false);
                    if (migrationEnabled) {
                        composer.startReplaceableGroup(1312931196);
                        SessionContext toggleSession = (SessionContext) CompositionLocalReader.read(sessionLocal,
                                RuntimeComposer.currentLocals(runtime));
                        Preconditions.checkIndex(toggleSession, 0);
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(toggleSession, false))
                                .As7(36318007232177816L)) {
                            composer.startReplaceableGroup(1313014152);
                            // The visibility state is remembered once and starts false, so the
                            // animated button begins hidden.
                            Object rememberedState = composer.rememberedValue();
                            Object empty = EmptySlot.VALUE;
                            if (rememberedState == empty) {
                                Boolean initiallyShown = false;
                                DefaultBooleanValue policy = DefaultBooleanValue.POLICY;
                                rememberedState = new ParcelableSnapshotMutableState(policy, initiallyShown);
                                composer.updateRememberedValue(rememberedState);
                            }
                            MutableState showIcon = (MutableState) rememberedState;
                            boolean canMute;
                            // canMute is false in the "ig_text_post_permalink" and
                            // "ig_text_post_permalink_recent" modules and true elsewhere. It is
                            // passed to the effect together with the visibility state.
                            if (!"ig_text_post_permalink".equals(((AnalyticsModule) CompositionLocalReader.read(analyticsLocal,
                                    RuntimeComposer.currentLocals(runtime))).getModuleName())) {
                                composer.startReplaceableGroup(-1204564382);
                                canMute = !"ig_text_post_permalink_recent"
                                        .equals(((AnalyticsModule) CompositionLocalReader.read(analyticsLocal,
                                                RuntimeComposer.currentLocals(runtime))).getModuleName());
                                RuntimeComposer.end(runtime, false);
                            } else {
                                composer.startReplaceableGroup(1313211059);
                                RuntimeComposer.end(runtime, false);
                                canMute = false;
                            }
                            boolean visible = (Boolean) showIcon.getValue();
                            Object slideOffset = composer.rememberedValue();
                            if (slideOffset == empty) {
                                slideOffset = new IndexedLambda(51);
                                composer.updateRememberedValue(slideOffset);
                            }
                            // The button enters with a slide driven by the remembered offset
                            // lambda combined with a fade-in, leaves with a fade-out, and is fixed
                            // at 26 in size.
                            AnimatedVisibilities.animatedVisibility(
                                    Transitions.slideIn((Function1) slideOffset, 1).plus(Transitions.fadeIn(0.0F, 7, 0L)),
                                    Transitions.fadeOut(), rowScope, composer, SizeModifiers.size(emptyModifier, 26.0F), null,
                                    ComposableLambdas.remember(composer, new ComposableContentLambda(onAddClick, 3), -690270372),
                                    1600902, 16, visible);
                            Unit unit = Unit.INSTANCE;
                            boolean canMuteChanged = composer.changed(canMute);
                            Object effect = composer.rememberedValue();
                            // The effect object is rebuilt when canMute changes and is then
                            // launched with Unit as its key.
                            if (canMuteChanged || effect == empty) {
                                effect = new QuotedMediaContainerKt$QuotedMediaContainer$1$2$5$1(showIcon, null, canMute);
                                composer.updateRememberedValue(effect);
                            }
                            Effects.launchedEffect(composer, unit, (TwoArgFunction) effect);
                            RuntimeComposer.end(runtime, false);
                            // unchanged holds 0, the "not changed" value used when testing the
                            // menu callback's bits below.
                            unchanged = 0;
                        } else {
                            composer.startReplaceableGroup(1313892847);
                            UiModifier addIconModifier = SizeModifiers.size(emptyModifier, 26.0F);
                            unchanged = 0;
                            // Shifts onAddClick's bits (0xc00000) into the callee's first slot:
                            // 8388608 >> 21 = 4.
                            renderAddIcon(composer, addIconModifier, onAddClick, dirty >> 21 & 0xe | 0x30, 0);
                            RuntimeComposer.end(runtime, false);
                        }
                    } else {
                        unchanged = 0;
                        composer.startReplaceableGroup(1314056527);
                    }
                } else {
                    // Opens and closes an empty group, then opens one more so the shared end call
                    // that follows has a group to close.
                    composer.startReplaceableGroup(1312832363);
                    RuntimeComposer.end(runtime, false);
                    unchanged = 0;
                    composer.startReplaceableGroup(1314056527);
                }
                RuntimeComposer.end(runtime, false);
            } else {
                unchanged = 0;
                composer.startReplaceableGroup(1314064463);
            }
            RuntimeComposer.end(runtime, false);
            // Closing with true ends the row's layout node, matching the reusable node started for
            // the row.
            RuntimeComposer.end(runtime, true);
            if (onMenuClick != null) {
                composer.startReplaceableGroup(-876092770);
                // A value of 4 in dirty1's first slot means onMenuClick changed, which forces its
                // remembered lambda to be rebuilt.
                int menuChanged = (dirty1 & 0xe) == 4 ? 1 : unchanged;
                Object menuClick = composer.rememberedValue();
                if (menuChanged != 0 || menuClick == EmptySlot.VALUE) {
                    menuClick = new CallbackLambda(onMenuClick, 23);
                    composer.updateRememberedValue(menuClick);
                }
                Function0 onMenuLambda = (Function0) menuClick;
                // The menu button sits at top-end with space3 padding on the top and end.
                IconButton.render(composer, PaddingKt.paddingStartTopEndBottom(boxScope.align(AlignmentConstants.TopEnd, emptyModifier),
                        0.0F, spacing, spacing, 0.0F), null, null, onMenuLambda, 0.0F, 0, 28);
            } else {
                composer.startReplaceableGroup(-875865013);
            }
            RuntimeComposer.end(runtime, false);
            // Ends the box's layout node, the last open node of this method.
            RuntimeComposer.end(runtime, true);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-452116413);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the same arguments and change bits, so this container
            // can recompose by itself.
            scope.updateBlock = new ContainerRestartLambda(resolvedModifier, mediaId, title, onTitleClick, onAddClick, onMenuClick,
                    onMediaClick, content, count, changed, changed1, defaults, isTitleClickable, showAddButton, showOptionTitle);
        }
    }

    /**
     * Draws the add icon on a rounded background that is a 0.4-alpha copy of the default color.
     * The icon is tinted with the theme's overlay icon color and accepts clicks on the padded
     * area.
     */
    public static final void renderAddIcon(Composer composer, UiModifier modifier, Function0 onClick, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(1003684594);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 means the modifier was omitted. Its slot is set to 0x30 without asking
        // the composer.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 18 means both slots report "same" and bit 0 is clear; only then can the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1997711007);
            }
            CornerShape shape = TdsShape.xLarge;
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.instagram_add_filled_24, 0, 2, false);
            UiModifier background = BackgroundModifiers.background(resolvedModifier, shape,
                    ColorValues.copyWithAlpha(0.4F, 0.0F, 0.0F, 14, ColorValues.DEFAULT_COLOR));
            // Clickable is applied before the 7 padding, so the click area covers the padding
            // around the icon as well.
            IconRenderer.renderIcon(composer, PaddingKt.padding(ClickableModifiers.clickableWithRole(IndicationDefaults.DEFAULT, null,
                    background, new ClickRole(0), null, onClick, true), 7.0F), painter, null, null, 8, 50,
                    ThemeProvider.currentColors(composer).overlayIconColor, false);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1994593841);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a lambda that re-invokes this method with the same arguments when its scope
            // has to recompose.
            scope.updateBlock = new AddIconRestartLambda(resolvedModifier, changed, onClick, defaults, 3);
        }
    }
}
