/*
 * Packs fourteen numbered one-argument callbacks plus a default into a single Function1. The
 * constructor stores a kind and a captured target, and invoke switches on kind to decide how the
 * target and the argument are cast and used. Several kinds update a shared state holder: they read
 * the current value, build a changed copy, and retry until accept takes it. Other kinds set images
 * on views, redraw drawables, filter sticker drawables, resolve a relative path inside a
 * directory, or look up a tag position. Kinds that build a value return it, and the rest return
 * Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.tagging.api.model.MediaSuggestedProductTag;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.dalnera.user.model.Product;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so each instance can be passed wherever a one-argument lambda is expected;
 * the arity 1 is handed to LambdaBase.
 */
public final class CaseFunction extends LambdaBase implements Function1<Object, Object> {
    /**
     * Chooses the behaviour in invoke: values 0 to 13 have their own case, and any other value
     * runs the default case.
     */
    public final int kind;
    /**
     * Captured receiver whose type depends on kind: a Drawable for kinds 0, 1 and 10, a directory
     * File for kind 12, and the owning controller, view model or repository for the state-updating
     * kinds.
     */
    public final Object target;

    /**
     * Kind is not validated here, so an unexpected value only shows up later as the default
     * behaviour in invoke.
     */
    public CaseFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        super(1);
    }

    /**
     * Returns a built value for kinds 0, 4, 9, 12 and 13, and Unit.INSTANCE otherwise. A
     * ClassCastException arises if the argument or target lacks the type its case casts to.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Creates a new image view from the context argument, shows the captured drawable
                // in it, and returns the view itself as the result.
                Context context = ViewMathUtils.asContext(obj);
                IgImageView igImageView = new IgImageView(context);
                igImageView.setImageDrawable((Drawable) this.target);
                return igImageView;
            }
            case 1: {
                ImageView imageView = (ImageView) obj;
                Checks.requireNonNull(imageView);
                Drawable drawable = (Drawable) this.target;
                // Skips the set when the drawable is null or is already the one shown, so repeated
                // calls with the same drawable do not reassign the image.
                if (drawable != null && imageView.getDrawable() != drawable) {
                    imageView.setImageDrawable(drawable);
                }
                break;
            }
            case 2: {
                ResultUserInfo resultUserInfo = (ResultUserInfo) obj;
                Checks.requireNonNull(resultUserInfo);
                // Rebuilds only the tags list of the shared user-tag state for the searched user;
                // item, selection, query, extra and both flags are copied over unchanged.
                MutableStateCell mutableStateFlow = ((UserTagController) this.target).stateFlow;
                Object value;
                UserTagState userTagState;
                ImmutableItemList listImmutable;
                TagFeedItem item;
                UserTagSelection userTagSelection;
                boolean z;
                boolean z2;
                do {
                    // Each pass re-reads the current value and derives a fresh copy. When accept
                    // reports that the value was not replaced, the loop starts again, so a
                    // concurrent writer's change is not overwritten by a stale copy.
                    value = mutableStateFlow.getValue();
                    userTagState = (UserTagState) value;
                    List tags = userTagState.tags;
                    ArrayList matchingTags = CollectionHelpers.newArrayList();
                    for (Object tag : tags) {
                        String tagUserId = ((UserTag) tag).user.id;
                        // addMatchingTag receives the searched user id, the tag and the tag's own
                        // user id, and decides whether the tag joins the new list.
                        SharedHelpers.addMatchingTag(resultUserInfo.userId, tag, tagUserId, matchingTags);
                    }
                    listImmutable = ImmutableListFactory.create(matchingTags);
                    item = userTagState.item;
                    userTagSelection = userTagState.selection;
                    z = userTagState.pinned;
                    z2 = userTagState.hidden;
                } while (!mutableStateFlow.accept(value, UserTagState.copy(item, userTagSelection, userTagState.query, userTagState.extra, listImmutable, z, z2)));
                break;
            }
            case 3: {
                List listB = ViewMathUtils.asList(obj);
                // An empty argument list produces no callback at all, rather than a callback with
                // an empty list.
                if (!listB.isEmpty()) {
                    Function1 function1 = (Function1) this.target;
                    ArrayList listNewArrayList = ListFactory.newArrayList(listB);
                    for (Object element : listB) {
                        ViewUtils.addItem(element, listNewArrayList);
                    }
                    // The captured callback receives an immutable list built from what addItem
                    // placed into the new list.
                    function1.invoke(ImmutableListFactory.create(listNewArrayList));
                }
                break;
            }
            case 4: {
                ItemsHolder itemsHolder = (ItemsHolder) obj;
                Checks.requireNonNull(itemsHolder);
                List list = itemsHolder.items;
                MagicWordRecsController magicWordRecsController = (MagicWordRecsController) this.target;
                // Mapper from the controller's config; when it returns null for an item, that item
                // is dropped.
                Function1 function12 = magicWordRecsController.config.mapper;
                ArrayList listFold = CollectionHelpers.newArrayList();
                for (Object element : list) {
                    Object mapped = function12.invoke(element);
                    if (mapped != null) {
                        listFold.add(mapped);
                    }
                }
                AbstractCollection listNewArrayList2 = ListFactory.newArrayList(listFold);
                Iterator iterator = listFold.iterator();
                while (iterator.hasNext()) {
                    // Every non-null mapped value is cast to RecommendationSource, so the mapper
                    // must produce that type; toItem converts each one using the controller.
                    listNewArrayList2.add(MagicWordRecsController.toItem(magicWordRecsController, (RecommendationSource) iterator.next()));
                }
                return ImmutableListFactory.create(listNewArrayList2);
            }
            case 5: {
                String strCastToString = InteropHelpers.castToString(obj);
                MutableStateCell stateRef = ((HiddenRequestsViewModel) this.target).stateRef;
                Object value2;
                PageState pageState;
                PersistentItemList secondary;
                do {
                    value2 = stateRef.getValue();
                    pageState = (PageState) value2;
                    List current = pageState.secondary;
                    // Toggles the string. If the list already holds it, the list is rebuilt from
                    // addIfNotEqual over each element; otherwise the string is appended with
                    // withItem.
                    if (current.contains(strCastToString)) {
                        ArrayList remaining = CollectionHelpers.newArrayList();
                        Iterator iterator = current.iterator();
                        while (iterator.hasNext()) {
                            FilterHelpers.addIfNotEqual(strCastToString, remaining, iterator);
                        }
                        secondary = ImmutableListFactory.createPersistent(remaining);
                    } else {
                        secondary = ImmutableListFactory.createPersistent(current).withItem(strCastToString);
                    }
                } while (!stateRef.accept(value2, PageState.copy(pageState, null, null, secondary, 1015)));
                break;
            }
            case 6: {
                String str = (String) obj;
                Checks.checkIndex(str, 0);
                MutableStateCell stateRef = ((InboxFilterViewModel) this.target).stateRef;
                Object value3;
                FilterState filterState;
                PersistentItemList selectedFilters;
                do {
                    value3 = stateRef.getValue();
                    filterState = (FilterState) value3;
                    List current = filterState.selectedFilters;
                    // Applies the same toggle to the selected filters: choosing an inactive filter
                    // appends it, and choosing an active one rebuilds the list without it.
                    if (current.contains(str)) {
                        ArrayList remaining = CollectionHelpers.newArrayList();
                        Iterator iterator = current.iterator();
                        while (iterator.hasNext()) {
                            FilterHelpers.addIfNotEqual(str, remaining, iterator);
                        }
                        selectedFilters = ImmutableListFactory.createPersistent(remaining);
                    } else {
                        selectedFilters = ImmutableListFactory.createPersistent(current).withItem(str);
                    }
                } while (!stateRef.accept(value3, FilterState.copy(null, filterState, selectedFilters, 262015)));
                break;
            }
            case 7: {
                // Keeps only selected indices that differ from the argument; with selections [1,
                // 3, 5] and argument 3, the stored value becomes [1, 5].
                int index = CollectionHelpers.toInt(obj);
                MutableStateCell selectedIndices = ((ClipsCreationRepository) this.target).editState.selectedIndices;
                Iterable current = ViewMathUtils.getIterableValue(selectedIndices);
                AbstractCollection remaining = CollectionHelpers.newArrayList();
                for (Object element : current) {
                    if (CollectionHelpers.toInt(element) != index) {
                        remaining.add(element);
                    }
                }
                // Unlike the update loops above, this writes with a plain setValue and has no
                // retry.
                selectedIndices.setValue(remaining);
                break;
            }
            case 8: {
                String string = CollectionHelpers.getString(obj);
                FileActionSheetController fileActionSheetController = ((ChatController) this.target).fileSheet;
                // Scans stored entries for the first whose presetName equals the argument; when
                // none matches, the method returns Unit early without dismissing.
                Iterator it2 = ViewMathUtils.getIterableValue(fileActionSheetController.storedEntries).iterator();
                Object match;
                do {
                    if (!it2.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    match = it2.next();
                } while (!string.equals(((PresetModel) match).presetName));
                // A found entry only triggers the sheet's dismiss callback; the entry itself is
                // not used further.
                if (match != null) {
                    fileActionSheetController.onDismiss.invoke();
                }
                break;
            }
            case 9: {
                InteractiveDrawableContainer interactiveDrawableContainer = (InteractiveDrawableContainer) obj;
                ArrayList captionStickers;
                // A null container yields null for copyOrNull. Otherwise only drawables that
                // report the caption sticker type and carry a TextSpanState span are kept.
                if (interactiveDrawableContainer != null) {
                    AbstractCollection drawablesOf = interactiveDrawableContainer.getDrawablesOf(ScaledDrawable.class);
                    captionStickers = CollectionHelpers.newArrayList();
                    for (Object element : drawablesOf) {
                        ScaledDrawable draw = (ScaledDrawable) element;
                        if (draw.getStickerType() == StickerType.CAPTION_STICKER && draw.span instanceof TextSpanState) {
                            captionStickers.add(element);
                        }
                    }
                } else {
                    captionStickers = null;
                }
                return CaptionStickers.copyOrNull(captionStickers);
            }
            // Asks the captured drawable to redraw itself; the argument is ignored.
            case 10:
                ((Drawable) this.target).invalidateSelf();
                break;
            case 11: {
                Bitmap bitmap = (Bitmap) obj;
                BitmapHolderDrawable bitmapHolderDrawable = (BitmapHolderDrawable) this.target;
                // The bitmap is stored before the invalidate and the listener loop, so the redraw
                // and every listener see the new bitmap.
                bitmapHolderDrawable.bitmap = bitmap;
                bitmapHolderDrawable.invalidateSelf();
                Iterator it3 = bitmapHolderDrawable.listeners.iterator();
                while (it3.hasNext()) {
                    ((BitmapListener) it3.next()).onBitmapChanged();
                }
                break;
            }
            case 12: {
                String str2 = (String) obj;
                Checks.checkIndex(str2, 0);
                File file = (File) this.target;
                // Accepts only relative paths without empty, "." or ".." segments.
                boolean valid;
                validation: {
                    invalid: {
                        // Rejects the candidate when it is empty, longer than 512 bytes in the
                        // default charset, starts with '/', contains a backslash, or contains any
                        // character from INVALID_CHARS.
                        if (str2.length() != 0 && str2.getBytes(Encodings.DEFAULT_CHARSET).length <= 512 && !str2.startsWith("/")
                                && !StringHelpers.containsChar(str2, '\\') && StringHelpers.indexOfAny(str2, PathChars.INVALID_CHARS, 0) < 0) {
                            List segments = StringHelpers.split(str2, new char[]{'/'}, 0);
                            if (!(segments instanceof Collection) || !segments.isEmpty()) {
                                Iterator iterator = segments.iterator();
                                while (iterator.hasNext()) {
                                    String segment = CollectionHelpers.nextString(iterator);
                                    // For example, "a/b.txt" passes, while "a//b" fails on its
                                    // empty middle segment and "a/../b" fails on its '..' segment.
                                    if (segment.length() <= 0 || ".".equals(segment) || "..".equals(segment)) {
                                        break invalid;
                                    }
                                }
                            }
                            // Reached only when every segment has passed; each failure instead
                            // breaks to the shared valid = false assignment.
                            valid = true;
                            break validation;
                        }
                    }
                    valid = false;
                }
                if (!valid) {
                    return null;
                }
                // An IOException from canonicalisation is swallowed and leads to the null result
                // below.
                try {
                    // A trailing separator is added to the directory's canonical path so that a
                    // sibling such as /data/appx does not count as lying inside /data/app.
                    String strWithTrailingSeparator = StringConcat.withTrailingSeparator(file.getCanonicalPath(), File.separator);
                    File file2 = ObjectHelpers.newFile(file, str2);
                    // Only an existing regular file qualifies; a directory or a missing path gives
                    // null.
                    if (!file2.isFile()) {
                        file2 = null;
                    }
                    if (file2 != null) {
                        String canonicalPath = file2.getCanonicalPath();
                        // The prefix test runs on the resolved canonical path, so the result is
                        // returned only when it still lies under the target directory.
                        if (canonicalPath != null && canonicalPath.startsWith(strWithTrailingSeparator)) {
                            return canonicalPath;
                        }
                    }
                } catch (IOException unused) {
                }
                return null;
            }
            case 13: {
                String string2 = CollectionHelpers.getString(obj);
                // Finds the first suggested tag whose product id equals the argument; a tag
                // without a product has a null id and never matches.
                Iterator it4 = ((MediaTaggingInfo) this.target).tags.iterator();
                Object match;
                Product product;
                do {
                    if (!it4.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it4.next();
                    product = ((MediaSuggestedProductTag) match).getProduct();
                } while (!string2.equals(product != null ? product.getId() : null));
                MediaSuggestedProductTag mediaSuggestedProductTag2 = (MediaSuggestedProductTag) match;
                if (mediaSuggestedProductTag2 != null) {
                    PointF position = mediaSuggestedProductTag2.position;
                    if (position != null) {
                        float x = position.x;
                        float y = position.y;
                        // Returns a new PointF rather than the tag's own instance, so the caller
                        // cannot alter the stored position through it.
                        return new PointF(x, y);
                    }
                }
                return null;
            }
            default: {
                ItemListController itemListController = (ItemListController) this.target;
                ItemListControllerCompanion companion = ItemListController.Companion;
                // The items provider is called only when there is a snapshot whose source exists
                // and has a non-null cursor.
                ListSnapshot snapshot = itemListController.host.getListState().current;
                if (snapshot != null) {
                    ItemSource source = snapshot.source;
                    if (source != null && source.cursor != null) {
                        // Runs the items provider and walks its result without using it.
                        for (Object element : (Iterable) source.itemsProvider.invoke()) {}
                    }
                }
                break;
            }
        }
        // Kinds that neither return early nor build a value end here with Unit.
        return Unit.INSTANCE;
    }
}
