/*
 * Builds one FeedPill from a feed item's primary and secondary media, a session and optional pill
 * settings, or returns null when the item gets no pill and its media has no link callback
 * parameter. buildPill first settles the pill type and eligibility. It then derives, in order,
 * optional shopping badge text, the primary flag, an optional ActionInfo, the pill text builder
 * and a plain label. After that come a run of booleans (icon, clickable, dismissible, flagged,
 * close friends, live, unique, linkable) and a group of action handlers. Most branches switch on
 * the integer pill type, so a new type has to be handled in each switch and type list. Child
 * models read from the media trees are cached on those trees, so later builds over the same item
 * reuse them.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.Product;
import com.dalnera.user.model.UpcomingEvent;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Has no instance fields, so the shared instance and any new instance behave the same; all
 * per-call state lives in locals of buildPill.
 */
public final class FeedPillFactory {

    /**
     * Shared instance, built through the int constructor, which discards its argument, so it
     * matches one made with the no-arg constructor.
     */
    public static final FeedPillFactory instance = new FeedPillFactory(0);

    public FeedPillFactory() {}

    /**
     * Builds the pill shown on a feed item, or returns null when no pill applies.
     * Child models read below are memoized on their tree; NullSentinel.NULL marks a cached absence.
     */
    public final FeedPill buildPill(
        UserSession session,
        MediaModel4 primaryMedia,
        MediaModel4 secondaryMedia,
        ActionBarConfigurable adActionBar,
        EventPayload2 payload,
        ActivityIconProvider iconProvider,
        Integer pillType,
        boolean shouldOverridePill) {

        // Starts as the caller's type. When pillType is null it is replaced by the resolver's
        // result, and every later switch and comparison reads this variable rather than pillType.
        Integer feedPillType = pillType;
        // Assumed true here and cleared at the end of the uniqueCheck block, unless the thread
        // scan breaks out of that block first.
        boolean isUnique = true;
        NullChecks.checkParameter(session, 1);
        // Alias of secondaryMedia, typed for use as the GraphQLData source when the secondary
        // media already is one in the flagged-label branch.
        MediaModel4 labelMedia = secondaryMedia;
        boolean isEligible;
        // With a type the caller chose, eligibility is checked for that type alone. Without one,
        // the type is resolved from media keys and eligibility is checked for the secondary and
        // primary media as a pair.
        if (pillType != null) {
            PillEligibility.eligibilityFor(session);
            isEligible = PillEligibility.isEligibleFor(secondaryMedia, pillType);
        } else {
            // The secondary media is keyed as the pill target and the primary media as its
            // context.
            MediaKey targetKey = MediaKeyFactory.create(secondaryMedia);
            MediaKey contextKey;
            // Reuses the target key when both arguments are the same object, so a single-media
            // item builds only one key.
            if (primaryMedia == secondaryMedia) {
                contextKey = targetKey;
            } else {
                contextKey = MediaKeyFactory.create(primaryMedia);
            }
            PillTypeResolver pillTypeResolver = PillTypeResolver.INSTANCE;
            // shouldOverridePill only chooses which resolver method runs; both receive the same
            // session, target key and context key.
            if (shouldOverridePill) {
                feedPillType = pillTypeResolver.resolveTypeA(session, targetKey, contextKey);
            } else {
                feedPillType = pillTypeResolver.resolveTypeB(session, targetKey, contextKey);
            }
            isEligible = PillEligibility.eligibilityFor(session).isEligibleForPair(secondaryMedia, primaryMedia);
        }
        int showPill;
        // showPill becomes 1 only when the item is eligible, the coerced type of the secondary
        // media is not excluded, and the resolved type is not NONE; any failing condition gives 0.
        if (isEligible && !ExtensionTypeChecks.isExcluded(EnumCoercer.coerce(secondaryMedia))) {
            Integer noneType = Constants2.NONE;
            showPill = 1;
            if (feedPillType == noneType) {
                showPill = 0;
            }
        } else {
            showPill = 0;
        }
        // Stays null unless the badge path or the type switch fills it; a null builder when labels
        // are resolved is how the code tells type-derived text from badge text.
        SpannableStringBuilder builder = null;
        // An item that should not show a pill still gets one built when its media's link holder
        // carries a callback parameter. With no holder or no parameter, the method returns null
        // here, before any tree is read.
        if (showPill == 0) {
            LinkHolder linkHolder = secondaryMedia.mediaData.linkHolder;
            if (linkHolder == null || linkHolder.getCallbackParam() == null) {
                return null;
            }
        }

        // Container on the secondary media; later steps read its shop, auth, ITAS, icon, item key,
        // label, live, thread label, setup, visibility and link children.
        TreeNode4 pillContainer = secondaryMedia.getGraphData(-375770232, "itas-android");
        // Shared empty list, used in place of null entry and product lists and passed as the empty
        // argument list to each component context built below.
        List emptyList = EmptyList2.EMPTY;
        // Container on the primary media; its children feed the share check for type 13 and the
        // thread list in the uniqueness scan.
        GraphQLData authContainer = primaryMedia.getGraphData(-355135820, "itas-android");
        // A thread flag on the primary media suppresses the ITAS card and is passed to the shop
        // type resolver in the badge path.
        boolean hasThreadFlag = ThreadFlags.hasFlag(ThreadFlagReader.readFlags(primaryMedia));
        // Computed once for the shop type resolver calls below; isTagged near the end repeats the
        // same call.
        boolean isIncluded = ExtensionTypeChecks.isIncluded(ListConverter.convert(secondaryMedia));
        Integer itasPillType = Constants2.ITAS_PILL;
        TargetHolder itasCard;
        // The card is built only for an ITAS pill on media without the thread flag, from the root
        // media AudienceMapper returns for the primary media. In every other case it stays null
        // and the product scan is skipped.
        if (feedPillType == itasPillType && !hasThreadFlag) {
            MediaModel4 rootMedia = AudienceMapper.getRootMedia(session, primaryMedia);
            ComponentContext3 cardContext = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, -994002075);
            itasCard = new TargetHolder(cardContext, rootMedia);
        } else {
            itasCard = null;
        }

