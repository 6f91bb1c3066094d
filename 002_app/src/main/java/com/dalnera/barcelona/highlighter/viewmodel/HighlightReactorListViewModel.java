/*
 * Backs a list of the people who reacted to the highlights on one media post, and lets the viewer
 * add a reaction of their own. loadReactors fetches one page of highlights, picks a selected
 * highlight, renders the cached post's caption to pull out the text each highlight type covers and
 * its inline stickers, and turns reactors into list items. loadReactors$updateState folds those
 * results into the shared stateFlow through a merge function, resolving follow statuses, dropping
 * suggestions that repeat reactors, and sorting the rows. addReaction pushes an optimistic change
 * through the same update path before it starts the repository request. selectedUserId and
 * selectedLiker are set by loadReactors and read by addReaction when it reacts to an existing
 * highlight.
 */
package com.dalnera.barcelona.highlighter.viewmodel;

import X.AA7;
import X.AnalyticsModule;
import X.C75;
import X.C7S;
import X.C9D;
import X.CaptionEntity;
import X.CaptionEntityType;
import X.CaptionRenderer;
import X.CaptionText;
import X.CommonOutlines;
import X.ConfigurationOutlines;
import X.EntryPointTracker;
import X.FollowCandidate;
import X.FollowStatus;
import X.FollowStatusResolver;
import X.FollowingFirstComparator;
import X.FriendshipStatus;
import X.Highlight;
import X.HighlightAction;
import X.HighlightCreationLogger;
import X.HighlightEventLogger;
import X.HighlightList;
import X.HighlightLoggingParams;
import X.HighlightReactor;
import X.HighlightSurface;
import X.HighlightType;
import X.HighlighterMode;
import X.HighlighterModeProvider;
import X.HighlighterRepository;
import X.InlineSticker;
import X.InteractionSource;
import X.ListOutlines;
import X.ListRow;
import X.MediaChecks;
import X.MediaTreeOutlines;
import X.MiscOutlines;
import X.ModuleNameProvider;
import X.NullCheckOutlines;
import X.PairOutlines;
import X.Per;
import X.Pip;
import X.PlL;
import X.PlainHighlightType;
import X.Pnx;
import X.Reaction;
import X.ReactionEligibility;
import X.ReactionFeedback;
import X.ReactionRequest;
import X.ReactionUploadTracker;
import X.ReactorItem;
import X.ReactorListState;
import X.ReactorPage;
import X.ReactorRow;
import X.ReactorRowComparator;
import X.SessionOutlines;
import X.SpanColors;
import X.StickerData;
import X.SuggestedUser;
import X.SuggestionRow;
import X.ThrowHelper;
import X.TreeConversions;
import X.TreeModel;
import X.TreeOutlines;
import X.UserAnalyticsOutlines;
import X.UserTreeWrapper;
import X.ValueOutlines;
import X._0HJ;
import X._0ei;
import X._0lh;
import X._0op;
import X._287;
import X._2cf;
import X._2dl;
import X._41R;
import X._4Vt;
import X._4mO;
import X._567;
import X._5vK;
import X._5wL;
import X._5wW;
import X._5xD;
import X._5xF;
import X._5xR;
import X._5yT;
import X._5yU;
import X._635;
import X._6MA;
import X._6fQ;
import X._6gQ;
import X._6hR;
import X._6vW;
import X._6wT;
import X._76W;
import X._7pH;
import X._7pR;
import X._7qF;
import X._7qG;
import X._7qK;
import X._7zu;
import X._7zx;
import X._8lr;
import X.hA3;
import X.pxl;

import android.content.Context;

import com.dalnera.barcelona.highlighter.api.ReactionApi;
import com.dalnera.barcelona.highlighter.repository.HighlighterRepository$addReactionAndUpdateMedia$2;
import com.dalnera.barcelona.highlighter.repository.HighlighterRepository$createHighlightAndUpdateMedia$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;
import com.dalnera.feed.media.MediaCache;
import com.dalnera.feed.media.MediaExtKt;
import com.dalnera.user.model.User;
import com.dalnera.user.model.UserCache;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All helpers are static and take the view model as this_, so they read and write its public
 * fields directly.
 */
