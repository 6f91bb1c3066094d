/*
 * Builds and fills StickerCallback logging objects for feed media from GraphQLData trees, session
 * config and stored preferences. The two instance factories, createImpressionLogger and
 * createCarouselLogger, get a callback from ThreadModelFactory and then run the shared static
 * binders in a fixed order: setDefaultMetrics, bindMediaMetadata, applyEligibility and, for
 * carousels, addCarouselItems. bindLoggingData is a separate static entry point that fills an
 * existing callback directly from a media model. Child nodes are resolved with a repeated
 * read-through pattern: a cached object is fetched from the node, and on a miss the child is read,
 * wrapped and written back with storeValue on that same node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Holds the session and feed state that the two instance factories pass to ThreadModelFactory;
 * every binding step is static and takes the session or callback as arguments, so those steps work
 * without an instance.
 */
public final class FeedImpressionLogger {
    /**
     * Read by both factories and passed on to addCarouselItems for its ratio and config lookups.
     */
    public final UserSession session;
    /**
     * Feed state handed to ThreadModelFactory.create by createImpressionLogger; the carousel
     * factory does not read it.
     */
    public final FeedState3 logger;

    public FeedImpressionLogger(UserSession session, FeedState3 logger) {
        // The session goes through Preconditions.checkIndex before it is stored, while logger is
        // stored with no check, so a null logger reaches ThreadModelFactory unchanged.
        Preconditions.checkIndex(session, 0);
        this.session = session;
        this.logger = logger;
    }

