package app.ui;

public abstract class LikeButtonActions {
    public static final void sendLikeAction(AmaCaptionHandler amaCaptionHandler, RequestKey requestKey, TextThreadItem textThreadItem, String str, String str2, String str3) {
        NullChecks.checkNotNullArgument(amaCaptionHandler);
        NullChecks.checkNotNull(str);
        String str4 = requestKey.primaryId;
        // Nothing is sent when the key has no primary id.
        if (str4 != null) {
            boolean z = requestKey.sticky;
            String str5 = requestKey.secondaryId;
            String str6 = requestKey.extraData;
            CredentialType credentialType = requestKey.source.getCredentialType();
            InteropMetrics metrics = InteropMetrics.LIKE_BUTTON;
            // secondaryId must be non-null even on the sticky path, which passes neither it nor
            // extraData.
            NullChecks.checkNotNullExpression(str5);
            if (!z) {
                amaCaptionHandler.sendLike(metrics, textThreadItem, credentialType, str, str4, str5, str6, str2, str3);
            } else {
                amaCaptionHandler.sendLikeSticky(metrics, textThreadItem, credentialType, str, str4, str2, str3);
            }
        }
    }
}
