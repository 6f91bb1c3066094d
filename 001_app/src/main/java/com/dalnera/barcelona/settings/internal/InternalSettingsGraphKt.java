/*
 * Shows one internal-settings demo screen picked by a route enum, and refreshes the
 * community-picker data as a coroutine. InternalSettingsGraph is a restartable composable: it
 * works out which of its three arguments changed, and skips the whole body when nothing did.
 * Otherwise it switches on the route's ordinal and opens a group for that route. It remembers one
 * or more callbacks built from the account switcher, plus in some routes the session and a context
 * local, and passes them to that route's screen. prefetchCommunityPicker is a hand-written suspend
 * state machine. It clears the repository cache, runs a loader, and logs any loader failure
 * instead of throwing it.
 */
package com.dalnera.barcelona.settings.internal;

import app.ui.BundleDeserializer;
import app.ui.NuxRequestHelper;
import support.RuntimeChecks;
import support.ChangeFlags;
import support.ImageUrlFactory;
import app.ui.ComposeUtils;
import support.ComposerHelpers;
import app.ui.ComposeHelpers;
import app.ui.ComposeChangeBits;
import support.ComposerHandle;
import support.EmptyMarker;
import support.ScopeUpdate;
import support.ComposerTracing;
import app.ui.SessionLocal;
import support.AccountSwitcher;
import app.ui.ComposeScopeKey;
import support.ErrorLogger;
import support.InternalSettingsRoute;
import app.ui.UiHelpers;
import app.ui.ClassKeyFactory;
import app.ui.CoroutineRunner;
import support.ContinuationFrame;
import support.CoroutineMarkers;
import app.ui.ResultUtils;
import app.ui.IllegalStateError;
import support.StateHelpers;
import support.ContentBlock;
import support.ContentHolder;
import app.ui.ClickableContainer;
import support.ViewModelHolder;
import app.ui.SlotContainer;
import app.ui.ActionContainer;
import support.ImageUrlHolder;
import support.EnumRegistry;
import app.ui.ChipDemo;
import app.ui.ComponentShowcase;
import app.ui.TextDemo;
import support.ButtonContainer;
import support.StatusContainer;
import support.PillContainer;
import app.ui.ContentWithLocals;
import app.ui.ScopedContentHost;
import app.ui.SupportedValues;
import app.ui.ClickDemo;
import app.ui.TooltipDemo;
import app.ui.TdsIconLayout;
import app.ui.TdsMenuLayout;
import app.ui.TdsSpinnerLayout;
import support.TdsBadgeLayout;
import support.TdsAvatarLayout;
import support.TdsSheetDemo;
import app.ui.TdsDemoComposables;
import support.TdsComponentDemo;
import support.TdsDialogLayout;
import app.ui.PaddingPreviewsKt;
import app.ui.HapticsDemoKt;
import support.TdsMiscDemo;
import support.CommunityPickerPrefetchContinuation;
import support.ShowcaseActionHandler;
import app.ui.NuxCommunityPickerLoader;
import app.ui.DebugActionRunnable;
import app.ui.DebugActionInvoker;
import support.SettingsActionLambda;
import support.SettingsCallbackLambda;
import support.SettingsMappingLambda;
import support.SettingsUnitLambda;
import app.ui.SettingsDispatchLambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerRepository;
import com.dalnera.barcelona.settings.navigation.key.InternalThreadsComponentShowcaseDetailKey;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions and no state, so both entry points can be called without an
 * instance.
 */
