/*
 * One class serving three composable bodies, selected by kind, with the same Object fields given
 * different roles by each body's casts. Kind 0 walks a list and emits one option row per entry:
 * the row is labelled by a mapper, flagged by a per-item function, marked selected when equal to
 * selectedItem and wired to a click lambda. Kinds 1 and 2 each draw one DisplayItem for an option
 * item under a section title, and they differ only in the value-factory selector (64 or 65) and
 * the trace keys. Any kind other than 0 or 1 takes the last branch.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OptionListContent extends LambdaBase implements Function3 {
    public final int kind;

    public final Object source;
    public final Object onSelect;
    public final Object selectedItem;
    public final Object model;

    public final Object mapper;

    /**
     * The constructor order is kind, selectedItem, source, model, mapper, onSelect; what each
     * field holds depends on the kind, as the casts in invoke show.
     */
    public OptionListContent(int kind1, Object selectedItem1, Object source1, Object model1, Object mapper1, Object onSelect1) {
        super(3);

        this.kind = kind1;
        this.source = source1;
        this.model = model1;
        this.mapper = mapper1;
        this.onSelect = onSelect1;
        this.selectedItem = selectedItem1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
    switch (kind)
    {
        case 0:
            Composer composer1 = (Composer)p2;
            int flags1 = ComposerUtils.changedBits(p3);

            Preconditions.checkIndex(p1, 0);

            if (!ComposerUtils.shouldRecompose(composer1, flags1, ComposerUtils.maskBits(flags1 & 0x11, 16)))
            {
                composer1.skipToGroupEnd();

            }
            else
            {

                if (ComposerTracing.isTracingActive())
                {
                    ComposerTracing.traceEventStart(-2095465702);
                }

                // For kind 0, model is the list, mapper returns each item's label, onSelect is the
                // click target, and source returns a value that becomes the row's boolean flag.
                List list1 = (List)model;

                Function1 function1 = (Function1)(mapper);

                Object obj1 = (Object)(onSelect);
                Function1 function2 = (Function1)source;

                Object obj2 = (Object)(selectedItem);

                // The size is read once before the loop; an empty list emits no rows.
                int size1 = list1.size();
                for (int index1 = 0; index1 < size1; ++index1)
                {

                    Object item = list1.get(index1);

                    String label = (String)function1.invoke(item);
                    // Each row reads its own remembered slot in turn, so rows use slots in list
                    // order. The click lambda is rebuilt when onSelect or that item reports a
                    // change.
                    boolean selectChanged = ComposerUtils.changedPairA(composer1, obj1, item);
                    Object selectAction = composer1.rememberedValue();
                    if (selectChanged || selectAction == ComposerEmpty.Empty)
                    {
                        selectAction = ActionFactory.create(composer1, obj1, item, 6);
                    }

                    OptionRowKt.OptionRow(composer1, null,
                    RowStyles.Standard,
                    null,
                    null,
                    null,
                    label,
                    (Function0)selectAction,
                    24576,
                    0,
                    1644,
                    0L,
                    ComposerUtils.asBoolFlag(function2.invoke(item)),
                    Preconditions.areEqual(item, obj2),
                    false
                    );
                }

                if (ComposerTracing.isTracingActive())
                {
                    ComposerTracing.traceEventEnd(1134585727);
                }
            }

            return Unit.INSTANCE;

        default:
            Composer composer2 = (Composer)p2;

            int flags2 = ComposerUtils.changedBits(p3);

            // Kinds 1 and 2 share one skip decision, computed before the inner switch.
            boolean  comparison =  ComposerUtils.shouldRecompose(composer2, flags2, LambdaBase.changedMask(flags2));

            switch (kind)
            {
            case 1:

                if (!comparison)
                {
                    composer2.skipToGroupEnd();

                }
                else
                {

                    if (ComposerTracing.isTracingActive())
                    {
                        ComposerTracing.traceEventStart(1993016755);
                    }

                    // For kinds 1 and 2, source is the option item, model is a section whose title
                    // is shown, mapper and onSelect are passed as two-argument lambdas, and
                    // selectedItem goes into the value factory.
                    OptionItem optionItem = (OptionItem)source;

                    String string = ((OptionSection)(model)).title;

                    Object obj = selectedItem;
                    // The value lambda is created only when this slot is empty, and later passes
                    // read it back unchanged.
                    Object remembered = composer2.rememberedValue();
                    DeveloperOptionsUi2.DisplayItem(
                    composer2,
                    optionItem,
                    string,
                    (Function1)(remembered == ComposerEmpty.Empty ? ValueFactory.create(composer2, obj, 64) : remembered),
                    (Lambda2)mapper,
                    (Lambda2)onSelect,
                    392
                    );

                    if (ComposerTracing.isTracingActive())
                    {
                        ComposerTracing.traceEventEnd(1121821839);
                    }
                }

                return Unit.INSTANCE;

            // This branch also handles every kind above 2, and every negative kind.
            default:

                if (!comparison)
                {
                    composer2.skipToGroupEnd();
                }
                else
                {

                    if (ComposerTracing.isTracingActive())
                    {
                        ComposerTracing.traceEventStart(2059147078);
                    }
                    OptionItem optionItem = (OptionItem)source;

                    String string = ((OptionSection)(model)).title;
                    Object obj = selectedItem;
                    Object remembered = composer2.rememberedValue();

                    DeveloperOptionsUi2.DisplayItem(
                    composer2,
                    optionItem,
                    string,
                    (Function1)(remembered == ComposerEmpty.Empty ? ValueFactory.create(composer2, obj, 65) : remembered),
                    (Lambda2)mapper,
                    (Lambda2)onSelect,
                    392
                    );

                    if (ComposerTracing.isTracingActive())
                    {
                        ComposerTracing.traceEventEnd(1762396239);
                    }
                }

                return Unit.INSTANCE;
            }
    }
    }
}
