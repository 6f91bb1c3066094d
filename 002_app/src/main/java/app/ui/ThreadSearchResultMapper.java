/*
 * Converts parsed thread and user search results into the ThreadSearchModel and UserSearchModel
 * used for display. toThreadModel maps each member through toUserModel, picks the thread's own
 * image or falls back to member pictures, and collects the members' external ids. toUserModel
 * flattens one user result and fills in defaults for missing values. Both methods are static and
 * keep no state.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppShareIgDirectThreadSearchResult;
import com.dalnera.api.schemas.TextAppShareIgDirectUserSearchResult;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ThreadSearchResultMapper {
    public static final ThreadSearchModel toThreadModel(TextAppShareIgDirectThreadSearchResult textAppShareIgDirectThreadSearchResult) {
        SimpleImageUrl imageUrl;
        // str becomes both the id passed to the constructor and threadId, and str2 becomes the
        // title.
        String str = textAppShareIgDirectThreadSearchResult.A06;
        String str2 = textAppShareIgDirectThreadSearchResult.A08;
        List list = textAppShareIgDirectThreadSearchResult.A0C;
        ArrayList arrayList = ListFactory5.copyList(list);
        List<TextAppShareIgDirectUserSearchResult> users = list;
        for (TextAppShareIgDirectUserSearchResult textAppShareIgDirectUserSearchResult : users) {
            arrayList.add(toUserModel(textAppShareIgDirectUserSearchResult));
        }
        String str3 = textAppShareIgDirectThreadSearchResult.A07;
        if (str3 != null) {
            imageUrl = ImageUrlFactory.fromUrl(str3);
        } else {
            imageUrl = null;
        }
        // A missing A02 counts as a group thread, while a missing A03 counts as cutover not
        // completed; that second value also goes to the constructor.
        boolean zOrDefault = ComposerUtils.orDefault(textAppShareIgDirectThreadSearchResult.A02, true);
        Boolean bool = textAppShareIgDirectThreadSearchResult.A03;
        boolean zOrFalse = bool != null ? bool.booleanValue() : false;
        ArrayList listNewList = ComposerUtils.newList();
        // Users without an externalId are left out, so externalIds can be shorter than users, and
        // it is empty when there are no users.
        for (TextAppShareIgDirectUserSearchResult textAppShareIgDirectUserSearchResult2 : users) {
            String str4 = textAppShareIgDirectUserSearchResult2.A01.dict.externalId;
            if (str4 != null) {
                listNewList.add(str4);
            }
        }
        // Without a thread image, the members' profile pictures are used instead
        List imageUrls;
        if (imageUrl != null) {
            imageUrls = Collections.singletonList(imageUrl);
        } else {
            ArrayList profilePicUrls = ComposerUtils.newList();
            imageUrls = profilePicUrls;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                profilePicUrls.add(((UserSearchModel) iterator.next()).profilePicUrl);
            }
        }
        // When the thread has no image, the list passed to the constructor holds member pictures
        // while the imageUrl field stays null.
        ThreadSearchModel threadSearchModel = new ThreadSearchModel(str, imageUrls, zOrFalse, true);
        threadSearchModel.threadId = str;
        threadSearchModel.title = str2;
        threadSearchModel.users = arrayList;
        threadSearchModel.imageUrl = imageUrl;
        threadSearchModel.isGroup = zOrDefault;
        threadSearchModel.cutoverCompleted = zOrFalse;
        threadSearchModel.externalIds = listNewList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSearchModel;
    }

    public static final UserSearchModel toUserModel(TextAppShareIgDirectUserSearchResult textAppShareIgDirectUserSearchResult) {
        ChallengeItem user = textAppShareIgDirectUserSearchResult.A01;
        String id = user.getId();
        UserDict dict = user.dict;
        String username = dict.username;
        // A missing username becomes an empty string, while fullName and externalId pass through
        // even when null.
        String str = username == null ? "" : username;
        String fullName = dict.fullName;
        ProfilePicImageUrl profilePicUrl = CoverArtHelper.profilePic(user);
        Boolean bool = textAppShareIgDirectUserSearchResult.A02;
        // A null cutover flag counts as false.
        boolean z = bool != null ? bool.booleanValue() : false;
        Boolean verified = dict.isVerified;
        // Only an explicit true counts as verified, so an isVerified of null or false both give an
        // unverified model.
        boolean equals = Boolean.valueOf(true).equals(verified);
        String externalId = dict.externalId;
        // The constructor takes the profile picture first, then id, username, full name, external
        // id, cutover and verified.
        return new UserSearchModel(profilePicUrl, id, str, fullName, externalId, z, equals);
    }
}
