/*
 * Builds a CommunityEmojiUpdateComposerModel from five captured strings and stores it in the
 * tracker that invoke derives from its argument, under a key read from the string table. The kind
 * given to the constructor only decides which field holds which argument. invoke reads the fields
 * back in the mirrored order, so for either kind the model receives the five constructor strings
 * in the order they were passed.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.CommunityEmojiUpdateComposerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommunityEmojiUpdateLambda extends LambdaBase implements Function1 {
    public final int $kind;
    public final String $emojiName;
    public final String $emojiUrl;
    public final String $communityId;
    public final String $composerTitle;
    public final String $authorId;

    public CommunityEmojiUpdateLambda(int i, String str, String str2, String str3, String str4, String str5) {
        super(1);
        this.$kind = i;
        // The field names fit the argument meaning only for a non-zero kind. With kind 0 the first
        // argument lands in $composerTitle rather than $emojiName.
        if (i != 0) {
            this.$emojiName = str;
            this.$emojiUrl = str2;
            this.$communityId = str3;
            this.$composerTitle = str4;
            this.$authorId = str5;
        } else {
            this.$composerTitle = str;
            this.$emojiName = str2;
            this.$authorId = str3;
            this.$emojiUrl = str4;
            this.$communityId = str5;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int iKind = this.$kind;
        AnalyticsLogger5 analyticsTracker = ViewMathUtils.asTracker(obj);
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        // This mirrors the constructor's assignment. For example, with kind 0, str comes from
        // $composerTitle, which holds the first constructor argument, so the model still gets that
        // argument first.
        if (iKind != 0) {
            str = this.$emojiName;
            str2 = this.$emojiUrl;
            str3 = this.$communityId;
            str4 = this.$composerTitle;
            str5 = this.$authorId;
        } else {
            str = this.$composerTitle;
            str2 = this.$emojiName;
            str3 = this.$authorId;
            str4 = this.$emojiUrl;
            str5 = this.$communityId;
        }
        CommunityEmojiUpdateComposerModel model = new CommunityEmojiUpdateComposerModel(str, str2, str3, str4, str5);
        analyticsTracker.putValue(StringTable2.getString(314), model);
        return Unit.INSTANCE;
    }
}
