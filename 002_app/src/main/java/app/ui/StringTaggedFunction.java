/*
 * Captures a string, an int mask and a kind code, and when invoked with two arguments renders one
 * text or image element chosen by kind, passing it the string and the adjusted mask from getMask.
 * installAction builds an instance and stores it in a ScopeUpdate's block, and the two-argument
 * constructor always sets kind 4. Kind 4 alone does its work inline. It reads a composer and a
 * change value from the arguments and may skip; otherwise it loads a painter from the raw mask and
 * draws an icon with the string.
 */
package app.ui;

import kotlin.Unit;

// Two-argument composable lambda that captures a String and a mask
public final class StringTaggedFunction extends LambdaBase implements BinaryLambda {
    /**
     * Passed to every branch. Kind 4 hands it to drawIcon alongside the painter and color.
     */
    public final String tag;
    /**
     * Used in two ways: every branch except 4 passes it through getMask, while kind 4 gives the
     * raw value to loadPainter.
     */
    public final int mask;
    /**
     * Selects the branch in invoke. Values without a case, such as 43, 44, negative values or
     * anything above 49, reach EmailDetailScreen.
     */
    public final int kind;

    public StringTaggedFunction(String tag, int mask, int kind) {
        super(2);
        this.tag = tag;
        this.mask = mask;
        this.kind = kind;
    }

    /**
     * Always sets kind 4. It takes mask before tag, the reverse of the three-argument constructor.
     */
    public StringTaggedFunction(int mask, String tag) {
        super(2);
        this.kind = 4;
        this.mask = mask;
        this.tag = tag;
    }

    /**
     * Sets bit 0 before calling BitSpreader.spreadBits, so mask 8 becomes 9 and mask 9 stays 9.
     * The field itself is left untouched.
     */
    public static int getMask(StringTaggedFunction instance) {
        return BitSpreader.spreadBits(instance.mask | 0b0000_0001);
    }

    /**
     * Replaces any block the update already held with a new instance built from the three given
     * values.
     */
    public static void installAction(ScopeUpdate update, String tag, int mask, int kind) {
        update.block = new StringTaggedFunction(tag, mask, kind);
    }

    /**
     * Every branch except 4 turns both arguments into a composer with composerOf and passes tag
     * and getMask. The call returns Unit.INSTANCE in all cases.
     */
    @Override
    public final Object invoke(Object o0, Object o1) {
        switch (this.kind) {
            case 0:
                ImageIconKt.ImageIcon(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 1:
                CloseFriendsSectionKt.SectionCaption(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 2:
                CloseFriendsSectionKt.BodyText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 3:
                CloseFriendsSectionKt.HelperText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 4: {
                // Unlike the other branches, kind 4 casts o0 directly to UiComposer and reads o1
                // as an int, so callers must pass exactly that pair.
                UiComposer composer = (UiComposer)o0;
                int changed = CollectionUtils4.intOf(o1);
                // The low two bits of changed decide the third argument. Changed 2 or 6 gives
                // changed & 3 == 2 and so false, while 0, 1 or 3 gives true. When shouldCompose
                // returns false, skipToGroupEnd runs and nothing is drawn.
                if (!CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.notEqual(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked separately before the begin call and before the end call,
                    // and each call takes its own fixed id.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(-280597692);
                    }

                    // The raw mask, not getMask, is what loadPainter receives; its other arguments
                    // are fixed.
                    Painter3 painter = PainterResources.loadPainter(composer, this.mask, 0, 2, false);
                    long color = ImageUrlFactory.contentColor(composer);
                    // Draws with padding 9.0f applied to SheetModifiers.scaleSmall, the painter,
                    // the tag and the content color read just above.
                    ButtonHelper.drawIcon(composer, PaddingModifiers.padding(SheetModifiers.scaleSmall, 9.0f), painter, this.tag, color);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1792349498);
                    }
                }

                break;
            }
            case 5:
                GamePickerComposables.GameTitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 6:
                TitleTexts.Title(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 7:
                SubtitleTextKt.Subtitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 8:
                ProvidedValueFactory.ProvideText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 9:
                MusicRenderer.TrackTitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 10:
            // Kinds 10 and 11 render the same label with the same arguments.
            case 11:
                AnimationRenderer.AnimatedLabel(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 12:
                FooterRenderer.FooterText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 13:
                DescriptionTexts.Description(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 14:
                BadgeLabelKt.BadgeLabel(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 15:
                HatchComposables.HatchImage(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 16:
                ProfileSections.showAvatarImage(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 17:
                ProfileSections.showText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 18:
                TrendListLayout.drawHeaderImage(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 19:
                // Passes null as the argument between the composer and the tag.
                HeaderBar2.Avatar(CollectionUtils4.composerOf(o0, o1), null, this.tag, getMask(this));
                break;
            case 20:
                PendingMediaViews.renderTextRow(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 21:
                BoxComposable.BoxLabel(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 22:
                ComposeComponents.sectionHeader(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 23:
                ChipLabels.ChipLabel(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 24:
                TooltipTextKt.TooltipText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 25:
                SearchBarKt.SearchBarHint(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 26:
                StatusTexts.StatusTitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 27:
                StatusTexts.StatusBody(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 28:
                StatusTexts.StatusFooter(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 29:
                LazyListSections.sectionTitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 30:
                TagLabels.TagLabel(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 31:
                ComposeCard.CardTitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 32:
                LabelRows.renderLabelRow(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 33:
                EmptyStateKt.EmptyState(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 34:
                HatchMapSceneUi.ObservePostExit(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 35:
                ThreadViews.ThreadContent(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 36:
                ThreadViews.ThreadScreen(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 37:
                ThreadViews.ThreadActions(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 38:
                NoticeTexts.NoticeText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 39:
                // Passes null between the tag and the mask.
                LinkTexts.LinkText(CollectionUtils4.composerOf(o0, o1), this.tag, null, getMask(this));
                break;
            case 40:
                IdeaCardKeyFactory.IdeaCardTitle(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 41:
                HatchConnectorCatalogUi.SearchEntry(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 42:
                ComposeViewUtils.UrlHostText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 45:
                SettingsRowComposables2.PlaceholderCard(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 46:
                SettingsLabels.SettingsLabel(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 47:
                ErrorStateComposables.ThreadsNotice(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 48:
                ErrorStateComposables.ThreadsAltNotice(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            case 49:
                DisclaimerTextKt.DisclaimerText(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
                break;
            // Reached for every kind without a case of its own.
            default:
                EmailScreens.EmailDetailScreen(CollectionUtils4.composerOf(o0, o1), this.tag, getMask(this));
        }

        return Unit.INSTANCE;
    }
}