public abstract class InternalSettingsGraphKt {
    /**
     * Composes the screen for route and re-registers itself for recomposition. The int i carries
     * the caller's change state for each parameter in 3-bit slots: bits 1–2 for route (mask 6),
     * bits 4–5 for accountSwitcher (mask 48), and bits 7–8 for bundle (mask 384). A zero slot
     * means the caller did not report that argument, so this method checks it against the
     * composer. For example, with i = 0 all three arguments are compared. With i = 48 the
     * switcher's state is taken as given and only route and bundle are compared.
     */
    public static final void InternalSettingsGraph(InternalSettingsRoute route, AccountSwitcher accountSwitcher, ComposeScopeKey bundle, ComposerHandle composer, int i) {
        // Opens the restartable group that endRestartGroup closes at the end of the method. Both
        // the compose path and the skip path must reach that call so the group stays balanced.
        composer.startRestartGroup(-285559798);
        // dirty collects the per-argument change bits in the same slot layout as i. The skip
        // decision and the bits forwarded to ContentWithLocals both read it.
        int dirty;
        // Route is compared with enum change bits because only its identity as a constant matters.
        // When the caller already reported the route's slot, i is used as the start value
        // unchanged.
        if ((i & 6) == 0) {
            dirty = ComposeChangeBits.enumChangedBits(composer, route) | i;
        } else {
            dirty = i;
        }
        // The switcher is compared by instance, so an equal but different switcher object still
        // counts as changed and rebuilds every callback keyed on it.
        if ((i & 48) == 0) {
            dirty |= ComposeChangeBits.instanceChangedBits(composer, accountSwitcher);
        }
        if ((i & 384) == 0) {
            dirty |= ChangeFlags.changedBits(composer, bundle);
        }
        // When this returns false, the else branch skips to the group end, and the screen composed
        // last time stays as it was.
        if (RuntimeChecks.shouldCompose(composer, dirty, ComposeChangeBits.needsRecompose(dirty))) {
            // Trace events are only emitted while a trace is in progress; the matching end event
            // is guarded the same way after the switch.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-547270254);
            }
            // Forces the static initialization of the route mappings.
            EnumRegistry routeMappings = EnumRegistry.$redex_init_class;
            // Each ordinal from 0 to 30 picks one demo screen, so reordering or inserting
            // constants in the route enum changes which screen a route opens. Any other ordinal
            // reaches the default branch and throws.
            switch (((Enum) route).ordinal()) {
                case 0:
                    {
                        // Replace groups like this one give each route its own slot area, so
                        // switching routes discards the previous route's remembered callbacks
                        // instead of misreading them.
                        composer.startReplaceGroup(1218614361);
                        // Reads the current values of two composition locals. The callbacks below
                        // are rebuilt when these values change, as well as when the switcher
                        // changes.
                        Object localWorkContext = composer.consume(AndroidCompositionLocals_androidKt.A01);
                        Object session = composer.consume(SessionLocal.LOCAL);
                        // Each remembered callback follows the same two steps: test whether its
                        // inputs changed, then read the next slot. Slots are read in order, so
                        // adding, removing or reordering any of these pairs shifts every later
                        // read onto the wrong slot.
                        boolean changed = composer.changedInstance(accountSwitcher);
                        Object saved = composer.rememberedValue();
                        // When the switcher changed or the slot is still empty, the factory result
                        // is used. Otherwise the stored object is cast back and reused, so the
                        // screen gets the same callback instance across recompositions.
                        Function0 action30 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 30) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action39 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 39) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // This callback takes one argument (Function1), unlike the no-argument
                        // actions around it, and it is passed last among the callbacks to
                        // TdsComponentDemo.
                        Function1 unitAction7 = (Function1) (changed || saved == EmptyMarker.VALUE ? SettingsUnitLambda.create(composer, accountSwitcher, 7) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action57 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 57) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action68 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 68) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // Actions from DebugActionInvoker are built with createQueued or
                        // createDispatched. Each one keeps its own factory and integer, because
                        // the parameter it fills at render decides where it appears.
                        Function0 invokerAction6 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 6) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 invokerAction17 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 17) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 invokerAction21 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createDispatched(composer, accountSwitcher, 21) : saved);
                        // Keyed on all three of context, session and switcher. For example, if
                        // only the session object changes, changedAll is true and a new
                        // SettingsActionLambda is stored that captures the new session.
                        changed = UiHelpers.changedAll(composer, localWorkContext, session, accountSwitcher);
                        saved = composer.rememberedValue();
                        if (changed || saved == EmptyMarker.VALUE) {
                            // Created in line rather than through a factory, so the new instance
                            // has to be stored with updateRememberedValue here; otherwise the next
                            // composition would find the old value.
                            saved = new SettingsActionLambda(2, localWorkContext, accountSwitcher, session);
                            composer.updateRememberedValue(saved);
                        }
                        Function0 sessionAction = (Function0) saved;
                        // Keyed only on context and session, so a new switcher alone keeps this
                        // callback, since it does not capture the switcher.
                        changed = ComposeHelpers.changedEither(composer, localWorkContext, session);
                        saved = composer.rememberedValue();
                        if (changed || saved == EmptyMarker.VALUE) {
                            saved = new SettingsCallbackLambda(7, localWorkContext, session);
                            composer.updateRememberedValue(saved);
                        }
                        Function0 callback7 = (Function0) saved;
                        // Same keys as the callback above but a separate slot, so both are checked
                        // and stored on their own even though they always change together.
                        changed = ComposeHelpers.changedEither(composer, localWorkContext, session);
                        saved = composer.rememberedValue();
                        if (changed || saved == EmptyMarker.VALUE) {
                            saved = new SettingsCallbackLambda(8, localWorkContext, session);
                            composer.updateRememberedValue(saved);
                        }
                        Function0 callback8 = (Function0) saved;
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action31 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 31) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action32 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 32) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // Actions 33 to 35 come from schedule rather than scheduleDuplicate. The
                        // same split recurs in the other multi-action routes.
                        Function0 action33 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.schedule(composer, accountSwitcher, 33) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action34 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.schedule(composer, accountSwitcher, 34) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action35 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.schedule(composer, accountSwitcher, 35) : saved);
                        // This change check and slot read belong to the sixteenth callback, which
                        // is built inside the render argument list below, so they must stay right
                        // before the call.
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // The callbacks go in a fixed order that matches TdsComponentDemo's
                        // parameters. The three trailing zeros are the int arguments after the
                        // callbacks.
                        TdsComponentDemo.render(composer, action30, action39, action57, action68, invokerAction6, invokerAction17, invokerAction21,
                                sessionAction, callback7, callback8, action31, action32, action33, action34,
                                action35, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 36) : saved), unitAction7,
                                0, 0, 0);
                        break;
                    }
                case 1:
                    {
                        // Starts this route's group and returns whether the switcher changed. That
                        // result stands in for a separate changedInstance call for the first
                        // callback.
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1221978450);
                        Object saved = composer.rememberedValue();
                        Function0 action37 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 37) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action38 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 38) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action40 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 40) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // The fourth callback is built in the argument list, using the change flag
                        // and slot read taken just before the call.
                        TdsSheetDemo.render(composer, action37, action38, action40,
                                (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 41) : saved), 0);
                        break;
                    }
                case 2:
                    {
                        // This route also remembers two state holders, which are read before any
                        // callback so their slots come first in the group.
                        composer.startReplaceGroup(1222560506);
                        Object localWorkContext = composer.consume(AndroidCompositionLocals_androidKt.A01);
                        Object session = composer.consume(SessionLocal.LOCAL);
                        Object rememberedState = composer.rememberedValue();
                        // The empty marker is kept in a local because every slot check in this
                        // branch compares against it.
                        Object empty = EmptyMarker.VALUE;
                        // A remembered holder created on first composition. It feeds the mapping
                        // callback below as one of its keys and captures.
                        Object savedState = ComposeHelpers.rememberValue(composer, rememberedState, empty);
                        // A remembered boolean state that starts as false. It is captured by the
                        // mapping callback and is not one of that callback's keys.
                        Object emptyTextHolder = StateHelpers.rememberBooleanState(composer, composer.rememberedValue(), empty, false);
                        boolean changed = composer.changedInstance(accountSwitcher);
                        Object saved = composer.rememberedValue();
                        Function0 action42 = (Function0) (changed || saved == empty ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 42) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action43 = (Function0) (changed || saved == empty ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 43) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action44 = (Function0) (changed || saved == empty ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 44) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action45 = (Function0) (changed || saved == empty ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 45) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action46 = (Function0) (changed || saved == empty ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 46) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action47 = (Function0) (changed || saved == empty ? DebugActionRunnable.schedule(composer, accountSwitcher, 47) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action48 = (Function0) (changed || saved == empty ? DebugActionRunnable.schedule(composer, accountSwitcher, 48) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action49 = (Function0) (changed || saved == empty ? DebugActionRunnable.schedule(composer, accountSwitcher, 49) : saved);
                        // The mapping callback is rebuilt whenever the saved-state holder, the
                        // session or the switcher differs from the last composition.
                        changed = UiHelpers.changedAll(composer, savedState, session, accountSwitcher);
                        saved = composer.rememberedValue();
                        if (changed || saved == empty) {
                            saved = new SettingsMappingLambda(0, savedState, session, accountSwitcher, emptyTextHolder);
                            composer.updateRememberedValue(saved);
                        }
                        Function1 mappingAction = (Function1) saved;
                        // The last callback depends only on the context and the session. It is
                        // built through SettingsCallbackLambda.create inside the argument list,
                        // not by the constructor as in route 0.
                        changed = ComposeHelpers.changedEither(composer, localWorkContext, session);
                        saved = composer.rememberedValue();
                        SlotContainer.render(composer, action42, action43, action44, action45, action46, action47, action48,
                                action49, (Function0) (changed || saved == empty ? SettingsCallbackLambda.create(composer, localWorkContext, session, 9) : saved), mappingAction, 0);
                        break;
                    }
                case 3:
                    {
                        // Same pattern as route 0 without composition locals: every callback
                        // depends only on the switcher, so one flag per slot decides reuse.
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1224472152);
                        Object saved = composer.rememberedValue();
                        Function0 action50 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 50) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action51 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 51) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action52 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 52) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action53 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 53) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action54 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 54) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action55 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 55) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action56 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 56) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // The one-argument callback in this route. ComponentShowcase receives it
                        // last, after the inline no-argument action.
                        Function1 unitAction8 = (Function1) (changed || saved == EmptyMarker.VALUE ? SettingsUnitLambda.create(composer, accountSwitcher, 8) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action58 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 58) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action59 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.schedule(composer, accountSwitcher, 59) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action60 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.schedule(composer, accountSwitcher, 60) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        Function0 action61 = (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.schedule(composer, accountSwitcher, 61) : saved);
                        changed = composer.changedInstance(accountSwitcher);
                        saved = composer.rememberedValue();
                        // Twelve no-argument actions followed by the one-argument callback, then
                        // two zero ints; the twelfth action is built in line.
                        ComponentShowcase.render(composer, action50, action51, action52, action53, action54, action55, action56,
                                action58, action59, action60, action61,
                                (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 62) : saved), unitAction8, 0, 0);
                        break;
                    }
                case 4:
                    {
                        // Routes with a single callback start the group, read one slot and build
                        // or reuse the callback inside the render call. The group is closed after
                        // the switch.
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1225830789);
                        Object saved = composer.rememberedValue();
                        TdsMiscDemo.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 63) : saved), 0);
                        break;
                    }
                case 5:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1225975559);
                        Object saved = composer.rememberedValue();
                        ChipDemo.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 64) : saved), 0);
                        break;
                    }
                case 6:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1226125537);
                        Object saved = composer.rememberedValue();
                        PaddingPreviewsKt.HeaderCellPreview(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 65) : saved), 0);
                        break;
                    }
                case 7:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1226274151);
                        Object saved = composer.rememberedValue();
                        TdsIconLayout.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 66) : saved), 0);
                        break;
                    }
                case 8:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1226416999);
                        Object saved = composer.rememberedValue();
                        TdsMenuLayout.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 67) : saved), 0);
                        break;
                    }
                case 9:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1226570046);
                        Object saved = composer.rememberedValue();
                        TdsDemoComposables.RadioCheckboxDemo(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 69) : saved), 0);
                        break;
                    }
                case 10:
                    {
                        // This route has no screen of its own. It decodes a detail key from the
                        // bundle and starts an effect for the component id.
                        composer.startReplaceGroup(1226751706);
                        // Uses changed rather than changedInstance, so an equal bundle does not
                        // trigger a new decode.
                        boolean changed = composer.changed(bundle);
                        Object detailKey = composer.rememberedValue();
                        // The decoded key is cached in the slot and decoded again only when the
                        // bundle changes, or on first composition when the slot is empty.
                        if (changed || detailKey == EmptyMarker.VALUE) {
                            Class keyClass = InternalThreadsComponentShowcaseDetailKey.class;
                            // Decoding is driven by a ClassKeyFactory for the detail key class,
                            // and the result is cast to that class before it is stored.
                            detailKey = (InternalThreadsComponentShowcaseDetailKey) BundleDeserializer.decode(bundle, new ClassKeyFactory(keyClass));
                            composer.updateRememberedValue(detailKey);
                        }
                        // The component id from the cached key, which keys the effect started
                        // below.
                        String detailId = ((InternalThreadsComponentShowcaseDetailKey) detailKey).componentId;
                        Iterator valuesIterator = SupportedValues.values.iterator();
                        if (valuesIterator.hasNext()) {
                            valuesIterator.next();
                            throw new NullPointerException("getId");
                        }
                        // Opens a second, inner group inside this route's replace group; the
                        // endGroup call below closes it before the shared end after the switch.
                        boolean changed2 = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1227038828);
                        Object saved = composer.rememberedValue();
                        if (changed2 || saved == EmptyMarker.VALUE) {
                            // The handler is remembered per switcher and only rebuilt when the
                            // switcher instance changes.
                            saved = new ShowcaseActionHandler(accountSwitcher, null, 1);
                            composer.updateRememberedValue(saved);
                        }
                        // Hands the remembered handler and the component id to launchEffect; the
                        // id is the value that differs between detail screens.
                        ImageUrlFactory.launchEffect(composer, saved, detailId);
                        // Closes the inner group opened by startGroupAndCheck, so that only the
                        // route's replace group is left for the shared end call.
                        ImageUrlFactory.endGroup(composer, false);
                        break;
                    }
                case 11:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1227340644);
                        Object saved = composer.rememberedValue();
                        TdsSpinnerLayout.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionRunnable.scheduleDuplicate(composer, accountSwitcher, 70) : saved), 0);
                        break;
                    }
                case 12:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1227488421);
                        Object saved = composer.rememberedValue();
                        // From this route on, single callbacks come from
                        // DebugActionInvoker.createQueued, each with its own integer.
                        TdsBadgeLayout.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 0) : saved), 0);
                        break;
                    }
                case 13:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1227633191);
                        Object saved = composer.rememberedValue();
                        TextDemo.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 1) : saved), 0);
                        break;
                    }
                case 14:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1227777062);
                        Object saved = composer.rememberedValue();
                        TdsAvatarLayout.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 2) : saved), 0);
                        break;
                    }
                case 15:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1227923940);
                        Object saved = composer.rememberedValue();
                        TooltipDemo.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 3) : saved), 0);
                        break;
                    }
                case 16:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1228070725);
                        Object saved = composer.rememberedValue();
                        HapticsDemoKt.HapticScreen(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 4) : saved), 0);
                        break;
                    }
                case 17:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1228218564);
                        Object saved = composer.rememberedValue();
                        // Forwards the switcher's change bits into the callee's first parameter
                        // slot. For example, if dirty has bits 4 and 5 set (48), then 48 >> 3 = 6
                        // and 6 & 14 = 6, so ContentWithLocals does not compare the switcher
                        // again.
                        ContentWithLocals.render(composer, accountSwitcher, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 5) : saved), dirty >> 3 & 14);
                        break;
                    }
                case 18:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1228425985);
                        Object saved = composer.rememberedValue();
                        ScopedContentHost.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 7) : saved), 0);
                        break;
                    }
                case 19:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1228577668);
                        Object saved = composer.rememberedValue();
                        ActionContainer.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 8) : saved), 0);
                        break;
                    }
                case 20:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1228725445);
                        Object saved = composer.rememberedValue();
                        ClickDemo.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 9) : saved), 0);
                        break;
                    }
                case 21:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1228872261);
                        Object saved = composer.rememberedValue();
                        ClickableContainer.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 10) : saved), 0);
                        break;
                    }
                case 22:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229019108);
                        Object saved = composer.rememberedValue();
                        ButtonContainer.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 11) : saved), 0);
                        break;
                    }
                case 23:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229174015);
                        Object saved = composer.rememberedValue();
                        TdsDialogLayout.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 12) : saved), 0);
                        break;
                    }
                case 24:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229332735);
                        Object saved = composer.rememberedValue();
                        ImageUrlHolder.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 13) : saved), 0);
                        break;
                    }
                case 25:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229490432);
                        Object saved = composer.rememberedValue();
                        ViewModelHolder.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 14) : saved), 0);
                        break;
                    }
                case 26:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229624910);
                        Object saved = composer.rememberedValue();
                        MessageBotScreenKt.MessageBotScreen(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 15) : saved), 0);
                        break;
                    }
                case 27:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229765402);
                        Object saved = composer.rememberedValue();
                        // Passes null for ContentBlock's first parameter, followed by the two
                        // trailing ints 0 and 2.
                        ContentBlock.render(composer, null, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 16) : saved), 0, 2);
                        break;
                    }
                case 28:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1229905646);
                        Object saved = composer.rememberedValue();
                        PillContainer.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 18) : saved), 0);
                        break;
                    }
                case 29:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1230035846);
                        Object saved = composer.rememberedValue();
                        ContentHolder.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 19) : saved), 0);
                        break;
                    }
                case 30:
                    {
                        boolean changed = ComposeUtils.startGroupAndCheck(composer, accountSwitcher, 1230178787);
                        Object saved = composer.rememberedValue();
                        StatusContainer.render(composer, (Function0) (changed || saved == EmptyMarker.VALUE ? DebugActionInvoker.createQueued(composer, accountSwitcher, 20) : saved), 0);
                        break;
                    }
                default:
                    // Reached only for an ordinal outside 0 to 30; the error is thrown through the
                    // composer rather than rendering a fallback.
                    throw IllegalStateError.invalidBranch(composer, 454958271, false);
            }
            // Closes the route group opened in whichever case ran, and ends the trace event only
            // if one was started.
            if (ComposerHelpers.endGroupAndCheckTrace(composer, false)) {
                ComposerTracing.traceEventEnd(1124565349);
            }
        } else {
            // Nothing relevant changed, so the slots of this group are skipped wholesale and the
            // previous screen is kept.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to re-run. Otherwise the update block captures the
        // original i and all three arguments, so a later recomposition calls this method again
        // with the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SettingsDispatchLambda(i, 3, accountSwitcher, route, bundle);
        }
    }

    /**
     * Clears the session's community-picker repository cache and runs a loader to fill it,
     * suspending when the loader suspends. The frame's label records progress: 0 on first entry, 1
     * after the loader has been started. A loader failure other than cancellation is logged and
     * Unit is returned, so callers only see cancellation or an error raised before the loader
     * starts.
     */
    public static final Object prefetchCommunityPicker(NuxRequestHelper nuxRequestHelper, UserSession session, ContinuationFrame continuation) {
        CommunityPickerPrefetchContinuation prefetchContinuation;
        // Reuses the caller's frame when it is being resumed.
        reuse: {
            // A frame of this type with the top bit of its label set is being resumed; any other
            // continuation is the caller's and gets wrapped.
            if (continuation instanceof CommunityPickerPrefetchContinuation) {
                prefetchContinuation = (CommunityPickerPrefetchContinuation) continuation;
                int flags = prefetchContinuation.label;
                // The top bit marks re-entry. For example, a label of Integer.MIN_VALUE + 1
                // becomes 1, which routes execution to the resumed branch.
                if ((flags & Integer.MIN_VALUE) != 0) {
                    prefetchContinuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // The new frame keeps the caller's continuation, and its label starts at 0 so the
            // first-entry branch runs.
            prefetchContinuation = new CommunityPickerPrefetchContinuation(continuation);
        }
        // On resumption this holds the loader's outcome, which throwOnFailure rethrows if it is a
        // failure.
        Object result = prefetchContinuation.result;
        Object coroutineSuspended = CoroutineMarkers.SUSPENDED;
        // The label is read after the re-entry bit is cleared, so only 0 and 1 are valid here.
        int label = prefetchContinuation.label;
        // Breaking out of this block skips the error log and falls through to the Unit return.
        done: {
            Exception error;
            if (label != 0) {
                // Any label other than 0 or 1 means the frame is being resumed in a state this
                // function never sets.
                if (label != 1) {
                    throw RuntimeChecks.illegalCallError();
                }
                try {
                    // Rethrows a failure delivered on resumption, so the catch below can log it;
                    // on success execution leaves the block.
                    ResultUtils.throwOnFailure(result);
                    break done;
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                // Outside the try, so a failure passed in on first entry propagates to the caller
                // instead of being logged.
                ResultUtils.throwOnFailure(result);
                // The repository instance is looked up per session, and the loader is built from
                // the same repository.
                NuxCommunityPickerRepository repository = NuxCommunityPickerRepository.getInstance(session);
                // Clearing happens before the loader runs, so the cache stays empty if the loader
                // later fails.
                repository.cache.clear();
                try {
                    NuxCommunityPickerLoader nuxCommunityPickerLoader = new NuxCommunityPickerLoader(repository, nuxRequestHelper, session, null);
                    // The label is set to 1 before run is called, so if the loader suspends,
                    // resuming this frame continues in the label 1 branch.
                    prefetchContinuation.label = 1;
                    // When run reports suspension, the marker is returned to the caller, and this
                    // function is entered again with the same frame once the loader completes.
                    if (CoroutineRunner.run(prefetchContinuation, nuxCommunityPickerLoader) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Failures from the loader are only logged with a fixed tag and message; the caller
            // still gets Unit.
            ErrorLogger.logError("CommunityPickerV2", "Internal settings prefetch failed", error);
        }
        // Reached after success or after logging. Either way the caller gets Unit.
        return Unit.INSTANCE;
    }
}
