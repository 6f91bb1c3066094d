/*
 * Success result for fetching the current account state that carries only a response code, which
 * is set to SUCCESS when the object is built directly. The deserialization constructor requires
 * element 0 in the seen mask before passing to OperationResult. write$Self only delegates to the
 * parent, so this class adds no elements of its own.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.AccountStateSuccessDescriptor;
import X.CompositeEncoder;
import X.EnumSerializers;
import X.KSerializer;
import X.LazyValue;
import X.MissingFieldThrower;
import X.SerializationMarker;
import X.SerializerProvider2;
import X.ThrowHelper;

import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;

import kotlinx.serialization.Polymorphic;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
@Polymorphic
public class GetCurrentAccountStateOperationSuccess extends OperationResult {
    public static final GetCurrentAccountStateOperationSuccess$Companion Companion = new GetCurrentAccountStateOperationSuccess$Companion(0);
    /**
     * A single slot, for element 0, filled with a lazy value when the class is initialised.
     */
    public static final LazyValue[] $childSerializers;

    static {
        LazyValue[] lazyValueArr = new LazyValue[1];
        lazyValueArr[0] = SerializerProvider2.lazyOf(31);
        $childSerializers = lazyValueArr;
    }

    public GetCurrentAccountStateOperationSuccess() {
        super(ResponseCode.SUCCESS);
    }

    /**
     * Mask 1 requires element 0. With seen = 2, 2 & 1 = 0, so throwMissingFields reports it. With
     * seen = 1 the check passes.
     */
    public GetCurrentAccountStateOperationSuccess(int seen, ResponseCode responseCode, SerializationMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(AccountStateSuccessDescriptor.DESCRIPTOR, seen, 1);
            throw ThrowHelper.createAndThrow();
        }
        // The whole mask goes to the parent, not just bit 0, so the parent can look at any other
        // bits.
        super(seen, responseCode, serializationConstructorMarker);
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return EnumSerializers.responseCodeSerializer();
    }

    public static final LazyValue[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    public static final void write$Self(GetCurrentAccountStateOperationSuccess self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Nothing follows the parent call, because this class has no extra elements to write.
        OperationResult.write$Self(self, output, serialDesc);
    }

    public static KSerializer serializerLambda() {
        return EnumSerializers.responseCodeSerializer();
    }
}