        // Set on every exit of pillText: true only when the ITAS path left badge text in builder.
        // Later, true forces isPrimary and isClickable, and rules out hasIcon and isDismissible.
        boolean hasBadgeText;
        // Breaking textFound records badge text. Breaking productPill skips the tag scan and goes
        // straight to the shop type lookup. Breaking pillText leaves hasBadgeText false and
        // builder null.
        pillText: {
            if (feedPillType == itasPillType) {
                textFound: {
                    productPill: {
                        // The scan needs a card, no thread flag, field 254 set and flag 202 clear
                        // on the card tree. If any of these fails, control drops to the shop type
                        // lookup with builder still null.
                        if (!hasThreadFlag && itasCard != null) {
                            TreeNode4 cardTree = itasCard.tree;
                            if (ViewHelpers2.isFieldSet(cardTree, 254) && !ViewHelpers2.isFlagSet(cardTree, 202)) {
                                // Entries may be null; the shared empty list replaces null so the
                                // loops below need no separate null checks.
                                List entries = itasCard.getEntries();
                                if (entries == null) {
                                    entries = emptyList;
                                }
                                Class cardClass = itasCard.getClass();
                                // The featured product is read from the card tree on a cache miss,
                                // and the result is passed to putCached even when absent, so the
                                // next build over this tree takes the cached branch.
                                Object cachedFeatured = cardTree.getCached(1014553961, cardClass);
                                FeaturedProductModel featured = null;
                                if (cachedFeatured != null) {
                                    if (cachedFeatured == NullSentinel.NULL) {
                                        cachedFeatured = null;
                                    }
                                } else {
                                    TreeNode4 featuredTree = cardTree.getChildNode(1014553961);
                                    if (featuredTree != null) {
                                        featured = new FeaturedProductModel(null, featuredTree);
                                    }
                                    cachedFeatured = featured;
                                    cardTree.putCached(cardClass, featured, 1014553961);
                                }
                                TreeModelWrapper featuredWrapper = (TreeModelWrapper) cachedFeatured;
                                // A featured product whose content model is non-null is enough to
                                // skip the tag scan; the pill text then comes from the shop type
                                // lookup.
                                if (featuredWrapper != null) {
                                    TreeNode4 contentTree = featuredWrapper.tree.getRequiredChild(-1247663842);
                                    NullChecks.checkNotNull(contentTree);
                                    ComponentContext3 contentContext = CollectionUtils4.newSchemaContext("ig4a-instagram-schema", -1247663842);
                                    if (new ProductContentModel(contentContext, contentTree).getContent() != null) {
                                        break productPill;
                                    }
                                }
                                // The loop runs for any non-collection or non-empty collection and
                                // is skipped for an empty one. The first entry whose linked
                                // content is non-null also skips the tag scan.
                                if (!(entries instanceof Collection) || !CoreUtils.isEmptyCollection(entries)) {
                                    for (EntryItem entry : (List<EntryItem>) entries) {
                                        TreeModelWrapper linked = entry.getLinkedEntry();
                                        if (linked != null) {
                                            TreeNode4 linkedContent = linked.tree.getRequiredChild(-1247663842);
                                            NullChecks.checkNotNull(linkedContent);
                                            ComponentContext3 linkedContext = CollectionUtils4.newSchemaContext("ig4a-instagram-schema", -1247663842);
                                            if (new ProductContentModel(linkedContext, linkedContent).getContent() != null) {
                                                break productPill;
                                            }
                                        }
                                    }
                                }
                                // Reached only when neither the featured product nor any linked
                                // entry had content; the entries are read again from the card for
                                // the tag scan.
                                List tagEntries = itasCard.getEntries();
                                if (tagEntries == null) {
                                    tagEntries = emptyList;
                                }
                                if (!(tagEntries instanceof Collection) || !CoreUtils.isEmptyCollection(tagEntries)) {
                                    // Scans each linked entry's content tree for product tags. The
                                    // label lets the first tag that has a link end the whole scan,
                                    // whatever the experiment result.
                                    tagScan: for (EntryItem entry : (List<EntryItem>) tagEntries) {
                                        TreeModelWrapper linked = entry.getLinkedEntry();
                                        if (linked != null) {
                                            TreeNode4 linkedContent = linked.tree.getRequiredChild(-1247663842);
                                            NullChecks.checkNotNull(linkedContent);
                                            ComponentContext3 linkedContext = CollectionUtils4.newSchemaContext("ig4a-instagram-schema", -1247663842);
                                            TreeModelWrapper contentModel = new ProductContentModel(linkedContext, linkedContent);
                                            TreeNode4 contentTree = contentModel.tree;
                                            Class contentClass = contentModel.getClass();
                                            // Tags are wrapped as ProductTagModel once per content
                                            // tree and copied into an immutable list; an absent
                                            // tag list is passed to putCached as null.
                                            Object cachedTags = contentTree.getCached(3365, contentClass);
                                            if (cachedTags != null) {
                                                if (cachedTags == NullSentinel.NULL) {
                                                    cachedTags = null;
                                                }
                                            } else {
                                                AbstractCollection rawTags = contentTree.getChildList(3365);
                                                if (rawTags != null) {
                                                    AbstractCollection tagModels = CollectionFactory.newListFor(rawTags);
                                                    Iterator iterator = rawTags.iterator();
                                                    while (iterator.hasNext()) {
                                                        TreeNode4 tagTree = ResourceHelpers.nextTree(iterator, 0);
                                                        tagModels.add(new ProductTagModel(null, tagTree));
                                                    }
                                                    cachedTags = ImmutableList.copyOf(tagModels);
                                                } else {
                                                    cachedTags = null;
                                                }
                                                contentTree.putCached(contentClass, cachedTags, 3365);
                                            }
                                            AbstractCollection tags = (AbstractCollection) cachedTags;
                                            if (tags != null
                                                    && (!(tags instanceof Collection) || !tags.isEmpty())) {
                                                for (TreeModelWrapper tag : (AbstractCollection<TreeModelWrapper>) tags) {
                                                    TreeNode4 tagTree = tag.tree;
                                                    // Tags whose checked boolean field equals true are
                                                    // passed over; among the rest, only one with a link
                                                    // reaches the experiment check.
                                                    if (!CommonUtils.equalsBoolean(tagTree, -753448353, true)) {
                                                        Class tagClass = tag.getClass();
                                                        Object cachedLink = tagTree.getCached(-309474065, tagClass);
                                                        ProductLinkModel link = null;
                                                        // A tag whose cached link is the sentinel, or whose
                                                        // freshly read link is absent, is skipped with
                                                        // continue, so the scan moves to the next tag of the
                                                        // same entry.
                                                        if (cachedLink != null) {
                                                            if (cachedLink == NullSentinel.NULL) {
                                                                continue;
                                                            }
                                                        } else {
                                                            TreeNode4 linkTree = tagTree.getChildNode(-309474065);
                                                            if (linkTree != null) {
                                                                link = new ProductLinkModel(null, linkTree);
                                                            }
                                                            tagTree.putCached(tagClass, link, -309474065);
                                                            if (link == null) {
                                                                continue;
                                                            }
                                                        }
                                                        // The fixed badge string is used when the first
                                                        // experiment is on and either the second is on or
                                                        // the resolved item type is SHOP_COUNT. This item
                                                        // type uses the card's flag 202 in place of
                                                        // hasThreadFlag.
                                                        if (CollectionUtils4.isExperimentEnabled(
                                                                MobileConfigProvider.forSession(session, false),
                                                                36334461251516438L)
                                                                && (CollectionUtils4.isExperimentEnabled(
                                                                MobileConfigProvider.forSession(session, false),
                                                                36334461251581975L)
                                                                || ItemTypeResolver.resolve(session,
                                                                ViewHelpers2.isFlagSet(cardTree, 202),
                                                                isIncluded) == Constants2.SHOP_COUNT)) {
                                                            // Breaking textFound jumps to hasBadgeText = true
                                                            // with this builder, bypassing the shop type lookup
                                                            // and the product name label.
                                                            builder = PillTypeResolver.buildText(null,
                                                                    iconProvider.context.getString(2131961303));
                                                            break textFound;
                                                        }
                                                        // The first tag with a link ends the scan either
                                                        // way. If the experiments rejected it, control
                                                        // reaches the shop type lookup with builder still
                                                        // null.
                                                        break tagScan;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every ITAS path that has not yet set text arrives here. A null shop type, no
                    // first product, or a blank name under NONE each end the badge path with no
                    // text.
                    Number shopType = ItemTypeResolver.resolve(session, hasThreadFlag, isIncluded);
                    if (shopType == null) {
                        hasBadgeText = false;
                        break pillText;
                    }
                    // The first product on the secondary media supplies the name, and the list
                    // size drives the plural strings and the count argument.
                    List products = ProductTagExtractor.getAllProducts(secondaryMedia, true);
                    if (products == null) {
                        products = emptyList;
                    }
                    Product product = (Product) ListUtils4.first(products);
                    if (product == null) {
                        hasBadgeText = false;
                        break pillText;
                    }
                    // Only the NONE shop type rejects a missing or blank name here; other types
                    // reach the name only through the product-name label further down.
                    if (shopType == Constants2.NONE) {
                        String name = product.name;
                        if (name == null || StringUtils2.isBlank(name)) {
                            hasBadgeText = false;
                            break pillText;
                        }
                    }
                    String productName = product.name;
                    int size = products.size();
                    int shopIndex = shopType.intValue();
                    // Index 1 picks the single or multiple product string by count, so three
                    // products use the multiple one. Index 2 asks for a quantity string for the
                    // count. Any other non-zero index throws, and index 0 goes to the product-name
                    // label.
                    if (shopIndex != 0) {
                        String shopText;
                        if (shopIndex == 1) {
                            shopText = iconProvider.context.getString(size > 1 ? 2131973594 : 2131973593);
                            builder = PillTypeResolver.buildText(null, shopText);
                            break textFound;
                        }
                        if (shopIndex != 2) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        shopText = iconProvider.context.getResources()
                                .getQuantityString(R.plurals.feed_shopping_pill_shop_products, size);
                        // A null quantity string falls through to the product-name label instead
                        // of ending the badge path.
                        if (shopText != null) {
                            builder = PillTypeResolver.buildText(null, shopText);
                            break textFound;
                        }
                    }
                    // The name label cannot be built without a name; a null here throws, because
                    // the blank check above ran only for NONE.
                    if (productName == null) {
                        throw CollectionUtils4.newIllegalArgument("PRODUCT_NAME pill requires a non-null product name");
                    }
                    // Names longer than 25 characters are cut to 25, the cut text is trimmed, and
                    // an ellipsis is appended. A 30-character name becomes at most 25 characters
                    // plus the ellipsis.
                    if (productName.length() > 25) {
                        productName = TextJoin.concat(StringUtils2.trim(TextSlices.take(productName, 25)).toString(), "\u2026");
                    }
                    FontResolver fontResolver = FontResolver.INSTANCE;
                    Integer fontStyle = Constants2.DEFAULT;
                    Typeface baseTypeface = Typeface.SANS_SERIF;
                    NullChecks.checkStaticField(baseTypeface);
                    // Typeface for the name span, resolved from sans serif with the DEFAULT style;
                    // both label branches below use it.
                    Typeface typeface = fontResolver.resolve(null, baseTypeface, fontStyle);
                    UserSession configSession = iconProvider.userSession;
                    MobileConfig config = new SessionConfig(configSession).config;
                    CharSequence productLabel;
                    // The config flag chooses between a spanned label, where the name and the
                    // trailing count are styled separately, and a plain label with the typeface
                    // over the whole text.
                    if (ObjectHelpers.isConfigEnabled(ConfigMode.STANDARD, config, 36324922131238228L)) {
                        Context context = iconProvider.context;
                        CustomTypefaceSpan nameSpan = new CustomTypefaceSpan(typeface);
                        int countColor = ThemeColors.resolveColor(context, R.attr.igds_color_always_light,
                                R.color.barcelona_internal_background);
                        // The plural form is chosen by the product count, while the format
                        // arguments are the name and size - 1. Three products therefore select the
                        // form for 3 and pass 2 as the number of other products.
                        productLabel = ResultFactory.getResources(context)
                                .getQuantityString(R.plurals.name_with_count, size, ArgsHelpers.of(productName, size - 1));
                        NullChecks.checkReturnValue(productLabel);
                        // The typeface span covers only the name where it occurs. If the formatted
                        // text does not contain the name, the label stays as the unstyled quantity
                        // string.
                        int nameStart = StringUtils2.indexOf(productLabel, productName, 0, false);
                        if (nameStart >= 0) {
                            int nameEnd = productName.length() + nameStart;
                            SpannableString spannable = Spans.newSpannable(productLabel);
                            productLabel = spannable;
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted
                            // at either edge of the name is not covered.
                            spannable.setSpan(nameSpan, nameStart, nameEnd, 33);
                            // Style the count that follows the product name.
                            if (size > 1 && nameEnd < spannable.length()) {
                                // Runs only with more than one product and some text after the
                                // name. The tail gets the text appearance, StyleSpan(0), which is
                                // Typeface.NORMAL, and the resolved light color.
                                spannable.setSpan(new TextAppearanceSpan(context, R.style.PrivacyTextStyle), nameEnd,
                                        spannable.length(), 33);
                                spannable.setSpan(new StyleSpan(0), nameEnd, spannable.length(), 33);
                                spannable.setSpan(new ForegroundColorSpan(countColor), nameEnd, spannable.length(), 33);
                            }
                        }
                    } else {
                        // Same quantity lookup and arguments as the spanned branch, without the
                        // separate count styling.
                        String plainLabel = ResultFactory.getResources(iconProvider.context)
                                .getQuantityString(R.plurals.name_with_count, size, ArgsHelpers.of(productName, size - 1));
                        NullChecks.checkReturnValue(plainLabel);
                        SpannableStringBuilder labelBuilder = ObjectHelpers.newBuilder(plainLabel);
                        productLabel = labelBuilder;
                        // Applies the typeface span from offset 0, so it covers the whole plain
                        // label.
                        CanvasDrawUtils2.applySpanToEndBuilder(labelBuilder, new CustomTypefaceSpan(typeface), 0);
                    }
                    // The label, spanned or plain, is copied into a fresh builder that becomes the
                    // pill text.
                    builder = ObjectHelpers.newBuilder(productLabel);
                }
                hasBadgeText = true;
            } else {
                hasBadgeText = false;
            }
        }

        // Child 0 of each container; shopAuth feeds the type 15 tag count and authResult the type
        // 13 share check.
        TreeNode4 shopAuth = ObjectHelpers.getChildAt(pillContainer, 2082231484, 0);
        TreeNode4 authResult = ObjectHelpers.getChildAt(authContainer, 217680884, 0);
        boolean isPrimary;
        // Without badge text, only the listed types are primary outright. Types 13 and 15 depend
        // on runtime checks, and every other type stays non-primary.
        if (!hasBadgeText) {
            int typeIndex = feedPillType.intValue();
            isPrimary = false;
            switch (typeIndex) {
                case 6:
                case 10:
                case 11:
                case 12:
                case 18:
                case 20:
                case 22:
                case 23:
                case 24:
                    isPrimary = true;
                    break;
                case 13:
                    {
                        ShareGate shareGate = ShareGate.forSession(session);
                        // Type 13 requires the share parameter under authResult. The event is
                        // logged whenever the share gate allows it, but the pill is primary only
                        // if the experiment is also on.
                        TreeNode4 shareParam = authResult.getRequiredChild(-2089488048);
                        if (shareGate.isEnabledFor(new ParamFlag(shareParam))) {
                            EventLogger10.logEvent(565);
                            if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(session, false),
                                    36314055865929234L)) {
                                isPrimary = true;
                            }
                        }
                        break;
                    }
                case 15:
                    {
                        // Type 15 logs an event, then is primary when the tag fragment under
                        // shopAuth maps to a count above zero.
                        EventLogger10.logEvent(531);
                        TreeNode4 tags = FeatureUtils.queryFragment(ObjectHelpers.getChildAt(shopAuth, 1310813321, 0),
                                emptyList, -978004246);
                        if (CollectionUtils4.countOf(tags.apply(tags, new ModelMapper(82), 72806586)) > 0) {
                            isPrimary = true;
                        }
                        break;
                    }
                default:
                    break;
            }
        } else {
            isPrimary = true;
        }

        // The ITAS shop wrapper, its session object and its label are read for every pill.
        // ActionInfo is built only for the ITAS feed type with both a label and a session target;
        // otherwise it stays null.
        TreeNode4 shopItas = ObjectHelpers.getChildAt(pillContainer, 2029300166, 0);
        ComponentContext3 itasShopContext = ObjectHelpers.newSequence("itas-android", emptyList, 811964607);
        TreeWrapper itasWrapper = new ItasWrapperA(itasShopContext, shopItas);
        TreeNode4 itasTree = itasWrapper.tree;
        TreeWrapper itasTarget = MediaUtils.getSessionObject(session, TreeIds.readId(itasTree), SessionPolicy.DEFAULT);
        String itasLabel = (String) itasTree.apply(itasTree, UnifiedMapper.of(102), -1985145259);
        Integer itasFeedType = Constants2.ITAS_FEED;
        ItasWrapperC targetModel = null;
        ActionInfo actionInfo = null;
        if (feedPillType == itasFeedType && itasLabel != null && itasTarget != null) {
            // The target's string value becomes the action id and is checked before ActionInfo is
            // filled.
            String targetId = TreeNode4.readStringValue(itasTarget);
            Class itasClass = itasWrapper.getClass();
            // Target data comes from a cached child of the ITAS tree. When it is absent,
            // targetModel stays null and so does ActionInfo.target.
            Object cachedTarget = itasTree.getCached(-2145222042, itasClass);
            ItasWrapperB targetData = null;
            if (cachedTarget != null) {
                if (cachedTarget == NullSentinel.NULL) {
                    cachedTarget = null;
                }
            } else {
                TreeNode4 targetTree = itasTree.getChildNode(-2145222042);
                if (targetTree != null) {
                    targetData = new ItasWrapperB(null, targetTree);
                }
                cachedTarget = targetData;
                itasTree.putCached(itasClass, targetData, -2145222042);
            }
            TreeWrapper targetWrapper = (TreeWrapper) cachedTarget;
            if (targetWrapper != null) {
                TreeNode4 nestedData = ObjectHelpers.getChildAt(targetWrapper.tree, -113244481, 0);
                ComponentContext3 targetModelContext = ObjectHelpers.newSequence("itas-android", emptyList, 189211292);
                targetModel = new ItasWrapperC(targetModelContext, nestedData);
            }
            String itasTargetLabel = TreeStrings.readString(itasTree, 276);
            // A missing target label throws here, so an ActionInfo is never built without one.
            if (itasTargetLabel == null) {
                throw ViewUtils.createMissingException();
            }
            NullChecks.checkParameter(targetId, 0);
            actionInfo = new ActionInfo();
            actionInfo.id = targetId;
            actionInfo.name = itasLabel;
            actionInfo.target = targetModel;
            actionInfo.label = itasTargetLabel;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        // Priority depends on the payload source; the style choice below compares it with NONE for
        // primary ITAS pills.
        Integer priority = PillEligibility.resolveCountFor(session, secondaryMedia, payload.source);

        String label;
        // Breaking labelDone keeps the current label. Breaking labelFallback skips to the second
        // switch, which fills the label from the type.
        labelDone: {
            labelFallback: {
                // With no badge text, the type decides the pill text. Types 1, 2, 8, 16, 21 and 25
                // keep a null builder, and type 18 builds its own spanned text.
                if (builder == null) {
                    NullChecks.checkParameter(feedPillType, 0);
                    Context context = iconProvider.context;
                    UserSession providerSession = iconProvider.userSession;
                    int typeIndex = feedPillType.intValue();
                    builder = null;
                    String text;
                    // Inside these blocks, breaking fromResource loads textRes as a string,
                    // breaking emptyText yields an empty string, and breaking textResolved hands
                    // the chosen text to buildText.
                    textResolved: {
                        int textRes;
                        fromResource: {
                            emptyText: {
                                switch (typeIndex) {
                                    case 1:
                                    case 2:
                                    case 8:
                                    case 16:
                                    case 21:
                                    case 25:
                                        break labelFallback;
                                    case 3:
                                    case 4:
                                        textRes = 2131973595;
                                        break fromResource;
                                    case 5:
                                        textRes = 2131973637;
                                        break fromResource;
                                    case 6:
                                        textRes = 2131973465;
                                        break fromResource;
                                    // With the experiment on, a missing event gives empty text;
                                    // with it off, a missing event throws. A found event is
                                    // formatted for the feed pill surface against the system
                                    // clock.
                                    case 7:
                                        {
                                            TreeNode4 eventKeyTree = secondaryMedia.getGraphData(1158273381, "itas-android")
                                                    .getRequiredChild(1300133891);
                                            EventKey eventKey = new EventKey(eventKeyTree);
                                            boolean allowMissingEvent = CollectionUtils4.isExperimentEnabled(
                                                    MobileConfigProvider.forSession(providerSession, false), 36326202029724933L);
                                            EventModel event = SessionStore.findEvent(providerSession, eventKey);
                                            if (allowMissingEvent) {
                                                if (event == null) {
                                                    break emptyText;
                                                }
                                            } else if (event == null) {
                                                throw ViewUtils.createMissingException();
                                            }
                                            GraphQLData eventData = event.getGraphData(1640709061, "itas-android");
                                            EventData eventDetails = new EventData(eventData);
                                            text = EventFormatter.create(SystemClocks.INSTANCE, eventDetails)
                                                    .format(context, PillSurface.FEED_UAS_PILL);
                                            break textResolved;
                                        }
                                    case 9:
                                        textRes = 2131960810;
                                        break fromResource;
                                    case 10:
                                        textRes = 2131959061;
                                        break fromResource;
                                    case 11:
                                        {
                                            EventLogger10.logEvent(589);
                                            // Type 11 logs an event and requires a nested field on
                                            // the secondary media before using its fixed string.
                                            ListItemHelper.requireField(ResultFactory.getChild(
                                                    secondaryMedia.getGraphData(-242516799, "itas-android"), -330642303),
                                                    471533500, 0);
                                            text = context.getString(2131959824);
                                            break textResolved;
                                        }
                                    case 12:
                                        {
                                            // Type 12 uses the name of the first item. No source,
                                            // no items, or no first item gives empty text, and so
                                            // does a null name, through the check after the
                                            // switch.
                                            GraphQLData itemConfig = secondaryMedia.getGraphData(1306462073, "itas-android");
                                            ComponentContext3 itemContext = ObjectHelpers.newSequence("itas-android", emptyList, 1306462073);
                                            ItemSource itemSource = new ItemSourceBuilder(itemContext, itemConfig).build();
                                            if (itemSource != null) {
                                                ImmutableList items = itemSource.getItems();
                                                if (items != null) {
                                                    TreeWrapper firstItem = MediaUtils.firstWrapper(items);
                                                    if (firstItem != null) {
                                                        text = ListItemHelper.readName(firstItem.tree);
                                                        break;
                                                    }
                                                }
                                            }
                                            break emptyText;
                                        }
                                    case 13:
                                        textRes = 2131967200;
                                        break fromResource;
                                    case 14:
                                        textRes = 2131958014;
                                        break fromResource;
                                    case 15:
                                        {
                                            EventLogger10.logEvent(531);
                                            // Type 15 shows the highlight count, formatted as a
                                            // number, when it is above zero; otherwise the text is
                                            // empty.
                                            GraphQLData highlightConfig = secondaryMedia.getGraphData(182512652, "itas-android");
                                            if (CollectionUtils4.countOf(NullSentinel.getValue(highlightConfig, new ModelMapper(14), 72806586)) > 0) {
                                                text = NumberFormats.format((Number) NullSentinel.getValue(highlightConfig, new ModelMapper(14), 72806586));
                                                break textResolved;
                                            }
                                            break emptyText;
                                        }
                                    case 17:
                                        {
                                            // Uses the user's name field, formatted together with
                                            // the initiator when one exists and the resolver
                                            // allows it. With no user or no name, a fixed string
                                            // is used.
                                            TreeWrapper audienceUser = ItemLookup.resolve(providerSession, MediaNodeResolver.resolve(secondaryMedia));
                                            if (audienceUser != null) {
                                                TreeNode4 userTree = audienceUser.tree;
                                                String initiator = userTree.getOptionalString(-606252996);
                                                if (initiator != null && PillTypeResolver.isEnabledFor(providerSession)) {
                                                    text = StringFormats.format(context, userTree.getStringField(-1356003908), initiator, 2131963161);
                                                    break textResolved;
                                                }
                                                text = userTree.getStringField(-1356003908);
                                                if (text != null) {
                                                    break textResolved;
                                                }
                                            }
                                            textRes = 2131963162;
                                            break fromResource;
                                        }
                                    case 18:
                                        {
                                            // Type 18 needs an interactive model on the first
                                            // prompt. It builds its text directly, adds a
                                            // participant count when that count is above zero, and
                                            // throws when no interactive model is found.
                                            GraphQLData promptConfig = secondaryMedia.getGraphData(536558090, "itas-android");
                                            ComponentContext3 promptContext = ObjectHelpers.newSequence("itas-android", emptyList, 536558090);
                                            TreeWrapper promptWrapper = new ItasWrapperD(promptContext, promptConfig);
                                            TreeNode4 promptTree = promptWrapper.tree;
                                            Class promptClass = promptWrapper.getClass();
                                            Object cachedPrompts = promptTree.getCached(-2018333115, promptClass);
                                            if (cachedPrompts != null) {
                                                if (cachedPrompts == NullSentinel.NULL) {
                                                    cachedPrompts = null;
                                                }
                                            } else {
                                                AbstractCollection rawPrompts = promptTree.getChildList(-2018333115);
                                                if (rawPrompts != null) {
                                                    AbstractCollection promptItems = CollectionFactory.newListFor(rawPrompts);
                                                    Iterator iterator = rawPrompts.iterator();
                                                    while (iterator.hasNext()) {
                                                        TreeNode4 itemTree = ResourceHelpers.nextTree(iterator, 0);
                                                        promptItems.add(new PromptItem(null, itemTree));
                                                    }
                                                    cachedPrompts = ImmutableList.copyOf(promptItems);
                                                } else {
                                                    cachedPrompts = null;
                                                }
                                                promptTree.putCached(promptClass, cachedPrompts, -2018333115);
                                            }
                                            ImmutableList prompts = (ImmutableList) cachedPrompts;
                                            if (prompts != null) {
                                                TreeWrapper firstPrompt = MediaUtils.firstWrapper(prompts);
                                                if (firstPrompt != null) {
                                                    TreeNode4 firstTree = firstPrompt.tree;
                                                    Class firstClass = firstPrompt.getClass();
                                                    Object cachedInteractive = firstTree.getCached(-305109662, firstClass);
                                                    ItasItemB interactive = null;
                                                    if (cachedInteractive != null) {
                                                        if (cachedInteractive == NullSentinel.NULL) {
                                                            cachedInteractive = null;
                                                        }
                                                    } else {
                                                        TreeNode4 interactiveTree = firstTree.getChildNode(-305109662);
                                                        if (interactiveTree != null) {
                                                            interactive = new ItasItemB(null, interactiveTree);
                                                        }
                                                        cachedInteractive = interactive;
                                                        firstTree.putCached(firstClass, interactive, -305109662);
                                                    }
                                                    TreeWrapper interactiveWrapper = (TreeWrapper) cachedInteractive;
                                                    if (interactiveWrapper != null) {
                                                        builder = PillTypeResolver.buildText(null, context.getString(2131959063));
                                                        TreeNode4 interactiveTree = interactiveWrapper.tree;
                                                        // The count is appended after a spaced middle dot,
                                                        // and only that appended tail is coloured grey. If
                                                        // the formatted count is "12", the suffix " · 12"
                                                        // has 5 characters and the span starts 5 before the
                                                        // end.
                                                        if (interactiveTree.getIntField(1324364035) > 0) {
                                                            Integer participantCount = interactiveTree.getIntField(1324364035);
                                                            String countSuffix = TextJoin.concat(" \u00b7 ",
                                                                    FormatHelpers.formatCount(ResultFactory.getResources(context), participantCount));
                                                            builder.append(countSuffix);
                                                            int greyColor = ResourceHelpers.getColor(context,
                                                                    R.attr.igds_color_creation_tools_grey_04);
                                                            CanvasDrawUtils2.applySpanToEndBuilder(builder, new ForegroundColorSpan(greyColor),
                                                                    builder.length() - countSuffix.length());
                                                        }
                                                        // Breaking labelFallback keeps this builder as the
                                                        // pill text, skipping buildText, and moves on to the
                                                        // label switch.
                                                        break labelFallback;
                                                    }
                                                }
                                            }
                                            throw CollectionUtils4.newIllegalArgument("No prompt interactive found");
                                        }
                                    case 19:
                                        {
                                            EventLogger10.logEvent(491);
                                            // Type 19 logs an event and takes the first string of
                                            // the sub-card's string list. A missing banner item,
                                            // sub-card or list gives empty text.
                                            TreeNode4 bannerTree = ResultFactory.getChild(secondaryMedia.getGraphData(-1298585274, "itas-android"), -1386710778);
                                            ComponentContext3 bannerContext = ObjectHelpers.newSequence("itas-android", emptyList, -1386710778);
                                            TreeWrapper bannerWrapper = new ItasWrapperE(bannerContext, bannerTree);
                                            TreeNode4 bannerNode = bannerWrapper.tree;
                                            Class bannerClass = bannerWrapper.getClass();
                                            Object cachedItem = bannerNode.getCached(1813098328, bannerClass);
                                            ItasItemC bannerItem = null;
                                            if (cachedItem != null) {
                                                if (cachedItem == NullSentinel.NULL) {
                                                    cachedItem = null;
                                                }
                                            } else {
                                                TreeNode4 itemTree = bannerNode.getChildNode(1813098328);
                                                if (itemTree != null) {
                                                    bannerItem = new ItasItemC(null, itemTree);
                                                }
                                                cachedItem = bannerItem;
                                                bannerNode.putCached(bannerClass, bannerItem, 1813098328);
                                            }
                                            TreeWrapper itemWrapper = (TreeWrapper) cachedItem;
                                            if (itemWrapper != null) {
                                                TreeNode4 itemTree = itemWrapper.tree;
                                                Class itemClass = itemWrapper.getClass();
                                                Object cachedSubCard = itemTree.getCached(115559, itemClass);
                                                ItasItemD subCard = null;
                                                if (cachedSubCard != null) {
                                                    if (cachedSubCard == NullSentinel.NULL) {
                                                        cachedSubCard = null;
                                                    }
                                                } else {
                                                    TreeNode4 subCardTree = itemTree.getChildNode(115559);
                                                    if (subCardTree != null) {
                                                        subCard = new ItasItemD(null, subCardTree);
                                                    }
                                                    cachedSubCard = subCard;
                                                    itemTree.putCached(itemClass, subCard, 115559);
                                                }
                                                TreeWrapper subCardWrapper = (TreeWrapper) cachedSubCard;
                                                if (subCardWrapper != null) {
                                                    ImmutableList strings = subCardWrapper.tree.getStringList(-783319035);
                                                    if (strings != null) {
                                                        text = ListStrings.getStringAt(strings, 0);
                                                        break;
                                                    }
                                                }
                                            }
                                            break emptyText;
                                        }
                                    case 20:
                                        {
                                            GraphQLData cardData = primaryMedia.getGraphData(-150218188, "itas-android");
                                            ComponentContext3 cardContext = ObjectHelpers.newSequence("itas-android", emptyList, -150218188);
                                            // Type 20 formats a card model taken from the primary
                                            // media, not the secondary.
                                            text = PillTypeResolver.formatCardText(context, new RespectCardModel(cardContext, cardData));
                                            break textResolved;
                                        }
                                    case 22:
                                        {
                                            // Type 22 prefers a duration stored in the session
                                            // under the card key and falls back to the one in the
                                            // media. A null relative time keeps a null builder.
                                            TreeNode4 providerData = secondaryMedia.getGraphData(1018771006, "itas-android");
                                            TreeNode4 cardKeyTree = providerData.getRequiredChild(-1369776031);
                                            ItemKey5 cardKey = new ItemKey5(cardKeyTree);
                                            ItasAndroidParamD duration = (ItasAndroidParamD) SessionStore.find(providerSession,
                                                    ItasAndroidParamD.DEFAULT_VALUE, cardKey);
                                            if (duration == null) {
                                                TreeNode4 durationTree = providerData.getRequiredChild(-734483045);
                                                duration = new ItasAndroidParamD(durationTree);
                                            }
                                            long timeOffset = EventTime.DEFAULT_OFFSET;
                                            text = RelativeTimeFormatter.formatRelativeTime(context,
                                                    EventTime.of(duration, System.currentTimeMillis()));
                                            if (text == null) {
                                                break labelFallback;
                                            }
                                            break textResolved;
                                        }
                                    case 23:
                                        textRes = 2131968940;
                                        break fromResource;
                                    case 24:
                                        {
                                            // Type 24 reports an error and keeps a null builder;
                                            // the label switch below also leaves its label empty.
                                            ErrorReporter.forCode(52).report();
                                            break labelFallback;
                                        }
                                    default:
                                        // Type values outside 1 to 25 have no case and throw here,
                                        // before any label is built.
                                        throw ResultFactory.newUnsupportedType("Unsupported type: ", TypeNameProvider.nameOf(feedPillType));
                                }
                                // Reached by break from cases 12 and 19; a null text falls through
                                // to the empty-text fallback.
                                if (text != null) {
                                    break textResolved;
                                }
                            }
                            // Missing data still produces a pill text, built from an empty string.
                            text = "";
                            break textResolved;
                        }
                        text = context.getString(textRes);
                    }
                    NullChecks.checkExpression(text);
                    // Only this path passes the pill type to buildText; the badge and prompt paths
                    // pass null.
                    builder = PillTypeResolver.buildText(feedPillType, text);
                } else {
                    // A builder's toString is never null, so badge text becomes the label directly
                    // and the type switch below is skipped.
                    label = builder.toString();
                    if (label != null) {
                        break labelDone;
                    }
                }
            }
            // Reached whenever the builder came from the type or stayed null. The label starts
            // empty and is recomputed from the type, independently of the text above.
            NullChecks.checkParameter(feedPillType, 0);
            Context context = iconProvider.context;
            UserSession providerSession = iconProvider.userSession;
            int typeIndex = feedPillType.intValue();
            label = "";
            String text;
            labelResolved: {
                int textRes;
                labelFromResource: {
                    int formatRes;
                    String formatArg;
                    // Covers fewer types than the text switch. Types 6, 10, 11, 14, 15, 16 and 21
                    // reach the default and keep an empty label. Types 1, 2 and 8 get strings here
                    // even though their text builder stayed null.
                    switch (typeIndex) {
                        case 1:
                        case 2:
                            textRes = 2131967393;
                            break labelFromResource;
                        case 3:
                        case 4:
                            textRes = 2131973595;
                            break labelFromResource;
                        case 5:
                            textRes = 2131973637;
                            break labelFromResource;
                        case 7:
                            {
                                // Type 7 formats the event text into a template. A missing event
                                // with the experiment on formats an empty argument; with the
                                // experiment off it throws.
                                formatRes = 2131973417;
                                TreeNode4 eventKeyTree = secondaryMedia.getGraphData(1158273381, "itas-android")
                                        .getRequiredChild(1300133891);
                                EventKey eventKey = new EventKey(eventKeyTree);
                                boolean allowMissingEvent = CollectionUtils4.isExperimentEnabled(
                                        MobileConfigProvider.forSession(providerSession, false), 36326202029724933L);
                                EventModel event = SessionStore.findEvent(providerSession, eventKey);
                                if (allowMissingEvent) {
                                    if (event == null) {
                                        formatArg = "";
                                        text = ResourceHelpers.formatString(context, formatArg, formatRes);
                                        break labelResolved;
                                    }
                                } else if (event == null) {
                                    throw ViewUtils.createMissingException();
                                }
                                GraphQLData eventData = event.getGraphData(1640709061, "itas-android");
                                EventData eventDetails = new EventData(eventData);
                                formatArg = EventFormatter.create(SystemClocks.INSTANCE, eventDetails)
                                        .format(context, PillSurface.FEED_UAS_PILL);
                                text = ResourceHelpers.formatString(context, formatArg, formatRes);
                                break labelResolved;
                            }
                        case 8:
                            textRes = 2131952993;
                            break labelFromResource;
                        case 9:
                            textRes = 2131960810;
                            break labelFromResource;
                        case 12:
                            {
                                GraphQLData itemConfig = secondaryMedia.getGraphData(1306462073, "itas-android");
                                ComponentContext3 itemContext = ObjectHelpers.newSequence("itas-android", emptyList, 1306462073);
                                ItemSource itemSource = new ItemSourceBuilder(itemContext, itemConfig).build();
                                if (itemSource != null) {
                                    ImmutableList items = itemSource.getItems();
                                    if (items != null) {
                                        TreeWrapper firstItem = MediaUtils.firstWrapper(items);
                                        if (firstItem != null) {
                                            text = ListItemHelper.readName(firstItem.tree);
                                            // Leaves the switch with the first item's name; when
                                            // there is no first item the label stays empty.
                                            break;
                                        }
                                    }
                                }
                                break labelDone;
                            }
                        case 13:
                            textRes = 2131967200;
                            break labelFromResource;
                        case 17:
                            {
                                // Repeats the user lookup from the text switch, so the text and
                                // the label show the same name or fallback string.
                                TreeWrapper audienceUser = ItemLookup.resolve(providerSession, MediaNodeResolver.resolve(secondaryMedia));
                                if (audienceUser != null) {
                                    TreeNode4 userTree = audienceUser.tree;
                                    String initiator = userTree.getOptionalString(-606252996);
                                    if (initiator != null && PillTypeResolver.isEnabledFor(providerSession)) {
                                        text = StringFormats.format(context, userTree.getStringField(-1356003908), initiator, 2131963161);
                                        break labelResolved;
                                    }
                                    text = userTree.getStringField(-1356003908);
                                    if (text != null) {
                                        break labelResolved;
                                    }
                                }
                                textRes = 2131963162;
                                break labelFromResource;
                            }
                        case 18:
                            // Type 18 uses a fixed string here, without the participant count its
                            // text may carry.
                            textRes = 2131959063;
                            break labelFromResource;
                        case 19:
                            {
                                EventLogger10.logEvent(491);
                                TreeNode4 bannerTree = ResultFactory.getChild(secondaryMedia.getGraphData(-1298585274, "itas-android"), -1386710778);
                                ComponentContext3 bannerContext = ObjectHelpers.newSequence("itas-android", emptyList, -1386710778);
                                TreeWrapper bannerWrapper = new ItasWrapperE(bannerContext, bannerTree);
                                TreeNode4 bannerNode = bannerWrapper.tree;
                                Class bannerClass = bannerWrapper.getClass();
                                Object cachedItem = bannerNode.getCached(1813098328, bannerClass);
                                ItasItemC bannerItem = null;
                                if (cachedItem != null) {
                                    if (cachedItem == NullSentinel.NULL) {
                                        cachedItem = null;
                                    }
                                } else {
                                    TreeNode4 itemTree = bannerNode.getChildNode(1813098328);
                                    if (itemTree != null) {
                                        bannerItem = new ItasItemC(null, itemTree);
                                    }
                                    cachedItem = bannerItem;
                                    bannerNode.putCached(bannerClass, bannerItem, 1813098328);
                                }
                                TreeWrapper itemWrapper = (TreeWrapper) cachedItem;
                                if (itemWrapper != null) {
                                    TreeNode4 itemTree = itemWrapper.tree;
                                    Class itemClass = itemWrapper.getClass();
                                    Object cachedSubCard = itemTree.getCached(115559, itemClass);
                                    ItasItemD subCard = null;
                                    if (cachedSubCard != null) {
                                        if (cachedSubCard == NullSentinel.NULL) {
                                            cachedSubCard = null;
                                        }
                                    } else {
                                        TreeNode4 subCardTree = itemTree.getChildNode(115559);
                                        if (subCardTree != null) {
                                            subCard = new ItasItemD(null, subCardTree);
                                        }
                                        cachedSubCard = subCard;
                                        itemTree.putCached(itemClass, subCard, 115559);
                                    }
                                    TreeWrapper subCardWrapper = (TreeWrapper) cachedSubCard;
                                    if (subCardWrapper != null) {
                                        ImmutableList strings = subCardWrapper.tree.getStringList(-783319035);
                                        if (strings != null) {
                                            text = ListStrings.getStringAt(strings, 0);
                                            if (text != null) {
                                                break labelResolved;
                                            }
                                        }
                                    }
                                }
                                // Falls back to an empty label when any level of the banner chain
                                // or its first string is missing.
                                text = "";
                                break labelResolved;
                            }
                        case 20:
                            {
                                GraphQLData cardData = primaryMedia.getGraphData(-150218188, "itas-android");
                                ComponentContext3 cardContext = ObjectHelpers.newSequence("itas-android", emptyList, -150218188);
                                text = PillTypeResolver.formatCardText(context, new RespectCardModel(cardContext, cardData));
                                break labelResolved;
                            }
                        case 22:
                            {
                                // Unlike the text switch, type 22 reads the duration from the root
                                // media of the secondary media and never from the session store. A
                                // null relative time leaves the label empty.
                                TreeNode4 durationTree = AudienceMapper.getRootMedia(providerSession, secondaryMedia)
                                        .getGraphData(-682078934, "itas-android").getRequiredChild(-734483045);
                                ItasAndroidParamD duration = new ItasAndroidParamD(durationTree);
                                long timeOffset = EventTime.DEFAULT_OFFSET;
                                formatArg = RelativeTimeFormatter.formatRelativeTime(context,
                                        EventTime.of(duration, System.currentTimeMillis()));
                                if (formatArg != null) {
                                    formatRes = 2131964821;
                                    text = ResourceHelpers.formatString(context, formatArg, formatRes);
                                    break labelResolved;
                                }
                                break labelDone;
                            }
                        case 23:
                            textRes = 2131968940;
                            break labelFromResource;
                        case 24:
                            {
                                ErrorReporter.forCode(52).report();
                                break labelDone;
                            }
                        case 25:
                            {
                                // Type 25 describes a card taken from the primary media; a null
                                // description leaves the label empty.
                                PillTypeResolver resolver = PillTypeResolver.INSTANCE;
                                GraphQLData cardData = primaryMedia.getGraphData(573426440, "itas-android");
                                ComponentContext3 cardContext = MediaUtils.newContext(cardData, emptyList, 573426440);
                                text = resolver.describeCard(providerSession, new ItasCardModel(cardContext, cardData));
                                break;
                            }
                        default:
                            break labelDone;
                    }
                    // Null text from cases 12 or 25 keeps the empty label.
                    if (text == null) {
                        break labelDone;
                    }
                    break labelResolved;
                }
                text = context.getString(textRes);
            }
            label = text;
        }

        Drawable pillIcon = ActivityIconProvider.getActivityIcon(
            ObjectHelpers.getChildAt(pillContainer, 471203592, 0),
            iconProvider, feedPillType);

        // The item key child must exist on the pill container; the pill stores the index the
        // session store returns for it.
        TreeNode4 itemKeyTree = pillContainer.getRequiredChild(-1369776031);
        int itemIndex = SessionStore.findIndex(session, new ItemKey5(itemKeyTree));

        TreeNode4 labelContainer = ObjectHelpers.getChildAt(pillContainer, -706703654, 0);
        boolean hasIcon = false;
        // An icon needs no badge text and a type other than SHOP_PILL, plus one of these: label
        // flag 277 true, a matching label field, or a type other than DEFAULT.
        if (!hasBadgeText && feedPillType != Constants2.SHOP_PILL
                && (ViewHelpers2.isFlagTrue(labelContainer, 277)
                || ResultFactory.hasFieldMatching(labelContainer, ExperimentArgs.forTag(552), -439897316)
                || feedPillType != Constants2.DEFAULT)) {
            hasIcon = true;
        }

        boolean isClickable = true;
        // Badge text makes the pill clickable; without it, only types 6, 10, 11, 12, 15, 23 and 24
        // are.
        if (!hasBadgeText) {
            int typeIndex = feedPillType.intValue();
            if (typeIndex != 6 && typeIndex != 10 && typeIndex != 11 && typeIndex != 12 && typeIndex != 15
                    && typeIndex != 23 && typeIndex != 24) {
                isClickable = false;
            }
        }

        Integer style;
        // Shop pills and primary carousel pills get DEFAULT. A primary ITAS pill gets SHOP_COUNT
        // when priority is not NONE and DEFAULT otherwise. Every other case, such as a non-primary
        // ITAS pill, gets NONE.
        if (feedPillType != Constants2.SHOP_PILL && (feedPillType != Constants2.CAROUSEL_PILL || !isPrimary)) {
            if (feedPillType != itasPillType || !isPrimary) {
                style = Constants2.NONE;
            } else if (priority != Constants2.NONE) {
                style = Constants2.SHOP_COUNT;
            } else {
                style = Constants2.DEFAULT;
            }
        } else {
            style = Constants2.DEFAULT;
        }

        boolean isDismissible;
        // Badge text rules out dismissal. Types 1, 2, 16, 21 and 25 are dismissible outright,
        // types 3, 7 and 15 run their own checks, and every other type is not dismissible.
        dismissDone: {
            if (!hasBadgeText) {
                int typeIndex = feedPillType.intValue();
                if (typeIndex != 1 && typeIndex != 2) {
                    boolean gateEnabled;
                    if (typeIndex != 3) {
                        if (typeIndex != 7) {
                            if (typeIndex != 15) {
                                if (typeIndex != 16 && typeIndex != 21 && typeIndex != 25) {
                                    isDismissible = false;
                                    break dismissDone;
                                }
                                isDismissible = true;
                                break dismissDone;
                            }
                            // Type 15 is dismissible only when the tag fragment count is zero, the
                            // reverse of its primary rule.
                            EventLogger10.logEvent(531);
                            TreeNode4 tags = FeatureUtils.queryFragment(secondaryMedia.getGraphData(-889878742, "itas-android"),
                                    emptyList, -978004246);
                            if (CollectionUtils4.countOf(tags.apply(tags, new ModelMapper(82), 72806586)) > 0) {
                                isDismissible = false;
                                break dismissDone;
                            }
                            isDismissible = true;
                            break dismissDone;
                        }
                        // Type 7 is dismissible when there is no upcoming event, the event has
                        // ended, or the event data is not enabled. Otherwise the top user's checks
                        // and an experiment decide.
                        GraphQLData eventData = secondaryMedia.getGraphData(1430575219, "itas-android");
                        UpcomingEvent upcomingEvent = FeatureUtils.getUpcomingEvent(eventData, session);
                        if (upcomingEvent == null || UpcomingEventUtil.isEventEnded(upcomingEvent)
                                || !EnabledResolver.isEnabled(eventData)) {
                            isDismissible = true;
                            break dismissDone;
                        }
                        // Walks three nested child-0 nodes to the top user. If its event lookup,
                        // enabled check or permission fails, or it is not visible, the pill is not
                        // dismissible.
                        TreeNode4 topUser = ObjectHelpers.getChildAt(ObjectHelpers.getChildAt(
                                ObjectHelpers.getChildAt(eventData, -2053540609, 0), 415192167, 0), -1235297069, 0);
                        if (FeatureUtils.getUpcomingEvent(ObjectHelpers.getChildAt(topUser, 780187268, 0), session) == null
                                || !EnabledResolver.isEnabled(topUser)
                                || !ItasEligibility.isAllowedFor(ObjectHelpers.getChildAt(topUser, -1244020987, 0), session)) {
                            isDismissible = false;
                            break dismissDone;
                        }
                        TreeNode4 visibilityTree = topUser.getRequiredChild(1324621751);
                        if (!ItasEligibility.isVisible(new VisibilityFlag(visibilityTree))) {
                            isDismissible = false;
                            break dismissDone;
                        }
                        TreeNode4 linkTree = ViewUtils.getNode(topUser, -1801485568);
                        ComponentContext3 linkContext = ObjectHelpers.newSequence("itas-android", emptyList, -669310236);
                        boolean isLinked = ItasEligibility.hasLink(new ItasLinkModel(linkContext, linkTree));
                        // The experiment that decides the result is chosen by whether the top user
                        // has a link.
                        gateEnabled = CollectionUtils4.isExperimentEnabled(MobileConfigProvider.forSession(session, false),
                                isLinked ? 36316207642057237L : 36316207640484372L);
                    } else {
                        // Type 3 is dismissible when the story is not blocked, exists and is
                        // supported, no linked event id is set, and the hidden flag is not true.
                        // If any check fails, the shop pill gate decides.
                        GraphQLData storyData = secondaryMedia.getGraphData(644137755, "itas-android");
                        if (!StoryGates.isBlocked(session, new StoryParam(storyData)) && StoryChecks.hasStory(secondaryMedia)
                                && StoryGates.isSupported(secondaryMedia)) {
                            MediaData mediaData = secondaryMedia.mediaData;
                            LinkedEvent linkedEvent = mediaData.linkedEvent;
                            if ((linkedEvent == null || linkedEvent.getEventId() == null)
                                    && !CollectionUtils4.isBooleanEqual(mediaData.hiddenFlag, true)) {
                                isDismissible = true;
                                break dismissDone;
                            }
                        }
                        Integer defaultType = Constants2.DEFAULT;
                        TreeNode4 ownerTree = secondaryMedia.getGraphNode("itas-android", 1163517794);
                        NullChecks.checkParameter(ownerTree, 0);
                        // The gate gets the DEFAULT type and whether the owner of the secondary
                        // media resolves to the current user.
                        gateEnabled = ShopPillGate.isEnabled(session, defaultType,
                                ModelReaders.isCurrentUser(session, UserResolver.resolve(ownerTree, session)));
                    }
                    if (!gateEnabled) {
                        isDismissible = false;
                    } else {
                        isDismissible = true;
                    }
                } else {
                    isDismissible = true;
                }
            } else {
                isDismissible = false;
            }
        }

        boolean isFlagged;
        // Only the NO_VALUE_TYPE pill reads the label list; any missing level of the section chain
        // leaves the flag false.
        if (feedPillType == Constants2.NO_VALUE_TYPE) {
            Object labelSource = labelMedia;
            GraphQLData labelData;
            // Label data is the media itself when it already is GraphQLData, comes from
            // getGraphData for tree-backed models and for media that are not TypeModelBase, and
            // comes from a TypeModelGraphQLData wrapper otherwise.
            if (!((Object) secondaryMedia instanceof GraphQLData)) {
                if (secondaryMedia instanceof TreeBackedModel) {
                    labelData = secondaryMedia.getGraphData(-1083411742, "itas-android");
                } else if (!(secondaryMedia instanceof TypeModelBase)) {
                    labelData = secondaryMedia.getGraphData(-1083411742, "itas-android");
                } else {
                    labelSource = new TypeModelGraphQLData(secondaryMedia);
                    labelData = (GraphQLData) labelSource;
                }
            } else {
                labelData = (GraphQLData) labelSource;
            }
            GraphQLData sectionData = labelData.ETf_2(990739433);
            NullChecks.checkExpression(sectionData);
            ComponentContext3 sectionContext = ObjectHelpers.newSequence("itas-android", emptyList, 990739433);
            TreeWrapper sectionWrapper = new SectionBinderK(sectionContext, sectionData);
            TreeNode4 sectionTree = sectionWrapper.tree;
            Class sectionClass = sectionWrapper.getClass();
            Object cachedSection = sectionTree.getCached(-343458613, sectionClass);
            SectionBinderJ sectionModel = null;
            if (cachedSection != null) {
                if (cachedSection == NullSentinel.NULL) {
                    cachedSection = null;
                }
            } else {
                TreeNode4 modelTree = sectionTree.getChildNode(-343458613);
                if (modelTree != null) {
                    sectionModel = new SectionBinderJ(null, modelTree);
                }
                cachedSection = sectionModel;
                sectionTree.putCached(sectionClass, sectionModel, -343458613);
            }
            TreeWrapper modelWrapper = (TreeWrapper) cachedSection;
            if (modelWrapper != null) {
                TreeNode4 modelTree = modelWrapper.tree;
                Class modelClass = modelWrapper.getClass();
                Object cachedAttribute = modelTree.getCached(-180351661, modelClass);
                SectionBinderI attribute = null;
                if (cachedAttribute != null) {
                    if (cachedAttribute == NullSentinel.NULL) {
                        cachedAttribute = null;
                    }
                } else {
                    TreeNode4 attributeTree = modelTree.getChildNode(-180351661);
                    if (attributeTree != null) {
                        attribute = new SectionBinderI(null, attributeTree);
                    }
                    cachedAttribute = attribute;
                    modelTree.putCached(modelClass, attribute, -180351661);
                }
                TreeWrapper attributeWrapper = (TreeWrapper) cachedAttribute;
                if (attributeWrapper != null) {
                    TreeNode4 rawLabel = ViewUtils.getNode(attributeWrapper.tree, -811979672);
                    ComponentContext3 rawLabelContext = ObjectHelpers.newSequence("itas-android", emptyList, -811979672);
                    TreeWrapper rawLabelWrapper = new ViewBinderI(rawLabelContext, rawLabel);
                    TreeNode4 listTree = rawLabelWrapper.tree;
                    Class listClass = rawLabelWrapper.getClass();
                    Object cachedList = listTree.getCached(-50816531, listClass);
                    Object labelList;
                    // This level goes through unwrapCached and cacheList instead of the sentinel
                    // checks, and on a miss the required list is always wrapped item by item.
                    if (cachedList != null) {
                        labelList = CollectionUtils4.unwrapCached(cachedList);
                    } else {
                        AbstractCollection rawLabels = listTree.getRequiredList(-50816531);
                        AbstractCollection wrappedLabels = CollectionFactory.newListFor(rawLabels);
                        Iterator iterator = rawLabels.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 labelTree = CollectionUtils4.nextTree(iterator);
                            wrappedLabels.add(new ViewBinderItem(null, labelTree));
                        }
                        labelList = TreeNode4.cacheList(listTree, listClass, wrappedLabels, -50816531);
                    }
                    // Flagged when the resolved label list holds at least one item.
                    boolean empty = ResultFactory.asList(labelList).isEmpty();
                    isFlagged = true;
                    if (empty) {
                        isFlagged = false;
                    }
                } else {
                    isFlagged = false;
                }
            } else {
                isFlagged = false;
            }
        } else {
            isFlagged = false;
        }

        boolean isCloseFriends;
        // True only when the media's creation source is CLOSE_FRIENDS and the resolved type is
        // CLOSE_FRIENDS; either condition alone gives false.
        if (AudienceMapper.getCreationSource(secondaryMedia) == AudienceType3.CLOSE_FRIENDS) {
            Integer closeFriendsType = Constants2.CLOSE_FRIENDS;
            isCloseFriends = true;
            if (feedPillType != closeFriendsType) {
                isCloseFriends = false;
            }
        } else {
            isCloseFriends = false;
        }

        TreeNode4 liveNode = ViewUtils.getNode(pillContainer, 1283015618);
        boolean isLiveOrUpcoming;
        // For the LIVE_PILL type the flag is true when the live node yields no upcoming event and
        // false when one exists; for every other type it is false.
        if (feedPillType == Constants2.LIVE_PILL) {
            UpcomingEvent upcomingEvent = FeatureUtils.getUpcomingEvent(ViewUtils.getNode(liveNode, 780187268), session);
            isLiveOrUpcoming = true;
            if (upcomingEvent != null) {
                isLiveOrUpcoming = false;
            }
        } else {
            isLiveOrUpcoming = false;
        }

        // The thread label wraps a node of the pill container, and the thread list comes from the
        // primary media's container; each child list is wrapped once and cached per tree.
        TreeNode4 threadLabelNode = ViewUtils.getNode(pillContainer, -383232483);
        ComponentContext3 threadLabelContext = ObjectHelpers.newSequence("itas-android", emptyList, 651946398);
        TreeWrapper threadLabelWrapper = new ItasWrapperF(threadLabelContext, threadLabelNode);
        TreeNode4 threadListNode = ViewUtils.getNode(authContainer, 661910741);
        ComponentContext3 threadListContext = ObjectHelpers.newSequence("itas-android", emptyList, 1916788694);
        TreeWrapper threadListWrapper = new ItasWrapperG(threadListContext, threadListNode);
        TreeNode4 threadListTree = threadListWrapper.tree;
        Class threadListClass = threadListWrapper.getClass();
        Object cachedThreads = threadListTree.getCached(-364794811, threadListClass);
        if (cachedThreads != null) {
            if (cachedThreads == NullSentinel.NULL) {
                cachedThreads = null;
            }
        } else {
            AbstractCollection rawThreads = threadListTree.getChildList(-364794811);
            if (rawThreads != null) {
                AbstractCollection threadModels = CollectionFactory.newListFor(rawThreads);
                Iterator iterator = rawThreads.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 threadTree = CollectionUtils4.nextTree(iterator);
                    threadModels.add(new ThreadItemModel(null, threadTree));
                }
                cachedThreads = ImmutableList.copyOf(threadModels);
            } else {
                cachedThreads = null;
            }
            threadListTree.putCached(threadListClass, cachedThreads, -364794811);
        }
        ImmutableList itemList = (ImmutableList) cachedThreads;
        // isUnique stays true only by breaking out of this block. Every other path, including a
        // null thread list or a label that has items of its own, reaches the line that clears it.
        uniqueCheck: {
            if (itemList != null) {
                TreeNode4 threadLabelTree = threadLabelWrapper.tree;
                Class threadLabelClass = threadLabelWrapper.getClass();
                Object cachedLabels = threadLabelTree.getCached(-364794811, threadLabelClass);
                if (cachedLabels != null) {
                    if (cachedLabels == NullSentinel.NULL) {
                        cachedLabels = null;
                    }
                } else {
                    AbstractCollection rawLabels = threadLabelTree.getChildList(-364794811);
                    if (rawLabels != null) {
                        AbstractCollection labelModels = CollectionFactory.newListFor(rawLabels);
                        Iterator iterator = rawLabels.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 labelTree = CollectionUtils4.nextTree(iterator);
                            labelModels.add(new ThreadLabelItem(null, labelTree));
                        }
                        cachedLabels = ImmutableList.copyOf(labelModels);
                    } else {
                        cachedLabels = null;
                    }
                    threadLabelTree.putCached(threadLabelClass, cachedLabels, -364794811);
                }
                AbstractCollection labelItems = (AbstractCollection) cachedLabels;
                // The scan runs only when the label has no child items of its own.
                if (labelItems == null || labelItems.isEmpty()) {
                    int size = itemList.size();
                    // Walks the threads in order and stops at the first null item or the first
                    // text ending with the suffix. With threads [A, B], where A matches the
                    // label's value and B ends with the suffix, the first pass breaks out and
                    // keeps isUnique true.
                    for (int i = 0; i < size; i++) {
                        TreeWrapper currentItem = ListItemHelper.getItemAt(itemList, i);
                        if (currentItem == null) {
                            break;
                        }
                        // Compares field 3355 of the current thread with the same field of the
                        // label node; the suffix is looked up again on each pass.
                        boolean sameId = NullChecks.areEqual(currentItem.tree.getStringField(3355),
                                threadLabelTree.getStringField(3355));
                        String targetSuffix = StringTable3.lookupString(153);
                        // The successor check runs before the current thread's own suffix check,
                        // so a matching thread that itself ends with the suffix still counts when
                        // the next one does too.
                        if (sameId) {
                            TreeWrapper nextItem = ListItemHelper.getItemAt(itemList, i + 1);
                            if (nextItem != null) {
                                String nextText = ModelReaders.readString(nextItem, 3355);
                                NullChecks.checkNotNull(nextText);
                                if (nextText.endsWith(targetSuffix)) {
                                    break uniqueCheck;
                                }
                            }
                        }
                        String text = ModelReaders.readString(currentItem, 3355);
                        NullChecks.checkNotNull(text);
                        // A thread ending with the suffix that is not preceded by a match ends the
                        // scan, leaving isUnique false.
                        if (text.endsWith(targetSuffix)) {
                            break;
                        }
                    }
                }
            }
            isUnique = false;
        }

        String accessibilityText = secondaryMedia.mediaData.accessibilityText;
        TreeNode4 setupTree = pillContainer.getRequiredChild(-1933610604);
        // The setup child must exist on the pill container; the ITAS setup result also depends on
        // the payload source.
        boolean isItas = ItasCheck.isItasSetup(new ItasSetupParam(setupTree), payload.source);
        // Same check as isIncluded near the top, recomputed for the pill.
        boolean isTagged = ExtensionTypeChecks.isIncluded(ListConverter.convert(secondaryMedia));

        boolean isLinkable;
        // Linkable needs the container enabled, allowed for the session, visible under its
        // required visibility child, and holding a link; the first failing step gives false.
        if (EnabledResolver.isEnabled(pillContainer)
                && ItasEligibility.isAllowedFor(ViewUtils.getNode(pillContainer, -1244020987), session)) {
            TreeNode4 visibilityTree = pillContainer.getRequiredChild(1324621751);
            if (ItasEligibility.isVisible(new VisibilityFlag(visibilityTree))) {
                TreeNode4 linkTree = ViewUtils.getNode(pillContainer, -1801485568);
                ComponentContext3 linkContext = ObjectHelpers.newSequence("itas-android", emptyList, -669310236);
                boolean isLinked = ItasEligibility.hasLink(new ItasLinkModel(linkContext, linkTree));
                isLinkable = true;
                if (!isLinked) {
                    isLinkable = false;
                }
            } else {
                isLinkable = false;
            }
        } else {
            isLinkable = false;
        }

        // Each handler gets its own integer code and only the inputs it uses; the ten handlers
        // fill the ten named slots of the action group.
        ActionHandlerB11 actionA = new ActionHandlerB11(secondaryMedia, 12);
        ActionHandlerB12 actionB = new ActionHandlerB12(secondaryMedia, 42);
        ActionHandler3 actionC = new ActionHandler3(2, session,
            secondaryMedia, adActionBar);
        ActionHandlerB13 actionD = new ActionHandlerB13(11, actionInfo,
            session);
        AdActionHandler actionE = new AdActionHandler(2, secondaryMedia,
            adActionBar, session);
        // The start and end handlers also receive the final pill type and the icon provider, so
        // they see a type the resolver chose when pillType was null.
        AdsGateConfigListener actionF = new AdsGateConfigListener(10, feedPillType,
            secondaryMedia, iconProvider);
        ActionHandlerB14 actionG = new ActionHandlerB14(15, secondaryMedia,
            iconProvider, feedPillType);
        ProductCollectionHeader actionH = new ProductCollectionHeader(236);
        PayloadActionHandler actionI = new PayloadActionHandler(6, payload, primaryMedia,
            session);
        ActionHandlerB15 actionJ = new ActionHandlerB15(29, primaryMedia,
            session);

        ActionGroup actionGroup = new ActionGroup();
        actionGroup.onTap = actionA;
        actionGroup.onLongTap = actionB;
        actionGroup.onSelect = actionC;
        actionGroup.onShow = actionD;
        actionGroup.onCloseFriends = actionE;
        actionGroup.onStart = actionF;
        actionGroup.onEnd = actionG;
        actionGroup.onDismiss = actionH;
        actionGroup.onOpen = actionI;
        actionGroup.onExpire = actionJ;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        NullChecks.checkParameter(label, 2);
        // Copies every derived value onto the new pill. text may be null for types that kept a
        // null builder, while label still holds their resolved or empty string.
        FeedPill feedPill = new FeedPill();
        feedPill.kind = feedPillType;
        feedPill.text = builder;
        feedPill.label = label;
        feedPill.icon = pillIcon;
        feedPill.itemIndex = itemIndex;
        feedPill.hasIcon = hasIcon;
        feedPill.isClickable = isClickable;
        feedPill.isPrimary = isPrimary;
        feedPill.isDismissible = isDismissible;
        feedPill.isFlagged = isFlagged;
        feedPill.isCloseFriends = isCloseFriends;
        feedPill.isLiveOrUpcoming = isLiveOrUpcoming;
        feedPill.isUnique = isUnique;
        feedPill.actionInfo = actionInfo;
        feedPill.accessibilityText = accessibilityText;
        feedPill.isItas = isItas;
        feedPill.isTagged = isTagged;
        feedPill.isLinkable = isLinkable;
        feedPill.actions = actionGroup;
        feedPill.payload = payload;
        feedPill.priority = priority;
        feedPill.style = style;
        feedPill.hasBadgeText = hasBadgeText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return feedPill;
    }

    /**
     * Ignores its argument; the shared instance above is created through it.
     */
    public FeedPillFactory(int ignored) {}
}
