package com.mivator.chatgptv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Starts screens as the app joins them and reads what they show. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTestBase {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Prefs' companion outlives one test in Robolectric's class loader: start each from the defaults. */
    @Before
    fun resetSharedState() {
        Prefs.bibliot = "v1:#v2"
        Prefs.indicebb = "Sin Elementos en la Base de Datos:#..."
        Prefs.bsdx = "BSD1"
        Prefs.traz1 = ""
        Prefs.activadoindice = 0
        Prefs.lugar = 0
        Prefs.imagenmostrar = ""
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Opens the screen that [from] started last, as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Taps [row] of the index screen's list. */
    fun tapRow(screen: Activity, row: Int) {
        screen.findViewById<ListView>(R.id.listviewx).performItemClick(null, row, row.toLong())
        idle()
    }

    /** Taps [button], checks that it asked another app for [action] and answers with [code] and [result]. */
    fun answer(screen: Activity, button: Int, action: String, result: Intent?, code: Int = Activity.RESULT_OK): ShadowActivity.IntentForResult {
        click(screen, button)
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, code, result)
        idle()
        return request
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Presses a button (DialogInterface.BUTTON_…) of the dialog shown last. */
    fun press(which: Int) {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
        }
        idle()
    }

    /** A PNG with words in it, as a user's picture. */
    fun picture(words: String, file: File = File(app.cacheDir, "picked.png")): Uri {
        val image = BufferedImage(600, 100, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 600, 100)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 40)
        g.drawString(words, 20, 65)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }
}
