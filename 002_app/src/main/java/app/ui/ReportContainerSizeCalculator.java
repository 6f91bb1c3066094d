/*
 * Sizes a ReportContainer as its optional details, title then body, wrapped as a length-delimited
 * body. Null details gives 0.
 */
package app.ui;

public abstract class ReportContainerSizeCalculator {
    public static final int computeSerializedSize(ReportContainer container) {
        int size = 0;
        ReportDetails reportDetails = container.details;
        if (reportDetails != null) {
            int titleSize = ProtoSizes.stringSize(reportDetails.title);
            size = SupportUtils.lengthDelimited(ProtoSizes.addStringField(reportDetails.body, titleSize));
        }
        return size;
    }
}
