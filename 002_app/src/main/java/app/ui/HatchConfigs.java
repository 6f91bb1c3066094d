/*
 * Defines two fixed handler sets, PRIMARY and SECONDARY. Each one wires a schema plus handlers for
 * deserializing, tracking, display, migration and validation. Both are filled in completely on a
 * local variable in the static initializer before being assigned to their final fields. SECONDARY
 * has no reset or serialize handler, so those two fields are null on it.
 */
package app.ui;

import com.dalnera.hatch.IgHatchSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchConfigs {
    public static final HatchConfigs PRIMARY;
    public static final HatchConfigs SECONDARY;
    public Function1 onDisplay;
    public Function1 onDeserialize;
    public Function1 onTrack;
    public SuspendFunction2 schema;
    public Function1 onMigrate;
    public Function1 onReset;
    public Function1 onSerialize;
    public Function1 onValidate;
    /**
     * The one shared mapper backs the track and display handlers of both sets; each use pairs it
     * with a different integer.
     */
    public static final MuseEligibilityHelper DEFAULT_MAPPER = new MuseEligibilityHelper(0);

    static {
        // Each handler is built either from a target and an integer or from a bare integer. For
        // the same slot, PRIMARY and SECONDARY use different integers, and the schema integers are
        // 335 and 336.
        BoundFunctionAdapter resetHandler = new BoundFunctionAdapter(MuseRegistrationChecker.INSTANCE, 46);
        BoundFunctionAdapter deserializeHandler = new BoundFunctionAdapter(IgHatchSession.DESERIALIZER, 47);
        BoundFunctionAdapter trackHandler = new BoundFunctionAdapter(DEFAULT_MAPPER, 48);
        BoundFunctionAdapter displayHandler = new BoundFunctionAdapter(DEFAULT_MAPPER, 49);
        DispatchLambda33 primarySchema = DispatchLambda33.create(335);
        ConfigRouter migrateHandler = new ConfigRouter(190);
        ViewActionLambda validateHandler = new ViewActionLambda(272);
        ViewActionLambda serializeHandler = new ViewActionLambda(273);
        // Every slot is set on this local before PRIMARY is assigned, so the static field is never
        // seen partly filled.
        HatchConfigs primary = new HatchConfigs();
        primary.schema = primarySchema;
        primary.onDeserialize = deserializeHandler;
        primary.onTrack = trackHandler;
        primary.onDisplay = displayHandler;
        primary.onMigrate = migrateHandler;
        primary.onValidate = validateHandler;
        primary.onReset = resetHandler;
        primary.onSerialize = serializeHandler;
        // Store fence before the instance is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PRIMARY = primary;

        // SECONDARY reuses the shared mapper, but its deserializer is built from an integer
        // instead of the target used by PRIMARY.
        DispatchLambda33 secondarySchema = DispatchLambda33.create(336);
        ActionInvoker9 secondaryDeserializeHandler = new ActionInvoker9(80);
        BoundFunctionAdapter secondaryTrackHandler = new BoundFunctionAdapter(DEFAULT_MAPPER, 50);
        BoundFunctionAdapter secondaryDisplayHandler = new BoundFunctionAdapter(DEFAULT_MAPPER, 51);
        ConfigRouter secondaryMigrateHandler = new ConfigRouter(191);
        ViewActionLambda secondaryValidateHandler = new ViewActionLambda(274);
        HatchConfigs secondary = new HatchConfigs();
        secondary.schema = secondarySchema;
        secondary.onDeserialize = secondaryDeserializeHandler;
        secondary.onTrack = secondaryTrackHandler;
        secondary.onDisplay = secondaryDisplayHandler;
        secondary.onMigrate = secondaryMigrateHandler;
        secondary.onValidate = secondaryValidateHandler;
        // Unlike on PRIMARY, these two slots are null, so code that reads onReset or onSerialize
        // from SECONDARY gets null.
        secondary.onReset = null;
        secondary.onSerialize = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SECONDARY = secondary;
    }
}
