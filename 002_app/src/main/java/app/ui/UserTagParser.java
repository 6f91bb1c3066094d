package app.ui;

import android.graphics.PointF;

import com.dalnera.model.fbusertag.FBUserTag;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parses structured user tag data from visual media nodes.
 */
public abstract class UserTagParser {

    /**
     * Extracts user tags from a tag holder.
     * Navigates: user tags (field 3365) -> individual tags
     *
     * Each tag contains:
     * - User info
     * - Position (when two coordinates are present)
     * - Tag ID
     * - Tag type
     *
     * @param holder The holder wrapping the entity node
     * @return List of FBUserTag objects
     */
    public static final ArrayList parseUserTags(UserTagsHolder holder) {
        // Returns tags in stored order. Tags without a cached session or with an empty tag id are
        // dropped, so the result may be empty but is never null.
        ArrayList tags = CollectionUtils4.createArrayList();
        TreeNode4 node = holder.node;
        Class holderClass = holder.getClass();

        // read the tag list from the cache, materializing and storing it on first access
        Object cachedTags = node.BTy(3365, holderClass);
        Object childrenResult;
        if (cachedTags != null) {
            childrenResult = CollectionUtils4.castCachedList(cachedTags);
        } else {
            AbstractCollection tagData = node.CPS(3365);
            AbstractCollection tagNodes = SizedCollections.newSizedLike(tagData);
            Iterator tagIterator = tagData.iterator();
            while (tagIterator.hasNext()) {
                TreeNode4 tagTree = IteratorHelpers.nextTreeNode(tagIterator, 0);
                tagNodes.add(new CachedSessionProvider(null, tagTree));
            }
            childrenResult = TreeNode4.cacheList(node, holderClass, tagNodes, 3365);
        }

        for (CachedSessionProvider pair : (AbstractCollection<CachedSessionProvider>) LayoutInflaterUtils.asIterable(childrenResult)) {
            if (pair.getCachedSession() == null) continue;

            // The session is fetched again for each field and null-checked each time. A null
            // session leaves that field null rather than skipping the tag.
            ModelBase4 cached = pair.getCachedSession();
            if (cached == null) continue;

            // Get the tag ID
            String tagId = LayoutInflaterUtils.readText(cached.data);
            if (tagId == null || tagId.length() == 0) continue;

            TreeNode4 tagNode = pair.node;

            // Parse position
            int positionCount = tagNode.CPN(747804969).size();
            boolean isOutOfBound = false;
            PointF position;
            // A position is set only when exactly two numbers are present, and any other count
            // gives null. For example, [0.25, 0.5] gives PointF(0.25f, 0.5f), with each value
            // narrowed from double to float.
            if (positionCount == 2) {
                position = ViewMathUtils.createPointF(
                        (float) NumberConversions.toDouble(tagNode.CPN(747804969).get(0)),
                        (float) NumberConversions.toDouble(tagNode.CPN(747804969).get(1)));
            } else {
                position = null;
            }

            // The same key is read again below for the tag itself. It must pass the checks at both
            // places.
            String usernameKey = tagNode.CPc(-881241120);

            // Parse the embedded user node
            ModelBase4 pkModel = pair.getCachedSession();
            String pk = pkModel != null ? pkModel.data.C51(-1067109423) : null;

            ModelBase4 usernameModel = pair.getCachedSession();
            String username = usernameModel != null ? LayoutInflaterUtils.readText(usernameModel.data) : null;

            ModelBase4 profileUrlModel = pair.getCachedSession();
            String profileUrl = profileUrlModel != null ? profileUrlModel.data.C51(790482108) : null;

            ModelBase4 strongIdModel = pair.getCachedSession();
            String strongId = strongIdModel != null ? strongIdModel.data.C51(715085080) : null;

            ModelBase4 genderModel = pair.getCachedSession();
            String gender = genderModel != null ? genderModel.data.C51(-1161037960) : null;

            String fullName = null;
            ModelBase4 fullNameModel = pair.getCachedSession();
            if (fullNameModel != null) {
                fullName = ContextUtils.getPlainText(fullNameModel.data);
            }

            Preconditions.checkIndex(usernameKey, 0);
            FBUserTag.FBUserInfo userInfo = new FBUserTag.FBUserInfo();
            userInfo.A05 = usernameKey;
            userInfo.A00 = pk;
            userInfo.A01 = username;
            userInfo.A02 = profileUrl;
            userInfo.A03 = strongId;
            userInfo.A04 = gender;
            userInfo.A06 = fullName;

            String tagKey = tagNode.CPc(-881241120);

            // Defaults to false when absent.
            Boolean outOfBoundObj = tagNode.C4q(-291603958);
            if (outOfBoundObj != null) {
                isOutOfBound = outOfBoundObj;
            }

            // Parse tag type enum
            UserTagType tagType = (UserTagType) tagNode.C4y(
                UserTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1357188894);

            Preconditions.requireNonNullValue(tagKey);
            FBUserTag tag = new FBUserTag();
            tag.A02 = userInfo;
            tag.A03 = tagKey;
            tag.A04 = isOutOfBound;
            tag.A01 = tagType;
            // The position is also written through the Tag type, so the field as declared on Tag
            // holds it even if FBUserTag declares its own A00.
            tag.A00 = position;
            ((com.dalnera.tagging.model.Tag) tag).A00 = position;
            tags.add(tag);
        }

        return tags;
    }

