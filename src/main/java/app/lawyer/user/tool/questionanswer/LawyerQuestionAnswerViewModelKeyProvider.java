package app.lawyer.user.tool.questionanswer;

import h.b.d_2;

import j.a.b_2;

/**
 * Supplies the key string for the question answer view model.
 */
public final class LawyerQuestionAnswerViewModelKeyProvider implements b_2 {
    public static String getKey() {
        return d_2.d(LawyerQuestionAnswerViewModelName.getName());
    }
}
