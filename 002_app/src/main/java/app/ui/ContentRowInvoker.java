/*
 * Stores every argument of one ContentRowComposables.contentRow call so that the same call can be
 * run again later with the same values. The constructor only copies each argument into a matching
 * final field. invoke turns its two untyped arguments into a Composer, then calls contentRow with
 * that composer followed by the stored fields. Nothing is computed or checked here. The four
 * changed masks are the only values altered on the way through: the first goes through
 * ChangedFlagUpdates.forceChanged and the other three through ChangedFlagUpdates.updateChanged.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentRowInvoker extends Lambda implements SuspendFunction2 {
    /**
     * The order in which fields are declared has no effect. Only the constructor's parameter order
     * and the argument order in invoke have to agree with contentRow.
     */
    public final SubListableList firstList;
    public final ThreadType4 threadType;
    public final SubListableList secondList;
    public final int firstValue;
    public final FolderFilter folderFilter;
    public final ImageUrl imageUrl;
    public final SubListableList thirdList;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final SubListableList fourthList;
    public final int secondValue;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final TimedMediaRef mediaRef;
    public final ChatListProvider chatListProvider;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function0 fourthAction;
    public final Function1 secondHandler;
    public final Function0 fifthAction;
    public final Function1 thirdHandler;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function1 fourthHandler;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final Function0 twelfthAction;
    public final Function0 thirteenthAction;
    public final Function1 fifthHandler;
    public final Function0 fourteenthAction;
    public final Function1 sixthHandler;
    /**
     * Passed to contentRow as a single value between the sixth handler and the first list; the
     * invoker never runs it itself.
     */
    public final SuspendFunction2 content;
    /**
     * Change masks captured when the call was built. Each of the four goes through a
     * ChangedFlagUpdates call in invoke, so contentRow receives the results of those calls, not
     * these raw ints.
     */
    public final int changed;
    public final int changedSecond;
    public final int changedThird;
    public final int changedFourth;
    /**
     * Default masks are passed back unchanged, unlike the changed masks.
     */
    public final int defaults;
    public final int defaultsSecond;

    /**
     * Parameter order mirrors contentRow's argument list without the composer: modifier and data
     * objects first, then fourteen actions, six handlers, content, four lists, two ints, the six
     * masks and five flags. A new argument must go in the same position here and in invoke.
     */
    public ContentRowInvoker(Modifier modifier, ChatListProvider chatListProvider, ThreadType4 threadType,
            FolderFilter folderFilter, ImageUrl imageUrl, TimedMediaRef mediaRef, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction,
            Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction,
            Function0 tenthAction, Function0 eleventhAction, Function0 twelfthAction, Function0 thirteenthAction,
            Function0 fourteenthAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, SuspendFunction2 content,
            SubListableList firstList, SubListableList secondList, SubListableList thirdList,
            SubListableList fourthList, int firstValue, int secondValue, int changed, int changedSecond,
            int changedThird, int changedFourth, int defaults, int defaultsSecond, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        // Passes 2 to the superclass, the number of arguments invoke takes.
        super(2);
        this.firstList = firstList;
        this.threadType = threadType;
        this.secondList = secondList;
        this.firstValue = firstValue;
        this.folderFilter = folderFilter;
        this.imageUrl = imageUrl;
        this.thirdList = thirdList;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthList = fourthList;
        this.secondValue = secondValue;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.mediaRef = mediaRef;
        this.chatListProvider = chatListProvider;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.thirdAction = thirdAction;
        this.firstHandler = firstHandler;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
        this.fifthAction = fifthAction;
        this.thirdHandler = thirdHandler;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.fourthHandler = fourthHandler;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.thirteenthAction = thirteenthAction;
        this.fifthHandler = fifthHandler;
        this.fourteenthAction = fourteenthAction;
        this.sixthHandler = sixthHandler;
        this.content = content;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.changedThird = changedThird;
        this.changedFourth = changedFourth;
        this.defaults = defaults;
        this.defaultsSecond = defaultsSecond;
    }

    /**
     * Rebuilds the composer from both arguments with CollectionUtils4.composerFromArgs, then runs
     * contentRow again. Any exception from contentRow propagates; on a normal return the result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = CollectionUtils4.composerFromArgs(composerArg, flagsArg);
        ContentRowComposables.contentRow(composer, modifier, chatListProvider, threadType, folderFilter, imageUrl,
                mediaRef, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction,
                seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction, twelfthAction,
                thirteenthAction, fourteenthAction, firstHandler, secondHandler, thirdHandler, fourthHandler,
                fifthHandler, sixthHandler, content, firstList, secondList, thirdList, fourthList, firstValue,
                secondValue, ChangedFlagUpdates.forceChanged(changed), ChangedFlagUpdates.updateChanged(changedSecond),
                ChangedFlagUpdates.updateChanged(changedThird), ChangedFlagUpdates.updateChanged(changedFourth),
                defaults, defaultsSecond, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
        return Unit.INSTANCE;
    }
}
