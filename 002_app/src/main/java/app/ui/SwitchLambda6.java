/*
 * Bundles many unrelated one-argument callbacks into a single Function1, chosen by the case index
 * fixed at construction, so one instance always runs the same branch. Each branch casts the
 * argument and the stored capture to the types that branch expects, then either performs a side
 * effect and returns Unit.INSTANCE or returns a computed value directly. Cases 7, 10, 24 and 34
 * instead assign a Function0 and break to the shared exit, which wraps it in a ResultWrapper6.
 * Indices outside the listed cases reach the default branch, which treats the capture as a
 * SeeGroupMembersViewModel.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchLambda6 extends LambdaBase implements Function1 {

   // Selects which of the merged lambda bodies runs.
   public final int caseIndex;

   /**
    * Object closed over by the callback; each case casts it to a different type (a view model, an
    * Activity, a MutableState, a Function1 and others), so creators must pair caseIndex and
    * capture correctly or invoke throws ClassCastException.
    */
   public final Object capture;

   /**
    * The capture is stored as given; its required type depends on caseIndex.
    */
   public SwitchLambda6(Object capture, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object o) {
      // Assigned only by the cases that break out of the switch; every other case returns before
      // the shared exit reads it.
      Function0 function;
      switch(this.caseIndex) {
      case 0:
         StateSnapshot2 transition = (StateSnapshot2)o;
         VisibilityState3 preEnter = VisibilityState3.PreEnter;
         VisibilityState3 visible = VisibilityState3.Visible;
         // Tries the PreEnter to Visible transition first; only when updateState reports false
         // does it try Visible to PostExit, so at most one transition is applied per call.
         if(!transition.updateState(preEnter, visible)) {
            transition.updateState(visible, VisibilityState3.PostExit);
         }

         return PagingBuilder.UNIT;
      case 1:
         int stateOrdinal = ((VisibilityState3)o).ordinal();
         long durationMillis;
         // Ordinals 0 and 1 use the fixed ColorValue3.DURATION, ordinal 2 uses the duration
         // configured on the captured SheetState5, and any other ordinal throws.
         if(stateOrdinal != 1 && stateOrdinal != 0) {
            if(stateOrdinal != 2) {
               throw CollectionUtils4.illegalState();
            }

            durationMillis = ((SheetState5)this.capture).config.durationMillis;
         } else {
            durationMillis = ColorValue3.DURATION;
         }

         return ImageUrlFactory.fromMillis(durationMillis);
      case 2:
         String action = StringCasts.asString(o);
         InspectorState inspector = (InspectorState)this.capture;
         // The tracker's duration field is used as a start timestamp; when it is null nothing is
         // logged and the call just returns Unit.
         TrackedState tracker = inspector.sessionState.trackerSource;
         Number startedAt = tracker.duration;
         if(startedAt != null) {
            long startMillis = startedAt.longValue();
            // isReady is set before logging, so repeated calls log the sheet action at most once
            // per tracker.
            if(!tracker.isReady) {
               tracker.isReady = true;
               Integer actionType;
               // Only the exact string "leave" selects ACTION_LEAVE; any other action, including
               // an empty string, is logged as ACTION_OTHER.
               if(action.equals("leave")) {
                  actionType = Constants2.ACTION_LEAVE;
               } else {
                  actionType = Constants2.ACTION_OTHER;
               }

               Integer eventType = Constants2.EVENT_IMPRESSION;
               Integer leaveType = Constants2.ACTION_LEAVE;
               Pair2 sheetAction = CollectionUtils4.pairOf("sheet_action", action);
               // Elapsed time is measured against SystemClock.elapsedRealtime and clamped at zero,
               // e.g. a start of 5000 with now at 4000 gives -1000, which is logged as "0".
               long elapsed = SystemClock.elapsedRealtime() - startMillis;
               long clampedElapsed = elapsed;
               if(elapsed < 0L) {
                  clampedElapsed = 0L;
               }

               EventLogger3.log(inspector, actionType, eventType, leaveType, "sheet_action", CommonUtils.createMapOfOne("ms_on_sheet", String.valueOf(clampedElapsed), sheetAction));
            }
         }

         return Unit.INSTANCE;
      case 3:
         DisposableHandle backHandle = (DisposableHandle)o;
         Preconditions.requireNonNull(backHandle);
         BottomSheetHost sheetHost = (BottomSheetHost)this.capture;
         // Notifies the sheet callbacks before dismissing the handle and then pops every sheet
         // from the host activity's sheet stack.
         BottomSheetHost.getSheetCallbacks(sheetHost).notifyEvent(Constants2.EVENT_IMPRESSION);
         backHandle.dismiss();
         sheetHost.requireActivity().getSheetStack().popAll();
         return Unit.INSTANCE;
      case 4:
         // Ordinal 0 notifies EVENT_OPEN, 1 notifies EVENT_IMPRESSION, 2 notifies EVENT_CLOSE, 3
         // does nothing, and any other value throws.
         int actionOrdinal = ModifierChain2.enumOrdinalRecorded((ActionType4)o);
         if(actionOrdinal != 0) {
            if(actionOrdinal != 1) {
               if(actionOrdinal != 2) {
                  if(actionOrdinal != 3) {
                     throw CollectionUtils4.illegalState();
                  }

                  return Unit.INSTANCE;
               }

               BottomSheetHost.getSheetCallbacks((BottomSheetHost)this.capture).notifyAction(Constants2.EVENT_CLOSE);
               return Unit.INSTANCE;
            }

            BottomSheetHost.getSheetCallbacks((BottomSheetHost)this.capture).notifyAction(Constants2.EVENT_IMPRESSION);
            return Unit.INSTANCE;
         }

         BottomSheetHost.getSheetCallbacks((BottomSheetHost)this.capture).notifyAction(Constants2.EVENT_OPEN);
         return Unit.INSTANCE;
      case 5:
         ShareLibraryKind libraryKind = (ShareLibraryKind)o;
         Preconditions.requireNonNull(libraryKind);
         // The captured Function1 receives the attachment type mapped from the library kind; an
         // unmapped ordinal throws before it is called.
         Function1 onAttachmentType = (Function1)this.capture;
         AttachmentType attachmentType;
         switch(libraryKind.ordinal()) {
         case 0:
            attachmentType = AttachmentType.MediaPicker;
            break;
         case 1:
            attachmentType = AttachmentType.AnimatedMediaPicker;
            break;
         case 2:
            attachmentType = AttachmentType.StickerPicker;
            break;
         default:
            throw CollectionUtils4.illegalState();
         }

         onAttachmentType.invoke(attachmentType);
         return Unit.INSTANCE;
      case 6:
         // Returns the capture wrapped without any side effect; case 9 does the same with a
         // different int argument.
         return ObjectWrapper.wrap(this.capture, 19);
      case 7:
         Preconditions.requireNonNull(o);
         PairHolder4 holder = (PairHolder4)this.capture;
         UserSession shareSession = holder.userSession;
         String shareName = holder.name;
         // The session and name are compared first and the boolean result is passed to the share
         // log along with both values.
         boolean sameValue = CollectionUtils4.sameValue(shareSession, shareName);
         ShareLogger.log(null, shareSession, StringTable.lookup(3138), shareName, null, null, sameValue);
         function = LayoutInflaterUtils.makeFunction(467);
         break;
      case 8:
         CartUiState cartState = (CartUiState)o;
         Preconditions.checkIndex(cartState, 0);
         Object cartTarget = this.capture;
         EnumHolder initHolder = EnumHolder.$redex_init_class;
         // Only states 2 and 3 produce composable content, each built from the capture with a
         // different case of MultiCaseLambda4; states 0, 1 and 4 return null, and other ordinals
         // throw.
         switch(cartState.ordinal()) {
         case 2:
            return ComposableLambdaFactory.create(new MultiCaseLambda4(cartTarget, 12), -564658849, true);
         case 3:
            return ComposableLambdaFactory.create(new MultiCaseLambda4(cartTarget, 13), 1010275030, true);
         case 0:
         case 1:
         case 4:
            return null;
         default:
            throw CollectionUtils4.illegalState();
         }
      case 9:
         return ObjectWrapper.wrap(this.capture, 34);
      case 10:
         Preconditions.requireNonNull(o);
         MediaState4 mediaState = (MediaState4)this.capture;
         // Reads the current playback state from the state flow; ordinals 0, 1 and 3 release the
         // media, 2, 4 and 5 leave it as is, and anything else throws before the result function
         // is built.
         int playbackOrdinal = ((PlaybackState3)mediaState.stateFlow.getValue()).state.ordinal();
         if(playbackOrdinal != 0 && playbackOrdinal != 1) {
            if(playbackOrdinal != 2) {
               if(playbackOrdinal != 3) {
                  if(playbackOrdinal != 4 && playbackOrdinal != 5) {
                     throw CollectionUtils4.illegalState();
                  }
               } else {
                  mediaState.release();
               }
            }
         } else {
            mediaState.release();
         }

         function = new MenuRunnable(mediaState, 5);
         break;
      case 11:
         PermissionFlow permissionFlow = (PermissionFlow)o;
         Preconditions.requireNonNull(permissionFlow);
         SeeGroupMembersViewModel membersViewModel = (SeeGroupMembersViewModel)this.capture;
         // The saved-state string is mapped to a ViewAction2; a null result skips the initial
         // action entirely, while ordinal 0 runs performInitialAction and other ordinals throw.
         ViewAction2 viewAction = ViewAction2.of((String)membersViewModel.savedState.get(StringTable4.lookupString(285)));
         if(viewAction != null) {
            int viewActionOrdinal = viewAction.ordinal();
            if(viewActionOrdinal != -1) {
               if(viewActionOrdinal != 0) {
                  throw CollectionUtils4.illegalState();
               }

               membersViewModel.performInitialAction();
            }
         }

         // The permission flow is returned wrapped whether or not the initial action ran.
         return new RouteWrapper(permissionFlow, 3);
      case 12:
      case 18:
         // Cases 12 to 17 and 18 to 23 are two index ranges that map to the same six member
         // actions; each converts the argument to a user id string and forwards it to the view
         // model.
         String profileUserId = CollectionUtils4.asString(o);
         ((SeeGroupMembersViewModel)this.capture).onViewProfile(profileUserId);
         return Unit.INSTANCE;
      case 13:
      case 19:
         String messageUserId = CollectionUtils4.asString(o);
         ((SeeGroupMembersViewModel)this.capture).onMessageMember(messageUserId);
         return Unit.INSTANCE;
      case 14:
      case 20:
         String makeAdminUserId = CollectionUtils4.asString(o);
         ((SeeGroupMembersViewModel)this.capture).onMakeAdmin(makeAdminUserId);
         return Unit.INSTANCE;
      case 15:
      case 21:
         String removeAdminUserId = CollectionUtils4.asString(o);
         ((SeeGroupMembersViewModel)this.capture).onRemoveAdmin(removeAdminUserId);
         return Unit.INSTANCE;
      case 16:
      case 22:
         String removeMemberUserId = CollectionUtils4.asString(o);
         ((SeeGroupMembersViewModel)this.capture).onRemoveMember(removeMemberUserId);
         return Unit.INSTANCE;
      case 17:
      case 23:
      default:
         // Any unlisted index falls here as well, so an unexpected index reports the member and
         // requires the capture to be a SeeGroupMembersViewModel.
         String reportUserId = CollectionUtils4.asString(o);
         ((SeeGroupMembersViewModel)this.capture).onReportMember(reportUserId);
         return Unit.INSTANCE;
      case 24:
         Preconditions.requireNonNull(o);
         UserSession loggerSession = (UserSession)this.capture;
         (new SuggestedLogger(loggerSession)).log(EventName.ENTRY, EventSource2.MV4C, null);
         function = LayoutInflaterUtils.makeFunction(1010);
         break;
      case 25:
         DisplayMode displayMode = (DisplayMode)o;
         Preconditions.requireNonNull(displayMode);
         MutableState precisionState = (MutableState)this.capture;
         PrecisionMode precisionMode;
         // Ordinal 0 selects NORMAL and 1 selects PRECISION_SLIDER; writing the captured
         // MutableState lets Compose readers of that state recompose with the new mode.
         switch(displayMode.ordinal()) {
         case 0:
            precisionMode = PrecisionMode.NORMAL;
            break;
         case 1:
            precisionMode = PrecisionMode.PRECISION_SLIDER;
            break;
         default:
            throw CollectionUtils4.illegalState();
         }

         precisionState.setValue(precisionMode);
         return Unit.INSTANCE;
      case 26:
         DisposableHandle dismissHandle = (DisposableHandle)o;
         Preconditions.checkIndex(dismissHandle, 0);
         // The handle is made non-dismissible first, then the dismiss event is recorded before the
         // dismisser actually dismisses.
         dismissHandle.setDismissible(false);
         BottomSheetDismisser dismisser = (BottomSheetDismisser)this.capture;
         BottomSheetDismisser.dismissWith(dismisser, Constants2.EVENT_DISMISS);
         dismisser.dismiss();
         return Unit.INSTANCE;
      case 27:
         DefaultActionTarget actionTarget = (DefaultActionTarget)o;
         Preconditions.requireNonNull(actionTarget);
         // The target must be readied before the permission request is started from the captured
         // Activity.
         actionTarget.ensureReady();
         Activity activity = (Activity)this.capture;
         PermissionRequester.request(activity, new ActivityCallback(activity, 2));
         return Unit.INSTANCE;
      case 28:
         DefaultActionTarget launchTarget = (DefaultActionTarget)o;
         Preconditions.requireNonNull(launchTarget);
         // Same readiness step as case 27, followed by a launch from the captured Activity with a
         // null argument.
         launchTarget.ensureReady();
         ActivityLauncher.launch((Activity)this.capture, null);
         return Unit.INSTANCE;
      case 29:
         Preconditions.requireNonNull(o);
         SecondaryAccountIntentFragment intentFragment = (SecondaryAccountIntentFragment)this.capture;
         // Stores the selected option before emitting OPTION_SELECTED, so handlers of that event
         // can read the new selection; the action bar is shown only when one exists for the
         // fragment.
         intentFragment.selectedAction.setValue(o);
         intentFragment.onOptionEvent(OptionEvent.OPTION_SELECTED);
         ActionBarBuilder actionBar = ActionBarBuilder.of(intentFragment);
         if(actionBar != null) {
            actionBar.show();
         }

         return Unit.INSTANCE;
      case 30:
         ChoiceType choiceType = (ChoiceType)o;
         Preconditions.requireNonNull(choiceType);
         BaseNuxFragment nuxFragment = (BaseNuxFragment)this.capture;
         FragmentAnalytics.logScreen(nuxFragment);
         ShareChoice shareChoice;
         // Maps the choice to a ShareChoice, and an unknown ordinal throws before anything past
         // the screen log runs.
         switch(choiceType.ordinal()) {
         case 0:
            shareChoice = ShareChoice.CONNECT_WITH_FRIENDS;
            break;
         case 1:
            shareChoice = ShareChoice.CREATE_AND_SHARE;
            break;
         case 2:
            shareChoice = ShareChoice.SOMETHING_ELSE;
            break;
         default:
            throw CollectionUtils4.illegalState();
         }

         // The request carries only the share choice; every other field is null.
         FragmentAnalytics.logRequest(nuxFragment, new ShareRequest(null, null, null, shareChoice, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), true);
         ResultListener4 resultListener = FragmentAnalytics.getState(nuxFragment);
         Counter2 counter = ActivityLookup.find(nuxFragment.getActivity());
         LeadGenActionFunction leadGenAction = new LeadGenActionFunction(15, resultListener, nuxFragment);
         // Without a counter for the fragment's activity, the lead-gen action is built but never
         // invoked; with one, the listener is set before the action runs and the index is set to 1
         // after it.
         if(counter != null) {
            counter.setListener(choiceType);
            leadGenAction.invoke(choiceType);
            counter.setIndex(1);
         }

         return Unit.INSTANCE;
      case 31:
         Preconditions.requireNonNull(o);
         SliderState2 sliderState = (SliderState2)this.capture;
         sliderState.isDirty = true;
         sliderState.notifyChanged();
         Function1 onChanged = sliderState.onChanged;
         if(onChanged != null) {
            onChanged.invoke(o);
         }

         return Unit.INSTANCE;
      case 32:
         ComposeRoot root = (ComposeRoot)o;
         Preconditions.requireNonNull(root);
         int[] screenIndices = ExtensionTypeChecks.createIndexArray();
         int screenIndex = 0;
         // Applies each of the first 30 entries of the index array to the root; the do-while runs
         // at least once, so the array must hold at least 30 entries or indexing throws.
         do {
            ExtensionTypeChecks.applyIndex(root, screenIndices[screenIndex]);
            ++screenIndex;
         } while(screenIndex < 30);

         Object screenTarget = this.capture;
         java.util.Map gateTimeouts = HatchOnboardingScreen.TIMEOUT_MAP;
         ComposableContent gateContent = ComposableLambdaFactory.create(new ItemCallbackPair(screenTarget, 13), -880658912);
         ToStringCallback1 gateCallback = ToStringCallback1.INSTANCE;
         ClassKeyFactory gateKey = ObjectHelpers.newClassHolder(HatchOnboardingGateScreenKey.class);
         Object screenEntry = new ContentKeyed(gateTimeouts, 31);
         // Registers the gate screen with its own timeout map and content built from the capture;
         // the UI flow screen below is registered second.
         root.register(gateCallback, screenEntry, gateContent, gateKey);
         java.util.Map baseTimeouts = TransitionPresets.ENTRIES;
         Integer uiFlowTimeout = 900;
         // The UI flow screen's map is the base entries plus a value of 900 under a looked-up key.
         java.util.Map uiFlowTimeouts = ComposeHelpers2.putMapEntry(StringTable4.lookupString(348), uiFlowTimeout, baseTimeouts);
         ComposableContent uiFlowContent = ComposableLambdaFactory.create(new ItemCallbackPair(screenTarget, 14), -2011616544);
         ToStringAltCallback1 uiFlowCallback = ToStringAltCallback1.INSTANCE;
         ClassKeyFactory uiFlowKey = ObjectHelpers.newClassHolder(HatchOnboardingUiFlowScreenKey.class);
         screenEntry = new ContentKeyed(uiFlowTimeouts, 32);
         root.register(uiFlowCallback, screenEntry, uiFlowContent, uiFlowKey);
         return Unit.INSTANCE;
      case 33:
         Preconditions.requireNonNull(o);
         // The capture is invoked with the argument to produce the current FlowState, which must
         // not be null.
         FlowState flowState = (FlowState)LambdaCalls.invoke(this.capture, o);
         FlowSpec flowSpec = FlowCollector7.INSTANCE;
         Preconditions.requireNonNull(flowState);
         Object flowValue = flowState.value;
         java.util.Map flowParams = flowState.params;
         // The new state keeps the old value, adds the argument to the params under a looked-up
         // key, and gets fresh content built from the old state.
         java.util.Map updatedParams = ComposeHelpers2.putMapEntry(StringLookup.lookupString(228), o, flowParams);
         ComposableContent flowContent = ComposableLambdaFactory.create(new ComposeLambdaWrapper3(flowState, 55), 690847754);
         FlowState nextState = new FlowState();
         nextState.key = o;
         nextState.value = flowValue;
         nextState.params = updatedParams;
         nextState.content = flowContent;
         // The volatile write comes after every field assignment on nextState, so those plain
         // writes are ordered before it.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return nextState;
      case 34:
         Preconditions.requireNonNull(o);
         DownloadLinkState linkState = (DownloadLinkState)this.capture;
         // Log the download link impression only once.
         if(!linkState.impressionLogged) {
            // The flag is set before the sampling check, so an impression that is not sampled
            // still counts as logged and is never retried.
            linkState.impressionLogged = true;
            UserSession linkSession = linkState.userSession;
            AnalyticsModule analyticsModule = linkState.analyticsModule;
            CampaignType campaignType = GrowthCampaigns.CURRENT;
            LinkStyle linkStyle = LinkStyle.PILL;
            LoggingEvent impressionEvent = ObjectHelpers.prepareEvent(ComposeHelpers2.getLogger(analyticsModule, linkSession).newEvent("ig_bsl_download_link_impression"), 303);
            // Session, placement, campaign type and link style are attached and the event sent
            // only when the event is sampled.
            if(ObjectHelpers.isSampled(impressionEvent)) {
               EventFields.addSession(impressionEvent, linkSession);
               EventFields.addPlacement(SheetPlacement.OVERLAY_ON_BOTTOM_SHEET, impressionEvent);
               impressionEvent.put(campaignType, "growth_campaign_type");
               impressionEvent.put(linkStyle, StringTable.lookup(1036));
               impressionEvent.log();
            }
         }

         function = ObjectHelpers.newIntHolderB(718);
         break;
      }

      // Shared exit for cases 7, 10, 24 and 34, which wraps the Function0 each of them built.
      return new ResultWrapper6(function);
   }
}
