/*
 * Captures the many inputs of one configurable item screen so they can be rendered later. The
 * constructor stores each value in a final field. When invoke is called with two arguments, it
 * derives a ComposerHandle from them and passes the stored values to
 * ScrollEffects.renderConfigurableItem. Because no field changes after construction, every call
 * renders from the same stored references. The constructor and the render call take values in the
 * same order; only the field declarations are arranged differently, so a new parameter has to be
 * threaded through by name and not by position.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Extends LambdaBase and implements ContentLambda, so an instance can be passed wherever a content
 * callback taking two arguments is expected.
 */
public final class ItemsActionRunner extends LambdaBase implements ContentLambda {
    public final CardStateHolder cardState;
    public final SearchFilter buttonText;
    public final ProfileInfo2 modifier;
    public final String onFileProgressChanged;
    /**
     * Every field is final and set once in the constructor, so a runner never changes; rendering
     * with different values needs a new instance.
     */
    public final boolean enabled;
    public final String text;
    public final Function1 feedTab;
    public final SearchFilter secondaryButtonText;
    public final Function1 onRefresh;
    public final Function1 onRequestFailure;
    public final Function1 onRequestSuccess;
    public final Function0 getWidth;
    public final Function3 disabledPrimaryColor;
    public final Function3 disabledSecondaryColor;
    public final Function0 onSelect;
    public final boolean required;
    public final Function0 showMessage;
    public final Function0 hasContent;
    public final ContentLambda hint;
    public final Function1 onSetMenuItems;
    public final Function0 onCleared;
    public final Modifier2 rootModifier;
    public final ContentLambda secondContent;
    public final Function3 thirdBlock;
    public final ContentLambda thirdContent;
    public final ContentLambda fourthContent;
    public final Function3 fourthBlock;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final ContentLambda fifthContent;
    public final boolean fifthFlag;
    public final ChatContextEngine chatContext;
    public final Function1 sixthHandler;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final ItemList2 itemList;
    /**
     * The six masks are kept as passed. invoke rewrites only the first four: firstMask goes
     * through ChangeFlags.updateFirst and the next three go through ChangeFlags.update. For masks
     * 1, 0, 0, 0, 5, 7, render receives updateFirst(1), update(0), update(0), update(0), 5 and 7.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;
    public final int fourthMask;
    public final int fifthMask;
    public final int sixthMask;
    
    /**
     * Assigns each argument to the field of the same name with no null checks and no copies, so a
     * mutable object passed in is shared with this runner.
     */
    public ItemsActionRunner(
        Modifier2 rootModifier,
        CardStateHolder cardState,
        ProfileInfo2 modifier,
        String onFileProgressChanged,
        String text,
        Function0 getWidth,
        Function0 onSelect,
        Function0 showMessage,
        Function0 hasContent,
        Function0 onCleared,
        Function0 sixthAction,
        Function0 seventhAction,
        Function0 eighthAction,
        Function1 feedTab,
        Function1 onRefresh,
        Function1 onRequestFailure,
        Function1 onRequestSuccess,
        Function1 onSetMenuItems,
        Function1 sixthHandler,
        ContentLambda hint,
        ContentLambda secondContent,
        ContentLambda thirdContent,
        ContentLambda fourthContent,
        ContentLambda fifthContent,
        Function3 disabledPrimaryColor,
        Function3 disabledSecondaryColor,
        Function3 thirdBlock,
        Function3 fourthBlock,
        ItemList2 itemList,
        ChatContextEngine chatContext,
        SearchFilter buttonText,
        SearchFilter secondaryButtonText,
        int firstMask,
        int secondMask,
        int thirdMask,
        int fourthMask,
        int fifthMask,
        int sixthMask,
        boolean enabled,
        boolean required,
        boolean thirdFlag,
        boolean fourthFlag,
        boolean fifthFlag,
        boolean sixthFlag,
        boolean seventhFlag
    ) {
        // Passes 2 to LambdaBase, matching the two parameters invoke takes.
        super(2);
        this.cardState=cardState;
        this.buttonText=buttonText;
        this.modifier=modifier;
        this.onFileProgressChanged=onFileProgressChanged;
        this.enabled=enabled;
        this.text=text;
        this.feedTab=feedTab;
        this.secondaryButtonText=secondaryButtonText;
        this.onRefresh=onRefresh;
        this.onRequestFailure=onRequestFailure;
        this.onRequestSuccess=onRequestSuccess;
        this.getWidth=getWidth;
        this.disabledPrimaryColor=disabledPrimaryColor;
        this.disabledSecondaryColor=disabledSecondaryColor;
        this.onSelect=onSelect;
        this.required=required;
        this.showMessage=showMessage;
        this.hasContent=hasContent;
        this.hint=hint;
        this.onSetMenuItems=onSetMenuItems;
        this.onCleared=onCleared;
        this.rootModifier=rootModifier;
        this.secondContent=secondContent;
        this.thirdBlock=thirdBlock;
        this.thirdContent=thirdContent;
        this.fourthContent=fourthContent;
        this.fourthBlock=fourthBlock;
        this.thirdFlag=thirdFlag;
        this.fourthFlag=fourthFlag;
        this.sixthAction=sixthAction;
        this.seventhAction=seventhAction;
        this.eighthAction=eighthAction;
        this.fifthContent=fifthContent;
        this.fifthFlag=fifthFlag;
        this.chatContext=chatContext;
        this.sixthHandler=sixthHandler;
        this.sixthFlag=sixthFlag;
        this.seventhFlag=seventhFlag;
        this.itemList=itemList;
        this.firstMask=firstMask;
        this.secondMask=secondMask;
        this.thirdMask=thirdMask;
        this.fourthMask=fourthMask;
        this.fifthMask=fifthMask;
        this.sixthMask=sixthMask;
    }
    
    @Override
    public final Object invoke(final Object first, Object second) {
        // Both incoming arguments go only to ComposerUtils.composerFrom; neither reaches render
        // directly, only the handle it returns.
        final ComposerHandle composer = ComposerUtils.composerFrom(first, second);

        // The order is composer, rootModifier, the object and String values, eight Function0s, six
        // Function1s, five ContentLambdas, four Function3s, the remaining objects, the six masks
        // and then the seven booleans. Many adjacent parameters share a type, so a swap would
        // still compile; keep this list in step with renderConfigurableItem's parameters.
        ScrollEffects.renderConfigurableItem(
                composer,

                rootModifier,
                cardState,
                modifier,
                onFileProgressChanged,
                text,
                getWidth,
                onSelect,
                showMessage,
                hasContent,
                onCleared,
                sixthAction,
                seventhAction,
                eighthAction,
                feedTab,
                onRefresh,
                onRequestFailure,
                onRequestSuccess,
                onSetMenuItems,
                sixthHandler,
                hint,
                secondContent,
                thirdContent,
                fourthContent,
                fifthContent,
                disabledPrimaryColor,
                disabledSecondaryColor,
                thirdBlock,
                fourthBlock,
                itemList,
                chatContext,
                buttonText,
                secondaryButtonText,
                ChangeFlags.updateFirst(firstMask),
                ChangeFlags.update(secondMask),
                ChangeFlags.update(thirdMask),
                ChangeFlags.update(fourthMask),
                fifthMask,
                sixthMask,
                enabled,
                required,
                thirdFlag,
                fourthFlag,
                fifthFlag,
                sixthFlag,
                seventhFlag
        );

        // Returns Unit.INSTANCE because the callback yields no value of its own.
        return Unit.INSTANCE;
    }
}
