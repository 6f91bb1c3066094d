/*
 * Renders a full-width footer whose inner column holds an icon, a headline title, a caption body
 * and an action button that calls onClick. Change bits for each parameter are gathered into i3
 * from i and from the default mask i2, and shouldCompose decides whether the body runs or Erx
 * skips it. Each node is created and then given its measure policy, locals, hash and modifier in
 * that order. The setters returned for the outer node are reused for the inner one. On either path
 * a restart lambda holding the same arguments is attached to the current scope.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContextFooter {
    public static final void render(_0VN composer, _0JM modifier, Function0 onClick, int i, int i2) {
        Preconditions.checkNotNullParameter(onClick, 0);
        composer.EtO(-124023788);
        int i3;
        // Bits 6 of i belong to onClick, and the instance is compared against the stored one only
        // when the caller left those bits clear.
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedInstanceSlot0(composer, onClick);
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks the modifier as defaulted. Its slot bits 48 are then set without a
        // comparison, and the modifier becomes _0JM.A00 once the body runs; for example, i2 = 2
        // gives i3 |= 48.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSlot1(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, HashUtils3.dirtyTwoParams(i3))) {
            if (defaultModifier != 0) {
                modifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1787719415);
            }
            _0JM fillMaxWidthModifier = ComposeModifierHelpers.fillMaxWidthModifier(modifier);
            _0LP boxPolicy = ImageUrlFactory.boxMeasurePolicyAligned(false);
            int hash = ImageUrlFactory.compositeHash(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, fillMaxWidthModifier);
            Function0 function0 = _0gT.A00;
            // Node creation needs composerImpl.A09. If it is null, _0gO.A05 runs and an exception
            // is thrown, so nothing below is emitted.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocals = ImageUrlFactory.setMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            kpk setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, hash);
            Function1 function1 = _0gT.A02;
            kpk setModifier = ComposerHelpers.setModifier(composer, materialized, function1);
            _1jY arrangement = _1jY.A00;
            _0OS companion = _0JM.A00;
            _0JM columnModifier = _1nO.A0J(ComposeUtils2.applyPaddingStart(arrangement, companion),
                    TdsSpacing.space8, 0.0f);
            _0LP columnPolicy = ComposeUtils.defaultMeasurePolicy(composer);
            int columnHash = ComposerHelpers.compositeHash(composer);
            _0LV columnLocals = _6lZ.A04(composerImpl);
            _0JM columnMaterialized = _0gQ.A01(composer, columnModifier);
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            _0gU.A02(composer, columnPolicy, setMeasurePolicy);
            _0gU.A02(composer, columnLocals, setLocals);
            ComposerHelpers.setCompositeHash(composer, function1, setHash, columnHash);
            _0gU.A02(composer, columnMaterialized, setModifier);
            _6sm icon = _1oI.A06(composer, R.drawable.threads_icons_cotton_dear_algo_outline_24, 0, false);
            long iconColor = ImageUrlFactory.secondaryTextColor(composer);
            _3b0.A03(composer, _0kI.A0f(companion, 64.0f), icon, iconColor);
            String title = StringResources3.stringResource(composer, 2131959806);
            _0ZR titleStyle = _0ZR.A0J(ThemeProvider2.typography(composer).headline,
                    ImageUrlFactory.secondaryTextColor(composer), _0ZM.A0A());
            float space5 = TdsSpacing.space5;
            float space4 = TdsSpacing.space4;
            _0bD.A0f(composer, _1nO.A0N(companion, 0.0f, space5, 0.0f, space4), titleStyle, title);
            // The lambda for the body's argument is made only when the slot reads back as
            // _0WH.A00. Otherwise the stored lambda is reused and handed to rememberSessionValue.
            Object remembered = composer.EUR();
            String body = ComposeUtils.stringResourceWithArg(composer,
                    ComposeRememberHelpers.rememberSessionValue(composer,
                            (Function1) (remembered == _0WH.A00 ? ComposeUtils.rememberLambda(composer, 198) : remembered)),
                    2131959805);
            _0ZR bodyStyle = UiHelpers.captionStyle(composer);
            _0bD.A0h(composer, _1nO.A0N(companion, 0.0f, 0.0f, 0.0f, space4), bodyStyle, body);
            String buttonLabel = StringResources3.stringResource(composer, 2131959793);
            Callback10 buttonStyle = ButtonColors2.defaults(composer);
            // The button gets the caller's onClick unchanged, together with i3 passed through
            // withFlagsMaskB, so its own change checks follow the bits gathered here.
            ActionButton4.render(composer, ButtonAction2.POST_ACTION, buttonStyle, buttonLabel, onClick,
                    ComposeModifierHelpers.withFlagsMaskB(i3), 32668);
            if (ComposerHelpers.endNodeAndCheckTrace(composerImpl, true)) {
                _0WT.A00(1324114185);
            }
        } else {
            composer.Erx();
        }
        // The restart lambda captures modifier after any defaulting, along with onClick, i and i2.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = ButtonLambda.restart(modifier, onClick, i, i2, 59);
        }
    }
}
