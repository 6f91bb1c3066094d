/*
 * Packs many small UI actions into one no-argument callable: an integer kind chosen at
 * construction picks the branch that invoke runs, and the two untyped slots, payload and owner,
 * carry that branch's inputs. The second constructor uses the kind to decide which slot gets the
 * list item and which gets the callback, so that the casts in invoke line up. Branches forward
 * item values or toggled flags to callbacks, or deliver the selected thread items and save a
 * draft. Others fold a repository-backed reducer into a thread view model's state through
 * compare-and-set retries, or fill a media model's caption, time and image list.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance passes arity 0 to the base through super(0). invoke returns Unit.INSTANCE, except
 * for kind 19 when its string is null, where it returns null.
 */
public final class ActionRunner2 extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke. Kinds 3, 4, 5, 12, 13, 17 and 19 have their own code. Every
     * other value treats payload as a Function1 and calls it with owner.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    /**
     * The first object argument lands in owner and the second in payload, the reverse of parameter
     * order, so callers pass them in that order.
     */
    public ActionRunner2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj2;
        this.owner = obj;
        super(0);
    }

    /**
     * For kinds 0 to 2 and 6 to 11 the callback goes to payload and the item to owner, which
     * matches the fallback in invoke that calls payload with owner. Kinds 3, 4, 5 and 12 get the
     * callback in owner and the item in payload, as their branches expect.
     */
    public ActionRunner2(CommunityUiItem item, Function1 function1, int i) {
        this.kind = i;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                this.payload = function1;
                this.owner = item;
                break;
            default:
                this.owner = function1;
                this.payload = item;
                break;
        }
        super(0);
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kinds 3 and 4 pass the item's primary or secondary entry value to the callback. A null
        // callback makes them do nothing.
        if (i == 3) {
            Function1 function12 = (Function1) this.owner;
            if (function12 != null) {
                function12.invoke(((CommunityUiItem) this.payload).primaryEntry.value);
            }
        } else if (i == 4) {
            Function1 function13 = (Function1) this.owner;
            if (function13 != null) {
                function13.invoke(((CommunityUiItem) this.payload).secondaryEntry.value);
            }
        } else if (i == 5 || i == 12) {
            Function1 function14 = (Function1) this.owner;
            // The callback receives the inverse of the item's checked flag, so a checked row
            // reports false.
            BooleanCallbacks.invokeWith(!((CommunityUiItem) this.payload).checked, function14);
        } else if (i == 13) {
            // Kind 13 copies the items marked selected, in list order, into an immutable list. It
            // then records that list with the session, action bar and query before delivering it.
            RowSelectionHandler handler = (RowSelectionHandler) this.payload;
            List<ItemRef2> list = ((ThreadContent) handler.state.getValue()).items;
            ArrayList list2 = CollectionUtils4.newList();
            for (ItemRef2 item : list) {
                if (item.selected) {
                    BooleanHelper.addItem(item.item, list2);
                }
            }
            SubListableList of = ImmutableListFactory.of(list2);
            ChatRepository chatRepository = handler.repository;
            UserSession userSession = handler.session;
            ActionBarConfigurable actionBarConfigurable = handler.actionBar;
            String str = handler.query;
            HashUtils3.update(userSession, actionBarConfigurable, str, of);
            // With an empty query, or when DirectShareGate reports sharing for the session, the
            // target comes from the repository's resolveThread. Otherwise a compose lambda built
            // from the query is used.
            DeliveryHelper.deliver(actionBarConfigurable, userSession, (str.length() == 0 || DirectShareGate.isSharing(userSession)) ? ChatRepository.resolveThread(chatRepository, str) : ComposeLambdaFactory.createLambda(str), of);
            String specString = ComposeHelpers2.getSpecString(handler.value);
            // A draft is saved under the query only when the handler's value yields a spec string.
            if (specString != null) {
                chatRepository.saveDraft(str, specString);
            }
            // owner is dispatched last, after delivery and any draft save.
            CollectionUtils4.dispatch(this.owner);
        } else if (i == 17) {
            ThreadKey threadKey = (ThreadKey) this.owner;
            // Kind 17 does nothing without a thread key.
            if (threadKey != null) {
                ThreadViewModel threadViewModel = (ThreadViewModel) this.payload;
                StateFlowHolder arp = threadViewModel.state;
                Object value;
                ThreadState3 updated;
                // Retry until the reduced state is stored atomically.
                do {
                    value = arp.getValue();
                    ThreadState3 threadState3 = (ThreadState3) value;
                    ChatRepository chatRepository2 = threadViewModel.repository;
                    // Each attempt rereads the state and reapplies the reducer. A concurrent write
                    // therefore causes a recompute from fresh state rather than being overwritten.
                    updated = ThreadState3.copy(threadState3, ThreadStateHelper.applyReducer(threadState3, new MethodRefAdapter2(chatRepository2, 20)), null, -1, -4194305);
                    // Selection changes only when nothing is pending or loading, the thread id
                    // differs from the key's id, and the key is already the selected item.
                    if (updated.pendingSend == null && updated.loading == null) {
                        String str2 = updated.threadId;
                        String str3 = threadKey.id;
                        if (!Checks.areEqual(str2, str3) && Checks.areEqual(updated.selectedItem, threadKey)) {
                            // First list item among the thread rows.
                            ListItemModel2 firstItem = null;
                            Iterator it = updated.items.iterator();
                            while (it.hasNext()) {
                                ThreadRow row = (ThreadRow) it.next();
                                if (row instanceof ListItemModel2) {
                                    firstItem = (ListItemModel2) row;
                                    break;
                                }
                            }
                            // Continues only when that first list row is a reply from the key's
                            // sender, and the row holding the key's id has the key's owner id as
                            // its token. The selection then moves to that row's index with the
                            // key's id.
                            if (firstItem instanceof ReplyItem) {
                                ReplyItem replyItem2 = (ReplyItem) firstItem;
                                if (replyItem2 != null && Checks.areEqual(replyItem2.message.senderId, threadKey.senderId)) {
                                    IndexedProduct findItem = ThreadStateHelper.findItem(updated, threadKey.id);
                                    if (findItem != null && Checks.areEqual(((ListItemModel2) findItem.item).getToken(), threadKey.ownerId)) {
                                        updated = ThreadState3.copyWithSelection(null, updated, findItem.index, null, str3, -16777217, -1, -8388609);
                                    }
                                }
                            }
                        }
                    }
                } while (!arp.compareAndSet(value, updated));
            }
        } else if (i != 19) {
            // Fallback for all kinds without a dedicated branch.
            Function1 function15 = (Function1) this.payload;
            function15.invoke(this.owner);
        } else {
            // The caption and the current time are set first, even when the string read for the
            // caption is null.
            MediaModel4 mediaModel4 = (MediaModel4) this.owner;
            PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) this.payload;
            mediaModel4.setCaption(pluginDataWrapper.innerData.getString(2140787348));
            mediaModel4.setTimestamp(ViewUtils.currentTime());
            String string = pluginDataWrapper.innerData.getString(2140787348);
            if (string != null) {
                MediaKind mediaKind = (MediaKind) pluginDataWrapper.innerData.getEnum(MediaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 153275567);
                // Image info is rebuilt only for the media kind with ordinal 1.
                if (mediaKind != null && mediaKind.ordinal() == 1) {
                    ArrayList images = CollectionUtils4.newList();
                    // With the second string present, two entries are built: that string at 320 by
                    // 320, then the caption string at 1080 by 1080. Otherwise one entry is made
                    // from the caption string alone.
                    if (pluginDataWrapper.innerData.getString(-1290881928) != null) {
                        images.add(new ExtendedImageUrl(new SimpleImageUrl(pluginDataWrapper.innerData.getString(-1290881928), 320, 320)));
                        images.add(new ExtendedImageUrl(new SimpleImageUrl(string, 1080, 1080)));
                    } else {
                        images.add(new ExtendedImageUrl(ImageUrlFactory.fromUrl(string)));
                    }
                    ImageInfoBuilder builder = ImageInfo.newBuilder();
                    builder.images = images;
                    mediaModel4.setImageInfo(builder.build());
                }
            } else {
                // Caption and timestamp have already been written, but this path returns null
                // instead of Unit.
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
