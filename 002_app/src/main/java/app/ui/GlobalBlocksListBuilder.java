/*
 * Builds the row list for a global blocks screen. An optional header row comes first. It is shown
 * when a block info tree cached on the session query is present and enabled and items is not
 * empty. Next come either one converted row per block or a single empty-state row chosen by the
 * list UI state. Exactly one trailing row (an empty state, a load-more row or a LoadMoreItem)
 * always closes the list. The finished list is wrapped in an ItemsViewModel.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GlobalBlocksListBuilder {
    public static final CallerContext callerContext = CallerContext.A01("GlobalBlocksViewModelFactory");
    public Context context;
    public View.OnClickListener onClickListener;
    public FragmentActivity activity;
    public UserSession userSession;
    public GlobalBlockItemConverter itemConverter;
    public List items;
    public boolean isBlocked;

    public final ItemsViewModel buildItems(ListUiState listUiState, List list) {
        // Rows are added in display order: header, block rows, then the trailing row.
        ArrayList result = CollectionFactory.newArrayListWithCheck(listUiState, 1);
        UserSession session = this.userSession;
        TreeModel rootTree = MiscUtils.getFromSession(session, BlockQueryKeys.QUERY);
        TreeData treeData = rootTree.data;
        Class treeClass = rootTree.getClass();
        // Child trees are cached on the parent; the sentinel marks a tree known to be absent.
        Object cached = treeData.getCachedTree(2017171530, treeClass);
        BlockInfoTree childTree = null;
        // On a cache hit, the sentinel is mapped back to null. On a miss, the child tree is looked
        // up under the same id, wrapped when found, and passed to putCachedTree even when it is
        // null.
        if (cached != null) {
            if (cached == NullTreeSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeData childData = treeData.getTree(2017171530);
            if (childData != null) {
                childTree = new BlockInfoTree(null, childData);
            }
            cached = childTree;
            treeData.putCachedTree(treeClass, childTree, 2017171530);
        }
        TreeModel blockInfo = (TreeModel) cached;
        // Needs the block info tree, its boolean field (true when absent) and a non-empty items
        // list. The isEmpty check is what makes items.get(0) below valid.
        if (blockInfo != null && TreeDataUtils.getBooleanOrDefault(blockInfo.data, 1209939976, true) && !this.items.isEmpty()) {
            Context context = this.context;
            // isBlocked picks which of two string resources is used as the header format.
            int i = this.isBlocked ? 2131970708 : 2131970707;
            String text = MapUtils.formatBlockedText(context, ViewUtils.toText(((GlobalBlockInfo) this.items.get(0)).subject), context.getString(2131970709), i);
            String string = context.getString(2131970709);
            int color = context.getColor(ThemeColors2.resolveLinkColorRes(context));
            // The listener gets this builder and the resolved link colour.
            ActionClickListener5 clickListener = new ActionClickListener5(this, color);
            BlockHeaderItem headerItem = new BlockHeaderItem();
            headerItem.text = text;
            headerItem.actionText = string;
            headerItem.onClickListener = clickListener;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result.add(headerItem);
        }
        Object lastItem;
        build: {
            // With no blocks, the trailing row is chosen by precedence. Loading wins over error,
            // error over disabled, and disabled over the plain empty state.
            if (list.isEmpty()) {
                EmptyStateViewModel emptyStateViewModel;
                EmptyStateKind kind;
                if (listUiState.isLoading) {
                    Context context2 = this.context;
                    Preconditions.checkParameter(context2, 0);
                    emptyStateViewModel = new EmptyStateViewModel();
                    emptyStateViewModel.background = ThemeColors2.getColorFromAttr(context2, R.attr.igds_color_background_primary);
                    kind = EmptyStateKind.LOADING;
                } else if (listUiState.isError) {
                    Context context3 = this.context;
                    View.OnClickListener onClickListener = this.onClickListener;
                    // The error state's refresh icon uses onClickListener as its action, so an
                    // error state without a listener throws.
                    if (onClickListener == null) {
                        throw ViewUtils.newIllegalStateException();
                    }
                    Preconditions.checkParameter(context3, 0);
                    emptyStateViewModel = new EmptyStateViewModel();
                    emptyStateViewModel.background = ThemeColors2.getColorFromAttr(context3, R.attr.igds_color_background_primary);
                    emptyStateViewModel.icon = R.drawable.loadmore_icon_refresh_compound;
                    emptyStateViewModel.onClick = onClickListener;
                    kind = EmptyStateKind.ERROR;
                } else {
                    Context context4 = this.context;
                    // A disabled list that is neither loading nor in error gets a load-more row
                    // from the factory instead of an empty state. The break skips building the
                    // empty-state item.
                    if (!listUiState.isEnabled) {
                        lastItem = LoadMoreRowFactory.create(context4, this.userSession);
                        break build;
                    }
                    Preconditions.checkParameter(context4, 0);
                    emptyStateViewModel = new EmptyStateViewModel();
                    emptyStateViewModel.background = ThemeColors2.getColorFromAttr(context4, R.attr.igds_color_background_primary);
                    emptyStateViewModel.text = context4.getString(2131957175);
                    kind = EmptyStateKind.EMPTY;
                }
                EmptyStateItem emptyStateItem = new EmptyStateItem();
                lastItem = emptyStateItem;
                emptyStateItem.viewModel = emptyStateViewModel;
                emptyStateItem.kind = kind;
            } else {
                for (GlobalBlock block : (List<GlobalBlock>) list) {
                    result.add(this.itemConverter.convert(block));
                }
                // When the list is disabled, a factory load-more row is added before the
                // LoadMoreItem, so the list ends with two such rows.
                if (!listUiState.isEnabled) {
                    result.add(LoadMoreRowFactory.create(this.context, session));
                }
                LoadMoreState loadMoreState = listUiState.loadMoreState;
                // The state is derived once and cached on listUiState. Disabled gives NONE, then
                // error gives RETRY, then loading gives LOADING, and otherwise LOAD_MORE. For
                // example, enabled with both isError and isLoading true gives RETRY.
                if (loadMoreState == null) {
                    loadMoreState = !listUiState.isEnabled ? LoadMoreState.NONE : listUiState.isError ? LoadMoreState.RETRY : listUiState.isLoading ? LoadMoreState.LOADING : LoadMoreState.LOAD_MORE;
                    listUiState.loadMoreState = loadMoreState;
                }
                LoadMoreItem loadMoreItem = new LoadMoreItem();
                lastItem = loadMoreItem;
                loadMoreItem.state = loadMoreState;
                loadMoreItem.key = "load_more_default_key";
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Every branch above sets lastItem, so this append always happens.
        result.add(lastItem);
        ItemsViewModel itemsViewModel = new ItemsViewModel();
        itemsViewModel.setItems(result);
        return itemsViewModel;
    }
}
