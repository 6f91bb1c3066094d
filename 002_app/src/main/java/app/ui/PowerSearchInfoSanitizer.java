/*
 * Encodes search filters to a string through JsonSerializer2 and PowerSearchInfoFilter, working on
 * a new copy so the caller's object is not modified.
 */
package app.ui;

import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;

public abstract class PowerSearchInfoSanitizer {

    // Serializes the filters with blank texts turned into null; empty searches give null.
    public static final String sanitize(PowerSearchInfo powerSearchInfo) {
        // isEmptySearch dereferences its argument, so the null test must come first.
        if(powerSearchInfo != null && !PowerSearchInfoSanitizer.isEmptySearch(powerSearchInfo)) {
            JsonSerializer2 serializer = JsonSerializer2.INSTANCE;
            String txtInExact = powerSearchInfo.inExactText;
            // A free-text field is passed on only when it is non-null and not blank, so blank and
            // missing texts both reach the encoder as null.
            String inExact = txtInExact == null || StringUtils2.isBlank(txtInExact) ? null : txtInExact;
            String txtAnyWords = powerSearchInfo.anyWordsText;
            String anyWords = txtAnyWords == null || StringUtils2.isBlank(txtAnyWords) ? null : txtAnyWords;
            String txtMonth = powerSearchInfo.monthText;
            String month = txtMonth == null || StringUtils2.isBlank(txtMonth) ? null : txtMonth;
            String txtExact = powerSearchInfo.exactText;
            String exact = txtExact == null || StringUtils2.isBlank(txtExact) ? null : txtExact;
            long startTime = powerSearchInfo.startTime;
            long endTime = powerSearchInfo.endTime;
            boolean primaryFlag = powerSearchInfo.primaryFlag;
            boolean secondaryFlag = powerSearchInfo.secondaryFlag;
            TimeRange timeRange = powerSearchInfo.timeRange;
            String lang = powerSearchInfo.lang;
            String locationId = powerSearchInfo.locationId;
            // The arguments follow the constructor's order, which differs from the order the
            // fields are read above. Times, flags, time range, language and location are copied
            // unchanged.
            return serializer.encode(new PowerSearchInfo(timeRange, inExact, anyWords, month, exact, lang, locationId,
                    startTime, endTime, primaryFlag, secondaryFlag), PowerSearchInfoFilter.INSTANCE);
        }

        return null;
    }

    public static final boolean isEmptySearch(PowerSearchInfo powerSearchInfo) {
        // A filterCount of 0 means no filter is set; a null argument throws, which is why sanitize
        // checks for null first.
        return powerSearchInfo.filterCount() == 0;
    }
}
