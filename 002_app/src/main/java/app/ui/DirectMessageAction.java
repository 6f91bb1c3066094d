/*
 * Base for outgoing direct-message send actions: it holds the target thread keys and reports the
 * message's content type and content through instanceof checks on the concrete subclass. The keyed
 * constructor targets exactly one thread, while the no-arg form starts with the shared empty key
 * list. getSourceType and getContent test the subclasses in the same order and treat anything left
 * over as SendAnimatedMediaMessageAction, so a new subclass needs a branch in both methods before
 * that final cast, or it gets a ClassCastException there.
 */
package app.ui;

import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediatype.MediaType;

import java.util.Collections;
import java.util.List;

public abstract class DirectMessageAction extends DispatchContext {
    /**
     * Thread keys the message targets; starts as the shared empty list and is replaced by a
     * one-element list in the keyed constructor.
     */
    public List threadKeys;

    public DirectMessageAction() {
        this.threadKeys = EmptyList2.INSTANCE;
    }

    /**
     * Passes the request context up, then sets threadKeys to an immutable single-element list
     * holding directThreadKey.
     */
    public DirectMessageAction(RequestContext2 requestContext, DirectThreadKey directThreadKey) {
        super(requestContext);
        this.threadKeys = EmptyList2.INSTANCE;
        this.threadKeys = Collections.singletonList(directThreadKey);
    }

    /**
     * The payload is derived from the thread keys only, not from the message content; getContent
     * supplies the content separately.
     */
    @Override
    public final Object getPayload() {
        return ViewUtils.copyList(this.threadKeys);
    }

    @Override
    public final String getActionTag() {
        return actionTag;
    }

    /**
     * Text, sticker, link, moment, voice and animated-media actions return their own contentType
     * field, while product share and friendly feed map to fixed constants. A media action returns
     * CAROUSEL when its media's type is MediaType.CAROUSEL and MEDIA otherwise.
     */
    public ContentType2 getSourceType() {
        if (this instanceof SendTextMessageAction) {
            return ((SendTextMessageAction) this).contentType;
        }
        if (this instanceof SendStickerMessageAction) {
            return ((SendStickerMessageAction) this).contentType;
        }
        if (this instanceof SendProductShareMessageAction) {
            return ContentType2.PRODUCT_SHARE;
        }
        if (this instanceof SendFriendlyFeedMessageAction) {
            return ContentType2.FRIENDLY_FEED;
        }
        if (this instanceof SendLinkMessageAction) {
            return ((SendLinkMessageAction) this).contentType;
        }
        if (this instanceof SendMomentMessageAction) {
            return ((SendMomentMessageAction) this).contentType;
        }
        if (this instanceof SendVoiceMessageAction) {
            return ((SendVoiceMessageAction) this).contentType;
        }
        if (this instanceof SendMediaMessageAction) {
            if (((SendMediaMessageAction) this).getMedia().mediaType == MediaType.CAROUSEL) {
                return ContentType2.CAROUSEL;
            }
            return ContentType2.MEDIA;
        }
        return ((SendAnimatedMediaMessageAction) this).contentType;
    }

    /**
     * Returns the subclass's content object and throws when the required field is null. Text,
     * sticker, moment, voice and animated media report the field name first, product share,
     * friendly feed and link throw directly, and media returns getMedia() without a null check.
     */
    public Object getContent() {
        if (this instanceof SendTextMessageAction) {
            String text = ((SendTextMessageAction) this).text;
            if (text == null) {
                Preconditions.reportNullField("text");
                throw ExceptionFactory.createAndThrow();
            }
            return text;
        } else if (this instanceof SendStickerMessageAction) {
            Sticker sticker = ((SendStickerMessageAction) this).sticker;
            if (sticker == null) {
                Preconditions.reportNullField("sticker");
                throw ExceptionFactory.createAndThrow();
            }
            return sticker;
        } else if (this instanceof SendProductShareMessageAction) {
            ProductItemHolder productShare = ((SendProductShareMessageAction) this).productShare;
            if (productShare == null) {
                throw ViewUtils.createNullException();
            }
            return productShare;
        } else if (this instanceof SendFriendlyFeedMessageAction) {
            FriendlyFeedContent friendlyFeedContent = ((SendFriendlyFeedMessageAction) this).friendlyFeedContent;
            if (friendlyFeedContent == null) {
                throw ViewUtils.createNullException();
            }
            return friendlyFeedContent;
        } else if (this instanceof SendLinkMessageAction) {
            LocalLink localLink = ((SendLinkMessageAction) this).directLink;
            if (localLink == null) {
                throw CollectionUtils4.createException("directLink is null");
            }
            return localLink;
        } else if (this instanceof SendMomentMessageAction) {
            String momentId = ((SendMomentMessageAction) this).momentId;
            // A moment is sent as a one-element list holding a single media item. Its only
            // non-default argument is a URI string made from a fixed prefix plus momentId, and the
            // other arguments are null, 0 or false.
            if (momentId != null) {
                return Collections.singletonList(MediaItemFactory.buildSingleMediaItem(null, null, null, null, null, null, null, null, StringUtils.concatStrings("instagram://hymo?hymo_id=", momentId), 0, 0, false));
            }
            Preconditions.reportNullField("momentId");
            throw ExceptionFactory.createAndThrow();
        } else if (this instanceof SendVoiceMessageAction) {
            DirectVoiceMedia directVoiceMedia = ((SendVoiceMessageAction) this).voiceMedia;
            if (directVoiceMedia == null) {
                Preconditions.reportNullField("directVoiceMedia");
                throw ExceptionFactory.createAndThrow();
            }
            return directVoiceMedia;
        } else if (this instanceof SendMediaMessageAction) {
            return ((SendMediaMessageAction) this).getMedia();
        } else {
            AnimatedMedia animatedMedia = ((SendAnimatedMediaMessageAction) this).animatedMedia;
            if (animatedMedia == null) {
                Preconditions.reportNullField("animatedMedia");
                throw ExceptionFactory.createAndThrow();
            }
            return animatedMedia;
        }
    }
}
