/*
 * Error result for a quick-sends message operation. The direct constructor fixes the code to
 * OPERATION_ERROR and takes an ErrorSubCode, which is passed to OperationResultError and also kept
 * in this class's error field. The deserialization constructor checks the seen bitmask before
 * calling the parent. write$Self writes the parent's elements first and then error as element 3.
 * Both paths get child serializers from the same four-slot lazy array.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.CompositeEncoder;
import X.EnumSerializerFactory;
import X.EnumSerializers;
import X.ErrorCode2;
import X.KSerializer;
import X.LazyValue;
import X.MissingFieldThrower;
import X.Preconditions;
import X.QuickSendsErrorDescriptor;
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
public class QuickSendsMessageOperationResultError extends OperationResultError {
    public static final QuickSendsMessageOperationResultError$Companion Companion = new QuickSendsMessageOperationResultError$Companion(0);
    /**
     * Indexed by element position. Only slots 0 and 3 are filled and 1 and 2 stay null. write$Self
     * reads slot 3 for the error element.
     */
    public static final LazyValue[] $childSerializers;
    public final ErrorSubCode error;

    static {
        LazyValue[] lazyValueArr = new LazyValue[4];
        lazyValueArr[0] = SerializerProvider2.lazyOf(36);
        lazyValueArr[3] = SerializerProvider2.lazyOf(37);
        $childSerializers = lazyValueArr;
    }

    /**
     * Here checkNotNull runs before the parent call, so a null error is rejected before the parent
     * constructor sees it.
     */
    public QuickSendsMessageOperationResultError(ErrorSubCode error) {
        Preconditions.checkNotNull(error);
        super(ErrorCode2.OPERATION_ERROR, error);
        this.error = error;
    }

    public static void getError$annotations() {
    }

    /**
     * With seen = 3, 3 & 11 = 3, which lacks bit 3, so throwMissingFields reports element 3. With
     * seen = 11 or seen = 15 the check passes. After that the parent receives error and this
     * class's field receives error2.
     */
    public QuickSendsMessageOperationResultError(int seen, ResponseCode responseCode, ErrorCode2 errorCode2, ErrorSubCode error, ErrorSubCode error2, SerializationMarker serializationConstructorMarker) {
        // fields 0, 1 and 3 are required
        if (11 != (seen & 11)) {
            MissingFieldThrower.throwMissingFields(QuickSendsErrorDescriptor.DESCRIPTOR, seen, 11);
            throw ThrowHelper.createAndThrow();
        }
        super(seen, responseCode, errorCode2, error, serializationConstructorMarker);
        this.error = error2;
    }

    public final ErrorSubCode getError() {
        return this.error;
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return EnumSerializers.responseCodeSerializer();
    }

    /**
     * Builds an enum serializer for ErrorSubCode named by its fully qualified class name, covering
     * every constant that values() returns.
     */
    public static final KSerializer _childSerializers$_anonymous_$0() {
        return EnumSerializerFactory.create("com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode", ErrorSubCode.values());
    }

    public static final LazyValue[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    public static final void write$Self(QuickSendsMessageOperationResultError self, CompositeEncoder output, SerialDescriptor serialDesc) {
        OperationResultError.write$Self(self, output, serialDesc);
        // Index 3 here has to match slot 3 of $childSerializers and the descriptor's element
        // order. Keep them in step if elements change.
        output.encodeElement(self.error, TimeUtils.serializerAt($childSerializers, 3), serialDesc, 3);
    }

    public static KSerializer serializerLambda() {
        return EnumSerializers.responseCodeSerializer();
    }
}
