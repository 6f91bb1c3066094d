/*
 * Renders the title slot of the permalink header from a PermalinkTitle and the post's flags. A
 * section title shows its own text, and an author title shows the display name, else the username,
 * else an empty name. Any other title, including null, falls back to text chosen by the flags:
 * pinned, removed and hidden come first, in that order. Next, an actionable post with an onAction
 * gets a call-to-action title through PermalinkHeader. Anything else gets a generic fallback
 * string.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$AuthorTitle;
import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$SectionTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures the title arguments at construction; invoke takes a composer and change flags.
 */
public final class PermalinkTitleLambda extends ArityLambda implements TwoArgFunction {
    public final PermalinkTitle title;
    public final long textColor;
    public final boolean isPinned;
    public final boolean isRemoved;
    public final boolean isHidden;
    public final boolean isActionable;
    public final Function0 onAction;
    public final Function1 onTitleTruncated;
    public final Function0 onTitleClick;
    public final String subtitle;
    public final DetailState headerState;

    public PermalinkTitleLambda(DetailState headerState, PermalinkTitle title, String subtitle, Function0 onAction,
            Function0 onTitleClick, Function1 onTitleTruncated, long textColor, boolean isPinned, boolean isRemoved,
            boolean isHidden, boolean isActionable) {
        super(2);
        this.title = title;
        this.textColor = textColor;
        this.isPinned = isPinned;
        this.isRemoved = isRemoved;
        this.isHidden = isHidden;
        this.isActionable = isActionable;
        this.onAction = onAction;
        this.onTitleTruncated = onTitleTruncated;
        this.onTitleClick = onTitleClick;
        this.subtitle = subtitle;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1233507152);
            }
            PermalinkTitle currentTitle = this.title;
            // The labelled block lets the author and action paths, which draw their own text,
            // break out before the shared text call at its end.
            content: {
                String text;
                if (currentTitle instanceof PermalinkTitle$SectionTitle) {
                    composer.startReplaceGroup(-1933523761);
                    text = ((PermalinkTitle$SectionTitle) currentTitle).title;
                } else {
                    if (currentTitle instanceof PermalinkTitle$AuthorTitle) {
                        composer.startReplaceGroup(-1933282829);
                        PermalinkTitle$AuthorTitle authorTitle = (PermalinkTitle$AuthorTitle) currentTitle;
                        String name = authorTitle.displayName;
                        // If displayName is null, the username is used; if both are null, the name
                        // is empty.
                        if (name == null) {
                            name = authorTitle.username;
                            if (name == null) {
                                name = "";
                            }
                        }
                        TextComposable.text(null, composer, null, null, null, null, null, name, null, 5, 0, 1, 2, 0,
                                390, 60282, this.textColor, 0L, 0L, false);
                        break content;
                    }
                    boolean pinned = this.isPinned;
                    // Any of the three flags wins over the action path, and pinned is checked
                    // first: with isPinned and isRemoved both true, the pinned title is used.
                    if (!pinned && !this.isRemoved && !this.isHidden) {
                        if (this.isActionable) {
                            Function0 action = this.onAction;
                            // An actionable post without onAction falls through to the fallback
                            // title.
                            if (action != null) {
                                composer.startReplaceGroup(-1931775640);
                                String actionText = StringResources.getString(composer,
                                        R.string.feed_uni_opportunity_cta_fallback);
                                TextStyleToken textStyle = AppTheme.typography(composer).titleStyle;
                                composer.startReplaceGroup(1323175043);
                                UiModifier titleModifier = UiModifier.EMPTY;
                                Function1 truncated = this.onTitleTruncated;
                                // The truncation mapper is added only when a callback is given;
                                // its wrapper is cached and rebuilt when the callback changes.
                                if (truncated != null) {
                                    boolean truncatedChanged = composer.changed(truncated);
                                    Object remembered = composer.rememberedValue();
                                    if (truncatedChanged || remembered == RememberSentinel.EMPTY) {
                                        remembered = new ActionLambda(truncated, 0);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    titleModifier = ModifierMapper.map(titleModifier, (Function1) remembered);
                                }
                                UiComposerImpl.end((UiComposerImpl) composer, false);
                                // The click wrapper is cached in the same way and layered on top
                                // of the truncation modifier.
                                Function0 titleClick = this.onTitleClick;
                                boolean clickChanged = composer.changed(titleClick);
                                Object rememberedClick = composer.rememberedValue();
                                if (clickChanged || rememberedClick == RememberSentinel.EMPTY) {
                                    rememberedClick = new CallbackLambda(titleClick, 14);
                                    composer.updateRememberedValue(rememberedClick);
                                }
                                UiModifier clickModifier = LayerModifiers.apply(titleModifier,
                                        (Function1) rememberedClick);
                                long color = this.textColor;
                                String secondaryText = this.subtitle;
                                PermalinkHeader.renderActionTitle(composer, clickModifier, textStyle, this.headerState,
                                        actionText, secondaryText, action, null, 5, 1, 2, 905969664, 0, 1024, color);
                                break content;
                            }
                        }
                        // Reached by posts with no flags that are not actionable or have no
                        // onAction.
                        composer.startReplaceGroup(-1930785407);
                        text = StringResources.getString(composer, R.string.post_detail_fallback_title);
                    } else {
                        composer.startReplaceGroup(-1932878496);
                        int resId;
                        if (pinned) {
                            composer.startReplaceGroup(1323126189);
                            resId = R.string.feed_uni_pinned_title;
                        } else if (this.isRemoved) {
                            composer.startReplaceGroup(1323135146);
                            resId = R.string.feed_uni_removed_title;
                        } else {
                            composer.startReplaceGroup(1323143469);
                            resId = R.string.feed_uni_hidden_title;
                        }
                        text = StringResources.getString(composer, resId);
                        // Closes the inner resource group; the outer one is closed after the
                        // labelled block.
                        UiComposerImpl.end((UiComposerImpl) composer, false);
                    }
                }
                // Shared text call for the section, fallback and flag titles.
                TextComposable.text(null, composer, null, null, null, null, null, text, null, 3, 0, 0, 0, 0, 0,
                        65402, this.textColor, 0L, 0L, false);
            }
            // Closes the single group that each path above opened.
            UiComposerImpl.end((UiComposerImpl) composer, false);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1408539563);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
