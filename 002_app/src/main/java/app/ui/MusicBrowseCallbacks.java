/*
 * Supplies request building and result callbacks for paging one music browse category.
 * buildRequest turns the query, page size, cursor and max id into a BROWSE request through
 * ApiCallRunner. onSuccess maps the returned items and forwards the surviving list items to
 * onItemsLoaded, while onFailure only calls onLoadFailed. The start and finish hooks do nothing,
 * and all three flag methods return false.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicBrowseCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicBrowseCallbacks implements PageListener {
    public final PhotoEditorBridge editorBridge;
    public final UserSession userSession;
    public final MusicBrowseCategory category;
    public final String sessionId;
    public final Function1 itemMapper;
    public final Function1 onItemsLoaded;
    public final Function0 onLoadFailed;

    public MusicBrowseCallbacks(UserSession userSession, PhotoEditorBridge editorBridge, MusicBrowseCategory category, String sessionId, Function0 onLoadFailed, Function1 itemMapper, Function1 onItemsLoaded) {
        this.editorBridge = editorBridge;
        this.userSession = userSession;
        this.category = category;
        this.sessionId = sessionId;
        this.itemMapper = itemMapper;
        this.onItemsLoaded = onItemsLoaded;
        this.onLoadFailed = onLoadFailed;
    }

    @Override
    public final PageRequest buildRequest(CatalogQuery catalogQuery, Integer pageSize, Long cursor, Object extra, String maxId) {
        // pageSize must be non-null. The other paging arguments may be null and are passed through
        // as given.
        ArgumentChecks.requireNonNull(pageSize);
        ApiCallRunner apiCallRunner = ApiCallRunner.INSTANCE;
        EnumLabel requestType = EnumLabel.BROWSE;
        PhotoEditorBridge editorBridge = this.editorBridge;
        // The preview id is the wrapped item's id as text. String.valueOf turns a missing
        // editorBridge into the four-letter text "null", which is what gets sent then.
        String previewId = String.valueOf(editorBridge != null ? ((ItemWrapperImpl) editorBridge).item.id : null);
        return apiCallRunner.createRequest(requestType, this.userSession, catalogQuery, this.category, pageSize, null, cursor, maxId, previewId, null, this.sessionId, null);
    }

    @Override
    public final void onFailure(ApiResponse response, Integer status) {
        // The response and status are ignored; every failure ends in the same onLoadFailed call.
        this.onLoadFailed.invoke();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onSuccess(CellState state, Object extra, boolean fromCache) {
        Function1 itemMapper = this.itemMapper;
        List items = state.items;
        // itemMapper is cast to DurationSpec before use, so it must be that type at runtime.
        List mapped = (List) ((DurationSpec) itemMapper).invoke(items);
        Object result;
        // Example: three mapped options, one of which has a null item, give a two-item list. A
        // null mapping result gives the empty list instead. onItemsLoaded receives a list in both
        // cases.
        if (mapped != null) {
            ArrayList listItems = CollectionUtils4.newList();
            result = listItems;
            for (FeedOption option : (List<FeedOption>) mapped) {
                ListItem5 item = option.getItem();
                if (item != null) {
                    listItems.add(item);
                }
            }
        } else {
            result = EmptyList2.INSTANCE;
        }
        this.onItemsLoaded.invoke(result);
    }

    /**
     * All three flag methods return false, so this listener never reports a pending request or
     * asks for a fetch on start or resume.
     */
    @Override
    public final boolean hasPendingRequest() {
        return false;
    }

    @Override
    public final boolean shouldFetchOnStart() {
        return false;
    }

    @Override
    public final boolean shouldFetchOnResume() {
        return false;
    }
}
