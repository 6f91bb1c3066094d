/*
 * Reacts to a sheet being shown or dismissed, with kind choosing what target is and what happens.
 * On show, only kind 2 acts: it marks its sharing params holder active when sharing is enabled
 * outside the two excluded surfaces. On dismiss, kind 0 resolves and records the user's audience
 * choice, kind 1 clears a pending click and kind 3 closes and logs its bottom sheet. Kind 2 does
 * nothing on dismiss, and any other kind posts a SheetEvent on the session's event bus.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class DeferredActionDispatcher implements ActionListener4 {
    public final int kind;
    /**
     * Cast per kind inside the callbacks, so its runtime type must match the kind given to the
     * constructor.
     */
    public final Object target;

    public DeferredActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShown() {
        if (this.kind == 2) {
            ParamsHolder2 paramsHolder2 = (ParamsHolder2) this.target;
            SharingParams sharingParams = paramsHolder2.params;
            // params must be set before the sheet is shown. A null value is reported through
            // NullChecks.throwUninitialized, and then an exception is thrown.
            if (sharingParams == null) {
                NullChecks.throwUninitialized("params");
                throw ExceptionFactory.createAndThrow();
            } else if (sharingParams.isEnabled()) {
                ShareSurface2 shareSurface2 = sharingParams.surface;
                if (shareSurface2 != ShareSurface2.EXCLUDED_PRIMARY && shareSurface2 != ShareSurface2.EXCLUDED_SECONDARY) {
                    ParamsHolder2.setActive(paramsHolder2, true);
                }
            }
        }
    }

    @Override
    public final void onDismissed() {
        AudienceType3 audienceType3;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        EventBus4.getInstance(((ViewModelHost) this.target).userSession).post(new SheetEvent(0));
                        return;
                    }
                    BottomSheet bottomSheet = (BottomSheet) this.target;
                    // This check stops a second dismissal from logging DISMISS and updating the
                    // navigator again.
                    if (!bottomSheet.dismissed) {
                        bottomSheet.dismiss();
                        bottomSheet.logAction(ShareRowAction.DISMISS, null);
                        Navigator5 navigator5 = bottomSheet.navigator;
                        ShareTarget8 shareTarget = bottomSheet.getShareTarget();
                        navigator5.updateState(SheetStateFactory.create(bottomSheet.sheetState, shareTarget), false, true);
                        return;
                    }
                    return;
                }
                return;
            }
            ((ClickHandler9) this.target).pending = null;
            return;
        }
        PeopleTagModel peopleTagModel = (PeopleTagModel) this.target;
        Context context = peopleTagModel.context;
        UserSession userSession = peopleTagModel.userSession;
        NullChecks.requireNonNull(context);
        NullChecks.requireNonNullValue(userSession);
        // A null mode and a CustomAudience both fall back to MUTUAL_FOLLOWERS. Only the four
        // singleton modes are mapped, and any other mode type is thrown as an unexpected case.
        AudienceMode audienceMode = AudienceResolver.resolve(userSession);
        if (audienceMode == null) {
            audienceType3 = AudienceType3.MUTUAL_FOLLOWERS;
        } else if (audienceMode.equals(MutualsAudience.INSTANCE) || audienceMode.equals(CloseFriendsAudience.INSTANCE) || audienceMode.equals(CloseFriendsAudience2.INSTANCE) || audienceMode.equals(FavoritesAudience.INSTANCE)) {
            audienceType3 = AudienceMapper.toAudienceType(audienceMode);
        } else if (audienceMode instanceof CustomAudience) {
            audienceType3 = AudienceType3.MUTUAL_FOLLOWERS;
        } else {
            throw CollectionUtils4.unexpectedCase();
        }
        // The string resource is chosen by enum ordinal, so reordering AudienceType3 changes which
        // string is used. Ordinals 1, 12 and 16 each have their own resource, and every other
        // ordinal shares one default.
        int ordinal = audienceType3.ordinal();
        int stringRes;
        if (ordinal == 1) {
            stringRes = 2131968040;
        } else if (ordinal != 12) {
            stringRes = ordinal != 16 ? 2131968053 : 2131968049;
        } else {
            stringRes = 2131968051;
        }
        EntryPoint9 entryPoint9 = EntryPoint9.AUDIENCE_PICKER;
        String string = context.getString(stringRes);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        new AudienceRequest(null, entryPoint9, audienceType3, string);
        AudienceRepository repository = AudienceRepository.getInstance(userSession);
        // The audience is resolved again for recording. This time it defaults to MutualsAudience
        // when none is set, and it is stored with source DISMISS.
        AudienceMode currentMode = AudienceResolver.resolve(userSession);
        if (currentMode == null) {
            currentMode = MutualsAudience.INSTANCE;
        }
        AudienceSource audienceSource = AudienceSource.DISMISS;
        AudienceRepository.record(AudienceRepository.toAudienceValue(currentMode), audienceSource, repository);
    }
}
