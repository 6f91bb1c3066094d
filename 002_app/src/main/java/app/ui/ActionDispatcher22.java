/*
 * Binds an integer id and a bound object into one zero-argument callable reference. At
 * construction, describe(id) supplies the owner class, method name and JVM signature to the base
 * class. invoke later switches on the same stored id and runs the matching action on the receiver.
 * A case casts receiver and either calls one method or inlines a short sequence of field updates,
 * logging and guards. Some cases return a value directly, and the others fall through to a Unit
 * return. Cases 68 and 70 instead pick a callback that runs after the switch.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.ComponentTree;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.BcnMuseEntryActivity;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.commercepage.fragment.AllReviewsFragment;
import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;
import com.dalnera.igds.components.button.IgdsButton;
import com.meta.maps.display.fancypins.FancyPinsPlugin;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * A single class serves about seventy different method references, and the id alone selects which
 * one. Two instances with the same id and receiver therefore run the same action.
 */
public final class ActionDispatcher22 extends FunctionReferenceBase implements Function0 {
  /**
   * Id chosen at construction. It indexes describe for the reference metadata and the invoke
   * switch for the behaviour, so the two tables must stay aligned when ids are added or moved.
   */
  public final int $t;

  /**
   * p0 is handed to the base as the bound object, and invoke casts the inherited receiver to the
   * type its id needs. describe is called three times, building a fresh array each time. The base
   * gets element 0 as the owner class, element 2 as the name and element 1 as the signature; for
   * id 3 that is ActionGate, "cancel" and "cancel()V".
   */
  public ActionDispatcher22(Object p0, int p1) {
    super(
            0,
            p0,
            (Class) describe(p1)[0],
            (String) describe(p1)[2],
            (String) describe(p1)[1],
            0)
    ;

    // Assigned only after super returns, because a constructor cannot set its own fields before
    // the superclass call; describe is static so it can be used inside that call.
    this.$t = p1;
  }

