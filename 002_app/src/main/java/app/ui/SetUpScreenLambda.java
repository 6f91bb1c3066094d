/*
 * Renders one of seven Compose bodies, or runs one navigation callback, chosen by the integer
 * given at construction; invoke switches on that id and casts its two arguments and the two stored
 * payloads to the types the chosen branch needs. Cases 0, 2 and 6 build dialog or banner layouts
 * whose texts and buttons call Function0 actions held in first and second, case 1 shows fields
 * read from a state value, case 4 picks one badge content from a result's type and caption, case 5
 * shows a star with a formatted count, and case 7 builds a survey section from cached styles and
 * registry lookups. Each composable case follows the same order: skip check, optional trace start,
 * parent node creation and setup, children, then group close and optional trace end. Case 3 takes
 * two booleans and either runs a stored function or navigates.
 */
package app.ui;

import android.content.Context;
import android.icu.text.NumberFormat;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingSetUpKey;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several composable bodies and one callback, selected by lambdaId.
public final class SetUpScreenLambda extends _6jZ implements kpk {
    /**
     * Selects the branch in invoke; values 0 to 7 have bodies and any other value makes invoke
     * return null.
     */
    public final int lambdaId;
    /**
     * Payload whose type depends on lambdaId: a Function0 in cases 0, 2 and 6, the key for the
     * remembered click handler in case 1, the value handed to CommonHelpers.invokeFunction in case
     * 3, a ParcelableCounterHolder in case 4, a NumberFormat in case 5 and a RenderEnvironment in
     * case 7.
     */
    public final Object first;
    /**
     * Second payload: the other Function0 in cases 0, 2 and 6, a _7vw state in case 1, an
     * AccountSwitcher2 in case 3, a GifResult in case 4, an ItemDetails in case 5 and a
     * MultipleResponseSectionContent in case 7.
     */
    public final Object second;

