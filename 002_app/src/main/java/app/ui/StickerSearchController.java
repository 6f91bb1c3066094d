/*
 * Runs debounced sticker searches across several search entries. onQueryChanged trims the query
 * and hands it to a debouncer built on the main handler; the constructor's boolean becomes the
 * debouncer's leading flag. runSearch skips a repeat of the current non-empty query. Otherwise,
 * for each entry whose holder offers the requested category, it builds a request over the matching
 * categories, or reports no results when none remain. All requests are submitted together at the
 * end.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class StickerSearchController {
    public String currentQuery;
    public final List items;
    public final Debouncer debouncer;
    public final Scheduler2 resultListener;

    public StickerSearchController(Scheduler2 scheduler2, List list, boolean z) {
        this.resultListener = scheduler2;
        this.items = list;
        // The empty string here means there has been no previous query, which lets the first
        // search run.
        this.currentQuery = "";
        Handler mainHandler = StringResolver2.getMainHandler();
        Debouncer newDebouncer = new Debouncer(mainHandler, new QueryCallback(this, 1), 300L);
        newDebouncer.leading = z;
        this.debouncer = newDebouncer;
    }

    public final void onQueryChanged(String query) {
        Debouncer queryDebouncer = this.debouncer;
        // Trim whitespace from both ends of the query
        int end = query.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Example: for "  cat " (length 6), start advances to 2 at the c. The loop then checks
        // from the end: index 5 is a space, so end drops to 4, and t stops it. Start stays 2 and
        // end 4. An all-space query exits with start past end, and an empty query never enters the
        // loop.
        while (start <= end) {
            int index = startFound ? end : start;
            boolean whitespace = StringHelpers.isWhitespaceAt(query, index);
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
        }
        queryDebouncer.debounce(StringHelpers.slice(query, end, start));
    }

    public static final void runSearch(StickerSearchController stickerSearchController, StickerCategory stickerCategory, String str) {
        String str2 = stickerSearchController.currentQuery;

        // A query equal to the current one is skipped unless the current one is empty. For
        // example, "cat" followed by "cat" is skipped, but "" followed by "" searches again.
        if ("".equals(str2) || !str2.equals(str)) {
            stickerSearchController.currentQuery = str;
            AbstractCollection newArrayList = CollectionUtils4.newArrayList();

            List list = stickerSearchController.items;
            ArrayList arrayList = CollectionUtils4.newArrayList();
            for (Object next : list) {
                SearchEntry searchEntry = (SearchEntry) next;
                // A null category keeps every entry; otherwise only entries whose holder lists
                // that category are searched.
                if (stickerCategory != null && !((AbstractItemHolder2) searchEntry.holder).items.contains(stickerCategory)) {
                    continue;
                }
                arrayList.add(next);
            }
            for (SearchEntry searchEntry2 : (ArrayList<SearchEntry>) arrayList) {
                List list2 = stickerCategory != null ? Collections.singletonList(stickerCategory) : null;
                ThunkFunction thunkFunction = new ThunkFunction(stickerSearchController, 7);
                Preconditions.checkNotNullParameter(searchEntry2);
                ItemHolder itemHolder = searchEntry2.holder;
                SearchCallback searchCallback = searchEntry2.callback;
                String str3 = (String) thunkFunction.invoke();
                AbstractItemHolder2 abstractItemHolder2 = (AbstractItemHolder2) itemHolder;
                ArrayList newEmptyList = ListFactory3.newEmptyList(str3);
                List categories;
                // With no requested category, all of the holder's categories are searched;
                // otherwise only the requested one, and only if the holder has it.
                if (list2 == null) {
                    categories = abstractItemHolder2.items;
                } else {
                    ArrayList matching = CollectionUtils4.newArrayList();
                    categories = matching;
                    for (Object category : list2) {
                        if (abstractItemHolder2.items.contains(category)) {
                            matching.add(category);
                        }
                    }
                }
                newEmptyList.addAll(categories);
                // For a non-empty search string, the cutout sticker category is left out of the
                // categories searched.
                if (str3.length() > 0) {
                    AbstractCollection newArrayList2 = CollectionUtils4.newArrayList();
                    for (Object next2 : newEmptyList) {
                        if (next2 != StickerCategory.CUTOUT_STICKERS) {
                            newArrayList2.add(next2);
                        }
                    }
                    newEmptyList = ObjectHelpers.newArrayList(newArrayList2);
                }
                // An entry left with no categories reports no results for the untrimmed query
                // passed in and builds no request.
                if (newEmptyList.isEmpty()) {
                    ApiResponse.report();

                    searchCallback.onNoResults(str);
                    continue;
                }
                // This cast throws ClassCastException for any holder that is not a
                // GifStickerMapper; the request takes its surface and session from the holder.
                GifStickerMapper gifStickerMapper = (GifStickerMapper) abstractItemHolder2;
                UserSession userSession = gifStickerMapper.userSession;
                TagBuilder request = GiphySearchRequestBuilder.create(gifStickerMapper.surface, userSession, str3, newEmptyList);
                request.callback = new SearchResponseCallback(searchCallback, thunkFunction, list2, str3, 0);
                newArrayList.add(request);
            }
            // Requests are submitted only after every entry has been processed, so an exception
            // while building one means none of them is submitted.
            for (TagBuilder request : (AbstractCollection<TagBuilder>) newArrayList) {
                stickerSearchController.resultListener.submitRequest(request);
            }
        }
    }
}
