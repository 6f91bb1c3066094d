/*
 * Packs five captured values (an integer kind, a boolean, an owner object, a string tag and a
 * payload object) into a no-argument function, and invoke() switches on the kind to run one of
 * many small callbacks. These include analytics logging followed by a UI action, fragment
 * launches, panel show or hide, writing-direction detection and creation of a view-model holder.
 * The kind decides how owner and payload are cast, so whoever builds an instance must pair each
 * kind with objects of the matching types, or the casts in invoke() throw ClassCastException.
 * Kinds 0, 3, 4, 7 and 21 return a computed value, and every other branch returns Unit.INSTANCE.
 * Kind 11 builds a second instance with kind 10 and registers it as a fragment-result listener, so
 * those two branches work as a pair.
 */
package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Runs one of several small UI callbacks, selected by kind.
public final class ActionRunnable6 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke() and fixes which concrete types owner and payload must have.
     * Any value without its own case falls to the default branch, which treats owner as a
     * LeadFormQuestionAdapter.
     */
    public final int kind;
    /**
     * Branch-specific switch. It decides whether a share tap is logged (15, 16), connect versus
     * disconnect (20), show versus bind or unbind (23, 24) and pop-up versus dialog logging (9),
     * and kind 17 negates it before use.
     */
    public final boolean flag;
    /**
     * Receiver or context of the action, with its type set by kind; kind 8 is the only branch that
     * checks it for null.
     */
    public final Object owner;
    /**
     * String handed to the action: an id, provider name, post id, label text or result key,
     * depending on kind.
     */
    public final String tag;
    /**
     * Second object of the action, often a logger, session or callback; kind 7 returns it as the
     * fallback result for blank text.
     */
    public final Object payload;


    /**
     * Stores the five values unchanged. Nothing here ties kind to the types of owner and payload,
     * so a mismatch shows up only as a ClassCastException when invoke() runs. Kind 11 uses this
     * constructor to create its kind 10 listener.
     */
    public ActionRunnable6(final Object owner, final Object payload, final String tag, final int kind, final boolean flag) {
        super(0);
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Typed entry point for the caption-handler kinds: the handler becomes payload and the list
     * item becomes owner, which is how kinds 1 and 2 cast them back.
     */
    public ActionRunnable6(final AmaCaptionHandler handler, final ListItem9 owner, final String tag, final int kind, final boolean flag) {
        super(0);
        this.kind = kind;
        // Both branches assign the same four fields in the same roles, so the stored values do not
        // depend on which side of this test runs.
        if (kind != 1 && kind != 2) {
            this.owner = owner;
            this.payload = handler;
            this.tag = tag;
            this.flag = flag;

        } else {
            this.payload = handler;
            this.tag = tag;
            this.flag = flag;
            this.owner = owner;
        }


    }


    /**
     * Dispatches on kind with no code after the switch, so every branch returns on its own path.
     */
    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Hands back the export handle only when it is an ExportSuccess. Any other non-null
            // handle is released here before returning null, since the caller receives nothing it
            // could release later.
            case 0: {
                ExportHandle exportHandle = FrameStats.startExport((MediaComposition) this.payload, (FrameStats) this.owner, this.tag, this.flag);
                if (exportHandle instanceof ExportSuccess) {
                    return exportHandle;
                }
                if (exportHandle != null) {
                    exportHandle.release();
                }
                return null;
            }
            // Primary call-to-action click: marks the owner's flag, prefetches quick sends under
            // the primary click label, and logs the tap to ShareLogger only when flag is true.
            case 15:
                CoreUtils.markFlagTrue(this.owner);
                UpsellLogger.prefetchQuickSends((UserSession) this.payload, this.tag, "UPSELL_PRIMARY_CTA_CLICK");
                if (this.flag) {
                    ShareLogger.INSTANCE.logPrimaryTap((UserSession) this.payload, this.tag);
                }
                result = Unit.INSTANCE;

                return result;

            // flag holds the state before the toggle, so both the logged value and the controller
            // call use its negation; for example, flag false logs true and passes true to
            // onBrowserTaskToggled.
            case 17:
                ((AnalyticsLogger6) this.owner).logEvent(AnalyticsEventName.BROWSER_TASK_OPEN, ChatEntryPoint.BROWSER, null, ChatScreenName.CHAT, null, MapFactory2.singletonMap("browser_task_id", this.tag), !this.flag);

                ((HatchBrowserController) this.payload).onBrowserTaskToggled(!this.flag);
                return Unit.INSTANCE;
            // Logs the dismissal first, then starts publishing with a null second argument.
            case 18:
                ConsentLogger.logConsent(AnalyticsEventName.DISCLOSURE_DISMISS, (AnalyticsLogger6) this.payload, ChatEntryPoint.DISCLOSURE, this.tag, this.flag);
                PublicationController.startPublish((PublicationController) this.owner, null);
                return Unit.INSTANCE;
            // Three-way unpublish handling: active polling is cancelled with true; idle and not
            // paused starts publishing again; paused is cancelled with false. pollingActive is
            // tested first, so a controller that is both active and paused takes the first path.
            case 19: {
                ConsentLogger.logConsent(AnalyticsEventName.UNPUBLISH_REQUEST, (AnalyticsLogger6) this.payload, ChatEntryPoint.UNPUBLISH, this.tag, this.flag);
                PublicationController publicationController = (PublicationController) this.owner;
                if (publicationController.pollingActive) {
                    PublicationController.cancelPolling(publicationController, true);
                } else {
                    if (!publicationController.pollingPaused) {
                        PublicationController.startPublish(publicationController, null);
                    } else {
                        PublicationController.cancelPolling(publicationController, false);
                    }
                }
                return Unit.INSTANCE;
            }
            // flag picks connect or disconnect for the logged provider event, and navigation
            // follows in both cases, after the log call.
            case 20: {
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.payload;
                AnalyticsEventName chatEventName;
                if (this.flag) {
                    chatEventName = AnalyticsEventName.PROVIDER_CONNECT;
                } else {
                    chatEventName = AnalyticsEventName.PROVIDER_DISCONNECT;
                }
                analyticsLogger6.logProviderEvent(chatEventName, MapFactory2.singletonMap("provider", this.tag));
                ((NavigationController) this.owner).navigate();
                return Unit.INSTANCE;
            }
            // Same steps as kind 15, with the secondary click label and logSecondaryTap.
            case 16:
                CoreUtils.markFlagTrue(this.owner);
                UpsellLogger.prefetchQuickSends((UserSession) this.payload, this.tag, "UPSELL_SECONDARY_CTA_CLICK");
                if (this.flag) {
                    ShareLogger.INSTANCE.logSecondaryTap((UserSession) this.payload, this.tag);
                }
                result = Unit.INSTANCE;

                return result;
            // The caption state counts as selected only when flag is set and the list item's
            // header type equals Constants2.selectedType. With flag false it is unselected
            // whatever the header is.
            case 1:
            case 2: {
                final AmaCaptionHandler amaCaptionHandler = (AmaCaptionHandler) this.payload;
                final String s = this.tag;
                boolean selected;
                if (this.flag) {
                    selected = (HeaderFormatter.getHeaderType((ListItem9) this.owner) == Constants2.selectedType);
                } else {
                    selected = false;
                }
                amaCaptionHandler.applyState(s, selected);
                return Unit.INSTANCE;
            }
            // Runs the share callback first, then records the share event. A detailed share-tap
            // event is also built, and its keyed value is the share target parsed as a long.
            case 6: {
                ((ShareActionCallback) this.payload).invoke(this.tag, this.flag);
                final ShareRequest3 shareRequest = (ShareRequest3) this.owner;
                final UserSession session = shareRequest.session;
                final ActionBarConfigurable actionBarConfigurable = shareRequest.actionBar;
                final String shareTarget = shareRequest.shareTarget;
                CollectionUtils4.logShareEvent(session, actionBarConfigurable, shareTarget);
                // The event builder is filled and sent only when isSampled accepts it, so an
                // unsampled tap leaves just the logShareEvent record.
                final NavigationEventBuilder behaviorEvent = BundleUtils2.createEntry(EventLoggerFactory.create(actionBarConfigurable, session).withEventName("threads_interest_feed_share_tap"), 829);
                if (BundleUtils2.isSampled(behaviorEvent)) {
                    behaviorEvent.setNavChain(UiHelpers.setModuleNameAndGetSession(behaviorEvent, actionBarConfigurable));
                    behaviorEvent.setKeyedValue(StringTable2.getString(167), UiHelpers2.parseLongOrZero(shareTarget));
                    behaviorEvent.logEvent();
                }
                return Unit.INSTANCE;
            }

            // Kind 11 wraps an instance of this kind in the result listener it registers. This
            // branch passes the stored selection, tag and flag on to the discard dialog.
            case 10: {
                final LeadAdsDiscardController discardController = (LeadAdsDiscardController) this.owner;
                final Integer selection = (Integer) this.payload;
                final boolean flag = this.flag;
                final String tag = this.tag;
                LeadAdsDiscardController.showDiscardDialog(discardController, selection, tag, flag);
                return Unit.INSTANCE;
            }

            // Returns a writing direction: the text checked is the banner's current content when
            // flag is set, otherwise tag. For example, tag "abc" with flag false gives Ltr when
            // the detector finds no right-to-left text, while blank text returns payload
            // unchanged.
            case 7: {
                String content;
                if (this.flag) {
                    content = ((BannerStateHolder) this.owner).getContent().toString();
                } else {
                    content = this.tag;
                }
                if (StringUtils2.isBlank(content)) {
                    result = this.payload;
                } else if (StringLookup5.getDetector().detector.isRtlText(content, content.length())) {
                    result = WritingDirection.Rtl;
                } else {
                    result = WritingDirection.Ltr;
                }
                return result;
            }
            // Same steps as kind 6.
            case 5: {
                ((ShareActionCallback) this.payload).invoke(this.tag, this.flag);
                final ShareRequest3 shareRequest = (ShareRequest3) this.owner;
                final UserSession session = shareRequest.session;
                final ActionBarConfigurable actionBarConfigurable = shareRequest.actionBar;
                final String shareTarget = shareRequest.shareTarget;
                CollectionUtils4.logShareEvent(session, actionBarConfigurable, shareTarget);
                final NavigationEventBuilder behaviorEvent = BundleUtils2.createEntry(EventLoggerFactory.create(actionBarConfigurable, session).withEventName("threads_interest_feed_share_tap"), 829);
                if (BundleUtils2.isSampled(behaviorEvent)) {
                    behaviorEvent.setNavChain(UiHelpers.setModuleNameAndGetSession(behaviorEvent, actionBarConfigurable));
                    behaviorEvent.setKeyedValue(StringTable2.getString(167), UiHelpers2.parseLongOrZero(shareTarget));
                    behaviorEvent.logEvent();
                }
                return Unit.INSTANCE;
            }
            // Always sets the label text. With flag set, the toggle callback fires at most once,
            // because applied is checked first and set to true just before the callback runs.
            case 25:
                ((TextView) this.payload).setText(this.tag);
                if (this.flag) {
                    final ToggleState toggleState = (ToggleState) this.owner;
                    if (!toggleState.applied) {
                        final int mode = EnumHelper.indexOf(toggleState.mode);
                        Pair2 pair2;
                        // Mode index 1 gives (true, false), 2 gives (false, true) and 3 gives
                        // (true, true). Any other index returns without setting applied, so a
                        // later run can still apply the toggle.
                        if (mode == 1) {
                            pair2 = CollectionUtils4.pairOf(Boolean.TRUE, Boolean.FALSE);
                        } else if (mode == 2) {
                            pair2 = CollectionUtils4.pairOf(Boolean.FALSE, Boolean.TRUE);
                        } else if (mode == 3) {
                            pair2 = new Pair2(Boolean.TRUE, Boolean.TRUE);
                        } else {
                            return Unit.INSTANCE;
                        }
                        final Object first = pair2.first;
                        final Object second = pair2.second;
                        toggleState.applied = true;
                        toggleState.callback.invoke(first, second);
                    }
                }
                return Unit.INSTANCE;
            // When the audio flags are disabled this returns false without consulting the handler.
            // Otherwise the handler decides from tag, flag and the flag value.
            case 3: {
                final AudioFlags flags = ((CardSource) this.owner).flags;
                result = (!flags.disabled && ((AmaCaptionHandler) this.payload).shouldShow(this.tag, this.flag, flags.flagValue));
                return result;
            }
            // Returns a log message built from the post id in tag, the succeeded flag and the
            // dwell state's name, not Unit.
            case 4:
                return CommonUtils.appendTwo(", state=", VisibilityTracker.stateName((DwellState) this.payload), CollectionUtils4.newPrefixedBuilder("[DWELL_REPLIES_PREFETCH] action=DONE, postId=", this.tag).append(", succeeded=").append(this.flag));
            // Returns a new holder carrying a credentials task built from the repository, the view
            // model, tag and flag. Its state starts as a CredentialsUiState with all three
            // booleans false, and the read-only state is derived from the mutable state stored
            // alongside it.
            case 21: {
                final HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.owner;
                final String tag2 = this.tag;
                final CustomConnectorDeleteViewModel viewModel = (CustomConnectorDeleteViewModel) this.payload;
                final boolean flag2 = this.flag;
                final CredentialsTask task = new CredentialsTask(hatchCredentialsRepository, viewModel, tag2, null, flag2);
                final CredentialsTaskHolder holder = new CredentialsTaskHolder();
                holder.task = task;
                holder.state = BundleUtils2.asReadOnly(holder.mutableState = BundleUtils2.newMutableState(new CredentialsUiState(false, false, false)));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            // Acts only while the fragment is added and its parent manager has not saved state and
            // is not in a transition. Otherwise nothing is registered or launched, and Unit is
            // returned.
            case 11: {
                final LeadAdsDiscardController discardController = (LeadAdsDiscardController) this.owner;
                final Object selection = this.payload;
                final String tag3 = this.tag;
                final boolean flag3 = this.flag;
                final Fragment fragment = discardController.fragment;
                if (fragment.isAdded()) {
                    final FragmentManagerCompat parentFragmentManager = fragment.getParentFragmentManager();
                    if (!parentFragmentManager.stateSaved && !parentFragmentManager.isInTransition()) {
                        final SelectionLauncher launcher = SelectionLauncher.INSTANCE;
                        // A kind 10 instance with the same selection, tag and flag becomes the
                        // result listener. It is registered before the launch, so a result under
                        // the return key reaches the discard dialog.
                        final ActionRunnable6 actionRunnable = new ActionRunnable6(discardController, selection, tag3, 10, flag3);
                        final FragmentManagerCompat fragmentManagerCompat = fragment.getParentFragmentManager();
                        final ResultListenerWrapper resultListener = new ResultListenerWrapper(actionRunnable, 2);
                        fragmentManagerCompat.registerResultListener(resultListener, fragment, "lead_ads_multi_submit_selection_return");
                        final ConditionalQuestionViewModel formState = discardController.formState;
                        final AnalyticsLogger3 analytics = formState.analytics;
                        final MultiStepController multiStepController = discardController.multiStepController;
                        final Integer directionType = multiStepController.directionType;
                        // A missing direction type falls back to Constants2.defaultType before it
                        // is turned into the logged variant name.
                        final String directionName = LayoutDirectionNames.directionName(directionType == null ? Constants2.defaultType : directionType);
                        final List list = ExperimentReader.readList(multiStepController.experiments);
                        // The ad id comes from the first entry of the experiment list. A null
                        // list, an empty list or a null first entry leaves it null.
                        String adId = null;
                        if (list != null) {
                            final MediaItem13 mediaItem13 = (MediaItem13) ListUtils4.firstOrNull(list);
                            if (mediaItem13 != null) {
                                adId = mediaItem13.adId;
                            }
                        }
                        final Map singletonMap = MapFactory2.singletonMap("multi_submit_from_discard_dialog_variant", directionName);
                        Map adIdMap;
                        // Without an ad id the second map is empty, so the logged extras hold only
                        // the variant key.
                        if (adId == null || (adIdMap = MapFactory2.singletonMap("multi_submit_ad_id", adId)) == null) {
                            adIdMap = EmptyMap.INSTANCE;
                        }
                        AnalyticsLogger3.logEvent(analytics, "discard_multi_submit_row_click", "click", MapFactory.combine(singletonMap, adIdMap));
                        final UserSession formSession = formState.session;
                        final DiscardFragment discardFragment = new DiscardFragment();
                        final Bundle mArguments = fragment.mArguments;
                        String selectionKey;
                        // The selection key goes to the launcher only when multi-submit is active;
                        // otherwise it gets null.
                        if (multiStepController.hasMultiSubmit()) {
                            selectionKey = "lead_ads_multi_submit_selection";
                        } else {
                            selectionKey = null;
                        }
                        // The fragment's arguments are passed as a new Bundle copy, so the launch
                        // does not write into the original. With no arguments a fresh bundle is
                        // used.
                        launcher.launch(mArguments != null ? new Bundle(mArguments) : BundleUtils2.newBundle(), fragment, discardFragment, formSession, selectionKey);
                    }
                }
                result = Unit.INSTANCE;

                return result;
            }
            // Any kind without its own case toggles an option on the lead-form adapter, always
            // with false as the last argument.
            default:
                ((LeadFormQuestionAdapter) this.owner).toggleOption((LeadGenFormBaseQuestion) this.payload, this.tag, this.flag, false);
                return Unit.INSTANCE;
            // flag picks the settings-page source and entry point; otherwise the row ones are
            // used. The live chat item's id and the provider name in tag go with the event.
            case 22: {
                AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) this.payload;

                ChatActionSource actionSource;
                ChatEntryPoint entryPoint;
                if (this.flag) {
                    actionSource = ChatActionSource.SETTINGS_SOURCE;
                    entryPoint = ChatEntryPoint.SETTINGS_PAGE;
                } else {
                    actionSource = ChatActionSource.ROW_SOURCE;
                    entryPoint = ChatEntryPoint.SETTINGS_ROW;
                }
                analyticsLogger.logSettingsEvent(AnalyticsEventName.SETTINGS_OPEN, entryPoint, actionSource, ChatScreenName.SETTINGS, ((LiveChatItemState) this.owner).id, null, MapFactory2.singletonMap("provider", this.tag));
                return Unit.INSTANCE;
            }

            // With flag set this dispatches HIDE, ensures the panel is visible, then shows it with
            // false as the last argument. Without flag it only unbinds tag. Kind 23 mirrors this
            // with SHOW, true and bindTag.
            case 24: {
                final PanelController panel = (PanelController) this.owner;
                if (this.flag) {
                    PanelController.dispatchEvent(ViewEvent2.HIDE, panel);
                    PanelController.ensureVisible(panel);
                    PanelController.show(ParcelBooleanReader.readQuery(((ModelBase4) this.payload).data), panel, this.tag, false);
                    return Unit.INSTANCE;
                }
                PanelController.unbindTag(panel, this.tag);
                return Unit.INSTANCE;
            }
            case 23: {
                final PanelController panel = (PanelController) this.owner;
                if (this.flag) {
                    PanelController.dispatchEvent(ViewEvent2.SHOW, panel);
                    PanelController.ensureVisible(panel);
                    PanelController.show(ParcelBooleanReader.readQuery(((ModelBase4) this.payload).data), panel, this.tag, true);
                    return Unit.INSTANCE;
                }
                PanelController.bindTag(panel, this.tag);
                return Unit.INSTANCE;
            }
            // The viewport work runs only with flag set, a non-null tracker and an enabled gate.
            // The payload callback at the end runs in every case.
            case 8:
                if (this.flag) {
                    final ImageViewportTracker tracker = (ImageViewportTracker) this.owner;
                    if (tracker != null) {
                        final String imageId = this.tag;
                        if (tracker.gate.isEnabled()) {
                            final int instanceKey = ImageViewportTracker.instanceKeyFor(tracker, imageId);
                            // trackedImages and pendingIds are read and changed under
                            // tracker.lock, so any other code touching these maps has to hold the
                            // same lock.
                            synchronized (tracker.lock) {
                                final Map trackedImages = tracker.trackedImages;
                                final Integer key = instanceKey;
                                final TrackedImage trackedImage = (TrackedImage) trackedImages.get(key);
                                if (trackedImage != null) {
                                    // The first-frame marker is recorded only when the tracked
                                    // entry refers to this image's source. An entry under the same
                                    // key with a different source is left unmarked.
                                    if (ImageViewportTracker.isSameSource(tracker, trackedImage.source, imageId)) {
                                        tracker.perfLogger.markerPoint(693583395, instanceKey, "FIRST_FRAME_DRAWN");
                                    }
                                } else {
                                    // Buffers a bounded number of frames drawn before the image is tracked.
                                    final Map pendingIds = tracker.pendingIds;
                                    // Once 50 ids are pending, further ones are dropped instead of
                                    // replacing older entries.
                                    if (pendingIds.size() < 50) {
                                        pendingIds.put(key, imageId);
                                    }
                                }
                            }
                        }
                    }
                }
                CallbackUtils.run(CollectionUtils4.wrap(this.payload));
                return Unit.INSTANCE;
            // flag tells whether the leave button came from the pop-up. That path logs one click
            // with no form id, while the dialog path logs the leave click with the form id and
            // then a separate form_close click.
            case 9: {
                final boolean fromPopUp = this.flag;
                final BottomSheetHolder owner2 = (BottomSheetHolder) this.owner;
                final ConditionalQuestionViewModel viewModel = ((FormBottomSheetHolder) owner2).viewModel;
                final LeadFormLogger formLogger = viewModel.formLogger;
                final String tag9 = this.tag;
                int n = 0;
                if (fromPopUp) {
                    final String formKey = viewModel.formKey;
                    final FormEventLogger eventLogger = formLogger.eventLogger;
                    final String source = formLogger.source;
                    final String sessionId = formLogger.sessionId;
                    eventLogger.logClickWithExtras(LeadFormLogger.buildContext(formLogger, tag9, null), source, sessionId, "discard_confirmation_pop_up_dialog_leave_button", "click", LeadFormLogger.buildEventExtras(null, formKey));
                } else {
                    final String formId = owner2.formId;
                    final String formKey = viewModel.formKey;
                    final FormEventLogger eventLogger = formLogger.eventLogger;
                    final String source = formLogger.source;
                    final String sessionId = formLogger.sessionId;
                    eventLogger.logClickWithExtras(LeadFormLogger.buildContext(formLogger, tag9, null), source, sessionId, "discard_confirmation_dialog_leave_button", "click", LeadFormLogger.buildEventExtras(formId, formKey));
                    final FormEventLogger closeLogger = formLogger.eventLogger;
                    final String closeSource = formLogger.source;
                    final String closeSessionId = formLogger.sessionId;
                    closeLogger.logClick(LeadFormLogger.buildContext(formLogger, tag9, null), closeSource, closeSessionId, "form_close", "click");
                }
                // n becomes 1 only when both ids are present and equal as ints. For example,
                // selectedId 7 and requestId 7 give 1, while a null requestId gives 0.
                final Number requestId = owner2.requestId;
                final Number selectedId = viewModel.selectedId;
                if (selectedId != null) {
                    final int selectedValue = selectedId.intValue();
                    if (requestId != null && selectedValue == requestId.intValue()) {
                        n = 1;
                    }
                }
                // The form is finished here only for a matching, not auto-submitted, not closed
                // view model that shouldSkip accepts. needsFlush is tested separately below, so
                // finishForm can be called twice in one run.
                if (n != 0 && !viewModel.autoSubmitted && !viewModel.closed) {
                    if (viewModel.shouldSkip()) {
                        ConditionalQuestionViewModel.finishForm(viewModel);
                    }
                }
                if (viewModel.needsFlush()) {
                    ConditionalQuestionViewModel.finishForm(viewModel);
                }
                // The dialog is dismissed last, after all logging and any form finishing.
                final DialogCallback dialogCallback = (DialogCallback) this.payload;
                dialogCallback.handler.handleDismiss(dialogCallback.target, true, true);
                return Unit.INSTANCE;
            }

        }
    }
}
