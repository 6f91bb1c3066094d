/*
 * Two-argument composable lambda that renders ThemedText with the stored title, subtitle and
 * enabled flag each time it is invoked.
 */
package app.ui;

import kotlin.Unit;

public final class ThemedTextRenderer extends LambdaBase implements LambdaFunction2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final int styleType;

    public ThemedTextRenderer(String str, String str2, int i, boolean z) {
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.styleType = i;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = CollectionUtils4.castComposer(obj, obj2);
        boolean z = this.enabled;
        // Only styleType is transformed, through BitSpreader.spreadOddBits; the enabled flag moves
        // to the last argument.
        ThemedText.render(composer, this.title, this.subtitle, BitSpreader.spreadOddBits(this.styleType), z);
        return Unit.INSTANCE;
    }
}
