/*
 * Routes a three-argument callback to one of several targets chosen by caseIndex, casting owner to
 * the holder type that index expects. Cases 0 to 2 pass a key, a position and a result list to the
 * holder's navigator; case 3 binds a challenge emoji with its key and list through an emoji
 * adapter. Any other index wraps items, a timestamp and a SyncRequest in an ItemsUpdateEvent and
 * dispatches it. Every path returns Unit.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ResultDispatchCallback extends LambdaBase implements Function3 {
    /**
     * Its type depends on caseIndex; an owner paired with the wrong index throws
     * ClassCastException at the cast in invoke.
     */
    public final Object owner;
    public final int caseIndex;

    public ResultDispatchCallback(Object owner, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        CloseThreadsEditorNavigator navigator;
        List results;
        Integer position;
        String key;
        switch(this.caseIndex) {
            case 0:
                key = (String) arg1;
                position = (Integer) arg2;
                results = (List) arg3;
                Preconditions.checkNotNullValue(key);
                Preconditions.checkNotNull(results);
                navigator = ((ResultHolderA) this.owner).navigator;
                // Only key and results are checked here; position is passed on as an Integer that
                // may be null.
                navigator.submitResults(position, key, results);
                break;
            case 1:
                key = (String) arg1;
                position = (Integer) arg2;
                results = (List) arg3;
                Preconditions.checkNotNullValue(key);
                Preconditions.checkNotNull(results);
                navigator = ((ResultHolderB) this.owner).navigator;
                navigator.submitResults(position, key, results);
                break;
            case 2:
                key = (String) arg1;
                position = (Integer) arg2;
                results = (List) arg3;
                Preconditions.checkNotNullValue(key);
                Preconditions.checkNotNull(results);
                navigator = ((ResultHolderC) this.owner).navigator;
                navigator.submitResults(position, key, results);
                break;
            case 3:
                String emojiKey = (String) arg1;
                List emojis = (List) arg2;
                ChallengeEmoji emoji = (ChallengeEmoji) arg3;
                ComposerUtils.checkNonNullTrio(emojiKey, emojis, emoji);
                ((ChallengeEmojiHolder) this.owner).emojiAdapter.bindEmojis(emoji, emojiKey, emojis);
                break;
            default:
                List items = (List) arg1;
                long timeMillis = ComposerUtils.unboxLong(arg2);
                SyncRequest request = (SyncRequest) arg3;
                Preconditions.checkNotNullValue(items);
                Preconditions.checkNotNull(request);
                Dispatcher dispatcher = ((ConfigSnapshot) this.owner).eventBuffer;
                // The event is filled with items, timeMillis and request before dispatch, so the
                // dispatcher receives all three together.
                ItemsUpdateEvent event = new ItemsUpdateEvent();
                event.items = items;
                event.timeMillis = timeMillis;
                event.request = request;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dispatcher.dispatch(event);
        }

        return Unit.INSTANCE;
    }
}
