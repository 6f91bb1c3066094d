/*
 * Runs one of two actions on a FolderNavigationHost, chosen by switchId. Case 0 dispatches a
 * DeletionRevokeConsent built from four strings and a key derived from obj5 and the first two.
 * Case 1 submits a post, passing the string comparison result in two positions. Any other switchId
 * returns null rather than Unit.
 */
package app.ui;

import kotlin.Unit;

public final class PostActionLambda extends LambdaBase implements AnimatedContent2 {
    public final int switchId;
    public final Object host;

    public PostActionLambda(FolderNavigationHost folderNavigationHost, int i) {
        super(5);
        this.switchId = i;
        // The host is stored as Object and cast back to FolderNavigationHost in each branch.
        this.host = folderNavigationHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.switchId) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                // The key is built before dispatch so that it travels inside the consent object.
                String buildKey = CollectionUtils4.buildKey(obj5, str, str2);
                DispatchHelpers.dispatchToHolder(((FolderNavigationHost) this.host).dispatcher, new DeletionRevokeConsent(str, str2, str3, str4, buildKey));
                return Unit.INSTANCE;
            }
            case 1: {
                String str3 = (String) obj;
                String str4 = (String) obj2;
                boolean flag = CollectionUtils4.unboxBoolean(obj5);
                // Unlike OpenCommentSheetLambda, the comparison result is passed twice here, in
                // the seventh and eighth positions.
                boolean areEqual = CollectionUtils4.stringsEqual(str3, str4);
                ((FolderNavigationHost) this.host).postRepository.submitPost(str3, str4, null, null, false, false, areEqual, areEqual, flag);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
