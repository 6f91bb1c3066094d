/*
 * Turns a query response into a NoteVisibilityResult by walking tree nodes through numeric field
 * ids and choosing suggestion items. It fits a media image to the screen, and the resulting Size
 * drives how many suggestions are kept. Selected and eligible items are turned into long ids, and
 * filterIds then drops any id that has a pending repost in the session's store.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Size;

import com.dalnera.api.schemas.ExtendedImageUrlClientDictImpl;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.List;

public final class MediaSuggestionLoader {
    public static final MediaSuggestionLoader INSTANCE = new MediaSuggestionLoader(0);

    public MediaSuggestionLoader() {
    }

    public MediaSuggestionLoader(int marker) {
    }

    /**
     * Returns null for a null list, otherwise a new list in the same order holding only elements
     * with no pending repost under their decimal string. Example: [5, 7] with "7" pending gives
     * [5]. Each element must be a Number, or the cast throws.
     */
    public static final List filterIds(UserSession session, List list) {
        RepostsOptimisticStore store = RepostsOptimisticStore.getInstance(session);
        List filtered = null;
        if (list != null) {
            filtered = CollectionUtils4.newArrayList();
            for (Object element : list) {
                Object id = element;
                if (!store.hasPendingRepost(String.valueOf(((Number) id).longValue()))) {
                    filtered.add(element);
                }
            }
        }
        return filtered;
    }

    public final NoteVisibilityResult buildSuggestions(Activity activity, UserSession session, ResponseHolder response) {
        TreeNode4 queryRoot = response.root.withPosition(-83476337);
        // A missing query root is reported through checkNotNull and then always ends in a thrown
        // exception.
        if (queryRoot == null) {
            TreeCursors3.checkNotNull(queryRoot);
            throw ExceptionFactory.createAndThrow();
        }
        ItemContentType parser = ItemContentType.PARSER;
        TreeNode4 targetTree = queryRoot.withFieldAt(1788475575);
        TreeCursors3.checkIndex(targetTree, 0);
        TreeNode4 visibilityNode = ObjectHelpers.getChildAt(queryRoot, 1419802750, 0);
        TreeNode4 directNode = targetTree.withFieldAt(1282251523);
        TreeCursors3.requireNonNull(directNode);
        ComponentContext3 params = CollectionUtils4.newComponentContext("itas-android", 2067285862);
        SuggestionQuery query = new SuggestionQuery(params, directNode);
        List requestedSuggestions = SuggestionSelector.select(query);
        // This is the count before any limiting or repost filtering, and it stays null when the
        // selector returns null.
        Long suggestedCount = null;
        if (requestedSuggestions != null) {
            suggestedCount = ObjectHelpers.boxLong(requestedSuggestions.size());
        }
        TreeNode4 settingsNode = ObjectHelpers.getChildAt(targetTree, -1832524835, 0);
        // Without an activity, a session-based context is used and the action bar height counts as
        // 0.
        Context context = activity != null ? activity : SessionContext6.forSession(session);
        ActionBarBuilder actionBar = ActionBarBuilder.forActivity(activity);
        int actionBarHeight = actionBar != null ? actionBar.getHeight() : 0;
        EventLogger10.logEvent(541);
        TreeNode4 targetNode = null;
        Size visibleSuggestionCount = null;
        // When the visibility node has no child here, control skips to the throw at the end of the
        // method.
        TreeNode4 targetNode2 = visibilityNode.withPosition(-1088167097);
        if (targetNode2 != null) {
            TreeNode4 targetNode3 = targetNode2.withFieldAt(316821176);
            ImageSource3 baseNode = new ImageSource3(targetNode3);
            ExtendedImageUrl url = MediaUtils.getDisplayImageUrlFor(context, session, baseNode);
            boolean valid = false;
            if (url != null) {
                // Copies only the url's width and height into a fresh dict. Its other fields come
                // from an instance built with all nulls, and it is turned into a tree node so the
                // dimensions can be read back by field id.
                ExtendedImageUrlClientDictImpl impl = new ExtendedImageUrlClientDictImpl(null, null, null, null, null, null, null, null);
                List existingUrls = impl.urlList;
                ExtendedImageUrl baseUrl = impl.baseUrl;
                Long baseValue = impl.baseValue;
                Integer urlWidth = url.getWidth();
                Integer urlHeight = url.getHeight();
                ExtendedImageUrlClientDictImpl cloned = new ExtendedImageUrlClientDictImpl(baseUrl, urlHeight, urlWidth, baseValue, null, null, null, existingUrls);
                TreeNode4 modelNode = cloned.toTreeNode(-1745244708, "itas-android");
                TreeCursors3.checkIndex(modelNode, 0);
                targetNode = modelNode;
                valid = true;
            }
            Resources resources = context.getResources();
            // visibleSuggestionCount stays null unless a url was found and both its width and
            // height are present.
            if (valid) {
                Number valueObject = targetNode.getIntegerObject(113126854);
                if (valueObject != null) {
                    int sourceWidth = valueObject.intValue();
                    Number heightObject = targetNode.getIntegerObject(-1221029593);
                    if (heightObject != null) {
                        int sourceHeight = heightObject.intValue();
                        int screenWidth = DensityUtil.getScreenWidth(context);
                        int screenHeight = DensityUtil.getScreenHeight(context);
                        int configOrientation = ViewUtils.getConfiguration(context).orientation;
                        boolean isLandscape = CollectionUtils4.matchesOrientation(configOrientation, 2);
                        boolean isCompact = PlatformFlags.isCompact(DpConverter.toSizeClass(resources.getConfiguration().screenWidthDp));
                        boolean ageRestricted = PlatformFlags.enabled && AccountChecks.INSTANCE.isAgeRestricted(session);
                        int avatarSize = resources.getDimensionPixelSize(R.dimen.abc_list_item_height_material);
                        float density = resources.getDisplayMetrics().density;
                        int horizontalInset = 0;
                        // In portrait with an age restriction, the inset is the avatar size plus
                        // two density-scaled 32 offsets. Example: avatar 100 and density 2 give
                        // 100 + 2 * 64 = 228.
                        if (!isLandscape && ageRestricted) {
                            int avatarOffset = (int) (32 * density);
                            horizontalInset = avatarSize + 2 * avatarOffset;
                        } else if (PlatformFlags.enabled && AccountChecks.INSTANCE.isAltGateOpen(session)
                                && (context instanceof Activity || PlatformFlags.isTablet())) {
                            // Otherwise, when the alt gate is open, the column layout's left and
                            // right padding is subtracted from the screen width instead.
                            PaddingInsets columnLayout = ColumnCountCalculator.calculate(context, session, screenWidth, screenHeight);
                            screenWidth -= columnLayout.left + columnLayout.right;
                        }
                        // Compact width always loses one avatar size. After this block, isCompact
                        // is true only when the layout was compact and the alt gate is open.
                        if (isCompact) {
                            screenWidth -= avatarSize;
                            if (PlatformFlags.enabled && AccountChecks.INSTANCE.isAltGateOpen(session)) {
                                isCompact = true;
                            } else {
                                isCompact = false;
                            }
                        } else {
                            isCompact = false;
                        }
                        // Example: screen 1080x2000, action bar 100, no inset, and a 1000x500
                        // source give available 1080x1900, aspect 2 and preferredHeight 540. A
                        // source height of zero gives an infinite aspect rather than an exception.
                        float availableWidth = (float) screenWidth - horizontalInset;
                        float availableHeight = (float) screenHeight - actionBarHeight;
                        float imageAspect = (float) sourceWidth / sourceHeight;
                        float preferredHeight = availableWidth / imageAspect;
                        // In portrait the height is capped at 80% of the available height. For the
                        // example this is min(1080, 1520) = 1080, so adjustedHeight is 540.
                        float widthFittedHeight = isLandscape ? availableWidth : Math.min(availableWidth, availableHeight * 0.8f);
                        float adjustedHeight = widthFittedHeight / imageAspect;
                        float targetWidth;
                        if (!isCompact) {
                            // This is the width the image needs at full available height. For the
                            // example it is 3800, which exceeds 1080, so the size becomes
                            // 1080x540.
                            float tabletHeight = availableHeight * imageAspect;
                            if (tabletHeight > availableWidth) {
                                availableHeight = availableWidth / imageAspect;
                                targetWidth = availableWidth;
                            } else {
                                targetWidth = tabletHeight;
                            }
                        } else if (isLandscape || !ageRestricted || !(adjustedHeight > availableHeight)) {
                            targetWidth = availableWidth;
                            availableHeight = preferredHeight;
                        } else {
                            targetWidth = availableHeight * imageAspect;
                        }
                        // Both dimensions are truncated toward zero when converted to int.
                        visibleSuggestionCount = new Size((int) targetWidth, (int) availableHeight);
                    }
                }
            }
            List selectedSuggestionIds = null;
            List suggestions = requestedSuggestions;
            if (suggestions != null) {
                List limit = SuggestionSelector.prepare(suggestions);
                boolean hasOverflow = SuggestionSelector.hasOverflow(limit);
                TreeNode4 ownerNode = ObjectHelpers.getChildAt(settingsNode, -1959840348, 0);
                LayoutInflaterUtils.applyDefaults(parser, 693776737, "itas-android");
                Number suggestionLimit = SuggestionSelector.computeLimit(visibleSuggestionCount, ownerNode, hasOverflow);
                // A non-zero limit allows two suggestions and zero allows one, never more than the
                // number of suggestions present.
                int take = suggestionLimit.intValue() != 0 ? 2 : 1;
                int limitCount = Math.min(take, suggestions.size());
                // If the prepared list already fits, all of it is kept. Otherwise the first
                // limitCount items are taken only when the limit is not the DEFAULT reference.
                // Failing both, selectedSuggestionIds stays null and filterIds passes the null on.
                if (limit.size() <= limitCount) {
                    List allSuggestions = CollectionUtils4.newArrayList();
                    for (ContentItem item : (List<ContentItem>) limit) {
                        // Items whose id field is missing or does not parse as a long are skipped
                        // rather than failing.
                        String suggestionId = item.node.getStringObject(3355);
                        if (suggestionId != null) {
                            Long longId = NumberParser.parseLong(suggestionId);
                            if (longId != null) {
                                allSuggestions.add(longId);
                            }
                        }
                    }
                    selectedSuggestionIds = allSuggestions;
                } else if (suggestionLimit != Constants2.DEFAULT) {
                    List requested = ListUtils4.takeFirst(limit, limitCount);
                    List allSuggestions = CollectionUtils4.newArrayList();
                    for (ContentItem item : (List<ContentItem>) requested) {
                        String suggestionId = item.node.getStringObject(3355);
                        if (suggestionId != null) {
                            Long longId = NumberParser.parseLong(suggestionId);
                            if (longId != null) {
                                allSuggestions.add(longId);
                            }
                        }
                    }
                    selectedSuggestionIds = allSuggestions;
                }
            }
            List eligibleSuggestionIds = null;
            // Eligible ids come from the full selector output, not the prepared list, so they can
            // include items that were not selected.
            if (requestedSuggestions != null) {
                List allSuggestionIds = CollectionUtils4.newArrayList();
                for (ContentItem item : (List<ContentItem>) suggestions) {
                    String suggestionId = item.node.getStringObject(3355);
                    if (suggestionId != null) {
                        Long longId = NumberParser.parseLong(suggestionId);
                        if (longId != null) {
                            allSuggestionIds.add(longId);
                        }
                    }
                }
                eligibleSuggestionIds = allSuggestionIds;
            }
            // The count is unfiltered, while both id lists have pending reposts removed.
            return new NoteVisibilityResult(suggestedCount, filterIds(session, selectedSuggestionIds), filterIds(session, eligibleSuggestionIds));
        }
        // Reached only when the visibility node had no child at the expected position, so this
        // path always throws.
        TreeCursors3.checkNotNull(targetNode2);
        throw ExceptionFactory.createAndThrow();
    }
}
