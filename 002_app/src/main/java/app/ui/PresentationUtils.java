/*
 * Attaches Hatch widget presentations to the agent chat message whose thread names the widget.
 * groupPresentationsByAgent maps each widget to the first agent message that names it and strips
 * widget presentations carried by other messages. It then merges them into the owning message
 * through upsertPresentation, which replaces an entry by widgetId or appends one, then sorts the
 * list. findAgentIdForPresentation answers the same ownership question for a single presentation.
 */
package app.ui;

import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.WidgetPresentationData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PresentationUtils {
    /**
     * Returns the messageId of the first agent message whose thread widgets include this
     * presentation's widgetId. It returns null when the data is not WidgetPresentationData or no
     * message matches.
     */
    public static final String findAgentIdForPresentation(HatchWidgetPresentation presentation, Iterable messages) {
        Preconditions.requireNonNullValue(presentation);
        if (!(presentation.data instanceof WidgetPresentationData)) {
            return null;
        }
        ChatMessage3 match = null;
        Iterator iterator = messages.iterator(); while(iterator.hasNext()) { ChatMessage3 message = (ChatMessage3) iterator.next(); if(!(message.senderType == HatchAuthorKind.AGENT && (HatchParser.findHatchWidgets(message.threadId).contains(presentation.widgetId)))) continue; match = message; break; }
        return match != null ? match.messageId : null;
    }

    public static final List upsertPresentation(HatchWidgetPresentation presentation, List list) {
        Preconditions.requireNonNullValue(presentation);
        // A null list is treated as empty, so the result then holds just the new presentation.
        if (list == null) {
            list = EmptyList2.INSTANCE;
        }
        ArrayList arrayList = ListUtils4.toArrayList(list);
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Finds the index of the first entry with the same widgetId, or -1 when there is none.
            if (Preconditions.areEqual(ComposeUtils2.nextPresentation(it).widgetId, presentation.widgetId)) {
                break;
            }
            i++;
        }
        // Example: with entries for w1 and w2, a new w2 is merged into index 1, and a new w3 is
        // appended.
        if (i < 0) {
            arrayList.add(presentation);
        } else {
            arrayList.set(i, PresentationMerger.merge((HatchWidgetPresentation) arrayList.get(i), presentation));
        }
        // The working copy is returned sorted; the list passed in is never modified.
        return SortComparator.sortedBy(arrayList, 46);
    }

    /**
     * Moves widget presentations to the agent message whose thread names them.
     */
    public static final List groupPresentationsByAgent(List messages) {
        List list = messages;
        boolean hasPresentations = false;
        // An empty list skips the scan. If no message carries any WidgetPresentationData preview,
        // the original list is returned unchanged.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator messageIterator = list.iterator();
            while (!hasPresentations && messageIterator.hasNext()) {
                List previews = ComposeUtils2.nextMessage(messageIterator).linkPreviews;
                if (previews == null) {
                    previews = EmptyList2.INSTANCE;
                }
                if (previews instanceof Collection && previews.isEmpty()) {
                    continue;
                }
                Iterator previewIterator = previews.iterator();
                while (previewIterator.hasNext()) {
                    if (ComposeUtils2.nextPresentation(previewIterator).data instanceof WidgetPresentationData) {
                        hasPresentations = true;
                        break;
                    }
                }
            }
        }
        if (!hasPresentations) {
            return list;
        }

        AbstractMap agentByWidget = CollectionUtils4.newMap();
        Iterator agentIterator = list.iterator();
        while (agentIterator.hasNext()) {
            ChatMessage3 chatMessage = ComposeUtils2.nextMessage(agentIterator);
            if (chatMessage.senderType == HatchAuthorKind.AGENT) {
                String threadId = chatMessage.threadId;
                if (threadId.length() != 0) {
                    for (Object widgetId : HatchParser.findHatchWidgets(threadId)) {
                        // The first agent message naming a widget wins, so later agent messages
                        // cannot take it over.
                        if (!agentByWidget.containsKey(widgetId)) {
                            agentByWidget.put(widgetId, chatMessage.messageId);
                        }
                    }
                }
            }
        }
        if (agentByWidget.isEmpty()) {
            return list;
        }

        // Widget presentations that sit on a message other than their owning agent are collected
        // per owner, as copies tagged with the owner's id.
        AbstractMap deferredByAgent = CollectionUtils4.newMap();
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (ChatMessage3 message : (List<ChatMessage3>) list) {
            List presentations = message.linkPreviews;
            if (presentations != null && !presentations.isEmpty()) {
                ArrayList remaining = CollectionUtils4.newArrayList();
                for (HatchWidgetPresentation presentation : (List<HatchWidgetPresentation>) presentations) {
                    String targetAgentId = (String) agentByWidget.get(presentation.widgetId);
                    if (presentation.data instanceof WidgetPresentationData && targetAgentId != null
                            && !targetAgentId.equals(message.messageId)) {
                        ((List) MapUtils.getOrCreateList(targetAgentId, deferredByAgent))
                                .add(HatchWidgetPresentation.copy(null, presentation, targetAgentId, 1007));
                        continue;
                    }
                    remaining.add(presentation);
                }
                // A message left with no presentations, no threadId and no transcript is dropped.
                // Owning agent messages always have a non-empty threadId, so they are never
                // dropped here.
                if (remaining.isEmpty() && message.threadId.length() == 0 && message.transcript == null) {
                    continue;
                }
                // A message whose presentations all moved keeps null instead of an empty list.
                message = ChatMessage3.withReadReceipts(message, remaining.isEmpty() ? null : remaining);
            }
            newArrayList.add(message);
        }

        // When nothing was moved, the original list is returned and the rebuilt copies are
        // discarded.
        if (deferredByAgent.isEmpty()) {
            return list;
        }
        ArrayList result = CollectionSizing.newArrayListFor(newArrayList);
        for (ChatMessage3 msg : (ArrayList<ChatMessage3>) newArrayList) {
            List defItems = (List) deferredByAgent.get(msg.messageId);
            if (defItems != null) {
                List presentations2 = msg.linkPreviews;
                Iterator defIterator = defItems.iterator();
                while (defIterator.hasNext()) {
                    // Each moved presentation is upserted into the owner's list in turn, so one
                    // with a matching widgetId is merged rather than duplicated.
                    presentations2 = upsertPresentation(ComposeUtils2.nextPresentation(defIterator), presentations2);
                }
                msg = ChatMessage3.withReadReceipts(msg, presentations2);
            }
            result.add(msg);
        }
        return result;
    }
}
