/*
 * Answers two display questions for chat messages: whether two neighbours form one visual group,
 * and whether a message has anything to show. Grouping needs the same author kind and compatible
 * transcript ids, and user messages also need a short time gap. The content check goes through
 * attribution, pending actions, attachments, participants, link previews, media items and parsed
 * text. It returns true at the first sign of content and false only when the parsed text is empty
 * too.
 */
package app.ui;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskPresentationData;
import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ReplyAttribution;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MessageVisibilityChecks {
    /**
     * Either message being null gives false. The gap is second minus first: with timestamps 1000
     * and 121000 the gap is 120000 and the user messages group, but at 121001 they do not. A
     * negative gap always passes.
     */
    public static final boolean areMessagesGrouped(ChatMessage3 chatMessage3, ChatMessage3 chatMessage32) {
        String str;
        if (chatMessage3 == null || chatMessage32 == null || chatMessage3.authorKind != chatMessage32.authorKind) {
            return false;
        }
        // A missing transcript on either side leaves its id null, which does not block grouping.
        // Only two non-null, different ids do.
        HatchDeltaTranscript hatchDeltaTranscript = chatMessage3.transcript;
        String str2 = null;
        if (hatchDeltaTranscript != null) {
            str = hatchDeltaTranscript.transcriptId;
        } else {
            str = null;
        }
        HatchDeltaTranscript hatchDeltaTranscript2 = chatMessage32.transcript;
        if (hatchDeltaTranscript2 != null) {
            str2 = hatchDeltaTranscript2.transcriptId;
        }
        // User messages more than two minutes apart are not grouped.
        if ((str == null || str2 == null || str.equals(str2)) && (chatMessage3.authorKind != HatchAuthorKind.USER || chatMessage32.timestampMs - chatMessage3.timestampMs <= 120000L)) {
            return true;
        }
        return false;
    }

    /**
     * Any message whose deleteState is not NONE counts as renderable. The only false result comes
     * from the parsed-text step at the end; an unknown attribution type throws. z is passed to the
     * parser, and z2 lets completed browser tasks count as content.
     */
    public static final boolean hasRenderableContent(ChatMessage3 chatMessage3, boolean z, boolean z2) {
        if (chatMessage3.deleteState == DeleteState.NONE) {
            ReplyAttribution replyAttribution = chatMessage3.attribution;
            // The labeled block lets attribution types that show nothing fall through to the
            // remaining checks instead of returning.
            attributionCheck: {
                String str;
                if (replyAttribution instanceof TextReplyAttribution) {
                    TextReplyAttribution textReplyAttribution = (TextReplyAttribution) replyAttribution;
                    String str2 = textReplyAttribution.primaryText;
                    if (str2 != null && !StringUtils2.isBlank(str2)) {
                        return true;
                    }
                    // A blank primary text defers to the secondary text. The secondary text counts
                    // when merely non-null, even if it is empty.
                    str = textReplyAttribution.secondaryText;
                } else {
                    if (replyAttribution instanceof QuoteAttribution || replyAttribution instanceof StickerAttribution || replyAttribution instanceof MediaAttribution) {
                        return true;
                    }
                    // An attribution type not named here throws; a null attribution skips straight
                    // to the next checks.
                    if (!(replyAttribution instanceof ForwardedAttribution)) {
                        if (!(replyAttribution instanceof ShareAttribution) && !(replyAttribution instanceof LinkAttribution)) {
                            if (replyAttribution != null) {
                                throw ComposerUtils.createIllegalState();
                            }
                            break attributionCheck;
                        }
                        // Share and link attributions count only with a non-blank sender name.
                        String attributionSenderName = chatMessage3.getAttributionSenderName();
                        if (attributionSenderName != null && IteratorUtils.isNotBlank(attributionSenderName)) {
                            return true;
                        }
                        break attributionCheck;
                    }
                    // For a forwarded attribution, a non-blank headline counts; otherwise a
                    // non-null subheadline does.
                    IdeaWidgetData ideaWidgetData = ((ForwardedAttribution) replyAttribution).ideaWidget;
                    if (!StringUtils2.isBlank(ideaWidgetData.headline)) {
                        return true;
                    }
                    str = ideaWidgetData.subheadline;
                }
                if (str != null) {
                    return true;
                }
            }
            List list = chatMessage3.pendingActions;
            // A pending action, an attachment or any participant id sends control to the final
            // return true.
            if ((list == null || list.isEmpty()) && !MessageText.hasAttachment(chatMessage3)) {
                List list2 = chatMessage3.participantIds;
                if (list2 == null || list2.isEmpty()) {
                    List list3 = chatMessage3.linkPreviews;
                    if (list3 == null) {
                        list3 = EmptyList2.EMPTY;
                    }
                    // A visible preview counts at once, except a completed browser task, which is
                    // skipped unless z2 is true.
                    if (!(list3 instanceof Collection) || !list3.isEmpty()) {
                        Iterator it = list3.iterator();
                        while (it.hasNext()) {
                            HatchWidgetPresentation presentation = IteratorUtils.nextPresentation(it);
                            if (!PresentationMerger.isHidden(presentation.hidden)) {
                                HatchPresentationData hatchPresentationData = presentation.data;
                                if (hatchPresentationData instanceof BrowserTaskPresentationData) {
                                    BrowserTaskPresentationData browserTaskPresentationData = (BrowserTaskPresentationData) hatchPresentationData;
                                    if (browserTaskPresentationData != null) {
                                        BrowserTaskPresentation browserTaskPresentation = browserTaskPresentationData.presentation;
                                        if (browserTaskPresentation != null && browserTaskPresentation.isCompleted() && !z2) {
                                            continue;
                                        }
                                        return true;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    List rawMediaItems = chatMessage3.mediaItems;
                    List list4 = rawMediaItems;
                    if (list4 == null) {
                        list4 = EmptyList2.EMPTY;
                    }
                    if (!(list4 instanceof Collection) || !list4.isEmpty()) {
                        Iterator it2 = list4.iterator();
                        while (it2.hasNext()) {
                            // A media item counts when any of its label, value or hint is
                            // non-null.
                            CartItemEntry entry = (CartItemEntry) it2.next();
                            if (entry.label == null && entry.value == null && entry.hint == null) {
                                continue;
                            } else {
                                return true;
                            }
                        }
                    }
                    // A non-null forwardSourceName makes the message count without further checks.
                    if (chatMessage3.forwardSourceName == null) {
                        String extractText = MessageText.extractText(chatMessage3);
                        // An edited message counts without parsing unless its text is blank and it
                        // has no media items. Unedited messages, and blank edited ones without
                        // media, go on to parsing.
                        if (!chatMessage3.isEdited || StringUtils2.isBlank(extractText) && (rawMediaItems == null || rawMediaItems.isEmpty())) {
                            List parseHatchContent = HatchParser.INSTANCE.parseHatchContent(extractText, z);
                            if (!(parseHatchContent instanceof Collection) || !parseHatchContent.isEmpty()) {
                                Iterator it3 = parseHatchContent.iterator();
                                while (it3.hasNext()) {
                                    Object next = it3.next();
                                    if ((next instanceof TextSegment) && !StringUtils2.isBlank(((TextSegment) next).text)) {
                                        return true;
                                    }
                                }
                            }
                            // Only a parsed TextSegment with non-blank text makes the message
                            // count; without one, this is the function's false result.
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
