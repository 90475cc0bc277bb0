/*
 * Checks the help-links screen and the web screen by moving through the app's own screens.
 * openHelp writes a store document in which every help field holds its own URL, built from the
 * field name. It then opens home, which copies those fields into Prefs, and presses the help
 * button. Each test clicks a view and inspects the next started intent. Because each URL contains
 * its field name, a wrong field shows up as a mismatch.
 */
package com.mivator.chatgptv

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpAndWebTest : ScreenTestBase() {

    /**
     * Pairs each help text view with the store field whose link it must open. tv1 and tv3 both
     * expect enlacekey, and tv4 expects the value stored as opcionbsdx.
     */
    private val links = mapOf(
        R.id.tv0 to "enlaceintro", R.id.tv1x to "enlaceimgatexto", R.id.tv1 to "enlacekey",
        R.id.tv2 to "enlaceinte", R.id.tv3 to "enlacekey", R.id.tv4 to "opcionbsdx",
        R.id.tv5 to "enlacetraductor", R.id.tv6 to "enlacegbard",
    )

    /** The help links screen, opened from home once home has read the links from the store. */
    private fun openHelp(): MainActivity6 {
        FirebaseFirestore.getInstance().collection("victoriastore").document("owner@mail.example")
            .set(links.values.associateWith { "https://videos.example/$it" })
        val home = open(MainActivity::class.java)
        click(home, R.id.btnayudaint)
        return next(home) as MainActivity6
    }

    @Test
    fun eachHelpTextOpensItsLink() {
        val screen = openHelp()
        for ((id, field) in links) {
            click(screen, id)
            var opened = shadowOf(screen).nextStartedActivity
            // Only these two views wrap their view intent in a chooser, so the inner intent is
            // taken out before the shared checks. The other views aim at the YouTube package
            // directly.
            if (id == R.id.tv0 || id == R.id.tv1x) {
                assertEquals(Intent.ACTION_CHOOSER, opened.action)
                opened = opened.getParcelableExtra(Intent.EXTRA_INTENT)!!
            } else {
                assertEquals("com.google.android.youtube", opened.`package`)
            }
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse("https://videos.example/$field"), opened.data)
            // Every click also keeps the opened link in Prefs.urlvideoz, which the web screen
            // later shows in its toast.
            assertEquals("https://videos.example/$field", Prefs.urlvideoz)
        }
    }

    @Test
    fun storeShareHomeAndBack() {
        val screen = openHelp()

        click(screen, R.id.tv8x)
        val store = shadowOf(screen).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.mivator.chatgptv"), store.data)

        click(screen, R.id.tv9x)
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(app.getString(R.string.enlace), share.getStringExtra(Intent.EXTRA_TEXT))

        click(screen, R.id.btncasaxx)
        assertTrue(next(screen) is MainActivity)
        click(screen, R.id.btnregresac)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theWebScreenLoadsItsPageAndShowsTheLastLink() {
        // This is set before the screen opens because the toast is shown on creation. The loaded
        // page is the same whatever this value is.
        Prefs.urlvideoz = "https://videos.example/enlacekey"
        val screen = open(MainActivity7::class.java)

        assertEquals("https://www.google.com", shadowOf(screen.findViewById<WebView>(R.id.webviewvideo)).lastLoadedUrl)
        assertEquals(" valor:https://videos.example/enlacekey", toast())

        click(screen, R.id.btnregresacasa)
        assertTrue(next(screen) is MainActivity)
        click(screen, R.id.btnregresarg)
        assertTrue(screen.isFinishing)
    }
}