public final class HighlightReactorListViewModel extends _0ei {
   public ModuleNameProvider module;
   /**
    * Used both as the MediaCache key and, through its first segment, as the id for fetching every
    * reactor of the post.
    */
   public String mediaId;
   public HighlighterRepository repository;
   public UserSession userSession;
   /**
    * Holds the ReactorListState; every write goes through the retry loop in
    * loadReactors$updateState.
    */
   public _4Vt stateFlow;
   public pxl mutableState;
   /**
    * Read as a HighlighterMode while rows are built, to decide which reactors can hide matching
    * suggestions.
    */
   public hA3 displayModeState;
   public PostLikerPageLoader likerPageLoader;
   /**
    * When true, filterVisibleItems drops reactors with a reaction whose user the session does not
    * follow.
    */
   public boolean followingOnly;
   /**
    * Doubles as a highlight id: a non-empty value selects the per-highlight fetch and is the id
    * loadReactors looks for in the page.
    */
   public String searchQuery;
   /**
    * When true, addReaction creates a new plain highlight instead of reacting to the selected one,
    * and needs no selectedUserId.
    */
   public boolean useDefaultReaction;
   /**
    * Holds the selected highlight's id (or searchQuery as a fallback), not a user's id;
    * addReaction sends it as the highlight id.
    */
   public String selectedUserId;
   /**
    * The Highlight chosen by loadReactors; addReaction takes its type when reacting to an existing
    * highlight.
    */
   public Highlight selectedLiker;
   /**
    * Set after each addReaction; while true, later addReaction calls return at once.
    */
   public boolean hasReacted;
   public boolean isRefreshing;

