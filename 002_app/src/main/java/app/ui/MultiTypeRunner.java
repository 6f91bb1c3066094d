/*
 * Holds the inputs of MultiTypeScreen.render and replays them whenever invoke runs with a pair of
 * arguments from which a ComposerHandle is derived. Most reference values are kept in fields typed
 * Object and are cast back to their real types at the start of invoke. They are then forwarded
 * together with six int spacing values and fourteen booleans. Every field is final, so each call
 * renders from the same stored references.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements ContentLambda through LambdaBase, so an instance stands in for a content callback
 * that takes two arguments.
 */
public final class MultiTypeRunner extends LambdaBase implements ContentLambda {
    public final int kind;
    public final String tag;
    public final boolean showTitle;
    /**
     * Although these reference fields are declared as Object, each one receives a value of a
     * narrower type from the constructor, such as Modifier2, Function0 or ContentLambda.
     */
    public final Object analytics;
    public final Object messageSender;
    public final Object challengeSender;
    public final Object onAction;
    public final Object onStart;
    public final Object contentRenderer;
    public final Object onSecondary;
    public final Object onTertiary;
    public final Object onDismissAction;
    public final Object onSelect;
    public final Object onChange;
    public final Object onLoad;
    public final Object primaryModifier;
    public final boolean showSubtitle;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean showCount;
    public final Object screenMode;
    public final boolean showBadge;
    public final Object secondaryModifier;
    public final Object onOpen;
    public final Object onItemTap;
    public final Object onRefresh;
    public final Object onCancel;
    public final Object onClose;
    public final Object onSubmit;
    public final Object tertiaryModifier;
    public final Object onMenu;
    public final boolean isActive;
    public final boolean isPinned;
    public final boolean isLocked;
    public final Object headerRenderer;
    public final Object footerRenderer;
    public final boolean isHidden;
    public final boolean isExpanded;
    public final boolean isEditable;
    /**
     * paddingStart, paddingEnd, marginStart and marginEnd pass through ChangeFlags in invoke, with
     * updateFirst for paddingStart and update for the other three. gapSize and dividerSize reach
     * render exactly as stored.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int marginStart;
    public final int marginEnd;
    public final int gapSize;
    public final int dividerSize;

    /**
     * Copies each parameter into its field without checks or copies. Parameters are grouped by
     * type: modifiers, the analytics logger and two senders, screenMode and tag, then the
     * Function0s, Function1s, renderers, ints and booleans.
     */
    public MultiTypeRunner(Modifier2 primaryModifier, Modifier2 secondaryModifier, Modifier2 tertiaryModifier,
            AnalyticsLogger5 analytics, MessageSender2 messageSender, ChallengeSender challengeSender,
            ScreenMode screenMode, String tag, Function0 onStart, Function0 onSecondary, Function0 onTertiary,
            Function0 onDismissAction, Function0 onLoad, Function0 onOpen, Function0 onRefresh, Function0 onCancel,
            Function0 onClose, Function1 onAction, Function1 onSelect, Function1 onChange, Function1 onItemTap,
            Function1 onSubmit, Function1 onMenu, ContentLambda contentRenderer, ContentLambda headerRenderer,
            ContentLambda footerRenderer, int paddingStart, int paddingEnd, int marginStart, int marginEnd,
            int gapSize, int dividerSize, int kind, boolean showTitle, boolean showSubtitle, boolean showHeader,
            boolean showFooter, boolean showDivider, boolean showIcon, boolean showCount, boolean showBadge,
            boolean isActive, boolean isPinned, boolean isLocked, boolean isHidden, boolean isExpanded,
            boolean isEditable){
        // Passes 2 to LambdaBase, the number of parameters invoke takes.
        super(2);
        this.kind=kind;
        this.tag=tag;
        this.showTitle=showTitle;
        this.analytics=analytics;
        this.messageSender=messageSender;
        this.challengeSender=challengeSender;
        this.onAction=onAction;
        this.onStart=onStart;
        this.contentRenderer=contentRenderer;
        this.onSecondary=onSecondary;
        this.onTertiary=onTertiary;
        this.onDismissAction=onDismissAction;
        this.onSelect=onSelect;
        this.onChange=onChange;
        this.onLoad=onLoad;
        this.primaryModifier=primaryModifier;
        this.showSubtitle=showSubtitle;
        this.showHeader=showHeader;
        this.showFooter=showFooter;
        this.showDivider=showDivider;
        this.showIcon=showIcon;
        this.showCount=showCount;
        this.screenMode=screenMode;
        this.showBadge=showBadge;
        this.secondaryModifier=secondaryModifier;
        this.onOpen=onOpen;
        this.onItemTap=onItemTap;
        this.onRefresh=onRefresh;
        this.onCancel=onCancel;
        this.onClose=onClose;
        this.onSubmit=onSubmit;
        this.tertiaryModifier=tertiaryModifier;
        this.onMenu=onMenu;
        this.isActive=isActive;
        this.isPinned=isPinned;
        this.isLocked=isLocked;
        this.headerRenderer=headerRenderer;
        this.footerRenderer=footerRenderer;
        this.isHidden=isHidden;
        this.isExpanded=isExpanded;
        this.isEditable=isEditable;
        this.paddingStart=paddingStart;
        this.paddingEnd=paddingEnd;
        this.marginStart=marginStart;
        this.marginEnd=marginEnd;
        this.gapSize=gapSize;
        this.dividerSize=dividerSize;
    }

