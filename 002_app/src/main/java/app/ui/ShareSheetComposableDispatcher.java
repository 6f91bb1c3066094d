/*
 * A two-argument callable that holds six untyped object slots plus flags and style, and on invoke
 * makes one of six rendering calls chosen by its type field. Each branch turns both invoke
 * arguments into a composer value through CollectionUtils4.asComposer. It then casts the stored
 * slots to the types that branch's renderer expects and passes the flags through
 * BitSpreader.spreadOddBits and the style unchanged. The same slot holds different kinds of object
 * for different types, so the constructor that built an instance must fill the slots the way its
 * type's branch reads them.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationManager;

import dalvik.annotation.optimization.NeverInline;

import X._4pC;
import X._4pE;
import X._0VN;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShareSheetComposableDispatcher extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke: 0 icon, 1 animated in, 2 animated out, 3 share sheet and 4
     * in-app banner. Any other value reaches the default branch, which calls
     * BrowserStateFactory.create.
     */
    public final int type;
    /**
     * What each Object slot holds depends on type. For example, shareCallback is a ViewConfig3 for
     * types 0 and 1, a Function1 for type 2, a Function0 for type 3, a Function3 for type 4 and an
     * ActionHandler15 otherwise.
     */
    public final Object shareArgs;
    public final Object shareCallback;
    /**
     * Every branch runs this through BitSpreader.spreadOddBits before handing it to the renderer,
     * while shareStyle is passed as is.
     */
    public final int shareFlags;
    public final Object shareSender;
    public final Object shareSettings;
    public final int shareStyle;
    public final Object shareUserFilter;
    public final Object shareContentLambda;

    @NeverInline
    public ShareSheetComposableDispatcher(Object callback, Object sender, Object userFilter, Object args, Object settings, Object contentLambda, int flags, int style, int type) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.type = type;
        this.shareCallback = callback;
        this.shareUserFilter = userFilter;
        this.shareArgs = args;
        this.shareSender = sender;
        this.shareSettings = settings;
        this.shareContentLambda = contentLambda;
        this.shareFlags = flags;
        this.shareStyle = style;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                _0VN composerAsComposer = CollectionUtils4.asComposer(first, second);
                ViewConfig3 viewConfig3 = (ViewConfig3) this.shareCallback;
                Modifier3 modifier3 = (Modifier3) this.shareUserFilter;
                Function1 function1 = (Function1) this.shareArgs;
                IconComposer.renderIcon(viewConfig3, composerAsComposer, (Alignment) this.shareSender, modifier3, function1, (Function1) this.shareSettings, (ComposableFunction4) this.shareContentLambda, BitSpreader.spreadOddBits(this.shareFlags), this.shareStyle);
                break;
            case 1:
                _0VN composerAsComposer2 = CollectionUtils4.asComposer(first, second);
                ViewConfig3 viewConfig32 = (ViewConfig3) this.shareCallback;
                Function1 function12 = (Function1) this.shareArgs;
                Modifier3 modifier32 = (Modifier3) this.shareUserFilter;
                AnimatedContent.renderAnimatedIn((_4pC) this.shareSender, (_4pE) this.shareSettings, viewConfig32, composerAsComposer2, modifier32, function12, (Function3) this.shareContentLambda, BitSpreader.spreadOddBits(this.shareFlags), this.shareStyle);
                break;
            case 2:
                _0VN composerAsComposer3 = CollectionUtils4.asComposer(first, second);
                // Case 2 reads the ViewConfig3 from shareArgs and the Function1 from
                // shareCallback, the reverse of case 1, which matches how the second constructor
                // fills them.
                ViewConfig3 viewConfig33 = (ViewConfig3) this.shareArgs;
                Function1 function13 = (Function1) this.shareCallback;
                Modifier3 modifier33 = (Modifier3) this.shareUserFilter;
                AnimatedContent.renderAnimatedOut((_4pC) this.shareSender, (_4pE) this.shareSettings, viewConfig33, composerAsComposer3, modifier33, function13, (Function3) this.shareContentLambda, BitSpreader.spreadOddBits(this.shareFlags), this.shareStyle);
                break;
            case 3:
                _0VN composerAsComposer4 = CollectionUtils4.asComposer(first, second);
                // Case 3 keeps its ShareSheetConfig in shareContentLambda and a SuspendFunction2
                // in shareArgs, so instances of this type come from the general constructor.
                ShareSheetConfig shareSheetConfig = (ShareSheetConfig) this.shareContentLambda;
                StateHolder31 stateHolder31 = (StateHolder31) this.shareSender;
                Modifier3 modifier34 = (Modifier3) this.shareSettings;
                Function0 onDismiss = (Function0) this.shareCallback;
                ShareSheetRenderer.render(composerAsComposer4, stateHolder31, modifier34, (Modifier3) this.shareUserFilter, shareSheetConfig, onDismiss, (SuspendFunction2) this.shareArgs, BitSpreader.spreadOddBits(this.shareFlags), this.shareStyle);
                break;
            case 4:
                _0VN composerAsComposer5 = CollectionUtils4.asComposer(first, second);
                InAppBannerState inAppBannerState = (InAppBannerState) this.shareContentLambda;
                InAppNotificationManager inAppNotificationManager = (InAppNotificationManager) this.shareSender;
                Function1 onBannerEvent = (Function1) this.shareUserFilter;
                InAppBannerComposable.render(composerAsComposer5, (Modifier3) this.shareSettings, inAppBannerState, inAppNotificationManager, (InAppBannerAction) this.shareArgs, onBannerEvent, (Function3) this.shareCallback, BitSpreader.spreadOddBits(this.shareFlags), this.shareStyle);
                break;
            default:
                _0VN composerAsComposer6 = CollectionUtils4.asComposer(first, second);
                CaptionHandler captionHandler = (CaptionHandler) this.shareArgs;
                Alignment5 alignment52 = (Alignment5) this.shareUserFilter;
                ActionHandler15 actionHandler15 = (ActionHandler15) this.shareCallback;
                CommunityController communityController = (CommunityController) this.shareContentLambda;
                Function0 function0 = (Function0) this.shareSettings;
                BrowserStateFactory.create(composerAsComposer6, (Modifier3) this.shareSender, alignment52, actionHandler15, communityController, captionHandler, function0, BitSpreader.spreadOddBits(this.shareFlags), this.shareStyle);
                break;
        }
        // Every branch reaches this single Unit return; nothing from the renderers is passed back.
        return Unit.INSTANCE;
    }

    /**
     * Constructor for the animated branches. The enter transition goes to shareSender and the exit
     * transition to shareSettings, which cases 1 and 2 cast back to _4pC and _4pE.
     */
    public ShareSheetComposableDispatcher(_4pC enterTransition, _4pE exitTransition, ViewConfig3 viewConfig3, Modifier3 modifier3, Function1 function1, Function3 function3, int flags, int style, int type) {
        super(2);
        this.type = type;
        // Type 1 gets viewConfig3 in shareCallback and function1 in shareArgs, as case 1 reads
        // them, and any other type gets the swap, as case 2 reads them. Only types 1 and 2 read
        // the slots the way this constructor fills them.
        if (type != 1) {
            this.shareArgs = viewConfig3;
            this.shareCallback = function1;
        } else {
            this.shareCallback = viewConfig3;
            this.shareArgs = function1;
        }
        this.shareUserFilter = modifier3;
        this.shareSender = enterTransition;
        this.shareSettings = exitTransition;
        this.shareContentLambda = function3;
        this.shareFlags = flags;
        this.shareStyle = style;
    }
}
