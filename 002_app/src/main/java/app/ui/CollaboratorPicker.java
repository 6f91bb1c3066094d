/*
 * Two composable renderers for picking collaborators. renderCollaboratorPicker resolves a
 * typeahead view model from the current session and the selected users, collects its UI state and
 * hosts the search content. renderCollaboratorList shows search results minus already selected
 * users in a lazy list. Both follow the same restart-group pattern: merge the caller's change bits
 * with their own comparisons, skip the body when the composer allows it, and store a block built
 * from the same arguments on the restart scope.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CollaboratorPicker {
    /**
     * changed carries per-parameter change bits from the caller, and changed1 marks defaulted
     * parameters. Bit 8 of changed1 means modifier was not supplied, and UiModifier.EMPTY is used
     * in that case.
     */
    public static final void renderCollaboratorPicker(UiComposer composer, UiModifier modifier, Function0 onAddUser, Function1 onRemoveUser, ItemList selectedUsers, int changed, int changed1) {
        UiModifier modifier3 = modifier;
        // paramsChecked is 1 or 0 and is passed straight to collectState as one of its arguments.
        int paramsChecked = ParamChecks.checkNotNullPair(onAddUser, onRemoveUser) ? 1 : 0;
        composer.startRestartGroup(713966149);
        int i;
        // When the caller left the bits for selectedUsers at zero, the composer compares the value
        // itself and ORs in the result; the other slots follow the same pattern with their own
        // masks.
        if ((changed & 6) == 0) {
            i = ChangeTracker.changedSlot0(composer, selectedUsers) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ComposerHelpers.changedInstanceSlot1(composer, onAddUser);
        }
        if ((changed & 0x180) == 0) {
            i |= ChangeTracker.changedInstanceSlot2(composer, onRemoveUser);
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot bits set directly instead of being compared.
            i |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            i |= ComposerHelpers.changedSlot3(composer, modifier);
        }
        // When the body is skipped, modifier3 still holds the passed modifier, and that value is
        // what the restart block captures.
        if (RuntimeHelpers.shouldExecute(composer, i, ComposerHelpers.hasChanges4(i))) {
            if (modifierDefault != 0) {
                modifier3 = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-430725227);
            }
            UserSession session = SessionProvider.getSession(composer);
            // A missing session fails here, before any view model is resolved.
            Checks.requireNonNullValue(session);
            ViewModelArgs typeaheadArgs = new ViewModelArgs();
            typeaheadArgs.items = selectedUsers;
            typeaheadArgs.session = session;
            ViewModelOwner viewModelOwner = ComposeFactory.getViewModelOwner(composer);
            // Without a view model owner there is nowhere to scope the view model, so an
            // IllegalStateException is thrown.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            // The args object carries selectedUsers and the session to the resolver, which returns
            // a UserTypeaheadViewModel for this owner.
            UserTypeaheadViewModel vm = (UserTypeaheadViewModel) ViewModelResolver.getViewModel(typeaheadArgs, viewModelOwner, ComposerHelpers.resolveCreationExtras(viewModelOwner), null, KotlinBridge.getKotlinClass(UserTypeaheadViewModel.class));
            // searchTotalResults holds the collected uiState and is handed to the search content
            // below.
            StateHolder searchTotalResults = StateCollector.collectState(composer, null, null, vm.uiState, paramsChecked, 7);
            String collaboratorSearchBarPlaceholder = StringResources.getString(composer, 2131953529);
            UiModifier fillMaxWidth = ColorResolver.resolveColor(composer, ModifierChain.fillMaxWidthModifier(modifier3));
            long backgroundColor = ImageUrlFactory.getFrameTime(composer);
            // The search content receives both callbacks, the collected state, the view model and
            // the placeholder text. The trace end event is emitted only when runAndReturnTrue
            // returns true.
            if (MapUtils.runAndReturnTrue(composer, fillMaxWidth, ComposableLambdaFactory.composableLambda(composer, new CollaboratorSearchContent(onAddUser, searchTotalResults, onRemoveUser, vm, collaboratorSearchBarPlaceholder, 1), 1304888277), backgroundColor)) {
                ComposeTracing.traceEventEnd(40467994);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The stored block captures the resolved modifier3, not the original argument, along
            // with both change masks.
            scopeUpdate.block = new OptionCallRecord(modifier3, onAddUser, onRemoveUser, selectedUsers, changed, changed1, 26);
        }
    }

    /**
     * Here bit 32 of changed1 marks a defaulted modifier, and modifier takes the sixth slot of
     * changed, after the two lists, the flag and both callbacks.
     */
    public static final void renderCollaboratorList(UiComposer composer, UiModifier modifier, Function1 onRemoveUser, CollaboratorToggle onAddUser, ItemList searchResults, ItemList selectedUsers, int changed, int changed1, boolean hideOnHide) {
        UiModifier modifier3 = modifier;
        composer.startRestartGroup(-1749454015);
        int i;
        if ((changed & 6) == 0) {
            i = ChangeTracker.changedSlot0(composer, searchResults) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ChangeTracker.changedSlot1(composer, selectedUsers);
        }
        if ((changed & 0x180) == 0) {
            i |= ComposerUtils.changedBoolSlot2(composer, hideOnHide);
        }
        if ((changed & 0xc00) == 0) {
            i |= ComposerHelpers.changedInstanceSlot3(composer, onAddUser);
        }
        if ((changed & 0x6000) == 0) {
            i |= ChangeTracker.changedInstanceSlot4(composer, onRemoveUser);
        }
        int modifierDefault = changed1 & 32;
        // 196608 equals 0x30000, the bits of the modifier slot, which are ORed in unchanged when
        // the modifier is defaulted.
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposerHelpers.changedSlot5(composer, modifier);
                i |= modifierFlags;
            }
        } else {
            i |= modifierFlags;
        }
        if (RuntimeHelpers.shouldExecute(composer, i, RuntimeHelpers.differs(i & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                modifier3 = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(409368646);
            }
            // Slot 0 bits equal to 4 mark a changed searchResults, and slot 1 bits (mask 0x70)
            // equal to 32 mark a changed selectedUsers. Either one forces the filtered list to be
            // rebuilt.
            boolean searchResultsChanged = ComposerUtils.slot0Equals(i, 4);
            int collaboratorListPadding = i & 0x70;
            boolean listsChanged = searchResultsChanged | RuntimeHelpers.same(collaboratorListPadding, 32);
            Object stickyRequests = composer.rememberedValue();
            // The filter runs when either list changed or nothing is remembered yet, as on first
            // composition; otherwise the remembered list is reused.
            if (listsChanged || stickyRequests == ComposerEmpty.EMPTY) {
                // Ids of the users already selected
                AbstractCollection selectedIds = KotlinBridge.newLinkedHashSet();
                Iterator iterator = selectedUsers.iterator();
                while (iterator.hasNext()) {
                    selectedIds.add(((SelectionEntry) iterator.next()).id);
                }
                // Search results whose user is not selected yet
                ArrayList filtered = RuntimeHelpers.newArrayList();
                Iterator iterator1 = searchResults.iterator();
                while (iterator1.hasNext()) {
                    Object element = iterator1.next();
                    // Each result is added only when its userId is absent from selectedIds, and
                    // search order is kept; e.g. results for users 1, 2 and 3 with user 2 selected
                    // give 1 then 3.
                    CollectionHelpers.addIfKeyAbsent(((AssetRequest) element).userId, element, selectedIds, filtered);
                }
                stickyRequests = ComposeFactory.rememberValue(composer, filtered);
            }
            LazyListState listState = LazyListStateFactory.rememberListState(composer);
            // The item lambda is rebuilt when the filtered list, selectedUsers, hideOnHide or
            // either callback changed, or on first composition.
            boolean invalid = ComposeFactory.changedObjectAndBits(composer, stickyRequests, ComposerUtils.isSlot1Changed(collaboratorListPadding), ComposerHelpers.isSlot2Changed(i)) | ComposerHelpers.isSlot3Changed(i) | ComposerUtils.isSlot4Changed(i);
            Object onUserToggle = composer.rememberedValue();
            if (invalid || onUserToggle == ComposerEmpty.EMPTY) {
                onUserToggle = new CollaboratorListItems(2, onRemoveUser, selectedUsers, onAddUser, stickyRequests, hideOnHide);
                composer.updateRememberedValue(onUserToggle);
            }
            // i >> 12 & 0x70 shifts the modifier's slot 5 bits into slot 1 of the callee's mask,
            // where the callee takes its modifier, and 6 fills the callee's slot 0 bits.
            ComposeNavigationHelper.renderNavList(listState, composer, modifier3, "collaborator_picker_list", (Function1) onUserToggle, i >> 12 & 0x70 | 6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(244180195);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block records both lists, both callbacks, hideOnHide and the resolved
            // modifier.
            scopeUpdate.block = new ComposeUpdater(modifier3, onRemoveUser, onAddUser, selectedUsers, searchResults, changed, changed1, 8, hideOnHide);
        }
    }
}
