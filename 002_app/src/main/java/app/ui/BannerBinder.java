/*
 * Binds an ad banner row. It reads the banner's configuration and the media's GraphQL tree, then
 * fills the view holder's divider root, title, avatar or facepile icon, subtitle badge, caption
 * and link thumbnail. Control runs top to bottom through one static method. The only early exit
 * hides the whole row when the event node marks a linked online event. Most tree reads go through
 * a per-node cache keyed by a field id and the holder class, so later binds reuse the wrapped
 * child, and several branches depend on mobile-config gates read from the session.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Holds only the static bind entry point and keeps no instance state, so callers never need an
 * instance.
 */
public abstract class BannerBinder {

    /**
     * Fills the holder's views for one banner. The holder's config supplies factories for media,
     * metadata, title, subtitle, destination and extras, which are invoked with the context on
     * each bind, so their results are recomputed every time.
     */
    public static void bind(
            Context context,
            UserSession session,
            AdClickContext clickContext,
            AdsConfigHolder holder,
            ImageTextViewHolder3 viewHolder) {
        // config is read once, but its mediaSupplier is invoked twice below: once for the event
        // check and once for the banner data. Each result is null-checked separately.
        BannerConfig config = holder.config;
        Function0 mediaSupplier = config.mediaSupplier;
        MediaModel4 media = (MediaModel4) mediaSupplier.invoke();
        // Throws if the supplier returned null, before any view is touched.
        Checks.checkParameter(media, 0);
        // The event data is read under one fragment id here, and the banner data later under
        // another, each from its own supplier call.
        GraphQLData eventData = media.getGraphQLData(-904758725, "itas-android");
        List defaultList = SharedLists.DEFAULT_LIST;
        // The node at index 0 of the event data carries the flag and enum that decide the early
        // hide below.
        TreeNode eventNode = BundleUtils2.getChildAt(eventData, -2120301281, 0);
        LayoutInflaterUtils.assertListValid(defaultList, 1241356475, "itas-android");
        EnumSet modes = VisibilityChecks.MODES;
        // Stays false unless the thumbnail node reports a local image; a failed read further down
        // also leaves it false.
        boolean hasLocalImage = false;
        Checks.checkParameter(session, 0);
        // Online events with a linked item hide the banner entirely.
        if (TreeFlags.isSet(eventNode, 219)
                && (eventNode.getEnumValue(OnlineEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1230482632)
                        == OnlineEventType.IG_ONLINE_EVENT
                || PrivateCollabEligibility.passesCheck(eventNode, session))
                && FeatureUtils.findLinkedItem(eventNode, session) != null) {
            // A hidden row skips all later bindings, so the title, avatar and link icon keep
            // whatever a previous bind of this holder set.
            ViewUtils4.hide(viewHolder.divider, -1902367343);
            return;
        }
        // Obtained per session, so the bound metadata follows the session passed in.
        MediaViewerBinder viewerBinder = MediaViewerBinder.getInstance(session);
        View rootView = viewHolder.divider;
        // Made visible explicitly because a reused holder may still be hidden from the
        // early-return branch.
        rootView.setVisibility(View.VISIBLE);
        // The metadata factory receives the context plus a freshly supplied argument, and the
        // resulting metadata is attached to the root view.
        viewerBinder.bindMetadata(rootView,
                (AdsMetadata) config.metadataFactory.invoke(context, config.argumentSupplier.invoke()));
        ActionRunner5 actionRunner = new ActionRunner5(holder, 40);
        ActionCallback5 actionCallback = new ActionCallback5(50, viewHolder, holder);
        // The click listener combines the session with two action objects built from this holder,
        // so clicks act on this banner's config.
        ClickBinder.bind(new ClickListener(session, actionRunner, actionCallback), rootView);
        TextView titleView = viewHolder.titleView;
        // This title may be replaced further down when the banner tree carries a title string. The
        // fake-bold flag is set on the paint, so it still applies after that later setText.
        titleView.setText((CharSequence) config.titleFactory.invoke(context));
        titleView.getPaint().setFakeBoldText(true);
        // Second supplier call; its banner data feeds the badge, subtitle, caption and title
        // lookups below.
        MediaModel4 mediaAgain = (MediaModel4) mediaSupplier.invoke();
        Checks.checkParameter(mediaAgain, 0);
        GraphQLData bannerData = mediaAgain.getGraphQLData(-1444563245, "itas-android");
        TreeNode mediaNode = BundleUtils2.getChildAt(bannerData, 2144537590, 0);
        ComponentContext badgeContext = BundleUtils2.newSequence("itas-android", defaultList, -1393450645);
        // badgeHolder wraps the media node. Its node is the root for the profile-link check and
        // for the facepile and thumbnail children below.
        ItemHolder badgeHolder = new ItemHolderA(badgeContext, mediaNode);
        TreeNode badgeNode = badgeHolder.node;
        // The profile tree hangs off the index-0 child, and the next check throws when it is
        // absent.
        TreeNode profileNode = BundleUtils2.getChildAt(badgeNode, 15465163, 0).getChildTree(1035669286);
        Checks.checkNotNull(profileNode);
        ComponentContext profileContext = CollectionUtils4.createConfig("itas-android", 366361441);
        ViewGroup.MarginLayoutParams marginParams;
        Resources resources;
        int marginDimen;
        marginSet: {
            // The facepile branch needs both a passing profile-link check and the gate. Otherwise
            // the thumbnail branch chooses between a local image, a remote image and a fallback
            // URL.
            if (Logger9.checkProfileLink(new ProfileLinkEdgeThree(profileContext, profileNode))
                    && CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36320661521708876L)) {
                // Facepile of the linked profiles in place of the avatar.
                TreeNode facepileNode = CommonHelpers.getChild(badgeNode, -1043383325);
                ComponentContext facepileContext = BundleUtils2.newSequence("itas-android", defaultList, 1231480536);
                ProfileLinkHolder linkHolder = new ProfileLinkHolder(facepileContext, facepileNode);
                ProfileResolver resolver = ProfileResolvers.DEFAULT;
                // Either resolved profile may be null.
                ItemHolder primaryProfile = (ItemHolder) Logger9.resolvePrimary(linkHolder, session, resolver);
                ItemHolder secondaryProfile = (ItemHolder) Logger9.resolveSecondary(linkHolder, session, resolver);
                FacepileFactory facepileFactory = (FacepileFactory) EventLogger10.getService(AppContextProvider2.get(), 534);
                String moduleName = clickContext.getModuleName();
                // Null profile URLs are dropped before the copy, so the list holds one or two
                // pictures, primary first.
                ImmutableList profilePics = ImmutableList.copyOf((Iterable) CollectionBuilders.listOfNonNull(
                        new ProfilePicImageUrl[]{primaryProfile != null
                                ? ProfilePicUrls.fromNode(primaryProfile.node) : null,
                                secondaryProfile != null ? ProfilePicUrls.fromNode(secondaryProfile.node) : null}));
                int imageSize = ResourceUtils.getImageSize(context.getResources());
                Integer style = AvatarStyles.DEFAULT_STYLE;
                // The facepile drawable is sized from the same resource-derived image size used
                // for single avatars.
                DrawablePile facepile = facepileFactory.createAvatars(context, 0.3F, style, null, null, moduleName,
                        profilePics, imageSize, true, false, true);
                ImageView iconView = viewHolder.icon;
                // icon may be null in this holder, while avatar and container are used without
                // checks, so layouts without an icon still bind.
                if (iconView != null) {
                    iconView.setImageDrawable(facepile);
                    ViewUtils4.setVisibility(iconView, 0, -59114597);
                }
                // Only one image view stays visible: this branch shows the facepile in the icon
                // and hides the avatar.
                ViewUtils4.hide(viewHolder.avatar, 129590007);
                ViewGroup.LayoutParams layoutParams = viewHolder.container.getLayoutParams();
                // The container must use margin layout params. This check throws with a pooled
                // message before the cast below.
                Checks.checkNotNullCast(layoutParams, ConstantPool.get(4));
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                resources = context.getResources();
                // Each of the three layout outcomes sets marginParams, resources and marginDimen.
                // The margin is then applied once, after the labeled block.
                marginDimen = R.dimen.clips_edit_thumbnail_tray_height;
            } else {
                // The accessor wraps the thumbnail child of the badge node, and its cached
                // children tell whether a remote image exists.
                TreeNode thumbnailNode = CommonHelpers.getChild(badgeNode, 101431986);
                ComponentContext thumbnailContext = BundleUtils2.newSequence("itas-android", defaultList, -179497295);
                NestedAccessorK accessorK = new NestedAccessorK(thumbnailContext, thumbnailNode);
                // Deferred: the fallback URL is only computed in the gated no-image case below,
                // with the requested image size as its argument.
                ActionHandler8 fallbackUrlProvider = new ActionHandler8(badgeHolder, 25);
                ThumbnailHolder thumbnail = accessorK.getCachedChild();
                // hasImage is 1 only when both the thumbnail and its cached image child exist. For
                // example, a thumbnail with no image child gives 0.
                int hasImage;
                if (thumbnail != null) {
                    ImageNode image = thumbnail.getCachedChild();
                    hasImage = 1;
                    if (image == null) {
                        hasImage = 0;
                    }
                } else {
                    hasImage = 0;
                }
                // A NullPointerException while resolving the flag is swallowed, so a missing field
                // means no local image instead of a crash.
                try {
                    hasLocalImage = (Boolean) NullSentinel.resolveFlag(accessorK.node, ComposeUtils2.fieldKey(494), 1052660232);
                } catch (NullPointerException ignored) {
                }
                String castMessage = ConstantPool.get(4);
                // Breaking out of urlSet skips the URL request but still shows the avatar and uses
                // the header-height margin, so the avatar keeps any earlier image.
                urlSet: {
                    IgImageView avatarView;
                    ImageUrl imageUrl;
                    // A local image takes priority over a remote one, even when hasImage is 1.
                    if (hasLocalImage) {
                        String localPath = accessorK.node.getStringField(-268244048);
                        if (localPath == null) {
                            break urlSet;
                        }
                        Uri localUri = null;
                        // The two listed exceptions are ignored and handled like a null URI, which
                        // skips URL setup.
                        try {
                            localUri = UriParser.parse(localPath);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (localUri == null) {
                            break urlSet;
                        }
                        avatarView = viewHolder.avatar;
                        // Passes -1 for both width and height rather than fixed sizes.
                        imageUrl = UriImageUrls.create(localUri, -1, -1);
                    } else if (hasImage != 0) {
                        // Re-reads the cached thumbnail instead of reusing the earlier read. Each
                        // step that yields null skips URL setup.
                        ThumbnailHolder thumbnailAgain = accessorK.getCachedChild();
                        if (thumbnailAgain == null) {
                            break urlSet;
                        }
                        ItemHolder imageHolder = thumbnailAgain.getCachedChild();
                        if (imageHolder == null) {
                            break urlSet;
                        }
                        // A null URL field skips URL setup; otherwise the string is turned into a
                        // typed image URL.
                        String remoteUrl = imageHolder.node.getStringField(-1105496811);
                        if (remoteUrl == null) {
                            break urlSet;
                        }
                        avatarView = viewHolder.avatar;
                        imageUrl = TypedUrls.toImageUrl(remoteUrl);
                    } else {
                        // Reached only when there is neither a local nor a remote image.
                        int imageSize = ResourceUtils.getImageSize(context.getResources());
                        // With the gate on, a null fallback URL hides both image views. With the
                        // gate off, a null loaded URL throws instead.
                        if (CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36320970760403118L)) {
                            imageUrl = (ImageUrl) fallbackUrlProvider.invoke(imageSize);
                            if (imageUrl == null) {
                                // No image at all: hide both views and use the narrow margin.
                                IgSimpleImageView iconView = viewHolder.icon;
                                if (iconView != null) {
                                    ViewUtils4.hide(iconView, -1754399073);
                                }
                                IgImageView hiddenAvatar = viewHolder.avatar;
                                // Cleared before hiding, so a reused avatar does not carry a
                                // previous banner's image if it is shown again.
                                hiddenAvatar.clearImage();
                                ViewUtils4.hide(hiddenAvatar, -546940789);
                                ViewGroup.LayoutParams layoutParams = viewHolder.container.getLayoutParams();
                                Checks.checkNotNullCast(layoutParams, castMessage);
                                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                resources = context.getResources();
                                marginDimen = R.dimen.account_type_card_description_margin;
                                // Jumps past the avatar-visible code, so this layout keeps both
                                // views hidden while still reaching the shared margin step.
                                break marginSet;
                            }
                        } else {
                            TreeNode mediaTree = accessorK.node.getChildTree(1467326333);
                            imageUrl = ImageUrlLoader.load(new MediaProvider(mediaTree), imageSize);
                            if (imageUrl == null) {
                                // Unlike the gated path, a missing URL here is an error rather
                                // than a hidden avatar.
                                throw CommonHelpers.nullValueException();
                            }
                        }
                        avatarView = viewHolder.avatar;
                    }
                    ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
                    // Each successful URL path ends in this one request, with an unidentified
                    // source type and the ad click context.
                    avatarView.setUrl(new ImageRequestConfig(null, null, clickContext, null, imageUrl, sourceType, null,
                            1, false, false, false));
                }
                // Reverse of the facepile branch: the icon is hidden and the avatar shown.
                IgSimpleImageView iconView = viewHolder.icon;
                if (iconView != null) {
                    ViewUtils4.hide(iconView, -467924294);
                }
                ViewUtils4.setVisibility(viewHolder.avatar, 0, 1477325929);
                ViewGroup.LayoutParams layoutParams = viewHolder.container.getLayoutParams();
                Checks.checkNotNullCast(layoutParams, castMessage);
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                resources = context.getResources();
                // Margin for the single-avatar layout, including the paths that skipped URL setup.
                marginDimen = R.dimen.app_header_height;
            }
        }
        // Single exit of the margin logic: the chosen dimension resource is converted to pixels
        // and set as the container's start margin.
        marginParams.setMarginStart(resources.getDimensionPixelSize(marginDimen));
        // destination and subtitle come from config factories. The config subtitle is the badge
        // text whenever no override below applies.
        FragmentHolder3 destination = (FragmentHolder3) config.destinationFactory.invoke(context);
        String subtitle = (String) config.subtitleFactory.invoke(context);
        TreeNode subtitleNode = BundleUtils2.getChildAt(bannerData, 1707504346, 0);
        TextView hiddenBadge;
        int hideReason;
        // Badge decision, in order: no destination hides the badge with one reason. A lead-ad
        // destination or an empty subtitle hides it with another, and so does a subscribe
        // destination whose session check is truthy. Otherwise text is chosen and the badge is
        // shown.
        if (!Checks.areEqual(destination, DestinationHolder.NONE)) {
            if (DestinationResolver.resolve(destination) != AdDestinationType.AD_DESTINATION_LEAD_AD
                    && subtitle != null && subtitle.length() != 0) {
                AdDestinationType destinationType = DestinationResolver.resolve(destination);
                CaseDispatchSupplier subscribeCheck = CaseDispatchSupplier.create(session, 155);
                // Example: a subscribe destination with a truthy check goes to the hide branch.
                // Any other destination type ignores the check's result.
                if (destinationType != AdDestinationType.IG_DESTINATION_SUBSCRIBE
                        || !CollectionUtils4.isTruthy(subscribeCheck.invoke())) {
                    TextView badgeView = viewHolder.badgeView;
                    // Read before any branch, so the status check can run first.
                    TreeNode statusNode = subtitleNode.getChildTree(132092253);
                    subtitleSet: {
                        Resources subtitleResources;
                        int stringId;
                        String text;
                        // An enabled status flag wins over every other override and sets the
                        // exclusive-offer string.
                        if (!VisibilityChecks.isFlagEnabled(session, new StatusHolder(statusNode), false, null)) {
                            // Checked before shopping eligibility, so a watch-live destination
                            // shows its own call-to-action string even when an offer exists.
                            if (DestinationResolver.resolve(destination) == AdDestinationType.AD_DESTINATION_WATCH_LIVE_VIDEO) {
                                subtitleResources = context.getResources();
                                stringId = R.string.ad_creativekit_messenger_card_cta_watch_live_video;
                                text = subtitleResources.getString(stringId);
                                subtitle = text;
                            } else {
                                TreeNode offerNode = CommonHelpers.getChild(subtitleNode, 314166500);
                                ComponentContext offerContext = BundleUtils2.newSequence("itas-android", defaultList, -558543697);
                                // Eligible offers also get the exclusive-offer string; only
                                // ineligible ones fall through to the gated nested lookup.
                                if (!ShoppingEligibility.isEligible(new ShoppingCheck(offerContext, offerNode))) {
                                    TreeNode eventInfoNode = BundleUtils2.getChildAt(subtitleNode, -44270425, 0);
                                    ComponentContext eventContext = BundleUtils2.newSequence("itas-android", defaultList, 365104502);
                                    ItemHolder eventHolder = new ItemHolderB(eventContext, eventInfoNode);
                                    // With this gate off, the badge keeps the config subtitle.
                                    if (CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36323268566729935L)) {
                                        // Each lookup is cached on the node; the sentinel marks a cached absence.
                                        TreeNode userTree = eventHolder.node;
                                        Class userType = eventHolder.getClass();
                                        // The cache key pairs the field id with the holder's
                                        // runtime class, so different wrappers over one node keep
                                        // separate entries.
                                        Object userCache = userTree.getObjectOfType(1813098328, userType);
                                        ItemHolderC userEdge = null;
                                        if (userCache != null) {
                                            if (userCache == NullSentinel.SENTINEL) {
                                                userCache = null;
                                            }
                                        } else {
                                            TreeNode userEdgeNode = userTree.getNodeObject(1813098328);
                                            if (userEdgeNode != null) {
                                                userEdge = new ItemHolderC(null, userEdgeNode);
                                            }
                                            userCache = userEdge;
                                            // Stores null as well as a found edge, so the next
                                            // bind reads the cached entry instead of walking the
                                            // tree again.
                                            userTree.storeValue(userType, userEdge, 1813098328);
                                        }
                                        // A null holder here, from a fresh or a cached lookup,
                                        // keeps the config subtitle.
                                        ItemHolder userHolder = (ItemHolder) userCache;
                                        if (userHolder != null) {
                                            TreeNode userNode = userHolder.node;
                                            Class contentType = userHolder.getClass();
                                            Object contentCache = userNode.getObjectOfType(-817549031, contentType);
                                            ItemHolderD contentEdge = null;
                                            if (contentCache != null) {
                                                if (contentCache == NullSentinel.SENTINEL) {
                                                    contentCache = null;
                                                }
                                            } else {
                                                TreeNode contentEdgeNode = userNode.getNodeObject(-817549031);
                                                if (contentEdgeNode != null) {
                                                    contentEdge = new ItemHolderD(null, contentEdgeNode);
                                                }
                                                contentCache = contentEdge;
                                                userNode.storeValue(contentType, contentEdge, -817549031);
                                            }
                                            ItemHolder contentHolder = (ItemHolder) contentCache;
                                            // The chain must reach the content node before the
                                            // handle check can run.
                                            if (contentHolder != null) {
                                                TreeNode contentNode = contentHolder.node;
                                                Class handleType = contentHolder.getClass();
                                                Object handleCache = contentNode.getObjectOfType(789372418, handleType);
                                                ItemHolderE handleEdge = null;
                                                if (handleCache != null) {
                                                    if (handleCache == NullSentinel.SENTINEL) {
                                                        // A cached absent handle ends the lookup early, and
                                                        // the badge shows the config subtitle unchanged.
                                                        break subtitleSet;
                                                    }
                                                } else {
                                                    TreeNode handleEdgeNode = contentNode.getNodeObject(789372418);
                                                    if (handleEdgeNode != null) {
                                                        handleEdge = new ItemHolderE(null, handleEdgeNode);
                                                    }
                                                    // Stored before the null test, so an absent handle
                                                    // is cached too.
                                                    contentNode.storeValue(handleType, handleEdge, 789372418);
                                                    if (handleEdge == null) {
                                                        break subtitleSet;
                                                    }
                                                }
                                                // The handle is only checked for presence. The text
                                                // comes from a separate author chain that starts at
                                                // another child of the subtitle node.
                                                TreeNode authorTree = BundleUtils2.getChildAt(subtitleNode, 1952855758, 0);
                                                ComponentContext authorContext = BundleUtils2.newSequence("itas-android", defaultList, -1852208827);
                                                ItemHolder authorHolder = new ItemHolderF(authorContext, authorTree);
                                                TreeNode authorNode = authorHolder.node;
                                                Class authorType = authorHolder.getClass();
                                                Object authorCache = authorNode.getObjectOfType(1813098328, authorType);
                                                ItemHolderG authorEdge = null;
                                                if (authorCache != null) {
                                                    if (authorCache == NullSentinel.SENTINEL) {
                                                        authorCache = null;
                                                    }
                                                } else {
                                                    TreeNode authorEdgeNode = authorNode.getNodeObject(1813098328);
                                                    if (authorEdgeNode != null) {
                                                        authorEdge = new ItemHolderG(null, authorEdgeNode);
                                                    }
                                                    authorCache = authorEdge;
                                                    authorNode.storeValue(authorType, authorEdge, 1813098328);
                                                }
                                                // Same cached lookup as above, one level down the
                                                // author chain; each missing link falls back to the
                                                // config subtitle.
                                                ItemHolder authorItem = (ItemHolder) authorCache;
                                                if (authorItem != null) {
                                                    TreeNode authorNodeG = authorItem.node;
                                                    Class authorJsonType = authorItem.getClass();
                                                    Object authorJsonCache = authorNodeG.getObjectOfType(1420428624, authorJsonType);
                                                    ItemHolderH authorJsonEdge = null;
                                                    if (authorJsonCache != null) {
                                                        if (authorJsonCache == NullSentinel.SENTINEL) {
                                                            authorJsonCache = null;
                                                        }
                                                    } else {
                                                        TreeNode authorJsonNode = authorNodeG.getNodeObject(1420428624);
                                                        if (authorJsonNode != null) {
                                                            authorJsonEdge = new ItemHolderH(null, authorJsonNode);
                                                        }
                                                        authorJsonCache = authorJsonEdge;
                                                        authorNodeG.storeValue(authorJsonType, authorJsonEdge, 1420428624);
                                                    }
                                                    ItemHolder authorJsonItem = (ItemHolder) authorJsonCache;
                                                    if (authorJsonItem != null) {
                                                        TreeNode jsonEdge = authorJsonItem.node;
                                                        Class metadataType = authorJsonItem.getClass();
                                                        Object metadataCache = jsonEdge.getObjectOfType(-398367627, metadataType);
                                                        ItemHolderI metadataEdge = null;
                                                        if (metadataCache != null) {
                                                            if (metadataCache == NullSentinel.SENTINEL) {
                                                                metadataCache = null;
                                                            }
                                                        } else {
                                                            TreeNode metadataNode = jsonEdge.getNodeObject(-398367627);
                                                            if (metadataNode != null) {
                                                                metadataEdge = new ItemHolderI(null, metadataNode);
                                                            }
                                                            metadataCache = metadataEdge;
                                                            jsonEdge.storeValue(metadataType, metadataEdge, -398367627);
                                                        }
                                                        ItemHolder metadataItem = (ItemHolder) metadataCache;
                                                        // Only a non-null string on the deepest metadata
                                                        // node replaces the subtitle.
                                                        if (metadataItem != null
                                                                && (text = metadataItem.node.getStringField(1615269514)) != null) {
                                                            subtitle = text;
                                                        } else {
                                                            // text and subtitle end up equal on every path, so
                                                            // the badge receives the last chosen value.
                                                            text = subtitle;
                                                            subtitle = text;
                                                        }
                                                    } else {
                                                        text = subtitle;
                                                        subtitle = text;
                                                    }
                                                } else {
                                                    text = subtitle;
                                                    subtitle = text;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    subtitleResources = context.getResources();
                                    stringId = R.string.ad_creativekit_exclusive_offer;
                                    text = subtitleResources.getString(stringId);
                                    subtitle = text;
                                }
                            }
                        } else {
                            subtitleResources = context.getResources();
                            stringId = R.string.ad_creativekit_exclusive_offer;
                            text = subtitleResources.getString(stringId);
                            subtitle = text;
                        }
                    }
                    // Runs after every subtitle path, including early breaks out of subtitleSet.
                    badgeView.setText(subtitle);
                    ViewUtils4.setVisibility(badgeView, 0, 524038297);
                } else {
                    hiddenBadge = viewHolder.badgeView;
                    // The lead-ad, empty-subtitle and subscribe cases share this hide reason; a
                    // missing destination uses a different one below.
                    hideReason = -1708968351;
                    ViewUtils4.hide(hiddenBadge, hideReason);
                }
            } else {
                hiddenBadge = viewHolder.badgeView;
                hideReason = -1708968351;
                ViewUtils4.hide(hiddenBadge, hideReason);
            }
        } else {
            hiddenBadge = viewHolder.badgeView;
            hideReason = 1066772390;
            ViewUtils4.hide(hiddenBadge, hideReason);
        }
        // Caption binding only happens when the holder has a caption view; other layouts skip it.
        TreeNode captionNode = BundleUtils2.getChildAt(bannerData, 1764628296, 0);
        TextView captionView = viewHolder.captionView;
        if (captionView != null) {
            // An empty or null result here hides the caption.
            String caption = StringUtils.asString(holder.config.captionValue);
            TreeNode captionProfileNode = BundleUtils2.getChildAt(captionNode, -1179472509, 0).getChildTree(1035669286);
            Checks.checkNotNull(captionProfileNode);
            ComponentContext captionContext = CollectionUtils4.createConfig("itas-android", 366361441);
            // The second gate is the same one used for the facepile branch. Example: profile link
            // present, first gate off, facepile gate on and caption "Hi" gives a visible caption;
            // the same with an empty caption hides it.
            if (Logger9.checkProfileLink(new ProfileLinkEdgeThree(captionContext, captionProfileNode))
                    && (CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36320661521577802L)
                    || CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36320661521708876L))
                    && caption != null && caption.length() != 0) {
                ViewUtils4.setVisibility(captionView, 0, -1847304988);
                captionView.setText(caption);
            } else {
                // Hidden explicitly whenever a condition fails, so a reused caption view does not
                // keep earlier text.
                ViewUtils4.hide(captionView, 279398520);
            }
        }
        // The raw title string is tested on one child of the title node, while the formatter
        // receives a different child.
        TreeNode titleNode = BundleUtils2.getChildAt(bannerData, -1305214556, 0);
        TreeNode titleTextNode = BundleUtils2.getChildAt(titleNode, 9317042, 0);
        LayoutInflaterUtils.assertListValid(defaultList, 416271004, "itas-android");
        // Replaces the config title only when the banner tree has the raw title string; the
        // earlier bold paint flag still applies.
        if (titleTextNode.getStringObject(-1198606503) != null) {
            viewHolder.titleView.setText(TitleFormatter.formatText(BundleUtils2.getChildAt(titleNode, -1290508411, 0), session, null));
        }
        // Extras are bound after the core fields, so they can override any of them.
        config.bindExtras.invoke(context, viewHolder);
        ItemHolder adItem = holder.adItem;
        // Link processing runs when there is an ad item or the gate is on. With neither, the
        // thumbnail is simply shown.
        boolean linkGateEnabled = CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 2342162373661634739L);
        if (adItem != null || linkGateEnabled) {
            String trackingToken = null;
            Collection links;
            if (adItem != null) {
                TreeNode adNode = adItem.node;
                ArrayList linkHolders;
                // Two sources of call-to-action links: grouped actions, taken from the first group
                // only, or actions stored directly on the ad node.
                if (TreeFlags.isPresent(adNode, 272)) {
                    List actions;
                    // When this boolean field is false, the grouped layout uses the shared default
                    // list instead of group actions.
                    if (FeatureUtils.getBooleanField(adNode, 551)) {
                        Class adType = adItem.getClass();
                        Object groupsCache = adNode.getObjectOfType(-364794811, adType);
                        if (groupsCache != null) {
                            if (groupsCache == NullSentinel.SENTINEL) {
                                groupsCache = null;
                            }
                        } else {
                            AbstractCollection rawGroups = adNode.getFieldsList(-364794811);
                            if (rawGroups != null) {
                                // Wraps each raw group node in a holder, then freezes the list
                                // before it is cached.
                                AbstractCollection groups = ListFactory2.newList(rawGroups);
                                Iterator iterator = rawGroups.iterator();
                                while (iterator.hasNext()) {
                                    TreeNode groupNode = IteratorHelpers.nextNode(iterator, 0);
                                    groups.add(new CtaGroupHolder(null, groupNode));
                                }
                                groupsCache = ImmutableList.copyOf(groups);
                            } else {
                                groupsCache = null;
                            }
                            adNode.storeValue(adType, groupsCache, -364794811);
                        }
                        ImmutableList groupList = (ImmutableList) groupsCache;
                        if (groupList != null) {
                            // Only the first group is read; later groups do not contribute links.
                            ItemHolder firstGroup = MiscUtils.getItemAt(groupList, 0);
                            if (firstGroup != null) {
                                TreeNode groupNode = firstGroup.node;
                                Class groupType = firstGroup.getClass();
                                Object actionsCache = groupNode.getObjectOfType(-683992599, groupType);
                                if (actionsCache != null) {
                                    if (actionsCache == NullSentinel.SENTINEL) {
                                        actionsCache = null;
                                    }
                                } else {
                                    AbstractCollection rawActions = groupNode.getFieldsList(-683992599);
                                    if (rawActions != null) {
                                        AbstractCollection groupActions = ListFactory2.newList(rawActions);
                                        Iterator iterator = rawActions.iterator();
                                        while (iterator.hasNext()) {
                                            TreeNode actionNode = IteratorHelpers.nextNode(iterator, 0);
                                            groupActions.add(new CtaActionHolder(null, actionNode));
                                        }
                                        actionsCache = ImmutableList.copyOf(groupActions);
                                    } else {
                                        actionsCache = null;
                                    }
                                    groupNode.storeValue(groupType, actionsCache, -683992599);
                                }
                                actions = (ImmutableList) actionsCache;
                                if (actions == null) {
                                    // A null cached action list falls back to the shared default
                                    // list, so the link loop below always has a list to iterate.
                                    actions = defaultList;
                                }
                            } else {
                                actions = defaultList;
                            }
                        } else {
                            actions = defaultList;
                        }
                    } else {
                        actions = defaultList;
                    }
                    // Each action yields one link holder, built from its link child under a fixed
                    // schema name.
                    linkHolders = ListFactory2.newList(actions);
                    links = linkHolders;
                    Iterator iterator = actions.iterator();
                    while (iterator.hasNext()) {
                        TreeNode linkNode = CommonHelpers.getChild(CommonHelpers.nextNode(iterator), 278728051);
                        ComponentContext linkContext = BundleUtils2.newSequence("ig4a-instagram-schema", defaultList, -1836457186);
                        linkHolders.add(new CtaLinkHolder(linkContext, linkNode));
                    }
                } else {
                    Class adType = adItem.getClass();
                    Object actionsCache = adNode.getObjectOfType(-683992599, adType);
                    if (actionsCache != null) {
                        if (actionsCache == NullSentinel.SENTINEL) {
                            actionsCache = null;
                        }
                    } else {
                        // Same cache pattern as for groups; a null entry is stored when the node
                        // has no action list.
                        AbstractCollection rawActions = adNode.getFieldsList(-683992599);
                        if (rawActions != null) {
                            AbstractCollection adActions = ListFactory2.newList(rawActions);
                            Iterator iterator = rawActions.iterator();
                            while (iterator.hasNext()) {
                                TreeNode actionNode = IteratorHelpers.nextNode(iterator, 0);
                                adActions.add(new CtaItemHolder(null, actionNode));
                            }
                            actionsCache = ImmutableList.copyOf(adActions);
                        } else {
                            actionsCache = null;
                        }
                        adNode.storeValue(adType, actionsCache, -683992599);
                    }
                    List actions = (ImmutableList) actionsCache;
                    if (actions == null) {
                        actions = defaultList;
                    }
                    linkHolders = ListFactory2.newList(actions);
                    links = linkHolders;
                    Iterator iterator = actions.iterator();
                    while (iterator.hasNext()) {
                        TreeNode linkNode = CommonHelpers.getChild(CommonHelpers.nextNode(iterator), 278728051);
                        ComponentContext linkContext = BundleUtils2.newSequence("ig4a-instagram-schema", defaultList, -1836457186);
                        linkHolders.add(new CtaLinkHolder(linkContext, linkNode));
                    }
                }
            } else {
                links = defaultList;
            }
            // The shared default list is placed before the ad's links, so links are searched in
            // that order.
            AbstractCollection allLinks = ListUtils4.concatLists(defaultList, links);
            String adIdString;
            Long adId;
            // The ad id is parsed in base 10 from the string field. The tracking token is read
            // whenever an ad item exists, with or without an id.
            if (adItem != null && (adIdString = FieldReaders.readString(adItem.node, 550)) != null) {
                adId = NumberParsing.toLongOrNull(adIdString, 10);
                trackingToken = MiscUtils.getStringAt(adItem.node, 208);
            } else {
                adId = null;
                if (adItem != null) {
                    trackingToken = MiscUtils.getStringAt(adItem.node, 208);
                }
            }
            // An empty link list skips straight to the final thumbnail visibility without setting
            // an icon.
            if (!allLinks.isEmpty()) {
                // Find the first link that opens in the external browser.
                Iterator iterator = allLinks.iterator();
                TreeNode linkNode;
                String linkUrl;
                // A link qualifies only when its URL is non-null and starts with the fixed prefix.
                do {
                    if (!iterator.hasNext()) {
                        // No link qualified: the thumbnail is shown without an icon, with the same
                        // effect as the final line.
                        ViewUtils4.setVisibility(viewHolder.thumbnail, 0, 1309149292);
                        return;
                    }
                    // Links are taken in order, so the first qualifying link decides the icon.
                    linkNode = CommonHelpers.nextNode(iterator);
                    linkUrl = linkNode.getStringField(-2040478554);
                } while (linkUrl == null || !StringChecks.startsWith(linkUrl, "instagram://extbrowser/?url", false));
                // With the gate off, the external-link icon is set with no further check. With it
                // on, the link's query parameters can suppress the icon.
                if (CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36320077406221447L)) {
                    String url = linkNode.getStringField(-2040478554);
                    Long noVersion = null;
                    ValuePair experimentIds;
                    idsParsed: {
                        // A null URL or a URI that fails to parse gives a pair of nulls, which
                        // never matches the expected ids.
                        if (url != null) {
                            Uri uri = null;
                            try {
                                uri = UriParser.parse(url);
                            } catch (SecurityException | UnsupportedOperationException ignored) {
                            }
                            if (uri != null) {
                                String experimentParam = uri.getQueryParameter("sot_exp_id");
                                // Each id is null when its query parameter is absent; otherwise it
                                // is parsed in base 10.
                                Long parsedExperimentId = experimentParam != null ? NumberParsing.toLongOrNull(experimentParam, 10) : null;
                                String versionParam = uri.getQueryParameter("sot_ver_id");
                                experimentIds = CollectionUtils4.pairOf(parsedExperimentId,
                                        versionParam != null ? NumberParsing.toLongOrNull(versionParam, 10) : noVersion);
                                break idsParsed;
                            }
                        }
                        experimentIds = new ValuePair(null, null);
                    }
                    Long experimentId = (Long) experimentIds.first;
                    Long versionId = (Long) experimentIds.second;
                    // The expected ids are long config values for the session, compared with the
                    // parsed ids by value.
                    long expectedExperimentId = CollectionUtils4.getLongValue(MobileConfigProvider.forSession(session, false), 36601552382989358L);
                    long expectedVersionId = CollectionUtils4.getLongValue(MobileConfigProvider.forSession(session, false), 36601552383054895L);
                    // The affordance is suppressed when the link carries the configured experiment and version.
                    int matchesExperiment;
                    // Example: link ids 5 and 7 with expected 5 and 7 give a match. Expected 5 and
                    // 8, or a missing version, give no match.
                    if (experimentId != null && experimentId.longValue() == expectedExperimentId && versionId != null) {
                        long versionValue = versionId.longValue();
                        matchesExperiment = 1;
                        if (versionValue != expectedVersionId) {
                            matchesExperiment = 0;
                        }
                    } else {
                        matchesExperiment = 0;
                    }
                    // XOR with 1 inverts the 0/1 flag: a match hides the affordance, and no match
                    // shows it.
                    int showAffordance = matchesExperiment ^ 1;
                    // Monitoring is logged only under this gate and only for sampled events. It
                    // records the ad id, token, URL, both parsed ids and the render outcome.
                    if (CollectionUtils4.isGateEnabled(MobileConfigProvider.forSession(session, false), 36320077407466634L)) {
                        LoggingEvent event = AnalyticsLoggers.forSession(session).createEvent("ig_affordance_monitoring");
                        if (event.isSampled()) {
                            event.setString(LoggingKeys.get(255), null);
                            // Logged as null when there is no ad item or no id string.
                            event.setLong("ad_id", adId);
                            MiscUtils.logTrackingToken(event, trackingToken);
                            event.setString("reason", null);
                            event.setString("url", linkNode.getStringField(-2040478554));
                            event.setString(ConstantPool.get(1155), null);
                            event.setLong(LoggingKeys.get(258), experimentId);
                            event.setLong(LoggingKeys.get(259), versionId);
                            // The render value mirrors showAffordance, so the log records whether
                            // the icon was set.
                            event.setString("render", matchesExperiment == 0 ? "affordance_shown" : "affordance_not_shown");
                            event.log();
                        }
                    }
                    // Example: matchesExperiment 1 gives showAffordance 0, so no icon is set, but
                    // the thumbnail still becomes visible below.
                    if (showAffordance != 0) {
                        CommonHelpers.setIcon(context, viewHolder.thumbnail, R.drawable.instagram_external_link_pano_outline_16);
                    }
                } else {
                    // Gate off: the icon is set without any experiment check.
                    CommonHelpers.setIcon(context, viewHolder.thumbnail, R.drawable.instagram_external_link_pano_outline_16);
                }
            }
        }
        // Every path that reaches here, plus the no-match return above, leaves the thumbnail
        // visible; only the early online-event exit skips it.
        ViewUtils4.setVisibility(viewHolder.thumbnail, 0, 1309149292);
    }
}
