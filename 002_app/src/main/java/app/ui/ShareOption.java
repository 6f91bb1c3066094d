/*
 * Base for one entry of a share sheet: it holds the shared content, its content type and display
 * fields, and subclasses supply the click action. Helpers derive tracking values from the content:
 * an id chosen by content class or type ordinal, a numeric key parsed from that id, a tracking
 * token for media items, an entry-point label chosen by ordinal, and a share-target label chosen
 * by concrete subclass. updateState, isHighlighted and isDisabled default to doing nothing or
 * returning false, for subclasses to override.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.groupinvites.models.InviteLinkShareInfo;
import com.dalnera.model.reels.ReelItem;

public abstract class ShareOption {
    public int index;
    public int iconRes;
    /**
     * Its ordinal picks the branch in getContentId and getEntryPoint, and in getContentId it also
     * decides which class content is cast to.
     */
    public ContentType2 contentType;
    /**
     * Untyped; in most getContentId branches its runtime class must match contentType, because it
     * is cast there without an instanceof check.
     */
    public Object content;
    public String title;
    public String subtitle;
    public String contentDescription;
    public boolean selected;

    /**
     * activity and userSession go through NullChecks before everything is handed to the launcher;
     * moduleInfo and shareChannel are passed through without a check.
     */
    public static void launchShare(Activity activity, ModuleInfo moduleInfo, UserSession userSession, ShareChannel shareChannel, ShareLauncher shareLauncher) {
        NullChecks.requireNonNullValue(activity);
        NullChecks.requireNonNull(userSession);
        shareLauncher.launch(activity, moduleInfo, userSession, shareChannel);
    }

    public final Long getContentPk() {
        String str;
        // Media and reel items give their ids directly; any other content falls back to
        // getContentId, which throws for some content types.
        if (this.content instanceof MediaItem) {
            str = ((MediaItem) this.content).mediaInfo.mediaId;
        } else if (this.content instanceof ReelItem) {
            str = ((ReelItem) this.content).id;
        } else {
            str = getContentId();
        }
        if (str != null) {
            // Only the part that MediaUtils.getFirstPart returns is parsed; a null id or a null
            // first part gives a null key.
            String firstPart = MediaUtils.getFirstPart(str);
            if (firstPart != null) {
                return ComposeUtils.parseId(firstPart);
            }
            return null;
        }
        return null;
    }

    public String getShareTarget() {
        // Subclasses are tested in this order, and any other subclass has no share target and
        // yields null.
        if (this instanceof SmsShareOption) {
            return "user_sms";
        }
        if (this instanceof SystemShareSheetOption) {
            return "system_share_sheet";
        }
        if (this instanceof MetaAiShareOption) {
            return "meta_ai";
        }
        if (this instanceof CopyLinkShareOption) {
            return "copy_link";
        }
        return null;
    }

    public final String getContentId() {
        ContentType2 contentType2 = this.contentType;
        String str = null;
        // Forces initialization of the switch-map class.
        ContentIdSwitchInit initClass = ContentIdSwitchInit.$redex_init_class;
        // Cases match raw ordinals, so reordering or inserting ContentType2 constants would change
        // which branch each type takes.
        switch (contentType2.ordinal()) {
            case 20:
            case 21:
            case 22:
                return ((ChallengeItem) this.content).getString();
            case 24:
            case 25:
                TreeNode4 treeNode4 = ((ChallengeItem) this.content).getTreeNode(650774796, "ig4a-instagram-schema");
                NullChecks.checkIndex(treeNode4, 0);
                return treeNode4.getStringObject(-1700852929);
            case 27:
            case 28:
                return ((MediaItem) this.content).mediaInfo.mediaId;
            case 35:
            case 38:
                // These two types may hold either a reel or a media item; any other content
                // returns null.
                if (this.content instanceof ReelItem) {
                    return ((ReelItem) this.content).id;
                }
                if (this.content instanceof MediaItem) {
                    return ((MediaItem) this.content).mediaInfo.mediaId;
                }
                return str;
            case 43:
            case 52:
                return ((MediaItem) this.content).mediaInfo.mediaId;
            case 53:
                // Types that have no id support throw here instead of returning null, so
                // getContentPk fails for them too.
                throw ExceptionFactory.unsupportedOperation("getContentId");
            case 56:
                return ((MediaItem) this.content).mediaInfo.mediaId;
            case 66:
            case 67:
                return "";
            case 87:
                throw ExceptionFactory.unsupportedOperation("getFundraiserModel");
            case 99:
                return "";
            case 102:
                throw ExceptionFactory.unsupportedOperation("getContentId");
            case 111:
            case 115:
                return ((InviteLinkShareInfo) this.content).id;
            case 116:
                throw ExceptionFactory.unsupportedOperation("getContentId");
            case 121:
                throw ExceptionFactory.unsupportedOperation("getIfyContent");
            default:
                return str;
        }
    }

    public final String getTrackingToken() {
        // Only media items carry a tracking token, and it is passed to StringUtils2.logValue
        // before it is returned; other content yields null.
        boolean isMedia = this.content instanceof MediaItem;
        String string = null;
        if (isMedia) {
            string = ((MediaItem) this.content).mediaInfo.trackingId;
            StringUtils2.logValue(string);
        }
        return string;
    }

    public final String getEntryPoint() {
        ContentType2 contentType2 = this.contentType;
        // Forces initialization of the switch-map class.
        EntryPointSwitchInit initClass = EntryPointSwitchInit.$redex_init_class;
        int ordinal = contentType2.ordinal();
        // Each listed ordinal has its own label; every other content type falls back to
        // direct_share_sheet.
        if (ordinal == 20) {
            return StringTable.get(3025);
        }
        if (ordinal == 35) {
            return StringTable.get(3076);
        }
        if (ordinal == 38) {
            return "live_action_sheet";
        }
        if (ordinal == 43) {
            return StringTable.get(2889);
        }
        if (ordinal != 52) {
            return ordinal != 87 ? "direct_share_sheet" : StringTable.get(2902);
        }
        return StringTable.get(2815);
    }

    public final void markReelShared() {
        // Both the reel type and a ReelItem instance are required, so content that does not match
        // its type is left alone rather than cast.
        if (this.contentType == ContentType2.REEL_ITEM && this.content instanceof ReelItem) {
            ReelUtils.markShared(((ReelItem) this.content).media.viewState);
        }
    }

    /**
     * Each subclass performs its own share action when its view is tapped.
     */
    public abstract void handleClick(View view);

    /**
     * Does nothing by default; subclasses may update the two compose states or notify the
     * callback.
     */
    public void updateState(MutableState mutableState, MutableState mutableState2, ShareSheetCallback shareSheetCallback) {
    }

    public boolean isHighlighted() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }
}
