/*
 * Reads the Permiso field from a Firestore document and shows it in a long toast on the given
 * activity.
 */
package com.mivator.chatgptv

import android.widget.Toast

import com.google.firebase.firestore.DocumentSnapshot

internal class PermisoToastListener(private val activity: MainActivity2) : (DocumentSnapshot) -> Unit {
 override fun invoke(snapshot: DocumentSnapshot) {
  // A missing field gives null, which the toast shows as "null"; a non-string value makes this
  // cast throw ClassCastException.
  val Permiso = snapshot.get("Permiso") as String?
  Toast.makeText(activity, " imprime $Permiso", Toast.LENGTH_LONG).show()
 }
}
