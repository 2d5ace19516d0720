package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.xm.lawyer.module.main.LawyerMainActivity;
import com.xm.lawyer.module.work.WorkbenchFragment;
import com.xm.shared.module.splash.SplashActivity;

import org.junit.Test;

/** B1 (the lawyer main screen), B2 (the workbench), B3 (the lawyer's Me centre). */
public class LawyerMainTest extends AppTest {

    private LawyerMainActivity openMain(String phone) {
        AppDriver.signIn(phone, 1);
        AppDriver.launch(SplashActivity.class);
        return AppDriver.follow(LawyerMainActivity.class);
    }

    @Test
    public void workbenchShowsTopicsAndCounts() {
        LawyerMainActivity main = openMain("13800000001");
        AppDriver.settle(3000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " " + f.isResumed());
            if (f.getView() != null) System.out.println("TEXTS " + AppDriver.texts(f.getView()));
        }
    }
}
