/*
 * Composable item lambda that renders one filter option, a FilterType2 at a given index, in a
 * picker row. It decides whether the slot is selected, resolves a preset from the saved or recent
 * list and turns it into a TextStyle7. It builds a clickable, visibility-tracked and optionally
 * logged modifier, picks a thumbnail drawable for a few filter types, and passes everything to a
 * FilterItemContent badge. The composer's remembered slots cache the load, edit, visibility and
 * click lambdas, which are rebuilt only when their inputs change.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicTrackPickerContent extends LambdaBase implements AnimatedContent2 {
   /**
    * Counts as selected only while selection is null or has a negative index.
    */
   public final int selectedIndex;
   public final TrackSelection selection;
   public final String label;
   public final boolean savedMode;
   /**
    * Typed TrackLoader despite its name; outside saved mode, invokeCallerContext on it decides
    * whether the slot is available.
    */
   public final TrackLoader callerContext;
   public final ItemList2 savedItems;
   public final ItemList2 recentItems;
   public final UserSession session;
   public final Function1 onEditStyle;
   public final SuspendFunction2 styleResolver;
   public final SearchFilter filter;
   public final TextStyle7 defaultStyle;
   public final boolean isCompact;
   public final ItemList2 allItems;
   /**
    * Subtracted from allItems.size() to get the index that receives trailingPadding.
    */
   public final int trailingCount;
   public final Function1 onSelect;
   public final Function1 onSavedSelect;
   public final Function1 onRecentSelect;
   public final String loggingKey;
   public final String loggingSurface;
   public final float trailingPadding;
   public final SuspendFunction2 onVisible;
   public final Context context;
   public final Function1 secondaryAction;
   public final boolean highlighted;
   public final SearchFilter secondaryFilter;

   public MusicTrackPickerContent(
      Context context,
      TextStyle7 defaultStyle,
      TrackLoader callerContext,
      TrackSelection selection,
      UserSession session,
      String label,
      String loggingKey,
      String loggingSurface,
      Function1 onEditStyle,
      Function1 onSelect,
      Function1 onSavedSelect,
      Function1 onRecentSelect,
      Function1 secondaryAction,
      SuspendFunction2 styleResolver,
      SuspendFunction2 onVisible,
      ItemList2 savedItems,
      ItemList2 recentItems,
      ItemList2 allItems,
      SearchFilter filter,
      SearchFilter secondaryFilter,
      float trailingPadding,
      int selectedIndex,
      int trailingCount,
      boolean savedMode,
      boolean isCompact,
      boolean highlighted
   ) {
      // The 5 given to the base matches the five arguments that invoke takes.
      super(5);
      this.selectedIndex = selectedIndex;
      this.selection = selection;
      this.label = label;
      this.savedMode = savedMode;
      this.callerContext = callerContext;
      this.savedItems = savedItems;
      this.recentItems = recentItems;
      this.session = session;
      this.onEditStyle = onEditStyle;
      this.styleResolver = styleResolver;
      this.filter = filter;
      this.defaultStyle = defaultStyle;
      this.isCompact = isCompact;
      this.allItems = allItems;
      this.trailingCount = trailingCount;
      this.onSelect = onSelect;
      this.onSavedSelect = onSavedSelect;
      this.onRecentSelect = onRecentSelect;
      this.loggingKey = loggingKey;
      this.loggingSurface = loggingSurface;
      this.trailingPadding = trailingPadding;
      this.onVisible = onVisible;
      this.context = context;
      this.secondaryAction = secondaryAction;
      this.highlighted = highlighted;
      this.secondaryFilter = secondaryFilter;
   }

   @Override
   public Object invoke(Object item, Object indexArg, Object typeArg, Object composerArg, Object changedArg) {
      int index = CommonHelpers.getInt(indexArg);
      FilterType2 filterType = (FilterType2)typeArg;
      Composer composer = (Composer)composerArg;
      int changed = CommonHelpers.getInt(changedArg);
      // argFlag is 1 when ChangeTracker2.isSelectedStyle holds for this item and filter type. It
      // is passed as a boolean to many group, remember and trace calls below.
      int argFlag = ChangeTracker2.isSelectedStyle(item, filterType) ? 1 : 0;
      int dirty;
      // When the caller left the index bits (mask 48) unset, the composer compares the index
      // itself and the result is merged into dirty. Otherwise the caller's bits are trusted as
      // they are.
      if ((changed & 48) == 0) {
         dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
      } else {
         dirty = changed;
      }

      // The filter type bits (mask 384) work the same way, with the type compared by its ordinal.
      if ((changed & 384) == 0) {
         dirty |= ComposeHelpers.intChangeFlag128(composer, filterType.ordinal());
      }

      // When nothing relevant changed, the whole body is skipped through skipToGroupEnd at the
      // bottom.
      if (CommonHelpers.shouldSkipComposable(composer, dirty, BooleanHelper.defaultChangedBits(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(826569680);
         }

         boolean selected;
         // Only the slot at selectedIndex can be selected, and only when there is no selection
         // with a non-negative index. For example, selectedIndex 2 with selection.index 0 leaves
         // slot 2 unselected.
         if (index == this.selectedIndex) {
            TrackSelection currentSelection = this.selection;
            if (currentSelection == null || currentSelection.index < 0) {
               selected = true;
            } else {
               selected = false;
            }
         } else {
            selected = false;
         }

         String title = StringResources3.getString(composer, filterType.nameRes);
         String label = this.label;
         boolean savedMode = this.savedMode;
         GroupComposer group;
         boolean available;
         // Saved mode treats every slot as available without asking the loader.
         if (savedMode) {
            group = ChangeTracker2.rememberWithFlag(composer, 42045745, argFlag != 0);
            available = true;
         } else {
            composer.startGroup(-691378888);
            TrackLoader loader = this.callerContext;
            Integer boxedIndex = index;
            ItemList2 saved = this.savedItems;
            ItemList2 recent = this.recentItems;
            // The load action is rebuilt when the saved or recent lists change, or when nothing
            // has been remembered yet.
            boolean inputsChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, saved, recent, BooleanHelper.changedHighBits(dirty), ComposeHelpers.isFlag32Mask(dirty));
            Object loadAction = composer.rememberedValue();
            if (inputsChanged || loadAction == EmptyMarker19.EMPTY) {
               loadAction = new ItemLambda(index, 21, recent, filterType, saved);
               composer.updateRememberedValue(loadAction);
            }

            // The loader receives the boxed index and the remembered load action, and its result
            // becomes the slot's availability.
            available = loader.invokeCallerContext(boxedIndex, (Function0)loadAction);
            group = ImageUrlFactory.rememberFlagged(composer, argFlag != 0);
         }

         boolean isDefault;
         // A slot is the default only for FilterType2.NONE, outside saved mode, with an empty
         // recent list.
         if (filterType == FilterType2.NONE && !savedMode) {
            boolean noRecent = this.recentItems.isEmpty();
            isDefault = true;
            if (!noRecent) {
               isDefault = false;
            }
         } else {
            isDefault = false;
         }

         Function1 optionsHandler = this.onEditStyle;
         Integer thumbnailRes = null;
         Function0 editAction;
         PresetModel preset;
         TextStyle7 style;
         // Resolves the preset for this slot (saved or recent) and the style it maps to.
         styleResolved: {
            // The labelled blocks stand in for nested ifs. Breaking handlerResolved keeps the edit
            // action, presetLookedUp skips the recent lookup, presetMissing jumps to the
            // default-style path, and styleResolved skips that path once a style is built.
            presetMissing: {
               presetLookedUp: {
                  handlerResolved: {
                     if (optionsHandler != null) {
                        List recent = this.recentItems;
                        EffectType effectType = filterType.effectType;
                        java.util.Map options;
                        java.util.Set keys;
                        // A missing effect type, options map or key set each fall back to an empty
                        // key set, and an empty key set means no edit action.
                        if (effectType == null || (options = effectType.options) == null || (keys = options.keySet()) == null) {
                           keys = EmptySet2.INSTANCE;
                        }

                        // An edit action is built only when the effect has options, the picker is
                        // not in saved mode and there are no recent items.
                        if (!keys.isEmpty() && !savedMode && recent.isEmpty()) {
                           boolean handlerChanged = ComposeUtils.changedInGroup(composer, optionsHandler, 42882322) | BooleanHelper.changedHighBits(dirty);
                           Object cachedHandler = composer.rememberedValue();
                           // The cached function is reused unless the handler or the dirty bits
                           // changed, or nothing is cached yet.
                           editAction = ComposableLambdaFactory.wrapFunction(
                              group,
                              handlerChanged || cachedHandler == EmptyMarker19.EMPTY
                                 ? ChangeTracker2.rememberCachedFunction(composer, filterType, optionsHandler, 211)
                                 : cachedHandler,
                              argFlag != 0
                           );
                           break handlerResolved;
                        }
                     }

                     composer.startGroup(42882321);
                     GroupComposer.endGroup(group, argFlag != 0);
                     editAction = null;
                     // In saved mode the preset comes from savedItems at this index. A null preset
                     // falls through to the default-style path.
                     if (savedMode) {
                        preset = (PresetModel)ListUtils4.getListItemAt(this.savedItems, index);
                        break presetLookedUp;
                     }
                  }

                  List recent = this.recentItems;
                  // With no recent items there is no preset, so the default-style path decides the
                  // style.
                  if (recent.isEmpty()) {
                     preset = null;
                     break presetMissing;
                  }

                  preset = (PresetModel)ListUtils4.getListItemAt(recent, index);
               }

               // Each numeric override on the preset takes the place of the filter type's default.
               // For example, a null secondaryOverride uses defaultSecondary.
               if (preset != null) {
                  StyleSpec spec = StyleFilters.apply((StyleSpec)this.styleResolver.invoke(preset, filterType.styleKey), this.filter);
                  TextStyle7 baseStyle = TextStyle7.DEFAULT;
                  Float scale = preset.scale;
                  Number primaryOverride = preset.primaryOverride;
                  int primary = primaryOverride != null ? primaryOverride.intValue() : filterType.defaultPrimary;
                  Number secondaryOverride = preset.secondaryOverride;
                  int secondary = secondaryOverride != null ? secondaryOverride.intValue() : filterType.defaultSecondary;
                  Number tertiaryOverride = preset.tertiaryOverride;
                  int tertiary = tertiaryOverride != null ? tertiaryOverride.intValue() : filterType.defaultTertiary;
                  ParsedEffect effect = EffectParser.parse(preset.effectSpec);
                  String effectName = preset.effectName;
                  EffectKind kind;
                  // A missing or unknown effect name leaves kind null.
                  if (effectName == null || (kind = EffectKind.fromName(effectName)) == null) {
                     kind = null;
                  }

                  List names = preset.effectNames;
                  List kinds;
                  // Named effects are parsed one by one and unknown names are dropped, so a list
                  // of only unknown names gives an empty list, not the defaults. Only an empty
                  // name list uses the filter's default effects.
                  if (!names.isEmpty()) {
                     ArrayList parsedKinds = CommonHelpers.newArrayList();
                     kinds = parsedKinds;
                     Iterator iterator = names.iterator();

                     while(iterator.hasNext()) {
                        EffectKind parsed = EffectKind.fromName(CommonHelpers.nextItem(iterator));
                        if (parsed != null) {
                           parsedKinds.add(parsed);
                        }
                     }
                  } else {
                     kinds = filterType.defaultEffects;
                  }

                  style = TextStyle7.withModeAndItems(baseStyle, kind, effect, spec, scale, kinds, primary, tertiary, secondary, -4221285);
                  break styleResolved;
               }
            }

            // Without a preset, defaultStyle is kept only outside saved mode with no recent items;
            // in every other case style is null.
            style = this.defaultStyle;
            List recent = this.recentItems;
            if (savedMode || !recent.isEmpty()) {
               style = null;
            }
         }

         Modifier modifier = ImageUrlFactory.startModifierGroup(composer, -691322562);
         Modifier baseModifier = modifier;
         // The checked index is allItems.size() - trailingCount; for example, 10 items with 2
         // trailing gives 8. When IndexChecks.isAt holds for it, trailingPadding is added to the
         // modifier.
         boolean isTrailing = IndexChecks.isAt(index, this.allItems.size() - this.trailingCount);
         float padding = this.trailingPadding;
         if (isTrailing) {
            modifier = ModifierPadding.withPadding(modifier, padding);
         }

         boolean hasPreset = CommonHelpers.isNotNull(preset);
         SuspendFunction2 visibilityCallback = this.onVisible;
         // Visibility tracking is attached only when a preset exists. Its callback is remembered
         // per preset and onVisible, and registered at LifecycleStage.STARTED with the arguments
         // 0.0F and 250L.
         if (hasPreset) {
            boolean visibilityChanged = ComposeHelpers.changedPair(composer, preset, visibilityCallback) | ComposeChangeBits.isChangedBitsEqualC(dirty);
            Object onShown = composer.rememberedValue();
            if (visibilityChanged || onShown == EmptyMarker19.EMPTY) {
               onShown = new VisibilityLambda(37, visibilityCallback, filterType, preset);
               composer.updateRememberedValue(onShown);
            }

            Function1 onShownAction = (Function1)onShown;
            modifier = modifier.then(VisibilityModifiers.onVisible(baseModifier, LifecycleStage.STARTED, onShownAction, 0.0F, 250L));
         }

         GroupComposer.endGroup(group, argFlag != 0);
         ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
         String clickLabel = StringResources3.getString(composer, 2131956784);
         SemanticsRole role = ImageUrlFactory.roleOf(argFlag);
         Function1 onSelect = this.onSelect;
         ItemList2 saved = this.savedItems;
         Function1 onSavedSelect = this.onSavedSelect;
         ItemList2 recent = this.recentItems;
         // The change checks are chained so that a change in onSelect, editAction, argFlag,
         // selected, available, the loader, session, savedMode, either list or either select
         // callback rebuilds the click action.
         boolean clickChanged = ImageUrlFactory.changedFunction(composer, onSelect, BooleanHelper.changedWith(composer, editAction, ImageUrlFactory.changedBoolPair(composer, argFlag != 0, composer.changed(selected)), available));
         TrackLoader loader;
         boolean loaderChanged = CommonHelpers.changedPair(composer, loader = this.callerContext, clickChanged) | ComposeHelpers.isFlag32Mask(dirty);
         UserSession session = this.session;
         boolean sessionChanged = ComposeHelpers.changedObjectsOr(composer, saved, onSavedSelect, ComposeUtils.changedBoolsWithFlag(composer, loaderChanged, composer.changed(session), savedMode));
         Function1 onRecentSelect = this.onRecentSelect;
         boolean selectChanged = CommonHelpers.changedPairWithFlag(composer, recent, CommonHelpers.changedPair(composer, onRecentSelect, sessionChanged), ComposeChangeBits.isChangedBitsEqualC(dirty));
         Object clickAction = composer.rememberedValue();
         if (selectChanged || clickAction == EmptyMarker19.EMPTY) {
            // The selector captures everything it needs at click time, including the index, the
            // selected state and savedMode.
            clickAction = new ItemSelector(loader, session, filterType, editAction, onSelect, onRecentSelect, onSavedSelect, saved, recent, index, selected, savedMode);
            composer.updateRememberedValue(clickAction);
         }

         Modifier clickable = ClickableModifier2.create(arrangement, modifier, role, clickLabel, (Function0)clickAction);
         String loggingKey = this.loggingKey;
         String loggingSurface = this.loggingSurface;
         String itemId = filterType.id;
         PresetModel savedPreset;
         String savedId;
         int fromRecent;
         // For the logging id, saved mode uses the saved preset's savedId. Outside saved mode, a
         // non-null recent item at the index marks the slot as recent.
         if (savedMode && (savedPreset = (PresetModel)ListUtils4.getListItemAt(saved, index)) != null) {
            savedId = savedPreset.savedId;
            fromRecent = 0;
         } else {
            savedId = null;
            if (!savedMode) {
               Object recentItem = ListUtils4.getListItemAt(recent, index);
               fromRecent = 1;
               if (recentItem == null) {
                  fromRecent = 0;
               }
            } else {
               fromRecent = 0;
            }
         }

         Checks.checkParam(itemId, argFlag);
         // Saved and recent entries are logged under their own ids.
         StringBuilder builder;
         // A savedId of "abc" is logged as "saved_abc". A recent slot gets an id built from
         // "recent_" and its index. Any other slot keeps the filter type's id.
         if (savedId != null) {
            builder = CommonHelpers.stringBuilderWith("saved_", savedId);
            itemId = builder.toString();
         } else if (fromRecent != 0) {
            builder = CommonHelpers.stringBuilderWithIndex(index, "recent_");
            itemId = builder.toString();
         }

         // The logged click mode is ACTIVE only when the slot is selected and also has an edit
         // action.
         Integer clickMode = selected && editAction != null ? Constants2.ACTIVE : Constants2.INACTIVE;
         Checks.checkParam(clickable, argFlag);
         // Without a logging key, no logging click handler is added and clicks still go through
         // the selector.
         if (loggingKey != null) {
            clickable = ClickableHelper.addClickHandler(clickable, new StyleSettingsLambda(clickMode, loggingKey, itemId, loggingSurface, selected), argFlag != 0);
         }

         // Thumbnails are considered only when no style was resolved, outside saved mode, with no
         // recent items.
         if (!savedMode && recent.isEmpty() && style == null) {
            composer.startGroup(46815044);
            CaptionThumbnails thumbnailsInit = CaptionThumbnails.$redex_init_class;
            thumbnail: {
               Integer candidateRes;
               // Only the ordinals 8, 9 and 10 map to a thumbnail drawable. Any other type opens a
               // separate group and leaves thumbnailRes null.
               switch (filterType.ordinal()) {
                  case 8:
                     candidateRes = R.drawable.edits_caption_thumbnails_punchthumbnail;
                     break;
                  case 9:
                     candidateRes = R.drawable.edits_caption_thumbnails_bloopthumbnail;
                     break;
                  case 10:
                     candidateRes = R.drawable.edits_caption_thumbnails_stretchthumbnail;
                     break;
                  default:
                     composer.startGroup(47643054);
                     break thumbnail;
               }

               boolean sessionChangedInGroup = ComposeUtils.changedInGroup(composer, session, 47350631);
               Object showThumbnail = composer.rememberedValue();
               // The candidate drawable is used only when the remembered flag state reads true;
               // that state is recomputed whenever the session changes.
               if (CommonHelpers.asBooleanValue(sessionChangedInGroup || showThumbnail == EmptyMarker19.EMPTY ? ImageUrlFactory.rememberFlagState(composer, argFlag != 0) : showThumbnail)) {
                  thumbnailRes = candidateRes;
               }
            }

            GroupComposer.endGroup(group, argFlag != 0);
         } else {
            composer.startGroup(46752114);
         }

         GroupComposer.endGroup(group, argFlag != 0);
         float stretchInset;
         // An inset of 8 applies only to the STRETCH filter when it has a thumbnail; every other
         // case uses 0.
         if (thumbnailRes != null) {
            FilterType2 stretch = FilterType2.STRETCH;
            stretchInset = 8.0F;
            if (filterType != stretch) {
               stretchInset = 0.0F;
            }
         } else {
            stretchInset = 0.0F;
         }

         boolean compact = this.isCompact;
         Context context = this.context;
         Function1 secondaryAction = this.secondaryAction;
         boolean highlighted = this.highlighted;
         SearchFilter secondaryFilter = this.secondaryFilter;
         // The badge content is remembered under a fixed key and then rendered with the clickable
         // modifier built above.
         BadgeContent content = ComposableLambdas.remember(
            composer,
            new FilterItemContent(context, style, loader, session, filterType, thumbnailRes, title, label, editAction, secondaryAction, onSelect, recent, saved,
               secondaryFilter, stretchInset, index, isDefault, selected, compact, savedMode, available, highlighted),
            590731986
         );
         composer.startGroup(53771878);
         content.renderBadge(clickable, composer);
         if (ComposerTracing.isTraceActive(group, argFlag != 0)) {
            ComposerTracing.end(-652114250);
         }
      } else {
         // Skipping leaves this item's previous composition in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
