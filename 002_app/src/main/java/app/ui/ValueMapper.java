/*
 * A Function1 whose transform is picked by caseIndex. Most branches return a new FlagState that
 * copies selected fields of the input and puts fixed values in the rest. Other branches format a
 * TokenRange or a Pair as text, wrap HybridData in TreeWithGraphQL, or register UnifiedMapper
 * instances on a MappingBuilder. Indexes without a case, such as 7 and 8, use the default
 * FlagState branch.
 */
package app.ui;

import android.util.Pair;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeWithGraphQL;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper extends LambdaBase implements Function1 {
    public final int caseIndex;

    @NeverInline
    public ValueMapper(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                TokenRange tokenRange = (TokenRange) obj;
                Preconditions.requireNonNull(tokenRange);
                TokenKind tokenKind = tokenRange.kind;
                long j = tokenRange.start;
                long j2 = tokenRange.end;
                // Produces the kind, then start and end, separated by commas. For example, a start
                // of 3 and an end of 9 give "<kind>,3,9".
                StringBuilder builder = CollectionUtils4.newBuilder(tokenKind);
                builder.append(",");
                builder.append(j);
                builder.append(",");
                builder.append(j2);
                return builder.toString();
            case 1:
                Preconditions.requireNonNull(obj);
                throw new NullPointerException("getClass");
            case 2:
            case 4:
                FlagState flagState = (FlagState) obj;
                Preconditions.checkIndex(flagState, 0);
                boolean z = flagState.second;
                boolean z2 = flagState.third;
                // Cases 2 and 4 clear the first flag, keep the second and third, and set the
                // fourth. For example, (true, false, true, false) becomes (false, false, true,
                // true).
                return new FlagState(false, z, z2, true);
            case 3:
                FlagState flagState2 = (FlagState) obj;
                Preconditions.requireNonNull(flagState2);
                boolean z3 = flagState2.second;
                boolean z4 = flagState2.third;
                boolean z5 = flagState2.fourth;
                // Sets only the first flag and copies the other three.
                return new FlagState(true, z3, z4, z5);
            case 5:
                FlagState flagState3 = (FlagState) obj;
                Preconditions.checkIndex(flagState3, 0);
                boolean z6 = flagState3.first;
                boolean z7 = flagState3.third;
                // Clears the second flag, keeps the first and third, and sets the fourth.
                return new FlagState(z6, false, z7, true);
            case 6:
                FlagState flagState4 = (FlagState) obj;
                Preconditions.requireNonNull(flagState4);
                boolean z8 = flagState4.first;
                boolean z9 = flagState4.third;
                boolean z10 = flagState4.fourth;
                // Sets only the second flag and copies the rest.
                return new FlagState(z8, true, z9, z10);
            case 9:
                FlagState flagState5 = (FlagState) obj;
                Preconditions.requireNonNull(flagState5);
                boolean z11 = flagState5.first;
                boolean z12 = flagState5.second;
                boolean z13 = flagState5.fourth;
                // Sets only the third flag and copies the rest.
                return new FlagState(z11, z12, true, z13);
            case 10:
                HybridData hybridData = (HybridData) obj;
                Preconditions.requireNonNull(hybridData);
                // Cases 10 and 16 both wrap the native data the same way, with 0 as the second
                // argument.
                return new TreeWithGraphQL(hybridData, 0);
            case 11:
                Pair pair = (Pair) obj;
                Preconditions.requireNonNull(pair);
                Object obj2 = pair.first;
                // Joins the pair as first, then ":", then second. For example, ("a", 1) gives
                // "a:1".
                return HashUtils3.appendPair(pair.second, ":", CollectionUtils4.newBuilder(obj2));
            case 12:
                MappingBuilder mappingBuilder = (MappingBuilder) obj;
                Preconditions.requireNonNull(mappingBuilder);
                // The first mapper goes through add and each later one through addNext, so
                // UnifiedMapper 0, 1 and 2 are registered in that order.
                mappingBuilder.add(new UnifiedMapper(0));
                UnifiedMapper unifiedMapper = new UnifiedMapper(1);
                mappingBuilder.addNext(unifiedMapper);
                mappingBuilder.addNext(new UnifiedMapper(2));
                return Unit.INSTANCE;
            case 13:
                MappingBuilder mappingBuilder2 = (MappingBuilder) obj;
                Preconditions.requireNonNull(mappingBuilder2);
                // Follows the same pattern with UnifiedMapper 3 then 4.
                mappingBuilder2.add(new UnifiedMapper(3));
                UnifiedMapper unifiedMapper2 = new UnifiedMapper(4);
                mappingBuilder2.addNext(unifiedMapper2);
                return Unit.INSTANCE;
            case 14:
                MappingBuilder mappingBuilder3 = (MappingBuilder) obj;
                Preconditions.requireNonNull(mappingBuilder3);
                // Registers UnifiedMapper 5 first, then 6.
                mappingBuilder3.add(new UnifiedMapper(5));
                UnifiedMapper unifiedMapper3 = new UnifiedMapper(6);
                mappingBuilder3.addNext(unifiedMapper3);
                return Unit.INSTANCE;
            case 15:
                MappingBuilder mappingBuilder4 = (MappingBuilder) obj;
                Preconditions.requireNonNull(mappingBuilder4);
                // Registers UnifiedMapper 7 first, then 8.
                mappingBuilder4.add(new UnifiedMapper(7));
                UnifiedMapper unifiedMapper4 = new UnifiedMapper(8);
                mappingBuilder4.addNext(unifiedMapper4);
                return Unit.INSTANCE;
            case 16:
                HybridData hybridData2 = (HybridData) obj;
                Preconditions.requireNonNull(hybridData2);
                return new TreeWithGraphQL(hybridData2, 0);
            default:
                FlagState flagState6 = (FlagState) obj;
                Preconditions.checkIndex(flagState6, 0);
                boolean z14 = flagState6.first;
                boolean z15 = flagState6.second;
                // Keeps the first two flags, clears the third and sets the fourth. This branch
                // also handles indexes 7, 8 and any above 16.
                return new FlagState(z14, z15, false, true);
        }
    }
}
