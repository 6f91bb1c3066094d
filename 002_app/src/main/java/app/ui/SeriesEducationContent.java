/*
 * Builds a two-variant education screen from composer calls. renderContent lays out a header, then
 * a scrollable column with a text field, a title, a description and optional buttons. Below that
 * it can add a bottom action area with a linked message, a confirm dialog and a launched effect;
 * renderHeader draws the top bar it uses. Both methods follow the same sequence: open a restart
 * group, fold each argument's change state into a dirty bitmask, then either emit content or skip
 * to the group end, and finally register a restarter that captures the arguments. Most user events
 * reach the single onAction callback through remembered lambdas tagged with distinct integer
 * codes. Every conditional branch opens a group that a later close ends, so starts and closes stay
 * balanced.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.compose.core.theme.BasePrismColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SeriesEducationContent {

    public static final void renderContent(UiComposer composer, UiModifier modifier, SeriesFormArgs seriesFormArgs,
            StringResolver strings, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onAction,
            int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // argsPresent stores checkNotNullAll's boolean result as 1 or 0. It is reused later as the
        // rememberScroll argument, the scroll-enabled flag, the clickable-enabled flag for both
        // buttons, and the flag passed when closing the two column nodes.
        int argsPresent = ArgChecks.checkNotNullAll(strings, seriesFormArgs, onAction) ? 1 : 0;
        // Both callbacks are checked before the restart group opens, so a failure here leaves no
        // group open.
        NullChecks.requireValue(onPrimaryAction);
        NullChecks.requireArgument(onSecondaryAction);
        // The restart group opened here is closed by endRestartGroup at the end of the method, on
        // both the compose path and the skip path.
        composer.startRestartGroup(-1658173521);
        // Bitmask of the arguments that changed since the last composition
        int dirty;
        // Each argument owns a slot in dirty: strings 0x6, seriesFormArgs 0x30, onAction 0x180,
        // onPrimaryAction 0xc00, onSecondaryAction 0x6000 and modifier 0x30000. A slot is
        // recomputed from the composer only when the caller passed zero bits for it in changed;
        // otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.flagFromChanged(ComposerHelpers.isChangedSlot0(composer, strings, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerUtils.flagFromBoolean(ComposerHelpers.isChangedSlot1(composer, seriesFormArgs, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.functionFlagsSlot2(composer, onAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.functionFlagsSlot3(composer, onPrimaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.functionFlagsSlot4(composer, onSecondaryAction);
        }
        // Bit 0x20 of defaults marks the modifier as not supplied. Its slot is then filled with
        // 196608 (0x30000) without asking the composer, and the modifier is replaced by
        // UiModifier.NONE once composition proceeds.
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposerHelpers.modifierFlagsSlot5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // When shouldCompose is false, the whole body is skipped through skipToGroupEnd and only
        // the restarter is refreshed.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerHelpers.hasDirtyArgs(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.NONE;
            }
            if (TraceSupport.isTracing()) {
                TraceSupport.startTrace(1572600213);
            }
            // The lifecycle and back-dispatcher hosts are read from composition locals; the
            // lambdas built from them below are rebuilt whenever either host changes.
            LocalKey lifecycleKey = UiLocals.LIFECYCLE_HOST;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LifecycleHost lifecycleHost = (LifecycleHost) LocalReader.read(lifecycleKey, composerImpl);
            BackDispatcherHost backDispatcherHost = (BackDispatcherHost) LocalReader.read(UiLocals.BACK_DISPATCHER_HOST, composerImpl);
            int actionFlags;
            // actionFlags keeps dirty & 0x380, which includes onAction's slot bits.
            // flagEquals(actionFlags, 256) is the test reused throughout to decide whether a
            // lambda capturing onAction must be rebuilt; for example, dirty 0x6100 gives
            // actionFlags 0x100, which equals 256.
            boolean laterChanged = ComposerUtils.changedBoth(composer, backDispatcherHost, lifecycleHost)
                    | ComposerUtils.flagEquals(actionFlags = dirty & 0x380, 256);
            Object rememberedLater = composer.rememberedValue();
            // The slot holds ComposerSlots.EMPTY on first composition, so the lambda is created
            // then and again when the hosts or onAction change; otherwise the stored instance is
            // reused. laterAction becomes the header's trailing action for initial args and the
            // bottom action button's click for empty args.
            if (laterChanged || rememberedLater == ComposerSlots.EMPTY) {
                LifecycleActionLambda lifecycleAction;
                rememberedLater = lifecycleAction = new LifecycleActionLambda(61, onAction, lifecycleHost, backDispatcherHost);
                composer.updateRememberedValue(lifecycleAction);
            }
            Function0 laterAction = (Function0) rememberedLater;
            Object rememberedSink = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            // The remembered event sink is later passed to pointerClickable on the outer column.
            EventSink6 eventSink = (EventSink6) ComposerSupport.rememberNew(composer, rememberedSink, empty);
            // This scroll position drives both the inner column's scrollable modifier and the
            // derived state stored below.
            ScrollPosition scrollPosition = ScrollSupport.rememberScroll(composer, 0, argsPresent);
            Object rememberedState = composer.rememberedValue();
            // The derived state is stored only when its slot is empty, so it stays bound to the
            // scroll position seen on first composition. Its boolean value becomes renderHeader's
            // showOverlay.
            StateHolder31 scrolledState = (StateHolder31) (rememberedState == empty
                    ? ComposerSupport.rememberStore(composer, new CoroutineDispatcherHolder(scrollPosition, 102))
                    : rememberedState);
            UiModifier widthModifier = ComposeUtils2.fillWidth(currentModifier);
            DensityValue firstDensity = DensitySource.readFirst(composer);
            DensityValue secondDensity = DensitySource.readSecond(composer);
            // The outer column fills the width, is decorated with the two density values, and then
            // gets a pointer click whose handler is the dispatcher remembered just below.
            UiModifier decoratedModifier = ModifierDecorator.decorate(new DensityPair(firstDensity, secondDensity), widthModifier);
            boolean tapChanged = ComposerUtils.changedBoth(composer, backDispatcherHost, lifecycleHost);
            Object rememberedTap = composer.rememberedValue();
            // This uses the same rebuild rule as laterAction, but is keyed only on the two hosts
            // and not on onAction.
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new ActionDispatcher12(lifecycleHost, backDispatcherHost, 88);
                composer.updateRememberedValue(rememberedTap);
            }
            UiModifier contentModifier = ClickableModifier2.pointerClickable(eventSink, decoratedModifier, (Function0) rememberedTap);
            ArrangementHolder arrangement = Arrangements.DEFAULT_VERTICAL;
            // The measure policy, key hash, locals and materialized modifier are all gathered
            // before startNode, because the setters applied after it consume them.
            LayoutPolicy columnPolicy = LayoutSupport.columnPolicy(arrangement, composer, 0);
            int keyHash = ImageUrlFactory.hashKey(ComposeNodeHelper.compoundKey(composer));
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // A missing applier is fatal: invalidApplier runs and an exception is thrown before
            // any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            NodeSetter policySetter;
            // The setters computed for the outer column (policy, locals, hash, modifier) are kept
            // and reused for the inner column node further down, through NodeUpdater3.set and
            // updateHash.
            NodeSetter columnPolicySetter = policySetter = EmptyLambda.SET_MEASURE_POLICY;
            NodeSetter localsSetter;
            NodeSetter columnLocalsSetter = localsSetter = ImageUrlFactory.applySetter(composer, columnPolicy, policySetter);
            NodeSetter hashSetter = ComposerHelpers.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 hashUpdater = EmptyLambda.UPDATE_HASH;
            NodeSetter modifierSetter = ChangeTracker2.applyModifier(composer, materialized, hashUpdater);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            boolean emptyArgs;
            int headerTitleRes;
            // Only two argument types are accepted: SeriesFormEmptyArgs selects one header title
            // resource and SeriesFormInitialArgs the other, while any other subtype throws from
            // noBranchMatched. emptyArgs also gates the bottom block after the scroll column.
            if (emptyArgs = seriesFormArgs instanceof SeriesFormEmptyArgs) {
                headerTitleRes = 2131969479;
            } else {
                if (!(seriesFormArgs instanceof SeriesFormInitialArgs)) {
                    throw ComposerUtils.noBranchMatched();
                }
                headerTitleRes = 2131969492;
            }
            String headerTitle = StringResources3.getString(composer, headerTitleRes);
            boolean backChanged = ComposerUtils.flagEquals(actionFlags, 256);
            Object rememberedBack = composer.rememberedValue();
            // Back navigation reaches onAction with code 254. The lambda is recreated only when
            // the 256 test on actionFlags passes or the slot is empty.
            Function0 backAction = (Function0) (backChanged || rememberedBack == empty
                    ? ComposeFactory.rememberAction0(composer, onAction, 254)
                    : rememberedBack);
            boolean initialArgs = seriesFormArgs instanceof SeriesFormInitialArgs;
            boolean showTrailing = false;
            Function0 trailingAction = null;
            // Only initial args get a trailing header action, and showTrailing also gates the
            // buttons at the end of the scroll column.
            if (initialArgs) {
                showTrailing = initialArgs;
                trailingAction = laterAction;
            }
            boolean disabled = strings.disabled;
            boolean enabled = !disabled;
            // renderHeader receives 0 for both changed and defaults, so it computes every slot's
            // flags itself. enabled and disabled arrive as its trailingEnabled and trailingDimmed,
            // and the scroll-derived boolean arrives as showOverlay.
            renderHeader(composer, headerTitle, backAction, trailingAction, 0, 0, enabled, disabled,
                    ChangeFlags.readBoolean(scrolledState));
            // padding and spacing read the same default padding, while dialogPadding sizes the two
            // spacers around the text field.
            float padding = DimensionResources.defaultPadding(composer);
            float dialogPadding = DimensionResources.dimen(composer, R.dimen.abc_dialog_padding_material);
            float spacing = DimensionResources.defaultPadding(composer);
            HorizontalAlign startAlign = AlignmentConstants.HORIZONTAL_START;
            EmptyModifier base = UiModifier.NONE;
            // The inner column takes the remaining space of the outer column scope and scrolls
            // only when argsPresent is 1.
            UiModifier scrollModifier = ScrollSupport.scrollable(scrollPosition, columnScope.fillRemaining(base), argsPresent != 0);
            LayoutPolicy innerPolicy = AnimationState6.columnPolicy(arrangement, composer, startAlign);
            int innerHash = ChangeTracker2.currentHash(composer);
            PersistentFeedMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerModifier = ModifierMaterializer.materialize(composer, scrollModifier);
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, innerPolicy, columnPolicySetter);
            NodeUpdater3.set(composer, innerLocals, columnLocalsSetter);
            ChangeTracker2.updateHash(composer, hashUpdater, hashSetter, innerHash);
            NodeUpdater3.set(composer, innerModifier, modifierSetter);
            ImageUrlFactory.spacer(composer, base, dialogPadding);
            String headerValue = strings.headerValue;
            // dirty >> 6 & 0x70 shifts onPrimaryAction's slot bits (0xc00) down six places; for
            // example, dirty 0xc00 yields 0x30. This hands the callee that callback's change state
            // in its own slot layout.
            TextFieldRenderer.render(composer, null, headerValue, onPrimaryAction, dirty >> 6 & 0x70, 8, strings.headerFlag, enabled);
            ImageUrlFactory.spacer(composer, base, dialogPadding);
            // Title and description are drawn at alpha 0.3 when strings.disabled is true, and
            // fully opaque otherwise.
            float alpha = 1.0F;
            if (disabled) {
                alpha = 0.3F;
            }
            String title = strings.title;
            boolean titleFlag = strings.titleFlag;
            UiModifier titleModifier = AlphaModifiers.alpha(base, alpha);
            boolean titleHighlighted;
            // The title is highlighted only when it equals originalTitle and displayTitleMode is
            // TITLE or BOTH. An edited title that differs from originalTitle is never highlighted,
            // whatever the mode.
            if (NullChecks.areEqual(title, strings.originalTitle)) {
                DisplayTitleMode mode = strings.displayTitleMode;
                if (mode == DisplayTitleMode.TITLE || mode == DisplayTitleMode.BOTH) {
                    titleHighlighted = true;
                } else {
                    titleHighlighted = false;
                }
            } else {
                titleHighlighted = false;
            }
            boolean titleChanged = ComposerUtils.flagEquals(actionFlags, 256);
            Object rememberedTitle = composer.rememberedValue();
            // Title events go to onAction with code 282 and description events with code 283, both
            // built through rememberAction1.
            Function1 titleAction = (Function1) (titleChanged || rememberedTitle == empty
                    ? ComposeFactory.rememberAction1(composer, onAction, 282)
                    : rememberedTitle);
            boolean descriptionHighlighted = false;
            TextRenderer.render(composer, titleModifier, title, titleAction, 0, 0, titleFlag, titleHighlighted, enabled);
            ImageUrlFactory.spacer(composer, base, spacing);
            String description = strings.description;
            UiModifier descriptionModifier = AlphaModifiers.alpha(base, alpha);
            // This follows the title rule but with DESCRIPTION or BOTH; descriptionHighlighted
            // starts false, so any mismatch leaves it unhighlighted.
            if (NullChecks.areEqual(description, strings.originalDescription)) {
                DisplayTitleMode mode = strings.displayTitleMode;
                if (mode == DisplayTitleMode.DESCRIPTION || mode == DisplayTitleMode.BOTH) {
                    descriptionHighlighted = true;
                }
            }
            boolean descriptionChanged = ComposerUtils.flagEquals(actionFlags, 256);
            Object rememberedDescription = composer.rememberedValue();
            ErrorBannerKt2.showErrorBanner(composer, descriptionModifier, description,
                    (Function1) (descriptionChanged || rememberedDescription == empty
                            ? ComposeFactory.rememberAction1(composer, onAction, 283)
                            : rememberedDescription),
                    0, 0, descriptionHighlighted, enabled);
            // Buttons appear only for initial args. The secondary button (code 255) is added only
            // when showSecondaryButton is set, and both inner branches open a replace group that
            // the next closeGroup ends.
            if (showTrailing) {
                composer.startReplaceGroup(2103337983);
                if (strings.showSecondaryButton) {
                    SpacerGroups.startWithSpacer(composer, base, spacing, 2103372827);
                    String secondaryLabel = StringResources3.getString(composer, 2131969496);
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    ClickIndication indication = ImageUrlFactory.indication(0);
                    boolean secondaryChanged = ComposerUtils.flagEquals(actionFlags, 256);
                    Object rememberedSecondary = composer.rememberedValue();
                    ButtonRenderer.secondaryButton(composer,
                            ComposeUtils2.clickableWith(fillWidth, indication,
                                    secondaryChanged || rememberedSecondary == empty
                                            ? ChangeTracker2.rememberActionLambda(composer, onAction, 255)
                                            : rememberedSecondary,
                                    null, argsPresent != 0),
                            LayoutDefaults.DEFAULT, secondaryLabel, 805306368);
                    UiComposerImpl.closeGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(2103814887);
                    UiComposerImpl.closeGroup(composerImpl, false);
                }
                // The primary button is always shown in this branch, coloured RED_6 and routed to
                // onAction with code 256. Both buttons are clickable only when argsPresent is 1.
                String primaryLabel = StringResources3.getString(composer, 2131969484);
                long primaryColor = BasePrismColors.RED_6;
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                ClickIndication indication = ImageUrlFactory.indication(0);
                boolean primaryChanged = ComposerUtils.flagEquals(actionFlags, 256);
                Object rememberedPrimary = composer.rememberedValue();
                ButtonRenderer.primaryButton(composer,
                        ComposeUtils2.clickableWith(fillWidth, indication,
                                primaryChanged || rememberedPrimary == empty
                                        ? ChangeTracker2.rememberActionLambda(composer, onAction, 256)
                                        : rememberedPrimary,
                                null, argsPresent != 0),
                        primaryLabel, 67104764, primaryColor);
                UiComposerImpl.closeGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(2104175975);
                UiComposerImpl.closeGroup(composerImpl, false);
            }
            // Ends the inner scroll column node, so the block below is placed in the outer column
            // after the scrolling area.
            UiComposerImpl.closeGroup(composerImpl, argsPresent != 0);
            if (emptyArgs) {
                composer.startReplaceGroup(2136830474);
                float buttonAlpha;
                // The action button is dimmed to 0.3 when headerValue is null or isBlank reports
                // the title, and shown at 1.0 only when both checks pass. Its click runs
                // laterAction.
                if (headerValue != null) {
                    boolean blankTitle = StringUtils2.isBlank(title);
                    buttonAlpha = 1.0F;
                    if (blankTitle) {
                        buttonAlpha = 0.3F;
                    }
                } else {
                    buttonAlpha = 0.3F;
                }
                ActionButton.render(composer, AlphaModifiers.alpha(base, buttonAlpha), null,
                        StringResources3.getString(composer, 2131969477), null, laterAction, null, 0, 0, 4194200, enabled,
                        disabled, false);
                String linkText = StringResources3.getString(composer, 2131969493);
                // The message is formatted with linkText as its argument, and linkText is then
                // searched for in the result starting at index 0.
                String message = ComposeFactory.formatString(composer, linkText, 2131969494);
                long linkColor = ComposeUtils2.linkColor(composer);
                composer.startReplaceGroup(900244990);
                AnnotatedBuilder builder = new AnnotatedBuilder(16);
                builder.append(message);
                int linkStart = StringUtils2.indexOf(message, linkText, 0, false);
                // When linkText is not found, linkStart is negative and the message is shown
                // without a link; the empty replace group keeps both branches balanced.
                if (linkStart >= 0) {
                    composer.startReplaceGroup(-302036139);
                    long unspecified = TextUnits.UNSPECIFIED;
                    long unset = ColorConstants.UNSET;
                    LinkStyles linkStyles = ComposeModifierHelpers.linkStyles(new SpanStyleSpec(null, null, null, null, null,
                            null, null, null, null, null, linkColor, unspecified, unspecified, unset));
                    // The link handler wraps onSecondaryAction and is rebuilt when that callback's
                    // slot (0x6000) reports a change, unlike the lambdas keyed on onAction.
                    boolean linkChanged = ComposerHelpers.isSlot4Changed(dirty);
                    Object rememberedLink = composer.rememberedValue();
                    if (linkChanged || rememberedLink == empty) {
                        rememberedLink = new ParticipationAction(onSecondaryAction, 30);
                        composer.updateRememberedValue(rememberedLink);
                    }
                    ClickHandler6 linkHandler = (ClickHandler6) rememberedLink;
                    // The annotation tagged "series_education" runs from linkStart to the index
                    // endIndex derives from linkText; with linkStart 12, the styled, clickable
                    // span begins at character 12.
                    builder.addAnnotation(new AnnotationHelper(linkHandler, linkStyles, "series_education"), linkStart,
                            ComposeModifierHelpers.endIndex(linkText, linkStart));
                    UiComposerImpl.closeGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-301627714);
                    UiComposerImpl.closeGroup(composerImpl, false);
                }
                AnnotatedText annotatedText = builder.build();
                UiComposerImpl.closeGroup(composerImpl, false);
                TextStyle5 messageStyle = TextStyle5.merge(ImageUrlFactory.bodyStyle(composer), new TextShadow2(-1.0F, 16));
                long textColor = ImageUrlFactory.textColor(composer);
                // The message fills the width, with horizontal padding of padding and the same
                // value as bottom padding.
                TextComposable2.annotatedText(composer,
                        PaddingModifiers.paddingEdges(PaddingModifiers.paddingXY(SizeModifiers.FILL_MAX_WIDTH, padding, 0.0F),
                                0.0F, 0.0F, 0.0F, padding),
                        annotatedText, messageStyle, textColor);
                UiComposerImpl.closeGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(2139001373);
                UiComposerImpl.closeGroup(composerImpl, false);
            }
            // Ends the outer column node, so the dialog and effect below are emitted outside it.
            UiComposerImpl.closeGroup(composerImpl, argsPresent != 0);
            // The confirm dialog is shown only when showDialog is set. Dismissing it sends code
            // 257 to onAction, and the secondary-styled confirm button sends code 258.
            if (strings.showDialog) {
                composer.startReplaceGroup(2073302729);
                boolean dismissChanged = ComposerUtils.flagEquals(actionFlags, 256);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 dismissAction = (Function0) (dismissChanged || rememberedDismiss == empty
                        ? ComposeFactory.rememberAction0(composer, onAction, 257)
                        : rememberedDismiss);
                String dialogTitle = StringResources3.getString(composer, 2131969490);
                String confirmLabel = StringResources3.getString(composer, 2131969489);
                Integer secondaryStyle = IntConstants.STYLE_SECONDARY;
                boolean confirmChanged = ComposerUtils.flagEquals(actionFlags, 256);
                Object rememberedConfirm = composer.rememberedValue();
                Function0 confirmAction = (Function0) (confirmChanged || rememberedConfirm == empty
                        ? ComposeFactory.rememberAction0(composer, onAction, 258)
                        : rememberedConfirm);
                ButtonConfig confirmButton = new ButtonConfig(secondaryStyle, confirmLabel, null, confirmAction, false, false);
                String cancelLabel = StringResources3.getString(composer, 2131969488);
                Integer primaryStyle = IntConstants.STYLE_PRIMARY;
                ConfirmDialogRenderer.show(composer, confirmButton, null, new ButtonConfig(primaryStyle, cancelLabel, 60, false),
                        dialogTitle, null, dismissAction, 0, 262100);
            } else {
                composer.startReplaceGroup(2074081139);
            }
            // One close serves whichever replace group the showDialog branch opened.
            UiComposerImpl.closeGroup(composerImpl, false);
            // When launchEffect is set, an effect is launched with Unit as its key. Its lambda
            // captures a composition local and onAction and is rebuilt when the local changes or
            // the 256 test passes.
            if (strings.launchEffect) {
                composer.startReplaceGroup(2074170729);
                Object localValue = LocalReader.read(AndroidCompositionLocals_androidKt.A01, composerImpl);
                Unit unit = Unit.INSTANCE;
                boolean effectChanged = composer.changed(localValue) | ArgChecks.isChanged256(actionFlags);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new EffectLambda(5, localValue, onAction);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ImageUrlFactory.launchEffect(composer, rememberedEffect, unit);
            } else {
                composer.startReplaceGroup(2075902451);
            }
            // This call ends the replace group opened by either launchEffect branch, and its
            // result decides whether endTrace runs.
            if (TraceSupport.closeGroupWithTrace(composerImpl, false)) {
                TraceSupport.endTrace(1400818200);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter stores every argument together with the original changed and defaults. It
        // also stores currentModifier, which is UiModifier.NONE when the modifier was defaulted,
        // so a restart recomposes with the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentRestarter(onPrimaryAction, seriesFormArgs, strings, onSecondaryAction,
                    onAction, currentModifier, defaults, changed, 71);
        }
    }

    // Header row: leading icon, title and an optional trailing action, with an optional overlay below it.
    public static final void renderHeader(UiComposer composer, String title, Function0 onNavigationClick,
            Function0 onTrailingClick, int changed, int defaults, boolean trailingEnabled, boolean trailingDimmed,
            boolean showOverlay) {
        // trailingAction starts as onTrailingClick and is set to null when bit 4 of defaults marks
        // the trailing click as not supplied.
        Function0 trailingAction = onTrailingClick;
        composer.startRestartGroup(287856309);
        int dirty;
        // Slots are title 0x6, onNavigationClick 0x30, onTrailingClick 0x180, trailingEnabled
        // 0xc00, trailingDimmed 0x6000 and showOverlay 0x30000. A slot whose defaults bit (4, 8,
        // 0x10, 0x20) is set is filled with all its bits instead of being computed by the
        // composer.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.stringFlags(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.functionFlagsSlot1(composer, onNavigationClick);
        }
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.functionFlagsSlot2(composer, onTrailingClick);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerSupport.booleanFlagsSlot3(composer, trailingEnabled);
        }
        int dimmedDefault = defaults & 0x10;
        if (dimmedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerSupport.booleanFlagsSlot4(composer, trailingDimmed);
        }
        int overlayDefault = defaults & 0x20;
        int overlayFlags = 196608;
        if (overlayDefault == 0) {
            if ((0x30000 & changed) == 0) {
                overlayFlags = ComposerSupport.booleanFlagsSlot5(composer, showOverlay);
                dirty |= overlayFlags;
            }
        } else {
            dirty |= overlayFlags;
        }
        // Within mask 0x12493, work is skipped only when the masked value equals 74898 (0x12492):
        // bits 1, 4, 7, 10, 13 and 16 set and bit 0 clear. Any other combination composes.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.flagNotEquals(0x12493 & dirty, 74898))) {
            if (trailingDefault != 0) {
                trailingAction = null;
            }
            // Defaulted parameters are resolved only after the skip test, and these resolved
            // values, not the raw arguments, later go to the restarter.
            trailingEnabled = ImageUrlFactory.defaultedFlag(enabledDefault, trailingEnabled);
            trailingDimmed = ImageUrlFactory.defaultedBoolean(dimmedDefault, trailingDimmed);
            showOverlay = ImageUrlFactory.defaultedBoolean(overlayDefault, showOverlay);
            if (TraceSupport.isTracing()) {
                TraceSupport.startTrace(-1913469163);
            }
            // headerHeight sizes both the row and the square trailing box, while iconPadding is
            // used as the navigation icon's size.
            float headerHeight = DimensionResources.dimen(composer, R.dimen.app_header_height);
            float padding = DimensionResources.defaultPadding(composer);
            float iconPadding = DimensionResources.dimen(composer, R.dimen.abc_dialog_padding_material);
            EmptyModifier base = UiModifier.NONE;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The outer box fills the width and holds the row and, when showOverlay is set, the
            // overlay box.
            LayoutPolicy boxPolicy = ComposeFactory.boxPolicy(composer, 0);
            int keyHash = ImageUrlFactory.hashKey(ComposeNodeHelper.compoundKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            NodeSetter policySetter = EmptyLambda.SET_MEASURE_POLICY;
            NodeSetter localsSetter = ImageUrlFactory.applySetter(composer, boxPolicy, policySetter);
            NodeSetter hashSetter = ComposerHelpers.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 hashUpdater = EmptyLambda.UPDATE_HASH;
            NodeSetter modifierSetter = ChangeTracker2.applyModifier(composer, materialized, hashUpdater);
            long backgroundColor = ImageUrlFactory.backgroundColor(composer);
            ShapeSpec shape;
            ShapeSpec overlayShape = shape = Shapes.RECTANGLE;
            // The row gets its background first, then height headerHeight, then horizontal
            // padding, all layered on the fill-width modifier.
            UiModifier rowModifier = PaddingModifiers.horizontalPadding(
                    SizeModifiers.height(BackgroundModifier.background(fillWidth, shape, backgroundColor), headerHeight), padding);
            LayoutPolicy rowPolicy = ImageUrlFactory.rowPolicy(false);
            int rowHash = ChangeTracker2.currentHash(composer);
            PersistentFeedMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, rowPolicy, policySetter);
            NodeUpdater3.set(composer, rowLocals, localsSetter);
            ChangeTracker2.updateHash(composer, hashUpdater, hashSetter, rowHash);
            RowContent row = LayoutSupport.rowScope(composer, rowMaterialized, modifierSetter);
            PainterResources icon = IconResources.defaultIcon(composer);
            String iconDescription = StringResources3.getString(composer, 2131959079);
            // The navigation icon sits at the row's start, calls onNavigationClick when clicked,
            // and takes its content description from a string resource.
            IconRenderer3.image(composer,
                    ClickableModifier2.clickable(SizeModifiers.size(ComposeModifierHelpers.alignStart(row, base), iconPadding),
                            ImageUrlFactory.indication(0), null, onNavigationClick, true),
                    icon, ContentScaleValues.FIT, iconDescription, 24584, 40, 0L, false);
            TextStyle5 titleStyle = LayoutSupport.titleStyle(composer);
            long titleColor = ImageUrlFactory.titleColor(composer);
            Alignment centerAlignment = AlignmentConstants.ROW_CENTER;
            // dirty & 0xe passes only the title slot's bits on to the text call.
            TextComposable2.text(composer, row.align(centerAlignment, base), titleStyle, title, dirty & 0xe, titleColor);
            // The trailing box exists only when a trailing action remains after defaulting. It is
            // aligned to the row's end, dimmed to 0.3 when trailingDimmed is true, and clickable
            // only when trailingEnabled is true.
            if (trailingAction != null) {
                composer.startReplaceGroup(1287563255);
                UiModifier trailingModifier = ClickModifiers.clickable(
                        AlphaModifiers.alpha(SizeModifiers.sizeOf(ComposeModifierHelpers.alignEnd(row, base), headerHeight, headerHeight),
                                trailingDimmed ? 0.3F : 1.0F),
                        null, trailingAction, 0, trailingEnabled);
                LayoutPolicy trailingPolicy = BoxLayout.policy(centerAlignment, false);
                int trailingHash = ChangeTracker2.currentHash(composer);
                PersistentFeedMap trailingLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier trailingMaterialized = ModifierMaterializer.materialize(composer, trailingModifier);
                ComposerSetter.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.set(composer, trailingPolicy, policySetter);
                NodeUpdater3.set(composer, trailingLocals, localsSetter);
                ChangeTracker2.updateHash(composer, hashUpdater, hashSetter, trailingHash);
                NodeUpdater3.set(composer, trailingMaterialized, modifierSetter);
                String trailingLabel = StringResources3.getString(composer, 2131969491);
                TextComposable2.styledText(composer, ThemeProvider2.typography(composer).labelStyle, trailingLabel,
                        ComposeUtils2.linkColor(composer));
                // This closes the trailing box node; the two closes after the else end the replace
                // group from either branch and then the row node.
                UiComposerImpl.closeGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(1288195593);
            }
            UiComposerImpl.closeGroup(composerImpl, false);
            UiComposerImpl.closeGroup(composerImpl, true);
            // The overlay is a box in the theme's overlay colour, sized by fraction 0.6 on the
            // fill-width modifier and placed after the row inside the outer box.
            if (showOverlay) {
                composer.startReplaceGroup(-1490282869);
                BoxLayout.box(composer, BackgroundModifier.background(SizeModifiers.fraction(fillWidth, 0.6F), overlayShape,
                        ThemeProvider2.colors(composer).overlayColor), 0);
            } else {
                composer.startReplaceGroup(-1490075293);
            }
            // This call ends the overlay replace group and the outer box together, and its result
            // decides whether endTrace runs.
            if (ChangeTracker2.closeGroupsWithTrace(composerImpl, false, true)) {
                TraceSupport.endTrace(-455562565);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives trailingAction, which is null when defaulted, and the
            // resolved booleans, so a restart reuses the values actually composed.
            restartScope.updateBlock = new HeaderRestarter(onNavigationClick, trailingAction, title, changed, defaults, 4,
                    showOverlay, trailingDimmed, trailingEnabled);
        }
    }
}
