/*
 * Renders one row of a developer-options list. invoke receives a first argument converted to a
 * boolean, the row item, the composer and change bits, and draws the row that matches the item's
 * concrete type. The constructor captures navigation callbacks, the context and user session, a
 * view model and a state holder. Each branch either passes a captured callback straight to a
 * clickable modifier or wraps its inputs in a remembered callback that is rebuilt only when those
 * inputs change. Switch rows read their on/off value from the state holder on every composition
 * and pair it with a remembered toggle callback.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All fields are final and set once in the constructor. invoke only reads them, so the same
 * instance can render any number of rows.
 */
public final class DevOptionsMenu extends LambdaBase implements QuadFunction {
    /**
     * Receives the clicked ActionItem. Only ActionItem rows use it, and together with the item it
     * is a remember key for their callback.
     */
    public final Function1 onItemSelected;
    /**
     * Attached directly to the Login row's clickable modifier with no remember wrapper, so the
     * instance stored here is the one that runs.
     */
    public final Function0 loginAction;
    /**
     * Input to the remembered callbacks of the two feed switches, the Halfnosis row, the Screen
     * Time V3 switch and the stitched recap row. A new instance rebuilds each of those callbacks.
     */
    public final SelectionViewModel dataSource;
    public final Function0 uiShowcaseAction;
    public final Function0 threadsShowcaseAction;
    public final Function0 hapticsAction;
    public final Function0 messageBotAction;
    public final Function0 dogfoodingAction;
    public final Function0 garvoriaShellAction;
    public final Function0 foaPlaygroundAction;
    public final Function0 unifiedResponseAction;
    /**
     * Together with userSession, this is the remember key for the config, preferences, sandbox,
     * developer-options, daily-limit and screen-time-service rows. The Quick Promotion row keys on
     * the context alone.
     */
    public final Context context;
    public final UserSession userSession;
    public final Function0 growthToolsAction;
    public final Function0 debugToolsAction;
    /**
     * Like loginAction, resetNuxesAction, base64TesterAction and metaAiConsentAction are wired
     * straight into clickable modifiers. The other Function0 actions go through a remembered
     * wrapper.
     */
    public final Function0 resetNuxesAction;
    public final Function0 base64TesterAction;
    public final Function0 metaAiConsentAction;
    public final Function0 stitchedRecapAction;
    /**
     * Supplies the ViewState13 whose seenStateEnabled, focusModeEnabled and screenTimeV3Enabled
     * flags set the three switch positions. getValue is read during composition, so every
     * recomposition shows the current flag.
     */
    public final StateHolder5 settingsState;

