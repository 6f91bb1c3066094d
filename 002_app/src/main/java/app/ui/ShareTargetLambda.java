/*
 * Serves three callbacks chosen by variant. Variant 0 reports an add_interests action with the
 * four strings. It then clears the final flag of the picker state with a compare-and-set retry
 * loop and returns a result object. Variant 1 configures a scope: title, paging parameters,
 * subtitle, description, placeholder and visibility are each applied only when the matching
 * captured value is non-null. Every other variant sends a direct share, building a one-recipient
 * thread target when the given thread id differs from the queue's id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ShareTargetLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final Object secondValue;
    public final Object firstValue;

    /**
     * The parameters map by position onto firstValue, secondValue and the four strings.
     */
    public ShareTargetLambda(Object obj, Object obj2, String str, String str2, String str3, String str4, int i) {
        this.variant = i;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.firstString = str;
        this.secondString = str2;
        this.thirdString = str3;
        this.fourthString = str4;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        if (i == 0) {
            ((ColorPalette3) this.secondValue).invoke(this.firstString, this.secondString, this.thirdString, this.fourthString, "add_interests");
            StateFlow1 stateFlow = ((PodcastProfileEditor) this.firstValue).stateFlow;
            Object current;
            PickerState state;
            ItemList2 items;
            ItemList2 selectedItems;
            Integer count;
            // Retry until the updated state is stored without a concurrent change.
            do {
                current = stateFlow.getValue();
                state = (PickerState) current;
                items = state.items;
                selectedItems = state.selectedItems;
                count = state.count;
            } while (!stateFlow.accept(current, PickerState.create(state.source, count, items, selectedItems, state.query, state.filter, state.status, false)));
            return ResultFactory.of(46);
        } else if (i != 1) {
            String str = (String) obj;
            DirectShareSender forSession = DirectShareSender.forSession((UserSession) this.secondValue);
            DirectShareSendParams directShareSendParams = (DirectShareSendParams) this.firstValue;
            DirectShareTarget target;
            // Both a null id and an id equal to the queue's own id reuse the prepared share
            // target.
            if (str != null) {
                SendQueue sendQueue = directShareSendParams.sendQueue;
                if (!str.equals(sendQueue.getId())) {
                    RecipientModel recipient = RecipientModel.fromMedia(directShareSendParams.sendState.getMediaItem());
                    List list = Collections.singletonList(new PendingRecipient(recipient));
                    ThreadTargetById threadTarget = new ThreadTargetById(str);
                    String title = sendQueue.getTitle();
                    // The new target addresses the thread by id. Its single pending recipient is
                    // derived from the media being sent, and its title is the queue's title.
                    target = new DirectShareTarget(threadTarget, null, null, title, list, true);
                } else {
                    target = directShareSendParams.shareTarget;
                }
            } else {
                target = directShareSendParams.shareTarget;
            }
            // thirdString must be non-null here, because concat is called on it to add the _ctd
            // suffix; the third argument is always empty.
            forSession.send(target, this.fourthString, "", this.thirdString.concat("_ctd"), this.secondString);
            return Unit.INSTANCE;
        } else {
            CoroutineScopeType scope = (CoroutineScopeType) obj;
            Preconditions.checkIndex(scope, 0);
            if (this.secondString != null) {
                Coroutines.setTitle(scope, this.secondString);
            }
            Number num = (Number) this.firstValue;
            if (num != null) {
                int intValue = num.intValue();
                RequestParams2 params = new RequestParams2();
                // Only the position comes from firstValue; sort order, offset and span are fixed
                // at 1, 0 and 1.
                params.position = intValue;
                params.sortOrder = 1;
                params.offset = 0;
                params.span = 1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Paging parameters are emitted only when a position was captured.
                scope.emit(EventKey.PAGING, params);
            }
            if (this.firstString != null) {
                Coroutines.setSubtitle(scope, this.firstString);
            }
            if (this.fourthString != null) {
                AccessibilityKeys.setDescription(scope, this.fourthString);
            }
            if (this.thirdString != null) {
                Coroutines.setPlaceholder(scope, this.thirdString);
            }
            Boolean bool = (Boolean) this.secondValue;
            // A null visibility leaves the scope's visibility unset.
            if (bool == null) {
                return Unit.INSTANCE;
            }
            Coroutines.setVisible(scope, bool);
            return Unit.INSTANCE;
        }
    }
}
