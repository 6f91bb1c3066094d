/*
 * Builds ItemState rows for user lists. createPlaceholder fills a row with unknown follow state
 * and only an image and two strings. fromUser reads a ChallengeItem and its entry data into a full
 * row: names, profile picture, follow flags, mutual followers, bio, link and a string taken from a
 * nested GraphQL field. Boolean fields come from equals on a constant, so a null source value
 * reads as false.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.AbstractCollection;
import java.util.List;

public abstract class UserRowMapperKt {
    public static final ItemState createPlaceholder(ImageUrl imageUrl, String str, String str2) {
        // str takes the username position; str2 fills both the first-name and the full-name
        // positions, in the order fromUser uses.
        boolean changedPair = ComposerUtils.changedPair(str, str2);
        return new ItemState(FollowStatus2.FOLLOWSTATUSUNKNOWN, FollowButtonKind.UNKNOWN, imageUrl, null, null, str, str2, null, str2, null, null, null, "", null, ChartDataEmptyState.EMPTY, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair, changedPair);
    }

    public static final ItemState fromUser(ChallengeItem challengeItem) {
        Preconditions.checkIndex(challengeItem, 0);
        String username = challengeItem.getUsername();
        EntryData entryData = challengeItem.entry;
        String str2 = entryData.firstName;
        // A null first name becomes an empty string, while a null last name is passed through as
        // null.
        if (str2 == null) {
            str2 = "";
        }
        String str4 = entryData.lastName;
        // getFullName is called twice, and its result fills two neighbouring positions in the row.
        String fullName = challengeItem.getFullName();
        ProfilePicImageUrl urlFor = CoverArtHelper.urlFor(challengeItem);
        Boolean valueOf = FlagReader.readFlag(ModelWrapperFactory.wrap(challengeItem));
        Boolean trueValue = ComposerUtils.trueBoolean();
        boolean equals = trueValue.equals(valueOf);
        boolean equals2 = trueValue.equals(entryData.followsViewer);
        boolean isVerified = challengeItem.isVerified();
        boolean isStateSet = StateExtractor.isStateSet(ValueReader.read(challengeItem));
        boolean equals3 = trueValue.equals(entryData.followedByViewer);
        Integer num = entryData.followerCount;
        String str5 = challengeItem.getFullName();
        FollowStatus2 followStatus = ContainerFactory.toFollowStatus(ProductKeyHelper.productKey(challengeItem));
        // The button kind is computed again from the same product-key status used for
        // followStatus, with false as the third argument.
        FollowButtonKind resolveFollowState = FollowStateFactory.resolveFollowState(ContainerFactory.toFollowStatus(ProductKeyHelper.productKey(challengeItem)), StateExtractor.isStateSet(ValueReader.read(challengeItem)), false);
        FlairInfo flair = FlairCache.lookup(challengeItem).getFlair();
        // A missing flair gives false.
        boolean equals4 = flair != null ? trueValue.equals(flair.getUserId()) : false;
        List list = entryData.mutualFollowers;
        // The full mutual-follower list is kept (null when absent), and only the first two
        // followers add profile picture urls; five followers give a list of five and two urls.
        AnimatedMediaResults animatedMediaResults = list != null ? ImmutableList2.fromList(list) : null;
        List mutualFollowers = entryData.mutualFollowers;
        List take = ListUtils5.take(mutualFollowers == null ? EmptyListHolder.EMPTY : mutualFollowers, 2);
        AbstractCollection urls = ListFactory5.create(take);
        for (ChallengeItem follower : (List<ChallengeItem>) take) {
            urls.add(CoverArtHelper.urlFor(follower));
        }
        ItemList2 of = ImmutableList2.of(urls);
        String str6 = entryData.bio;
        String str7 = entryData.link;
        boolean equals5 = trueValue.equals(entryData.blocked);
        GraphQLData graphQLData;
        // The item is used directly when it is already GraphQLData and wrapped when it is a
        // TypeModelItem; any other item goes through the same toGraphQLData call.
        if (!((Object) challengeItem instanceof GraphQLData)) {
            if (challengeItem instanceof GraphQLTreeModel) {
                graphQLData = challengeItem.toGraphQLData(1727454727, "itas-android");
            } else if (!(challengeItem instanceof TypeModelItem)) {
                graphQLData = challengeItem.toGraphQLData(1727454727, "itas-android");
            } else {
                graphQLData = new TypeModelGraphQLData(challengeItem);
            }
        } else {
            graphQLData = (GraphQLData) (Object) challengeItem;
        }
        GraphQLData fieldData = graphQLData.getFieldData(-736287400);
        // A missing nested field throws instead of building the row.
        if (fieldData == null) {
            Preconditions.failNull(fieldData);
            throw ExceptionFactory2.createAndThrow();
        }
        ConfigKey2 configKey = ComposerUtils.configKey("itas-android", -736287400);
        ContentItem contentItem = new ContentItemParser(configKey, fieldData).parse();
        String str;
        // The nested string falls back to an empty string when parsing gives no item or the field
        // is absent.
        if (contentItem == null || (str = contentItem.reader.getString(225490031)) == null) {
            str = "";
        }
        Preconditions.requireNonNullResult(str);
        Integer secondaryCount = entryData.secondaryCount;
        return new ItemState(followStatus, resolveFollowState, urlFor, num, secondaryCount, username, str2, str4, fullName, str5, str6, str7, str, animatedMediaResults, of, equals, equals2, isVerified, isStateSet, equals3, equals4, equals5);
    }
}
