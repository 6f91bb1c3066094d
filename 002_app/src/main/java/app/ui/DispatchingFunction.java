/*
 * Acts as a one-argument function whose work is picked by switching_field, using t1 and t2. Cases
 * 0 and 1 fill a widget-ids request, version one or two, inside the envelope builder passed as the
 * argument. Case 2 logs the remaining lifetime of a fetched certificate and swaps the result value
 * for the chain's first entry. Any other value adds two elements to a serial descriptor builder.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchingFunction implements ActionTask9, Function1 {
    /**
     * Picks the branch in invoke; t1 and t2 are cast per case, so they must match the types that
     * case expects.
     */
    public final int switching_field;
    public final Object t1;
    public final Object t2;

    public DispatchingFunction(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.t1 = obj;
        this.t2 = obj2;
    }

    @Override
    public final Object invoke(Object param2) {
        int i = this.switching_field;
        switch (i) {
            case 0: {
                int[] iArr = (int[]) this.t2;
                ProtoBuilder protoBuilder = (ProtoBuilder) param2;
                ProtoBuilder protoBuilderCreateBuilder = WidgetIdsRequest.DEFAULT_INSTANCE.createBuilder();
                // The receiver is the canonical name of t1's class; the ids come from t2.
                String canonicalName = this.t1.getClass().getCanonicalName();
                // Each write to the message is preceded by ensureMutable, and the message is read
                // again after that call rather than reusing an earlier reference.
                protoBuilderCreateBuilder.ensureMutable();
                WidgetIdsRequest request = (WidgetIdsRequest) protoBuilderCreateBuilder.message;
                // getCanonicalName returns null for anonymous and local classes; this call then
                // throws NullPointerException before receiver_ is set.
                canonicalName.getClass();
                request.receiver_ = canonicalName;
                List listList = CollectionUtils.toList(iArr);
                protoBuilderCreateBuilder.ensureMutable();
                WidgetIdsRequest widgetIdsRequest = (WidgetIdsRequest) protoBuilderCreateBuilder.message;
                IntegerSink integerSink = widgetIdsRequest.appWidgetIds_;
                // Ids are appended, so a list that is not mutable is first replaced by a mutable
                // copy stored back on the message; for example, {4, 7} adds 4 and then 7.
                if (!((GuardedList) integerSink).mutable) {
                    integerSink = WidgetActionRequest.mutableCopy(integerSink);
                    widgetIdsRequest.appWidgetIds_ = integerSink;
                }
                RequestSupport.addAll(listList, integerSink);
                EnvelopeBuilder envelopeBuilder = RequestSupport.wrapInEnvelope(protoBuilderCreateBuilder, protoBuilder);
                // Request case 3 tags the envelope with this request kind. Case 1 below uses 1,
                // and the action and bundle functions in this package use 4 and 2.
                envelopeBuilder.requestCase_ = 3;
                return Unit.INSTANCE;
            }
            case 1: {
                int[] iArr2 = (int[]) this.t2;
                ProtoBuilder protoBuilder2 = (ProtoBuilder) param2;
                // Same steps as case 0, but building a WidgetIdsRequestV2 and tagging the envelope
                // with case 1.
                ProtoBuilder protoBuilderCreateBuilder2 = WidgetIdsRequestV2.DEFAULT_INSTANCE.createBuilder();
                String canonicalName2 = this.t1.getClass().getCanonicalName();
                protoBuilderCreateBuilder2.ensureMutable();
                WidgetIdsRequestV2 request2 = (WidgetIdsRequestV2) protoBuilderCreateBuilder2.message;
                canonicalName2.getClass();
                request2.receiver_ = canonicalName2;
                List listList2 = CollectionUtils.toList(iArr2);
                protoBuilderCreateBuilder2.ensureMutable();
                WidgetIdsRequestV2 widgetIdsRequestV2 = (WidgetIdsRequestV2) protoBuilderCreateBuilder2.message;
                IntegerSink integerSink2 = widgetIdsRequestV2.appWidgetIds_;
                if (!((GuardedList) integerSink2).mutable) {
                    integerSink2 = WidgetActionRequest.mutableCopy(integerSink2);
                    widgetIdsRequestV2.appWidgetIds_ = integerSink2;
                }
                RequestSupport.addAll(listList2, integerSink2);
                EnvelopeBuilder envelopeBuilder2 = RequestSupport.wrapInEnvelope(protoBuilderCreateBuilder2, protoBuilder2);
                envelopeBuilder2.requestCase_ = 1;
                return Unit.INSTANCE;
            }
            case 2: {
                FetchResult fetchResult = (FetchResult) param2;
                AnnotatedEncryptionKeyResponses annotatedEncryptionKeyResponses = (AnnotatedEncryptionKeyResponses) this.t2;
                Object obj = fetchResult.value;
                // A null value goes straight to copyWithValue unchanged, with no logging.
                if (obj != null) {
                    CertificateChain certificateChain = (CertificateChain) obj;
                    AnalyticsLogger analyticsLogger = ((OutboundInserter) this.t1).analyticsLogger;
                    // Logging is skipped when no analytics logger is set, but the value is still
                    // replaced below.
                    if (analyticsLogger != null) {
                        X509Certificate x509Certificate = certificateChain.certificate;
                        String strNa;
                        if (x509Certificate != null) {
                            Date notAfter = x509Certificate.getNotAfter();
                            Date now = new Date();
                            // Remaining lifetime is expiry minus now in milliseconds, passed
                            // through TimeUtils.millisToSeconds. An expired certificate gives a
                            // negative number, and a missing certificate gives "na".
                            strNa = Long.toString(TimeUtils.millisToSeconds(notAfter.getTime() - now.getTime()));
                        } else {
                            strNa = "na";
                        }
                        // Starts from the response's extras when present, or from a new map
                        // otherwise, then adds the two fields.
                        Map map = annotatedEncryptionKeyResponses.extras;
                        AbstractMap hashMapNewHashMap;
                        if (map == null) {
                            hashMapNewHashMap = ModelHelpers.newHashMap();
                        } else {
                            hashMapNewHashMap = BinaryCodecUtils.copyToHashMap(map);
                        }
                        hashMapNewHashMap.put("sec_type", "use_encryption_key");
                        hashMapNewHashMap.put("ptt_encryption_key_life_in_sec", strNa);
                        // Any logging failure is swallowed, so it cannot stop the value swap.
                        try {
                            analyticsLogger.logEvent("client_load_paysec_success", hashMapNewHashMap);
                        } catch (Exception unused) {
                        }
                    }
                    // The result value becomes the first entry of the chain.
                    obj = certificateChain.chain.get(0);
                }
                return FetchResult.copyWithValue(fetchResult, obj);
            }
            default: {
                ElementSerializer elementSerializer = (ElementSerializer) this.t1;
                ElementSerializer elementSerializer2 = (ElementSerializer) this.t2;
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) param2;
                Checks.checkNotNull(descriptorBuilder);
                ImmutableEmptyList emptyList;
                SerialDescriptor descriptor;
                String name;
                // Case 3 names the two elements key and value, and any other value reaching
                // default names them first and second. Both elements get an empty annotation list.
                if (i != 3) {
                    SerialDescriptor firstDescriptor = elementSerializer.getDescriptor();
                    emptyList = ImmutableEmptyList.INSTANCE;
                    descriptorBuilder.addElement("first", emptyList, firstDescriptor);
                    descriptor = elementSerializer2.getDescriptor();
                    name = "second";
                } else {
                    SerialDescriptor keyDescriptor = elementSerializer.getDescriptor();
                    emptyList = ImmutableEmptyList.INSTANCE;
                    descriptorBuilder.addElement("key", emptyList, keyDescriptor);
                    descriptor = elementSerializer2.getDescriptor();
                    name = "value";
                }
                descriptorBuilder.addElement(name, emptyList, descriptor);
                return Unit.INSTANCE;
            }
        }
    }
}