  // Owner class, JVM signature and name of the method referenced by each id.
  private static Object[] describe(int id) {
    // Ids 0 to 69 have explicit rows, and several ids share a target (9, 11 and 14; 18 to 20; 31
    // to 33). Any other id, whether 70 and above or negative, falls to the last row.
    switch(id) {
      case 0: return new Object[]{SoftKeyboardController.class, "onSoftKeyboardTapped()V", "onSoftKeyboardTapped"};
      case 1: return new Object[]{CardDetailsController.class, "onOtherCardsTapped()V", "onOtherCardsTapped"};
      case 2: return new Object[]{CardDetailsController.class, "onCardDetailsTapped()V", "onCardDetailsTapped"};
      case 3: return new Object[]{ActionGate.class, "cancel()V", "cancel"};
      case 4: return new Object[]{ActionGate.class, "discard()V", "discard"};
      case 5: return new Object[]{SessionHolder11.class, "enableOtaJs()Z", "enableOtaJs"};
      case 6: return new Object[]{AutoClickListener.class, "onRevealStarted()V", "onRevealStarted"};
      case 7: return new Object[]{AutoClickListener.class, "onRevealFinished()V", "onRevealFinished"};
      case 8: return new Object[]{WebsiteExecutionOwner.class, "ownsWebsiteExecution()Z", "ownsWebsiteExecution"};
      case 9: return new Object[]{ChainedResultHolder.class, "onDiscarded()V", "onDiscarded"};
      case 10: return new Object[]{Attachable.class, "detach()V", "detach"};
      case 11: return new Object[]{ChainedResultHolder.class, "onDiscarded()V", "onDiscarded"};
      case 12: return new Object[]{Attachable.class, "detach()V", "detach"};
      case 13: return new Object[]{Attachable.class, "attach()V", "attach"};
      case 14: return new Object[]{ChainedResultHolder.class, "onDiscarded()V", "onDiscarded"};
      case 15: return new Object[]{ComponentTree.class, "saveableRootIdentity()Ljava/lang/String;", "saveableRootIdentity"};
      case 16: return new Object[]{ComponentTree.class, "hasMounted()Z", "hasMounted"};
      case 17: return new Object[]{ComponentTree.class, "renderRestoredSaveableState()V", "renderRestoredSaveableState"};
      case 18: return new Object[]{FancyPinsPlugin.class, "requestUpdate()V", "requestUpdate"};
      case 19: return new Object[]{FancyPinsPlugin.class, "requestUpdate()V", "requestUpdate"};
      case 20: return new Object[]{FancyPinsPlugin.class, "requestUpdate()V", "requestUpdate"};
      case 21: return new Object[]{BackgroundExitDelayProvider.class, "getDelayForExitWhenNextInBackgroundCall()J", "getDelayForExitWhenNextInBackgroundCall"};
      case 22: return new Object[]{ActivityHolder3.class, "deliverPendingEvidence()V", "deliverPendingEvidence"};
      case 23: return new Object[]{ActivityHolder3.class, "stopSignalCollection()V", "stopSignalCollection"};
      case 24: return new Object[]{ClockProvider.class, "getIgQPLInstance()Lcom/facebook/quicklog/igcore/IgQPLCore;", "getIgQPLInstance"};
      case 25: return new Object[]{SheetDismisser.class, "dismissSheet()V", "dismissSheet"};
      case 26: return new Object[]{AvatarQuestsViewModel.class, "dismissCelebration()V", "dismissCelebration"};
      case 27: return new Object[]{DialogDismisser.class, "dismiss()V", "dismiss"};
      case 28: return new Object[]{PopupDismisser.class, "dismiss()V", "dismiss"};
      case 29: return new Object[]{GarvoriaModalDialogFragment.class, "markContentInteraction()V", "markContentInteraction"};
      case 30: return new Object[]{TickerImpressionTracker.class, "onTickerImpression()V", "onTickerImpression"};
      case 31: return new Object[]{CurrentStateChecker.class, "isCurrent()Z", "isCurrent"};
      case 32: return new Object[]{CurrentStateChecker.class, "isCurrent()Z", "isCurrent"};
      case 33: return new Object[]{CurrentStateChecker.class, "isCurrent()Z", "isCurrent"};
      case 34: return new Object[]{BcnMuseOnboardingCoordinator.class, "checkAfterSharedSignUp()V", "checkAfterSharedSignUp"};
      case 35: return new Object[]{CurrentStateChecker.class, "cancel()V", "cancel"};
      case 36: return new Object[]{ConditionalAction2.class, "isCurrent()Z", "isCurrent"};
      case 37: return new Object[]{BcnMuseEntryActivity.class, "dismiss()V", "dismiss"};
      case 38: return new Object[]{BcnMuseSetupActivity.class, "dismiss()V", "dismiss"};
      case 39: return new Object[]{EraseAnimator.class, "cancelEraseAnimation()V", "cancelEraseAnimation"};
      case 40: return new Object[]{FormSubmitter.class, "logQuestionScreenImpression()V", "logQuestionScreenImpression"};
      case 41: return new Object[]{BottomSheetDismisser.class, "dismissBottomSheet()V", "dismissBottomSheet"};
      case 42: return new Object[]{AllReviewsFragment.class, "loadSelectedFilter()V", "loadSelectedFilter"};
      case 43: return new Object[]{AttachListener2.class, "clearObservations()V", "clearObservations"};
      case 44: return new Object[]{CtaCoordinator.class, "currentLightboxCta()Lcom/dalnera/commercepage/fragment/LightboxCta;", "currentLightboxCta"};
      case 45: return new Object[]{MiniPdpAdapter.class, "getSelectedVariantAttrs()Ljava/util/Map;", "getSelectedVariantAttrs"};
      case 46: return new Object[]{MiniPdpAdapter.class, "getSelectedVariantAttrs()Ljava/util/Map;", "getSelectedVariantAttrs"};
      case 47: return new Object[]{CommercePageFragment.class, "onScreenGridTileProductIds()Ljava/util/List;", "onScreenGridTileProductIds"};
      case 48: return new Object[]{CommercePageFragment.class, "bindOrganicGridCta()V", "bindOrganicGridCta"};
      case 49: return new Object[]{CommercePageViewModel.class, "onCollectionGridSeeMoreClick()V", "onCollectionGridSeeMoreClick"};
      case 50: return new Object[]{CommercePageFragment.class, "shareProduct()V", "shareProduct"};
      case 51: return new Object[]{ImageLightboxFragment.class, "toggleMuted()V", "toggleMuted"};
      case 52: return new Object[]{DragHandler.class, "toggleExpanded()V", "toggleExpanded"};
      case 53: return new Object[]{ConsentFlow.class, "onDisclosureVisible()V", "onDisclosureVisible"};
      case 54: return new Object[]{DirectNotesController.class, "onTrayImpressionSessionEnd()V", "onTrayImpressionSessionEnd"};
      case 55: return new Object[]{DirectNotesController.class, "clearDirectSessionState()V", "clearDirectSessionState"};
      case 56: return new Object[]{DirectNotesController.class, "clearUserSessionState()V", "clearUserSessionState"};
      case 57: return new Object[]{RecordingController.class, "onPendingStateTapToRecordTouch()V", "onPendingStateTapToRecordTouch"};
      case 58: return new Object[]{RecordingController.class, "onTrashcanTouch()V", "onTrashcanTouch"};
      case 59: return new Object[]{OptInController.class, "userOptIn()V", "userOptIn"};
      case 60: return new Object[]{OptInController.class, "userOptOut()V", "userOptOut"};
      case 61: return new Object[]{OptInController.class, "handleRestartAction()V", "handleRestartAction"};
      case 62: return new Object[]{EarlyAccessController.class, "handleGetEarlyAccessAction()V", "handleGetEarlyAccessAction"};
      case 63: return new Object[]{EarlyAccessController.class, "handleRestartAction()V", "handleRestartAction"};
      case 64: return new Object[]{EarlyAccessController.class, "handleNotInterestedAction()V", "handleNotInterestedAction"};
      case 65: return new Object[]{EarlyAccessController.class, "handleLeaveEarlyAccessAction()V", "handleLeaveEarlyAccessAction"};
      case 66: return new Object[]{ErrorFragmentController.class, "closeFragment()V", "closeFragment"};
      case 67: return new Object[]{ErrorFragmentController.class, "showErrorToast()V", "showErrorToast"};
      case 68: return new Object[]{HomecomingOptInState.class, "handleReportProblem()V", "handleReportProblem"};
      case 69: return new Object[]{HomecomingOptInState.class, "handleMenu()V", "handleMenu"};
      default: return new Object[]{HomecomingOptInState.class, "handleNotInterested()V", "handleNotInterested"};
    }
  }

