/*
 * Measures an offset in pixels from a mode and a value. Mode 0 returns value unchanged, and mode 1
 * adds value to the resolved reference. Modes 2 and 3 treat value as a percentage of the target's
 * width or height and then add the resolved reference.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class PercentOffsetProvider implements Measurer {
    public Integer mode;
    public float value;

    /**
     * Converts dp to pixels by the context's density and stores the result with mode
     * Constants2.ONE; for example, 8 dp at density 2.0 gives 16.0.
     */
    public static final PercentOffsetProvider fromDp(Context context, int dp) {
        Preconditions.requireNonNull(context);
        float px = dp * CommonUtils.density(context);
        PercentOffsetProvider provider = new PercentOffsetProvider();
        provider.mode = Constants2.ONE;
        provider.value = px;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return provider;
    }

    @Override
    public final float measure(PropertyRef ref, PropertyResolver resolver) {
        Preconditions.requireNonNull(resolver);

        float f = resolver.resolve(ref);
        switch (this.mode.intValue()) {
            case 0:
                return this.value;
            case 1:
                return this.value + f;
            case 2:
            case 3:
                TransitionId transitionId = ref.target;
                FloatPropertyHolder propertyHolder = this.mode.intValue() == 2 ? ReferenceProperties.WIDTH : ReferenceProperties.HEIGHT;

                Preconditions.requireNonNullProperty(propertyHolder);

                PropertyRef ref2 = new PropertyRef();
                ref2.target = transitionId;
                ref2.property = propertyHolder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                float reference = resolver.resolve(ref2);
                // Example: value 50, a reference width of 200 and f 10 give 0.5 * 200 + 10 = 110.
                return (this.value / 100) * reference + f;
            default:
                throw ComposerUtils.noWhenBranchMatched();
        }
    }
}