    /**
     * All the Function0 parameters share one type, so callers must pass them in this exact order:
     * login, UI showcase, threads showcase, haptics, message bot, dogfooding, shell, FOA
     * playground, unified response, growth tools, debug tools, reset NUXes, Base64 tester,
     * consent, then stitched recap. The single Function1 comes last and becomes onItemSelected.
     */
    public DevOptionsMenu(Context context, StateHolder5 stateHolder5, SelectionViewModel selectionViewModel, UserSession userSession, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function1 function1) {
        super(4);
        this.onItemSelected = function1;
        this.loginAction = function0;
        this.dataSource = selectionViewModel;
        this.uiShowcaseAction = function02;
        this.threadsShowcaseAction = function03;
        this.hapticsAction = function04;
        this.messageBotAction = function05;
        this.dogfoodingAction = function06;
        this.garvoriaShellAction = function07;
        this.foaPlaygroundAction = function08;
        this.unifiedResponseAction = function09;
        this.context = context;
        this.userSession = userSession;
        this.growthToolsAction = function010;
        this.debugToolsAction = function011;
        this.resetNuxesAction = function012;
        this.base64TesterAction = function013;
        this.metaAiConsentAction = function014;
        this.stitchedRecapAction = function015;
        this.settingsState = stateHolder5;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The row item drives the type dispatch below. The boolean derived alongside it is the
        // enabled flag for every action and clickable row, but the switch rows do not receive it.
        KeyedTitled keyedTitled = (KeyedTitled) obj2;
        UiComposer composer = (UiComposer) obj3;
        int i = ComposeHelpers.toInt(obj4);
        boolean enabled = ComposeHelpers.toBooleanCheckingNotNull(obj, keyedTitled);
        // Record whether the row item changed since the last composition.
        if ((i & 0x30) == 0) {
            i |= ComposeHelpers.changedFlag(ArgumentChanges.changedWithMask(composer, keyedTitled, i) ? 1 : 0);
        }
        // Constant false, used only as the fallback in the ActionItem change test when neither
        // change condition holds.
        boolean notChanged = false;
        // Worked mask: 0x91 keeps the 0x01, 0x10 and 0x80 bits. A masked value of exactly 144
        // (0x90) hands shouldCompose false, so the row may be skipped. Any other pattern hands it
        // true; for example, 0x91 with the 0x01 bit set gives 145.
        if (ComposeHelpers.shouldCompose(composer, i, ComposeHelpers.notEqual(i & 0x91, 144))) {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginEvent(1049961889);
            }
            // Each branch opens a replace group under its own key. A list slot that switches from
            // one row type to another therefore gets a different group rather than the previous
            // type's remembered values.
            if (keyedTitled instanceof ActionItem) {
                composer.startReplaceGroup(665362965);
                String title = ((ActionItem) keyedTitled).title;
                ModifierCompanion companion = Modifier3.Companion;
                // The item counts as changed when its change bits (mask 0x70) equal 32, or when
                // bit 0x40 is set and the composer reports a different instance. For example, i &
                // 0x70 == 0x10 gives false, so only a change to onItemSelected would rebuild the
                // callback.
                boolean changedInstance = (i & 0x70) == 32 || (i & 0x40) != 0 && composer.changedInstance(keyedTitled) ? true : notChanged;
                Function1 function1 = this.onItemSelected;
                boolean changed = composer.changed(function1) | changedInstance;
                Object rememberedValue = composer.rememberedValue();
                // The stored callback is reused unless an input changed or the slot still holds
                // EmptyMarker19.EMPTY. The empty marker is what the first composition sees, so a
                // callback is always built on the first pass.
                DevOptionRows.actionRow(composer, companion, changed || rememberedValue == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, function1, keyedTitled, 12) : rememberedValue, title, enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof LoginRow) {
                composer.startReplaceGroup(665377888);
                // No remember step is used here because loginAction is already a fixed field. Its
                // identity stays stable across recompositions of this instance.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(Modifier3.Companion, null, null, this.loginAction, enabled), "Login");
            } else if (keyedTitled instanceof FeedSeenStateRow) {
                composer.startReplaceGroup(665387055);
                // The switch position comes from seenStateEnabled. ConditionalCallback pairs it
                // with the toggle callback, which is rebuilt only when the view model instance
                // changes.
                boolean z = ((ViewState13) this.settingsState.getValue()).seenStateEnabled;
                SelectionViewModel selectionViewModel = this.dataSource;
                boolean changedInstance2 = composer.changedInstance(selectionViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                Function1 function12 = (Function1) (changedInstance2 || rememberedValue2 == EmptyMarker19.EMPTY ? ConfirmLogout2.remember(composer, selectionViewModel, 10) : rememberedValue2);
                // This is the only switch that passes a description text. Its trailing integer
                // arguments differ from the other two switches and are passed through as given.
                DevOptionRows.switchRow(composer, null, new ConditionalCallback(z, function12), "Feed seen state logging", "On: tells the server which posts you saw, so Feed does not show them again. Off: Feed shows posts you already saw.", 12582912, 62);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof FeedFocusModeRow) {
                composer.startReplaceGroup(665407288);
                // Same pattern as the seen-state switch, but the value is focusModeEnabled. The
                // toggle is again keyed on the view model alone.
                boolean z2 = ((ViewState13) this.settingsState.getValue()).focusModeEnabled;
                SelectionViewModel selectionViewModel2 = this.dataSource;
                boolean changedInstance3 = composer.changedInstance(selectionViewModel2);
                Object rememberedValue3 = composer.rememberedValue();
                Function1 function13 = (Function1) (changedInstance3 || rememberedValue3 == EmptyMarker19.EMPTY ? ConfirmLogout2.remember(composer, selectionViewModel2, 11) : rememberedValue3);
                DevOptionRows.switchRow(composer, null, new ConditionalCallback(z2, function13), "Feed Focus Mode (Blur Content)", null, 0, 190);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof UiShowcaseRow) {
                composer.startReplaceGroup(665421472);
                ModifierCompanion companion3 = Modifier3.Companion;
                // This row and the next seven action rows share one pattern. Their Function0 field
                // is the only remember key, and DeepLinkRouter5.remember wraps it when that key
                // changed or nothing is stored yet.
                Function0 function0 = this.uiShowcaseAction;
                boolean changedInstance4 = composer.changed(function0);
                Object rememberedValue4 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion3, changedInstance4 || rememberedValue4 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function0, 33) : rememberedValue4, "UI Showcase", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof ThreadsComponentsShowcaseRow) {
                composer.startReplaceGroup(665429985);
                ModifierCompanion companion4 = Modifier3.Companion;
                Function0 function02 = this.threadsShowcaseAction;
                boolean changedInstance5 = composer.changed(function02);
                Object rememberedValue5 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion4, changedInstance5 || rememberedValue5 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function02, 34) : rememberedValue5, "Threads Components Showcase", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof HapticsPlaygroundRow) {
                composer.startReplaceGroup(665438727);
                ModifierCompanion companion5 = Modifier3.Companion;
                Function0 function03 = this.hapticsAction;
                boolean changedInstance6 = composer.changed(function03);
                Object rememberedValue6 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion5, changedInstance6 || rememberedValue6 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function03, 35) : rememberedValue6, "Haptics playground", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof MessageBotRow) {
                composer.startReplaceGroup(665447424);
                ModifierCompanion companion6 = Modifier3.Companion;
                Function0 function04 = this.messageBotAction;
                boolean changedInstance7 = composer.changed(function04);
                Object rememberedValue7 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion6, changedInstance7 || rememberedValue7 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function04, 36) : rememberedValue7, "Message Bot", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof DogfoodingAssistantRow) {
                composer.startReplaceGroup(665456201);
                ModifierCompanion companion7 = Modifier3.Companion;
                Function0 function05 = this.dogfoodingAction;
                boolean changedInstance8 = composer.changed(function05);
                Object rememberedValue8 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion7, changedInstance8 || rememberedValue8 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function05, 37) : rememberedValue8, "Dogfooding Assistant", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof GarvoriaShellRow) {
                composer.startReplaceGroup(665464960);
                ModifierCompanion companion8 = Modifier3.Companion;
                Function0 function06 = this.garvoriaShellAction;
                boolean changedInstance9 = composer.changed(function06);
                Object rememberedValue9 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion8, changedInstance9 || rememberedValue9 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function06, 38) : rememberedValue9, "Garvoria Shell", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof FoaNativePlaygroundRow) {
                composer.startReplaceGroup(665473737);
                ModifierCompanion companion9 = Modifier3.Companion;
                Function0 function07 = this.foaPlaygroundAction;
                boolean changedInstance10 = composer.changed(function07);
                Object rememberedValue10 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion9, changedInstance10 || rememberedValue10 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function07, 27) : rememberedValue10, "FOA Native Playground", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof UnifiedResponseComposePlaygroundRow) {
                composer.startReplaceGroup(665483222);
                ModifierCompanion companion10 = Modifier3.Companion;
                Function0 function08 = this.unifiedResponseAction;
                boolean changedInstance11 = composer.changed(function08);
                Object rememberedValue11 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion10, changedInstance11 || rememberedValue11 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function08, 28) : rememberedValue11, "Unified Response Compose Playground", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof MetaConfigRow) {
                composer.startReplaceGroup(665492928);
                ModifierCompanion companion11 = Modifier3.Companion;
                // Rows built from the context and session rebuild their callback if either input
                // changed. changedOr combines the session check with the context result, so one
                // changed reference is enough.
                Context context = this.context;
                boolean changed2 = composer.changedInstance(context);
                UserSession userSession = this.userSession;
                boolean changed3 = ComposeHelpers.changedOr(composer, userSession, changed2);
                Object rememberedValue12 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion11, changed3 || rememberedValue12 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context, userSession, 13) : rememberedValue12, "MetaConfig Settings & Overrides", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof ForceDeviceMetaConfigSyncRow) {
                composer.startReplaceGroup(665519403);
                ModifierCompanion companion12 = Modifier3.Companion;
                // The session is checked before the context here, but the callback still receives
                // the context first and then the session, as in the other rows.
                UserSession userSession2 = this.userSession;
                boolean changed4 = composer.changedInstance(userSession2);
                Context context2 = this.context;
                boolean changed5 = ComposeHelpers.changedOr(composer, context2, changed4);
                Object rememberedValue13 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion12, changed5 || rememberedValue13 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context2, userSession2, 14) : rememberedValue13, "Force Device MetaConfig Sync", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof ForceUserMetaConfigSyncRow) {
                composer.startReplaceGroup(665549129);
                ModifierCompanion companion13 = Modifier3.Companion;
                Context context3 = this.context;
                boolean changed6 = composer.changedInstance(context3);
                UserSession userSession3 = this.userSession;
                boolean changed7 = ComposeHelpers.changedOr(composer, userSession3, changed6);
                Object rememberedValue14 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion13, changed7 || rememberedValue14 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context3, userSession3, 15) : rememberedValue14, "Force User MetaConfig Sync", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof EventLogsRow) {
                composer.startReplaceGroup(665578243);
                ModifierCompanion companion14 = Modifier3.Companion;
                Context context4 = this.context;
                boolean changed8 = composer.changedInstance(context4);
                UserSession userSession4 = this.userSession;
                boolean changed9 = ComposeHelpers.changedOr(composer, userSession4, changed8);
                Object rememberedValue15 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion14, changed9 || rememberedValue15 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context4, userSession4, 16) : rememberedValue15, "Event Logs", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof SharedPreferencesRow) {
                composer.startReplaceGroup(665604436);
                ModifierCompanion companion15 = Modifier3.Companion;
                Context context5 = this.context;
                boolean changed10 = composer.changedInstance(context5);
                UserSession userSession5 = this.userSession;
                boolean changed11 = ComposeHelpers.changedOr(composer, userSession5, changed10);
                Object rememberedValue16 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion15, changed11 || rememberedValue16 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context5, userSession5, 17) : rememberedValue16, "User Shared Preferences", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof DeviceSharedPreferencesRow) {
                composer.startReplaceGroup(665632294);
                ModifierCompanion companion16 = Modifier3.Companion;
                Context context6 = this.context;
                boolean changed12 = composer.changedInstance(context6);
                UserSession userSession6 = this.userSession;
                boolean changed13 = ComposeHelpers.changedOr(composer, userSession6, changed12);
                Object rememberedValue17 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion16, changed13 || rememberedValue17 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context6, userSession6, 18) : rememberedValue17, "Device Shared Preferences", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof SandboxSelectorRow) {
                composer.startReplaceGroup(665662501);
                ModifierCompanion companion17 = Modifier3.Companion;
                Context context7 = this.context;
                boolean changed14 = composer.changedInstance(context7);
                UserSession userSession7 = this.userSession;
                boolean changed15 = ComposeHelpers.changedOr(composer, userSession7, changed14);
                Object rememberedValue18 = composer.rememberedValue();
                DevOptionRows.actionRow(composer, companion17, changed15 || rememberedValue18 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context7, userSession7, 19) : rememberedValue18, "Sandbox Selector", enabled);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (keyedTitled instanceof InstagramDeveloperOptionsRow) {
                // From this row to the end of the chain, every branch draws a divider before its
                // content. All of these branches render through clickableRow or switchRow rather
                // than actionRow.
                composer.startReplaceGroup(-838498031);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion18 = Modifier3.Companion;
                Context context8 = this.context;
                boolean changed16 = composer.changedInstance(context8);
                UserSession userSession8 = this.userSession;
                boolean changed17 = ComposeHelpers.changedOr(composer, userSession8, changed16);
                Object rememberedValue19 = composer.rememberedValue();
                // The remembered value is cast to Function0 because clickable needs a no-argument
                // action. The cached slot holds whatever the remember helper produced on the last
                // rebuild.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion18, null, null, (Function0) (changed17 || rememberedValue19 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context8, userSession8, 20) : rememberedValue19), enabled), "Instagram Developer Options");
            } else if (keyedTitled instanceof HalfnosisDevOptions) {
                composer.startReplaceGroup(-837782985);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion19 = Modifier3.Companion;
                SelectionViewModel selectionViewModel3 = this.dataSource;
                boolean changedInstance12 = composer.changedInstance(selectionViewModel3);
                Object rememberedValue20 = composer.rememberedValue();
                // The Halfnosis row keys only on the view model, so a context or session change
                // leaves its stored callback in place.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion19, null, null, (Function0) (changedInstance12 || rememberedValue20 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, selectionViewModel3, 29) : rememberedValue20), enabled), "Halfnosis Dev Options");
            } else if (keyedTitled instanceof XeGrowthTools) {
                composer.startReplaceGroup(-836839562);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion20 = Modifier3.Companion;
                Function0 function09 = this.growthToolsAction;
                boolean changedInstance13 = composer.changed(function09);
                Object rememberedValue21 = composer.rememberedValue();
                // The growth tools and debug tools rows wrap their Function0 fields exactly as the
                // showcase rows do, but render as clickable rows under a divider.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion20, null, null, (Function0) (changedInstance13 || rememberedValue21 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function09, 30) : rememberedValue21), enabled), "XE Growth Tools");
            } else if (keyedTitled instanceof XeDebugToolsRow) {
                composer.startReplaceGroup(-836456991);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion21 = Modifier3.Companion;
                Function0 function010 = this.debugToolsAction;
                boolean changedInstance14 = composer.changed(function010);
                Object rememberedValue22 = composer.rememberedValue();
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion21, null, null, (Function0) (changedInstance14 || rememberedValue22 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, function010, 31) : rememberedValue22), enabled), "XE Debug Tools");
            } else if (keyedTitled instanceof DailyLimitRow) {
                composer.startReplaceGroup(-836053805);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion22 = Modifier3.Companion;
                Context context9 = this.context;
                boolean changed18 = composer.changedInstance(context9);
                UserSession userSession9 = this.userSession;
                boolean changed19 = ComposeHelpers.changedOr(composer, userSession9, changed18);
                Object rememberedValue23 = composer.rememberedValue();
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion22, null, null, (Function0) (changed19 || rememberedValue23 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context9, userSession9, 21) : rememberedValue23), enabled), "Daily Limit");
            } else if (keyedTitled instanceof QuickPromotionDevToolV2Row) {
                composer.startReplaceGroup(-834874286);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion23 = Modifier3.Companion;
                Context context10 = this.context;
                boolean changedInstance15 = composer.changedInstance(context10);
                Object rememberedValue24 = composer.rememberedValue();
                // Keyed on the context alone, so a session change does not rebuild this callback.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion23, null, null, (Function0) (changedInstance15 || rememberedValue24 == EmptyMarker19.EMPTY ? DeepLinkRouter5.remember(composer, context10, 32) : rememberedValue24), enabled), "Quick Promotion Dev Tool V2");
            } else if (keyedTitled instanceof ResetNuxesRow) {
                composer.startReplaceGroup(-834210483);
                AnimationHelper2.divider(composer);
                // The reset, Base64 and consent rows attach their fields directly, with no
                // remember step, the same way the Login row does.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(Modifier3.Companion, null, null, this.resetNuxesAction, enabled), "Reset NUXes");
            } else if (keyedTitled instanceof Base64BitmapTesterRow) {
                composer.startReplaceGroup(-833902715);
                AnimationHelper2.divider(composer);
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(Modifier3.Companion, null, null, this.base64TesterAction, enabled), "Base64 Bitmap Tester");
            } else if (keyedTitled instanceof MetaAiConsentNuxDebugRow) {
                composer.startReplaceGroup(-833584190);
                AnimationHelper2.divider(composer);
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(Modifier3.Companion, null, null, this.metaAiConsentAction, enabled), "MetaAI Consent NUX");
            } else if (keyedTitled instanceof ScreenTimeServiceInspectorRow) {
                composer.startReplaceGroup(-833217646);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion24 = Modifier3.Companion;
                UserSession userSession10 = this.userSession;
                boolean changed20 = composer.changedInstance(userSession10);
                Context context11 = this.context;
                boolean changed21 = ComposeHelpers.changedOr(composer, context11, changed20);
                Object rememberedValue25 = composer.rememberedValue();
                // The session is checked first and the context second. Either change rebuilds the
                // inspector callback, which still receives context and then session.
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion24, null, null, (Function0) (changed21 || rememberedValue25 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, context11, userSession10, 22) : rememberedValue25), enabled), "Screen Time Service Inspector");
            } else if (keyedTitled instanceof ScreenTimeV3InspectorRow) {
                composer.startReplaceGroup(-831640242);
                AnimationHelper2.divider(composer);
                // The Screen Time V3 switch reads screenTimeV3Enabled. Its toggle is rebuilt when
                // either the context or the view model changes, whereas the feed switches key on
                // the view model only.
                boolean z3 = ((ViewState13) this.settingsState.getValue()).screenTimeV3Enabled;
                Context context12 = this.context;
                boolean changed22 = composer.changedInstance(context12);
                SelectionViewModel selectionViewModel4 = this.dataSource;
                boolean changed23 = ComposeHelpers.changedOr(composer, selectionViewModel4, changed22);
                Object rememberedValue26 = composer.rememberedValue();
                Function1 function14 = (Function1) (changed23 || rememberedValue26 == EmptyMarker19.EMPTY ? ToggleCallbacks.remember(composer, context12, selectionViewModel4, 9) : rememberedValue26);
                DevOptionRows.switchRow(composer, null, new ConditionalCallback(z3, function14), "Show Screen Time Service V3 Inspector", null, 0, 190);
                ComposeShortcuts.endReplaceGroup(composer, false);
            } else {
                // Any item type not matched above must be StitchedViewerRow, and anything else
                // throws. Every row type placed in the list therefore needs a branch in this
                // chain.
                if (!(keyedTitled instanceof StitchedViewerRow)) {
                    throw IllegalStateError.create(composer, 665377109, false);
                }
                composer.startReplaceGroup(-830995504);
                AnimationHelper2.divider(composer);
                ModifierCompanion companion26 = Modifier3.Companion;
                Function0 function011 = this.stitchedRecapAction;
                SelectionViewModel selectionViewModel5 = this.dataSource;
                boolean changedInstance16 = composer.changedInstance(selectionViewModel5);
                // Rebuilt when either the recap action or the view model changes, since both are
                // captured by the callback.
                boolean changedInstance17 = composer.changed(function011) | changedInstance16;
                Object rememberedValue27 = composer.rememberedValue();
                DevOptionRows.clickableRow(composer, ClickableModifier2.clickable(companion26, null, null, (Function0) (changedInstance17 || rememberedValue27 == EmptyMarker19.EMPTY ? DevOptionCallbacks.remember(composer, function011, selectionViewModel5, 23) : rememberedValue27), enabled), "Stitched Recap (New Design)");
            }
            // Closes the trace event opened before the dispatch, again only while tracing is
            // active.
            if (CompositionTracing.isTracing()) {
                CompositionTracing.endEvent(-349166414);
            }
        } else {
            // When shouldCompose returned false, the composer skips the whole row and keeps the
            // content it emitted earlier.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
