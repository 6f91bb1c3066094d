/*
 * Runs one of several picker-related bodies chosen by `tag`. Tag 0 turns a confirmed
 * animated-media picker result into a PickerSelection with action items, a media source and an
 * optional overlay. Tag 1 fills a lazy list with the selected location, a permissions prompt and
 * the search results. Tag 2 runs three animators and clears a set. Every other tag builds a
 * PickerFragment from an item list and shows it in a bottom sheet, reusing a sheet that is already
 * open.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PickerResultLambda extends LambdaBase implements Function1 {
   /**
    * The Object fields change type by tag. For example, `context` is a Function0 in tag 0, an
    * AnimationHost in tag 2 and a Context in the default body.
    */
   public final Object context;
   public final Object callback;
   public final Object sheet;
   public final Object listArgs;
   public final int tag;
   public final Object funcKey;
   public final Object viewModel;
   public final boolean allowMultiple;
   public final boolean showAll;
   public final String query;

   /**
    * Callers must pass arguments in this order, which differs from the field order.
    */
   public PickerResultLambda(
      Object callback,
      Object listArgs,
      Object funcKey,
      Object context,
      Object viewModel,
      Object sheet,
      String query,
      int tag,
      boolean showAll,
      boolean allowMultiple
   ) {
      super(1);
      this.tag = tag;
      this.showAll = showAll;
      this.allowMultiple = allowMultiple;
      this.context = context;
      this.viewModel = viewModel;
      this.query = query;
      this.callback = callback;
      this.listArgs = listArgs;
      this.funcKey = funcKey;
      this.sheet = sheet;
   }

   // The tag picks which of the bundled lambda bodies runs.
   @Override
   public final Object invoke(Object arg) {
      switch (this.tag) {
         case 0: {
            AnimatedMediaPickerResult result = (AnimatedMediaPickerResult)arg;
            // A null result fails here, before its `confirmed` flag is read.
            Preconditions.requireNonNull(result);
            if (result.confirmed) {
               boolean enabled = BooleanUtils.isEnabledFlag(this.viewModel);
               // Unconfirmed results, and results with neither `showAll` nor the flag set, produce
               // no selection.
               if (this.showAll || enabled) {
                  ListHolder holder = (ListHolder)this.sheet;
                  MediaOverlay overlay = null;
                  LinkInfo match = null;
                  if (holder != null) {
                     // Finds the first LinkInfo whose trackId equals the media id. With no holder,
                     // there is no match.
                     Iterator iterator = holder.items.iterator();
                     while (iterator.hasNext()) {
                        LinkInfo candidate = (LinkInfo)iterator.next();
                        if (candidate.trackId.equals(result.mediaId)) {
                           match = candidate;
                           break;
                        }
                     }
                  }

                  boolean isGiphy = match != null && match.explicit;
                  boolean allowMultiple = this.allowMultiple;
                  boolean matchesFilter;
                  // The filter is checked only in multi-select mode, so single-select results
                  // never count as matching.
                  if (allowMultiple) {
                     matchesFilter = HashUtils3.matchesFilter(result.mediaId, (Function1)this.callback);
                  } else {
                     matchesFilter = false;
                  }

                  boolean showQueryAction = allowMultiple && !matchesFilter;
                  String query = this.query;
                  AbstractCollection actions = CollectionUtils4.newCollection();
                  // The query action item needs multi-select, no filter match and a non-blank
                  // query.
                  if (showQueryAction && !StringUtils2.isNullOrBlank(query)) {
                     ActionItem item = new ActionItem();
                     item.titleRes = 2131953656;
                     item.subtitleRes = 2131953657;
                     item.text = query;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     actions.add(item);
                  }

                  if (isGiphy) {
                     ActionItem item = new ActionItem();
                     item.titleRes = 2131953659;
                     item.subtitleRes = 2131953658;
                     item.text = null;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     actions.add(item);
                  }

                  ItemList2 actionList = ItemListFactory.fromCollection(actions);
                  // When the flag is off and no action items were built, `onResult` is not called
                  // at all.
                  if (enabled || !actionList.isEmpty()) {
                     String mediaId = result.mediaId;
                     MediaSource source;
                     // A blank id is always UNKNOWN, even when `isGiphy` is true. Otherwise GIPHY
                     // wins, then single-select without a match is UNKNOWN, and everything else is
                     // COMMUNITY. For example, single-select with id "x" and no match gives
                     // UNKNOWN, and the stored media id becomes null.
                     if (StringUtils2.isNullOrBlank(mediaId)) {
                        source = MediaSource.UNKNOWN;
                     } else if (isGiphy) {
                        source = MediaSource.GIPHY;
                     } else if (!allowMultiple && match == null) {
                        source = MediaSource.UNKNOWN;
                     } else {
                        source = MediaSource.COMMUNITY;
                     }

                     String knownMediaId = mediaId;
                     if (source == MediaSource.UNKNOWN) {
                        knownMediaId = null;
                     }

                     // The `listArgs` set is cleared before the selection is delivered.
                     CollectionUtils4.clearSet(this.listArgs);
                     Function1 onResult = (Function1)this.funcKey;
                     String linkableMediaId = mediaId;
                     Function0 linkCheck = (Function0)this.context;
                     // The linkable id is dropped when: the flag is on and the source is not
                     // COMMUNITY; or the flag is off and `isGiphy` is true; or the id fails
                     // validation; or the check function is not callable.
                     if ((enabled ? source != MediaSource.COMMUNITY : isGiphy)
                        || !IdValidator.isValid(mediaId)
                        || !HashUtils3.isCallableFn(linkCheck)) {
                        linkableMediaId = null;
                     }

                     // The query is kept only under the same conditions that added the query
                     // action item.
                     if (!allowMultiple || matchesFilter || StringUtils2.isNullOrBlank(query)) {
                        query = null;
                     }

                     // An overlay is attached for the GIPHY source, or for a filter match while
                     // the flag is on. In all other cases it stays null.
                     if (source == MediaSource.GIPHY) {
                        GiphyOverlay giphyOverlay = new GiphyOverlay();
                        giphyOverlay.mediaId = mediaId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        overlay = (MediaOverlay)giphyOverlay;
                     } else if (matchesFilter && enabled) {
                        CommunityOverlay communityOverlay = new CommunityOverlay();
                        communityOverlay.mediaId = mediaId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        overlay = (MediaOverlay)communityOverlay;
                     }

                     Preconditions.requireNonNullValue(actionList);
                     PickerSelection selection = new PickerSelection();
                     selection.result = result;
                     selection.actionItems = actionList;
                     selection.linkableMediaId = linkableMediaId;
                     selection.mediaSource = source;
                     selection.mediaId = knownMediaId;
                     selection.query = query;
                     selection.overlay = overlay;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     onResult.invoke(selection);
                  }
               }
            }

            break;
         }
         case 1: {
            LazyListBuilder builder = ComposeUtils2.asCheckedValue(arg);
            StateHolder31 selectionState = (StateHolder31)this.listArgs;
            Function1 onSelect = (Function1)this.sheet;
            boolean showAll = this.showAll;
            PairCallback onLocation = (PairCallback)this.viewModel;
            String query = this.query;
            Object selectionTarget = this.funcKey;
            // Items appear in the order they are added: the selected location, then the
            // permissions prompt, then the results section.
            builder.addItem(
               "selected_location",
               "selected_location",
               "selected_location",
               ComposableLambdaFactory.create(
                  new LocationSelectedLambda(selectionTarget, onLocation, selectionState, onSelect, query, 0, showAll), 1599358762
               )
            );
            Object permissionCallback = this.callback;
            boolean allowMultiple = this.allowMultiple;
            Object permissionContext = this.context;
            builder.addItem(
               "location_permissions_nux",
               "location_permissions_nux",
               "location_permissions_nux",
               ComposableLambdaFactory.create(new ComposableCapture(0, permissionContext, permissionCallback, selectionState, allowMultiple), 1596514131)
            );
            // The selection state must hold a LocationSelection, since its value is cast without a
            // null check.
            ItemList2 results = ((LocationSelection)selectionState.getValue()).source;
            ComposeUtils3.addSection(
               builder, "location_search_results", new RenderSwitch(11), ComposableLambdaFactory.create(new LocationListLambda(selectionState, query, onSelect, onLocation), -270028662), results
            );
            break;
         }
         case 2: {
            boolean showAll = this.showAll;
            boolean allowMultiple = this.allowMultiple;
            AnimationHost host = (AnimationHost)this.context;
            AnimationCallbacks callbacks = (AnimationCallbacks)this.viewModel;
            String query = this.query;
            AnimatorRunner.run(
               (Animator)this.callback, (Animator)this.listArgs, (Animator)this.funcKey, host, callbacks, query, showAll, allowMultiple
            );
            // The `sheet` set is cleared only after the animators have been handed off.
            CollectionUtils4.clearSet(this.sheet);
            break;
         }
         default: {
            // In this body `arg` is the multi-select flag stored in the fragment arguments.
            boolean multiSelect = CollectionUtils4.asBoolean(arg);
            Context context = (Context)this.context;
            AnalyticsModule analytics = (AnalyticsModule)this.funcKey;
            List items = (List)CoreUtils.resolveValue(this.listArgs);
            boolean madridOnly = false;
            SheetPresenter presenter = (SheetPresenter)this.callback;
            BottomSheetBuilder builder = (BottomSheetBuilder)this.sheet;
            PickerListener listener = (PickerListener)this.viewModel;
            boolean allowMultiple = this.allowMultiple;
            boolean showAll = this.showAll;
            String query = this.query;
            PickerFragment fragment = new PickerFragment();
            Bundle bundle = ObjectHelpers.newBundle();
            // Ids are collected by mapping each item, in order, through getStringOrEmpty.
            AbstractCollection ids = ListFactory2.mutableCopy(items);
            Iterator idIterator = items.iterator();
            while (idIterator.hasNext()) {
               ids.add(CommonUtils.getStringOrEmpty(ViewUtils.nextElement(idIterator)));
            }

            ArrayList idList = ObjectHelpers.newArrayList(ids);
            bundle.putStringArrayList(StringTable.get(1940), idList);
            // Profile picture URLs are collected in the same item order as the ids.
            AbstractCollection pictures = ListFactory2.mutableCopy(items);
            Iterator pictureIterator = items.iterator();
            while (pictureIterator.hasNext()) {
               pictures.add(AppUtils.getProfilePicUrl(ViewUtils.nextElement(pictureIterator)));
            }

            ArrayList pictureList = ObjectHelpers.newArrayList(pictures);
            bundle.putParcelableArrayList(StringTable.get(1939), pictureList);
            bundle.putBoolean(StringTable.get(1934), allowMultiple);
            bundle.putBoolean(StringTable.get(1933), false);
            bundle.putInt(StringTable.get(1941), 0);
            bundle.putBoolean(StringTable.get(1935), multiSelect);
            bundle.putBoolean(StringTable.get(1930), showAll);
            bundle.putBoolean(StringTable.get(1931), false);
            ArrayList models = ListFactory2.mutableCopy(items);
            Iterator modelIterator = items.iterator();
            while (modelIterator.hasNext()) {
               // Each item's tree node is wrapped in a model, and only the first model is
               // inspected below.
               GraphNode node = ViewUtils.getTreeNode(ViewUtils.nextElement(modelIterator), 1179456435);
               ConfigKey2 configKey = CollectionUtils4.getConfigKey("itas-android", -1941341840);
               models.add(new RoutedStepFour(configKey, node));
            }

            ModelBase4 firstModel = (ModelBase4)ListUtils4.firstOrNull(models);
            // The flag is true only when a first model exists and its region value equals
            // MADRID_ONLY. An empty item list leaves it false.
            if ((firstModel != null ? firstModel.treeNode.getEnumValue(RegionAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -613593161) : null)
               == RegionAvailability.MADRID_ONLY) {
               madridOnly = true;
            }

            bundle.putBoolean(StringTable.get(1932), madridOnly);
            bundle.putString(StringTable.get(1928), query);
            fragment.setArguments(bundle);
            fragment.listener = listener;
            BottomSheetBase sheetBase = BottomSheetBase.getInstance(context);
            // An open sheet is reused only when the presenter, the builder and the sheet instance
            // are all present.
            if (presenter != null && builder != null && sheetBase != null && ((BottomSheetNavigator)sheetBase).isOpen) {
               // Reuse the open sheet and push the picker onto it.
               Integer currentMode = ((IgFragment)presenter.currentFragment).presentationMode;
               Integer defaultMode = Constants2.defaultMode;
               // The new fragment takes the default presentation mode only when the current
               // fragment already uses it.
               if (currentMode == defaultMode) {
                  Preconditions.requireNonNull(defaultMode);
                  ((IgFragment)fragment).presentationMode = defaultMode;
               }

               builder.content = fragment;
               // The reused sheet shows the picker at 0.7 of the screen height and can be
               // dismissed.
               builder.heightRatioOfScreen = 0.7F;
               builder.dismissible = true;
               presenter.show(fragment, builder);
            } else {
               // Without an open sheet, a new full-height, dismissible sheet is built and shown.
               BottomSheetBuilder newBuilder = new BottomSheetBuilder(analytics);
               newBuilder.fullHeight = true;
               newBuilder.dismissible = true;
               newBuilder.build().show(context, fragment);
            }

            break;
         }
      }

      return Unit.INSTANCE;
   }
}
