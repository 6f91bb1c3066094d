/*
 * Exposes the ranker scores of a ReelRankerScoresIntf in two ways: getScore reads one value by an
 * integer key, and toScoreMap reads all of them as a map. Both methods use the same 34 getters. A
 * new score therefore needs a switch case in getScore and a line in toScoreMap, or the two will
 * disagree about which scores exist.
 */
package app.ui;

import com.dalnera.api.schemas.ReelRankerScoresIntf;

import java.util.LinkedHashMap;

public abstract class ReelRankerScoreFields {
    /**
     * The switch maps each key to a single getter, with the cases listed in ascending order of
     * key. The value is returned as an Object so that scores of different types can share one
     * method.
     */
    public static Object getScore(ReelRankerScoresIntf self, int field) {
        switch (field) {
            case -1634319260:
                return self.getEmeimps();
            case -1593217219:
                return self.getModelsStoriesPtapNewMtmlGpu();
            case -1422211664:
                return self.getPcontact();
            case -1295021659:
                return self.getEreply();
            case -1276589284:
                return self.getPreshare();
            case -991600035:
                return self.getPevpvd();
            case -980100998:
                return self.getPreply();
            case -726904956:
                return self.getModelsStoriesPskipPhotos075Videos085();
            case -593413269:
                return self.getModelsStoriesVmInteraction();
            case -441656042:
                return self.getAdjustIdeHoldoutScores();
            case -233262383:
                return self.getRankingInfoToken();
            case -220471158:
                return self.getVmInteraction();
            case -158364362:
                return self.getModelsPviewerOrAuthorContact();
            case -148253596:
                return self.getModelsStoriesPnextPosGpu();
            case 3274:
                return self.getFp();
            case 3767:
                return self.getVm();
            case 3451187:
                return self.getPtap();
            case 25463811:
                return self.getAdjustIntegrityScores();
            case 53159689:
                return self.getGeneralVmScoresFinal();
            case 106756103:
                return self.getPlike();
            case 106812259:
                return self.getPnext();
            case 106966511:
                return self.getPskip();
            case 188463574:
                return self.getPscreenshot();
            case 266221962:
                return self.getPreciprocal();
            case 310524800:
                return self.getModelsStoriesPreplyBarTapTimeSpentRate35SecGpu();
            case 389580428:
                return self.getModelsStoriesPlikeMtmlGpu();
            case 815706769:
                return self.getModelsStoriesPreplyBarTapTimeSpent35SecGpu();
            case 1135847804:
                return self.getTimeSpent();
            case 1219951579:
                return self.getModelsIsReciprocalConvosSendMtml();
            case 1530192006:
                return self.getModelsStoriesEvpvdMtmlGpu();
            case 1688054475:
                return self.getModelsStoriesPreshareButtonTapRateMtmlGpu();
            case 1718483550:
                return self.getBffScores();
            case 1811364056:
                return self.getCrownVmScoresFinal();
            case 2056693846:
                return self.getModelsStoriesEmeimpsRateMtmlGpu();
            default:
                // An unknown key throws instead of returning null, so callers must only pass keys
                // that are listed above.
                throw HashUtils3.createIllegalKey(field);
        }
    }

    /**
     * The entries are written in alphabetical order of their JSON names, and that order is kept by
     * the LinkedHashMap.
     */
    public static java.util.Map toScoreMap(ReelRankerScoresIntf self) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Each putIfNotNull leaves out a score whose getter returns null. A score that was never
        // set is therefore missing from the map rather than stored as null.
        JsonMapHelper.putIfNotNull("adjust_ide_holdout_scores", self.getAdjustIdeHoldoutScores(), map);
        JsonMapHelper.putIfNotNull("adjust_integrity_scores", self.getAdjustIntegrityScores(), map);
        JsonMapHelper.putIfNotNull("bff_scores", self.getBffScores(), map);
        JsonMapHelper.putIfNotNull("crown_vm_scores_final", self.getCrownVmScoresFinal(), map);
        JsonMapHelper.putIfNotNull("emeimps", self.getEmeimps(), map);
        JsonMapHelper.putIfNotNull("ereply", self.getEreply(), map);
        JsonMapHelper.putIfNotNull("fp", self.getFp(), map);
        JsonMapHelper.putIfNotNull("general_vm_scores_final", self.getGeneralVmScoresFinal(), map);
        JsonMapHelper.putIfNotNull("models_is_reciprocal_convos_send_mtml", self.getModelsIsReciprocalConvosSendMtml(), map);
        JsonMapHelper.putIfNotNull("models_pviewer_or_author_contact", self.getModelsPviewerOrAuthorContact(), map);
        JsonMapHelper.putIfNotNull("models_stories_emeimps_rate_mtml_gpu", self.getModelsStoriesEmeimpsRateMtmlGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_evpvd_mtml_gpu", self.getModelsStoriesEvpvdMtmlGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_plike_mtml_gpu", self.getModelsStoriesPlikeMtmlGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_pnext_pos_gpu", self.getModelsStoriesPnextPosGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_preply_bar_tap_time_spent_3_5_sec_gpu", self.getModelsStoriesPreplyBarTapTimeSpent35SecGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_preply_bar_tap_time_spent_rate_3_5_sec_gpu", self.getModelsStoriesPreplyBarTapTimeSpentRate35SecGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_preshare_button_tap_rate_mtml_gpu", self.getModelsStoriesPreshareButtonTapRateMtmlGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_pskip_photos_075_videos_085", self.getModelsStoriesPskipPhotos075Videos085(), map);
        JsonMapHelper.putIfNotNull("models_stories_ptap_new_mtml_gpu", self.getModelsStoriesPtapNewMtmlGpu(), map);
        JsonMapHelper.putIfNotNull("models_stories_vm_interaction", self.getModelsStoriesVmInteraction(), map);
        JsonMapHelper.putIfNotNull("pcontact", self.getPcontact(), map);
        JsonMapHelper.putIfNotNull("pevpvd", self.getPevpvd(), map);
        JsonMapHelper.putIfNotNull("plike", self.getPlike(), map);
        JsonMapHelper.putIfNotNull("pnext", self.getPnext(), map);
        JsonMapHelper.putIfNotNull("preciprocal", self.getPreciprocal(), map);
        JsonMapHelper.putIfNotNull("preply", self.getPreply(), map);
        JsonMapHelper.putIfNotNull("preshare", self.getPreshare(), map);
        JsonMapHelper.putIfNotNull("pscreenshot", self.getPscreenshot(), map);
        JsonMapHelper.putIfNotNull("pskip", self.getPskip(), map);
        JsonMapHelper.putIfNotNull("ptap", self.getPtap(), map);
        JsonMapHelper.putIfNotNull("ranking_info_token", self.getRankingInfoToken(), map);
        JsonMapHelper.putIfNotNull("time_spent", self.getTimeSpent(), map);
        JsonMapHelper.putIfNotNull("vm", self.getVm(), map);
        JsonMapHelper.putIfNotNull("vm_interaction", self.getVmInteraction(), map);
        // The map is returned as an immutable copy, so callers cannot change it.
        return MapFactory.immutableCopy(map);
    }
}
