/*
 * Maps tree models into profile-card data. toPodcastShowPreview and getCoverInfo share one
 * pattern: look up a child node cached on the parent tree by numeric key and class, create and
 * store it on a miss, then convert its tree. buildProfileCard and buildFilteredProfileCard both
 * turn a collection of attachment kinds into ProfileLinkType values ordered as in
 * ProfileLinkType.ORDERED_VALUES. Each builder returns a ProfileCard2 only when at least one type
 * remains and str2 is non-null.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.TextAppProfileUpdateAttachmentInfo;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ProfileCardMapper {
    /**
     * Returns null when the source has no child tree at the key; a cached sentinel also yields
     * null without reading the tree again.
     */
    public static final PodcastShowPreviewModel toPodcastShowPreview(PodcastShowPreviewSource podcastShowPreviewSource) {
        TreeNode4 sourceTree = podcastShowPreviewSource.tree;
        Class sourceClass = podcastShowPreviewSource.getClass();
        // The child model is cached on the tree; the sentinel marks a cached absence
        Object cachedModel = sourceTree.getCachedModel(2041737557, sourceClass);
        PodcastShowNode podcastShowNode = null;
        // A non-null cache entry means an earlier lookup already ran, so the child tree is not
        // read again.
        if (cachedModel != null) {
            if (cachedModel == NullSentinel.INSTANCE) {
                cachedModel = null;
            }
        } else {
            TreeNode4 childTree = sourceTree.getTree(2041737557);
            if (childTree != null) {
                podcastShowNode = new PodcastShowNode(null, childTree);
            }
            cachedModel = podcastShowNode;
            // putCachedModel is called even when no child tree exists, with null as the model.
            sourceTree.putCachedModel(sourceClass, podcastShowNode, 2041737557);
        }
        ModelBase4 showModel = (ModelBase4) cachedModel;
        if (showModel != null) {
            return PodcastShowPreviewModel.fromData(new PodcastShowData(showModel.tree.withFieldAt(945091496)));
        }
        return null;
    }

    /**
     * Returns null unless at least one link type is derived, str2 is non-null and the mobile
     * config check passes. The config is consulted only after the other two conditions hold.
     */
    public static final ProfileCard2 buildProfileCard(UserSession userSession, ImageUrl imageUrl, ImageUrl imageUrl2, BarcelonaItem barcelonaItem, String str, String str2, String str3, String str4, String str5, Function0 function0, boolean z) {
        TextAppProfileUpdateAttachmentInfo attachmentInfo;
        List attachmentTypeList;
        List attachmentTypes = (barcelonaItem == null || (attachmentInfo = barcelonaItem.getProfileUpdateInfo()) == null || (attachmentTypeList = attachmentInfo.getAttachmentTypes()) == null) ? EmptyList2.INSTANCE : attachmentTypeList;
        ArrayList linkTypes = new ArrayList();
        Iterator it = attachmentTypes.iterator();
        while (it.hasNext()) {
            ProfileLinkType profileLinkType;
            // Attachment kinds map by ordinal: ordinal 0 is skipped, 1 through 6 map to link
            // types, and any other ordinal throws IllegalStateError.
            switch (((ProfileAttachmentType) it.next()).ordinal()) {
                case 0:
                    continue;
                case 1:
                    profileLinkType = ProfileLinkType.BIO;
                    break;
                case 2:
                    profileLinkType = ProfileLinkType.COVER_PHOTO;
                    break;
                case 3:
                    profileLinkType = ProfileLinkType.NEWSLETTER;
                    break;
                case 4:
                    profileLinkType = ProfileLinkType.PODCAST;
                    break;
                case 5:
                    profileLinkType = ProfileLinkType.PROFILE_PICTURE;
                    break;
                case 6:
                    profileLinkType = ProfileLinkType.WEBSITE;
                    break;
                default:
                    throw new IllegalStateError(0);
            }
            linkTypes.add(profileLinkType);
        }
        // The set drops duplicates and filtering ORDERED_VALUES fixes the order, so the result
        // does not depend on input order. For example, WEBSITE, BIO, WEBSITE becomes those two
        // types in ORDERED_VALUES order.
        Set presentLinkTypes = ListUtils4.toSet(linkTypes);
        List list = ProfileLinkType.ORDERED_VALUES;
        ArrayList orderedLinkTypes = new ArrayList();
        for (Object obj : list) {
            if (presentLinkTypes.contains(obj)) {
                orderedLinkTypes.add(obj);
            }
        }
        FrozenList linkTypeList = ImmutableListFactory.copyOf(orderedLinkTypes);
        if (!linkTypeList.isEmpty() && str2 != null && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession)).As7(2342174743161172152L)) {
            // A second image with a null or blank URL becomes null.
            if (imageUrl2 == null || StringUtils2.isBlank(imageUrl2.getUrl())) {
                imageUrl2 = null;
            }
            boolean isEnabledForViewer;
            // The viewer flag is false when str equals the session's user id, so function0 runs
            // only for other users; str must be non-null here.
            if (!str.equals(userSession.userId)) {
                isEnabledForViewer = (Boolean) function0.invoke();
            } else {
                isEnabledForViewer = false;
            }
            TextAppProfileUpdateAttachmentInfo bioInfo;
            String bio;
            // The item's bio takes precedence over str3. Unlike the filtered builder, the bio is
            // kept whether or not BIO is among the link types.
            if (barcelonaItem == null || (bioInfo = barcelonaItem.getProfileUpdateInfo()) == null || (bio = bioInfo.getBio()) == null) {
                bio = str3;
            }
            String website = null;
            if (barcelonaItem != null) {
                TextAppProfileUpdateAttachmentInfo websiteInfo = barcelonaItem.getProfileUpdateInfo();
                if (websiteInfo != null) {
                    website = websiteInfo.getWebsite();
                }
            }
            if (website == null) {
                website = str4;
            }
            // A website from either source is kept only when WEBSITE is among the link types.
            if (website != null && !linkTypeList.contains(ProfileLinkType.WEBSITE)) {
                website = null;
            }
            return new ProfileCard2(null, null, null, imageUrl, imageUrl2, str, str2, bio, website, str5, linkTypeList, Alignment7.DEFAULT, isEnabledForViewer, z);
        }
        return null;
    }

    /**
     * Matches each ProfileLinkType's value against the raw entries in list, keeps ORDERED_VALUES
     * order and applies no config check. The bio is kept only with BIO, while the website slot,
     * the str5 slot and both trailing flags are fixed.
     */
    public static final ProfileCard2 buildFilteredProfileCard(ImageUrl imageUrl, ImageUrl imageUrl2, String str, String str2, String str3, List list) {
        List list2 = ProfileLinkType.ORDERED_VALUES;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (list.contains(((ProfileLinkType) obj).value)) {
                arrayList.add(obj);
            }
        }
        FrozenList linkTypeList = ImmutableListFactory.copyOf(arrayList);
        if (!linkTypeList.isEmpty() && str2 != null) {
            if (imageUrl2 == null || StringUtils2.isBlank(imageUrl2.getUrl())) {
                imageUrl2 = null;
            }
            if (str3 == null || !linkTypeList.contains(ProfileLinkType.BIO)) {
                str3 = null;
            }
            return new ProfileCard2(null, null, null, imageUrl, imageUrl2, str, str2, str3, null, null, linkTypeList, Alignment7.DEFAULT, false, false);
        }
        return null;
    }

    /**
     * Returns null when the field at the first key is missing. That value gates the result but is
     * not stored in the CoverInfo, and every other field, images included, may be null.
     */
    public static final CoverInfo toCoverInfo(CoverInfoSource coverInfoSource) {
        TreeNode4 sourceTree = coverInfoSource.tree;
        String requiredValue = sourceTree.getStringObject(-1385596165);
        if (requiredValue != null) {
            String name = sourceTree.getStringObject(3373707);
            String primaryImageUri = sourceTree.getStringObject(-877823861);
            SimpleImageUrl primaryImageUrl = primaryImageUri != null ? new SimpleImageUrl(primaryImageUri) : null;
            String secondaryImageUri = sourceTree.getStringObject(102336295);
            SimpleImageUrl secondaryImageUrl = secondaryImageUri != null ? new SimpleImageUrl(secondaryImageUri) : null;
            Integer primaryCount = sourceTree.getIntegerObject(-437493378);
            Integer secondaryCount = sourceTree.getIntegerObject(-1110387601);
            CoverInfo coverInfo = new CoverInfo();
            coverInfo.name = name;
            coverInfo.primaryImageUrl = primaryImageUrl;
            coverInfo.secondaryImageUrl = secondaryImageUrl;
            coverInfo.primaryCount = primaryCount;
            coverInfo.secondaryCount = secondaryCount;
            // The volatile write comes after all field assignments, so those stores are ordered
            // before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return coverInfo;
        }
        return null;
    }

    /**
     * Uses the same cached-child lookup as toPodcastShowPreview under a different key, with
     * CoverInfoNode as the child type. Returns null when there is no such child or when the
     * converted source lacks its required field.
     */
    public static final CoverInfo getCoverInfo(CoverInfoOwner coverInfoOwner) {
        TreeNode4 ownerTree = coverInfoOwner.tree;
        Class ownerClass = coverInfoOwner.getClass();
        // The child model is cached on the tree; the sentinel marks a cached absence
        Object cachedModel = ownerTree.getCachedModel(1864670376, ownerClass);
        CoverInfoNode coverInfoNode = null;
        if (cachedModel != null) {
            if (cachedModel == NullSentinel.INSTANCE) {
                cachedModel = null;
            }
        } else {
            TreeNode4 childTree = ownerTree.getTree(1864670376);
            if (childTree != null) {
                coverInfoNode = new CoverInfoNode(null, childTree);
            }
            cachedModel = coverInfoNode;
            ownerTree.putCachedModel(ownerClass, coverInfoNode, 1864670376);
        }
        ModelBase4 coverModel = (ModelBase4) cachedModel;
        if (coverModel != null) {
            return toCoverInfo(new CoverInfoSource(coverModel.tree.withFieldAt(1759692657)));
        }
        return null;
    }
}
