package com.mivator.chatgptv

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The home screen: puts back the library saved by earlier runs, reads the help links, and opens
 * every screen that a user starts from here.
 */
class MainActivity : AppCompatActivity() {
    private val db = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // An empty saved value means nothing was stored yet, so the defaults in Prefs stay.
        val bibliotz = UserVipApplication.prefs.getBibliotz()
        if (bibliotz != "") Prefs.bibliot = bibliotz
        val indicex = UserVipApplication.prefs.getIndicex()
        if (indicex != "") Prefs.indicebb = indicex
        val bsdy = UserVipApplication.prefs.getBsdy()
        if (bsdy != "") Prefs.bsdx = bsdy

        // The links that MainActivity6 opens, from the document MainActivity5 reads.
        db.collection("victoriastore").document("owner@mail.example").get().addOnSuccessListener {
            Prefs.enlaceimgatexto = it.get("enlaceimgatexto").toString()
            Prefs.enlaceintro = it.get("enlaceintro").toString()
            Prefs.enlacekey = it.get("enlacekey").toString()
            Prefs.enlaceinte = it.get("enlaceinte").toString()
            Prefs.enlacegbard = it.get("enlacegbard").toString()
            Prefs.opcionbsdx = it.get("opcionbsdx").toString()
            Prefs.enlacetraductor = it.get("enlacetraductor").toString()
        }

        findViewById<Button>(R.id.btnchatgpt).setOnClickListener {
            startActivity(Intent(this, MainActivity2::class.java))
        }
        findViewById<Button>(R.id.btnindice).setOnClickListener {
            // MainActivity3's back button returns with onBackPressed only when lugar is 1.
            Prefs.lugar = 1
            startActivity(Intent(this, MainActivity3::class.java))
        }
        findViewById<Button>(R.id.btnayudaint).setOnClickListener {
            startActivity(Intent(this, MainActivity6::class.java))
        }
        findViewById<Button>(R.id.btnexplorer).setOnClickListener {
            startActivity(Intent(this, MainActivity7::class.java))
        }
        findViewById<Button>(R.id.btntraductor).setOnClickListener {
            startActivity(Intent(this, MainActivity8::class.java))
        }
        findViewById<Button>(R.id.btncaptarx).setOnClickListener {
            startActivity(Intent(this, MainActivity9::class.java))
        }
    }
}
