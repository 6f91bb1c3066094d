/*
 * Acts as a three-argument callback whose behavior depends on tag. With a nonzero tag, it builds a
 * media dictionary holding a nested child entry from two strings and an int. It then publishes
 * that dictionary through the session's consistency store and returns Unit. With tag 0, it
 * assembles a new split injected head load from a feed repository's current state, stores it on
 * that repository and returns it.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedSplitInjectedHeadLoad;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class FeedHeadLoadLambda extends LambdaBase implements Function3 {
    /**
     * A UserSession when tag is nonzero, a ForYouFeedRepository2 when tag is 0; the wrong type for
     * the tag fails at the cast.
     */
    public final Object target;
    public final int tag;

    public FeedHeadLoadLambda(Object obj, int i) {
        super(3);
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.tag != 0) {
            String str = (String) obj;
            String str2 = (String) obj2;
            // Unlike the two strings, the third argument is converted with ComposerUtils.toInt
            // rather than cast.
            int intValue = ComposerUtils.toInt(obj3);
            ComposerFlags.checkArgs(str, str2);
            PandoGraphQLConsistencyJNI consistency = PandoConsistencyHolder.Factory.forSession((UserSession) this.target).getConsistency();
            PublishableBuilder[] builders = new PublishableBuilder[1];
            UserDictBuilder mediaDictBuilder = EventFactory.newBuilder(ComposerUtils.buildNamespace("itas-android", 1621719808), "XDTMediaDict");
            MediaBuilderAdapter adapter = new MediaBuilderAdapter(mediaDictBuilder);
            UserDictBuilder mediaBuilder = adapter.builder;
            // The adapter is what gets published; its builder is mediaBuilder itself, so the
            // writes below still reach the published entry.
            builders[0] = adapter;
            mediaBuilder.setKey(str);
            mediaBuilder.putValue(str, "id", "id");
            UserDictBuilder childBuilder = EventFactory.newBuilder(null, StringTable.get(460));
            childBuilder.setKey(str2);
            childBuilder.putValue(str2, "id", "id");
            String valueKey = StringTable.get(2484);
            childBuilder.putValue(Integer.valueOf(intValue), valueKey, valueKey);
            String childKey = StringTable.get(334);
            // Nests the child entry inside the media entry, so the single publish carries both.
            mediaBuilder.putBuilder(childBuilder, childKey, childKey);
            consistency.publishBuilders(builders);
            return Unit.INSTANCE;
        }
        String str3 = (String) obj2;
        String str4 = (String) obj3;
        // Only obj and the first string go through Checks; the second string is not checked.
        Checks.requireNonNull(obj);
        Checks.requireNonNullValue(str3);
        ForYouFeedRepository2 forYouFeedRepository2 = (ForYouFeedRepository2) this.target;
        FeedItemInfo feedItemInfo = forYouFeedRepository2.localDataSource.getFeedItemInfo();
        // Cached items are reused only when loadingFlag is set and the state equals
        // NoOpFactoryN.INSTANCE; otherwise the load starts from EmptyListHolder.EMPTY. For
        // example, a false flag gives the empty list even when items exist.
        List list = (forYouFeedRepository2.loadingFlag.get() && feedItemInfo.state.equals(NoOpFactoryN.INSTANCE)) ? feedItemInfo.items : EmptyListHolder.EMPTY;
        Function3 function3 = forYouFeedRepository2.onResult;
        SuspendContinuation3 suspendContinuation3 = new SuspendContinuation3(obj, forYouFeedRepository2, null, 10, 42);
        Actionable actionable = forYouFeedRepository2.fallbackLoader;
        FeedLoadState loadState = forYouFeedRepository2.loadState;
        RepositorySuspendLambda suspendLambda = new RepositorySuspendLambda(forYouFeedRepository2, null, 15);
        BarcelonaSettingsSuspendLambda barcelonaSettingsSuspendLambda = new BarcelonaSettingsSuspendLambda(forYouFeedRepository2, null, 5);
        // These checks run on the repository's members before any of them are copied into the new
        // load.
        Checks.requireNonNullFunction(function3);
        Checks.requireNonNullActionable(actionable);
        Checks.requireNonNullState(loadState);
        ForYouFeedSplitInjectedHeadLoad forYouFeedSplitInjectedHeadLoad = new ForYouFeedSplitInjectedHeadLoad();
        forYouFeedSplitInjectedHeadLoad.key = str3;
        forYouFeedSplitInjectedHeadLoad.secondaryKey = str4;
        forYouFeedSplitInjectedHeadLoad.onResult = function3;
        forYouFeedSplitInjectedHeadLoad.loadContinuation = suspendContinuation3;
        forYouFeedSplitInjectedHeadLoad.fallbackLoader = actionable;
        forYouFeedSplitInjectedHeadLoad.loadState = loadState;
        forYouFeedSplitInjectedHeadLoad.items = list;
        forYouFeedSplitInjectedHeadLoad.refreshAction = suspendLambda;
        forYouFeedSplitInjectedHeadLoad.settingsAction = barcelonaSettingsSuspendLambda;
        forYouFeedSplitInjectedHeadLoad.snapshotEmitter = new InboxSnapshotEmitter(null);
        // Every new load starts with its handled flag false.
        forYouFeedSplitInjectedHeadLoad.handled = new AtomicBoolean(false);
        // store fence so the fully built load is visible before it is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        forYouFeedRepository2.splitInjectedHeadLoad = forYouFeedSplitInjectedHeadLoad;
        return forYouFeedSplitInjectedHeadLoad;
    }
}
