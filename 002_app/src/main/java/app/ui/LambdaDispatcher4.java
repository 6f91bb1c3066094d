/*
 * Implements a one-argument Kotlin function whose invoke runs one of several unrelated bodies,
 * chosen by the tag fixed at construction. The constructor stores three captured objects, and each
 * case casts them to the types it needs. Cases that break out of the switch return Unit.INSTANCE.
 * Case 0 returns null, and cases 4, 9, 10 and 12 return their own values. No state is shared
 * between cases beyond the captures and the objects they point to, so calling order matters only
 * inside a case, for example an update that must land before a forwarded call or a request.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Single-argument function whose body is selected by {@link #tag}; the three captured
 * values are cast to whatever each case expects.
 */
public final class LambdaDispatcher4 extends LambdaBase implements Function1 {

    /**
     * Selects the body of invoke: values 0 to 12 have their own case, and any other value falls to
     * the default removal.
     */
    public final int tag;
    public final Object thirdCapture;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The arguments arrive in first, second, third order, while the fields are declared third
     * first; each case reads them by name, so the declaration order has no effect.
     */
    public LambdaDispatcher4(int tag, Object firstCapture, Object secondCapture, Object thirdCapture) {
        super(1);
        this.tag = tag;
        this.thirdCapture = thirdCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (tag) {
            // The argument is converted to a string and treated as a card number. The flag in the
            // third capture is set before the length check, so even an empty input marks it.
            case 0:
                String asString = ComposerUtils.asString(obj);
                ((FlagHolder3) this.thirdCapture).flag = true;
                int length = asString.length();
                AutofillSession autofillSession = (AutofillSession) this.firstCapture;
                // Empty input only sets the error status and returns null, leaving the payload,
                // mode and fields of the session untouched.
                if (length == 0) {
                    SessionHelper2.setSessionStatus(autofillSession, IntConstants.STATUS_ERROR);
                    return null;
                } else {
                    // The new number goes in the second slot, and the third and fourth slots are
                    // blank. The A07 and A08 values of the previous details are turned into
                    // strings, A0E is passed as is, and the token comes from the session's active
                    // state.
                    CardDetails cardDetails = CardDetailsFactory.createCardDetails(null, asString, "", "", String.valueOf(((CardDetails) this.secondCapture).A07), String.valueOf(((CardDetails) this.secondCapture).A08), ((CardDetails) this.secondCapture).A0E, autofillSession.getActiveState(true).tokenHolder.token);
                    ComposerState9 activeState = autofillSession.activeState;
                    // The payload is built once and copied to the linked state when there is one,
                    // so both states hold the same object.
                    activeState.payloadHolder.payload = AutofillHelper.buildPayload(cardDetails);
                    ComposerState9 linkedState = autofillSession.getLinkedState();
                    if (linkedState != null) {
                        linkedState.payloadHolder.payload = activeState.payloadHolder.payload;
                    }
                    Integer activeValue = IntConstants.VALUE_ACTIVE;
                    activeState.modeHolder.modeValue = activeValue;
                    // The linked state is fetched again here and null-checked separately, rather
                    // than reusing the earlier lookup.
                    ComposerState9 linkedModeState = autofillSession.getLinkedState();
                    if (linkedModeState != null) {
                        linkedModeState.modeHolder.modeValue = activeValue;
                    }
                    SessionUpdater.applyDetails(autofillSession, cardDetails, null);
                    Integer defaultValue = IntConstants.DEFAULT_VALUE;
                    // The details are applied before the fields are reset to their default and
                    // cleared values, which finishes the update.
                    SessionHelper2.updateSessionFields(autofillSession, defaultValue, IntConstants.FIELD_CLEARED, defaultValue, IntConstants.MODE_DEFAULT, null);
                    return null;
                }
            case 1:
                // Each entry maps a string key to a filter model. The map in the second capture
                // caches one filter holder per key.
                Map.Entry entry = (Map.Entry) obj;
                Preconditions.requireNonNull(entry);
                String entryStringKey = BundleUtils2.getEntryStringKey(entry);
                FilterModel filterModel = (FilterModel) entry.getValue();
                FilterHolder filterHolder = (FilterHolder) ((AbstractMap) this.secondCapture).get(entryStringKey);
                boolean isChain = filterModel instanceof FilterChain;
                // A key counts as the chain key only when the model is a FilterChain and the key
                // equals A01 of the holder's model. A FilterChain model is never null here, so a
                // chain key always has a cached holder whose model is compared.
                boolean isChainKey = isChain && Preconditions.areEqual(entryStringKey, ((ValueMapFilterModel) ((FilterChainHolder) this.thirdCapture).filterModel).A01);
                FilterModel currentModel = filterHolder != null ? filterHolder.getFilterModel() : null;
                // The chain's own key is compared by identity, all other keys by equality.
                boolean needsNewFilter = !(isChainKey ? currentModel == filterModel : Preconditions.areEqual(currentModel, filterModel));
                // A changed model gets a fresh holder from the factory, and that holder replaces
                // the cached one under the same key.
                if (needsNewFilter) {
                    FilterChainHolder filterChainHolder = (FilterChainHolder) this.thirdCapture;
                    FilterFactory filterFactory = filterChainHolder.factory;
                    // A missing factory fails fast with an IllegalStateException instead of
                    // caching a null holder.
                    if (filterFactory == null) {
                        throw ComposerUtils.newIllegalStateException("Required value was null.");
                    }
                    filterHolder = filterFactory.create(filterModel);
                    ((AbstractMap) this.secondCapture).put(entryStringKey, filterHolder);
                } else if (!isChainKey) {
                    break;
                }
                FilterChainHolder filterChainHolder2 = (FilterChainHolder) this.thirdCapture;
                FilterParameters filterParameters = (FilterParameters) this.firstCapture;
                FilterParameters buildSubParams = filterChainHolder2.buildSubParams(filterParameters, entryStringKey);
                // This can only fail when the factory returned null, because an unchanged chain
                // key always has a cached holder.
                if (filterHolder == null) {
                    throw ComposerUtils.newIllegalStateException("Required value was null.");
                }
                filterHolder.apply(buildSubParams);
                FilterChainHolder filterChainHolder3 = (FilterChainHolder) this.thirdCapture;
                String filterName = filterChainHolder3.filterModel.getFilterName();
                // A second, default application happens only for one specific filter name and key
                // pair from the string table, and only when the tracker reports a change.
                if (StringTable2.getString(350).equals(filterName) && StringTable2.getString(804).equals(entryStringKey) && ChangeTracker.hasChanged(filterChainHolder3.tracker)) {
                    filterHolder.applyDefault(buildSubParams);
                }
                // The key is applied to the parent parameters last, after the sub-parameters have
                // been applied to the holder.
                filterChainHolder2.applyKey(filterParameters, entryStringKey);
                break;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Preconditions.requireNonNull(entry2);
                String entryStringKey2 = BundleUtils2.getEntryStringKey(entry2);
                String entryStringValue = BundleUtils2.getEntryStringValue(entry2);
                // The script entry is stored in the holder in the first capture instead of being
                // set as a filter parameter.
                if ("igluScript".equals(entryStringKey2)) {
                    ((ValueHolder4) this.firstCapture).value = entryStringValue;
                    break;
                } else {
                    try {
                        ((FilterParameters) this.secondCapture).setStringParameter(entryStringKey2, entryStringValue);
                        break;
                    } catch (Exception e) {
                        // Any failure to set a parameter is rethrown with the filter name and key,
                        // so the caller can see which entry was rejected.
                        FilterChainHolder filterChainHolder4 = (FilterChainHolder) this.thirdCapture;
                        throw BooleanHelper2.newParameterException(StringTable2.getString(283), filterChainHolder4.filterModel.getFilterName(), entryStringKey2, e);
                    }
                }
            case 3:
                EntryRemover entryRemover = (EntryRemover) obj;
                Preconditions.requireNonNull(entryRemover);
                ((ConcurrentHashMap) this.thirdCapture).remove(this.firstCapture, entryRemover);
                EventBus3.instance.unregister(entryRemover, (Listener3) this.secondCapture);
                break;
            case 4:
                ServiceLocator3 serviceLocator3 = (ServiceLocator3) obj;
                Preconditions.requireNonNull(serviceLocator3);
                // The product context needs the Application from the locator. Without it, a
                // missing-service exception is thrown and nothing is built.
                Object application = serviceLocator3.get(ServiceKey.APPLICATION);
                if (application != null) {
                    return new ProductContext((Application) application, (ProductDataSource) this.firstCapture, (ProductConfig) this.secondCapture, (ProductListener) this.thirdCapture);
                }
                throw ContextUtils.newMissingServiceException();
            case 5:
                StateEvent stateEvent = (StateEvent) obj;
                Preconditions.requireNonNull(stateEvent);
                StateKind stateKind = stateEvent.kind;
                // Ordinal 1 and 2 always go on to the callback. Ordinal 0 goes on unless its error
                // is an IOException, in which case the event is dropped without setting the flag,
                // so a later event can still fire the callback. Any other ordinal is an
                // AssertionError.
                int ordinal = stateKind.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            throw ComposerUtils.newAssertionError();
                        }
                    } else if (stateEvent.error instanceof IOException) {
                        break;
                    }
                }
                FlagHolder3 flagHolder3 = (FlagHolder3) this.firstCapture;
                Function3 function3 = (Function3) this.thirdCapture;
                Object receiver = this.secondCapture;
                Exception error = stateEvent.error;
                // The callback runs at most once; its failures other than cancellation are ignored.
                if (flagHolder3.flag) {
                    break;
                } else {
                    // The flag is set before the call, so a callback that throws, including by
                    // cancellation, is not run again.
                    flagHolder3.flag = true;
                    try {
                        function3.invoke(receiver, stateKind, error);
                        break;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception ignored) {
                        break;
                    }
                }
            case 6:
                Preconditions.requireNonNull(obj);
                AttachmentState2 attachmentState2 = (AttachmentState2) this.thirdCapture;
                DraftTarget draftTarget = (DraftTarget) this.secondCapture;
                // Connectivity is checked before the target's id is read, so an offline state
                // stops the update before anything changes.
                ConnectivityChecker.ensureConnected(attachmentState2);
                String id = draftTarget.getId();
                if (id != null) {
                    ValueHolder4 valueHolder4 = (ValueHolder4) this.firstCapture;
                    Object current = valueHolder4.value;
                    // The update goes ahead only while the held value equals the target's id,
                    // checked with equals and again as a string against a fresh getId call.
                    // Otherwise the work is cancelled.
                    if (!id.equals(current) || !ComposerUtils.asString(current).equals(draftTarget.getId())) {
                        throw new CancellationException("Muse draft text was edited");
                    }
                    // The callback receives the draft, the previous value as a string and the new
                    // argument. The holder takes the new argument only after the callback returns.
                    draftTarget.config.onTextChanged.invoke(draftTarget.draft, ComposerUtils.asString(current), obj);
                    valueHolder4.value = obj;
                    break;
                } else {
                    throw new CancellationException("Muse draft target is no longer current");
                }
            case 7:
                UiEvent uiEvent = (UiEvent) obj;
                Preconditions.requireNonNull(uiEvent);
                ScreenState screenState = (ScreenState) this.thirdCapture;
                MutableState mutableState = (MutableState) this.secondCapture;
                // The boolean state is true only when the screen is active and the event is a
                // ViewEvent in TRANSLATED_VIEWS mode. It is written before the event is passed on
                // to the function in the first capture.
                ComposerUtils.setMutableBoolean(mutableState, screenState.isActive && (uiEvent instanceof ViewEvent) && ((ViewEvent) uiEvent).mode == TimelineMode.TRANSLATED_VIEWS);
                BundleUtils2.invokeFunction1(this.firstCapture, uiEvent);
                break;
            case 8:
                InsightsEvent insightsEvent = (InsightsEvent) obj;
                Preconditions.requireNonNull(insightsEvent);
                InsightsViewModel insightsViewModel = (InsightsViewModel) this.thirdCapture;
                InsightsData insightsData = InsightsViewModel.getState(insightsViewModel).insightsData;
                if (insightsData != null) {
                    AccountRole accountRole = insightsData.role;
                    // For the three chooser or upsell roles, the chooser is hidden before
                    // navigating. When there is no data or the role is different, navigation
                    // happens with the chooser left as it is.
                    if (accountRole == AccountRole.CHOOSER_OWNER || accountRole == AccountRole.CHOOSER || accountRole == AccountRole.UPSELL_ELIGIBLE) {
                        InsightsViewModel.setChooserState(null, insightsViewModel, IntConstants.VISIBILITY_HIDDEN);
                    }
                }
                Context context = (Context) this.firstCapture;
                UserSession userSession = (UserSession) this.secondCapture;
                Preconditions.requireNonNull(userSession);
                // The target link is a fixed prefix with the session's user id appended.
                InsightsNavigator.navigate(context, userSession, insightsEvent, StringUtils2.concat("basel://insights/account_level_insights?open_shareable_insights=true&user_id=", userSession.userId));
                break;
            case 9:
                InsightsViewModel insightsViewModel2 = (InsightsViewModel) this.thirdCapture;
                TabKind tabKind = (TabKind) this.firstCapture;
                int ordinal2 = tabKind.ordinal();
                boolean wasIdle;
                // Ordinals 0 to 3 map to the first to fourth tab, and any other ordinal is an
                // AssertionError. The idle check is read before loading and selecting, so it
                // reflects the tab's state before this call.
                if (ordinal2 == 0) {
                    wasIdle = ComposerUtils.isSameState(InsightsViewModel.getState(insightsViewModel2).firstTab.loadState, LoadState2.IDLE);
                } else {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                throw ComposerUtils.newAssertionError();
                            }
                            wasIdle = ComposerUtils.isSameState(InsightsViewModel.getState(insightsViewModel2).fourthTab.loadState, LoadState2.IDLE);
                        } else {
                            wasIdle = ComposerUtils.isSameState(InsightsViewModel.getState(insightsViewModel2).thirdTab.loadState, LoadState2.IDLE);
                        }
                    } else {
                        wasIdle = ComposerUtils.isSameState(InsightsViewModel.getState(insightsViewModel2).secondTab.loadState, LoadState2.IDLE);
                    }
                }
                // Insights are loaded only when no loader exists yet. The tab is then selected
                // whether or not a load started.
                if (insightsViewModel2.loader == null) {
                    InsightsViewModel.loadInsights(insightsViewModel2);
                }
                insightsViewModel2.selectTab(tabKind);
                // The analytics state is refreshed only when the chosen tab was idle beforehand.
                if (wasIdle) {
                    ((Analytics2) this.secondCapture).getState().refresh();
                }
                return ResultWrapperB.of(35);
            case 10:
                Object state = this.firstCapture;
                // The first capture decides the carousel action. The B state pauses and then
                // resumes the carousel and disables the menu item, a media source with a list
                // starts the carousel and enables the item, and an unknown state is an
                // AssertionError.
                if (state instanceof ScreenAState) {
                    ((ChannelItem) this.thirdCapture).clearCarousel();
                } else if (state instanceof ScreenBState) {
                    ((ChannelItem) this.thirdCapture).pauseCarousel();
                    ((ChannelItem) this.thirdCapture).resumeCarousel();
                    ((Presenter) this.secondCapture).setMenuEnabled(MenuEnum.MENU_ITEM, false);
                } else if (state instanceof MediaSourceWithList) {
                    ((ChannelItem) this.thirdCapture).startCarousel();
                    ((Presenter) this.secondCapture).setMenuEnabled(MenuEnum.MENU_ITEM, true);
                } else {
                    throw ComposerUtils.newAssertionError();
                }
                return ResultWrapperB.of(38);
            case 11:
                Boolean privateChoice = (Boolean) obj;
                boolean booleanValue = privateChoice.booleanValue();
                PrivacySelectionFragment fragment = (PrivacySelectionFragment) this.thirdCapture;
                Object currentStatus = this.secondCapture;
                PrivacyStatus heldStatus = (PrivacyStatus) this.firstCapture;
                PrivacyUpdater privacyUpdater = PrivacyUpdater.instance;
                LazyValue2 lazyValue2 = fragment.userSource;
                AccountInfo accountInfo = BundleUtils2.getSettings(lazyValue2);
                String source = StringTable.getString(629);
                String userId = BundleUtils2.getUserSession(lazyValue2).userId;
                String registrationFlow = fragment.registrationFlow;
                // Without a registration flow, the code reports it as uninitialized and throws, so
                // no update, log or request happens.
                if (registrationFlow != null) {
                    // The user's choice is sent to the updater and the flow is logged before the
                    // comparison below. Settings and the user id are then read again for the event
                    // and the request.
                    privacyUpdater.update(accountInfo, null, false, privateChoice, null, source, userId, registrationFlow, AccountMapper.toAccount(accountInfo));
                    FragmentAnalytics.logFlow(fragment);
                    // Only a setting that differs from the current one is sent to the server.
                    PrivacyStatus appliedStatus = booleanValue ? PrivacyStatus.PrivacyStatusPrivate : PrivacyStatus.PrivacyStatusPublic;
                    if (currentStatus == appliedStatus) {
                        appliedStatus = null;
                    }
                    AccountInfo accountInfo2 = BundleUtils2.getSettings(lazyValue2);
                    String currentUserId = BundleUtils2.getUserSession(lazyValue2).userId;
                    String appliedSetting;
                    // Ordinal 1 maps to "public" and 2 to "private". Any other ordinal, or an
                    // unchanged setting (null), maps to "noop". For example, choosing private
                    // while already private gives "noop".
                    if (appliedStatus != null) {
                        int ordinal3 = appliedStatus.ordinal();
                        if (ordinal3 == 1) {
                            appliedSetting = "public";
                        } else {
                            appliedSetting = ordinal3 == 2 ? "private" : "noop";
                        }
                    } else {
                        appliedSetting = "noop";
                    }
                    // The captured status maps ordinal 0 to "unknown", 1 to "public" and 2 to
                    // "private". Any other ordinal is an AssertionError.
                    int ordinal4 = heldStatus.ordinal();
                    String clientHeldSetting;
                    if (ordinal4 != 0) {
                        if (ordinal4 != 1) {
                            if (ordinal4 != 2) {
                                throw ComposerUtils.newAssertionError();
                            }
                            clientHeldSetting = "private";
                        } else {
                            clientHeldSetting = "public";
                        }
                    } else {
                        clientHeldSetting = "unknown";
                    }
                    boolean isOptedIn = ComposerUtils.isOptedIn(accountInfo2, currentUserId);
                    AnalyticsEvent5 newEvent = AnalyticsFactory2.create(accountInfo2).newEvent(StringTable.getString(1233));
                    // The analytics event is filled and logged only when it is sampled. The
                    // request and the registration finish do not depend on sampling.
                    if (newEvent.isSampled()) {
                        newEvent.addString("event_type", "android_pbd_nux_confirmation");
                        newEvent.addString(StringTable.getString(1082), currentUserId);
                        newEvent.addBoolean(StringTable.getString(1281), privateChoice);
                        newEvent.addString("applied_privacy_setting", appliedSetting);
                        newEvent.addString("client_held_privacy_setting", clientHeldSetting);
                        newEvent.log();
                    }
                    // The callback carries the opt-in state as 1 or 0 together with the user's
                    // choice.
                    RegistrationCallback registrationCallback = new RegistrationCallback(isOptedIn ? 1 : 0, fragment, booleanValue);
                    if (appliedStatus != null) {
                        int ordinal5 = appliedStatus.ordinal();
                        RequestBinding requestBinding;
                        // Public (ordinal 1) and private (ordinal 2) each build a request with
                        // their own path. Only the private request adds default_to_private, and
                        // any other changed status finishes registration without a request.
                        if (ordinal5 != 1) {
                            if (ordinal5 != 2) {
                                PrivacySelectionFragment.finishRegistration(fragment, booleanValue);
                                break;
                            }
                            UserSession userSession2 = BundleUtils2.getUserSession(lazyValue2);
                            Preconditions.checkIndex((Object) userSession2, 0);
                            requestBinding = RequestFactory2.createBinding(userSession2, new RequestParams(PrivateMapper.instance, new RequestContext3(userSession2)), null, -2);
                            requestBinding.setFlag(IntConstants.MODE_DEFAULT);
                            requestBinding.path = StringTable.getString(464);
                            requestBinding.putBoolean("default_to_private", isOptedIn);
                        } else {
                            UserSession userSession3 = BundleUtils2.getUserSession(lazyValue2);
                            Preconditions.checkIndex((Object) userSession3, 0);
                            requestBinding = RequestFactory2.createBinding(userSession3, new RequestParams(PublicMapper.instance, new RequestContext3(userSession3)), null, -2);
                            requestBinding.setFlag(IntConstants.MODE_DEFAULT);
                            requestBinding.path = StringTable.getString(465);
                        }
                        // Both requests mark a new registration using the opt-in state, both as a
                        // parameter and as a field on the binding.
                        requestBinding.putBoolean("new_registration_user", isOptedIn);
                        requestBinding.newRegistration = isOptedIn;
                        ApiRequest2 request = requestBinding.build();
                        request.callback = registrationCallback;
                        fragment.execute(request);
                        break;
                    }
                    // An unchanged setting sends nothing and finishes registration directly with
                    // the user's choice.
                    PrivacySelectionFragment.finishRegistration(fragment, booleanValue);
                    break;
                } else {
                    Preconditions.throwUninitialized("registrationFlow");
                    throw ExceptionFactory2.createAndThrow();
                }
            case 12:
                SheetEvent sheetEvent = (SheetEvent) this.secondCapture;
                // Errors and retries show a toast. The default event builds and publishes a
                // dismissible sheet, and any other event is an AssertionError.
                if (sheetEvent instanceof ErrorEvent2) {
                    ToastHelper.showError((Context) this.firstCapture, ((ErrorEvent2) sheetEvent).error);
                } else if (sheetEvent instanceof RetryEvent) {
                    ToastHelper.showRetry((Context) this.firstCapture, ((RetryEvent) sheetEvent).retryAction);
                } else if (sheetEvent.equals(DefaultEvent.instance)) {
                    SheetBuilder sheetBuilder = new SheetBuilder();
                    sheetBuilder.setStyle(IntConstants.DEFAULT_VALUE);
                    sheetBuilder.title = ((Context) this.firstCapture).getString(2131969499);
                    sheetBuilder.message = ((Context) this.firstCapture).getString(2131969498);
                    sheetBuilder.setIcon(R.drawable.instagram_error_outline_24);
                    sheetBuilder.setAction(IntConstants.STATUS_ERROR);
                    sheetBuilder.dismissible = true;
                    sheetBuilder.build();
                    AnalyticsSessionHelper.publishEvent(sheetBuilder);
                } else {
                    throw ComposerUtils.newAssertionError();
                }
                ((SeriesFormViewModel) ((ViewModelHolder) this.thirdCapture).viewModelState.getValue()).dispatch(ViewAction.instance);
                return ResultWrapperB.of(60);
            default:
                ((ListStore) this.thirdCapture).items.remove(this.secondCapture, this.firstCapture);
                break;
        }
        // Every case that breaks out of the switch returns Unit.
        return Unit.INSTANCE;
    }
}
