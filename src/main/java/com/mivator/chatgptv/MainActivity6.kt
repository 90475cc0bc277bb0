/*
 * Shows a menu screen whose text views open links, share text or move to another screen. Most link
 * handlers first copy one Prefs link into Prefs.urlvideoz and then parse that shared value, so
 * urlvideoz is left holding the last link chosen, and MainActivity7 shows it from there. The views
 * live in file-level properties rather than in the activity, so they outlive it and are reassigned
 * each time onCreate runs.
 */
package com.mivator.chatgptv

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Top-level lateinit views: reading one before any MainActivity6 onCreate has run throws
 * UninitializedPropertyAccessException.
 */
lateinit var tv1: TextView
lateinit var tv1x: TextView

lateinit var tv0: TextView
lateinit var tv5: TextView

lateinit var tv6: TextView

lateinit var btnregresac: ImageView
lateinit var btncasaxx: ImageView

lateinit var tv2: TextView
lateinit var tv3: TextView
lateinit var tv4: TextView

lateinit var tv8x: TextView
lateinit var tv9x: TextView

class MainActivity6 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main6)

        // These fill the shared top-level views above, so they point at the most
        // recently created instance of this screen.
        btnregresac = findViewById(R.id.btnregresac)
        tv1 = findViewById(R.id.tv1)
        tv1x = findViewById(R.id.tv1x)
        tv2 = findViewById(R.id.tv2)
        tv3 = findViewById(R.id.tv3)
        tv4 = findViewById(R.id.tv4)
        tv0 = findViewById(R.id.tv0)
        tv5 = findViewById(R.id.tv5)
        tv6 = findViewById(R.id.tv6)

        tv8x = findViewById(R.id.tv8x)
        tv9x = findViewById(R.id.tv9x)
        btncasaxx = findViewById(R.id.btncasaxx)

        // Opens the link through a chooser with no fixed package, so any app that can view this
        // URI may handle it.
        tv1x.setOnClickListener {
            Prefs.urlvideoz = Prefs.enlaceimgatexto

            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(Prefs.urlvideoz)
                startActivity(Intent.createChooser(it, "launch YouTube"))
            }

        }
            // Shares the enlace string resource as plain text and passes no chooser title.
            tv9x.setOnClickListener {
                val shareText = getString(R.string.enlace)
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, null))
            }


        // Starts MainActivity with a plain intent and no flags, and does not call finish on this
        // screen.
        btncasaxx.setOnClickListener {

            startActivity(Intent(this, MainActivity::class.java))
        }

        // Pinned to the Play Store package, so startActivity throws ActivityNotFoundException on
        // devices without that app.
        tv8x.setOnClickListener {

            val urlx =
                Uri.parse("https://play.google.com/store/apps/details?id=com.mivator.chatgptv")
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }

        tv0.setOnClickListener {

            Prefs.urlvideoz = Prefs.enlaceintro

            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(Prefs.urlvideoz)
                startActivity(Intent.createChooser(it, "launch YouTube"))
            }


        }

        // Pinned to the YouTube app package, so startActivity throws ActivityNotFoundException if
        // that app is missing; tv2 through tv6 below follow the same steps with other Prefs links.
        tv1.setOnClickListener {

            Prefs.urlvideoz = Prefs.enlacekey

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)

        }

        tv2.setOnClickListener {

            Prefs.urlvideoz = Prefs.enlaceinte

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        }

        // Opens the same enlacekey link as tv1.
        tv3.setOnClickListener {

            Prefs.urlvideoz = Prefs.enlacekey

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)

        }
        tv6.setOnClickListener {

            Prefs.urlvideoz = Prefs.enlacegbard

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)

        }

        tv4.setOnClickListener {

            Prefs.urlvideoz = Prefs.opcionbsdx

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)

        }
        tv5.setOnClickListener {

            Prefs.urlvideoz = Prefs. enlacetraductor

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)

        }


        // Setting a second listener on tv6 replaces the one set above, so only this one runs when
        // tv6 is clicked.
        tv6.setOnClickListener {

            Prefs.urlvideoz = Prefs.enlacegbard

            val urlx = Uri.parse(Prefs.urlvideoz)
            val intent = Intent(Intent.ACTION_VIEW, urlx)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)


        }

        // onBackPressed finishes this screen and returns to the one below it on the back stack.
        btnregresac.setOnClickListener {

            onBackPressed()
        }
    }
}
