/*
 * Assigns the given LawyerDocumentLoader to the activity's dataLoader field, replacing whatever
 * that field held before.
 */
package app.lawyer.main;

import com.xm.lawyer.module.main.LawyerMainActivity;

import app.document.LawyerDocumentLoader;

public final class LawyerMainPresenterBinder {
    public static void injectPresenter(LawyerMainActivity target, LawyerDocumentLoader presenter) {
        target.dataLoader = presenter;
    }
}
