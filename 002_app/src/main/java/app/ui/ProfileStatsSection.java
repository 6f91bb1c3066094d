/*
 * Composes a poll section: a title with optional attribution, one action button, a status line
 * with the author and either a live countdown or a fixed text, and a progress overlay while
 * loading. The poll counts as finished when the viewer already voted or the expired state is true.
 * The primary button with the option-selection action is shown only when the viewer may vote and
 * the poll is not finished; otherwise an outlined button labeled with the subtitle is shown.
 * Theme, render state and spacing come from composition locals, and the render state's disabled,
 * loading, clickable and showStatus flags steer which branches run. The expired state computed
 * here reaches CountdownLabel through an action, together with the caller's change bits for two
 * callbacks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileStatsSection {
    public static final void renderStatsSection(UiComposer composer, Function0 onVoteClick, Function0 onVoterTap,
            Function0 onVoterFollow, Function0 onVoterDismiss, Function0 onExpired, Function1 onOptionSelected,
            BiCallback buttonCallback, SectionHost host, PollStickerSectionData state, int changed, int defaults) {
        Function0 dismissAction = onVoterDismiss;
        Object expiredAction = onExpired;
        Function0 followAction = onVoterFollow;
        BiCallback callback = buttonCallback;
        // paramsValid is computed before the restart group opens and is later passed to several
        // group-closing calls and to the primary button.
        boolean paramsValid = ParamCalls.checkParams(state, host, buttonCallback);
        Function0 voteAction = onVoteClick;
        composer.startRestartGroup(1044649091);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Three bits per slot: state's slot 0 bits are compared here only when the caller left
        // them clear, otherwise they are taken as given, and each later slot follows the same rule
        // with its mask scaled by 8.
        if ((changed & 6) == 0) {
            dirty = ComposeCalls.changedObjectSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeCalls.changedObjectSlot1(composer, host);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeCalls.changedObjectSlot2(composer, buttonCallback);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedActionSlot3(composer, onOptionSelected);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeCalls.changedObjectSlot4(composer, onVoteClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.changedActionSlot5(composer, onVoterTap);
        }
        // Bits 0x40, 0x80 and 0x100 of defaults mark onVoterFollow, onVoterDismiss and onExpired
        // as omitted; their slots 6 to 8 are then forced to 0x180000, 0xc00000 and 0x6000000 (the
        // decimal constants below), and remembered default actions replace them inside the body.
        int followDefault = defaults & 0x40;
        int followFlag = 1572864;
        if (followDefault == 0) {
            if ((changed & 0x180000) == 0) {
                followFlag = ComposeFlags.changedActionSlot6(composer, onVoterFollow);
                dirty |= followFlag;
            }
        } else {
            dirty |= followFlag;
        }
        int dismissDefault = defaults & 0x80;
        int dismissFlag = 12582912;
        if (dismissDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                dismissFlag = ComposeFlags.changedActionSlot7(composer, onVoterDismiss);
                dirty |= dismissFlag;
            }
        } else {
            dirty |= dismissFlag;
        }
        int expiredDefault = defaults & 0x100;
        int expiredFlag = 100663296;
        if (expiredDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                expiredFlag = ComposeFlags.changedActionSlot8(composer, onExpired);
                dirty |= expiredFlag;
            }
        } else {
            dirty |= expiredFlag;
        }
        // When nothing relevant changed the body is skipped, and the restart block then captures
        // the caller's original callbacks.
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeFlags.dirtyForNineSlots(dirty))) {
            if (followDefault != 0) {
                Object remembered = composer.rememberedValue();
                followAction = (Function0) (remembered == RememberSentinel.EMPTY
                        ? RememberCalls.rememberDefaultAction(composer, 754) : remembered);
            }
            if (dismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                dismissAction = (Function0) (remembered == RememberSentinel.EMPTY
                        ? RememberCalls.rememberDefaultAction(composer, 755) : remembered);
            }
            if (expiredDefault != 0) {
                expiredAction = composer.rememberedValue();
                if (expiredAction == RememberSentinel.EMPTY) {
                    expiredAction = RememberCalls.rememberDefaultAction(composer, 756);
                }
            }
            if (Tracing.isActive()) {
                Tracing.beginSection(-288567313);
            }
            LocalKey themeKey = SessionKeys.INSTANCE;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ThemeProvider theme = (ThemeProvider) CompositionLocals.consume(themeKey, composerImpl);
            ColorTokens colors = theme.colors();
            TypographyTokens typography = theme.typography();
            HatchRenderState renderState = (HatchRenderState) CompositionLocals.consume(HatchLocalKey.RENDER_STATE,
                    composerImpl);
            HatchColorRole spacing = (HatchColorRole) CompositionLocals.consume(HatchColorStateProvider.KEY,
                    composerImpl);
            boolean disabled = renderState.disabled;
            SectionLabels labels = state.labels;
            String label;
            // Falls back to a string resource when labels or its label is null; the subtitle below
            // follows the same rule.
            if (labels != null && (label = labels.label) != null) {
                composer.startReplaceGroup(-1114543784);
            } else {
                composer.startReplaceGroup(-1114542668);
                label = StringResources.get(composer, 2131957086);
            }
            UiComposerImpl groupComposer = LayoutCalls.finishGroup(composer, false);
            String subtitle;
            if (labels != null && (subtitle = labels.subtitle) != null) {
                composer.startReplaceGroup(-1114539892);
            } else {
                composer.startReplaceGroup(-1114538373);
                subtitle = StringResources.get(composer, 2131957081);
            }
            UiComposerImpl.endGroup(groupComposer, false);
            boolean alreadyVoted = ComposeSupport.isEqual(state.pollStatus, PollStatus.VOTED);
            Number expiry;
            // The expiry moment is read from state.totalVoteCount as epoch seconds and compared
            // against ValueFlags.nowSeconds(). The boolean state is recreated only when that value
            // changes, so time passing does not by itself flip it. Example: a value of 1000 at now
            // 1200 gives -200 and expired true, and null also yields expired true.
            boolean expiryChanged = composer.changed(expiry = state.totalVoteCount);
            Object expiredValue = composer.rememberedValue();
            if (expiryChanged || expiredValue == RememberSentinel.EMPTY) {
                boolean notExpired;
                if (expiry != null) {
                    long remaining = expiry.intValue() - ValueFlags.nowSeconds();
                    notExpired = true;
                    if (remaining < 0L) {
                        notExpired = false;
                    }
                } else {
                    notExpired = false;
                }
                expiredValue = StateCalls.mutableBooleanState(composer, !notExpired);
            }
            MutableState expired = (MutableState) expiredValue;
            boolean finished;
            // finished is true when the viewer already voted or the expired state holds true;
            // canVote then requires canViewerVote and not finished.
            if (!alreadyVoted) {
                boolean isExpired = ComposeCalls.isTrue(expired);
                finished = false;
                if (isExpired) {
                    finished = true;
                }
            } else {
                finished = true;
            }
            int canVote;
            if (state.canViewerVote) {
                canVote = 1;
                if (finished) {
                    canVote = 0;
                }
            } else {
                canVote = 0;
            }
            // hostFlags keeps host's slot 1 change bits (0x70); when they report a change,
            // HostState is rebuilt from host, otherwise the remembered one is reused, and the bits
            // are forwarded to both button calls.
            int hostFlags = dirty & 0x70;
            boolean hostChanged = ValueFlags.slot1Changed(hostFlags);
            Object rememberedHost = composer.rememberedValue();
            HostState hostState = (HostState) (hostChanged || rememberedHost == RememberSentinel.EMPTY
                    ? RememberCalls.rememberHostState(composer, host) : rememberedHost);
            UiModifierCompanion empty = UiModifier.EMPTY;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The outer box fills the width; its node is created or reused, and the setter
            // callbacks obtained here are reused for every later node in this function.
            LayoutPolicy outerPolicy = LayoutCalls.boxPolicy(false);
            int outerKey = LayoutCalls.normalizeKey(ComposeNodeHelper.currentCompositeKeyHash(composer));
            LocalMap outerLocals = UiComposerImpl.currentLocalMap(groupComposer);
            UiModifier outerModifier = ModifierChain.materialize(composer, fillWidth);
            Function0 constructor = ComposerSetter.CONSTRUCTOR;
            // Composition fails outright when there is no applier to create the node.
            if (groupComposer.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, groupComposer, constructor);
            BiCallback setMeasurePolicy = ComposerSetter.SET_MEASURE_POLICY;
            BiCallback setLocals = LayoutCalls.applyPolicy(composer, outerPolicy, setMeasurePolicy);
            BiCallback setKeyHash = ComposeFlags.applyLocals(composer, outerLocals, setLocals, outerKey);
            Function1 keyUpdater = ComposerSetter.KEY_UPDATER;
            BiCallback setModifier = NodeCalls.applyModifier(composer, outerModifier, keyUpdater);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            BoxAlignment topStart = Alignments.TOP_START;
            boolean loading = renderState.loading;
            // The content layout is drawn at half opacity while loading.
            UiModifier alphaModifier = AlphaModifiers.alpha(fillWidth, loading ? 0.5F : 1.0F);
            UiModifier clickModifier;
            // The row is clickable only when not disabled, not loading, and renderState.clickable
            // is set; its two actions wrap expiredAction and onVoterTap, and are rewrapped when
            // the slot 8 or slot 5 change bits are set. Otherwise an empty keyed group keeps the
            // group structure consistent.
            if (!disabled && !loading && renderState.clickable) {
                composer.startReplaceGroup(-708147732);
                boolean expiredActionChanged = ComposeFlags.actionSlot8Changed(dirty);
                Object rememberedClick = composer.rememberedValue();
                Function0 clickAction = (Function0) (expiredActionChanged || rememberedClick == RememberSentinel.EMPTY
                        ? NodeCalls.wrapAction(composer, expiredAction, 457) : rememberedClick);
                boolean tapChanged = ComposeFlags.actionSlot5Changed(dirty);
                Object rememberedLongClick = composer.rememberedValue();
                clickModifier = ClickModifiers.clickable(empty, clickAction,
                        (Function0) (tapChanged || rememberedLongClick == RememberSentinel.EMPTY
                                ? NodeCalls.wrapAction(composer, onVoterTap, 458) : rememberedLongClick));
                UiComposerImpl.endGroup(groupComposer, false);
            } else {
                clickModifier = GroupCalls.emptyGroup(composer, groupComposer, empty, -707593297, false);
            }
            UiModifier rowModifier = alphaModifier.then(clickModifier);
            LayoutPolicy rowPolicy = GroupCalls.rowPolicy(composer, topStart);
            int rowKey = NodeCalls.keyHash(composer);
            LocalMap rowLocals = UiComposerImpl.currentLocalMap(groupComposer);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            NodeCreation.createOrReuse(composer, groupComposer, constructor);
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeCalls.updateKeyHash(composer, keyUpdater, setKeyHash, rowKey);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            String title = state.title;
            TextStyleSpec titleStyle = typography.titleStyle();
            long fontSize = titleStyle.spanStyle.fontSize;
            TextUnits.requireSpecified(fontSize);
            // Title line height is 1.32 times its font size.
            TextComposable.text(composer, TextStyleSpec.withLineHeight(titleStyle,
                    TextUnits.pack((float) (TextUnitValues.valueOf(fontSize) * 1.32), fontSize & 0xff00000000L)), title,
                    colors.primaryTextColor());
            String attribution = renderState.attribution;
            // The attribution line appears only when renderState.attribution is non-null; it is
            // formatted through a string resource and padded from the title by bylinePadding.
            if (attribution == null) {
                composer.startReplaceGroup(1710402535);
            } else {
                composer.startReplaceGroup(1710402536);
                String attributionText = RememberCalls.formattedString(composer, attribution, 2131957082);
                TextStyleSpec attributionStyle = typography.bodyStyle();
                long attributionColor = colors.secondaryTextColor();
                TextComposable.modifiedText(composer, PaddingModifiers.paddingTop(empty, spacing.bylinePadding),
                        attributionStyle, attributionText, attributionColor);
            }
            UiComposerImpl.endGroup(groupComposer, false);
            if (canVote != 0) {
                composer.startReplaceGroup(1710740560);
                boolean buttonEnabled;
                Function0 buttonAction;
                // Primary button outcome: disabled and not loading gives an enabled button whose
                // action forwards to onOptionSelected with HostState, and disabled and loading
                // gives the same action but not enabled. Not disabled gives a button that is not
                // enabled, using a remembered default callback and action in place of
                // buttonCallback.
                resolved: {
                    fallback: {
                        if (disabled) {
                            buttonEnabled = true;
                            if (!loading) {
                                break fallback;
                            }
                        }
                        buttonEnabled = false;
                        if (!disabled) {
                            Object rememberedCallback = LayoutCalls.startGroupRemembered(composer, 1711019312);
                            Object emptyValue = RememberSentinel.EMPTY;
                            callback = (BiCallback) (rememberedCallback == emptyValue
                                    ? RememberCalls.rememberDefaultCallback(composer, 222) : rememberedCallback);
                            UiComposerImpl.endGroup(groupComposer, false);
                            Object rememberedAction = LayoutCalls.startGroupRemembered(composer, 1711129331);
                            buttonAction = LambdaCalls.endGroupAction(groupComposer, rememberedAction == emptyValue
                                    ? RememberCalls.rememberDefaultAction(composer, 757) : rememberedAction, false);
                            break resolved;
                        }
                    }
                    // This empty group pairs with the select group below, so both paths open and
                    // close two groups before the button renders.
                    composer.startReplaceGroup(-1330278601);
                    UiComposerImpl.endGroup(groupComposer, false);
                    composer.startReplaceGroup(1711176079);
                    boolean selectionChanged = ComposeSupport.changedOr(composer, hostState,
                            ComposeFlags.actionSlot3Changed(dirty));
                    Object rememberedSelect = composer.rememberedValue();
                    // The forwarding action is rebuilt when HostState changes or
                    // onOptionSelected's slot 3 bits report a change.
                    if (selectionChanged || rememberedSelect == RememberSentinel.EMPTY) {
                        rememberedSelect = new ForwardingAction(onOptionSelected, hostState, 42);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    buttonAction = LambdaCalls.endGroupAction(groupComposer, rememberedSelect, false);
                }
                // The flags passed on are state's slot 0 bits (0xe), host's bits and the fixed
                // 0x180; !finished is passed last in both button calls.
                SectionButton.render(composer, ButtonStyles.primary(composer), label, buttonAction, callback, host,
                        state, dirty & 0xe | 0x180 | hostFlags, 0, paramsValid, buttonEnabled, !finished);
            } else {
                composer.startReplaceGroup(1711454645);
                boolean buttonEnabled;
                // Same enabling rule as the primary path: enabled only when disabled is true and
                // loading is false.
                if (disabled) {
                    buttonEnabled = true;
                    if (loading) {
                        buttonEnabled = false;
                    }
                } else {
                    buttonEnabled = false;
                }
                Object rememberedCallback = composer.rememberedValue();
                Object emptyValue = RememberSentinel.EMPTY;
                BiCallback secondaryCallback = (BiCallback) (rememberedCallback == emptyValue
                        ? RememberCalls.rememberDefaultCallback(composer, 223) : rememberedCallback);
                // When not disabled, onVoteClick is replaced by a remembered default action;
                // otherwise the caller's onVoteClick is used, with an empty group in place of the
                // remembered one.
                if (!disabled) {
                    Object rememberedAction = LayoutCalls.startGroupRemembered(composer, 1711792979);
                    voteAction = LambdaCalls.endGroupAction(groupComposer, rememberedAction == emptyValue
                            ? RememberCalls.rememberDefaultAction(composer, 758) : rememberedAction, false);
                } else {
                    composer.startReplaceGroup(1711839076);
                    UiComposerImpl.endGroup(groupComposer, false);
                }
                // Unlike the primary call, this one always uses the remembered default callback,
                // passes false where the primary passes paramsValid, and adds 0x6000 to the flags.
                SectionButton.render(composer, ButtonStyles.outlined(composer, 0, colors.buttonColor()), subtitle,
                        voteAction, secondaryCallback, host, state, dirty & 0xe | 0x6180 | hostFlags, 0, false,
                        buttonEnabled, !finished);
            }
            UiComposerImpl.endGroup(groupComposer, false);
            LayoutCalls.verticalSpacer(composer, empty, spacing.lineSpacing);
            LayoutPolicy statusPolicy = GroupCalls.arrangedRowPolicy(Arrangements.START, composer, 6);
            int statusKey = NodeCalls.keyHash(composer);
            LocalMap statusLocals = UiComposerImpl.currentLocalMap(groupComposer);
            UiModifier statusModifier = ModifierChain.materialize(composer, fillWidth);
            NodeCreation.createOrReuse(composer, groupComposer, constructor);
            NodeUpdater.set(composer, statusPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, statusLocals, setLocals);
            NodeCalls.updateKeyHash(composer, keyUpdater, setKeyHash, statusKey);
            NodeUpdater.set(composer, statusModifier, setModifier);
            // The status line starts with author text from state.authorId, formatted through a
            // resource with a fallback, and continues only when renderState.showStatus is set.
            String authorText = ParamCalls.formattedOrDefault(composer, state.authorId, 2131957087);
            TextStyleSpec bodyStyle = typography.bodyStyle();
            long secondaryColor = colors.secondaryTextColor();
            TextComposable.text(composer, bodyStyle, authorText, secondaryColor);
            if (renderState.showStatus) {
                composer.startReplaceGroup(-859719695);
                // A poll still open shows a separator and the countdown, or nothing more when the
                // expiry value is null; a voted or expired poll shows a separator and a fixed
                // resource text.
                if (!alreadyVoted && !ComposeCalls.isTrue(expired)) {
                    composer.startReplaceGroup(-859270629);
                    if (expiry == null) {
                        composer.startReplaceGroup(-859270630);
                    } else {
                        int expirySeconds = GroupCalls.intInGroup(composer, expiry, -859270629);
                        TextComposable.separator(composer, bodyStyle, " \u00b7 ", secondaryColor);
                        boolean expiredChanged = composer.changed(expired);
                        Object rememberedExpire = composer.rememberedValue();
                        // followAction and dismissAction fill the countdown's onShown and onTick.
                        // Shifting dirty right by 15 moves their slot 6 and 7 bits (0x380000 and
                        // 0x1c00000) to slots 1 and 2 (0x70 and 0x380), and the 0x3f0 mask keeps
                        // only those; defaults 0 means all three countdown callbacks are supplied.
                        // The onExpired action is built from the expired state and rebuilt when
                        // that state object changes.
                        CountdownLabel.renderCountdown(composer, followAction, dismissAction,
                                (Function0) (expiredChanged || rememberedExpire == RememberSentinel.EMPTY
                                        ? NodeCalls.stateAction(composer, expired, 220) : rememberedExpire),
                                expirySeconds, dirty >> 15 & 0x3f0, 0);
                    }
                    UiComposerImpl.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(-859678992);
                    TextComposable.separator(composer, bodyStyle, " \u00b7 ", secondaryColor);
                    TextComposable.text(composer, bodyStyle, StringResources.get(composer, 2131957084), secondaryColor);
                }
                UiComposerImpl.endGroup(groupComposer, false);
            } else {
                composer.startReplaceGroup(-858814433);
            }
            ScopeCalls.endNodes(groupComposer, false, paramsValid);
            // While loading, a centered box matching the parent overlays the content with a
            // progress indicator.
            if (loading) {
                UiModifier overlayModifier = OverlayCalls.matchParent(boxScope, composer, empty, -704121080);
                LayoutPolicy overlayPolicy = LayoutCalls.centerBoxPolicy(false);
                int overlayKey = NodeCalls.keyHash(composer);
                LocalMap overlayLocals = UiComposerImpl.currentLocalMap(groupComposer);
                UiModifier overlayMaterialized = ModifierChain.materialize(composer, overlayModifier);
                NodeCreation.createOrReuse(composer, groupComposer, constructor);
                NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, overlayLocals, setLocals);
                NodeCalls.updateKeyHash(composer, keyUpdater, setKeyHash, overlayKey);
                NodeUpdater.set(composer, overlayMaterialized, setModifier);
                ProgressIndicators.show(composer, ProgressStyles.defaultStyle(composer));
                UiComposerImpl.endGroup(groupComposer, paramsValid);
            } else {
                composer.startReplaceGroup(-703939451);
            }
            if (NodeCalls.endAndTrace(groupComposer, false, paramsValid)) {
                Tracing.endSection(-1864603306);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures dismissAction, expiredAction and followAction after defaulting, but the
            // original onVoteClick and buttonCallback.
            restartScope.block = new SectionRestart(state, onOptionSelected, host, dismissAction, buttonCallback,
                    expiredAction, followAction, onVoterTap, onVoteClick, changed, defaults, 6);
        }
    }
}
