package app.lawyer.user.tool.questionanswer;

/**
 * Returns the constant class-name string used as the question answer view model key.
 */
public final class LawyerQuestionAnswerViewModelName {
    public static String getName() {
        return "com.xm.lawyer.module.user.tool.questionanswer.LawyerQuestionAnswerViewModel";
    }
}
