/*
 * Waits for loginState to become true, then starts MessageService, unregisters itself from
 * loginState and clears the pending-start flag; a false value does nothing.
 */
package com.xm.shared.service.message

import androidx.lifecycle.Observer
import app.event.model.LiveDataStore

class StartServiceAfterLoginObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        onLoggedIn(t)
    }

    private fun onLoggedIn(t: Boolean) {
        if (t)
        { // 若登录成功
            MessageService.startService2()
            // 移除观察者，避免重复启动服务
            LiveDataStore.loginState.removeObserver(this)
            MessageService.setStartPending(false)
        }
    }

}
