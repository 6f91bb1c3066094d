/*
 * Builds, on demand, the objects that several fragments need, running the branch chosen by the tag
 * against the one stored argument. Tags 0 and 1 assemble a builder or an initializer from an
 * avatar-quests fragment or an edit-profile NUX fragment. Every other branch reads from, or
 * assembles state around, a click-to-messaging bottom sheet fragment. Tags 6 and 11 create further
 * instances of this class over the same fragment, so the hosts they return hold suppliers that
 * call back into the other branches here later. invoke keeps no state between calls.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Several lambda bodies merged into one class; the tag picks which one runs.
public final class FragmentFactoryFunction extends LambdaBase implements Function0 {
    /**
     * Fixed in the constructor, so one instance runs the same branch on every invoke.
     */
    public final int tag;
    /**
     * Each branch casts this to the type it expects. A tag paired with an argument of another type
     * fails with ClassCastException when invoked, not when constructed.
     */
    public final Object arg;

    /**
     * Arguments come in the order (arg, tag), the reverse of the field declarations; callers in
     * this file pass the fragment first.
     */
    public FragmentFactoryFunction(Object arg, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Tags with no case of their own, such as 3, 9 and 12, reach the default branch and return
        // the fragment's loggerSession.
        switch (tag) {
            case 0: {
                // The same argument is also cast to AvatarHost two lines below, so it must be both
                // an AvatarQuestsFragment and an AvatarHost.
                Fragment fragment = (AvatarQuestsFragment) arg;
                // Fragment.requireContext throws IllegalStateException when the fragment is not
                // attached, so this branch runs only while attached.
                Context context = fragment.requireContext();
                AvatarQuestSurface surface = ((AvatarHost) fragment).questSurface;
                TouchEventHandler touchEventDispatcher = new TouchEventHandler(fragment, 0);
                QuestProvider questProvider = new QuestProvider(fragment, 0);
                FragmentCallback callback = new FragmentCallback(fragment, 10);
                // The surface is checked only after the three helpers above exist. It is later
                // narrowed with the STORIES key to fill the builder's stories.
                Preconditions.requireNonNullValue(surface);
                AvatarQuestBuilder builder = new AvatarQuestBuilder();
                builder.context = context;
                builder.touchEventDispatcher = touchEventDispatcher;
                builder.questProvider = questProvider;
                builder.callback = callback;
                builder.stories = CollectionUtils4.pick(surface, AvatarQuestSurface.STORIES);
                // This volatile store comes after all builder fields are assigned, so under the
                // Java memory model those plain writes are ordered before it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            case 1: {
                EditProfileNuxFragment fragment = (EditProfileNuxFragment) arg;
                // The session is fetched before the context and the component. It and the logger
                // are checked before the initializer is created and filled.
                UserSession session = fragment.requireUserSession();
                Context context = fragment.requireContext();
                AnalyticsLogger10 logger = fragment.getComponent();
                Preconditions.requireNonNull(session);
                Preconditions.requireNonNullLogger(logger);
                NuxInitializer initializer = new NuxInitializer();
                initializer.userSession = session;
                initializer.context = context;
                initializer.logger = logger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return initializer;
            }
            case 2: {
                // Tags 2, 8 and 13 have identical bodies and all return the same adsInfoData
                // field, read at invoke time.
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                return fcu.adsInfoData;
            }
            case 4: {
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                Context context = fcu.requireContext();
                // The fragment is passed both as the source of the context and as itself. Text and
                // image URL are null and messagingPrivately is true, so every call sends with
                // these fixed arguments and then returns Unit.
                ClickToMessagingOnFeedBottomSheetFragment fcu2 = fcu;
                String textMessage = null;
                String imageUrl = null;
                boolean messagingPrivately = true;
                ClickToMessagingOnFeedBottomSheetFragment.sendIcebreakerMessage(context, fcu2, textMessage, imageUrl, messagingPrivately);
                return Unit.INSTANCE;
            }
            case 5: {
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                // The result is read when invoke runs, so the tag-5 supplier built in case 6
                // always sees the current field value.
                return fcu.showTitleStyle;
            }
            case 6: {
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                // The session comes from the fragment's lazy holder, and the logger from
                // getComponent. Both are checked only after every supplier below has been created.
                UserSession userSession = ObjectHelpers.getUserSession(fcu.userSessionLazy);
                AnalyticsLogger10 analyticsLogger = fcu.getComponent();
                SelectorSupplier selectorA = new SelectorSupplier(fcu, 19);
                FieldSupplier fieldA = FieldSupplier.create(fcu, 7);
                FieldSupplier fieldB = FieldSupplier.create(fcu, 8);
                SelectorSupplier selectorB = new SelectorSupplier(fcu, 20);
                SelectorSupplier selectorC = new SelectorSupplier(fcu, 21);
                // The four instances of this class built here resolve as follows when the host
                // calls them: tag 5 gives showTitleStyle, tag 2 gives adsInfoData, tag 3 falls to
                // default and gives loggerSession, and tag 4 sends the icebreaker message.
                FragmentFactoryFunction factoryA = new FragmentFactoryFunction(fcu, 5);
                IndexedInvoker3 invokerA = new IndexedInvoker3(fcu, 13);
                FieldSupplier fieldC = FieldSupplier.create(fcu, 9);
                IndexedInvoker3 invokerB = new IndexedInvoker3(fcu, 14);
                FragmentFactoryFunction factoryB = new FragmentFactoryFunction(fcu, 2);
                FragmentFactoryFunction factoryC = new FragmentFactoryFunction(fcu, 3);
                SelectorSupplier selectorD = new SelectorSupplier(fcu, 17);
                SwitchCallback2 switchA = new SwitchCallback2(fcu, 58);
                SelectorSupplier selectorE = new SelectorSupplier(fcu, 18);
                SwitchCallback2 switchB = new SwitchCallback2(fcu, 59);
                SwitchCallback2 switchC = new SwitchCallback2(fcu, 60);
                TrackedAction actionA = new TrackedAction(fcu, 25);
                TrackedAction actionB = new TrackedAction(fcu, 26);
                FragmentFactoryFunction factoryD = new FragmentFactoryFunction(fcu, 4);
                SwitchCallback2 switchD = new SwitchCallback2(fcu, 61);
                FragmentActionHandler handlerA = new FragmentActionHandler(fcu, 25);
                ActionDispatcher19 dispatcherA = new ActionDispatcher19(fcu, 42);
                LambdaDispatcher6 lambdaDispatcherA = new LambdaDispatcher6(fcu, 36);
                ActionDispatcher19 dispatcherB = new ActionDispatcher19(fcu, 43);
                FragmentActionHandler handlerB = new FragmentActionHandler(fcu, 26);
                ActionDispatcher19 dispatcherC = new ActionDispatcher19(fcu, 44);
                ActionDispatcher19 dispatcherD = new ActionDispatcher19(fcu, 45);
                LambdaDispatcher6 lambdaDispatcherB = new LambdaDispatcher6(fcu, 37);
                ActionDispatcher19 dispatcherE = new ActionDispatcher19(fcu, 46);
                ActionLambda5 lambdaA = new ActionLambda5(fcu, 3);
                ActionDispatcher19 dispatcherF = new ActionDispatcher19(fcu, 47);
                ActionLambda5 lambdaB = new ActionLambda5(fcu, 4);
                RouteActionFunction routeA = new RouteActionFunction(fcu, 5);
                Preconditions.requireNonNullValue(userSession);
                Preconditions.requireNonNullLogger(analyticsLogger);
                // Every collaborator is created before this host exists, so the host receives all
                // of them together. Each captures the same fragment and is assigned to the
                // same-named field.
                HatchFlowHost je = new HatchFlowHost();
                je.fragment = fcu;
                je.userSession = userSession;
                je.logger = analyticsLogger;
                je.selectorA = selectorA;
                je.fieldA = fieldA;
                je.fieldB = fieldB;
                je.selectorB = selectorB;
                je.selectorC = selectorC;
                je.factoryA = factoryA;
                je.invokerA = invokerA;
                je.fieldC = fieldC;
                je.invokerB = invokerB;
                je.factoryB = factoryB;
                je.factoryC = factoryC;
                je.selectorD = selectorD;
                je.switchA = switchA;
                je.selectorE = selectorE;
                je.switchB = switchB;
                je.switchC = switchC;
                je.actionA = actionA;
                je.actionB = actionB;
                je.factoryD = factoryD;
                je.switchD = switchD;
                je.handlerA = handlerA;
                je.dispatcherA = dispatcherA;
                je.lambdaDispatcherA = lambdaDispatcherA;
                je.dispatcherB = dispatcherB;
                je.handlerB = handlerB;
                je.dispatcherC = dispatcherC;
                je.dispatcherD = dispatcherD;
                je.lambdaDispatcherB = lambdaDispatcherB;
                je.dispatcherE = dispatcherE;
                je.lambdaA = lambdaA;
                je.dispatcherF = dispatcherF;
                je.lambdaB = lambdaB;
                je.routeA = routeA;
                // This volatile store follows all host field writes, as in the other builder
                // branches.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return je;
            }
            case 7: {
                // Tag 7 yields null; case 11 passes it to the content builder as factoryD.
                return null;
            }
            case 8: {
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                return fcu.adsInfoData;
            }
            case 10: {
                // Each call creates a new object. Case 11 wires this in as factoryC.
                return ComposeUtils.create();
            }
            case 11: {
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                // The same session and logger lookup as case 6, feeding a smaller ContentBuilder.
                UserSession userSession = ObjectHelpers.getUserSession(fcu.userSessionLazy);
                AnalyticsLogger10 analyticsLogger = fcu.getComponent();
                FieldSupplier fieldA = FieldSupplier.create(fcu, 12);
                FieldSupplier fieldB = FieldSupplier.create(fcu, 13);
                IndexedInvoker3 invokerA = new IndexedInvoker3(fcu, 16);
                // Within this branch, tag 8 returns adsInfoData, tag 9 falls to default and
                // returns loggerSession, tag 10 returns a fresh ComposeUtils.create() result, and
                // tag 7 returns null.
                FragmentFactoryFunction factoryA = new FragmentFactoryFunction(fcu, 8);
                SelectorSupplier selectorA = new SelectorSupplier(fcu, 23);
                FragmentFactoryFunction factoryB = new FragmentFactoryFunction(fcu, 9);
                FragmentFactoryFunction factoryC = new FragmentFactoryFunction(fcu, 10);
                IndexedInvoker3 invokerB = new IndexedInvoker3(fcu, 17);
                DeferredAction14 deferredA = new DeferredAction14(fcu, 49);
                FragmentFactoryFunction factoryD = new FragmentFactoryFunction(fcu, 7);
                SwitchCallback2 switchA = new SwitchCallback2(fcu, 64);
                SelectorSupplier selectorB = new SelectorSupplier(fcu, 22);
                LambdaDispatcher7 lambdaDispatcherA = new LambdaDispatcher7(fcu, 30);
                SwitchCallback2 switchB = new SwitchCallback2(fcu, 65);
                SwitchCallback2 switchC = new SwitchCallback2(fcu, 66);
                FieldSupplier fieldC = FieldSupplier.create(fcu, 11);
                // The checks run after every supplier is built and before the builder exists.
                Preconditions.requireNonNullValue(userSession);
                Preconditions.requireNonNullLogger(analyticsLogger);
                ContentBuilder builder = new ContentBuilder();
                builder.fragment = fcu;
                builder.userSession = userSession;
                builder.logger = analyticsLogger;
                builder.fieldA = fieldA;
                builder.fieldB = fieldB;
                builder.invokerA = invokerA;
                builder.factoryA = factoryA;
                builder.selectorA = selectorA;
                builder.factoryB = factoryB;
                builder.factoryC = factoryC;
                builder.invokerB = invokerB;
                builder.deferredA = deferredA;
                builder.factoryD = factoryD;
                builder.switchA = switchA;
                builder.selectorB = selectorB;
                builder.lambdaDispatcherA = lambdaDispatcherA;
                builder.switchB = switchB;
                builder.switchC = switchC;
                builder.fieldC = fieldC;
                // This volatile store follows all builder field writes before the builder is
                // returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            case 13: {
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                return fcu.adsInfoData;
            }
            default: {
                // Reached by tags 3, 9, 12 and any tag above 13. The argument must still be a
                // click-to-messaging fragment.
                ClickToMessagingOnFeedBottomSheetFragment fcu = (ClickToMessagingOnFeedBottomSheetFragment) arg;
                return fcu.loggerSession;
            }
        }
    }
}
