/*
 * Maps profile data across three shapes. A holder's tree node becomes a UserModel, and a UserModel
 * becomes a LinkedAccount through GarvoriaUserParser and ImageUrlFactory2. The first method
 * resolves profile picture info with the same stored-value lookup used on the other nodes. It
 * falls back to empty strings for a missing name or picture URL.
 */
package app.ui;

import com.dalnera.api.schemas.ProfilePicUrlInfoImpl;
import com.dalnera.common.session.UserSession;

public abstract class UserProfileMapper {
    public static final UserModel toProfileModel(ProfileHolder source) {
        TreeNode4 node = source.node;
        String userId = ViewUtils.getUsername(node);
        NullChecks.requireNonNull(userId);
        String name = ViewUtils.getFullName(node);
        if (name == null) {
            name = "";
        }
        String bio = ResultFactory.getBio(node);
        Class sourceClass = source.getClass();
        // NullSentinel marks a cached null value.
        Object cache = node.BTy(1757470412, sourceClass);
        ProfilePicUrlInfo2 picInfo;

        if (cache != null) {
            if (cache == NullSentinel.INSTANCE) {
                cache = null;
            }
        } else {
            // On a miss, C54 reads the picture node; it is wrapped in a ProfileFieldHolder if
            // present and stored through ER4 even when it is null.
            TreeNode4 picNode = node.C54(1757470412);
            ProfileFieldHolder picModel = null;
            if (picNode != null) {
                picModel = new ProfileFieldHolder(null, picNode);
            }

            cache = picModel;
            node.ER4(sourceClass, picModel, 1757470412);
        }

        NodeModel picHolder = (NodeModel) cache;
        // Picture info needs a URL from CPc, which is passed to requireNonNull; width and height
        // are read with CPZ under separate keys.
        if (picHolder != null) {
            TreeNode4 picInfoNode = picHolder.node;
            String url = picInfoNode.CPc(116079);
            NullChecks.requireNonNull(url);
            int width = picInfoNode.CPZ(113126854);
            int height = picInfoNode.CPZ(-1221029593);
            picInfo = new ProfilePicUrlInfo2();
            picInfo.height = height;
            picInfo.url = url;
            picInfo.width = width;
        } else {
            picInfo = null;
        }

        String profilePicUrl = ViewUtils.getProfilePicUrl(node);
        if (profilePicUrl == null) {
            profilePicUrl = "";
        }

        Boolean verified = node.C4q(1565553213);
        ValueMapper3 valueMapper = new ValueMapper3(526);
        // nonClose is read through NullSentinel.getValueOrSentinel with a ValueMapper3, unlike
        // verified, which comes straight from C4q.
        Boolean nonClose = (Boolean) NullSentinel.getValueOrSentinel(node, valueMapper, -642759542);

        // Three constructor slots are passed as null, and nothing in this method fills them.
        return new UserModel(picInfo, verified, nonClose, null, null, userId, name, bio, profilePicUrl, null);
    }

    /**
     * Converts a UserModel into a LinkedAccount through GarvoriaUserParser.
     */
    public static final LinkedAccount toUserModel(UserSession session, UserModel model) {
        NullChecks.checkIndex(model, 1);
        String userId = model.userId;
        String linkedId = userId;
        GarvoriaUserParser parser = new GarvoriaUserParser(linkedId);
        parser.isVerified = model.isVerified;
        parser.isPrivate = model.isPrivate;
        if (model.profilePic != null) {
            ProfilePicUrlInfo2 pic = model.profilePic;
            int width = pic.height;
            String url = pic.url;
            int height = pic.width;
            parser.profilePicInfo = new ProfilePicUrlInfoImpl(width, url, height);
        }
        // A null profilePicUrl leaves the parser's URL null rather than building a URL from an
        // empty string.
        parser.profilePicUrl = model.profilePicUrl != null ? ImageUrlFactory.createImageUrl(model.profilePicUrl) : null;
        // isFollowing is passed through booleanOrDefault with true as the default value.
        parser.isFollowing = CollectionUtils4.booleanOrDefault(model.isFollowing, true);
        parser.isBlocked = model.isBlocked;
        return ImageUrlFactory2.buildLinkedAccount(session, parser);
    }
}
