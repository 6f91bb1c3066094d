/*
 * Fixed failure toast showing the qna_question_unavailable_toast_text resource with
 * Constants2.QNA_ICON. The severity, text and icon are class constants, so all instances render
 * alike.
 */
package app.ui;

public final class QnAQuestionUnavailableToast implements ToastSpec {
    /**
     * Shared instance created with the int constructor, which ignores its argument.
     */
    public static final QnAQuestionUnavailableToast INSTANCE = new QnAQuestionUnavailableToast(0);
    public static final Integer icon = Constants2.QNA_ICON;
    public static final Severity severity = Severity.Fail;

    public QnAQuestionUnavailableToast() {
    }

    public QnAQuestionUnavailableToast(int unused) {
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    @Override
    public int getTextResId() {
        return R.string.qna_question_unavailable_toast_text;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Any two instances compare equal because there is no instance state, and hashCode returns one
     * constant to stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof QnAQuestionUnavailableToast;
    }

    @Override
    public int hashCode() {
        return 2047559479;
    }

    @Override
    public String toString() {
        return "QnAQuestionUnavailableToast";
    }
}
