/*
 * Composable lambda with two arguments that draws one of nine text-like renderers. Which renderer
 * it calls depends on caseIndex, fixed at construction. Each renderer receives the stored target,
 * name, index and start time, with mode converted through ViewMathUtils.sixDp. The first
 * constructor always picks case 4 with a TextStyle5 target. The second takes the case from the
 * caller with a Modifier3 target.
 */
package app.ui;

import kotlin.Unit;

public final class DispatchTask3 extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke: 0 to 7 map to specific renderers, and every other value goes
     * to ProgressRenderer.
     */
    public final int caseIndex;
    /**
     * Held as Object because case 4 casts it to TextStyle5 and every other case casts it to
     * Modifier3.
     */
    public final Object target;
    public final long startTime;
    public final String name;
    public final int mode;
    public final int index;

    public DispatchTask3(TextStyle5 style5, String text, int id, int flags, long value) {
        // Passes arity 2 to the base, matching the two arguments that invoke takes.
        super(2);
        this.caseIndex = 4;
        this.name = text;
        this.index = id;
        this.startTime = value;
        this.target = style5;
        this.mode = flags;
    }

    public DispatchTask3(Modifier3 modifier, String val, int flag, int indexValue, int switchIndex, long value) {
        super(2);
        this.caseIndex = switchIndex;
        // Every branch assigns the same three fields from the same arguments, so the switch does
        // not change what is stored.
        switch (switchIndex) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 8:
                this.name = val;
                this.startTime = value;
                this.target = modifier;
                break;
            case 3:
            case 7:
                this.name = val;
                this.target = modifier;
                this.startTime = value;
                break;
            default:
                this.target = modifier;
                this.startTime = value;
                this.name = val;
                break;
        }
        this.mode = flag;
        this.index = indexValue;
    }

    // Dispatches to the composable selected by caseIndex
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int selector = this.caseIndex;
        // Both invoke arguments are turned into the Composer; the renderers take only that
        // composer plus the stored fields.
        Composer composerVal = CollectionUtils4.toComposer(arg1, arg2);
        switch (selector) {
            case 0: {
                String localName = this.name;
                long localStart = this.startTime;
                Utils.render(composerVal, (Modifier3) this.target, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            case 1: {
                String localName = this.name;
                long localStart = this.startTime;
                CaptionRenderer.render(composerVal, (Modifier3) this.target, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            case 2: {
                String localName = this.name;
                long localStart = this.startTime;
                LabelComposables.labelText(composerVal, (Modifier3) this.target, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            case 3: {
                String localName = this.name;
                Modifier3 localTarget = (Modifier3) this.target;
                long localStart = this.startTime;
                SectionRenderer.render(composerVal, localTarget, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            case 4: {
                String localName = this.name;
                int localIndex = this.index;
                long localStart = this.startTime;
                // TypingRenderer is the only renderer that takes index before the converted mode.
                // For example, index 2 and mode 5 are passed as (2, sixDp(5)), while the other
                // renderers get (sixDp(5), 2).
                TypingRenderer.render(composerVal, (TextStyle5) this.target, localName, localIndex, ViewMathUtils.sixDp(this.mode), localStart);
                break;
            }
            case 5: {
                Modifier3 localTarget = (Modifier3) this.target;
                long localStart = this.startTime;
                CounterRenderer.render(composerVal, localTarget, this.name, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            case 6: {
                String localName = this.name;
                long localStart = this.startTime;
                BadgeRenderer.render(composerVal, (Modifier3) this.target, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            case 7: {
                String localName = this.name;
                Modifier3 localTarget = (Modifier3) this.target;
                long localStart = this.startTime;
                IconRenderer.render(composerVal, localTarget, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
            // Covers case 8 and any caseIndex outside 0 to 7, including negative values.
            default: {
                String localName = this.name;
                long localStart = this.startTime;
                ProgressRenderer.render(composerVal, (Modifier3) this.target, localName, ViewMathUtils.sixDp(this.mode), this.index, localStart);
                break;
            }
        }
        // Callers get Unit whichever renderer ran.
        return Unit.INSTANCE;
    }
}
