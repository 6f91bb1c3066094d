package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfoImpl;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainerImpl;
import com.dalnera.user.model.Product;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument function that runs one of two share actions, chosen by switchIndex, which the
 * constructor sets. The first constructor selects the product path: it sets up a direct thread and
 * may send a product message built from the payload. It then opens the thread, may launch it, and
 * calls the controller's completion callback. The second constructor selects the caption path,
 * which passes its strings and flags, plus audio state from the list item, to a caption handler
 * when a session feature check passes. Both paths return Unit.
 */
public final class DirectShareTask extends ArityLambda implements Function0 {
    /**
     * A value of 1 selects the product path in invoke and 0 selects the caption-handler path.
     */
    public final int switchIndex;
    /**
     * Holds a ProductShareController or an AmaCaptionHandler, depending on which constructor ran.
     * invoke casts it to match switchIndex.
     */
    public final Object owner;
    /**
     * Holds a Context on the product path and a ListItem9 on the caption path.
     */
    public final Object item;
    /**
     * Holds a ProductSharePayload, which may be null, on the product path and a UserSession on the
     * caption path.
     */
    public final Object payload;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;

    /**
     * The string fields do not keep their parameter names. Each constructor stores its arguments
     * under different fields, and invoke reads them back by that mapping.
     */
    public final String url;
    public final String label;
    public final String sessionId;
    public final String shareId;
    public final String entryId;
    public final String title;
    public final String subtitle;
    public final String threadKey;
    public final String threadId;
    public final String caption;

  /**
   * Stores its arguments under shifted names: caption in sessionId, label in shareId, shareId in
   * entryId, url in title, title in subtitle, subtitle in threadKey, sessionId in threadId,
   * entryId in caption, placeholder in url and extra in label.
   */
  public DirectShareTask(Context context, ProductSharePayload hfc, ProductShareController km, String caption, String label, String shareId, String url, String title, String subtitle, String sessionId, String entryId, String placeholder, String extra, boolean flag, boolean showComposer, boolean sendOnLaunch, boolean shouldFinishAfterShare) {
        super(0);
        this.switchIndex = 1;
        this.owner = km;
        this.sessionId = caption;
        this.item = context;
        this.shareId = label;
        this.entryId = shareId;
        this.title = url;
        this.subtitle = title;
        this.threadKey = subtitle;
        this.threadId = sessionId;
        this.flag1 = flag;
        this.flag2 = showComposer;
        this.caption = entryId;
        this.flag3 = sendOnLaunch;
        this.flag4 = shouldFinishAfterShare;
        this.payload = hfc;
        this.url = placeholder;
        this.label = extra;
  }

