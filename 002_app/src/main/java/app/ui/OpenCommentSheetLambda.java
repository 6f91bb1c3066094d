/*
 * Opens a post from a post id and a source-module string. When $openSheet is set, it first writes
 * the id, the module and a from-comment flag into the $sheetStore bundle. It then calls submitPost
 * on the host's repository whether or not the sheet flag is set.
 */
package app.ui;

import kotlin.Unit;

public final class OpenCommentSheetLambda extends LambdaBase implements AnimatedContent2 {
    public final boolean $openSheet;
    public final ComposeScopeKey $sheetStore;
    public final FolderNavigationHost this$0;

    public OpenCommentSheetLambda(ComposeScopeKey composeScopeKey, FolderNavigationHost folderNavigationHost, boolean z) {
        super(5);
        this.$openSheet = z;
        this.$sheetStore = composeScopeKey;
        this.this$0 = folderNavigationHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        String str2 = (String) obj2;
        boolean flag = CollectionUtils4.unboxBoolean(obj5);
        // The from-comment flag compares the id with the module string, and the same value goes to
        // both the bundle and submitPost.
        boolean areEqual = CollectionUtils4.stringsEqual(str, str2);
        if (this.$openSheet) {
            ComposeScopeKey composeScopeKey = this.$sheetStore;
            composeScopeKey.getBundle().put("open_comment_sheet_post_id", str);
            composeScopeKey.getBundle().put("open_comment_sheet_source_module", str2);
            composeScopeKey.getBundle().put("open_comment_sheet_from_comment_ufi", areEqual);
        }
        // obj3 and obj4 are ignored; only the fifth argument, unboxed as a boolean, reaches
        // submitPost as its last parameter.
        this.this$0.postRepository.submitPost(str, str2, null, null, false, false, areEqual, false, flag);
        return Unit.INSTANCE;
    }
}
