/*
 * Loading this class looks up the step_debugger entry in the step-debugging interface registry.
 */
package app.ui;

public abstract class StepDebuggingRegistrar {
    public static final StepDebuggingRegistrar initClass = null;

    static {
        InterfaceRegistry.lookup("IGarvoriaStepDebugging", EmptyList2.INSTANCE, new ValueProvider(20)).get("step_debugger");
    }
}
