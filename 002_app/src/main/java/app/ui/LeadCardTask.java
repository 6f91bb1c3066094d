/*
 * Packs one of many small UI actions into a single no-argument callback: an integer tag picks the
 * action and four untyped slots carry its inputs, and the meaning of each slot changes from tag to
 * tag. invoke switches on the tag, casts the slots it needs, and hands them to form binders, entry
 * binders, coroutine launches, state setters, navigation or event logging. Tags 23 to 27 share
 * buildTracker, which reads the first three slots in one fixed layout before each lead-card event
 * is logged. Every listed tag returns Unit.INSTANCE, while any unlisted tag builds and returns a
 * new Model2 from the four slots.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.bratetor.w3c.CardDetails;
import com.dalnera.common.session.UserSession;

import java.util.EnumMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A single class stands in for many callbacks, so the pairing of tag and slot contents set at
 * construction must match what the case for that tag in invoke casts, or invoke fails with a
 * ClassCastException.
 */
public final class LeadCardTask extends LambdaBase implements Function0 {
    /**
     * Selects the switch case in invoke; tags 21, 22 and any value not listed fall through to the
     * default branch.
     */
    public final int tag;
    /**
     * Untyped slots whose roles depend on the tag, for example the carousel style under tag 0 but
     * the coroutine scope under tags 11 and 12.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores the four values in the order given, so the caller must place
     * them in the slots the chosen tag's case reads.
     */
    public LeadCardTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        super(0);

        this.tag = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Constructor that keeps the coroutine scope in the first slot and the layer in the second,
     * then places the other two by tag. With tag 11, third holds item2 and fourth holds
     * suspendFunction2, which is the order case 11 reads; with any other tag the two are stored
     * the other way round.
     */
    public LeadCardTask(GraphicsLayer graphicsLayer, Item2 item2, SuspendFunction2 suspendFunction2, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(0);
        this.tag = i;
        this.first = coroutineScopeHolder;

        // Only tag 11 uses the swapped order for the third and fourth slots.
        if (i != 11) {
            this.second = graphicsLayer;
            this.third = suspendFunction2;
            this.fourth = item2;
        } else {
            this.fourth = suspendFunction2;
            this.third = item2;
            this.second = graphicsLayer;
        }
    }

    /**
     * Requires first to be an AdClickContext, second an ImpressionSource and third an
     * EventFactory3, the layout tags 23 to 27 rely on; the event is created with the session taken
     * from the impression source.
     */
    public static ActionEvent3 buildTracker(LeadCardTask leadCardTask) {
        EventFactory3 eventFactory = (EventFactory3) leadCardTask.third;
        ImpressionSource impressionSource = (ImpressionSource) leadCardTask.second;
        return EventFactory3.create((AdClickContext) leadCardTask.first, eventFactory, impressionSource.getSession());
    }

