/*
 * Follows the same scheme as ProviderResolver with a different table: kind picks a model type,
 * value is cast to it, and ProtoSizeCalculator's serialized size for it is returned. Kind 11 is
 * the exception and returns EntryKey.get() directly, without any sizing. Kinds outside 0 to 26
 * fall to ProtoModelBnj.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderResolverAlt implements BinaryInvoker, Function0 {
    public final int kind;
    public final Object value;

    public ProviderResolverAlt(Object o, int i) {
        kind = i;
        value = o;
    }

    @Override
    public final Object invoke() {
        // Assigned by every case except 11, which returns before the switch ends.
        ScreenState3 model;
        switch (kind) {
            case 0: { model = (ProtoModel4c)value; ProtoModel4cOp creator = ProtoModel4c.CREATOR; break; }
            case 1: { model = (ProtoModelOw8)value; ProtoModelOw8Op creator = ProtoModelOw8.CREATOR; break; }
            case 2: { model = (ProtoModel2d)value; ProtoModel2dOp creator = ProtoModel2d.CREATOR; break; }
            case 3: { model = (ProtoModelP0e)value; ProtoModelP0eCreator creator = ProtoModelP0e.CREATOR; break; }
            case 4: { model = (ProtoModel1g)value; ProtoModel1gCreator creator = ProtoModel1g.CREATOR; break; }
            case 5: { model = (ProtoModel5d)value; ProtoModel5dCreator creator = ProtoModel5d.CREATOR; break; }
            case 6: { model = (ProtoModelP0f)value; ProtoModelP0fCreator creator = ProtoModelP0f.CREATOR; break; }
            case 7: { model = (ProtoModelOw9)value; ProtoModelOw9Creator creator = ProtoModelOw9.CREATOR; break; }
            case 8: { model = (ProtoModel2j)value; ProtoModel2jCreator creator = ProtoModel2j.CREATOR; break; }
            case 9: { model = (OwJParserHolder)value; OwJParserHolderCreator creator = OwJParserHolder.CREATOR; break; }
            case 10: { model = (ProtoModel1h)value; ProtoModel1hCreator creator = ProtoModel1h.CREATOR; break; }
            // Returns whatever the EntryKey yields, so this kind's result is not a size, and
            // callers must not treat it as one.
            case 11: return ((EntryKey)value).get();
            // ProtoModelONV is cast and sized without reading any creator field.
            case 12: model = (ProtoModelONV)value; break;
            // ProtoModelBoL, ProtoModelBoj, ProtoModelBop and the ProtoModelBp and ProtoModelBq
            // types below all expose CREATOR as the shared SharedModelCreator type.
            case 13: { model = (ProtoModelBoL)value; SharedModelCreator creator = ProtoModelBoL.CREATOR; break; }
            case 14: { model = (ProtoModelBoj)value; SharedModelCreator creator = ProtoModelBoj.CREATOR; break; }
            case 15: { model = (ProtoModelBop)value; SharedModelCreator creator = ProtoModelBop.CREATOR; break; }
            case 16: { model = (ProtoModel2l)value; ProtoModel2lCreator creator = ProtoModel2l.CREATOR; break; }
            case 17: { model = (ProtoModel6d)value; ProtoModel6dCreator creator = ProtoModel6d.CREATOR; break; }
            case 18: { model = (ProtoModelOwO)value; ProtoModelOwOCreator creator = ProtoModelOwO.CREATOR; break; }
            case 19: { model = (ProtoModelP0g)value; ProtoModelP0gCreator creator = ProtoModelP0g.CREATOR; break; }
            case 20: { model = (ProtoModelBpL)value; SharedModelCreator creator = ProtoModelBpL.CREATOR; break; }
            case 21: { model = (ProtoModelBpp)value; SharedModelCreator creator = ProtoModelBpp.CREATOR; break; }
            case 22: { model = (ProtoModelBq0)value; SharedModelCreator creator = ProtoModelBq0.CREATOR; break; }
            case 23: { model = (ProtoModelBq1)value; SharedModelCreator creator = ProtoModelBq1.CREATOR; break; }
            case 24: { model = (ProtoModelBqL)value; SharedModelCreator creator = ProtoModelBqL.CREATOR; break; }
            case 25: { model = (ProtoModelBqM)value; SharedModelCreator creator = ProtoModelBqM.CREATOR; break; }
            case 26: { model = (ProtoModel3a)value; ProtoModel3aCreator creator = ProtoModel3a.CREATOR; break; }
            // Any kind above 26 or below 0 lands here and is sized as ProtoModelBnj, whose CREATOR
            // has type ProtoModelBnjBay.
            default: { model = (ProtoModelBnj)value; ProtoModelBnjBay creator = ProtoModelBnj.CREATOR; break; }
        }
        return ProtoSizeCalculator.computeSerializedSize(model);
    }
}
