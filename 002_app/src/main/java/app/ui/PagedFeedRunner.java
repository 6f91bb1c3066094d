/*
 * Freezes the inputs of a paged feed screen and hands them to PagedFeedScreen.render each time
 * invoke runs. The constructor only assigns fields. invoke builds a ComposerHandle from its two
 * arguments, rewrites four of the six int masks through ChangeFlags and forwards every other field
 * as stored. A runner therefore renders from the same references on every call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements ContentLambda through LambdaBase, so an instance stands in for a content callback
 * that takes two arguments.
 */
public final class PagedFeedRunner extends LambdaBase implements ContentLambda {
    public final ChatContextEngine chatContext;
    /**
     * The fifteen boolean flags go to render last, in numeric order from firstFlag to
     * fifteenthFlag, whatever order they are declared in here.
     */
    public final boolean firstFlag;
    public final FeedTarget targetTarget;
    public final UploadState5 onSuccessSuccess;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 onFailPreviewCallback;
    public final Function0 onTimeoutStart;
    public final Function0 onThreadEmptyAction;
    public final Function1 firstHandler;
    public final Function0 fourthAction;
    public final Function1 secondHandler;
    public final Function0 fifthAction;
    public final Function1 thirdHandler;
    public final Modifier2 modifier;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final boolean eleventhFlag;
    public final ContentLambda firstContent;
    public final Function0 sixthAction;
    public final boolean twelfthFlag;
    public final boolean thirteenthFlag;
    public final Function1 fourthHandler;
    public final boolean fourteenthFlag;
    public final Function0 seventhAction;
    public final boolean fifteenthFlag;
    public final ContentLambda secondContent;
    public final ContentLambda thirdContent;
    public final ContentLambda fourthContent;
    public final ContentLambda fifthContent;
    public final KeyValueRepository repository;
    public final Function3 contentBlock;
    public final ContentLambda sixthContent;
    /**
     * firstMask goes through ChangeFlags.updateFirst and secondMask to fourthMask go through
     * ChangeFlags.update, while fifthMask and sixthMask reach render unchanged. For masks 2, 4, 0,
     * 0, 9, 1, render receives updateFirst(2), update(4), update(0), update(0), 9 and 1.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;
    public final int fourthMask;
    public final int fifthMask;
    public final int sixthMask;

    /**
     * Parameters arrive grouped by type, in the same order render takes them after the composer.
     * They are stored without null checks or copies, so a caller's mutable objects are shared with
     * the runner. Fields are assigned in declaration order instead, which does not change
     * behavior.
     */
    public PagedFeedRunner(Modifier2 modifier, FeedTarget targetTarget, UploadState5 onSuccessSuccess,
            Function0 onFailPreviewCallback, Function0 onTimeoutStart, Function0 onThreadEmptyAction,
            Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler,
            ContentLambda firstContent, ContentLambda secondContent, ContentLambda thirdContent,
            ContentLambda fourthContent, ContentLambda fifthContent, ContentLambda sixthContent,
            Function3 contentBlock, KeyValueRepository repository, ChatContextEngine chatContext, int firstMask,
            int secondMask, int thirdMask, int fourthMask, int fifthMask, int sixthMask, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag,
            boolean seventhFlag, boolean eighthFlag, boolean ninthFlag, boolean tenthFlag, boolean eleventhFlag,
            boolean twelfthFlag, boolean thirteenthFlag, boolean fourteenthFlag, boolean fifteenthFlag) {
        // Passes 2 to LambdaBase, matching the two parameters invoke takes.
        super(2);
        this.chatContext = chatContext;
        this.firstFlag = firstFlag;
        this.targetTarget = targetTarget;
        this.onSuccessSuccess = onSuccessSuccess;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.onFailPreviewCallback = onFailPreviewCallback;
        this.onTimeoutStart = onTimeoutStart;
        this.onThreadEmptyAction = onThreadEmptyAction;
        this.firstHandler = firstHandler;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
        this.fifthAction = fifthAction;
        this.thirdHandler = thirdHandler;
        this.modifier = modifier;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.eleventhFlag = eleventhFlag;
        this.firstContent = firstContent;
        this.sixthAction = sixthAction;
        this.twelfthFlag = twelfthFlag;
        this.thirteenthFlag = thirteenthFlag;
        this.fourthHandler = fourthHandler;
        this.fourteenthFlag = fourteenthFlag;
        this.seventhAction = seventhAction;
        this.fifteenthFlag = fifteenthFlag;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthContent = fifthContent;
        this.repository = repository;
        this.contentBlock = contentBlock;
        this.sixthContent = sixthContent;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
        this.thirdMask = thirdMask;
        this.fourthMask = fourthMask;
        this.fifthMask = fifthMask;
        this.sixthMask = sixthMask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only the handle returned by ComposerUtils.composerFrom reaches render, not the raw
        // arguments.
        ComposerHandle composer = ComposerUtils.composerFrom(first, second);
        // Seven Function0s, four Function1s and six ContentLambdas sit next to each other, so a
        // swapped pair would still compile. Check any edit here against PagedFeedScreen.render's
        // parameter order.
        PagedFeedScreen.render(composer, modifier, targetTarget, onSuccessSuccess, onFailPreviewCallback,
                onTimeoutStart, onThreadEmptyAction, fourthAction, fifthAction, sixthAction, seventhAction,
                firstHandler, secondHandler, thirdHandler, fourthHandler, firstContent, secondContent, thirdContent,
                fourthContent, fifthContent, sixthContent, contentBlock, repository, chatContext,
                ChangeFlags.updateFirst(firstMask), ChangeFlags.update(secondMask), ChangeFlags.update(thirdMask),
                ChangeFlags.update(fourthMask), fifthMask, sixthMask, firstFlag, secondFlag, thirdFlag, fourthFlag,
                fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag, eleventhFlag, twelfthFlag,
                thirteenthFlag, fourteenthFlag, fifteenthFlag);
        // Returns Unit.INSTANCE because the callback yields no value of its own.
        return Unit.INSTANCE;
    }
}
