/*
 * Composable lambda that renders DeveloperOptionsUi2.SectionList from two OptionSection values and
 * a content slot captured at construction, unless the composer says to skip. Tracing brackets the
 * call only while it is active.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentSlotsSection extends LambdaBase implements Function3 {
    public final OptionSection primarySection;
    public final SuspendFunction2 content;
    public final OptionSection secondarySection;

    public ContentSlotsSection(OptionSection optionSection, OptionSection optionSection2, SuspendFunction2 suspendFunction2) {
        super(3);
        this.primarySection = optionSection;
        this.secondarySection = optionSection2;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerHandle composer = (ComposerHandle) obj2;
        int iUpdateChangedFlags = CollectionUtils4.updateChangedFlags(obj3);
        // A true result from shouldSkipRecomposition renders the list and false jumps to the group
        // end. The skip flag comes from LambdaBase.lambdaSkipFlag, since the first argument is not
        // read.
        if (CollectionUtils4.shouldSkipRecomposition(composer, iUpdateChangedFlags, LambdaBase.lambdaSkipFlag(iUpdateChangedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2140898797);
            }
            // Both sections and the content slot are passed in the order primary, secondary,
            // content, whatever order the constructor received them in.
            DeveloperOptionsUi2.SectionList(composer, this.primarySection, this.secondarySection, this.content, 72);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1022204371);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