   /**
    * Resumable routine: state 0 starts the page fetch and may return the suspended marker, and
    * state 1 resumes with the fetched page in continuation.A01. Any other state throws. A null
    * page leaves the state untouched and still returns Unit.
    */
   public static final Object loadReactors(HighlightReactorListViewModel this_, _5xD $completion) {
      _635 continuation;
      int label;
      // A continuation of this routine's kind (tag 8) with the high bit of its label set is reused
      // with that bit cleared; any other value gets a fresh continuation that wraps the caller's.
      if ($completion instanceof _635 && (continuation = (_635)$completion).$t == 8 && ((label = continuation.A00) & 0x80000000) != 0) {
         continuation.A00 = label - Integer.MIN_VALUE;
      } else {
         continuation = _635.A01(this_, $completion, 8);
      }

      Object result = continuation.A01;
      _2cf suspended = _2cf.COROUTINE_SUSPENDED;
      int state = continuation.A00;
      Highlight visibleSelection = null;
      if (state != 0) {
         if (state != 1) {
            throw CommonOutlines.illegalResumeState();
         }

         _6MA.A01(result);
      } else {
         _6MA.A01(result);
         continuation.A00 = 1;
         // Record state 1 before the call, so a resumed run skips the fetch and goes straight to
         // reading the page.
         result = loadReactors$fetchReactionPage(this_, null, continuation);
         if (result == suspended) {
            return suspended;
         }
      }

      ReactorPage page = (ReactorPage)result;
      if (page != null) {
         // Flatten the page's groups into one list of highlights
         List groups = page.highlightGroups;
         List highlights = CommonOutlines.newArrayList();
         Iterator groupIterator = groups.iterator();

         while (groupIterator.hasNext()) {
            ListOutlines.addNext(highlights, groupIterator);
         }

         // Linear search for the first highlight whose id equals searchQuery; the loop leaves
         // candidate null when none matches.
         Iterator highlightIterator = highlights.iterator();
         Object candidate;
         do {
            if (!highlightIterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = highlightIterator.next();
         } while (!C7S.areEqual(((Highlight)candidate).id, this_.searchQuery));

         // Fall back to the first highlight, then to the requested id
         Highlight selected = (Highlight)candidate;
         String selectedId;
         // Precedence is (no match AND no first highlight) OR (chosen id is null). For example,
         // with no match and highlights [h1, h2], h1 is selected and its id is used; with an empty
         // page, selected stays null and selectedId becomes searchQuery.
         if (selected == null && (selected = (Highlight)_7pR.A0X(highlights)) == null || (selectedId = selected.id) == null) {
            selectedId = this_.searchQuery;
         }

         this_.selectedUserId = selectedId;
         this_.selectedLiker = selected;
         UserSession session = this_.userSession;
         // Caption text exists only when the media is cached and both nested trees are present; a
         // missing link at any step leaves caption null.
         Media media = MediaCache.forSession(session).getMedia(this_.mediaId);
         TreeModel mediaTree;
         TreeModel captionTree;
         CaptionText caption;
         if (media != null
            && (mediaTree = TreeConversions.toTreeModel(MediaTreeOutlines.getTree(media, "ig4a-instagram-schema", 2016560052))) != null
            && (captionTree = mediaTree.getTree(1125241745)) != null) {
            TreeModel textTree = captionTree.reinterpret(-205944413);
            caption = new CaptionText(textTree);
         } else {
            caption = null;
         }

         // Flattened again because this copy is deduplicated below, and addIfKeyUnseen keeps the
         // first highlight seen for each id.
         List allGroups = page.highlightGroups;
         List allHighlights = CommonOutlines.newArrayList();
         Iterator allGroupIterator = allGroups.iterator();

         while (allGroupIterator.hasNext()) {
            ListOutlines.addNext(allHighlights, allGroupIterator);
         }

         // Keep one highlight per id
         HashSet seenIds = ValueOutlines.newHashSet();
         ArrayList distinctHighlights = CommonOutlines.newArrayList();

         for (Object element : allHighlights) {
            MiscOutlines.addIfKeyUnseen(((Highlight)element).id, element, seenIds, distinctHighlights);
         }

         _6fQ distinctList = _6gQ.A00(distinctHighlights);
         HighlightList highlightList = new HighlightList(distinctList);
         Context context = SessionOutlines.getContext(session);
         // uiMode & 0x30 isolates Android's night-mode bits, so the caption renders in the current
         // theme.
         boolean nightMode = MiscOutlines.isNightMode(ConfigurationOutlines.getConfiguration(context).uiMode & 0x30);
         _7zx highlightTexts;
         _6fQ stickers;
         stickersResolved: {
            textsResolved: {
               // Rendering the caption with the highlight list marks each highlight's range; only
               // the resulting text is kept.
               if (caption != null) {
                  CaptionRenderer renderer = CaptionRenderer.INSTANCE;
                  long color = _0HJ.A08;
                  _6hR text = renderer.render(
                        context,
                        new SpanColors(color, color, color),
                        caption,
                        highlightList,
                        null,
                        null,
                        new _287(7),
                        null,
                        color,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        nightMode,
                        false,
                        false
                     )
                     .text;
                  if (text != null) {
                     // Map each highlight type id to the caption text it covers
                     List spans = text.A07("highlighter_span", 0, text.length());
                     List highlightItems = highlightList.highlights;
                     ArrayList pairs = CommonOutlines.newArrayList();

                     for (Highlight highlight : (List<Highlight>)highlightItems) {
                        // For each highlight, the first span whose A02 equals the type id as a
                        // string wins; highlights without a matching span add no pair.
                        Iterator spanIterator = spans.iterator();
                        Object span;
                        do {
                           if (!spanIterator.hasNext()) {
                              span = null;
                              break;
                           }

                           span = spanIterator.next();
                        } while (!C7S.areEqual(((_6wT)span).A02, String.valueOf(highlight.type.getId())));

                        _6wT range = (_6wT)span;
                        if (range != null) {
                           // For a highlight of type id 5 whose span runs from 10 to 18, the pair
                           // is (5, the eight characters 10..17 of the text), since subSequence
                           // excludes its end.
                           PairOutlines.addPair(ValueOutlines.boxInt(highlight.type.getId()), text.subSequence(range.A01, range.A00), pairs);
                        }
                     }

                     highlightTexts = _6gQ.A01(_5vK.A05(pairs));
                     break textsResolved;
                  }
               }

               // Reached when there is no caption or rendering gave no text; with no caption,
               // sticker extraction is skipped too, but a caption whose render failed still has
               // its stickers read.
               highlightTexts = _7zu.A03;
               if (caption == null) {
                  stickers = _8lr.A01;
                  break stickersResolved;
               }
            }

            // Only INLINE_STICKER entities with sticker data, an id and an image URL become
            // stickers; any other entity is skipped without error.
            AbstractCollection entities = caption.getEntities();
            if (entities != null) {
               AbstractCollection stickerList = CommonOutlines.newArrayList();

               for (CaptionEntity entity : (AbstractCollection<CaptionEntity>)entities) {
                  if (entity.getType() == CaptionEntityType.INLINE_STICKER) {
                     StickerData stickerData = entity.getSticker();
                     if (stickerData != null) {
                        TreeModel stickerTree = stickerData.tree;
                        String stickerId = stickerTree.getString(-1195408547);
                        if (stickerId != null) {
                           String imageUrl = stickerTree.getString(1597052781);
                           if (imageUrl != null) {
                              Number width = stickerTree.getNumber(1465972804);
                              Number height = stickerTree.getNumber(2062489193);
                              double widthValue;
                              double heightValue;
                              float aspectRatio;
                              // A usable ratio needs both dimensions present and positive. For
                              // example, 600x150 gives 4.0, capped to 3.0; 100x200 gives 0.5; a
                              // missing or zero side gives 1.0.
                              if (width != null
                                 && height != null
                                 && (widthValue = width.doubleValue()) > 0.0
                                 && (heightValue = height.doubleValue()) > 0.0) {
                                 aspectRatio = (float)widthValue / (float)heightValue;
                                 // Cap the ratio of very wide stickers
                                 if (aspectRatio > 3.0F) {
                                    aspectRatio = 3.0F;
                                 }
                              } else {
                                 aspectRatio = 1.0F;
                              }

                              String description = stickerTree.getString(2027300355);
                              InlineSticker sticker = new InlineSticker();
                              sticker.stickerId = stickerId;
                              sticker.imageUrl = imageUrl;
                              sticker.aspectRatio = aspectRatio;
                              sticker.description = description;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              stickerList.add(sticker);
                           }
                        }
                     }
                  }
               }

               stickers = _6gQ.A00(stickerList);
               if (stickers == null) {
                  stickers = _8lr.A01;
               }
            } else {
               stickers = _8lr.A01;
            }
         }

         // Visible items are reactors with no reaction or a default one, filtered further by
         // followingOnly.
         List visibleItems = filterVisibleItems(page, this_);
         if (selected != null) {
            Reaction viewerReaction = selected.viewerReaction;
            // The selection is handed on only if the viewer has not reacted to it or has just the
            // default reaction; otherwise null is passed.
            if (viewerReaction == null || viewerReaction.isDefault) {
               visibleSelection = selected;
            }
         }

         // These reactor user ids are the ones whose FOLLOWING status is merged into
         // followedUserIds during the update.
         AbstractCollection userIds = CommonOutlines.newArrayListWithCapacity(visibleItems);

         for (ReactorItem item : (List<ReactorItem>)visibleItems) {
            userIds.add(item.reactor.user.id);
         }

         loadReactors$updateState(this_, userIds, new _76W(6, highlightTexts, visibleSelection, page, visibleItems, this_, selected, stickers));
      }

      return Unit.INSTANCE;
   }

   /**
    * An empty searchQuery fetches every highlight reactor for the media's first id segment;
    * otherwise searchQuery is the highlight id. Both ask for pages of 20, starting after nextMaxId
    * (null for the first page).
    */
   public static final Object loadReactors$fetchReactionPage(HighlightReactorListViewModel this_, String nextMaxId, _5xD $completion) {
      return this_.searchQuery.length() == 0
         ? ReactionApi.INSTANCE
            .fetchAllHighlightReactors(
               this_.repository.userSession,
               MediaExtKt.getFirstSegment(this_.mediaId),
               nextMaxId,
               $completion,
               20
            )
         : ReactionApi.INSTANCE.fetchHighlightReactors(this_.repository.userSession, this_.searchQuery, nextMaxId, $completion, 20);
   }

   /**
    * Despite its name, avatarUrls holds user ids; only those resolved as FOLLOWING are added to
    * followedUserIds. merge computes the next state from the current one and must be safe to call
    * more than once.
    */
   public static final void loadReactors$updateState(HighlightReactorListViewModel this_, Collection avatarUrls, Function1 merge) {
      _4Vt flow = this_.stateFlow;
      Object update;
      ReactorListState next;
      _7zx map;
      AA7 followedIds;
      String userId;
      ArrayList rows;
      FollowingFirstComparator followingFirst;
      // Compare-and-set loop: the new state is built from the value read at the top, and if AZZ
      // rejects it because the flow changed meanwhile, everything is rebuilt from the fresh value.
      do {
         update = flow.getValue();
         next = (ReactorListState)merge.invoke(update);
         _6fQ visibleLikes = next.reactors;
         _6fQ suggestions = next.suggestions;
         // Follow statuses are recomputed on every pass, from the merged reactors and suggestions.
         map = buildFollowStatusMap(this_, visibleLikes, suggestions);
         AA7 previousFollowed = next.followedUserIds;
         AbstractCollection newlyFollowed = CommonOutlines.newArrayList();

         for (Object id : avatarUrls) {
            if (map.get(id) == FollowStatus.FOLLOWING) {
               newlyFollowed.add(id);
            }
         }

         // Newly followed ids are combined with the followed set already in the merged state, so
         // earlier entries are kept.
         followedIds = _6gQ.A02(_7pH.A01(newlyFollowed, previousFollowed));
         // Users already shown as reactors are not suggested again
         Set candidates;
         // With no suggestions there is nothing to filter, so the reactor scan is skipped.
         if (suggestions.isEmpty()) {
            candidates = _7qG.A00;
         } else {
            ArrayList matching = CommonOutlines.newArrayList();
            Iterator iterator = visibleLikes.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               ReactorItem item = (ReactorItem)element;
               HighlighterMode mode = (HighlighterMode)this_.displayModeState.getValue();
               Reaction reaction = item.reactor.reaction;
               HighlightType type = item.type;
               C7S.A0i(type, 1);
               // Mode ordinal 0 excludes no reactor, so every suggestion survives; ordinals 1 and
               // 2 go on to the type check; any other ordinal throws.
               int ordinal = mode.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1 && ordinal != 2) {
                     throw CommonOutlines.noWhenBranchMatched();
                  }

                  // Only plain highlights whose reaction is absent or public count, so a
                  // suggestion for a user shown with a non-public reaction is kept.
                  if (type instanceof PlainHighlightType && (reaction == null || reaction.isPublic)) {
                     matching.add(element);
                  }
               }
            }

            LinkedHashSet reactorIds = NullCheckOutlines.newLinkedHashSet();
            candidates = reactorIds;
            Iterator matchingIterator = matching.iterator();

            while (matchingIterator.hasNext()) {
               reactorIds.add(((ReactorItem)matchingIterator.next()).reactor.user.id);
            }
         }

