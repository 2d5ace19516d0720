/*
 * Hosts the login flow in a single fragment container and picks the starting page from an intent
 * extra. The companion object launches it from the application context. Steps posted to
 * LoginViewModel.loginResult either switch to the phone fragment or, on completion, report
 * analytics, route by role and close the activity. The back button unwinds the fragment back stack
 * before finishing.
 */
package com.xm.shared.module.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lib.core.analytics.LoginAnalytics
import app.route.LawyerRoute
import app.route.UserRoute
import com.xm.common.ktx.addFragment
import com.xm.common.ktx.applicationContext
import com.xm.shared.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * startWithPage goes through the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * added.
     */
    companion object LoginNavigator {
        private const val EXTRA_PAGE = "page"

        val pageKey: String get() = EXTRA_PAGE

        const val TYPE_IDENTITY: Int = 0

        const val TYPE_PHONE: Int = 1

        fun startWithPage(type: Int) = applicationContext.startActivity(
            Intent(applicationContext, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_PAGE, type)
            })

        fun startPhoneLogin() {
            startWithPage(TYPE_PHONE)
        }

        /** The SMS login page: where the one-key login falls back to ("other login", or no gateway). */
        fun start() = startPhoneLogin()
    }

    private val tag = LoginActivity::class.simpleName

    /**
     * If the back stack has any entries, one is popped. Otherwise the activity finishes.
     */
    private fun onBackClick(view: View) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * The default reads the page from the launching intent and falls back to TYPE_IDENTITY. Values
     * other than 0 or 1 add no fragment.
     */
    fun showFragment(type: Int = intent.getIntExtra(EXTRA_PAGE, TYPE_IDENTITY)) {
        when (type) {
            TYPE_IDENTITY -> addFragment(binding.fragment.id, LoginIdentityFragment::class.java)
            TYPE_PHONE -> addFragment(binding.fragment.id, LoginByPhoneFragment::class.java)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The extra is read from the delivered intent, because getIntent still returns the
        // original one here.
        showFragment(intent.getIntExtra(EXTRA_PAGE, TYPE_IDENTITY))
    }

    private fun onStateChanged(step: Int) {
        onStepSelected(step)
    }

    /**
     * Step 0 shows the phone login fragment. Step 1 reports the login, navigates by roleType (0
     * goes to the user route, 1 to the lawyer route) and always finishes, even for any other role.
     * All other steps are ignored.
     */
    private fun onStepSelected(step: Int) {
        when (step) {
            0 -> addFragment(binding.fragment.id, LoginByPhoneFragment::class.java)
            1 -> {
                LoginAnalytics.report()

                when (viewModel.roleType.value) {
                    0 -> UserRoute.instance.navigate()
                    1 -> LawyerRoute.instance.navigate()
                }

                finish()
            }
            else -> {

            }
        }
    }

    override fun initView() {
        viewModel.loginResult.observe(this, this::onStateChanged)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showFragment()

        with(binding.back) {
            setOnClickListener(this@LoginActivity::onBackClick)
        }
    }
}
