/*
 * Holds upsell state per user session, keyed by string. getInstance returns the instance scoped to
 * a UserSession. getUpsellContent builds a content object per key and caches it. Boolean maps
 * record which keys are enabled and which were shown. Unknown keys make getUpsellContent throw the
 * error built by ErrorFactory.illegalArgument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class UpsellManager {
    public UserSession userSession;
    public List upsellKeys;
    /**
     * Holds values written by setEnabled. Reads treat an absent key as false.
     */
    public Map enabledByKey;
    public Map configsByKey;
    /**
     * Caches content per key, so each key's object is built once and later calls return that same
     * instance.
     */
    public Map contentCache;
    /**
     * Set to true by markShown. wasShown reads an absent key as false.
     */
    public Map shownByKey;
    public Map statesByKey;
    public boolean loaded;

    /**
     * Delegates to CommonUtils.getScoped with this class as the key and a SessionProvider for this
     * session as the factory.
     */
    public static final UpsellManager getInstance(UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        return (UpsellManager) CommonUtils.getScoped(userSession, UpsellManager.class, new SessionProvider(userSession, 51));
    }

    /**
     * The cache lookup runs first, so a key resolved once never reaches the switch again. The
     * switch picks a case by String.hashCode, and each case still checks equals. A different
     * string with the same hash therefore throws instead of getting the wrong content.
     */
    public final UpsellContent getUpsellContent(String str) {
        Preconditions.checkNotNull(str);
        UpsellContent cached = (UpsellContent) this.contentCache.get(str);
        if (cached != null) {
            return cached;
        }
        Object upsellContent;
        switch (str.hashCode()) {
            case -1574224499:
                if (str.equals("IG_FB_FEED_CROSS_POSTING_AFTER_SHARE_CHAINING_UPSELL")) {
                    UserSession session = this.userSession;
                    Preconditions.checkNotNull(session);
                    CrossPostingUpsellContent crossPostingUpsellContent = new CrossPostingUpsellContent();
                    upsellContent = crossPostingUpsellContent;
                    crossPostingUpsellContent.session = session;
                    // Text fields start as empty strings, and the session is stored alongside
                    // them.
                    crossPostingUpsellContent.title = "";
                    crossPostingUpsellContent.body = "";
                    crossPostingUpsellContent.primaryButtonText = "";
                    crossPostingUpsellContent.secondaryButtonText = "";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case -789610632:
                if (str.equals("IG_FB_STORY_CROSS_POSTING_AFTER_SHARE_UPSELL")) {
                    UserSession session = this.userSession;
                    Preconditions.checkNotNull(session);
                    StoryUpsellConfig storyUpsellConfig = new StoryUpsellConfig();
                    upsellContent = storyUpsellConfig;
                    storyUpsellConfig.session = session;
                    storyUpsellConfig.title = "";
                    storyUpsellConfig.body = "";
                    storyUpsellConfig.buttonText = "";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case -664343167:
                if (str.equals(SharedStrings.get(1731))) {
                    upsellContent = new GatedUpsellContent(this.userSession);
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case -614788096:
                if (str.equals("IG_DEFAULT")) {
                    upsellContent = new DefaultUpsell(0);
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case -513753460:
                if (str.equals(StringPool.get(174))) {
                    upsellContent = new PlainUpsellContent();
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 68433187:
                if (str.equals("IG_TO_WA_POST_XPOSTING_CHAINING_UPSELL")) {
                    // Chaining upsells store their own key, since two different keys use this
                    // type.
                    ChainingUpsell chainingUpsell = new ChainingUpsell();
                    upsellContent = chainingUpsell;
                    chainingUpsell.upsellKey = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 109642004:
                if (str.equals("IG_TO_WA_REELS_SHARE_LATER")) {
                    // Each share-later key gets its own ShareLaterUpsell instance, cached
                    // separately.
                    upsellContent = new ShareLaterUpsell(0);
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 769002574:
                if (str.equals("IG_TO_WA_POSTS_SHARE_LATER")) {
                    upsellContent = new ShareLaterUpsell(0);
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 1097853006:
                if (str.equals("IG_TO_WA_REELS_XPOSTING_CHAINING_UPSELL")) {
                    ChainingUpsell chainingUpsell2 = new ChainingUpsell();
                    upsellContent = chainingUpsell2;
                    chainingUpsell2.upsellKey = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 1723075321:
                if (str.equals("IG_FB_FIND_FRIENDS_FOLLOWING_TAB_EMPTY_STATE")) {
                    // Two keys map to BasicUpsellContent, and each is cached under its own key.
                    upsellContent = new BasicUpsellContent();
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 1758748519:
                if (str.equals(SharedStrings.get(813))) {
                    upsellContent = new BasicUpsellContent();
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            case 1949671265:
                if (str.equals("IG_LOGOUT_UPSELL")) {
                    upsellContent = new LogoutUpsellContent(this.userSession);
                    break;
                }
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
            default:
                // An unmatched hash throws with the key placed in the message, and nothing is
                // cached.
                throw ErrorFactory.illegalArgument(StringPool.get(176), str, "'");
        }
        UpsellContent result = (UpsellContent) upsellContent;
        // Only successfully built content reaches the cache.
        this.contentCache.put(str, result);
        return result;
    }

    public final void markShown(String str) {
        Preconditions.checkNotNull(str);
        // markShown writes only true.
        MapUtils.putBoolean(str, this.shownByKey, true);
    }

    public final void setEnabled(String str, boolean z) {
        Preconditions.checkNotNull(str);
        MapUtils.putBoolean(str, this.enabledByKey, z);
    }

    /**
     * Returns false when the key is absent or its value is null. getEnabled returns the same
     * result through an explicit branch.
     */
    public final boolean isEnabled(String str) {
        Boolean bool = (Boolean) this.enabledByKey.get(str);
        return bool != null && bool;
    }

    public final boolean getEnabled(String str) {
        Boolean bool = (Boolean) this.enabledByKey.get(str);
        if (bool != null) {
            return bool;
        }
        return false;
    }

    public final boolean wasShown(String str) {
        Preconditions.checkNotNullAt(str, 0);
        Boolean bool = (Boolean) this.shownByKey.get(str);
        if (bool != null) {
            return bool;
        }
        return false;
    }
}
