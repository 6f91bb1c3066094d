/*
 * Chooses which onboarding screen to compose from the ordinal of the step passed as p1. Ordinal 0
 * renders the name step through Dnz.A01, and ordinal 1 renders the image step through Dm1.A02. Any
 * other ordinal throws the value built by `_8Pv.A00`. Both branches read fields of config and wrap
 * view-model callbacks in remembered lambdas. A lambda is recreated only when ALk reports the view
 * model changed or EUR returns the empty marker `_0WH.A00`; otherwise the stored one is reused.
 */
package app.ui;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HatchOnboardingContent extends _6jZ implements _1vk {
    public final _208 config;
    public final Bv2 theme;
    public final float startPadding;
    public final boolean enabled;
    public final float endPadding;
    public final Function1 onTextChange;
    public final HatchOnboardingUiFlowViewModel viewModel;
    public final HatchIdeaImageLoader imageLoader;
    public final Function0 onClose;

    public HatchOnboardingContent(HatchIdeaImageLoader imageLoader, Bv2 theme, _208 config,
            HatchOnboardingUiFlowViewModel viewModel, Function0 onClose, Function1 onTextChange, float startPadding,
            float endPadding, boolean enabled) {
        super(4);
        this.config = config;
        this.theme = theme;
        this.startPadding = startPadding;
        this.enabled = enabled;
        this.endPadding = endPadding;
        this.onTextChange = onTextChange;
        this.viewModel = viewModel;
        this.imageLoader = imageLoader;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        _77o step = (_77o) p1;
        _0VN composer = (_0VN) p2;
        int dirty = _00B.A07(p3);
        // scopeFlag is 1 or 0, taken from `_00B.A1Z(p0, step)`. It must be set before the branch
        // runs because it feeds the throw for unknown ordinals, both trailing flag pairs of
        // Dnz.A01 and the closing `_0B7.A1b` check.
        int scopeFlag = _00B.A1Z(p0, step) ? 1 : 0;
        if ((dirty & 0x30) == 0) {
            dirty |= _0C5.A08(composer, step);
        }
        if (_00B.A1M(composer, dirty, _0C5.A10(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1104372929);
            }
            int ordinal = step.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // An ordinal of 2 or more ends here. The thrown value comes from `_8Pv.A00`,
                    // which also receives the composer, a group key and scopeFlag.
                    throw _8Pv.A00(composer, -461760931, scopeFlag != 0);
                }
                composer.EtM(-461737811);
                _208 state = config;
                _4nI images = state.A05;
                String imageTitle = state.A03;
                boolean imagesReady = state.A0C;
                HatchIdeaImageLoader loader = imageLoader;
                HatchOnboardingUiFlowViewModel model = viewModel;
                // The image-select callback is made by `_146.A15` with key 54, and the confirm
                // callback by `_146.A16` with key 3. Each is reused from EUR unless its own ALk
                // check on the same model reports a change.
                boolean modelChanged = composer.ALk(model);
                Object rememberedSelect = composer.EUR();
                Function1 onImageSelect = (Function1) (_4fO) (modelChanged || rememberedSelect == _0WH.A00
                        ? _146.A15(composer, model, 54) : rememberedSelect);
                boolean modelChangedAgain = composer.ALk(model);
                Object rememberedConfirm = composer.EUR();
                Function0 onConfirm = (Function0) (_4fO) (modelChangedAgain || rememberedConfirm == _0WH.A00
                        ? _146.A16(composer, model, 3) : rememberedConfirm);
                // Dm1.A02 receives the image list, title, A04 and readiness flag from config.
                // onClose is passed straight through, without being remembered.
                Dm1.A02(composer, null, loader, imageTitle, state.A04, onConfirm, onClose, onImageSelect, images, 4096,
                        64, imagesReady);
            } else {
                composer.EtM(-461759428);
                _208 state = config;
                boolean nameReady = state.A0B;
                Bv2 stepTheme = theme;
                float start = startPadding;
                boolean isEnabled = enabled;
                float end = endPadding;
                Function1 textChange = onTextChange;
                String name = state.A02;
                _4nI suggestions = state.A06;
                HatchOnboardingUiFlowViewModel model = viewModel;
                // Three callbacks are built the same way, with keys 52 and 53 via A15 and key 2
                // via A16. The third is resolved inline inside the Dnz.A01 argument list.
                boolean modelChanged = composer.ALk(model);
                Object rememberedFirst = composer.EUR();
                Function1 onNameAction = (Function1) (_4fO) (modelChanged || rememberedFirst == _0WH.A00
                        ? _146.A15(composer, model, 52) : rememberedFirst);
                boolean modelChangedSecond = composer.ALk(model);
                Object rememberedSecond = composer.EUR();
                Function1 onSuggestionAction = (Function1) (_4fO) (modelChangedSecond || rememberedSecond == _0WH.A00
                        ? _146.A15(composer, model, 53) : rememberedSecond);
                boolean modelChangedThird = composer.ALk(model);
                Object rememberedThird = composer.EUR();
                // startPadding and endPadding are passed as start and end. scopeFlag is passed
                // twice, next to the constant 2048.
                Dnz.A01(composer, null, stepTheme, name, (Function0) (_4fO) (modelChangedThird
                        || rememberedThird == _0WH.A00 ? _146.A16(composer, model, 2) : rememberedThird),
                        textChange, onNameAction, onSuggestionAction, suggestions, start, end, scopeFlag, scopeFlag,
                        2048, nameReady, isEnabled);
            }
            // The closing trace call runs only when `_0B7.A1b`, given the composer and scopeFlag,
            // returns true. It pairs with the `_0WT.A01` call made before the branch.
            if (_0B7.A1b(composer, scopeFlag != 0)) {
                _0WT.A00(1797054228);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
