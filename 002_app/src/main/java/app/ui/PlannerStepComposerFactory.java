/*
 * Component factory that accepts only PlannerStepInput and turns its section into composable
 * content.
 */
package app.ui;

public final class PlannerStepComposerFactory implements ComponentFactory2 {
    public PlannerStepComposerFactory() {}

    public PlannerStepComposerFactory(int i) {}

    @Override
    public boolean accepts(ComponentInput componentInput) {
        // A null input is rejected rather than reported as not accepted.
        Preconditions.requireNonNull(componentInput);
        return componentInput instanceof PlannerStepInput;
    }

    @Override
    public ComposableContent create(ServiceContext2 serviceContext2, ComponentInput componentInput) {
        // The comparison is computed before the type check and passed into the composable lambda;
        // any other input gets FlagHolderFour.INSTANCE instead.
        boolean zCompareInputs = CollectionUtils4.compareInputs(serviceContext2, componentInput);
        if (componentInput instanceof PlannerStepInput) {
            return ComposableLambdaFactory.composableLambda(new HatchComposeLambda4(44, ((PlannerStepInput) componentInput).section, serviceContext2), 2054309866, zCompareInputs);
        }
        return FlagHolderFour.INSTANCE;
    }
}