    @Override
    public final Object invoke() {
        // Each case casts only the slots it uses, and then breaks to the shared Unit return.
        switch (this.tag) {
            // Passes the section data, carousel style and after-patch hook on to the view
            // controller's update.
            case 0:
                ViewController mainViewController = (ViewController) this.second;
                SectionList3 sectionData = (SectionList3) this.third;
                CarouselStyle listingsCarouselStyle = (CarouselStyle) this.first;
                Function0 afterPatchHook = (Function0) this.fourth;
                mainViewController.update(sectionData, listingsCarouselStyle, afterPatchHook);
                break;
            // Tags 1 and 2 differ only in the prompt type and in which binder receives the contact
            // and card data. Both bind the form with the new prompt model before the prompt binder
            // runs and before the entry data is bound, and the prompt is logged last.
            case 1:
                InspectorState sheetState = (InspectorState) this.second;
                Integer num = Constants2.firstConstant;
                PromptTypeModel promptTypeModel = new PromptTypeModel(PaymentPromptType.Hybrid, null, num, Constants2.secondConstant);
                FormContext formContext = (FormContext) this.fourth;

                FormBinder.bind(formContext, promptTypeModel, sheetState);
                PromptBinder.bind(formContext, sheetState);

                CardDetails cardDetails = (CardDetails) this.third;
                ContactEntryModel contactEntryModel = (ContactEntryModel) this.first;
                ContactEntryBinder.bind(formContext, contactEntryModel, sheetState, cardDetails);
                PromptLogger.log(PaymentPromptType.Hybrid, sheetState);
                break;
            case 2:
                InspectorState sheetState2 = (InspectorState) this.second;
                Integer num2 = Constants2.firstConstant;
                PromptTypeModel promptTypeModel2 = new PromptTypeModel(PaymentPromptType.Payment, null, num2, Constants2.secondConstant);
                FormContext formContext2 = (FormContext) this.fourth;

                FormBinder.bind(formContext2, promptTypeModel2, sheetState2);
                PromptBinder.bind(formContext2, sheetState2);

                CardDetails cardDetails2 = (CardDetails) this.third;
                ContactEntryModel contactEntryModel2 = (ContactEntryModel) this.first;
                // The payment path uses the payment entry binder on the same contact and card
                // inputs where tag 1 uses the contact entry binder.
                PaymentEntryBinder.bind(formContext2, contactEntryModel2, sheetState2, cardDetails2);

                PromptLogger.log(PaymentPromptType.Payment, sheetState2);
                break;
            // Tags 3 and 4 bind entries with no entry context, while tag 5 passes one from the
            // second slot and reads the model, previous entry and list from different slots.
            case 3:
            case 4:
                ItemModel bindingModel = (ItemModel) this.fourth;
                Entry previousEntry = (Entry) this.first;
                List propChangeData = (List) this.second;
                CardActions.bindEntries(null, previousEntry, bindingModel, propChangeData);
                break;
            case 5:
                ItemModel bindingModel2 = (ItemModel) this.third;
                Entry previousEntry2 = (Entry) this.fourth;
                List newEntries = (List) this.first;
                CardActions.bindEntries((EntryContext) this.second, previousEntry2, bindingModel2, newEntries);
                break;
            // Forwards the payload to the subscriber's callback after a null check on it; the two
            // extra arguments are passed on only when they are Integers.
            case 6:
                HandlerType handler = (HandlerType) this.third;
                Object obj = this.second;
                Object obj2 = this.fourth;
                Object obj3 = this.first;
                NullChecks.checkNotNull(obj);
                GranularSubscriber granularSubscriber = (GranularSubscriber) handler;
                // A slot that is not an Integer, such as a String, becomes null here instead of
                // causing a cast failure on the callback line.
                if (!(obj2 instanceof Integer)) {
                    obj2 = null;
                }

                if (!(obj3 instanceof Integer)) {
                    obj3 = null;
                }
                granularSubscriber.callback.invoke(obj, (Integer) obj2, (Integer) obj3);
                break;
            // Tags 7 and 8 mirror each other: dispatch a callback built from the config, set the
            // shared state to true or false, then animate toward 1 or 0.
            case 7:
                GarvoriaConfig garvoriaConfig = (GarvoriaConfig) this.first;
                GarvoriaCallback2 callback2 = garvoriaConfig.createCallback(40);
                ArrayCursor arrayCursor = ArrayCursor.DEFAULT;
                BinderContext garvoriaContext = (BinderContext) this.second;

                Dispatcher3.dispatch(garvoriaContext, garvoriaConfig, arrayCursor, callback2);
                CollectionUtils4.setBoolean((MutableState) this.fourth, true);
                GarvoriaConfig garvoriaConfig3 = ((Wrapper) this.third).config;
                // The animation is skipped when the value read under key 30 (default 0) already
                // equals the target 1; for example a stored 0 starts an animation to 1 over the
                // config's duration.
                if (garvoriaConfig3.getInt(30, 0) != 1) {
                    Animator2 animatorFromRegistry = AnimatorProvider.get(garvoriaContext);

                    animatorFromRegistry.animate(new IntValueHolder(1, 0), garvoriaConfig3.durationMillis);
                    break;
                }
                break;
            case 8:
                GarvoriaConfig garvoriaConfig4 = (GarvoriaConfig) this.first;
                GarvoriaCallback2 callback3 = garvoriaConfig4.createCallback(41);
                ArrayCursor arrayCursor2 = ArrayCursor.DEFAULT;
                BinderContext garvoriaContext2 = (BinderContext) this.second;

                Dispatcher3.dispatch(garvoriaContext2, garvoriaConfig4, arrayCursor2, callback3);
                LambdaFactory.setStateValue(this.fourth, false);
                GarvoriaConfig garvoriaConfig5 = ((Wrapper) this.third).config;
                // Here the target is 0, so a stored 1 animates down to 0 while a stored 0 or a
                // missing value does nothing.
                if (garvoriaConfig5.getInt(30, 0) != 0) {
                    Animator2 animatorFromRegistry2 = AnimatorProvider.get(garvoriaContext2);

                    animatorFromRegistry2.animate(new IntValueHolder(0, 0), garvoriaConfig5.durationMillis);
                    break;
                }
                break;
            // Logs a NOT_INTERESTED screen action before launching the suspend job in the given
            // scope, so the log entry does not wait for the job.
            case 9:
                UserSession userSession = (UserSession) this.third;
                ScreenContext2 communityComposables = CommunityComposables.INSTANCE;
                CommunityPickerNuxLoggerImpl.logScreenAction(InterestType2.NOT_INTERESTED, communityComposables, userSession);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.second;
                ComposerSettings composerSettings = (ComposerSettings) this.first;
                StateHolder31 stateHolder31 = (StateHolder31) this.fourth;
                CollectionUtils4.launch(new BarcelonaSuspendLambda(stateHolder31, composerSettings, null, 33), coroutineScopeHolder);
                break;
            // Logs INTERESTED, then runs the effect block with the first and fourth slots and the
            // scope in the second slot.
            case 10:
                UserSession userSession2 = (UserSession) this.third;
                ScreenContext2 communityComposables2 = CommunityComposables.INSTANCE;
                CommunityPickerNuxLoggerImpl.logScreenAction(InterestType2.INTERESTED, communityComposables2, userSession2);
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) this.second;
                ComposeEffectBlock.runEffect(this.first, this.fourth, coroutineScopeHolder2, 16);
                break;
            // Launches a job that receives the graphics layer, the item and the bitmap callback,
            // in the slot order set by the tag-11 branch of the second constructor.
            case 11:
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.first;
                SuspendFunction2 onImageBitmap = (SuspendFunction2) this.fourth;
                Item2 groupIntent = (Item2) this.third;
                GraphicsLayer graphicsLayer = (GraphicsLayer) this.second;
                CollectionUtils4.launch(new ShareJob(graphicsLayer, groupIntent, null, onImageBitmap), coroutineScope);
                break;
            // The GuardedJob takes the slots in reverse order: fourth, third, second.
            case 12:
                CoroutineScopeHolder coroutineScope2 = (CoroutineScopeHolder) this.first;
                Object thread = this.second;
                Object sender = this.third;
                Object handler2 = this.fourth;
                CollectionUtils4.launch(new GuardedJob(handler2, sender, thread, null, 20), coroutineScope2);
                break;
            // Reads the current page from the pager and resolves it to an item id through the post
            // state, then sends a pause signal followed by an event log for the same item.
            case 13:
                UserSession eventLogger = (UserSession) this.fourth;
                PostState signalType = (PostState) this.third;
                PagerState pagerState = ((PagerHolder) this.first).pagerState;
                String pausedItemId = signalType.getIdAt(pagerState.A07());
                AdClickContext navigationContext = (AdClickContext) this.second;
                QuantumSignalsHelper.dispatchSignal(eventLogger, navigationContext, AdRequestContext.create(), InteractionType3.REEL_MEDIA_PAUSE, pausedItemId);
                // The page value is read a second time here rather than reusing the id found
                // above, so both calls name the same item only if the page has not changed in
                // between.
                EventLogger11.logEvent(eventLogger, navigationContext, signalType.getIdAt(pagerState.A07()), ArgKeyTable.lookupString(765), 0);
                break;
            // The item index comes from the size of the first slot; a size of 3, for example,
            // looks up the id at index 3 of the post state.
            case 14:
                UserSession eventLogger2 = (UserSession) this.fourth;
                int idAt = CoreUtils.getSize(this.first);
                String itemId = ((PostState) this.third).getIdAt(idAt);
                EventLogger11.logEvent(eventLogger2, (AdClickContext) this.second, itemId, ArgKeyTable.lookupString(766), 0);
                break;
            // Clears the state in the second slot before the effect block runs with the scope held
            // in the third slot.
            case 15:
                ComposerFlags.setStateFalse(this.second);
                CoroutineScopeHolder coroutineScopeHolder3 = (CoroutineScopeHolder) this.third;
                ComposeEffectBlock.runEffect(this.first, this.fourth, coroutineScopeHolder3, 56);
                break;
            // Consumes the third slot and sets the state in the first slot from the boolean in the
            // fourth, then calls the sheet's dismiss callback only when one is set.
            case 16:
                SessionProvider2.consume(this.third);
                IteratorUtils.setMutableState(this.first, BooleanHelper2.toBoolean(this.fourth));
                Sheet sheetPresenter = (Sheet) this.second;
                Function0 function0 = sheetPresenter.dismissCallback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            // Tags 17 and 18 log an ITEM_TAP only when a logger is present, then always invoke the
            // click callback; tag 17 passes the label to both, while tag 18 logs the item id but
            // gives the title to the callback.
            case 17:
                RecommenderLogger recommenderLogger = (RecommenderLogger) this.second;
                if (recommenderLogger != null) {
                    ItemAction itemAction = ItemAction.ITEM_TAP;
                    String recommendedLabel = ((Labeled4) this.third).getLabel();
                    recommenderLogger.log(itemAction, null, (Integer) this.fourth, recommendedLabel, null);
                }

                Function1 onClickCallback = (Function1) this.first;
                String label = ((Labeled4) this.third).getLabel();
                onClickCallback.invoke(label);
                break;
            case 18:
                RecommenderLogger recommenderLogger2 = (RecommenderLogger) this.first;
                if (recommenderLogger2 != null) {
                    ItemAction itemAction2 = ItemAction.ITEM_TAP;
                    String recommendedItemId = ((TappableItem) this.second).itemId;
                    recommenderLogger2.log(itemAction2, null, (Integer) this.third, recommendedItemId, null);
                }

                Function1 onClickCallback2 = (Function1) this.fourth;
                String itemTitle = ((TappableItem) this.second).itemTitle;
                onClickCallback2.invoke(itemTitle);
                break;
            // Tags 19 and 20 run the same code: they build a cursor from the fourth and second
            // slots and navigate through the dispatcher in the first slot with the callback in the
            // third.
            case 19:
            case 20:
                GarvoriaCallback2 callback = (GarvoriaCallback2) this.third;
                Object actionName = this.fourth;
                Object actionType = this.second;
                Builder serverComponent = new Builder();
                serverComponent.setArg1(actionName);
                serverComponent.setArg2(actionType);
                ArrayCursor arrayCursor3 = serverComponent.build();
                Dispatcher3 dispatcher3 = (Dispatcher3) this.first;

                Navigator2.navigate(dispatcher3, arrayCursor3, callback);
                break;
            // Tags 23 to 26 log one lead-card event each. A nonzero count of the fourth slot
            // selects the onsite event name with one resource string, and zero selects the offsite
            // name with another.
            case 23:
                ActionEvent3 createEvent = buildTracker(this);
                if (CollectionUtils4.getCount(this.fourth) != 0) {
                    String lookupString = ResourceStrings.lookupString(2);
                    ActionEvent3.createEvent(createEvent, lookupString, "onsite_lead_gen_ciq_card_disclaimer_bottom_sheet_impression", "impression").log();
                    break;
                } else {
                    String lookupString2 = StringTable3.lookupString(7);
                    ActionEvent3.createEvent(createEvent, lookupString2, "offsite_lead_gen_ciq_card_disclaimer_bottom_sheet_impression", "impression").log();
                    break;
                }
            case 24:
                ActionEvent3 createEvent2 = buildTracker(this);
                if (CollectionUtils4.getCount(this.fourth) != 0) {
                    String lookupString3 = ResourceStrings.lookupString(2);
                    ActionEvent3.createEvent(createEvent2, lookupString3, "onsite_lead_gen_ciq_card_disclaimer_bottom_sheet_close_click", "click").log();
                    break;
                } else {
                    String lookupString4 = StringTable3.lookupString(7);
                    ActionEvent3.createEvent(createEvent2, lookupString4, "offsite_lead_gen_ciq_card_disclaimer_bottom_sheet_close_click", "click").log();
                    break;
                }
            case 25:
                ActionEvent3 createEvent3 = buildTracker(this);
                if (CollectionUtils4.getCount(this.fourth) != 0) {
                    String lookupString5 = ResourceStrings.lookupString(2);
                    ActionEvent3.createEvent(createEvent3, lookupString5, "onsite_lead_gen_ciq_card_input_tap", "click").log();
                    break;
                } else {
                    String lookupString6 = StringTable3.lookupString(7);
                    ActionEvent3.createEvent(createEvent3, lookupString6, "offsite_lead_gen_ciq_card_input_tap", "click").log();
                    break;
                }
            // Unlike tags 23 to 25, the onsite and offsite events here do not share a suffix: the
            // onsite event is the privacy-policy click and the offsite event is the learn-more
            // click.
            case 26:
                ActionEvent3 createEvent4 = buildTracker(this);
                if (CollectionUtils4.getCount(this.fourth) != 0) {
                    String lookupString7 = ResourceStrings.lookupString(2);
                    ActionEvent3.createEvent(createEvent4, lookupString7, "onsite_lead_gen_ciq_card_privacy_policy_click", "click").log();
                    break;
                } else {
                    String lookupString8 = StringTable3.lookupString(7);
                    ActionEvent3.createEvent(createEvent4, lookupString8, "offsite_lead_gen_ciq_card_learn_more_click", "click").log();
                    break;
                }
            case 27:
                Link privacyPolicyLink = (Link) this.fourth;
                // With a null link nothing is logged and the seen set is left untouched.
                if (privacyPolicyLink != null) {
                    EventFactory3 firePrivacyPolicyLinkIfNeeded = (EventFactory3) this.third;
                    // Only the first sighting of each link is logged.
                    if (firePrivacyPolicyLinkIfNeeded.seenLinks.add(privacyPolicyLink.linkKey)) {
                        ActionEvent3 buildTracker = buildTracker(this);
                        String lookupString9 = ResourceStrings.lookupString(2);
                        ActionEvent3.createEvent(buildTracker, lookupString9, "onsite_lead_gen_ciq_card_thank_you_impression", "impression").log();
                    }
                }
                break;
            // Builds a Model2 from the view group, logger, session and view holder in slots one to
            // four, with the current environment and an empty map keyed by Key2; this is the only
            // branch whose result is not Unit.INSTANCE.
            default:
                ViewGroup viewGroup = (ViewGroup) this.first;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.second;
                UserSession userSession3 = (UserSession) this.third;
                ViewHolder5 viewHolder = (ViewHolder5) this.fourth;
                Model2 model = new Model2();
                model.viewGroup = viewGroup;
                model.analyticsLogger = analyticsLogger;
                model.session = userSession3;
                model.viewHolder = viewHolder;
                model.environment = Environments.current();
                model.resolved = new EnumMap<>(Key2.class);
                // Volatile write acts as a store fence before the model is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
        }
        // Reached by every case that breaks, so all tags other than those handled by the default
        // branch return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
