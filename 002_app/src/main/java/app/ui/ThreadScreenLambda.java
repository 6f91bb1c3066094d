/*
 * Holds every argument of one ThreadScreenKt.ThreadScreen call and replays it each time it is
 * invoked. The stored objects, lists, callbacks, strings and flags are passed through unchanged.
 * Of the seven change-flag integers, the first goes through BitSpreader.spreadOddBits, the next
 * four through BitSpreader.spreadBits, and the last two are forwarded as they are. No remembered
 * state is read or written here, so every invocation forwards the same captured values.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that forwards its captured state to the thread screen.
 */
public final class ThreadScreenLambda extends LambdaBase implements SuspendFunction2 {
    public final ThreadNavigator threadNavigator;
    public final ListItemModel2 listItemModel;
    public final ModalBottomSheetState firstSheetState;
    public final ModalBottomSheetState secondSheetState;
    public final ModalBottomSheetState thirdSheetState;
    public final ComposerHost composerHost;
    public final DraftState5 draftState;
    public final SuspendFunction2 onThreadTitleClicked;
    /**
     * firstContent and threadTitle are the two Function3 values, forwarded in that order right
     * after secondHandler.
     */
    public final Function3 firstContent;
    public final Function0 firstAction;
    public final PendingItem2 pendingItem;
    public final ModalBottomSheetState fourthSheetState;
    public final ModalBottomSheetState fifthSheetState;
    public final SubListableList firstList;
    /**
     * The four boolean flags are forwarded last, in order from first to fourth, after all change
     * integers.
     */
    public final boolean firstFlag;
    public final ThreadViewModel threadViewModel;
    /**
     * Passed to ThreadScreen ahead of the composer, as its first argument.
     */
    public final LazyListState listState;
    public final Function1 onCompose;
    public final Function1 secondCallback;
    public final SuspendFunction2 secondHandler;
    public final Listener messageListener;
    public final SubListableList secondList;
    public final ModalBottomSheetState sixthSheetState;
    public final Function1 thirdCallback;
    public final PendingQueue3 pendingQueue;
    public final ChatFooterPromotion chatFooterPromotion;
    /**
     * threadId and title are forwarded as the two strings that follow the twelve sheet states.
     */
    public final String threadId;
    public final ModalBottomSheetState seventhSheetState;
    public final ModalBottomSheetState eighthSheetState;
    public final ModalBottomSheetState ninthSheetState;
    public final ModalBottomSheetState tenthSheetState;
    public final boolean secondFlag;
    public final ThemeState themeState;
    public final ModalBottomSheetState eleventhSheetState;
    public final String title;
    public final Function3 threadTitle;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final ModalBottomSheetState twelfthSheetState;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Only this value goes through BitSpreader.spreadOddBits before forwarding; secondChanged to
     * fifthChanged use BitSpreader.spreadBits instead.
     */
    public final int firstChanged;
    public final int secondChanged;
    public final int thirdChanged;
    public final int fourthChanged;
    public final int fifthChanged;
    /**
     * sixthChanged and seventhChanged are forwarded as stored, without spreading.
     */
    public final int sixthChanged;
    public final int seventhChanged;

