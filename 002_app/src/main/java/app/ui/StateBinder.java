/*
 * Bundles one of many small UI actions into a single Function0: an int kind picks the action, and
 * three untyped slots, first, second and third, hold its inputs. Each constructor puts its
 * arguments into the slots in an order that depends on kind, so the static helper for that kind
 * finds the type it casts to in the slot it reads. Calling invoke handles kinds 0 to 33 itself or
 * through a helper, and passes any other kind to invokeCase, which covers 34 to 70 and returns
 * null for the rest. Most actions read or write Compose state and call callbacks and then return
 * Unit, while some return a Boolean, an Integer index, a list or a looked-up value. The create
 * factory also hands the new binder to a CompositionHost through storeValue.
 */
package app.ui;

import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES30;
import android.text.Spannable;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.podcasts.model.AudioTranscriptLyrics;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptPhrase;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptWordOffset;
import com.dalnera.common.session.UserSession;
import com.meta.mdcore.contact.service.ContactService;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StateBinder extends LambdaBase implements Function0 {
   /**
    * Fixed when the binder is built, and chooses the branch that invoke or invokeCase runs; a kind
    * outside both switches makes invoke return null.
    */
   public final int kind;
   /**
    * What each slot holds changes with kind: for kind 34, for example, first holds the playback
    * position, second the lyrics and third the holder of the current line index.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The parameters come in the order kind, second, first, third, which is not the field order, so
    * a caller must pass the second slot's value before the first's.
    */
   public StateBinder(int kind, Object second, Object first, Object third) {
      super(0);
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   public StateBinder(MutableState state, MutableState otherState, StateHolder31 holder, int kind) {
      super(0);
      this.kind = kind;
      // Kind 18 reads second, then third, then first in isPendingAndVisible, so the state goes to
      // second and the other state to first. Every other kind gets state in first and otherState
      // in second.
      if (kind == 18) {
         this.second = state;
         this.third = holder;
         this.first = otherState;
      } else {
         this.first = state;
         this.second = otherState;
         this.third = holder;
      }
   }

   /**
    * The callback always goes to second. Kind 6 (loadGifPicker) reads first as the flag state and
    * third as the listener, and every other kind swaps the two states.
    */
   public StateBinder(MutableState state, MutableState otherState, Function1 callback, int kind) {
      super(0);
      this.kind = kind;
      this.second = callback;
      if (kind == 6) {
         this.first = state;
         this.third = otherState;
      } else {
         this.third = state;
         this.first = otherState;
      }
   }

   public StateBinder(Function0 condition, Function0 action, Function0 otherAction, int kind) {
      super(0);
      this.kind = kind;
      this.third = condition;
      // The condition always goes to third. With kind 20, invoke runs first when the condition is
      // false and second when it is true, so action becomes the true branch and otherAction the
      // false branch. Other kinds keep the argument order.
      if (kind == 20) {
         this.second = action;
         this.first = otherAction;
      } else {
         this.first = action;
         this.second = otherAction;
      }
   }

   public StateBinder(MutableState state, Function0 action, Function1 callback, int kind) {
      super(0);
      this.kind = kind;
      // This layout fits case 9 in invoke: the Function1 goes in first, the Function0 in second
      // and the MutableState in third.
      if (kind == 9) {
         this.first = callback;
         this.second = action;
         this.third = state;
      } else {
         this.second = action;
         this.third = callback;
         this.first = state;
      }
   }

   public StateBinder(MutableState state, MutableState otherState, MutableState thirdState, int kind) {
      super(0);
      this.kind = kind;
      // Each kind here has its own layout. Kind 5 (setStateAndRefresh) needs the state to set in
      // second, kind 10 (collectRectList) reads its values in the order first, third, second, and
      // all other kinds get third, first, second.
      if (kind == 5) {
         this.second = state;
         this.third = otherState;
         this.first = thirdState;
      } else if (kind == 10) {
         this.first = state;
         this.third = otherState;
         this.second = thirdState;
      } else {
         this.third = state;
         this.first = otherState;
         this.second = thirdState;
      }
   }

   public StateBinder(PagerState pagerState, StateHolder31 holder, SubListableList items, int kind) {
      super(0);
      this.kind = kind;
      // Kind 21 (getPageIfNotEmpty) reads first as the pager and second as the list. Other kinds
      // such as 53 (currentPageItem) expect the list in first and the pager in second. The holder
      // goes in third in both layouts.
      if (kind == 21) {
         this.first = pagerState;
         this.second = items;
      } else {
         this.first = items;
         this.second = pagerState;
      }

      this.third = holder;
   }

   public StateBinder(MutableState state, StateHolder31 holder, Function0 action, int kind) {
      super(0);
      this.kind = kind;
      // Four layouts: kind 23 puts the holder in first, kind 26 the action in second, kind 39 the
      // action in first with the state in second, and all other kinds the state in first with the
      // holder in second.
      if (kind != 23) {
         if (kind == 26) {
            this.second = action;
            this.third = holder;
            this.first = state;
         } else if (kind != 39) {
            this.third = action;
            this.first = state;
            this.second = holder;
         } else {
            this.third = holder;
            this.first = action;
            this.second = state;
         }
      } else {
         this.third = action;
         this.first = holder;
         this.second = state;
      }
   }

   /**
    * Builds the binder with the same argument order as the four-slot constructor, then stores it
    * in the host before returning that same instance.
    */
   public static StateBinder create(CompositionHost host, Object second, Object first, Object third, int kind) {
      StateBinder binder = new StateBinder(kind, second, first, third);
      host.storeValue(binder);
      return binder;
   }

   /**
    * Converts every value of the map in third, then every value of the map in second, through
    * ListCombiner.convert, and combines the two with ListCombiner.plus, the third map's entries
    * first. A null map or a null values view gives EmptyList2.EMPTY for that side, so a binder
    * with both maps null gives plus of two empty lists.
    */
   public static Object mergeMapValues(StateBinder binder) {
      List left;
      List right;
      java.util.Map primary = (java.util.Map) binder.third;
      if (primary != null) {
         Collection<ItemList12> primaryItems = primary.values();
         if (primaryItems != null) {
            java.util.ArrayList primaryList = ListFactory2.sizedArrayList(primaryItems);
            for (ItemList12 item : primaryItems) {
               primaryList.add(ListCombiner.convert(item));
            }
            left = primaryList;
         } else {
            left = EmptyList2.EMPTY;
         }
      } else {
         left = EmptyList2.EMPTY;
      }

      java.util.Map fallback = (java.util.Map) binder.second;
      if (fallback != null) {
         Collection<ItemList12> fallbackItems = fallback.values();
         if (fallbackItems != null) {
            java.util.ArrayList fallbackList = ListFactory2.sizedArrayList(fallbackItems);
            for (ItemList12 item : fallbackItems) {
               fallbackList.add(ListCombiner.convert(item));
            }
            right = fallbackList;
         } else {
            right = EmptyList2.EMPTY;
         }
      } else {
         right = EmptyList2.EMPTY;
      }

      return ListCombiner.plus(left, right);
   }

   /**
    * Runs only when first holds a ComponentSpec. It walks the registry in third for SourceHandler
    * entries and sends the first entry whose key matches a copy of the spec together with the
    * payload from second. If first is null nothing is sent and the method still returns Unit.
    */
   public static Object dispatchToListeners(StateBinder binder) {
      ComponentSpec events = (ComponentSpec) binder.first;
      if (events != null) {
         ComponentRegistry registry = (ComponentRegistry) binder.third;
         Object payload = binder.second;
         Iterator iterator = ComponentRegistry.entriesOfType(SourceHandler.class, registry);

         while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            ClassKey2 key = (ClassKey2) entry.getKey();
            Object value = entry.getValue();
            if (CoreUtils.keyMatches(SourceHandler.class, key)) {
               // A matching key whose value is not a SourceHandler sends nothing, yet the loop
               // still ends at the break below.
               SourceHandler typed = value instanceof SourceHandler ? (SourceHandler) value : null;
               if (typed != null) {
                  List children = events.children;
                  List copiedChildren = ListFactory2.sizedArrayList(children);

                  for (ComponentChild child : (List<ComponentChild>) children) {
                     Object copied = child;
                     // A ChipInput child is rebuilt from the current value of its contentState, so
                     // the handler sees a snapshot of that content. Every other child is put into
                     // the new list unchanged, in the same order.
                     if (child instanceof ChipInput chip) {
                        BcnSlideMessagePollSectionContent content = (BcnSlideMessagePollSectionContent) chip.contentState.getValue();
                        copied = new ChipInput(content);
                     }
                     copiedChildren.add(copied);
                  }

                  String id = events.id;
                  List clicks = events.links;
                  java.util.Map span = events.attributes;
                  // The links list and attributes map are checked and then shared by reference
                  // with the copy. Only the children list is new.
                  Preconditions.checkList(clicks);
                  Preconditions.checkMap(span);
                  ComponentSpec copy = new ComponentSpec();
                  copy.id = id;
                  copy.children = copiedChildren;
                  copy.links = clicks;
                  copy.attributes = span;

                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  typed.source.invoke(copy, payload);
               }
               // Only the first matching entry is handled.
               break;
            }
         }
      }
      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object isListScrolledAway(StateBinder binder) {
      // True only when third is true, first's LazyListState returns true from DOK() and second is
      // not true. The list state is cast only after third passes.
      boolean scrolledAway = false;
      if (BooleanHelper.isTrue(binder.third)) {
         LazyListState listState = (LazyListState) binder.first;
         if (listState.DOK() && !BooleanHelper.isTrue(binder.second)) {
            scrolledAway = true;
         }
      }
      return scrolledAway;
   }

   @NeverInline
   public static Object isActiveOrPending(StateBinder binder) {
      boolean expanded;

      // When second or first is true the result is true and third is never cast. Only when both
      // are false is third read as a ZoomPanController and its offsetFlow flag returned.
      if (BooleanHelper.isTrue(binder.second) || BooleanHelper.isTrue(binder.first)) {
         expanded = true;
      } else {
          ZoomPanController controller = (ZoomPanController) binder.third;
          expanded = HashUtils3.isFlagSet(controller.offsetFlow);
      }

      return expanded;
   }

   @NeverInline
   public static Object clearWhenEmpty(StateBinder binder) {
      // The handler in second runs only when the flag on first's ValueHolder8 is set and third is
      // enabled. Otherwise the call does nothing but return Unit.
      if (HashUtils3.isFlagSet(((ValueHolder8) binder.first).flag) && BooleanHelper.isEnabled(binder.third)) {
         ComposerFlags.invokeHandler(binder.second);
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns a character offset inside the current transcript line, or -1 when the position is
    * negative or the line index from third is out of range. An empty word list gives 0.
    */
   public static Object findWordIndexAt(StateBinder binder) {
      var positionSeconds = BooleanHelper2.floatValue(binder.first);
      if (positionSeconds < 0f) {
         return -1;
      }

      var lines = ((AudioTranscriptLyrics) binder.second).phrases;
      StateHolder31 lineHolder = (StateHolder31) binder.third;
      float defaultOffset = TranscriptDefaults.VALUE;
      var lineIndex = ComposerFlags.intValue(lineHolder);
      AudioTranscriptPhrase line = (AudioTranscriptPhrase) ListUtils4.getOrNull(lines, lineIndex);
      if (line == null) {
         return -1;
      }

      SubListableList words = line.wordOffsets;
      // The count below is used as an index, so the result is the last started word only when the
      // word offsets are in ascending startTime order.
      if (words instanceof Collection && words.isEmpty()) {
         return 0;
      } else {
         int activeCount = 0;
         Iterator iterator = words.iterator();
         while (iterator.hasNext()) {
            // Every word is visited without stopping early, and each word with startTime at or
            // before the position adds one. The check for a negative count stops an int wrap
            // before that count is used as an index.
            if (positionSeconds >= ((AudioTranscriptWordOffset) iterator.next()).startTime && ++activeCount < 0) {
               CollectionUtils.countOverflow();
               throw ExceptionFactory.createAndThrow();
            }
         }

         // With words starting at 0.0, 1.2 and 2.5 and char offsets 0, 6 and 12, a position of 1.5
         // counts 2 and returns 6. A position below 0.0 counts 0 and returns 0.
         return activeCount > 0 ? ((AudioTranscriptWordOffset) words.get(activeCount - 1)).charOffset : 0;
      }
   }

   @NeverInline
   public static Object getPageIfNotEmpty(StateBinder binder) {
      // The page lookup runs only when third reads false and the pager's DOK() is false. In that
      // case the item at index A09() of the list in second is returned, or null when that index is
      // outside the list.
      if (!BooleanHelper2.booleanValue(CollectionUtils4.readValue(binder.third))) {
         PagerState pagerState = (PagerState) binder.first;
         if (!pagerState.DOK()) {
            return ListUtils4.getOrNull((List) binder.second, pagerState.A09());
         }
      }
      return null;
   }

   @NeverInline
   public static Object isPendingAndVisible(StateBinder binder) {
      // Short-circuits in the order second, third, first, so first is read only when the other two
      // pass. Second and first go through isTrue while third goes through isEnabled.
      return BooleanHelper.isTrue(binder.second)
         && BooleanHelper.isEnabled(binder.third)
         && BooleanHelper.isTrue(binder.first);
   }

   @NeverInline
   public static Object isVisibleOrPending(StateBinder binder) {
      // Same test as isActiveOrPending: either flag being true settles it, and otherwise the
      // controller's offsetFlow flag decides.
      if (BooleanHelper.isTrue(binder.second) || BooleanHelper.isTrue(binder.first)) {
         return true;
      } else {
         ZoomPanController controller = (ZoomPanController) binder.third;
         return HashUtils3.isFlagSet(controller.offsetFlow);
      }
   }

   @NeverInline
   public static Object isVisibleAndNotScrolled(StateBinder binder) {
      // True when third is enabled, second's LazyListState returns false from DOK() and first is
      // not enabled.
      return BooleanHelper.isEnabled(binder.third)
         && !((LazyListState) binder.second).DOK()
         && !BooleanHelper.isEnabled(binder.first);
   }

   @NeverInline
   public static Object clearPair(StateBinder binder) {
      // When third reads false, the callback in first runs and then the one in second. When it
      // reads true, neither runs.
      boolean hasBothValues = BooleanHelper2.booleanValue(binder.third);
      if (!hasBothValues) {
         CollectionUtils4.invokeCallback(binder.first);
         CollectionUtils4.invokeCallback(binder.second);
      }

      return Unit.INSTANCE;
   }

   /**
    * Reads the sticker update from the model state of first's holder. It collects effect items,
    * wraps each in an EffectWrapper, puts the Spannable from second into the drawable in third,
    * and then applies each wrapper together with its raw effect.
    */
   public static Object refreshSpans(StateBinder binder) {
      ModelHolder8 holder = (ModelHolder8) binder.first;
      TextDrawable drawable = (TextDrawable) binder.third;
      StickerUpdate stickerUpdate = (StickerUpdate) holder.model.state.getValue();
      java.util.List items = stickerUpdate.items;
      java.util.List replacements = ListFactory2.sizedArrayList(items);

      for (Object item : items) {
         throw LayoutInflaterUtils.newException(StringConstants2.getStringByIndex(4));
      }

      // collectEffect adds its results to effectItems, one call for each replacement, in list
      // order.
      java.util.List effectItems = CollectionUtils4.newArrayList();
      for (Object item : replacements) {
         IteratorUtils2.collectEffect(((EffectItem) item).getSource(), drawable, item, effectItems);
      }

      java.util.List mappedEffects = ListFactory2.sizedArrayList(effectItems);
      for (Object effectItem : effectItems) {
         mappedEffects.add(new EffectWrapper((EffectItem) effectItem));
      }

      // The new text goes in before any effect is applied, so every applyEffect call below happens
      // after setText.
      drawable.setText((Spannable) binder.second);

      int index = 0;

      for (Object effectItem : effectItems) {
         int nextIndex = index + 1;
         // Guards against the index wrapping negative before it is used, and throws instead of
         // reading a wrong wrapper.
         if (index < 0) {
            CollectionUtils.indexOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         EffectItem rawEffect = (EffectItem) effectItem;
         // Each raw effect is paired with the wrapper at the same index. A missing wrapper skips
         // that effect rather than failing.
         EffectWrapper mappedEffect = (EffectWrapper) ListUtils4.getOrNull(mappedEffects, index);
         if (mappedEffect != null) {
            holder.model.applyEffect(mappedEffect, rawEffect);
         }

         index = nextIndex;
      }

      return CollectionUtils4.booleanResult();
   }

   /**
    * Returns the position of the transform layer in the board's layer list, or null when the board
    * in first is null or no layer matches.
    */
   public static Object findTransformIndex(StateBinder binder) {
      BoardData board = (BoardData) binder.first;
      if (board == null) {
         return null;
      }
      CropResult crop = (CropResult) binder.third;
      Object drawable = ObjectHelpers.valueOf(binder.second);
      StateFlow2 defaultConfig = SeaglassBoardUtils.DEFAULT_CONFIG;
      String layerId;
      // A layer id is used only when third is a SeaglassLayer, second holds a non-null value and
      // the layer's type is seaglass.transform. In every other case the id is null.
      if (crop instanceof SeaglassLayer layer
              && drawable != null
              && "seaglass.transform".equals(layer.getType())) {
         layerId = layer.getLayerId();
      } else {
         layerId = null;
      }

      Iterator iterator = LayerLookup.layersOf(board).iterator();
      int index = 0;

      // The walk stops at the first layer whose id equals layerId, counting from zero. For layers
      // a, b, c and an id of b the result is 1. When the iterator runs out, the index becomes -1
      // and the method returns null.
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         if (MathUtil.nextLayer(iterator).id.equals(layerId)) {
            break;
         }
         index++;
      }

      Integer found = index;
      return found >= 0 ? found : null;
   }

   /**
    * Moves the base range's position (from third) by the offset held in first through offsetBy,
    * then adjusts that result by the offset in second, and returns the boxed value.
    */
   public static Object combineRanges(StateBinder binder) {
      MutableState deltaState = (MutableState) binder.second;
      MutableState baseStateKey = (MutableState) binder.first;
      Attachment2 baseRange = (Attachment2) ObjectHelpers.valueOf(binder.third);
      return MathUtil.box(OffsetValue.adjustBy(
              OffsetValue.offsetBy(baseRange.position(), SessionProvider5.offsetValue(baseStateKey)),
              SessionProvider5.offsetValue(deltaState)));
   }

   /**
    * Reads the path from third, the query from second, and the loading status and visible set from
    * the permission state in first. It returns only the action field of what resolveLinkAction
    * builds.
    */
   public static Object buildSearchResult(StateBinder binder) {
      SubListableList path = (SubListableList) CollectionUtils4.readValue(binder.third);
      String query = (String) CollectionUtils4.readValue(binder.second);
      PermissionState permissionState = (PermissionState) binder.first;
      java.util.Set visible = (java.util.Set) permissionState.visibilityState.getValue();
      return LinkStateFactory.resolveLinkAction(
              (LoadingStatus) permissionState.loadingState.getValue(),
              query,
              visible,
              path
              )
              .action;
   }

   /**
    * The gesture controller in second is reset before the stroke source in first is read.
    */
   public static Object copyStrokes(StateBinder binder) {
      ((GestureHost) binder.second).controller().reset();
      Iterable source = (Iterable) ObjectHelpers.valueOf(binder.first);
      List copy = ListFactory2.sizedArrayList(source);

      for (Object entry : source) {
         throw LayoutInflaterUtils.newException("getStroke");
      }

      return copy;
   }

   @NeverInline
   public static Object currentPageItem(StateBinder binder) {
      // When third is enabled, finds the page at the pager's A09() index in the list in first. It
      // returns that page's content, or null when third is not enabled or the index is outside the
      // list.
      Object hasItems = binder.third;
      if (BooleanHelper.isEnabled(hasItems)) {
         PageEntry page = (PageEntry) ListUtils4.getOrNull((List) binder.first, ((PagerState) binder.second).A09());
         if (page != null) {
            return page.content;
         }
      }

      return null;
   }

   @NeverInline
   public static Object setStateAndRefresh(StateBinder binder) {
      MutableState state = (MutableState) binder.second;
      // The state in second and the update of first both get the same Boolean. The function in
      // third runs between the two writes.
      Boolean result = CollectionUtils4.booleanResult();
      state.setValue(result);
      ComposerFlags.invokeFunction(binder.third);
      IteratorUtils.updateState(binder.first, result);
      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object bindUserSession(StateBinder binder) {
      ((DefaultViewState) binder.first).bindSession((UserSession) CollectionUtils4.readValue(binder.second));
      ComposerFlags.invokeFunction(binder.third);
      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object dismissOrReset(StateBinder binder) {
      // Exactly one callback runs: third when second is true, otherwise first.
      if (BooleanHelper.isTrue(binder.second)) {
         CollectionUtils4.invokeCallback(binder.third);
      } else {
         ComposerFlags.invokeFunction(binder.first);
      }

      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object runPendingOrReset(StateBinder binder) {
      // Exactly one runs: the action in second when first is true, otherwise the handler in third.
      if (BooleanHelper.isTrue(binder.first)) {
         BooleanHelper.invokeAction(binder.second);
      } else {
         ComposerFlags.invokeHandler(binder.third);
      }

      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object handleDismissFlag(StateBinder binder) {
      // Reads the ItemStateHolder from first. A holder that is not dismissed runs the action in
      // second, and a dismissed one runs the callback in third.
      if (!((ItemStateHolder) CollectionUtils4.readValue(binder.first)).dismissed) {
         BooleanHelper.invokeAction(binder.second);
      } else {
         CollectionUtils4.invokeCallback(binder.third);
      }

      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object filterItems(StateBinder binder) {
      // The function in second runs first for its effects. Then the items of first's holder are
      // passed to the Function1 in third and its result is returned.
      ComposerFlags.invokeFunction(binder.second);
      return MathUtil.invokeWith(((ItemStateHolder) CollectionUtils4.readValue(binder.first)).items, (Function1) binder.third);
   }

   @NeverInline
   public static Object updateItemsFilter(StateBinder binder) {
      SearchPresenterPlaceholder presenter = (SearchPresenterPlaceholder) binder.first;
      StateHolder31 holder = (StateHolder31) binder.second;
      // The current query is logged before the results are handed to the Function1 in third, whose
      // result this method returns.
      presenter.logSearchNullState(((SearchUiState) holder.getValue()).query);
      return MathUtil.invokeWith(((SearchUiState) holder.getValue()).results, (Function1) binder.third);
   }

   @NeverInline
   public static Object loadGifPicker(StateBinder binder) {
      MutableState state = (MutableState) binder.first;
      List colors = ColorList.colors;
      // Clears the flag in first and runs the listener in third before the callback in second
      // receives the GIF tab. The callback's result is returned.
      CollectionUtils4.setFlag(state, false);
      SessionProvider5.invokeListener(binder.third);
      return MathUtil.invokeWith(MediaPickerTab.GIF, (Function1) binder.second);
   }

   @NeverInline
   public static Object logProfileConsentBack(StateBinder binder) {
      // Logs the event and goes back only when third is not true. The Function0 in second is given
      // to goBack.
      if (!BooleanHelper.isTrue(binder.third)) {
         ProfileConsentSheet sheet = (ProfileConsentSheet) binder.first;
         sheet.logEvent("profile_consent_go_back");
         sheet.goBack((Function0) binder.second);
      }
      return Unit.INSTANCE;
   }

   @NeverInline
   public static Object updateStoredValue(StateBinder binder) {
      KeyValueStore store = (KeyValueStore) binder.first;
      Object key = binder.second;
      Object value = binder.third;
      Preconditions.checkKey(key);
      EntryMap entries = store.entries;
      // The put and the change notification happen only when the stored value differs from the new
      // one. Writing the same value twice notifies once.
      if (!Preconditions.areEqual(entries.get(key), value)) {
         entries.put(key, value);
         KeyValueStore.notifyChanged(store);
      }
      return Unit.INSTANCE;
   }

   public static Object shareAndNotify(StateBinder binder) {
      ShareSheetHost host = (ShareSheetHost) binder.first;
      host.logAction(ShareActionType.SHARE);
      // The share is logged and marked before the callback runs, so the host already shows
      // shareLogged when the callback is invoked.
      host.shareLogged = true;
      ShareCallback callback = (ShareCallback) binder.third;
      StateHolder31 targetHolder = (StateHolder31) binder.second;
      // Both the target and the origin come from the same ShareTarget type held in second, read
      // through two getValue calls.
      callback.invoke(((ShareTarget) targetHolder.getValue()).target, ((ShareTarget) targetHolder.getValue()).origin);
      return Unit.INSTANCE;
   }

   /**
    * Maps each entry of the list in third and then each entry of the list in second through
    * toValue on its values. The two results are combined with ListCombiner.plus, the third list's
    * results first.
    */
   public static Object concatListItems(StateBinder binder) {
      List right = (List) binder.third;
      List rightIds = ListFactory2.sizedArrayList(right);
      for (EffectEntry2 item : (List<EffectEntry2>) right) {
         rightIds.add(CollectionUtils4.toValue(item.values));
      }

      List left = (List) binder.second;
      List leftIds = ListFactory2.sizedArrayList(left);
      for (EffectEntry2 item : (List<EffectEntry2>) left) {
         leftIds.add(CollectionUtils4.toValue(item.values));
      }

      return ListCombiner.plus(rightIds, leftIds);
   }

   public static Object dispatchFieldValues(StateBinder binder) {
      GraphQLEditor dispatch = (GraphQLEditor) binder.first;
      ChangeRecord event = (ChangeRecord) binder.second;
      // The field name is canonicalized through the canonicalizer in third before any of the three
      // setters below gets it.
      String name = NameUtils.canonicalName((PandoNameCanonicalizer) binder.third, event.fieldName);

      Object value = event.value;
      // An editor value is set as a nested tree under the name, and the list and plain-field
      // branches are skipped.
      if (value instanceof GraphQLEditor next) {
         dispatch.setTree(next, name);
         return Unit.INSTANCE;
      }

      // A list that isEditorList accepts becomes a list of trees. Only its GraphQLEditor items are
      // kept and any other items are dropped. A list that fails the check falls through to
      // setField as a plain value.
      if (value instanceof List rawList && NameUtils.isEditorList(rawList)) {
         AbstractCollection nestedEditors = CollectionUtils4.newArrayList();
         for (Object item : (Iterable) rawList) {
            if (item instanceof GraphQLEditor nestedEditor) {
               nestedEditors.add(nestedEditor);
            }
         }
         dispatch.setTreeList(name, nestedEditors);
         return Unit.INSTANCE;
      }

      dispatch.setField(name, value);
      return Unit.INSTANCE;
   }

   public static Object collectRectList(StateBinder binder) {
      // The input list is built in the order first, third, second, and that is the order addNext
      // receives them.
      RectF first = (RectF) ObjectHelpers.valueOf(binder.first);
      RectF third = (RectF) ObjectHelpers.valueOf(binder.third);
      RectF second = (RectF) ObjectHelpers.valueOf(binder.second);
      List input = Arrays.asList(first, third, second);
      List output = CollectionUtils4.newArrayList();
      Iterator iterator = input.iterator();
      while (iterator.hasNext()) {
         IteratorUtils2.addNext(output, iterator);
      }

      return output;
   }

   /**
    * Handles kinds 34 to 70 and returns null for any other kind. Cases that end with break run the
    * Function0 in third after their own step.
    */
   public static Object invokeCase(StateBinder binder, int kind) {
      Function0 action;
      switch (kind) {
         case 34:
            return findWordIndexAt(binder);
         case 35:
         // The callback in second receives the current value of third. After that, the Function0
         // held in first's state runs only if it is not null.
         case 37:
            ((Function1) binder.second).invoke(((MutableState) binder.third).getValue());
            action = (Function0) ((MutableState) binder.first).getValue();
            if (action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         case 36:
            ((MutableState) binder.first).setValue(binder.second);
            ((Function1) binder.third).invoke(new ActionCode(1003));
            return Unit.INSTANCE;
         case 38:
            ((MutableState) binder.first).setValue(binder.second);
            ((Function1) binder.third).invoke(new ActionCode(1055));
            return Unit.INSTANCE;
         case 39:
            // Runs the action in first only while the holder in third is true and the state in
            // second is still false. The state is set to true before the action runs, so later
            // calls skip it until that state is reset.
            if ((Boolean) ((StateHolder31) binder.third).getValue()) {
               MutableState shownState = (MutableState) binder.second;
               if (!(Boolean) shownState.getValue()) {
                  shownState.setValue(true);
                  ((Function0) binder.first).invoke();
               }
            }

            return Unit.INSTANCE;
         case 40:
            return combineRanges(binder);
         case 41:
            ((MutableState) binder.third).setValue(null);
            ((FlowHolderWrapper) binder.first).select(((EntryLink) binder.second).target);
            return Unit.INSTANCE;
         case 42:
            // The function in first's holder is evaluated only when the holder in third is false.
            // The function in second's holder runs only when that evaluation returns true.
            if (!(Boolean) ((StateHolder31) binder.third).getValue()
                    && (Boolean) ((Function0) ((StateHolder31) binder.first).getValue()).invoke()) {
               ((Function0) ((StateHolder31) binder.second).getValue()).invoke();
            }

            return Unit.INSTANCE;
         case 43:
            // When the builder is ready, the Function0 in second runs. In both cases the break
            // then leads to the third action, so a ready builder runs second and then third.
            if (((ShareMessageBuilder) ((StateHolder31) binder.first).getValue()).ready) {
               ((Function0) binder.second).invoke();
            }
            break;
         case 44:
         case 45: {
            // Returns true only when third's holder is true and the selected list in second has an
            // item whose key equals the key of first's item. An empty selection returns false.
            if ((Boolean) ((StateHolder31) binder.third).getValue()) {
               List selected = (List) ((StateHolder31) binder.second).getValue();
               KeyedItem item = (KeyedItem) binder.first;
               if (!(selected instanceof Collection) || !selected.isEmpty()) {
                  Iterator iterator = selected.iterator();
                  while (iterator.hasNext()) {
                     if (((KeyedItem) iterator.next()).key.equals(item.key)) {
                        return true;
                     }
                  }
                  return false;
               }
            }

            return false;
         }
         case 46:
            ((Function1) binder.second).invoke(binder.third);
            ((MutableState) binder.first).setValue(false);
            return Unit.INSTANCE;
         case 47:
            // The Function0 in third runs only when first's state holds a value. The Function0 in
            // second always runs afterwards.
            if (((MutableState) binder.first).getValue() != null) {
               ((Function0) binder.third).invoke();
            }

            ((Function0) binder.second).invoke();
            return Unit.INSTANCE;
         case 48: {
            // Limits repeated triggers for one key. Each call clears armed. A new key stores the
            // key, resets the count to 0, clears the limit and runs the action. The same key runs
            // nothing unless it was armed. From a count of 0, two armed repeats run the action and
            // raise the count to 1 and then 2, and the next armed repeat sets limitState to true
            // without running the action.
            ToggleState toggle = (ToggleState) binder.second;
            Pair2 key = (Pair2) binder.third;
            boolean sameKey = Preconditions.areEqual(toggle.lastKey, key);
            boolean wasArmed = toggle.armed;
            toggle.armed = false;
            if (sameKey) {
               if (!wasArmed) {
                  return Unit.INSTANCE;
               }

               int count = toggle.repeatCount;
               if (count >= 2) {
                  toggle.limitState.setValue(true);
                  return Unit.INSTANCE;
               }

               toggle.repeatCount = count + 1;
            } else {
               toggle.lastKey = key;
               toggle.repeatCount = 0;
               toggle.limitState.setValue(false);
            }

            ((Function0) ((StateHolder31) binder.first).getValue()).invoke();
            return Unit.INSTANCE;
         }
         case 49: {
            ClickBindings bindings = (ClickBindings) binder.third;
            // Builds the two click actions from second and first and stores them on the bindings
            // in third, replacing whatever was there before.
            ChoiceClickLambda primary = new ChoiceClickLambda(binder.second, 59);
            ConfigGateThunk secondary = new ConfigGateThunk(binder.first, 748);
            bindings.primaryAction = primary;
            bindings.secondaryAction = secondary;
            return Unit.INSTANCE;
         }
         case 50:
            return refreshSpans(binder);
         case 51: {
            PendingBatch batch = (PendingBatch) binder.first;
            // The key from third and the value from second are appended together, so the two batch
            // lists stay the same length and keep matching indexes.
            batch.keys.add(binder.third);
            batch.values.add(binder.second);
            return Unit.INSTANCE;
         }
         case 52: {
            MutableState pendingState = (MutableState) binder.second;
            // Runs only when the state in second and the holder in third are both true. The state
            // is cleared before the list is touched, so the next call returns at once until the
            // state is set again.
            if ((Boolean) pendingState.getValue() && (Boolean) ((StateHolder31) binder.third).getValue()) {
               pendingState.setValue(false);
               LazyListState listState = (LazyListState) binder.first;
               // A06(0, 0) is called only when A01() and A02() both return 0.
               if (listState.A01() == 0 && listState.A02() == 0) {
                  listState.A06(0, 0);
               }
            }

            return Unit.INSTANCE;
         }
         case 53:
            return currentPageItem(binder);
         case 54: {
            Object expectedContext = binder.third;
            // Sync objects are deleted only when third holds an expected context and it equals the
            // EGL context current on this thread. EGL_NO_CONTEXT counts as null, so a thread with
            // no current context skips the deletion.
            if (expectedContext != null) {
               EGLContext current = EGL14.eglGetCurrentContext();
               EGLContext active = current;
               if (Preconditions.areEqual(current, EGL14.EGL_NO_CONTEXT)) {
                  active = null;
               }

               if (Preconditions.areEqual(active, expectedContext)) {
                  Throwable error = null;
                  Iterator iterator = ((List) binder.second).iterator();

                  while (iterator.hasNext()) {
                     long sync = ((Number) iterator.next()).longValue();

                     // A failed delete does not stop the loop. The first throwable is kept and the
                     // others are attached to it as suppressed, unless one is the same object as
                     // the kept throwable, since a throwable is not added to itself.
                     try {
                        GLES30.glDeleteSync(sync);
                     } catch (Throwable e) {
                        if (error == null) {
                           error = e;
                        } else if (error != e) {
                           Suppressor.addSuppressed(error, e);
                        }
                     }
                  }

                  // The collected failure is rethrown only after every sync in the list has been
                  // tried.
                  if (error != null) {
                     throw sneakyThrow(error);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 55:
            ((Function1) binder.first).invoke(((FloatSetter) binder.third).value);
            ((MutableState) binder.second).setValue(true);
            return Unit.INSTANCE;
         case 56: {
            // Gives the manager a new signal list for the length of the task and marks the
            // processor's thread-local flag as active while the task runs.
            ArrayList signals = new ArrayList(1);
            QuantumSignalsManager manager = (QuantumSignalsManager) binder.first;
            manager.signalList = signals;

            try {
               BlockingHelper processor = manager.signalProcessor;
               ActionData actionData = (ActionData) binder.third;
               DispatchTask7 task = new DispatchTask7(36, manager, actionData);
               ThreadLocal activeFlag = processor.activeFlag;
               Object previous = activeFlag.get();
               Boolean active = true;
               activeFlag.set(active);

               try {
                  task.invoke();
               } finally {
                  // When the flag was already true before, it is set to true again. Any other
                  // previous value, including none, makes remove clear it, so a previous false is
                  // not put back.
                  if (active.equals(previous)) {
                     activeFlag.set(active);
                  } else {
                     activeFlag.remove();
                  }
               }
            } catch (Throwable e) {
               // On failure the manager still drops its signal list, and the collected signals are
               // published to the result holder under the store lock, before the original
               // throwable is rethrown.
               manager.signalList = null;
               CallbackLock lock = manager.storeState;
               ResultHolder holder = (ResultHolder) binder.second;
               synchronized (lock) {
                  holder.results = signals;
               }
               throw sneakyThrow(e);
            }

            manager.signalList = null;
            CallbackLock lock = manager.storeState;
            ResultHolder holder = (ResultHolder) binder.second;
            synchronized (lock) {
               holder.results = signals;
            }

            // handleEvent is called only when the task added at least one signal.
            if (!signals.isEmpty()) {
               QuantumSignalsManager.handleEvent(manager, holder);
            }

            return Unit.INSTANCE;
         }
         case 57: {
            Function1 callback = (Function1) binder.third;
            List candidates = (List) binder.first;
            MutableState selectionState = (MutableState) binder.second;
            AbstractCollection selected = new ArrayList<>();
            // Keeps the candidates from first, in their original order, that are in the set held
            // by second. The set is read again for each candidate. The callback in third receives
            // the new list, which can be empty.
            for (Object candidate : candidates) {
               if (((java.util.Set) selectionState.getValue()).contains(candidate)) {
                  selected.add(candidate);
               }
            }
            callback.invoke(selected);
            return Unit.INSTANCE;
         }
         case 58: {
            float current = ((MutableDurationScale) binder.second).currentValue();
            float threshold = ((FloatSource) binder.first).threshold();
            // A current value equal to the threshold counts as reached. The result goes to the
            // Function1 held in third's holder.
            boolean reached = current >= threshold;
            ((Function1) ((StateHolder31) binder.third).getValue()).invoke(reached);
            return Unit.INSTANCE;
         }
         case 59:
            ((MutableState) binder.second).setValue(false);
            ((Function1) binder.first).invoke(((EventHolder) binder.third).event);
            return Unit.INSTANCE;
         case 60:
            // The state in third is cleared when second's holder is true, and then set to true
            // when first is enabled. When both are true the final value is true.
            if ((Boolean) ((StateHolder31) binder.second).getValue()) {
               ((MutableState) binder.third).setValue(false);
            }

            if (((FlagHolder) binder.first).enabled) {
               ((MutableState) binder.third).setValue(true);
            }

            return Unit.INSTANCE;
         case 61:
            // Interpolates between the two ranges from second and first, using the float that the
            // Function0 in third returns when it is called.
            return OffsetCalculator.interpolate((Attachment2) binder.second, (Attachment2) binder.first,
                    ((Number) ((Function0) binder.third).invoke()).floatValue());
         case 62:
            return buildSearchResult(binder);
         case 63: {
            MutableState loadedState = (MutableState) binder.first;
            // Only while the loaded state is false: it runs the script string on the WebView with
            // a callback tied to that state. evaluateJavascript returns before the script
            // finishes, so the status in second is set to DEFAULT before the result arrives.
            if (!(Boolean) loadedState.getValue()) {
               WebView webView = (WebView) binder.third;
               SwitchedStateAction onResult = new SwitchedStateAction(loadedState, 560);
               WebCallback callback = new WebCallback(5, webView, onResult);
               webView.evaluateJavascript(StringTable.getString(716), callback);
               ((MutableState) binder.second).setValue(WebViewStatus.DEFAULT);
            }

            return Unit.INSTANCE;
         }
         case 64: {
            TextLayout layout = (TextLayout) ((MutableState) binder.second).getValue();
            // The offset supplier in third is called only when a layout is present. The result is
            // true when the offset reaches the threshold that the style in first gives for the
            // layout's input style.
            if (layout != null) {
               Function0 offsetSupplier = (Function0) binder.third;
               SelectionStyle style = (SelectionStyle) binder.first;
               if (((Number) offsetSupplier.invoke()).floatValue() >= style.thresholdFor(layout.input.style)) {
                  return true;
               }
            }

            return false;
         }
         case 65:
            // When the state in second is false and the WebView in first has history, it goes back
            // and returns. In every other case the break runs the third action.
            if (!(Boolean) ((MutableState) binder.second).getValue()) {
               WebView webView = (WebView) binder.first;
               if (webView.canGoBack()) {
                  webView.goBack();
                  return Unit.INSTANCE;
               }
            }
            break;
         case 66: {
            AiTrainingViewModel viewModel = (AiTrainingViewModel) binder.first;
            action = (Function0) binder.third;
            SwitchedStateAction confirmAction = new SwitchedStateAction(binder.second, 591);
            // Exactly one runs: the confirm action built from second when the view model's enabled
            // state is true, otherwise the Function0 in third.
            if ((Boolean) viewModel.enabledState.getValue()) {
               confirmAction.invoke();
               return Unit.INSTANCE;
            }

            action.invoke();
            return Unit.INSTANCE;
         }
         case 67:
            return copyStrokes(binder);
         case 68:
            return findTransformIndex(binder);
         case 69:
            // When first's state is true, the Function1 in second's holder receives null.
            // Otherwise the break runs the third action.
            if ((Boolean) ((MutableState) binder.first).getValue()) {
               ((Function1) ((StateHolder31) binder.second).getValue()).invoke(null);
               return Unit.INSTANCE;
            }
            break;
         case 70: {
            OeAccessor accessor = (OeAccessor) binder.third;
            ReportingContext context = (ReportingContext) binder.first;
            EventReporter reporter = context.reporter;
            Integer state = Constants2.DEFAULT_STATE;
            java.util.List values;
            // A non-null accessor in third sends just its own description. A null accessor makes
            // the method describe every accessor in a snapshot of the context's registry, in
            // snapshot order. The code in second is reported with the default state.
            if (accessor != null) {
               values = Collections.singletonList(accessor.describe());
            } else {
               AbstractCollection all = context.registry.snapshot();
               ArrayList list = new ArrayList<>(CollectionUtil.collectionSize(all));
               values = list;

               for (OeAccessor item : (AbstractCollection<OeAccessor>) all) {
                  list.add(item.describe());
               }
            }

            reporter.report(state, (Integer) binder.second, values);
            return Unit.INSTANCE;
         }
         default:
            return null;
      }

      // Kinds 43, 65 and 69 fall back to the third action.
      ((Function0) binder.third).invoke();
      return Unit.INSTANCE;
   }

   /**
    * Handles kinds 0 to 33 directly or through a helper. Every higher kind goes to invokeCase.
    */
   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return concatListItems(this);
         case 1:
            return mergeMapValues(this);
         case 2: {
            Object token = this.third;
            ServiceInstance service = (ServiceInstance) this.first;
            // The state is applied only when this binder's token is the same object as the
            // service's active token. Reaching FINAL_STATE clears the token, so any binder holding
            // the old token does nothing afterwards.
            if (token == service.activeToken) {
               Integer state = (Integer) this.second;
               ServiceInstance.updateState(service, state);
               if (state == Constants2.FINAL_STATE) {
                  service.activeToken = null;
               }
            }

            return Unit.INSTANCE;
         }
         case 3:
            return dispatchFieldValues(this);
         case 4:
            ((Function1) this.second).invoke(this.first);
            ((MutableState) this.third).setValue(false);
            return Unit.INSTANCE;
         case 5:
            return setStateAndRefresh(this);
         case 6:
            return loadGifPicker(this);
         case 7:
            ((MutableState) this.third).setValue(false);
            ((Function1) this.first).invoke(this.second);
            return Unit.INSTANCE;
         case 8:
            return isActiveOrPending(this);
         case 9: {
            MutableState state = (MutableState) this.third;
            long textSize = DefaultTextSize.DEFAULT;
            Boolean hidden = false;
            // The state in third and the callback in first both get false. The Function0 in second
            // runs last.
            state.setValue(hidden);
            ((Function1) this.first).invoke(hidden);
            ((Function0) this.second).invoke();
            return Unit.INSTANCE;
         }
         case 10:
            return collectRectList(this);
         case 11:
            return isVisibleOrPending(this);
         case 12:
            return updateStoredValue(this);
         case 13:
            return clearWhenEmpty(this);
         case 14: {
            MutableState state = (MutableState) this.second;
            // The state in second and the callback in third both receive the same Integer read
            // from first's IntHolder.
            Integer value = ((IntHolder) this.first).value;
            state.setValue(value);
            ((Function1) this.third).invoke(value);
            return Unit.INSTANCE;
         }
         case 15:
            ((Function1) ((StateHolder31) this.first).getValue()).invoke(ShareImpression.SHEET_CTA_TAP);
            ((Function1) this.second).invoke(this.third);
            return Unit.INSTANCE;
         case 16:
            return shareAndNotify(this);
         case 17:
            return dismissOrReset(this);
         case 18:
            return isPendingAndVisible(this);
         case 19:
            return runPendingOrReset(this);
         case 20:
            // The condition in third chooses the branch: false runs first and true runs second.
            if (!(Boolean) ((Function0) this.third).invoke()) {
               ((Function0) this.first).invoke();
            } else {
               ((Function0) this.second).invoke();
            }

            return Unit.INSTANCE;
         case 21:
            return getPageIfNotEmpty(this);
         case 22:
            return bindUserSession(this);
         case 23:
            return handleDismissFlag(this);
         case 24:
            return filterItems(this);
         case 25:
            return dispatchToListeners(this);
         case 26:
            ((StateHolder31) this.third).getValue();
            ((Function0) this.second).invoke();
            return Unit.INSTANCE;
         case 27:
            return updateItemsFilter(this);
         case 28:
            // Returns whatever loadContacts returns for the list in second and the callback in
            // third.
            return ((ContactService) this.first).loadContacts((List) this.second, (Function1) this.third);
         case 29:
            return logProfileConsentBack(this);
         case 30:
            return isListScrolledAway(this);
         case 31:
            return isVisibleAndNotScrolled(this);
         case 32:
            // True when the state in third is true and either holder is true. Second's holder is
            // read only when first's is false.
            return (Boolean) ((MutableState) this.third).getValue()
                    && ((Boolean) ((StateHolder31) this.first).getValue() || (Boolean) ((StateHolder31) this.second).getValue());
         case 33:
            return clearPair(this);
         default:
            return invokeCase(this, kind);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes the cast unchecked at runtime, so the original throwable leaves
      // unchanged. Callers write throw sneakyThrow(e) so the compiler treats the call as ending
      // the path, and the method never returns.
      throw (T) thrown;
   }
}
