/*
 * Builds the close-threads editor member list on a list scope. In selected mode it shows a header
 * when there are selected members, then the selected rows, then a suggested header and suggested
 * rows when any exist. Otherwise it shows memberList rows only. Ineligible rows follow in both
 * modes, and a loading item comes last when isLoading is set. Member and suggested rows share the
 * extraState callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadsEditorListBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final boolean isSelectedMode;
    public final SubListableList selectedMembers;
    public final SubListableList memberList;
    public final SubListableList suggestedMembers;
    public final SubListableList ineligibleMembers;
    public final boolean isLoading;
    /**
     * Passed only to the selected header, together with state and showSelection.
     */
    public final int selectedCount;
    public final boolean showSelection;
    /**
     * A Function0 given to the selected header, not a state value.
     */
    public final Function0 state;
    public final EventLogger13 items;
    public final Function1 extraState;
    public final Function0 onIneligibleClick;

    public ThreadsEditorListBuilder(Function0 function0, Function0 function02, Function1 function1, SubListableList selectedMembers, SubListableList memberList, SubListableList suggestedMembers, SubListableList ineligibleMembers, EventLogger13 eventLogger13, int i, boolean z, boolean z2, boolean z3) {
        super(1);
        this.isSelectedMode = z;
        this.selectedMembers = selectedMembers;
        this.memberList = memberList;
        this.suggestedMembers = suggestedMembers;
        this.ineligibleMembers = ineligibleMembers;
        this.isLoading = z2;
        this.selectedCount = i;
        this.showSelection = z3;
        this.state = function0;
        this.items = eventLogger13;
        this.extraState = function1;
        this.onIneligibleClick = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        Frame2 listScope = ComposeUtils2.asCheckedValue(obj);
        // The mode is read once and used both to pick the main list and to gate the suggested
        // section.
        boolean selectedMode = this.isSelectedMode;
        SubListableList selectedMembers = this.selectedMembers;
        if (selectedMode) {
            if (!selectedMembers.isEmpty()) {
                int count = this.selectedCount;
                boolean showSelection = this.showSelection;
                listScope.addItem("close_threads_editor_selected_header", "close_threads_editor_selected_header", "close_threads_editor_selected_header", ComposableLambdaFactory.composable(new SelectedHeaderLambda(this.state, count, showSelection), -283590792));
            }
        } else {
            // Swapping the local lets one call below serve both modes. Both lists then share the
            // same key prefix and row content.
            selectedMembers = this.memberList;
        }
        // Rows are added even when the chosen list is empty, while the header above needs a
        // non-empty selected list.
        listScope.addKeyedListItems("close_threads_editor_member", new ValueMapper3(42), new DispatchLambda33(36), ComposableLambdaFactory.composable(new ComposeLambda13(1, this.extraState, this.items), 1415238887), selectedMembers);
        if (selectedMode) {
            SubListableList subListableList = this.suggestedMembers;
            if (!subListableList.isEmpty()) {
                listScope.addItem("close_threads_editor_suggested_header", "close_threads_editor_suggested_header", "close_threads_editor_suggested_header", SectionComposables.headerComposable);
                DispatchLambda33 typeSelector = new DispatchLambda33(37);
                ValueMapper3 keyMapper = new ValueMapper3(43);
                // Suggested rows use the same extraState callback as the member rows, through a
                // LambdaDispatcher7 wrapper.
                LambdaDispatcher7 suggestedClick = new LambdaDispatcher7(this.extraState, 3);
                BadgeContent BadgeContent1 = ComposableLambdaFactory.composable(suggestedClick, 54074709);
                listScope.addKeyedListItems("close_threads_editor_suggested_member", keyMapper, typeSelector, BadgeContent1, subListableList);
            }
        }
        // Added in both modes, even when empty, so ineligible rows always follow the other
        // sections.
        listScope.addKeyedListItems("close_threads_editor_ineligible_member", new ValueMapper3(44), new DispatchLambda33(38), ComposableLambdaFactory.composable(new LambdaDispatcher7(this.onIneligibleClick, 2), 1463774096), this.ineligibleMembers);
        if (this.isLoading) {
            // Always the last item, appended after every section when isLoading is true.
            listScope.addItem("close_threads_editor_loading", "close_threads_editor_loading", "close_threads_editor_loading", SectionComposables.loadingComposable);
        }
        return Unit.INSTANCE;
    }
}
