/*
 * Composable lambda that shows a profile header section, or nothing, depending on showHeader. When
 * the header is shown, it passes animateHeader and a fixed label to an animated section helper,
 * and supplies as content a BottomSheetContent lambda built from the other captured values.
 * showHeader and animateHeader are used only here and are not forwarded; the remaining
 * twenty-seven values pass through unchanged, including a null nullableOption.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the header's inputs as final fields; the field declaration order differs from the
 * constructor's parameter order, so assignments are matched by name, not by position.
 */
public final class ProfileHeaderContent2 extends LambdaBase implements SuspendFunction2 {
    public final boolean showHeader;
    public final boolean animateHeader;
    public final FollowStatus followStatus;
    public final boolean firstOption;
    public final Function1 firstHandler;
    public final String firstText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function3 contentSlot;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final ProfileStats profileStats;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final long themeColor;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean sixthOption;
    public final Function1 fourthHandler;
    public final boolean seventhOption;
    public final Boolean nullableOption;
    public final boolean eighthOption;

    /**
     * Several parameters share a type (six Function0, four Function1, four String and ten
     * boolean), so swapping two positions still compiles; callers and the BottomSheetContent call
     * below depend on this exact order.
     */
    public ProfileHeaderContent2(FollowStatus followStatus, ProfileStats profileStats, Boolean nullableOption, String firstText,
            String secondText, String thirdText, String fourthText, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction,
            Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler,
            Function3 contentSlot, long themeColor, boolean showHeader, boolean animateHeader, boolean firstOption,
            boolean secondOption, boolean thirdOption, boolean fourthOption, boolean fifthOption, boolean sixthOption,
            boolean seventhOption, boolean eighthOption) {
        this.showHeader = showHeader;
        this.animateHeader = animateHeader;
        this.followStatus = followStatus;
        this.firstOption = firstOption;
        this.firstHandler = firstHandler;
        this.firstText = firstText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.contentSlot = contentSlot;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.profileStats = profileStats;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.themeColor = themeColor;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.fourthHandler = fourthHandler;
        this.seventhOption = seventhOption;
        this.nullableOption = nullableOption;
        this.eighthOption = eighthOption;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only bits 0-1 of changed are consulted; a value of 2 there means no input changed and
        // the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(2021443481);
            }
            // Each branch opens its own replace group with a distinct key, so the header and empty
            // cases keep separate group contents; the single endGroup after the branch closes
            // whichever group was opened.
            if (showHeader) {
                composer.openReplaceGroup(-1618675710);
                Alignment alignment = AlignmentConstants.headerAlignment;
                Function1 transform = ProfileSwitcherComposables.contentTransform;
                Boolean animate = animateHeader;
                // Fields are copied into locals before the content lambda is built, so the lambda
                // receives these values rather than a reference to this instance.
                FollowStatus followStatus = this.followStatus;
                boolean firstOption = this.firstOption;
                Function1 firstHandler = this.firstHandler;
                String firstText = this.firstText;
                Function0 firstAction = this.firstAction;
                Function0 secondAction = this.secondAction;
                Function3 contentSlot = this.contentSlot;
                Function0 thirdAction = this.thirdAction;
                Function0 fourthAction = this.fourthAction;
                boolean secondOption = this.secondOption;
                boolean thirdOption = this.thirdOption;
                ProfileStats profileStats = this.profileStats;
                Function1 secondHandler = this.secondHandler;
                Function1 thirdHandler = this.thirdHandler;
                Function0 fifthAction = this.fifthAction;
                Function0 sixthAction = this.sixthAction;
                String secondText = this.secondText;
                String thirdText = this.thirdText;
                String fourthText = this.fourthText;
                long themeColor = this.themeColor;
                boolean fourthOption = this.fourthOption;
                boolean fifthOption = this.fifthOption;
                boolean sixthOption = this.sixthOption;
                Function1 fourthHandler = this.fourthHandler;
                boolean seventhOption = this.seventhOption;
                Boolean nullableOption = this.nullableOption;
                boolean eighthOption = this.eighthOption;
                // The section is labelled "Profile Header Content" and given contentTransform,
                // with animateHeader boxed to Boolean; the content lambda is wrapped by
                // ComposableLambdaFactory under its own key, and the trailing ints are forwarded
                // unchanged.
                ProfileSectionHelperContent.animatedSection(composer, alignment, null, animate, "Profile Header Content", transform, null,
                        ComposableLambdaFactory.create(composer,
                        new BottomSheetContent(followStatus, profileStats, nullableOption, firstText, secondText, thirdText,
                        fourthText, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction,
                        firstHandler, secondHandler, thirdHandler, fourthHandler, contentSlot, themeColor, firstOption,
                        secondOption, thirdOption, fourthOption, fifthOption, sixthOption, seventhOption, eighthOption),
                        321719483), 1600896, 34);
            } else {
                composer.openReplaceGroup(-1616475671);
            }
            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(-911841749);
            }
        } else {
            // On a skip, skipGroup is called instead of emitting the section again.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
