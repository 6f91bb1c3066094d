/*
 * Maps one argument to one result according to an integer tag fixed at construction, so a single
 * Function1 class carries many distinct one-argument mappings. invoke switches on the tag's low
 * four bits, then compares the full tag inside that bucket. Any tag it does not match goes to the
 * static mapValue$app, whose own switch covers further tags and returns Unit.INSTANCE for the
 * rest. Results include fixed strings and booleans, field reads, type filters, feed links and
 * conversions of values read from tree nodes at numeric field ids. The final tag is the only
 * instance field, set once by the constructor or forTag.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.meta.genai.c2pa.C2paJni;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * invoke reads no field but tag, so two instances built with the same tag always take the same
 * branch.
 */
public final class ExperimentArgs extends LambdaBase implements Function1 {
    /**
     * Selects the branch invoke runs. Any int is accepted; a value that no branch names ends in
     * mapValue$app's default and yields Unit.INSTANCE rather than an error.
     */
    public final int tag;

    /**
     * Stores the tag as given, with no range check.
     */
    @NeverInline
    public ExperimentArgs(int i) {
        // Passes 1 to LambdaBase, matching the single argument that invoke takes.
        super(1);
        this.tag = i;
    }

    /**
     * Parses a flag string strictly. Exactly "1" gives Boolean.TRUE and exactly "0" gives
     * Boolean.FALSE. Anything else, such as "true" or " 1", gives null rather than a default. It
     * is the reverse of the Boolean-to-"1"/"0" mapping that mapValue$app uses for tags 564, 568,
     * 570 and 572, and tags 569, 571 and 573 route here.
     */
    public static Object parseFlag$app(Object obj) {
        boolean z;
        // The cast comes first, so a non-String argument fails here with ClassCastException before
        // any comparison.
        String str = (String) obj;
        Preconditions.checkIndex(str, 0);
        if (str.equals("1")) {
            z = true;
        } else if (!str.equals("0")) {
            // Returning null lets a caller tell an unrecognised value apart from an explicit "0".
            return null;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    /**
     * Second-level dispatch on the full tag, without bucketing. From invoke it is reached only
     * through the per-bucket fallbacks, so a tag that invoke already matches never reaches its
     * case here. Each case casts obj to the type that tag expects, so an argument of the wrong
     * type throws ClassCastException.
     */
    public static Object mapValue$app(Object obj, int i) {
        switch (i) {
            // Example: tag 242 has low bits 242 & 15 = 2. It misses every check in invoke's case 2
            // and arrives here, where the string is wrapped in a UrlAnnotation.
            case 242: {
                Preconditions.requireNonNull(obj);
                return new UrlAnnotation((String) obj);
            }
            case 247:
            case 493:
            case 504:
            case 544:
            case 582:
            case 587:
            case 593:
            case 594:
            case 596:
            case 601:
            case 602:
            case 609:
            // All these tags share one conversion: read the field at the count field id from the
            // node, then pass it through CountReader and then CountWrapper. For example, 544 & 15
            // = 0, so tag 544 falls out of bucket 0 and lands here.
            case 615: {
                TreeNode4 countNode = (TreeNode4) obj;
                Preconditions.requireNonNull(countNode);
                return CountWrapper.convert(CountReader.convert(countNode.withFieldAt(1048392557)));
            }
            case 248: {
                StateKey5 stateKey = (StateKey5) obj;
                Preconditions.requireNonNull(stateKey);
                StateSource source = stateKey.primary;
                // Builds a new key that keeps only primary and leaves the second slot null; the
                // incoming key object is not modified.
                return new StateKey5(source, null);
            }
            case 249:
            case 476:
            case 477:
            case 487:
            case 489:
            case 505:
            case 507:
            case 511:
            case 524:
            case 525:
            case 527:
            case 528:
            case 529:
            case 531:
            case 532:
            case 533:
            case 536:
            case 538:
            case 539:
            case 540:
            case 541:
            case 542:
            case 545:
            case 556:
            case 558:
            case 563:
            case 575:
            case 576:
            case 577:
            case 578:
            case 584:
            case 595:
            case 599:
            case 600:
            case 616:
            case 617:
            case 618:
            case 621:
            case 622:
            // Uses the same read-then-wrap pipeline as the count tags, but with the list field id,
            // ListReader and ListWrapper. Tag 527 is one example: 527 & 15 = 15, and bucket 15 in
            // invoke sends it here.
            case 627: {
                TreeNode4 listNode = (TreeNode4) obj;
                Preconditions.requireNonNull(listNode);
                return ListWrapper.convert(ListReader.convert(listNode.withFieldAt(-1232816047)));
            }
            case 250: {
                RowItem rowItem = (RowItem) obj;
                Preconditions.requireNonNull(rowItem);
                return rowItem.rowId;
            }
            case 295: {
                ViewerController viewerController = (ViewerController) obj;
                Preconditions.requireNonNull(viewerController);
                // The call is made only for its side effect; Unit.INSTANCE is returned because
                // Function1 must produce a value. Tag 297 does the same with the playback
                // controller's reset.
                viewerController.refresh();
                return Unit.INSTANCE;
            }
            case 297: {
                PlaybackController playbackController = (PlaybackController) obj;
                Preconditions.requireNonNull(playbackController);
                playbackController.reset();
                return Unit.INSTANCE;
            }
            case 310: {
                SourceModel sourceModel = (SourceModel) obj;
                Preconditions.requireNonNull(sourceModel);
                return SourceModelMapper.map(sourceModel);
            }
            case 324: {
                ProviderHolder providerHolder = (ProviderHolder) obj;
                Preconditions.requireNonNull(providerHolder);
                // get is called on every invocation, so the result is whatever the provider yields
                // at that moment, not a value captured when the instance was created.
                return providerHolder.provider.get();
            }
            case 344:
            case 350: {
                NamedItem4 namedItem = (NamedItem4) obj;
                Preconditions.requireNonNull(namedItem);
                return namedItem.getName();
            }
            case 353: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                // Feed-link tags differ only in the Tag6 constant passed along with the string.
                // The same pattern appears for tags 481 to 485 below and for tags 28, 29 and 46
                // inside invoke.
                return FeedLinkBuilder.INSTANCE.createLink(Tag6.GHOST_POST_FEED, str);
            }
            case 354: {
                EventEntry eventEntry = (EventEntry) obj;
                Preconditions.requireNonNull(eventEntry);
                return eventEntry.eventId;
            }
            case 355: {
                ConfigReader configReader = (ConfigReader) obj;
                Preconditions.requireNonNull(configReader);
                // Tag 355 maps the reader with toKey, while tags 360 and 479 map the same reader
                // type with toRecord.
                return ConfigMapper.toKey(configReader);
            }
            case 360:
            case 479: {
                ConfigReader configReader = (ConfigReader) obj;
                Preconditions.requireNonNull(configReader);
                return ConfigMapper.toRecord(configReader);
            }
            case 367:
            case 370:
            case 509:
                // Unboxes directly: true gives ON and false gives OFF. A null argument throws
                // NullPointerException on unboxing instead of choosing a state.
                return ((Boolean) obj).booleanValue() ? ToggleState.ON : ToggleState.OFF;
            case 379:
                // Identity mapping: the argument comes back unchanged, null included.
                return obj;
            case 409:
            // These tags ignore the argument and return a fixed row name; tags 409 and 413 share
            // this one.
            case 413:
                return "insights_link_click_row";
            case 410:
                return "insights_post_row";
            case 416: {
                ReportEntry reportEntry = (ReportEntry) obj;
                Preconditions.requireNonNull(reportEntry);
                return reportEntry.title;
            }
            case 426: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                // The string is handed to SurfaceType.valueOf exactly as given, with no trimming
                // or case change.
                return SurfaceType.valueOf(str);
            }
            case 442:
                return "live_chat_card";
            case 444: {
                CardEntry cardEntry = (CardEntry) obj;
                Preconditions.requireNonNull(cardEntry);
                return cardEntry.cardId;
            }
            case 456:
            case 469: {
                FeedUnit feedUnit = (FeedUnit) obj;
                Preconditions.requireNonNull(feedUnit);
                // Tags 456 and 469 both return the unit's key. Tag 470 in invoke handles the
                // holder type instead.
                return feedUnit.getKey();
            }
            case 475:
            case 490:
            case 492:
            case 495:
            case 506:
            case 512:
            case 513:
            case 514:
            case 515:
            case 516:
            case 517:
            case 518:
            case 519:
            case 520:
            case 521:
            case 522:
            case 523:
            case 537:
            case 546:
            case 550:
            case 610:
            case 619:
            case 620:
            case 625:
            // Entry conversion: read the entry field id, then apply EntryReader, then
            // EntryWrapper. Tags from many different low-bit buckets end up here.
            case 626: {
                TreeNode4 entryNode = (TreeNode4) obj;
                Preconditions.requireNonNull(entryNode);
                return EntryWrapper.convert(EntryReader.convert(entryNode.withFieldAt(1629137778)));
            }
            case 481: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                return FeedLinkBuilder.INSTANCE.createLink(Tag6.PROFILE_GHOST_POST, str);
            }
            case 482: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                return FeedLinkBuilder.INSTANCE.createLink(Tag6.SAVED_FEED, str);
            }
            case 483: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                return FeedLinkBuilder.INSTANCE.createLink(Tag6.NULLSTATE_TRENDS_FEED, str);
            }
            case 484: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                return FeedLinkBuilder.INSTANCE.createLink(Tag6.TRENDS_FEED, str);
            }
            case 485: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                return FeedLinkBuilder.INSTANCE.createLink(Tag6.LIKED_FEED, str);
            }
            case 554:
            case 562: {
                TreeNode4 stringNode = (TreeNode4) obj;
                Preconditions.requireNonNull(stringNode);
                // Reads the same string field id that tag 116 in invoke reads. Here it comes from
                // a tree node via withFieldAt; there it comes from GraphQLData via readFieldAt.
                return StringWrapper.convert(StringReader.convert(stringNode.withFieldAt(1027159306)));
            }
            case 564:
            case 568:
            case 570:
            case 572:
                // Writes a Boolean as "1" or "0", the only strings parseFlag$app accepts. A value
                // written by these tags and read back through tags 569, 571 or 573 therefore
                // round-trips. A null Boolean throws NullPointerException on unboxing.
                return ((Boolean) obj).booleanValue() ? "1" : "0";
            case 565:
            case 566: {
                TreeModel treeModel = (TreeModel) obj;
                Preconditions.requireNonNull(treeModel);
                // The same numeric id and string are passed to getGraphQLData and to
                // ComponentContext3, so the data and its context are built with matching values;
                // change them together.
                GraphQLData graphQLData = treeModel.getGraphQLData(1004213939, "itas-android");
                Preconditions.requireNonNull(graphQLData);
                // The context starts from the shared empty list instance, so no entries are
                // carried into it from the model.
                EmptyList2 list = EmptyList2.INSTANCE;
                ComponentContext3 context = new ComponentContext3(list, 1004213939, "itas-android");
                return new DataWithContext(context, graphQLData);
            }
            case 569:
            case 571:
            case 573:
                // Delegates to the strict flag parser, so these tags return null for anything
                // other than "1" or "0".
                return parseFlag$app(obj);
            default:
                // Unknown tags do not throw. They return Unit.INSTANCE, so a wrong tag shows up at
                // the caller as a Unit result.
                return Unit.INSTANCE;
        }
    }

    /**
     * Static factory equivalent to the constructor. It builds a new instance on every call, with
     * no caching and no range check.
     */
    public static ExperimentArgs forTag(int i) {
        return new ExperimentArgs(i);
    }

    // Tags are grouped by their low four bits; any tag not handled here goes to mapValue$app.
    @Override
    public final Object invoke(Object obj) {
        // The tag is read once into a local. The switch below uses only its low four bits, while
        // every comparison inside a bucket uses the full value.
        int i = this.tag;
        // Buckets by tag & 15, then matches the exact tag inside the bucket. For example, 498 & 15
        // = 2, so tag 498 is handled in case 2. Within a bucket the first matching check wins, and
        // anything unmatched falls to mapValue$app. A tag added both here and there is therefore
        // only ever served here.
        switch (i & 15) {
            case 0: {
                if (i == 0) {
                    // Tags 0, 1 and 2 all wrap the string with AnalyticsHelper; they differ only
                    // in which bucket reaches them.
                    return AnalyticsHelper.wrap((String) obj);
                }
                if (i == 16) {
                    PendingMedia pendingMedia = (PendingMedia) obj;
                    Preconditions.requireNonNull(pendingMedia);
                    // Publishable only when the upload state allows publishing and the media is
                    // not hidden. Failing either condition makes the result FALSE.
                    if (!pendingMedia.uploadState.canPublish || pendingMedia.mediaState.isHidden) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                // Constant-result tags like this one ignore the argument entirely, so null is
                // accepted too.
                if (i == 48) {
                    return Boolean.FALSE;
                }
                if (i == 480) {
                    ChannelItem channelItem = (ChannelItem) obj;
                    Preconditions.requireNonNull(channelItem);
                    return channelItem.getId();
                }
                // Tag-node conversion: read the tag field id, then apply TagReader, then
                // TagWrapper. This exact pipeline recurs in nearly every bucket for different
                // tags; 240, 496, 560, 592, 608 and 624 all have low bits 0.
                if (i == 240 || i == 496 || i == 560 || i == 592 || i == 608 || i == 624) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                // Bucket 0 tags not matched above continue here; for example, 544 reaches the
                // count conversion in mapValue$app.
                return mapValue$app(obj, i);
            }
            case 1: {
                if (i == 1) {
                    return AnalyticsHelper.wrap((String) obj);
                }
                if (i == 17) {
                    AvatarQuestModel avatarQuestModel = (AvatarQuestModel) obj;
                    Preconditions.requireNonNull(avatarQuestModel);
                    // Tag 17 returns the negation of tag 18's result: TRUE while the quest status
                    // is not complete.
                    return Boolean.valueOf(!avatarQuestModel.getStatus().isComplete());
                }
                if (i == 129) {
                    ContributorInfo contributorInfo = (ContributorInfo) obj;
                    Preconditions.requireNonNull(contributorInfo);
                    return contributorInfo.getName();
                }
                if (i == 177) {
                    return Boolean.FALSE;
                }
                if (i == 241) {
                    TreeNode4 idNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(idNode);
                    // Id conversion: read the id field id, then apply IdReader, then IdWrapper.
                    // Tags 590, 591 and 603 repeat this pipeline.
                    return IdWrapper.convert(IdReader.convert(idNode.withFieldAt(654018890)));
                }
                if (i == 497 || i == 561) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                return mapValue$app(obj, i);
            }
            case 2: {
                if (i == 2) {
                    return AnalyticsHelper.wrap((String) obj);
                }
                if (i == 18) {
                    AvatarQuestModel avatarQuestModel = (AvatarQuestModel) obj;
                    Preconditions.requireNonNull(avatarQuestModel);
                    return Boolean.valueOf(avatarQuestModel.getStatus().isComplete());
                }
                // Tags 66, 114 and 338 return TRUE whatever the argument.
                if (i == 66 || i == 114 || i == 338) {
                    return Boolean.TRUE;
                }
                if (i == 130) {
                    ConfigReader configReader = (ConfigReader) obj;
                    Preconditions.requireNonNull(configReader);
                    // Tags 130, 197 and 198 all return the menu title that FeedMenuConfig derives
                    // from the reader.
                    return FeedMenuConfig.INSTANCE.getTitle(configReader);
                }
                if (i == 498) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    // Flag-node pipeline: read the flag field id, wrap the value with
                    // ModelWrapperFactoryB, and return whatever AmaFlagCheckerB.isAllowed gives
                    // for it.
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                if (i == 530) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    // Node pipeline: read the node field id, then apply NodeReader, then
                    // NodeWrapper.
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                return mapValue$app(obj, i);
            }
            case 3: {
                if (i == 3) {
                    return AudioClipType.parse((String) obj);
                }
                if (i == 195) {
                    return "community_ifu_card";
                }
                if (i == 291 || i == 467) {
                    return Boolean.FALSE;
                }
                if (i == 451) {
                    Preconditions.requireNonNull(obj);
                    // Type filter: returns the same object when it is a PostTarget and null
                    // otherwise. Tags 452, 453 and 454 do the same for MediaTarget, TopicTarget
                    // and ProfileTarget.
                    return obj instanceof PostTarget ? obj : null;
                }
                if (i == 499 || i == 547 || i == 611) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 579) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                return mapValue$app(obj, i);
            }
            case 4: {
                if (i == 4) {
                    return CtaType2.parse((String) obj);
                }
                if (i == 116) {
                    GraphQLData graphQLData = (GraphQLData) obj;
                    Preconditions.requireNonNull(graphQLData);
                    // Reads the string field straight from GraphQLData with readFieldAt. It is the
                    // same field id that tags 554 and 562 read from tree nodes.
                    return StringWrapper.convert(StringReader.convert(graphQLData.readFieldAt(1027159306)));
                }
                if (i == 196) {
                    Preconditions.checkIndex(obj, 0);
                    // Pass-through: after the check the argument is returned unchanged. Tags 378
                    // and 422 behave the same way.
                    return obj;
                }
                if (i == 356) {
                    return Boolean.TRUE;
                }
                if (i == 372 || i == 468) {
                    // These tags always yield null, whatever the argument.
                    return null;
                }
                if (i == 452) {
                    Preconditions.requireNonNull(obj);
                    return obj instanceof MediaTarget ? obj : null;
                }
                if (i == 500 || i == 612) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                if (i == 548) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 580) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                return mapValue$app(obj, i);
            }
            case 5: {
                if (i == 5) {
                    String str = (String) obj;
                    Preconditions.requireNonNull(str);
                    return CtaType2.parse(str);
                }
                if (i == 21) {
                    return Boolean.FALSE;
                }
                if (i == 197) {
                    ConfigReader configReader = (ConfigReader) obj;
                    Preconditions.requireNonNull(configReader);
                    return FeedMenuConfig.INSTANCE.getTitle(configReader);
                }
                if (i == 453) {
                    Preconditions.requireNonNull(obj);
                    return obj instanceof TopicTarget ? obj : null;
                }
                if (i == 501) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                if (i == 549 || i == 613) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 581) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                if (i == 597) {
                    TreeNode4 urlNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(urlNode);
                    return UrlWrapper.convert(UrlReader.convert(urlNode.withFieldAt(-676438771)));
                }
                return mapValue$app(obj, i);
            }
            case 6: {
                if (i == 6) {
                    String str = (String) obj;
                    Preconditions.requireNonNull(str);
                    return CtaType2.parse(str);
                }
                if (i == 22 || i == 70) {
                    return Boolean.FALSE;
                }
                if (i == 150) {
                    SongBarItem songBarItem = (SongBarItem) obj;
                    // Unlike most branches, tag 150 tolerates null. A missing item and a missing
                    // track each yield null; only an item that has a track yields the track id.
                    if (songBarItem == null) {
                        return null;
                    }
                    MusicTrackItem2 musicTrackItem2 = songBarItem.track;
                    if (musicTrackItem2 == null) {
                        return null;
                    }
                    return musicTrackItem2.id;
                }
                if (i == 198) {
                    ConfigReader configReader = (ConfigReader) obj;
                    Preconditions.requireNonNull(configReader);
                    return FeedMenuConfig.INSTANCE.getTitle(configReader);
                }
                if (i == 422) {
                    Preconditions.checkIndex(obj, 0);
                    return obj;
                }
                if (i == 454) {
                    Preconditions.requireNonNull(obj);
                    return obj instanceof ProfileTarget ? obj : null;
                }
                if (i == 470) {
                    FeedUnitHolder feedUnitHolder = (FeedUnitHolder) obj;
                    Preconditions.requireNonNull(feedUnitHolder);
                    FeedUnit feedUnit = feedUnitHolder.unit;
                    // Only media units are converted. Any other unit kind, and a null unit, yields
                    // null, because instanceof is false for null.
                    if (feedUnit instanceof MediaFeedUnit) {
                        return MediaUnitConverter.convert((MediaFeedUnit) feedUnit);
                    }
                    return null;
                }
                if (i == 486 || i == 534 || i == 614) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 502) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                if (i == 598) {
                    TreeNode4 urlNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(urlNode);
                    return UrlWrapper.convert(UrlReader.convert(urlNode.withFieldAt(-676438771)));
                }
                return mapValue$app(obj, i);
            }
            case 7: {
                if (i == 7) {
                    return CtaType2.parse((String) obj);
                }
                if (i == 23) {
                    TimestampHolder timestampHolder = (TimestampHolder) obj;
                    Preconditions.requireNonNull(timestampHolder);
                    return timestampHolder.timestamp;
                }
                if (i == 71) {
                    AnimatedMediaItem animatedMediaItem = (AnimatedMediaItem) obj;
                    Preconditions.requireNonNull(animatedMediaItem);
                    return animatedMediaItem.mediaId;
                }
                if (i == 183) {
                    PageItem pageItem = (PageItem) obj;
                    Preconditions.requireNonNull(pageItem);
                    return pageItem.getName();
                }
                if (i == 199) {
                    TagItem tagItem = (TagItem) obj;
                    Preconditions.requireNonNull(tagItem);
                    return tagItem.tagName;
                }
                if (i == 455) {
                    return null;
                }
                if (i == 503 || i == 551 || i == 567 || i == 583) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 535) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                return mapValue$app(obj, i);
            }
            case 8: {
                if (i == 8) {
                    return CtaType2.parse((String) obj);
                }
                if (i == 24) {
                    ValueProvider valueProvider = (ValueProvider) obj;
                    Preconditions.requireNonNull(valueProvider);
                    return valueProvider.getValue();
                }
                if (i == 72) {
                    return null;
                }
                if (i == 120) {
                    ResultUserInfo resultUserInfo = (ResultUserInfo) obj;
                    Preconditions.requireNonNull(resultUserInfo);
                    // Tags 120 and 121 return the same user id, one from bucket 8 and one from
                    // bucket 9.
                    return resultUserInfo.userId;
                }
                if (i == 200) {
                    TagItem tagItem = (TagItem) obj;
                    Preconditions.requireNonNull(tagItem);
                    return tagItem.tagName;
                }
                if (i == 232) {
                    ChannelItem channelItem = (ChannelItem) obj;
                    Preconditions.requireNonNull(channelItem);
                    // The same channel id lookup serves tags 232, 233 and 480.
                    return channelItem.getId();
                }
                if (i == 488) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 552) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                return mapValue$app(obj, i);
            }
            case 9: {
                if (i == 9) {
                    TreeNode4 urlNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(urlNode);
                    // Tag 9 is the URL conversion: read the URL field id, then apply UrlReader,
                    // then UrlWrapper. Tags 597 and 598 repeat it.
                    return UrlWrapper.convert(UrlReader.convert(urlNode.withFieldAt(-676438771)));
                }
                if (i == 25) {
                    TextAttachment textAttachment = (TextAttachment) obj;
                    Preconditions.checkIndex(textAttachment, 0);
                    return textAttachment.text;
                }
                if (i == 57) {
                    // Tags 57 and 58 return the same fixed string from different buckets.
                    return "community-template-card-response";
                }
                if (i == 73) {
                    ContributorInfo contributorInfo = (ContributorInfo) obj;
                    Preconditions.requireNonNull(contributorInfo);
                    return contributorInfo.getName();
                }
                if (i == 121) {
                    ResultUserInfo resultUserInfo = (ResultUserInfo) obj;
                    Preconditions.requireNonNull(resultUserInfo);
                    return resultUserInfo.userId;
                }
                if (i == 233) {
                    ChannelItem channelItem = (ChannelItem) obj;
                    Preconditions.requireNonNull(channelItem);
                    return channelItem.getId();
                }
                if (i == 553) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                if (i == 585) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                return mapValue$app(obj, i);
            }
            case 10: {
                if (i == 10) {
                    // Tag 10 yields null whatever the argument.
                    return null;
                }
                if (i == 42) {
                    // Tags 42, 43 and 44 return the same StringTable4 entry and ignore the
                    // argument.
                    return StringTable4.lookupString(292);
                }
                if (i == 58) {
                    return "community-template-card-response";
                }
                if (i == 122) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                if (i == 202) {
                    return "your_algo_feed_item";
                }
                if (i == 378) {
                    Preconditions.checkIndex(obj, 0);
                    return obj;
                }
                if (i == 586) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                return mapValue$app(obj, i);
            }
            case 11: {
                // There is no branch for tag 11 itself. It falls through to mapValue$app and,
                // having no case there, returns Unit.INSTANCE. The same holds for tags 12, 13 and
                // 14.
                if (i == 27) {
                    Counter counter = (Counter) obj;
                    Preconditions.checkIndex(counter, 0);
                    // Decrements in place and stops at zero. A count of 3 becomes 2; a count of 0
                    // computes -1 and stores 0.
                    int remaining = counter.count - 1;
                    if (remaining < 0) {
                        remaining = 0;
                    }
                    counter.count = remaining;
                    // The same Counter is returned, so the caller sees the change on its own
                    // object.
                    return counter;
                }
                if (i == 43) {
                    return StringTable4.lookupString(292);
                }
                if (i == 187) {
                    // Reports only whether an argument was given: any non-null object gives TRUE
                    // and null gives FALSE.
                    return Boolean.valueOf(obj != null);
                }
                if (i == 203) {
                    return "your_algo_feed_item";
                }
                if (i == 459) {
                    return Boolean.TRUE;
                }
                if (i == 491) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 555) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                if (i == 603) {
                    TreeNode4 idNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(idNode);
                    return IdWrapper.convert(IdReader.convert(idNode.withFieldAt(654018890)));
                }
                return mapValue$app(obj, i);
            }
            case 12: {
                if (i == 28) {
                    String str = (String) obj;
                    Preconditions.requireNonNull(str);
                    // Builds the archived-feed link. Tags 29 and 46 in the next two buckets use
                    // the same builder with other Tag6 constants.
                    return FeedLinkBuilder.INSTANCE.createLink(Tag6.ARCHIVED_FEED, str);
                }
                if (i == 44) {
                    return StringTable4.lookupString(292);
                }
                if (i == 60) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                if (i == 124) {
                    LabelHolder labelHolder = (LabelHolder) obj;
                    Preconditions.requireNonNull(labelHolder);
                    return labelHolder.label;
                }
                if (i == 508 || i == 588 || i == 604) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                return mapValue$app(obj, i);
            }
            case 13: {
                if (i == 29) {
                    String str = (String) obj;
                    Preconditions.requireNonNull(str);
                    return FeedLinkBuilder.INSTANCE.createLink(Tag6.BEST_OF_THREADS_FEED, str);
                }
                if (i == 45) {
                    return "close_threads_muted_profile";
                }
                if (i == 109) {
                    String str = (String) obj;
                    Preconditions.checkIndex(str, 0);
                    // Creates a new C2paJni on each call and asks it for provenance metadata on
                    // the given string with the flags true, false, false. Nothing is reused
                    // between invocations.
                    return new C2paJni().getProvenanceMetadata(str, true, false, false);
                }
                if (i == 125) {
                    ComposedStringKey composedStringKey = (ComposedStringKey) obj;
                    Preconditions.requireNonNull(composedStringKey);
                    return composedStringKey.name;
                }
                if (i == 557 || i == 605) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 589) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                return mapValue$app(obj, i);
            }
            case 14: {
                if (i == 46) {
                    String str = (String) obj;
                    Preconditions.requireNonNull(str);
                    return FeedLinkBuilder.INSTANCE.createLink(Tag6.CLOSE_THREADS_OLDER_POSTS, str);
                }
                if (i == 126) {
                    return "magic_word_row";
                }
                if (i == 206 || i == 494 || i == 574) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 478 || i == 606) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                if (i == 510 || i == 526) {
                    TreeNode4 node = (TreeNode4) obj;
                    Preconditions.checkIndex(node, 0);
                    return NodeWrapper.convert(NodeReader.convert(node.withFieldAt(-435916044)));
                }
                if (i == 590) {
                    TreeNode4 idNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(idNode);
                    return IdWrapper.convert(IdReader.convert(idNode.withFieldAt(654018890)));
                }
                return mapValue$app(obj, i);
            }
            case 15: {
                if (i == 15) {
                    PendingMedia pendingMedia = (PendingMedia) obj;
                    Preconditions.requireNonNull(pendingMedia);
                    // Tag 15 returns the upload state's canShare value. Tag 16 in bucket 0 instead
                    // combines canPublish with the hidden flag.
                    return pendingMedia.uploadState.canShare;
                }
                if (i == 543 || i == 559 || i == 623) {
                    TreeNode4 tagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(tagNode, 0);
                    return TagWrapper.convert(TagReader.convert(tagNode.withFieldAt(2108639116)));
                }
                if (i == 591) {
                    TreeNode4 idNode = (TreeNode4) obj;
                    Preconditions.requireNonNull(idNode);
                    return IdWrapper.convert(IdReader.convert(idNode.withFieldAt(654018890)));
                }
                if (i == 607) {
                    TreeNode4 flagNode = (TreeNode4) obj;
                    Preconditions.checkIndex(flagNode, 0);
                    return AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(flagNode.withFieldAt(927752975)));
                }
                // Tags in bucket 15 that are not matched above fall through here; for example, tag
                // 527 reaches the list conversion in mapValue$app.
                return mapValue$app(obj, i);
            }
            default:
                return mapValue$app(obj, i);
        }
    }
}
