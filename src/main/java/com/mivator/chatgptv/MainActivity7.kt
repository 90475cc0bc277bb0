/*
 * Shows a WebView screen with back and home buttons, and a toast with the link last stored in
 * Prefs.urlvideoz. The WebView loads a fixed address, not that stored link.
 */
package com.mivator.chatgptv

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class MainActivity7 : AppCompatActivity() {
    private lateinit var btnregresarg :ImageView
    private  lateinit var webviewvideo :WebView


    private lateinit var btnregresacasa :ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main7)

        btnregresarg = findViewById(R.id.btnregresarg)
        webviewvideo = findViewById(R.id.webviewvideo)
        btnregresacasa = findViewById(R.id.btnregresacasa)

        btnregresacasa.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        btnregresarg.setOnClickListener {
            onBackPressed()
        }

        Toast.makeText(this, " valor:${Prefs.urlvideoz}", Toast.LENGTH_LONG).show()
        // This first load starts before JavaScript is enabled and before the custom clients are
        // set; the later loadUrl repeats it with the final settings.
        webviewvideo.webViewClient = WebViewClient()
        webviewvideo.loadUrl("https://www.google.com")
        webviewvideo.settings.javaScriptEnabled = true

        // These empty subclasses keep the base behavior; a non-null WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        webviewvideo.webChromeClient = object : WebChromeClient() {}
        webviewvideo.webViewClient = object : WebViewClient() {}
        webviewvideo.settings.javaScriptEnabled = true

        webviewvideo.loadUrl("https://www.google.com")

    }
}
