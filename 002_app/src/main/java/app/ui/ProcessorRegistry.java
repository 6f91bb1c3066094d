/*
 * Holds eleven function slots, five suspend providers and six mappers, which the no-arg
 * constructor fills with numbered variants of shared lambda classes; the int constructor leaves
 * every slot null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ProcessorRegistry {
    public Function1 firstMapper;
    public SuspendFunction2 secondProvider;
    public SuspendFunction2 firstProvider;
    public SuspendFunction2 fifthProvider;
    public Function1 seventhMapper;
    public Function3 secondMapper;
    public Function1 sixthMapper;
    public Function3 fourthMapper;
    public SuspendFunction2 fourthProvider;
    public Function1 thirdMapper;
    public SuspendFunction2 thirdProvider;

    public ProcessorRegistry() {
        RenderSwitch renderSwitch = new RenderSwitch(45);
        FieldFormatter fieldFormatter = new FieldFormatter(39);
        MultiDispatchFunction multiDispatchFunction = new MultiDispatchFunction(48);
        ValueMapper valueMapper = new ValueMapper(20);
        FieldFormatter fieldFormatter2 = new FieldFormatter(40);
        Constant constant = new Constant(55);
        ValueMapper valueMapper2 = new ValueMapper(21);
        Constant constant2 = new Constant(56);
        RenderSwitch renderSwitch2 = new RenderSwitch(46);
        ServerApiCallback4 serverApiCallback4 = new ServerApiCallback4(74);
        SwitchLambda4 switchLambda4 = new SwitchLambda4(3);
        // Slot names do not follow construction order: secondMapper gets ValueMapper 20 and
        // thirdProvider gets Constant 55, so check each pairing before editing.
        this.firstProvider = renderSwitch;
        this.firstMapper = fieldFormatter;
        this.secondProvider = multiDispatchFunction;
        this.secondMapper = valueMapper;
        this.thirdMapper = fieldFormatter2;
        this.thirdProvider = constant;
        this.fourthMapper = valueMapper2;
        this.fourthProvider = constant2;
        this.fifthProvider = renderSwitch2;
        this.sixthMapper = serverApiCallback4;
        this.seventhMapper = switchLambda4;
        // The volatile write comes after all eleven assignments and acts as a store fence that
        // publishes them.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores its argument; callers must assign every slot themselves before any slot is read.
     */
    public ProcessorRegistry(int i) {}
}
