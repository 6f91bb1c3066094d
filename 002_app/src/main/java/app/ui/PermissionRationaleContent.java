/*
 * Builds a link-preview card inside a box scope: invoke reads two string resources and the URI
 * text, assembles an aligned, padded, full-width modifier with a shaped highlight background, clip
 * and click handler, and passes it with a set of remembered callbacks to LinkPreviewCard.render.
 * Each callback is cached in the composer's slots and rebuilt only when the value it is keyed on
 * changes or the slot is empty, so the order of rememberedValue calls must stay fixed. The
 * BrowserPanel and FloatProvider fields each key several of these callbacks at once.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PermissionRationaleContent extends LambdaBase implements Function3 {
    public final android.net.Uri uri;
    /**
     * Keys both action lambdas and the click handler; a new BrowserPanel rebuilds all three.
     */
    public final BrowserPanel key;
    public final LinkHandler callbacks;
    public final float spacing;
    /**
     * Keys the tag holder, the float state, the actions-free scope lambda and the scope handler; a
     * new FloatProvider rebuilds each of them.
     */
    public final FloatProvider scope;
    public final StateHolder5 permissionState;
    /**
     * Forwarded unchanged to LinkPreviewCard.render.
     */
    public final AdPlacement linkHandler;
    public final boolean isCompact;
    public final ComposableLambda actions;
    public final Function3 content;
    public final AnimatedValue2 coroutineContext;

    /**
     * Parameters arrive in a different order than the fields: the BrowserPanel is the eighth
     * argument and is stored in key, the AnimatedValue2 is the second and is stored in
     * coroutineContext.
     */
    public PermissionRationaleContent(
            final android.net.Uri uri,
            final AnimatedValue2 animatedValue,
            final StateHolder5 stateHolder,
            final AdPlacement placement,
            final LinkHandler callbacks,
            final FloatProvider floatProvider,
            final ComposableLambda composableLambda,
            final BrowserPanel browserPanel,
            final Function3 content,
            final float spacing,
            final boolean isCompact) {
        super(3);
        this.uri = uri;
        this.key = browserPanel;
        this.callbacks = callbacks;
        this.spacing = spacing;
        this.scope = floatProvider;
        this.permissionState = stateHolder;
        this.linkHandler = placement;
        this.isCompact = isCompact;
        this.actions = composableLambda;
        this.content = content;
        this.coroutineContext = animatedValue;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final ComposeScope boxScope = (ComposeScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        int changed = ComposerUtils.readChangedBits(changedArg);
        Preconditions.checkIndex(boxScope, 0);
        // Bits 0x6 hold the box scope's change state; a zero value means the caller gave none, so
        // the composer is asked.
        if ((changed & 6) == 0) {
            changed |= ChangeTracker.changedOrFlag(composer, boxScope);
        }
        if (ComposerUtils.shouldRecompose(composer, changed, ChangeTracker.anyChanged(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-389061420);
            }
            final String stringResource = StringResources.getString(composer, 2131953200);
            final String stringResource2 = StringResources.getString(composer, 2131953198);
            // String.valueOf turns a null uri into the text "null", so the card receives a
            // non-null string.
            final String uriText = String.valueOf(uri);
            final BrowserPanel key2 = key;
            final boolean changedKey = composer.changed(key2);
            final Object rememberedValue2 = composer.rememberedValue();
            // Two separate slots are read for the same key with different lambda codes, so
            // firstAction and secondAction are distinct remembered callbacks sharing one input.
            final ComposeLambdaCast firstLambda = (ComposeLambdaCast) (changedKey || rememberedValue2 == ComposerEmpty.EMPTY
                    ? LambdaFactory.createLambdaSlot(composer, key2, 5) : rememberedValue2);
            final boolean changedKey2 = composer.changed(key2);
            final Object rememberedValue3 = composer.rememberedValue();
            final ComposeLambdaCast secondLambda = (ComposeLambdaCast) (changedKey2 || rememberedValue3 == ComposerEmpty.EMPTY
                    ? LambdaFactory.createLambdaSlot(composer, key2, 6) : rememberedValue3);
            final Function0 callback = callbacks.callback;
            final EmptyModifier os = Modifier2.EMPTY;
            // The box alignment is applied first, then top padding by spacing, then full width.
            final Modifier2 baseModifier = ClickableModifiers.fillMaxWidth(
                    SizeModifiers.padTop(boxScope.align(Alignment4.OVERLAY_ALIGNMENT, os), this.spacing));
            final FloatProvider floatProvider = scope;
            final boolean changedScope = composer.changed(floatProvider);
            final AnimatedValue2 animatedValue = coroutineContext;
            Object rememberedValue4 = composer.rememberedValue();
            // The tag holder captures both the FloatProvider and the AnimatedValue2 but is rebuilt
            // only when the FloatProvider changes or the slot is empty.
            if (changedScope || rememberedValue4 == ComposerEmpty.EMPTY) {
                rememberedValue4 = new ComposeTagHolder(33, floatProvider, animatedValue);
                composer.updateRememberedValue(rememberedValue4);
            }
            final Modifier2 modifierWithCallback = ImageUrlFactory.modifierWithCallback(baseModifier, rememberedValue4);
            final long highlightColor = ThemeProvider.read(composer).highlightColor;
            final boolean changedScope2 = composer.changed(floatProvider);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedScope2 || rememberedValue5 == ComposerEmpty.EMPTY) {
                // This float state feeds the edge-fade lambda that draws the background below.
                rememberedValue5 = ComposerUtils2.createFloatState(composer, floatProvider, 135);
            }
            Preconditions.checkIndex(modifierWithCallback, 0);
            Preconditions.checkNotNull(rememberedValue5);
            final Shape2 large = TdsShape.large;
            // The same large shape is used for the background and the clip, so the drawn highlight
            // and the clipped bounds match.
            final Modifier2 clip = ShapeModifier.clip(ShapeBackground.sizedBy(modifierWithCallback, large, new EdgeFadeLambda(highlightColor, rememberedValue5, 37)), large);
            final StateHolder5 permissionState = this.permissionState;
            // changedMulti folds the checks for both strings, the key and the permission-state
            // instance, so the click handler is rebuilt when any one of them differs.
            final boolean changedMulti = ComposerHelpers.changedMulti(composer, stringResource2, key2, stringResource, composer.changedInstance(permissionState));
            Object rememberedValue6 = composer.rememberedValue();
            if (changedMulti || rememberedValue6 == ComposerEmpty.EMPTY) {
                rememberedValue6 = new DispatchingLambda2(permissionState, key2, stringResource2, stringResource, 8);
                composer.updateRememberedValue(rememberedValue6);
            }
            final Modifier2 clickableWith = ImageUrlFactory.clickableWith(clip, rememberedValue6, false);
            final AdPlacement linkHandler = this.linkHandler;
            final boolean isCompact = this.isCompact;
            final Function0 firstAction = (Function0) firstLambda;
            final Function0 secondAction = (Function0) secondLambda;
            final ComposableLambda composableLambda = actions;
            final boolean changedActions = composer.changed(composableLambda);
            final Object rememberedValue7 = composer.rememberedValue();
            // The actions lambda and the two FloatProvider callbacks below follow the same
            // reuse-unless-changed rule, each with its own code.
            final Function0 actionsLambda = (Function0) (changedActions || rememberedValue7 == ComposerEmpty.EMPTY
                    ? LambdaFactory.createFunction0(composer, composableLambda, 90) : rememberedValue7);
            final boolean changedScope3 = composer.changed(floatProvider);
            final Object rememberedValue8 = composer.rememberedValue();
            final Function0 scopeLambda = (Function0) (changedScope3 || rememberedValue8 == ComposerEmpty.EMPTY
                    ? LambdaFactory.createFunction0(composer, floatProvider, 91) : rememberedValue8);
            final boolean changedScope4 = composer.changed(floatProvider);
            final Object rememberedValue9 = composer.rememberedValue();
            final Function1 scopeHandler = (Function1) (changedScope4 || rememberedValue9 == ComposerEmpty.EMPTY
                    ? ActionStateHelper.createFunction1(composer, floatProvider, animatedValue, 34) : rememberedValue9);
            final Function3 content = this.content;
            final boolean changedContent = composer.changedInstance(content);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedContent || rememberedValue10 == ComposerEmpty.EMPTY) {
                // The content function is wrapped once per instance and rewrapped only when a
                // different instance arrives.
                rememberedValue10 = new LambdaBase2(content, 37);
                composer.updateRememberedValue(rememberedValue10);
            }
            // All remembered callbacks are passed positionally; isCompact goes last.
            LinkPreviewCard.render(composer, clickableWith, linkHandler, uriText, firstAction, secondAction, actionsLambda, callback, scopeLambda, scopeHandler, (ContentCallback) rememberedValue10, 0, 0, 0, isCompact);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(297692478);
            }
        } else {
            // No input changed, so the previous card is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
