/*
 * Fills each "%s" in a template with the next argument, in order, after turning every argument
 * into a string in place; any leftover arguments are appended after the text in square brackets.
 */
package app.ui;

public abstract class StringFormats {

    public static String formatTemplate(String template, Object... args) {
        int templateArgIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            String argInString;
            // Null becomes "null", and a toString that throws is replaced by
            // describeThrowingObject's text, so one bad argument does not abort formatting; the
            // caller's args array is overwritten with these strings.
            if (arg == null) {
                argInString = "null";
            } else {
                try {
                    argInString = arg.toString();
                } catch (Exception e) {
                    argInString = MiscUtils2.describeThrowingObject(arg, e);
                }
            }
            args[index] = argInString;
            index++;
        }
        int templateLength = template.length();
        // The builder's capacity is the template length plus 16 per argument.
        StringBuilder builder = ErrorFactory.newBuilderSum(templateLength, argCount * 16);
        int templateStringPos = 0;
        for (; templateArgIndex < argCount; templateArgIndex++) {
            // Placeholders beyond the argument count stay literal: "%s-%s" with the single
            // argument x gives "x-%s".
            int placeholder = template.indexOf("%s", templateStringPos);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStringPos, placeholder);
            builder.append(args[templateArgIndex]);
            templateStringPos = placeholder + 2;
        }
        builder.append(template, templateStringPos, templateLength);
        if (templateArgIndex < argCount) {
            // Arguments without a placeholder are appended in square brackets.
            for (int tailIndex = EntryValues.appendTail(" [", builder, args, templateArgIndex); tailIndex < argCount;
                    tailIndex = EntryValues.appendTail(", ", builder, args, tailIndex)) {
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
