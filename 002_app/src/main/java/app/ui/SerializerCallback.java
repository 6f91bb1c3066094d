/*
 * Single-argument callback dispatching on a kind fixed at construction. Kind 0 narrows a list to
 * the target collection. Kind 1 rebuilds a fetch result with its chain. Kind 2 formats a map
 * entry. Kind 3 renders a type projection as text. Any other kind declares the three elements of a
 * triple serializer's class descriptor.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerCallback implements LambdaMarker, Function1 {
    public final int kind;
    public final Object target;

    public SerializerCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Collection collection = (Collection) this.target;
            // The boxed boolean from retainAll is the result, which is true only when the list
            // lost elements.
            return ((List) obj).retainAll(collection);
        }
        if (i == 1) {
            FetchResult fetchResult = (FetchResult) obj;
            Object chainSource = fetchResult.chainSource;
            // A missing chain source passes null as the chain instead of failing.
            return FetchResult.withChain(fetchResult, chainSource != null ? ((CertificateChain) chainSource).chain : null);
        }
        if (i == 2) {
            return MapFormatter.toString$lambda$0((MapFormatter) this.target, (java.util.Map.Entry) obj);
        }
        if (i == 3) {
            // Renders a type projection as "*", "in T", "out T" or "T"
            TypeProjection projection = (TypeProjection) obj;
            NullChecks.checkNotNullParameter(projection, 1);
            Number variance = projection.variance;
            if (variance == null) {
                return "*";
            }
            TypeRef type = projection.type;
            ReflectedType reflectedType;
            String rendered;
            // A type that is not a ReflectedType, or whose rendering yields null, falls back to
            // String.valueOf, which gives "null" for a null type.
            if (!(type instanceof ReflectedType) || (reflectedType = (ReflectedType) type) == null
                    || (rendered = ReflectedType.render(reflectedType, true)) == null) {
                rendered = String.valueOf(type);
            }
            // Variance 0 gives the bare type, 1 prefixes "in ", 2 prefixes "out ", and anything
            // else throws. For example, variance 2 with rendered "Foo" returns "out Foo".
            int varianceValue = variance.intValue();
            if (varianceValue != 0) {
                String prefix;
                if (varianceValue != 1) {
                    if (varianceValue != 2) {
                        throw ObjectHelpers.noWhenBranchMatched();
                    }
                    prefix = "out ";
                } else {
                    prefix = "in ";
                }
                return StringHelpers.concat(prefix, rendered);
            }
            return rendered;
        }
        // Elements are declared in the order first, second, third, each with empty annotations and
        // the matching sub-serializer's descriptor.
        TripleSerializer tripleSerializer = (TripleSerializer) this.target;
        ClassEncoder classEncoder = (ClassEncoder) obj;
        NullChecks.checkNotNull(classEncoder);
        SerialDescriptor descriptor = tripleSerializer.firstSerializer.getDescriptor();
        EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
        classEncoder.element("first", annotations, descriptor);
        classEncoder.element("second", annotations, tripleSerializer.secondSerializer.getDescriptor());
        classEncoder.element("third", annotations, tripleSerializer.thirdSerializer.getDescriptor());
        return Unit.INSTANCE;
    }
}
