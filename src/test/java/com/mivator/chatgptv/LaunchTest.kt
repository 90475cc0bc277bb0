/*
 * Covers start-up and the home screen. The splash must hand over to home and finish. Home copies
 * saved library values into Prefs only when something was saved, and reads the help-link fields
 * from the store. It opens one screen per button. A last test checks that the messaging service is
 * the only handler of the messaging event action.
 */
package com.mivator.chatgptv

import android.content.Intent
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : ScreenTestBase() {

    @Test
    fun launcherLandsHomeWithTheSavedLibrary() {
        // These values are saved under the keys that home reads back with getBibliotz, getIndicex
        // and getBsdy.
        UserVipApplication.prefs.saveBibliotz("v1:#v2:#hola:#mundo")
        UserVipApplication.prefs.saveIndicex(":#hola")
        UserVipApplication.prefs.saveBsdy("BSD2")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val splash = open(SplashActivity::class.java, launch)
        val home = next(splash)

        assertTrue(home is MainActivity)
        assertTrue(splash.isFinishing)
        assertEquals("v1:#v2:#hola:#mundo", Prefs.bibliot)
        assertEquals(":#hola", Prefs.indicebb)
        assertEquals("BSD2", Prefs.bsdx)
    }

    @Test
    fun nothingSavedKeepsTheDefaults() {
        // Nothing was saved here, so home must leave Prefs at the three values asserted below.
        open(MainActivity::class.java)

        assertEquals("v1:#v2", Prefs.bibliot)
        assertEquals("Sin Elementos en la Base de Datos:#...", Prefs.indicebb)
        assertEquals("BSD1", Prefs.bsdx)
    }

    @Test
    fun homeOpensEachScreen() {
        val home = open(MainActivity::class.java)
        val screens = mapOf(
            R.id.btnchatgpt to MainActivity2::class.java,
            R.id.btnindice to MainActivity3::class.java,
            R.id.btnayudaint to MainActivity6::class.java,
            R.id.btnexplorer to MainActivity7::class.java,
            R.id.btntraductor to MainActivity8::class.java,
            R.id.btncaptarx to MainActivity9::class.java,
        )
        for ((id, screen) in screens) {
            click(home, id)
            assertEquals(screen, next(home).javaClass)
        }
        // Only the index button sets lugar, and no later button changes it, so lugar is still 1
        // after the loop.
        assertEquals(1, Prefs.lugar)
    }

    @Test
    fun homeReadsTheHelpLinksFromTheStore() {
        val fields = listOf("enlaceimgatexto", "enlaceintro", "enlacekey", "enlaceinte", "enlacegbard", "opcionbsdx", "enlacetraductor")
        // Every field gets a different value, so two swapped assignments in home would break the
        // ordered list comparison below.
        FirebaseFirestore.getInstance().collection("victoriastore").document("owner@mail.example")
            .set(fields.associateWith { "https://videos.example/$it" })

        open(MainActivity::class.java)

        assertEquals(
            fields.map { "https://videos.example/$it" },
            listOf(Prefs.enlaceimgatexto, Prefs.enlaceintro, Prefs.enlacekey, Prefs.enlaceinte, Prefs.enlacegbard, Prefs.opcionbsdx, Prefs.enlacetraductor)
        )
    }

    @Test
    fun messagingServiceIsRegisteredAndStarts() {
        val services = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        )

        // Exactly one service may answer this action, and it must be this class. Building it then
        // checks that creating the service does not throw.
        assertEquals(listOf(MyFirebaseMessagingService::class.java.name), services.map { it.serviceInfo.name })
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    }
}
