/*
 * Parses a JSON string into a NewFundraiserInfo. It returns null for null input or for any
 * exception, including a failed cast, and logs the exception instead of throwing.
 */
package app.ui;

import com.dalnera.model.fundraiser.NewFundraiserInfo;

import X._2dj;

public abstract class NewFundraiserInfoConverter {
    public static final NewFundraiserInfo parseNewFundraiserInfo(String str) {
        NewFundraiserInfo newFundraiserInfo = null;
        if (str != null) {
            try {
                JsonParser2 createParser = _2dj.A00.A02(str);
                // Moves the parser onto its first token before the object parser starts reading
                // from it.
                createParser.nextToken();
                newFundraiserInfo = (NewFundraiserInfo) NewFundraiserInfoParser.INSTANCE.parseFromJsonParser(createParser);
            } catch (Exception e) {
                ErrorReporter7.INSTANCE.logWithCodeA("NewFundraiserInfoConverter", "Failed to deserialize new fundraiser from ClipsDraft", e);
            }
        }
        return newFundraiserInfo;
    }
}
