/*
 * Six-argument function object that builds one of two UI state objects, chosen by $fileNo at
 * construction. A nonzero value targets the emoji picker state, which is built directly here. Zero
 * targets the save-folders state, which is delegated to SaveFoldersAssignmentViewModel.buildState.
 * The constructor passes the matching owner class, name and signature to the superclass.
 */
package app.ui;

import com.dalnera.barcelona.save.folders.viewmodel.SaveFoldersAssignmentViewModel;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class StateFunctionRef extends FunctionRefBase implements GarvoriaHost {
    public final int $fileNo;

    public StateFunctionRef(Object obj, int i) {
        super(6, obj, i != 0 ? ReactionsPickerStates.class : SaveFoldersAssignmentViewModel.class, i != 0 ? "createEmojiUiState" : "state", i != 0 ? "createEmojiUiState(Lcom/dalnera/direct/reactions/customize/viewmodel/DirectReactionsPickerViewModel$UiMode;Ljava/util/Set;Ljava/util/Set;Ljava/util/Set;Ljava/util/List;)Lcom/dalnera/direct/reactions/customize/viewmodel/DirectReactionsPickerViewModel$EmojisUiState;" : "state(Lkotlinx/collections/immutable/PersistentList;Lkotlinx/collections/immutable/PersistentSet;Lcom/dalnera/barcelona/save/folders/data/SaveFolderFailure;Ljava/lang/String;Lcom/dalnera/barcelona/save/folders/viewmodel/SaveFoldersAssignmentViewModel$SaveRow;)Lcom/dalnera/barcelona/save/folders/viewmodel/SaveFoldersAssignmentViewModel$UiState;", 4);
        this.$fileNo = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The sixth argument is never read in either branch, and each cast throws
        // ClassCastException if a caller passes another type.
        if (this.$fileNo != 0) {
            ReactionsUiMode p0 = (ReactionsUiMode) obj;
            Set p1 = (Set) obj2;
            Set p2 = (Set) obj3;
            Set p3 = (Set) obj4;
            List p4 = (List) obj5;
            HashUtils3.requireAllNonNull(p0, p1, p2, p3);
            // The first four arguments and the list are all checked for null before the state is
            // built.
            Preconditions.checkNotNull(p4);
            EmojisUiState state = new EmojisUiState();
            state.uiMode = p0;
            state.firstSet = p1;
            state.secondSet = p2;
            state.thirdSet = p3;
            state.entries = p4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
        }
        ChannelRepository repository = (ChannelRepository) obj;
        Config2 config = (Config2) obj2;
        SaveFolderFailure failure = (SaveFolderFailure) obj3;
        String text = (String) obj4;
        SaveRow row = (SaveRow) obj5;
        // buildState takes its arguments in a different order from invoke: failure, row and text
        // first, then repository and config.
        return SaveFoldersAssignmentViewModel.buildState(failure, row, text, repository, config);
    }
}
