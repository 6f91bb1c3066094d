package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * A row holding an avatar, a styled caption and an optional trailing section for a clips bubble.
 */
public final class ClipsFriendlyBubbleLayout extends BaseCommand {

    public ClipsFriendlyBubbleUiState uiState;
    public PogAvatarUiState avatarData;
    public boolean isAlwaysLight;
    public AnalyticsLogger10 rowStyle;
    public UserSession userSession;
    public BubbleCallbacks profileAction;
    public GestureDetectorImpl userHandler;
    public boolean showTrailingSection;
    public Modifier2 footerModifier;
    public Modifier2 rootModifier;

    @Override
    public final ComponentDescriptor createLayout(BuildContext buildContext) {
        NullChecks.checkIndex(buildContext, 0);
        ClipsFriendlyBubbleUiState state = this.uiState;
        ChallengeItem field = state.challenge;
        FieldReader2 reader2 = field.getSchemaField(-2025510503, "ig4a-instagram-schema");

        boolean isAlwaysLight = this.isAlwaysLight;

        int mentionColor = R.attr.igds_color_text_and_icon_primary;
        int linkColor = R.attr.igds_color_text_and_icon_link;
        int highlightColor = R.attr.textColorBoldLink;

        // When always-light is set, all three text colors become the always-light attr, replacing
        // the primary, link and bold-link attrs.
        if (isAlwaysLight) {
            mentionColor = R.attr.igds_color_always_light;
            linkColor = R.attr.igds_color_always_light;
            highlightColor = R.attr.igds_color_always_light;
        }
        Modifier2 base;
        DefaultModifier o = Modifier2.DEFAULT;

        UserSession userSession1 = this.userSession;
        // base is null when the flag is off, and the later then(base) then receives null.
        if (CollectionUtils4.getBooleanParam(CollectionUtils4.getSessionFlag(userSession1, false),
                36316942080221007L)) {
            base = AnalyticsHelpers.bindViewMount(o, NumberDefaults.zeroFloat());
        } else {
            base = null;
        }
        int intParam = CollectionUtils4.getIntParam(MobileConfigProvider.getConfig(userSession1, false),
                36606856667470501L);
        boolean snippetMobileConfig = CollectionUtils4.getBooleanParam(
                MobileConfigProvider.getConfig(userSession1, false), 36325381691035629L);
        Modifier2 rootModifier = this.rootModifier;
        int padding = 3;
        Modifier2 paddingMod = ModifierFactory3.withPaddingValue(o, IteratorUtils2.createIntAsDouble(
                padding));
        rootModifier = rootModifier.then(paddingMod);
        float width = 100.0f;
        // Always-light bubbles are capped at a maximum width of 100. Other bubbles take exactly
        // 100.
        if (isAlwaysLight) {
            Modifier2 maxW = ModifierFactory3.withMaxWidth(o, width);
            rootModifier = rootModifier.then(maxW);
        } else {
            Modifier2 w = ModifierFactory3.withWidth(o, width);
            rootModifier = rootModifier.then(w);
        }
        rootModifier = rootModifier.then(base);
        rootModifier = rootModifier.then(this.footerModifier);

        BubbleCallbacks profileAction = this.profileAction;
        String text = state.text;
        Modifier2 finalModifier = rootModifier.then(o);
        Alignment2 alignment2 = Alignment2.FLEX_START;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ArrayList arrayList = CollectionUtils4.newArrayList();
        PogAvatarUiState avatarData = this.avatarData;
        ImageUrl imageUrl = avatarData.avatarUrl;
        float avatarSize = avatarData.avatarSize;
        AnalyticsLogger10 rowStyle = this.rowStyle;
        Context context = buildContext.environment.context;
        int themed = ViewHelper.resolveThemedValue(context, buildContext, R.attr.igds_color_border_on_media);
        GestureDetectorImpl userHandler = this.userHandler;
        String s = reader2.getStringObject(-265713450);
        // lowerName is null when the schema has no string under this id.
        String lowerName = s != null ? BundleUtils2.toLowerCaseLocale(s) : null;
        // Mention and hashtag taps are enabled only when both profileAction and userHandler are
        // non-null.
        boolean hasHandlers = CollectionUtils4.bothNonNull(profileAction, userHandler);
        ActionTask7 avatarClick = new ActionTask7(profileAction, userHandler, lowerName, 23);
        AvatarListItem item =
                new AvatarListItem(null, null, rowStyle, imageUrl,
                null, null, null, null, avatarClick, avatarSize, themed, 3, 2, 0, false,
                false, false, snippetMobileConfig);
        arrayList.add(item);
        Alignment2 alignment3 = Alignment2.CENTER;
        Modifier2 baseMod2 = SizeFactory.aligned(o, alignment3);
        int padding2 = 4;
        baseMod2 = ModifierFactory3.withBorderWidth(baseMod2, IteratorUtils2.createIntAsDouble(padding2));
        Modifier2 weighted = SizeFactory.weighted(baseMod2, null, 1.0f, null);
        weighted = weighted.then(o);

        boolean rtl = RtlUtils.isRtl(context);

        SpannableStringBuilder caption;
        // A null text gives an empty caption that is never stored in the cache.
        if (text == null) {
            caption = MiscUtils.newSpannableBuilder();
        } else {
            FeedLayoutMode layoutMode = state.layoutMode;
            boolean highlighted = state.isHighlighted;

            // Styled captions are cached per text, mode, highlight, direction, colors, author name
            // and fallback text
            String keyName = GraphQLReader.readString(
                    field.getSchemaField(1806843649, "ig4a-instagram-schema"), "", -265713450);
            String key = ParcelObjectReader.newStringBuilder(text).append(layoutMode).append(
                    highlighted).append(rtl).append(linkColor).append(highlightColor)
                    .append('\u0000').append(keyName).append('\u0000')
                    .append(state.fallbackText).toString();

            ServiceLocator4.logEvent(535);
            // The cache belongs to the session's feature object. mentionColor is not part of the
            // key because it is applied at layout time rather than in the cached spans.
            caption = (SpannableStringBuilder) SessionFeatureProvider.getFeatureOf(userSession1).builderCache.get(key);

            if (caption == null) {
                GraphQLData data = field.getSchemaField(1806843649, "ig4a-instagram-schema");
                String string;
                // Highlighted captions take their body from the session string cache, keyed by
                // text. Others use fallbackText. A cache miss or a null value becomes "".
                if (highlighted) {
                    ServiceLocator4.logEvent(535);
                    string = (String) SessionFeatureProvider.getFeatureOf(userSession1).stringCache.get(text);
                } else {
                    string = state.fallbackText;
                }
                if (string == null) {
                    string = "";
                }

                // When the name is missing it reads as "", and the caption then starts with a bare
                // space.
                String userName = GraphQLReader.readString(data, "", -265713450);
                List items = state.items;

                ActionCallback5 albumLeadImage = new ActionCallback5(27, profileAction, userHandler);
                ActionCallback5 profileCardAction = new ActionCallback5(28, profileAction, userHandler);

                SpannableStringBuilder body = BundleUtils2.newSpannableBuilder(
                        RtlUtils.isRtl(context) ? TextJoiner.concat("\u200f", string) : string);
                int mentionColorValue = ColorResolver4.resolveColor(context, linkColor);
                int hashtagColorValue = ColorResolver4.resolveColor(context, R.attr.igds_color_text_and_icon_link);
                ServiceLocator4.logEvent(494);

                StyledTextBuilder styledTextBuilder = new StyledTextBuilder(
                        body, userSession1, null);
                styledTextBuilder.hashtagColor = hashtagColorValue;
                styledTextBuilder.mentionColor = mentionColorValue;
                styledTextBuilder.mentionUnderlined = false;
                styledTextBuilder.hashtagUnderlined = false;
                ColorResolver4.resolveColor(context, R.attr.textColorSecondary);

                MentionClickAdapter mentionClickAdapter = new MentionClickAdapter(albumLeadImage, 0);
                styledTextBuilder.mentionClickListener = mentionClickAdapter;
                styledTextBuilder.hasMentions = hasHandlers;
                styledTextBuilder.context = context;
                HashtagClickAdapter hashtagAdapter = new HashtagClickAdapter(
                        profileCardAction);
                styledTextBuilder.hashtagClickListener = hashtagAdapter;
                styledTextBuilder.hasHashtags = hasHandlers;
                if (!items.isEmpty()) {
                    ServiceLocator4.logEvent(489);
                }

                SpannableStringBuilder styledBody = styledTextBuilder.applySpans();
                caption = MiscUtils.newSpannableBuilder();

                String rtlMark = "";
                if (rtl) {
                    rtlMark = "\u200f";
                }

                caption.append(rtlMark);
                caption.append(userName);
                int nameColor = ColorResolver4.resolveColor(context, highlightColor);
                ShopEverythingTouchLink nameLink = new ShopEverythingTouchLink(userHandler,
                        userName, albumLeadImage, nameColor);

                // The name span starts after the optional mark. With RTL and the name "ab" it
                // covers 1..3, and without RTL it covers 0..2. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not linked.
                int length = rtlMark.length();
                caption.setSpan(nameLink, length, length + userName.length(), 33);

                caption.append(' ');
                // Final caption order: [RLM] name, space, [RLM] styled body.
                if (rtl) {
                    caption.append("\u200f");
                }

                caption.append(styledBody);

                ServiceLocator4.logEvent(535);
                // The caption is stored only after it is fully built. A later build with the same
                // key then skips all span work.
                SessionFeatureProvider.getFeatureOf(userSession1).builderCache.put(key, caption);
            }
        }

        int IBParams = ViewHelper.resolveThemedValue(context, buildContext, mentionColor);
        TextAppearanceHelper helper = TextAppearanceHelper.DEFAULT;
        Integer condition = Constants2.DEFAULT;
        Typeface typeface = Typeface.DEFAULT;
        NullChecks.requireNotNullLocale(typeface);
        Typeface b = helper.resolveTypeface(context, typeface, condition);
        Integer displayMode = Constants2.OPTION_A;
        TextUtils.TruncateAt ellipsize2 = TextUtils.TruncateAt.END;
        long fontScale = ResourceResolver.resolveTextSize(buildContext,
                R.dimen.abc_text_size_menu_header_material);
        DimensionValue cornerRadius = BaseCommand.resolveDimen(buildContext, R.dimen.abc_control_corner_material);

        long z = ListFactory3.zeroLong();

        // intParam from mobile config fills the slot that TruncatedTextLayout uses for maxLines.
        // hasHandlers is also passed through here.
        arrayList.add(TextLayoutFactory.createLayout(b, ellipsize2,
                null,
                null,
                buildContext,
                weighted,
                cornerRadius,
                caption,
                null,
                condition,
                displayMode,
                1.0f,
                IBParams,
                0,
                0,
                intParam,
                fontScale,
                z,
                z,
                z,
                z,
                z,
                false,
                hasHandlers,
                false));

        if (this.showTrailingSection) {
            // A null text or fallbackText becomes "" in the trailing section.
            String fallback = text == null ? "" : text;
            String fallbackText = state.fallbackText;
            String secondaryText = fallbackText == null ? "" : fallbackText;
            boolean isVisible = state.isVisible;
            MultiArityFunctionRef multiArityFunctionRef = new MultiArityFunctionRef(profileAction, 13);
            Modifier2 trailingModifier = SizeFactory.aligned(o, alignment3);
            TrailingSectionItem trailingSectionItem = new TrailingSectionItem();
            trailingSectionItem.primaryText = fallback;
            trailingSectionItem.secondaryText = secondaryText;
            trailingSectionItem.isActive = isVisible;
            trailingSectionItem.action = multiArityFunctionRef;
            trailingSectionItem.modifier = trailingModifier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arrayList.add(trailingSectionItem);
        }

        FlexRowContainer container = new FlexRowContainer(
                finalModifier,
                null,
                null,
                alignment2,
                verticalAlignment,
                null,
                arrayList,
                false);
        return container;
    }

    public ClipsFriendlyBubbleLayout() {
        super(0);
    }
}
