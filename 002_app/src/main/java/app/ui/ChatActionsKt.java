/*
 * Builds the shared environment that chat screens read through composition locals: a markdown
 * theme, a theme-derived color and typography bundle, an action icon handler, per-view-model
 * helpers, and localized string bundles. ChatActionsPanel ties these together by fetching an
 * actions state keyed by the thread key, remembering each helper against the inputs it depends on,
 * and handing twenty provided values to the caller's content. FilePreviewCacheProvider and
 * ChatConversationPanel wrap content in the same way, with a file preview cache and an optional
 * themed surface. Every helper lives in a composer slot, so each slot read must happen in the same
 * order on every recomposition.
 */
package app.ui;

import android.content.Context;
import android.util.LruCache;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatIdeaIcons;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable functions and is never instantiated; each function takes the active
 * Composer as its first argument.
 */
public abstract class ChatActionsKt {
    /**
     * Returns the markdown theme for chat text, built from the current chat colors and typography
     * and kept in one composer slot until either of them changes.
     */
    public static final MarkdownTheme rememberChatTextStyle(Composer composer) {
        // The trace markers run only while composition tracing is active, so normal runs skip both
        // calls.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(90176739);
        }
        ChatColors colors = ChatThemeLocals.currentColors(composer);
        ChatTypography typography = ChatThemeLocals.currentTypography(composer);
        // The theme is rebuilt when either the colors or the typography instance differs from the
        // last composition; a change to any other input leaves the cached theme in place.
        boolean changed = ComposeHelpers.changedEither(composer, colors, typography);
        Object cached = composer.rememberedValue();
        // On the first composition the slot still holds the empty marker, so the theme is always
        // built once even when nothing has changed.
        if (changed || cached == EmptyMarker.Empty) {
            ChatTextStyle bodyStyle = typography.body;
            // Table cells reuse the body style with the standard body size and line height, and
            // the table header below is the same style made bold.
            ChatTextStyle tableStyle = ChatTextStyle.withFontSizeAndLineHeight(bodyStyle, TextUnits.bodySize(), TextUnits.bodyLineHeight());
            long textColor = colors.primaryText;
            long accentColor = colors.accent;
            long secondaryTextColor = colors.secondaryText;
            // Block quote, divider, code background and table colors are all faded forms of the
            // primary text color, so they follow light and dark themes without separate entries.
            long blockQuoteColor = ColorUtils.fadedStrong(textColor);
            long linkColor = colors.linkText;
            long dividerColor = ColorUtils.fadedMedium(textColor);
            long codeBackground = ColorUtils.fadedLight(textColor);
            long tableBorderColor = ColorUtils.fadedLight(textColor);
            long tableHeaderBackground = ColorUtils.fadedLight(textColor);
            long mutedTextColor = colors.mutedText;
            FontWeights bold = FontWeights.BOLD;
            ChatTextStyle tableHeaderStyle = ChatTextStyle.withWeight(tableStyle, bold);
            long highlightColor = colors.highlight;
            long unspecifiedColor = ColorUtils.UNSPECIFIED;
            long unspecifiedUnit = TextUnitConstants.UNSPECIFIED;
            // Each inline style sets one attribute and leaves the rest null or unspecified, which
            // lets it inherit from the surrounding text; here only the weight is set to bold.
            InlineStyle strongStyle = new InlineStyle(null, null, null, null, bold, null, null, null, null, null, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
            GenericFontFamily monospace = ChatFontFamily.MONOSPACE;
            long codeFontSize = TextUnits.bodySize();
            // Inline code changes only the font family to monospace and pins the size to the body
            // size, so code runs line up with the text around them.
            InlineStyle inlineCodeStyle = new InlineStyle(null, monospace, null, null, null, null, null, null, null, null, unspecifiedColor, codeFontSize, unspecifiedUnit, unspecifiedColor);
            ChatTextStyle headline = typography.headline;
            long headingLineHeight = TextUnits.bodyLineHeight();
            long largeLineHeight = TextUnits.sp(32);
            // The first heading comes from the headline style with 0.015 em letter spacing and a
            // 32 sp line height; the second changes only the font size.
            ChatTextStyle firstHeading = ChatTextStyle.withSizeSpacingAndLineHeight(headline, headingLineHeight, TextUnits.em(0.015), largeLineHeight);
            ChatTextStyle secondHeading = ChatTextStyle.withFontSize(headline, TextSizes.headingSize());
            ChatTextStyle baseStyle = typography.body;
            // Six heading styles in level order, so a level-n heading reads index n minus one; the
            // third and fourth come from the body style made bold, and the last from the label
            // style.
            List headingStyles = Arrays.asList(new ChatTextStyle[]{firstHeading, secondHeading, ChatTextStyle.withWeightAndSize(baseStyle, bold, TextUnits.sp(26)),
                    ChatTextStyle.withWeightSizeAndLineHeight(baseStyle, bold, TextUnits.bodySize(), TextUnits.bodyLineHeight()), ChatTextStyle.withFontSize(typography.subtitle, TextUnits.sp(22)),
                    ChatTextStyle.withWeightAndSize(typography.label, bold, TextUnits.labelSize())});
            long codeBlockFontSize = TextUnits.bodySize();
            long codeBlockLineHeight = TextUnits.bodyLineHeight();
            ChatTextStyle codeBlockStyle = ChatTextStyle.copyWith(bodyStyle, monospace, null, 16645981, 0L, codeBlockFontSize, TextUnits.em(0.005), codeBlockLineHeight);
            FontSlant italic = new FontSlant(1);
            // Emphasis sets only the slant, and strikethrough below sets only the line-through
            // decoration.
            InlineStyle emphasisStyle = new InlineStyle(null, null, italic, null, null, null, null, null, null, null, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
            TextDecorations lineThrough = TextDecorations.LINE_THROUGH;
            InlineStyle strikethroughStyle = new InlineStyle(null, null, null, null, null, null, null, lineThrough, null, null, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            // Highlighted runs are marked by a semi-bold weight here; the highlight color is
            // stored on the theme as a separate field.
            InlineStyle highlightStyle = new InlineStyle(null, null, null, null, semiBold, null, null, null, null, null, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
            long listMarkerSize = TextUnits.sp(22);
            // The new theme is assigned to cached before its fields are filled, so the same
            // reference is stored in the slot and returned below.
            MarkdownTheme created = new MarkdownTheme();
            cached = created;
            created.bodyStyle = bodyStyle;
            created.textColor = textColor;
            created.accentColor = accentColor;
            created.secondaryTextColor = secondaryTextColor;
            created.blockQuoteColor = blockQuoteColor;
            created.linkColor = linkColor;
            created.dividerColor = dividerColor;
            created.codeBackground = codeBackground;
            created.tableBorderColor = tableBorderColor;
            created.tableHeaderBackground = tableHeaderBackground;
            // No paragraph-level style is supplied, so paragraphs use bodyStyle as it is.
            created.paragraphStyle = null;
            created.strongStyle = strongStyle;
            created.emphasisStyle = emphasisStyle;
            created.strikethroughStyle = strikethroughStyle;
            created.inlineCodeStyle = inlineCodeStyle;
            created.highlightStyle = highlightStyle;
            created.headingStyles = headingStyles;
            // The spacing, padding and width values below are fixed numbers that do not depend on
            // the theme; only the colors and text styles above react to a theme change.
            created.blockQuoteBarWidth = 3.0F;
            created.blockQuotePadding = 12.0F;
            created.codeBlockStyle = codeBlockStyle;
            created.codeBlockPadding = 12.0F;
            created.codeBlockCornerRadius = 8.0F;
            created.mutedTextColor = mutedTextColor;
            created.highlightColor = highlightColor;
            created.listItemSpacing = 12.0F;
            created.listIndent = 16.0F;
            created.bulletText = "\u2022";
            created.paragraphSpacing = 16.0F;
            created.headingSpacing = 20.0F;
            created.blockSpacing = 8.0F;
            created.sectionSpacing = 16.0F;
            created.listMarkerSize = listMarkerSize;
            created.compact = false;
            created.tableCellPadding = 8.0F;
            created.tableHeaderStyle = tableHeaderStyle;
            created.tableStyle = tableStyle;
            created.tableBorderWidth = 1.0F;
            created.imageSpacing = 12.0F;
            // The volatile write comes after all field stores and before the slot update, ordering
            // those stores ahead of the publication of the theme.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(cached);
        }
        // The slot holds either the theme just built or one built by an earlier composition at
        // this same position, so the cast matches what was stored.
        MarkdownTheme markdownTheme = (MarkdownTheme) cached;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1688492286);
        }
        return markdownTheme;
    }

    /**
     * Returns a pair of copied color and typography sets plus the connected flag, cached in a
     * composer slot until the typography, colors or connected flag changes.
     */
    public static final FlaggedPair rememberChatLayoutParams(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-560790416);
        }
        ChatColors colors = ChatThemeLocals.currentColors(composer);
        ChatTypography typography = ChatThemeLocals.currentTypography(composer);
        // The connected flag comes from the current theme config and is part of the cache key, so
        // toggling it alone rebuilds the pair.
        boolean connected = ChatThemeLocals.currentThemeConfig(composer).connected;
        // The colors check runs first and its result is folded in with the typography and
        // connected checks, so all three keys are compared on every composition.
        boolean changed = ChangeHelpers.changedWith(composer, typography, composer.changed(colors), connected);
        Object cached = composer.rememberedValue();
        if (changed || cached == EmptyMarker.Empty) {
            long cursor = colors.cursor;
            // The palette copies each color from the current chat colors one to one; only the
            // cursor below gets a fallback.
            ThemeColorSet palette = new ThemeColorSet();
            palette.linkText = colors.linkText;
            palette.iconPrimary = colors.iconPrimary;
            palette.primaryText = colors.primaryText;
            palette.secondaryText = colors.secondaryText;
            palette.iconSecondary = colors.iconSecondary;
            palette.placeholderText = colors.placeholderText;
            palette.mutedText = colors.mutedText;
            palette.background = colors.background;
            palette.error = colors.error;
            palette.isDark = colors.isDark;
            palette.surfaceVariant = colors.surfaceVariant;
            palette.overlay = colors.overlay;
            palette.surface = colors.surface;
            palette.borderVariant = colors.borderVariant;
            palette.divider = colors.divider;
            palette.buttonPrimary = colors.buttonPrimary;
            palette.buttonSecondary = colors.buttonSecondary;
            palette.buttonDisabled = colors.buttonDisabled;
            palette.border = colors.border;
            palette.success = colors.success;
            palette.onSuccess = colors.onSuccess;
            palette.highlight = colors.highlight;
            palette.onError = colors.onError;
            palette.warning = colors.warning;
            palette.onWarning = colors.onWarning;
            // 16 is the unspecified color value; fall back to the highlight color
            palette.cursor = cursor == 16L ? colors.highlight : cursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ChatTextStyle body = typography.body;
            // bodyMedium and title are the only derived entries; every other typography field is
            // passed through unchanged.
            ChatTextStyle bodyMedium = ChatTextStyle.withWeight(body, FontWeights.MEDIUM);
            ChatTextStyle title = ComposeUtils.withDefaultInset(typography.title);
            ChatTextStyle subtitle = typography.subtitle;
            ChatTextStyle label = typography.label;
            ChatTextStyle caption = typography.caption;
            ChatTextStyle footnote = typography.footnote;
            ChatTextStyle headline = typography.headline;
            ChatTextStyle bodyEmphasis = typography.bodyEmphasis;
            ChatFontFamily fontFamily = typography.fontFamily;
            // The index given to each null check is the field's position in the typography set, so
            // body is 0 and fontFamily is 9; positions 1 and 2 are skipped because they are
            // derived above.
            Checks.checkNotNull(body, 0);
            Checks.checkNotNull3(subtitle);
            ComposeChecks.checkNotNull4To6(label, caption, footnote);
            ComposeChecks.checkNotNull7To9(headline, bodyEmphasis, fontFamily);
            ThemeTypographySet typographySet = new ThemeTypographySet();
            typographySet.body = body;
            typographySet.bodyMedium = bodyMedium;
            typographySet.title = title;
            typographySet.subtitle = subtitle;
            typographySet.label = label;
            typographySet.caption = caption;
            typographySet.footnote = footnote;
            typographySet.headline = headline;
            typographySet.bodyEmphasis = bodyEmphasis;
            typographySet.fontFamily = fontFamily;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The pair holds the palette, the typography set and the connected flag together, so a
            // change to any of them replaces the whole pair.
            FlaggedPair created = new FlaggedPair();
            cached = created;
            created.colors = palette;
            created.typography = typographySet;
            created.connected = connected;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).updateCachedValue(cached);
        }
        FlaggedPair flaggedPair = (FlaggedPair) cached;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1115822479);
        }
        return flaggedPair;
    }

    /**
     * Returns a composable lambda that draws the default icon and forwards to onAction, rebuilt
     * only when the icon or the callback changes.
     */
    public static final QuadFunction rememberChatActionHandler(Composer composer, Function1 onAction, int defaultMask) {
        // Bit 0 of defaultMask means the caller omitted onAction, so it falls back to null; for
        // example a mask of 1 discards whatever was passed.
        if ((defaultMask & 1) != 0) {
            onAction = null;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-700907711);
        }
        IconPainter icon = HatchIconResources.HatchIcon(composer, IconKind.Default);
        boolean iconChanged = composer.changed(icon);
        // The bitwise or evaluates both changed calls every time; a short-circuiting or could skip
        // one of them and shift every later slot read out of line.
        boolean changed = ChangeBits.changedObject(composer, onAction) | iconChanged;
        Object cached = composer.rememberedValue();
        if (changed || cached == EmptyMarker.Empty) {
            // The lambda is wrapped with a fixed key so the composer can match it across
            // recompositions.
            cached = ComposableLambdas.lambdaInstance(new ActionIconContent(22, icon, onAction), 1872208024);
            composer.updateRememberedValue(cached);
        }
        QuadFunction handler = (QuadFunction) cached;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1397939429);
        }
        return handler;
    }

    /**
     * Sets up the actions state and every chat helper for the current view model, then runs
     * content with all of them provided as composition locals.
     */
    public static final void ChatActionsPanel(Composer composer, Function1 onActionSelected, Function1 onActionResult, Function3 content, int changedFlags) {
        // checkedFlag is 1 or 0 from the check on both callbacks, and it is reused below as a
        // mask, a check index and a map ordering flag.
        int checkedFlag = ComposeHelpers.checkNotNullBoth(onActionSelected, onActionResult) ? 1 : 0;
        composer.startRestartGroup(117102169);
        int dirty;
        // Each parameter owns a group of dirty bits: 0x6 for onActionSelected, 0x30 for
        // onActionResult and 0x180 for content. When a group is zero the caller gave no change
        // information, so the parameter is compared here; for example changedFlags of 0 makes all
        // three comparisons run.
        if ((changedFlags & 6) == 0) {
            dirty = DirtyBits.dirtyBitsFirst(composer, onActionSelected) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeBits.dirtyBitsSecond(composer, onActionResult);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= DirtyBits.dirtyBitsThird(composer, content);
        }
        // When the dirty bits report no change and the composer allows it, the whole body is
        // skipped and the previous output is kept.
        if (ComposeHelpers.shouldExecute(composer, dirty, ChangeBits.needsExecution(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1123191759);
            }
            LocalKey viewModelLocal = HatchConversationKt.LocalChatViewModel;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The view model is read from the conversation's composition local, and almost every
            // helper below is keyed on it.
            HatchChatViewModel viewModel = (HatchChatViewModel) LocalReader.read(viewModelLocal, composerImpl);
            Object host = ComposeSupport.currentHost(composer);
            Object callback = ComposeUtils.rememberCallback(composer);
            HatchChatClient client = viewModel.client;
            // The store key holds the thread key, so for a thread key of abc the holder is looked
            // up under hatch-actions:abc and different threads use different keys.
            String storeKey = Strings.concat("hatch-actions:", client.threadKey);
            boolean viewModelChanged = composer.changed(viewModel);
            Object cachedFactory = composer.rememberedValue();
            // The factory captures the host, both callbacks, the remembered callback and the view
            // model; it is only rebuilt for a new view model, even if the callbacks change.
            if (viewModelChanged || cachedFactory == EmptyMarker.Empty) {
                cachedFactory = new ActionsStoreFactory(0, host, onActionSelected, callback, onActionResult, viewModel);
                composer.updateRememberedValue(cachedFactory);
            }
            ViewModelFactoryBase factory = (ViewModelFactoryBase) cachedFactory;
            StoreOwner owner = OwnerLocals.currentStoreOwner(composer);
            EffectHelpers.endGroup(composer, false);
            // The actions state comes from a holder fetched from the current store owner with the
            // factory, the owner's creation extras and the store key.
            ChatActionsState actions = ((ActionsHolder) StoreLookup.get(factory, owner, ChangeBits.creationExtras(owner), storeKey, KotlinClasses.of(ActionsHolder.class))).actions;
            // The launch effect is keyed on the actions state and callback, plus dirty-bit tests
            // on the callbacks, so a new callback restarts it; the bitwise ors keep every check
            // running so the slot order stays fixed.
            boolean actionsChanged = ComposeChanges.changedBoth(composer, actions, callback)
                    | ComposeChanges.maskedEquals(dirty, 4) | ChangeBits.secondArgChanged(dirty);
            Object launch = composer.rememberedValue();
            if (actionsChanged || launch == EmptyMarker.Empty) {
                launch = new ActionsLaunch(5, actions, onActionResult, onActionSelected, callback);
                composer.updateRememberedValue(launch);
            }
            // The remembered launch object is passed to the effect helper, which runs it with the
            // keys computed above.
            ComposeUtils.launchEffect(composer, launch);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            Object session = ComposeChanges.rememberOrCreate(composer, remembered, empty);
            boolean sessionChanged = ComposeChanges.changedBoth(composer, session, viewModel);
            Object sessionCallback = composer.rememberedValue();
            if (sessionChanged || sessionCallback == empty) {
                sessionCallback = new ModelCallback(21, viewModel, session);
                composer.updateRememberedValue(sessionCallback);
            }
            // The session callback is rebuilt when the session or the view model changes and is
            // then registered to observe the view model.
            ModelEffects.observe(composer, null, viewModel, (Function1) sessionCallback, 8, 2);
            boolean previewsChanged = composer.changed(viewModel);
            Object linkPreviews = composer.rememberedValue();
            // A link-preview holder is built once per view model; it needs the client handle,
            // which is null-checked first.
            if (previewsChanged || linkPreviews == empty) {
                ChatClientHandle handle = client.handle;
                Checks.checkNotNull(handle, 0);
                HatchChatLinkPreviews previews = new HatchChatLinkPreviews();
                linkPreviews = previews;
                previews.handle = handle;
                previews.lock = new Object();
                // Each holder gets its own scope with a fresh parent job on the handle's
                // dispatcher, so its work is grouped apart from other holders.
                previews.scope = Scopes.create(Contexts.plus(new ParentJob(null, 0), handle.dispatcher()));
                // The preview map starts with capacity 16 and load factor 0.75, and its third
                // argument switches it to access order when checkedFlag is nonzero.
                previews.cache = new LinkedHashMap<>(16, 0.75F, checkedFlag != 0);
                previews.pending = ComposeHelpers.newLinkedSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(linkPreviews);
            }
            boolean disposeChanged = ComposeChanges.changedBoth(composer, viewModel, linkPreviews);
            Object dispose = composer.rememberedValue();
            if (disposeChanged || dispose == empty) {
                dispose = new DisposeCallback(16, viewModel, linkPreviews);
                composer.updateRememberedValue(dispose);
            }
            // The dispose callback is keyed on both the view model and the holder, so replacing
            // either one rebuilds it and the effect is registered with the holder as its key.
            EffectHelpers.disposableEffect(composer, dispose, linkPreviews);
            boolean iconsChanged = composer.changed(viewModel);
            Object ideaIcons = composer.rememberedValue();
            // The idea icon provider wraps the view model's icons and, like the attachments and
            // model action below, is replaced only when the view model changes.
            if (iconsChanged || ideaIcons == empty) {
                HatchChatIdeaIcons icons = viewModel.ideaIcons;
                IdeaIconProvider iconProvider = new IdeaIconProvider(icons);
                ideaIcons = iconProvider;
                composerImpl.updateCachedValue(iconProvider);
            }
            boolean attachmentsChanged = composer.changed(viewModel);
            Object attachments = composer.rememberedValue();
            if (attachmentsChanged || attachments == empty) {
                HatchChatAttachmentComposables attachmentComposables = new HatchChatAttachmentComposables();
                attachments = attachmentComposables;
                attachmentComposables.viewModel = viewModel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(attachments);
            }
            boolean modelActionChanged = composer.changed(viewModel);
            Object modelAction = composer.rememberedValue();
            if (modelActionChanged || modelAction == empty) {
                ModelAction action = new ModelAction(viewModel, 7);
                modelAction = action;
                composer.updateRememberedValue(action);
            }
            boolean linkHandlerChanged = composer.changed(actions);
            Object linkHandler = composer.rememberedValue();
            // The link handler depends only on the actions state, so it survives view model
            // changes that keep the same actions.
            if (linkHandlerChanged || linkHandler == empty) {
                linkHandler = new ActionsLinkHandler(actions);
                composerImpl.updateCachedValue(linkHandler);
            }
            // Both theme helpers keep their own slots, so calling them here in a fixed place keeps
            // their cached values between recompositions.
            MarkdownTheme markdownTheme = rememberChatTextStyle(composer);
            FlaggedPair themeState = rememberChatLayoutParams(composer);
            // The logger and tracker are each rebuilt only when the client's action key changes.
            HatchActionKey actionKey = client.handle.getActionKey();
            boolean loggerChanged = composer.changed(actionKey);
            Object logger = composer.rememberedValue();
            if (loggerChanged || logger == empty) {
                logger = new ActionLogger(actionKey);
                composerImpl.updateCachedValue(logger);
            }
            boolean trackerChanged = composer.changed(actionKey);
            Object tracker = composer.rememberedValue();
            if (trackerChanged || tracker == empty) {
                tracker = new ActionTracker(actionKey);
                composerImpl.updateCachedValue(tracker);
            }
            // checkedFlag is passed as the default mask, so when it is 1 the handler's callback is
            // forced to null, and null is passed anyway.
            QuadFunction actionHandler = rememberChatActionHandler(composer, null, checkedFlag);
            // The provided values are prepared here but only take effect when they are handed to
            // the composer together below.
            ProvidedLocal actionsValue = ActionsLocals.LocalChatActions.provides(actions);
            ProvidedLocal loggerValue = LoggerLocals.LocalActionLogger.provides(logger);
            ProvidedLocal trackerValue = LoggerLocals.LocalActionTracker.provides(tracker);
            ProvidedLocal linkHandlerValue = PlatformLocals.LocalLinkHandler.provides(linkHandler);
            ProvidedLocal markdownValue = MarkdownLocals.LocalMarkdownTheme.provides(markdownTheme);
            LocalKey sectionLocal = SectionLocals.LocalSectionSpec;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-236546553);
            }
            // Strings are fetched through the composer so they follow the current configuration;
            // those used as formats are then wrapped in remembered formatters.
            String titleFormat = StringResources.get(composer, 2131962563);
            String countFormat = StringResources.get(composer, 2131962600);
            String selectionFormat = StringResources.get(composer, 2131962599);
            String sectionTitle = StringResources.get(composer, 2131962371);
            String sectionSubtitle = StringResources.get(composer, 2131962370);
            String sectionDescription = StringResources.get(composer, 2131962372);
            String sectionPlaceholder = StringResources.get(composer, 2131962850);
            boolean titleFormatChanged = composer.changed(titleFormat);
            Object cachedTitleFormatter = composer.rememberedValue();
            if (titleFormatChanged || cachedTitleFormatter == empty) {
                // Each formatter depends only on its own format string, so a change of locale
                // rebuilds just the formatters whose text changed.
                cachedTitleFormatter = new LabelFormatter(titleFormat, 27);
                composer.updateRememberedValue(cachedTitleFormatter);
            }
            Function1 titleFormatter = (Function1) cachedTitleFormatter;
            String sectionConfirm = StringResources.get(composer, 2131962386);
            String sectionCancel = StringResources.get(composer, 2131962385);
            String sectionEmpty = StringResources.get(composer, 2131962924);
            boolean countFormatChanged = composer.changed(countFormat);
            Object cachedCountFormatter = composer.rememberedValue();
            if (countFormatChanged || cachedCountFormatter == empty) {
                cachedCountFormatter = new LabelFormatter(countFormat, 28);
                composer.updateRememberedValue(cachedCountFormatter);
            }
            Function1 countFormatter = (Function1) cachedCountFormatter;
            boolean selectionFormatChanged = composer.changed(selectionFormat);
            Object cachedSelectionFormatter = composer.rememberedValue();
            if (selectionFormatChanged || cachedSelectionFormatter == empty) {
                cachedSelectionFormatter = new LabelFormatter(selectionFormat, 29);
                composer.updateRememberedValue(cachedSelectionFormatter);
            }
            Function1 selectionFormatter = (Function1) cachedSelectionFormatter;
            // The check indices follow the field order of the section spec, from 0 for the title
            // to 9 for the selection formatter, with the three strings after the title at 1 to 3.
            Checks.checkNotNull(sectionTitle, 0);
            ArgumentChecks.checkNotNullFrom(checkedFlag, sectionSubtitle, sectionDescription, sectionPlaceholder);
            Checks.checkNotNull(titleFormatter, 4);
            FormatterHelpers.checkNotNull5To7(sectionConfirm, sectionCancel, sectionEmpty);
            Checks.checkNotNull(countFormatter, 8);
            Checks.checkNotNull9(selectionFormatter);
            ChatSectionSpec chatSectionSpec = new ChatSectionSpec();
            chatSectionSpec.title = sectionTitle;
            chatSectionSpec.subtitle = sectionSubtitle;
            chatSectionSpec.description = sectionDescription;
            chatSectionSpec.placeholder = sectionPlaceholder;
            chatSectionSpec.titleFormatter = titleFormatter;
            chatSectionSpec.confirmLabel = sectionConfirm;
            chatSectionSpec.cancelLabel = sectionCancel;
            chatSectionSpec.emptyLabel = sectionEmpty;
            chatSectionSpec.countFormatter = countFormatter;
            chatSectionSpec.selectionFormatter = selectionFormatter;
            if (ComposeSupport.tracingActive()) {
                ComposerTracing.endTracing(1408762678);
            }
            ProvidedLocal sectionValue = sectionLocal.provides(chatSectionSpec);
            ProvidedLocal actionHandlerValue = ImageLocals.LocalActionHandler.provides(actionHandler);
            ProvidedLocal dispatcherValue = DispatcherLocals.LocalDispatcher.provides(client.handle.dispatcher());
            ProvidedLocal themeStateValue = ChatLocals.LocalThemeState.provides(themeState);
            LocalKey stringsLocal = ChatLocals.LocalStrings;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1947859936);
            }
            // This platform composition local feeds the open-link, copy and share actions below.
            Object androidLocal = LocalReader.read(AndroidCompositionLocals_androidKt.A04, composerImpl);
            String openLinkFormat = StringResources.get(composer, 2131962686);
            String savedFormat = StringResources.get(composer, 2131962659);
            String removedFormat = StringResources.get(composer, 2131962660);
            String copiedMessage = StringResources.get(composer, 2131962431);
            String sharedMessage = StringResources.get(composer, 2131962129);
            String todayFormat = StringResources.get(composer, 2131962925);
            String weekFormat = StringResources.get(composer, 2131962937);
            String yesterdayFormat = StringResources.get(composer, 2131962926);
            String dateFormat = StringResources.get(composer, 2131962934);
            String retryFormat = StringResources.get(composer, 2131962982);
            String errorFormat = StringResources.get(composer, 2131963042);
            String retryLabel = StringResources.get(composer, 2131962677);
            String sendLabel = StringResources.get(composer, 2131962846);
            String stopLabel = StringResources.get(composer, 2131963024);
            String regenerateLabel = StringResources.get(composer, 2131962923);
            String reportLabel = StringResources.get(composer, 2131962853);
            String reportedLabel = StringResources.get(composer, 2131962852);
            String copyLabel = StringResources.get(composer, 2131962394);
            String copiedLabel = StringResources.get(composer, 2131962384);
            String shareLabel = StringResources.get(composer, 2131962984);
            String likeLabel = StringResources.get(composer, 2131963031);
            String dislikeLabel = StringResources.get(composer, 2131962682);
            String feedbackLabel = StringResources.get(composer, 2131962630);
            String feedbackTitle = StringResources.get(composer, 2131962576);
            String feedbackHint = StringResources.get(composer, 2131962577);
            String submitLabel = StringResources.get(composer, 2131962130);
            String editLabel = StringResources.get(composer, 2131962564);
            String saveLabel = StringResources.get(composer, 2131963044);
            String searchLabel = StringResources.get(composer, 2131962981);
            String cancelLabel = StringResources.get(composer, 2131962131);
            boolean openLinkFormatChanged = composer.changed(openLinkFormat);
            Object cachedOpenLinkFormatter = composer.rememberedValue();
            if (openLinkFormatChanged || cachedOpenLinkFormatter == empty) {
                LabelFormatter formatter = new LabelFormatter(openLinkFormat, 30);
                cachedOpenLinkFormatter = formatter;
                composer.updateRememberedValue(formatter);
            }
            Function1 openLinkFormatter = (Function1) cachedOpenLinkFormatter;
            // changedInstance compares by identity, so the open-link, copy and share actions are
            // rebuilt whenever a different instance is provided, even an equal one.
            boolean openLinkChanged = composer.changedInstance(androidLocal);
            Object cachedOpenLink = composer.rememberedValue();
            if (openLinkChanged || cachedOpenLink == empty) {
                cachedOpenLink = new ContextAction(androidLocal, 5);
                composer.updateRememberedValue(cachedOpenLink);
            }
            Function1 openLink = (Function1) cachedOpenLink;
            boolean copyChanged = composer.changedInstance(androidLocal);
            Object cachedCopy = composer.rememberedValue();
            if (copyChanged || cachedCopy == empty) {
                cachedCopy = new ContextContentAction(androidLocal, 46);
                composer.updateRememberedValue(cachedCopy);
            }
            BiCallback copyToClipboard = (BiCallback) cachedCopy;
            boolean savedFormatChanged = composer.changed(savedFormat);
            Object cachedSavedFormatter = composer.rememberedValue();
            // When the saved format changes, the helper builds the formatter with the composer;
            // otherwise the slot's formatter is reused, and the removed formatter works the same
            // way.
            Function1 savedFormatter = (Function1) (savedFormatChanged || cachedSavedFormatter == empty ? FormatterHelpers.rememberFormatter(composer, savedFormat, 172) : cachedSavedFormatter);
            boolean removedFormatChanged = composer.changed(removedFormat);
            Object cachedRemovedFormatter = composer.rememberedValue();
            Function1 removedFormatter = (Function1) (removedFormatChanged || cachedRemovedFormatter == empty ? FormatterHelpers.rememberFormatter(composer, removedFormat, 173) : cachedRemovedFormatter);
            boolean shareChanged = composer.changedInstance(androidLocal);
            Object cachedShare = composer.rememberedValue();
            if (shareChanged || cachedShare == empty) {
                cachedShare = new ContextAction(androidLocal, 6);
                composer.updateRememberedValue(cachedShare);
            }
            Function1 share = (Function1) cachedShare;
            boolean copiedMessageChanged = composer.changed(copiedMessage);
            Object cachedCopiedAction = composer.rememberedValue();
            if (copiedMessageChanged || cachedCopiedAction == empty) {
                cachedCopiedAction = new MessageAction(copiedMessage, 48);
                composer.updateRememberedValue(cachedCopiedAction);
            }
            BiCallback copiedAction = (BiCallback) cachedCopiedAction;
            boolean sharedMessageChanged = composer.changed(sharedMessage);
            Object cachedSharedAction = composer.rememberedValue();
            if (sharedMessageChanged || cachedSharedAction == empty) {
                cachedSharedAction = new MessageAction(sharedMessage, 49);
                composer.updateRememberedValue(cachedSharedAction);
            }
            BiCallback sharedAction = (BiCallback) cachedSharedAction;
            // The date formatter depends on four formats at once and is rebuilt if any one of the
            // today, yesterday, week or full-date formats changes.
            boolean dateFormatsChanged = MultiChecks.changedAny(composer, todayFormat, yesterdayFormat, weekFormat, dateFormat);
            Object cachedDateFormatter = composer.rememberedValue();
            if (dateFormatsChanged || cachedDateFormatter == empty) {
                cachedDateFormatter = new DateLabelFormatter(todayFormat, yesterdayFormat, weekFormat, dateFormat);
                composer.updateRememberedValue(cachedDateFormatter);
            }
            Function1 dateFormatter = (Function1) cachedDateFormatter;
            boolean retryFormatChanged = composer.changed(retryFormat);
            Object cachedRetryFormatter = composer.rememberedValue();
            if (retryFormatChanged || cachedRetryFormatter == empty) {
                cachedRetryFormatter = new LabelFormatter(retryFormat, 31);
                composer.updateRememberedValue(cachedRetryFormatter);
            }
            Function1 retryFormatter = (Function1) cachedRetryFormatter;
            boolean errorFormatChanged = composer.changed(errorFormat);
            Object cachedErrorFormatter = composer.rememberedValue();
            if (errorFormatChanged || cachedErrorFormatter == empty) {
                cachedErrorFormatter = new LabelFormatter(errorFormat, 32);
                composer.updateRememberedValue(cachedErrorFormatter);
            }
            Function1 errorFormatter = (Function1) cachedErrorFormatter;
            // The indices 0 to 29 match the order in which the fields are assigned to ChatStrings
            // below, so a failing check names the position of the missing value.
            Checks.checkNotNull(retryLabel, 0);
            Checks.checkNotNull(sendLabel, checkedFlag);
            MultiChecks.checkNotNull2To6(stopLabel, regenerateLabel, reportLabel, copyLabel, copiedLabel);
            Checks.checkNotNull7(shareLabel);
            RangeChecks.checkNotNullFrom(8, likeLabel, dislikeLabel, feedbackLabel, feedbackTitle);
            Checks.checkNotNull12(feedbackHint);
            ChangeHelpers.checkNotNull13And14(submitLabel, openLinkFormatter);
            Checks.checkNotNull(editLabel, 15);
            PairChecks.checkNotNullPair(openLink, 16, copyToClipboard);
            PairChecks.checkNotNullPairAt(savedFormatter, 18, removedFormatter);
            Checks.checkNotNull(share, 20);
            MultiChecks.checkNotNull21To25(copiedAction, sharedAction, dateFormatter, reportedLabel, saveLabel);
            Checks.checkNotNull(searchLabel, 26);
            Checks.checkNotNull(cancelLabel, 27);
            Checks.checkNotNull(retryFormatter, 28);
            Checks.checkNotNull(errorFormatter, 29);
            ChatStrings chatStrings = new ChatStrings();
            chatStrings.retryLabel = retryLabel;
            chatStrings.sendLabel = sendLabel;
            chatStrings.stopLabel = stopLabel;
            chatStrings.regenerateLabel = regenerateLabel;
            chatStrings.reportLabel = reportLabel;
            chatStrings.copyLabel = copyLabel;
            chatStrings.copiedLabel = copiedLabel;
            chatStrings.shareLabel = shareLabel;
            chatStrings.likeLabel = likeLabel;
            chatStrings.dislikeLabel = dislikeLabel;
            chatStrings.feedbackLabel = feedbackLabel;
            chatStrings.feedbackTitle = feedbackTitle;
            chatStrings.feedbackHint = feedbackHint;
            chatStrings.submitLabel = submitLabel;
            chatStrings.openLinkFormatter = openLinkFormatter;
            chatStrings.editLabel = editLabel;
            chatStrings.openLink = openLink;
            chatStrings.copyToClipboard = copyToClipboard;
            chatStrings.savedFormatter = savedFormatter;
            chatStrings.removedFormatter = removedFormatter;
            chatStrings.share = share;
            chatStrings.copiedAction = copiedAction;
            chatStrings.sharedAction = sharedAction;
            chatStrings.dateFormatter = dateFormatter;
            chatStrings.reportedLabel = reportedLabel;
            chatStrings.saveLabel = saveLabel;
            chatStrings.searchLabel = searchLabel;
            chatStrings.cancelLabel = cancelLabel;
            chatStrings.retryFormatter = retryFormatter;
            chatStrings.errorFormatter = errorFormatter;
            if (ComposeSupport.tracingActive()) {
                ComposerTracing.endTracing(-1807254870);
            }
            // All twenty values are provided in one step; the actions state appears three times,
            // at positions 0, 10 and 19, under different locals for different consumers.
            ProvidedLocal[] values = new ProvidedLocal[20];
            values[0] = actionsValue;
            values[1] = loggerValue;
            values[2] = trackerValue;
            values[3] = linkHandlerValue;
            values[4] = markdownValue;
            values[5] = sectionValue;
            values[6] = actionHandlerValue;
            values[7] = dispatcherValue;
            values[8] = themeStateValue;
            values[9] = stringsLocal.provides(chatStrings);
            values[10] = ChatLocals.LocalActions.provides(actions);
            // The message and dialog states are provided on their own, read from the same actions
            // state.
            values[11] = ChatLocals.LocalMessageState.provides(actions.messageState);
            values[12] = DialogLocals.LocalDialogState.provides(actions.dialogState);
            values[13] = ProductLocals.LocalProductBlock.provides(ProductBlockDefaults.DEFAULT);
            values[14] = ChatLocals.LocalModelAction.provides(modelAction);
            values[15] = ChatLocals.LocalAttachments.provides(attachments);
            values[16] = LinkPreviewLocals.LocalLinkPreviews.provides(linkPreviews);
            values[17] = IdeaIconLocals.LocalIdeaIcons.provides(ideaIcons);
            values[18] = ExperimentLocals.LocalExperimentParams.provides(viewModel.experimentParams);
            values[19] = ChatLocals.LocalActionsHandler.provides(actions);
            // Content runs inside the provided locals wrapped together with the actions state, and
            // the returned flag decides whether the trace section is closed here.
            if (ChangeHelpers.provideValues(composer, new ActionsContent(32, actions, content), values, -156157543)) {
                ComposerTracing.endTracing(-1354728063);
            }
        } else {
            // Skipping jumps over the whole group, so none of the locals above are recreated.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart; otherwise
        // an updater is attached that calls this function again with the same arguments and flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = RestartLambdas.create(onActionResult, content, onActionSelected, changedFlags, 54);
        }
    }

    /**
     * Provides a per-view-model file preview cache, the input state and fixed image defaults to
     * content, and disposes the cache helpers when the view model changes or the provider leaves.
     */
    public static final void FilePreviewCacheProvider(Composer composer, BiCallback content, int changedFlags) {
        composer.startRestartGroup(-510631116);
        int dirty;
        // content is the only tracked parameter, so its change information lives in the low dirty
        // bits.
        if ((changedFlags & 6) == 0) {
            dirty = DirtyBits.dirtyBitsFirst(composer, content) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The low two bits equal to 2 mean content is unchanged, and only then may the body be
        // skipped.
        if (ComposeHelpers.shouldExecute(composer, dirty, ComposeHelpers.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-842959926);
            }
            HatchChatViewModel viewModel = OwnerLocals.currentChatViewModel(composer);
            ChatInputState inputState = viewModel.inputState;
            Context context = ChatThemeLocals.currentContext(composer);
            boolean viewModelChanged = composer.changed(viewModel);
            Object cached = composer.rememberedValue();
            // The cache is built once per view model; the context and client are null-checked
            // first because both are dereferenced during setup.
            if (viewModelChanged || cached == EmptyMarker.Empty) {
                HatchChatClient client = viewModel.client;
                Checks.checkNotNull(context, 0);
                Checks.checkNotNull(client, 1);
                HatchFilePreviewCache cache = new HatchFilePreviewCache();
                cached = cache;
                cache.client = client;
                // The cache keeps the application context rather than the composition's context
                // and registers itself with it below.
                Context appContext = cache.appContext = context.getApplicationContext();
                // Decode and load work runs on a scope with a fresh parent job on the client's io
                // dispatcher.
                cache.scope = Scopes.create(Contexts.plus(new ParentJob(null, 0), client.handle.ioDispatcher()));
                cache.lock = new Object();
                cache.thumbnailStates = new ObservableMap();
                cache.previewStates = new ObservableMap();
                cache.decodeQueue = new WorkQueue(7);
                // A plain LruCache counts entries, so the thumbnail and preview caches hold at
                // most 256 entries each and the size cache 512.
                cache.thumbnailCache = new LruCache<>(256);
                cache.previewCache = new LruCache<>(256);
                cache.sizeCache = new LruCache<>(512);
                cache.accessLock = new Object();
                // recentFiles is access-ordered, so each lookup moves a file to the end and
                // iteration starts from the least recently used file.
                cache.recentFiles = new LinkedHashMap<>(128, 0.75F, true);
                cache.status = States.mutableState(LoadStatus.IDLE);
                cache.pendingLoads = ComposeHelpers.newLinkedSet();
                cache.failedLoads = ComposeHelpers.newLinkedSet();
                // Registering with the application context lets the cache receive component
                // callbacks such as memory notices; the dispose callback below is keyed on the
                // same cache instance.
                appContext.registerComponentCallbacks(cache);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(cached);
            }
            boolean disposeChanged = ComposeChanges.changedBoth(composer, viewModel, cached);
            Object dispose = composer.rememberedValue();
            if (disposeChanged || dispose == EmptyMarker.Empty) {
                dispose = new DisposeCallback(17, viewModel, cached);
                composer.updateRememberedValue(dispose);
            }
            EffectHelpers.disposableEffect(composer, dispose, cached);
            // The shift moves content's dirty bits into the second parameter slot expected by the
            // provide call; for example dirty 0x4 becomes 0x20 after the shift and mask.
            LocalProvision.provide(composer, content,
                    new ProvidedLocal[]{InputLocals.LocalInputState.provides(inputState), HatchFilePreviewCacheKt.LocalFilePreviewCache.provides(cached), ImageLocals.LocalImageLoader.provides(ImageDefaults.LOADER),
                    ImageLocals.LocalImageCache.provides(ImageDefaults.CACHE), ImageLocals.LocalImageDecoder.provides(ImageDefaults.DECODER), ImageLocals.LocalImageOptions.provides(ImageDefaults.OPTIONS), ImageLocals.LocalImagePlaceholder.provides(ImageDefaults.PLACEHOLDER)},
                    dirty << 3 & 0x70);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(2010475838);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart updater re-invokes this provider with the same content and flags.
            RestartHelpers.updateScope(scopeUpdate, content, changedFlags, 92);
        }
    }

    /**
     * Runs content either directly or inside a themed surface; the surface is used only when
     * allowSurface is true and the conversation is not marked as embedded.
     */
    public static final void ChatConversationPanel(Composer composer, BiCallback content, int changedFlags, boolean allowSurface) {
        composer.startRestartGroup(1048673461);
        int dirty;
        // allowSurface uses the first dirty group and content the second, at 0x30.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedBits(composer, allowSurface) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeBits.dirtyBitsSecond(composer, content);
        }
        boolean showSurface = false;
        ScopeUpdate scopeUpdate;
        int restartKey;
        // Skipping needs the masked bits to equal 18, that is 0x12; for example dirty 0x12 skips
        // while dirty 0x16 runs the body.
        if (ComposeHelpers.shouldExecute(composer, dirty, ComposeHelpers.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(962078820);
            }
            // The embedded flag is read only when a surface is allowed, and each branch opens a
            // replace group with its own key so the composer can tell the branches apart.
            if (allowSurface) {
                composer.startReplaceGroup(-1542115337);
                showSurface = !ComposeChecks.readFlag(composer, HatchConversationKt.LocalEmbedded);
            } else {
                composer.startReplaceGroup(-560933954);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.A0O(composerImpl, false);
            // Without a surface, content renders in place and the function ends the restart group
            // itself and returns early.
            if (!showSurface) {
                composer.startReplaceGroup(-560885713);
                // Shifting right by 3 moves content's dirty bits from the second group into the
                // first, where the render call expects them.
                ConversationContent.render(composerImpl, composer, content, dirty >> 3, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-839979851);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // Restart key 42 marks the in-place path; the surface and skip paths use 43
                    // below, and each path ends the restart group exactly once.
                    restartKey = 42;
                    ConversationRestart.update(scopeUpdate, content, changedFlags, restartKey, allowSurface);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-560856883);
            ComposerImpl.A0O(composerImpl, false);
            // The surface path reads the theme config and passes light as the inverse of the
            // current dark flag.
            ConnectorState themeConfig = ChatThemeLocals.currentThemeConfig(composer);
            boolean light = !ChatThemeLocals.currentColors(composer).isDark;
            // Content is wrapped in a remembered composable lambda so the surface receives the
            // same lambda instance across recompositions.
            ThemeSurface.render(composer, themeConfig, ComposableLambdas.rememberLambda(composer, new SurfaceContent(content, 58), -1765146963), 384, 0, light);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1736446071);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after the surface path or a skip; the in-place path has already returned.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKey = 43;
        ConversationRestart.update(scopeUpdate, content, changedFlags, restartKey, allowSurface);
    }
}
