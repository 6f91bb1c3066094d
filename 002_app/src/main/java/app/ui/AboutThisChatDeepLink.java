/*
 * Builds the route for the full-screen "about this chat" page from ten caller values and navigates
 * to it. The chat scope's navigator supplies the navigation host, and the captured thread name
 * fills the path segment. Each text argument is URL-encoded into its own query parameter.
 */
package app.ui;

import android.net.Uri;

import kotlin.Unit;

public final class AboutThisChatDeepLink extends LambdaBase implements ShareLauncher {
    public final ChatNavigationScope chatDeepLinkHost;
    public final String threadName;

    public AboutThisChatDeepLink(ChatNavigationScope chatNavigationScope, String str) {
        super(10);
        this.chatDeepLinkHost = chatNavigationScope;
        this.threadName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        Number number = (Number) obj5;
        Number number2 = (Number) obj6;
        String str5 = (String) obj7;
        String str6 = (String) obj8;
        String str7 = (String) obj9;
        String str8 = (String) obj10;
        HashUtils3.requireAllNonNull(str, str2, str3, str4);
        Preconditions.checkNotNull(str5);
        Preconditions.checkNotNull2(str7);
        Preconditions.checkNotNull3(str8);
        ChatNavigator chatNavigator = this.chatDeepLinkHost.navigator;
        String str9 = this.threadName;
        NavigationHost navigationHost = chatNavigator.navigationHost;
        DefaultNavOptions defaultNavOptions = DefaultNavOptions.INSTANCE;
        ContentKey contentKey = new ContentKey(213);
        String encode = Uri.encode(str);
        String encode2 = Uri.encode(str2);
        String encode3 = Uri.encode(str3);
        String encode4 = Uri.encode(str4);
        long j = -1;
        // A null start or end time is sent as -1, so both time parameters always appear in the
        // query.
        long longValue = number != null ? number.longValue() : -1L;
        if (number2 != null) {
            j = number2.longValue();
        }
        String encode5 = Uri.encode(str5);
        // The favicon URL is the only text argument not checked above; when it is null it is sent
        // as an empty value.
        if (str6 == null) {
            str6 = "";
        }
        // The builder ends with "&hostFbids=", and the encoded last argument is handed to
        // appendAndBuild together with it.
        navigationHost.navigateTo(CollectionUtils4.appendAndBuild(Uri.encode(str8), CollectionUtils4.concatBuilder("chat/", str9).append("/about_this_chat_full_screen?chatName=").append(encode).append("&creatorName=").append(encode2).append("&creatorUsername=").append(encode3).append("&creatorProfilePicUrl=").append(encode4).append("&startTimeS=").append(longValue).append("&endTimeS=").append(j).append("&communityName=").append(encode5).append("&communityFaviconUrl=").append(Uri.encode(str6)).append("&creatorUserId=").append(Uri.encode(str7)).append("&hostFbids=")), contentKey);
        return Unit.INSTANCE;
    }
}
