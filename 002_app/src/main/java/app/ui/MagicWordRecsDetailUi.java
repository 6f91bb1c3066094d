/*
 * Builds a Jetpack Compose place-detail view for recommendation results. detailSheet puts its
 * resolved arguments under a back handler, and detailContent lays out either the map callout or a
 * loading bar with a reply bubble, followed by a column of replies and action buttons. Every
 * composable follows one pattern: merge the caller's change bits with fresh comparisons into a
 * dirty mask, skip when nothing changed, resolve omitted arguments, emit layout nodes, and
 * register an update block that reruns it with the same arguments. detailReplies remembers a
 * loader and a state holder keyed on session and post id, launches a load effect and branches on
 * the holder's state.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.location.recommendations.ui.MagicWordRecsDetailRepliesState;
import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsRepliesLoader;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every member shown is static: the composables plus two shared layout constants. Nothing here
 * keeps per-instance state.
 */
public abstract class MagicWordRecsDetailUi {
    /**
     * Shape given to both shadow layers around the callout's bubble row in callout.
     */
    public static final BackgroundColor borderWidth = new ClipShapeImpl(1);
    /**
     * Spacing token reused as the loading bar's horizontal padding and as one of the drag handle's
     * padding values in callout.
     */
    public static final float iconPadding = TdsSpacing.space3_5;

