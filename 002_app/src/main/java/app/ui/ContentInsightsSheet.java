/*
 * Shows a content insights sheet. It reads the current user session and obtains a CatalogWrapper
 * view model built from that session and the content id. It collects the view model's uiState and
 * keeps a remembered item list derived from the selected section's whenFound data. That state, the
 * handlers, a remembered sheet state and a coroutine scope all go into one SheetContent lambda
 * drawn inside a container, and a restart block lets the composer call show again.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContentInsightsSheet {
    public static final void show(ComposeContext composer, UiModifier modifier, String contentId, Function0 onDismiss,
            Function0 onDone, Function1 onSelect, Function1 onResult, int changed, int defaults) {
        // The modifier and optional handlers are held in locals so their defaults can replace
        // them, and the restart block receives these locals rather than the raw parameters.
        Object resultHandler = onResult;
        UiModifier sheetModifier = modifier;
        Object selectHandler = onSelect;
        Object doneHandler = onDone;
        ParamChecks.checkParam(onDismiss, 1);
        composer.startRestartGroup(1360291215);
        int dirty;
        // Each argument owns a group of bits in changed and dirty, two of which record whether it
        // changed: slot 0 uses 6, slot 1 0x30, slot 2 0x180, and so on up to slot 5 at 0x30000.
        // When the caller leaves a slot's bits at zero, the composer compares the argument itself.
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedSlot0(composer, contentId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChangeHelpers.changedSlot1(composer, onDismiss);
        }
        // defaults has one bit per optional argument: 4 for the modifier, 8 for onSelect, 0x10 for
        // onDone and 0x20 for onResult. A defaulted slot gets both of its change bits set instead
        // of being compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotChangeHelpers.changedSlot2(composer, modifier);
        }
        int selectDefault = defaults & 8;
        if (selectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotChangeHelpers.instanceChangedSlot3(composer, onSelect);
        }
        int doneDefault = defaults & 0x10;
        if (doneDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotChanges.instanceChangedSlot4(composer, onDone);
        }
        int resultDefault = defaults & 0x20;
        // 196608 is 0x30000, the change bits of slot 5, which are set when onResult is defaulted.
        int resultFlags = 196608;
        if (resultDefault == 0) {
            if ((0x30000 & changed) == 0) {
                resultFlags = SlotChangeHelpers.instanceChangedSlot5(composer, onResult);
                dirty |= resultFlags;
            }
        } else {
            dirty |= resultFlags;
        }
        // The helper decides from dirty whether the body runs; when it returns false, the whole
        // group is skipped and the earlier output stays.
        if (SharedHelpers.shouldCompose(composer, dirty, SlotChangeHelpers.shouldRunSixParams(dirty))) {
            if (modifierDefault != 0) {
                sheetModifier = UiModifier.EMPTY;
            }
            if (selectDefault != 0) {
                // A defaulted handler is read from the slot table first, so the same no-op
                // instance is kept across recompositions.
                selectHandler = composer.rememberedValue();
                if (selectHandler == ComposeSlots.EMPTY) {
                    selectHandler = RememberHelpers.rememberNoOp1(composer, 420);
                }
            }
            if (doneDefault != 0) {
                doneHandler = composer.rememberedValue();
                if (doneHandler == ComposeSlots.EMPTY) {
                    doneHandler = RememberHelpers.rememberNoOp0(composer, 544);
                }
            }
            if (resultDefault != 0) {
                resultHandler = composer.rememberedValue();
                if (resultHandler == ComposeSlots.EMPTY) {
                    resultHandler = RememberHelpers.rememberNoOp1(composer, 421);
                }
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-39270693);
            }
            UserSession session = SessionAccess.currentSession(composer, 0);
            InsightsArgs args = new InsightsArgs();
            args.session = session;
            args.contentId = contentId;
            ViewModelOwner owner = RememberHelpers.viewModelOwner(composer);
            if (owner == null) {
                throw EffectHelpers.missingOwner();
            }
            // A missing owner has already thrown above, because the provider call needs it to look
            // up the view model.
            CatalogWrapper viewModel = (CatalogWrapper) ViewModelProviders.get(args, owner,
                    SlotChangeHelpers.defaultExtras(owner), null, CommonUtils.kotlinClassOf(CatalogWrapper.class));
            StateValue uiState = StateFlows.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
            ModalBottomSheetState sheetState = SheetStates.remember(composer);
            Object remembered = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            Object coroutineScope = ScopeHelpers.rememberScope(composer, remembered, empty);
            // Reading whenFound through composer.changed ties the remembered items to that value:
            // a new whenFound, or an empty slot on the first run, rebuilds the list.
            CatalogSection section = ((CatalogState) uiState.getValue()).selectedSection;
            boolean sectionChanged = composer.changed(section != null ? section.whenFound : null);
            Object items = composer.rememberedValue();
            if (sectionChanged || items == empty) {
                CatalogSection currentSection = ((CatalogState) uiState.getValue()).selectedSection;
                PreviewItemList found;
                // With no selected section, no whenFound data, or a null result from
                // SectionItems.from, NoItems.VALUE is stored, so the remembered slot never holds
                // null.
                if (currentSection == null || (found = currentSection.whenFound) == null
                        || (items = SectionItems.from(found)) == null) {
                    items = NoItems.VALUE;
                }
                composer.updateRememberedValue(items);
            }
            // The container gets the modifier after Insets.apply and draws the remembered
            // SheetContent lambda, which receives every value built above.
            Layouts.renderContainer(composer, Insets.apply(composer, sheetModifier),
                    ComposableLambdas.remember(composer, new SheetContent(onDismiss, session, doneHandler, viewModel,
                    uiState, items, resultHandler, coroutineScope, sheetState, selectHandler, contentId, 0),
                    1363326463));
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(301422918);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is registered. Otherwise the restart block re-invokes show
        // with the handlers actually used and the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SheetRestarter(selectHandler, onDismiss, resultHandler, doneHandler, sheetModifier,
                    contentId, changed, defaults, 13);
        }
    }
}
