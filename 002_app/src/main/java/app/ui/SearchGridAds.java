/*
 * Places debug grid sections next to search results, grouped by search-context token. insertAds
 * first maps each token to the first section that carries it. It then moves that position past the
 * first section holding a matching media item and past any following sections that hold ads or
 * promos. Finally it rebuilds the list with one debug section per token, inserted before the
 * chosen index or appended when the index is past the end.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class SearchGridAds {

    /**
     * Builds a single-entry section: the key becomes the section id and is joined to a fixed
     * prefix as the surface id, with a ttl of 30, placed at grid key (0, 0).
     */
    public static final GridSection createDebugSection(String sectionKey) {
        GridSectionBuilder builder = new GridSectionBuilder();

        Preconditions.checkIndex(sectionKey, 0);
        String surfaceId = StringUtils.concat("search_grid_ads_debug:", sectionKey);

        DebugSectionParams params = new DebugSectionParams(surfaceId);
        params.sectionId = sectionKey;
        params.ttl = 30L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        builder.add(new GridSectionKey(0, 0), params);
        return builder.build();
    }

    public static final List insertAds(List sections, Function0 adEligibilityCheck) {
        // An empty list, or an adEligibilityCheck that HashUtils3.isValidFunction rejects, returns
        // the input list itself; the function is not otherwise called here.
        if (sections.isEmpty()) return sections;
        if (!HashUtils3.isValidFunction(adEligibilityCheck)) return sections;

        // Maps each token to the first section index that holds it. LinkedHashMap keeps tokens in
        // first-seen order, which fixes the order of debug sections inserted at the same position.
        LinkedHashMap sectionTokenIndex = CollectionUtils4.newLinkedHashMap();
        Iterator iterator = sections.iterator();
        int idx = 0;

        while (true) {
            if (!iterator.hasNext()) {
                // If no section yielded a non-empty token, the input list is returned unchanged.
                if (!sectionTokenIndex.isEmpty()) {
                    Set entrySet = sectionTokenIndex.entrySet();
                    Preconditions.checkNotNull(entrySet);

                    LinkedHashMap groupedTokens = CollectionUtils4.newLinkedHashMap();
                    Iterator entryIterator = entrySet.iterator();

                    while (entryIterator.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
                        Preconditions.checkNonNull(entry);

                        Object tokenObj = entry.getKey();
                        Preconditions.checkNotNull(tokenObj);
                        String token = (String) tokenObj;

                        Object targetIndexObj = entry.getValue();
                        Preconditions.checkNotNull(targetIndexObj);
                        Number number = (Number) targetIndexObj;
                        // Reset for each token; it counts sections during the scan and ends up as
                        // the insertion index.
                        int targetSectionIndex = 0;

                        sectionScan:
                        for (Object section : sections) {
                            GridSection gSection = (GridSection) section;
                            java.util.List sItems = gSection.items;
                            if ((sItems instanceof Collection) && sItems.isEmpty()) {
                                // empty section — fall through to index increment
                            } else {
                                Iterator itemIterator = sItems.iterator();
                                do {
                                    if (!itemIterator.hasNext()) break;
                                    SearchItemModel next = ViewHelper.nextSearchItem(itemIterator);
                                    if (!(next instanceof MediaSearchItem)) continue;

                                    Object renderParams = ((MediaSearchItem) next).renderParams;
                                    Object searchCtx = null;
                                    if (renderParams != null) {
                                        searchCtx = ((HcmRenderParams) renderParams).searchContext;
                                    }

                                    String ctxToken = null;
                                    if (searchCtx != null) {
                                        ctxToken = ((SearchContext) searchCtx).token;
                                    }

                                    // Only media items whose render params carry this token match;
                                    // other item types and items without a context are skipped.
                                    if (!token.equals(ctxToken)) continue;

                                    if (targetSectionIndex == -1) break sectionScan;

                                    // From the matching section, steps forward while the next
                                    // section contains an AdItem or PromoItem, and stops at the
                                    // first section that has none, is empty, or lies past the end.
                                    // Example: with sections [A with token t, B with an ad, C
                                    // plain], the match is in A at 0, B is skipped, and the scan
                                    // stops at 2, so the debug section goes before C.
                                    int lookAhead = targetSectionIndex;
                                    while (true) {
                                        GridSection gSection2 = (GridSection) ListUtils4.getItemOrNull(sections, lookAhead + 1);
                                        targetSectionIndex = lookAhead + 1;
                                        // Past the end, targetSectionIndex equals sections.size(),
                                        // which the tail step below handles.
                                        if (gSection2 == null) break;

                                        java.util.List sic = gSection2.items;
                                        if ((sic instanceof Collection) && sic.isEmpty()) break;

                                        boolean containsAd = false;
                                        Iterator sicIterator = sic.iterator();
                                        adScan:
                                        while (true) {
                                            if (!sicIterator.hasNext()) break adScan;
                                            Object sicItem = sicIterator.next();
                                            if (sicItem instanceof AdItem || sicItem instanceof PromoItem) {
                                                containsAd = true;
                                                break adScan;
                                            }
                                        }

                                        if (!containsAd) break; // section has no ads — use targetSectionIndex
                                        lookAhead = targetSectionIndex;
                                    }
                                    number = targetSectionIndex;
                                    break sectionScan;
                                } while (true);
                            }
                            // Reached when this section is empty or had no matching media item.
                            targetSectionIndex++;
                        }
                        // end of sectionScan

                        Object groupList = UiHelpers.getOrCreateList(number.intValue(), groupedTokens);
                        Object key = entry.getKey();
                        Preconditions.checkNotNull(key);
                        ((java.util.List) groupList).add(key);
                    }

                    // Interleave ad placeholders into the section list.
                    CappedList result = new CappedList(10);
                    Iterator resultIterator = sections.iterator();
                    int sectionPos = 0;

                    while (resultIterator.hasNext()) {
                        Object sec = resultIterator.next();
                        int posNow = sectionPos + 1;
                        if (sectionPos < 0) {
                            ThrowHelper.throwUnreachable();
                            throw ExceptionFactory.createAndThrow();
                        }

                        java.util.List tokens = (java.util.List) MediaHelpers.getFromMap(groupedTokens, sectionPos);
                        if (tokens != null) {
                            Iterator tokenIter = tokens.iterator();
                            while (tokenIter.hasNext()) {
                                String tok = CollectionUtils4.nextString(tokenIter);
                                result.add(createDebugSection(tok));
                            }
                        }

                        result.add(sec);
                        sectionPos = posNow;
                    }

                    // Tokens whose look-ahead ran past the last section are appended after all
                    // sections.
                    java.util.List tailTokens = (java.util.List)
                        MediaHelpers.getFromMap(groupedTokens, sections.size());
                    if (tailTokens != null) {
                        Iterator tailIter = tailTokens.iterator();
                        while (tailIter.hasNext()) {
                            String tok = CollectionUtils4.nextString(tailIter);
                            result.add(createDebugSection(tok));
                        }
                    }

                    return ListFactory2.toImmutableList(result);
                }

                return sections;
            }

            Object sec2 = iterator.next();
            int secIdx = idx + 1;
            // idx counts up from 0, so this branch is hit only if it wraps past Integer.MAX_VALUE.
            if (idx < 0) {
                ThrowHelper.throwUnreachable();
                throw ExceptionFactory.createAndThrow();
            }

            GridSection gs2 = (GridSection) sec2;
            SearchContext ctx = gs2.searchContext;

            // A section-level context takes precedence. Otherwise the first item with its own
            // context, or a media item whose render params have one, supplies it.
            if (ctx == null) {
                // Walk items to find first entry with a non-null searchContext
                Iterator itemIter2 = gs2.items.iterator();
                do {
                    if (!itemIter2.hasNext()) break;
                    SearchItemModel si = ViewHelper.nextSearchItem(itemIter2);
                    ctx = si.searchContext;
                    if (ctx != null) break;
                    if (si instanceof MediaSearchItem) {
                        HcmRenderParams renderParams2 = ((MediaSearchItem) si).renderParams;
                        if (renderParams2 != null) {
                            ctx = renderParams2.searchContext;
                            if (ctx != null) break;
                        }
                    }
                } while (true);
            }

            if (ctx != null) {
                String token2 = ctx.token;
                if (token2 != null && token2.length() > 0) {
                    // putIfAbsent keeps the earliest index when several sections share a token;
                    // null or empty tokens are ignored.
                    sectionTokenIndex.putIfAbsent(token2, idx);
                }
            }

            idx = secIdx;
        }
    }
}
