/*
 * Stores every input of a session action screen and passes them to SessionActionScreen.render,
 * together with a ComposerHandle derived from invoke's two arguments. The constructor takes values
 * in the same order render does and only assigns them. invoke adjusts the first four masks through
 * ChangeFlags and forwards every other field unchanged, so each call renders from the same stored
 * references.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements ContentLambda through LambdaBase, so an instance can be used as a content callback
 * taking two arguments.
 */
public final class SessionActionRunner extends LambdaBase implements ContentLambda {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function3 contentBlock;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final boolean firstFlag;
    /**
     * The four texts are kept as given, with no null or empty checks, and reach render right after
     * optionalFlag.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final SessionActionStyle style;
    public final Function1 firstHandler;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final Modifier2 modifier;
    public final SessionActionLayout layout;
    public final boolean eleventhFlag;
    public final SessionActionOptions options;
    /**
     * Unlike the twelve primitive flags, optionalFlag is a boxed Boolean and may be null. It is
     * stored and forwarded without unboxing, so a null reaches render as is.
     */
    public final Boolean optionalFlag;
    public final boolean twelfthFlag;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final Function1 fourthHandler;
    public final Function0 twelfthAction;
    /**
     * firstMask is passed through ChangeFlags.updateFirst and the next three through
     * ChangeFlags.update; fifthMask and sixthMask go through unchanged. For masks 6, 0, 1, 0, 3,
     * 2, render gets updateFirst(6), update(0), update(1), update(0), 3 and 2.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;
    public final int fourthMask;
    public final int fifthMask;
    public final int sixthMask;

    /**
     * Assigns each parameter to its same-named field with no checks or copies. Its order is the
     * one render expects after the composer, so callers must match this signature exactly.
     */
    public SessionActionRunner(Modifier2 modifier, SessionActionStyle style, SessionActionLayout layout,
            SessionActionOptions options, Boolean optionalFlag, String firstText, String secondText, String thirdText,
            String fourthText, Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction,
            Function0 twelfthAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Function3 contentBlock, int firstMask, int secondMask, int thirdMask,
            int fourthMask, int fifthMask, int sixthMask, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag,
            boolean ninthFlag, boolean tenthFlag, boolean eleventhFlag, boolean twelfthFlag) {
        // Passes 2 to LambdaBase, matching the two parameters invoke takes.
        super(2);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.contentBlock = contentBlock;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.style = style;
        this.firstHandler = firstHandler;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.modifier = modifier;
        this.layout = layout;
        this.eleventhFlag = eleventhFlag;
        this.options = options;
        this.optionalFlag = optionalFlag;
        this.twelfthFlag = twelfthFlag;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.fourthHandler = fourthHandler;
        this.twelfthAction = twelfthAction;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
        this.thirdMask = thirdMask;
        this.fourthMask = fourthMask;
        this.fifthMask = fifthMask;
        this.sixthMask = sixthMask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Derives the ComposerHandle from both incoming arguments; only the handle is forwarded.
        ComposerHandle composer = ComposerUtils.composerFrom(first, second);
        // Twelve Function0s in a row would accept any reordering without a compile error, so keep
        // them aligned by number with render's parameters.
        SessionActionScreen.render(composer, modifier, style, layout, options, optionalFlag, firstText, secondText,
                thirdText, fourthText, firstAction, secondAction, thirdAction, fourthAction, fifthAction,
                sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction, twelfthAction,
                firstHandler, secondHandler, thirdHandler, fourthHandler, contentBlock,
                ChangeFlags.updateFirst(firstMask), ChangeFlags.update(secondMask), ChangeFlags.update(thirdMask),
                ChangeFlags.update(fourthMask), fifthMask, sixthMask, firstFlag, secondFlag, thirdFlag, fourthFlag,
                fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag, eleventhFlag, twelfthFlag);
        // Returns Unit.INSTANCE because the callback yields no value of its own.
        return Unit.INSTANCE;
    }
}
