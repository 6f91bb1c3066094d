/*
 * Packs many small zero-argument callbacks into one class: each instance holds a case number and
 * two operand objects, and invoke() picks its action by that number. Constructors only place the
 * operands, and invoke casts them to the types the chosen case expects, so an instance built with
 * mismatched operands fails with ClassCastException only when invoked. Most cases hand one operand
 * to a Function1 or Function0 held in the other, or call a listener, adapter or controller method,
 * and then return Unit. A few cases return a computed value instead. The typed constructors swap
 * which field gets the function for certain case numbers, so each case finds its operands where it
 * reads them.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.common.session.UserSession;
import com.dalnera.newsfeed.data.BadgeDrivenNfPrefetchCoordinator;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.search.surface.repository.SerpRepository;
import com.meta.arfx.ems.core.EMSDeliveryHolder;
import com.meta.hatch.model.FlightFareOption;
import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Function0 whose action is chosen by {@code switching_field}; {@code value$field} and
 * {@code value$field2} hold the operands of the chosen action.
 */
public final class SwitchedFunction0 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; any number without its own case label, such as 14 or 34, goes
     * to the default branch.
     */
    public final int switching_field;
    /**
     * Which of the two operand fields holds the function or listener differs from case to case, so
     * a new case must match how its constructor fills them.
     */
    public final Object value$field;
    public final Object value$field2;

    /**
     * Puts the function in value$field and the session holder in value$field2, the layout that
     * cases 45 and 46 read.
     */
    public SwitchedFunction0(SessionHolder sessionHolder, Function0 function0, int i) {
        super(0);
        this.switching_field = i;
        this.value$field = function0;
        this.value$field2 = sessionHolder;
    }

    @Override
    public final Object invoke() {
        // Cases that break return Unit.INSTANCE. Cases 4, 32, 47, 49 and 50 return their own
        // result, 65 returns null, and 125 returns KotlinHelpers.emptyResult().
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
            case 3: {
                CarouselHolder carouselHolder = (CarouselHolder) this.value$field;
                ItemWrapper itemWrapper = (ItemWrapper) this.value$field2;
                CardType cardType = itemWrapper.cardRef.getCardType();
                // z is true when the tapped card was not selected yet. So a tap selects the card
                // type, while a second tap on the already-selected card clears the selection with
                // null.
                boolean z = !itemWrapper.selected;
                NullChecks.requireNonNull(cardType);
                LazyHolder lazyHolder = carouselHolder.recyclerView;
                ValueState valueState = (ValueState) lazyHolder.valueState.getValue();
                LeadFormQuestionArgs args = valueState.args;
                String cardName = cardType.name();
                EventLogger eventListener = args.eventListener;
                // The click is logged only when the form arguments carry an event listener;
                // without one the selection still changes.
                if (eventListener != null) {
                    String questionType = args.questionType;
                    eventListener.logEvent(LeadFormQuestionArgs.createFormQuestionBundle(args, cardName), questionType,
                            StringTable.get(564), "creatives_context_card_section_row_click", "click");
                }
                valueState.selectionListener.selectItem(!z ? null : cardType);
                // Scrolling runs only for a new selection, not when the selection is cleared.
                if (z) {
                    RecyclerView recyclerView = lazyHolder.recyclerView;
                    RecyclerAdapter adapter = null;
                    if (recyclerView != null) {
                        adapter = recyclerView.A0I;
                    }
                    if (adapter instanceof BindingListAdapter) {
                        BackgroundListAdapter backgroundListAdapter = (BackgroundListAdapter) adapter;
                        if (backgroundListAdapter != null) {
                            int itemCount = backgroundListAdapter.getItemCount();
                            // A linear search over the adapter's items finds the first one whose
                            // card type matches. For example, a match at index 3 posts a scroll to
                            // position 3, and the break stops the search there. If nothing
                            // matches, no scroll is posted.
                            for (int i = 0; i < itemCount; i++) {
                                if (((ItemWrapper) backgroundListAdapter.dispatcher.items.get(i)).cardRef.getCardType() == cardType) {
                                    int position = ValueUtils.unboxInt(i);
                                    View view = lazyHolder.recyclerView;
                                    if (view != null) {
                                        // The scroll is posted to the view's message queue instead
                                        // of running at once, so it runs after the current click
                                        // handling returns.
                                        view.post(new ScrollToPositionRunnable(lazyHolder, position));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                BaseFormViewHolder formViewHolder = (BaseFormViewHolder) this.value$field2;
                InputState inputListener = ((LeadGenFormViewHolder) formViewHolder).inputListener;
                // A null input listener makes all three field flags false before the eligibility
                // check.
                return OtpEligibilityHelper.canUseSmsOtp((UserSession) this.value$field,
                        inputListener != null && inputListener.isFilled,
                        inputListener != null && inputListener.isRequired,
                        inputListener != null && inputListener.isHidden,
                        formViewHolder.isInlineOptIn);
            }
            case 5: {
                // Cases 5 and 6 copy the toggle's current checked state into one controller
                // setting each: auto-advance and subtitles respectively.
                FragmentHost fragmentHost = ((LeadGenFormViewHolder) this.value$field2).fragmentHost;
                boolean checked = ((CompoundButton) this.value$field).isChecked();
                fragmentHost.controller.settings.autoAdvance = checked;
                break;
            }
            case 6: {
                FragmentHost fragmentHost = ((LeadGenFormViewHolder) this.value$field2).fragmentHost;
                boolean checked = ((CompoundButton) this.value$field).isChecked();
                fragmentHost.controller.settings.showSubtitles = checked;
                break;
            }
            // These case numbers do nothing and return Unit.
            case 7:
            case 8:
            case 132:
                break;
            case 9: {
                FrameAwareOutput frameAwareOutput = (FrameAwareOutput) this.value$field2;
                SinkRegistry sink = frameAwareOutput.sinkHolder.getSink();
                String str = frameAwareOutput.lastSyncId;
                // The entry under lastSyncId is removed only while it is still this instance's
                // value$field, so an entry stored by someone else under the same id stays in
                // place.
                if (sink.contains(str) && ((SinkRegistryImpl) sink).entries.lookup(str) == this.value$field) {
                    sink.remove(null, str);
                }
                break;
            }
            case 10:
                ((Function1) this.value$field).invoke(((OwnerHolder) this.value$field2).owner);
                break;
            case 11:
                ((ListController) this.value$field2).adapter.insertItem(((ListItem) this.value$field).id);
                break;
            case 12:
                ((ListController) this.value$field2).adapter.removeItem((ListItem) this.value$field);
                break;
            case 13: {
                ListController listController = (ListController) this.value$field2;
                // Inserts just after the controller's current position; a position of 4 puts the
                // item at index 5.
                listController.adapter.insertItemAt((ListItem) this.value$field, listController.getPosition() + 1);
                break;
            }
            // In each of these cases the Function1 in value$field is called with value$field2 as
            // its argument.
            case 15:
            case 17:
            case 19:
            case 20:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 60:
            case 66:
            case 79:
            case 103:
            case 104:
            case 111:
            case 112:
            case 123:
            case 133:
                ((Function1) this.value$field).invoke(this.value$field2);
                break;
            case 16:
                ((BadgeDrivenNfPrefetchCoordinator) this.value$field2).pendingTrigger = (PrefetchTrigger) this.value$field;
                break;
            case 18:
                ((Function1) this.value$field2).invoke(((ResultHolder) this.value$field).result);
                break;
            case 21: {
                StateUpdater stateUpdater = (StateUpdater) this.value$field2;
                // The change object is passed first, then the updater.
                StateUpdater.apply((StateChange) this.value$field, stateUpdater);
                break;
            }
            case 23: {
                Object value = this.value$field2;
                // A null operand skips the call entirely.
                if (value != null) {
                    BundleUtils2.invokeFunction1(this.value$field, value);
                }
                break;
            }
            case 31:
                ((Function1) this.value$field2).invoke(((ValueSupplier) this.value$field).get());
                break;
            case 32: {
                ControllerConfig controllerConfig = (ControllerConfig) this.value$field;
                ControllerSource controllerSource = (ControllerSource) this.value$field2;
                return new CombinedController(controllerConfig, controllerSource);
            }
            case 33: {
                CallbackSet callbackSet = (CallbackSet) this.value$field2;
                // The function in value$field runs first. Then onStart and onComplete run in that
                // order, each only when it is set.
                FunctionCalls.runFunction0(this.value$field);
                Function0 onStart = callbackSet.onStart;
                if (onStart != null) {
                    onStart.invoke();
                }
                Function0 onComplete = callbackSet.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
            // The Function0 constructor stores its first argument in value$field2 for these
            // numbers, so the first function passed still runs first.
            case 36:
            case 81:
                FunctionCalls.runFunction0(this.value$field2);
                FunctionCalls.runFunction0(this.value$field);
                break;
            case 37:
                ((Function1) this.value$field2).invoke(((ValueSourceImpl) (ValueSource) this.value$field).value);
                break;
            case 38:
                ((Function1) this.value$field).invoke(((StateBundle) this.value$field2).state);
                break;
            case 40:
            case 42: {
                AICoachViewModel model = (AICoachViewModel) this.value$field2;
                // With no view model the action is dropped without error.
                if (model != null) {
                    model.handleAction(((CoachAction) this.value$field).payload);
                }
                break;
            }
            case 44:
                ((Function1) this.value$field).invoke(((ItemSourceImpl) (ItemSource) this.value$field2).item);
                break;
            case 45:
                SessionHelper.tryRefresh((SessionHolder) this.value$field2);
                break;
            case 46:
                // The follow-up function runs only when the refresh helper reports true.
                if (SessionHelper.tryRefresh((SessionHolder) this.value$field2)) {
                    FunctionCalls.runFunction0(this.value$field);
                }
                break;
            case 47: {
                boolean z;
                // Returns false when the feature is off. When it is on, the result is false only
                // if the resolver gives a state marked not eligible, and a null state counts as
                // eligible. For example, enabled with state null gives true, and enabled with
                // eligible false gives false.
                if (((FeatureConfig) this.value$field).enabled) {
                    EligibilityState eligibilityState = EligibilityResolver.resolve((EligibilityResolver) this.value$field2);
                    z = true;
                    if (eligibilityState != null && !eligibilityState.eligible) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 48: {
                SearchQueryState searchQueryState = (SearchQueryState) this.value$field;
                // Results are fetched only while the query state has none yet; a resultCount of 5
                // skips the fetch.
                if (searchQueryState.resultCount == 0) {
                    SerpRepository.fetchResults((SerpRepository) this.value$field2, searchQueryState.queryText,
                            searchQueryState.searchSessionId, new SearchCallback(searchQueryState, 3), true);
                }
                break;
            }
            case 49: {
                // Cases 49 and 50 build the same renderer and session and differ only in the
                // boolean passed to both, false here and true in case 50.
                EffectTarget effectTarget = (EffectTarget) this.value$field;
                EffectConfig config = ((EffectHost) this.value$field2).config;
                EffectRenderer renderer = new EffectRenderer(effectTarget, false);
                return new EffectSession(effectTarget, renderer, config, false);
            }
            case 50: {
                EffectTarget effectTarget = (EffectTarget) this.value$field;
                EffectConfig config = ((EffectHost) this.value$field2).config;
                EffectRenderer renderer = new EffectRenderer(effectTarget, true);
                return new EffectSession(effectTarget, renderer, config, true);
            }
            case 51:
                SessionActions.perform((UserSession) this.value$field2, (SessionAction) this.value$field);
                break;
            case 53:
                ((EventDispatcherHolder) this.value$field2).onEvent.invoke(this.value$field);
                break;
            case 54:
            case 55: {
                // Prefers the function in value$field and falls back to value$field2. If both are
                // null, the invoke call throws NullPointerException.
                Function0 function0 = (Function0) this.value$field;
                if (function0 == null) {
                    function0 = (Function0) this.value$field2;
                }
                function0.invoke();
                break;
            }
            case 56:
            case 135:
            case 137:
                ((Function1) this.value$field2).invoke(ValueUtils.invokeFunction0(this.value$field));
                break;
            case 57:
                ((PayloadSink) this.value$field).accept((Payload) this.value$field2);
                break;
            case 58:
                // The function runs only when the gate reports enabled at the moment of
                // invocation.
                if (((FeatureGate) this.value$field2).isEnabled()) {
                    FunctionCalls.runFunction0(this.value$field);
                }
                break;
            case 59:
                // The second function runs whether or not the first one throws.
                try {
                    FunctionCalls.runFunction0(this.value$field);
                } catch (Throwable e) {
                    // If the second function itself throws here, its exception replaces the first
                    // one. Otherwise the first function's exception is rethrown after cleanup.
                    FunctionCalls.runFunction0(this.value$field2);
                    throw e;
                }
                FunctionCalls.runFunction0(this.value$field2);
                break;
            case 62: {
                PrefetchResult2 prefetchResult2 = (PrefetchResult2) this.value$field;
                // The confirmation event is marked before the result is handed on, so the receiver
                // sees it already recorded.
                prefetchResult2.markEvent("ng_interstitial_user_confirmed");
                BundleUtils2.invokeFunction1(this.value$field2, prefetchResult2);
                break;
            }
            case 63:
                DeliveryHelper.deliver((EMSDeliveryHolder) this.value$field2, this.value$field);
                break;
            case 64:
                ItemListUpdates.setItems((ItemListHolder18) this.value$field2, this.value$field);
                break;
            case 65:
                // Unlike the other non-returning cases, this one yields null rather than Unit.
                return null;
            case 67: {
                ValuePublisher valuePublisher = (ValuePublisher) this.value$field2;
                valuePublisher.channel.emit(this.value$field);
                break;
            }
            // Runs value$field then value$field2, which by the Function0 constructor's placement
            // are its first and second arguments in order.
            case 68:
            case 70:
            case 71:
            case 82:
            case 85:
                FunctionCalls.runFunction0(this.value$field);
                FunctionCalls.runFunction0(this.value$field2);
                break;
            case 69:
                ((Function1) this.value$field2).invoke(((ValueWrapper) this.value$field).value);
                break;
            case 72:
                ((Function1) this.value$field).invoke(((ShoppingSecondaryAction) this.value$field2).target);
                break;
            // These three case numbers share one action: the fare id goes to the callback.
            case 76:
            case 77:
            case 78:
                ((Function1) this.value$field2).invoke(((FlightFareOption) this.value$field).fareId);
                break;
            case 80:
                ((Function1) this.value$field2).invoke(ItemKeyMapper.keyOf((PaymentMethodItem) this.value$field));
                break;
            case 84:
                ((CallbackHolder) this.value$field2).callback.invoke(this.value$field);
                break;
            case 86:
                ((Function1) this.value$field2).invoke(((ContainerA) (ValueContainer) this.value$field).value);
                break;
            case 92:
            case 93:
                ((Function1) this.value$field2).invoke(((PdpAction) this.value$field).payload);
                break;
            case 101:
                // The function in value$field runs before the named action's own callback.
                FunctionCalls.runFunction0(this.value$field);
                ((NamedAction) this.value$field2).action.invoke();
                break;
            case 102:
                ((Function1) this.value$field2).invoke(((SelectionItem) this.value$field).value);
                break;
            case 105:
                ((Function1) this.value$field).invoke(((OptionItem) this.value$field2).option);
                break;
            case 107:
                ((Function1) this.value$field2).invoke(((KeyedItem) this.value$field).key);
                break;
            case 108:
                ((Function1) this.value$field).invoke(((FilterItem) this.value$field2).filter);
                break;
            case 110:
                ((Function1) this.value$field).invoke(((TabItem) this.value$field2).tab);
                break;
            case 113:
                ((ItemClickListener) this.value$field).onItemClick(((ClickableItem) this.value$field2).item);
                break;
            case 114:
                ((LinkClickListener) this.value$field).onLinkClick(((LinkItem) this.value$field2).url);
                break;
            case 115:
                ((MediaClickListener) this.value$field).onMediaClick(((MediaItem) this.value$field2).media);
                break;
            case 116:
                ((ProfileClickListener) this.value$field).onProfileClick(((ProfileItem) this.value$field2).user);
                break;
            // These five numbers share the same call; the action type comes from value$field2.
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
                ((ActionListener) this.value$field).onAction((ActionType) this.value$field2);
                break;
            case 122: {
                ViewBinder binder = ((ViewController) this.value$field2).binder;
                // Binding is skipped while the controller has no binder.
                if (binder != null) {
                    binder.bind((ViewModelState) this.value$field);
                }
                break;
            }
            case 124: {
                Function1 function1 = (Function1) this.value$field2;
                String url = ((LinkInfo) this.value$field).url;
                // The URL is wrapped in a new event object before reaching the callback.
                function1.invoke(new OpenUrlEvent(url));
                break;
            }
            case 125:
                return KotlinHelpers.emptyResult();
            case 126:
                ((PlaybackController) this.value$field2).listener.onItemShown((MediaItemState) this.value$field);
                break;
            case 127:
                ((PlaybackController) this.value$field2).listener.onItemHidden((MediaItemState) this.value$field);
                break;
            case 128:
            case 129: {
                SettingsFragment settingsFragment = (SettingsFragment) this.value$field2;
                String link = ((DeepLinkInfo) this.value$field).link;
                // Nothing happens unless the fragment is attached to an activity and the link is
                // non-null and non-empty. When these hold, the link is opened, the pending
                // navigation service runs, and the case ends by throwing the error built by
                // ErrorHelper instead of returning.
                if (settingsFragment.getActivity() != null && link != null && link.length() != 0) {
                    LazySession sessionLazy = settingsFragment.sessionLazy;
                    DeepLinkOpener.open(BundleUtils2.unwrap(sessionLazy), link, settingsFragment.entryPoint);
                    sessionLazy.getValue();
                    ((PendingNavigation) ServiceLocator.get(AppEnvironment.get(), 245)).run();
                    throw ErrorHelper.createAndThrow();
                }
                break;
            }
            case 136: {
                // The stored action runs first; the optional Function0 in value$field2 runs after
                // it only when non-null.
                KotlinHelpers.runAction(this.value$field);
                Function0 function0 = (Function0) this.value$field2;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            }
            case 138: {
                StatusPresenter statusPresenter = (StatusPresenter) this.value$field2;
                FlagsRefresher flagsRefresher = (FlagsRefresher) this.value$field;
                LinearLayout.LayoutParams params = LayoutDefaults.defaultParams;
                // The status message is shown before the refresh starts. The callback gets the
                // same presenter so it can report the outcome.
                statusPresenter.showMessage("Refreshing SSO/Reg flags\u2026");
                flagsRefresher.refresh(new RefreshCallback(statusPresenter));
                break;
            }
            default:
                ((Function1) this.value$field2).invoke(this.value$field);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the operands exactly as given. The caller must pass the types that the chosen case
     * casts to, since nothing is checked until invoke runs.
     */
    public SwitchedFunction0(int i, Object obj, Object obj2) {
        super(0);
        this.switching_field = i;
        this.value$field = obj;
        this.value$field2 = obj2;
    }

    /**
     * Both branches place the function in value$field and the choice in value$field2. Case 22
     * therefore calls the function with the choice, and the same placement applies to every other
     * number.
     */
    public SwitchedFunction0(ChoiceType choiceType, Function1 function1, int i) {
        super(0);
        this.switching_field = i;
        if (this.switching_field != 22) {
            this.value$field2 = choiceType;
            this.value$field = function1;
            return;
        }
        this.value$field = function1;
        this.value$field2 = choiceType;
    }

    /**
     * For 104 the function goes to value$field, matching case 104, which calls value$field with
     * value$field2. Other numbers put the function in value$field2, as the default branch expects.
     */
    public SwitchedFunction0(HatchWebsiteResult hatchWebsiteResult, Function1 function1, int i) {
        super(0);
        this.switching_field = i;
        if (this.switching_field != 104) {
            this.value$field2 = function1;
            this.value$field = hatchWebsiteResult;
            return;
        }
        this.value$field = function1;
        this.value$field2 = hatchWebsiteResult;
    }

    /**
     * Number 14 has no case label, so it reaches the default branch, which needs the function in
     * value$field2. Other numbers keep the function in value$field, as case 15 and its group read
     * it.
     */
    public SwitchedFunction0(GuidanceTarget guidanceTarget, Function1 function1, int i) {
        super(0);
        this.switching_field = i;
        if (this.switching_field != 14) {
            this.value$field = function1;
            this.value$field2 = guidanceTarget;
            return;
        }
        this.value$field2 = function1;
        this.value$field = guidanceTarget;
    }

    /**
     * Numbers 36 and 81 run value$field2 first, while the other paired cases run value$field
     * first. The swap here keeps the first argument running first either way.
     */
    public SwitchedFunction0(Function0 function0, Function0 function02, int i) {
        super(0);
        this.switching_field = i;
        if (this.switching_field == 36 || i == 81) {
            this.value$field2 = function0;
            this.value$field = function02;
            return;
        }
        this.value$field = function0;
        this.value$field2 = function02;
    }
}
