package com.mivator.chatgptv

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

class MainActivity4 : AppCompatActivity() {

    private lateinit var btnregresari : ImageView
    private lateinit var btnimagenixx : ImageView

    private var btncompartiri : ImageView? = null

    var colocarimg: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main4)

        btnregresari = findViewById(R.id.btnregresari)
        btnimagenixx = findViewById(R.id.btnimagenixx)

        // The back arrow acts like the system back button.
        btnregresari.setOnClickListener {
            onBackPressed()
        }

        // This reads the URI once, in onCreate, so later changes to Prefs.imagenmostrar do not
        // show until the screen is recreated.
        this.colocarimg = Uri.parse(Prefs.imagenmostrar)
        this.btnimagenixx.setImageURI(this.colocarimg)

    }
}
