package com.mivator.chatgptv

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards straight to MainActivity without setting any layout, and leaves the back stack.
        val i = Intent(this, MainActivity::class.java)
        startActivity(i)
        finish()
    }
}
