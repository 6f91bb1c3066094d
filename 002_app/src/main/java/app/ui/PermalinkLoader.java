/*
 * Runs one of three actions, chosen by value. The six-argument constructor takes the selector from
 * its last argument. With 0, it logs a relevant-tag tap and opens the tag. With 1, it logs a
 * community tap and opens a details view built from the tile. The five-argument constructor always
 * sets value to 2, which reaches the default branch and hands the stored string and callbacks to
 * MDCoreDeltaHandlingOrchestrator.processDelta.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermalinkLoader extends LambdaBase implements Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int value;
    public final Object authToken;
    public final Object identityKey;
    public final Object payload;
    public final Object target;
    public final String sessionId;

    @NeverInline
    public PermalinkLoader(AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, UserSession userSession, ActionBarConfigurable actionBarConfigurable, String str, int i) {
        super(0);
        this.value = i;
        this.authToken = userSession;
        this.identityKey = actionBarConfigurable;
        this.payload = listItem9;
        this.target = amaCaptionHandler;
        this.sessionId = str;
    }

    public PermalinkLoader(MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator, String str, Function1 function1, Function1 function12, Function1 function13) {
        super(0);
        // Fixes the selector at 2 so invoke() takes the default branch. authToken then holds the
        // orchestrator, and identityKey, target and payload hold the three functions.
        this.value = 2;
        this.authToken = mDCoreDeltaHandlingOrchestrator;
        this.identityKey = function1;
        this.sessionId = str;
        this.target = function12;
        this.payload = function13;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                UserSession userSession = (UserSession) this.authToken;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.identityKey;
                RecommendedEntityType recommendedEntityType = RecommendedEntityType.RELEVANT_TAGS_PERMALINK;
                TagItem tagItem = (TagItem) this.payload;
                String str2 = tagItem.name;
                // Logs the tap with an empty first text and 0 as the last argument before
                // navigating.
                RecommendedEntityLogger.logTap(recommendedEntityType, analyticsLogger10, userSession, "", str2, 0);
                String str3 = tagItem.extra;
                String string = StringTable.get(218);
                String str = this.sessionId;
                Long longOrNull = NumberParser.toLongOrNull(MediaUtils.getFirstPart(str));
                // The first part of sessionId is also passed to openTag when this gate is on and
                // the part is non-empty; otherwise that argument stays null. For example, with the
                // gate off it is null whatever sessionId holds.
                boolean enabled = CollectionUtils4.isEnabled(CollectionUtils4.gateOf(userSession, false), 36329955830818911L);
                String str4 = null;
                if (enabled) {
                    String firstPart = MediaUtils.getFirstPart(str);
                    if (firstPart.length() != 0) {
                        str4 = firstPart;
                    }
                }
                ((AmaCaptionHandler) this.target).openTag(null, longOrNull, null, str, str3, string, str2, str4, null, null, false, false);
                return Unit.INSTANCE;
            }
            case 1: {
                UserSession userSession = (UserSession) this.authToken;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.identityKey;
                RecommendedEntityType recommendedEntityType = RecommendedEntityType.COMMUNITY_PERMALINK;
                TileModel tileModel = (TileModel) this.payload;
                String str5 = tileModel.title;
                String str6 = tileModel.subtitle;
                RecommendedEntityLogger.logTap(recommendedEntityType, analyticsLogger10, userSession, str5, str6, 0);
                String str7 = tileModel.caption;
                ((AmaCaptionHandler) this.target).openDetails(new BadgeModel5(null, null, str5, str6, null, null, tileModel.imageUrl, tileModel.linkUrl, str7, null, EmptyList2.INSTANCE, 0, 0, 0, tileModel.width, tileModel.height, true, false, false, false, false), this.sessionId, "tags", null, tileModel.source.sponsor, true, false);
                return Unit.INSTANCE;
            }
            default: {
                MDCoreDeltaHandlingOrchestrator mDCoreDeltaHandlingOrchestrator = (MDCoreDeltaHandlingOrchestrator) this.authToken;
                // Bundles target, the orchestrator and payload into one callback for processDelta.
                // identityKey is passed separately as another function argument, together with the
                // orchestrator's current state.
                SettingLambdaFactory settingLambdaFactory = new SettingLambdaFactory(16, this.target, mDCoreDeltaHandlingOrchestrator, this.payload);
                Function1 function1 = (Function1) this.identityKey;
                MDCoreDeltaHandlingOrchestrator.processDelta(mDCoreDeltaHandlingOrchestrator, this.sessionId, null, settingLambdaFactory, function1, null, mDCoreDeltaHandlingOrchestrator.state.current, false);
                return Unit.INSTANCE;
            }
        }
    }
}
