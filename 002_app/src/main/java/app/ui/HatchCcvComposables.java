/*
 * Shows the CCV screen for a chat client. It creates or reuses a HatchCcvViewModel keyed on the
 * client's id and collects the model's state flow. It then registers back handling and
 * state-driven effects and passes the state, together with a group of remembered callbacks, to
 * ListSheetBinder.bindList, adding ObserveCookies while the state holds a cookie request. The
 * remaining static helpers log age-gate analytics events, including one that maps an integer
 * verification result to a string.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class HatchCcvComposables {
    /**
     * chatSdk, onClose and onStateChanged are checked through checkParams before the restart group
     * opens. Bit 8 of flags1 means the caller omitted modifier.
     */
    public static final void CcvScreen(Composer composer, Modifier modifier, ChatClientHandle chatSdk, Function0 onClose, Function0 onStateChanged, int flags, int flags1) {
        Modifier modifier1 = modifier;
        LambdaFactory.checkParams(0, chatSdk, onClose, onStateChanged);
        composer.startRestartGroup(774398017);

        int dirty;
        // chatSdk, onClose and onStateChanged use the slot masks 6, 0x30 and 0x180, and modifier
        // uses 0xC00. Each is checked only when the caller left its bits at zero.
        if((flags & 6) == 0) {
            dirty = ChangeTracker2.toFlagBits(ComposerHelpers.readChangedObjectFlagged(composer, chatSdk, flags)?1:0) | flags;
        }
        else {
            dirty = flags;
        }

        if((flags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedSlot1(composer, onClose);
        }

        if((flags&0x180)==0) {
            dirty |= ChangedBits.changedSlot2(composer, onStateChanged);
        }

        int modifierDefault = flags1 & 8;
        if(modifierDefault != 0) {
            dirty |= 0xC00;
        }
        else if((flags&0xC00)==0) {
            dirty |= ComposerHelpers.changedModifierSlot3(composer, modifier);
        }

        if(ComposerUtils.shouldExecute(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
            if(modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }

            if(ComposerTracing.changed()) {
                ComposerTracing.trace(883446001);
            }

            // Set to 1 when chatSdk's slot bits equal 4, or when bit 8 is set and
            // composer.changed(chatSdk) is true; the factory is then rebuilt for the new client.
            int defaultsInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(chatSdk)) ? 0 : 1;
            Object rememberedValue2 = composer.rememberedValue();
            if(defaultsInvalid!=0 || rememberedValue2 == ComposerEmpty.VALUE) {
                CcvViewModelFactory factory = new CcvViewModelFactory();
                rememberedValue2 = factory;
                factory.client = chatSdk;
                // publish the factory's field before it is remembered
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl)composer).recordValue(rememberedValue2);
            }

            ViewModelFactoryBase factoryProvider = (ViewModelFactoryBase)rememberedValue2;
            // The key contains chatSdk.getId(), so clients with different ids produce different
            // view model keys under the same owner.
            String key = StringUtils2.concat("hatch-ccv:", chatSdk.getId());
            ViewModelOwner owner = ChatViewModelProvider.currentOwner(composer);
            ComposerImpl holder = ImageUrlFactory.rememberHolder(composer, false);
            HatchCcvViewModel viewModel = (HatchCcvViewModel)LambdaFactory.createViewModel(factoryProvider, owner, ComposerHelpers.resolveCreationExtras(owner), HatchCcvViewModel.class, key);
            // collectState wraps viewModel.stateFlow. Its value is read as a CcvState in several
            // places below, and each read sees the current value.
            StateHolder6 collectState = StateCollector.collectState(composer, null, null, viewModel.stateFlow, 0, 7);
            Object currentKey = IteratorUtils.getCurrentKey(composer);
            Object localValue = CompositionLocalReader.read(ThemeLocal.key, ((ComposerImpl)composer));
            // onClose and onStateChanged are held in state objects, so later lambdas that capture
            // rememberState and rememberState2 reach the latest callbacks without being rebuilt.
            MutableState rememberState = StateHolder3.rememberState(composer, onClose);
            MutableState rememberState2 = StateHolder3.rememberState(composer, onStateChanged);

            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            Object rememberBooleanState = ComposerHelpers.rememberBooleanStateNoInline(composer, rememberedValue, empty, false);
            boolean changedTwoObjects = ComposerFlags.changedTwoObjects(composer, currentKey, viewModel);

            Object cached = composer.rememberedValue();
            Function0 function0 = (Function0)(changedTwoObjects || cached == empty ? StateActionRunner.create(composer, viewModel, currentKey, 7) : cached);
            MutableState rememberState3 = StateHolder3.rememberState(composer, function0);
            Object table = composer.rememberedValue();
            // The back callback is created only when its slot is empty and is kept afterward. It
            // reaches function0 through rememberState3 rather than capturing function0 directly.
            if(table == empty) {
                table = new BackCallback(2, rememberState3, viewModel);
                composer.updateRememberedValue(table);
            }

            BackHandler backHandler = BackDispatcherLocals.lookupActivityHolder(composer);
            BackInvokedCallbackRegistry registry = null;
            // With no activity back handler in scope, registry stays null and is still passed to
            // the registration below.
            if(backHandler != null) {
                registry = backHandler.getCallbackHolder();
            }

            Object applier = ModifierChain2.getApplier(composer);
            // The registration lambda is rebuilt when the registry, the applier or the callback
            // differs from the last composition.
            boolean skip3 = MapUtils.changedKKK(composer, registry, applier, table);
            Object cached4 = composer.rememberedValue();
            if(skip3 || cached4 == empty) {
                cached4 = new LambdaCapture(12, table, registry, applier);
                composer.updateRememberedValue(cached4);
            }

            IteratorUtils.registerCallback(composer, cached4, registry, applier);
            Unit unit = Unit.INSTANCE;
            boolean handled = composer.changedInstance(localValue);
            Object cached3 = composer.rememberedValue();
            // This effect's key is Unit.INSTANCE, which never changes, so only a new callback
            // lambda, rebuilt when localValue changes, alters what it records.
            ImageUrlFactory.recordDefaultEffect(composer, handled || cached3 == empty ? LambdaFactory.createCallback(composer, localValue, 121) : cached3, unit);

            boolean matched;
            // matched is true only when the state is active and stateCode equals
            // StateCodes.EXPECTED. Objects.equals counts two nulls as equal, so a null stateCode
            // matches only a null EXPECTED.
            if(((CcvState)collectState.getValue()).active) {
                Integer stateCode = ((CcvState)collectState.getValue()).stateCode;
                Integer expected = StateCodes.EXPECTED;
                matched = true;
                if(!java.util.Objects.equals(stateCode, expected)) {
                    matched = false;
                }
            }
            else {
                matched = false;
            }

            Boolean matchedFlag = matched;
            boolean changedTwoObjects2 = ActionStateHelper.changedBoolFirst(composer, localValue, matched);
            Object cached2 = composer.rememberedValue();
            // Keyed on matchedFlag, so a change in matched gives the effect a new key.
            ImageUrlFactory.recordDefaultEffect(composer, changedTwoObjects2 || cached2 == empty ? LambdaFactory.createStateEffect(composer, rememberBooleanState, localValue, 52, matched) : cached2, matchedFlag);

            skip3 = MapUtils.changedKKI(composer, viewModel, localValue, rememberState);
            Object effectiveKey = composer.rememberedValue();
            if(skip3 || effectiveKey == empty) {
                effectiveKey = HatchMultiSuspendLambda.newInstance(rememberState, localValue, viewModel, null, 15);
                composer.updateRememberedValue(effectiveKey);
            }

            ImageUrlFactory.recordEffect(composer, effectiveKey, viewModel);
            skip3 = MapUtils.changedBoolKKI(composer, localValue, table, rememberState2, composer.changedInstance(viewModel));
            Object cached5 = composer.rememberedValue();
            if(skip3 || cached5 == empty) {
                cached5 = new HatchSuspendLambda2(table, rememberState2, viewModel, localValue, null, 33);
                composer.updateRememberedValue(cached5);
            }

            CcvState state = (CcvState)LambdaFactory.observeState(composer, collectState, cached5, viewModel);

            // Each callback below follows one pattern: reuse the cached slot unless the view
            // model, and for some also currentKey, changed. These rememberedValue calls read slots
            // in order, so adding, removing or reordering blocks shifts which cached value each
            // one gets.
            boolean changed8 = composer.changedInstance(viewModel);
            Object cached6 = composer.rememberedValue();
            Function1 onAction8 = (Function1)(changed8 || cached6 == empty ? ActionStateHelper.createFunction1(composer, viewModel, 8) : cached6);
            boolean changed9 = composer.changedInstance(viewModel);
            Object cached7 = composer.rememberedValue();
            Function1 onAction9 = (Function1)(changed9 || cached7 == empty ? ActionStateHelper.createFunction1(composer, viewModel, 9) : cached7);
            boolean changed10 = composer.changedInstance(viewModel);
            Object cached9 = composer.rememberedValue();
            Function1 onAction10 = (Function1)(changed10 || cached9 == empty ? ActionStateHelper.createFunction1(composer, viewModel, 10) : cached9);
            boolean changed11 = composer.changedInstance(viewModel);
            Object cached10 = composer.rememberedValue();
            Function1 onAction11 = (Function1)(changed11 || cached10 == empty ? ActionStateHelper.createFunction1(composer, viewModel, 11) : cached10);
            boolean changed20 = ComposerFlags.changedTwoObjects(composer, currentKey, viewModel);
            Object cached11 = composer.rememberedValue();
            Function1 onAction20 = (Function1)(changed20 || cached11 == empty ? LambdaFactory.createFunction(composer, viewModel, currentKey, 20) : cached11);
            boolean changed26 = composer.changedInstance(viewModel);
            Object cached13 = composer.rememberedValue();
            Function0 onAction26 = (Function0)(changed26 || cached13 == empty ? LambdaFactory.createFunction0(composer, viewModel, 26) : cached13);
            boolean changed27 = composer.changedInstance(viewModel);
            Object cached14 = composer.rememberedValue();
            Function0 onAction27 = (Function0)(changed27 || cached14 == empty ? LambdaFactory.createFunction0(composer, viewModel, 27) : cached14);
            boolean changed28 = composer.changedInstance(viewModel);
            Object cached15 = composer.rememberedValue();
            if(changed28 || cached15 == empty) {
                cached15 = new CallbackReference(viewModel, 28);
                composer.updateRememberedValue(cached15);
            }

            Function0 onAction28 = (Function0)cached15;
            boolean changed29 = composer.changedInstance(viewModel);
            Object cached16 = composer.rememberedValue();
            if(changed29 || cached16 == empty) {
                cached16 = new CallbackReference(viewModel, 29);
                composer.updateRememberedValue(cached16);
            }

            Function0 onAction29 = (Function0)cached16;
            boolean changedRunner4 = ComposerFlags.changedTwoObjects(composer, currentKey, viewModel);
            Object cached17 = composer.rememberedValue();
            if(changedRunner4 || cached17 == empty) {
                cached17 = new StateActionRunner(4, viewModel, currentKey);
                composer.updateRememberedValue(cached17);
            }

            Function0 onRunner4 = (Function0)cached17;

            boolean changedDispatch = ComposerFlags.changedTwoObjects(composer, currentKey, viewModel);
            Object cached18 = composer.rememberedValue();
            if(changedDispatch || cached18 == empty) {
                cached18 = new ActionDispatcher4(0, viewModel, currentKey);
                composer.updateRememberedValue(cached18);
            }

            Function0 onDispatch = (Function0)cached18;
            boolean changedRunner5 = ComposerFlags.changedTwoObjects(composer, currentKey, viewModel);
            Object cached19 = composer.rememberedValue();
            if(changedRunner5 || cached19 == empty) {
                cached19 = new StateActionRunner(5, viewModel, currentKey);
                composer.updateRememberedValue(cached19);
            }

            Function0 onRunner5 = (Function0)cached19;
            boolean changedRunner6 = ComposerFlags.changedTwoObjects(composer, currentKey, viewModel);
            Object cached20 = composer.rememberedValue();
            if(changedRunner6 || cached20 == empty) {
                cached20 = new StateActionRunner(6, viewModel, currentKey);
                composer.updateRememberedValue(cached20);
            }

            // (dirty<<6) & 458752 moves modifier's slot bits up six places: 0x1C00 shifted by 6
            // gives 0x70000, which is 458752.
            ListSheetBinder.bindList(composer, modifier1, state, onAction26, onAction27, onAction28, onAction29, onRunner4, onDispatch, onRunner5, function0, (Function0)cached20, onAction8, onAction9, onAction10, onAction11, onAction20, 8, (dirty<<6)&458752, 0);

            RequestKey3 cookieRequest = ((CcvState)collectState.getValue()).cookieRequest;
            // With no cookie request only an empty replaceable group is opened. Otherwise
            // ObserveCookies runs with a callback rebuilt when the view model changes.
            if(cookieRequest == null) {
                composer.startReplaceableGroup(1826242798);
            }
            else {
                boolean changedCookies = ComposeFactory.changedWithKey(composer, viewModel, 1826242799);
                Object cached21 = composer.rememberedValue();
                HatchComposables2.ObserveCookies(composer, null, cookieRequest, (Function1)(changedCookies || cached21 == empty ? ActionStateHelper.createFunction1(composer, viewModel, 7) : cached21), 0, 4);
            }

            if(ComposerTracing.shouldTraceFlag(holder, false)) {
                ComposerTracing.traceEnd(640934398);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            // The restart block captures modifier1, which may be the defaulted value, and the
            // three required arguments plus both flag words.
            scopeUpdate.block = new SheetRecomposer(onStateChanged, chatSdk, modifier1, onClose, flags1, flags, 5);
        }

    }

    /**
     * Logs an age-gate event with the origin HATCH, the action AGE_GATE and the source
     * AGE_CONFIRMATION, passing null for the other optional fields and the given properties map.
     */
    public static final void logAgeConfirmationResult(AnalyticsEventName analytics, HatchChatConnector chatSdk, java.util.Map properties) {
        HatchOrigin origin = HatchOrigin.HATCH;
        Source3 source = Source3.AGE_CONFIRMATION;
        chatSdk.logEvent(analytics, origin, Action4.AGE_GATE, null, source, null, null, properties);
    }

    /**
     * Same action and source as the result log, sent through the event logger without an origin or
     * properties.
     */
    public static final void logAgeConfirmationShown(AnalyticsEventName analytics, EventLogger10 eventLogger) {
        Source3 source = Source3.AGE_CONFIRMATION;
        eventLogger.logEventWithSource(analytics, Action4.AGE_GATE, source);
    }

    /**
     * resultCode is unboxed, so a null value throws NullPointerException. A value of 0 logs
     * "verified", 1 logs "dismissed", and any other value logs "checkout_unavailable".
     */
    public static final void reportVerificationResult(HatchChatConnector chatSdk, Integer resultCode) {
        AnalyticsEventName analytics = AnalyticsEventName.VERIFICATION_RESULT;
        int intValue = resultCode.intValue();
        HatchCcvComposables.logAgeConfirmationResult(analytics, chatSdk, MapUtils2.mapOf("result", intValue != 0 ? (intValue != 1 ? "checkout_unavailable" : "dismissed") : "verified"));
    }
}
