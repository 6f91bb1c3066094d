/*
 * Component factory that accepts only P13nTransparencyInput and turns its section into composable
 * content.
 */
package app.ui;

public final class P13nTransparencyComposerFactory implements ComponentFactory2 {
    public P13nTransparencyComposerFactory() {}

    public P13nTransparencyComposerFactory(int i) {}

    @Override
    public boolean accepts(ComponentInput componentInput) {
        // A null input is rejected rather than reported as not accepted.
        Preconditions.requireNonNull(componentInput);
        return componentInput instanceof P13nTransparencyInput;
    }

    @Override
    public ComposableContent create(ServiceContext2 serviceContext2, ComponentInput componentInput) {
        // The comparison is computed before the type check and passed into the composable lambda;
        // any other input gets FlagHolderThree.INSTANCE instead.
        boolean zCompareInputs = CollectionUtils4.compareInputs(serviceContext2, componentInput);
        if (componentInput instanceof P13nTransparencyInput) {
            return ComposableLambdaFactory.composableLambda(new HatchComposeLambda4(43, ((P13nTransparencyInput) componentInput).section, serviceContext2), 1139820032, zCompareInputs);
        }
        return FlagHolderThree.INSTANCE;
    }
}