    /**
     * Arguments are stored as given. The constructor order, the field order and the ThreadScreen
     * order all differ, so match by name when editing.
     */
    public ThreadScreenLambda(LazyListState listState, Listener messageListener, ThreadNavigator threadNavigator, ListItemModel2 listItemModel, ChatFooterPromotion chatFooterPromotion, ComposerHost composerHost, ThreadViewModel threadViewModel, ThemeState themeState, DraftState5 draftState, PendingQueue3 pendingQueue, ModalBottomSheetState firstSheetState, ModalBottomSheetState secondSheetState, ModalBottomSheetState thirdSheetState, ModalBottomSheetState fourthSheetState, ModalBottomSheetState fifthSheetState, ModalBottomSheetState sixthSheetState, ModalBottomSheetState seventhSheetState, ModalBottomSheetState eighthSheetState, ModalBottomSheetState ninthSheetState, ModalBottomSheetState tenthSheetState, ModalBottomSheetState eleventhSheetState, ModalBottomSheetState twelfthSheetState, String threadId, String title, PendingItem2 pendingItem, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 onCompose, Function1 secondCallback, Function1 thirdCallback, SuspendFunction2 onThreadTitleClicked, SuspendFunction2 secondHandler, Function3 firstContent, Function3 threadTitle, SubListableList firstList, SubListableList secondList, int firstChanged, int secondChanged, int thirdChanged, int fourthChanged, int fifthChanged, int sixthChanged, int seventhChanged, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        super(2);
        this.threadNavigator = threadNavigator;
        this.listItemModel = listItemModel;
        this.firstSheetState = firstSheetState;
        this.secondSheetState = secondSheetState;
        this.thirdSheetState = thirdSheetState;
        this.composerHost = composerHost;
        this.draftState = draftState;
        this.onThreadTitleClicked = onThreadTitleClicked;
        this.firstContent = firstContent;
        this.firstAction = firstAction;
        this.pendingItem = pendingItem;
        this.fourthSheetState = fourthSheetState;
        this.fifthSheetState = fifthSheetState;
        this.firstList = firstList;
        this.firstFlag = firstFlag;
        this.threadViewModel = threadViewModel;
        this.listState = listState;
        this.onCompose = onCompose;
        this.secondCallback = secondCallback;
        this.secondHandler = secondHandler;
        this.messageListener = messageListener;
        this.secondList = secondList;
        this.sixthSheetState = sixthSheetState;
        this.thirdCallback = thirdCallback;
        this.pendingQueue = pendingQueue;
        this.chatFooterPromotion = chatFooterPromotion;
        this.threadId = threadId;
        this.seventhSheetState = seventhSheetState;
        this.eighthSheetState = eighthSheetState;
        this.ninthSheetState = ninthSheetState;
        this.tenthSheetState = tenthSheetState;
        this.secondFlag = secondFlag;
        this.themeState = themeState;
        this.eleventhSheetState = eleventhSheetState;
        this.title = title;
        this.threadTitle = threadTitle;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.twelfthSheetState = twelfthSheetState;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
        this.thirdChanged = thirdChanged;
        this.fourthChanged = fourthChanged;
        this.fifthChanged = fifthChanged;
        this.sixthChanged = sixthChanged;
        this.seventhChanged = seventhChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invocation arguments go to toComposer, and its result is the only composer handed
        // on; obj2 is not forwarded otherwise.
        Composer asComposer = CollectionUtils4.toComposer(obj, obj2);
        // The packed change flags are spread again before being forwarded.
        ThreadScreenKt.ThreadScreen(listState, asComposer, messageListener, threadNavigator, listItemModel, chatFooterPromotion, composerHost, threadViewModel, themeState, draftState, pendingQueue, firstSheetState, secondSheetState, thirdSheetState, fourthSheetState, fifthSheetState, sixthSheetState, seventhSheetState, eighthSheetState, ninthSheetState, tenthSheetState, eleventhSheetState, twelfthSheetState, threadId, title, pendingItem, firstAction, secondAction, thirdAction, onCompose, secondCallback, thirdCallback, onThreadTitleClicked, secondHandler, firstContent, threadTitle, firstList, secondList, BitSpreader.spreadOddBits(firstChanged), BitSpreader.spreadBits(secondChanged), BitSpreader.spreadBits(thirdChanged), BitSpreader.spreadBits(fourthChanged), BitSpreader.spreadBits(fifthChanged), sixthChanged, seventhChanged, firstFlag, secondFlag, thirdFlag, fourthFlag);
        // This lambda has no skip path of its own: every invocation calls ThreadScreen and then
        // returns Unit.
        return Unit.INSTANCE;
    }
}
