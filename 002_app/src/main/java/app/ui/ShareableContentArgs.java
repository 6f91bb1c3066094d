/*
 * Stores the arguments of one of several text-and-callback rendering calls and replays the chosen
 * call when invoked with a composer argument and a marker argument. Both constructors fill the
 * same final fields. One takes the captures and strings in storage order; the other takes them by
 * role and scatters them so that invoke's branch for that type reads them back in the right
 * positions. invoke converts its arguments to a Composer, dispatches on type, and passes
 * spreadOddBits(count00), count01 and flag as the last three arguments.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareableContentArgs extends LambdaBase implements SuspendFunction2 {
    /**
     * The three captures are untyped and change role by type. For example, capture02 is the
     * Modifier3 for types 0, 1, 3, 4 and 5, a SubListableList for type 2, and a ColorValue3 in the
     * default branch.
     */
    public final Object capture02;
    public final Object capture04;
    public final Object capture03;
    /**
     * The strings also change role by type: type 0 reads text06, text07 and text05 as its first,
     * second and third text, while type 4 reads text05, text07 and text06.
     */
    public final String text06;
    public final boolean flag;
    public final String text05;
    public final String text07;
    // Selects which composable this block re-invokes.
    public final int type;
    /**
     * In every branch, count00 goes through BitSpreader.spreadOddBits and count01 is passed as is.
     */
    public final int count00;
    public final int count01;

    /**
     * Parameters follow a fixed order unrelated to the field order (capture03, capture02,
     * capture04, then text05, text07, text06). Each value is stored directly, with no per-type
     * rearranging.
     */
    public ShareableContentArgs(final Object capture03, final Object capture02, final Object capture04, final String text05, final String text07, final String text06, final int count00, final int count01, final int type, final boolean flag) {
        super(2);
        this.type = type;
        this.text05 = text05;
        this.text07 = text07;
        this.capture03 = capture03;
        this.flag = flag;
        this.text06 = text06;
        this.capture02 = capture02;
        this.capture04 = capture04;
        this.count00 = count00;
        this.count01 = count01;
    }

    /**
     * The role-named parameters are scattered into fields by type so that invoke rebuilds the same
     * argument order. Tracing type 0: firstText lands in text06, which case 0 reads as its first
     * text, and firstAction lands in capture04, which case 0 passes as its first Function0.
     */
    public ShareableContentArgs(final Modifier3 modifier, final String firstText, final String secondText, final String thirdText, final Function0 firstAction, final Function0 secondAction, final int count00, final int count01, final int type, final boolean flag) {
        super(2);
        this.type = type;
        // Only three layouts exist: type 0, type 4 and everything else. The else layout is the one
        // case 5 reads back in order, with firstText in text06, secondText in text05 and thirdText
        // in text07.
        if (type != 0) {
            // Type 4 keeps the strings in text05, text07, text06 order and puts firstAction in
            // capture03, matching case 4.
            if (type == 4) {
                this.text05 = firstText;
                this.text07 = secondText;
                this.text06 = thirdText;
                this.capture02 = modifier;
                this.capture03 = firstAction;
                this.flag = flag;
                this.capture04 = secondAction;
            }
            else {
                this.flag = flag;
                this.text06 = firstText;
                this.text05 = secondText;
                this.text07 = thirdText;
                this.capture02 = modifier;
                this.capture04 = firstAction;
                this.capture03 = secondAction;
            }
        }
        else {
            this.capture04 = firstAction;
            this.text06 = firstText;
            this.text07 = secondText;
            this.capture02 = modifier;
            this.flag = flag;
            this.text05 = thirdText;
            this.capture03 = secondAction;
        }
        // The counts are stored the same way for every type.
        this.count00 = count00;
        this.count01 = count01;
    }

    /**
     * Types 6 and above, and negative types, go to the default branch, renderColoredLabel.
     */
    @Override
    public final Object invoke(Object composerArg, Object markerArg) {
        switch (type) {
            case 0: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final Function0 firstAction = (Function0)this.capture04;
                final String firstText = this.text06;
                final String secondText = this.text07;
                final Modifier3 modifier = (Modifier3)this.capture02;
                final boolean b = this.flag;
                ShareableHeaderComposables.renderHeader(composer, modifier, firstText, secondText, this.text05, firstAction, (Function0)this.capture03, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
            case 1: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final String firstText = this.text05;
                final String secondText = this.text07;
                final String thirdText = this.text06;
                final Function1 firstAction = (Function1)this.capture04;
                final Function1 secondAction = (Function1)this.capture03;
                final Modifier3 modifier = (Modifier3)this.capture02;
                final boolean b = this.flag;
                TextFieldRowComposables.renderTextFieldRow(composer, modifier, firstText, secondText, thirdText, firstAction, secondAction, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
            // Here capture03, not capture02, is the Modifier3, and capture02 must be a
            // SubListableList.
            case 2: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final Function1 action = (Function1)this.capture04;
                final Modifier3 modifier = (Modifier3)this.capture03;
                final String firstText = this.text07;
                final String secondText = this.text05;
                final SubListableList content = (SubListableList)this.capture02;
                final boolean b = this.flag;
                LinkTextComposables.renderLinkText(composer, modifier, firstText, secondText, this.text06, action, content, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
            // capture04 and capture03 carry the icon and the BannerStyle rather than callbacks, so
            // this type passes no action arguments.
            case 3: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final BannerIcon icon = (BannerIcon)this.capture04;
                final Modifier3 modifier = (Modifier3)this.capture02;
                final String firstText = this.text06;
                final boolean b = this.flag;
                final String secondText = this.text07;
                final String thirdText = this.text05;
                BannerComposables.renderBanner(composer, modifier, icon, (BannerStyle)this.capture03, firstText, secondText, thirdText, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
            case 4: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final String firstText = this.text05;
                final String secondText = this.text07;
                final String thirdText = this.text06;
                final Modifier3 modifier = (Modifier3)this.capture02;
                final Function0 firstAction = (Function0)this.capture03;
                final boolean b = this.flag;
                PromptComposables.renderPrompt(composer, modifier, firstText, secondText, thirdText, firstAction, (Function0)this.capture04, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
            case 5: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final boolean b = this.flag;
                final String firstText = this.text06;
                final String secondText = this.text05;
                final String thirdText = this.text07;
                PodcastsComposables.PodcastsSection(composer, (Modifier3)this.capture02, firstText, secondText, thirdText, (Function0)this.capture04, (Function0)this.capture03, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
            // Like type 2, the default branch takes its Modifier3 from capture03; capture02 is
            // cast to ColorValue3.
            default: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                final String firstText = this.text05;
                final String secondText = this.text07;
                final Modifier3 modifier = (Modifier3)this.capture03;
                final boolean b = this.flag;
                final String thirdText = this.text06;
                ColoredLabelComposables.renderColoredLabel(composer, modifier, (ColorValue3)this.capture02, firstText, secondText, thirdText, (Function0)this.capture04, BitSpreader.spreadOddBits(this.count00), this.count01, b);
                break;
            }
        }
        // Unit.INSTANCE is returned for every type.
        return Unit.INSTANCE;
    }
}
