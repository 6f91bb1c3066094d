/*
 * Renders a pager of insight metric share cards in a column: a close header on top, the pager,
 * then the share action buttons; when the insights are empty it returns without drawing anything.
 * renderShareCard first folds each argument's change state into a dirty bitmask and then either
 * runs the body or skips it. In the body, a saveable share state keyed on the insights drives a
 * remembered pager and a launched effect that keeps pages in sync. Two lists of localized titles
 * and descriptions are derived from the state's models and passed to each page. Before returning
 * it registers a restart block that repeats the same call with the captured arguments.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareCardLayoutKt {
    /**
     * spacing12 is read from spacingOuter, so both hold space12; the initializer order matters
     * because spacingOuter must be assigned first.
     */
    public static final float spacingOuter = TdsSpacing.space12;
    public static final float spacing3 = TdsSpacing.space3;
    public static final float spacing12 = ShareCardLayoutKt.spacingOuter;
    public static final float spacing4 = TdsSpacing.space4;

    /**
     * changed holds caller-known change bits per argument slot (mask 6 for insights, 0x30 for
     * onClose, 0x180 for onShare, and so on). defaults has one bit per optional argument: 8
     * modifier, 0x10 enabled, 0x20 interactive, 0x40 secondaryAction, 0x80 tertiaryAction. A set
     * bit makes the body substitute a default value.
     */
    public static final void renderShareCard(UiComposer composer, UiModifier modifier, Function0 onClose,
            Function0 secondaryAction, Function0 tertiaryAction, Function1 onShare, ShareInsights insights,
            int changed, int defaults, boolean enabled, boolean interactive) {
        UiModifier currentModifier = modifier;
        Function0 currentSecondaryAction = secondaryAction;
        Function0 currentTertiaryAction = tertiaryAction;
        // Computed before the group starts; the result is only used at the end, where it is handed
        // to endColumn.
        boolean argumentsChecked = ComposeChecks.checkArguments(insights, onClose);
        ArgumentChecks.requireNonNull(onShare, 2);
        composer.startRestartGroup(-1279117829);
        int dirty;
        // When the caller leaves a slot's bits at zero, the composer is asked whether that
        // argument changed; nonzero bits are taken as given. Example: changed = 0 makes every
        // non-defaulted argument be compared, while changed = 6 skips the comparison for insights.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstSlotBits(composer, insights) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.secondSlotFunctionBits(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.thirdSlotBits(composer, onShare);
        }
        // A defaulted argument gets its full slot bits ORed in instead of a comparison, because
        // the value passed in will be replaced. Example: defaults = 0x48 adds 0xc00 for the
        // modifier and 0x180000 for secondaryAction.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.fourthSlotModifierBits(composer, modifier);
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeValues.fifthSlotBooleanBits(composer, enabled);
        }
        int interactiveDefault = defaults & 0x20;
        // 196608 is 0x30000, the sixth slot's mask; likewise 1572864 below is 0x180000 and
        // 12582912 is 0xc00000. Each constant is ORed in only when its argument is defaulted.
        int interactiveBits = 196608;
        if (interactiveDefault == 0) {
            if ((changed & 0x30000) == 0) {
                interactiveBits = ComposeValues.sixthSlotBooleanBits(composer, interactive);
                dirty |= interactiveBits;
            }
        } else {
            dirty |= interactiveBits;
        }
        int secondaryDefault = defaults & 0x40;
        int secondaryBits = 1572864;
        if (secondaryDefault == 0) {
            if ((changed & 0x180000) == 0) {
                secondaryBits = ComposeFlags.seventhSlotBits(composer, secondaryAction);
                dirty |= secondaryBits;
            }
        } else {
            dirty |= secondaryBits;
        }
        int tertiaryDefault = defaults & 0x80;
        int tertiaryBits = 12582912;
        if (tertiaryDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                tertiaryBits = ComposeFlags.eighthSlotBits(composer, tertiaryAction);
                dirty |= tertiaryBits;
            }
        } else {
            dirty |= tertiaryBits;
        }
        RestartScope restartScope;
        int restartKind;
        body: {
            // The body runs only when shouldExecute accepts the dirty bits; otherwise
            // skipToGroupEnd keeps the output of the previous pass.
            if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.needsCompose(dirty))) {
                // Defaults are applied only inside this branch, so a skipped pass hands the
                // restart block the arguments exactly as received.
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                enabled = ComposeDefaults.defaultIfFlagged(enabledDefault, enabled);
                interactive = ComposeDefaults.defaultIfFlagged(interactiveDefault, interactive);
                if (secondaryDefault != 0) {
                    currentSecondaryAction = null;
                }
                if (tertiaryDefault != 0) {
                    currentTertiaryAction = null;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(87516040);
                }
                // Empty insights close the group at once with no content. The restart block then
                // gets restartKind 7 instead of the 8 used after a full pass.
                if (insights.isEmpty()) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd(1785840294);
                    }
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restartKind = 7;
                        break body;
                    }
                    return;
                }
                // InsightsShareState.SAVER lets the share state outlive saved-instance
                // restoration, with insights as the save input. The factory is rebuilt only when
                // the insights bits report a change or nothing has been remembered yet.
                Object[] saveInputs = {insights};
                StateSaver saver = InsightsShareState.SAVER;
                boolean insightsChanged = ComposeFlags.firstSlotChanged(dirty);
                Object rememberedFactory = composer.rememberedValue();
                InsightsShareState shareState = (InsightsShareState) Saveables.rememberSaveable(composer, saver,
                        (Function0) (insightsChanged || rememberedFactory == RememberSentinel.EMPTY
                                ? ComposeNodes.rememberFactory(composer, insights, 82) : rememberedFactory),
                        saveInputs, 0);
                // The pager starts at the state's initial page, and its page-count factory is
                // rebuilt whenever the share state instance changes.
                int initialPage = shareState.initialPage();
                boolean stateChanged = composer.changedInstance(shareState);
                Object rememberedPageCount = composer.rememberedValue();
                PagerHolder pagerHolder = Pagers.rememberPager(composer,
                        (Function0) (stateChanged || rememberedPageCount == RememberSentinel.EMPTY
                                ? ComposeNodes.rememberCounter(composer, shareState, 176) : rememberedPageCount),
                        initialPage, 0, 2);
                Object rememberedScope = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                Object scope = ComposeValues.rememberScope(composer, rememberedScope, empty);
                PagerState pagerState = pagerHolder.pagerState;
                // Collecting the pager flow as state makes this function read its current value.
                // That value is a key of the launched effect, so PageSyncEffect restarts each time
                // it changes.
                MutableState collectedState = StateFlows.collectAsState(pagerState.A0J, composer);
                Object collectedValue = collectedState.getValue();
                // The effect object is recreated when the collected state, the pager holder or the
                // share state changes, and is then stored for the next pass.
                boolean effectKeysChanged = ComposeFlags.changedAny(composer, collectedState, pagerHolder, shareState);
                Object effect = composer.rememberedValue();
                if (effectKeysChanged || effect == empty) {
                    effect = new PageSyncEffect(pagerHolder, shareState, collectedState, null, 32);
                    composer.updateRememberedValue(effect);
                }
                Effects.launchedEffect(composer, effect, pagerHolder, shareState, collectedValue);
                composer.startReplaceGroup(-871554654);
                MutableState modelsState = shareState.models;
                List models = StateReads.readList(modelsState);
                // Localized title for each metric kind
                AbstractCollection titles = ListFactory.newListFor(models);
                for (InsightsMetricShareCardModel model : (List<InsightsMetricShareCardModel>) models) {
                    ShareMetricKind metricKind = model.metricKind;
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1399501575);
                    }
                    // Each metric kind maps by ordinal to one string resource. Only ordinals 0, 1
                    // and 2 are handled, and any other ordinal throws. The titles keep the order
                    // of the models, one per model.
                    int ordinal = metricKind.ordinal();
                    int labelRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeChecks.unexpectedValue();
                            }
                            labelRes = 2131954441;
                        } else {
                            labelRes = 2131954426;
                        }
                    } else {
                        labelRes = 2131954444;
                    }
                    String label = Strings.get(composer, labelRes);
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd(850766149);
                    }
                    titles.add(label);
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // titles is built fresh on every pass. The remembered copy is replaced only when
                // changedValue reports a difference, so the pager lambda keeps receiving the same
                // list instance while the text is unchanged.
                boolean titlesChanged = RememberChecks.changedValue(composer, composerImpl, titles, false);
                Object rememberedTitles = composer.rememberedValue();
                List metricTitles = (List) (titlesChanged || rememberedTitles == empty
                        ? ComposeFactories.rememberListCopy(composer, titles) : rememberedTitles);
                composer.startReplaceGroup(-871550072);
                // Descriptions repeat the same ordinal mapping with separate resources, reading
                // the models state a second time.
                List descriptionModels = StateReads.readList(modelsState);
                // Localized description for each metric kind
                AbstractCollection descriptions = ListFactory.newListFor(descriptionModels);
                for (InsightsMetricShareCardModel model : (List<InsightsMetricShareCardModel>) descriptionModels) {
                    ShareMetricKind metricKind = model.metricKind;
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1291152140);
                    }
                    int ordinal = metricKind.ordinal();
                    int labelRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeChecks.unexpectedValue();
                            }
                            labelRes = 2131954440;
                        } else {
                            labelRes = 2131954436;
                        }
                    } else {
                        labelRes = 2131954443;
                    }
                    String label = Strings.get(composer, labelRes);
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd(898853465);
                    }
                    descriptions.add(label);
                }
                boolean descriptionsChanged = RememberChecks.changedValue(composer, composerImpl, descriptions, false);
                Object metricDescriptions = composer.rememberedValue();
                if (descriptionsChanged || metricDescriptions == empty) {
                    metricDescriptions = ComposeFactories.rememberListCopy(composer, descriptions);
                }
                // The content description is formatted from three values: a display index derived
                // from the current page, the model count, and the current page's title. getOrNull
                // returns null when the page index falls outside the titles list, and that null
                // becomes an empty string.
                Integer pageNumber = Numbers.displayIndex(pagerState.A09());
                Integer pageCount = Sizes.boxedSize(StateReads.readList(modelsState));
                Object currentTitle = ListAccess.getOrNull(metricTitles, pagerState.A09());
                String contentDescription = Strings.format(composer,
                        new Object[]{pageNumber, pageCount, currentTitle == null ? "" : currentTitle}, 2131954439);
                Object layoutDirection = LocalReads.consume(Locals.LAYOUT_DIRECTION, composerImpl);
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                // The caller's modifier is first given fill-max-width, then system padding,
                // decoration and insets padding are wrapped around it in that order.
                UiModifier columnModifier = InsetModifiers.insetsPadding(composer, ContentModifiers.decorate(composer,
                        ComposeModifiers.systemPadding(composer, currentModifier.then(fillWidth))));
                LayoutPolicy columnPolicy = ComposeFactories.columnPolicy(composer);
                int keyHash = ComposeDefaults.hashOf(ComposerKeys.currentKey(composer));
                LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                Function0 nodeFactory = NodeOps.CONSTRUCTOR;
                // Nodes can only be created with an applier; without one, invalidApplier runs and
                // the method throws before any node exists.
                if (composerImpl.applier == null) {
                    ComposerKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.updateNode(composer, columnPolicy, locals, materialized, keyHash);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Shifting dirty left by three moves onClose's bits from the second slot (0x70) to
                // 0x380, the third argument slot of the header, where onClose is passed.
                ShareHeader.header(composer, null, HeaderIcons.CLOSE, onClose, HeaderTitle.CONTENT,
                        dirty << 3 & 0x380 | 0x6030, 8169);
                EmptyModifier emptyModifier = UiModifier.EMPTY;
                // The page content lambda captures the share state, the remembered descriptions
                // and titles, the pager, the content description and the resolved enabled and
                // interactive flags. Every page therefore renders from the same derived data.
                PagerViews.pager(composer, columnScope.align(emptyModifier).then(fillWidth),
                        ComposableLambdas.composableLambda(composer, new ShareCardPage(shareState, layoutDirection, scope,
                                metricDescriptions, pagerHolder, metricTitles, contentDescription, 0, enabled, interactive),
                                421109703));
                // ShareAction is rebuilt when the share state instance or onShare's bits change,
                // so the share button always calls the current callback.
                boolean shareChanged = composer.changedInstance(shareState) | ComposeFlags.thirdSlotChanged(dirty);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ShareAction(32, shareState, onShare);
                    composer.updateRememberedValue(shareAction);
                }
                // dirty >> 12 & 0x1f80 moves secondaryAction's bits (0x380000) and
                // tertiaryAction's bits (0x1c00000) down to 0x380 and 0x1c00. Those are the third
                // and fourth argument slots of this call.
                ShareActionButtons.render(composer, null, (Function0) shareAction, currentSecondaryAction,
                        currentTertiaryAction, dirty >> 12 & 0x1f80, 2);
                ColumnFooter.endColumn(composer, composerImpl, emptyModifier, TdsSpacing.space3, argumentsChecked);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(-733985040);
                }
            } else {
                // The skip path leaves currentModifier and both actions as passed in, so the
                // restart block below re-sends the caller's values unchanged.
                composer.skipToGroupEnd();
            }
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restartKind = 8;
        }
        // The restart block repeats the call with the current argument values and the original
        // changed and defaults masks, so defaulted arguments are substituted again on the next
        // pass.
        restartScope.updateBlock = new ShareCardRestart(currentTertiaryAction, onShare, insights, onClose,
                currentModifier, currentSecondaryAction, changed, defaults, restartKind, interactive, enabled);
    }
}
