/*
 * Builds profile-editing and channel-education objects on demand for one session, chosen by the
 * tag given at construction. Tag 0 builds a channel education repository from a UserSession, with
 * two null-initialised state flows and one entry per id in ENTRY_IDS. Tags 1, 2 and any other
 * value take a PublishViewModel and build the bio, name or username use case respectively, each
 * paired with a repository of its own. Every branch writes the volatile fence after its last field
 * write and then returns the new object.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.channels.education.repository.ChannelsEducationRepository;
import com.dalnera.profile.edit.bio.data.EditProfileBioRepository;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.profile.edit.name.data.EditProfileNameRepository;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.profile.edit.username.data.EditUsernameRepository;
import com.dalnera.profile.edit.username.data.sources.EditUsernameNetworkDataSource;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProfileEditSetupTask extends LambdaBase implements Function0 {
    /**
     * 0 builds channel education, 1 the bio use case, 2 the name use case, and every other value
     * the username use case.
     */
    public final int tag;
    /**
     * A UserSession for tag 0, and a PublishViewModel for all other tags.
     */
    public final Object arg;

    public ProfileEditSetupTask(Object arg1, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg1;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.tag;
        if (i == 0) {
            UserSession session = (UserSession) this.arg;
            ContextScope scope = BaseFeedJob.createScope(1797079139);
            ChannelsEducationRepository channelsEducationRepository = new ChannelsEducationRepository(scope, "ChannelPerformance");
            result = channelsEducationRepository;
            channelsEducationRepository.session = session;
            channelsEducationRepository.callable = MediaHelpers.newCallable(251);
            // Both flows start from a null state, and each state stays reachable through its own
            // field for later updates.
            channelsEducationRepository.primaryFlow = ObjectHelpers.newCoroutineHolder(channelsEducationRepository.primaryState = StateFactory6.create(null));
            channelsEducationRepository.secondaryFlow = ObjectHelpers.newCoroutineHolder(channelsEducationRepository.secondaryState = StateFactory6.create(null));
            List list = ChannelsEducationRepository.ENTRY_IDS;
            AbstractCollection channelEntries = ListFactory2.createCollection(list);
            // One ChannelEntry is created per id, in list order; a null id makes requireNonNull
            // fail, which aborts the whole build.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String string = CollectionUtils4.nextString(it);
                Preconditions.requireNonNull(string);
                ChannelEntry channelEntry = new ChannelEntry();
                channelEntry.value = string;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                channelEntries.add(channelEntry);
            }
            // entriesState holds the built collection, and entries wraps that state for readers.
            channelsEducationRepository.entries = StringResolver2.create(channelsEducationRepository.entriesState = ObjectHelpers.newWrapper(channelEntries));
        } else if (i != 1) {
            PublishViewModel publishViewModel = (PublishViewModel) this.arg;
            UserSession session2 = publishViewModel.session;
            if (i == 2) {
                // The name branch needs session and logger non-null and does not read the context.
                AnalyticsLogger10 logger = publishViewModel.logger;
                Preconditions.requireNonNull(session2);
                Preconditions.requireNonNullValue(logger);
                EditProfileNameRepository editProfileNameRepository = new EditProfileNameRepository();
                editProfileNameRepository.session = session2;
                editProfileNameRepository.logger = logger;
                // The repository gets its own scope on the default dispatcher, separate from the
                // use case.
                editProfileNameRepository.scope = ScopeFactory.create(DispatcherDefaults.DEFAULT, null);
                editProfileNameRepository.sessionHelper = UserSessionHelper.create(session2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EditProfileNameUseCase editProfileNameUseCase = new EditProfileNameUseCase(null);
                result = editProfileNameUseCase;
                editProfileNameUseCase.session = session2;
                editProfileNameUseCase.repository = editProfileNameRepository;
                // The state starts as a NameSaveAction with the INITIAL config and empty strings
                // and is exposed through stateFlow.
                editProfileNameUseCase.stateFlow = ObjectHelpers.newCoroutineHolder(editProfileNameUseCase.state = ObjectHelpers.newWrapper(new NameSaveAction(CcConfig.INITIAL, "", "")));
            } else {
                Context context = publishViewModel.context;
                EditUsernameNetworkDataSource editUsernameNetworkDataSource = new EditUsernameNetworkDataSource();
                // Editability is computed once and fixed into the initial state: editable gives
                // flag 1 and both booleans true, not editable gives 0 and false.
                boolean usernameEditable = CollectionUtils4.isUsernameEditable(session2, context);
                ContextScope scope2 = BaseFeedJob.createScope(300555410);
                EditUsernameRepository editUsernameRepository = new EditUsernameRepository(scope2, "EditUsername");
                editUsernameRepository.session = session2;
                editUsernameRepository.context = context;
                editUsernameRepository.dataSource = editUsernameNetworkDataSource;
                // The repository and the use case each get their logger for
                // ProfileEditScopeHolder.scope.
                editUsernameRepository.logger = BarcelonaLogger.getOrCreateLogger(ProfileEditScopeHolder.scope);
                editUsernameRepository.scope = ScopeFactory.create(DispatcherDefaults.DEFAULT, null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EditProfileUsernameUseCase editProfileUsernameUseCase = new EditProfileUsernameUseCase(null);
                result = editProfileUsernameUseCase;
                editProfileUsernameUseCase.session = session2;
                editProfileUsernameUseCase.repository = editUsernameRepository;
                editProfileUsernameUseCase.logger = BarcelonaLogger.getOrCreateLogger(ProfileEditScopeHolder.scope);
                editProfileUsernameUseCase.stateFlow = ObjectHelpers.newCoroutineHolder(editProfileUsernameUseCase.state = ObjectHelpers.newWrapper(new ContentRequestKey(CcConfig.INITIAL, null, "", "", null, usernameEditable ? 1 : 0, usernameEditable, usernameEditable)));
                // Both members are built last and receive the finished use case itself through
                // result.
                editProfileUsernameUseCase.lazyCallback = LazyFactory.createSupplier(new ProfileEditCallbackE(result, 28));
                editProfileUsernameUseCase.lazyDeferred = LazyFactory.createSupplier(new DeferredValue3(result, 15));
            }
        } else {
            PublishViewModel publishViewModel = (PublishViewModel) this.arg;
            UserSession session2 = publishViewModel.session;
            AnalyticsLogger10 logger2 = publishViewModel.logger;
            Context context2 = publishViewModel.context;
            // Session and context are checked first, while the logger is checked only after the
            // help-link listener and query task exist.
            Preconditions.requireNonNull(session2);
            Preconditions.requireNonNullValue(context2);
            EditProfileBioRepository editProfileBioRepository = new EditProfileBioRepository();
            editProfileBioRepository.session = session2;
            editProfileBioRepository.context = context2;
            editProfileBioRepository.scope = ScopeFactory.create(DispatcherDefaults.DEFAULT, null);
            editProfileBioRepository.dataSource = new BioDataSource();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Both helpers are built from the session alone.
            HelpLinkClickListener helpLinkClickListener = new HelpLinkClickListener(session2, 34);
            QueryTask queryTask = new QueryTask(session2, 8);
            Preconditions.requireNonNullValue(logger2);
            EditProfileBioUseCase editProfileBioUseCase = new EditProfileBioUseCase(null);
            result = editProfileBioUseCase;
            editProfileBioUseCase.session = session2;
            editProfileBioUseCase.logger = logger2;
            editProfileBioUseCase.repository = editProfileBioRepository;
            editProfileBioUseCase.helpLinkClickListener = helpLinkClickListener;
            editProfileBioUseCase.queryTask = queryTask;
            // The initial state has empty strings for its two text fields and null for every other
            // field.
            ProfileBioRequest profileBioRequest = new ProfileBioRequest(null, null, "", "", null, null);
            editProfileBioUseCase.stateFlow = ObjectHelpers.newCoroutineHolder(editProfileBioUseCase.state = ObjectHelpers.newWrapper(profileBioRequest));
        }
        // Orders the field writes of every branch before this volatile write under the Java memory
        // model, just before the new object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
