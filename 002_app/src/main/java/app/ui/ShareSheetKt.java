/*
 * Renders the post share bottom sheet as a restartable Jetpack Compose function. It first merges
 * caller-supplied change bits with its own comparisons of each argument, and skips the body when
 * nothing changed. Otherwise it fills in defaults and builds or fetches a ShareSheetViewModel
 * through the store owner. It then collects the view model's sheet state and wires that state into
 * remembered effects and callbacks. Those feed showModalBottomSheet and, when the state asks for
 * it, a confirmation dialog. Both the skip path and the destroyed-lifecycle path register a
 * PostShareSheetRestart so the runtime can call the function again with the same arguments.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.share.ui.PostShareSheetKt$PostShareSheet$2$1;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ShareSheetKt {
    public static final void PostShareSheet(ComposerScope composer, ActionHandler actionHandler, SheetStyle sheetStyle,
            ModalBottomSheetState sheetState, String sourceId, String viewerId, String entrySource,
            String analyticsSource, String originId, String title, String searchKeyword, String threadId,
            String subtitle, Function0 onDismiss, Function1 onShareAction, Function1 textSpecHandler,
            SuspendFunction2 activeHandler, SuspendFunction2 expandedHandler, Function3 content,
            SubListableList items, int changed, int changed1, int changed2, int defaults, boolean organic,
            boolean standalone, boolean resolveRecipients) {
        // The resolved copies start as the raw arguments and are replaced by defaults only when
        // the body runs. On the skip path the raw values go into the restart lambda unchanged.
        ModalBottomSheetState resolvedSheetState = sheetState;
        String resolvedOriginId = originId;
        String resolvedTitle = title;
        String resolvedSearchKeyword = searchKeyword;
        String resolvedThreadId = threadId;
        String resolvedSubtitle = subtitle;
        Function1 resolvedTextSpecHandler = textSpecHandler;
        SuspendFunction2 resolvedActiveHandler = activeHandler;
        SuspendFunction2 resolvedExpandedHandler = expandedHandler;
        Function3 resolvedContent = content;
        SheetStyle resolvedStyle = sheetStyle;
        SubListableList resolvedItems = items;
        // onDismiss is checked before the restart group opens, so it is required even though most
        // other parameters have defaults.
        NullChecks.requireCallback(onDismiss);
        // Every path below must close this group with endRestartGroup, including the early return
        // for a destroyed lifecycle. Otherwise the composer's group stack would be left
        // unbalanced.
        composer.startRestartGroup(1699958833);
        // Change bits of the first parameter group
        int dirty;
        // Each parameter owns a slot in the change word: 6 covers bits 1–2, 0x30 covers bits 4–5,
        // and so on in steps of three bits. A zero slot means the caller gave no verdict, so the
        // composer compares the argument itself. A nonzero slot is trusted as passed in.
        if ((changed & 6) == 0) {
            dirty = ParamChanges.slot0Bits(composer, sourceId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamChanges.slot1Bits(composer, viewerId);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeOutlines.slot2Bits(composer, entrySource);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeOutlines.slot3Bits(composer, analyticsSource);
        }
        int unchangedActiveBits = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.slot4FlagBits(composer, organic);
        }
        // Each set bit in defaults marks an argument the caller omitted: 0x20 originId, 0x400
        // sheetStyle, 0x800 items, 0x1000 resolveRecipients, 0x2000 content, 0x4000 activeHandler,
        // 0x8000 expandedHandler, 0x10000 textSpecHandler, 0x20000 title, 0x40000 searchKeyword,
        // 0x80000 threadId, 0x100000 subtitle and 0x200000 sheetState.
        int originIdDefault = defaults & 0x20;
        // 196608 is 0x30000, both bits of slot 5. An omitted argument gets both bits, so the skip
        // test below treats it as unchanged.
        int expandedBits = 196608;
        if (originIdDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeOutlines.slot5Bits(composer, originId);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeBits.slot6FlagBits(composer, standalone);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeOutlines.slot7Bits(composer, actionHandler);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeOutlines.slot8Bits(composer, onDismiss);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeOutlines.slot9Bits(composer, onShareAction);
        }
        // Change bits of the second parameter group
        int styleDefault;
        int dirty1Partial;
        // The second change word starts from changed1 and covers sheetStyle, items,
        // resolveRecipients, the three handlers, content, title, searchKeyword and threadId.
        // sheetStyle is compared by its ordinal, so two different instances of the same constant
        // count as equal.
        if ((styleDefault = defaults & 0x400) != 0) {
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | ComposeBits.slot0IntBits(composer, ComposeBits.ordinalOf(sheetStyle));
        } else {
            dirty1Partial = changed1;
        }
        int itemsDefault;
        if ((itemsDefault = defaults & 0x800) != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Partial |= ParamChanges.slot1Bits(composer, items);
        }
        int resolveDefault = defaults & 0x1000;
        if (resolveDefault != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= ComposeBits.slot2FlagBits(composer, resolveRecipients);
        }
        int contentDefault = defaults & 0x2000;
        if (contentDefault != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= ComposeBits.slot3InstanceBits(composer, content);
        }
        int activeDefault = defaults & 0x4000;
        // dirty1 is first assumed to carry both bits for an omitted activeHandler. When the
        // handler was supplied, it falls back to the partial word and adds a changed or unchanged
        // bit only if the caller left slot 4 empty.
        int dirty1 = dirty1Partial | 0x6000;
        if (activeDefault == 0) {
            dirty1 = dirty1Partial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirty1Partial | (composer.changedInstance(activeHandler) ? 16384 : unchangedActiveBits);
            }
        }
        int expandedDefault = defaults & 0x8000;
        if (expandedDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                // expandedBits is overwritten with the computed slot bits here, but only the OR
                // into dirty1 matters afterwards. The same holds for textSpecBits, titleBits,
                // searchBits and threadBits below.
                expandedBits = ComposeOutlines.slot5InstanceBits(composer, expandedHandler);
                dirty1 |= expandedBits;
            }
        } else {
            dirty1 |= expandedBits;
        }
        int textSpecDefault = defaults & 0x10000;
        // 1572864, 12582912, 100663296 and 805306368 are 0x180000, 0xC00000, 0x6000000 and
        // 0x30000000. These are the both-bits patterns for slots 6 to 9, used when the matching
        // argument was omitted.
        int textSpecBits = 1572864;
        if (textSpecDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                textSpecBits = ComposeOutlines.slot6InstanceBits(composer, textSpecHandler);
                dirty1 |= textSpecBits;
            }
        } else {
            dirty1 |= textSpecBits;
        }
        int titleDefault = defaults & 0x20000;
        int titleBits = 12582912;
        if (titleDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                titleBits = ComposeOutlines.slot7Bits(composer, title);
                dirty1 |= titleBits;
            }
        } else {
            dirty1 |= titleBits;
        }
        int searchDefault = defaults & 0x40000;
        int searchBits = 100663296;
        if (searchDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                searchBits = ComposeOutlines.slot8StringBits(composer, searchKeyword);
                dirty1 |= searchBits;
            }
        } else {
            dirty1 |= searchBits;
        }
        int threadDefault = defaults & 0x80000;
        int threadBits = 805306368;
        if (threadDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                threadBits = ComposeOutlines.slot9StringBits(composer, threadId);
                dirty1 |= threadBits;
            }
        } else {
            dirty1 |= threadBits;
        }
        // Change bits of the third parameter group
        int subtitleDefault = defaults & 0x100000;
        int dirty2;
        if (subtitleDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ParamChanges.slot0Bits(composer, subtitle);
        } else {
            dirty2 = changed2;
        }
        int sheetStateDefault = defaults & 0x200000;
        if (sheetStateDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            // sheetState's comparison also receives changed2, and its boolean result is turned
            // into slot-1 bits by a helper.
            dirty2 |= ComposeChecks.slot1FromFlag(ComposeOutlines.changedWithMask(composer, sheetState, changed2) ? 1 : 0);
        }
        // The body may be skipped only when no parameter has changed
        boolean mayRun;
        // 306783378 is 0x12492492, and the mask 0x12492493 picks bit 0 plus the low bit of every
        // slot. A match therefore means bit 0 is clear and every slot reports "same" or "omitted".
        // For example, if only viewerId changed, slot 1 of dirty holds 0x20 rather than 0x10, so
        // the masked value lacks 0x10 and the body must run.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            mayRun = false;
            // 0x13 and 18 (0x12) apply the same test to the two slots of dirty2. The body becomes
            // runnable when either subtitle or sheetState differs, even if the first two words
            // matched.
            if ((dirty2 & 0x13) != 18) {
                mayRun = true;
            }
        } else {
            mayRun = true;
        }
        ScopeUpdate scope;
        PostShareSheetRestart restart;
        // When this says no, control jumps to skipToGroupEnd, and the composition from the last
        // run is kept as it was.
        if (ComposeChecks.shouldRun(composer, dirty, mayRun)) {
            // Defaults are applied only inside the running branch. style falls back to
            // SheetStyle.STANDARD and items to ItemListDefaults.DEFAULT. content, the active and
            // expanded handlers, and sheetState fall back to null, while the strings and
            // textSpecHandler are resolved by helpers.
            resolvedOriginId = ComposeDefaults.stringOrDefault(originId, originIdDefault);
            if (styleDefault != 0) {
                resolvedStyle = SheetStyle.STANDARD;
            }
            if (itemsDefault != 0) {
                resolvedItems = ItemListDefaults.DEFAULT;
            }
            resolveRecipients = ComposeDefaults.flagOrDefault(resolveDefault, resolveRecipients);
            if (contentDefault != 0) {
                resolvedContent = null;
            }
            if (activeDefault != 0) {
                resolvedActiveHandler = null;
            }
            if (expandedDefault != 0) {
                resolvedExpandedHandler = null;
            }
            resolvedTextSpecHandler = ComposeRemembers.callbackOrDefault(textSpecHandler, textSpecDefault);
            resolvedTitle = ComposeDefaults.stringOrDefault(title, titleDefault);
            resolvedSearchKeyword = ComposeDefaults.stringOrDefault(searchKeyword, searchDefault);
            resolvedThreadId = ComposeDefaults.stringOrDefault(threadId, threadDefault);
            resolvedSubtitle = ComposeDefaults.stringOrDefault(subtitle, subtitleDefault);
            if (sheetStateDefault != 0) {
                resolvedSheetState = null;
            }
            // A trace event opened here is closed either on the destroyed-lifecycle return or
            // after the dialog section.
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginEvent(-727505636);
            }
            UserSession session = SessionLocals.currentSession(composer);
            StoreOwner owner = OwnerLocals.current(composer);
            LifecycleHolder lifecycleHolder;
            LifecycleState lifecycleState;
            // lifecycleState stays null when the owner is not a LifecycleHolder, and a null state
            // never matches DESTROYED, so rendering continues.
            if (owner instanceof LifecycleHolder && (lifecycleHolder = (LifecycleHolder) owner) != null) {
                lifecycleState = SheetHelpers.lifecycleStateOf(lifecycleHolder);
            } else {
                lifecycleState = null;
            }
            // With a destroyed lifecycle nothing is built: no view model and no sheet. The trace
            // event and restart group are still closed, and a restart lambda is registered, with 0
            // in its twenty-fourth argument where the normal path passes 1.
            if (lifecycleState == LifecycleState.DESTROYED) {
                if (ComposeTrace.isTracing()) {
                    ComposeTrace.endEvent(512852962);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PostShareSheetRestart(actionHandler, resolvedStyle, resolvedSheetState, sourceId,
                            viewerId, entrySource, analyticsSource, resolvedOriginId, resolvedTitle,
                            resolvedSearchKeyword, resolvedThreadId, resolvedSubtitle, onDismiss, onShareAction,
                            resolvedTextSpecHandler, resolvedActiveHandler, resolvedExpandedHandler, resolvedContent,
                            resolvedItems, changed, changed1, changed2, defaults, 0, organic, standalone,
                            resolveRecipients);
                    scope.updater = restart;
                    return;
                }
                return;
            }
            // The viewer id is wrapped in a ThreadModuleName before it goes into the builder's
            // viewer field.
            ThreadModuleName threadModuleName = new ThreadModuleName(viewerId);
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Application application = ComposeLookups.currentApplication(composer, contextLocal);
            NullChecks.requireArgument(session, 1);
            NullChecks.requireStyle(resolvedStyle);
            NullChecks.requireItems(resolvedItems);
            // The builder carries every resolved argument plus the session and application into
            // ViewModels.create. The values therefore take effect only through whatever the
            // builder does when a new view model is produced.
            ShareSheetStateBuilder builder = new ShareSheetStateBuilder();
            builder.sourceId = sourceId;
            builder.userSession = session;
            builder.viewer = threadModuleName;
            builder.entrySource = entrySource;
            builder.analyticsSource = analyticsSource;
            builder.organic = organic;
            builder.application = application;
            builder.isStandalone = standalone;
            builder.launchConfig = actionHandler;
            builder.entryPoint = resolvedStyle;
            builder.contacts = resolvedItems;
            builder.resolveRecipients = resolveRecipients;
            builder.title = resolvedTitle;
            builder.searchKeyword = resolvedSearchKeyword;
            builder.threadId = resolvedThreadId;
            builder.subtitle = resolvedSubtitle;
            builder.originId = resolvedOriginId;
            // Without a store owner in the composition the function throws here, before any state
            // is collected.
            StoreOwner storeOwner = ComposeRemembers.currentOwner(composer);
            if (storeOwner == null) {
                throw ComposeDefaults.missingOwner();
            }
            ShareSheetViewModel viewModel = (ShareSheetViewModel) ViewModels.create(builder, storeOwner,
                    ComposeOutlines.creationExtras(storeOwner), null, KotlinClasses.of(ShareSheetViewModel.class));
            // uiState is the collected form of viewModel.sheetState. Every
            // ComposeReads.valueOf(uiState) below reads its current value, and
            // composer.changed(uiState) feeds the remember checks.
            ObservedState uiState = StateCollectors.collect(composer, null, null, viewModel.sheetState, 0, 7);
            Object host = HostLocals.currentHost(composer);
            Object localValue = LocalReader.read(LocalKeys.KEY, (ComposerState) composer);
            boolean enabled = ComposeSettings.isEnabled(composer);
            Context context = ComposeReads.currentContext(composer, contextLocal);
            SessionService sessionService = SessionService.forSession(session);
            String targetId = viewModel.getTargetId();
            // Remembered values are recreated when their inputs change or the slot is still empty
            boolean targetEffectChanged = ComposeDefaults.changedFlagOr(composer, enabled,
                    ComposeLookups.changedContextSessionModel(composer, context, session, viewModel));
            Object targetEffect = composer.rememberedValue();
            if (targetEffectChanged || targetEffect == ComposeSlots.EMPTY) {
                targetEffect = new PostShareSheetKt$PostShareSheet$2$1(context, viewModel, session, null, enabled);
                composer.updateRememberedValue(targetEffect);
            }
            ComposeDefaults.launchEffect(composer, targetEffect, targetId);
            BaseModifier baseModifier = UiModifier.BASE;
            Object stateValue = uiState.getValue();
            boolean modifierActionChanged = ComposeChecks.changedStateModel(composer, uiState, viewModel);
            Object modifierAction = composer.rememberedValue();
            // The modifier gets the current state value and a remembered action. The stored action
            // is reused unless uiState or viewModel changed or the slot is empty, in which case
            // createStateAction builds a fresh one.
            UiModifier modifier = SheetModifiers.withState(baseModifier, stateValue,
                    (Function0) (modifierActionChanged || modifierAction == ComposeSlots.EMPTY
                            ? RememberHelpers.createStateAction(composer, uiState, viewModel, 59) : modifierAction));
            SubListableList stateItems = ComposeReads.valueOf(uiState).items;
            boolean itemsEffectChanged = ComposeLookups.changedStateSessionModel(composer, uiState, session, viewModel);
            Object itemsEffect = composer.rememberedValue();
            // The items job is keyed by the current state's item list, so a new list relaunches
            // it. The job itself is rebuilt only when uiState, session or viewModel change.
            if (itemsEffectChanged || itemsEffect == ComposeSlots.EMPTY) {
                itemsEffect = new KeyedJob(viewModel, uiState, session, null, 26);
                composer.updateRememberedValue(itemsEffect);
            }
            ComposeDefaults.launchEffect(composer, itemsEffect, stateItems);
            // latestContent keeps the newest content lambda in a state holder. The remembered
            // observer below can then read it without being recreated each time content changes.
            MutableState latestContent = StateHelpers.rememberUpdated(composer, resolvedContent);
            // The disposable effect restarts whenever any of selection, query, results or message
            // in the current state changes. The observer runs again each time.
            Object[] observedKeys = {ComposeReads.valueOf(uiState).selection, ComposeReads.valueOf(uiState).query,
                    ComposeReads.valueOf(uiState).results, ComposeReads.valueOf(uiState).message};
            boolean observerChanged = ComposeOutlines.changedStateHolderModel(composer, uiState, latestContent,
                    viewModel);
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == ComposeSlots.EMPTY) {
                observer = new ShareSheetFunc(4, latestContent, uiState, viewModel);
                composer.updateRememberedValue(observer);
            }
            Effects.disposableEffect(composer, (Function1) observer, observedKeys);
            // The three effects below form a chain. isActive keys the active handler's task, which
            // yields isExpanded. isExpanded keys the expanded handler's task, which yields
            // textSpec. textSpec then keys the text-spec task, so each step depends on the value
            // read in the step before.
            Boolean isActive = ComposeReads.valueOf(uiState).isActive;
            // Besides viewModel and uiState, the active task is rebuilt when slot 4 of dirty1
            // reports activeHandler as changed.
            boolean activeEffectChanged = ComposeRemembers.changedModelOr(composer, viewModel,
                    composer.changed(uiState), ComposeOutlines.slot4Changed(dirty1));
            Object activeEffect = composer.rememberedValue();
            if (activeEffectChanged || activeEffect == ComposeSlots.EMPTY) {
                activeEffect = new ContinuationTask(resolvedActiveHandler, viewModel, uiState, null, 20);
                composer.updateRememberedValue(activeEffect);
            }
            Boolean isExpanded = ((ShareMessageBuilder) RememberHelpers.launchAndRead(composer, uiState, activeEffect,
                    isActive)).isExpanded;
            boolean uiStateChanged = composer.changed(uiState);
            // 458752 is 0x70000, the three bits of slot 5 (expandedHandler) in dirty1, and 131072
            // is 0x20000, that slot's "different" bit.
            boolean expandedEffectChanged = ComposeRemembers.changedModelOr(composer, viewModel,
                    ComposeBits.maskedEquals(dirty1, 458752, 131072), uiStateChanged);
            Object expandedEffect = composer.rememberedValue();
            if (expandedEffectChanged || expandedEffect == ComposeSlots.EMPTY) {
                expandedEffect = new ContinuationTask(resolvedExpandedHandler, viewModel, uiState, null, 21);
                composer.updateRememberedValue(expandedEffect);
            }
            ShareTextSpec textSpec = ((ShareMessageBuilder) RememberHelpers.launchAndRead(composer, uiState,
                    expandedEffect, isExpanded)).textSpec;
            boolean uiStateChangedAgain = composer.changed(uiState);
            // 3670016 is 0x380000, covering slot 6 (textSpecHandler), and 1048576 is 0x100000, its
            // "different" bit.
            boolean textSpecEffectChanged = ComposeRemembers.changedModelOr(composer, viewModel,
                    ComposeBits.maskedEquals(dirty1, 3670016, 1048576), uiStateChangedAgain);
            Object textSpecEffect = composer.rememberedValue();
            if (textSpecEffectChanged || textSpecEffect == ComposeSlots.EMPTY) {
                textSpecEffect = new ContinuationTask(resolvedTextSpecHandler, viewModel, uiState, null, 22);
                composer.updateRememberedValue(textSpecEffect);
            }
            ComposeDefaults.launchEffect(composer, textSpecEffect, textSpec);
            // hasPendingAction becomes true only when the state holds a non-null pendingAction. It
            // is passed to the sheet as one of its trailing flags.
            boolean hasPendingAction = false;
            ShareMessageBuilder currentState = ComposeReads.valueOf(uiState);
            // The following actions depend only on viewModel. Each is created once and kept until
            // a different view model instance appears, and the numeric argument picks which view
            // model action each wrapper invokes.
            boolean action53Changed = composer.changed(viewModel);
            Object action53Slot = composer.rememberedValue();
            ModelAction action53 = (ModelAction) (action53Changed || action53Slot == ComposeSlots.EMPTY
                    ? SheetHelpers.rememberAction(composer, viewModel, 53) : action53Slot);
            boolean callback36Changed = composer.changed(viewModel);
            Object callback36Slot = composer.rememberedValue();
            ModelAction callback36 = (ModelAction) (callback36Changed || callback36Slot == ComposeSlots.EMPTY
                    ? SheetHelpers.rememberCallback(composer, viewModel, 36) : callback36Slot);
            boolean modelCallback26Changed = composer.changed(viewModel);
            Object modelCallback26Slot = composer.rememberedValue();
            if (modelCallback26Changed || modelCallback26Slot == ComposeSlots.EMPTY) {
                ModelCallback created;
                modelCallback26Slot = created = new ModelCallback(viewModel, 26);
                composer.updateRememberedValue(created);
            }
            ModelAction modelCallback26 = (ModelAction) modelCallback26Slot;
            boolean dispatcher8Changed = composer.changed(viewModel);
            Object dispatcher8Slot = composer.rememberedValue();
            if (dispatcher8Changed || dispatcher8Slot == ComposeSlots.EMPTY) {
                ReferenceDispatcher created;
                dispatcher8Slot = created = new ReferenceDispatcher(viewModel, 8);
                composer.updateRememberedValue(created);
            }
            ModelAction dispatcher8 = (ModelAction) dispatcher8Slot;
            boolean dispatcher9Changed = composer.changed(viewModel);
            Object dispatcher9Slot = composer.rememberedValue();
            if (dispatcher9Changed || dispatcher9Slot == ComposeSlots.EMPTY) {
                ReferenceDispatcher created;
                dispatcher9Slot = created = new ReferenceDispatcher(viewModel, 9);
                composer.updateRememberedValue(created);
            }
            ModelAction dispatcher9 = (ModelAction) dispatcher9Slot;
            boolean listener62Changed = composer.changed(viewModel);
            Object listener62Slot = composer.rememberedValue();
            if (listener62Changed || listener62Slot == ComposeSlots.EMPTY) {
                listener62Slot = new ModelListener(viewModel, 62);
                composer.updateRememberedValue(listener62Slot);
            }
            ModelAction listener62 = (ModelAction) listener62Slot;
            boolean callback34Changed = composer.changed(viewModel);
            Object callback34Slot = composer.rememberedValue();
            ModelAction callback34 = (ModelAction) (callback34Changed || callback34Slot == ComposeSlots.EMPTY
                    ? SheetHelpers.rememberCallback(composer, viewModel, 34) : callback34Slot);
            boolean handler44Changed = composer.changed(viewModel);
            Object handler44Slot = composer.rememberedValue();
            ModelAction handler44 = (ModelAction) (handler44Changed || handler44Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 44) : handler44Slot);
            boolean shareLambda29Changed = composer.changed(viewModel);
            Object shareLambda29Slot = composer.rememberedValue();
            if (shareLambda29Changed || shareLambda29Slot == ComposeSlots.EMPTY) {
                shareLambda29Slot = new ShareLambda(viewModel, 29);
                composer.updateRememberedValue(shareLambda29Slot);
            }
            ModelAction shareLambda29 = (ModelAction) shareLambda29Slot;
            boolean callback35Changed = composer.changed(viewModel);
            Object callback35Slot = composer.rememberedValue();
            ModelAction callback35 = (ModelAction) (callback35Changed || callback35Slot == ComposeSlots.EMPTY
                    ? SheetHelpers.rememberCallback(composer, viewModel, 35) : callback35Slot);
            boolean handler45Changed = composer.changed(viewModel);
            Object handler45Slot = composer.rememberedValue();
            ModelAction handler45 = (ModelAction) (handler45Changed || handler45Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 45) : handler45Slot);
            boolean handler46Changed = composer.changed(viewModel);
            Object handler46Slot = composer.rememberedValue();
            ModelAction handler46 = (ModelAction) (handler46Changed || handler46Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 46) : handler46Slot);
            boolean handler47Changed = composer.changed(viewModel);
            Object handler47Slot = composer.rememberedValue();
            ModelAction handler47 = (ModelAction) (handler47Changed || handler47Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 47) : handler47Slot);
            boolean handler48Changed = composer.changed(viewModel);
            Object handler48Slot = composer.rememberedValue();
            ModelAction handler48 = (ModelAction) (handler48Changed || handler48Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 48) : handler48Slot);
            boolean handler49Changed = composer.changed(viewModel);
            Object handler49Slot = composer.rememberedValue();
            ModelAction handler49 = (ModelAction) (handler49Changed || handler49Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 49) : handler49Slot);
            boolean handler50Changed = composer.changed(viewModel);
            Object handler50Slot = composer.rememberedValue();
            ModelAction handler50 = (ModelAction) (handler50Changed || handler50Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 50) : handler50Slot);
            boolean handler51Changed = composer.changed(viewModel);
            Object handler51Slot = composer.rememberedValue();
            ModelAction handler51 = (ModelAction) (handler51Changed || handler51Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 51) : handler51Slot);
            boolean handler52Changed = composer.changed(viewModel);
            Object handler52Slot = composer.rememberedValue();
            ModelAction handler52 = (ModelAction) (handler52Changed || handler52Slot == ComposeSlots.EMPTY
                    ? RememberedActions.rememberHandler(composer, viewModel, 52) : handler52Slot);
            boolean reset27Changed = composer.changed(viewModel);
            Object reset27Slot = composer.rememberedValue();
            if (reset27Changed || reset27Slot == ComposeSlots.EMPTY) {
                reset27Slot = new ResetAction(viewModel, 27);
                composer.updateRememberedValue(reset27Slot);
            }
            ModelAction reset27 = (ModelAction) reset27Slot;
            if (ComposeReads.valueOf(uiState).pendingAction != null) {
                hasPendingAction = true;
            }
            boolean reset28Changed = composer.changed(viewModel);
            Object reset28Slot = composer.rememberedValue();
            if (reset28Changed || reset28Slot == ComposeSlots.EMPTY) {
                reset28Slot = new ResetAction(viewModel, 28);
                composer.updateRememberedValue(reset28Slot);
            }
            ModelAction reset28 = (ModelAction) reset28Slot;
            boolean reset29Changed = composer.changed(viewModel);
            Object reset29Slot = composer.rememberedValue();
            if (reset29Changed || reset29Slot == ComposeSlots.EMPTY) {
                reset29Slot = new ResetAction(viewModel, 29);
                composer.updateRememberedValue(reset29Slot);
            }
            ModelAction reset29 = (ModelAction) reset29Slot;
            boolean reset30Changed = composer.changed(viewModel);
            Object reset30Slot = composer.rememberedValue();
            if (reset30Changed || reset30Slot == ComposeSlots.EMPTY) {
                reset30Slot = new ResetAction(viewModel, 30);
                composer.updateRememberedValue(reset30Slot);
            }
            ModelAction reset30 = (ModelAction) reset30Slot;
            // recentTargets and sheetTransition are read straight from view model fields on every
            // run and are not remembered.
            SubListableList recentTargets = viewModel.recentTargets;
            SheetTransition sheetTransition = viewModel.sheetTransition;
            boolean modelCallback27Changed = composer.changed(viewModel);
            Object modelCallback27Slot = composer.rememberedValue();
            if (modelCallback27Changed || modelCallback27Slot == ComposeSlots.EMPTY) {
                modelCallback27Slot = new ModelCallback(viewModel, 27);
                composer.updateRememberedValue(modelCallback27Slot);
            }
            ModelAction modelCallback27 = (ModelAction) modelCallback27Slot;
            // These casts assume each remembered object implements the listed function interface.
            // A mismatch would throw ClassCastException at this point.
            Function0 action53Fn = (Function0) action53;
            Function1 callback36Fn = (Function1) callback36;
            Function1 modelCallback26Fn = (Function1) modelCallback26;
            SuspendFunction2 dispatcher8Handler = (SuspendFunction2) dispatcher8;
            SuspendFunction2 dispatcher9Handler = (SuspendFunction2) dispatcher9;
            Function1 listener62Fn = (Function1) listener62;
            Function1 callback34Fn = (Function1) callback34;
            // The invoker is rebuilt when context, uiState, session, viewModel or the session
            // service instance changes.
            boolean invokerChanged = ComposeChecks.changedContextOr(composer, context,
                    ComposeOutlines.changedStateSessionModelOr(composer, uiState, session, viewModel,
                            composer.changedInstance(sessionService)));
            Object invokerSlot = composer.rememberedValue();
            if (invokerChanged || invokerSlot == ComposeSlots.EMPTY) {
                invokerSlot = new BranchedInvoker(5, context, uiState, sessionService, viewModel, session);
                composer.updateRememberedValue(invokerSlot);
            }
            Function0 invokerAction = (Function0) invokerSlot;
            Function0 handler44Fn = (Function0) handler44;
            // 0x70000000 covers slot 9 of dirty (onShareAction) and 536870912 is 0x20000000, its
            // "different" bit. The host action is therefore rebuilt when the share callback
            // changes, as well as when viewModel, session or host change.
            boolean hostActionChanged = ComposeLookups.changedModelSessionHost(composer, viewModel, session, host)
                    | ComposeChecks.bitsEqual(dirty & 0x70000000, 536870912);
            Object hostActionSlot = composer.rememberedValue();
            if (hostActionChanged || hostActionSlot == ComposeSlots.EMPTY) {
                hostActionSlot = new ActionLambda(13, host, session, onShareAction, viewModel);
                composer.updateRememberedValue(hostActionSlot);
            }
            Function0 hostAction = (Function0) hostActionSlot;
            SuspendFunction2 shareLambda29Handler = (SuspendFunction2) shareLambda29;
            // The toggle captures enabled, so it is rebuilt when that flag, uiState or viewModel
            // changes.
            boolean toggleChanged = ComposeFlags.changedModelFlags(composer, viewModel, composer.changed(uiState),
                    enabled);
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged || toggleSlot == ComposeSlots.EMPTY) {
                StateToggleLambda created;
                toggleSlot = created = new StateToggleLambda(uiState, viewModel, 34, enabled);
                composer.updateRememberedValue(created);
            }
            Function1 toggleCallback = (Function1) toggleSlot;
            Function0 handler51Fn = (Function0) handler51;
            // The copy-link action needs context, so it is keyed on both viewModel and context.
            boolean copyLinkChanged = ComposeChecks.changedModelContext(composer, viewModel, context);
            Object copyLinkSlot = composer.rememberedValue();
            if (copyLinkChanged || copyLinkSlot == ComposeSlots.EMPTY) {
                copyLinkSlot = new ShareCopyLink(10, context, viewModel);
                composer.updateRememberedValue(copyLinkSlot);
            }
            Function0 copyLinkAction = (Function0) copyLinkSlot;
            Function1 callback35Fn = (Function1) callback35;
            Function0 handler45Fn = (Function0) handler45;
            Function0 handler52Fn = (Function0) handler52;
            boolean dispatchChanged = composer.changed(viewModel);
            Object dispatchSlot = composer.rememberedValue();
            if (dispatchChanged || dispatchSlot == ComposeSlots.EMPTY) {
                dispatchSlot = new DispatchLambda(viewModel, 25);
                composer.updateRememberedValue(dispatchSlot);
            }
            Function1 dispatchCallback = (Function1) dispatchSlot;
            // dirty >> 24 & 0xe moves onDismiss's slot from bits 25–27 down to bits 1–3. dirty2 <<
            // 18 moves subtitle and sheetState from bits 1–5 up to bits 19–23. The sheet thereby
            // receives change information for the arguments it takes from this function.
            ModalBottomSheetHelper.showModalBottomSheet(composer, modifier, currentState, resolvedSheetState,
                    onDismiss, action53Fn, invokerAction, handler44Fn, hostAction, handler51Fn, copyLinkAction,
                    handler45Fn, handler52Fn, (Function0) handler46, (Function0) handler47, (Function0) handler48,
                    (Function0) handler49, (Function0) handler50, (Function0) reset27, (Function0) reset28,
                    (Function0) reset29, (Function0) reset30, null, callback36Fn, modelCallback26Fn, listener62Fn,
                    callback34Fn, toggleCallback, callback35Fn, dispatchCallback, (Function1) modelCallback27,
                    dispatcher8Handler, dispatcher9Handler, shareLambda29Handler, recentTargets, sheetTransition,
                    dirty >> 24 & 0xe, 0, 0, ComposeRemembers.orBits(dirty2 << 18, 16777216), 134217728, 6, false,
                    hasPendingAction, false);
            // The dialog branch and the empty branch each run inside their own group, so their
            // remembered slots never collide. Both groups are closed by endAndCheckTracing.
            if (ComposeReads.valueOf(uiState).showConfirmDialog) {
                // The title comes from the first shared item, so this branch relies on the state
                // holding at least one item whenever showConfirmDialog is set.
                String itemTitle = LinkTextFormatter.resolveTitle(context,
                        (ShareItem) ((ShareMessageBuilder) ComposeGroups.startAndRead(composer, uiState, 1526722275))
                                .items.get(0));
                Unit unit = Unit.INSTANCE;
                // The dialog effect is launched with Unit as its key, so only rebuilding it
                // through session, the local value or uiState changes what it does.
                boolean dialogEffectChanged = ComposeLookups.changedSessionLocalState(composer, session, localValue,
                        uiState);
                Object dialogEffect = composer.rememberedValue();
                if (dialogEffectChanged || dialogEffect == ComposeSlots.EMPTY) {
                    dialogEffect = new SwitchingLambda(5, localValue, uiState, session);
                    composer.updateRememberedValue(dialogEffect);
                }
                ComposeDefaults.launchUnitEffect(composer, dialogEffect, unit);
                boolean dialogDismissChanged = composer.changed(viewModel);
                Object dialogDismissSlot = composer.rememberedValue();
                if (dialogDismissChanged || dialogDismissSlot == ComposeSlots.EMPTY) {
                    dialogDismissSlot = new ScrollStateFactory(viewModel, 13);
                    composer.updateRememberedValue(dialogDismissSlot);
                }
                Function0 onDialogDismiss = (Function0) dialogDismissSlot;
                String dialogTitle;
                ComposerState groupState;
                // Plural and singular texts depend on how many items are shared
                if (((ShareMessageBuilder) viewModel.sheetState.getValue()).items.size() > 1) {
                    composer.startReplaceGroup(1573299699);
                    dialogTitle = StringResources.getString(composer, 2131969389);
                    groupState = ComposeDefaults.endReplaceGroup(composer, false);
                } else {
                    composer.startReplaceGroup(1573304940);
                    dialogTitle = StringResources.getString(composer, 2131969388);
                    groupState = ComposeDefaults.endReplaceGroup(composer, false);
                }
                String dialogMessage;
                if (((ShareMessageBuilder) viewModel.sheetState.getValue()).items.size() > 1) {
                    composer.startReplaceGroup(1573311282);
                    // The group opened just above is closed by the call that receives groupState.
                    // The plural branch does this while fetching its string, and the singular
                    // branch calls ComposerState.endGroup before formatting.
                    dialogMessage = ComposeRemembers.endGroupAndGetString(composer, groupState, 2131969386, false);
                } else {
                    composer.startReplaceGroup(1573316773);
                    ComposerState.endGroup(groupState, false);
                    dialogMessage = StringFormatting.format(context, itemTitle, 2131969385);
                }
                String primaryLabel = StringResources.getString(composer, 2131969387);
                boolean primaryChanged = composer.changed(viewModel);
                Object primarySlot = composer.rememberedValue();
                if (primaryChanged || primarySlot == ComposeSlots.EMPTY) {
                    primarySlot = new ShareCancelAction(viewModel, 14);
                    composer.updateRememberedValue(primarySlot);
                }
                Function0 primaryAction = (Function0) primarySlot;
                // Both dialog buttons share buttonStyle and pass the same two boolean flags. They
                // differ only in label and action, and each action is remembered against
                // viewModel.
                Integer buttonStyle = ButtonStyles.DEFAULT;
                DialogButtonConfig primaryButton = new DialogButtonConfig(buttonStyle, primaryLabel, null,
                        primaryAction, true, false);
                String secondaryLabel = StringResources.getString(composer, 2131969384);
                boolean secondaryChanged = composer.changed(viewModel);
                Object secondarySlot = composer.rememberedValue();
                Function0 secondaryAction = (Function0) (secondaryChanged || secondarySlot == ComposeSlots.EMPTY
                        ? DialogLambdas.rememberConfirm(composer, viewModel, 325) : secondarySlot);
                ConfirmDialogs.show(composer, primaryButton,
                        new DialogButtonConfig(buttonStyle, secondaryLabel, null, secondaryAction, true, false),
                        dialogTitle, dialogMessage, onDialogDismiss);
            } else {
                composer.startReplaceGroup(1529195889);
            }
            if (DialogLambdas.endAndCheckTracing(composer, false)) {
                ComposeTrace.endEvent(1032866894);
            }
        } else {
            // When skipping, nothing inside the group is recomposed and the resolved values still
            // equal the raw arguments.
            composer.skipToGroupEnd();
        }
        // Schedule this function again for the next recomposition
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the resolved values together with the original change words
        // and defaults mask. A later restart therefore repeats the same change detection.
        restart = new PostShareSheetRestart(actionHandler, resolvedStyle, resolvedSheetState, sourceId, viewerId,
                entrySource, analyticsSource, resolvedOriginId, resolvedTitle, resolvedSearchKeyword,
                resolvedThreadId, resolvedSubtitle, onDismiss, onShareAction, resolvedTextSpecHandler,
                resolvedActiveHandler, resolvedExpandedHandler, resolvedContent, resolvedItems, changed, changed1,
                changed2, defaults, 1, organic, standalone, resolveRecipients);
        scope.updater = restart;
    }
}
