/*
 * Copies a picked image into app-private storage under an id and later returns a URI for that id.
 * selectphotofromgallery passes the caller's request code, so the picker's result returns to that
 * activity's onActivityResult; saveImage and getImageUri must then use the same id.
 */
package com.mivator.chatgptv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import java.io.File

object ImageController {

    fun selectphotofromgallery(activity: Activity, code: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        activity.startActivityForResult(intent, code)
    }

    fun saveImage(context: Context, id: String, uri: Uri) {
        val file = File(context.filesDir, id)
        val stream = context.contentResolver.openInputStream(uri)
        val bytes = stream?.use { it.readBytes() }
        // Throws NullPointerException if the resolver yields no stream; an existing file with this
        // id is overwritten.
        file.writeBytes(bytes!!)
    }

    fun getImageUri(context: Context, id: String): Uri {
        val file = File(context.filesDir, id)
        return if (file.exists()) {
            Uri.fromFile(file)
        } else {
            // Retorna una imagen predeterminada en caso de que el ID no exista
            Uri.parse("android.resource://com.mivator.chatgptv/drawable/casa")
        }
    }
}
