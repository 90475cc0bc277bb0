package com.mivator.chatgptv

import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListView

/**
 * These top-level views must be assigned before the first read, or
 * UninitializedPropertyAccessException is thrown.
 */
lateinit var btnbsdx : ImageView
lateinit var btnregresarx : ImageView
lateinit var btnback : ImageView
lateinit var btncompartbx : ImageView


lateinit var edtbuscar : AutoCompleteTextView
lateinit var listviewx : ListView
