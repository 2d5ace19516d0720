/*
 * Returns LawyerQuestionAnswerViewModelName's string after Dagger's not-null-from-provides check,
 * which throws on null.
 */
package app.lawyer.user.tool.questionanswer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerQuestionAnswerViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LawyerQuestionAnswerViewModelName.getName());
    }
}