    /**
     * Fills stickerCallback from a media model in one pass: label, AFS status, engagement, author,
     * image fields, position, device config, consent values, duration, sponsored flag, carousel
     * items and entry types. session and contextBuilder must be non-null; contextBuilder is a
     * caller-owned scratch buffer that is cleared and overwritten. media and stickerCallback are
     * dereferenced without checks, while eventPayload may be null and then counts as neither main
     * feed nor carousel. index is only used to pick the carousel text in the single-item case of
     * addCarouselItems.
     */
    public static final void bindLoggingData(UserSession session, MediaModel4 media, EventPayload2 eventPayload, StickerCallback stickerCallback, StringBuilder contextBuilder, int index) {
        Preconditions.checkNotNull(session);
        Preconditions.checkNotNullArgument(contextBuilder);
        // When the thread flags read from the media are not enabled, the method returns before
        // touching the callback or the builder, so the callback keeps whatever values it already
        // had.
        if (!ThreadFlags.isEnabled(ThreadFlagReader.readFlags(media))) {
            return;
        }
        ActionDispatcher31.dispatch();
        // Every field read below except the carousel tree starts from this node, which comes from
        // the media itself rather than from its root media.
        TreeNode4 itasNode = media.getTree(1200467268, "itas-android");
        // Shared empty list passed as the first argument to every ComponentContext3 built in this
        // method.
        List emptyList = EmptyList2.EMPTY;
        
        // Clearing first makes the label exactly the config string; without it, text left in the
        // reused builder from an earlier call would be prefixed to the label.
        contextBuilder.delete(0, contextBuilder.length());
        TreeNode4 subNode = itasNode.withFieldAt(1637394238);
        ItasAndroidParamF param = new ItasAndroidParamF(subNode);
        contextBuilder.append(ConfigAccessors.getStringAt(param));
        stickerCallback.setLabel(contextBuilder.toString());

        stickerCallback.setAfsStatus(AfsSettings.getAfsEnablementStatus2(session));

        // media.metadata is dereferenced for engagement here and read again for the sponsored flag
        // near the end, so it must be non-null.
        ItemSectionRecord metadata = media.metadata;
        EngagementData engagement = metadata.engagement;
        // A missing engagement record passes null to the setter rather than skipping it.
        stickerCallback.setEngagement(engagement != null ? engagement.snapshot() : null);

        TreeNode4 nestedNode = itasNode.withFieldAt(-127513505);
        Preconditions.checkIndex(nestedNode, 0);
        ComponentContext3 context = new ComponentContext3(emptyList, 1616460267, "itas-android");
        NestedString nestedStr = new NestedString(context, nestedNode);
        // The nested string is read twice; the author is set only when it is non-null, so an
        // absent value leaves any earlier author in place.
        if (ConfigAccessors.getNestedString(nestedStr) != null) {
            stickerCallback.setAuthor(ConfigAccessors.getNestedString(nestedStr));
        }

        TreeNode4 itemsNode = itasNode.withFieldAt(1623128828);
        Preconditions.checkIndex(itemsNode, 0);
        ComponentContext3 itemContext = new ComponentContext3(emptyList, -991840881, "itas-android");
        ChildLookup itemLookup = new ChildLookup(itemContext, itemsNode);
        
        // The primary holder's content wins; the fallback item is used only when there is no
        // primary holder or it has no content.
        ItemHolder primaryHolder = itemLookup.getPrimary();
        ContentItem primaryItem = (primaryHolder != null) ? primaryHolder.getContent() : null;
        ContentItem activeItem = primaryItem != null ? primaryItem : itemLookup.getFallback();

        // Alt text and key are written only when an image URL exists, so an item without an image
        // leaves all three image setters uncalled.
        if (activeItem != null) {
            String imageUrl = activeItem.node.getStringObject(110371416);
            if (imageUrl != null) {
                stickerCallback.setImageUrl(imageUrl);

                // The same primary-then-fallback choice is made again for the alt text; a chosen
                // item with no alt string sends null.
                String alt = null;
                ItemHolder altHolder = itemLookup.getPrimary();
                ContentItem altItem = altHolder != null ? altHolder.getContent() : null;
                if (altItem == null) {
                    altItem = itemLookup.getFallback();
                }
                if (altItem != null) {
                    alt = altItem.node.getStringObject(3556653);
                }
                stickerCallback.setImageAlt(alt);

                // Same choice again for the key; null is sent when no item is found or it has no
                // key string.
                String key = null;
                ItemHolder keyHolder = itemLookup.getPrimary();
                ContentItem keyItem = keyHolder != null ? keyHolder.getContent() : null;
                if (keyItem == null) {
                    keyItem = itemLookup.getFallback();
                }
                if (keyItem != null) {
                    key = keyItem.node.getStringObject(116079);
                }
                stickerCallback.setImageKey(key);
            }
        }

        // The position comes from stored preferences under a key taken from the string table, with
        // -1 as the fallback argument when no value is stored; setDefaultMetrics uses
        // DefaultSettings instead.
        int pos = Config3.getConfig(AppContext2.DEFAULT).prefs.getInt(StringTable.lookupString(1121), -1);
        stickerCallback.setPosition(pos);

        stickerCallback.setDeviceConfig(DeviceConfig2.getDeviceConfig());

        // Both consent values are set only when AI consent checking is enabled for the session;
        // otherwise neither consent setter runs.
        boolean aiEnabled = AiConsentChecker.isEnabled(session);
        if (aiEnabled) {
            stickerCallback.setConsentA(ConsentValueFormatter.format(AiConsentChecker.readPrefs(AiConsentPrefsFactory.forSession(session))));
            stickerCallback.setConsentB(ConsentValueFormatter.format(AiConsentChecker.readConsent(session)));
        }

        TreeNode4 durationNode = itasNode.withFieldAt(670210249);
        Preconditions.checkIndex(durationNode, 0);
        // When this node's resolved default is true, the whole duration block is skipped and
        // setDurationSeconds is never called.
        boolean shouldSkipDuration = (Boolean) NullSentinel.resolveDefault(durationNode, new LambdaDispatcher8(57));
        if (!shouldSkipDuration) {
            // Read once here and used for the As7, BqH and BFj checks below.
            ConfigCache config = ConfigCache.forSession(session);
            // The content node sits three levels below the itas node, permission then layer then
            // content, and each level is checked before the next read.
            TreeNode4 permNode = itasNode.withFieldAt(1662851950);
            Preconditions.checkIndex(permNode, 0);
            TreeNode4 layerNode = permNode.withFieldAt(2100497043);
            Preconditions.checkIndex(layerNode, 0);
            TreeNode4 contentNode = layerNode.withFieldAt(2024704842);
            Preconditions.checkIndex(contentNode, 0);
            
            ComponentContext3 innerContext = new ComponentContext3(emptyList, 1076408621, "itas-android");
            ContentItem statusItem = new StatusItem(innerContext, contentNode);
            TreeNode4 statusTree = statusItem.node;
            Class statusClass = statusItem.getClass();
            // Child lookups are cached on the node; NULL_VALUE marks a field known to be absent
            Object statusObj = statusTree.getObjectOfType(283678192, statusClass);
            StatusNode statusChild = null;
            if (statusObj != null) {
                if (statusObj == NullSentinel.NULL_VALUE) {
                    statusObj = null;
                }
            } else {
                TreeNode4 statusNode = statusTree.getNodeObject(283678192);
                if (statusNode != null) {
                    statusChild = new StatusNode(null, statusNode);
                }
                statusObj = statusChild;
                statusTree.storeValue(statusClass, statusChild, 283678192);
            }
            ContentItem statusEntry = (ContentItem) statusObj;

            // longOpt stays null when the status entry, its duration child or the integer field is
            // missing, and a null value rules out the per-item duration branch below.
            Number longOpt = null;
            if (statusEntry != null) {
                TreeNode4 durTree = statusEntry.node;
                Class durClass = statusEntry.getClass();
                Object durObj = durTree.getObjectOfType(-816224899, durClass);
                DurationNode durChild = null;
                if (durObj != null) {
                    if (durObj == NullSentinel.NULL_VALUE) {
                        durObj = null;
                    }
                } else {
                    TreeNode4 durNode = durTree.getNodeObject(-816224899);
                    if (durNode != null) {
                        durChild = new DurationNode(null, durNode);
                    }
                    durObj = durChild;
                    durTree.storeValue(durClass, durChild, -816224899);
                }
                ContentItem durEntry = (ContentItem) durObj;
                if (durEntry != null) {
                    Number raw = durEntry.node.getIntegerObject(-1921626163);
                    // The integer is widened to long, so a stored 7000 becomes 7000L and later 7
                    // seconds.
                    longOpt = raw != null ? Long.valueOf((long) raw.intValue()) : null;
                }
            }
            
            // Read from the layer node rather than the content node; its resolved default decides
            // whether the fixed main-feed duration applies.
            TreeNode4 nodeAgain = layerNode.withFieldAt(-216071462);
            Preconditions.checkIndex(nodeAgain, 0);
            
            // A null payload gives a null surface, which never equals MAIN_FEED, so the fixed
            // duration cannot apply without a payload.
            boolean isMainFeed = (eventPayload != null ? eventPayload.surface : null) == FeedSurface.MAIN_FEED;
            
            // Dwell time in milliseconds, reported in whole seconds
            long duration;
            // Checks run in priority order: fixed 4000 ms on the main feed when the flag holds,
            // then the per-item value when As7 allows it and one exists, then the BqH value for
            // carousels, and otherwise BFj scaled by 1000. For example, a BFj value of 2.5 gives
            // 2500 ms, which the division below turns into 2 seconds.
            if (isMainFeed && (Boolean) NullSentinel.resolveDefault(nodeAgain, new LambdaDispatcher8(60))) {
                duration = 4000L;
            } else if (((MobileConfigUnsafeContext) config.mobileConfig).As7(36312694360377258L) && longOpt != null) {
                duration = longOpt.longValue();
            } else if ((eventPayload != null ? eventPayload.surfaceType : null) == Constants2.SURFACE_TYPE_CAROUSEL) {
                duration = ((MobileConfigUnsafeContext) config.mobileConfig).BqH(36608737863605455L);
            } else {
                // The cast truncates toward zero, so a BFj value of 1.2345 becomes 1234 ms.
                duration = (long) (1000.0 * ((MobileConfigUnsafeContext) config.mobileConfig).BFj(37157119287427138L));
            }
            
            // Integer division drops the remainder before the conversion to double, so 4000 gives
            // 4.0 and 1999 gives 1.0, never a fractional second.
            long durationSeconds = duration / 1000L;
            stickerCallback.setDurationSeconds((double) durationSeconds);
        }

        // Set on every path that passes the thread-flag check, whether or not the duration block
        // ran.
        stickerCallback.setSponsored(metadata.flag);

        // Carousel data comes from the root media of this item, not from the item itself.
        GraphQLData tree = MediaUtils.getRootMedia(session, media).getTree(-1425970142, "itas-android");
        ComponentContext3 carouselContext = new ComponentContext3(emptyList, -1425970142, "itas-android");
        CarouselData carousel = new CarouselData(carouselContext, tree);
        addCarouselItems(session, stickerCallback, carousel, index);

        // The entry types list is read last, after carousel items, from a child of the itas node.
        TreeNode4 feedNode = itasNode.withFieldAt(1858272515);
        Preconditions.checkIndex(feedNode, 0);
        ComponentContext3 feedContext = new ComponentContext3(emptyList, 1603612459, "itas-android");
        ChildNode feedChild = new ChildNode(feedContext, feedNode);
        
        // The list and entry list are looked up once for the null checks and again for the read,
        // and every level must be non-null before any type is collected.
        ListNode listN = feedChild.getList();
        if (listN != null) {
            EntryList entry = listN.getEntryList();
            if (entry != null && entry.getEntries() != null) {
                listN = feedChild.getList();
                if (listN != null) {
                    entry = listN.getEntryList();
                    if (entry != null) {
                        AbstractCollection entries = entry.getEntries();
                        if (entries != null) {
                            ArrayList typeList = new ArrayList();
                            
                            for (Object obj : entries) {
                                ContentItem item = (ContentItem)obj;
                                // Entries whose enum comes back null are skipped, so the collected
                                // list can be shorter than the entries.
                                Object enumObj = item.node.getEnumObject(Entrypoint.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1949776802);
                                String enumStr = enumObj != null ? enumObj.toString() : null;
                                if (enumStr != null) {
                                    typeList.add(enumStr);
                                }
                            }
                            
                            List finalTypes = typeList;
                            if (!finalTypes.isEmpty()) {
                                // A copy of the collected list is handed over, so the callback
                                // does not share the local list; an empty result leaves the types
                                // setter uncalled.
                                stickerCallback.setTypes(new ArrayList(finalTypes));
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a list of Bundle2 entries, each with an item index and a text key, and passes it to
     * setCarouselItems. When the carousel node's flag resolves true, it emits floor(maxPos)
     * bundles indexed from 0; otherwise it emits one bundle for the given index. In the
     * single-item case a negative index or missing text returns early without calling the setter,
     * so the callback keeps its previous carousel items.
     */
    public static final void addCarouselItems(UserSession session, StickerCallback stickerCallback, CarouselData carousel, int index) {
        ArrayList bundles = new ArrayList();
        TreeNode4 carouselNode = carousel.node;
        
        if ((Boolean) NullSentinel.resolveOrDefault(carouselNode, new LambdaDispatcher8(59))) {
            boolean isSwipeOld = (Boolean) NullSentinel.resolveOrDefault(carouselNode, new LambdaDispatcher8(59));
            List carouselItems;
            List directItems;
            
            // directItems keeps only items whose preview state is THUMBNAIL_MEDIA, in their
            // original order; when the flag is false or there are no items it is the shared empty
            // list.
            if (isSwipeOld && (carouselItems = carousel.getItems()) != null) {
                List filteredList = new ArrayList();
                
                for (Object obj : carouselItems) {
                    ContentItem item = (ContentItem)obj;
                    Preconditions.checkIndex(item, 0);
                    
                    Number previewValue = item.node.getIntegerObject(-684519374);
                    // The integer is turned into its decimal string before
                    // PreviewState2.fromString parses it; a missing value gives a null state,
                    // which never equals THUMBNAIL_MEDIA, so such items are dropped.
                    PreviewState2 previewState = previewValue != null ? PreviewState2.fromString(String.valueOf(previewValue.intValue())) : null;
                    
                    if (previewState == PreviewState2.THUMBNAIL_MEDIA) {
                        filteredList.add(obj);
                    }
                }
                directItems = filteredList;
            } else {
                directItems = EmptyList2.EMPTY;
            }
            
            ContentItem firstItem = (ContentItem)ListUtils4.getAt(directItems, 0);
            Float ratioSquare = null;
            
            // When there is no first filtered item, ratioSquare stays null, which the test below
            // treats the same as a ratio of exactly 1.0.
            if (firstItem != null) {
                TreeNode4 itemNode = firstItem.node.withFieldAt(-211213007);
                NodeWrapper3 wrapper = new NodeWrapper3(itemNode);
                ratioSquare = MediaRatioUtils.getRatio(session, wrapper, false);
            }
            
            List allItems = carousel.getItems();
            LambdaDispatcher6 extractRatio = new LambdaDispatcher6(10);
            LambdaDispatcher8 shouldExtract = new LambdaDispatcher8(58);
            // The overall ratio comes from the first match among all carousel items, not only the
            // filtered ones, using the two LambdaDispatcher arguments as extractor and filter.
            NodeWrapper3 foundWrapper = (NodeWrapper3) MediaUtils.findFirstMatch(allItems, new LambdaDispatcher9(carousel, 11), extractRatio, shouldExtract);
            float ratioOriginal = MediaRatioUtils.getRatio(session, foundWrapper, false);
            
            double maxPos;
            // A custom maxPos is only possible when the first filtered item is square or absent
            // and the overall ratio is above the BFj threshold, and then only if AsE is set and
            // BFu is positive; every other path uses 3.3.
            if ((ratioSquare == null || Preconditions.isEqualFloat(ratioSquare, 1.0F))
                    && !(ratioOriginal <= ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).BFj(37169780851147566L))) {
                ConfigReader configReader = MobileConfigProvider.getConfig(session, false);
                ExperimentGroup group = ExperimentGroup.MAIN;
                boolean configFlag = ((MobileConfigUnsafeContext) configReader).AsE(group, 36325355920969665L);
                
                if (configFlag) {
                    double bfu = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).BFu(group, 37169780851016493L);
                    // A BFu value of 5.7 gives 5 bundles, while zero or a negative value falls
                    // back to 3.3 and 3 bundles.
                    maxPos = bfu > 0.0 ? bfu : 3.3;
                } else {
                    maxPos = 3.3;
                }
            } else {
                maxPos = 3.3;
            }
            
            // floor turns the default 3.3 into 3, so the default loop writes indices 0, 1 and 2.
            int maxIndex = (int) Math.floor(maxPos);
            
            for (int i = 0; i < maxIndex; i++) {
                Bundle2 bundle = new Bundle2();
                bundle.bind(BundleKeys.ITEM_INDEX, i);
                
                // The loop count comes from maxPos, not from the filtered list; when getAt yields
                // no item for i, the bundle still gets its index and a null text key.
                ContentItem textItem = (ContentItem)ListUtils4.getAt(directItems, i);
                String textKey = textItem != null ? (String)NullSentinel.resolveAsString(textItem.node, new LambdaDispatcher6(13)) : null;
                bundle.bind(BundleKeys.TEXT_KEY, textKey);
                bundles.add(bundle);
            }
        } else {
            // A negative index means no single card to describe, and the method returns before
            // setCarouselItems, leaving the callback unchanged.
            if (index < 0) return;
            
            TreeNode4 textNode = carouselNode.withFieldAt(1168776916);
            ItasAndroidParam1168776916 param = new ItasAndroidParam1168776916(textNode);
            // Missing text for this index also returns early, so this path never sends a bundle
            // without text.
            String picText = MediaUtils.getTextAt(param, index);
            if (picText == null) return;
            
            Bundle2 bundle = new Bundle2();
            bundle.bind(BundleKeys.ITEM_INDEX, index);
            bundle.bind(BundleKeys.TEXT_KEY, picText);
            bundles.add(bundle);
        }
        
        stickerCallback.setCarouselItems(bundles);
    }

    /**
     * Sets one eligible flag by searching the eligibility node for a leaf child under field
     * -1422642818. Three sources are tried in order, each taking the leaf either directly or
     * through its child under field 283678192: the children list when the first flag holds and is
     * non-empty, then the first thumbnail entry whose type value is 1 when the second flag holds,
     * and finally the node itself. A null input gives false, and setEligible is called on
     * stickerCallback at the end.
     */
    public static final void applyEligibility(EligibilityInput input, StickerCallback stickerCallback) {
        boolean isEligible;
        labelA: {
            if (input != null) {
                TreeNode4 eligNode = input.node.withFieldAt(1200729590);
                Preconditions.requireNonNull(eligNode);
                List emptyList = (List)EmptyList2.EMPTY;
                ComponentContext3 eligContext = new ComponentContext3(emptyList, -776650964, "itas-android");
                ContentItem eligItem = new ListItem(eligContext, eligNode);
                TreeNode4 eligChildNode = eligItem.node;
                
                // When this flag is false the children list is not read and the search moves on to
                // the second flag.
                boolean found = (Boolean) NullSentinel.resolveOrNull(eligChildNode, new LambdaDispatcher6(9));
                if (found) {
                    Object obj = eligChildNode.getObjectOfType(-364794811, eligItem.getClass());
                    
                    if (obj != null) {
                        if (obj == NullSentinel.NULL_VALUE) {
                            obj = null;
                        }
                    } else {
                        // On a cache miss each child node is wrapped as a ChildItem and the list
                        // is frozen with ImmutableList.copyOf before being stored on the node; a
                        // missing list is stored as null.
                        AbstractCollection nodeList = eligChildNode.getNodeList(-364794811);
                        if (nodeList != null) {
                            int size = CollectionUtil.sizeOf(nodeList);
                            AbstractCollection destination2 = new ArrayList(size);
                            
                            for (Object element : nodeList) {
                                TreeNode4 childNode = (TreeNode4)element;
                                Preconditions.requireNonNull(childNode);
                                ChildItem childItem = new ChildItem(null, childNode);
                                destination2.add(childItem);
                            }
                            obj = ImmutableList.copyOf((Collection)destination2);
                        } else {
                            obj = null;
                        }
                        eligChildNode.storeValue(eligItem.getClass(), obj, -364794811);
                    }
                    
                    AbstractCollection itemCollection = (AbstractCollection)obj;
                    // A null or empty children list falls through to the second-flag check instead
                    // of deciding the result.
                    if (itemCollection != null && !itemCollection.isEmpty()) {
                        if (itemCollection instanceof Collection && itemCollection.isEmpty()) {
                            isEligible = false;
                            break labelA;
                        }
                        
                        // Each child is tried through its own leaf first and through its
                        // container's leaf second; the first hit ends the search with true.
                        for (Object element : itemCollection) {
                            ContentItem child = (ContentItem) element;
                            
                            Object thumbObj = child.node.getObjectOfType(-1422642818, child.getClass());
                            ThumbnailNode thumbChild = null;
                            if (thumbObj != null) {
                                // A cached NULL_VALUE for the direct leaf falls through to the
                                // container check for the same child.
                                if (thumbObj != NullSentinel.NULL_VALUE) {
                                    isEligible = true;
                                    break labelA;
                                }
                            } else {
                                TreeNode4 thumbNode = child.node.getNodeObject(-1422642818);
                                if (thumbNode != null) {
                                    thumbChild = new ThumbnailNode(null, thumbNode);
                                }
                                child.node.storeValue(child.getClass(), thumbChild, -1422642818);
                                if (thumbChild != null) {
                                    isEligible = true;
                                    break labelA;
                                }
                            }
                            
                            Object focalObj = child.node.getObjectOfType(283678192, child.getClass());
                            ContainerNode focalChild = null;
                            if (focalObj != null) {
                                if (focalObj == NullSentinel.NULL_VALUE) {
                                    focalObj = null;
                                }
                            } else {
                                TreeNode4 focalNode = child.node.getNodeObject(283678192);
                                if (focalNode != null) {
                                    focalChild = new ContainerNode(null, focalNode);
                                }
                                focalObj = focalChild;
                                child.node.storeValue(child.getClass(), focalChild, 283678192);
                            }
                            
                            ContentItem container = (ContentItem) focalObj;
                            if (container != null) {
                                Object nestedObj = container.node.getObjectOfType(-1422642818, container.getClass());
                                NestedNode nestedChild = null;
                                if (nestedObj != null) {
                                    if (nestedObj == NullSentinel.NULL_VALUE) {
                                        // A cached absent leaf under the container moves on to the
                                        // next child.
                                        continue;
                                    }
                                    isEligible = true;
                                    break labelA;
                                }
                                TreeNode4 nestedNode = container.node.getNodeObject(-1422642818);
                                if (nestedNode != null) {
                                    nestedChild = new NestedNode(null, nestedNode);
                                }
                                container.node.storeValue(container.getClass(), nestedChild, -1422642818);
                                if (nestedChild != null) {
                                    isEligible = true;
                                    break labelA;
                                }
                            }
                        }
                        // Reached only when no child had a leaf either way, so a non-empty
                        // children list decides false without trying the later sources.
                        isEligible = false;
                        break labelA;
                    }
                }
                
                // Second source: the thumbnail entry list, read only when this flag resolves true.
                boolean isFlagSet = (Boolean) NullSentinel.resolveOrDefault(eligChildNode, new LambdaDispatcher8(56));
                
                if (isFlagSet) {
                    Object listObj = eligChildNode.getObjectOfType(-1491102973, eligItem.getClass());
                    
                    if (listObj != null) {
                        if (listObj == NullSentinel.NULL_VALUE) {
                            listObj = null;
                        }
                    } else {
                        // Cached the same way as the children list, with each entry wrapped as a
                        // ThumbnailEntry.
                        AbstractCollection nodeList2 = eligChildNode.getNodeList(-1491102973);
                        if (nodeList2 != null) {
                            int size2 = CollectionUtil.sizeOf(nodeList2);
                            AbstractCollection destination3 = new ArrayList(size2);
                            
                            for (Object element : nodeList2) {
                                TreeNode4 entryNode = (TreeNode4)element;
                                Preconditions.requireNonNull(entryNode);
                                ThumbnailEntry thumbEntry = new ThumbnailEntry(null, entryNode);
                                destination3.add(thumbEntry);
                            }
                            listObj = ImmutableList.copyOf((Collection)destination3);
                        } else {
                            listObj = null;
                        }
                        eligChildNode.storeValue(eligItem.getClass(), listObj, -1491102973);
                    }
                    
                    AbstractCollection entries = (AbstractCollection) listObj;
                    if (entries != null) {
                        Iterator iter = entries.iterator();
                        Object entry = null;
                        
                        // First entry whose type value is 1
                        while (iter.hasNext()) {
                            Object next = iter.next();
                            ContentItem item = (ContentItem) next;
                            Number flag = item.node.getIntegerObject(-684519374);
                            // An entry with a missing type value never matches, and iteration
                            // stops at the first value equal to 1, so later entries are ignored.
                            if (flag != null && flag.intValue() == 1) {
                                entry = next;
                                break;
                            }
                        }
                        
                        ContentItem entryItem = (ContentItem) entry;
                        // With no matching entry, or a null list, the search falls through to the
                        // node's own leaf.
                        if (entryItem != null) {
                            Object primaryObj = entryItem.node.getObjectOfType(-1422642818, entryItem.getClass());
                            PrimaryNode primaryChild = null;
                            if (primaryObj != null) {
                                if (primaryObj != NullSentinel.NULL_VALUE) {
                                    isEligible = true;
                                    break labelA;
                                }
                            } else {
                                TreeNode4 primaryNode = entryItem.node.getNodeObject(-1422642818);
                                if (primaryNode != null) {
                                    primaryChild = new PrimaryNode(null, primaryNode);
                                }
                                entryItem.node.storeValue(entryItem.getClass(), primaryChild, -1422642818);
                                if (primaryChild != null) {
                                    isEligible = true;
                                    break labelA;
                                }
                            }
                            
                            Object secondaryObj = entryItem.node.getObjectOfType(283678192, entryItem.getClass());
                            SecondaryNode secondaryChild = null;
                            if (secondaryObj != null) {
                                if (secondaryObj == NullSentinel.NULL_VALUE) {
                                    secondaryObj = null;
                                }
                            } else {
                                TreeNode4 secondaryNode = entryItem.node.getNodeObject(283678192);
                                if (secondaryNode != null) {
                                    secondaryChild = new SecondaryNode(null, secondaryNode);
                                }
                                secondaryObj = secondaryChild;
                                entryItem.node.storeValue(entryItem.getClass(), secondaryChild, 283678192);
                            }
                            
                            ContentItem secondaryItem = (ContentItem) secondaryObj;
                            // Once a matching entry exists, the result is decided here: no direct
                            // leaf and no container gives false rather than a fall-through.
                            if (secondaryItem == null) {
                                isEligible = false;
                                break labelA;
                            }
                            
                            Object tertiaryObj = secondaryItem.node.getObjectOfType(-1422642818, secondaryItem.getClass());
                            if (tertiaryObj != null) {
                                // A cached value decides directly, with any object other than
                                // NULL_VALUE counting as a present leaf.
                                isEligible = tertiaryObj != NullSentinel.NULL_VALUE;
                                break labelA;
                            }
                            TertiaryNode tertiaryChild = null;
                            TreeNode4 tertiaryNode = secondaryItem.node.getNodeObject(-1422642818);
                            if (tertiaryNode != null) {
                                tertiaryChild = new TertiaryNode(null, tertiaryNode);
                            }
                            secondaryItem.node.storeValue(secondaryItem.getClass(), tertiaryChild, -1422642818);
                            isEligible = tertiaryChild != null;
                            break labelA;
                        }
                    }
                }
                
                // Last source: the eligibility node's own leaf, then its container's leaf, and a
                // missing container gives false.
                Object imageObj = eligChildNode.getObjectOfType(-1422642818, eligItem.getClass());
                MarkerNode markerChild = null;
                if (imageObj != null) {
                    if (imageObj != NullSentinel.NULL_VALUE) {
                        isEligible = true;
                        break labelA;
                    }
                } else {
                    TreeNode4 markerNode = eligChildNode.getNodeObject(-1422642818);
                    if (markerNode != null) {
                        markerChild = new MarkerNode(null, markerNode);
                    }
                    eligChildNode.storeValue(eligItem.getClass(), markerChild, -1422642818);
                    if (markerChild != null) {
                        isEligible = true;
                        break labelA;
                    }
                }
                
                Object fallbackObj = eligChildNode.getObjectOfType(283678192, eligItem.getClass());
                FallbackNode fallbackChild = null;
                if (fallbackObj != null) {
                    if (fallbackObj == NullSentinel.NULL_VALUE) {
                        fallbackObj = null;
                    }
                } else {
                    TreeNode4 fallbackNode = eligChildNode.getNodeObject(283678192);
                    if (fallbackNode != null) {
                        fallbackChild = new FallbackNode(null, fallbackNode);
                    }
                    fallbackObj = fallbackChild;
                    eligChildNode.storeValue(eligItem.getClass(), fallbackChild, 283678192);
                }
                
                ContentItem fallbackItem = (ContentItem) fallbackObj;
                if (fallbackItem == null) {
                    isEligible = false;
                    break labelA;
                }
                
                Object endObj = fallbackItem.node.getObjectOfType(-1422642818, fallbackItem.getClass());
                if (endObj != null) {
                    isEligible = endObj != NullSentinel.NULL_VALUE;
                    break labelA;
                }
                FallbackLeaf endChild = null;
                TreeNode4 endNode = fallbackItem.node.getNodeObject(-1422642818);
                if (endNode != null) {
                    endChild = new FallbackLeaf(null, endNode);
                }
                fallbackItem.node.storeValue(fallbackItem.getClass(), endChild, -1422642818);
                isEligible = endChild != null;
                break labelA;
            }
            
            // Reached only when input is null, since every path inside the null check ends with a
            // break out of the labelled block.
            isEligible = false;
        }
        
        stickerCallback.setEligible(isEligible);
    }

    /**
     * Resets the position to DefaultSettings.getDefaultPosition() and refreshes the device config,
     * ignoring a null callback. Both factories call it after creating the callback and before
     * bindMediaMetadata and applyEligibility.
     */
    public static final void setDefaultMetrics(StickerCallback stickerCallback) {
        if (stickerCallback != null) {
            int defPos = DefaultSettings.getDefaultPosition();
            stickerCallback.setPosition(defPos);
            
            stickerCallback.setDeviceConfig(DeviceConfig2.getDeviceConfig());
        }
    }

    /**
     * Copies a flag, ad profile, URL and count from the metadata node into the callback. A null
     * callback is ignored, but metaInput is dereferenced whenever the callback is non-null, so it
     * must not be null then. Nothing is set when the node's resolved flag is false.
     */
    public static final void bindMediaMetadata(StickerCallback stickerCallback, MetadataInput metaInput) {
        if (stickerCallback != null) {
            TreeNode4 metaNode = metaInput.node;
            boolean hasMeta = (Boolean) NullSentinel.resolveNullable(metaNode, new LambdaDispatcher6(12));
            
            if (hasMeta) {
                TreeNode4 boolNode = metaNode.withFieldAt(2030078380);
                Preconditions.requireNonNull(boolNode);
                List emptyList = (List)EmptyList2.EMPTY;
                ComponentContext3 boolContext = new ComponentContext3(emptyList, 1092361922, "itas-android");
                
                // The resolved Boolean is passed on as it is, so a null result reaches setFlag as
                // null.
                Boolean boolValue = (Boolean) NullSentinel.resolveWithKey(boolNode, new LambdaDispatcher8(30), 795324987);
                stickerCallback.setFlag(boolValue);
                
                Class metaClass = metaInput.getClass();
                // Read-through lookup of the profile child, wrapped as ProfileInfo on a miss and
                // stored back on the metadata node.
                Object profileObj = metaNode.getObjectOfType(763605307, metaClass);
                ProfileInfo profileChild = null;
                if (profileObj != null) {
                    if (profileObj == NullSentinel.NULL_VALUE) {
                        profileObj = null;
                    }
                } else {
                    TreeNode4 profileNode = metaNode.getNodeObject(763605307);
                    if (profileNode != null) {
                        profileChild = new ProfileInfo(null, profileNode);
                    }
                    profileObj = profileChild;
                    metaNode.storeValue(metaClass, profileChild, 763605307);
                }
                
                ContentItem profileItem = (ContentItem) profileObj;
                // The ad builder is started only when a profile child exists; its id and name are
                // chained setters on the returned builder.
                if (profileItem != null) {
                    AdBuilder adBuilder = stickerCallback.beginAd(true);
                    TreeNode4 adNode = profileItem.node;
                    adBuilder.setAdId(adNode.getIntField(1276691601)).setAdName(adNode.getStringField(-1441739434));
                    
                    boolean hasUrl = adNode.hasFieldFlag(-1134040412);
                    String urlStr = adNode.getStringField(-235476882);
                    
                    // The same URL string goes to setPrimaryUrl, with a secondary URL beside it,
                    // when the field flag is set, and to setUrl otherwise.
                    if (hasUrl) {
                        stickerCallback.setPrimaryUrl(urlStr);
                        stickerCallback.setSecondaryUrl(adNode.getStringObject(-543557801));
                    } else {
                        stickerCallback.setUrl(urlStr);
                    }
                }
                
                Object spectObj = metaNode.getObjectOfType(283678192, metaClass);
                CountInfo spectChild = null;
                if (spectObj != null) {
                    if (spectObj == NullSentinel.NULL_VALUE) {
                        spectObj = null;
                    }
                } else {
                    TreeNode4 spectNode = metaNode.getNodeObject(283678192);
                    if (spectNode != null) {
                        spectChild = new CountInfo(null, spectNode);
                    }
                    spectObj = spectChild;
                    metaNode.storeValue(metaClass, spectChild, 283678192);
                }
                
                ContentItem spectItem = (ContentItem) spectObj;
                Number countObj;
                String countStr;
                // The count is sent as text: a stored 42 becomes "42", and a missing child or
                // value sends null.
                if (spectItem != null && (countObj = spectItem.node.getIntegerObject(632151045)) != null) {
                    countStr = String.valueOf(countObj.intValue());
                } else {
                    countStr = null;
                }
                stickerCallback.setCount(countStr);
            }
        }
    }

    /**
     * Creates an impression callback for the media at index, then binds navigation, account title,
     * session bindings, default metrics, metadata, eligibility, action type and two flags in that
     * order. The meta node is checked before the callback is, and when ThreadModelFactory returns
     * null nothing is bound and null is returned.
     */
    public final StickerCallback createImpressionLogger(MediaModel4 media, AdClickContext clickContext, int index) {
        Preconditions.checkNotNull(media);
        TreeNode4 tree = media.getTree(-1768784804, "itas-android");
        List emptyList = EmptyList2.EMPTY;
        UserSession session = this.session;
        FeedState3 feedState = this.logger;
        
        // The session input passed to the factory comes from this child of the media tree, and
        // every later read uses the meta node instead.
        TreeNode4 sessionNode = tree.withFieldAt(-1092450189);
        SessionInput sessionInput = new SessionInput(sessionNode);
        StickerCallback stickerCallback = ThreadModelFactory.create(session, sessionInput, clickContext, feedState, index, "impression");
        
        TreeNode4 metaNode = tree.withFieldAt(-877021335);
        Preconditions.requireNonNull(metaNode);
        if (stickerCallback != null) {
            Boolean isLoggedIn = SessionEvents.loggedIn;
            // Three-valued login text: true gives "true", false gives "false" and an unset value
            // gives "unset".
            String loggedInStr = isLoggedIn != null ? isLoggedIn.booleanValue() ? "true" : "false" : "unset";
            ActivityNavigationApi activityNav = stickerCallback.navigateTo(loggedInStr);
            
            String accountTitle = AccountLabels.getLabels(session).label;
            Pattern pattern = StringPatterns.PATTERN;
            // A null account label becomes an empty title, so navigateWithTitle is always given a
            // string.
            String safeTitle = accountTitle != null ? accountTitle : "";
            // The navigation flag is true only when the account has a secondary label.
            ImpressionBuilder impressionBuilder = activityNav.navigateWithTitle(safeTitle).setNavigationFlag(AccountLabels.getLabels(session).secondaryLabel != null);
            
            TreeNode4 bindingsNode = metaNode.withFieldAt(-1494079551);
            Preconditions.requireNonNull(bindingsNode);
            ComponentContext3 bindingsKey = ConfigKey2.keyOf("itas-android", 1208791583);
            SessionSource bindingsItem = new SessionSource(bindingsKey, bindingsNode);
            // Session bindings are bound on the builder returned from navigation, before the
            // default metrics are applied to the callback.
            impressionBuilder.bindSession(SessionBindings.toBindings(bindingsItem));
            
            setDefaultMetrics(stickerCallback);
            
            TreeNode4 loggingNode = metaNode.withFieldAt(1925864);
            // The logging child of the meta node is wrapped as MetadataInput without a null check
            // of its own, and bindMediaMetadata dereferences it.
            bindMediaMetadata(stickerCallback, new MetadataInput(loggingNode));
            
            TreeNode4 eligNode = metaNode.withFieldAt(-900298172);
            Preconditions.requireNonNull(eligNode);
            List eligKey = emptyList;
            ComponentContext3 eligContext = new ComponentContext3(eligKey, 1332958658, "itas-android");
            EligibilityInput eligItem = new EligibilityInput(eligContext, eligNode);
            
            applyEligibility(eligItem, stickerCallback);
            
            TreeNode4 targetNode = metaNode.withFieldAt(-1410006724);
            Preconditions.requireNonNull(targetNode);
            List targetKey = emptyList;
            ComponentContext3 targetContext = new ComponentContext3(targetKey, 917346246, "itas-android");
            ContentItem targetItem = new ProfileItem(targetContext, targetNode);
            
            // The action type is set only when the profile block, its booster child and a non-null
            // enum string all exist; otherwise any earlier action type stays.
            TreeNode4 targetTree = targetItem.node;
            Class targetClass = targetItem.getClass();
            Object resultObj = targetTree.getObjectOfType(283678192, targetClass);
            ProfileBlock profileBlock = null;
            if (resultObj != null) {
                if (resultObj == NullSentinel.NULL_VALUE) {
                    resultObj = null;
                }
            } else {
                TreeNode4 blockNode = targetTree.getNodeObject(283678192);
                if (blockNode != null) {
                    profileBlock = new ProfileBlock(null, blockNode);
                }
                resultObj = profileBlock;
                targetTree.storeValue(targetClass, profileBlock, 283678192);
            }
            ContentItem profileItem = (ContentItem) resultObj;
            
            if (profileItem != null) {
                Object boosterObj = profileItem.node.getObjectOfType(872587249, profileItem.getClass());
                ProfileChild boosterChild = null;
                if (boosterObj != null) {
                    if (boosterObj == NullSentinel.NULL_VALUE) {
                        boosterObj = null;
                    }
                } else {
                    TreeNode4 boosterNode = profileItem.node.getNodeObject(872587249);
                    if (boosterNode != null) {
                        boosterChild = new ProfileChild(null, boosterNode);
                    }
                    boosterObj = boosterChild;
                    profileItem.node.storeValue(profileItem.getClass(), boosterChild, 872587249);
                }
                
                ContentItem boosterItem = (ContentItem) boosterObj;
                if (boosterItem != null) {
                    Enum type = boosterItem.node.getEnumObject(ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -835634211);
                    if (type != null) {
                        String typeStr = type.toString();
                        if (typeStr != null) {
                            stickerCallback.setActionType(typeStr);
                        }
                    }
                }
            }
            
            TreeNode4 carouselNode = metaNode.withFieldAt(955304093);
            Preconditions.requireNonNull(carouselNode);
            List carouselKey = emptyList;
            ComponentContext3 carouselContext = new ComponentContext3(carouselKey, 1211012282, "itas-android");
            CarouselEntry carousel = new CarouselEntry(carouselContext, carouselNode);
            
            // Both flags are written, even as false, only when the carousel node's flag resolves
            // true; otherwise neither setter runs.
            boolean isEligibleFlag = (Boolean) NullSentinel.resolveNullable(carousel.node, new LambdaDispatcher6(8));
            
            if (isEligibleFlag) {
                boolean hasFlagA = false;
                DetailsNode details = carousel.getDetails();
                if (details != null) {
                    ContentItem targetObj = details.getTarget();
                    if (targetObj != null) {
                        Object flagAObj = targetObj.node.getObjectOfType(-1619480226, targetObj.getClass());
                        if (flagAObj != null) {
                            // A cached object other than NULL_VALUE means the child is present,
                            // while NULL_VALUE means it is known to be absent.
                            hasFlagA = flagAObj != NullSentinel.NULL_VALUE;
                        } else {
                            FlagNodeA flagAChild = null;
                            TreeNode4 flagNode = targetObj.node.getNodeObject(-1619480226);
                            if (flagNode != null) {
                                flagAChild = new FlagNodeA(null, flagNode);
                            }
                            targetObj.node.storeValue(targetObj.getClass(), flagAChild, -1619480226);
                            hasFlagA = flagAChild != null;
                        }
                    }
                }
                stickerCallback.setFlagA(hasFlagA);
                
                boolean hasFlagB = false;
                // Details and target are looked up again for flag B, so a missing target gives
                // false for both flags.
                details = carousel.getDetails();
                if (details != null) {
                    ContentItem targetObj = details.getTarget();
                    if (targetObj != null) {
                        Object flagBObj = targetObj.node.getObjectOfType(-134166953, targetObj.getClass());
                        if (flagBObj != null) {
                            hasFlagB = flagBObj != NullSentinel.NULL_VALUE;
                        } else {
                            FlagNodeB flagBChild = null;
                            TreeNode4 flagNode = targetObj.node.getNodeObject(-134166953);
                            if (flagNode != null) {
                                flagBChild = new FlagNodeB(null, flagNode);
                            }
                            targetObj.node.storeValue(targetObj.getClass(), flagBChild, -134166953);
                            hasFlagB = flagBChild != null;
                        }
                    }
                }
                stickerCallback.setFlagB(hasFlagB);
            }
        }
        
        return stickerCallback;
    }

    /**
     * Creates a carousel callback for one card, or returns null when the media and click context
     * are not eligible. position selects the card for eligibility, text, link, carousel items and
     * subtitle, while index is only stored on the callback. The callback is committed before
     * default metrics and metadata are bound, and text, link and subtitle are assigned directly to
     * its fields.
     */
    public final StickerCallback createCarouselLogger(MediaModel4 media, AdClickContext adContext, String source, int position, int index) {
        boolean allowed = MediaKeys.isEligible(AdEligibility.isEligible(media), adContext);
        String linkText = null;
        if (allowed) {
            UserSession session = this.session;
            // The source is prefixed, so "feed" becomes "carousel_feed".
            String carouselSource = StringUtils.concat("carousel_", source);
            StickerCallback stickerCallback = ThreadModelFactory.createCarousel(session, media, adContext, carouselSource);
            
            stickerCallback.setIndex(index);
            String sessionId = SessionIdProvider2.provider.getSessionId();
            // navigateWithUrl is called only when a session id exists.
            if (sessionId != null) stickerCallback.navigateWithUrl(sessionId);
            stickerCallback.commit();
            
            setDefaultMetrics(stickerCallback);
            GraphQLData metadataNode = media.getTree(-2147211630, "itas-android");
            bindMediaMetadata(stickerCallback, new MetadataInput(metadataNode));
            
            GraphQLData screenTree = media.getTree(-1875392895, "itas-android");
            List emptyList = EmptyList2.EMPTY;
            ComponentContext3 screenContext = new ComponentContext3(emptyList, -1875392895, "itas-android");
            ScreenCarousel screenCarousel = new ScreenCarousel(screenContext, screenTree);
            
            // A missing card still reaches applyEligibility with a null input, which sets eligible
            // to false.
            ContentItem item = ErrorSink.findItem(screenCarousel, position);
            EligibilityInput input = null;
            if (item != null) {
                TreeNode4 eligNode = item.node.withFieldAt(-900298172);
                Preconditions.requireNonNull(eligNode);
                List eligKey = emptyList;
                ComponentContext3 eligContext = new ComponentContext3(eligKey, 1332958658, "itas-android");
                input = new EligibilityInput(eligContext, eligNode);
            }
            
            applyEligibility(input, stickerCallback);
            
            GraphQLData textTree = media.getTree(1168776916, "itas-android");
            ItasAndroidParam1168776916 textTreeHolder = new ItasAndroidParam1168776916(textTree);
            // position, not index, picks the card text, and a missing text is stored as null.
            String carouselText = MediaUtils.getTextAt(textTreeHolder, position);
            stickerCallback.text = carouselText;
            
            ContentItem linkItem = ErrorSink.findItem(screenCarousel, position);
            if (linkItem != null) {
                TreeNode4 linkNode = linkItem.node.withFieldAt(-775041190);
                Preconditions.requireNonNull(linkNode);
                String linkJson = linkNode.getStringObject(2124754425);
                
                if (linkJson != null) {
                    try {
                        JSONObject json = new JSONObject(linkJson);
                        // optString gives an empty string for a missing key, and both that and an
                        // empty value leave linkText null.
                        String optUrl = json.optString(StringTable3.lookupString(22));
                        linkText = optUrl.length() == 0 ? null : optUrl;
                    } catch (Exception e) {
                        // Malformed JSON leaves the link unset
                    }
                }
            }
            stickerCallback.link = linkText;
            
            GraphQLData carouselTree = media.getTree(-1425970142, "itas-android");
            ComponentContext3 carouselContext = new ComponentContext3(emptyList, -1425970142, "itas-android");
            CarouselData carouselData = new CarouselData(carouselContext, carouselTree);
            // position is passed as the index, so a negative position or a card without text
            // leaves carousel items unset in the single-item case.
            addCarouselItems(session, stickerCallback, carouselData, position);
            
            // The subtitle stays null when there is no card at position or its node has no string.
            ContentItem subtitleItem = ErrorSink.findItem(screenCarousel, position);
            String subtitleText = null;
            if (subtitleItem != null) {
                TreeNode4 subNode = subtitleItem.node.withFieldAt(-2058028539);
                Preconditions.requireNonNull(subNode);
                subtitleText = subNode.getStringObject(-1541911372);
            }
            stickerCallback.subtitle = subtitleText;
            
            return stickerCallback;
        }
        return null;
    }
}
