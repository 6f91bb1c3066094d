/*
 * Builds one of five diagnostic log strings, chosen by suspendCount, from an object in nextSpecs
 * and a string in hash. Depending on the case, nextSpecs is a reset policy, a file, a bug report
 * or a result holding an error, and hash is a module name, a store id or extra text. Cases 0, 1
 * and 3 return directly. Case 2 and the default fill a shared StringBuilder and fall through to
 * the final toString.
 */
package app.ui;

import com.dalnera.bugreporter.model.BugReport;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StatusMessageBuilder extends LambdaBase implements Function0 {
    // Selects which message invoke() builds.
    public final int suspendCount;
    public final Object nextSpecs;
    public final String hash;

    public StatusMessageBuilder(String str, Object obj, int i) {
        super(0);
        this.suspendCount = i;
        this.nextSpecs = obj;
        this.hash = str;
    }

    /**
     * Stores the report in nextSpecs, which case 2 and the default read as a BugReport.
     */
    public StatusMessageBuilder(BugReport bugReport, String str, int i) {
        super(0);
        this.suspendCount = i;
        this.nextSpecs = bugReport;
        this.hash = str;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb;
        switch (this.suspendCount) {
            case 0:
                ResetPolicy resetPolicy = (ResetPolicy) this.nextSpecs;
                boolean z = resetPolicy.policyEnabled;
                String str = this.hash;
                // The message labels bgDuration in milliseconds and threshold in seconds, so the
                // two printed numbers use different units.
                long j = resetPolicy.bgDuration;
                long j2 = resetPolicy.threshold;
                boolean z2 = resetPolicy.shouldReset;
                StringBuilder sb2 = new StringBuilder("[RESET_DECISION] policyEnabled=");
                sb2.append(z);
                sb2.append(", moduleName=");
                sb2.append(str);
                sb2.append(", bgDuration=");
                sb2.append(j);
                sb2.append("ms, threshold=");
                sb2.append(j2);
                sb2.append("s, shouldReset=");
                sb2.append(z2);
                return sb2.toString();
            case 1:
                return StringUtils.join("LOAD FAILED storeId=", this.hash, " reason=file_not_found path=", ((File) this.nextSpecs).getPath());
            case 2:
                BugReport report = (BugReport) this.nextSpecs;
                String str2 = report.reportId;
                String str3 = report.description;
                Integer valueOf = str3 != null ? Integer.valueOf(str3.length()) : null;
                boolean z3 = false;
                // isValid is true only when the description and reportId are both non-empty. For
                // example, description "ab" with an empty reportId gives false.
                if (str3 != null && str3.length() > 0 && str2.length() > 0) {
                    z3 = true;
                }
                boolean isExpired = report.isExpired();
                sb = CollectionUtils4.builderOf("LOAD OK storeId=", this.hash);
                sb.append(" reportId=");
                sb.append(str2);
                sb.append(" descLen=");
                sb.append(valueOf);
                sb.append(" isValid=");
                sb.append(z3);
                sb.append(" isExpired=");
                sb.append(isExpired);
                break;
            case 3:
                // The error is taken from the result. When errorOf gives null, the error part of
                // the message is null.
                Throwable e = Result4.errorOf(this.nextSpecs);
                return StringUtils.join("LOAD FAILED storeId=", this.hash, " reason=deserialization_error error=", e != null ? e.getMessage() : null);
            default:
                BugReport bugReport = (BugReport) this.nextSpecs;
                String str7 = bugReport.reportId;
                String str8 = bugReport.description;
                Integer valueOf2 = str8 != null ? Integer.valueOf(str8.length()) : null;
                sb = CollectionUtils4.builderOf("SAVE_TO_INTENT reportId=", str7);
                sb.append(" descLen=");
                sb.append(valueOf2);
                // The default message puts hash on a second line, indented by two spaces.
                sb.append("\n  ");
                sb.append(this.hash);
                break;
        }
        // Only case 2 and the default reach this point.
        return sb.toString();
    }
}