    /**
     * Strings are stored under shifted names, but handleShare receives them in this parameter
     * order. flag1 and flag4 are swapped when stored and swapped back in invoke, with the item's
     * muted state inserted before flag3.
     */
    public DirectShareTask(AmaCaptionHandler handler, ListItem9 scopeList, UserSession userSession, String url, String title, String subtitle, String sessionId, String name, String caption, String string8, String string9, String string10, String string11, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        super(0);
        this.switchIndex = 0;
        this.payload = userSession;
        this.item = scopeList;
        this.owner = handler;
        this.url = url;
        this.entryId = title;
        this.subtitle = subtitle;
        this.threadKey = sessionId;
        this.title = name;
        this.caption = caption;
        this.threadId = string8;
        this.shareId = string9;
        this.label = string10;
        this.sessionId = string11;
        this.flag4 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag1 = flag4;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Any non-zero index takes the product path.
        if (this.switchIndex != 0) {
            FeatureMarkers.mark(527);
            ProductShareController controller = (ProductShareController) this.owner;
            UserSession userSession = controller.userSession;
            String str = this.sessionId;
            Context context = (Context) this.item;
            String str2 = this.shareId;
            String str3 = this.entryId;
            String str4 = this.title;
            String str5 = this.subtitle;
            String str6 = this.threadKey;
            String str7 = this.threadId;
            boolean z = this.flag1;
            boolean z2 = this.flag2;
            String str8 = this.caption;
            boolean z3 = this.flag3;
            boolean z4 = this.flag4;
            ProductSharePayload sharePayload = (ProductSharePayload) this.payload;
            String str9 = this.url;
            String str10 = this.label;
            // Both callbacks are created up front but are used only if the thread is launched
            // below.
            ShareCallback firstCallback = LayoutInflaterUtils.createCallback(1532);
            ShareCallback secondCallback = LayoutInflaterUtils.createCallback(1533);
            // The session and the shareId field, which holds the constructor's label, are checked
            // before the thread is set up.
            NullChecks.requireNonNullValue(userSession);
            NullChecks.requireNonNullString(str2);
            // The returned setup supplies the share target, row view, thread store and send queue
            // used below. The ConfigurableAction wraps the url field, which holds the
            // constructor's placeholder, together with flag4.
            ShareThreadSetup setup = DirectShareHelper.setUpThread(userSession, str, str2, str3, str4, str5, str7, str8, null, str10, new ConfigurableAction(str9, z4, 26), z);
            DirectShareTarget shareTarget = setup.shareTarget;
            // Computed from the length of threadKey, which holds the constructor's subtitle. It is
            // later logged as the has-text value.
            boolean hasThreadKey = ComposerHelpers.isPositive(str6.length());
            // A null payload skips the product message, but the thread is still opened below.
            if (sharePayload != null) {
                // Any failure while building or sending the product message is swallowed, so
                // opening the thread and the completion callback still run.
                try {
                    String productId = sharePayload.productId;
                    ProductImageContainerImpl imageContainer = null;
                    // A product message is sent only when productId, merchantId and checkoutStyle
                    // are all non-null and not blank. Otherwise nothing is sent.
                    if (productId != null && !StringUtils2.isBlank(productId)) {
                        String merchantId = sharePayload.merchantId;
                        String checkoutStyle;
                        if (merchantId != null && !StringUtils2.isBlank(merchantId)
                                && (checkoutStyle = sharePayload.checkoutStyle) != null && !StringUtils2.isBlank(checkoutStyle)) {
                            Boolean no = false;
                            FollowingStatus followingStatus = FollowingStatus.NONE;
                            String picUrl = sharePayload.merchantProfilePicUrl;
                            SimpleImageUrl profilePicUrl = picUrl != null ? ImageUrls.fromString(picUrl) : null;
                            ReelStatus reelStatus = ReelStatus.NONE;
                            String merchantUsername = sharePayload.merchantUsername;
                            String username = merchantUsername == null ? "" : merchantUsername;
                            // Builds a minimal merchant user: the id and username (empty when
                            // missing), the profile picture when given, and fixed not-verified,
                            // not-private, no-following and no-reel values.
                            UserData userData = new UserData(merchantId);
                            userData.username = username;
                            userData.profileDetails = null;
                            userData.verified = no;
                            userData.followingStatus = followingStatus;
                            userData.profilePicUrl = profilePicUrl;
                            userData.reelStatus = reelStatus;
                            userData.privateAccount = no;
                            userData.fullName = null;
                            UserModel merchant = UserStore.createUser(userSession, userData);
                            String productName = sharePayload.productName;
                            String imageUrl = sharePayload.imageUrl;
                            // With an image URL, a single candidate is set on a copy of an
                            // all-null image info. Without one, the product has no image
                            // container.
                            if (imageUrl != null) {
                                ImageInfoImpl emptyInfo = new ImageInfoImpl(null, null, null, null, null, null, null, null);
                                List candidates = Collections.singletonList(new ExtendedImageUrl(imageUrl, 1, 1));
                                ImageInfoBuilder builder = new ImageInfoCopier(emptyInfo);
                                builder.candidates = candidates;
                                ImageInfoImpl imageInfo = builder.build();
                                imageContainer = new ProductImageContainerImpl(imageInfo, null);
                            }
                            String externalUrl = sharePayload.externalUrl;
                            // Fall back to the merchant's page when no absolute http(s) link is given
                            if (externalUrl == null
                                    || !TextMatchers.startsWith("https://", externalUrl, 0, true)
                                    && !TextMatchers.startsWith("http://", externalUrl, 0, true)) {
                                String merchantPath = sharePayload.merchantPath;
                                // The fallback joins a string table prefix, the merchant path and
                                // a trailing slash. With no merchant path the link stays null.
                                externalUrl = merchantPath != null ? StringConcat.concat(StringTable3.getString(90), merchantPath, "/") : null;
                            }
                            // productName fills four of the product's text slots.
                            Product product = ProductFactory.create(imageContainer, merchant, productName, productName, externalUrl, productName, productName, checkoutStyle, productId);
                            ProductShareSender sender = ProductShareSender.getInstance(userSession);
                            String entryPointId = DirectShareHelper.getEntryPointId(userSession, str7);
                            Boolean hasText = hasThreadKey;
                            // The share target from setUpThread must be non-null before it is used
                            // for sending.
                            NullChecks.checkNotNullAt(shareTarget, 0);
                            // The logging info carries a fixed source tag, the entry point for the
                            // stored threadId, whether threadKey was non-empty, and the label
                            // field.
                            ShareLoggingInfo loggingInfo = new ShareLoggingInfo("ctd_pe", entryPointId, hasText, str10);
                            ProductShareSender.send(new SendProductTask(sender, loggingInfo, product), sender, sender, loggingInfo, shareTarget, null, "");
                        }
                    }
                } catch (Throwable unused) {
                }
            }
            // This runs whether the product message was sent, skipped or failed.
            ThreadRowView threadRowView = setup.threadView;
            DirectThreadStoreImpl threadStore = setup.threadStore;
            threadRowView.openThread(setup.sendQueue, threadStore, shareTarget, str6);
            // flag3, the constructor's sendOnLaunch, decides whether the thread screen is
            // launched. flag2, its showComposer, is passed to that launch.
            if (z3) {
                DirectShareHelper.launchThread(context, userSession, threadRowView, shareTarget, str6, str2, firstCallback, secondCallback, z2);
            }
            // Completion is signalled on the product path even when the launch is skipped.
            controller.onComplete.invoke();
            obj = Unit.INSTANCE;
        } else if (!CollectionUtils4.isFeatureEnabled(BooleanUtils.sessionOf(this.payload), 36323801142806476L)) {
            obj = Unit.INSTANCE;
        } else {
            ListItem9 listItem9 = (ListItem9) this.item;
            // The muted and has-audio values come from the item's audio flags and are passed along
            // with the stored flags.
            AudioFlags scopeListItem = ((CardSource) listItem9).audioFlags;
            boolean z5 = scopeListItem.muted;
            ((AmaCaptionHandler) this.owner).handleShare(FeedPostRowKt.getItemIndex(listItem9), this.url, this.entryId, this.subtitle, this.threadKey, this.title, this.caption, this.threadId, this.shareId, this.label, this.sessionId, this.flag4, this.flag2, z5, this.flag3, this.flag1, scopeListItem.hasAudio);
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
