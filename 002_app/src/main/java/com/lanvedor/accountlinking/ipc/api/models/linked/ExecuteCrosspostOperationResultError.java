/*
 * Error result for a crosspost execution. The direct constructor fixes the code to OPERATION_ERROR
 * and takes an ErrorSubCode, which goes to OperationResultError and is also kept in this class's
 * error field. The deserialization constructor checks the seen bitmask with checkSeen before
 * calling the parent. write$Self writes the parent's elements first and then error as element 3.
 * Both paths get child serializers from the same four-slot lazy array.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.CompositeEncoder;
import X.EnumSerializerFactory;
import X.EnumSerializers;
import X.ErrorCode2;
import X.ErrorSubCodeDescriptor;
import X.KSerializer;
import X.LazyValue;
import X.MissingFieldThrower;
import X.Preconditions;
import X.SerializationMarker;
import X.SerializerProvider2;
import X.ThrowHelper;
import X.TimeUtils;

import com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;

import kotlinx.serialization.Polymorphic;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
@Polymorphic
public class ExecuteCrosspostOperationResultError extends OperationResultError {
    public static final ExecuteCrosspostOperationResultError$Companion Companion = new ExecuteCrosspostOperationResultError$Companion(0);
    /**
     * Indexed by element position. Only slots 0 and 3 are filled and 1 and 2 stay null. write$Self
     * reads slot 3 for the error element.
     */
    public static final LazyValue[] $childSerializers;
    public final ErrorSubCode error;

    static {
        LazyValue[] lazyValueArr = new LazyValue[4];
        lazyValueArr[0] = SerializerProvider2.lazyOf(28);
        lazyValueArr[3] = SerializerProvider2.lazyOf(29);
        $childSerializers = lazyValueArr;
    }

    /**
     * A null error is rejected by checkNotNull, so the error field always holds a constant after
     * direct construction.
     */
    public ExecuteCrosspostOperationResultError(ErrorSubCode error) {
        super(ErrorCode2.OPERATION_ERROR, error);
        Preconditions.checkNotNull(error);
        this.error = error;
    }

    public static void getError$annotations() {
    }

    /**
     * The parent receives error and this class's field receives error2, after checkSeen has
     * checked the mask.
     */
    public ExecuteCrosspostOperationResultError(int seen, ResponseCode responseCode, ErrorCode2 errorCode2, ErrorSubCode error, ErrorSubCode error2, SerializationMarker serializationConstructorMarker) {
        super(checkSeen(seen), responseCode, errorCode2, error, serializationConstructorMarker);
        this.error = error2;
    }

    /**
     * Mask 11 is binary 1011. With seen = 7, 7 & 11 = 3, which lacks bit 3, so throwMissingFields
     * reports the gap. With seen = 15, 15 & 11 = 11, so the value comes back unchanged for the
     * parent. The throw that follows means the method never returns on a bad mask.
     */
    private static int checkSeen(int seen) {
        // fields 0, 1 and 3 are required
        if (11 != (seen & 11)) {
            MissingFieldThrower.throwMissingFields(ErrorSubCodeDescriptor.DESCRIPTOR, seen, 11);
            throw ThrowHelper.createAndThrow();
        }
        return seen;
    }

    public final ErrorSubCode getError() {
        return this.error;
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return EnumSerializers.responseCodeSerializer();
    }

    public static final KSerializer _childSerializers$_anonymous_$0() {
        // Builds an enum serializer for ErrorSubCode named by its fully qualified class name,
        // covering every constant that values() returns.
        return EnumSerializerFactory.create("com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode", ErrorSubCode.values());
    }

    public static final LazyValue[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    public static final void write$Self(ExecuteCrosspostOperationResultError self, CompositeEncoder output, SerialDescriptor serialDesc) {
        OperationResultError.write$Self(self, output, serialDesc);
        // Index 3 here has to match slot 3 of $childSerializers and the descriptor's element
        // order. Reordering one without the others would write error with the wrong serializer or
        // position.
        output.encodeElement(self.error, TimeUtils.serializerAt($childSerializers, 3), serialDesc, 3);
    }

    public static KSerializer serializerLambda() {
        return EnumSerializers.responseCodeSerializer();
    }
}
