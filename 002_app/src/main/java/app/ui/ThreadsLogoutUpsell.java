/*
 * Draws an upsell panel. A view model comes from the current ViewModelStoreOwner through a factory
 * that carries the session and the feed. Any entry point other than the one supported string is
 * rejected. The remaining steps build a content source whose title, body and button labels fill a
 * column with two action buttons. A side effect records a pending callback that links a listener
 * to stateValue. Both buttons, and the panel's clickable modifier, use remembered lambdas that are
 * rebuilt when the listener or view model instance changes.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadsLogoutUpsell {
    public static final void renderLogoutUpsell(Composer composer, Modifier3 modifier3, String feed, final Function0 stateValue, int mask, int dirty) {
        Modifier3 modifier = modifier3;
        // nonNull is an int from isNonNullPair(feed, stateValue). It is passed to the button
        // modifiers, the secondary colors, the primary button's label lambda and the tracing end
        // check.
        int nonNull = CollectionUtils4.isNonNullPair(feed, stateValue) ? 1 : 0;
        composer.startRestartGroup(1530032129);
        // Dirty flags: two bits per parameter, used to skip work when nothing changed.
        int changed;
        if ((mask & 6) == 0) {
            changed = ChangeFlags.changedFlagSlot0(composer, feed) | mask;
        } else {
            changed = mask;
        }
        if ((mask & 0x30) == 0) {
            changed |= ComposeChangeBits.objectFlagSlot1(composer, stateValue);
        }
        // Bit 4 of dirty means the modifier was left out. Its slot takes the fixed value 0x180 and
        // the value becomes Modifier3.Companion.
        int modifierDefault = dirty & 4;
        if (modifierDefault != 0) {
            changed |= 0x180;
        } else if ((mask & 0x180) == 0) {
            changed |= ComposeChangeBits.objectFlagSlot2(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed, ComposeChangeBits.isChangedBitsDifferentD(changed))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1676388645);
            }
            Context context = SessionProvider5.getContext(composer);
            UserSession session = ChatViewModelProvider.getUserSession(composer, 0);
            // The factory carries the session and feed; the key built from PairHolder4 selects the
            // view model type.
            UpsellViewModelFactory initializer = new UpsellViewModelFactory();
            initializer.session = session;
            initializer.entryPoint = feed;
            ViewModelStoreOwner current = ComposeUtils.getViewModelStoreOwner(composer);
            // Getting a view model needs an owner; without one an illegal-state error is thrown.
            if (current == null) {
                throw ImageUrlFactory.createIllegalStateError();
            }
            RequestContext3 extras = ComposeChangeBits.resolveCreationExtras(current);
            KClassRef key = ObjectHelpers.newClassHolder(PairHolder4.class);
            boolean noChange = false;
            PairHolder4 viewModel = (PairHolder4) ViewModelProvider.get(initializer, current, extras, null, key);
            Preconditions.checkIndex(context, 0);
            String type = viewModel.entryPoint;
            // Because equals is called on the literal, a null entry point fails the check too, and
            // the value is quoted in the thrown message.
            if (!"THREADS_LOGOUT_UPSELL".equals(type)) {
                throw Errors.illegalArgument("Unknown entry point '", type, "'");
            }
            UserSession upsellSession = viewModel.session;
            ThreadsLogoutUpsellSource reserved = new ThreadsLogoutUpsellSource(upsellSession, context, "THREADS_LOGOUT_UPSELL");
            UpsellContent content = reserved.getUpsellContent();
            LogoutUpsellListener triggeredAt = new LogoutUpsellListener(reserved);
            Unit type2 = Unit.INSTANCE;
            boolean listenerChanged = composer.changedInstance(triggeredAt);
            int callbackBits;
            int callbackFlags = callbackBits = changed & 0x70;
            // callbackBits holds stateValue's slot. When it equals 32, stateValue is treated as
            // changed and the callback is reset; noChange is false here.
            boolean shouldReset = listenerChanged | (callbackBits == 32 ? true : noChange);
            Object pending = composer.rememberedValue();
            if (shouldReset || pending == EmptyMarker19.EMPTY) {
                pending = new PendingCallback(12, triggeredAt, stateValue);
                composer.updateRememberedValue(pending);
            }
            // Runs the pending callback as a side effect with Unit.INSTANCE as its key.
            ImageUrlFactory.sideEffect(composer, pending, type2);
            Modifier3 curve = SessionProvider5.applyInsets(composer, ComposeFlags.withWindowInsets(composer, ButtonColorHelper.getButtonModifier(modifier)));
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object semantics = composer.rememberedValue();
            if (viewModelChanged || semantics == EmptyMarker19.EMPTY) {
                semantics = new SwitchLambda6(viewModel, 7);
                composer.updateRememberedValue(semantics);
            }
            // The clickable lambda is built from the view model and reused until a different view
            // model instance appears.
            Modifier3 container = ClickableModifier.clickable(curve, (Function1) semantics);
            MeasurePolicy measurePolicy2 = ComposeUtils.rememberDefaultMeasurePolicyC(composer);
            int contextHash = ImageUrlFactory.getContextHash(ComposeNodeHelper.currentLocalMap(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            final Modifier3 chain = ModifierChain.buildChain(composer, container);
            Function0 lambda = EmptyLambda.constructor;
            // A node cannot be created without an applier, so composition fails before any content
            // is drawn.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNullNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, lambda);
            NodeUpdater.applyNode(composer, measurePolicy2, localMap, chain, contextHash);
            String title = content.getTitle(context);
            // The headline typography gets the headline font, a medium size and a line height of
            // 30 sp.
            TextStyle5 titleStyle = TextStyle5.withWeightAndSizes(ThemeColors5.getTypography(composer).headline, FontFamily.headlineStyleDefault, TextUnits.sizeMedium(), TextUnits.sp(30));
            ModifierCompanion companion = Modifier3.Companion;
            TextComposable2.text(composer,
                    ShapeModifier.clip(PaddingModifiers.paddingModifierFour(PaddingModifiers.paddingModifierWidth(companion, TdsSpacing.space10, 0.0F), 0.0F, TdsSpacing.space5, 0.0F,
                    TdsSpacing.space3), TdsShape.xSmall), titleStyle, title);
            String bGTextStyleHolder = content.getBody(context);
            TextStyle5 labelStyle = ImageUrlFactory.getLabelStyle(composer);
            long bodyColor = ImageUrlFactory.getFontWeight(composer);
            TextStyle5 bodyStyle = TextStyle5.withWeightColorSize(labelStyle, FontFamily.bodyStyleDefault, bodyColor, TextUnits.sizeSmall());
            TextComposable2.text(composer, PaddingModifiers.paddingModifierFour(PaddingModifiers.paddingModifierWidth(companion, TdsSpacing.space9, 0.0F), 0.0F, 0.0F, 0.0F, TdsSpacing.space7), bodyStyle, bGTextStyleHolder);
            ButtonColors primaryColors = ButtonColorFactory.primary(composer);
            Modifier3 buttonBase = IconFactory.buttonModifier(composer, null, companion, nonNull);
            float space6 = TdsSpacing.space6;
            Modifier3 buttonWidth = PaddingModifiers.paddingModifierWidth(buttonBase, space6, 0.0F);
            float space2_5 = TdsSpacing.space2_5;
            Modifier3 primaryModifier = PaddingModifiers.paddingModifierFour(buttonWidth, 0.0F, 0.0F, 0.0F, space2_5);
            boolean primaryChanged = ComposeFlags.changedTwoObjects(composer, triggeredAt, viewModel) | CollectionUtils4.bitsEqual(callbackFlags, 32);
            Object primaryClick = composer.rememberedValue();
            if (primaryChanged || primaryClick == EmptyMarker19.EMPTY) {
                primaryClick = new DispatchLambda12(11, viewModel, stateValue, triggeredAt);
                composer.updateRememberedValue(primaryClick);
            }
            ActionButton4.render(composer, primaryModifier, primaryColors, (Function0) primaryClick, ComposableLambdaFactory.create(composer, new ComposeLambda2(nonNull, context, content), -2005505334));
            ButtonColors secondaryColors = ButtonColorFactory.secondary(composer, nonNull, 0L);
            Modifier3 secondaryModifier = PaddingModifiers.paddingModifierFour(PaddingModifiers.paddingModifierWidth(IconFactory.buttonModifier(composer, null, companion, nonNull), space6, 0.0F), 0.0F, 0.0F, 0.0F, space2_5);
            boolean secondaryChanged = ComposeFlags.changedTwoObjects(composer, triggeredAt, viewModel);
            Object secondaryClick = composer.rememberedValue();
            if (secondaryChanged || secondaryClick == EmptyMarker19.EMPTY) {
                secondaryClick = new TaggedInvoker(17, triggeredAt, viewModel);
                composer.updateRememberedValue(secondaryClick);
            }
            ActionButton4.render(composer, secondaryModifier, secondaryColors, (Function0) secondaryClick, ComposableLambdaFactory.create(composer, new ComposeLambda2(2, context, content), 1263874035));
            // The trace end is checked only when nonNull is non-zero.
            if (ComposerTracing.endIfTrue(composerImpl, nonNull != 0)) {
                ComposerTracing.traceEventEnd(-1488880164);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Repeats the call with the resolved modifier, feed, stateValue and the original mask
            // and dirty bits.
            scope.block = new ActionDispatcher5(modifier, feed, stateValue, mask, dirty, 30);
        }
    }
}