         // Each visible reactor becomes one ReactorRow.
         AbstractCollection reactorRows = CommonOutlines.newArrayListWithCapacity(visibleLikes);

         for (ReactorItem item : (Iterable<ReactorItem>)visibleLikes) {
            C7S.A0e(item);
            ReactorRow row = new ReactorRow();
            row.item = item;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            reactorRows.add(row);
         }

         AbstractCollection suggestionRows = CommonOutlines.newArrayList();

         for (SuggestedUser suggestion : (Iterable<SuggestedUser>)suggestions) {
            String suggestedId = suggestion.userId;
            // Suggestions without a user id, or whose user already appears among the matching
            // reactors, get no row.
            if (suggestedId != null && !candidates.contains(suggestedId)) {
               SuggestionRow row = new SuggestionRow();
               row.userId = suggestedId;
               row.suggestion = suggestion;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               suggestionRows.add(row);
            }
         }

         // After suggestion and reactor rows are joined, the first row for each ListRow key is
         // kept and later rows with the same key are dropped.
         AbstractCollection allRows = _7pR.A0j(suggestionRows, reactorRows);
         userId = this_.userSession.userId;
         C7S.A0f(userId);
         C7S.A0W(followedIds);
         HashSet seenKeys = ValueOutlines.newHashSet();
         rows = CommonOutlines.newArrayList();