    /**
     * Stores the id and both payloads without checks; a payload that does not match its id only
     * fails later, as a ClassCastException when invoke casts it.
     */
    public SetUpScreenLambda(int lambdaId, Object first, Object second) {
        super(2);
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case returns on its own, so there is no fall-through between branches.
        switch (this.lambdaId) {
            case 0: {
                _0VN composer = (_0VN) arg1;
                // The low two bits of changed feed the skip test: for changed = 6, 6 & 3 = 2 and
                // isNotTwo gives false, leaving shouldRun to decide from the composer alone; for
                // changed = 5 the bits are 1 and the flag is true. When shouldRun returns false,
                // Erx is called and nothing is emitted.
                int changed = CommonHelpers.toInt(arg2);
                if (!CommonHelpers.shouldRun(composer, changed, IntHelpers.isNotTwo(changed & 3))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                // The trace start with this case's id runs only when _0WT.A02() returns true; the
                // matching _0WT.A00 call at the end is gated separately by the group-closing
                // helper's result.
                if (_0WT.A02()) {
                    _0WT.A01(-106839448);
                }
                // The root modifier is padded by space3 on every side before it becomes the
                // column's modifier.
                _0JM rootModifier = ModifierHelpers.resolve(composer, _0JM.A00, true);
                float space3 = TdsSpacing.space3;
                _0JM paddedModifier = _1nO.A0C(rootModifier, space3);
                // The payloads are crossed: second feeds the first button and first feeds the
                // second button.
                Function0 primaryAction = (Function0) this.second;
                Function0 secondaryAction = (Function0) this.first;
                // Parent setup data (measure policy, key hash, locals and materialized modifier)
                // is all captured before the node exists, then applied to it in that order right
                // after createNode.
                _0LP columnPolicy = LayoutHelpers.measurePolicy(composer, 0);
                int keyHash = ComposeHelpers.keyHash(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV locals = _6lZ.A04(composerImpl);
                _0JM materialized = _0gQ.A01(composer, paddedModifier);
                Function0 nodeFactory = _0gT.A00;
                // When composerImpl.A09 is null, _0gO.A05 is called and a throw follows, so no
                // node is ever created in that state.
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                // The setter objects returned by these calls are reused for the nested button row,
                // so the parent's setup must stay ahead of the children.
                kpk measurePolicySetter = _0gT.A04;
                kpk localsSetter = ComposeHelpers.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
                kpk keyHashSetter = GroupHelpers.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 hashUpdater = _0gT.A02;
                kpk modifierSetter = ComposeNodeHelpers.applyModifier(composer, materialized, hashUpdater);
                // The title is padded (space3, space3) around a full-width modifier, while the
                // body below uses (space3, 0).
                String title = _1kC.A00(composer, 2131953725);
                _0kJ fillWidth = _0kI.A02;
                _0JM titleModifier = _1nO.A0J(fillWidth, space3, space3);
                // The semantics value held by the composer is reused unless it equals _0WH.A00, in
                // which case a new one is built with key 69.
                Object semantics = composer.EUR();
                TextViews.styledText(composer,
                        ComposeHelpers.withSemantics(titleModifier,
                                semantics == _0WH.A00 ? LayoutHelpers.rememberSemantics(composer, 69) : semantics, false),
                        ThemeHelpers.headlineStyle(composer), title, ComposeHelpers.primaryColor(composer));
                String body = _1kC.A00(composer, 2131953724);
                TextViews.styledText(composer, _1nO.A0J(fillWidth, space3, 0.0F), ThemeTypography.current(composer).body,
                        body, ComposeHelpers.secondaryColor(composer));
                // The button row sits below the texts with a space5 top inset and space2 between
                // its children.
                _0JM buttonsModifier = _1nO.A0N(fillWidth, 0.0F, TdsSpacing.space5, 0.0F, 0.0F);
                _0LP buttonsPolicy = ComposeNodeHelpers.arrangedPolicy(composer, TdsSpacing.space2, 0);
                int buttonsKeyHash = ComposeNodeHelpers.compositeKey(composer);
                _0LV buttonsLocals = _6lZ.A04(composerImpl);
                _0JM buttonsMaterialized = _0gQ.A01(composer, buttonsModifier);
                // The nested row reuses nodeFactory and the parent's setters; its policy, locals
                // and key hash go through _0gU.A02 and updateCompositeKey, and its modifier
                // through layoutScope, which also yields the scope both buttons use.
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, buttonsPolicy, measurePolicySetter);
                _0gU.A02(composer, buttonsLocals, localsSetter);
                ComposeNodeHelpers.updateCompositeKey(composer, hashUpdater, keyHashSetter, buttonsKeyHash);
                _1nW scope = ComposeHelpers.layoutScope(composer, buttonsMaterialized, modifierSetter);
                // Both buttons pass the same flag value 6 and differ only in text and action.
                DialogButton.show(scope, composer, _1kC.A00(composer, 2131953693), primaryAction, 6);
                DialogButton.show(scope, composer, _1kC.A00(composer, 2131953723), secondaryAction, 6);
                if (ComposeNodeHelpers.endNodeGroups(composerImpl, true)) {
                    _0WT.A00(1060946953);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                _0VN composer = (_0VN) arg1;
                int changed = CommonHelpers.toInt(arg2);
                if (!CommonHelpers.shouldRun(composer, changed, IntHelpers.isNotTwo(changed & 3))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                if (_0WT.A02()) {
                    _0WT.A01(-708076937);
                }
                // Every child starts from the bare _0JM.A00 modifier; only the column itself gets
                // 18 top and space2_5 bottom padding.
                _0OS modifier = _0JM.A00;
                _0JM columnModifier = _1nO.A0N(modifier, 0.0F, 18.0F, 0.0F, TdsSpacing.space2_5);
                // state is read through getValue once per field, so each read sees the current
                // UserFlowState rather than one snapshot.
                _7vw state = (_7vw) this.second;
                Object target = this.first;
                _0LP columnPolicy = LayoutHelpers.measurePolicy(composer, 0);
                int keyHash = _0gO.A00(composer);
                _6lZ composerImpl = (_6lZ) composer;
                _0LV locals = _6lZ.A04(composerImpl);
                _0JM materialized = _0gQ.A01(composer, columnModifier);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                // One call applies policy, locals, modifier and key hash to the new node, unlike
                // the split setters used in cases 0, 2 and 6.
                _0gU.A00(composer, columnPolicy, locals, materialized, keyHash);
                String headline = ((UserFlowState) state.getValue()).headline;
                // Both paths hand the composer a distinct id, 334404751 when headline is null and
                // 334404752 through typographyInGroup otherwise, and both then reach the same
                // _6lZ.A0O call.
                if (headline == null) {
                    composer.EtM(334404751);
                } else {
                    _0ZR headlineStyle = LayoutHelpers.typographyInGroup(composer, 334404752).headline;
                    TextViews.headlineText(composer, _1nO.A0N(modifier, TdsSpacing.space5, 0.0F, 0.0F, 0.0F),
                            headlineStyle, headline);
                }
                _6lZ.A0O(composerImpl, false);
                String body = ((UserFlowState) state.getValue()).body;
                // The body field appears only when body is non-null; it shows body as its label
                // and fieldValue as its value.
                if (body == null) {
                    composer.EtM(334652751);
                } else {
                    _0ZR labelStyle = LayoutHelpers.typographyInGroup(composer, 334652752).label;
                    _0JM fieldModifier = _1nO.A0N(modifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5);
                    String value = ((UserFlowState) state.getValue()).fieldValue;
                    _0ZR valueStyle = ComposeHelpers.bodyTextStyle(composer);
                    _0JM valueModifier = ComposeHelpers.fillWidth(_1nO.A0J(modifier, TdsSpacing.space1, 0.0F));
                    // This field's clickable flag is the negation of isEnabled, while the error
                    // field below passes isEnabled as is, so for any state at most one of the two
                    // labels is clickable.
                    boolean clickable = !((UserFlowState) state.getValue()).isEnabled;
                    // The handler is rebuilt as ClickHandler7 with id 24 only when ALk reports
                    // that target changed or the held value equals _0WH.A00; the new handler goes
                    // to EzV, otherwise the earlier one is reused.
                    boolean targetChanged = composer.ALk(target);
                    Object handler = composer.EUR();
                    if (targetChanged || handler == _0WH.A00) {
                        handler = new ClickHandler7(target, 24);
                        composer.EzV(handler);
                    }
                    Function0 onClick = (Function0) handler;
                    // Arguments other than modifiers, styles, label, text and value are passed as
                    // null, zero or false, identically in both fields.
                    LabeledField.show(composer, null, fieldModifier, valueModifier, null, null, labelStyle, valueStyle,
                            new ClickableLabel(modifier, onClick, clickable), null, null, body, null, value, 0.0F, 0, 0,
                            125680, 0L, false, false);
                }
                // errorMessage is read through ThemeHelpers.endGroupAndRead with composerImpl
                // rather than getValue; the error field then shows the error as its label and hint
                // as its value.
                String error = ((UserFlowState) ThemeHelpers.endGroupAndRead(composerImpl, state, false)).errorMessage;
                if (error == null) {
                    composer.EtM(335332240);
                } else {
                    _0ZR labelStyle = LayoutHelpers.typographyInGroup(composer, 335332241).label;
                    _0JM fieldModifier = _1nO.A0N(modifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5);
                    String hint = ((UserFlowState) state.getValue()).hint;
                    _0ZR valueStyle = ComposeHelpers.bodyTextStyle(composer);
                    _0JM valueModifier = ComposeHelpers.fillWidth(_1nO.A0J(modifier, TdsSpacing.space1, 0.0F));
                    boolean clickable = ((UserFlowState) state.getValue()).isEnabled;
                    boolean targetChanged = composer.ALk(target);
                    Object handler = composer.EUR();
                    // Same reuse rule as the body handler, except that a new handler comes from
                    // rememberClickHandler with id 25.
                    Function0 onClick = (Function0) (targetChanged || handler == _0WH.A00
                            ? TextHelpers.rememberClickHandler(composer, target, 25) : handler);
                    LabeledField.show(composer, null, fieldModifier, valueModifier, null, null, labelStyle, valueStyle,
                            new ClickableLabel(modifier, onClick, clickable), null, null, error, null, hint, 0.0F, 0, 0,
                            125680, 0L, false, false);
                }
                if (GroupHelpers.endNodeAndTrace(composerImpl, false)) {
                    _0WT.A00(809276290);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                _0VN composer = (_0VN) arg1;
                int changed = CommonHelpers.toInt(arg2);
                // Same skip rule as cases 0 and 1, written with differs(changed & 3, 2).
                if (!CommonHelpers.shouldRun(composer, changed, CommonHelpers.differs(changed & 3, 2))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                if (_0WT.A02()) {
                    _0WT.A01(-417413112);
                }
                _0OS modifier = _0JM.A00;
                _0kJ fillSize = _0kI.A01;
                // onHeaderClick goes to the header button, onButtonClick to the primary button
                // under the title.
                Function0 onHeaderClick = (Function0) this.second;
                Function0 onButtonClick = (Function0) this.first;
                _1jQ arrangement = _1jN.A07;
                _0gK alignment = _0gF.A02;
                // The outer column fills the size with arrangement _1jN.A07 and alignment
                // _0gF.A02; the same alignment is reused for the inner content column.
                _0LP columnPolicy = _1jU.A03(arrangement, composer, alignment, 0);
                int keyHash = ComposeHelpers.keyHash(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV locals = _6lZ.A04(composerImpl);
                _0JM materialized = _0gQ.A01(composer, fillSize);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                kpk measurePolicySetter = _0gT.A04;
                kpk localsSetter = ComposeHelpers.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
                kpk keyHashSetter = GroupHelpers.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 hashUpdater = _0gT.A02;
                kpk modifierSetter = ComposeNodeHelpers.applyModifier(composer, materialized, hashUpdater);
                // The header button is a direct child of the outer column, emitted before the
                // nested content column.
                HeaderButton.show(composer, null, HeaderDefaults.style, onHeaderClick, HeaderIcon.content, 24624, 8169);
                // The inner column wraps its content and spaces its children by space2.
                _0JM contentModifier = MiscHelpers.wrapContent(modifier);
                _0LP contentPolicy = LayoutHelpers.alignedPolicy(composer, alignment, TdsSpacing.space2, 0);
                int contentKeyHash = ComposeNodeHelpers.compositeKey(composer);
                _0LV contentLocals = _6lZ.A04(composerImpl);
                _0JM contentMaterialized = _0gQ.A01(composer, contentModifier);
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, contentPolicy, measurePolicySetter);
                _0gU.A02(composer, contentLocals, localsSetter);
                ComposeNodeHelpers.updateCompositeKey(composer, hashUpdater, keyHashSetter, contentKeyHash);
                // Unlike case 0, the nested modifier is applied through _0gU.A02 with
                // modifierSetter instead of layoutScope.
                _0gU.A02(composer, contentMaterialized, modifierSetter);
                String title = _1kC.A00(composer, 2131972862);
                Object semantics = composer.EUR();
                // Title semantics are reused from the composer unless the held value is _0WH.A00,
                // then rebuilt with key 128.
                TextViews.titleText(composer,
                        ComposeHelpers.withSemantics(modifier,
                                semantics == _0WH.A00 ? LayoutHelpers.rememberSemantics(composer, 128) : semantics, false),
                        title);
                PrimaryButton.show(composer, _1kC.A00(composer, 2131972855), onButtonClick, 0);
                if (GroupHelpers.endNodesAndTrace(composerImpl)) {
                    _0WT.A00(-897930712);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Both arguments arrive boxed and are unboxed here; handled takes priority over
                // useRoute.
                boolean handled = CommonHelpers.toBoolean(arg1);
                boolean useRoute = CommonHelpers.toBoolean(arg2);
                // When handled is true the stored function runs and navigation is skipped
                // entirely.
                if (handled) {
                    CommonHelpers.invokeFunction(this.first);
                    return Unit.INSTANCE;
                }
                AccountSwitcher2 navigator = (AccountSwitcher2) this.second;
                // Otherwise the navigator goes to TermsRoute through RouteNavigator when useRoute
                // is true, or to OnboardingSetUpKey through KeyNavigator when it is false, so
                // exactly one navigation happens per unhandled call.
                if (useRoute) {
                    RouteNavigator.navigate(navigator, TermsRoute.INSTANCE);
                    return Unit.INSTANCE;
                }
                KeyNavigator.navigate(navigator, OnboardingSetUpKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                _0VN composer = (_0VN) arg1;
                int changed = CommonHelpers.toInt(arg2);
                if (!CommonHelpers.shouldRun(composer, changed, CommonHelpers.differs(changed & 3, 2))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                if (_0WT.A02()) {
                    _0WT.A01(-932514856);
                }
                Alignment center = _0gF.A09;
                _0OS modifier = _0JM.A00;
                float badgeSize = ReactionComposables.badgeSize;
                // Modifier chain order: offset by 4 and 4 through _1n1.A01, then _0kI.A0N, then
                // _3vF.A05 with the full shape, 3.0 and shadowColor for both color slots, and last
                // the background in the same shape.
                _0JM offsetModifier = _0kI.A0N(_1n1.A01(modifier, 4.0F, 4.0F));
                _0NT shape = TdsShape.full;
                long shadowColor = _0MP.A00;
                _0JM backgroundModifier = ComposeExtras.background(composer,
                        _3vF.A05(offsetModifier, shape, 3.0F, shadowColor, shadowColor, false), shape);
                ParcelableCounterHolder holder = (ParcelableCounterHolder) this.first;
                GifResult result = (GifResult) this.second;
                CredentialType type = result.type;
                // The box modifier also takes the result type, the holder and the entry count,
                // with 1.0 and true as fixed arguments.
                _0JM boxModifier = ScrollStateProvider.modifier(backgroundModifier, type, holder,
                        result.entry.entryCount, 1.0F, true);
                _0LP boxPolicy = _0gL.A01(center, false);
                int keyHash = _0gO.A00(composer);
                _6lZ composerImpl = (_6lZ) composer;
                _0LV locals = _6lZ.A04(composerImpl);
                _0JM materialized = _0gQ.A01(composer, boxModifier);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                _0gU.A00(composer, boxPolicy, locals, materialized, keyHash);
                String caption = result.caption;
                // An empty caption counts as missing: for caption "", length 0 fails the
                // greater-than-zero test and caption becomes null.
                if (caption == null || caption.length() <= 0) {
                    caption = null;
                }
                // Branch order matters: LIKE wins even when a caption exists, then any caption,
                // then GEM, and every other type falls back to the subtitle text. A GEM result
                // with caption "x" takes the caption branch (-515629148), not the GEM one; each
                // branch passes its own id to EtM before drawing.
                if (type == CredentialType.LIKE) {
                    composer.EtM(-515744747);
                    SuperLikeHeartCounter.show(composer, null, null, 16.0F, 6, 14, false);
                } else if (caption != null) {
                    composer.EtM(-515629148);
                    String subtitle = result.subtitle;
                    ImageContent.show(composer, _0kI.A0f(modifier, 16.0F), caption, subtitle, null, 16.0F, 3456, 16);
                } else if (type == CredentialType.GEM) {
                    composer.EtM(-515318032);
                    String description = _1kC.A00(composer, 2131954265);
                    // The description-based semantics are remembered with key 101 and rebuilt when
                    // ALi reports the text changed or the held value is _0WH.A00.
                    boolean descriptionChanged = composer.ALi(description);
                    Object semantics = composer.EUR();
                    SuperLikeEffects.show(composer,
                            ComposeHelpers.withSemantics(modifier, descriptionChanged || semantics == _0WH.A00
                                    ? ComposeNodeHelpers.rememberDescription(composer, description, 101) : semantics,
                                    false), null, 16.0F, 6, 12, false);
                } else {
                    composer.EtM(-515011318);
                    TextViews.coloredText(composer, result.subtitle, ReactionComposables.primaryTextColor);
                }
                if (ComposeNodeHelpers.endBoxAndTrace(composerImpl, false, true)) {
                    _0WT.A00(393466003);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                _0VN composer = (_0VN) arg1;
                int changed = CommonHelpers.toInt(arg2);
                if (!CommonHelpers.shouldRun(composer, changed, CommonHelpers.differs(changed & 3, 2))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                if (_0WT.A02()) {
                    _0WT.A01(509222345);
                }
                _0gI verticalAlignment = _0gF.A04;
                // Row children are spaced by space1 and vertically aligned with _0gF.A04.
                _1xH arrangement = _1jN.A06(TdsSpacing.space1);
                NumberFormat format = (NumberFormat) this.first;
                ItemDetails details = (ItemDetails) this.second;
                _0OS modifier = _0JM.A00;
                _0LP rowPolicy = _1nU.A01(arrangement, composer, verticalAlignment);
                int keyHash = _0gO.A00(composer);
                _6lZ composerImpl = (_6lZ) composer;
                _0LV locals = _6lZ.A04(composerImpl);
                _0JM materialized = _0gQ.A01(composer, modifier);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                _0gU.A00(composer, rowPolicy, locals, materialized, keyHash);
                // The star painter comes from a drawable resource with the fixed arguments 0, 2
                // and false.
                _6sm star = IconResources.painter(composer, R.drawable.threads_icons_cotton_star_filled_24, 0, 2, false);
                IconViews.icon(composer, _0kI.A0I(modifier), star, ComposeHelpers.primaryColor(composer));
                Number count = details.count;
                // A null count is formatted as 0.0F; any other Number goes through floatValue
                // first, so a count of 12 is passed as 12.0F and the NumberFormat decides digits
                // and grouping.
                String formatted = format.format(count != null ? count.floatValue() : 0.0F);
                CountLabel.show(composer, formatted, 0);
                if (_0WT.A03(composerImpl)) {
                    _0WT.A00(303062733);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                _0VN composer = (_0VN) arg1;
                int changed = CommonHelpers.toInt(arg2);
                if (!CommonHelpers.shouldRun(composer, changed, CommonHelpers.differs(changed & 3, 2))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                if (_0WT.A02()) {
                    _0WT.A01(211812593);
                }
                _0OS modifier = _0JM.A00;
                _0kJ fillWidth = _0kI.A02;
                Function0 onClose = (Function0) this.second;
                Function0 onAction = (Function0) this.first;
                // The outer box fills the width; inside it a column holds the texts and a separate
                // box holds the close icon.
                _0LP boxPolicy = ComposeHelpers.boxPolicy(false);
                int keyHash = ComposeHelpers.keyHash(_0gO.A02(composer));
                _6lZ composerImpl = (_6lZ) composer;
                _0LV locals = _6lZ.A04(composerImpl);
                _0JM materialized = _0gQ.A01(composer, fillWidth);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                kpk measurePolicySetter = _0gT.A04;
                kpk localsSetter = ComposeHelpers.applyMeasurePolicy(composer, boxPolicy, measurePolicySetter);
                kpk keyHashSetter = GroupHelpers.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 hashUpdater = _0gT.A02;
                kpk modifierSetter = ComposeNodeHelpers.applyModifier(composer, materialized, hashUpdater);
                _1jY rowScope = _1jY.A00;
                // The text column's modifier is _1nO.A04 applied to the bare modifier, then
                // withSize with 24.0.
                _0JM columnModifier = ComposeHelpers.withSize(_1nO.A04(modifier), 24.0F);
                _0LP columnPolicy = LayoutHelpers.measurePolicy(composer, 0);
                int columnKeyHash = ComposeNodeHelpers.compositeKey(composer);
                _0LV columnLocals = _6lZ.A04(composerImpl);
                _0JM columnMaterialized = _0gQ.A01(composer, columnModifier);
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, columnPolicy, measurePolicySetter);
                _0gU.A02(composer, columnLocals, localsSetter);
                ComposeNodeHelpers.updateCompositeKey(composer, hashUpdater, keyHashSetter, columnKeyHash);
                _0gU.A02(composer, columnMaterialized, modifierSetter);
                String title = _1kC.A00(composer, 2131970711);
                // Title, a filler spacer, subtitle and an 8.0 spacer come first, so the action
                // link is the last child of the column.
                TextHelpers.styledLabel(composer, ComposeHelpers.titleTextStyle(composer), title);
                ThemeHelpers.fillerSpacer(composer, modifier);
                String subtitle = _1kC.A00(composer, 2131970710);
                TextHelpers.styledLabel(composer, ComposeHelpers.subtitleTextStyle(composer), subtitle);
                ComposeHelpers.spacer(composer, modifier, 8.0F);
                String actionLabel = _1kC.A00(composer, 2131964311);
                _0ZR linkStyle = ComposeHelpers.linkTextStyle(composer);
                long linkColor = ThemeHelpers.accentColor(composer);
                // The action label is clickable and runs the Function0 from first; the close box
                // below runs the one from second.
                TextViews.styledText(composer, ClickModifiers.onClick(modifier, onAction), linkStyle, actionLabel,
                        linkColor);
                _6lZ.A0O(composerImpl, true);
                // The close box modifier is aligned within the _1jY.A00 scope, padded by 8 through
                // _1nO.A0C, passed through _0kI.A0N and only then made clickable.
                _0JM closeModifier = ClickModifiers.onClick(
                        _0kI.A0N(_1nO.A0C(ComposeHelpers.alignedInRow(rowScope, modifier), 8.0F)), onClose);
                _0LP closePolicy = ComposeHelpers.centeredBoxPolicy(false);
                int closeKeyHash = ComposeNodeHelpers.compositeKey(composer);
                _0LV closeLocals = _6lZ.A04(composerImpl);
                _0JM closeMaterialized = _0gQ.A01(composer, closeModifier);
                NodeHelpers.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, closePolicy, measurePolicySetter);
                _0gU.A02(composer, closeLocals, localsSetter);
                ComposeNodeHelpers.updateCompositeKey(composer, hashUpdater, keyHashSetter, closeKeyHash);
                _0gU.A02(composer, closeMaterialized, modifierSetter);
                // Unlike the star in case 5, the close icon carries a content description from
                // _1kC.A00.
                _6sm closeIcon = IconResources.painter(composer, R.drawable.instagram_x_pano_outline_12, 0, 2, false);
                String closeDescription = _1kC.A00(composer, 2131960787);
                long iconColor = ComposeHelpers.iconColor(composer);
                IconViews.iconWithDescription(composer, _0kI.A0H(modifier), closeIcon, closeDescription, iconColor);
                if (ComposeNodeHelpers.endNodeGroups(composerImpl, true)) {
                    _0WT.A00(276706035);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                _0VN composer = (_0VN) arg1;
                int changed = CommonHelpers.toInt(arg2);
                // position counts responses in the row loop below and is the index into labels.
                int position = 0;
                if (!CommonHelpers.shouldRun(composer, changed, CommonHelpers.differs(changed & 3, 2))) {
                    composer.Erx();
                    return Unit.INSTANCE;
                }
                if (_0WT.A02()) {
                    _0WT.A01(581337874);
                }
                _4oZ configLocal = SurveyLocals.localConfig;
                _6lZ composerImpl = (_6lZ) composer;
                Object current = _0WO.A02(configLocal, composerImpl);
                // config stays null unless the local holds a SurveyConfigHolder; the section also
                // needs enabled to be true, otherwise only EtM(-1577506543) runs and nothing is
                // drawn.
                SurveyConfig config = current instanceof SurveyConfigHolder ? ((SurveyConfigHolder) current).config : null;
                if (config != null && config.enabled) {
                    composer.EtM(-1582182769);
                    Context context = ComposeExtras.localContext(composer);
                    // The provider is rebuilt only when ALi reports the context changed or the
                    // held value is _0WH.A00; the new DefaultTokenProvider is built without the
                    // context.
                    boolean darkTheme = _0YX.A00(composer);
                    boolean contextChanged = composer.ALi(context);
                    Object providerValue = composer.EUR();
                    if (contextChanged || providerValue == _0WH.A00) {
                        providerValue = new DefaultTokenProvider();
                        composerImpl.A0a(providerValue);
                    }
                    TokenProvider tokens = (TokenProvider) providerValue;
                    // All colors, styles and sizes are rebuilt together when the provider or
                    // darkTheme changes, and stored as one SideBySideStyle through A0a.
                    boolean tokensChanged = ComposeExtras.changedPairWithFlag(composer, tokens, darkTheme);
                    Object styleValue = composer.EUR();
                    if (tokensChanged || styleValue == _0WH.A00) {
                        // Token colors are packed into the upper 32 bits of the color value.
                        long titleColor = (long) tokens.color(ColorToken.TITLE_TEXT, darkTheme) << 32;
                        long unspecifiedColor = _0MQ.A01;
                        // The shift keeps the int's bits whole in the upper half and zeros the
                        // lower half: a token value of -1 sign-extends to all ones and becomes
                        // 0xFFFFFFFF00000000.
                        long subtitleColor = (long) tokens.color(ColorToken.SUBTITLE_TEXT, darkTheme) << 32;
                        _0ZR titleStyle = TextStyles.withColor(tokens.textStyle(TextToken.TITLE), titleColor);
                        float spacing = tokens.spacing(SpacingToken.CONTENT_PADDING);
                        long backgroundColor = (long) tokens.color(ColorToken.BACKGROUND, darkTheme) << 32;
                        float radius = tokens.radius(RadiusToken.BUTTON);
                        long buttonColor = (long) tokens.color(ColorToken.BUTTON_BACKGROUND, darkTheme) << 32;
                        long buttonTextColor = (long) tokens.color(ColorToken.BUTTON_TEXT, darkTheme) << 32;
                        // The title color is passed as ButtonStyle's last argument as well as
                        // being baked into titleStyle; 1656, and later 112 and 398, are fixed
                        // ints.
                        ButtonStyle buttonStyle = new ButtonStyle(titleStyle, radius, 1656, buttonColor, buttonTextColor,
                                titleColor);
                        _0ZR subtitleStyle = TextStyles.withColor(tokens.textStyle(TextToken.SUBTITLE), subtitleColor);
                        long bodyColor = (long) tokens.color(ColorToken.BODY_TEXT, darkTheme) << 32;
                        float strokeWidth = tokens.strokeWidth(StrokeToken.DIVIDER);
                        TextBlockStyle textBlockStyle = new TextBlockStyle(subtitleStyle, strokeWidth, 112, subtitleColor,
                                bodyColor);
                        styleValue = new SideBySideStyle(titleStyle, buttonStyle, textBlockStyle, spacing, 398, titleColor,
                                backgroundColor);
                        composerImpl.A0a(styleValue);
                    }
                    SideBySideStyle defaultStyle = (SideBySideStyle) styleValue;
                    MultipleResponseSectionContent content = (MultipleResponseSectionContent) this.second;
                    List responses = content.responses;
                    // A null response list is replaced by _232.A00 so both loops below iterate
                    // over it instead of failing.
                    if (responses == null) {
                        responses = _232.A00;
                    }
                    SideBySideSurveyMetadata metadata = content.surveyMetadata;
                    Object[] titleArgs = new Object[1];
                    String title = _1Bp.A00(composer, 2131965077);
                    titleArgs[0] = title;
                    // The subtitle is formatted with the title string as its single argument.
                    String subtitle = _1Bp.A02(composer, titleArgs, 2131965076);
                    String ctaText = _1Bp.A00(composer, 2131965074);
                    // Label building is bracketed by EtM(918816450) and endGroup.
                    composer.EtM(918816450);
                    // One numbered label per response.
                    _4hK indices = _6kH.A08(responses);
                    ArrayList labels = _6kZ.A0C(indices);
                    Iterator indexIterator = indices.iterator();
                    while (indexIterator.hasNext()) {
                        // Each index is shifted by one before formatting, so index 0 yields the
                        // argument 1.
                        labels.add(_1Bp.A02(composer, LayoutHelpers.formatArgs(MiscHelpers.nextIndex(indexIterator) + 1),
                                2131965075));
                    }
                    ComposeHelpers.endGroup(composer, false);
                    ArrayList rows = CommonHelpers.newArrayList();
                    Iterator responseIterator = responses.iterator();
                    while (responseIterator.hasNext()) {
                        // label starts as the empty string for every response and stays so when
                        // labels has no entry at this position.
                        Object label = "";
                        Object response = responseIterator.next();
                        // position advances for every response, skipped ones included, so each row
                        // keeps the label of its own index: for responses A, one with null text,
                        // and C, the rows are A with the label at 0 and C with the label at 2.
                        int nextPosition = position + 1;
                        // position can only be negative after int overflow; that case throws
                        // through _6kH.A0A and ThrowHelpers.
                        if (position < 0) {
                            _6kH.A0A();
                            throw ThrowHelpers.createAndThrow();
                        }
                        String text = ((SurveyOptionItem) response).text;
                        // Responses with null text produce no row.
                        if (text != null) {
                            if (position < labels.size()) {
                                label = labels.get(position);
                            }
                            String labelText = (String) label;
                            SurveyOptionRow row = new SurveyOptionRow();
                            row.text = text;
                            row.label = labelText;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            rows.add(row);
                        }
                        position = nextPosition;
                    }
                    String sessionTag = metadata.sessionTag;
                    SurveyDisplayData displayData = new SurveyDisplayData();
                    displayData.options = rows;
                    displayData.subtitle = subtitle;
                    displayData.title = title;
                    displayData.ctaText = ctaText;
                    displayData.sessionTag = sessionTag;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Rendered contents are rebuilt when content, context or environment change,
                    // or the held value is _0WH.A00.
                    boolean contentChanged = CommonHelpers.changedPair(composer, content, context);
                    RenderEnvironment environment = (RenderEnvironment) this.first;
                    boolean environmentChanged = CommonHelpers.changedOrFlag(composer, environment, contentChanged);
                    Object renderedValue = composer.EUR();
                    if (environmentChanged || renderedValue == _0WH.A00) {
                        // Unlike rows, this list gets one entry per response: null text becomes ""
                        // and the item is still rendered, so the A, null, C example gives three
                        // rendered entries against two rows.
                        ArrayList rendered = _6kZ.A0C(responses);
                        renderedValue = rendered;
                        for (SurveyOptionItem item : (List<SurveyOptionItem>) responses) {
                            String itemText = item.text;
                            if (itemText == null) {
                                itemText = "";
                            }
                            List parts = item.parts;
                            // Each item is re-created from only its text and parts before
                            // rendering, so its other fields never reach the renderer.
                            SurveyOptionItem plainItem = new SurveyOptionItem(null, itemText, null, parts, null, null);
                            TextToken textToken = TextToken.BODY;
                            RenderMode mode = RenderMode.Default;
                            // Rendering uses Default mode, the BODY text token and
                            // Integer.MAX_VALUE, and keeps only the content of each result.
                            rendered.add(RichTypesRegistry.render(context, environment, plainItem,
                                    new InteropRendererContext(mode, textToken, null, null, null, null,
                                            null, null, Integer.MAX_VALUE, false, false,
                                            false, false)).content);
                        }
                        composer.EzV(renderedValue);
                    }
                    DependencyRegistry registry = (DependencyRegistry) _0WO.A02(SurveyLocals.localRegistry, composerImpl);
                    // Each registry scan is preceded by a track call with "get" and the class
                    // being looked up.
                    registry.track("get", ReflectionHelpers.kotlinClass(SurveyService.class));
                    Map entries = registry.entries;
                    Iterator serviceIterator = CommonHelpers.entryIterator(entries);
                    // Walks the entries up to the first matching key; the entry itself is not used.
                    while (serviceIterator.hasNext()
                            && !RegistryHelpers.keyMatches(SurveyService.class, serviceIterator)) {}
                    registry.track("get", ReflectionHelpers.kotlinClass(SurveyActionHandler.class));
                    Iterator handlerIterator = CommonHelpers.entryIterator(entries);
                    Object actionHandler = null;
                    // The first entry whose key maps through _2kx.A00 to a class assignable to
                    // SurveyActionHandler ends the scan; its value is kept only if it is a
                    // SurveyActionHandler, so a mismatched value leaves actionHandler null without
                    // later entries being checked.
                    while (handlerIterator.hasNext()) {
                        Map.Entry entry = CommonHelpers.nextEntry(handlerIterator);
                        _1vi key = (_1vi) entry.getKey();
                        Object value = entry.getValue();
                        if (SurveyActionHandler.class.isAssignableFrom(_2kx.A00(key))) {
                            actionHandler = value instanceof SurveyActionHandler ? value : null;
                            break;
                        }
                    }
                    // Callbacks are rebuilt when the handler, context or metadata change; start
                    // and end wrap metadata with ids 38 and 39, and the action wraps context and
                    // handler with id 84.
                    boolean callbacksChanged = RegistryHelpers.changedAll(composer, null, actionHandler, context, metadata);
                    Object callbacksValue = composer.EUR();
                    if (callbacksChanged || callbacksValue == _0WH.A00) {
                        SurveyCallback startCallback = new SurveyCallback(metadata, 38);
                        SurveyActionLambda action = new SurveyActionLambda(84, context, actionHandler);
                        SurveyCallback endCallback = new SurveyCallback(metadata, 39);
                        SurveyCallbacks callbacks = new SurveyCallbacks(0);
                        callbacksValue = callbacks;
                        callbacks.onStart = startCallback;
                        callbacks.onAction = action;
                        callbacks.onEnd = endCallback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(callbacksValue);
                    }
                    boolean collapsed = config.collapsed;
                    // The expansion holder is recreated only when collapsed changes, starting as
                    // its negation: collapsed true gives expanded false. Between such changes the
                    // same ExpansionState instance is passed on.
                    boolean collapsedChanged = composer.ALj(collapsed);
                    Object expansionValue = composer.EUR();
                    if (collapsedChanged || expansionValue == _0WH.A00) {
                        boolean expanded = !collapsed;
                        ExpansionState expansion = new ExpansionState(0);
                        expansionValue = expansion;
                        expansion.expanded = expanded;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(expansionValue);
                    }
                    // A style provided through SecondaryStateComposable.localStyle overrides the
                    // token-built default whenever it is non-null.
                    SideBySideStyle providedStyle = (SideBySideStyle) _0WO.A02(SecondaryStateComposable.localStyle,
                            composerImpl);
                    // The content lambda with id 11 receives expansion, display data, environment,
                    // rendered contents and callbacks; _0WE.A00 wraps it with key -1707004930.
                    SecondaryStateComposable.show(composer, providedStyle != null ? providedStyle : defaultStyle,
                            _0WE.A00(composer, new SurveyContentLambda(11, expansionValue, displayData, environment,
                                    renderedValue, callbacksValue), -1707004930), 48);
                } else {
                    composer.EtM(-1577506543);
                }
                if (ComposeNodeHelpers.endGroupAndTrace(composer)) {
                    _0WT.A00(8604782);
                }
                return Unit.INSTANCE;
            }
            // Unknown ids return null rather than Unit.INSTANCE.
            default:
                return null;
        }
    }
}
