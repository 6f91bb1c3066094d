/*
 * A five-argument coroutine lambda: invoke takes four values plus a continuation, copies them into
 * a fresh instance and runs invokeSuspend, which picks its work by type. Type 0 turns a search
 * request, a pin context and two query-keyed maps into a topic pin UI state. Type 1 filters device
 * contacts by eligible ids, turns them into contact rows, and pushes a loaded, loading or failed
 * state into the invite view model. Any other type builds the search results rows: an empty-state
 * message, or the inform module, see-more, main result, trailing inform and footer rows, in that
 * order.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.TopicFeedPinUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.invite.viewmodel.InviteContactViewModel;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ContactsResultsCoroutine extends CoroutineLambda implements ColorPalette3 {
   /**
    * first to fourth hold invoke's four arguments on the new instance, and invokeSuspend casts
    * them to types that depend on the branch.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   /**
    * 0 picks the topic pin branch and 1 the contacts branch; every other value builds search rows.
    */
   public final int type;
   /**
    * Cast to TopicPinController, InviteContactViewModel or Repository (and SearchResultsSource) to
    * match the branch chosen by type.
    */
   public final Object target;

   public ContactsResultsCoroutine(Object target, CoroutineContinuation continuation, int type) {
      // The 5 passed with the continuation matches the number of invoke's parameters.
      super(5, continuation);
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
      int type = this.type;
      CoroutineContinuation completion = (CoroutineContinuation) continuation;
      int newType;
      Object target;
      // 0 maps to 0, 1 maps to 1 and any other value maps to 2. invokeSuspend treats 2 like any
      // value other than 0 and 1, so the copy keeps the same branch.
      if (type != 0) {
         newType = 1;
         target = this.target;
         if (type != 1) {
            newType = 2;
         }
      } else {
         target = this.target;
         newType = 0;
      }

      // Each call gets its own instance, so the arguments are written to new fields and this
      // instance's fields stay untouched.
      ContactsResultsCoroutine coroutine = new ContactsResultsCoroutine(target, completion, newType);
      coroutine.first = first;
      coroutine.second = second;
      coroutine.third = third;
      coroutine.fourth = fourth;
      // invokeSuspend never reads its result parameter, so Unit is only a placeholder argument.
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.type;
      if (type != 0) {
         if (type != 1) {
            SerpFeedState state = (SerpFeedState) this.first;
            Object footerState = this.second;
            InformModuleState informState = (InformModuleState) this.third;
            SeeMoreState seeMoreState = (SeeMoreState) this.fourth;
            Repository repository = (Repository) this.target;
            EntryList rows = new EntryList<>(10);
            SearchContext searchContext = state.searchContext;
            List results = state.results;
            // The empty message is shown only when all of these hold: no results, the loaded
            // state, the tentpole visible, and no see-more, inform or footer content. For example,
            // a FooterLoading state suppresses it even when results are empty.
            if (results.isEmpty() && state.loadingState == IntConstants.LOADED && state.isTentpoleVisible && seeMoreState instanceof SeeMoreEmpty && informState instanceof InformModuleEmpty && footerState instanceof FooterNone) {
               // Setting the flag on the shared state object is a side effect that callers of this
               // state can observe.
               state.showedEmptyMessage = true;
               // The only row in this case, at position 0, shows the string resource formatted
               // with the query text.
               rows.add(new EmptyStateRow(new StringResourceText(2131967045, new Object[]{repository.queryText})).toRow(searchContext, 0));
            } else {
               if (informState instanceof InformModuleLeading) {
                  SearchRowFactory rowFactory = repository.rowFactory;
                  List items = ((InformModuleLeading) informState).items;
                  String rankToken = state.rankToken;
                  // rows is still empty here, so leading inform rows start at position 0.
                  int size = rows.size();
                  TabsState tabsState = ((SearchResultsSource) repository).tabsState;
                  KeyType keyboardState = ((SearchResultsSource) repository).keyboardState;
                  rows.addAll(rowFactory.createRows(null, searchContext, null, tabsState, ((SearchResultsSource) repository).scrollStateHolder, keyboardState, "inform_module_resource", rankToken, null, items, size, false));
               }

               // When hasMedia is set, only leading inform rows can appear, and see-more, results,
               // trailing inform and the footer are all skipped.
               if (!state.hasMedia) {
                  if (seeMoreState instanceof SeeMoreLoaded) {
                     SearchRowFactory rowFactory = repository.rowFactory;
                     List items = ((SeeMoreLoaded) seeMoreState).items;
                     String rankToken = state.rankToken;
                     int size = rows.size();
                     TabsState tabsState = ((SearchResultsSource) repository).tabsState;
                     KeyType keyboardState = ((SearchResultsSource) repository).keyboardState;
                     // See-more rows are tagged "SEE_MORE" and passed true, unlike the main
                     // results, which pass null and false.
                     rows.addAll(rowFactory.createRows(null, searchContext, null, tabsState, ((SearchResultsSource) repository).scrollStateHolder, keyboardState, "server", rankToken, "SEE_MORE", items, size, true));
                  }

                  SearchRowFactory rowFactory = repository.rowFactory;
                  int size = rows.size();
                  TabsState tabsState = ((SearchResultsSource) repository).tabsState;
                  KeyType keyboardState = ((SearchResultsSource) repository).keyboardState;
                  ScrollStateHolder scrollStateHolder = ((SearchResultsSource) repository).scrollStateHolder;
                  String rankToken = state.rankToken;
                  // Only the main results get header sections. Their start position is the number
                  // of inform and see-more rows already added.
                  rows.addAll(rowFactory.createRows(HeaderSectionsFactory.create(rowFactory.config, state), searchContext, null, tabsState, scrollStateHolder, keyboardState, "server", rankToken, null, results, size, false));
                  if (informState instanceof InformModuleTrailing) {
                     // rows.size() is read after the main results are added, so trailing inform
                     // positions follow them.
                     rows.addAll(rowFactory.createRows(null, searchContext, null, tabsState, scrollStateHolder, keyboardState, "inform_module_resource", rankToken, null, ((InformModuleTrailing) informState).items, rows.size(), false));
                  }

                  AbstractCollection footerItems = ComposerUtils.newArrayList();
                  FooterRow footerRow = null;
                  if (footerState instanceof FooterError) {
                     FooterConfig config = repository.footerConfig;
                     footerRow = new FooterRow(config.errorLabel, config.errorResource, false);
                  } else if (footerState instanceof FooterLoading) {
                     // Placeholders appear only off the "top_serp" surface and when the query
                     // state count is 0. Otherwise a default footer is built with true as its
                     // third argument, where the idle footer passes false.
                     if (!"top_serp".equals(repository.surface) && ParcelListReader.readState(repository.queryState).count == 0) {
                        // Ten placeholder rows stand in for the results still loading.
                        for (int i = 0; i < 10; i++) {
                           // A random UUID gives each placeholder a distinct key on every rebuild.
                           String placeholderId = UUID.randomUUID().toString();
                           PlaceholderKey key = new PlaceholderKey(null, placeholderId);
                           PlaceholderItem placeholder = new PlaceholderItem();
                           placeholder.key = key;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           footerItems.add(placeholder);
                        }
                     } else {
                        FooterConfig config = repository.footerConfig;
                        footerRow = new FooterRow(config.defaultLabel, config.defaultResource, true);
                     }
                  } else if (footerState instanceof FooterIdle) {
                     FooterConfig config = repository.footerConfig;
                     footerRow = new FooterRow(config.defaultLabel, config.defaultResource, false);
                  } else if (!(footerState instanceof FooterNone)) {
                     // Any footer state other than the four handled types throws, so a new footer
                     // state type needs its own branch here.
                     throw ComposerUtils.unexpectedState();
                  }

                  // footerRow stays null for FooterNone and in the placeholder case, so nothing is
                  // added to footerItems here.
                  if (footerRow != null) {
                     FooterItem footerItem = new FooterItem();
                     footerItem.footer = footerRow;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     footerItems.add(footerItem);
                  }

                  AbstractCollection boundRows = ComposerUtils.newArrayList();
                  int index = 0;
                  for (Object item : footerItems) {
                     int nextIndex = index + 1;
                     // index can only go negative by int overflow, and that is reported and
                     // thrown.
                     if (index < 0) {
                        ListFactory4.indexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                     }

                     SearchItemBinder binder = SearchItemBinder.INSTANCE;
                     UserSession session = repository.userSession;
                     // Bound rows go into boundRows and not into rows, so position stays the same
                     // for every footer item. For example, 10 placeholders after 12 rows all get
                     // position 12, with index 0 to 9.
                     int position = rows.size();
                     BoundRow bound = binder.bind(session, null, searchContext, new ImaginationPageStateStore(), null, null, scrollStateHolder, null, item, position, index);
                     // A null binding is dropped.
                     if (bound != null) {
                        boundRows.add(bound);
                     }

                     index = nextIndex;
                  }

                  rows.addAll(boundRows);
               }
            }

            return ListFactory5.toResult(rows);
         }

         // Contacts branch: first holds the eligible ids, second the device contacts, and third
         // and fourth two fetch statuses.
         Iterable eligibleIds = (Iterable) this.first;
         List contacts = (List) this.second;
         Object firstStatus = this.third;
         Object secondStatus = this.fourth;
         ObservableState uiState;
         InviteUiState newState;
         Integer status;
         // FAILED wins over PROGRESS. If either status is FAILED the state is FAILED, otherwise
         // PROGRESS in either gives LOADING, and only when neither applies are rows built. For
         // example, PROGRESS with FAILED gives FAILED.
         if (firstStatus != FetchStatus.FAILED && secondStatus != FetchStatus.FAILED) {
            if (firstStatus != FetchStatus.PROGRESS && secondStatus != FetchStatus.PROGRESS) {
               ArrayList matching = ComposerUtils.newArrayList();
               Iterator iterator = contacts.iterator();
               while (iterator.hasNext()) {
                  Object contact = iterator.next();
                  Object firstId = null;
                  // A contact is matched only by the first entry of its contactIds. If contactIds
                  // is null, firstId stays null.
                  List contactIds = ((DeviceContact) contact).contactIds;
                  if (contactIds != null) {
                     firstId = IterableUtils.firstOrNull(contactIds);
                  }

                  if (IterableUtils.contains(eligibleIds, firstId)) {
                     matching.add(contact);
                  }
               }

               AbstractCollection contactRows = ListFactory5.newSizedList(matching);
               for (DeviceContact contact : (ArrayList<DeviceContact>) matching) {
                  String name = contact.displayName;
                  if (name == null) {
                     // A contact with no display name gets an empty title.
                     name = "";
                  }

                  String subtitle = (String) IterableUtils.first(contact.phoneNumbers);
                  String firstName = contact.firstName;
                  Character firstInitial = firstName != null ? StringChars.firstCharOrNull(firstName) : null;
                  String lastName = contact.lastName;
                  // The first characters of the first and last names are joined with no separator,
                  // so "Ada" and "Lovelace" give "AL".
                  String initials = IterableUtils.join("", "", "", ListUtils.of(new Character[]{firstInitial, lastName != null ? StringChars.firstCharOrNull(lastName) : null}));
                  ContactRowModel row = new ContactRowModel();
                  row.icon = R.drawable.instagram_contacts_prism_outline_24;
                  row.title = name;
                  row.subtitle = subtitle;
                  row.initials = initials;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  contactRows.add(row);
               }

               InviteContactViewModel viewModel = (InviteContactViewModel) this.target;
               ObservableState rowsState = viewModel.contactRows;
               ((Set) rowsState.getValue()).addAll(contactRows);
               uiState = viewModel.uiState;
               List allRows = IterableUtils.toList((Iterable) rowsState.getValue());
               newState = new InviteUiState(IntConstants.LOADED, null, allRows, 54);
               uiState.update(newState);
               return Unit.INSTANCE;
            }

            uiState = ((InviteContactViewModel) this.target).uiState;
            status = IntConstants.LOADING;
         } else {
            uiState = ((InviteContactViewModel) this.target).uiState;
            status = IntConstants.FAILED;
         }

         newState = new InviteUiState(status, null, null, 55);
         uiState.update(newState);
         return Unit.INSTANCE;
      }

      // Topic pin branch: the two maps are keyed by the query string and give the pinned topic and
      // the pinned flag.
      SearchRequest request = (SearchRequest) this.first;
      PinContext pinContext = (PinContext) this.second;
      Map pinnedTopics = (Map) this.third;
      Map pinStates = (Map) this.fourth;
      String query = request.query;
      TopicPinController controller = (TopicPinController) this.target;
      TopicFlags flags = controller.topicFlags;
      // topicEnabled is true only when the flag lookup yields true.
      boolean topicEnabled = BooleanUtils.isTrue(flags.lookup(request.topicKey));
      PendingBadge pendingBadge = null;
      // Both the SERP surface and a non-empty query are required; otherwise every field of the
      // result is null.
      if (request.surface == SearchSurface.SERP && query.length() > 0) {
         if (topicEnabled) {
            PlatformHandwritingGestureBridge pinTarget = pinContext.pinTarget;
            PinnedTopic pinnedTopic = (PinnedTopic) pinnedTopics.get(query);
            Boolean pinned = (Boolean) pinStates.get(query);
            PinBadge badge;
            // A badge exists only when a topic is pinned for this query and the gate is on.
            if (pinnedTopic != null && FeatureGate.isEnabled(controller.gateConfig)) {
               badge = TopicPinController.badgeFor(controller, pinnedTopic);
            } else {
               badge = null;
            }

            boolean hasBadge = false;
            if (badge == null) {
               // With no badge and pinned not false, the method returns early without resolving a
               // pin id. null gives a pending action, with the pending badge only when the gate is
               // on, and true gives the pinned action.
               if (!ComposerUtils.areEqual(pinned, false)) {
                  PinAction action;
                  if (pinned == null) {
                     action = PinActionPending.INSTANCE;
                     PendingBadge defaultBadge = PendingBadge.INSTANCE;
                     if (FeatureGate.isEnabled(controller.gateConfig)) {
                        pendingBadge = defaultBadge;
                     }
                  } else {
                     action = PinActionPinned.INSTANCE;
                  }

                  return new PinUiState(action, pendingBadge, pinned);
               }
            } else {
               hasBadge = true;
            }

            // Reached when a badge exists or pinned is false. hasBadge tells the resolver which of
            // the two it is.
            String pinId = TopicFeedPinUseCase.resolvePinId(query, pinTarget, hasBadge);
            // A null pin id falls back to PinActionNone.
            PinAction action = pinId != null ? new PinActionWithId(pinId) : PinActionNone.INSTANCE;
            return new PinUiState(action, badge, pinned);
         }

         // With the topic disabled, a selected value still reports the pinned flag, with no action
         // or badge.
         if (flags.selected.getValue() != null) {
            Boolean pinned = (Boolean) pinStates.get(query);
            return new PinUiState(null, null, pinned);
         }
      }

      return new PinUiState(null, null, null);
   }
}
