/*
 * Backs a list that starts with one load-more row and then grows by rows of three items. The
 * constructor registers two view binders, the shared options object and a LoadMoreBinder, and then
 * adds the load-more model. addRows adds one model per three-item window, binds each of them
 * through that same options object, and refreshes the list once at the end.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StickerLoadMoreList extends AbstractListAdapter {
    /**
     * Binder for the single load-more model that the constructor adds.
     */
    public final LoadMoreBinder loadMoreBinder;
    public final LoadMoreInterface loadMoreInterface;
    /**
     * Registered as a binder in its own right and reused as the binder of every row model from
     * addRows.
     */
    public final LoadMoreOptions options;
    public final ArrayList items;
    public String text;
    public boolean showLoadMore;
    public boolean loading;

    public StickerLoadMoreList(Context context, ModuleInfo moduleInfo, UserSession userSession, LoadMoreInterface loadMoreInterface, StickerOverlayCallbacks stickerOverlayCallbacks) {
        super(false);
        this.loadMoreInterface = loadMoreInterface;
        this.items = CollectionUtils4.newArrayList();
        this.loadMoreBinder = new LoadMoreBinder(context, Integer.valueOf(R.layout.layout_empty_sticker_load_more_view));
        LoadMoreOptions loadMoreOptions = new LoadMoreOptions();
        loadMoreOptions.context = context;
        loadMoreOptions.userSession = userSession;
        loadMoreOptions.moduleInfo = moduleInfo;
        loadMoreOptions.callbacks = stickerOverlayCallbacks;
        loadMoreOptions.enabled = true;
        loadMoreOptions.visible = true;
        loadMoreOptions.text = "";
        // The volatile write comes after every options field is set, so those stores are ordered
        // before options is assigned and handed to the binders.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.options = loadMoreOptions;
        // setBinders runs before addModel, so both binders are registered by the time the first
        // model is added, here and in addRows.
        ViewAdapter[] viewAdapterArr = new ViewAdapter[2];
        viewAdapterArr[0] = this.options;
        viewAdapterArr[1] = this.loadMoreBinder;
        this.showLoadMore = true;
        setBinders(viewAdapterArr);
        addModel(this.loadMoreBinder, this.loadMoreInterface, null);
    }

    // Adds the items as rows of three, then refreshes the list.
    public static final void addRows(StickerLoadMoreList stickerLoadMoreList, List list) {
        // The index progression gets step 3. For example, with first 0 and last 6, the loop visits
        // 0, 3 and 6, and the windows start at those indexes.
        IntRange1 range = IntProgressionBuilder.step(IntProgressionBuilder.rangeOf(list.size()), 3);
        int i = range.first;
        int i2 = range.last;
        int i3 = range.step;
        // Non-empty check: a positive step needs first <= last and a negative step needs last <=
        // first. A zero step adds no rows, and an empty progression skips straight to
        // notifyDataChanged.
        if (i3 > 0 ? i <= i2 : i3 < 0 && i2 <= i) {
            while (true) {
                ItemsCollection listWithLimit = new ItemsCollection(list, i, 3);
                IndexedStateHolder indexedStateHolder = new IndexedStateHolder();
                indexedStateHolder.state = listWithLimit;
                indexedStateHolder.index = 3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                stickerLoadMoreList.addModel(stickerLoadMoreList.options, indexedStateHolder, null);
                // The loop ends only when i equals last exactly, so last must be reachable from
                // first in whole steps.
                if (i == i2) {
                    break;
                }
                i += i3;
            }
        }
        // The refresh runs once after all rows are added, not once per row.
        stickerLoadMoreList.notifyDataChanged();
    }
}
