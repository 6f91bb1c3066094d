/*
 * Implements one three-argument function whose behavior depends on an integer kind fixed at
 * construction. There are seventeen branches, numbered 0 to 16, and any other kind returns null.
 * Branch 0 handles a card checkout request: it logs the request, finds the saved card for a
 * credential ID, optionally sends the security code through an encrypted fetch, and reports every
 * failure through one shared dispatch callback. Branches 1 to 16 are composable content blocks:
 * they take the Composer from the second argument and the boxed change flags from the third, skip
 * when the composer reports nothing changed, and otherwise emit buttons, sheets, badges, layouts
 * and lists. Their click callbacks are cached in the composer's remembered slots and rebuilt only
 * when the captures they are keyed on change, and each branch casts the four shared captures to
 * its own types, so a kind must be paired with matching captures.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSlice;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stores a kind selector plus four untyped captures. The type and meaning of each capture depend
 * entirely on the kind, so the same field may hold a card list in one branch and a UI state in
 * another.
 */
public final class ComposeScreenLambda3 extends LambdaBase implements Function3 {
    /**
     * Set by the caller at construction and never changed. Values 0 to 16 select a branch of
     * invoke, and any other value makes invoke return null without doing anything.
     */
    public final int kind;
    /**
     * The captures are only read inside invoke. For kind 0, captured0 is the InspectorState,
     * captured1 the FormContext, captured2 the PaymentGateway and captured3 the list of
     * CardDetails searched by credential ID.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                ActionRequest actionRequest = (ActionRequest) obj3;
                // A null request fails here, before anything is logged or any callback is created.
                Preconditions.checkNotNull(actionRequest);
                InspectorState inspectorState = (InspectorState) this.captured0;
                PaymentGateway paymentGateway = (PaymentGateway) this.captured2;
                FormContext formContext = (FormContext) this.captured1;
                List list = (List) this.captured3;
                // Logging happens before the credential check, so the request type is recorded
                // even when the ID turns out to be missing.
                UiHelpers.addRequestTypeToLog(inspectorState, RequestParams.build(inspectorState, Constants2.KEY_PRIMARY, Constants2.KEY_SECONDARY, Constants2.KEY_SECONDARY), Constants2.REQUEST_TYPE);
                // The runner and the dispatch callback are built before branching because every
                // outcome below uses the dispatch. Errors are sent straight to it, and the success
                // path receives it inside ProfileRequestLambda.
                FlagHolder20 createType = ObjectHelpers.newZeroHolder();
                ActionRunner9 actionRunner9 = new ActionRunner9(0, inspectorState, actionRequest, createType);
                DispatchLambda22 dispatchLambda22 = new DispatchLambda22(formContext, inspectorState, actionRunner9, 3);
                // A null credential ID skips both the card lookup and the fetch, and is reported
                // as CREDENTIAL_ID_MISSING.
                if (str != null) {
                    // Look up the saved card whose credential ID matches.
                    Object matchingCard;
                    // Linear scan in which the first card whose credentialId equals the ID wins.
                    // With duplicate IDs the later cards are never reached, and an empty list
                    // leaves the match null.
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            matchingCard = it.next();
                            if (str.equals(((CardDetails) matchingCard).credentialId)) {
                                break;
                            }
                        } else {
                            matchingCard = null;
                            break;
                        }
                    }
                    CardDetails cardDetails = (CardDetails) matchingCard;
                    String cardLabel;
                    String cardType;
                    // An ID with no matching card is not treated as an error; the request
                    // continues with a null label and a null type.
                    if (cardDetails != null) {
                        cardLabel = cardDetails.cardLabel;
                        cardType = cardDetails.cardType;
                    } else {
                        cardLabel = null;
                        cardType = null;
                    }
                    ProfileRequestLambda profileRequestLambda = new ProfileRequestLambda(formContext, inspectorState, actionRequest, paymentGateway, str, cardLabel, cardType, str2, actionRunner9, dispatchLambda22);
                    // Without a security code there is nothing to encrypt, so the profile request
                    // runs at once with null in place of a fetch result.
                    if (str2 == null) {
                        profileRequestLambda.invoke(null);
                    } else {
                        // The encrypted payload needs an Android Context to be built. When the
                        // context is absent, the flow ends with a PTT generation error sent
                        // through the dispatch instead of a fetch.
                        Context context = inspectorState.context;
                        if (context != null) {
                            // The code is placed in a map under the key "csc", and the same key is
                            // named in the singleton set given to the payload builder. The
                            // observer receives both the dispatch callback and the profile
                            // request, which are the two continuations available for the fetch
                            // result.
                            FetchResult.fetch(PayloadBuilder.build(context, "SEND_E2EE_DATA", MapUtils2.pairMap("csc", str2), Collections.singleton("csc")), new TaggedObserver(1, dispatchLambda22, profileRequestLambda));
                        } else {
                            dispatchLambda22.invoke(new ErrorResult("CHECKOUT_PTT_GENERATION_FAILED", "No context available to generate a PTT"));
                        }
                    }
                } else {
                    dispatchLambda22.invoke(new ErrorResult("CREDENTIAL_ID_MISSING", "Missing credential ID"));
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj2;
                int intValue = ComposeUtils3.unboxIntChecked(obj3);
                // This is the common pattern for the composable kinds. When shouldRecompose
                // reports the inputs unchanged, skipToGroupEnd keeps the previously emitted
                // content; otherwise the body runs, wrapped in start and end trace markers only
                // while tracing is active.
                if (!ComposeUtils3.shouldRecompose(composer, intValue, UiHelpers.isNotFlagSet16Copy(intValue, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(36407584);
                    }
                    // captured0 holds the action state that drives the content, padding, border
                    // and trailing slot below. captured3 is read as a boolean source in several
                    // places.
                    ActionState4 actionState4 = (ActionState4) this.captured0;
                    Function3 function3 = actionState4.contentFactory;
                    ActionContent actionContent;
                    ActionContent enabledContent;
                    // The two branches open groups under different keys, so the composer keeps
                    // their slot contents apart when contentFactory appears or disappears between
                    // compositions.
                    if (function3 == null) {
                        ComposerHelpers.startGroupWithKey(composer, -1310273164, false);
                        actionContent = null;
                        enabledContent = null;
                    } else {
                        composer.startReplaceableGroup(1343206445);
                        // The factory is invoked with the current boolean from captured3, and its
                        // result may be null.
                        actionContent = (ActionContent) function3.invoke(((BoolReader) this.captured3).readValue(), composer, 0);
                        ImageUrlFactory.endGroup(composer, false);
                        // enabledContent mirrors actionContent only when that content is enabled.
                        // A disabled content still supplies its handler to the container below,
                        // but the sheet content lambda receives it as null.
                        enabledContent = (actionContent != null && actionContent.isEnabled) ? actionContent : null;
                    }
                    Object value = actionState4.state.getValue();
                    boolean hasValue = value != null;
                    // z is true when the state holds a value or the action is flagged visible. In
                    // that case the modifier gains a top padding of 500 followed by applyPadding;
                    // otherwise the bare Modifier companion is used.
                    boolean z = hasValue || actionState4.isVisible;
                    Modifier3 borderModifier = Modifier3.Companion;
                    Modifier3 modifier3 = borderModifier;
                    if (z) {
                        modifier3 = ImageUrlFactory.applyPadding(SizeModifiers.padTop(modifier3, 500.0f));
                    }
                    boolean changedInstance = composer.changedInstance(actionState4);
                    Object clickTarget = this.captured1;
                    boolean changedObjectOr = ComposeUtils3.changedObjectOr(composer, clickTarget, changedInstance);
                    // Remembered slots are positional, so the order of the rememberedValue calls
                    // here must stay the same on every composition. The click callback is rebuilt
                    // only when actionState4 or captured1 has changed, or when the slot is still
                    // EMPTY; otherwise the same Function0 instance is reused.
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedObjectOr || rememberedValue3 == EmptyMarker19.EMPTY) {
                        rememberedValue3 = new ClickAction5(32, actionState4, clickTarget);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function0 = (Function0) rememberedValue3;
                    Object dismissTarget = this.captured2;
                    boolean changedRef = composer.changed(dismissTarget);
                    Object rememberedValue5 = composer.rememberedValue();
                    // The dismiss callback is keyed only on captured2, so a change in actionState4
                    // alone keeps the earlier dismiss function.
                    Function0 dismissFunction = (Function0) (changedRef || rememberedValue5 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction(composer, dismissTarget, 177) : rememberedValue5);
                    // The border is added only when hasBorder is set. A null shape falls back to
                    // TdsShape.small, and the border uses a fixed style with a translucent black
                    // colour.
                    if (actionState4.hasBorder) {
                        BackgroundColor borderOr = actionState4.shape;
                        if (borderOr == null) {
                            borderOr = TdsShape.small;
                        }
                        borderModifier = BorderModifiers.withBorder(borderModifier, borderOr, new BorderStyle(45.0f, 0.9f, 44, BasePrismColors.BLACK_10_TRANSPARENT, 0L));
                    }
                    // The padding modifier comes first in the chain and the optional border
                    // second, so the border is applied after the top padding.
                    Modifier3 modifier32Then = modifier3.then(borderModifier);
                    BackgroundColor backgroundColor = actionState4.shape;
                    SuspendFunction2 suspendFunction2 = actionState4.trailingContent;
                    BoolReader boolReader = (BoolReader) this.captured3;
                    // trailingContent is passed only while the captured boolean reads true, and
                    // the handler only when the factory produced content. hasValue and z are also
                    // handed to the sheet content lambda, so it sees the same visibility decision
                    // as the padding above.
                    ToastContainer.ToastContainer(composer, modifier32Then, null, backgroundColor, function0, dismissFunction, ComposeHelpers2.readBoolA(boolReader) ? suspendFunction2 : null, actionContent != null ? actionContent.handler : null, ComposableLambdaFactory.createLambda(composer, new ComposerSheetContent(boolReader, enabledContent, actionState4, clickTarget, 1, hasValue, z), -332300736), 12582912, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1007009859);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Modifier3 element = (Modifier3) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ComposeUtils3.unboxIntChecked(obj3);
                Preconditions.checkIndex(element, 0);
                // The caller may not have supplied change bits for the modifier argument, which
                // shows as zero under mask 6. In that case the bits are computed here from the
                // modifier and merged in; a value the caller did supply in those bits is kept as
                // is.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= HashUtils3.changedModifier(composer2, element);
                }
                if (!ComposeUtils3.shouldRecompose(composer2, intValue2, HashUtils3.changedIntMask(intValue2))) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1482757806);
                    }
                    ColorValue3 colorValue3 = (ColorValue3) this.captured1;
                    long j;
                    // When captured1 is null, the colour comes from the local configuration value,
                    // read inside a group. Otherwise the captured colour's value is used directly,
                    // inside a differently keyed group.
                    if (colorValue3 == null) {
                        j = ImageUrlFactory.getLocalConfig(composer2, -894555282).LaunchParams;
                        ImageUrlFactory.endGroup(composer2, false);
                    } else {
                        ComposerHelpers.startGroupWithKey(composer2, -894556522, false);
                        j = colorValue3.value;
                    }
                    long backgroundColorValue = ImageUrlFactory.getBackgroundColor(composer2);
                    BackgroundColor shape2 = (BackgroundColor) this.captured3;
                    // The content lambda closes over captured0, captured2 and the shape. The
                    // change flags are reduced through withFlagsMaskC before being passed along
                    // with the chosen colour and the background colour.
                    DrawHelpers.render(null, composer2, element, shape2, ComposableLambdaFactory.createLambda(composer2, new ShapeLambda(0, this.captured0, this.captured2, shape2), 1050099946), 0.0f, ModifierChain2.withFlagsMaskC(intValue2), 112, j, backgroundColorValue, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1744432011);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer3, intValue3, UiHelpers.isNotFlagSet16Copy(intValue3, obj))) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1333058662);
                    }
                    ResultUserInfo resultUserInfo = (ResultUserInfo) this.captured2;
                    // For the user's own search result, a single text button is shown instead of a
                    // follow button.
                    if (resultUserInfo.isSelf) {
                        composer3.startReplaceableGroup(-1717182640);
                        String string = StringResources3.getString(composer3, 2131968372);
                        Callback10 callbackShape = ButtonColors2.createShape(composer3);
                        Object selfTarget = this.captured1;
                        // This callback is created only when the slot is still EMPTY and is not
                        // keyed on captured1, so the callback built on the first composition is
                        // reused afterwards.
                        Object rememberedValue6 = composer3.rememberedValue();
                        ActionButton4.renderButton(composer3, callbackShape, string, (Function0) (rememberedValue6 == EmptyMarker19.EMPTY ? ComposeUtils.rememberCallback(composer3, selfTarget, 138) : rememberedValue6), 6);
                    } else {
                        composer3.startReplaceableGroup(-1716935787);
                        // The button kind is derived from the result's followState and
                        // isFollowing, with the third argument fixed to false.
                        FollowButtonKind followButtonKindResolveFollowState = FollowStateMapper.resolveFollowState(resultUserInfo.followState, resultUserInfo.isFollowing, false);
                        Object followTarget = this.captured3;
                        boolean changedInstance2 = composer3.changedInstance(followTarget);
                        Object followSource = this.captured0;
                        // The follow callback is rebuilt when captured3, captured0 or the result
                        // object changes, or on the first composition.
                        boolean changedObjectsOr = ComposeHelpers.changedObjectsOr(composer3, followSource, resultUserInfo, changedInstance2);
                        Object rememberedValue7 = composer3.rememberedValue();
                        if (changedObjectsOr || rememberedValue7 == EmptyMarker19.EMPTY) {
                            rememberedValue7 = new ActionLambda2(3, followSource, resultUserInfo, followTarget);
                            composer3.updateRememberedValue(rememberedValue7);
                        }
                        FollowButtonKt.FollowButtonSized(composer3, followButtonKindResolveFollowState, (Function0) rememberedValue7, 0, 8188, false);
                    }
                    // Both branches above open a replaceable group and neither closes it inline.
                    // This call follows both branches, and its result decides whether the trace
                    // end marker is written.
                    if (ComposerHelpers.endGroupChanged(composer3, false)) {
                        ComposerTracing.endTracing(-765605478);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ComposeUtils3.unboxIntChecked(obj3);
                // Only the flag bits covered by 17 go into the recompose check, compared against
                // 16; the first argument is not examined at all.
                if (!ComposeUtils3.shouldRecompose(composer4, intValue4, ComposeUtils3.maskedInt(intValue4 & 17, 16))) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-78598192);
                    }
                    FollowUpsellStyle followUpsellStyle = (FollowUpsellStyle) this.captured3;
                    ButtonAction2 buttonAction2 = (ButtonAction2) this.captured0;
                    SuspendFunction2 upsellHandler = (SuspendFunction2) this.captured1;
                    // All four captures are forwarded unchanged: the button action, the style, a
                    // Function1 and the upsell handler.
                    FollowUpsellComponents.renderStyled(composer4, null, buttonAction2, followUpsellStyle, (Function1) this.captured2, upsellHandler, 0, 16);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1396763499);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer5, intValue5, UiHelpers.isNotFlagSet16(intValue5, obj))) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1578890500);
                    }
                    // The same translucent black colour resource is used for both colour arguments
                    // of the shadow, which is drawn with an elevation of 8 around the small shape.
                    long jColorResource = ColorResourcesKt.colorResource(composer5, R.color.bds_black_80_transparent);
                    Modifier3 shadowModifier = BorderModifiers.withShadow(Modifier3.Companion, TdsShape.small, 8.0f, 4, jColorResource, jColorResource);
                    long paddingLong = ImageUrlFactory.getPaddingLong(composer5);
                    // The content lambda receives the captures in the order 0, 1, 3, 2, which
                    // differs from the field order.
                    DrawHelpers.renderWithColor(composer5, shadowModifier, TdsShape.small, ComposableLambdaFactory.createLambda(composer5, new CheckoutLambda(5, this.captured0, this.captured1, this.captured3, this.captured2), -822544928), paddingLong);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(170343088);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Modifier3 element2 = (Modifier3) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ComposeUtils3.unboxIntChecked(obj3);
                // The modifier change bits are handled the same way as in kind 2. Only the low
                // bits under mask 14 are forwarded to the badge.
                Preconditions.checkIndex(element2, 0);
                if ((intValue6 & 6) == 0) {
                    intValue6 |= HashUtils3.changedModifier(composer6, element2);
                }
                if (!ComposeUtils3.shouldRecompose(composer6, intValue6, HashUtils3.changedIntMask(intValue6))) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(795434096);
                    }
                    // Whether captured1 is an ItemShape decides the boolean flag passed to the
                    // badge; any other type, or null, gives false.
                    boolean z2 = this.captured1 instanceof ItemShape;
                    Object badgeSource = this.captured0;
                    boolean changedInstance3 = composer6.changedInstance(badgeSource);
                    Object badgeTarget = this.captured3;
                    // The route callback depends on three captures, so a change in any one of
                    // captured0, captured3 or captured2 rebuilds it.
                    boolean changedObjectOr2 = ComposeUtils3.changedObjectOr(composer6, badgeTarget, changedInstance3);
                    Object badgeRoute = this.captured2;
                    boolean changedObjectOr3 = ComposeUtils3.changedObjectOr(composer6, badgeRoute, changedObjectOr2);
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (changedObjectOr3 || rememberedValue11 == EmptyMarker19.EMPTY) {
                        rememberedValue11 = new RouteCallback(10, badgeRoute, badgeSource, badgeTarget);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    CheckmarkKt.renderAnimatedBadge(null, composer6, element2, null, (Function0) rememberedValue11, 0.0f, intValue6 & 14, 120, z2, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(118899630);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer7, intValue7, ComposeUtils3.maskedInt(intValue7 & 17, 16))) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(486056378);
                    }
                    ToggleState toggleState = (ToggleState) this.captured0;
                    // z3 is true whenever the selected ID differs from KEY_SECONDARY. It adds the
                    // 500 top padding to the toggle and is also passed into the content lambda.
                    boolean z3 = toggleState.selectedId != Constants2.KEY_SECONDARY;
                    Object toggleTarget = this.captured1;
                    boolean changedRef2 = composer7.changed(toggleTarget);
                    Object rememberedValue13 = composer7.rememberedValue();
                    // Two independent remembered callbacks are taken in a fixed order, one keyed
                    // on captured1 and one on captured2. Reordering them would make each read the
                    // other's remembered slot.
                    Function0 supplierFunction = (Function0) (changedRef2 || rememberedValue13 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberSupplier(composer7, toggleTarget, 188) : rememberedValue13);
                    Object toggleDismiss = this.captured2;
                    boolean changedRef3 = composer7.changed(toggleDismiss);
                    Object rememberedValue15 = composer7.rememberedValue();
                    Function0 toggleFunction = (Function0) (changedRef3 || rememberedValue15 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction(composer7, toggleDismiss, 678) : rememberedValue15);
                    Modifier3 companion7 = Modifier3.Companion;
                    Modifier3 toggleModifier = z3 ? ImageUrlFactory.applyPadding(SizeModifiers.padTop(companion7, 500.0f)) : companion7;
                    ToggleComposable.render(composer7, toggleModifier, supplierFunction, toggleFunction, ComposableLambdaFactory.createLambda(composer7, new ComposeLambda7(11, toggleState, toggleTarget, this.captured3, z3), -500695287), 3072, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-398006958);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer8, intValue8, ComposeUtils3.maskedInt(intValue8 & 17, 16))) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1170343008);
                    }
                    // Kinds 8 and 9 differ only in the tag passed to rememberTripleSlot (63 versus
                    // 64) and in their trace keys. In both, the text action is rebuilt when
                    // captured2, captured1 or the Protocol3 value changes.
                    Object actionTarget8 = this.captured2;
                    boolean changedRef4 = composer8.changed(actionTarget8);
                    Object actionSource8 = this.captured1;
                    boolean changedOr8 = ComposeUtils3.changedOr(composer8, actionSource8, changedRef4);
                    Protocol3 protocol3 = (Protocol3) this.captured0;
                    boolean changedEnumOr = ComposeHelpers.changedEnumOr(composer8, protocol3, changedOr8);
                    Object rememberedValue18 = composer8.rememberedValue();
                    Function0 textAction8 = (Function0) (changedEnumOr || rememberedValue18 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTripleSlot(composer8, protocol3, actionTarget8, actionSource8, 63) : rememberedValue18);
                    TextActionComposable.renderTextAction(composer8, StringResources3.getString(composer8, 2131963940), textAction8, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(689817251);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer9, intValue9, ComposeUtils3.maskedInt(intValue9 & 17, 16))) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-266267141);
                    }
                    // Same keying as kind 8: the button label comes from the same string resource,
                    // and only the slot tag 64 separates the two callbacks.
                    Object actionTarget9 = this.captured2;
                    boolean changedRef5 = composer9.changed(actionTarget9);
                    Object actionSource9 = this.captured1;
                    boolean changedOr9 = ComposeUtils3.changedOr(composer9, actionSource9, changedRef5);
                    Protocol3 protocol32 = (Protocol3) this.captured0;
                    boolean changedEnumOr2 = ComposeHelpers.changedEnumOr(composer9, protocol32, changedOr9);
                    Object rememberedValue21 = composer9.rememberedValue();
                    Function0 textAction9 = (Function0) (changedEnumOr2 || rememberedValue21 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTripleSlot(composer9, protocol32, actionTarget9, actionSource9, 64) : rememberedValue21);
                    TextActionComposable.renderTextAction(composer9, StringResources3.getString(composer9, 2131963940), textAction9, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(479751348);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer10, intValue10, UiHelpers.isNotFlagSet16(intValue10, obj))) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1502847520);
                    }
                    // Kinds 10 and 11 render the same secondary button with the same label,
                    // colours and alignment. They differ only in which captures feed the
                    // ActionTask11 click callback and in its constructor.
                    String string2 = StringResources3.getString(composer10, 2131961772);
                    ButtonColors3 defaultButtonColors = PrismColorProvider.INSTANCE.getDefaultButtonColors(composer10);
                    Integer keyTertiary = Constants2.KEY_TERTIARY;
                    Modifier3 modifier3AlignSize = PaddingModifiers.alignSize(SizeModifiers.scaleLarge);
                    Function1 onResult = (Function1) this.captured2;
                    boolean changed10 = composer10.changed(onResult);
                    SheetScope sheetScope = (SheetScope) this.captured0;
                    boolean changedOr10 = ComposeUtils3.changedOr(composer10, sheetScope, changed10);
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) this.captured1;
                    boolean changedOr10b = ComposeUtils3.changedOr(composer10, sheetState, changedOr10);
                    // mutableState is handed to the task but is not part of the change check, so a
                    // new state object on its own does not rebuild the cached callback.
                    MutableState mutableState = (MutableState) this.captured3;
                    Object rememberedValue23 = composer10.rememberedValue();
                    if (changedOr10b || rememberedValue23 == EmptyMarker19.EMPTY) {
                        rememberedValue23 = new ActionTask11(mutableState, sheetState, onResult, sheetScope, 59);
                        composer10.updateRememberedValue(rememberedValue23);
                    }
                    ButtonRenderer.renderSecondaryButton(composer10, modifier3AlignSize, defaultButtonColors, keyTertiary, string2, (Function0) rememberedValue23);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(792134400);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj2;
                int intValue11 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer11, intValue11, UiHelpers.isNotFlagSet16(intValue11, obj))) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-834672607);
                    }
                    String string3 = StringResources3.getString(composer11, 2131961772);
                    ButtonColors3 defaultButtonColors2 = PrismColorProvider.INSTANCE.getDefaultButtonColors(composer11);
                    Integer keyTertiary2 = Constants2.KEY_TERTIARY;
                    Modifier3 modifier3AlignSize2 = PaddingModifiers.alignSize(SizeModifiers.scaleLarge);
                    Object taskSecond = this.captured1;
                    boolean changed11 = composer11.changed(taskSecond);
                    Object taskFirst = this.captured0;
                    boolean changedOr11 = ComposeUtils3.changedOr(composer11, taskFirst, changed11);
                    Object taskThird = this.captured3;
                    boolean changedOr11b = ComposeUtils3.changedOr(composer11, taskThird, changedOr11);
                    // captured2 is used by the task but not checked for changes. The callback
                    // therefore keeps the first value seen until one of the other three captures
                    // changes.
                    Object taskFourth = this.captured2;
                    Object rememberedValue27 = composer11.rememberedValue();
                    if (changedOr11b || rememberedValue27 == EmptyMarker19.EMPTY) {
                        rememberedValue27 = new ActionTask11(60, taskFirst, taskSecond, taskThird, taskFourth);
                        composer11.updateRememberedValue(rememberedValue27);
                    }
                    ButtonRenderer.renderSecondaryButton(composer11, modifier3AlignSize2, defaultButtonColors2, keyTertiary2, string3, (Function0) rememberedValue27);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1410848997);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ComposeUtils3.unboxIntChecked(obj3);
                Preconditions.checkIndex(boxScope, 0);
                if ((intValue12 & 6) == 0) {
                    intValue12 |= HashUtils3.changedModifier(composer12, boxScope);
                }
                if (!ComposeUtils3.shouldRecompose(composer12, intValue12, ComposeUtils3.maskedInt(intValue12 & 19, 18))) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1985822620);
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    // The column root is aligned to the top start of the box, pushed down by 390,
                    // sized with scaleLarge, wrapped with the session and given 32 on each side.
                    Modifier3 modifier33Align = SizeModifiers.padTop(boxScope.align(AlignmentConstants.TOP_START, companion), 390.0f);
                    Alignment4 alignment4 = SizeModifiers.scaleLarge;
                    Modifier3 modifier3PaddingStartEnd = PaddingModifiers.paddingStartEnd(SessionProvider5.wrapWithSession(composer12, modifier33Align.then(alignment4), true), 32.0f, 32.0f);
                    AlignmentValue centerAlignment = AlignmentConstants.CENTER_VERTICAL;
                    BlockingScreenUiState uiState = (BlockingScreenUiState) this.captured1;
                    Object primaryTarget = this.captured3;
                    Object screenActions = this.captured0;
                    MeasurePolicy measurePolicyRememberAlignmentModifier = ModifierChain2.rememberAlignmentModifier(composer12, centerAlignment);
                    int measureFlags = ImageUrlFactory.getMeasureFlags(ComposeNodeHelper.getDensity(composer12));
                    ComposerImpl composerImpl = (ComposerImpl) composer12;
                    PersistentFeedMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
                    Modifier3 modifier3WrapModifier = ModifierChain.wrapModifier(composer12, modifier3PaddingStartEnd);
                    Function0 nodeFactory = EmptyLambda.INSTANCE;
                    // A missing root node is reported, and the break leaves the switch for the
                    // exception after it, so nothing below runs.
                    if (composerImpl.rootNode == null) {
                        ComposeNodeHelper.reportMissingNode();
                        break;
                    }
                    // The node must be applied, and its measure policy, composition locals,
                    // modifier and density flags set, before any children are emitted into it.
                    ComposerSetter.apply(composer12, composerImpl, nodeFactory);
                    NodeUpdater3.update(composer12, measurePolicyRememberAlignmentModifier, compositionLocals, modifier3WrapModifier, measureFlags);
                    int illustrationId = uiState.illustrationId;
                    // The illustration, message, primary button and more-options icon are emitted
                    // in that order. The tags "focus_window_illustration" and
                    // "focus_window_message" go on the first two.
                    BubbleAvatarComposable.renderBubbleAvatar(composer12, StringResources2.withTag(SizeModifiers.padAllRounded(PaddingModifiers.paddingEach(companion, 0.0f, 0.0f, 0.0f, 16.0f), 96.0f), "focus_window_illustration"), illustrationId, 0, 0);
                    BlockingScreenText blockingScreenText = uiState.title;
                    BlockingScreenText blockingScreenMessage = uiState.message;
                    TextStyle5 secondaryInset = ComposeUtils2.getSecondaryInset(composer12);
                    long layoutFlags = ComposeUtils2.getLayoutFlags(composer12);
                    MessageComposable.renderMessage(composer12, StringResources2.withTag(PaddingModifiers.paddingEach(companion, 0.0f, 0.0f, 0.0f, 16.0f).then(alignment4), "focus_window_message"), secondaryInset, blockingScreenText, blockingScreenMessage, null, 0, 32, layoutFlags);
                    // The primary callback is keyed on captured3 and captured0, and the
                    // more-options callback below on captured2 and captured0. They use tags 66 and
                    // 67 respectively with the lambda factory.
                    boolean changedPair = ComposeUtils3.changedPair(composer12, primaryTarget, screenActions);
                    Object rememberedValue28 = composer12.rememberedValue();
                    Function0 primaryAction = (Function0) (changedPair || rememberedValue28 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer12, screenActions, primaryTarget, 66) : rememberedValue28);
                    String string4 = StringResources3.getString(composer12, 2131973043);
                    ButtonRenderer.renderActionButton(null, composer12, null, null, null, PrismColorProvider.INSTANCE.getGrayTextColors(composer12, 7, false, false), Constants2.KEY_TERTIARY, string4, primaryAction, 0.0f, 0, 0, 12582912, 0, 7996, false, false);
                    // Skipping is turned back on after the primary button, before the more-options
                    // icon is built.
                    ComposerImpl.setSkippingEnabled(composerImpl, true);
                    String string5 = StringResources3.getString(composer12, 2131973052);
                    long layoutFlags2 = ComposeUtils2.getLayoutFlags(composer12);
                    Object secondaryTarget = this.captured2;
                    boolean changedPair2 = ComposeUtils3.changedPair(composer12, secondaryTarget, screenActions);
                    Object rememberedValue29 = composer12.rememberedValue();
                    Function0 secondaryAction = (Function0) (changedPair2 || rememberedValue29 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer12, screenActions, secondaryTarget, 67) : rememberedValue29);
                    // The more-options icon is aligned to the center end of the box itself, not
                    // placed inside the padded column.
                    Modifier3 modifier3End = boxScope.align(AlignmentConstants.CENTER_END, companion);
                    MoreOptionsIcon.renderMoreOptions(composer12, PaddingModifiers.paddingEach(ModifierDecorator.decorate(ComposeThemeHelper.getThemeContext(composer12), modifier3End), 0.0f, 4.0f, 4.0f, 0.0f), string5, secondaryAction, 0, 0, layoutFlags2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1517346675);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj2;
                int intValue13 = ComposeUtils3.unboxIntChecked(obj3);
                int i8 = 0;
                if (!ComposeUtils3.shouldRecompose(composer13, intValue13, ComposeUtils3.maskedInt(intValue13 & 17, 16))) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2041573556);
                    }
                    composer13.startReplaceableGroup(1543087746);
                    FlightRowData flightRowData = (FlightRowData) this.captured1;
                    List slices = flightRowData.slices;
                    Object sliceTarget = this.captured2;
                    // The loop keeps its own index i8 beside the iterator. Each slice gets a
                    // callback built from captured2 and its index, rebuilt when either changes;
                    // with three slices, the callbacks carry indices 0, 1 and 2.
                    for (Object obj5 : slices) {
                        int i9 = i8 + 1;
                        // The index overflowed past Integer.MAX_VALUE.
                        if (i8 < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        FlightRowSlice flightRowSlice = (FlightRowSlice) obj5;
                        // changed and changedInt are joined with a non-short-circuit or, so both
                        // checks run on every pass and their slot reads stay in step.
                        boolean changedSlice = composer13.changed(sliceTarget) | composer13.changedInt(i8);
                        Object rememberedValue31 = composer13.rememberedValue();
                        if (changedSlice || rememberedValue31 == EmptyMarker19.EMPTY) {
                            rememberedValue31 = new PageLambda2(sliceTarget, i8, 62);
                            composer13.updateRememberedValue(rememberedValue31);
                        }
                        FlightRowSections.renderFareConditions(composer13, null, flightRowData, flightRowSlice, (Function0) rememberedValue31, 0, 8);
                        i8 = i9;
                    }
                    // The session check is turned into 1 or 0 before being passed as an int
                    // argument.
                    int sessionReady = SessionProvider5.isSessionReady(composer13) ? 1 : 0;
                    FareOptionState fareOptionState = (FareOptionState) this.captured0;
                    // The counter is read once here, so the fare options receive a single value of
                    // it for this composition.
                    int counterValue = fareOptionState.counter.get();
                    java.util.Set selectedIds = fareOptionState.selectedIds;
                    FareOptionSections.renderFareOptions(composer13, null, flightRowData, fareOptionState.options, selectedIds, (Function1) this.captured3, counterValue, sessionReady, 32);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(2096763745);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj2;
                int intValue14 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer14, intValue14, UiHelpers.isNotFlagSet16(intValue14, obj))) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-391426797);
                    }
                    String string6 = StringResources3.getString(composer14, 2131962681);
                    Object primaryTarget14 = this.captured3;
                    boolean changed14 = composer14.changed(primaryTarget14);
                    // The primary callback depends on captured3, captured2 and captured0, and the
                    // secondary on captured1 and captured2. captured2, the completion function, is
                    // therefore shared by both buttons.
                    Function0 onComplete = (Function0) this.captured2;
                    boolean changedObjectOr14 = ComposeUtils3.changedObjectOr(composer14, onComplete, changed14);
                    Object dispatchSource = this.captured0;
                    boolean changedOr14 = ComposeUtils3.changedOr(composer14, dispatchSource, changedObjectOr14);
                    Object rememberedValue34 = composer14.rememberedValue();
                    if (changedOr14 || rememberedValue34 == EmptyMarker19.EMPTY) {
                        rememberedValue34 = new TaskDispatcher4(27, dispatchSource, primaryTarget14, onComplete);
                        composer14.updateRememberedValue(rememberedValue34);
                    }
                    Function0 primaryAction14 = (Function0) rememberedValue34;
                    Alignment4 alignment42 = SizeModifiers.scaleLarge;
                    // Both buttons share the scaleLarge alignment. The primary button is emitted
                    // first and the secondary second, each with its own label resource.
                    CardComponent.renderPrimary(composer14, alignment42, string6, primaryAction14);
                    String string7 = StringResources3.getString(composer14, 2131962160);
                    Function0 onSecondary = (Function0) this.captured1;
                    boolean changedPairOr = ComposeUtils3.changedPairOr(composer14, onSecondary, onComplete);
                    Object rememberedValue35 = composer14.rememberedValue();
                    if (changedPairOr || rememberedValue35 == EmptyMarker19.EMPTY) {
                        // The secondary click wraps captured1 and captured2 together, with tag 85.
                        rememberedValue35 = new SwitchedFunction0(onSecondary, onComplete, 85);
                        composer14.updateRememberedValue(rememberedValue35);
                    }
                    CardComponent.renderSecondary(composer14, alignment42, string7, (Function0) rememberedValue35);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1579688303);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj2;
                int intValue15 = ComposeUtils3.unboxIntChecked(obj3);
                if (!ComposeUtils3.shouldRecompose(composer15, intValue15, UiHelpers.isNotFlagSet16(intValue15, obj))) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1440965642);
                    }
                    String string8 = StringResources3.getString(composer15, 2131969632);
                    Object oauthTarget = this.captured1;
                    boolean changed15 = composer15.changedInstance(oauthTarget);
                    HatchSkillOAuthOrigin origin = (HatchSkillOAuthOrigin) this.captured3;
                    // The origin enters the change checks through its ordinal, so switching to
                    // another origin value rebuilds both callbacks.
                    int ordinal = origin.ordinal();
                    boolean changedIntOr = ImageUrlFactory.changedIntOr(composer15, ordinal, changed15);
                    Object oauthSource = this.captured0;
                    boolean changedOr15 = ComposeUtils3.changedOr(composer15, oauthSource, changedIntOr);
                    Object oauthCallback = this.captured2;
                    boolean changedOr15b = ComposeUtils3.changedOr(composer15, oauthCallback, changedOr15);
                    Object rememberedValue38 = composer15.rememberedValue();
                    if (changedOr15b || rememberedValue38 == EmptyMarker19.EMPTY) {
                        rememberedValue38 = new ActionInvoker2(31, oauthSource, oauthTarget, origin, oauthCallback);
                        composer15.updateRememberedValue(rememberedValue38);
                    }
                    Function0 primaryAction15 = (Function0) rememberedValue38;
                    Alignment4 alignment43 = SizeModifiers.scaleLarge;
                    CardComponent.renderPrimary(composer15, alignment43, string8, primaryAction15);
                    String string9 = StringResources3.getString(composer15, 2131969631);
                    // The secondary callback is keyed on captured2, captured1 and the ordinal, but
                    // not on captured0, which only the primary callback uses.
                    boolean changedMixed = ComposeUtils3.changedMixed(composer15, oauthCallback, composer15.changedInstance(oauthTarget), composer15.changedInt(ordinal));
                    Object rememberedValue39 = composer15.rememberedValue();
                    CardComponent.renderSecondary(composer15, alignment43, string9, (Function0) (changedMixed || rememberedValue39 == EmptyMarker19.EMPTY ? HatchActionTask2.schedule(composer15, oauthTarget, oauthCallback, origin, 43) : rememberedValue39));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(603472416);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj2;
                // Unlike the other kinds, the flags are unboxed with the first argument passed in
                // as well.
                int intValue16 = ComposeArgs.unboxIntChecked(obj3, obj);
                if (!ComposeUtils3.shouldRecompose(composer16, intValue16, ComposeUtils3.maskedInt(intValue16 & 17, 16))) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(519953003);
                    }
                    String string10 = StringResources3.getString(composer16, 2131969222);
                    // The trailing badge content is built from captured0 and captured2 on every
                    // run of this body. The click callback, by contrast, is cached and rebuilt
                    // only when captured1 or captured3 changes.
                    BadgeContent capturedActionBadge = ComposableLambdaFactory.createLambda(composer16, new ComposeContentLambda7(32, this.captured0, this.captured2), -1500967823);
                    Object buttonTarget = this.captured1;
                    boolean changed16 = composer16.changedInstance(buttonTarget);
                    Object buttonSource = this.captured3;
                    boolean changedOr16 = ComposeUtils3.changedOr(composer16, buttonSource, changed16);
                    Object rememberedValue41 = composer16.rememberedValue();
                    ComposeWidgets.ActionButtonWithTrailing(composer16, null, string10, (Function0) (changedOr16 || rememberedValue41 == EmptyMarker19.EMPTY ? ActionDispatcher4.create(composer16, buttonSource, buttonTarget, 67) : rememberedValue41), null, capturedActionBadge, 24576, 6, 5102, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(687521543);
                    }
                }
                return Unit.INSTANCE;
            // Unknown kinds return null instead of Unit.INSTANCE.
            default:
                return null;
        }
        // Reached only when the composer has no root node to apply the layout to.
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Parameters are not stored in positional order. The first and second go to captured0 and
     * captured1, but the third goes to captured3 and the fourth to captured2, and callers must
     * follow this mapping for the casts in invoke to match.
     */
    public ComposeScreenLambda3(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        // The 3 passed to the base class matches the arity of the three-argument invoke.
        super(3);
        this.kind = i;
        this.captured2 = obj4;
        this.captured3 = obj3;
        this.captured0 = obj;
        this.captured1 = obj2;
    }
}
