/*
 * Forwards its captured values to one of three composables, chosen by variant: an option
 * description block, a branded header or a secondary button. The constructor stores the two
 * strings in different fields for each variant. Variants 0 and 1 put firstText into title. Any
 * other variant puts it into subtitle, and its branch then passes subtitle before title. So each
 * callee receives firstText before secondText. Every branch passes the text resource id through
 * spreadOddBits before the call and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TitledActionContent extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final int style;
    public final String subtitle;
    public final String title;
    public final boolean enabled;
    public final Object onClick;
    public final Object modifier;
    public final int textResId;
    public final int flags;

    /**
     * All three assignment paths set the same fields; only the text mapping differs. With variant
     * 2, firstText becomes subtitle and secondText becomes title. textResId and flags are stored
     * the same way for every variant.
     */
    public TitledActionContent(Modifier4 modifier, final String firstText, final String secondText, final Function0<Unit> onClick, final int style, final int textResId, final int flags, int variant, final boolean enabled) {
        super(2);
        this.variant = variant;
        if (variant != 0) {
            if (variant != 1) {
                this.style = style;
                this.subtitle = firstText;
                this.title = secondText;
                this.enabled = enabled;
                this.onClick = onClick;
            } else {
                this.onClick = onClick;
                this.title = firstText;
                this.subtitle = secondText;
                this.style = style;
                this.enabled = enabled;
            }
            this.modifier = modifier;
        } else {
            this.title = firstText;
            this.subtitle = secondText;
            this.style = style;
            this.enabled = enabled;
            this.modifier = modifier;
            this.onClick = onClick;
        }
        this.textResId = textResId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The composer and changed flags are combined into one composer handle. No skip
                // test is made here; the callee receives every argument.
                Composer composer = CollectionUtils4.asComposer(composerArg, changedArg);
                String title = this.title;
                String subtitle = this.subtitle;
                int style = this.style;
                boolean enabled = this.enabled;
                LiveChatVisibilityComponents.OptionDescriptionBlock(composer, (Modifier4) this.modifier, title, subtitle, (Function0) this.onClick, style, DimensionUtils.spreadOddBits(this.textResId), this.flags, enabled);
                break;
            }
            case 1: {
                Composer composer = CollectionUtils4.asComposer(composerArg, changedArg);
                Function0 onClick = (Function0) this.onClick;
                String title = this.title;
                String subtitle = this.subtitle;
                int style = this.style;
                boolean enabled = this.enabled;
                SettingsUiKt.BrandedHeader(composer, (Modifier4) this.modifier, title, subtitle, onClick, style, DimensionUtils.spreadOddBits(this.textResId), this.flags, enabled);
                break;
            }
            default: {
                Composer composer = CollectionUtils4.asComposer(composerArg, changedArg);
                int style = this.style;
                String subtitle = this.subtitle;
                String title = this.title;
                boolean enabled = this.enabled;
                Function0 onClick = (Function0) this.onClick;
                // Passing subtitle before title undoes the swapped storage for this variant, so
                // firstText reaches the button as its first string argument.
                ShoppingCartComposables.SecondaryButton(composer, (Modifier4) this.modifier, subtitle, title, onClick, style, DimensionUtils.spreadOddBits(this.textResId), this.flags, enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