  /**
   * Runs the action for $t. Cases that produce a value return it at once, while the rest break out
   * of the switch and end by returning Unit.INSTANCE.
   */
  @Override
  public final Object invoke() {
    // Holds a follow-up callback set only by case 68 or 70. It is run once after the switch and
    // stays null for every other case, so nothing extra runs.
    Function0 function = null;
    
    switch ($t) {
      case 0: {
        SoftKeyboardController controller = (SoftKeyboardController) receiver;

        InspectorState state = controller.session;
        
        Preconditions.requireNonNull(state);
        Integer integer = Constants2.ON;
        Integer integer1 = Constants2.OFF;
        // The first request is built from ON, SOURCE, OFF and ON, and it carries the selected id
        // as network_type before it is sent.
        AutofillEvent request = InspectorState.createRequest(state, integer, Constants2.SOURCE, integer1, integer);
        
        request.putParam("network_type", InspectorState.getSelectedId(state));
        
        InspectorState.send(state, request);
        
        // The keyboard is hidden between that request and a second event made with NONE in all
        // three slots, so both events go out before the gateway check.
        controller.hideKeyboard();
        Integer integer2 = Constants2.NONE;
        InspectorState.send(state, Logger4.newEvent(state, integer2, integer2, integer2));
        PaymentGateway gateway = state.currentSelection;
        
        // Without a current selection, only a SrcGatewayNull log is written and no autofill flow
        // starts.
        if (gateway == null) {
          Logger4.logEvent(PromptReason.SrcGatewayNull, state);
          break;
        } else {
          FormContext section = InspectorState.getSection(state, true);
          ScanParams params = section.params;
          Integer num = section.index;
          // A new FormContext is built from the section's params and index and passed, together
          // with true, to start the flow.
          AutofillFlowHandler.start(new FormContext(params, num), state, gateway, true);
          break;
        }
      }
      case 1: {
        CardDetailsController controller = (CardDetailsController) receiver;
        // onOtherCards runs first; the layout callback is notified only when the session has one,
        // and a missing provider is skipped.
        controller.onOtherCards();
        PaymentCallbacks callbacks = controller.session.layoutProvider;
        
        if (callbacks !=
                
                null) {
          callbacks.notifyTapped();
        }
        break;
      }
      case 2: {
        CardDetailsController controller = (CardDetailsController) receiver;
        // Expansion is toggled relative to the state from getState(true). With no card details
        // there, wasExpanded stays false and the new value becomes expanded.
        CardDetailsState details = controller.session.getState(true).cardDetails;
        boolean wasExpanded = false;
        
        if (details !=
                
                null && details.expanded) {
          wasExpanded = true;
        }
        boolean flag = !wasExpanded;
        
        // Both the default and the active state get the same flag so they agree after the tap.
        // defaultState is dereferenced directly, while the active state and either cardDetails may
        // be null and are then skipped.
        InspectorState state = controller.session;
        ComposerState9 defaultState = state.defaultState;
        ComposerState9 activeState = state.getActiveState();
        
        Preconditions.requireNonNull(defaultState);
        CardDetailsState defaultDetails = defaultState.cardDetails;
        
        if (defaultDetails !=
                
                null) {
          defaultDetails.expanded = flag;
        }
        if (activeState !=
                
                null) {
          CardDetailsState activeDetails = activeState.cardDetails;
          
          if (activeDetails !=
                  
                  null) {
            activeDetails.expanded = flag;
          }
        }
        Integer integer1 = Constants2.OFF;
        // The vc_action label is hide_card_details when the picked constant (NONE when expanding,
        // OFF when collapsing) has a non-zero int value, and show_card_details otherwise.
        InspectorState.addParamsAndSend(state, CardDetailLogger.buildCardDetail(state, integer1, integer1, Constants2.ON), "vc_action", (flag ? Constants2.NONE :
                integer1).intValue() != 0 ? "hide_card_details" : "show_card_details");
        
        // refresh comes last, after both states and the log have been updated.
        controller.refresh();
        break;
      }
      case 3: {
        ActionGate gate = (ActionGate) receiver;
        // Cases 3 and 4 both go through runOnce: this one with the label "cancel" and onStop, the
        // next with "leave" and onCancel.
        ActionGate.runOnce(gate, "cancel", gate.onStop);
        break;
      }
      case 4: {
        ActionGate gate = (ActionGate) receiver;
        ActionGate.runOnce(gate, "leave", gate.onCancel);
        break;
      }
      case 5:
        // Returns the boxed result of a mobile-config check keyed by the session key; the long
        // literal is passed through unchanged.
        return CommonUtils.isMobileConfigEnabled(CollectionUtils4.getSessionKey(((SessionHolder11)receiver).userSession), 36322169057132349L);
      case 6: {
        AutoClickListener listener = (AutoClickListener) receiver;
        // ready is set before the pending value is taken. getAndSet(null) both reads and clears
        // it, so a later call finds null and does not replay the same value.
        listener.ready = true;
        Action3 andSet = (Action3) listener.pendingWebView.getAndSet(null);
        
        if (andSet !=
                
                null) {
          listener.onDomLoaded(andSet);
        }
        break;
      }
      case 7: {
        AutoClickListener listener = (AutoClickListener) receiver;
        // Clears ready and then updates visibility with true.
        listener.ready = false;
        AutoClickListener.updateVisibility(listener, true);
        break;
      }
      case 8:
        return WebsiteExecutionOwner.ownsExecution((WebsiteExecutionOwner)receiver);
      case 9:
      case 11:
      // Three ids share this body, each propagating the shared EMPTY holder into the receiver.
      case 14: {
        ChainedResultHolder holder = (ChainedResultHolder) receiver;
        ChainedResultHolder.propagateResult(EmptyDataHolder.EMPTY, holder);
        break;
      }
      case 10:
      // Ids 10 and 12 both detach, while 13 attaches the same kind of receiver.
      case 12:
        ((Attachable)receiver).detach();
        break;
      case 13:
        ((Attachable)receiver).attach();
        break;
      case 15: {
        ComponentTree tree = (ComponentTree) receiver;

        // Returns null when there is no descriptor or it yields no identity key. hasSuffix is read
        // only once identity is non-null, which already implies descriptor is non-null.
        ComponentDescriptor descriptor = tree.A0t;
        String str = null;
        if (descriptor != null) {
          str = ComponentDescriptor.getIdentityKey(descriptor.rawKey);
        }
        String identity = str;
        if (identity !=
                
                null) {
          if (descriptor.hasSuffix) {
            // With a suffix, the key is joined with "#" and descriptor.getIdentitySuffix() into
            // one string before it is returned.
            identity = StringUtils.joinWith(identity, "#", descriptor.getIdentitySuffix());
          }
          
          return identity;
        } else {
          return null;
        }
      }
      case 16:
        // Reports false when A0S is null, otherwise the current value of its mountedFlag.
        return ((ComponentTree)receiver).A0S == null ? false : ((ComponentTree)receiver).A0S.mountedFlag.value;
      case 17:
        ComponentTree.A0A(null, (ComponentTree)receiver, null, null, "saveable state restored", -1, -1, 4, -1, false, true);
        break;
      case 18:
        ((FancyPinsPlugin)receiver).requestUpdate();
        break;
      case 19:
        ((FancyPinsPlugin)receiver).requestUpdate();
        break;
      case 20:
        ((FancyPinsPlugin)receiver).requestUpdate();
        break;
      case 21:
        // Ignores receiver and returns the long read from FeatureFlags7.instance.value through
        // invokeForLong.
        return ModelHelpers.invokeForLong(FeatureFlags7.instance.value);
      case 22:
        ActivityHolder3.deliverPendingEvidence((ActivityHolder3)receiver);
        break;
      case 23:
        
        break;
      case 24:
        // Also ignores receiver and returns ClockProvider.getInstance().
        return ClockProvider.getInstance();
      case 25: {
        Fragment fragment = (Fragment) receiver;

        Fragment parentFragment = fragment.mParentFragment;
        // The enclosing sheet is closed only when every guard holds. The parent must be a
        // BottomSheetFragment and a swipe state must exist for the activity with its opening not
        // yet complete. The current sheet must be that parent, and the parent must host this very
        // fragment; otherwise nothing happens.
        if (parentFragment instanceof BottomSheetFragment) {
          BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) parentFragment;
          if (bottomSheetFragment != null) {
            SwipeState swipeState = SwipeState.from(fragment.getActivity());
            if (swipeState != null && !((SwipeStateImpl) swipeState).isOpenComplete && swipeState.getCurrentSheet() == bottomSheetFragment && bottomSheetFragment.getHostFragment() == fragment) {
              bottomSheetFragment.close();
            }
          }
        }
        break;
      }
      case 26: {
        AvatarQuestsViewModel viewModel = (AvatarQuestsViewModel) receiver;
        // A trace mark is recorded before null is published on dismissalFlow.
        TraceMarker.mark("android_purge_26_q4_AvatarQuestsViewModel_dismissCelebration");

        viewModel.dismissalFlow.publish(null);
        break;
      }
      case 29:
        ((GarvoriaModalDialogFragment)receiver).launchTimeMs = SystemClock.uptimeMillis();
        break;
      case 30: {
        // The receiver is cast to the tracker type and then to TrendTickerController, whose page
        // state, model and session feed the log below.
        TrendTickerController controller = (TrendTickerController) ((TickerImpressionTracker) receiver);
        ThreadPageState pageState = TrendTickerController.getPageState(controller);
        TrendTickerModel trendTickerModel = controller.model;
        ModuleSession moduleSession = controller.session;

        // The trend count and page index are read before the gate, so num_trends reflects the
        // source size at this call.
        int size = pageState.source.size();
        Integer num = pageState.pageIndex;
        
        // The impression is built only when compareAndSetTrue on the config flag returns true, and
        // it is logged only if the event is sampled.
        if (CommonUtils.compareAndSetTrue(trendTickerModel.config.enabled)) {
          NavigationEventBuilder event = BundleUtils2.createEntry(EventLoggerFactory.createLogger(moduleSession, trendTickerModel.analyticsId).eventNamed("threads_community_trends_ticker_impression"), 747);
          
          if (BundleUtils2.isSampled(event)) {
            event.setModule(moduleSession.getModuleName());
            event.setEnumParam(AdPlacement.TOP_OF_FEED_TICKER, "trend_placement");
            // Example: a source holding 5 trends logs num_trends as 5, and ticker_layout comes
            // from the page index through TickerLayouts.layoutFor.
            event.setNumericParam("num_trends", BundleUtils2.boxLong(size));
            event.setEnumParam(TickerLayouts.layoutFor(num), "ticker_layout");
            
            event.logEvent();
          }
        }
        break;
      }
      case 31:
        // Ids 31 to 33 all return isCurrent on the same receiver type.
        return ((CurrentStateChecker)receiver).isCurrent();
      case 32:
        return ((CurrentStateChecker)receiver).isCurrent();
      case 33:
        return ((CurrentStateChecker)receiver).isCurrent();
      case 34:
        ((BcnMuseOnboardingCoordinator)receiver).checkAfterSharedSignUp();
        break;
      case 35:
        ((CurrentStateChecker)receiver).cancel();
        break;
      case 36:
        // Id 36 returns isSatisfied from the receiver.
        return ((ConditionalAction2)receiver).isSatisfied();
      case 37:
        BcnMuseEntryActivity.dismiss((BcnMuseEntryActivity)receiver);
        break;
      case 38: {
        BcnMuseSetupActivity activity = (BcnMuseSetupActivity) receiver;

        // finishRequested is set before the helper state is cleared and finish is called, so code
        // run during those two steps already sees it as true.
        activity.finishRequested = true;
        BcnMuseSetupActivity.getHelper(activity).clearState();
        activity.finish();
        break;
      }
      case 39: {
        EraseAnimator animator = (EraseAnimator) receiver;

        ValueAnimator valueAnimator = animator.eraseAnimator;
        if (valueAnimator != null) {
          // Listeners are removed before cancel, because ValueAnimator.cancel notifies cancel and
          // end listeners; this order keeps any of those callbacks from running.
          valueAnimator.removeAllListeners();
          valueAnimator.removeAllUpdateListeners();
          valueAnimator.cancel();
        }
        // The field is cleared even when it was already null, so no reference to the cancelled
        // animator is kept.
        animator.eraseAnimator = null;
        break;
      }
      case 40: {
        FormSubmitter submitter = (FormSubmitter) receiver;
        // The submitted flag lets only the first call hand ClickActionRunner with code 6 to
        // runOnMain; later calls do nothing.
        if (!submitter.submitted) {
          submitter.submitted = true;
          FormSubmitter.runOnMain(new ClickActionRunner(submitter, 6));
        }
        break;
      }
      case 42:
        AllReviewsFragment.loadSelectedFilter((AllReviewsFragment)receiver);
        break;
      case 43:
        AttachListener2.clearObservations((AttachListener2)receiver);
        break;
      case 44: {
        CtaCoordinator coordinator = (CtaCoordinator) receiver;

        // A stored ctaData wins: it is wrapped in a new CtaResult and returned without consulting
        // the button.
        CtaData data = coordinator.ctaData;
        if (data != null) {
          CtaResult result = new CtaResult();
          result.data = data;
          // This volatile write comes after result.data is stored, so under the Java memory model
          // that store is ordered before it.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return result;
        }
        IgdsButton button = coordinator.ctaButton;
        // Otherwise the CTA is derived from the source and button, with fallbackCta as the
        // fallback. A null pair yields null; otherwise its first element is returned.
        Pair2 ctaPair = CtaHelper.getCtaAction(coordinator.ctaSource, button, coordinator.fallbackCta);
        
        if (ctaPair !=
                
                null) {
          return ctaPair.first;
        }
        return null;
      }
      case 45:
        // Ids 45 and 46 both return collectVariantSelections.
        return ((MiniPdpAdapter)receiver).collectVariantSelections();
      case 46:
        return ((MiniPdpAdapter)receiver).collectVariantSelections();
      case 47: {
        CommercePageFragment fragment = (CommercePageFragment) receiver;

        // Any missing piece returns the shared empty list instead of failing: the root view, the
        // grid's RecyclerView, or a ProductGridAdapter.
        View view = fragment.recyclerView;
        if (view == null) {
          return EmptyList2.EMPTY;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.collection_grid_recycler_view);
        if (recyclerView == null) {
          return EmptyList2.EMPTY;
        }
        ItemAdapterBase adapter = recyclerView.A0I;
        ProductGridAdapter productGridAdapter = adapter instanceof ProductGridAdapter ? (ProductGridAdapter) adapter : null;
        if (productGridAdapter == null) {
          return EmptyList2.EMPTY;
        }
        // One Rect is reused for every child's visible-rect check. For example, a 300-pixel tile
        // with 150 pixels visible passes because 150 * 2 >= 300, while one with 149 visible does
        // not.
        Rect newRect = CanvasFactory2.newRect();
        IntRange4 childIndices = MathUtils.zeroUntil(recyclerView.getChildCount());
        List newArrayList = CollectionUtils4.newArrayList();

        Iterator it = childIndices.iterator();
        while (it.hasNext()) {
          View childAt = recyclerView.getChildAt(IteratorUtils.unwrapSelectorId(it));
          int childAdapterPosition = RecyclerView.A02(childAt);
          // Only tiles at least half visible on screen are counted.
          if (childAdapterPosition != -1 && childAt.getGlobalVisibleRect(newRect) && newRect.height() * 2 >= childAt.getHeight()) {
            // Positions outside the adapter's items, null ids and ids that do not parse as base-10
            // longs are skipped. Each kept id is recorded with its adapter position.
            VariantItem item = (VariantItem) ListUtils4.getAt(productGridAdapter.items, childAdapterPosition);
            if (item != null) {
              String productId = item.productIdText;
              if (productId != null) {
                Number parsedId = NumberParser.parseLongOrNull(productId, 10);
                if (parsedId != null) {
                  long longValue = parsedId.longValue();
                  ComposeUtils.addIfPresent(childAdapterPosition, longValue, newArrayList);
                }
              }
            }
          }
        }
        // The collected entries pass through sortAndLimit with 8, and only each entry's value is
        // converted to a Long and added to the returned list.
        List sortAndLimit = CardSorter.sortAndLimit(newArrayList, 8);
        ArrayList newArrayList2 = ListFactory2.newArrayList(sortAndLimit);
        Iterator entries = sortAndLimit.iterator();
        while (entries.hasNext()) {
          newArrayList2.add(CollectionUtils.toLong((Number) BundleUtils2.nextEntry(entries).value));
        }

        return newArrayList2;
      }
      case 48: {
        CommercePageFragment fragment = (CommercePageFragment) receiver;
        // Logging runs only when both organicGridProducts and organicGridParams are set.
        // requireActivity throws if the fragment has no activity, and a null media then fails with
        // "media" and throws.
        if (fragment.organicGridProducts != null && fragment.organicGridParams != null) {
          ServiceLocator4.logMarker(596);
          fragment.requireActivity();
          fragment.getUserSession5();
          
          MediaModel4 media = fragment.media;
          
          if (media == null) {
            Preconditions.fail("media");
            throw ExceptionFactory.createAndThrow();
          }
          media.logImpression(-1349907048, "itas-android");
        }
        break;
      }
      case 49: {
        CommercePageViewModel viewModel = (CommercePageViewModel) receiver;

        CollectionState5 collectionState = viewModel.collectionState;
        // The next page is requested only when the collection is visible, ready, not already in
        // flight and has a null nextCursor. inFlight is set first, so a repeat click before it is
        // reset fails this check.
        if (collectionState != null && collectionState.visible && collectionState.ready && !collectionState.inFlight && collectionState.pageState.nextCursor == null) {
          collectionState.inFlight = true;
          CommercePageViewModel.loadNextPage(collectionState, viewModel);
          CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
          
          // After loadNextPage, a CollectionLoadCoroutine with code 3 is launched in the view
          // model's scope.
          CollectionUtils4.launchIn(new CollectionLoadCoroutine(collectionState, viewModel, null, 3), scope);
        }
        break;
      }
      case 50: {
        CommercePageFragment fragment = (CommercePageFragment) receiver;

        // Without an activity, or with no URL from either fallbackUrl or linkData, the call
        // returns Unit at once. fallbackUrl takes precedence over linkData.url.
        if (fragment.getActivity() == null) {
          return Unit.INSTANCE;
        }
        String shareUrlString = fragment.fallbackUrl;
        if (shareUrlString == null) {
          LinkData3 shareData = fragment.linkData;
          
          if (shareData == null) {
            // A null linkData at this point fails with "linkData" and throws.
            Preconditions.fail("linkData");
            throw ExceptionFactory.createAndThrow();
          }
          shareUrlString = shareData.url;
          if (shareUrlString == null) {
            return Unit.INSTANCE;
          }
        }
        // A valid URL returns Unit; anything else is reported through CrashReporter and then
        // thrown.
        if (StringUtils2.isValidUrl(shareUrlString)) {
          return Unit.INSTANCE;
        }
        CrashReporter.reportCrash();
        throw ExceptionFactory.createAndThrow();
      }
      case 51: {
        ImageLightboxFragment fragment = (ImageLightboxFragment) receiver;

        // The compound xor flips isMuted in place and hands the new value to muted, so the
        // listener and the log both see the post-toggle state. For example, false becomes true and
        // logs MUTED.
        boolean muted = fragment.isMuted ^= true;

        LightboxListener listener = fragment.listener;
        
        if (listener != null) {
          listener.onMuteChanged(muted);
        }
        
        AnalyticsLogger analyticsLogger = fragment.analyticsLogger;
        if (analyticsLogger != null) {
          ContentSection2 contentSection = ContentSection2.LIGHTBOX;
          AnalyticsLogger.logEvent(fragment.isMuted ? AnalyticsEvent2.MUTED :
                  AnalyticsEvent2.UNMUTED, contentSection, analyticsLogger, EmptyExtras.EMPTY);
        }
        break;
      }
      case 52: {
        // The expanded flag lives in an observable holder updated through accept, so a concurrent
        // writer cannot make this toggle overwrite its change.
        ObservableState stateHolder = ((DragHandler) receiver).state;
        Object value;
        Float boxedY;
        Boolean toggled;
        Float boxedX;
        // Retry until the toggled state is stored without a concurrent change in between.
        do {
          value = stateHolder.getValue();
          DateParts current = (DateParts) value;

          boolean expanded = CollectionUtils4.unboxBoolean(current.flag);
          float x = CollectionUtils4.unboxFloat(current.x);
          float y = CollectionUtils4.unboxFloat(current.y);
          // Only the flag is negated while x and y carry over, so a value of (true, 10, 20) is
          // stored as (false, 10, 20).
          toggled = MathUtil.negate(expanded);
          boxedX = x;
          boxedY = y;
        } while (!stateHolder.accept(value, new DateParts(toggled, boxedX, boxedY)));
        
        break;
      }
      case 53: {
        ConsentFlow flow = (ConsentFlow) receiver;

        // Consent restarts only from IDLE, and only when both scope and privacyController exist.
        // state becomes ON before restart so another call is ignored. A missing scope or
        // controller leaves it IDLE, allowing a later retry.
        if (flow.state == Constants2.IDLE) {
          TaskScope scope = flow.scope;
          
          if (scope != null) {
            PrivacyNuxController privacyController = flow.privacyController;
            
            if (privacyController !=
                    
                    null) {
              flow.state = Constants2.ON;
              privacyController.restart(BundleUtils2.newIntHolderB(685), scope);
            }
          }
        }
        break;
      }
      case 54: {
        DirectNotesController controller = (DirectNotesController) receiver;

        // Nothing happens when the mapper config value is null or no thread ids are pending.
        if (controller.threadMapper.config.value == null) {
          return Unit.INSTANCE;
        }
        AbstractMap map = controller.threadsById;
        
        List list = ListUtils4.toList(CanvasFactory2.getKeySet(map));
        boolean isEmpty = list.isEmpty();
        
        if (isEmpty) {
          return Unit.INSTANCE;
        }
        ChapterRepository chapterRepository = controller.notesRepository;
        TaskScope taskScope = chapterRepository.scope;
        
        // The pending ids go to a NotesBatchCoroutine launched in the repository's scope.
        CollectionUtils4.launchIn(new NotesBatchCoroutine(list, chapterRepository, null, 53), taskScope);
        
        // keySet is a live view of the map, so its ids are added to visibleIds before clear
        // empties the map and, with it, that view.
        controller.visibleIds.addAll(map.keySet());
        map.clear();
        break;
      }
      case 55:
        
        break;
      case 56: {
        DirectNotesController controller = (DirectNotesController) receiver;

        // Session reset drops both the pending thread ids and the visible set.
        controller.threadsById.clear();
        controller.visibleIds.clear();
        break;
      }
      case 57: {
        RecordingSession3 recordingSession = ((RecordingController) receiver).session;

        // The tap is logged as a composer tap_to_record interaction before the session reacts to
        // it.
        recordingSession.analytics.logEvent(InteractionType.TAP, "tap_to_record", "composer", null, null);
        RecordingSession3.onTapToRecord(recordingSession);
        break;
      }
      case 58:
        ((RecordingController) receiver).handleTrashcanTouch();
        break;
      case 59: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        // Ids 59 to 65 each launch SuspendTask9 in the view model's scope with their own code: 34,
        // 35, 33, 36, 39, 38 and 37 in id order.
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 34);
        break;
      }
      case 60: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 35);
        break;
      }
      case 61: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 33);
        break;
      }
      case 62: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 36);
        break;
      }
      case 63: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 39);
        break;
      }
      case 64: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 38);
        break;
      }
      case 65: {
        ViewModelBase viewModel = (ViewModelBase) receiver;
        SuspendTask9.launchWith(viewModel, ScopeProvider2.scopeOf(viewModel), 37);
        break;
      }
      case 66: {
        ErrorFragmentController errorFragmentController = (ErrorFragmentController) receiver;

        BackStackManager backStackManager = errorFragmentController.fragmentManager;
        
        // With an empty back stack the host activity is finished; otherwise the top entry is
        // removed with popBackStackImmediate and the activity stays.
        if (backStackManager.getBackStackEntryCount() == 0) {
          errorFragmentController.host.getActivityCallback().finish();
          break;
        } else {
          backStackManager.popBackStackImmediate();
          break;
        }
      }
      case 67:
        ((ErrorFragmentController)receiver).showErrorToast();
        break;
      case 68:
        // Only stores the report-problem callback, which runs after the switch; if it is null,
        // nothing runs.
        function = ((HomecomingOptInState)receiver).reportProblemCallback;
        
        break;
      case 69: {
        OptInActionHandler handler = ((HomecomingOptInState)receiver).menuHandler;
        
        // Dispatches the GET_ACCESS step tagged with the MENU entry point.
        handler.dispatch(OptInStep.GET_ACCESS, null, OptInEntryPoint.MENU);
        break;
      }
      case 70: {
        HomecomingOptInState optInState = (HomecomingOptInState) receiver;
        // The NOT_INTERESTED dispatch happens before the callback is picked up, so a non-null
        // callback runs after that dispatch.
        optInState.menuHandler.dispatch(OptInStep.GET_ACCESS, null, OptInEntryPoint.NOT_INTERESTED);
        function = optInState.notInterestedCallback;
        
        break;
      }
      default:
        ((Dismissible) receiver).dismiss();
        break;
    }

    if (function !=
            
            null) {
      function.invoke();
    }
    // Action-only cases return Unit here, after any chosen callback has run.
    return Unit.INSTANCE;
  }
}
