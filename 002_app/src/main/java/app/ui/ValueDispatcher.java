/*
 * A single Function1 whose behavior is chosen by the tag fixed at construction, which invoke
 * switches on. Most tags cast the argument to a String and parse it into one enum type. Tag 14
 * uses AttachmentType3.fromString instead. Other tags read a numbered field of a TreeNode4 and
 * return a Boolean or a source id, wrap a TigonMNSServiceHolder, or refresh ConfigRegistry on
 * network events. An argument of the wrong type for its tag fails at the cast with
 * ClassCastException.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.tigon.tigonmns.TigonMNSServiceHolder;
import com.facebook.tigon.tigonmns.noise.TigonMNSNoiseSupport;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueDispatcher extends LambdaBase implements Function1 {
    /**
     * Chooses the invoke branch; it is final, so one instance always takes the same branch.
     */
    public final int tag;

    
    @NeverInline
    public ValueDispatcher(int tag) {
        super(1);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (tag) {

            // Every enum case follows one pattern: EnumHelper.A00 gets the string and that type's
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and checkNotNull makes a null result fail rather
            // than be returned.
            case 0:
                
                String str = (String) obj;
                MediaType3 mediaType3 = MediaType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e = EnumHelper.A00(str, mediaType3);
                RuntimeChecks.checkNotNull(e);
                return e;
            case 1:
                
                String str2 = (String) obj;
                ImpressionActionType impressionActionType = ImpressionActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e2 = EnumHelper.A00(str2, impressionActionType);
                RuntimeChecks.checkNotNull(e2);
                return e2;
            case 2:
                
                String str3 = (String) obj;
                CommunityEntityKind communityEntityKind = CommunityEntityKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e3 = EnumHelper.A00(str3, communityEntityKind);
                RuntimeChecks.checkNotNull(e3);
                return e3;
            // Only tags 3 and 5 check the input string itself for null before parsing.
            case 3:
                
                String str4 = (String) obj;
                RuntimeChecks.requireNonNull(str4);
                ProfileAttachmentType profileAttachmentType = ProfileAttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e4 = EnumHelper.A00(str4, profileAttachmentType);
                RuntimeChecks.checkNotNull(e4);
                return e4;
            case 4:
                
                String str5 = (String) obj;
                StitchedKind stitchedKind = StitchedKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e5 = EnumHelper.A00(str5, stitchedKind);
                RuntimeChecks.checkNotNull(e5);
                return e5;
            case 5:
                
                String str6 = (String) obj;
                RuntimeChecks.requireNonNull(str6);
                StitchedTopicKind stitchedTopicKind = StitchedTopicKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e6 = EnumHelper.A00(str6, stitchedTopicKind);
                RuntimeChecks.checkNotNull(e6);
                return e6;
            case 6:
                
                String str7 = (String) obj;
                TappableKind tappableKind = TappableKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e7 = EnumHelper.A00(str7, tappableKind);
                RuntimeChecks.checkNotNull(e7);
                return e7;
            case 7:
                
                String str8 = (String) obj;
                TappableTargetKind tappableTargetKind = TappableTargetKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e8 = EnumHelper.A00(str8, tappableTargetKind);

                RuntimeChecks.checkNotNull(e8);
                return e8;
            case 8:
                
                String str9 = (String) obj;
                CommentMetaKind commentMetaKind = CommentMetaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e9 = EnumHelper.A00(str9, commentMetaKind);
                RuntimeChecks.checkNotNull(e9);
                return e9;
            case 9:
                
                String str10 = (String) obj;
                AuthorPillKind authorPillKind = AuthorPillKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e10 = EnumHelper.A00(str10, authorPillKind);
                RuntimeChecks.checkNotNull(e10);
                return e10;
            case 11:
                
                String str12 = (String) obj;
                FlairKind flairKind = FlairKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e12 = EnumHelper.A00(str12, flairKind);

                RuntimeChecks.checkNotNull(e12);
                return e12;
            case 13:
                
                String str13 = (String) obj;
                SystemStatusKind systemStatusKind = SystemStatusKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum e13 = EnumHelper.A00(str13, systemStatusKind);
                RuntimeChecks.checkNotNull(e13);
                return e13;
            // Returns whatever AttachmentType3.fromString gives, with no null check on the input
            // or the result.
            case 14:
                
                String str14 = (String) obj;
                return AttachmentType3.fromString(str14);
            // Tags 15 and 16 run the same code: the field read by withFieldAt is wrapped, and
            // ModelFlags.isActive is boxed into a Boolean.
            case 15:
                
                TreeNode4 treeNode4 = (TreeNode4) obj;
                RuntimeChecks.requireNonNull(treeNode4);
                return Boolean.valueOf(ModelFlags.isActive(ModelWrapperUtil.wrap(treeNode4.withFieldAt(750286176))));
            case 16:
                TreeNode4 $node = (TreeNode4) obj;
                RuntimeChecks.requireNonNull($node);
                
                return Boolean.valueOf(ModelFlags.isActive(ModelWrapperUtil.wrap($node.withFieldAt(750286176))));
            // Built from the holder and from the value initHybrid returns for that same holder.
            case 17:

                TigonMNSServiceHolder $this$toProxy = (TigonMNSServiceHolder) obj;

                RuntimeChecks.requireNonNull($this$toProxy);
                
                return new TigonMNSNoiseSupport(($this$toProxy), TigonMNSNoiseSupport.initHybrid($this$toProxy));
            // Any non-null event is accepted; only NetworkAvailableEvent and NetworkLostEvent
            // trigger a ConfigRegistry refresh, and Unit is returned either way.
            case 18:

                Object event = obj;
                RuntimeChecks.requireNonNull(event);

                if ((event instanceof NetworkAvailableEvent) || (event instanceof NetworkLostEvent)) {

                     ConfigRegistry.instance.refresh();
                 }
                return Unit.INSTANCE;
            // Tags 19 to 22 each read one numbered field from the node, convert it, and return the
            // derived id or a boxed check result.
            case 19:

                TreeNode4 $node$iv = (TreeNode4) obj;
                RuntimeChecks.requireNonNull($node$iv);

                return SourceIdExtractor.getSourceId(StoryDataConverter.toStoryData($node$iv.withFieldAt(959569601)));
            case 20:
                TreeNode4 $node$iv2 = (TreeNode4) obj;
                RuntimeChecks.requireNonNull($node$iv2);
                
                return Boolean.valueOf(FlagChecks.isFlagSet(FlagReader.readFlag($node$iv2.withFieldAt(-1873096903))));
            case 21:
                
                TreeNode4 $node$iv3 = (TreeNode4) obj;
                RuntimeChecks.requireNonNull($node$iv3);

                return Boolean.valueOf(ExtensionTypeChecks.isExtension(ValueConverter.convert($node$iv3.withFieldAt(-1396816109))));
            case 22:

                TreeNode4 $node$iv4 = (TreeNode4) obj;
                RuntimeChecks.requireNonNull($node$iv4);

                return Boolean.valueOf(ProductTypeChecks.isClipsProduct(ProductConverter.convert($node$iv4.withFieldAt(-1240963427))));

            // Tags with no case of their own, 10 and 12 among them, parse the string as BadgeType.
            default:
                String message = (String) obj;
                BadgeType badgeType = BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                Enum result = EnumHelper.A00(message, badgeType);
                RuntimeChecks.checkNotNull(result);
                return result;
        }
    }
}
