/*
 * Acts as a zero-argument closure that builds an object from the captured session, chosen by
 * caseIndex. Case 0 reads a boolean mobile-config flag for the account, and cases 1 and 2 wrap the
 * session in a config tool or a data source. Case 3 and the default case each build a repository
 * from a lambda bound to the repository's companion and a source block created around the session.
 */
package app.ui;

import com.dalnera.barcelona.interactive.toolinfra.FeedEventLikeAnimationConfigToolInfra;
import com.dalnera.barcelona.teenwarninglabel.data.TeenWarningLabelDailyRecordRepository;
import com.dalnera.barcelona.teenwarninglabel.data.TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2;
import com.dalnera.barcelona.teenwarninglabel.data.TeenWarningLabelRepository;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/**
 * Repository and data source factory closures.
 */
public final class RepositoryFactoryFunction extends LambdaBase implements Function0 {

    public final int caseIndex;
    /**
     * Typed as Object even though the constructor only accepts a UserSession; case 0 casts it to
     * AccountInfo, and the default case passes it on without a cast.
     */
    public final Object session;

    public RepositoryFactoryFunction(UserSession session0, int caseIndex0) {
        super(0); caseIndex = caseIndex0; session = session0;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                AccountInfo account = (AccountInfo) session;

                return ComposerUtils.getBoolean(ComposerUtils.getMobileConfig(account), 36329126903178218L);
            }
            case 1: {
                UserSession inner = (UserSession) session;

                FeedEventLikeAnimationConfigToolInfra toolInfra = new FeedEventLikeAnimationConfigToolInfra(inner);

                return toolInfra;
            }
            case 2: {
                UserSession inner = (UserSession) session;

                SessionDataSource dataSource = new SessionDataSource(inner);

                return dataSource;
            }
            case 3: {
                DailyRecordRepositoryCompanion companion = TeenWarningLabelDailyRecordRepository.Companion;

                CompanionLambda dispatcher = new CompanionLambda(companion, 1);

                UserSession inner = (UserSession) session;

                TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2 sourceBlock = new TeenWarningLabelDailyRecordRepository$Companion$getInstance$1$2(inner, null);

                // A new repository is built on every invoke, so nothing here shares one instance
                // between calls.
                TeenWarningLabelDailyRecordRepository repository = new TeenWarningLabelDailyRecordRepository(dispatcher, sourceBlock);

                return repository;
            }
            default: {
                WarningLabelRepositoryCompanion companion = TeenWarningLabelRepository.Companion;

                // Unlike case 3, this uses BoundLambda with selector 2, and its source block gets
                // the session as an untyped owner.
                BoundLambda dispatcher = new BoundLambda(companion, 2);

                Object owner = session;

                RepositorySourceLambda sourceBlock = new RepositorySourceLambda(owner, null, 2);

                TeenWarningLabelRepository repository = new TeenWarningLabelRepository(dispatcher, sourceBlock);

                return repository;
            }
        }
    }
}
