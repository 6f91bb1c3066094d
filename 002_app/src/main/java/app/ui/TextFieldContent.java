/*
 * Wraps a CardItemContent call in a Function3 lambda: the stored model, title, subtitle, hint,
 * change callback and enabled flag are passed unchanged to CardItemContent.render when
 * shouldRender allows it, and composer.Erx() is called otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent extends LambdaBase implements Function3 {
    public final FieldModel model;
    public final Function1 onChange;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String hint;

    public TextFieldContent(FieldModel model, String title, String subtitle, String hint,
                            Function1 onChange, boolean enabled) {
        super(3);
        this.model = model;
        this.onChange = onChange;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    /**
     * The receiver is never read; only the composer and the change bits from changedArg are used.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        if (CollectionUtils4.shouldRender(composer, changed, LambdaBase.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-862603845);
            }
            // Only the six stored values vary between instances; the nulls, 0, 352 and the final
            // false are fixed.
            CardItemContent.render(composer, null, model, title, subtitle, hint,
                    null, onChange, 0, 352, enabled, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1677241142);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
