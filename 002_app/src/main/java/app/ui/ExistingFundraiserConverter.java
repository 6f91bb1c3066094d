/*
 * Parses a draft's stored JSON into an ExistingStandaloneFundraiserForFeedModel, returning null
 * for null input or a failed parse.
 */
package app.ui;

import com.dalnera.wellbeing.fundraiser.model.ExistingStandaloneFundraiserForFeedModel;

public abstract class ExistingFundraiserConverter {
    public static final ExistingStandaloneFundraiserForFeedModel parseExistingFundraiser(String str) {
        if (str != null) {
            try {
                _2fg parser = _2dj.A00.A02(str);
                parser.A0t();
                return (ExistingStandaloneFundraiserForFeedModel) ExistingFundraiserJsonHelper.INSTANCE.parseFromJsonParser(parser);
            } catch (Exception e) {
                ErrorReporter7.INSTANCE.logWithCodeA("ExistingFundraiserConverter", "Failed to deserialize existing fundraiser from ClipsDraft", e);
            }
        }
        return null;
    }
}
