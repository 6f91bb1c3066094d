/*
 * Composes a tabbed screen backed by a TabsViewModel that is looked up by key from the current
 * store owner. It first folds per-parameter change flags into one dirty word and skips the body
 * when those bits allow it. Otherwise it fills in defaulted callbacks and the modifier from
 * remembered values. It then builds the view model factory from the session, module and context
 * locals, observes the view model's UI state, and turns the requested tab name into the list's
 * starting index. Side effects run as launched effects whose tasks are rebuilt only when their
 * inputs change: a participant message, the initial tab selection, a scroll task and the status
 * messages. The result is rendered through TabsContent, and a restart block keeps the resolved
 * arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds no state; its single static method is the entry point and receives the composer and three
 * packed int flag words.
 */
public abstract class LazyTabPager {
    /**
     * changed packs caller-supplied flags for the first ten parameter slots, three bits each, and
     * changed1 does the same for initialTabName. Each set bit of defaults, from 0x10 (modifier)
     * through 0x400 (initialTabName), makes the matching parameter take its default instead of the
     * passed value.
     */
    public static final void composeLazyTabs(UiComposer composer, UiModifier modifier, ScreenArgs args,
            ScreenDelegate delegate, String viewModelKey, String factoryArg, String initialTabName,
            Function0 callback, Function0 secondCallback, Function0 thirdCallback, Function1 valueCallback,
            Function1 secondValueCallback, int changed, int changed1, int defaults) {
        // The resolved copies start as the passed values and are replaced by defaults only inside
        // the compose branch; the restart block captures these copies.
        UiModifier resolvedModifier = modifier;
        String resolvedTabName = initialTabName;
        Function0 resolvedSecondCallback = secondCallback;
        Function1 resolvedValueCallback = valueCallback;
        Function0 resolvedCallback = callback;
        Function1 resolvedSecondValueCallback = secondValueCallback;
        Function0 resolvedThirdCallback = thirdCallback;
        // argsFlag is 1 or 0. It is later compared with whether the selected tab's participants
        // contain Viewer.INSTANCE, and it is also handed to the restart block.
        int argsFlag = ComposeChecks.checkParams(viewModelKey, args) ? 1 : 0;
        composer.startRestart(1052554530);
        // Collects the changed flags of each parameter, three bits per slot.
        int dirty;
        // Slot 0 uses mask 6. When the caller left those bits zero the composer computes them;
        // otherwise changed is kept as it is.
        if ((changed & 6) == 0) {
            dirty = SlotFlags.changedFlagsSlot0(composer, viewModelKey) | changed;
        } else {
            dirty = changed;
        }
        // Slot n sits under mask 6 << 3n, so slot 1 is 0x30, slot 3 is 0xc00 and slot 9 is
        // 0x30000000; each slot is computed only when the caller passed no bits for it.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtil.changedFlagsSlot1(composer, args);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeUtil.changedFlagsSlot2(composer, factoryArg);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeUtil.changedFlagsSlot3(composer, delegate);
        }
        int modifierDefault = defaults & 0x10;
        // A defaulted parameter gets both bits of its slot set, e.g. 0x6000 for slot 4, without
        // the composer being asked about the passed value.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeUtil.changedFlagsSlot4(composer, modifier);
        }
        int callbackDefault = defaults & 0x20;
        // 196608 is 0x30000, the full slot 5 mask, used when callback is defaulted; the same
        // pattern repeats below with 0x180000, 0xc00000, 0x6000000 and 0x30000000.
        int callbackFlags = 196608;
        if (callbackDefault == 0) {
            if ((0x30000 & changed) == 0) {
                callbackFlags = ComposeUtil.changedFlagsSlot5(composer, callback);
                dirty |= callbackFlags;
            }
        } else {
            dirty |= callbackFlags;
        }
        int valueCallbackDefault = defaults & 0x40;
        int valueCallbackFlags = 1572864;
        if (valueCallbackDefault == 0) {
            if ((changed & 0x180000) == 0) {
                valueCallbackFlags = ComposeUtil.changedFlagsSlot6(composer, valueCallback);
                dirty |= valueCallbackFlags;
            }
        } else {
            dirty |= valueCallbackFlags;
        }
        int secondCallbackDefault = defaults & 0x80;
        int secondCallbackFlags = 12582912;
        if (secondCallbackDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                secondCallbackFlags = ComposeUtil.changedFlagsSlot7(composer, secondCallback);
                dirty |= secondCallbackFlags;
            }
        } else {
            dirty |= secondCallbackFlags;
        }
        int secondValueCallbackDefault = defaults & 0x100;
        int secondValueCallbackFlags = 100663296;
        if (secondValueCallbackDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                secondValueCallbackDefault = 0;
                secondValueCallbackFlags = ComposeUtil.changedFlagsSlot8(composer, secondValueCallback);
                dirty |= secondValueCallbackFlags;
            }
        } else {
            dirty |= secondValueCallbackFlags;
        }
        int thirdCallbackDefault = defaults & 0x200;
        int thirdCallbackFlags = 805306368;
        if (thirdCallbackDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                thirdCallbackDefault = 0;
                thirdCallbackFlags = ComposeUtil.changedFlagsSlot9(composer, thirdCallback);
                dirty |= thirdCallbackFlags;
            }
        } else {
            dirty |= thirdCallbackFlags;
        }
        int tabNameDefault = defaults & 0x400;
        int tabNameDirty;
        // initialTabName occupies slot 0 of the second flag word; defaulting it sets bits 6 there.
        if (tabNameDefault != 0) {
            tabNameDirty = changed1 | 6;
        } else {
            tabNameDefault = 0;
            tabNameDirty = (changed1 & 6) == 0 ? changed1 | SlotFlags.changedFlagsSlot0(composer, initialTabName) : changed1;
        }
        boolean composeNeeded;
        // The mask and the target differ only in bit 0. So composeNeeded can become false only
        // when bit 0 of dirty is clear, every other masked bit matches 0x12492492, and the tab
        // name's low two bits equal 2; any other combination forces composition.
        if ((dirty & 0x12492493) == 306783378) {
            composeNeeded = false;
            if ((tabNameDirty & 3) != 2) {
                composeNeeded = true;
            }
        } else {
            composeNeeded = true;
        }
        // shouldCompose weighs both the dirty word and composeNeeded; when it refuses, the
        // composer skips to the group end and the restart block is still set up afterwards.
        if (ComposeChecks.shouldCompose(composer, dirty, composeNeeded)) {
            // Defaults are applied only here, so a skipped pass keeps the passed values in the
            // resolved copies.
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (callbackDefault != 0) {
                // A remembered value equal to the EMPTY sentinel means nothing is stored yet, so a
                // default action is created and remembered; otherwise the stored action is reused.
                // These reads happen in a fixed order across passes.
                Object remembered = composer.rememberedValue();
                resolvedCallback = (Function0) (remembered == RememberSentinel.EMPTY ? ComposeDefaults.rememberDefaultAction(composer, 1030) : remembered);
            }
            if (valueCallbackDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedValueCallback = (Function1) (remembered == RememberSentinel.EMPTY ? ComposeDefaults.rememberDefaultValueAction(composer, 265) : remembered);
            }
            if (secondCallbackDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedSecondCallback = (Function0) (remembered == RememberSentinel.EMPTY ? ComposeDefaults.rememberDefaultAction(composer, 1032) : remembered);
            }
            if (secondValueCallbackDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedSecondValueCallback = (Function1) (remembered == RememberSentinel.EMPTY ? SessionLocals.rememberValueAction(composer, 73) : remembered);
            }
            if (thirdCallbackDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedThirdCallback = (Function0) (remembered == RememberSentinel.EMPTY ? ComposeDefaults.rememberDefaultAction(composer, 1033) : remembered);
            }
            resolvedTabName = ComposeSupport.defaultIfMasked(initialTabName, tabNameDefault);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(1367222753);
            }
            // Session, module and context come from composition locals and are each null-checked
            // before they reach the factory.
            UserSession session = SessionLocals.currentSession(composer);
            HostModule module = SessionLocals.currentModule(composer);
            CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            ComposerState composerState = (ComposerState) composer;
            Context context = (Context) LocalReader.read(contextLocal, composerState);
            NullChecks.checkParameter(session, 0);
            NullChecks.checkModule(module);
            NullChecks.checkContext(context);
            // Every factory field is set before ViewModels.get receives the factory.
            ScreenViewModelFactory factory = new ScreenViewModelFactory();
            factory.session = session;
            factory.key = viewModelKey;
            factory.module = module;
            factory.args = args;
            factory.extra = factoryArg;
            factory.context = context;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StoreOwner owner = LocalStoreOwner.current(composer);
            // A missing store owner is fatal: missingValue is thrown and nothing below runs.
            if (owner == null) {
                throw ComposeSupport.missingValue();
            }
            // viewModelKey goes both into the factory and into the lookup itself.
            TabsViewModel viewModel = (TabsViewModel) ViewModels.get(factory, owner, ComposeUtil.creationExtras(owner), TabsViewModel.class, viewModelKey);
            EventCollector.collect(composer, viewModel.events, null, null, 0, 6);
            // uiState is read several times below; each getValue returns the latest collected
            // TabsUiState.
            ObservedState uiState = StateFlows.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            ScopeHandle scope = (ScopeHandle) RememberHelpers.rememberScope(composer, remembered, empty);
            Context currentContext = (Context) LocalReader.read(contextLocal, composerState);
            // An unknown tab name means no initial tab.
            Tab initialTab;
            if (resolvedTabName != null) {
                Object parsed;
                try {
                    // Enum valueOf throws for names that are not constants. The catch turns that
                    // into a failure result, which the next step maps to null.
                    parsed = Tab.valueOf(resolvedTabName);
                } catch (Throwable e) {
                    parsed = Results.failure(e);
                }
                initialTab = (Tab) (parsed instanceof FailureResult ? null : parsed);
            } else {
                initialTab = null;
            }
            Tab selectedTab = ((TabsUiState) uiState.getValue()).selectedTab;
            List tabs = ((TabsUiState) uiState.getValue()).tabs;
            NullChecks.requireNonNull(tabs);
            // indexOf returns -1 when initialTab is null or not in tabs, and that is clamped to 0.
            // For example, with tabs [A, B, C] and initial tab C the list starts at index 2.
            int indexOf = tabs.indexOf(initialTab);
            LazyListState listState = LazyLists.rememberListState(composer, indexOf < 0 ? 0 : indexOf, 0, 2);
            // The message host, flag state, value state and layout info are shared with
            // TabsContent and with the effect tasks below.
            MessageHost messageHost = (MessageHost) MessageHosts.remember(composer, empty);
            MutableState flagState = (MutableState) ComposeUtil.rememberBooleanState(composer, empty, false);
            MutableState valueState = (MutableState) ComposeUtil.rememberState(composer, empty, null);
            LayoutInfo layoutInfo = (LayoutInfo) LocalValues.currentLayoutInfo(composer);
            TabEntry entry = (TabEntry) ((TabsUiState) uiState.getValue()).tabEntries.get(selectedTab);
            List participants;
            ComposerState groupState;
            // The message effect runs only when the selected tab has an entry with participants
            // and whether they contain Viewer.INSTANCE, as 1 or 0, equals argsFlag. For example,
            // argsFlag 0 with no Viewer among the participants shows it.
            if (entry != null && (participants = entry.participants) != null && (participants.contains(Viewer.INSTANCE) ? 1 : 0) == argsFlag) {
                // Each branch starts its own group key, so the composer can tell the two shapes
                // apart between passes.
                composer.startGroup(-902346078);
                String message = Strings.resource(composer, 2131968437);
                Unit unit = Unit.INSTANCE;
                boolean messageChanged = composer.changed(message);
                Object task = composer.rememberedValue();
                // The task is rebuilt only when the resolved string changes or nothing is stored
                // yet; the effect itself is keyed on Unit.
                if (messageChanged || task == empty) {
                    task = new HostMessageTask(messageHost, message, null, 11);
                    composer.updateRemembered(task);
                }
                ComposeSupport.launchedEffect(composer, task, unit);
                groupState = ComposeSupport.endGroup(composer, false);
            } else {
                groupState = Groups.emptyGroup(composer, -902163488, false);
            }
            if (initialTab != null) {
                // tabChanged combines a change check on viewModel, made while opening the group,
                // with one on initialTab. The effect is keyed on initialTab, so a different tab
                // name starts a new selection task.
                boolean tabChanged = RememberHelpers.changedAfter(composer, initialTab, ComposeDefaults.startGroupChanged(composer, viewModel, -902127838));
                Object task = composer.rememberedValue();
                if (tabChanged || task == empty) {
                    task = new TabSelectTask(initialTab, viewModel, null, 5);
                    composer.updateRemembered(task);
                }
                ComposeSupport.launchedEffect(composer, task, initialTab);
                ComposerState.closeGroup(groupState, false);
            } else {
                composer.startGroup(-902037504);
                ComposerState.closeGroup(groupState, false);
            }
            // scrollKey from listState.A01() is passed to launchAndRead together with the scroll
            // task.
            Integer scrollKey = listState.A01();
            // The scroll task is rebuilt when the view model, the observed state or the list state
            // changes.
            boolean scrollChanged = ComposeUtil.changedAny(composer, viewModel, uiState, listState);
            Object scrollTask = composer.rememberedValue();
            if (scrollChanged || scrollTask == empty) {
                scrollTask = new ScrollTask(listState, viewModel, uiState, null, 2);
                composer.updateRemembered(scrollTask);
            }
            // Shows a message for the current load status.
            int ordinal = ((TabsUiState) ViewModels.launchAndRead(composer, uiState, scrollTask, scrollKey)).status.ordinal();
            // Ordinals 0 and 3 open the same empty group key, 1 and 2 each launch a
            // StatusMessageTask with its own string resource, and any other ordinal throws through
            // noBranch.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.startGroup(-901719444);
                    String message = Strings.resource(composer, 2131954042);
                    Unit unit = Unit.INSTANCE;
                    // changedBoth checks viewModel and message, so the task is rebuilt if either
                    // one changes.
                    boolean messageChanged = ComposeChecks.changedBoth(composer, viewModel, message);
                    Object task = composer.rememberedValue();
                    if (messageChanged || task == empty) {
                        task = new StatusMessageTask(messageHost, viewModel, message, null, 7);
                        composer.updateRemembered(task);
                    }
                    ComposeSupport.launchedEffect(composer, task, unit);
                    ComposerState.closeGroup(groupState, false);
                } else if (ordinal == 2) {
                    composer.startGroup(-901412234);
                    String message = Strings.resource(composer, 2131954043);
                    Unit unit = Unit.INSTANCE;
                    boolean messageChanged = ComposeChecks.changedBoth(composer, viewModel, message);
                    Object task = composer.rememberedValue();
                    if (messageChanged || task == empty) {
                        task = new StatusMessageTask(messageHost, viewModel, message, null, 6);
                        composer.updateRemembered(task);
                    }
                    ComposeSupport.launchedEffect(composer, task, unit);
                    ComposerState.closeGroup(groupState, false);
                } else {
                    if (ordinal != 3) {
                        throw WhenErrors.noBranch(composer, groupState, -2107302083, false);
                    }
                    composer.startGroup(-2107299130);
                    ComposerState.closeGroup(groupState, false);
                }
            } else {
                composer.startGroup(-2107299130);
                ComposerState.closeGroup(groupState, false);
            }
            // TabsContent receives every resolved callback and all shared state; the tracing
            // section is ended only when render returns true.
            if (ContentRunner.render(composer, Modifiers.withDefaults(composer, resolvedModifier),
                    new TabsContent(currentContext, listState, valueState, flagState, uiState, layoutInfo, messageHost,
                    delegate, viewModel, selectedTab, viewModelKey, resolvedCallback, resolvedThirdCallback,
                    resolvedSecondCallback, resolvedSecondValueCallback, resolvedValueCallback, scope), -2130334030)) {
                ComposeTrace.endSection(1166976200);
            }
        } else {
            composer.skipToEnd();
        }
        // endRestart may return null. When it does not, the scope's block gets a TabsRestart
        // holding the resolved arguments together with changed, changed1, defaults and argsFlag.
        RestartScope restartScope = composer.endRestart();
        if (restartScope != null) {
            restartScope.block = new TabsRestart(resolvedModifier, args, delegate, resolvedCallback, resolvedSecondCallback,
                    resolvedThirdCallback, resolvedValueCallback, resolvedSecondValueCallback, viewModelKey, factoryArg,
                    resolvedTabName, changed, changed1, defaults, argsFlag);
        }
    }
}
