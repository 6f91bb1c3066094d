/*
 * Decides whether leaving a lead-ads form needs a discard confirmation, shows that confirmation in
 * one of four UI forms and logs impressions for it. handleBackPress is the back-press entry point.
 * Under one combination of source app, gate, auto-dismiss state and sheet tag it shows an
 * informational bottom sheet; otherwise it calls showDiscardDialog. showDiscardDialog reads and
 * updates the shared ConditionalQuestionViewModel, picks a holder, fills a DiscardOptions record
 * and renders it by options.kind; when no confirmation is needed it calls handleClose directly.
 * handleClose either runs the native-close flow (stepping back through multi-step fragments or
 * finishing the activity) or launches the selection sheet, and records the saved step index. The
 * fragment, formState and multiStepController fields are dereferenced without checks, so they must
 * be set before any method runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import X._0gs;

public final class LeadAdsDiscardController {
    /**
     * Shared form state. Its flags choose the holder and dialog mode, and showDiscardDialog writes
     * preClickReason, pendingQualified and autoDismissed back into it, which later decisions in
     * the same call read.
     */
    public ConditionalQuestionViewModel formState;
    /**
     * Host fragment. Its activity supplies the Context for strings and dialogs, and a null
     * activity stops a confirmation from being shown.
     */
    public IgFragment fragment;
    /**
     * Invoked only on the persistData path of handleClose; the result is cast to SheetInfo and
     * handed to SelectionLauncher.launch.
     */
    public Function0 sheetProvider;
    /**
     * Invoked only on the persistData path of handleClose; the result is cast to BottomSheetBase
     * and passed as the host sheet.
     */
    public Function0 hostProvider;
    /**
     * Checked for non-null only on the informational-sheet path of handleBackPress, where it is
     * captured by the keep-reading action.
     */
    public ModuleInfo listener;
    /**
     * Holder for the confirmation of the current call. It is cleared before each decision and set
     * again only once a holder exists and an activity was available.
     */
    public BottomSheetHolder pendingState;
    /**
     * Must be non-null before any holder is built. It receives a multi-step submission when an
     * eligibility variant exists, and handleClose uses its step state to decide on multi-step back
     * navigation.
     */
    public DiscardState multiStepController;
    /**
     * Set to "back_button" by system back presses. The native-form close log in handleClose
     * requires it to be non-null, so it must hold a value whenever that logger exists.
     */
    public String dismissSource;

    /**
     * Static entry that takes the controller explicitly. It first runs the pre-click
     * qualification, then builds a PlaceholderHolder, a DiscardRequest or no holder. With no
     * holder it closes at once through handleClose. Otherwise it fills DiscardOptions, shows the
     * matching UI, logs its impression and records the holder in pendingState.
     */
    public static final void showDiscardDialog(
      LeadAdsDiscardController controller,
      Integer index,
      String saveToken,
      boolean keepSheetOpen) {
        IgFragment igFragment = controller.fragment;
        ConditionalQuestionViewModel model = controller.formState;
        DiscardState discardState = controller.multiStepController;

        model.preClickReason = null;
        // Skipped once the form is auto-dismissed, so qualification cannot repeat after it has
        // already ended the form.
        if (!model.autoDismissed && ConditionalQuestionViewModel.isEligible(model)) {
            boolean pharmaVertical = model.primaryFlag;
            boolean sensitiveVertical = model.secondaryFlag;
            UserSession session = model.userSession;
            Preconditions.checkNotNull(session);
            // A vertical-specific override wins over the gate
            Boolean gateOverride = VerticalGateOverride.resolve(session, pharmaVertical, sensitiveVertical);
            // A non-null vertical override decides on its own. Only a null override falls back to
            // the mobile-config gate.
            if (gateOverride != null
                    ? gateOverride.booleanValue()
                    : CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(session), 36331686702641292L)) {
                // Time since the form started, compared with a configured threshold. For example,
                // with startElapsedMs 10000 and a current clock of 25000, elapsed is 15000 and
                // qualifies whenever the threshold is 15000 or less.
                long elapsed = SystemClock.elapsedRealtime() - model.startElapsedMs;
                ConfigReader reader = MobileConfigProvider.getConfigReader(session);
                ConfigReadOptions readOptions = ConfigReadOptions.DEFAULT;
                if (elapsed >= PaintFactory.getLong(readOptions, reader, 36613161679593730L)) {
                    // A second config flag chooses between keeping the dialog with a retained
                    // primary click (pendingQualified) and marking the form auto-dismissed. Both
                    // outcomes lead into the DiscardRequest branch below.
                    if (ObjectHelpers.getBoolean(readOptions, MobileConfigProvider.getConfigReader(session), 36331686702837902L)) {
                        model.pendingQualified = true;
                    } else {
                        model.autoDismissed = true;
                    }
                    model.preClickReason = "pre_click_qualified";
                }
            }
        }
        // This action becomes DiscardRequest.onDiscard and, when an eligibility variant exists, is
        // also exposed as the dialog's onSecondary handler.
        ActionRunnable6 dismissAction = new ActionRunnable6(controller, index, saveToken, 11, keepSheetOpen);
        Preconditions.requireNonNullValue(discardState);

        BottomSheetHolder holder;
        // A placeholder holder wins over everything else. A DiscardRequest is built when the form
        // is auto-dismissed, pending-qualified or reopening its saved step (for example savedIndex
        // 2 and index 2). A null index never matches, so without the flags it yields no holder.
        if (model.usePlaceholder) {
            PlaceholderHolder placeholderHolder = new PlaceholderHolder();
            placeholderHolder.formState = model;
            holder = placeholderHolder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (model.autoDismissed || model.pendingQualified
                || (model.savedIndex != null && index != null && model.savedIndex.intValue() == index.intValue())) {
            DiscardRequest dialogHolder = new DiscardRequest();
            dialogHolder.formState = model;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dialogHolder.discardState = discardState;
            dialogHolder.index = index;
            dialogHolder.onDiscard = dismissAction;
            holder = dialogHolder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            holder = null;
        }
        // Cleared before the branch so a holder left over from an earlier call is never kept when
        // this call closes directly or cannot show anything.
        controller.pendingState = null;
        // With no confirmation, pending edits are reset and the form closes at once. keepSheetOpen
        // is passed as handleClose's persistData and skipCleanup is false.
        if (holder == null) {
            if (model.hasPendingChanges()) {
                ConditionalQuestionViewModel.resetState(model);
            }
            controller.handleClose(index, keepSheetOpen, false);
            return;
        }

        // Returns before pendingState is set, so it stays null when the fragment has no activity.
        if (igFragment.getActivity() == null) {
            return;
        }

        // Shared by the discard buttons of both holder kinds so that either one closes through the
        // same callback for this index.
        DiscardCloseCallback closeCallback = new DiscardCloseCallback(controller, index);
        // saveToken may be null on the direct-close path above but must be non-null from here on.
        Preconditions.requireNonNullValue(saveToken);

        FragmentActivity context = igFragment.getActivity();
        // Labelled block. The compose-sheet case breaks out of it to skip impression logging while
        // still reaching the pendingState assignment after it.
        showDialog:
        if (context != null) {
            DiscardOptions options;
            boolean saveOnDiscard;
            PendingAction primaryButton;
            PendingAction secondaryButton;
            Function0 primaryClick;

            boolean isPlaceholder = holder instanceof PlaceholderHolder;
            if (isPlaceholder) {
                ConditionalQuestionViewModel model2 = holder.formState;
                // Placeholder mode depends only on the dialog config: alert dialogs get
                // MODE_PRIMARY and everything else MODE_SECONDARY.
                Integer discardModeInt = model2.dialogConfig.useAlertDialog ? Constants2.MODE_PRIMARY : Constants2.MODE_SECONDARY;
                saveOnDiscard = model2.isSaveOnDiscard();
                // The body string resource depends on whether the form saves on discard. The
                // display name is inserted into it, with null replaced by an empty string.
                int bodyResId = saveOnDiscard ? 2131964266 : 2131964267;
                String saveLabelRaw = context.getString(2131964261);
                EnableNativeClickListenerDialog saveButtonClick = new EnableNativeClickListenerDialog(saveToken, holder, 30);
                primaryClick = null;
                PendingAction saveButtonAction = new PendingAction();
                saveButtonAction.label = saveLabelRaw;
                saveButtonAction.action = saveButtonClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String discardLabel = context.getString(2131964260);
                EligibilityResolveClickDispatcher mqj = new EligibilityResolveClickDispatcher(holder, closeCallback, saveToken, 17);
                PendingAction discardButtonAction = new PendingAction();
                discardButtonAction.label = discardLabel;
                discardButtonAction.action = mqj;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String title = context.getString(2131964268);
                String displayNameRaw = model2.displayName;
                String safeDisplayName = StringResolver2.resolveString(
                        context,
                        displayNameRaw == null ? "" : displayNameRaw,
                        bodyResId);
                // In MODE_SECONDARY the save button comes first; in any other mode the discard
                // button leads.
                boolean showFormattedName = discardModeInt == Constants2.MODE_SECONDARY;
                PendingAction first = showFormattedName ? saveButtonAction : discardButtonAction;
                PendingAction second = showFormattedName ? discardButtonAction : saveButtonAction;

                // Placeholder confirmations carry no step payload, executor, variant actions or
                // secondary handler, and primaryClick stays null for them.
                DiscardOptions over = new DiscardOptions();
                over.kind = discardModeInt;
                over.title = title;
                over.body = safeDisplayName;
                over.steps = null;
                over.executor = null;
                over.primaryAction = null;
                over.secondaryAction = null;
                over.onSecondary = null;
                options = over;
                primaryButton = first;
                secondaryButton = second;
            } else {
                DiscardRequest dialogHolder = (DiscardRequest) holder;
                ConditionalQuestionViewModel model2 = dialogHolder.formState;
                Integer discardModeInt;
                // Locked forms and alert-dialog configs use MODE_PRIMARY. Otherwise the
                // override-then-gate check picks MODE_TERTIARY (the custom dialog) or
                // MODE_DEFAULT.
                if (!model2.isLocked && !model2.dialogConfig.useAlertDialog) {
                    boolean pharmaVertical = model2.primaryFlag;
                    boolean sensitiveVertical = model2.secondaryFlag;
                    UserSession session = model2.userSession;
                    Preconditions.checkNotNull(session);
                    Boolean gateOverride = VerticalGateOverride.resolve(session, pharmaVertical, sensitiveVertical);
                    if (gateOverride != null
                            ? gateOverride.booleanValue()
                            : CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(session), 36331132651859606L)) {
                        discardModeInt = Constants2.MODE_TERTIARY;
                    } else {
                        discardModeInt = Constants2.MODE_DEFAULT;
                    }
                } else {
                    discardModeInt = Constants2.MODE_PRIMARY;
                }
                // showRootStepModify is handed to both button actions. usesCustomDiscardDialog
                // drives the eligibility reason, the step progress and the button order below.
                boolean showRootStepModify = CollectionUtils4.sameValue(discardModeInt, Constants2.MODE_PRIMARY);
                boolean usesCustomDiscardDialog = CollectionUtils4.sameValue(discardModeInt, Constants2.MODE_TERTIARY);
                // A null variant means multi-submit is not offered. It also removes the executor,
                // the variant actions and onSecondary further down.
                Integer eligibilityVariant = EligibilityResolver.resolve(
                        model2.userSession,
                        usesCustomDiscardDialog,
                        model2.parentGateEnabled,
                        model2.primaryFlag,
                        model2.secondaryFlag);
                AnalyticsLogger3 analyticsLogger = model2.analytics;
                String eligibilityReason;
                String eligibilityVariantReason = null;
                // The checks run in a fixed order, so the first match wins. For example, with both
                // primaryFlag and secondaryFlag true the reason is "pharma_vertical". A non-custom
                // dialog always logs "not_prism_bottom_sheet".
                if (usesCustomDiscardDialog) {
                    if (model2.primaryFlag) {
                        eligibilityReason = "pharma_vertical";
                    } else if (model2.secondaryFlag) {
                        eligibilityReason = "sensitive_vertical";
                    } else if (model2.parentGateEnabled) {
                        if (eligibilityVariant != null) {
                            eligibilityReason = "eligible";
                        } else {
                            eligibilityReason = "parent_gate_disabled";
                        }
                    } else {
                        eligibilityReason = "server_ineligible";
                    }
                } else {
                    eligibilityReason = "not_prism_bottom_sheet";
                }
                if (eligibilityVariant != null) {
                    eligibilityVariantReason = LayoutDirectionNames.directionName(eligibilityVariant);
                }
                Map entryMetadata = MapFactory2.mapOf("multi_submit_eligibility_reason", eligibilityReason);
                Map entryMetadataVariant = eligibilityVariantReason != null
                        ? MapFactory2.mapOf("multi_submit_from_discard_dialog_variant", eligibilityVariantReason)
                        : null;
                // EmptyMap stands in for a missing variant entry, so the combined metadata always
                // holds the reason and holds the variant name only when one exists.
                if (entryMetadataVariant == null) {
                    entryMetadataVariant = EmptyMap.EMPTY;
                }
                AnalyticsLogger3.logEvent(
                        analyticsLogger,
                        "discard_multi_submit_entry_point_eligibility",
                        "impression",
                        MapFactory.combine(entryMetadata, entryMetadataVariant));
                // Starts the multi-step submission ahead of the dialog. The seed token is read
                // with length(), so it must be non-null here. It is passed only when non-empty and
                // the configured seed source equals the source for MODE_DEFAULT; otherwise null is
                // passed.
                if (eligibilityVariant != null) {
                    DiscardState discardState2 = dialogHolder.discardState;
                    String saveToken2 = model2.submitToken;
                    String activityId = model2.submitSource;
                    String eligibilityReason2 = model2.seedToken;
                    DispatchAction6 ott = new DispatchAction6(21, eligibilityVariant, dialogHolder);
                    discardState2.submitMultiStep(
                            eligibilityVariant,
                            Constants2.MODE_DEFAULT,
                            saveToken2,
                            activityId,
                            (eligibilityReason2.length() > 0
                                    && Preconditions.areEqual(
                                            model2.configLookup.getString("multi_submit_seed_token_source"),
                                            SeedTokenSource.sourceFor(Constants2.MODE_DEFAULT))
                            )
                                    ? eligibilityReason2
                                    : null,
                            ott);
                }
                // The step total is the entry count of stepList; the range checks below depend on
                // it.
                int totalSteps = PaintFactory.getEntries(model2.stepList).size();
                Integer stepIndex = dialogHolder.index;
                // Number of steps left after the current one, only when positive
                Integer stepNumber;
                // Counts the steps after the current one and keeps the count only when it is
                // positive. With 5 steps, index 2 gives 2 and index 4 gives 0, which becomes null.
                // A null or negative index also gives null.
                if (stepIndex != null && stepIndex.intValue() >= 0) {
                    int remaining = totalSteps - stepIndex.intValue() - 1;
                    stepNumber = remaining > 0 ? Integer.valueOf(remaining) : null;
                } else {
                    stepNumber = null;
                }

                boolean canModifySubmission;
                if (!usesCustomDiscardDialog) {
                    canModifySubmission = false;
                } else {
                    // Modification is offered only for the custom dialog on the last step, and
                    // only if the dispatched check returns true. Short-circuiting means invoke()
                    // runs only after the step checks pass, and a total of 0 always yields false.
                    DispatchAction6 ott2 = new DispatchAction6(23, context, dialogHolder);
                    canModifySubmission = totalSteps > 0
                            && stepIndex != null
                            && stepIndex.intValue() == totalSteps - 1
                            && CollectionUtils4.isTrueResult(ott2.invoke());
                }
                // True when the index lies in [0, totalSteps). For example, index 3 with 3 steps
                // is excluded.
                boolean canIncludeInPayload = stepIndex != null
                        && stepIndex.intValue() >= 0
                        && stepIndex.intValue() < totalSteps;
                PairKey stepKey;
                // The labelled step pair is built only for the custom dialog, with an in-range
                // index and a non-null model stepKey.
                if (usesCustomDiscardDialog && canIncludeInPayload && model2.stepKey != null) {
                    stepKey = new PairKey();
                    stepKey.key = model2.stepKey;
                    stepKey.value = model2.stepValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    stepKey = null;
                }

                boolean showStepProgress;
                boolean useStepLabel;
                String stepsTag;
                // Progress is shown only for the custom dialog, with something to display and the
                // gate on. stepsTag records which label kind was chosen so that the impression log
                // at the end can report it.
                if (usesCustomDiscardDialog
                        && (stepNumber != null || canModifySubmission || stepKey != null)
                        && CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(model2.userSession), 36331132651925143L)) {
                    showStepProgress = true;
                    if (stepKey != null
                            && CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(model2.userSession), 36331132651990680L)) {
                        useStepLabel = true;
                        stepsTag = model2.stepLabel;
                    } else {
                        useStepLabel = false;
                        stepsTag = "steps_left";
                    }
                } else {
                    showStepProgress = false;
                    useStepLabel = false;
                    stepsTag = null;
                }
                dialogHolder.stepsTag = stepsTag;

                // Payload precedence: it starts as the remaining-step count, is dropped when
                // progress is hidden and is replaced by the step pair when labels are used. For
                // example, with the custom dialog, stepNumber 2, no pair and the gate on, the
                // payload stays a count of 2 and the tag is "steps_left".
                StepIndicator stepsPayload;
                if (stepNumber != null) {
                    StepKey stepCount = new StepKey();
                    stepsPayload = stepCount;
                    stepCount.count = stepNumber.intValue();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    stepsPayload = null;
                }
                boolean showStepsLeftBody;
                if (!showStepProgress) {
                    stepsPayload = null;
                    showStepsLeftBody = false;
                } else if (useStepLabel) {
                    if (stepKey != null) {
                        stepsPayload = stepKey;
                    }
                    showStepsLeftBody = false;
                } else {
                    showStepsLeftBody = canModifySubmission;
                }

                // Saving is forced by the model, or else applies when the current step is the
                // saved one, the form was neither auto-dismissed nor pending-qualified, and there
                // are unsaved changes.
                if (!model2.isSaveOnDiscard()) {
                    Number savedStep = model2.savedIndex;
                    saveOnDiscard = savedStep != null
                            && stepIndex != null
                            && savedStep.intValue() == stepIndex.intValue()
                            && !model2.autoDismissed
                            && !model2.pendingQualified
                            && model2.hasPendingChanges();
                } else {
                    saveOnDiscard = true;
                }

                // This resource becomes the dialog title. The custom dialog always uses the first
                // string; other dialogs pick by saveOnDiscard.
                int bodyResId = !usesCustomDiscardDialog
                        ? (saveOnDiscard ? 2131964258 : 2131964259)
                        : 2131964258;
                String discardLabel = context.getString(2131964260);
                ActionRunnable6 otv = new ActionRunnable6(dialogHolder, closeCallback, saveToken, 9, showRootStepModify);
                PendingAction discardButtonAction = new PendingAction();
                discardButtonAction.label = discardLabel;
                discardButtonAction.action = otv;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String saveLabelRaw = context.getString(2131964261);
                AnnotationSubmitTask mvm = new AnnotationSubmitTask(dialogHolder, saveToken, 10, showRootStepModify);
                PendingAction saveButtonAction = new PendingAction();
                saveButtonAction.label = saveLabelRaw;
                saveButtonAction.action = mvm;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String title = context.getString(bodyResId);
                String bodyText;
                // The steps-left text replaces the step payload, so the two are never shown
                // together. Otherwise extra body text appears only for the custom dialog when
                // nothing is saved.
                if (showStepsLeftBody) {
                    bodyText = context.getString(2131964264);
                    stepsPayload = null;
                } else {
                    bodyText = (usesCustomDiscardDialog && !saveOnDiscard)
                            ? context.getString(2131964257)
                            : null;
                }

                // The sheet state executor and the modify and variant actions are kept only when a
                // variant exists; otherwise all three are cleared to null.
                SheetState loading = dialogHolder.discardState.sheetState;
                DispatchAction6 modifyAction;
                VariantSelectionAction variantAction;
                if (eligibilityVariant != null) {
                    modifyAction = new DispatchAction6(22, eligibilityVariant, dialogHolder);
                    variantAction = new VariantSelectionAction(13, eligibilityVariant, dialogHolder);
                } else {
                    loading = null;
                    modifyAction = null;
                    variantAction = null;
                }
                Function0 onDiscard = dialogHolder.onDiscard;
                Function0 onSecondary = null;
                if (eligibilityVariant != null) {
                    onSecondary = onDiscard;
                }

                // Non-custom dialogs put discard first; the custom dialog puts save first.
                boolean swapFirstButtonWithSecond = !usesCustomDiscardDialog;
                primaryButton = swapFirstButtonWithSecond ? discardButtonAction : saveButtonAction;
                secondaryButton = swapFirstButtonWithSecond ? saveButtonAction : discardButtonAction;
                // The primary click is kept only when this call pre-qualified and the same config
                // flag as the qualification step is set, which is the pendingQualified path. In
                // every other case it is null, so no dismiss chaining or sheet dismiss callback is
                // installed later.
                primaryClick = discardButtonAction.action;
                if ("pre_click_qualified".equals(model2.preClickReason)) {
                    ConfigReader reader = MobileConfigProvider.getConfigReader(model2.userSession);
                    if (ObjectHelpers.getBoolean(ConfigReadOptions.DEFAULT, reader, 36331686702837902L)) {
                        primaryClick = null;
                    }
                } else {
                    primaryClick = null;
                }

                DiscardOptions over2 = new DiscardOptions();
                over2.kind = discardModeInt;
                over2.title = title;
                over2.body = bodyText;
                over2.steps = stepsPayload;
                over2.executor = loading;
                over2.primaryAction = modifyAction;
                over2.secondaryAction = variantAction;
                over2.onSecondary = onSecondary;
                options = over2;
            }

            // The button order and primary click chosen in either branch are attached to the
            // shared options record before rendering.
            options.primary = primaryButton;
            options.secondary = secondaryButton;
            options.onPrimaryClick = primaryClick;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // Selects the UI by kind; any value outside 0 to 3 throws.
            switch (options.kind.intValue()) {
                case 0: {
                    // Despite the local names, options.body is appended to options.title. For
                    // example, a title of "Discard?" with a null body gives the title alone.
                    String title = options.body;
                    String str = options.title;

                    String message;
                    if (title != null) {
                        message = PaintFactory.combineStrings(str, title);
                    } else {
                        message = str;
                    }
                    // The holders are filled after the builder exists. The click dispatchers
                    // created first reach the dialog through dialogHolder at click time, and
                    // dismissHolder links the back handler and the chained sheet dismiss.
                    ValueHolder dialogHolder = ObjectHelpers.newValueHolder();
                    ValueHolder dismissHolder = ObjectHelpers.newValueHolder();

                    UserSession userSession = holder.formState.userSession;
                    MultiStepDialogBuilder builder = new MultiStepDialogBuilder(
                            context,
                            userSession,
                            "LeadAdsMultiStepFormDialogBuilder");
                    builder.setTitle(message);
                    builder.backPressHandler = new BackPressHandler2(holder, options, saveToken, dismissHolder);
                    PendingAction primaryAction = options.primary;
                    if (primaryAction != null) {
                        builder.addAction(
                                primaryAction.label,
                                new ClickDispatcher6(55, dialogHolder, options));
                    }
                    PendingAction secondaryAction = options.secondary;
                    if (secondaryAction != null) {
                        builder.addAction(
                                secondaryAction.label,
                                new ClickDispatcher6(56, dialogHolder, options));
                    }
                    ImageLoadState loadingState = new ImageLoadState(builder);
                    dialogHolder.value = loadingState;
                    loadingState.show(context);

                    // Sheet dismiss chaining happens only when a primary click was retained.
                    if (options.onPrimaryClick == null) {
                        break;
                    }

                    // The hosting sheet is cast to BottomSheetNavigator, so that cast requires the
                    // sheet to be of that type. The new handler runs this dialog's dismiss block
                    // and keeps a reference to the previous callback.
                    BottomSheetBase sheet = BottomSheetBase.fromActivity(context);
                    if (sheet != null) {
                        // Chain the sheet's existing dismiss handler behind ours
                        CacheTimeout block = new CacheTimeout(dismissHolder, 53);
                        BottomSheetNavigator navigator = (BottomSheetNavigator) sheet;
                        DismissHandler previousDismissAction = navigator.dismissCallback;
                        navigator.dismissCallback = new ActionRunnerB(2, block, previousDismissAction, sheet);
                    }
                    break;
                }
                // Plain alert dialog. Each button is set only if its action exists, and cancelling
                // goes through DialogDismissListener with the holder and token.
                case 1: {
                    String title = options.body;
                    String str = options.title;

                    String message;
                    if (title != null) {
                        message = PaintFactory.combineStrings(str, title);
                    } else {
                        message = str;
                    }
                    AlertBuilder builder = new AlertBuilder(context);
                    builder.message = message;
                    PendingAction primaryAction = options.primary;
                    if (primaryAction != null) {
                        String label = primaryAction.label;
                        builder.setPositiveButton(
                                new OptionClickListener(options, 15),
                                Constants2.MODE_DEFAULT,
                                label,
                                true);
                    }
                    PendingAction secondaryAction = options.secondary;
                    if (secondaryAction != null) {
                        String label = secondaryAction.label;
                        builder.setNegativeButton(
                                new OptionClickListener(options, 16),
                                label);
                    }
                    builder.setCancelListener(new DialogDismissListener(options, holder, saveToken, 1));
                    ViewUtils.showAlert(builder);
                    break;
                }
                // Bottom sheet whose two listeners and dismiss listener share one controller
                // holder. The confirmation fragment receives the description, the session token
                // and the title as arguments.
                case 2: {
                    ValueHolder30 bottomSheetController = ObjectHelpers.newValueHolder30();
                    BottomSheetBuilder bottomSheetBuilder = LayoutInflaterUtils.createSheetBuilder(holder.formState.userSession);

                    PendingAction primaryAction = options.primary;
                    if (primaryAction != null) {
                        bottomSheetBuilder.title = primaryAction.label;
                        bottomSheetBuilder.primaryEnabled = true;
                        bottomSheetBuilder.primaryListener = new MultiActionClickListener2(18, bottomSheetController, options, context);
                    }
                    PendingAction secondaryAction = options.secondary;
                    if (secondaryAction != null) {
                        bottomSheetBuilder.secondaryTitle = secondaryAction.label;
                        bottomSheetBuilder.secondaryEnabled = true;
                        bottomSheetBuilder.secondaryListener = new MultiActionClickListener2(19, bottomSheetController, options, context);
                    }
                    bottomSheetBuilder.dismissListener = new DeferredIntegerCallback(holder, options, saveToken, bottomSheetController);
                    SheetManager confirmationSheet = bottomSheetBuilder.build();
                    String title = options.title;
                    String str = options.body;

                    ConfirmationFragment confirmationFragment = new ConfirmationFragment();
                    Bundle confirmationArgs = StringResolver2.buildBundle(
                            "confirmation_description",
                            str,
                            CollectionUtils4.keyValue("IgSessionManager.SESSION_TOKEN_KEY", holder.formState.userSession.token),
                            CollectionUtils4.keyValue("confirmation_title", title));
                    ViewUtils3.setFragmentArguments(confirmationFragment, confirmationArgs);

                    confirmationSheet.show(context, confirmationFragment);
                    break;
                }
                // Compose confirmation sheet. Without a primary action it leaves the labelled
                // block, skipping both the display and the impression logging, yet pendingState is
                // still set.
                case 3: {
                    PendingAction primaryAction = options.primary;
                    if (primaryAction == null) {
                        break showDialog;
                    }
                    PendingAction secondaryAction = options.secondary;
                    ValueHolder30 sheetHolder = ObjectHelpers.newValueHolder30();
                    LinkedHashSet shownSteps = ObjectHelpers.newLinkedHashSet();
                    UserSession userSession = holder.formState.userSession;
                    // The sheet gets a dismiss callback only when a primary click was retained.
                    SheetDismissCallback dismissCallback = options.onPrimaryClick != null
                            ? SheetDismissCallback.forHolder(holder, 895)
                            : null;
                    ComposableLambda2 buttonsLambda = ComposableLambdaFactory.create(
                            new ConfirmationButtonsContent(20, sheetHolder, primaryAction, secondaryAction), 361938274, true);
                    EmojiCatalogFunction sheetControllerFactory = ViewMathUtils.functionFor(290);
                    ComposableLambda2 contentLambda = ComposableLambdaFactory.create(
                            new ConfirmationSheetContent(22, sheetHolder, holder, shownSteps, options), -1691920446, true);
                    long sheetTheme = BottomSheets.defaultTheme;
                    new ConfirmationSheet(igFragment, null, userSession, null, null, "lead_gen_confirmation_bottom_sheet",
                            "lead_gen_confirmation_bottom_sheet", null, dismissCallback, sheetControllerFactory, buttonsLambda,
                            contentLambda, sheetTheme, false, true, false, true)
                            .show(new ConfirmationSheetDismissHandler(sheetHolder, options, holder, saveToken, 20));
                    break;
                }
                default:
                    throw CollectionUtils4.noWhenBranchMatched();
            }

            // Impressions are logged after the UI is shown, keyed by the same kind that chose it.
            Number kind = options.kind;
            if (isPlaceholder) {
                Preconditions.requireNonNull(kind);
                // Placeholder confirmations log a gated-content impression only in MODE_SECONDARY.
                if (kind == Constants2.MODE_SECONDARY) {
                    GatedContentState gatedLeadAdsState = holder.formState.gatedContentState;
                    AnalyticsLogger12.logImpression(
                            GatedContentState.buildParams(gatedLeadAdsState, saveToken),
                            gatedLeadAdsState.analytics,
                            gatedLeadAdsState.sourceName,
                            "lead_gen_gated_content_confirmation_bottom_sheet",
                            "bottom_sheet_impression");
                }
            } else {
                DiscardRequest dialogHolder = (DiscardRequest) holder;
                Preconditions.checkIndex(kind, 0);
                int kindValue = kind.intValue();
                // Kind 1 logs the pop-up impression without a steps tag, kinds 0 and 3 log the
                // dialog impression with stepsTag, and kind 2 logs nothing.
                if (kindValue == 1) {
                    ConditionalQuestionViewModel model2 = dialogHolder.formState;
                    ContentInfo modelInfo = model2.contentInfo;
                    String preClickReason = model2.preClickReason;
                    AnalyticsLogger12 analytics = modelInfo.analytics;
                    String sessionId = modelInfo.surface;
                    String keyId = modelInfo.section;
                    Bundle params = ContentInfo.bundleForSheet(modelInfo, saveToken, null);
                    LinkedHashMap stepsLeft = ContentInfo.mapFor(null, preClickReason);
                    analytics.logEvent(
                            params,
                            sessionId,
                            keyId,
                            "discard_confirmation_pop_up_dialog_impression",
                            "impression",
                            stepsLeft);
                } else if (kindValue == 0 || kindValue == 3) {
                    ConditionalQuestionViewModel model2 = dialogHolder.formState;
                    ContentInfo modelInfo = model2.contentInfo;
                    String stepsTag = dialogHolder.stepsTag;
                    String preClickReason = model2.preClickReason;
                    AnalyticsLogger12 analytics = modelInfo.analytics;
                    String sessionId = modelInfo.surface;
                    String keyId = modelInfo.section;
                    Bundle params = ContentInfo.bundleForDiscard(modelInfo, saveToken);
                    LinkedHashMap stepsLeft = ContentInfo.mapFor(stepsTag, preClickReason);
                    analytics.logEvent(
                            params,
                            sessionId,
                            keyId,
                            "discard_confirmation_dialog_impression",
                            "impression",
                            stepsLeft);
                } else if (kindValue != 2) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }
        }

        // Marks this holder as the pending confirmation once the display path completes or is
        // skipped because the context is null.
        controller.pendingState = holder;
        // The contact-info impression requires an index, an existing and enabled field group for
        // it, and permission to show contact info.
        if (index != null) {
            FormSection fieldGroup = FormSections.findFieldGroup(model, index.intValue());
            if (fieldGroup == null || !fieldGroup.options.enabled || !model.canShowContactInfo()) {
                return;
            }
            ContentInfo modelInfo = model.contentInfo;
            AnalyticsLogger12 analyticsLogger3 = modelInfo.analytics;
            String sessionId3 = modelInfo.surface;
            String keyId3 = modelInfo.section;
            Bundle params3 = ContentInfo.bundleForSheet(modelInfo, saveToken, null);
            AnalyticsLogger12.logImpression(
                    params3,
                    analyticsLogger3,
                    sessionId3,
                    keyId3,
                    "contact_info_discard_dialog_form_ready_to_submit_impression");
        }
    }

    /**
     * Handles back presses. System backs record the dismiss source, and the keyboard is always
     * dismissed. Most states go to showDiscardDialog. Only the auto-dismissed source-app case with
     * its gate on shows the informational sheet, and it logs a click when the back was a system
     * back plus init and show impressions.
     */
    public final void handleBackPress(
      Integer stepIndex, String saveToken, boolean keepSheetOpen, boolean isSystemBack) {
        // Other callers leave dismissSource untouched, so handleClose may later log a value set by
        // an earlier back press.
        if (isSystemBack) {
            this.dismissSource = "back_button";
        }
        IgFragment igFragment = this.fragment;

        Activity activity = igFragment.getActivity();
        DimenUtils.dismissKeyboard(activity != null ? activity.getCurrentFocus() : null, false);
        ConditionalQuestionViewModel model = this.formState;
        Preconditions.requireNonNull(model);

        // Any failing condition falls back to the discard dialog. The informational sheet needs
        // the matching source app, the gate enabled, autoDismissed true and a sheetTag different
        // from the table string.
        if (model.sourceApp != SourceApp.INSTAGRAM
                || !CollectionUtils4.isGateEnabled(CollectionUtils4.configReaderFor(model.userSession, false), 36319553420013993L)
                || !model.autoDismissed
                || StringTable.getString(2219).equals(model.sheetTag)) {
            showDiscardDialog(this, stepIndex, saveToken, keepSheetOpen);
            return;
        }

        // The device-back click is logged only for system backs, before the activity check, so it
        // is recorded even when no sheet can be shown.
        if (isSystemBack) {
            TypedNameEntry confirmationBottomSheetShowExtras = model.entry;
            String confirmationBottomSheetShowValue = "mela_to_igd_bottom_sheet";
            confirmationBottomSheetShowExtras.entryValue.logEvent(
                    confirmationBottomSheetShowExtras.entryKey,
                    confirmationBottomSheetShowValue,
                    "mela_bottom_sheet_device_back_button_click",
                    "click");
        }
        // Without an activity, neither the sheet nor its init and show impressions happen.
        if (igFragment.getActivity() != null) {
            ModuleInfo listener = this.listener;
            // A single result callback bound to this step index is shared by the keep-reading and
            // close actions.
            Callback9 onSheetResult = new Callback9(82, stepIndex, this);

            // The listener is required only here and is captured by the keep-reading action.
            Preconditions.checkNotNull(listener);
            TypedNameEntry confirmationBottomSheetShowExtras2 = model.entry;
            String confirmationBottomSheetShowValue2 = "mela_to_igd_bottom_sheet";
            confirmationBottomSheetShowExtras2.entryValue.logEvent(
                    confirmationBottomSheetShowExtras2.entryKey,
                    confirmationBottomSheetShowValue2,
                    "mela_bottom_sheet_init_impression",
                    "impression");
            Context context = igFragment.requireActivity();
            String confirmationBottomSheetTitle = context.getString(2131964171);
            String displayName = StringResolver2.resolveString(
                    context,
                    model.displayName,
                    2131964173);
            MediaSourceInfo infoSheetInfo = new MediaSourceInfo(
                    null,
                    null,
                    confirmationBottomSheetTitle,
                    displayName,
                    false);
            ContextDismissAction onKeepReadingClick = new ContextDismissAction(12, context, onSheetResult, listener, model);

            FormDismissAction onCloseClick = new FormDismissAction(3, onSheetResult, model);

            UserSession userSession = model.userSession;
            DispatchLambda25 dispatchLambda25 = new DispatchLambda25(20, onCloseClick, onKeepReadingClick);
            ComposableLambda2 composableLambda25 = ComposableLambdaFactory.create(dispatchLambda25, 1739350614, true);
            ComposeSwitchLambda composeSwitchLambda = new ComposeSwitchLambda(infoSheetInfo, 32);
            ComposableLambda2 composableLambda23 = ComposableLambdaFactory.create(composeSwitchLambda, 1577378806, true);
            long confirmationBottomSheetTheme = BottomSheets.defaultTheme;

            EmojiCatalogFunction confirmationBottomSheetControllerFactory = ViewMathUtils.functionFor(245);
            ConfirmationSheet openingServiceInfoBottomSheet = new ConfirmationSheet(igFragment, null, userSession, null, null, "lead_gen_confirmation_bottom_sheet", "lead_gen_confirmation_bottom_sheet", null, null, confirmationBottomSheetControllerFactory, composableLambda25, composableLambda23, confirmationBottomSheetTheme, false, true, false, true);
            // The show impression is logged right after show() is called, following the init
            // impression logged before the sheet was built.
            openingServiceInfoBottomSheet.show(new ClickActionRunner(model, 16));

            TypedNameEntry confirmationBottomSheetShowExtras3 = model.entry;
            String confirmationBottomSheetShowValue3 = "mela_to_igd_bottom_sheet";
            confirmationBottomSheetShowExtras3.entryValue.logEvent(
                    confirmationBottomSheetShowExtras3.entryKey,
                    confirmationBottomSheetShowValue3,
                    "mela_bottom_sheet_show_impression",
                    "impression");
        }
    }

    /**
     * Closes the form. Native-close forms either step back within a multi-step flow or finish the
     * activity after resetting the session. Other forms launch the selection UI: with a sheet when
     * persistData is set, otherwise inline. In every path that closes, requestedIndex is saved as
     * the step index.
     */
    public final void handleClose(Integer requestedIndex, boolean persistData, boolean skipCleanup) {
        ConditionalQuestionViewModel model = this.formState;

        if (model.useNativeClose) {
            IgFragment igFragment = this.fragment;
            _0gs parentFragmentManager = igFragment.getParentFragmentManager();
            DiscardState discardState = this.multiStepController;

            StepState stepState = discardState.stepState;
            // An active multi-step flow at the MODE_DEFAULT step goes back one step instead of
            // closing. The root step posts a dismiss on the main handler; a deeper step pops
            // discardState's step and then notifies the fragment manager under the
            // selection-return key.
            if ((stepState != null ? stepState.index : null) == Constants2.MODE_DEFAULT) {
                if (discardState.isRootStep()) {
                    DismissAction dismissAction = new DismissAction(this, 6);
                    StringResolver2.getMainHandler().post(new SubmitSelectionRunnable(igFragment, dismissAction));
                    return;
                }
                // Returns without popping when either fragment manager check holds, which leaves
                // discardState's step unchanged.
                if (parentFragmentManager.A0G || parentFragmentManager.A13()) {
                    return;
                }
                discardState.popStep();
                parentFragmentManager.A0z(null, 1);
                parentFragmentManager.A10("lead_ads_multi_submit_selection_return", Bundle.EMPTY);
                return;
            }
            // When A0L() is nonzero and the data is not persisted, the manager's A0c() call
            // replaces finishing the activity, and no index is saved.
            if (parentFragmentManager.A0L() != 0 && !persistData) {
                parentFragmentManager.A0c();
                return;
            }

            // The index is saved before the activity finishes, so it is recorded even though the
            // activity is about to end.
            if (requestedIndex != null) {
                this.formState.setSavedIndex(requestedIndex.intValue());
            }
            Activity nativeCloseActivity = igFragment.getParentActivity();
            if (nativeCloseActivity == null) {
                return;
            }
            ConditionalQuestionViewModel model2 = this.formState;

            // A native-form close is logged only when the shared logger exists, and then
            // dismissSource must be non-null.
            if (model2.isNativeForm()) {
                FormEventLogger sessionFormEventLogger = FormAnalytics.instance;
                if (sessionFormEventLogger != null) {
                    String discardSourceValue = this.dismissSource;
                    Preconditions.requireNonNull(discardSourceValue);
                    String nativeCloseExtra = "close_source";

                    Map nativeCloseExtras2 = MapFactory2.mapOf(nativeCloseExtra, discardSourceValue);
                    FormEventLogger.logEvent(sessionFormEventLogger, "native_form_close", null, null, nativeCloseExtras2);
                }
            }
            UserSession userSession = model2.userSession;
            Preconditions.requireNonNull(userSession);

            // The session is reset against the closing activity before finish() is called.
            ProfileSessionReset resetSession = ProfileSessionReset.create(null, userSession);
            resetSession.reset(nativeCloseActivity, null);
            nativeCloseActivity.finish();
            return;
        }
        boolean allowSheetClose = model.allowSheetClose;
        // The sheet closes only when closing is allowed and cleanup is not skipped. For example,
        // allowSheetClose true with skipCleanup true gives false.
        boolean closeSheet = allowSheetClose && !skipCleanup;
        // On the persist path the index is saved before launching, and both providers are invoked
        // for the sheet info and the host sheet.
        if (persistData) {
            if (requestedIndex != null) {
                model.setSavedIndex(requestedIndex.intValue());
            }
            FragmentActivity context = this.fragment.getActivity();
            UserSession userSession = model.userSession;
            boolean compactSheet = model.isCompactSheet;
            SelectionLauncher.launch(
                    context,
                    userSession,
                    (SheetInfo) this.sheetProvider.invoke(),
                    (BottomSheetBase) this.hostProvider.invoke(),
                    compactSheet,
                    closeSheet);
            return;
        }
        IgFragment igFragment = this.fragment;
        UserSession userSession = model.userSession;
        boolean compactSheet = model.isCompactSheet;
        // The inline path passes allowSheetClose directly, so skipCleanup has no effect here, and
        // the index is saved only after the launch.
        SelectionLauncher.INSTANCE.launchInline(igFragment, userSession, compactSheet, allowSheetClose);
        if (requestedIndex != null) {
            this.formState.setSavedIndex(requestedIndex.intValue());
        }
    }
}