         for (Object row : allRows) {
            MiscOutlines.addIfKeyUnseen(((ListRow)row).getKey(), row, seenKeys, rows);
         }

         // Rows are sorted using the session user id and the followed set; the sorted list, the
         // status map and followedIds go into the copied state.
         followingFirst = new FollowingFirstComparator(userId, followedIds);
      } while (
         !flow.AZZ(
            update,
            ReactorListState.copy(
               null,
               next,
               null,
               null,
               null,
               null,
               null,
               null,
               _6gQ.A00(_7pR.A12(rows, new ReactorRowComparator(userId, followingFirst, followedIds))),
               null,
               null,
               map,
               followedIds,
               0,
               131023,
               false,
               false,
               false,
               false
            )
         )
      );
   }

   /**
    * Gathers follow candidates from both the reactors and the suggestions, filters them and keeps
    * one per key, then resolves each user's FollowStatus.
    */
   public static final _7zx buildFollowStatusMap(HighlightReactorListViewModel this_, _6fQ likes, _6fQ followerCandidates) {
      UserCache userCache = UserCache.forSession(this_.userSession);
      C75 likeSequence = _7pR.A0C(likes);
      _567 likeMapper = new _567(8);
      _5yT mappedLikes = new _5yT(likeMapper, likeSequence);
      C75 candidateSequence = _7pR.A0C(followerCandidates);
      _4mO combined = _5yU.A0D(mappedLikes, _5yU.A0E(new _567(7), candidateSequence));
      _2dl filtered = _5yU.A08(PlL.A04(this_, 75), combined);
      _6vW distinct = _5yU.A06(new _567(6), filtered);
      AbstractMap statuses = CommonOutlines.newLinkedHashMap();

      // The LinkedHashMap keeps candidates in sequence order; a repeated userId would overwrite
      // the earlier status.
      for (Iterator iterator = distinct.iterator(); iterator.hasNext();) {
         FollowCandidate candidate = (FollowCandidate)iterator.next();
         String userId = candidate.userId;
         User user = userCache.getUser(userId);
         FriendshipStatus friendshipStatus;
         boolean isPrivate;
         boolean isRestricted;
         // Prefer the cached user's data over the candidate's own
         if (user != null) {
            friendshipStatus = user.getFriendshipStatus();
            isPrivate = UserAnalyticsOutlines.isPrivate(user);
            TreeModel userTree = new UserTreeWrapper(user).tree.getTree(-617021961);
            // With no nested tree the user counts as not restricted.
            isRestricted = userTree != null ? TreeOutlines.getBooleanValue(userTree, -664572875) : false;
         } else {
            friendshipStatus = candidate.friendshipStatus;
            isPrivate = candidate.isPrivate;
            isRestricted = candidate.isRestricted;
         }

         // The resolver gets the friendship status together with the private and restricted flags
         // from the same source, cached user or candidate.
         statuses.put(userId, FollowStatusResolver.resolve(friendshipStatus, isPrivate, isRestricted));
      }

      // Returned wrapped; loadReactors$updateState looks up statuses by user id.
      return _6gQ.A01(statuses);
   }

   /**
    * Counts, across all highlights on the page, the reactors whose reaction exists and is not the
    * default; reactors with no reaction are not counted.
    */
   public static final int countVisibleLikes(ReactorPage captionHighlightPage) {
      List groups = captionHighlightPage.highlightGroups;
      List highlights = CommonOutlines.newArrayList();
      Iterator groupIterator = groups.iterator();

      while (groupIterator.hasNext()) {
         ListOutlines.addNext(highlights, groupIterator);
      }

      int total = 0;

      for (Highlight highlight : (List<Highlight>)highlights) {
         _6fQ reactors = highlight.reactors;
         int count;
         // Empty reactor collections short-circuit to zero without building an iterator.
         if (reactors instanceof Collection && reactors.isEmpty()) {
            count = 0;
         } else {
            Iterator reactorIterator = reactors.iterator();
            count = 0;

            while (reactorIterator.hasNext()) {
               Reaction reaction = ((HighlightReactor)reactorIterator.next()).reaction;
               // The count is checked after each increment; if it ever wraps below zero, an
               // exception is thrown instead of returning a wrong total.
               if (reaction != null && !reaction.isDefault && ++count < 0) {
                  C9D.A2C();
                  throw ThrowHelper.createAndThrow();
               }
            }
         }

         total += count;
      }

      return total;
   }

   /**
    * Expands each highlight into one ReactorItem per reactor, keeps those whose reaction is absent
    * or default, and then applies followingOnly.
    */
   public static final _6fQ filterVisibleItems(ReactorPage captionHighlightPage, HighlightReactorListViewModel this_) {
      List groups = captionHighlightPage.highlightGroups;
      List highlights = CommonOutlines.newArrayList();
      Iterator groupIterator = groups.iterator();

      while (groupIterator.hasNext()) {
         ListOutlines.addNext(highlights, groupIterator);
      }

      List items = CommonOutlines.newArrayList();

      for (Highlight highlight : (List<Highlight>)highlights) {
         List reactors = highlight.reactors;
         AbstractCollection highlightItems = CommonOutlines.newArrayListWithCapacity(reactors);

         for (HighlightReactor user : (List<HighlightReactor>)reactors) {
            String highlightId = highlight.id;
            HighlightType type = highlight.type;
            String typeLabel = type.getLabel();
            String typeId = highlight.typeId;
            // priority is the type's numeric id, the same value loadReactors uses to match caption
            // spans.
            int priority = type.getId();
            NullCheckOutlines.checkNotNullArgs(user, highlightId, type);
            ReactorItem item = new ReactorItem();
            item.reactor = user;
            item.highlightId = highlightId;
            item.typeLabel = typeLabel;
            item.typeId = typeId;
            item.priority = priority;
            item.type = type;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            highlightItems.add(item);
         }

         // Each highlight's items are appended to items in page order.
         _7qK.A1N(highlightItems, items);
      }

      ArrayList visible = CommonOutlines.newArrayList();

      // Reactors with a non-default reaction are dropped here, the reverse of what
      // countVisibleLikes counts.
      for (Object element : items) {
         Reaction reaction = ((ReactorItem)element).reactor.reaction;
         if (reaction != null && !reaction.isDefault) {
            continue;
         }

         visible.add(element);
      }

      AbstractCollection filtered = CommonOutlines.newArrayList();
      Iterator visibleIterator = visible.iterator();

      while (visibleIterator.hasNext()) {
         Object element = visibleIterator.next();
         ReactorItem item = (ReactorItem)element;
         // Reactors with no reaction are kept even when followingOnly is set; only those with a
         // reaction need a followed user.
         if (this_.followingOnly) {
            HighlightReactor reactor = item.reactor;
            if (reactor.reaction != null) {
               String userId = reactor.user.id;
               if (!SessionOutlines.isFollowing(this_.userSession, userId)) {
                  continue;
               }
            }
         }

         filtered.add(element);
      }

      return _6gQ.A00(filtered);
   }

   /**
    * Builds logging parameters from the cached media's pk (null if the media is not cached), the
    * module name and the current entry point.
    */
   public static final HighlightLoggingParams buildEventParams(HighlightReactorListViewModel this_) {
      Media mediaModel = MediaCache.forSession(this_.userSession).getMedia(this_.mediaId);
      String mediaPk = mediaModel != null ? mediaModel.getPk() : null;
      String moduleName = this_.module.getModuleName();
      String entryPoint = EntryPointTracker.getEntryPoint();
      // An empty entry point is sent as null, so both empty and absent mean the same.
      if (entryPoint != null && entryPoint.length() == 0) {
         entryPoint = null;
      }

      return HighlightLoggingParams.create(mediaPk, null, null, moduleName, entryPoint);
   }

   /**
    * Keeps only suggestions with a non-empty user id, passes those ids as the FOLLOWING
    * candidates, and merges the kept suggestions into the state through Pip.
    */
   public static final void applyNonEmptyUserIds(HighlightReactorListViewModel this_, _6fQ entries) {
      ArrayList users = CommonOutlines.newArrayList();
      Iterator entryIterator = entries.iterator();

      while (entryIterator.hasNext()) {
         Object element = entryIterator.next();
         String userIdOrNull = ((SuggestedUser)element).userId;
         if (userIdOrNull != null && userIdOrNull.length() != 0) {
            users.add(element);
         }
      }

      AbstractCollection userIds = CommonOutlines.newArrayList();
      Iterator userIterator = users.iterator();

      while (userIterator.hasNext()) {
         String it = ((SuggestedUser)userIterator.next()).userId;
         if (it != null) {
            userIds.add(it);
         }
      }

      loadReactors$updateState(this_, userIds, new Pip(4, users, this_));
   }

   /**
    * Reacts either by creating a plain highlight (useDefaultReaction) or by reacting to the
    * selected highlight. It updates the state optimistically, then starts the repository job and
    * hands it to a coroutine in the view model scope.
    */
   public final void addReaction(Context context, Reaction reaction, String reactionId, String text, String stickerId) {
      String sentText = text;
      String sentStickerId = stickerId;
      // The flag from this check decides whether the reaction is one-time: it is logged, passed to
      // the tracker and request, and sets hasReacted.
      int oneTimeReaction = CommonOutlines.checkArgsAndGetFlag(context, reactionId) ? 1 : 0;
      if (!hasReacted) {
         boolean createHighlight = useDefaultReaction;
         // Without useDefaultReaction, an empty selectedUserId means no highlight is targeted, so
         // nothing is logged or sent.
         if (createHighlight || selectedUserId.length() != 0) {
            UserSession session = userSession;
            MediaCache cache = MediaCache.forSession(session);
            String currentMediaId = mediaId;
            Media media = cache.getMedia(currentMediaId);
            ReactionUploadTracker tracker;
            trackerResolved: {
               // Feedback, eligibility, logging and upload tracking all need the cached media;
               // without it tracker is null, but the request is still made.
               if (media != null) {
                  AnalyticsModule analyticsModule = UserAnalyticsOutlines.toAnalyticsModule(module.getModuleName());
                  ReactionFeedback.INSTANCE.onReact(context, reaction, session, media, analyticsModule);
                  HighlightType type;
                  if (createHighlight) {
                     type = PlainHighlightType.INSTANCE;
                  } else {
                     // Reacting to an existing highlight needs selectedLiker's type; with none, no
                     // tracker is made, but the request still goes out.
                     Highlight highlight = selectedLiker;
                     if (highlight == null) {
                        tracker = null;
                        break trackerResolved;
                     }

                     type = highlight.type;
                  }

                  if (type != null) {
                     // An ineligible reaction only loses its logging and tracking; the optimistic
                     // update and the request below still run.
                     if (!ReactionEligibility.isEligible(reaction, type, session, MediaChecks.isOwnMedia(media))) {
                        tracker = null;
                     } else {
                        HighlighterMode mode = HighlighterModeProvider.get(session);
                        HighlightEventLogger logger = HighlightEventLogger.INSTANCE;
                        boolean modeEnabled = mode.isEnabled;
                        logger.logReaction(
                           context,
                           session,
                           null,
                           InteractionSource.BUTTON,
                           media,
                           analyticsModule,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           -1,
                           oneTimeReaction != 0,
                           false,
                           modeEnabled
                        );
                        tracker = ReactionUploadTracker.create(mode, session, media, oneTimeReaction != 0);
                     }
                  } else {
                     tracker = null;
                  }
               } else {
                  tracker = null;
               }
            }

            ModuleNameProvider currentModule = module;
            HighlightAction action = HighlightAction.LONG_PRESS_CREATE;
            String reactionKey = reaction != null ? reaction.reactionKey : null;
            // The creation event is logged whether or not the media was cached or the reaction
            // eligible.
            HighlightCreationLogger.log(
               action, HighlightSurface.REACTION_SHEET, currentModule, session, currentMediaId, null, reactionId, text, reactionKey, oneTimeReaction != 0
            );
            Object previousState = stateFlow.getValue();
            // Empty text and sticker ids are normalized to null, so both the optimistic update and
            // the request see null for blank input.
            if (text == null || text.length() <= 0) {
               sentText = null;
            }

            if (stickerId == null || stickerId.length() <= 0) {
               sentStickerId = null;
            }

            // Show the reaction right away, before the request completes
            Per optimisticUpdate = new Per(this, previousState, reaction, sentText, sentStickerId, reactionId, 3);
            // previousState is read before this update so the coroutine below receives the state
            // from before the optimistic change.
            loadReactors$updateState(this, _7qF.A00, optimisticUpdate);
            HighlighterRepository repo = repository;
            ReactionRequest request;
            // A new plain highlight goes through createHighlightAndUpdateMedia on the repository
            // scope; otherwise addReaction targets selectedUserId as the highlight id, with Pnx as
            // the result callback.
            if (createHighlight) {
               PlainHighlightType type = PlainHighlightType.INSTANCE;
               HighlightLoggingParams params = buildEventParams(this);
               C7S.A0i(currentMediaId, 0);
               _5wL repositoryScope = repo.coroutineScope;
               HighlighterRepository$createHighlightAndUpdateMedia$1 block = new HighlighterRepository$createHighlightAndUpdateMedia$1(
                  reaction, type, params, repo, null, null, currentMediaId, reactionId, null, sentText, sentStickerId, null
               );
               _5xR job = _5xF.A01(_5wW.A00, block, repositoryScope);
               if (tracker != null) {
                  tracker.track(job);
               }

               // The one-time flag (0 or 1) goes in the request here, while the add-reaction
               // branch always passes 2.
               request = new ReactionRequest(job, null, oneTimeReaction);
            } else {
               String highlightId = selectedUserId;
               HighlightLoggingParams params = buildEventParams(this);
               CommonOutlines.checkNotNullArgs(highlightId, currentMediaId, reactionId);
               Pnx onResult = new Pnx(reaction, repo, reactionId, sentStickerId, sentText, highlightId, oneTimeReaction);
               _5xR job = HighlighterRepository.addReaction(
                  repo,
                  null,
                  currentMediaId,
                  new HighlighterRepository$addReactionAndUpdateMedia$2(reaction, params, repo, highlightId, currentMediaId, reactionId, sentText, null),
                  onResult
               );
               if (tracker != null) {
                  tracker.track(job);
               }

               request = new ReactionRequest(job, null, 2);
            }

            // Only a one-time reaction blocks further calls; after an ordinary one, addReaction
            // can run again.
            hasReacted = oneTimeReaction != 0;
            _0op viewModelScope = _0lh.A00(this);
            // The coroutine gets the request together with the state captured before the
            // optimistic update.
            _5xF.A06(new _41R(request, previousState, this, null, 22), viewModelScope);
            return;
         }
      }
   }
}