    @Override
    public final Object invoke(Object first, Object second){
        // Derives the ComposerHandle from both incoming arguments; the arguments themselves are
        // not forwarded.
        ComposerHandle composer=ComposerUtils.composerFrom(first, second);
        // These casts cannot throw, because every Object field was assigned from a constructor
        // parameter of the same type, and a null passes a cast unchanged.
        final Modifier2 modifier=(Modifier2)this.primaryModifier;
        final Modifier2 secondaryModifier=(Modifier2)this.secondaryModifier;
        final Modifier2 tertiaryModifier=(Modifier2)this.tertiaryModifier;
        final AnalyticsLogger5 analytics=(AnalyticsLogger5)this.analytics;
        final MessageSender2 messageSender=(MessageSender2)this.messageSender;
        final ChallengeSender challengeSender = (ChallengeSender) this.challengeSender;
        final ScreenMode screenMode = (ScreenMode) this.screenMode;
        // tag needs no cast because its field is already a String.
        final String tag = this.tag;
        final Function0 onStart = (Function0) this.onStart;
        final Function0 onSecondary = (Function0) this.onSecondary;
        final Function0 onTertiary = (Function0) this.onTertiary;
        final Function0 onDismissAction = (Function0) this.onDismissAction;
        final Function0 onLoad = (Function0) this.onLoad;
        final Function0 onOpen = (Function0) this.onOpen;
        final Function0 onRefresh = (Function0) this.onRefresh;
        final Function0 onCancel = (Function0) this.onCancel;
        final Function0 onClose = (Function0) this.onClose;
        final Function1 onAction = (Function1) this.onAction;
        final Function1 onSelect = (Function1) this.onSelect;
        final Function1 onChange = (Function1) this.onChange;
        final Function1 onItemTap = (Function1) this.onItemTap;
        final Function1 onSubmit = (Function1) this.onSubmit;
        final Function1 onMenu = (Function1) this.onMenu;
        final ContentLambda contentRenderer = (ContentLambda) this.contentRenderer;
        final ContentLambda headerRenderer = (ContentLambda) this.headerRenderer;
        final ContentLambda footerRenderer = (ContentLambda) this.footerRenderer;

        // Arguments follow the constructor's grouping: three modifiers, analytics, two senders,
        // screenMode and tag, then nine Function0s, six Function1s, three renderers, six ints and
        // fourteen booleans. Adjacent parameters of equal type can be swapped without a compile
        // error, so keep this order aligned with MultiTypeScreen.render. With paddingStart 3 and
        // gapSize 8, render receives ChangeFlags.updateFirst(3) in the first int slot and 8
        // unchanged in the fifth.
        MultiTypeScreen.render(
                composer,

                modifier,
                secondaryModifier,
                tertiaryModifier,
                analytics,
                messageSender,
                challengeSender,
                screenMode,
                tag,

                onStart,
                onSecondary,
                onTertiary,
                onDismissAction,
                onLoad,
                onOpen,
                onRefresh,
                onCancel,
                onClose,

                onAction,
                onSelect,
                onChange,
                onItemTap,
                onSubmit,
                onMenu,

                contentRenderer,
                headerRenderer,
                footerRenderer,

                ChangeFlags.updateFirst(paddingStart),
                ChangeFlags.update(paddingEnd),
                ChangeFlags.update(marginStart),
                ChangeFlags.update(marginEnd),
                gapSize,
                dividerSize,

                showTitle,
                showSubtitle,
                showHeader,
                showFooter,
                showDivider,
                showIcon,
                showCount,
                showBadge,
                isActive,
                isPinned,
                isLocked,
                isHidden,
                isExpanded,
                isEditable
        );
        // Returns Unit.INSTANCE because the callback yields no value of its own.
        return Unit.INSTANCE;
    }
}
