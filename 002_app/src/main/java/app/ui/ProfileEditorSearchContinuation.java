/*
 * Runs as a six-argument suspend lambda that merges five latest inputs into one UI state, built in
 * one of three ways chosen by kind. Each invoke makes a fresh instance with the same captured
 * argument, stores the five inputs in its fields and runs invokeSuspend on it. The instance that
 * starts the work therefore never holds inputs itself. Kind 0 turns per-section search results
 * into a SearchResultsUiState, kind 1 derives a ProfileEditorUiState, and any other kind packs the
 * inputs into a CombinedState. No branch suspends: each one returns its state immediately.
 */
package app.ui;

import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ProfileEditorSearchContinuation extends SuspendLambda2 implements GarvoriaHost {
   public final int kind;
   /**
    * Field names follow kind 0 only loosely. There, sourceState holds the section-state map, query
    * the query text, items the selected keys, pageKey the session id and extraArg the current
    * query.
    */
   public Object extraArg;
   public Object items;
   public Object pageKey;
   public Object sourceState;
   public Object query;
   /**
    * For kind 0 this is the SearchResultsLoader and for kind 1 the ProfileEditorViewModel; kind 2
    * and above never read it.
    */
   public final Object capturedArg;

   public ProfileEditorSearchContinuation(Object capturedArg, Continuation continuation, int kind) {
      super(6, continuation);
      this.kind = kind;
      this.capturedArg = capturedArg;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object completion) {
      int kind = this.kind;
      Continuation continuation = (Continuation) completion;
      int copyKind;
      // Every kind other than 0 and 1 becomes 2, so an instance with kind 5 makes a copy with kind
      // 2.
      if (kind != 0) {
         copyKind = 1;
         if (kind != 1) {
            copyKind = 2;
         }
      } else {
         copyKind = 0;
      }
      ProfileEditorSearchContinuation copy = new ProfileEditorSearchContinuation(capturedArg, continuation, copyKind);
      copy.sourceState = first;
      copy.query = second;
      copy.items = third;
      copy.pageKey = fourth;
      copy.extraArg = fifth;
      // invokeSuspend gets Unit as its result. Only kind 0 uses it, passing it to asCheckedString.
      return copy.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // Combines the five latest inputs into one snapshot.
            PrimaryState primary = (PrimaryState) sourceState;
            SecondaryState secondary = (SecondaryState) query;
            TertiaryState tertiary = (TertiaryState) items;
            QuaternaryState quaternary = (QuaternaryState) pageKey;
            ExtraState extra = (ExtraState) extraArg;
            CombinedState state = new CombinedState();
            state.primary = primary;
            state.secondary = secondary;
            state.tertiary = tertiary;
            state.quaternary = quaternary;
            state.extra = extra;
            // The volatile write comes after all field stores, so those stores are ordered before
            // the state is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         EditorState editorState = (EditorState) sourceState;
         SaveStatus saveStatus = (SaveStatus) query;
         FieldStatuses statuses = (FieldStatuses) items;
         ProfileOptions options = (ProfileOptions) pageKey;
         ProfileExtras extras = (ProfileExtras) extraArg;
         ProfileEditorViewModel model = (ProfileEditorViewModel) capturedArg;
         // Derives the editor status from the save status and both field statuses.
         Integer status;
         // The status is FIRST while a save is in progress or when either field status is SECOND.
         // Otherwise it is THIRD if the state is invalid or either field status is not FIRST. It
         // stays SECOND only when the state is valid and both field statuses are FIRST.
         if (saveStatus != SaveStatus.InProgress) {
            Integer primaryStatus = statuses.primaryStatus;
            status = EnumOrdinals.SECOND;
            Integer secondaryStatus;
            if (primaryStatus != status && (secondaryStatus = statuses.secondaryStatus) != status) {
               if (ProfileEditorViewModel.isStateValid(model, editorState)) {
                  Integer firstOrdinal = EnumOrdinals.FIRST;
                  if (primaryStatus != firstOrdinal || secondaryStatus != firstOrdinal) {
                     status = EnumOrdinals.THIRD;
                  }
               } else {
                  status = EnumOrdinals.THIRD;
               }
            } else {
               status = EnumOrdinals.FIRST;
            }
         } else {
            status = EnumOrdinals.FIRST;
         }
         // The summary is built only from editorState, and the other inputs pass into the UI state
         // unchanged.
         EditorSummary summary = EditorSummaryMapper.map(editorState);
         return new ProfileEditorUiState(summary, statuses, saveStatus, options, extras, status, 192);
      }
      Map sectionStates = (Map) sourceState;
      String queryText = (String) query;
      Iterable selectedKeys = (Iterable) items;
      String sessionId = (String) pageKey;
      String currentQuery = ComposeUtils2.asCheckedString(extraArg, result);
      SearchResultsLoader loader = (SearchResultsLoader) capturedArg;
      EditorSection section = loader.section;
      SearchSectionState sectionState = (SearchSectionState) sectionStates.get(section);
      // A section missing from the map gets a default state with status FOURTH, an empty result
      // list and an empty selection map.
      if (sectionState == null) {
         Integer initialStatus = EnumOrdinals.FOURTH;
         EmptyResultList emptyResults = EmptyResultList.EMPTY;
         EmptyResultMap emptySelections = EmptyResultMap.EMPTY;
         sectionState = new SearchSectionState(initialStatus, null, null, emptyResults, emptySelections, false);
      }
      Object visible;
      // All results are shown only when the section is not BIO and the loader allows it. Otherwise
      // only results whose labels have no entries are kept.
      if (section != EditorSection.BIO && loader.showAllResults) {
         visible = sectionState.results;
      } else {
         List allResults = sectionState.results;
         ArrayList filtered = CollectionUtils4.newArrayList();
         visible = filtered;
         for (Object candidate : allResults) {
            if (!ValueUtils.hasEntries(((SearchResultItem) candidate).labels)) {
               filtered.add(candidate);
            }
         }
      }
      List results = (List) visible;
      // idle is true for status FOURTH or THIRD. It is read before the query check below, so it
      // still reflects a status that belongs to an older query.
      Integer status = sectionState.status;
      Integer fourthOrdinal = EnumOrdinals.FOURTH;
      boolean searching = false;
      boolean idle;
      if (status != fourthOrdinal) {
         Integer thirdOrdinal = EnumOrdinals.THIRD;
         idle = false;
         if (status == thirdOrdinal) {
            idle = true;
         }
      } else {
         idle = true;
      }
      // searching requires search to be enabled and a current query that is neither null nor
      // blank.
      if (loader.searchEnabled && !StringChecks.isNullOrBlank(currentQuery)) {
         searching = true;
      }
      // A status that belongs to another query does not count.
      if (!Preconditions.areEqual(sectionState.query, currentQuery)) {
         // With status null, neither branch below matches, so matches stays null and hasMatches
         // stays false.
         status = null;
      }
      boolean hasMatches;
      ItemList matches;
      // When searching with status SECOND, the entries of every visible result are joined and
      // filtered into matches. With status FIRST, matches is an empty list. Otherwise matches is
      // null.
      if (searching && status == EnumOrdinals.SECOND) {
         hasMatches = true;
         ArrayList entries = CollectionUtils4.newArrayList();
         for (SearchResultItem item : (List<SearchResultItem>) results) {
            ListUtils.addAllTo(item.entries, entries);
         }
         matches = ResultFilters.filter(loader.filterConfig, entries);
      } else {
         hasMatches = false;
         if (searching && status == EnumOrdinals.FIRST) {
            matches = EmptyResultList.EMPTY;
         } else {
            matches = null;
         }
      }
      // Rows keep result order. A row's subtitle is empty when its labels have entries and is the
      // item key otherwise.
      AbstractCollection rows = CollectionSizing.newListSized(results);
      for (SearchResultItem item : (List<SearchResultItem>) results) {
         String title = item.title;
         ItemList labels = item.labels;
         String subtitle = ValueUtils.hasEntries(labels) ? "" : item.key;
         ResultRow row = new ResultRow();
         row.title = title;
         row.subtitle = subtitle;
         row.labels = labels;
         // The same volatile write orders each row's field stores before the row is added to the
         // list.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         rows.add(row);
      }
      ItemList rowList = Immutables.toList(rows);
      // Entries are stored by item key, so a later item with a repeated key replaces the filtered
      // entries of an earlier one.
      AbstractMap entriesByKey = MapUtils.newLinkedHashMap(MapSizing.capacityFor(results));
      for (SearchResultItem item : (List<SearchResultItem>) results) {
         String key = item.key;
         ItemList itemEntries = item.entries;
         entriesByKey.put(key, ResultFilters.filter(loader.filterConfig, itemEntries));
      }
      ItemMap filteredEntries = Immutables.toMap(entriesByKey);
      ItemList resultList = Immutables.toList(results);
      SearchLoggingEvent event;
      // An event is built only when logging is on, matches is non-empty and a session id is
      // present. Its count is the number of matches.
      if (loader.loggingEnabled) {
         String providerCategory = null;
         event = null;
         if (matches != null && !matches.isEmpty() && sessionId != null) {
            // First result that has any entries.
            Iterator iterator = results.iterator();
            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (((SearchResultItem) found).entries.isEmpty());
            SearchResultItem firstWithEntries = (SearchResultItem) found;
            // When no result has entries, the provider id, type and category all stay null.
            int size = matches.size();
            String providerId;
            String providerType;
            if (firstWithEntries != null) {
               providerId = firstWithEntries.providerId;
               providerType = firstWithEntries.providerType;
               providerCategory = firstWithEntries.providerCategory;
            } else {
               providerId = null;
               providerType = null;
            }
            event = new SearchLoggingEvent("search_results", "provider_search", providerId, providerType, providerCategory, sessionId, null, 0, size);
         }
      } else {
         event = null;
      }
      boolean paginated;
      // paginated and cursor both need hasMatches and hasMore. If either is false, the cursor is
      // null even when the section stored one.
      if (hasMatches) {
         boolean hasMore = sectionState.hasMore;
         paginated = true;
         if (!hasMore) {
            paginated = false;
         }
      } else {
         paginated = false;
      }
      String nextCursor = sectionState.cursor;
      String cursor = !hasMatches || !sectionState.hasMore ? null : nextCursor;
      // selectionKeys comes from the section's own selection map, while selected comes from the
      // selected keys passed in as the third input.
      ItemSet selectionKeys = Immutables.toSet(sectionState.selections.keySet());
      ItemSet selected = Immutables.toSet(selectedKeys);
      return new SearchResultsUiState(event, queryText, cursor, rowList, resultList, matches, filteredEntries, selectionKeys, selected, idle, searching, paginated);
   }
}