    /**
     * Returns the user tags of type PHOTO_TAG, WITH_TAG or HIDDEN_PHOTO_TAG from the node.
     * Navigates: entity (field -2109765760) -> user tags (field 3365) -> tags
     *
     * @param node The visual media node
     * @return List of matching FBUserTag objects
     */
    public static ArrayList getVisibleUserTags(TreeNode4 node) {
        // Only PHOTO_TAG, WITH_TAG and HIDDEN_PHOTO_TAG are kept. Every other type, including an
        // unrecognized one, is dropped.
        TreeNode4 entry = node.ETk(-2109765760);
        ArrayList allTags = parseUserTags(new UserTagsHolder(entry));

        ArrayList visible = CollectionUtils4.createArrayList();
        for (Object tag : allTags) {
            UserTagType tagType = ((FBUserTag) tag).A01;
            if (tagType == UserTagType.PHOTO_TAG ||
                tagType == UserTagType.WITH_TAG ||
                tagType == UserTagType.HIDDEN_PHOTO_TAG) {
                visible.add(tag);
            }
        }

        return ObjectHelpers.newArrayList(visible);
    }

    /**
     * Parses user tags from a TaggedMediaHolder (visual media entry).
     * Navigates: field -2109765760 (entity) -> field 3365 (user tags) -> parse tags
     *
     * @param holder The TaggedMediaHolder
     * @return List of FBUserTag objects of type PHOTO_TAG, WITH_TAG or HIDDEN_PHOTO_TAG
     */
    public static final ArrayList getVisibleTagsFromHolder(TaggedMediaHolder holder) {
        // This gives the same result as getVisibleUserTags called with holder.node.
        TreeNode4 node = holder.node;

        // Get child entry with field -2109765760
        TreeNode4 entry = node.ETk(-2109765760);

        ArrayList allTags = parseUserTags(new UserTagsHolder(entry));

        // Keep PHOTO_TAG, WITH_TAG, HIDDEN_PHOTO_TAG
        ArrayList visibleTags = CollectionUtils4.createArrayList();
        for (Object tag : allTags) {
            UserTagType tagType = ((FBUserTag) tag).A01;
            if (tagType == UserTagType.PHOTO_TAG ||
                tagType == UserTagType.WITH_TAG ||
                tagType == UserTagType.HIDDEN_PHOTO_TAG) {
                visibleTags.add(tag);
            }
        }

        return ObjectHelpers.newArrayList(visibleTags);
    }

}
