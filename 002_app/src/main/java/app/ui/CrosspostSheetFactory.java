/*
 * Eight-argument factory whose $id picks one job: building a translation controller wired to a
 * share controller, rendering one of two page renderers with Compose-style change flags, or
 * creating a crossposting settings model. The controller path reads server flags from the settings
 * source to decide on a subscription and to configure share options, and links the two controllers
 * to each other. The page paths only compute change bits and then either call the renderer or
 * skip. Unknown ids return null.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CrosspostSheetFactory extends BaseLambda implements EightArgFunction {
    // Selects which of the merged factories this instance runs.
    public final int $id;

    public CrosspostSheetFactory(int i) {
        // 8 matches the number of parameters that invoke takes.
        super(8);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        int i2;
        int i4;
        int i3 = this.$id;
        // Unit is what the two rendering branches return, since they produce no value.
        Unit unit = Unit.INSTANCE;
        switch (i3) {
            // Builds and returns a TranslationController; obj through obj8 must be, in order, a
            // settings source, intent, context, request id string, logging listener, component
            // holder, component wrapper and subscription factory.
            case 0:
                SettingsSource settingsSource = (SettingsSource) obj;
                Intent intent = (Intent) obj2;
                Context context = (Context) obj3;
                String str = (String) obj4;
                LoggingListener loggingListener = (LoggingListener) obj5;
                ComponentHolder componentHolder = (ComponentHolder) obj6;
                ComponentWrapper componentWrapper = (ComponentWrapper) obj7;
                SubscriptionFactory subscriptionFactory = (SubscriptionFactory) obj8;
                // Only the first four arguments and the component wrapper are checked; the logging
                // listener, holder and subscription factory are not checked here.
                ComposeArgs.requireAllNonNull(settingsSource, intent, context, str);
                Checks.ensureNotNull(componentWrapper);
                TranslationController translationController = new TranslationController();
                translationController.settingsProvider = settingsSource;
                translationController.intent = intent;
                translationController.context = context;
                translationController.pendingRequestId = str;
                translationController.eventLogger = loggingListener;
                translationController.trackingContext = componentHolder;
                translationController.ebcController = componentWrapper;
                // Both values are produced through LazyFactory from thunks that hold the
                // controller itself.
                translationController.browserFragmentProvider = LazyFactory.create(new ControllerThunk(translationController, 1));
                translationController.translationState = LazyFactory.create(new StateThunk(translationController, 0));
                translationController.listeners = new CopyOnWriteArraySet();
                ServerFlags serverFlags = settingsSource.getServerFlags();
                boolean subscribe;
                // A subscription is wanted only when the flags are available and not disabled;
                // unavailable flags count as no subscription.
                if (serverFlags.isAvailable()) {
                    subscribe = !serverFlags.isDisabled();
                } else {
                    subscribe = false;
                }
                // A non-null factory is also required; create receives the controller before
                // translationSuggestions, ebcListener and translationCache are assigned below.
                translationController.subscription = subscribe && subscriptionFactory != null ? subscriptionFactory.create(translationController) : null;
                translationController.translationSuggestions = EmptyItems.EMPTY;
                ProviderFunction providerFunction = new ProviderFunction(translationController, 4);
                // The same ProviderFunction (id 4) is both stored as ebcListener and added to the
                // wrapper's entries.
                translationController.ebcListener = providerFunction;
                componentWrapper.entries.add(providerFunction);
                // Ids 1 to 3 supply the share controller's three providers, each built on the
                // translation controller.
                ProviderFunction providerFunction2 = new ProviderFunction(translationController, 1);
                ProviderFunction providerFunction3 = new ProviderFunction(translationController, 2);
                ProviderFunction providerFunction4 = new ProviderFunction(translationController, 3);
                ShareController shareController = new ShareController();
                shareController.sessionState = settingsSource;
                shareController.holder = componentHolder;
                shareController.providerOne = providerFunction2;
                shareController.providerTwo = providerFunction3;
                shareController.providerThree = providerFunction4;
                shareController.cache = new WeakHashMap();
                shareController.listeners = new CopyOnWriteArraySet();
                shareController.tracker = new ShareTracker(shareController);
                ServerFlags serverFlags2 = settingsSource.getServerFlags();
                // Both share options are read through configFor on the same flag value: the
                // boolean sets enabled and the int sets limit.
                boolean booleanFlag = CommonHelpers.booleanFlag(CommonHelpers.configFor(serverFlags2.value, false), 36320562739427073L);
                int intFlag = CommonHelpers.intFlag(CommonHelpers.configFor(serverFlags2.value, false), 36602037716194543L);
                ShareOptions shareOptions = new ShareOptions(0);
                shareOptions.enabled = booleanFlag;
                shareOptions.limit = intFlag;
                // The listener is given the options object and the same int limit.
                shareOptions.listener = new ShareOptionsListener(shareOptions, intFlag);
                shareController.options = shareOptions;
                // The two controllers now reference each other: the translation controller keeps
                // the share controller as its cache and is registered in that controller's
                // listener set.
                translationController.translationCache = shareController;
                shareController.listeners.add(translationController);
                return translationController;
            // Renders a page through PageRenderer; obj7 is the composer and obj8 is the caller's
            // change flags, unboxed to int.
            case 1:
                PageContent pageContent = (PageContent) obj;
                PageActions pageActions = (PageActions) obj2;
                boolean booleanValue = CommonHelpers.unboxBoolean(obj3);
                String str2 = (String) obj4;
                String str3 = (String) obj5;
                Function1 function1 = (Function1) obj6;
                UiComposer composer = (UiComposer) obj7;
                int intValue = CommonHelpers.unboxInt(obj8);
                // Null checks cover the two objects, both strings and the callback; the boolean is
                // unboxed and not checked.
                ComposeArgs.checkAllNonNull(pageContent, pageActions, str2, str3);
                Checks.checkNotNull(function1);
                // Each parameter owns a 3-bit field in the flags, at masks 6, 48, 384, 3072, 24576
                // and 196608. A field the caller already set is kept; otherwise the composer is
                // asked, and the field gets its higher value if the parameter changed or its lower
                // value if not, for example 32 versus 16 for pageActions.
                if ((intValue & 6) == 0) {
                    i2 = ComposeChangeBits.changedBits(composer, pageContent) | intValue;
                } else {
                    i2 = intValue;
                }
                if ((intValue & 48) == 0) {
                    i2 |= composer.changed(pageActions) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i2 |= composer.changed(booleanValue) ? 256 : 128;
                }
                if ((intValue & 3072) == 0) {
                    i2 |= composer.changed(str2) ? 2048 : 1024;
                }
                if ((intValue & 24576) == 0) {
                    i2 |= composer.changed(str3) ? 16384 : 8192;
                }
                if ((intValue & 196608) == 0) {
                    // The callback is checked with changedInstance rather than changed.
                    i2 |= composer.changedInstance(function1) ? 131072 : 65536;
                }
                // Bit 0 of the merged flags is passed separately from the hasChanges result.
                if (composer.shouldExecute(1 & i2, ComposeChangeBits.hasChanges(i2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(82098703);
                    }
                    // i2 & 524286 keeps bits 1–18, which hold the six parameter fields, and drops
                    // bit 0; for example, i2 = 1 | 32 becomes 32.
                    PageRenderer.render(composer, pageContent, str2, str3, function1, pageActions, i2 & 524286, booleanValue);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1914755161);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same flag handling as branch 1, but rendering goes through PageRendererVariant with
            // its own trace keys.
            case 2:
                PageContent pageContent2 = (PageContent) obj;
                PageActions pageActions2 = (PageActions) obj2;
                boolean booleanValue2 = CommonHelpers.unboxBoolean(obj3);
                String str4 = (String) obj4;
                String str5 = (String) obj5;
                Function1 function12 = (Function1) obj6;
                UiComposer composer2 = (UiComposer) obj7;
                int intValue2 = CommonHelpers.unboxInt(obj8);
                ComposeArgs.checkAllNonNull(pageContent2, pageActions2, str4, str5);
                Checks.checkNotNull(function12);
                if ((intValue2 & 6) == 0) {
                    i4 = ComposeChangeBits.changedBits(composer2, pageContent2) | intValue2;
                } else {
                    i4 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i4 |= composer2.changed(pageActions2) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    i4 |= composer2.changed(booleanValue2) ? 256 : 128;
                }
                if ((intValue2 & 3072) == 0) {
                    i4 |= composer2.changed(str4) ? 2048 : 1024;
                }
                if ((intValue2 & 24576) == 0) {
                    i4 |= composer2.changed(str5) ? 16384 : 8192;
                }
                if ((intValue2 & 196608) == 0) {
                    i4 |= composer2.changedInstance(function12) ? 131072 : 65536;
                }
                if (composer2.shouldExecute(1 & i4, ComposeChangeBits.hasChanges(i4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-925652389);
                    }
                    PageRendererVariant.render(composer2, pageContent2, str4, str5, function12, pageActions2, i4 & 524286, booleanValue2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-461770954);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Builds a SettingsCrosspostingModel from a context, session, share surface,
            // navigator, int, two strings and bottom-sheet args; of the object arguments, only the
            // bottom-sheet args are not null-checked.
            case 3:
                Context context2 = (Context) obj;
                UserSession userSession = (UserSession) obj2;
                ShareSurface shareSurface = (ShareSurface) obj3;
                Navigator navigator = (Navigator) obj4;
                int intValue3 = CommonHelpers.unboxInt(obj5);
                String str6 = (String) obj6;
                String str7 = (String) obj7;
                BottomSheetArgs bottomSheetArgs = (BottomSheetArgs) obj8;
                ComposeArgs.requireAllNonNull(context2, userSession, shareSurface, navigator);
                Checks.checkNotNull(str6);
                Checks.ensureNotNull(str7);
                // The entry record is created for the session under a caller context named for the
                // upsell manager.
                AudienceSettingsRecord create = AudienceSettingsFactory.create(CallerContext.A01("BottomsheetCrosspostingUpsellManager"), userSession);
                SettingsCrosspostingModel settingsCrosspostingModel = new SettingsCrosspostingModel(context2, shareSurface, userSession, navigator, bottomSheetArgs, str6, str7, intValue3);
                settingsCrosspostingModel.entryRecord = create;
                settingsCrosspostingModel.target = ShareTarget.DEFAULT;
                SessionPrefs forSession = SessionPrefs.forSession(userSession);
                Checks.checkParameter(forSession, 0);
                // The count is the stored per-session int (0 when absent) plus 1 when the surface
                // check is false; for example, a stored 2 with the surface disabled gives 3.
                settingsCrosspostingModel.count = forSession.prefs.getInt(StringTable.get(2671), 0) + (!SurfaceChecks.isEnabled(shareSurface) ? 1 : 0);
                settingsCrosspostingModel.callerContext = CallerContext.A01("CrosspostingBottomsheetCcpShareLaterReelsConfig");
                return settingsCrosspostingModel;
            // Unknown ids build nothing and return null.
            default:
                return null;
        }
    }
}