    /**
     * Emits a full-width box, 2 high and padded horizontally by iconPadding, holding a 32 by 2
     * pill in the placeholder colour. detailContent draws it in place of the map callout. It has
     * no arguments beyond the change mask, so it is skipped only when the composer is skipping and
     * the mask is zero.
     */
    public static final void loading(Composer composer, int changed) {
        composer.startRestartGroup(792838000);
        if (ComposeChecks.shouldCompose(composer, changed, SkipChecks.isNonZero(changed))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1528777543);
            }
            ModifierCompanion companion = Modifier.Companion;
            // Order matters: padding is applied first, then full width, then height 2, so the
            // bar's drawn width is the parent width minus twice iconPadding.
            Modifier barModifier = SizeModifiers.height(ComposeSupport.fillMaxWidthOf(PaddingModifiers.paddingHorizontal(companion, iconPadding)), 2.0F);
            MeasurePolicy measurePolicy = ComposeSupport.boxPolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier composed = ComposeModifiers.composedModifier(composer, barModifier);
            Function0 factory = ComposeLambdas.noopNode;
            // Emitting a layout node needs an applier. Without one, the node-factory check runs
            // and an exception is thrown, so this cannot run outside a composition that owns a
            // node tree. The same guard appears in every node-emitting function below.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }
            // Starts the box node and writes its measure policy, locals, modifier and key hash.
            // The coloured pill emitted next becomes the box's only child before the node is
            // ended.
            NodeStarter.startNode(composer, composerImpl, factory);
            NodeUpdater.applyNode(composer, measurePolicy, locals, composed, keyHash);
            LayoutSupport.coloredBox(composer, ComposeSupport.clipPill(SizeModifiers.size(companion, 32.0F, 2.0F)), 0, ComposeSupport.placeholderColor(composer));
            if (ComposeTracing.endNodeIsTracing(composerImpl)) {
                ComposeTracing.traceEventEnd(821101753);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read observable state. Setting its
        // update block lets the runtime rerun just this function later with the same mask.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ThemeSupport.setLoadingUpdate(scopeUpdate, changed, 32);
        }
    }

    /**
     * Draws a 16 by 8 canvas in the surface colour; callout places it after the reply bubble. Bit
     * 1 of defaults means the modifier was omitted: its slot is then marked static (6) so it never
     * counts as changed, and Modifier.Companion is substituted before drawing.
     */
    public static final void calloutArrow(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-1743385502);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gave no information about the modifier, it is compared against the
            // slot table and the result is folded into the mask.
            dirty = ChangedParams.changedBits0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedFlags.anyChanged1(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(977309122);
            }
            long color = ComposeSupport.surfaceColor(composer);
            Modifier arrowModifier = SizeModifiers.size(modifier, 16.0F, 8.0F);
            // The draw lambda captures the colour. It is rebuilt only when the colour changes or
            // the slot is still empty; otherwise the remembered block is reused, which keeps its
            // identity stable across unrelated recompositions.
            boolean colorChanged = composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            LayoutSupport.canvas(composer, arrowModifier,
                    colorChanged || drawBlock == ComposerEmpty.VALUE ? GatingSupport.drawLambda(composer, 32, color) : drawBlock);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1689101313);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block keeps the original modifier, change mask and defaults, so the
            // modifier is defaulted again on each restart.
            ComposeSupport.setUpdate(scopeUpdate, modifier, changed, defaults, 51);
        }
    }

    /**
     * Shows replies for postId: a placeholder list while loading, the loaded replies with a click
     * handler, or nothing when the state is empty or the list has no entries. A divider is drawn
     * above the list only when dividerModifier is given. Defaults bits 4 and 8 mark the list
     * modifier and the divider as omitted, and an omitted divider becomes null.
     */
    public static final void detailReplies(Composer composer, Modifier modifier, Modifier dividerModifier, String postId,
            Function1 onReplyClick, int changed, int defaults) {
        Modifier listModifier = modifier;
        Modifier headerDivider = dividerModifier;
        // argumentsFlag is only passed on, as a boolean or int, to configFor, the group-closing
        // helpers, the error path and ReplyListContent. No branch here tests it directly.
        int argumentsFlag = ComposeChecks.checkArguments(postId, onReplyClick) ? 1 : 0;
        composer.startRestartGroup(-1211478468);
        int dirty;
        // Each parameter owns a three-bit slot: postId uses bits 1-3 (tested with 6), onReplyClick
        // bits 4-6 (0x30), modifier bits 7-9 (0x180) and the divider bits 10-12 (0xc00). A slot
        // the caller left at zero is filled by comparing the argument now.
        if ((changed & 6) == 0) {
            dirty = ChangedParams.changedBits0(composer, postId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedInstanceBits1(composer, onReplyClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // An omitted modifier has its slot marked static with 0x180, so it can never trigger
            // recomposition. The divider gets the same treatment with 0xc00.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedBits2(composer, modifier);
        }
        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedBits3(composer, dividerModifier);
        }
        // The group is skipped only when no slot reports a change and the composer allows
        // skipping. Otherwise the omitted arguments are replaced before anything is drawn.
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedBits.anyChanged4(dirty))) {
            if (modifierDefault != 0) {
                listModifier = Modifier.Companion;
            }
            if (dividerDefault != 0) {
                headerDivider = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-866708422);
            }
            // The viewer state read here is captured later by the reply click handler, which is
            // rebuilt when the instance changes.
            ViewerState viewerState = SessionStateProvider.getViewerState(composer);
            int postIdBits = dirty & 0xe;
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-732411753);
            }
            AccountSession session = SessionSupport.currentSession(composer);
            boolean sessionChanged = composer.changed(session);
            // keyBits XORs the postId slot with 6 to sort out what the caller claimed. A slot of 0
            // (uncertain) gives 6, which is above 4, so postId is compared now. A slot of 4
            // (different) gives 2, and the (bits & 6) == 4 test marks it changed. Slots of 2
            // (same) and 6 (static) give 4 and 0, so they count as unchanged without reading the
            // slot table.
            int keyBits = postIdBits & 0xe ^ 6;
            boolean postIdChanged;
            if (keyBits <= 4 || !composer.changed(postId)) {
                postIdChanged = false;
                if ((postIdBits & 6) == 4) {
                    postIdChanged = true;
                }
            } else {
                postIdChanged = true;
            }
            boolean gateChanged = sessionChanged | postIdChanged;
            // The gate value is recomputed only when the session or postId changes; otherwise the
            // remembered boolean is reused as is.
            Object gate = composer.rememberedValue();
            // Whether replies come from the dedicated loader for this session.
            boolean loaderEnabled = ComposeChecks.booleanValue(gateChanged || gate == ComposerEmpty.VALUE
                    ? GatingSupport.rememberGate(composer, ComposeChecks.configFor(session, argumentsFlag != 0), 36330681680882849L)
                    : gate);
            // The loader is remembered against the session and the gate. While the gate is on, it
            // is fetched from the service registry and created. Otherwise null is remembered, so a
            // closed gate never builds one.
            boolean loaderChanged = ConfigSupport.changedBoth(composer, session, loaderEnabled);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == ComposerEmpty.VALUE) {
                if (loaderEnabled) {
                    loader = (ThreadsMagicWordRecsRepliesLoader) ServiceRegistry.get(750).create();
                } else {
                    loader = null;
                }
                composer.updateRememberedValue(loader);
            }
            // The state holder is rebuilt when the loader, the gate, the session or postId
            // changes, with postId tested by the same rule as above. A new holder starts in the
            // loading state when the gate is on and in the empty state otherwise, so a closed gate
            // renders nothing.
            boolean stateChanged = ChangedFlags.changedAny(composer, loader, loaderEnabled,
                    ComposeSupport.changedOr(composer, session, (keyBits > 4 && composer.changed(postId)) || (postIdBits & 6) == 4));
            Object rememberedState = composer.rememberedValue();
            if (stateChanged || rememberedState == ComposerEmpty.VALUE) {
                // Both lambdas capture their inputs when they are created. A holder kept across a
                // session, loader or postId change would keep the old values, which is why those
                // inputs key the rebuild.
                CoroutineLambda loadAction = new CoroutineLambda(session, null, loader, 29);
                ActionHandlerLambda replyAction = new ActionHandlerLambda(postId, 44);
                MagicWordRecsDetailRepliesState newState = new MagicWordRecsDetailRepliesState();
                rememberedState = newState;
                newState.postId = postId;
                newState.loadAction = loadAction;
                newState.replyAction = replyAction;
                newState.uiState = ComposeChecks.mutableStateOf(loaderEnabled ? ReplyLoading.INSTANCE : ReplyEmpty.INSTANCE);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(rememberedState);
            }
            MagicWordRecsDetailRepliesState state = (MagicWordRecsDetailRepliesState) rememberedState;
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-1648224808);
            }
            // The load effect is keyed on the holder instance. A new holder replaces the old
            // effect with a fresh one, while recompositions with the same holder leave the running
            // effect alone.
            boolean effectChanged = composer.changed(state);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.VALUE) {
                effect = new RepliesLoadEffect(state, null, 61);
                composer.updateRememberedValue(effect);
            }
            ComposeSupport.launchedEffect(composer, effect, state);
            // Reading the state's value here subscribes this group to it, so a state change
            // recomposes detailReplies into the matching branch.
            SyncReplyHolder value = (SyncReplyHolder) state.uiState.getValue();
            // Loading branch: an optional divider, then ReplyListContent with a null list and a
            // remembered empty click callback, created on the first pass and reused afterwards.
            if (Preconditions.areEqual(value, ReplyLoading.INSTANCE)) {
                composer.startReplaceableGroup(-544373847);
                if (headerDivider == null) {
                    composer.startReplaceableGroup(-544263705);
                } else {
                    composer.startReplaceableGroup(-544263704);
                    Dividers.divider(composer, headerDivider);
                }
                ComposeSupport.endGroup(composer, argumentsFlag != 0);
                Object placeholderClick = composer.rememberedValue();
                ReplyListContent.show(composer, listModifier,
                        (Function1) (placeholderClick == ComposerEmpty.VALUE ? RememberSupport.emptyCallback(composer, 464) : placeholderClick),
                        null, dirty >> 3 & 0x70 | 0x186, argumentsFlag);
            } else if (value instanceof SyncReplyList) {
                composer.startReplaceableGroup(-294643543);
                SubListableList replies = ((SyncReplyList) value).replies;
                if (!replies.isEmpty()) {
                    composer.startReplaceableGroup(-543977760);
                    if (headerDivider == null) {
                        composer.startReplaceableGroup(-543967097);
                    } else {
                        composer.startReplaceableGroup(-543967096);
                        Dividers.divider(composer, headerDivider);
                    }
                    ComposeSupport.endGroup(composer, argumentsFlag != 0);
                    // The click handler captures the viewer, onReplyClick, the loaded value and
                    // postId. It is rebuilt when the viewer instance, the value, postId or the
                    // callback's slot changes.
                    boolean viewerChanged = composer.changedInstance(viewerState);
                    boolean clickChanged = ComposeChecks.changedOr(composer, value, ComposeChecks.isEqual(postIdBits, 4), viewerChanged)
                            | ChangedBits.isSlot1Changed(dirty);
                    Object replyClick = composer.rememberedValue();
                    if (clickChanged || replyClick == ComposerEmpty.VALUE) {
                        replyClick = new ReplyClickHandler(viewerState, onReplyClick, value, postId, 4);
                        composer.updateRememberedValue(replyClick);
                    }
                    ReplyListContent.show(composer, listModifier, (Function1) replyClick, replies, dirty >> 3 & 0x70, argumentsFlag);
                } else {
                    composer.startReplaceableGroup(-543387706);
                }
                ComposeSupport.endGroup(composer, argumentsFlag != 0);
            } else {
                // Only the loading, list and empty states are handled. Any other value makes this
                // call throw instead of rendering.
                if (!Preconditions.areEqual(value, ReplyEmpty.INSTANCE)) {
                    throw IllegalStateError.createError(composer, -294657679, argumentsFlag != 0);
                }
                composer.startReplaceableGroup(-294621568);
            }
            if (LayoutSupport.endGroupIsTracing(composer, argumentsFlag != 0)) {
                ComposeTracing.traceEventEnd(-833795329);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block stores the resolved divider and list modifier along with the
            // original change and defaults masks.
            scopeUpdate.updateBlock = new ThreadsSectionUpdater(headerDivider, listModifier, onReplyClick, postId, changed, defaults, 26);
        }
    }

    /**
     * Lays out a full-width row. When mode is not Constants.defaultInteger it shows the map
     * callout; otherwise it shows the loading bar followed by a reply bubble. A column emitted
     * next holds the replies for item.postId, the primary action button and, for a non-blank
     * external URL, a link button.
     */
    public static final void detailContent(Composer composer, Modifier modifier, TappableItem item, SearchFunction search, Integer mode,
            Function0 onBack, Function1 onReplyClick, Function1 onMapClick, Function1 onAction, SuspendFunction2 onPrimaryAction,
            SuspendFunction2 onSecondaryAction, int changed) {
        composer.startRestartGroup(1987494176);
        int dirty;
        // Ten three-bit slots follow this order: item, mode, onReplyClick, modifier, onMapClick,
        // onBack, search, onPrimaryAction, onSecondaryAction and onAction, with masks running from
        // 6 up to 0x30000000.
        if ((changed & 6) == 0) {
            dirty = ChangedParams.changedBits0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= IntegerChanges.changedBits1(composer, mode);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedParams.changedInstanceBits2(composer, onReplyClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedBits3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedParams.changedInstanceBits4(composer, onMapClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangedBits.changedInstanceBits5(composer, onBack);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangedBits.changedBits6(composer, search);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ChangedBits.changedInstanceBits7(composer, onPrimaryAction);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ChangedBits.changedInstanceBits8(composer, onSecondaryAction);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ChangedBits.changedInstanceBits9(composer, onAction);
        }
        // 0x12492493 keeps bit 0 (force) and the low bit of each of the ten slots (bits 1, 4, 7
        // ... 28). Skipping is possible only when that masked value equals 0x12492492, meaning all
        // ten low bits are set and the force bit is clear.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(0x12492493 & dirty, 306783378))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1480716511);
            }
            Object context = ThemeSupport.currentContext(composer);
            Object uriHandler = LocalSupport.currentUriHandler(composer);
            ViewerState viewerState = SessionStateProvider.getViewerState(composer);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The caller's modifier is extended with fillMaxWidth and passed through
            // modifierWithLongColor. The row places children from the start edge and centres them
            // vertically.
            Modifier rowModifier = ComposerFlags.modifierWithLongColor(modifier.then(fillMaxWidth));
            ArrangementSpec arrangement = Arrangements.start;
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int keyHash = ComposeSupport.toHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier composed = ComposeModifiers.composedModifier(composer, rowModifier);
            Function0 factory = ComposeLambdas.noopNode;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, factory);
            // The setter lambdas returned while configuring the row are kept and reused for the
            // column node, so each node gets its policy, locals, key hash and modifier in the same
            // order.
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            SuspendFunction2 setLocals = ComposeSupport.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ChangedBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashBlock = ComposeLambdas.setModifierBlock;
            SuspendFunction2 setModifier = LayoutSupport.applyKeyHash(composer, composed, keyHashBlock);
            int itemBits;
            // mode is an Integer, so != compares references: only the very object held in
            // Constants.defaultInteger selects the loading branch.
            if (mode != Constants.defaultInteger) {
                composer.startReplaceableGroup(1915269329);
                itemBits = dirty & 0xe;
                // Shifting dirty right by six aligns modifier, onMapClick, onBack, search and the
                // three callbacks with callout's slots 2 to 8. For example, modifier moves from
                // bits 10-12 to bits 4-6. item's own bits are merged back in through maskChanged.
                // The defaults value 2 marks callout's modifier as omitted.
                int shifted = dirty >> 6;
                callout(composer, null, item, search, onBack, onMapClick, onAction, onPrimaryAction, onSecondaryAction,
                        BitSupport.mergeChanged(shifted, ChangedBits.combineChanged(shifted, RememberSupport.maskChanged(shifted, itemBits))), 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1915567704);
                // With mask 0, the loading bar compares nothing itself and is skipped only when
                // the composer is skipping.
                loading(composer, 0);
                Modifier bubbleModifier = PaddingModifiers.paddingVertical(Modifier.Companion, TdsSpacing.space1);
                ComposableContent badge;
                // The badge lambda is built only when a search function is present. Otherwise null
                // reaches replyBubble and no badge box is emitted.
                if (search == null) {
                    composer.startReplaceableGroup(1915824786);
                    ComposerImpl.endGroup(composerImpl, false);
                    badge = null;
                } else {
                    composer.startReplaceableGroup(1915824787);
                    badge = SessionSupport.rememberLambda(composer, composerImpl,
                            new LoadingReplyText(2, item, search, onSecondaryAction, onAction, onPrimaryAction), 890112952);
                }
                itemBits = dirty & 0xe;
                // Defaults 0 means bubbleModifier and badge are used exactly as passed, so a null
                // badge stays null rather than being defaulted.
                replyBubble(composer, bubbleModifier, item, badge, itemBits, 0);
                ComposerImpl.endGroup(composerImpl, false);
            }
            ModifierCompanion companion = Modifier.Companion;
            // The column fills the width, separates its children by space2 and reuses the node
            // factory and setter lambdas captured for the row.
            Modifier columnModifier = LocalSupport.fillModifier(fillMaxWidth);
            MeasurePolicy columnPolicy = RememberSupport.columnPolicy(composer, verticalAlignment, TdsSpacing.space2, 0);
            int columnHash = LayoutSupport.compositeHash(composer);
            PersistentFeedMap columnLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier columnComposed = ComposeModifiers.composedModifier(composer, columnModifier);
            NodeStarter.startNode(composer, composerImpl, factory);
            NodeUpdater.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.setNodeValue(composer, columnLocals, setLocals);
            LayoutSupport.updateKeyHash(composer, keyHashBlock, setKeyHash, columnHash);
            NodeUpdater.setNodeValue(composer, columnComposed, setModifier);
            // Defaults 12 sets bits 4 and 8, so detailReplies uses Modifier.Companion and draws no
            // divider. dirty >> 3 & 0x70 moves onReplyClick's slot from bits 7-9 down to bits 4-6,
            // its position there. postId gets no caller bits and is compared afresh.
            detailReplies(composer, null, null, item.postId, onReplyClick, dirty >> 3 & 0x70, 12);
            // The primary click captures context, item and viewer, and is rebuilt when the
            // context, the viewer instance or item's slot changes.
            boolean primaryChanged = ComposeChecks.changedOr(composer, context, composer.changedInstance(viewerState), ChangedFlags.isChangedValue(itemBits));
            Object primaryClick = composer.rememberedValue();
            if (primaryChanged || primaryClick == ComposerEmpty.VALUE) {
                primaryClick = new ItemAction(0, context, item, viewerState);
                composer.updateRememberedValue(primaryClick);
            }
            Function0 onPrimaryClick = (Function0) primaryClick;
            String primaryLabel = ComposeUtils.getString(composer, 2131954860);
            Modifier primaryModifier = ComposeExtras.fillWidth(ModifierDefaults.emptyModifierOf(composer, null, companion, 1));
            // hasLocation is true only when both latitude and longitude are non-null, for example
            // 41.38 and 2.17. If either is null it is false. The value goes to actionButton as its
            // final argument.
            boolean hasLocation;
            if (item.latitude != null) {
                Double longitude = item.longitude;
                hasLocation = true;
                if (longitude == null) {
                    hasLocation = false;
                }
            } else {
                hasLocation = false;
            }
            ButtonStyle buttonStyle = ButtonStyles.rememberButtonStyle(composer);
            ButtonAction action = ButtonAction.POST_ACTION;
            ActionButtons.actionButton(composer, primaryModifier, null, action, buttonStyle, primaryLabel, onPrimaryClick, 1572864, 32648, hasLocation);
            String url = item.externalUrl;
            // The link button appears only for a non-null, non-blank externalUrl. Its click
            // captures context, the URI handler, item, viewer and URL, and the button's height is
            // fixed at 48.
            if (url != null && !StringChecks.isBlank(url)) {
                boolean viewerChanged = RememberSupport.groupChanged(composer, viewerState, 2034358979);
                boolean linkChanged = ClickSupport.changedAll(composer, context, uriHandler, url, ComposeChecks.isEqual(itemBits, 4) | viewerChanged);
                Object linkClick = composer.rememberedValue();
                if (linkChanged || linkClick == ComposerEmpty.VALUE) {
                    linkClick = new LinkAction(context, uriHandler, item, viewerState, url, 11);
                    composer.updateRememberedValue(linkClick);
                }
                Function0 onLinkClick = (Function0) linkClick;
                String linkLabel = ComposeUtils.getString(composer, 2131954859);
                ActionButtons.actionButtonWithLabel(composer, SizeModifiers.height(ModifierDefaults.emptyModifierOf(composer, null, companion, 1), 48.0F),
                        action, ButtonStyles.rememberButtonStyle(composer), linkLabel, onLinkClick);
            } else {
                composer.startReplaceableGroup(2035607318);
            }
            // This closes the open node groups of the column and row before tracing ends.
            if (ChangedBits.endGroupIsTracing(composerImpl, true)) {
                ComposeTracing.traceEventEnd(204049137);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block keeps every original argument and the change mask; detailContent
            // has no defaults mask.
            scopeUpdate.updateBlock = new DetailContentLambda(search, mode, onPrimaryAction, onAction, onSecondaryAction, onMapClick, item,
                    onReplyClick, onBack, modifier, changed, 0);
        }
    }

    /**
     * Resolves omitted arguments and passes them all to a remembered content lambda under
     * BackHandler. Defaults bits 8 through 0x200 mark modifier, onMapClick, onBack, search and the
     * three callbacks as omitted. Omitted values become Modifier.Companion or null, and omitted
     * callbacks become remembered empty lambdas.
     */
    public static final void detailSheet(Composer composer, Modifier modifier, TappableItem item, SearchFunction search, Integer mode,
            Function0 onBack, Function1 onReplyClick, Function1 onMapClick, Function1 onAction, SuspendFunction2 onPrimaryAction,
            SuspendFunction2 onSecondaryAction, int changed, int defaults) {
        Modifier sheetModifier = modifier;
        SearchFunction searchValue = search;
        Function0 backClick = onBack;
        Function1 mapClick = onMapClick;
        Object primaryCallback = onPrimaryAction;
        Object secondaryCallback = onSecondaryAction;
        Object actionCallback = onAction;
        composer.startRestartGroup(1256679528);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedParams.changedBits0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= IntegerChanges.changedBits1(composer, mode);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedParams.changedInstanceBits2(composer, onReplyClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedBits3(composer, modifier);
        }
        int mapClickDefault = defaults & 0x10;
        if (mapClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedParams.changedInstanceBits4(composer, onMapClick);
        }
        int backDefault = defaults & 0x20;
        if (backDefault != 0) {
            // 196608, 1572864, 12582912, 100663296 and 805306368 are 0x30000, 0x180000, 0xc00000,
            // 0x6000000 and 0x30000000. Each marks an omitted argument's slot as static so it
            // never counts as changed.
            dirty |= 196608;
        } else if ((0x30000 & changed) == 0) {
            dirty |= ChangedBits.changedInstanceBits5(composer, onBack);
        }
        int searchDefault = defaults & 0x40;
        if (searchDefault != 0) {
            dirty |= 1572864;
        } else if ((0x180000 & changed) == 0) {
            dirty |= ChangedBits.changedBits6(composer, search);
        }
        int primaryDefault = defaults & 0x80;
        if (primaryDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ChangedBits.changedInstanceBits7(composer, onPrimaryAction);
        }
        int secondaryDefault = defaults & 0x100;
        if (secondaryDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ChangedBits.changedInstanceBits8(composer, onSecondaryAction);
        }
        int actionDefault = defaults & 0x200;
        if (actionDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ChangedBits.changedInstanceBits9(composer, onAction);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedBits.anyChanged10(dirty))) {
            if (modifierDefault != 0) {
                sheetModifier = Modifier.Companion;
            }
            if (mapClickDefault != 0) {
                mapClick = null;
            }
            if (backDefault != 0) {
                backClick = null;
            }
            if (searchDefault != 0) {
                searchValue = null;
            }
            // An omitted callback is first read from the slot table, so the empty lambda made on
            // the first pass is reused and its identity stays stable across recompositions. A new
            // one is made only when the slot is still empty.
            if (primaryDefault != 0) {
                primaryCallback = composer.rememberedValue();
                if (primaryCallback == ComposerEmpty.VALUE) {
                    primaryCallback = RememberSupport.emptyContent(composer, 189);
                }
            }
            if (secondaryDefault != 0) {
                secondaryCallback = composer.rememberedValue();
                if (secondaryCallback == ComposerEmpty.VALUE) {
                    secondaryCallback = RememberSupport.emptyContent(composer, 190);
                }
            }
            if (actionDefault != 0) {
                actionCallback = composer.rememberedValue();
                if (actionCallback == ComposerEmpty.VALUE) {
                    actionCallback = RememberSupport.emptyCallback(composer, 465);
                }
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-474686357);
            }
            // The lambda captures every resolved argument, including the original mode and
            // onReplyClick, which have no defaults. It is remembered under one key so its identity
            // survives recomposition.
            BackHandlerHelper.BackHandler(composer,
                    ComposableLambdas.rememberLambda(composer, new AvatarQuestLambda(searchValue, secondaryCallback, mode, onReplyClick, mapClick,
                            actionCallback, primaryCallback, sheetModifier, item, backClick, 2), -2042839248), 6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1850433958);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block stores the resolved values together with the original change and
            // defaults masks.
            scopeUpdate.updateBlock = new SwitchingScreenLambda(searchValue, actionCallback, onReplyClick, mapClick, sheetModifier, item,
                    backClick, primaryCallback, secondaryCallback, mode, changed, defaults, 1);
        }
    }

    /**
     * Draws the map header: a clipped, full-width box holding a single-item map, a scrim, the
     * callout row with the reply bubble and arrow, a drag handle at the bottom and, when onBack is
     * given, a back button at the top start. Tapping the box calls onMapClick when one is present.
     * Defaults bits 2 to 0x80 mark modifier, onMapClick, onBack, search and the three callbacks as
     * omitted.
     */
    public static final void callout(Composer composer, Modifier modifier, TappableItem item, SearchFunction search, Function0 onBack,
            Function1 onMapClick, Function1 onAction, SuspendFunction2 onPrimaryAction, SuspendFunction2 onSecondaryAction, int changed,
            int defaults) {
        Modifier calloutModifier = modifier;
        SearchFunction searchValue = search;
        Object actionCallback = onAction;
        Object secondaryCallback = onSecondaryAction;
        Function1 mapClick = onMapClick;
        Function0 backClick = onBack;
        Object primaryCallback = onPrimaryAction;
        composer.startRestartGroup(1747714749);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedParams.changedBits0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedParams.changedBits1(composer, modifier);
        }
        int mapClickDefault = defaults & 4;
        if (mapClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedParams.changedInstanceBits2(composer, onMapClick);
        }
        int backDefault = defaults & 8;
        if (backDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedInstanceBits3(composer, onBack);
        }
        int searchDefault = defaults & 0x10;
        if (searchDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedBits4(composer, search);
        }
        int primaryDefault = defaults & 0x20;
        if (primaryDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ChangedBits.changedInstanceBits5(composer, onPrimaryAction);
        }
        int secondaryDefault = defaults & 0x40;
        if (secondaryDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ChangedBits.changedInstanceBits6(composer, onSecondaryAction);
        }
        int actionDefault = defaults & 0x80;
        if (actionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ChangedBits.changedInstanceBits7(composer, onAction);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedBits.anyChanged8(dirty))) {
            if (modifierDefault != 0) {
                calloutModifier = Modifier.Companion;
            }
            // Helpers resolve onMapClick and onBack against their default bits. A null back action
            // removes both the back button and the extra space it adds below.
            mapClick = RememberSupport.callbackOrNull(onMapClick, mapClickDefault);
            backClick = RememberSupport.actionOrNull(onBack, backDefault);
            if (searchDefault != 0) {
                searchValue = null;
            }
            if (primaryDefault != 0) {
                primaryCallback = composer.rememberedValue();
                if (primaryCallback == ComposerEmpty.VALUE) {
                    primaryCallback = RememberSupport.emptyContent(composer, 187);
                }
            }
            if (secondaryDefault != 0) {
                secondaryCallback = composer.rememberedValue();
                if (secondaryCallback == ComposerEmpty.VALUE) {
                    secondaryCallback = RememberSupport.emptyContent(composer, 188);
                }
            }
            if (actionDefault != 0) {
                actionCallback = composer.rememberedValue();
                if (actionCallback == ComposerEmpty.VALUE) {
                    actionCallback = RememberSupport.emptyCallback(composer, 463);
                }
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1655075543);
            }
            // The back button adds room above the map for itself.
            float height = 220.0F + (backClick != null ? 12.0F : 0.0F);
            // backOffset pushes the callout row down to clear the back button and is counted twice
            // in the map's height.
            float backOffset = 0.0F;
            if (backClick != null) {
                backOffset = 32.0F;
            }
            // Worked example: with a back action, height is 232, backOffset is 32 and mapHeight is
            // 232 + 64 = 296. Without one, all three values collapse to 220, 0 and 220.
            float mapHeight = height + backOffset * 2.0F;
            ViewerState viewerState = SessionStateProvider.getViewerState(composer);
            String name = item.name;
            String address = item.address;
            // The description joins the name, a non-blank address and a non-blank category with ",
            // ", and nulls are dropped. For example, name "Cafe", a blank address and category
            // "Bakery" give "Cafe, Bakery".
            String shownAddress = address == null || StringChecks.isBlank(address) ? null : address;
            String category = item.category;
            String description = Joining.joinToString(", ",
                    SessionSupport.listOfNotNull(new String[]{name, shownAddress, category == null || StringChecks.isBlank(category) ? null : category}));
            String mapLabel = ComposeUtils.getString(composer, 2131954897);
            // The screen-reader flag picks the animation start values: scale starts at 1 with a
            // screen reader and at 0.01 without one, and initialAlpha derives alpha's start from
            // the same flag.
            int screenReader = ScreenReaderHelper.isActive(composer) ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            Object scope = BitSupport.rememberScope(composer, remembered, empty);
            Object scaleValue = composer.rememberedValue();
            AnimatedFloat scale = (AnimatedFloat) (scaleValue == empty
                    ? SessionSupport.rememberAnimatedFloat(composer, screenReader != 0 ? 1.0F : 0.01F) : scaleValue);
            Object alphaValue = composer.rememberedValue();
            AnimatedFloat alpha = (AnimatedFloat) (alphaValue == empty
                    ? SessionSupport.rememberAnimatedFloat(composer, ConfigSupport.initialAlpha(screenReader)) : alphaValue);
            Unit unit = Unit.INSTANCE;
            // The animation block is rebuilt when alpha, scale, the scope or the screen-reader
            // flag changes. Because Unit is the effect key, it is launched once when the callout
            // enters composition.
            boolean animationChanged = ChangedBits.changedAll(composer, alpha, scale, composer.changedInstance(scope), composer.changed(screenReader != 0));
            Object animation = composer.rememberedValue();
            if (animationChanged || animation == empty) {
                animation = new VisibilityAnimation(alpha, scale, scope, null, 2, screenReader != 0);
                composer.updateRememberedValue(animation);
            }
            ComposeSupport.launchedEffect(composer, animation, unit);
            Modifier baseModifier;
            Modifier clickModifier;
            ComposerImpl composerImpl;
            // The map box is clickable only when mapClick exists. The click captures the viewer,
            // item and mapClick, uses the map label, and is rebuilt when the viewer instance, item
            // or the callback's slot changes.
            if (mapClick != null) {
                baseModifier = ComposeSupport.startGroupModifier(composer, -1716405123);
                ModifierCompanion companion = (ModifierCompanion) baseModifier;
                ClickIndication indication = ComposeSupport.indication(0);
                boolean clickChanged = composer.changedInstance(viewerState) | ChangedBits.isSlot2Changed(dirty)
                        | ComposeChecks.isEqual(dirty & 0xe, 4);
                Object mapClickAction = composer.rememberedValue();
                if (clickChanged || mapClickAction == empty) {
                    mapClickAction = new ItemClick(4, viewerState, item, mapClick);
                    composer.updateRememberedValue(mapClickAction);
                }
                clickModifier = Clickables.clickable(companion, indication, mapLabel, (Function0) mapClickAction, true);
                composerImpl = ComposeSupport.endGroupImpl(composer, false);
            } else {
                composerImpl = LayoutSupport.emptyGroup(composer, -1716228981, false);
                clickModifier = Modifier.Companion;
                baseModifier = clickModifier;
            }
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The outer box is clipped to height, so the taller map anchored at its bottom is cut
            // at the top; for example, 296 is shown in 232. The click modifier comes after the
            // test tag.
            Modifier mapBox = TestTags.testTag(Clips.clipToBounds(SizeModifiers.height(calloutModifier.then(fillMaxWidth), height)),
                    "magic_word_recs_detail_map").then(clickModifier);
            boolean descriptionChanged = composer.changed(description);
            Object descriptionBlock = composer.rememberedValue();
            // Semantics attach the joined description to the box. The lambda is rebuilt only when
            // the description text changes.
            Modifier semanticsModifier = ComposeSupport.semantics(mapBox,
                    descriptionChanged || descriptionBlock == empty ? LayoutSupport.descriptionLambda(composer, description, 56) : descriptionBlock, true);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = Boxes.boxPolicy(topStart, false);
            int keyHash = ComposeSupport.toHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier composed = ComposeModifiers.composedModifier(composer, semanticsModifier);
            Function0 factory = ComposeLambdas.noopNode;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, factory);
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            SuspendFunction2 setLocals = ComposeSupport.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ChangedBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashBlock = ComposeLambdas.setModifierBlock;
            SuspendFunction2 setModifier = LayoutSupport.applyKeyHash(composer, composed, keyHashBlock);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            int itemBits = dirty & 0xe;
            boolean itemChanged = ChangedFlags.isChangedValue(itemBits);
            Object itemsValue = composer.rememberedValue();
            // The map gets a one-element list holding this item. The list is rebuilt only when
            // item's slot changes, so an unchanged item keeps the same list instance.
            SubListableList items = (SubListableList) (itemChanged || itemsValue == empty
                    ? ComposeExtras.rememberListOf(composer, new TappableItem[]{item}) : itemsValue);
            Alignment bottomCenter = Alignments.bottomCenter;
            // The map is aligned to the box's bottom centre at mapHeight, and its graphics layer
            // uses a lambda built from the remembered scope, rebuilt when the scope instance
            // changes.
            Modifier mapModifier = SizeModifiers.height(boxScope.align(bottomCenter, baseModifier).then(fillMaxWidth), mapHeight);
            boolean scopeChanged = composer.changedInstance(scope);
            Object scaleBlock = composer.rememberedValue();
            RecsMap.show(composer,
                    ComposeSupport.graphicsLayer(mapModifier, scopeChanged || scaleBlock == empty ? RememberSupport.scaleLambda(composer, scope, 79) : scaleBlock),
                    items, 0.0, 0, 12, false);
            // A scrim matching the box's size is drawn over the map in the scrim colour, under the
            // callout.
            Modifier scrimModifier = boxScope.matchParentSize(baseModifier);
            long scrimColor = Colors.withScrimAlpha(ComposeSupport.scrimColor(composer));
            BackgroundColor rectangle = Shapes.RECTANGLE;
            Boxes.box(composer, Backgrounds.background(scrimModifier, rectangle, scrimColor), 0);
            // The callout row is offset down by backOffset and padded by space4 horizontally. Its
            // graphics layer comes from CalloutLayout, which is rebuilt only when the scale or
            // alpha instances change.
            Modifier offsetModifier = Offsets.offset(LocalSupport.fillParent(boxScope, baseModifier), 0.0F, backOffset);
            float space4 = TdsSpacing.space4;
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(offsetModifier, space4, 0.0F);
            boolean layoutChanged = ChangedFlags.changedBoth(composer, scale, alpha);
            Object calloutLayout = composer.rememberedValue();
            if (layoutChanged || calloutLayout == empty) {
                calloutLayout = new CalloutLayout(scale, alpha, 28);
                composer.updateRememberedValue(calloutLayout);
            }
            Modifier calloutTagged = TestTags.testTag(ComposeSupport.graphicsLayer(paddedModifier, calloutLayout), "magic_word_recs_detail_callout");
            VerticalAlignment top = Alignments.top;
            ArrangementSpec arrangement = Arrangements.start;
            MeasurePolicy calloutPolicy = RowLayouts.rememberRowPolicy(arrangement, composer, top);
            int calloutHash = LayoutSupport.compositeHash(composer);
            PersistentFeedMap calloutLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier calloutComposed = ComposeModifiers.composedModifier(composer, calloutTagged);
            NodeStarter.startNode(composer, composerImpl, factory);
            NodeUpdater.setNodeValue(composer, calloutPolicy, setMeasurePolicy);
            NodeUpdater.setNodeValue(composer, calloutLocals, setLocals);
            LayoutSupport.updateKeyHash(composer, keyHashBlock, setKeyHash, calloutHash);
            NodeUpdater.setNodeValue(composer, calloutComposed, setModifier);
            BackgroundColor calloutShape = borderWidth;
            RangeBounds level2 = TdsElevation.level2;
            // Two shadows, one for each end of the level2 elevation range, are stacked around the
            // bubble row using the borderWidth shape.
            Modifier shadowModifier = Shadows.shadow(Shadows.shadow(baseModifier, calloutShape, level2.lower), calloutShape, level2.upper);
            MeasurePolicy bubblePolicy = RowLayouts.rememberRowPolicy(arrangement, composer, top);
            int bubbleHash = LayoutSupport.compositeHash(composer);
            PersistentFeedMap bubbleLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier bubbleComposed = ComposeModifiers.composedModifier(composer, shadowModifier);
            NodeStarter.startNode(composer, composerImpl, factory);
            NodeUpdater.setNodeValue(composer, bubblePolicy, setMeasurePolicy);
            NodeUpdater.setNodeValue(composer, bubbleLocals, setLocals);
            LayoutSupport.updateKeyHash(composer, keyHashBlock, setKeyHash, bubbleHash);
            NodeUpdater.setNodeValue(composer, bubbleComposed, setModifier);
            // As in detailContent, the badge exists only when a search function is present. It
            // wraps item, search and the three resolved callbacks.
            ComposableContent badge;
            if (searchValue == null) {
                composer.startReplaceableGroup(1784687557);
                ComposerImpl.endGroup(composerImpl, false);
                badge = null;
            } else {
                composer.startReplaceableGroup(1784687558);
                badge = ComposableLambdas.rememberLambda(composer,
                        new LoadingReplyText(3, item, searchValue, secondaryCallback, actionCallback, primaryCallback), -269476947);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Defaults 2 makes replyBubble use Modifier.Companion. itemBits is passed unchanged
            // because item is the first slot in both functions.
            replyBubble(composer, null, item, badge, itemBits, 2);
            // Defaults 1 makes the arrow fall back to Modifier.Companion. With mask 0, the arrow
            // checks its own colour input instead of relying on this group's bits.
            calloutArrow(composer, null, 0, 1);
            // These two closes end the bubble row and then the callout row, so the handle and back
            // button that follow are children of the outer box.
            ComposerImpl.endGroup(composerImpl, true);
            ComposerImpl.endGroup(composerImpl, true);
            // The handle is a 32 by 2 box at the bottom centre, clipped to the full shape and
            // filled with the placeholder colour, like the pill in loading.
            Modifier handleModifier = SizeModifiers.size(PaddingModifiers.paddingEach(boxScope.align(bottomCenter, baseModifier), 0.0F, iconPadding, 0.0F, 0.0F),
                    32.0F, 2.0F);
            BackgroundColor full = TdsShape.full;
            Boxes.box(composer, Backgrounds.background(Clips.clip(handleModifier, full), rectangle, ComposeSupport.placeholderColor(composer)), 0);
            // The back button is emitted only when a back action exists, at the top start with
            // space4 padding and the same two-layer shadow as the bubble.
            if (backClick != null) {
                composer.startReplaceableGroup(1413158117);
                // The back chevron points the other way in right-to-left layouts.
                int icon = CompositionLocals.current(LocalKeys.layoutDirection, (ComposerImpl) composer) == LayoutDir.Rtl
                        ? TdsIcons.chevronRight : TdsIcons.chevronLeft;
                String backLabel = ComposeUtils.getString(composer, 2131954853);
                IconButtonStyle buttonStyle = IconButtonStyle.Secondary;
                IconButtonSize buttonSize = IconButtonSize.Regular;
                Modifier backModifier = Shadows.shadow(Shadows.shadow(PaddingModifiers.paddingAll(boxScope.align(topStart, baseModifier), space4), full, level2.lower),
                        full, level2.upper);
                // The back click is rebuilt when the viewer instance, item or onBack's slot
                // changes, and it hands viewer, item and backClick to ItemClick.
                boolean backChanged = composer.changedInstance(viewerState) | ChangedFlags.isChangedValue(itemBits) | ChangedBits.isSlot3Changed(dirty);
                Object backAction = composer.rememberedValue();
                if (backChanged || backAction == empty) {
                    backAction = new ItemClick(3, viewerState, item, backClick);
                    composer.updateRememberedValue(backAction);
                }
                IconButtons.iconButton(composer, backModifier, buttonSize, buttonStyle, backLabel, (Function0) backAction, icon, 221184, 64, false);
            } else {
                composer.startReplaceableGroup(1413951903);
            }
            if (LayoutSupport.endGroupsIsTracing(composerImpl, false, true)) {
                ComposeTracing.traceEventEnd(-1577521284);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block keeps the resolved modifier, back and map actions and callbacks,
            // alongside the original masks.
            scopeUpdate.updateBlock = new HatchLambda(calloutModifier, backClick, actionCallback, mapClick, secondaryCallback, item, searchValue,
                    primaryCallback, changed, defaults, 8);
        }
    }

    /**
     * Draws the item card: an optional avatar, a weighted column with the name and optional
     * address and category lines, and an optional badge pinned to the top end. Defaults bit 2
     * marks the modifier as omitted and bit 4 the badge; an omitted badge becomes null.
     */
    public static final void replyBubble(Composer composer, Modifier modifier, TappableItem item, SuspendFunction2 badge, int changed,
            int defaults) {
        Modifier bubbleModifier = modifier;
        SuspendFunction2 badgeContent = badge;
        composer.startRestartGroup(-510893267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedParams.changedBits0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedParams.changedBits1(composer, modifier);
        }
        int badgeDefault = defaults & 4;
        if (badgeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedParams.changedInstanceBits2(composer, badge);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedBits.anyChanged3(dirty))) {
            if (modifierDefault != 0) {
                bubbleModifier = Modifier.Companion;
            }
            if (badgeDefault != 0) {
                badgeContent = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1511780270);
            }
            // The bubble fills the width, is clipped to the medium shape, filled with the surface
            // colour and padded by space3. Its children sit in a row with space3 gaps.
            Modifier backgroundModifier = ComposeSupport.background(Clips.clip(ComposeSupport.fillMaxWidthOf(bubbleModifier), TdsShape.medium),
                    ComposeSupport.surfaceColor(composer));
            float space3 = TdsSpacing.space3;
            Modifier paddedModifier = PaddingModifiers.paddingAll(backgroundModifier, space3);
            MeasurePolicy rowPolicy = RememberSupport.rowPolicy(composer, Alignments.rowCenter, space3);
            int keyHash = ComposeSupport.toHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier composed = ComposeModifiers.composedModifier(composer, paddedModifier);
            Function0 factory = ComposeLambdas.noopNode;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeFactory();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, factory);
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            SuspendFunction2 setLocals = ComposeSupport.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ChangedBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashBlock = ComposeLambdas.setModifierBlock;
            SuspendFunction2 setModifier = LayoutSupport.applyKeyHash(composer, composed, keyHashBlock);
            Alpha rowScope = Alpha.INSTANCE;
            String imageUrl = item.imageUrl;
            // The avatar is drawn only for a non-null, non-blank imageUrl. An empty or whitespace
            // URL gives an empty group instead.
            if (imageUrl != null && !StringChecks.isBlank(imageUrl)) {
                composer.startReplaceableGroup(324479901);
                AvatarComposables.avatar(composer, null, TdsShape.small, item, 72.0F, 32.0F, dirty & 0xe | 0xd80, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(324660569);
                ComposerImpl.endGroup(composerImpl, false);
            }
            ModifierCompanion companion = Modifier.Companion;
            // The text column takes the row's remaining width through weight, which leaves the
            // badge, if any, at the far end.
            Modifier textModifier = rowScope.weight(companion);
            MeasurePolicy columnPolicy = LayoutSupport.columnPolicy(composer, TdsSpacing.space1, 0);
            int columnHash = LayoutSupport.compositeHash(composer);
            PersistentFeedMap columnLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier columnComposed = ComposeModifiers.composedModifier(composer, textModifier);
            NodeStarter.startNode(composer, composerImpl, factory);
            NodeUpdater.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.setNodeValue(composer, columnLocals, setLocals);
            LayoutSupport.updateKeyHash(composer, keyHashBlock, setKeyHash, columnHash);
            NodeUpdater.setNodeValue(composer, columnComposed, setModifier);
            String name = item.name;
            long textColor = ComposeSupport.primaryTextColor(composer);
            Texts.title(composer, ThemeSupport.titleStyle(composer), name, textColor);
            String address = item.address;
            // The address and category each get a subtitle line only when non-null and not blank.
            // The name is always drawn as the title, even when empty.
            if (address != null && !StringChecks.isBlank(address)) {
                composer.startReplaceableGroup(-1893045676);
                subtitleText(composer, null, address, 0, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1893045677);
                ComposerImpl.endGroup(composerImpl, false);
            }
            String category = item.category;
            if (category != null && !StringChecks.isBlank(category)) {
                composer.startReplaceableGroup(-1892966316);
                subtitleText(composer, null, category, 0, 2);
            } else {
                composer.startReplaceableGroup(-1892966317);
            }
            boolean traceActive = LayoutSupport.endGroupFlag(composerImpl, false);
            if (badgeContent != null) {
                composer.startReplaceableGroup(325222413);
                // The badge box is aligned to the top end and offset by space3 along x and by
                // minus space3 along y, pushing it out into the bubble's padded corner.
                Modifier badgeModifier = Offsets.offset(rowScope.align(Alignments.topEnd, companion), space3, -space3);
                MeasurePolicy badgePolicy = ComposeSupport.rememberBoxPolicy(false);
                int badgeHash = LayoutSupport.compositeHash(composer);
                PersistentFeedMap badgeLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier badgeComposed = ComposeModifiers.composedModifier(composer, badgeModifier);
                NodeStarter.startNode(composer, composerImpl, factory);
                NodeUpdater.setNodeValue(composer, badgePolicy, setMeasurePolicy);
                NodeUpdater.setNodeValue(composer, badgeLocals, setLocals);
                LayoutSupport.updateKeyHash(composer, keyHashBlock, setKeyHash, badgeHash);
                NodeUpdater.setNodeValue(composer, badgeComposed, setModifier);
                // dirty >> 6 moves the badge's slot from bits 7-9 down to bits 1-3 before the
                // badge content is invoked inside its box.
                GatingSupport.invokeContent(composerImpl, composer, badgeContent, dirty >> 6, traceActive);
            } else {
                composer.startReplaceableGroup(325479961);
            }
            if (LayoutSupport.endGroupsIsTracing(composerImpl, false, traceActive)) {
                ComposeTracing.traceEventEnd(2121365022);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda stores the resolved modifier and badge along with the original
            // masks and item.
            scopeUpdate.updateBlock = new ReplyBubbleRestart(changed, defaults, 80, bubbleModifier, badgeContent, item);
        }
    }

    /**
     * Draws one line of body text in the secondary colour. Bit 2 of defaults marks the modifier as
     * omitted. dirty & 0x7e keeps bits 1-6, the text and modifier slots, and drops the force bit
     * before handing them to the text call.
     */
    public static final void subtitleText(Composer composer, Modifier modifier, String text, int changed, int defaults) {
        Modifier textModifier = modifier;
        composer.startRestartGroup(1965414207);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangedParams.changedBits0(composer, text);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedParams.changedBits1(composer, modifier);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedParams.anyChanged2(dirty))) {
            if (modifierDefault != 0) {
                textModifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1491510748);
            }
            long textColor = ComposeSupport.secondaryTextColor(composer);
            Texts.body(composer, textModifier, ComposeExtras.bodyStyle(composer), text, dirty & 0x7e, textColor);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1545661123);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ClickSupport.subtitleUpdate(textModifier, text, changed, defaults, 32);
        }
    }

    /**
     * Renders the report menu card in the compact mode, wrapping the primary and secondary actions
     * with the item and forwarding onAction. Five slots cover item, search, onPrimaryAction,
     * onSecondaryAction and onAction.
     */
    public static final void content(Composer composer, TappableItem item, SearchFunction search, Function1 onAction,
            SuspendFunction2 onPrimaryAction, SuspendFunction2 onSecondaryAction, int changed) {
        composer.startRestartGroup(323370183);
        TappableItem recommenderItem = item;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedParams.changedBits0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedParams.changedBits1(composer, search);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedParams.changedInstanceBits2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedInstanceBits3(composer, onSecondaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedParams.changedInstanceBits4(composer, onAction);
        }
        // As in detailContent, 0x2493 keeps the force bit and the low bits of the five slots.
        // Skipping is allowed only when the masked value equals 0x2492.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x2493, 9362))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1575242014);
            }
            String postId = item.postId;
            // The compact mode constant is passed to ReportMenu as its card mode, regardless of
            // the item.
            Integer cardMode = Constants.compactInteger;
            boolean dismissed = item.dismissed;
            ReplyType type = item.type;
            ReplyType recommender = ReplyType.RECOMMENDER;
            boolean isRecommender = ComposeChecks.same(type, recommender);
            // The item is only handed on for recommender replies that are not dismissed.
            if (type != recommender || dismissed) {
                recommenderItem = null;
            }
            // The primary wrapper pairs item with onPrimaryAction and is rebuilt when item's slot
            // or the callback's slot changes. The secondary wrapper below follows the same rule
            // with onSecondaryAction.
            boolean primaryChanged = FlagSupport.isSlot2Changed(dirty);
            int itemBits = dirty & 0xe;
            boolean primaryKeyChanged = ChangedFlags.isChangedValue(itemBits) | primaryChanged;
            Object primaryValue = composer.rememberedValue();
            if (primaryKeyChanged || primaryValue == ComposerEmpty.VALUE) {
                primaryValue = new ItemCallback(24, item, onPrimaryAction);
                composer.updateRememberedValue(primaryValue);
            }
            Function1 primaryCallback = (Function1) primaryValue;
            boolean secondaryChanged = ChangedBits.isSlot3Changed(dirty) | ChangedFlags.isChangedValue(itemBits);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == ComposerEmpty.VALUE) {
                secondaryValue = new ItemCallback(25, item, onSecondaryAction);
                composer.updateRememberedValue(secondaryValue);
            }
            Function1 secondaryCallback = (Function1) secondaryValue;
            // onAction is wrapped alone, so only its own slot causes the forwarder to be rebuilt.
            boolean actionChanged = GatingSupport.isSlot4Changed(dirty);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == ComposerEmpty.VALUE) {
                actionValue = new ActionForwarder(onAction, 4);
                composer.updateRememberedValue(actionValue);
            }
            // ReportMenu gets the recommender item or null, the search function, the compact mode,
            // postId, the three wrapped callbacks, and the dismissed and recommender flags as
            // separate values.
            RecommendationCards.ReportMenu(composer, null, recommenderItem, search, null, cardMode, postId, primaryCallback, secondaryCallback,
                    (Function1) actionValue, dirty << 6 & 0x1c00 | 0x30, 0, 144, dismissed, isRecommender);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(130714791);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block keeps every original argument and the change mask; content takes no
            // defaults mask.
            scopeUpdate.updateBlock = new ConfirmLambda(onAction, onPrimaryAction, search, item, onSecondaryAction, changed, 10);
        }
    }
}
