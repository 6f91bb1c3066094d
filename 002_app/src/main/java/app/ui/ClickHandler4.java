/*
 * Routes view clicks to one action picked by an integer kind, run against a single untyped target
 * object that each branch casts to the type it expects. attach builds a handler and registers it
 * on a view through ClickListeners. onClick then switches on kind: kinds 0 to 69 have their own
 * case and anything else goes to the default branch. Each branch opens a trace span with
 * TraceTokens.begin, performs its action, and sets an end id that the shared TraceTokens.end call
 * uses after the switch. beginAndInvoke and beginAndDispatchContextCard fold the begin call and a
 * common action into one step.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;
import com.dalnera.barcelona.R;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgEditText;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.igds.components.segmentedtabs.IgSegmentedTabLayout;
import com.dalnera.igds.components.segmentedtabs.IgSegmentedTabLayout2;
import com.dalnera.leadads.model.LeadAdsAppointmentBookingData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by many screens; {@code kind} selects the action run against {@code target}.
 */
public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 through 69 each have a case; any other value,
     * including negatives, falls to the default branch, which treats target as a
     * LeadGenFieldController.
     */
    public final int kind;
    /**
     * The runtime type must match the cast in the branch chosen by kind. A mismatch surfaces as a
     * ClassCastException when the view is clicked, not when the handler is built, because the
     * field is stored as Object.
     */
    public final Object target;

    /**
     * Argument order here is target first, then kind. attach takes the view first and then target
     * and kind, and passes them to this constructor in that order.
     */
    public ClickHandler4(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Opens the span before dispatching, so the dispatch runs inside it. It forces the fragment's
     * lazy value to a ContextCardViewModel and calls its actionDispatcher. The returned token must
     * reach TraceTokens.end, which onClick does after the switch.
     */
    public static int beginAndDispatchContextCard(ClickHandler4 handler, int markerId) {
        int token = TraceTokens.begin(markerId);
        ((ContextCardViewModel) ((ContextCardFragment) handler.target).lazyValue.getValue()).actionDispatcher.dispatch();
        return token;
    }

    /**
     * Same begin-then-act shape as beginAndDispatchContextCard, but target must be a Function0,
     * invoked with no arguments. Twelve kinds use it, each with its own begin id.
     */
    public static int beginAndInvoke(ClickHandler4 handler, int markerId) {
        int token = TraceTokens.begin(markerId);
        ((Function0) handler.target).invoke();
        return token;
    }

    /**
     * Installs a fresh handler on the view through ClickListeners. Since target is stored as
     * given, a wrong type for the kind is only detected on the first click.
     */
    public static void attach(View view, Object target, int kind) {
        ClickListeners.setOnClickListener(new ClickHandler4(target, kind), view);
    }

    /**
     * Every case assigns both token and endId, so the single TraceTokens.end after the switch
     * closes the span opened in that case. That end call runs only when the branch returns
     * normally.
     */
    @Override
    public final void onClick(View view) {
        // Each branch opens a trace marker and closes it with its own end id after the switch.
        int token;
        // Left unassigned at declaration so the compiler's definite-assignment rule forces every
        // branch to set it before the shared end call.
        int endId;
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 5, 21, 36, 37, 52, 53, 55 and 56 share one action, invoking target
            // as a Function0. They differ only in the begin and end marker ids, which keeps their
            // spans apart in traces.
            case 0:
                token = beginAndInvoke(this, 1118365038);
                endId = -739261637;
                break;
            case 1:
                token = beginAndInvoke(this, 149957099);
                endId = 1838125493;
                break;
            case 2:
                token = beginAndInvoke(this, 720569352);
                endId = 1275337580;
                break;
            case 3:
                // The callback lives in the holder's onTap field and is invoked without a null
                // check, unlike the holder cases further down that test their callback first.
                token = TraceTokens.begin(-1838401786);
                ((TapActionHolder) target).onTap.invoke();
                endId = -643991490;
                break;
            case 4:
                token = beginAndInvoke(this, -1947505409);
                endId = -721082641;
                break;
            case 5:
                token = beginAndInvoke(this, -1027555024);
                endId = 787342468;
                break;
            case 6:
                token = TraceTokens.begin(-935055422);
                // Kinds 6 and 42 finish the target Activity directly. Kinds 15, 47 and 48 reach
                // the same ActionBarBinder call from a Fragment or a DialogHost.
                ActionBarBinder.finishActivity((Activity) target);
                endId = 634553722;
                break;
            case 7:
                token = TraceTokens.begin(-1735623616);
                CommitSource.handleClick((CommitSource) target);
                endId = 1878317876;
                break;
            case 8:
                token = TraceTokens.begin(-1042957761);
                SheetFragment sheetFragment = (SheetFragment) target;
                BottomSheetBase bottomSheetBase = sheetFragment.bottomSheet;
                // A null bottomSheet turns the click into an empty span; nothing is dismissed.
                if (bottomSheetBase != null) {
                    bottomSheetBase.dismiss();
                }
                endId = -190296488;
                break;
            // Acts as a back step for a sheet holding nested screens. It hides the content view
            // first, then calls A0c on the child fragment manager when the child back stack has
            // entries; otherwise it dismisses the whole sheet. For example, with a count of 1 the
            // sheet stays open, and with 0 it is dismissed.
            case 9:
                token = TraceTokens.begin(-1816669286);
                SheetFragment sheetFragment2 = (SheetFragment) target;
                View view2 = sheetFragment2.contentView;
                if (view2 != null) {
                    ViewUtils4.hideView(view2, -1350395153);
                }
                // The hide above runs in both outcomes, before the count is checked.
                if (ViewUtils3.getChildBackStackCount(sheetFragment2) > 0) {
                    sheetFragment2.getChildFragmentManager().A0c();
                } else {
                    BottomSheetBase bottomSheetBase2 = sheetFragment2.bottomSheet;
                    if (bottomSheetBase2 != null) {
                        bottomSheetBase2.dismiss();
                    }
                }
                endId = 2143814338;
                break;
            // Offers to delete stickers that are both in the updater's stickers list and in
            // pendingStickerRecordIds. When no sticker matches, no dialog is shown and the click
            // only produces the span.
            case 10:
                token = TraceTokens.begin(-1074611677);
                ConnectionController connectionController = (ConnectionController) target;
                Set pendingStickerRecordIds = connectionController.updater.pendingStickerRecordIds;
                // First pass collects each sticker's recordId in list order. A null id goes to
                // checkNotNullString rather than being skipped.
                ArrayList newArrayList = ListFactory2.withCapacityOf(connectionController.updater.stickers);
                Iterator it = connectionController.updater.stickers.iterator();
                while (it.hasNext()) {
                    String str = ((StickerItem) it.next()).sticker.recordId;
                    NullChecks.checkNotNullString(str);
                    newArrayList.add(str);
                }
                // Second pass keeps the ids found in the pending set, in sticker order, with
                // repeats kept if the list repeats an id. For example, stickers a, b, c with
                // pending {c, a} give [a, c].
                ArrayList newArrayList2 = CollectionUtils4.newArrayList();
                Iterator it2 = newArrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (pendingStickerRecordIds.contains(next)) {
                        newArrayList2.add(next);
                    }
                }
                if (!newArrayList2.isEmpty()) {
                    Context context = connectionController.context;
                    Resources resources = context.getResources();
                    NullChecks.requireNonNull(context);
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    // Both plural strings use the match count as quantity, so two matches pick the
                    // plural form for 2. The title also receives the matched ids joined by
                    // ViewUtils.joinNames.
                    alertBuilder.title = resources.getQuantityString(R.plurals.direct_cutout_stickers_deletion_dialog_title, newArrayList2.size(), ViewUtils.joinNames(newArrayList2));
                    alertBuilder.setMessage(resources.getQuantityString(R.plurals.direct_cutout_stickers_deletion_dialog_message, newArrayList2.size()));
                    // The positive button gets a DeleteStickersListener built with the controller
                    // and the matched ids, so it receives the filtered list rather than the full
                    // sticker list. The negative button gets NoOpDialogListener.INSTANCE.
                    alertBuilder.setPositiveButton(new DeleteStickersListener(1, connectionController, newArrayList2), IntegerEnums.DEFAULT_BUTTON, 2131959827);
                    alertBuilder.setNegativeButton(NoOpDialogListener.INSTANCE);
                    // Both back press and a tap outside can cancel the dialog, so the delete
                    // listener runs only from the positive button.
                    alertBuilder.setCancelable(true);
                    alertBuilder.setCanceledOnTouchOutside(true);
                    ViewUtils.showDialog(alertBuilder);
                }
                endId = -1872897372;
                break;
            // Sends the reply typed in the composer. It flushes MessagingTracker, reads and
            // normalizes the input text, then invokes the send action only when the text is
            // non-empty, the config is not busy, and the text matches replyConfig.pattern.
            case 11:
                token = TraceTokens.begin(-1310850370);
                NullChecks.requireNonNull(view);
                MessagingTracker.getInstance().flush();
                ReplyComposerController replyComposerController = (ReplyComposerController) target;
                IgEditText igEditText = replyComposerController.replyInput;
                // A missing replyInput is not recoverable here. NullChecks.fail is called with the
                // field name and the exception from ExceptionFactory is thrown, so the span's end
                // call is never reached.
                if (igEditText == null) {
                    NullChecks.fail("replyMessage");
                    throw ExceptionFactory.createAndThrow();
                }
                String normalizeText = ComposeUtils.normalizeText(MapUtils.readText(igEditText));
                if (normalizeText.length() > 0) {
                    ReplyConfig replyConfig = replyComposerController.replyConfig;
                    // The action object is created once the text is non-empty, but invoked only
                    // when both later checks pass.
                    ComposerActions sendAction = new ComposerActions(replyComposerController, 16);
                    if (!replyConfig.stateHolder.isBusy && HashUtils3.matchesPattern(normalizeText, replyConfig.pattern)) {
                        sendAction.invoke();
                    }
                }
                endId = -141240460;
                break;
            case 12:
                token = TraceTokens.begin(-358779300);
                ((VoiceRecorderController) target).recordingHolder.run();
                endId = -371861988;
                break;
            // Toggles the voice composer. While the session's state reports recording, the tap
            // logs a stop and finishes the recording. Otherwise it logs a playback tap, switches
            // the controller to the playing state, and resets the playback views.
            case 13:
                token = TraceTokens.begin(-1909594072);
                RecordingSession3 recordingSession = ((VoiceRecorderController) target).recordingHolder.session;
                if (((RecorderState) recordingSession.stateHolder.getValue()).isRecording()) {
                    DirectComposerLogger directComposerLogger = recordingSession.composerLogger;
                    directComposerLogger.logTapEvent(ComposerAction.TAP, "stop_voice_recording", "composer", null, null);
                    // The flag is set before finishRecording is called, so it is already true
                    // while finishing runs.
                    recordingSession.stopRequested = true;
                    RecordingSession3.finishRecording(recordingSession);
                } else {
                    DirectComposerLogger directComposerLogger2 = recordingSession.composerLogger;
                    directComposerLogger2.logTapEvent(ComposerAction.TAP, "audio_message_playback", "composer", null, null);
                    VoiceRecorderController voiceRecorderController = (VoiceRecorderController) recordingSession.owner;
                    // The state is written before refreshUi, so the refresh sees
                    // RECORDING_PLAYBACK_PLAYING rather than the previous value.
                    voiceRecorderController.playbackState.value = RecordingUiState.RECORDING_PLAYBACK_PLAYING;
                    VoiceRecorderController.refreshUi(voiceRecorderController);
                    CollectionUtils4.setFlag(voiceRecorderController.flag, true);
                    VoiceVisualizer voiceVisualizer = voiceRecorderController.visualizer;
                    // Each view below is optional and null-checked on its own; a missing one is
                    // skipped without affecting the others.
                    if (voiceVisualizer != null) {
                        ViewUtils4.showView(voiceVisualizer, 1702240886);
                        // Samples from earlier are cleared, so the visualizer starts this playback
                        // from an empty list.
                        voiceVisualizer.samples.clear();
                    }
                    ChronometerHolder chronometerHolder = voiceRecorderController.chronometerHolder;
                    if (chronometerHolder != null) {
                        // A Chronometer shows the current elapsedRealtime minus its base. Setting
                        // the base to now with a zero offset makes the display restart at 0:00
                        // before start.
                        chronometerHolder.elapsedOffset = 0L;
                        Chronometer chronometer = chronometerHolder.timer;
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();
                    }
                    Chronometer chronometer2 = voiceRecorderController.durationView;
                    if (chronometer2 != null) {
                        ViewUtils4.showView(chronometer2, -1005488852);
                    }
                    IgSimpleImageView igSimpleImageView = voiceRecorderController.toggleIcon;
                    if (igSimpleImageView != null) {
                        // The drawable is loaded from the icon view's own context, then the view
                        // is shown and given the stop icon, so the toggle now presents a stop
                        // action.
                        Drawable drawable = igSimpleImageView.getContext().getDrawable(R.drawable.instagram_stop_filled_16);
                        ViewUtils4.showView(igSimpleImageView, 2101116854);
                        igSimpleImageView.setImageDrawable(drawable);
                    }
                }
                endId = -831985496;
                break;
            case 14:
                token = TraceTokens.begin(-1146809507);
                VoiceRecorderController voiceRecorderController2 = (VoiceRecorderController) target;
                // Resumes only when FeatureGate15 reports the controller's gate config as enabled.
                // With the gate off, the click yields an empty span.
                if (FeatureGate15.isEnabled(voiceRecorderController2.gateConfig)) {
                    RecordingSession3.resume(voiceRecorderController2.recordingHolder.session);
                }
                endId = 2119747371;
                break;
            case 15:
                token = TraceTokens.begin(-360548085);
                ActionBarBinder.finishActivity(((Fragment) target).requireActivity());
                endId = -4831739;
                break;
            // Kinds 16 and 17 make the same canDismiss call on the sheet fragment and differ only
            // in marker ids.
            case 16:
                token = TraceTokens.begin(313543649);
                ((BottomSheetFragment) target).canDismiss();
                endId = 1733213697;
                break;
            case 17:
                token = TraceTokens.begin(371228104);
                ((BottomSheetFragment) target).canDismiss();
                endId = -145040276;
                break;
            // Kinds 18 and 19 dismiss through the fragment's sheetManager and do nothing when it
            // is null.
            case 18:
                token = TraceTokens.begin(1094379744);
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) target;
                BottomSheetManager bottomSheetManager = bottomSheetFragment.sheetManager;
                if (bottomSheetManager != null) {
                    bottomSheetManager.dismiss();
                }
                endId = -1233018175;
                break;
            case 19:
                token = TraceTokens.begin(-23433288);
                BottomSheetFragment bottomSheetFragment2 = (BottomSheetFragment) target;
                BottomSheetManager bottomSheetManager2 = bottomSheetFragment2.sheetManager;
                if (bottomSheetManager2 != null) {
                    bottomSheetManager2.dismiss();
                }
                endId = 703671003;
                break;
            // Makes the whole form field a tap target for its edit text. When the edit text is
            // enabled, it takes focus, setSelectionCursor is called with 0, and the field's own
            // clickListener is forwarded the clicked view. When it is disabled, the click is
            // ignored, forwarded listener included.
            case 20:
                token = TraceTokens.begin(10987888);
                IgFormField igFormField = (IgFormField) target;
                View mEditText = igFormField.getMEditText();
                if (mEditText.isEnabled()) {
                    mEditText.requestFocus();
                    ClipsPositionLogger.setSelectionCursor(mEditText, 0);
                    View.OnClickListener onClickListener = igFormField.clickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                }
                endId = 1780272711;
                break;
            case 21:
                token = beginAndInvoke(this, -937994323);
                endId = -1111847369;
                break;
            case 22:
                token = TraceTokens.begin(-1000540975);
                IgSegmentedTabLayout igSegmentedTabLayout = (IgSegmentedTabLayout) target;
                // The tab is chosen by the clicked view's position among tabContainer's children.
                // A view that is not a direct child gives indexOfChild -1, which is passed to
                // selectTab unchanged. Kind 23 does the same for IgSegmentedTabLayout2.
                igSegmentedTabLayout.selectTab(igSegmentedTabLayout.tabContainer.indexOfChild(view), true);
                endId = 169828406;
                break;
            case 23:
                token = TraceTokens.begin(-1140330623);
                IgSegmentedTabLayout2 igSegmentedTabLayout2 = (IgSegmentedTabLayout2) target;
                igSegmentedTabLayout2.selectTab(igSegmentedTabLayout2.tabContainer.indexOfChild(view), true);
                endId = -2140367541;
                break;
            case 24:
                token = TraceTokens.begin(999225964);
                PageCallbackHolder pageCallbackHolder = (PageCallbackHolder) target;
                Function0 function0 = pageCallbackHolder.callback;
                // A holder with no callback turns the click into an empty span.
                if (function0 != null) {
                    function0.invoke();
                }
                endId = -1655483561;
                break;
            case 25:
                token = TraceTokens.begin(-1356591630);
                ((FollowerViewHolder) target).checkBox.toggle();
                endId = 779013397;
                break;
            // Close button of the full-page context card. It logs form_close with the form id,
            // then pops the parent back stack when the state allows it. Otherwise it sends a back
            // press to the host activity, if the fragment is still attached to one.
            case 26:
                token = TraceTokens.begin(1340706622);
                ContextCardFragment contextCardFragment = (ContextCardFragment) target;
                LazyValue3 lazyValue = contextCardFragment.lazyValue;
                HeightContext heightContext = PaintFactory.getState(lazyValue).info;
                AnalyticsLogger.logEvent(BundleFactory.of(StringResolver2.pairBundle("form_id", heightContext.formId)), heightContext.logger, heightContext.trackingContext, "lead_gen_full_page_context_card", "form_close");
                // The state is fetched again from the lazy value rather than reused from the
                // logging step above.
                if (PaintFactory.getState(lazyValue).canPop) {
                    AnalyticsSessionHelper.popParentBackStack(contextCardFragment);
                } else {
                    ComponentActivity activity = contextCardFragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                endId = -858602144;
                break;
            // Continue button of the same card. It logs the click, then launches a new
            // LeadAdsMultiStepFormFragment with this fragment's arguments and the state's user
            // session.
            case 27:
                token = TraceTokens.begin(1722914410);
                ContextCardFragment contextCardFragment2 = (ContextCardFragment) target;
                LazyValue3 lazyValue2 = contextCardFragment2.lazyValue;
                HeightContext heightContext2 = PaintFactory.getState(lazyValue2).info;
                AnalyticsLogger.logEvent(BundleFactory.of(StringResolver2.pairBundle("form_id", heightContext2.formId)), heightContext2.logger, heightContext2.trackingContext, "lead_gen_full_page_context_card", "full_page_context_card_continue_click");
                SelectionLauncher.INSTANCE.launch(contextCardFragment2.mArguments, contextCardFragment2, new LeadAdsMultiStepFormFragment(), PaintFactory.getState(lazyValue2).userSession, null);
                endId = 1092993491;
                break;
            case 28:
                // Kinds 28, 29 and 30 share the view model dispatch and differ only in marker ids.
                token = beginAndDispatchContextCard(this, -1845675496);
                endId = -248610484;
                break;
            case 29:
                token = beginAndDispatchContextCard(this, -23883568);
                endId = -1343683155;
                break;
            case 30:
                token = beginAndDispatchContextCard(this, -937484248);
                endId = -1821482565;
                break;
            case 31:
                token = TraceTokens.begin(-865432944);
                CreativesContextCardFragment creativesFragment = (CreativesContextCardFragment) target;
                LazyValue3 lazyValue3 = creativesFragment.lazyValue;
                LeadFormQuestionArgs leadFormQuestionArgs = ((ValueState) lazyValue3.getValue()).questionArgs;
                AnalyticsLogger logger = leadFormQuestionArgs.analyticsLogger;
                // Logging is skipped when the question args carry no analytics logger, but the
                // launch below still happens, as it does in kind 27.
                if (logger != null) {
                    String questionType = leadFormQuestionArgs.questionType;
                    AnalyticsLogger.logEvent(LeadFormQuestionArgs.createFormQuestionBundle(leadFormQuestionArgs, null), logger, questionType, "lead_gen_creatives_context_card", "creatives_context_card_continue_click");
                }
                SelectionLauncher.INSTANCE.launch(creativesFragment.mArguments, creativesFragment, new LeadAdsMultiStepFormFragment(), ((ValueState) lazyValue3.getValue()).userSession, null);
                endId = 1341320272;
                break;
            case 32:
                token = TraceTokens.begin(512410220);
                // Kinds 32 and 33 both close the multi-step form through handleClose.
                LeadAdsMultiStepFormFragment.handleClose((LeadAdsMultiStepFormFragment) target);
                endId = 1950615037;
                break;
            case 33:
                token = TraceTokens.begin(1221019036);
                LeadAdsMultiStepFormFragment.handleClose((LeadAdsMultiStepFormFragment) target);
                endId = -535441578;
                break;
            case 34:
                token = TraceTokens.begin(1645568450);
                GatedFragment gatedFragment = (GatedFragment) target;
                ThankYouLogger logger2 = gatedFragment.getLogger();
                // The close is logged with close_source x_button only when a logger exists.
                // closeScreen runs in either case.
                if (logger2 != null) {
                    ThankYouLogger.logEvent(logger2, "thank_you_close", null, null, MapFactory2.mapOf("close_source", "x_button"));
                }
                gatedFragment.closeScreen();
                endId = 518026796;
                break;
            case 35:
                token = TraceTokens.begin(-1510092229);
                GatedFragment gatedFragment2 = (GatedFragment) target;
                // Engagement is tracked before the status check, so it is recorded whichever path
                // follows.
                PaintFactory.getThankYouState(gatedFragment2).tracker.trackEngaged(PaintFactory.getThankYouState(gatedFragment2).sessionId, PaintFactory.getThankYouState(gatedFragment2).sourceId);
                LeadAdsAppointmentBookingData leadAdsAppointmentBookingData = PaintFactory.getThankYouState(gatedFragment2).appointment;
                // A missing appointment gives a null status, which is passed to containsStatus as
                // is.
                BookingStatus bookingStatus = leadAdsAppointmentBookingData != null ? leadAdsAppointmentBookingData.status : null;
                // A status in validStatuses hands the host activity to the completion handler. If
                // the activity or the handler is null, that path does nothing further and fallback
                // is not called. Any other status goes to fallback.
                if (ListUtils4.containsStatus(GatedFragment.validStatuses, bookingStatus)) {
                    FragmentActivity activity2 = gatedFragment2.getActivity();
                    if (activity2 != null) {
                        AdCompletionHandler adCompletionHandler = gatedFragment2.handler;
                        if (adCompletionHandler != null) {
                            adCompletionHandler.handle(activity2);
                        }
                    }
                } else {
                    gatedFragment2.fallback();
                }
                endId = -917113088;
                break;
            case 36:
                token = beginAndInvoke(this, 1293392834);
                endId = 1503279617;
                break;
            case 37:
                token = beginAndInvoke(this, 473651336);
                endId = -1825117020;
                break;
            case 38:
                token = TraceTokens.begin(602909869);
                // Kinds 38 and 40 run the same sequence: log the multi-submit session and source
                // ids through the sheet context, then fall back.
                ThankYouFragment thankYouFragment = (ThankYouFragment) target;
                LazyValue3 lazyValue4 = thankYouFragment.lazyValue;
                ContentHolder3 context3 = SheetContextUtils.getContext(lazyValue4);
                context3.logEventWithKey(PaintFactory.getMultiSubmitState(lazyValue4).sessionId, PaintFactory.getMultiSubmitState(lazyValue4).sourceId);
                thankYouFragment.fallback();
                endId = -1151202146;
                break;
            // Contact button of the multi-submit thank-you screen. It submits the item list
            // through the view model, logs the click with the item count, then passes each item to
            // DiscardRepository.submitLeadAdsMulti. For example, with three items the logged value
            // is "3" and the repository is called three times.
            case 39:
                token = TraceTokens.begin(483996490);
                ThankYouFragment thankYouFragment2 = (ThankYouFragment) target;
                LazyValue3 lazyValue5 = thankYouFragment2.lazyValue;
                List list = PaintFactory.getMultiSubmitState(lazyValue5).items;
                DiscardState discardState = (DiscardState) thankYouFragment2.viewModelHolder.getValue();
                DiscardStateCompanion companion = DiscardState.COMPANION;
                discardState.submitAll(IntegerEnums.SUBMIT_TYPE, null, list);
                ContentHolder3 context4 = SheetContextUtils.getContext(lazyValue5);
                int size = PaintFactory.getMultiSubmitState(lazyValue5).items.size();
                AnalyticsLogger analyticsLogger = context4.logger;
                analyticsLogger.logEventWithKey(ContentHolder3.extractKey(context4), context4.trackingContext, "lead_gen_thank_you_screen_with_multi_submit", "multi_submit_ads_contact_button_click", String.valueOf(size));
                for (AdItem2 adItem : (List<AdItem2>) PaintFactory.getMultiSubmitState(lazyValue5).items) {
                    DiscardRepository discardRepository = DiscardRepository.INSTANCE;
                    // Session, ad context and origin surface are read inside the loop, once per
                    // item, from the fragment's current state.
                    UserSession userSession = ObjectHelpers.getUserSession(thankYouFragment2.settingsHolder);
                    ActionBarConfigurable actionBarConfigurable = ((LeadAdsBaseFragment) thankYouFragment2).adClickContext;
                    String string = thankYouFragment2.requireArguments().getString("origin_surface");
                    // A missing origin_surface argument becomes an empty string, so
                    // OriginSurface.fromString never receives null.
                    if (string == null) {
                        string = "";
                    }
                    discardRepository.submitLeadAdsMulti(userSession, actionBarConfigurable, adItem, OriginSurface.fromString(string));
                }
                endId = 1442720659;
                break;
            case 40:
                token = TraceTokens.begin(-2006184926);
                ThankYouFragment thankYouFragment3 = (ThankYouFragment) target;
                LazyValue3 lazyValue6 = thankYouFragment3.lazyValue;
                ContentHolder3 context5 = SheetContextUtils.getContext(lazyValue6);
                context5.logEventWithKey(PaintFactory.getMultiSubmitState(lazyValue6).sessionId, PaintFactory.getMultiSubmitState(lazyValue6).sourceId);
                thankYouFragment3.fallback();
                endId = 593028167;
                break;
            case 41:
                token = TraceTokens.begin(1105957399);
                ThankYouFragment thankYouFragment4 = (ThankYouFragment) target;
                ContentHolder3 context6 = SheetContextUtils.getContext(thankYouFragment4.lazyValue);
                AnalyticsLogger analyticsLogger2 = context6.logger;
                // The done click is logged before dismissWithResult, while the fragment's context
                // is still available.
                AnalyticsLogger.logEvent(ContentHolder3.extractKey(context6), analyticsLogger2, context6.trackingContext, "lead_gen_thank_you_screen_with_multi_submit", "multi_submit_ads_done_button_click");
                thankYouFragment4.dismissWithResult();
                endId = -7283293;
                break;
            case 42:
                token = TraceTokens.begin(-861307104);
                ActionBarBinder.finishActivity((Activity) target);
                endId = -1314308751;
                break;
            case 43:
                token = TraceTokens.begin(-1798823834);
                // Hands true and the target callback to ComposeUtils.setOnChange; target must be a
                // Function1.
                ComposeUtils.setOnChange(true, (Function1) target);
                endId = -1100481716;
                break;
            case 44:
                token = TraceTokens.begin(125917767);
                HashUtils3.addListener((Function1) target);
                endId = 1873507881;
                break;
            case 45:
                token = TraceTokens.begin(-1040472306);
                DefaultActionTarget defaultActionTarget = (DefaultActionTarget) target;
                Dialog dialog = defaultActionTarget.dialog;
                // A null dialog makes this an empty span.
                if (dialog != null) {
                    dialog.dismiss();
                }
                endId = -1201981933;
                break;
            // Commits the inline search. The current search string is read and given to textSink
            // as primary text before setText clears the input field. The box is then collapsed and
            // focus moves to anchorView. Each reference is null-checked separately.
            case 46:
                token = TraceTokens.begin(-879671743);
                ParcelIntReader parcelIntReader = (ParcelIntReader) target;
                IgdsInlineSearchBox igdsInlineSearchBox = parcelIntReader.searchBox;
                if (igdsInlineSearchBox != null) {
                    TextSink textSink = igdsInlineSearchBox.textSink;
                    if (textSink != null) {
                        textSink.setPrimaryText(igdsInlineSearchBox.getSearchString());
                    }
                    igdsInlineSearchBox.inputField.setText("");
                }
                IgdsInlineSearchBox igdsInlineSearchBox2 = parcelIntReader.searchBox;
                if (igdsInlineSearchBox2 != null) {
                    igdsInlineSearchBox2.collapse();
                }
                View view3 = parcelIntReader.anchorView;
                if (view3 != null) {
                    view3.requestFocus();
                }
                endId = 2143528488;
                break;
            case 47:
                token = TraceTokens.begin(-1340449829);
                // A fragment that is detached has no activity, and the finish is skipped.
                FragmentActivity activity3 = ((Fragment) target).getActivity();
                if (activity3 != null) {
                    ActionBarBinder.finishActivity(activity3);
                }
                endId = 1854594787;
                break;
            case 48:
                token = TraceTokens.begin(663693114);
                DialogHost dialogHost = (DialogHost) target;
                // The flag is cleared even when the activity is null and nothing is finished.
                dialogHost.isShowing = false;
                FragmentActivity fragmentActivity = dialogHost.activity;
                if (fragmentActivity != null) {
                    ActionBarBinder.finishActivity(fragmentActivity);
                }
                endId = 257903312;
                break;
            case 49:
                token = TraceTokens.begin(-2144685432);
                ChangeListenerHolder changeListenerHolder = (ChangeListenerHolder) target;
                Function1 function1 = changeListenerHolder.callback;
                if (function1 != null) {
                    // The callback receives the holder itself as its argument. A null callback
                    // makes the click a no-op; kind 51 follows the same pattern for
                    // ToggleCallbackHolder.
                    function1.invoke(changeListenerHolder);
                }
                endId = 1365694319;
                break;
            case 50:
                token = TraceTokens.begin(-828471174);
                LeadGenFormQuestionView leadGenFormQuestionView = (LeadGenFormQuestionView) target;
                // Invoked without a null check, unlike kinds 49 and 51. The view passes itself to
                // onPickerChanged.
                leadGenFormQuestionView.onPickerChanged.invoke(leadGenFormQuestionView);
                endId = -617413358;
                break;
            case 51:
                token = TraceTokens.begin(-341934172);
                ToggleCallbackHolder toggleCallbackHolder = (ToggleCallbackHolder) target;
                Function1 function12 = toggleCallbackHolder.callback;
                if (function12 != null) {
                    function12.invoke(toggleCallbackHolder);
                }
                endId = -1914858310;
                break;
            case 52:
                token = beginAndInvoke(this, -1873421590);
                endId = 1007554748;
                break;
            case 53:
                token = beginAndInvoke(this, -277517530);
                endId = 633884365;
                break;
            case 54:
                token = TraceTokens.begin(-1558483228);
                ClickHolder clickHolder = (ClickHolder) target;
                Function0 function02 = clickHolder.callback;
                if (function02 != null) {
                    function02.invoke();
                }
                endId = -1378561748;
                break;
            case 55:
                token = beginAndInvoke(this, -1533812264);
                endId = -1969870971;
                break;
            case 56:
                token = beginAndInvoke(this, 1977216431);
                endId = 1800279879;
                break;
            case 57:
                token = TraceTokens.begin(1583843752);
                // Kinds 57, 58 and 67 exit through AdActionsController.exit.
                AdActionsController.exit((AdActionsController) target);
                endId = 223254231;
                break;
            case 58:
                token = TraceTokens.begin(725884792);
                AdActionsController.exit((AdActionsController) target);
                endId = -1258907259;
                break;
            case 59:
                token = TraceTokens.begin(-1149393508);
                AdActionsController adActions = (AdActionsController) target;
                String string2 = adActions.context.getString(2131963095);
                // Kinds 59 and 66 start a HIDE_AD_BUTTON action labelled hide_button. They pass a
                // string resource from the controller's context and the ad's id, which may be null
                // here since it is not checked.
                AdActionsController.startAdAction(adActions, AdActionType.HIDE_AD_BUTTON, "hide_button", string2, adActions.adItem.adId);
                endId = 2043619247;
                break;
            case 60:
                // Opens a Garvoria context page for the ad. It logs waist_button, configures a
                // screen without a nav bar, and builds params from the ad id, the tracking token
                // and FEED. It then checks the required params and launches with a copy of the
                // map.
                token = TraceTokens.begin(-44379230);
                AdActionsController adActions2 = (AdActionsController) target;
                AdActionsController.logClick(adActions2, "waist_button");
                UserSession session = adActions2.session;
                IgGarvoriaScreenConfig config = new IgGarvoriaScreenConfig(session);
                Context context7 = adActions2.context;
                config.title = context7.getString(2131973628);
                config.showNavBar = false;
                config.appId = "com.garvoria.www.garvoria.ig_waist3_context_page";
                AbstractMap map = HashMaps.create();
                HashMap map1 = HashMaps.create();
                HashMap map2 = HashMaps.create();
                // Tracks which required params have been set.
                BitSet requiredParams = new BitSet(1);
                AdItem2 waistAdItem = adActions2.adItem;
                String adId = waistAdItem.adId;
                // ad_id is required. A null value throws the exception from
                // CollectionUtils4.illegalState before any screen is launched.
                if (adId == null) {
                    throw CollectionUtils4.illegalState("Required value was null.");
                }
                map.put("ad_id", adId);
                // Bit 0 marks ad_id as supplied. With it set, nextClearBit(0) returns 1, so the
                // later test 1 < 1 is false and no exception is thrown. Without this set,
                // nextClearBit(0) would be 0 and the click would throw.
                requiredParams.set(0);
                String trackingToken = waistAdItem.trackingToken;
                // The tracking token is also required, but it is not tracked in the BitSet; the
                // null check alone enforces it.
                if (trackingToken == null) {
                    throw CollectionUtils4.illegalState("Required value was null.");
                }
                map.put(StringConstants.lookupString(2), trackingToken);
                map.put(StringConstants.lookupString(23), "FEED");
                if (requiredParams.nextClearBit(0) < 1) {
                    throw CollectionUtils4.illegalState(SharedStrings.lookup(30));
                }
                HashMap map3 = HashMapCopier.copy(map);
                // The launcher gets the copied param map and the first empty map. The second empty
                // map is passed later as server params.
                GarvoriaScreenLauncher launcher = new GarvoriaScreenLauncher("com.garvoria.www.garvoria.ig_waist3_context_page", map3, map1);
                GarvoriaScreenLauncher.setTtl(launcher, -1);
                // Query id, logging id and cache key are explicitly cleared before the server
                // params are set and the screen is launched with the config built above.
                launcher.queryId = null;
                launcher.loggingId = null;
                launcher.cacheKey = null;
                launcher.setServerParams(map2);
                launcher.launch(context7, config);
                endId = -713085304;
                break;
            case 61:
                token = TraceTokens.begin(-241142674);
                // Kinds 61 and 63 save the ad; kinds 62, 64 and 65 report it as inappropriate.
                AdActionsController.save((AdActionsController) target);
                endId = 310335778;
                break;
            case 62:
                token = TraceTokens.begin(-227411579);
                AdActionsController.reportInappropriateAd((AdActionsController) target);
                endId = 420507406;
                break;
            case 63:
                token = TraceTokens.begin(702889703);
                AdActionsController.save((AdActionsController) target);
                endId = 2058381347;
                break;
            case 64:
                token = TraceTokens.begin(1090890149);
                AdActionsController.reportInappropriateAd((AdActionsController) target);
                endId = 1485951020;
                break;
            case 65:
                token = TraceTokens.begin(-275461567);
                AdActionsController.reportInappropriateAd((AdActionsController) target);
                endId = -1753362668;
                break;
            case 66:
                token = TraceTokens.begin(1098647649);
                AdActionsController adActions3 = (AdActionsController) target;
                String string3 = adActions3.context.getString(2131963095);
                AdActionsController.startAdAction(adActions3, AdActionType.HIDE_AD_BUTTON, "hide_button", string3, adActions3.adItem.adId);
                endId = 2094211302;
                break;
            case 67:
                token = TraceTokens.begin(1221478853);
                AdActionsController.exit((AdActionsController) target);
                endId = 240156048;
                break;
            case 68:
                token = TraceTokens.begin(-612385577);
                LeadGenFieldController leadGenFieldController = (LeadGenFieldController) target;
                // An invalid controller is reset first. Busy is set to true in either case, so a
                // valid one keeps its inputs.
                if (!leadGenFieldController.isValid()) {
                    LeadGenFieldController.reset(leadGenFieldController);
                }
                LeadGenFieldController.setBusy(leadGenFieldController, true);
                endId = 394720634;
                break;
            case 69:
                token = TraceTokens.begin(293904580);
                ((LeadGenFieldController) target).logger.logLinkClick();
                endId = 1446138239;
                break;
            // Handles any kind outside 0 to 69. It acts only when the controller's channel is
            // WHATSAPP, logging a cancel, clearing inputs and setting busy to false; other
            // channels get an empty span.
            default:
                token = TraceTokens.begin(-2050485385);
                LeadGenFieldController leadGenFieldController2 = (LeadGenFieldController) target;
                if (leadGenFieldController2.channel == MessageChannel.WHATSAPP) {
                    leadGenFieldController2.logger.logCancel();
                    LeadGenFieldController.clearInputs(leadGenFieldController2);
                    LeadGenFieldController.setBusy(leadGenFieldController2, false);
                }
                endId = -1368305186;
                break;
        }
        // Closes the span opened in the branch, pairing the branch's end id with the token its
        // begin call returned.
        TraceTokens.end(endId, token);
    }
}
