/*
 * Creates the app-wide Prefs at process start so every component can reach it through
 * UserVipApplication.prefs.
 */
package com.mivator.chatgptv

import android.app.Application

class UserVipApplication: Application() {

    companion object {

        lateinit var prefs: Prefs
    }

    override fun onCreate() {
        super.onCreate()
        prefs = Prefs(applicationContext)

    }



}
