/*
 * Merges two survey info dicts into a new IGRFSurveyInfoDictImpl by merging their survey contexts.
 * If the second context is null, the first is kept as it is. If only the second exists, it is
 * used. When both exist, a new context dict is built field by field, preferring the second's items
 * and title and falling back to the first's.
 */
package app.ui;

import com.dalnera.api.schemas.IGRFSurveyContextDict;
import com.dalnera.api.schemas.IGRFSurveyContextDictImpl;
import com.dalnera.api.schemas.IGRFSurveyInfoDict;
import com.dalnera.api.schemas.IGRFSurveyInfoDictImpl;

import java.util.List;

public abstract class SurveyInfoMerger {
    public static IGRFSurveyInfoDictImpl merge(IGRFSurveyInfoDict igrfSurveyInfoDict, IGRFSurveyInfoDict igrfSurveyInfoDict2) {
        IGRFSurveyContextDict merged2;

        IGRFSurveyContextDict merged1 = igrfSurveyInfoDict.getSurveyContext();
        // A null context in the second dict never overrides the first. The first context, even if
        // null, is then wrapped below.
        if (igrfSurveyInfoDict2.getSurveyContext() != null) {
            merged2 = igrfSurveyInfoDict2.getSurveyContext();

            // When both contexts exist they are combined. If the first is null, the second context
            // is used unchanged.
            if (merged1 != null && merged2 != null) {
                List items1 = merged1.getItems();
                String title1 = merged1.getTitle();

                List items = merged2.getItems();
                // Example: second has items null and title "T", first has items [a] and title "S".
                // The merge gives items [a] and title "T".
                if (items == null) {
                    items = items1;
                }

                String title = merged2.getTitle();
                if (title == null) {
                    title = title1;
                }

                IGRFSurveyContextDictImpl merged = new IGRFSurveyContextDictImpl(StringTable.lookup(432));
                merged.items = items;
                merged.title = title;


                merged2 = merged;
            }

            merged1 = merged2;
        }

        IGRFSurveyInfoDictImpl surveyInfoDictImpl = new IGRFSurveyInfoDictImpl(StringTable.lookup(433));
        surveyInfoDictImpl.contextDict = merged1;

        return surveyInfoDictImpl;

    }
}
