/*
 * Composes an optional dismissible banner. When visible is false it emits only an empty group;
 * otherwise it renders DismissibleBanner with a click modifier and a callback, both built from the
 * title, subtitle and model. The click modifier is added only when title is non-null. The click
 * action and the callback are both remembered and rebuilt when title, subtitle or model change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionalSectionLambda extends LambdaBase implements TwoArgFunction {
    public final boolean visible;
    public final String title;
    public final BannerModel model;
    public final String subtitle;
    /**
     * Read only by the click action, which is built only when title is non-null.
     */
    public final MutableState state;

    public OptionalSectionLambda(MutableState mutableState, BannerModel bannerModel, String str, String str2, boolean z) {
        super(2);
        this.visible = z;
        this.title = str;
        this.model = bannerModel;
        this.subtitle = str2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p3) {
        UiComposer composer = (UiComposer) p1;
        int intValue = ((Number) p3).intValue();
        // Mask 3 keeps bits 0 and 1. A masked value of 2 passes false and any other value passes
        // true; a false result from shouldExecute skips the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2117885506);
            }

            Object rememberedValue;

            if (visible) {
                composer.startReplaceableGroup(-756414897);

                Modifier3 clickModifier;
                if (title == null) {
                    composer.startReplaceableGroup(-756320224);
                    // The null-title group is closed at once, and the plain companion modifier is
                    // used with no click handling.
                    UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                    clickModifier = Modifier3.Companion;
                } else {
                    composer.startReplaceableGroup(-756320223);
                    BannerModel localModel = model;
                    String localSubtitle = subtitle;
                    String localTitle = title;
                    MutableState localState = state;

                    ModifierCompanion companion = Modifier3.Companion;
                    // The state object is captured but is not a key, so a new state instance alone
                    // does not rebuild the action.
                    boolean dirty = composer.changed(localTitle) | composer.changedInstance(localModel) | composer.changed(localSubtitle);
                    Object action = composer.rememberedValue();
                    if (dirty || action == EmptyMarker19.EMPTY) {
                        action = new DismissHandler(localState, localModel, localTitle, localSubtitle, 1);
                        composer.updateRememberedValue(action);
                    }
                    clickModifier = ModifierChainHelper.clickable(companion, (Function1) action);

                    UiComposerImpl.endGroup((UiComposerImpl) composer, false);

                    // Falls back to the plain companion modifier if clickable returned null.
                    if (clickModifier == null) {
                        clickModifier = Modifier3.Companion;
                    }
                }

                // The callback is keyed like the click action, on title, model and subtitle, and
                // it is built whether or not title is null.
                boolean dirty1 = composer.changed(title);
                BannerModel localModel1 = model;
                boolean dirty2 = dirty1 | composer.changedInstance(localModel1);
                String localSubtitle1 = subtitle;
                boolean dirty3 = dirty2 | composer.changed(localSubtitle1);
                rememberedValue = composer.rememberedValue();

                if (dirty3 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ScoreLambda(localSubtitle1, title, 5, localModel1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 callback = (Function0) rememberedValue;

                DismissibleBanner.renderDismissibleBanner(composer, clickModifier, callback, 0, 0);
            } else {
                composer.startReplaceableGroup(-755388549);
            }

            // Closes the outer group opened in either branch.
            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1025429572);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
