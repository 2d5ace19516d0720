package app.lawyer.main;

import com.xm.lawyer.module.main.LawyerMainActivity;

import app.data.DataLoader;

/**
 * Writes the presenter straight into the activity's field, so the field must stay accessible.
 */
public final class LawyerMainPresenterBinder {
    public static void injectPresenter(LawyerMainActivity target, DataLoader presenter) {
        target.dataLoader = presenter;
    }
}
