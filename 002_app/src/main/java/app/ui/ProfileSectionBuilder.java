/*
 * Converts a content bundle's profile data into a ProfileSection. Each sticker whose item list
 * qualifies becomes a ProfileModel. The model carries image descriptors for the assets that
 * resolve to a non-blank URI, plus the list's name, its id and an optional avatar text. The
 * section also gets the profile data's permalink and the sticker source's name, and it is flagged
 * when any profile has users. The finished section goes to createModelBuilder. Null is returned
 * for content that is not a bundle, for a missing registry or profile data, and when no sticker
 * qualifies.
 */
package app.ui;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

/** Renders {@link ProfileSection} from a {@link ProfileSectionInfo}'s stickers. */
public final class ProfileSectionBuilder implements Resolver3 {

    public ProfileSectionBuilder() {}

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent contentR = input.content;
        if (contentR instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) contentR).registry;
            if (registry != null) {
                ProfileSectionInfo sidebarData = registry.getProfileData();
                if (sidebarData != null) {
                    AbstractCollection stickers = sidebarData.getStickers();
                    ArrayList profiles = CollectionUtils4.newList();
                    for (Object obj : stickers) {
                        StreamerInfo itemList = ((ItemListHolder) obj).getItemList();
                        // only entries without a layout or with the plain profile layout are taken
                        if (itemList != null && (itemList.getLayout() == null || itemList.getLayout() == ProfileKind.FB_PROFILE)) {
                            AbstractCollection items = itemList.getItems();
                            ArrayList users = CollectionUtils4.newList();
                            for (Object o : items) {
                                AssetLink asset = ((ItemHolder7) o).getAsset();
                                Uri uri = ImageUriResolver.resolveUri(asset);
                                // An asset is kept only when resolveUri gives a URI whose string
                                // form is not blank; other assets are dropped silently, so a
                                // profile can end up with zero users.
                                if (uri != null && !StringUtils2.isBlank(CollectionUtils4.uriToString(uri))) {
                                    String title = asset.getTitle();
                                    // Every descriptor uses BADGE_NEUTRAL and BADGE_PRIMARY and
                                    // the asset's title, with null as the final argument.
                                    users.add(new ImageDescriptor(uri, Constants2.BADGE_NEUTRAL, Constants2.BADGE_PRIMARY, title, null));
                                }
                            }
                            String permalink = itemList.getName();
                            String userId = itemList.getId();
                            NameBlock section = itemList.getSection();
                            String avatarUrl;
                            // The avatar text is the section text when that is non-null and
                            // non-blank, else the fallback when that is not blank, else null. Text
                            // "  " with fallback "x" gives "x"; text null with fallback "  " gives
                            // null.
                            if (section != null) {
                                avatarUrl = section.getText();
                                if (avatarUrl == null || StringUtils2.isBlank(avatarUrl)) {
                                    avatarUrl = section.getFallback();
                                    if (StringUtils2.isBlank(avatarUrl)) {
                                        avatarUrl = null;
                                    }
                                }
                            } else {
                                avatarUrl = null;
                            }
                            // The item list's name must be non-null; it is stored as the model's
                            // name.
                            Preconditions.checkNotNullValue(permalink);
                            ProfileModel model = new ProfileModel();
                            model.users = users;
                            model.name = permalink;
                            model.id = userId;
                            model.avatarUrl = avatarUrl;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            profiles.add(model);
                        }
                    }

                    // Null is returned when every sticker was rejected, even though profile data
                    // exists.
                    if (profiles.isEmpty()) {
                        return null;
                    }

                    String footer3 = sidebarData.getPermalink();
                    ShareSheetRouter router = sidebarData.getStickerSource();
                    String name = router != null ? router.getName() : null;
                    // The permalink must be non-null, while sourceName stays null when there is no
                    // sticker source.
                    Preconditions.requireNonNull(footer3);
                    ProfileSection section12 = new ProfileSection();
                    section12.permalink = footer3;
                    section12.sourceName = name;
                    section12.profiles = profiles;
                    // true if any profile has at least one user image
                    boolean hasUsers = false;
                    for (Object profile : profiles) {
                        if (!((ProfileModel) profile).users.isEmpty()) {
                            hasUsers = true;
                            break;
                        }
                    }
                    // The flag is false when every profile's users list is empty, for example when
                    // no asset resolved to a usable URI.
                    section12.hasUsers = hasUsers;
                    return SerializationHelpers.createModelBuilder(section12);
                }
            }
        }
        return null;
    }

    /**
     * Assigns nothing, so it behaves the same as the no-argument constructor.
     */
    public ProfileSectionBuilder(int i) {}
}
