/*
 * Renders one of twenty-two navigation screens, sheets or effects from a single four-argument
 * function object, picking the branch by the index fixed at construction. Each branch gets a
 * composer from its arguments, usually a ComposeScopeKey for the current navigation entry, and
 * casts the captured object to the host type that branch needs. It then builds the screen's
 * callbacks through the same remember step many times over: ask the composer whether the inputs
 * changed, read the next remembered slot, and build a new value only when something changed or the
 * slot still holds EmptyMarker19.EMPTY. Navigation arguments are read from the entry's argument
 * bundle with fallbacks for absent values, and several branches throw when a required argument is
 * missing. Each branch that finishes normally makes invoke return Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.feed.post.navigation.key.EditSaveFolderKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutSwitchAccountsKey;
import com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Composable content for navigation destinations; switchIndex selects which destination is rendered.
public final class RouteContent extends LambdaBase implements QuadFunction {
    /**
     * Set once in the constructor and final afterwards. Each value from 0 to 21 selects a case in
     * invoke. Any other value, negative ones included, falls to the default case, which treats
     * capture as an AnimatedContent2 and forwards the call to it.
     */
    public final int switchIndex;
    /**
     * The one object each branch works on. Its runtime type must match what the selected case
     * casts it to: ContentHolder for 0, OnboardingHostA for 1, LoginSsoDestination for 2,
     * FolderNavigationHost for 6, 7 and 11 through 16, BuyHolder for 17, OnboardingHostC for 18
     * and AnimatedContent2 for the default. A mismatch surfaces as a ClassCastException on the
     * first invoke, not here. Cases 3, 4, 5, 8, 9, 10, 19, 20 and 21 use it uncast, only as a
     * change input and as a constructor argument for callbacks.
     */
    public final Object capture;

    /**
     * Stores the index and the captured object without checking them. The 4 passed to LambdaBase
     * equals the number of parameters invoke takes. An index outside 0 to 21 is not rejected here;
     * it silently routes every call to the default branch.
     */
    @NeverInline
    public RouteContent(Object obj, int i) {
        super(4);
        this.switchIndex = i;
        this.capture = obj;
    }

    /**
     * Dispatches on switchIndex. The argument roles vary by case. obj3 is the composer, either
     * cast directly or resolved through CollectionUtils4.asComposer together with obj4. obj2 is
     * usually the ComposeScopeKey of the entry being shown. obj and obj4 feed flag helpers whose
     * boolean results become the 0 or 1 intChecked, or an int changedFlags word. Cases 7, 11, 12
     * and 13 can throw on missing arguments, and case 12 can also throw when there is no
     * view-model owner. Every other path breaks out of the switch and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchIndex) {
            case 0: {
                // Resolves the composer from obj3 and obj4 together. This case reads neither obj
                // nor obj2.
                UiComposer composer = CollectionUtils4.asComposer(obj3, obj4);
                // Trace start and end are each guarded by the same isTracingActive check. When
                // tracing is off, both calls are skipped and only the composition work below runs.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-961146055);
                }
                ContentHolder contentHolder = (ContentHolder) this.capture;
                PiiLoggingInterface logger = contentHolder.logger;
                // Remember step used throughout this method. The helper runs to produce the
                // effect's Function0 only when contentHolder reports a change, or when the slot
                // still holds EmptyMarker19.EMPTY, which happens on the first composition.
                // Otherwise the previously stored value is cast and reused, so runEffect receives
                // the same function instance across recompositions. The logger is read straight
                // from the holder on every pass and is not remembered.
                boolean changed = composer.changed(contentHolder);
                Object rememberedValue = composer.rememberedValue();
                EffectRunner.runEffect(composer, null,
                        (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                                ? ComposeHelpers2.rememberFlagSlot(composer, contentHolder, 5) : rememberedValue),
                        logger, 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1694717624);
                }
                break;
            }
            case 1: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // The helper's boolean becomes 1 or 0. The same int is later passed to
                // LoggedOutSwitchAccountsScreen.Content twice, and is also the selector for one of
                // the actions below.
                int intChecked = UiHelpers2.checkAndReturnFalse(obj4, obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(2033749462);
                }
                // The navigation key is decoded from the scope key only when changedInstance
                // reports a new scope key, or on first composition. Later passes cast the stored
                // LoggedOutSwitchAccountsKey instead of decoding it again. The explicit
                // updateRememberedValue call is what stores the decoded key for those passes.
                boolean changed = composer.changedInstance(scopeKey);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = (LoggedOutSwitchAccountsKey) NavigationUtils.deserializeAs(scopeKey, LoggedOutSwitchAccountsKey.class);
                    composer.updateRememberedValue(rememberedValue);
                }
                LoggedOutSwitchAccountsKey key = (LoggedOutSwitchAccountsKey) rememberedValue;
                // Reads a value from the composer and uses it only as the input of the actions
                // below. Each action is rebuilt when this value changes between passes.
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                OnboardingHostA onboardingHostA = (OnboardingHostA) this.capture;
                // This callback depends on both the host and the scope key. A new navigation entry
                // with the same host still produces a fresh function bound to that entry.
                boolean changed2 = ComposeHelpers.changedTwoObjects(composer, onboardingHostA, scopeKey);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function0 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberBoundPair(composer, scopeKey, onboardingHostA, 9) : rememberedValue2);
                // Both of the next remember steps check currentValue, but each one consumes its
                // own slot. The first action is built with intChecked as its selector and the
                // second always with 1. When intChecked is 1 the two are built with the same
                // arguments, yet they remain separate stored objects.
                boolean changed3 = composer.changed(currentValue);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 function02 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, intChecked) : rememberedValue3);
                boolean changed4 = composer.changed(currentValue);
                Object rememberedValue4 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 1) : rememberedValue4);
                PiiLoggingInterface logger = onboardingHostA.logger;
                boolean changed5 = composer.changed(onboardingHostA);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == EmptyMarker19.EMPTY) {
                    // Built directly with variant 10 and stored with updateRememberedValue,
                    // instead of going through a helper. It is rebuilt only when changed reports
                    // that onboardingHostA is different.
                    rememberedValue5 = new DispatchingFunction1(onboardingHostA, 10);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function1 = (Function1) rememberedValue5;
                boolean changed6 = ComposeHelpers.changedTwoObjects(composer, onboardingHostA, currentValue);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == EmptyMarker19.EMPTY) {
                    // Captures both currentValue and the host, and is rebuilt when either of them
                    // changes. Variant 2 is passed as the constructor's first argument.
                    rememberedValue6 = new DispatchFunction7(2, currentValue, onboardingHostA);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function1 function12 = (Function1) rememberedValue6;
                // Passed on as the boxed Boolean read from the decoded key, with no default
                // applied. If the key holds null, null reaches Content unchanged.
                Boolean enabled = key.enabled;
                boolean changed7 = composer.changed(onboardingHostA);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == EmptyMarker19.EMPTY) {
                    rememberedValue7 = new LambdaDispatcher7(onboardingHostA, 11);
                    composer.updateRememberedValue(rememberedValue7);
                }
                AnimatedContent2 animatedContent = (AnimatedContent2) rememberedValue7;
                // The change check and slot read for the last callback happen before the Content
                // call. The inline ternary inside the argument list therefore keeps the same slot
                // order as the explicit steps above it.
                boolean changed8 = composer.changed(onboardingHostA);
                Object rememberedValue8 = composer.rememberedValue();
                // The trailing int arguments are passed exactly as given. intChecked appears
                // twice, and 1088 is a fixed constant.
                LoggedOutSwitchAccountsScreen.Content(composer, null, null, enabled, function0, function02, function03, function1, function12,
                        (Function1) (changed8 || rememberedValue8 == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.createLambda(composer, onboardingHostA, 21) : rememberedValue8),
                        logger, animatedContent, intChecked, intChecked, 1088);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-334484635);
                }
                break;
            }
            case 2: {
                UiComposer composer = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1974047840);
                }
                // The current value drives the two actions below, while the host drives every
                // other callback. A change in only one of them rebuilds only the callbacks that
                // depend on it.
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                LoginSsoDestination loginSsoDestination = (LoginSsoDestination) this.capture;
                PiiLoggingInterface logger = loginSsoDestination.logger;
                // Two actions are built from the same currentValue with selectors 2 and 3. Each
                // has its own change check and its own slot, so their order here must not be
                // swapped.
                boolean changed = composer.changed(currentValue);
                Object rememberedValue = composer.rememberedValue();
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 2) : rememberedValue);
                boolean changed2 = composer.changed(currentValue);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function02 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 3) : rememberedValue2);
                // Four callbacks depend on loginSsoDestination alone: a flag slot with variant 14,
                // ThunkDispatcher 41, LambdaDispatcher7 12, and the two lambdas created for
                // variants 22 and 23. All of them are rebuilt together when the destination
                // changes.
                boolean changed3 = composer.changed(loginSsoDestination);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberFlagSlot(composer, loginSsoDestination, 14) : rememberedValue3);
                boolean changed4 = composer.changed(loginSsoDestination);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == EmptyMarker19.EMPTY) {
                    rememberedValue4 = new ThunkDispatcher(loginSsoDestination, 41);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function04 = (Function0) rememberedValue4;
                // This callback captures both the destination and currentValue, so it is rebuilt
                // when either one changes. DispatchFunction7 receives variant 3 here and variant 2
                // in case 1.
                boolean changed5 = ComposeHelpers.changedTwoObjects(composer, loginSsoDestination, currentValue);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == EmptyMarker19.EMPTY) {
                    rememberedValue5 = new DispatchFunction7(3, currentValue, loginSsoDestination);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function1 = (Function1) rememberedValue5;
                boolean changed6 = composer.changed(loginSsoDestination);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == EmptyMarker19.EMPTY) {
                    rememberedValue6 = new LambdaDispatcher7(loginSsoDestination, 12);
                    composer.updateRememberedValue(rememberedValue6);
                }
                AnimatedContent2 animatedContent = (AnimatedContent2) rememberedValue6;
                boolean changed7 = composer.changed(loginSsoDestination);
                Object rememberedValue7 = composer.rememberedValue();
                Function1 function12 = (Function1) (changed7 || rememberedValue7 == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createLambda(composer, loginSsoDestination, 22) : rememberedValue7);
                boolean changed8 = composer.changed(loginSsoDestination);
                Object rememberedValue8 = composer.rememberedValue();
                // LoginScreen receives four Function0 callbacks, three Function1 callbacks, the
                // logger and the AnimatedContent2, with the fixed trailing ints 0 and 128.
                LoginScreen.LoginScreen(composer, null, function0, function02, function03, function04, function1, function12,
                        (Function1) (changed8 || rememberedValue8 == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.createLambda(composer, loginSsoDestination, 23) : rememberedValue8),
                        logger, animatedContent, 0, 128);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1838861299);
                }
                break;
            }
            case 3: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // Here the trace start depends on LambdaBase.changedInput over obj4 and the scope
                // key, not on isTracingActive. The matching end call is still guarded by
                // isTracingActive.
                if (LambdaBase.changedInput(obj4, scopeKey)) {
                    ComposerTracing.traceEventStart(-1299354646);
                }
                boolean changed = composer.changedInstance(scopeKey);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    // Decodes a ToaAccountSwitchSheetKey from the scope key with the same change
                    // rule as case 1. Its enabled field is a primitive boolean, so no null case
                    // arises.
                    rememberedValue = (ToaAccountSwitchSheetKey) NavigationUtils.deserializeAs(scopeKey, ToaAccountSwitchSheetKey.class);
                    composer.updateRememberedValue(rememberedValue);
                }
                ToaAccountSwitchSheetKey key = (ToaAccountSwitchSheetKey) rememberedValue;
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                boolean enabled = key.enabled;
                boolean changed2 = composer.changed(currentValue);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function0 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 4) : rememberedValue2);
                // The boolean from changedBoolean(enabled) is handed, together with the captured
                // object, to changedObjectAndBool. That result alone decides whether
                // FlagActionLambda is rebuilt. Both changedBoolean and the combined check are
                // always evaluated before the slot read, which keeps the slot order fixed.
                boolean changed3 = composer.changedBoolean(enabled);
                Object captured = this.capture;
                boolean changed4 = CollectionUtils4.changedObjectAndBool(composer, captured, changed3);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed4 || rememberedValue3 == EmptyMarker19.EMPTY) {
                    // The new lambda captures the value of enabled at the moment it is built. A
                    // stored lambda therefore keeps the enabled value from the pass on which it
                    // was created.
                    rememberedValue3 = new FlagActionLambda(6, captured, enabled);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The same enabled flag is also passed to the buttons as the final argument. In
                // case 19 the same renderer is called with false in that position.
                ChoiceButtons.renderTwoChoiceButtons(composer, null, function0, (Function0) rememberedValue3, 0, 4, enabled);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1556070410);
                }
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj3;
                // obj2 is never cast in this case. It serves only as a trace gate input, a change
                // input and a value bound into the last callback.
                if (LambdaBase.changedInput(obj4, obj2)) {
                    ComposerTracing.traceEventStart(-812142470);
                }
                // The two actions below use selectors 5 and 6 on the same currentValue, and each
                // has its own slot.
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                boolean changed = composer.changed(currentValue);
                Object rememberedValue = composer.rememberedValue();
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 5) : rememberedValue);
                boolean changed2 = composer.changed(currentValue);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function02 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 6) : rememberedValue2);
                Object captured = this.capture;
                boolean changed3 = composer.changed(captured);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberFlagSlot(composer, captured, 16) : rememberedValue3);
                // The change check lists captured first and obj2 second, while rememberBoundPair
                // receives obj2 first and captured second. The check only needs to see both
                // inputs, but the argument order passed to the builder is significant and must be
                // kept.
                boolean changed4 = ComposeHelpers.changedTwoObjects(composer, captured, obj2);
                Object rememberedValue4 = composer.rememberedValue();
                AddProfileCreationComposables.ProfileCreationContent(composer, function0, function02, function03,
                        (Function0) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                                ? ComposeHelpers2.rememberBoundPair(composer, obj2, captured, 11) : rememberedValue4),
                        0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-511339835);
                }
                break;
            }
            case 5: {
                UiComposer composer = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-441313977);
                }
                Object captured = this.capture;
                // Both callbacks depend only on the captured object. changedInstance runs once per
                // slot, so the two checks are made separately even though they test the same
                // instance.
                boolean changed = composer.changedInstance(captured);
                Object rememberedValue = composer.rememberedValue();
                // createAndSchedule with variant 2 produces the first button action.
                // MultiActionCallable with variant 0, built just below, produces the second.
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? SwitchingFunction.createAndSchedule(composer, captured, 2) : rememberedValue);
                boolean changed2 = composer.changedInstance(captured);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = new MultiActionCallable(captured, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionButtons.render(composer, function0, (Function0) rememberedValue2, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1536382505);
                }
                break;
            }
            case 6: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // The 0 or 1 computed here is passed twice at the end of the showSwitchAccounts
                // call. It is also captured by PostActionLambda.
                int intChecked = UiHelpers2.checkAndReturnFalse(obj4, obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1611017973);
                }
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                BuyCallbacks callbacks = folderNavigationHost.callbacks;
                // The logger holder is rebuilt only when the callbacks instance on the host
                // changes. It is cast to PiiLoggingInterface further down, just before use.
                boolean changed = composer.changedInstance(callbacks);
                Object rememberedValue = composer.rememberedValue();
                Object valueHolder = changed || rememberedValue == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberValueHolder(composer, callbacks, 6) : rememberedValue;
                EmptyState emptyState = EmptyState.INSTANCE;
                NavigationEntry entry = scopeKey.entry;
                // Each flag is a boxed Boolean. It is null when the entry carries no bundle.
                // Otherwise it is the bundle's value, which Bundle.getBoolean reports as false
                // when the key is absent. So "no bundle" (null) and "bundle without the key"
                // (false) reach showSwitchAccounts as different values.
                BaseBundle arguments = entry.copyArguments();
                Boolean isAddAccount = arguments != null ? Boolean.valueOf(arguments.getBoolean("isAddAccount")) : null;
                // The entry's arguments are fetched again for each key, and each result gets its
                // own null check instead of sharing one bundle reference.
                BaseBundle arguments2 = entry.copyArguments();
                Boolean isFromSwitchAccountsScreen = arguments2 != null
                        ? Boolean.valueOf(arguments2.getBoolean("isFromSwitchAccountsScreen")) : null;
                // This callback depends on the host and on the navigation entry through scopeKey.
                // DispatchAction4.create receives variant 4 here, and other cases pass 5 and 8
                // through 16.
                boolean changed2 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function0 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? DispatchAction4.create(composer, scopeKey, folderNavigationHost, 4) : rememberedValue2);
                boolean changed3 = composer.changed(currentValue);
                Object rememberedValue3 = composer.rememberedValue();
                // The two scheduled functions are built from currentValue with variants 3 and 4.
                // The one after them is built from the host with variant 5, so it is rebuilt on
                // host changes and not on changes in the current value.
                Function0 function02 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? SwitchingFunction.createAndSchedule(composer, currentValue, 3) : rememberedValue3);
                boolean changed4 = composer.changed(currentValue);
                Object rememberedValue4 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                        ? SwitchingFunction.createAndSchedule(composer, currentValue, 4) : rememberedValue4);
                PiiLoggingInterface logger = (PiiLoggingInterface) valueHolder;
                boolean changed5 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue5 = composer.rememberedValue();
                Function0 function04 = (Function0) (changed5 || rememberedValue5 == EmptyMarker19.EMPTY
                        ? SwitchingFunction.createAndSchedule(composer, folderNavigationHost, 5) : rememberedValue5);
                boolean changed6 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, currentValue);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == EmptyMarker19.EMPTY) {
                    // GalleryStateLambda captures both currentValue and the host, so it is rebuilt
                    // when either of them changes.
                    rememberedValue6 = new GalleryStateLambda(6, currentValue, folderNavigationHost);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function1 function1 = (Function1) rememberedValue6;
                boolean changed7 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue7 = composer.rememberedValue();
                Function1 function12 = (Function1) (changed7 || rememberedValue7 == EmptyMarker19.EMPTY
                        ? MultiActionLambda3.create(composer, folderNavigationHost, 5) : rememberedValue7);
                boolean changed8 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == EmptyMarker19.EMPTY) {
                    // intChecked is captured into this lambda but is not one of its change inputs.
                    // If only intChecked changes on a later pass, the lambda built earlier, with
                    // the old value, is kept until changedInstance reports a new host.
                    rememberedValue8 = new PostActionLambda(folderNavigationHost, intChecked);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // The trailing ints are intChecked twice followed by the constant 2176, passed as
                // they stand.
                SwitchAccountsContent.showSwitchAccounts(composer, null, null, isAddAccount, isFromSwitchAccountsScreen, function0, function02,
                        function03, function04, function1, function12, logger, (AnimatedContent2) rememberedValue8, intChecked, intChecked, 2176);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1341637658);
                }
                break;
            }
            case 7: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // The flag for this case comes from LambdaBase.inputFlag(obj4, obj), not from the
                // checkAndReturnFalse helper the other cases use.
                int intChecked = LambdaBase.inputFlag(obj4, obj) ? 1 : 0;
                if (SkipChecks.shouldTrace(1, scopeKey)) {
                    ComposerTracing.traceEventStart(-589981974);
                }
                // The current value is cast to Activity. A value of any other type throws
                // ClassCastException here, before any slot is read.
                Activity activity = (Activity) BooleanUtils.getCurrentValue(composer);
                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                BuyCallbacks callbacks = folderNavigationHost.callbacks;
                boolean changed = composer.changedInstance(callbacks);
                Object rememberedValue = composer.rememberedValue();
                // Two callbacks are built from the host's callbacks with variants 66 and 67. They
                // are rebuilt only when that callbacks instance changes, and both are used later
                // as Function0.
                Object callback = changed || rememberedValue == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createCallback(composer, callbacks, 66) : rememberedValue;
                Alignment5 logger = scopeKey.getLogger();
                Alignment4 alignment = Alignments.DEFAULT;
                boolean changed2 = composer.changedInstance(callbacks);
                Object rememberedValue2 = composer.rememberedValue();
                Object callback2 = changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createCallback(composer, callbacks, 67) : rememberedValue2;
                FormValidator validator = folderNavigationHost.validator;
                AdConfig adConfig = AdConfig.INSTANCE;
                NavigationEntry entry = scopeKey.entry;
                BaseBundle arguments = entry.copyArguments();
                // Here a missing argument bundle is an error, and CollectionUtils4.illegalState()
                // is thrown. Inside the bundle, a missing openDirectBioEdit key still reads as
                // false.
                if (arguments == null) {
                    throw CollectionUtils4.illegalState();
                }
                boolean openDirectBioEdit = arguments.getBoolean("openDirectBioEdit");
                BaseBundle arguments2 = entry.copyArguments();
                // Unlike openDirectBioEdit just above, this lookup tolerates a null bundle and
                // gives false, through the short-circuit of &&.
                boolean openCoverPhotoPicker = arguments2 != null && arguments2.getBoolean("openCoverPhotoPicker");
                Function0 function0 = (Function0) callback;
                boolean changed3 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 function02 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? DispatchAction4.create(composer, scopeKey, folderNavigationHost, 5) : rememberedValue3);
                boolean changed4 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue4 = composer.rememberedValue();
                Function1 function1 = (Function1) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                        ? MultiActionLambda3.create(composer, folderNavigationHost, 8) : rememberedValue4);
                // Two DispatchAction4 callbacks capture the activity and the host, with variants 6
                // and 7. Each repeats the same pair check on its own slot, and both are rebuilt
                // when either the activity or the host changes.
                boolean changed5 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, activity);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == EmptyMarker19.EMPTY) {
                    rememberedValue5 = new DispatchAction4(activity, folderNavigationHost, 6);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 function03 = (Function0) rememberedValue5;
                boolean changed6 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, activity);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == EmptyMarker19.EMPTY) {
                    rememberedValue6 = new DispatchAction4(activity, folderNavigationHost, 7);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 function04 = (Function0) rememberedValue6;
                Function0 function05 = (Function0) callback2;
                boolean changed7 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == EmptyMarker19.EMPTY) {
                    // As in case 6, intChecked is captured but not checked for changes. The lambda
                    // is refreshed only when changedInstance reports a new host.
                    rememberedValue7 = new ProfileEditLambda(folderNavigationHost, intChecked);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 function12 = (Function1) rememberedValue7;
                boolean changed8 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == EmptyMarker19.EMPTY) {
                    // The eight callbacks from here to the end of the case depend on
                    // folderNavigationHost alone, so they are all rebuilt together when the host
                    // instance changes. They differ only in class and in the integer passed. Their
                    // order fixes which slot each one occupies.
                    rememberedValue8 = new SwitchingFunction(folderNavigationHost, 8);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0 function06 = (Function0) rememberedValue8;
                boolean changed9 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == EmptyMarker19.EMPTY) {
                    rememberedValue9 = new MultiActionCallable(folderNavigationHost, 3);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 function07 = (Function0) rememberedValue9;
                boolean changed10 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == EmptyMarker19.EMPTY) {
                    rememberedValue10 = new SwitchingFunction(folderNavigationHost, 6);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 function08 = (Function0) rememberedValue10;
                boolean changed11 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed11 || rememberedValue11 == EmptyMarker19.EMPTY) {
                    rememberedValue11 = new SwitchingFunction(folderNavigationHost, 7);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Function0 function09 = (Function0) rememberedValue11;
                boolean changed12 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue12 = composer.rememberedValue();
                if (changed12 || rememberedValue12 == EmptyMarker19.EMPTY) {
                    rememberedValue12 = new MultiActionCallable(folderNavigationHost, 1);
                    composer.updateRememberedValue(rememberedValue12);
                }
                Function0 function010 = (Function0) rememberedValue12;
                boolean changed13 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed13 || rememberedValue13 == EmptyMarker19.EMPTY) {
                    rememberedValue13 = new MultiActionLambda3(folderNavigationHost, 6);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Function1 function13 = (Function1) rememberedValue13;
                boolean changed14 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue14 = composer.rememberedValue();
                if (changed14 || rememberedValue14 == EmptyMarker19.EMPTY) {
                    rememberedValue14 = new MultiActionLambda3(folderNavigationHost, 7);
                    composer.updateRememberedValue(rememberedValue14);
                }
                Function1 function14 = (Function1) rememberedValue14;
                boolean changed15 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue15 = composer.rememberedValue();
                if (changed15 || rememberedValue15 == EmptyMarker19.EMPTY) {
                    rememberedValue15 = new MultiActionCallable(folderNavigationHost, 2);
                    composer.updateRememberedValue(rememberedValue15);
                }
                // Fifteen callbacks are passed in a fixed order, followed by the ints 384, 64 and
                // intChecked and then the two bundle flags. A callback moved to another position
                // would be bound to a different role in ProfileEditorContent.
                ProfileEditorContent.ProfileEditorContent(composer, alignment, logger, validator, function0, function02, function03, function04,
                        function05, function06, function07, function08, function09, function010, (Function0) rememberedValue15, function1,
                        function12, function13, function14, 384, 64, intChecked, openDirectBioEdit, openCoverPhotoPicker);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(283193712);
                }
                break;
            }
            case 8: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                if (LambdaBase.changedInput(obj4, scopeKey)) {
                    ComposerTracing.traceEventStart(1936013821);
                }
                LogSpec logSpec = LogSpec.INSTANCE;
                BaseBundle arguments = scopeKey.entry.copyArguments();
                String argumentValue;
                // The branch depends on whether the bundle holds a non-null string under the key
                // returned by StringTable.getString(645). The assignment inside the condition
                // stores that string for use in the first branch. If the bundle is null,
                // evaluation short-circuits and the fallback runs.
                if (arguments != null && (argumentValue = arguments.getString(StringTable.getString(645))) != null) {
                    // Each branch opens a replaceable group with its own key. This keeps their
                    // remembered slots apart when the argument appears or disappears between
                    // passes, so one branch does not read values stored by the other.
                    composer.startReplaceableGroup(1649076677);
                    Object captured = this.capture;
                    // The runner is rebuilt when changedIKI reports a change among the capture,
                    // the scope key and the argument string. The runner is built with a null
                    // fourth argument and variant 6.
                    boolean changed = UiHelpers.changedIKI(composer, captured, scopeKey, argumentValue);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = new BackgroundActionRunner(scopeKey, captured, argumentValue, null, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The stored runner and the argument string are both passed to
                    // ImageUrlFactory.bind. This branch renders no ProfileSection.
                    ImageUrlFactory.bind(composer, rememberedValue, argumentValue);
                } else {
                    composer.startReplaceableGroup(1649457326);
                    Object captured = this.capture;
                    boolean changed = CollectionUtils4.changedObjectPair(composer, captured, scopeKey);
                    Object rememberedValue = composer.rememberedValue();
                    // Two DispatchAction4 callbacks, variants 8 and 9, depend on the capture and
                    // the scope key. The scheduled function and the lambda after them, both with
                    // variant 9, depend on the capture alone.
                    Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                            ? DispatchAction4.create(composer, scopeKey, captured, 8) : rememberedValue);
                    boolean changed2 = CollectionUtils4.changedObjectPair(composer, captured, scopeKey);
                    Object rememberedValue2 = composer.rememberedValue();
                    Function0 function02 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                            ? DispatchAction4.create(composer, scopeKey, captured, 9) : rememberedValue2);
                    boolean changed3 = composer.changedInstance(captured);
                    Object rememberedValue3 = composer.rememberedValue();
                    Function0 function03 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                            ? SwitchingFunction.createAndSchedule(composer, captured, 9) : rememberedValue3);
                    boolean changed4 = composer.changedInstance(captured);
                    Object rememberedValue4 = composer.rememberedValue();
                    // The fallback shows the profile section with both trailing flags false. Case
                    // 9 calls the same method with true and the server-driven flag.
                    ProfileSection.show(composer, null, function0, function02, function03,
                            (Function1) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                                    ? MultiActionLambda3.create(composer, captured, 9) : rememberedValue4),
                            0, 56, false, false);
                }
                // Trace end here depends on ComposerHelpers.endRestart, which is called on every
                // pass whichever branch ran.
                if (ComposerHelpers.endRestart(composer)) {
                    ComposerTracing.traceEventEnd(-950887095);
                }
                break;
            }
            case 9: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = CollectionUtils4.asComposer(obj3, obj4);
                if (SkipChecks.shouldTrace(1, scopeKey)) {
                    ComposerTracing.traceEventStart(-1531943796);
                }
                ServerDrivenSpec serverDrivenSpec = ServerDrivenSpec.INSTANCE;
                BaseBundle arguments = scopeKey.entry.copyArguments();
                // Defaults to false when the entry has no bundle. A bundle without the key also
                // gives false, so only an explicit true enables the server-driven mode.
                boolean isServerDriven = arguments != null ? arguments.getBoolean("is_server_driven") : false;
                Object captured = this.capture;
                // Callback variants 10 and 11 depend on the capture and the scope key, and variant
                // 10 of the scheduled function and of the lambda depends on the capture alone.
                // This mirrors case 8's fallback, with the next variant numbers.
                boolean changed = CollectionUtils4.changedObjectPair(composer, captured, scopeKey);
                Object rememberedValue = composer.rememberedValue();
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? DispatchAction4.create(composer, scopeKey, captured, 10) : rememberedValue);
                boolean changed2 = CollectionUtils4.changedObjectPair(composer, captured, scopeKey);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function02 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? DispatchAction4.create(composer, scopeKey, captured, 11) : rememberedValue2);
                boolean changed3 = composer.changedInstance(captured);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? SwitchingFunction.createAndSchedule(composer, captured, 10) : rememberedValue3);
                boolean changed4 = composer.changedInstance(captured);
                Object rememberedValue4 = composer.rememberedValue();
                // Passes 3072 and 32 in place of case 8's 0 and 56, then true and isServerDriven,
                // all taken as given.
                ProfileSection.show(composer, null, function0, function02, function03,
                        (Function1) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                                ? MultiActionLambda3.create(composer, captured, 10) : rememberedValue4),
                        3072, 32, true, isServerDriven);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1440892281);
                }
                break;
            }
            case 10: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                if (LambdaBase.changedInput(obj4, scopeKey)) {
                    ComposerTracing.traceEventStart(1262117410);
                }
                Object captured = this.capture;
                boolean changed = CollectionUtils4.changedObjectPair(composer, captured, scopeKey);
                Object rememberedValue = composer.rememberedValue();
                // The only callback here is rebuilt when either the capture or the scope key
                // changes.
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? DispatchAction4.create(composer, scopeKey, captured, 12) : rememberedValue);
                BaseBundle arguments = scopeKey.entry.copyArguments();
                // mediaId is null when the entry has no bundle or the bundle has no such key. That
                // null is passed to MediaEmptyState unchanged.
                MediaEmptyStateKt.MediaEmptyState(composer, null, arguments != null ? arguments.getString("mediaId") : null, function0, 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1757096464);
                }
                break;
            }
            case 11: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intChecked = UiHelpers2.checkAndReturnFalse(obj4, obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-2060136297);
                }
                EncodedUrlSpec encodedUrlSpec = EncodedUrlSpec.INSTANCE;
                NavigationEntry entry = scopeKey.entry;
                BaseBundle arguments = entry.copyArguments();
                // encodedUrl is required. A null bundle or a missing encodedUrl skips the whole
                // block and reaches the illegalState throw at the end of the case. The break
                // inside the block is the only normal exit.
                if (arguments != null) {
                    String encodedUrl = arguments.getString("encodedUrl");
                    if (encodedUrl != null) {
                        BaseBundle arguments2 = entry.copyArguments();
                        String postId = arguments2 != null ? arguments2.getString("postId") : null;
                        BaseBundle arguments3 = entry.copyArguments();
                        // getInt gives 0 for a missing key, and the null-bundle path also gives 0,
                        // so both cases open the first carousel item.
                        int carouselIndex = arguments3 != null ? arguments3.getInt("carouselIndex") : 0;
                        BaseBundle arguments4 = entry.copyArguments();
                        String sourceModule;
                        // Both a null bundle and a missing key fall back to the empty string, so
                        // sourceModule is never null when passed on.
                        if (arguments4 == null || (sourceModule = arguments4.getString("sourceModule")) == null) {
                            sourceModule = "";
                        }
                        BaseBundle arguments5 = entry.copyArguments();
                        String urlSource;
                        // Defaults to "POST_LINK" for the same two cases. urlSource is therefore
                        // never null when AiTermsType.valueOf is called.
                        if (arguments5 == null || (urlSource = arguments5.getString("urlSource")) == null) {
                            urlSource = "POST_LINK";
                        }
                        BaseBundle arguments6 = entry.copyArguments();
                        // true only when the entry has no bundle. A bundle that lacks the key
                        // gives false through Bundle.getBoolean.
                        boolean showPostOverlay = arguments6 != null ? arguments6.getBoolean("showPostOverlay") : true;
                        AiTermsType aiTermsType;
                        // valueOf accepts only an exact constant name. For example, "POST_LINK"
                        // maps directly, while "post_link" or any unknown name throws
                        // IllegalArgumentException and is caught, and the result falls back to
                        // POST_LINK. Neither form of invalid value reaches the screen.
                        try {
                            aiTermsType = AiTermsType.valueOf(urlSource);
                        } catch (IllegalArgumentException e) {
                            aiTermsType = AiTermsType.POST_LINK;
                        }
                        FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                        PostNavigationHandler postNavigationHandler = folderNavigationHost.navHandler;
                        boolean changed = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                        Object rememberedValue = composer.rememberedValue();
                        // DispatchAction4 variant 13 captures the scope key and the host. The
                        // scheduled function passed inline after it uses variant 11 and is keyed
                        // on the host alone.
                        Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                                ? DispatchAction4.create(composer, scopeKey, folderNavigationHost, 13) : rememberedValue);
                        CommunityController communityController = folderNavigationHost.sender;
                        boolean changed2 = composer.changedInstance(folderNavigationHost);
                        Object rememberedValue2 = composer.rememberedValue();
                        // The screen receives the host's navHandler and sender, the parsed type
                        // and the bundle values, in this fixed order, followed by the carousel
                        // index, intChecked twice, 256 and the overlay flag.
                        ImmersiveBrowserKt.ImmersiveBrowserScreen(composer, null, postNavigationHandler, communityController, aiTermsType,
                                encodedUrl, postId, sourceModule, function0,
                                (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                                        ? SwitchingFunction.createAndSchedule(composer, folderNavigationHost, 11) : rememberedValue2),
                                carouselIndex, intChecked, intChecked, 256, showPostOverlay);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1465509618);
                        }
                        break;
                    }
                }
                throw CollectionUtils4.illegalState();
            }
            case 12: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intChecked = UiHelpers2.checkAndReturnFalse(obj4, obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1850018223);
                }
                FormSpec formSpec = FormSpec.INSTANCE;
                NavigationEntry entry = scopeKey.entry;
                BaseBundle arguments = entry.copyArguments();
                // formId and adId are both required. A missing adId throws at the inner
                // illegalState, and a missing bundle or formId throws at the outer one.
                if (arguments != null) {
                    String formId = arguments.getString("formId");
                    if (formId != null) {
                        BaseBundle arguments2 = entry.copyArguments();
                        if (arguments2 != null) {
                            String adId = arguments2.getString("adId");
                            if (adId != null) {
                                BaseBundle arguments3 = entry.copyArguments();
                                String trackingToken = arguments3 != null ? arguments3.getString("trackingToken") : null;
                                BaseBundle arguments4 = entry.copyArguments();
                                // Both vertical flags default to true only when the entry has no
                                // bundle. A bundle without a key reads false. The two flags feed
                                // the sensitivity check below and are also copied into the
                                // payload.
                                boolean isSensitiveVerticalAd = arguments4 != null ? arguments4.getBoolean("isSensitiveVerticalAd") : true;
                                BaseBundle arguments5 = entry.copyArguments();
                                boolean isPharmaVerticalAd = arguments5 != null ? arguments5.getBoolean("isPharmaVerticalAd") : true;
                                BaseBundle arguments6 = entry.copyArguments();
                                String advertiserUsername = arguments6 != null ? arguments6.getString("advertiserUsername") : null;
                                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                                UserSession userSession = folderNavigationHost.session;
                                // When SensitivityCheck.isBlocked returns false, only the suspend
                                // effect is bound, and the case breaks before any view model is
                                // created. Otherwise the lead-gen sheet path below runs. Each path
                                // opens its own group key and ends with endRestartWithFlag.
                                if (!SensitivityCheck.isBlocked(userSession, isSensitiveVerticalAd, isPharmaVerticalAd)) {
                                    // The Unit returned by startGroupUnit is the value passed as
                                    // the third argument of bind. The continuation is rebuilt when
                                    // the host or the scope key changes, and is built with a null
                                    // third argument and variant 30.
                                    Unit unit = GroupHelpers.startGroupUnit(composer, -119773480);
                                    boolean changed = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                                    Object rememberedValue = composer.rememberedValue();
                                    if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                                        rememberedValue = new SuspendDispatchContinuation3(scopeKey, folderNavigationHost, null, 30);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    ImageUrlFactory.bind(composer, rememberedValue, unit);
                                    if (ComposerHelpers.endRestartWithFlag(composer, intChecked != 0)) {
                                        ComposerTracing.traceEventEnd(1535305658);
                                    }
                                    break;
                                }
                                ComposerHelpers.startRestartWithFlag(composer, -119650472, intChecked != 0);
                                // The Application comes from the composition local passed as the
                                // second argument, and it is stored in the payload along with the
                                // session and the bundle values.
                                Application application = UiHelpers.getApplication(composer, AndroidCompositionLocals_androidKt.A01);
                                BaseBundle arguments7 = entry.copyArguments();
                                String preClickVariant = arguments7 != null ? arguments7.getString("preClickVariant") : null;
                                // A new log name is created on every pass through this branch,
                                // with the fixed tag "lead_gen_form". It is not remembered.
                                SearchLogName logName = BundleUtils2.newSession("lead_gen_form");
                                // Every payload field is assigned before the payload is handed to
                                // ViewModels.get. Fields that were missing from the bundle stay
                                // null, except the two vertical flags, which are already booleans
                                // with their defaults applied.
                                AdPayload adPayload = new AdPayload();
                                adPayload.application = application;
                                adPayload.session = userSession;
                                adPayload.formId = formId;
                                adPayload.adId = adId;
                                adPayload.trackingToken = trackingToken;
                                adPayload.isSensitiveVerticalAd = isSensitiveVerticalAd;
                                adPayload.isPharmaVerticalAd = isPharmaVerticalAd;
                                adPayload.advertiserUsername = advertiserUsername;
                                adPayload.preClickVariant = preClickVariant;
                                adPayload.logName = logName;
                                ViewModelOwner viewModelOwner = ComposeUtils.getViewModelStoreOwner(composer);
                                // A composition without a view-model store owner cannot host the
                                // form, and the error built by ImageUrlFactory.createError is
                                // thrown.
                                if (viewModelOwner == null) {
                                    throw ImageUrlFactory.createError();
                                }
                                // The payload, the owner, the owner's creation extras and the
                                // class holder for BackdropUpdater are passed in. The result is
                                // cast to BackdropUpdater, so the class named in the holder and
                                // the cast must stay the same.
                                BackdropUpdater backdropUpdater = (BackdropUpdater) ViewModels.get(adPayload, viewModelOwner,
                                        ComposeChangeBits.resolveCreationExtras(viewModelOwner), null, BundleUtils2.newClassHolder(BackdropUpdater.class));
                                boolean changed = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                                Object rememberedValue = composer.rememberedValue();
                                // The dismiss callback, DispatchAction4 variant 14, depends on the
                                // host and the scope key. It is passed together with the
                                // BackdropUpdater, intChecked and the constant 4.
                                LeadGenFormRenderer.renderBottomSheet(composer, null, backdropUpdater,
                                        (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                                                ? DispatchAction4.create(composer, scopeKey, folderNavigationHost, 14) : rememberedValue),
                                        intChecked, 4);
                                if (ComposerHelpers.endRestartWithFlag(composer, intChecked != 0)) {
                                    ComposerTracing.traceEventEnd(1602015355);
                                }
                                break;
                            }
                        }
                        throw CollectionUtils4.illegalState();
                    }
                }
                throw CollectionUtils4.illegalState();
            }
            case 13: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intChecked = UiHelpers2.checkAndReturnFalse(obj4, obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-550620368);
                }
                TabSpec tabSpec = TabSpec.INSTANCE;
                NavigationEntry entry = scopeKey.entry;
                BaseBundle arguments = entry.copyArguments();
                // tab is optional and selects the branch below. id is required, and without it the
                // case throws illegalState after the if blocks.
                String tab = arguments != null ? arguments.getString("tab") : null;
                BaseBundle arguments2 = entry.copyArguments();
                if (arguments2 != null) {
                    String id = arguments2.getString("id");
                    if (id != null) {
                        BaseBundle arguments3 = entry.copyArguments();
                        String sort = arguments3 != null ? arguments3.getString("sort") : null;
                        // source is used only as an input to the change checks in both branches.
                        // It is not passed into any lambda or screen.
                        String source = StringTable2.getSource(92);
                        // With no tab, the post activity view is shown. With a tab, the thread
                        // picker is shown. Each branch opens its own replaceable group key, and
                        // both default a missing sort to "default".
                        if (tab == null) {
                            composer.startReplaceableGroup(-1576642875);
                            if (sort == null) {
                                sort = "default";
                            }
                            Alignment5 logger = scopeKey.getLogger();
                            FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                            PostNavigationHandler postNavigationHandler = folderNavigationHost.navHandler;
                            NavigationProvider navigationProvider = folderNavigationHost.navProvider;
                            Alignment4 alignment = Alignments.DEFAULT;
                            // NewThreadDraftLambda is rebuilt when the host, id or source changes.
                            // It captures the id and the host, with variant 1.
                            boolean changed = ComposeChangeBits.anyChangedObjects(composer, folderNavigationHost, id, source);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                                rememberedValue = new NewThreadDraftLambda(id, folderNavigationHost, 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function1 function1 = (Function1) rememberedValue;
                            boolean changed2 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                            Object rememberedValue2 = composer.rememberedValue();
                            Function0 function0 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                                    ? DispatchAction4.create(composer, scopeKey, folderNavigationHost, 15) : rememberedValue2);
                            boolean changed3 = composer.changedInstance(folderNavigationHost);
                            Object rememberedValue3 = composer.rememberedValue();
                            Function1 function12 = (Function1) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                                    ? MultiActionLambda3.create(composer, folderNavigationHost, 11) : rememberedValue3);
                            boolean changed4 = composer.changedInstance(folderNavigationHost);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed4 || rememberedValue4 == EmptyMarker19.EMPTY) {
                                rememberedValue4 = new MultiActionCallable(folderNavigationHost, 4);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            // The trailing ints are the constant 805306368, intChecked and 3072,
                            // passed as given.
                            PostFeedbackComposables.renderPostActivity(composer, alignment, logger, postNavigationHandler, navigationProvider, null,
                                    null, id, sort, function0, (Function0) rememberedValue4, function1, function12, 805306368, intChecked, 3072);
                        } else {
                            composer.startReplaceableGroup(-1575413973);
                            if (sort == null) {
                                sort = "default";
                            }
                            Alignment5 logger = scopeKey.getLogger();
                            // The tab is passed through BundleUtils2.toUpperCaseLocale and then
                            // ThreadType.valueOf. A result that names no ThreadType constant makes
                            // valueOf throw IllegalArgumentException, and this case does not catch
                            // it.
                            ThreadType threadType = ThreadType.valueOf(BundleUtils2.toUpperCaseLocale(tab));
                            FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                            PostNavigationHandler postNavigationHandler = folderNavigationHost.navHandler;
                            Alignment4 alignment = Alignments.DEFAULT;
                            // The change check covers the host, id, tab and source. intChecked is
                            // captured by OrderPickerLambda but is not one of the checked inputs.
                            boolean changed = UiHelpers.changedFour(composer, folderNavigationHost, id, tab, source);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                                rememberedValue = new OrderPickerLambda(id, tab, intChecked, folderNavigationHost);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function1 function1 = (Function1) rememberedValue;
                            boolean changed2 = CollectionUtils4.changedObjectPair(composer, folderNavigationHost, scopeKey);
                            Object rememberedValue2 = composer.rememberedValue();
                            Function0 function0 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                                    ? DispatchAction4.create(composer, scopeKey, folderNavigationHost, 16) : rememberedValue2);
                            boolean changed3 = composer.changedInstance(folderNavigationHost);
                            Object rememberedValue3 = composer.rememberedValue();
                            Function1 function12 = (Function1) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                                    ? MultiActionLambda3.create(composer, folderNavigationHost, 12) : rememberedValue3);
                            boolean changed4 = composer.changedInstance(folderNavigationHost);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed4 || rememberedValue4 == EmptyMarker19.EMPTY) {
                                rememberedValue4 = new MultiActionCallable(folderNavigationHost, 5);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            ThreadPicker.show(composer, alignment, logger, postNavigationHandler, null, threadType, null, null, id, sort,
                                    function0, (Function0) rememberedValue4, function1, function12, 805306368, intChecked, 7168);
                        }
                        // Both branches share this end step, which uses the same intChecked flag
                        // as the trace gate.
                        if (ComposerHelpers.endRestartWithFlag(composer, intChecked != 0)) {
                            ComposerTracing.traceEventEnd(-1152103663);
                        }
                        break;
                    }
                }
                throw CollectionUtils4.illegalState();
            }
            case 14: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // Only bits 4 to 6 of this word are forwarded, through the 0x70 mask below.
                int changedFlags = ComposeHelpers2.changedFlags(obj4, scopeKey);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(612286277);
                }
                // The current value must be an Activity, or the cast throws before any slot is
                // read.
                Activity activity = (Activity) BooleanUtils.getCurrentValue(composer);
                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                CompositionView compositionView = folderNavigationHost.view;
                boolean changed = ComposeHelpers.changedBothObjects(composer, activity, folderNavigationHost);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    // The dismiss action captures the activity and the host with variant 17, and
                    // is rebuilt when either one changes.
                    rememberedValue = new DispatchAction4(activity, folderNavigationHost, 17);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The mask keeps bits 4 to 6 only. For example, changedFlags 0x36 (54) & 0x70
                // gives 0x30 (48). Case 16 makes the same call and differs only in its callback.
                ScreenSheet.show(composer, scopeKey, compositionView, (Function0) rememberedValue, changedFlags & 0x70);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1463157834);
                }
                break;
            }
            case 15: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // changedFlags is the int unboxed from obj4, and intChecked comes from a separate
                // comparison of obj with the scope key.
                int changedFlags = CollectionUtils4.intValue(obj4);
                int intChecked = CollectionUtils4.changedObjects(obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1020139776);
                }
                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                PostNavigationHandler postNavigationHandler = folderNavigationHost.navHandler;
                CommunityController communityController = folderNavigationHost.sender;
                NavigationProvider navigationProvider = folderNavigationHost.navProvider;
                AppNavigator appNavigator = folderNavigationHost.navigator;
                // The two bindings, variants 51 and 52, are rebuilt only when changedInstance
                // reports a new navHandler or navigator. A different host that carries the same
                // handler and navigator keeps the stored bindings.
                boolean changed = composer.changedInstance(postNavigationHandler);
                Object rememberedValue = composer.rememberedValue();
                Object valueBinding = changed || rememberedValue == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberValueBinding(composer, postNavigationHandler, 51) : rememberedValue;
                boolean changed2 = composer.changedInstance(appNavigator);
                Object rememberedValue2 = composer.rememberedValue();
                Object valueBinding2 = changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberValueBinding(composer, appNavigator, 52) : rememberedValue2;
                PaymentState paymentState = folderNavigationHost.paymentState;
                CompositionView compositionView = folderNavigationHost.view;
                Function1 selectCallback = folderNavigationHost.selectCallback;
                CommentSheetRoute commentSheetRoute = CommentSheetRoute.INSTANCE;
                NavigationEntry entry = scopeKey.entry;
                BaseBundle arguments = entry.copyArguments();
                // Scrim defaults to true only when the entry has no bundle. The other two flags
                // default to false, and a missing key also reads false.
                boolean isScrimEnabled = arguments != null ? arguments.getBoolean("isScrimEnabled") : true;
                BaseBundle arguments2 = entry.copyArguments();
                boolean isSortFilterEnabled = arguments2 != null ? arguments2.getBoolean("isSortFilterEnabled") : false;
                BaseBundle arguments3 = entry.copyArguments();
                boolean shouldAutoFocusComposer = arguments3 != null ? arguments3.getBoolean("shouldAutoFocusComposer") : false;
                BaseBundle arguments4 = entry.copyArguments();
                // The three session and source strings stay null when they are absent and are
                // passed to ComposerSheet without fallbacks.
                String sourceModule = arguments4 != null ? arguments4.getString("sourceModule") : null;
                BaseBundle arguments5 = entry.copyArguments();
                String customFeedSessionId = arguments5 != null ? arguments5.getString("customFeedSessionId") : null;
                BaseBundle arguments6 = entry.copyArguments();
                String serpSessionId = arguments6 != null ? arguments6.getString("serpSessionId") : null;
                ModalBottomSheetState modalBottomSheetState = folderNavigationHost.sheetState;
                Function1 function1 = (Function1) valueBinding;
                Function1 function12 = (Function1) valueBinding2;
                boolean changed3 = composer.changedInstance(folderNavigationHost);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == EmptyMarker19.EMPTY) {
                    // InsightsContentLambda with variant 1 is stored and then cast to QuadFunction
                    // when passed on. It is rebuilt only when changedInstance reports a new host.
                    rememberedValue3 = new InsightsContentLambda(folderNavigationHost, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The handler is passed twice. changedFlags is shifted right by 3 and masked with
                // 0xe. For example, 90 (0x5A) >> 3 is 11, and 11 & 0xe is 10. The constant
                // 134217728 and intChecked follow, then the three flags.
                ComposerNavigation.ComposerSheet(composer, scopeKey, compositionView, postNavigationHandler, postNavigationHandler, paymentState,
                        communityController, appNavigator, navigationProvider, modalBottomSheetState, sourceModule, customFeedSessionId,
                        serpSessionId, function1, function12, selectCallback, (QuadFunction) rememberedValue3, changedFlags >> 3 & 0xe,
                        134217728, intChecked, isScrimEnabled, isSortFilterEnabled, shouldAutoFocusComposer);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1076529360);
                }
                break;
            }
            case 16: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                int changedFlags = ComposeHelpers2.changedFlags(obj4, scopeKey);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1247625478);
                }
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                EntrypointSpec entrypointSpec = EntrypointSpec.INSTANCE;
                BaseBundle arguments = scopeKey.entry.copyArguments();
                // entrypoint may be null, and that null value is captured as is.
                String entrypoint = arguments != null ? arguments.getString("entrypoint") : null;
                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) this.capture;
                CompositionView compositionView = folderNavigationHost.view;
                // The lambda is rebuilt when changedKII reports a change among the current value,
                // the host and the entrypoint, so every value captured in it is also a change
                // input.
                boolean changed = UiHelpers.changedKII(composer, currentValue, folderNavigationHost, entrypoint);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new EntrypointLambda(currentValue, folderNavigationHost, entrypoint, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                ScreenSheet.show(composer, scopeKey, compositionView, (Function0) rememberedValue, changedFlags & 0x70);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-153207280);
                }
                break;
            }
            case 17: {
                UiComposer composer = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1094551529);
                }
                BuyHolder buyHolder = (BuyHolder) this.capture;
                BuyCallbacks callbacks = buyHolder.callbacks;
                // The logger holder, variant 11, is rebuilt only when changedInstance reports a
                // new callbacks object on the holder. It is then cast to PiiLoggingInterface.
                boolean changed = composer.changedInstance(callbacks);
                Object rememberedValue = composer.rememberedValue();
                PiiLoggingInterface logger = (PiiLoggingInterface) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberValueHolder(composer, callbacks, 11) : rememberedValue);
                // The effect function is rebuilt when the holder changes, using rememberFlagSlot
                // variant 21. This is the same runEffect call shape as case 0, with a remembered
                // logger in place of a field.
                boolean changed2 = composer.changed(buyHolder);
                Object rememberedValue2 = composer.rememberedValue();
                EffectRunner.runEffect(composer, null,
                        (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                                ? ComposeHelpers2.rememberFlagSlot(composer, buyHolder, 21) : rememberedValue2),
                        logger, 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-536038950);
                }
                break;
            }
            case 18: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intChecked = UiHelpers2.checkAndReturnFalse(obj4, obj, scopeKey) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1161592978);
                }
                // Mirrors case 1 with OnboardingHostC. The key decoding and slot order are the
                // same, but the variants differ, the logger is remembered from the host's
                // callbacks, and the first Function1 comes from createLambda with variant 26
                // instead of a directly built dispatcher.
                boolean changed = composer.changedInstance(scopeKey);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = (LoggedOutSwitchAccountsKey) NavigationUtils.deserializeAs(scopeKey, LoggedOutSwitchAccountsKey.class);
                    composer.updateRememberedValue(rememberedValue);
                }
                LoggedOutSwitchAccountsKey key = (LoggedOutSwitchAccountsKey) rememberedValue;
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                OnboardingHostC onboardingHostC = (OnboardingHostC) this.capture;
                boolean changed2 = ComposeHelpers.changedTwoObjects(composer, onboardingHostC, scopeKey);
                Object rememberedValue2 = composer.rememberedValue();
                // The bound pair captures the scope key and the host with variant 23, and is
                // rebuilt when either one changes.
                Function0 function0 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberBoundPair(composer, scopeKey, onboardingHostC, 23) : rememberedValue2);
                boolean changed3 = composer.changed(currentValue);
                Object rememberedValue3 = composer.rememberedValue();
                // Two actions are built from the current value with selectors 10 and 11. Each one
                // has its own slot.
                Function0 function02 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 10) : rememberedValue3);
                boolean changed4 = composer.changed(currentValue);
                Object rememberedValue4 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 11) : rememberedValue4);
                BuyCallbacks callbacks = onboardingHostC.callbacks;
                boolean changed5 = composer.changedInstance(callbacks);
                Object rememberedValue5 = composer.rememberedValue();
                PiiLoggingInterface logger = (PiiLoggingInterface) (changed5 || rememberedValue5 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberValueHolder(composer, callbacks, 12) : rememberedValue5);
                boolean changed6 = composer.changed(onboardingHostC);
                Object rememberedValue6 = composer.rememberedValue();
                Function1 function1 = (Function1) (changed6 || rememberedValue6 == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createLambda(composer, onboardingHostC, 26) : rememberedValue6);
                boolean changed7 = ComposeHelpers.changedTwoObjects(composer, onboardingHostC, currentValue);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == EmptyMarker19.EMPTY) {
                    // Variant 4 of DispatchFunction7 captures the current value and the host, and
                    // is rebuilt when either one changes.
                    rememberedValue7 = new DispatchFunction7(4, currentValue, onboardingHostC);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 function12 = (Function1) rememberedValue7;
                Boolean enabled = key.enabled;
                boolean changed8 = composer.changed(onboardingHostC);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == EmptyMarker19.EMPTY) {
                    rememberedValue8 = new LambdaDispatcher7(onboardingHostC, 14);
                    composer.updateRememberedValue(rememberedValue8);
                }
                AnimatedContent2 animatedContent = (AnimatedContent2) rememberedValue8;
                boolean changed9 = composer.changed(onboardingHostC);
                Object rememberedValue9 = composer.rememberedValue();
                // The same call shape as case 1: intChecked twice and then 1088, with the key's
                // boxed enabled flag passed unchanged.
                LoggedOutSwitchAccountsScreen.Content(composer, null, null, enabled, function0, function02, function03, function1, function12,
                        (Function1) (changed9 || rememberedValue9 == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.createLambda(composer, onboardingHostC, 27) : rememberedValue9),
                        logger, animatedContent, intChecked, intChecked, 1088);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1449965703);
                }
                break;
            }
            case 19: {
                UiComposer composer = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-394676142);
                }
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                boolean changed = composer.changed(currentValue);
                Object rememberedValue = composer.rememberedValue();
                // The first button action comes from the current value with selector 12. The
                // second comes from the capture, via rememberFlagSlot variant 24. Each is rebuilt
                // only when its own input changes.
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 12) : rememberedValue);
                Object captured = this.capture;
                boolean changed2 = composer.changed(captured);
                Object rememberedValue2 = composer.rememberedValue();
                // The last argument is fixed at false here, whereas case 3 passes the key's
                // enabled flag in that position.
                ChoiceButtons.renderTwoChoiceButtons(composer, null, function0,
                        (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                                ? ComposeHelpers2.rememberFlagSlot(composer, captured, 24) : rememberedValue2),
                        0, 12, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(961950550);
                }
                break;
            }
            case 20: {
                UiComposer composer = (UiComposer) obj3;
                // Same structure as case 4 with variants 13, 14, 25 and 38. obj2 is again left
                // uncast and is only compared and bound.
                if (LambdaBase.changedInput(obj4, obj2)) {
                    ComposerTracing.traceEventStart(727794006);
                }
                Object currentValue = BooleanUtils.getCurrentValue(composer);
                boolean changed = composer.changed(currentValue);
                Object rememberedValue = composer.rememberedValue();
                Function0 function0 = (Function0) (changed || rememberedValue == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 13) : rememberedValue);
                boolean changed2 = composer.changed(currentValue);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function02 = (Function0) (changed2 || rememberedValue2 == EmptyMarker19.EMPTY
                        ? InteropUtils.rememberAction(composer, currentValue, 14) : rememberedValue2);
                Object captured = this.capture;
                boolean changed3 = composer.changed(captured);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 function03 = (Function0) (changed3 || rememberedValue3 == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberFlagSlot(composer, captured, 25) : rememberedValue3);
                boolean changed4 = ComposeHelpers.changedTwoObjects(composer, captured, obj2);
                Object rememberedValue4 = composer.rememberedValue();
                AddProfileCreationComposables.ProfileCreationContent(composer, function0, function02, function03,
                        (Function0) (changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                                ? ComposeHelpers2.rememberBoundPair(composer, obj2, captured, 38) : rememberedValue4),
                        0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-421248979);
                }
                break;
            }
            case 21: {
                ComposeScopeKey scopeKey = (ComposeScopeKey) obj2;
                UiComposer composer = (UiComposer) obj3;
                // Bits 4 to 6 of this word are passed on to collectState, combined with the fixed
                // bits 0x180.
                int changedFlags = ComposeHelpers2.changedFlags(obj4, scopeKey);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(621552171);
                }
                UserSession session = SessionProvider5.getSession(composer);
                boolean changed = composer.changedInstance(scopeKey);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    // Decodes the EditSaveFolderKey from the scope key, and reuses the decoded key
                    // until changedInstance reports a new scope key.
                    rememberedValue = (EditSaveFolderKey) NavigationUtils.deserializeAs(scopeKey, EditSaveFolderKey.class);
                    composer.updateRememberedValue(rememberedValue);
                }
                String folderId = ((EditSaveFolderKey) rememberedValue).folderId;
                // The editor path needs a non-empty folder id and an eligible session. For
                // example, a folderId of "" or null skips directly to the fallback group. An
                // eligible session with id "f1" builds the view model.
                if (!StringUtils2.isNullOrEmpty(folderId) && FolderEligibility.isEligible(session)) {
                    int flagOn = ComposerFlags.isFlagOn(composer, 1745133397) ? 1 : 0;
                    SaveFoldersFactory saveFoldersFactory = new SaveFoldersFactory();
                    saveFoldersFactory.folderId = folderId;
                    saveFoldersFactory.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Creation extras come from the scope key when it implements
                    // CreationExtrasOwner, and are DefaultExtras.EMPTY otherwise. The factory's
                    // folderId and session are set before it is passed here.
                    FolderEditViewModel viewModel = (FolderEditViewModel) ComposeLambdaFactory.createViewModel(saveFoldersFactory, scopeKey,
                            scopeKey instanceof CreationExtrasOwner ? scopeKey.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY,
                            FolderEditViewModel.class, null);
                    FolderStateFlow stateFlow = viewModel.state;
                    // The state is collected at the CREATED lifecycle state, with changedFlags
                    // masked and OR-ed with 0x180. For example, changedFlags 0x36 gives 0x30 |
                    // 0x180 = 0x1B0.
                    StateHolder31 stateHolder = StateCollector2.collectState(composer, LifecycleState.CREATED, scopeKey, stateFlow,
                            changedFlags & 0x70 | 0x180, 4);
                    String title = StringResources3.getString(composer, 2131968711);
                    // enabled is read from the state value current on this pass. It is not part of
                    // the change check for the task lambda below.
                    Boolean enabled = ((ActionSheetState) stateHolder.getValue()).enabled;
                    // changedIKI over the state holder, session and title is combined with the
                    // capture by changedObjectAndBool. The task lambda captures all four values
                    // and is rebuilt only when that combined check reports a change.
                    boolean changed2 = UiHelpers.changedIKI(composer, stateHolder, session, title);
                    Object captured = this.capture;
                    boolean changed3 = CollectionUtils4.changedObjectAndBool(composer, captured, changed2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == EmptyMarker19.EMPTY) {
                        rememberedValue2 = new SuspendTaskLambda8(session, captured, stateHolder, title, null, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionSheetState actionSheetState = (ActionSheetState) ComposeLambdaFactory.createActionSheetState(composer, stateHolder,
                            rememberedValue2, enabled);
                    boolean changed4 = composer.changed(viewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    // Three callbacks depend only on the view model: a value binding with variant
                    // 58 and view-model actions 3 and 4. All three are rebuilt whenever the view
                    // model changes.
                    Function1 function1 = (Function1) (changed4 || rememberedValue3 == EmptyMarker19.EMPTY
                            ? ComposeHelpers2.rememberValueBinding(composer, viewModel, 58) : rememberedValue3);
                    boolean changed5 = composer.changed(viewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    Function0 function0 = (Function0) (changed5 || rememberedValue4 == EmptyMarker19.EMPTY
                            ? ViewModelActions.remember(composer, viewModel, 3) : rememberedValue4);
                    boolean changed6 = composer.changed(viewModel);
                    Object rememberedValue5 = composer.rememberedValue();
                    Function0 function02 = (Function0) (changed6 || rememberedValue5 == EmptyMarker19.EMPTY
                            ? ViewModelActions.remember(composer, viewModel, 4) : rememberedValue5);
                    boolean changed7 = composer.changed(captured);
                    Object rememberedValue6 = composer.rememberedValue();
                    // The folder id passed here is the one already checked non-empty above. flagOn
                    // is 1 or 0 from the composer flag, and is passed next to the constant 64.
                    RenderActionSheet.renderActionSheet(composer, null, actionSheetState, folderId, function0, function02,
                            (Function0) (changed7 || rememberedValue6 == EmptyMarker19.EMPTY
                                    ? SwitchingFunction.createAndSchedule(composer, captured, 12) : rememberedValue6),
                            function1, flagOn, 64);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(501671709);
                    }
                    break;
                }
                // The fallback opens its own replaceable group. It binds a value built by
                // SessionFactory from the capture, with a null second argument and 40, and passes
                // scopeKey as bind's third argument.
                composer.startReplaceableGroup(1745021921);
                Object captured = this.capture;
                boolean changed2 = composer.changed(captured);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = SessionFactory.create(captured, null, 40);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ImageUrlFactory.bind(composer, rememberedValue2, scopeKey);
                if (ComposerHelpers.endRestart(composer)) {
                    ComposerTracing.traceEventEnd(-1691150557);
                }
                break;
            }
            default: {
                // Both null checks run before the forward, so a null obj2 or obj4 fails here
                // rather than inside the captured function.
                NullChecks.checkNotNull(obj2);
                NullChecks.checkNotNullValue(obj4);
                ((AnimatedContent2) this.capture).invoke(obj, obj2, obj3, null, obj4);
                break;
            }
        }
        // Reached after every break. Only the thrown exceptions bypass it.
        return Unit.INSTANCE;
    }
}
