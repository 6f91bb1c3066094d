/*
 * Describes a comment sheet destination whose fields build a route key of the form comment_sheet/
 * plus mediaId followed by a query of flags and optional strings; equals and hashCode cover all
 * ten fields. The route metadata is always CommentSheetRoute.INSTANCE.
 */
package app.ui;

import android.net.Uri;

public final class CommentSheetParams implements Keyed2 {
    public String customFeedSessionId;
    public String mediaId;
    public String serpSessionId;
    public String sourceModule;
    public boolean fromCommentUfi;
    public boolean isExpandableToFullHeight;
    public boolean isScrimEnabled;
    public boolean isSortFilterEnabled;
    public boolean shouldAutoFocusComposer;
    public boolean showTargetPost;

    @Override
    public final DeepLinkConfig getMetadata() {
        return CommentSheetRoute.INSTANCE;
    }

    @Override
    public final String getKey() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(HashUtils3.appendBooleanAndFinish("&shouldAutoFocusComposer=", CollectionUtils4.builderWithString("comment_sheet/", this.mediaId).append("?isScrimEnabled=").append(this.isScrimEnabled).append("&isSortFilterEnabled=").append(this.isSortFilterEnabled).append("&isExpandableToFullHeight=").append(this.isExpandableToFullHeight), this.shouldAutoFocusComposer));
        // These two flags are always present in the key, true or false.
        HashUtils3.appendBoolean("&fromCommentUfi=", stringBuilder, this.fromCommentUfi);
        HashUtils3.appendBoolean("&showTargetPost=", stringBuilder, this.showTargetPost);
        String str = this.sourceModule;
        // Null or blank strings are left out of the key and non-blank ones are Uri-encoded, so
        // null and "" give the same key yet are not equal under equals.
        if (!(str == null || StringUtils2.isBlank(str))) {
            HashUtils3.appendString("&sourceModule=", Uri.encode(str), stringBuilder);
        }
        String str2 = this.customFeedSessionId;
        if (!(str2 == null || StringUtils2.isBlank(str2))) {
            HashUtils3.appendString("&customFeedSessionId=", Uri.encode(str2), stringBuilder);
        }
        String str3 = this.serpSessionId;
        if (!(str3 == null || StringUtils2.isBlank(str3))) {
            HashUtils3.appendString("&serpSessionId=", Uri.encode(str3), stringBuilder);
        }
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentSheetParams)) {
            return false;
        }
        CommentSheetParams commentSheetParams = (CommentSheetParams) obj;
        return Preconditions.areEqual(this.mediaId, commentSheetParams.mediaId) && this.isScrimEnabled == commentSheetParams.isScrimEnabled && this.isSortFilterEnabled == commentSheetParams.isSortFilterEnabled && this.fromCommentUfi == commentSheetParams.fromCommentUfi && this.isExpandableToFullHeight == commentSheetParams.isExpandableToFullHeight && this.shouldAutoFocusComposer == commentSheetParams.shouldAutoFocusComposer && Preconditions.areEqual(this.sourceModule, commentSheetParams.sourceModule) && Preconditions.areEqual(this.customFeedSessionId, commentSheetParams.customFeedSessionId) && Preconditions.areEqual(this.serpSessionId, commentSheetParams.serpSessionId) && this.showTargetPost == commentSheetParams.showTargetPost;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashFirst(this.mediaId);
        int withScrim = HashUtils3.combineBoolean(this.isScrimEnabled, hash);
        int withSortFilter = HashUtils3.combineBoolean(this.isSortFilterEnabled, withScrim);
        int withFromUfi = HashUtils3.combineBoolean(this.fromCommentUfi, withSortFilter);
        int withExpandable = HashUtils3.combineBoolean(this.isExpandableToFullHeight, withFromUfi);
        int withStrings = (((HashUtils3.combineBoolean(this.shouldAutoFocusComposer, withExpandable) + HashUtils3.hashNext(this.sourceModule)) * 31 + HashUtils3.hashNext(this.customFeedSessionId)) * 31 + HashUtils3.hashLast(this.serpSessionId)) * 31;
        return CollectionUtils4.finishBoolean(this.showTargetPost, withStrings);
    }
}
