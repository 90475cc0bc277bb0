package com.mivator.chatgptv

import android.widget.ImageView
import android.widget.TextView

/**
 * These are assigned in MainActivity6.onCreate, and reading one earlier throws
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
