/*
 * Runs as a six-argument suspend lambda that builds either a UI state or an action menu from its
 * latest inputs. Each invoke makes a new instance, copies the inputs into its fields and runs
 * invokeSuspend immediately without suspending. Kind 0 comes from the continuation-only
 * constructor and builds a new UiState from a state, metadata, children, a selection and an
 * optional picker entry. Kind 1 carries a BoardScope and builds an action menu from a board, a
 * source, a mode and a set of ids.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ProfileUiStateContinuation extends SuspendLambda2 implements GarvoriaHost {
   public final int kind;
   /**
    * pickerArg is shared by both kinds: kind 1 stores its BoardScope here at construction, and
    * kind 0 receives the fifth input here.
    */
   public Object pickerArg;
   public Object selectedIds;
   public Object sessionConfig;
   public Object stateHolder;
   public Object uiFilter;

   public ProfileUiStateContinuation(BoardScope scope, Continuation continuation) {
      super(6, continuation);
      this.kind = 1;
      this.pickerArg = scope;
   }

   public ProfileUiStateContinuation(Continuation continuation) {
      super(6, continuation);
      this.kind = 0;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object completion) {
      int kind = this.kind;
      Continuation continuation = (Continuation) completion;
      ProfileUiStateContinuation copy;
      // Kind 1 ignores the fifth input, because pickerArg already holds the scope passed to its
      // constructor.
      if (kind != 0) {
         BoardScope scope = (BoardScope) pickerArg;
         copy = new ProfileUiStateContinuation(scope, continuation);
         copy.stateHolder = first;
         copy.uiFilter = second;
         copy.sessionConfig = third;
         copy.selectedIds = fourth;
      } else {
         copy = new ProfileUiStateContinuation(continuation);
         copy.stateHolder = first;
         copy.uiFilter = second;
         copy.sessionConfig = third;
         copy.selectedIds = fourth;
         copy.pickerArg = fifth;
      }
      return copy.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (kind != 0) {
         BoardState board = (BoardState) stateHolder;
         ActionMenuSource source = (ActionMenuSource) uiFilter;
         ActionMenuMode mode = (ActionMenuMode) sessionConfig;
         Set filterIds = (Set) selectedIds;
         BoardScope scope = (BoardScope) pickerArg;
         // Narrows the board data to the given ids before building the menu.
         if (!filterIds.isEmpty()) {
            // An empty id set keeps the original board. Otherwise a new BoardState keeps the
            // options and extras and replaces only the data.
            BoardData data = MediaFilterUtils.filterItems(board.data, filterIds);
            BoardOptions options = board.options;
            Map extras = board.extras;
            board = new BoardState(data, options, extras);
         }
         return ActionMenuBuilder.buildActionMenu(source, board, mode, scope.menuSpec);
      }
      UiState state = (UiState) stateHolder;
      EntryMetadata metadata = (EntryMetadata) uiFilter;
      UiChildren children = (UiChildren) sessionConfig;
      Children selection = (Children) selectedIds;
      PickerEntry picker = (PickerEntry) pickerArg;
      PickerConfig config;
      // A null picker and a picker with a null spec both fall back to PickerDefaults.DEFAULT.
      if (picker == null || (config = picker.spec) == null) {
         config = PickerDefaults.DEFAULT;
      }
      ItemBuffer buffer = state.buffer;
      ImmutableItems items = state.items;
      boolean loading = state.loading;
      boolean hasMore = state.hasMore;
      // Buffer, status, items, loading, hasMore and cursor are copied from the incoming state.
      // Selection, config, children and metadata come from the other inputs.
      return UiState.create(selection, buffer, config, children, metadata, state.status, items, loading, hasMore, state.cursor);
   }
}
