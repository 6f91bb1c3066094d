/*
 * Runs one of many unrelated no-argument actions, chosen by an integer id, against a captured
 * receiver. The actions log a sheet-shown event once, read page fields, build an ads request,
 * restore saved component state, log and launch an install upsell, dismiss dialogs, parse
 * reorder-episodes arguments, and build LimitedPatternMatcher instances for markdown-like syntax.
 * The constructors only store the receiver and the id. invoke later casts the receiver to the type
 * its id expects, so pairing an id with the wrong receiver type throws ClassCastException. Results
 * are Unit for side-effect actions, null when data or a syntax mode is absent, and otherwise the
 * built object.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.bwpaypal.IABBwPayPalExtension;
import com.facebook.browser.iabcontext.extensions.bwpaypal.PaypalData;
import com.facebook.litho.ComponentTreeSaveableStateOwner;
import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TaskDispatcher9 extends ArityLambda implements Function0 {
    /**
     * Picks the branch in invoke; ids with no case of their own, including 7 and 8, reach the
     * default branch, which treats the receiver as an ImageLightboxFragment.
     */
    public final int classId;
    /**
     * Cast lazily inside invoke, so a mismatched type only fails when the dispatcher is invoked,
     * not when it is constructed.
     */
    public final Object receiver;

    public TaskDispatcher9(Object obj, int i) {
        super(0);
        this.classId = i;
        this.receiver = obj;
    }

    /**
     * Stores the same two fields as the Object constructor; the markdown cases cast the receiver
     * back to ScheduleState.
     */
    public TaskDispatcher9(ScheduleState state, int i) {
        super(0);
        this.classId = i;
        this.receiver = state;
    }

    /**
     * Flags 0 give default matching: case-sensitive, with ^ and $ tied to the whole input and .
     * not crossing newlines. Bad syntax throws PatternSyntaxException, so the null check only
     * asserts the result.
     */
    public static Pattern compilePattern(String pattern) {
        Pattern regex = Pattern.compile(pattern, 0);
        NullChecks.checkNotNullExpression(regex);
        return regex;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                InspectorState inspectorState = (InspectorState) this.receiver;
                TrackedState flowTimestamps = inspectorState.sessionState.wasPaused;
                // Only log the first time the sheet is shown.
                if (flowTimestamps.timeMs == null) {
                    // The timestamp lives on shared session state, so every later invoke against
                    // the same state skips the log. Stamping it before logging keeps the guard in
                    // place even if logging throws.
                    flowTimestamps.timeMs = TimeSource.nowMs();
                    Integer num = Constants2.FIRST;
                    SheetEventLogger.logEvent(inspectorState, num, num, Constants2.SECOND, "sheet_shown", EmptyParams.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 to 3 are null-safe getters: a missing pageState, details or source gives
                // null instead of throwing.
                PageState pageState = ((WebViewRef) this.receiver).pageState;
                if (pageState != null) {
                    PageDetails details = pageState.details;
                    if (details != null) {
                        return details.content;
                    }
                }
                return null;
            }
            case 2: {
                PageState pageState2 = ((WebViewRef) this.receiver).pageState;
                if (pageState2 != null) {
                    return pageState2.layout;
                }
                return null;
            }
            case 3: {
                PageState pageState3 = ((WebViewRef) this.receiver).pageState;
                if (pageState3 != null) {
                    PageDetails details = pageState3.details;
                    if (details != null) {
                        EventSource5 source = details.source;
                        if (source != null) {
                            return source.value;
                        }
                        return null;
                    }
                }
                return null;
            }
            case 4: {
                ViewModelHost2 viewModelHost2 = (ViewModelHost2) this.receiver;
                // Builds an ads logging request from the PAYPAL experience, the launching intent
                // and the navigation target; each source may be missing and then contributes null.
                SessionHolder32 sessionHolder32 = (SessionHolder32) viewModelHost2.session.getValue();
                Support5 logging = ((HostBase) viewModelHost2).callbacks;
                IABAdsContext iabAdsContext = viewModelHost2.getAdsContext();
                String str = null;
                IabExperience iabExperience;
                Map experiences;
                // The experience lookup runs only when both the ads context and its map exist.
                if (iabAdsContext != null && (experiences = iabAdsContext.A0N) != null) {
                    iabExperience = (IabExperience) experiences.get(ExperienceKeys.PAYPAL);
                } else {
                    iabExperience = null;
                }
                // instanceof is false for null, so str stays null unless the experience has the
                // extension type and carries data.
                if (iabExperience instanceof IABBwPayPalExtension) {
                    PaypalData paypalData = ((IABBwPayPalExtension) iabExperience).A00;
                    if (paypalData != null) {
                        str = paypalData.A01;
                    }
                }
                String stringExtra;
                Intent intent;
                // The intent is fetched again for each extra; a null callbacks object or intent
                // gives a null extra without throwing.
                if (logging != null && (intent = logging.getIntent()) != null) {
                    stringExtra = intent.getStringExtra(StringTable2.getString(219));
                } else {
                    stringExtra = null;
                }
                // A new id is generated on every invoke. It is separate from the IAB session id
                // read from the intent just below.
                String sessionId = SessionIds.newSessionId();
                String stringExtra2;
                Intent iabSessionIntent;
                if (logging != null && (iabSessionIntent = logging.getIntent()) != null) {
                    stringExtra2 = iabSessionIntent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
                } else {
                    stringExtra2 = null;
                }
                String sessionKey = null;
                if (logging != null) {
                    WebViewRef navigationTarget = logging.getNavigationTarget();
                    if (navigationTarget != null) {
                        sessionKey = navigationTarget.getSessionKey();
                    }
                }
                // sessionKey is still null here when callbacks or the navigation target is absent,
                // and it is hashed as is.
                String hashedSessionKey = SessionHasher.hash(sessionKey);
                Long timeMillis = EventBeacon.parseLong(IntentHelper.resolve(logging != null ? logging.getIntent() : null, stringExtra));
                // An empty extra is treated like a missing one, so source is null for both "" and
                // null.
                String source = stringExtra != null && stringExtra.length() != 0 ? IntentHelper.getTrimmedUriString(stringExtra) : null;
                Integer num2 = Constants2.SECOND;
                AdsRequestBuilder adsRequestBuilder = new AdsRequestBuilder(0);
                adsRequestBuilder.sessionId = sessionId;
                adsRequestBuilder.iabSessionId = stringExtra2;
                adsRequestBuilder.sessionKey = hashedSessionKey;
                adsRequestBuilder.time = timeMillis;
                adsRequestBuilder.source = source;
                adsRequestBuilder.type = num2;
                adsRequestBuilder.paypalId = str;
                adsRequestBuilder.surface = "ads";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The session is read from its holder at invoke time, and the filled builder is
                // passed to it to produce the result.
                return sessionHolder32.build(adsRequestBuilder);
            }
            case 5: {
                StateRegistration stateRegistration = (StateRegistration) this.receiver;
                // When trimToNull gives null, nothing is registered or restored and the case
                // returns null.
                String trimToNull = ViewMathUtils.trimToNull(stateRegistration.rawKey);
                if (trimToNull != null) {
                    stateRegistration.key = trimToNull;
                    ComponentTreeSaveableStateOwner componentTreeSaveableStateOwner = stateRegistration.owner;
                    // All lookups and changes to the owner's entry map happen under the owner's
                    // lock object, so concurrent registrations on one key are serialized.
                    synchronized (componentTreeSaveableStateOwner.A02) {
                        // A disposed registration, or the owner flag tested with it, makes the
                        // block fall through to return null.
                        if (!componentTreeSaveableStateOwner.A06 && !stateRegistration.disposed) {
                            Map entries = componentTreeSaveableStateOwner.A04;
                            Object stateEntry = entries.get(trimToNull);
                            // Entries are created lazily, one per trimmed key, so registrations
                            // with equal keys share a single entry.
                            if (stateEntry == null) {
                                stateEntry = new StateEntry();
                                entries.put(trimToNull, stateEntry);
                            }
                            StateEntry entry = (StateEntry) stateEntry;
                            // Once released, an entry never restores again; every later call for
                            // that key returns null.
                            if (!entry.released) {
                                StateRegistration activeRegistration = entry.getCurrent();
                                // A repeat invoke for the registration that already owns the entry
                                // restores nothing and returns null.
                                if (activeRegistration != stateRegistration) {
                                    // A newcomer takes over only when the entry has no current
                                    // registration or its current one is inactive.
                                    if (activeRegistration == null || !activeRegistration.active) {
                                        entry.pendingRef = CommonUtils.newWeakReference(stateRegistration);
                                        entry.hasPending = true;
                                        // The pending state keyed by this registration's id is
                                        // removed, so it is handed out at most once.
                                        SavedStateRef ref = (SavedStateRef) entry.pendingStates.remove(stateRegistration.id);
                                        // restored is false when the owner flag is set or a saved
                                        // ref exists but is not visible; with no ref and the flag
                                        // clear, it is true.
                                        boolean clean = !componentTreeSaveableStateOwner.A07 && (ref == null || ref.visible);
                                        stateRegistration.restored = clean;
                                        // A state saved for this registration wins over the entry's bundle.
                                        if (ref != null && ref.savedState != null) {
                                            return ref.savedState;
                                        }
                                        // The entry's bundle is cleared as it is returned, so a
                                        // later registration on the same key gets null instead of
                                        // the same state again.
                                        Bundle bundleToRestore = entry.bundle;
                                        entry.bundle = null;
                                        return bundleToRestore;
                                    }
                                    // Two active registrations on one key conflict. For example,
                                    // if active A owns the entry and active B arrives, the entry
                                    // is released and all stored state is dropped.
                                    if (stateRegistration.active) {
                                        entry.released = true;
                                        entry.pendingRef = null;
                                        entry.bundle = null;
                                        entry.fallback = null;
                                        entry.pendingStates.clear();
                                    }
                                }
                            }
                        }
                        return null;
                    }
                }
                return null;
            }
            case 6: {
                XavInstallFullScreenFragment fragment = (XavInstallFullScreenFragment) this.receiver;
                // Handles the upsell's continue click: it logs two events, opens the target and
                // closes the sheet.
                fragment.isFirstLaunch = true;
                SessionHolder sessionHolder = fragment.sessionHolder;
                UserSession userSession = CommonUtils.getUserSession(sessionHolder);
                Integer entryPoint = XavInstallFullScreenFragment.getEntryPoint(fragment);
                String entryPointOverride = XavInstallFullScreenFragment.getEntryPointOverride(fragment);
                String variant = XavInstallFullScreenFragment.getVariant(fragment);
                String nonEmptyEntryPoint = XavInstallFullScreenFragment.getNonEmptyEntryPoint(fragment);
                // These checks run after the getters, so a missing user session fails here before
                // any logging.
                NullChecks.checkNotNull(userSession);
                NavigationEventBuilder navTyped = NavigationEventBuilder.createUpsellEvent(AnalyticsLoggers.forSession(userSession));
                // Each event is filled and logged only when sampled; the two events are sampled
                // independently.
                if (CommonUtils.isSampled(navTyped)) {
                    navTyped.put(UpsellEvent.UPSELL_CLICK_CONTINUE, "event");
                    // A non-null override replaces the string mapped from the numeric entry point.
                    // The fdid event below applies the same rule.
                    MiscUtils.setEntryPoint(navTyped, entryPointOverride == null ? PostStatus.getStringForEntryPoint(entryPoint) : entryPointOverride);
                    navTyped.put(PromotedTarget.FACEBOOK, "promoted_app");
                    AnalyticsLogger3.logUpsell(navTyped, userSession, variant, nonEmptyEntryPoint, true);
                }
                LoggingSession loggingSession = CommonUtils.getLoggingSession(sessionHolder);
                Integer fdidEntryPoint = XavInstallFullScreenFragment.getEntryPoint(fragment);
                String familyDeviceId = MiscUtils.getFamilyDeviceId(fragment);
                String fdidEntryPointOverride = XavInstallFullScreenFragment.getEntryPointOverride(fragment);
                String fdidVariant = XavInstallFullScreenFragment.getVariant(fragment);
                String fdidNonEmptyEntryPoint = XavInstallFullScreenFragment.getNonEmptyEntryPoint(fragment);
                NullChecks.checkNotNull(loggingSession);
                // The params are built even when the fdid event is not sampled.
                BidData bidData = AnalyticsLogger2.buildParams(fdidVariant, fdidNonEmptyEntryPoint, "", null);
                NavigationEventBuilder navFdid = NavigationEventBuilder.createFdidUpsellEvent(AnalyticsLoggers.forSession(loggingSession));
                if (CommonUtils.isSampled(navFdid)) {
                    navFdid.setText("family_device_id", familyDeviceId);
                    navFdid.put(UpsellEventB.UPSELL_CLICK_CONTINUE, "event");
                    MiscUtils.setFdidEntryPoint(navFdid, fdidEntryPointOverride == null ? PostStatus.getStringForEntryPoint(fdidEntryPoint) : fdidEntryPointOverride);
                    navFdid.put(PromotedTargetB.FACEBOOK, "promoted_app");
                    navFdid.setParams(bidData);
                    navFdid.logEvent();
                }
                FragmentActivity requireActivity = fragment.requireActivity();
                Number currentEntryPoint = XavInstallFullScreenFragment.getEntryPoint(fragment);
                Bundle arguments = fragment.getArguments();
                // Null arguments, or a missing key, both give "". For example, absent arguments
                // make string null and then "".
                String string = arguments != null ? arguments.getString("url_param", "") : null;
                if (string == null) {
                    string = "";
                }
                Bundle arguments2 = fragment.getArguments();
                String string2 = arguments2 != null ? arguments2.getString("fallback_url_param", "") : null;
                String str2 = string2 != null ? string2 : "";
                // Entry points 0 and 2 go through FallbackLauncher, with the fallback URL given to
                // the callback. Every other value opens a URI directly: 9 parses the fallback URL,
                // the rest parse the primary one. If parsing throws, a fixed default URL is used
                // instead.
                switch (currentEntryPoint.intValue()) {
                    case 0:
                        FallbackLauncher.launch(requireActivity, Constants2.PRIMARY_INSTALL, string, CommonUtils.newIntHolder(42), new DispatchFunction9(requireActivity, str2, 28));
                        break;
                    case 2:
                        FallbackLauncher.launch(requireActivity, Constants2.FIRST, string, CommonUtils.newIntHolder(43), new DispatchFunction9(requireActivity, str2, 29));
                        break;
                    default:
                        Uri uri;
                        try {
                            uri = currentEntryPoint.intValue() != 9 ? UriUtils.parse(string) : UriUtils.parse(str2);
                        } catch (Exception e) {
                            uri = UriUtils.parse("https://facebook.com/");
                        }
                        ActivityLauncher2.launchActivity(requireActivity, uri);
                        break;
                }
                // Runs after every branch, so the sheet closes whichever launch path was taken.
                fragment.closeSheet();
                return Unit.INSTANCE;
            }
            case 9:
                ((BaseDialogFragment) this.receiver).dismissSheet();
                return Unit.INSTANCE;
            case 10: {
                DataHolder2 dataHolder2 = (DataHolder2) this.receiver;
                // Builds the reorder-episodes FormSession from fragment arguments, with a default
                // for every missing or invalid value.
                BaseBundle requireArguments = dataHolder2.mArguments;
                Object surfaceNameValue = null;
                Object value = null;
                if (requireArguments != null) {
                    String stringValue = requireArguments.getString("reorder_episodes_surface");
                    if (stringValue != null) {
                        Object success = null;
                        try {
                            // Enum.valueOf is case-sensitive and throws for unknown names. For
                            // example, "series_page" fails, becomes a failure value, is discarded,
                            // and the surface falls back to SERIES_PAGE.
                            success = FormSurfaceEnum.valueOf(stringValue);
                        } catch (Throwable e) {
                            success = CommonUtils.createFailure(e);
                        }
                        if (!(success instanceof Failure4)) {
                            value = success;
                        }
                        surfaceNameValue = (FormSurfaceEnum) value;
                    } else {
                        surfaceNameValue = null;
                    }
                }
                if (surfaceNameValue == null) {
                    surfaceNameValue = FormSurfaceEnum.SERIES_PAGE;
                }
                BaseBundle mArguments = dataHolder2.mArguments;
                Object surfaceNameValue2 = null;
                Object value2 = null;
                if (mArguments != null) {
                    String stringValue2 = mArguments.getString("reorder_episodes_entry_point");
                    if (stringValue2 != null) {
                        Object success2 = null;
                        try {
                            // Same parsing as the surface; an unknown or missing entry name falls
                            // back to LONG_PRESS_GRID.
                            success2 = FormEntryEnum.valueOf(stringValue2);
                        } catch (Throwable e2) {
                            success2 = CommonUtils.createFailure(e2);
                        }
                        if (!(success2 instanceof Failure4)) {
                            value2 = success2;
                        }
                        surfaceNameValue2 = (FormEntryEnum) value2;
                    } else {
                        surfaceNameValue2 = null;
                    }
                }
                if (surfaceNameValue2 == null) {
                    surfaceNameValue2 = FormEntryEnum.LONG_PRESS_GRID;
                }
                BaseBundle mArguments2 = dataHolder2.mArguments;
                String flowAttemptId = mArguments2 != null ? mArguments2.getString("reorder_episodes_flow_attempt_id") : null;
                if (flowAttemptId == null) {
                    // A fresh id is generated only when the argument is missing, so a supplied id
                    // is reused across the flow.
                    flowAttemptId = UserSessionInfo.generateFlowAttemptId();
                }
                BaseBundle mArguments3 = dataHolder2.mArguments;
                // The entry goes first and the surface second. containsKey keeps an explicit
                // series id of 0; without the key, the id is parsed from seriesIdValue's string
                // form.
                return new FormSession((FormEntryEnum) surfaceNameValue2, (FormSurfaceEnum) surfaceNameValue, (mArguments3 != null && mArguments3.containsKey("reorder_episodes_series_id")) ? Long.valueOf(mArguments3.getLong("reorder_episodes_series_id")) : EventUploader.parseLong(CommonUtils.toStringOrNull(dataHolder2.seriesIdValue)), flowAttemptId, null, null);
            }
            case 11: {
                HatchLaunchDialogFragment hatchFragment = (HatchLaunchDialogFragment) this.receiver;
                // The back-press handling runs before dismissal, while the fragment is still
                // showing.
                HatchLaunchDialogFragment.handleBackPressed(hatchFragment);
                hatchFragment.dismissSheet();
                return Unit.INSTANCE;
            }
            case 12: {
                Integer num3 = Constants2.FIRST;
                // Cases 12 to 31 build inline and block syntax matchers. Inline markers must
                // follow the start of input, whitespace, listed punctuation or a curly quote, and
                // must be followed by the end, whitespace, a word character or punctuation, so
                // "a**b**" mid-word does not match. Content must begin and end with non-whitespace
                // and is matched lazily, so "**a** **b**" gives two spans.
                ScheduleState state = (ScheduleState) this.receiver;
                // Extended mode needs exactly two asterisks on each side, not part of a longer
                // run. Otherwise each side takes one or two independently, so "*a**" matches.
                Pattern pattern = compilePattern(state.extendedSyntax
                        ? "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(?<!\\*)(\\*\\*)(?!\\*)(\\S(?:.*?\\S)??)(?<!\\*)(\\*\\*)(?!\\*)(?=[\\s\\w_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)"
                        : "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(\\*{1,2})(\\S(?:.*?\\S)??)(\\*{1,2})(?=[\\s\\w_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                SpanFactory factory = new SpanFactory(state, 4);
                return new LimitedPatternMatcher(factory, LimitedPatternMatcher.DEFAULT_COUNTER, num3, pattern, true, true, true, true);
            }
            case 13: {
                ScheduleState state = (ScheduleState) this.receiver;
                // Extended-only syntaxes return null in basic mode, so callers must accept a null
                // matcher.
                if (!state.extendedSyntax) {
                    return null;
                }
                Integer num4 = Constants2.FIRST;
                // Triple asterisks; unlike the bold pattern, nothing stops a fourth asterisk from
                // sitting next to a marker.
                Pattern pattern2 = compilePattern("(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(\\*\\*\\*)(\\S(?:.*?\\S)??)(\\*\\*\\*)(?=[\\s_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                SpanFactory factory2 = new SpanFactory(state, 5);
                return new LimitedPatternMatcher(factory2, LimitedPatternMatcher.DEFAULT_COUNTER, num4, pattern2, true, true, true, true);
            }
            case 14: {
                ScheduleState state = (ScheduleState) this.receiver;
                if (!state.extendedSyntax) {
                    return null;
                }
                Integer num5 = Constants2.FIRST;
                // Triple underscores; the boundary sets list * instead of _, so underscore runs do
                // not open a match.
                Pattern pattern3 = compilePattern("(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(___)(\\S(?:.*?\\S)??)(___)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                SpanFactory factory3 = new SpanFactory(state, 6);
                return new LimitedPatternMatcher(factory3, LimitedPatternMatcher.DEFAULT_COUNTER, num5, pattern3, true, true, true, true);
            }
            case 15: {
                ScheduleState state = (ScheduleState) this.receiver;
                if (!state.extendedSyntax) {
                    return null;
                }
                Integer num15 = Constants2.FIRST;
                // Double underscores with lookarounds rejecting a third underscore beside either
                // marker, so "___a___" is left to case 14.
                Pattern pattern15 = compilePattern("(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(__)(?!_)(\\S(?:.*?\\S)??)(?<!_)(__)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                SpanFactory factory15 = new SpanFactory(state, 7);
                return new LimitedPatternMatcher(factory15, LimitedPatternMatcher.DEFAULT_COUNTER, num15, pattern15, true, true, true, true);
            }
            case 16: {
                ScheduleState renderState2 = (ScheduleState) this.receiver;
                EmptyParams emptyParams = EmptyParams.INSTANCE;
                Integer num6 = Constants2.SECOND;
                // A match starts at a bullet line (optional spaces, * or -, whitespace) and
                // absorbs following non-empty lines until one starts a new bullet or a one- or
                // two-digit ordered item.
                Pattern compile2 = MiscUtils.compileRegex("(^ *[*-]\\s.*$(?:\\n(?! *[*-]\\s| *[0-9]{1,2}\\.\\s).+$)*)");
                StyledSpanFactory factory4 = new StyledSpanFactory(renderState2, emptyParams);
                StateCounter counter2 = new StateCounter(renderState2, 0);
                return new LimitedPatternMatcher(factory4, counter2, num6, compile2, true, false, true, false);
            }
            case 17: {
                Integer num7 = Constants2.INLINE_CODE;
                // Single backticks; it compiles with the same flags as compilePattern and does not
                // use the receiver.
                Pattern compile3 = Pattern.compile("(?<=[\\s*_~'\"(]|^)(`)(\\S(?:.*?\\S)??)(`)(?=[\\s\\w*_~,.;:!?'\")]|$)", 0);
                NullChecks.checkNotNullExpression(compile3);
                CodeSpanFactory factory5 = new CodeSpanFactory();
                factory5.color = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new LimitedPatternMatcher(factory5, LimitedPatternMatcher.DEFAULT_COUNTER, num7, compile3, false, true, true, true);
            }
            case 18: {
                Integer num8 = Constants2.HIGHLIGHT;
                // Highlight wraps text in == pairs, with the same boundary rules as the other
                // inline markers.
                Pattern compile4 = compilePattern("(?<=[\\s*_~'\"(]|^)(==)(\\S(?:.*?\\S)??)(==)(?=[\\s*_~,.;:!?'\")]|$)");
                SpanFactory factory6 = new SpanFactory(this.receiver, 8);
                return new LimitedPatternMatcher(factory6, LimitedPatternMatcher.DEFAULT_COUNTER, num8, compile4, true, true, true, true);
            }
            case 19: {
                Integer num9 = Constants2.HORIZONTAL_RULE;
                // The back-reference forces one repeated character, so "---" and "***" match but
                // "-*-" does not. Surrounding whitespace is allowed.
                Pattern compile5 = MiscUtils.compileRegex("^\\s*([-*_])\\1{2,}\\s*$");
                SpanFactory factory7 = new SpanFactory(this.receiver, 9);
                return new LimitedPatternMatcher(factory7, LimitedPatternMatcher.DEFAULT_COUNTER, num9, compile5, false, false, false, false);
            }
            case 20: {
                Integer num10 = Constants2.ITALIC;
                ScheduleState state = (ScheduleState) this.receiver;
                Pattern compile6 = compilePattern(state.extendedSyntax
                        ? "(?<=[\\s_~'\"\u2018\u2019\u201c\u201d(]|^)(?<!\\*)(\\*)(?!\\*)(\\S(?:.*?\\S)??)(?<!\\*)(\\*)(?=[\\s_~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)"
                        : "(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(_)(\\S(?:.*?\\S)??)(_)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                SpanFactory factory8 = new SpanFactory(state, 10);
                return new LimitedPatternMatcher(factory8, LimitedPatternMatcher.DEFAULT_COUNTER, num10, compile6, true, true, true, true);
            }
            case 21: {
                ScheduleState state = (ScheduleState) this.receiver;
                if (!state.extendedSyntax) {
                    return null;
                }
                Integer num11 = Constants2.ITALIC;
                Pattern pattern4 = compilePattern("(?<=[\\s*~'\"\u2018\u2019\u201c\u201d(]|^)(_)(?!_)(\\S(?:.*?\\S)??)(?<!_)(_)(?=[\\s*~,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                SpanFactory factory9 = new SpanFactory(state, 11);
                return new LimitedPatternMatcher(factory9, LimitedPatternMatcher.DEFAULT_COUNTER, num11, pattern4, true, true, true, true);
            }
            case 22: {
                Integer num12 = Constants2.LINK;
                ScheduleState state = (ScheduleState) this.receiver;
                // The lookbehind excludes "![", leaving image syntax out. The URL allows one level
                // of balanced parentheses, so "[a](b(c)d)" yields the URL "b(c)d".
                Pattern pattern5 = Pattern.compile("(?<!!)\\[([^]]+?)]\\(([^()]*(?:\\([^()]*\\)[^()]*)*)\\)", 0);
                NullChecks.checkNotNullExpression(pattern5);
                SpanFactory factory10 = new SpanFactory(state, 12);
                StateCounter counter18 = new StateCounter(state, 1);
                return new LimitedPatternMatcher(factory10, counter18, num12, pattern5, true, false, true, false);
            }
            case 23:
                // Without DOTALL, .*? stops at newlines, so a triple-backtick span must fit on one
                // line; case 24 handles fenced blocks.
                return new LimitedPatternMatcher(SpanProviderB.INSTANCE, LimitedPatternMatcher.DEFAULT_COUNTER, Constants2.CODE_SPAN, compilePattern("(?<=[\\s*_'\"(]|^)(```)(\\S(?:.*?\\S)??)(```)(?=[\\s*_,.;:!?'\")]|$)"), true, true, true, true);
            case 24: {
                Integer num13 = Constants2.CODE_BLOCK;
                // [\s\S] crosses newlines, and the body must hold at least one non-space
                // character, so an empty fence does not match.
                Pattern compile7 = MiscUtils.compileRegex("(^``` ?)(\\s*?\\S[\\s\\S]*?)(^```)\\s*?");
                MonospaceSpanProviderB monospaceSpanProviderB = MonospaceSpanProviderB.INSTANCE;
                return new LimitedPatternMatcher(monospaceSpanProviderB, LimitedPatternMatcher.DEFAULT_COUNTER, num13, compile7, false, true, true, false);
            }
            case 25: {
                Integer num14 = Constants2.ORDERED_LIST;
                ScheduleState state = (ScheduleState) this.receiver;
                // Only one or two digits before the dot, so "100. x" is not an ordered item; group
                // 2 captures the number.
                Pattern compile8 = MiscUtils.compileRegex("(^([0-9]{1,2})\\.\\s.*$)");
                SpanFactory factory11 = new SpanFactory(state, 13);
                StateCounter counter20 = new StateCounter(state, 3);
                return new LimitedPatternMatcher(factory11, counter20, num14, compile8, true, false, true, false);
            }
            case 26: {
                Integer num15 = Constants2.LINK;
                // Bare links need http or https, dotted host labels and a final label of two or
                // more letters; the path runs to the next whitespace.
                Pattern compile9 = Pattern.compile("https?://(?:[-\\w]+\\.)+[a-zA-Z]{2,}(?:/\\S*)?", 0);
                NullChecks.checkNotNullExpression(compile9);
                SpanFactory factory12 = new SpanFactory(this.receiver, 14);
                return new LimitedPatternMatcher(factory12, LimitedPatternMatcher.DEFAULT_COUNTER, num15, compile9, false, false, false, false);
            }
            case 27: {
                Integer num16 = Constants2.PLAIN_TEXT;
                // An empty pattern matches the empty string at every position; paired with
                // EmptyMatcher, it builds the plain-text matcher.
                Pattern emptyPattern = compilePattern("");
                return new LimitedPatternMatcher(new EmptyMatcher(), LimitedPatternMatcher.DEFAULT_COUNTER, num16, emptyPattern, true, true, true, true);
            }
            case 28: {
                Integer num17 = Constants2.STRIKETHROUGH;
                // Extended mode takes exactly "~~". Otherwise one or two tildes, with \1 forcing
                // the closing run to the same count, so "~a~~" does not match.
                Pattern strikePattern = compilePattern(((ScheduleState) this.receiver).extendedSyntax
                        ? "(?<=[\\s*_'\"\u2018\u2019\u201c\u201d(]|^)(~~)(\\S(?:.*?\\S)??)(~~)(?=[\\s*_,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)"
                        : "(?<=[\\s*_'\"\u2018\u2019\u201c\u201d(]|^)(~{1,2})(?!~)(\\S(?:.*?\\S)??)(?<!~)(\\1)(?!~)(?=[\\s*_,.;:!?'\"\u2018\u2019\u201c\u201d)]|$)");
                return new LimitedPatternMatcher(StrikethroughSpanProvider.INSTANCE, LimitedPatternMatcher.DEFAULT_COUNTER, num17, strikePattern, true, true, true, true);
            }
            case 29: {
                Integer num18 = Constants2.SUBSCRIPT;
                // A single tilde, not beside another, so it never takes the "~~" strikethrough
                // markers.
                Pattern subscriptPattern = compilePattern("(?<=[\\s*_'\"(]|^)(~)(?!~)(\\S(?:.*?\\S)??)(?<!~)(~)(?=[\\s*_,.;:!?'\")]|$)");
                return new LimitedPatternMatcher(SubscriptSpanProvider.INSTANCE, LimitedPatternMatcher.DEFAULT_COUNTER, num18, subscriptPattern, true, true, true, true);
            }
            case 30: {
                Integer num19 = Constants2.SUPERSCRIPT;
                Pattern superscriptPattern = compilePattern("(?<=[\\s*_~'\"(]|^)(\\^)(\\S(?:.*?\\S)??)(\\^)(?=[\\s*_~,.;:!?'\")]|$)");
                return new LimitedPatternMatcher(SuperscriptSpanProvider.INSTANCE, LimitedPatternMatcher.DEFAULT_COUNTER, num19, superscriptPattern, true, true, true, true);
            }
            case 31: {
                Integer num20 = Constants2.UNDERLINE;
                // Both markers must be "++" with the shared boundary rules; a single "+" is left
                // alone.
                Pattern underlinePattern = compilePattern("(?<=[\\s*_~'\"(]|^)(\\+\\+)(\\S(?:.*?\\S)??)(\\+\\+)(?=[\\s*_~,.;:!?'\")]|$)");
                return new LimitedPatternMatcher(UnderlineSpanProvider.INSTANCE, LimitedPatternMatcher.DEFAULT_COUNTER, num20, underlinePattern, true, true, true, true);
            }
            default: {
                ImageLightboxFragment lightboxFragment = (ImageLightboxFragment) this.receiver;
                // Set before dismissSheet so the dismiss type is already in place when dismissal
                // runs.
                lightboxFragment.dismissType = DismissType.TAP_CLOSE;
                lightboxFragment.dismissSheet();
                return Unit.INSTANCE;
            }
        }
    }
}
