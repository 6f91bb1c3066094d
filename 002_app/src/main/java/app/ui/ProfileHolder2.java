/*
 * Lazily reads a ProfileModel and an AvatarModel from child trees of the wrapped node. Each getter
 * looks in the node's cache under its own key and this class. It builds the model only on a miss
 * and writes the result back, so the child tree is wrapped once and later calls return from the
 * cache.
 */
package app.ui;

public final class ProfileHolder2 extends ModelBase4 {
    public final ProfileModel getProfile() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(-1442491099, ownerClass);
        ProfileModel profile = null;
        // A null from the cache means the key has not been read, so only that case reaches the
        // tree.
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(-1442491099);
            if (child != null) {
                profile = new ProfileModel(null, child);
            }
            value = profile;
            // Stores the profile or null, so a missing child is also remembered.
            node.setCachedValue(ownerClass, profile, -1442491099);
        }
        return (ProfileModel) value;
    }

    public final AvatarModel getAvatar() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(1926580662, ownerClass);
        AvatarModel avatar = null;
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            TreeJsonSerializer child = node.getTree(1926580662);
            if (child != null) {
                // The avatar model is built with a null context and only the child tree.
                avatar = new AvatarModel(null, child);
            }
            value = avatar;
            node.setCachedValue(ownerClass, avatar, 1926580662);
        }
        return (AvatarModel) value;
    }

    public ProfileHolder2(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
