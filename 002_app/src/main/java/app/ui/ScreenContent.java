/*
 * Captures every argument of one ComposeRenderer.renderScreen call so the same call can be
 * repeated later. The constructor copies each typed argument into a final field, many of them
 * widened to Object. invoke(composer, changed) casts them back to their declared types and passes
 * them to renderScreen in that method's own order, together with adjusted change masks. Nothing is
 * written after construction, so every invocation of an instance renders from identical inputs.
 * Only the composer handed in and the mask adjustments come from outside.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Serves as the two-argument SuspendFunction2 form of the screen. The first argument supplies the
 * composer, and the result is always Unit.INSTANCE, so callers use an invocation only for the
 * rendering it triggers.
 */
public final class ScreenContent extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final int fourthNumber;
    /**
     * Held as Object but assigned only from the constructor's Function1 parameter, so the cast
     * back in invoke cannot fail. Every Object field here works the same way: it is filled from
     * exactly one parameter of a matching type, and null passes the cast unchanged.
     */
    public final Object firstHandler;
    public final boolean firstFlag;
    public final Object firstAction;
    public final Object secondAction;
    public final Object thirdAction;
    public final Object fourthAction;
    public final Object fifthAction;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final boolean eleventhFlag;
    public final Object chipParams;
    public final Object modifier;
    public final boolean twelfthFlag;
    public final boolean thirteenthFlag;
    public final Object content;
    public final Object slotContent;
    public final Object badgeDefault;
    public final Object sixthAction;
    public final boolean fourteenthFlag;
    public final Object seventhAction;
    public final Object eighthAction;
    public final Object ninthAction;
    public final Object tenthAction;
    /**
     * Both texts are forwarded exactly as captured; null is neither replaced nor checked before
     * renderScreen receives it.
     */
    public final String firstText;
    public final String secondText;
    public final boolean fifteenthFlag;
    /**
     * The three optionals are boxed Integers rather than ints, so a null can be carried through to
     * renderScreen unchanged.
     */
    public final Object firstOptional;
    public final boolean sixteenthFlag;
    public final boolean seventeenthFlag;
    public final int fifthNumber;
    public final Object eleventhAction;
    public final Object twelfthAction;
    public final Object secondHandler;
    public final boolean eighteenthFlag;
    public final int sixthNumber;
    public final Object thirteenthAction;
    public final Object fourteenthAction;
    public final Object mediaActions;
    public final boolean nineteenthFlag;
    public final Object secondOptional;
    public final Object fifteenthAction;
    public final Object buttonState;
    public final Object sixteenthAction;
    public final Object thirdOptional;
    public final Object seventeenthAction;
    public final Object textWidthCache;
    /**
     * Six change masks for renderScreen's parameters. invoke never forwards them raw: the first
     * goes through ChangedFlags.updateForced and the other five through ChangedFlags.update.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;
    /**
     * Unlike the change masks, both default masks are forwarded unchanged on every invocation.
     */
    public final int defaults;
    public final int defaults1;

    /**
     * Arguments arrive grouped by type: objects, optionals, texts, actions, handlers, content
     * lambdas, numbers, masks, kind, then flags. This nearly matches renderScreen's order, except
     * there is no composer and kind sits before the flags. Each argument lands in the field of the
     * same name. Swapping two arguments of the same type, such as two Function0 actions or two
     * flags, still compiles but renders with the values exchanged.
     */
    public ScreenContent(Modifier modifier, BadgeDefault badgeDefault, MediaActions mediaActions, ChipParams chipParams, TextWidthCache textWidthCache, ButtonState3 buttonState,
            Integer firstOptional, Integer secondOptional, Integer thirdOptional, String firstText, String secondText,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction,
            Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction,
            Function0 eleventhAction, Function0 twelfthAction, Function0 thirteenthAction, Function0 fourteenthAction,
            Function0 fifteenthAction, Function0 sixteenthAction, Function0 seventeenthAction, Function1 firstHandler,
            Function1 secondHandler, SuspendFunction2 content, Function3 slotContent, int firstNumber, int secondNumber,
            int thirdNumber, int fourthNumber, int fifthNumber, int sixthNumber, int changed, int changed1, int changed2,
            int changed3, int changed4, int changed5, int defaults, int defaults1, int kind, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag,
            boolean seventhFlag, boolean eighthFlag, boolean ninthFlag, boolean tenthFlag, boolean eleventhFlag,
            boolean twelfthFlag, boolean thirteenthFlag, boolean fourteenthFlag, boolean fifteenthFlag,
            boolean sixteenthFlag, boolean seventeenthFlag, boolean eighteenthFlag, boolean nineteenthFlag) {
        // The 2 passed to the base class equals the number of arguments invoke accepts.
        super(2);
        // Each field is assigned exactly once here and is final, so the values seen by invoke
        // cannot differ from what the constructor received.
        this.kind = kind;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.firstHandler = firstHandler;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.eleventhFlag = eleventhFlag;
        this.chipParams = chipParams;
        this.modifier = modifier;
        this.twelfthFlag = twelfthFlag;
        this.thirteenthFlag = thirteenthFlag;
        this.content = content;
        this.slotContent = slotContent;
        this.badgeDefault = badgeDefault;
        this.sixthAction = sixthAction;
        this.fourteenthFlag = fourteenthFlag;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fifteenthFlag = fifteenthFlag;
        this.firstOptional = firstOptional;
        this.sixteenthFlag = sixteenthFlag;
        this.seventeenthFlag = seventeenthFlag;
        this.fifthNumber = fifthNumber;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.secondHandler = secondHandler;
        this.eighteenthFlag = eighteenthFlag;
        this.sixthNumber = sixthNumber;
        this.thirteenthAction = thirteenthAction;
        this.fourteenthAction = fourteenthAction;
        this.mediaActions = mediaActions;
        this.nineteenthFlag = nineteenthFlag;
        this.secondOptional = secondOptional;
        this.fifteenthAction = fifteenthAction;
        this.buttonState = buttonState;
        this.sixteenthAction = sixteenthAction;
        this.thirdOptional = thirdOptional;
        this.seventeenthAction = seventeenthAction;
        this.textWidthCache = textWidthCache;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    /**
     * May be called any number of times on one instance. Each call rebuilds the same argument list
     * and differs only in the composer it produces.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Both raw arguments go to CollectionUtils4.toComposer, and changedValue is not read
        // again. The change masks passed on therefore come from the captured fields, not from the
        // caller of invoke.
        Composer composer = CollectionUtils4.toComposer(composerValue, changedValue);
        // Each field is copied into a typed local before the single renderScreen call. The casts
        // only restate the constructor's parameter types, so for instances built through it they
        // succeed, including for null values.
        int firstNumber = this.firstNumber;
        int secondNumber = this.secondNumber;
        int thirdNumber = this.thirdNumber;
        int fourthNumber = this.fourthNumber;
        Function1 firstHandler = (Function1) this.firstHandler;
        boolean firstFlag = this.firstFlag;
        Function0 firstAction = (Function0) this.firstAction;
        Function0 secondAction = (Function0) this.secondAction;
        Function0 thirdAction = (Function0) this.thirdAction;
        Function0 fourthAction = (Function0) this.fourthAction;
        Function0 fifthAction = (Function0) this.fifthAction;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        boolean fifthFlag = this.fifthFlag;
        boolean sixthFlag = this.sixthFlag;
        boolean seventhFlag = this.seventhFlag;
        boolean eighthFlag = this.eighthFlag;
        boolean ninthFlag = this.ninthFlag;
        boolean tenthFlag = this.tenthFlag;
        boolean eleventhFlag = this.eleventhFlag;
        ChipParams chipParams = (ChipParams) this.chipParams;
        Modifier modifier = (Modifier) this.modifier;
        boolean twelfthFlag = this.twelfthFlag;
        boolean thirteenthFlag = this.thirteenthFlag;
        SuspendFunction2 content = (SuspendFunction2) this.content;
        Function3 slotContent = (Function3) this.slotContent;
        BadgeDefault badgeDefault = (BadgeDefault) this.badgeDefault;
        Function0 sixthAction = (Function0) this.sixthAction;
        boolean fourteenthFlag = this.fourteenthFlag;
        Function0 seventhAction = (Function0) this.seventhAction;
        Function0 eighthAction = (Function0) this.eighthAction;
        Function0 ninthAction = (Function0) this.ninthAction;
        Function0 tenthAction = (Function0) this.tenthAction;
        String firstText = this.firstText;
        String secondText = this.secondText;
        boolean fifteenthFlag = this.fifteenthFlag;
        Integer firstOptional = (Integer) this.firstOptional;
        boolean sixteenthFlag = this.sixteenthFlag;
        boolean seventeenthFlag = this.seventeenthFlag;
        int fifthNumber = this.fifthNumber;
        Function0 eleventhAction = (Function0) this.eleventhAction;
        Function0 twelfthAction = (Function0) this.twelfthAction;
        Function1 secondHandler = (Function1) this.secondHandler;
        boolean eighteenthFlag = this.eighteenthFlag;
        int sixthNumber = this.sixthNumber;
        Function0 thirteenthAction = (Function0) this.thirteenthAction;
        Function0 fourteenthAction = (Function0) this.fourteenthAction;
        MediaActions mediaActions = (MediaActions) this.mediaActions;
        boolean nineteenthFlag = this.nineteenthFlag;
        Integer secondOptional = (Integer) this.secondOptional;
        Function0 fifteenthAction = (Function0) this.fifteenthAction;
        ButtonState3 buttonState = (ButtonState3) this.buttonState;
        Function0 sixteenthAction = (Function0) this.sixteenthAction;
        Integer thirdOptional = (Integer) this.thirdOptional;
        Function0 seventeenthAction = (Function0) this.seventeenthAction;
        // Re-invokes the screen with the captured arguments and refreshed changed flags.
        ComposeRenderer.renderScreen(composer, modifier, badgeDefault, mediaActions, chipParams, (TextWidthCache) this.textWidthCache, buttonState,
                firstOptional, secondOptional, thirdOptional, firstText, secondText, firstAction, secondAction, thirdAction,
                fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction,
                twelfthAction, thirteenthAction, fourteenthAction, fifteenthAction, sixteenthAction, seventeenthAction,
                firstHandler, secondHandler, content, slotContent, firstNumber, secondNumber, thirdNumber, fourthNumber,
                fifthNumber, sixthNumber, ChangedFlags.updateForced(changed), ChangedFlags.update(changed1),
                ChangedFlags.update(changed2), ChangedFlags.update(changed3), ChangedFlags.update(changed4),
                ChangedFlags.update(changed5), defaults, defaults1, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag,
                sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag, eleventhFlag, twelfthFlag, thirteenthFlag,
                fourteenthFlag, fifteenthFlag, sixteenthFlag, seventeenthFlag, eighteenthFlag, nineteenthFlag);
        // Returns Unit.INSTANCE after renderScreen finishes. An exception thrown inside
        // renderScreen propagates to the caller of invoke instead.
        return Unit.INSTANCE;
    }
}
