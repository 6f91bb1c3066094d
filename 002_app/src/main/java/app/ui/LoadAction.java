/*
 * Produces a value on demand from a zero-argument callback, with the branch fixed by tag at
 * construction. Tags 0, 2 and 3 build log message strings from stringArg and payload, tag 1
 * returns a state with a fallback, tag 4 starts a timeline load, tag 5 builds a
 * SaveFolderPostsNetworkSource, and the default branch builds a ResultPair. The constructor takes
 * tag last, after stringArg and payload.
 */
package app.ui;

import android.content.pm.PackageItemInfo;

import com.dalnera.barcelona.save.folders.data.SaveFolderPostsNetworkSource;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LoadAction extends LambdaBase implements Function0 {
    public final int tag;
    public final String stringArg;
    public final Object payload;

    @NeverInline
    public LoadAction(String stringArg, Object payload, int tag) {
        super(0);
        this.tag = tag;
        this.stringArg = stringArg;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // Reports stringArg together with the package name read from the payload's
                // PackageItemInfo.
                return StringConcat.concat("[TIXU_DIRECT_TRANSFER] ", this.stringArg, " held by untrusted package ", ((PackageItemInfo) this.payload).packageName);
            case 1: {
                Object state = ((FeedState3) this.payload).getState();
                // A null state falls back to stringArg, so this branch returns null only if
                // stringArg is null.
                if (state == null) {
                    return this.stringArg;
                }
                return state;
            }
            case 2: {
                // Tags 2 and 3 differ only in the message prefix; both append a table string and
                // stringArg through appendTwo.
                StringBuilder builder2 = CollectionUtils4.newBuilder(this.payload, "[SPLIT_TIMELINE] split head load, reason=");
                return CommonUtils.appendTwo(StringTable3.lookupString(42), this.stringArg, builder2);
            }
            case 3: {
                StringBuilder builder3 = CollectionUtils4.newBuilder(this.payload, "[SPLIT_TIMELINE] non-TIXU split head load, reason=");
                return CommonUtils.appendTwo(StringTable3.lookupString(42), this.stringArg, builder3);
            }
            case 4: {
                TimelineLoaderHolder timelineLoaderHolder = (TimelineLoaderHolder) this.payload;
                TimelineLoader timelineLoader = timelineLoaderHolder.loader;
                // Starts a load keyed by stringArg with a null second argument and returns Unit.
                timelineLoader.load(this.stringArg, null);
                return Unit.INSTANCE;
            }
            case 5: {
                UserSession userSession = (UserSession) this.payload;
                SaveFolderPostsNetworkSource saveFolderPostsNetworkSource = new SaveFolderPostsNetworkSource();
                saveFolderPostsNetworkSource.folderId = this.stringArg;
                saveFolderPostsNetworkSource.sessionId = StringResolver2.resolveSessionId(userSession);
                saveFolderPostsNetworkSource.experiments = Registry.getExperiments(userSession);
                // The volatile write after the field assignments acts as a store fence, so the
                // populated fields are visible before the object is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return saveFolderPostsNetworkSource;
            }
            default: {
                ExperimentState experimentState = (ExperimentState) this.payload;
                ExperimentState defaultState = ExperimentState.DEFAULT;
                StringResolver3 stringResolver3 = experimentState.resolver;
                String str = this.stringArg;
                // Both halves of the pair are resolved from the same stringArg by the payload's
                // resolver.
                String first = stringResolver3.resolveFirst(str);
                String second = stringResolver3.resolveSecond(str);
                ResultPair resultPair = new ResultPair();
                resultPair.first = first;
                resultPair.second = second;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return resultPair;
            }
        }
    }
}
