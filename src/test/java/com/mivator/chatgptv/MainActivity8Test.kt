/*
 * Tests the translator screen. A translate button turns the source text into the destination
 * field, and a new speech engine speaks the result unless the screen is silenced. Popup menus
 * choose the source and destination languages. Clear buttons empty the fields and Prefs.traz1, and
 * dictation fills the source field. translate reports the engine's readiness, because speech
 * happens only after that report. Every translation makes a new engine and shuts the previous one
 * down.
 */
package com.mivator.chatgptv

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech

class MainActivity8Test : ScreenTestBase() {

    private fun field(screen: Activity, id: Int) = screen.findViewById<EditText>(id)

    /** Translates with a tap; the device's speech engine then reports that it is ready. */
    private fun translate(screen: Activity, button: Int, text: String): String {
        field(screen, R.id.Et_Idioma_Origen).setText(text)
        click(screen, button)
        // A click that creates an engine leaves it waiting for its init report. Reporting SUCCESS
        // lets it speak, which sets the lastSpokenText checked by the first test.
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let {
            shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        return field(screen, R.id.Tv_Idioma_Destino).text.toString()
    }

    private fun choose(screen: Activity, menuButton: Int, language: String) {
        click(screen, menuButton)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Picks the menu item by its shown title, and first throws if no item has that title.
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == language }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
    }

    @Test
    fun translatesBothWaysAndSpeaksUnlessSilenced() {
        val screen = open(MainActivity8::class.java)

        // With the default languages, Btn_Traducir goes from Spanish to English and Btn_Traducirb
        // goes the other way.
        assertEquals("The house is red", translate(screen, R.id.Btn_Traducir, "la casa es roja"))
        assertEquals("The house is red", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // The silence button swaps its visibility with the sound button's visibility.
        click(screen, R.id.btnsilenciox)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnsonidox).visibility)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.btnsilenciox).visibility)
        assertEquals("La casa es roja", translate(screen, R.id.Btn_Traducirb, "the house is red"))
        // The last engine is the new one made for this translation, and it spoke nothing because
        // the screen is silenced.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        click(screen, R.id.btnsonidox)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.btnsonidox).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnsilenciox).visibility)
    }

    @Test
    fun theMenusChooseTheLanguages() {
        val screen = open(MainActivity8::class.java)

        choose(screen, R.id.Btn_Elegir_Idioma, "English")
        choose(screen, R.id.Btn_Idioma_Elegido, "Spanish")

        // The source menu shows the chosen language on its button.
        assertEquals("English", screen.findViewById<Button>(R.id.Btn_Elegir_Idioma).text.toString())
        assertEquals("La casa es roja", translate(screen, R.id.Btn_Traducir, "the house is red"))

        choose(screen, R.id.Btn_Idioma_Elegido, "English")
        translate(screen, R.id.Btn_Traducir, "the house is red")
        // With English both as source and destination, translation fails and shows "fallo".
        assertEquals("fallo", toast())
    }

    @Test
    fun emptyTextIsNotTranslated() {
        val screen = open(MainActivity8::class.java)
        field(screen, R.id.Tv_Idioma_Destino).setText("antes")

        translate(screen, R.id.Btn_Traducir, "   ")

        assertEquals("INGRESE TEXTO CAMPO VACIO", toast())
        // Blank text after trimming is only rejected with a toast. The destination keeps its
        // earlier value.
        assertEquals("antes", field(screen, R.id.Tv_Idioma_Destino).text.toString())
    }

    @Test
    fun capturedTextAppearsAndTheClearButtonsEmptyIt() {
        Prefs.traz1 = "texto de un pdf"
        val screen = open(MainActivity8::class.java)
        assertEquals("texto de un pdf", field(screen, R.id.Et_Idioma_Origen).text.toString())
        field(screen, R.id.Tv_Idioma_Destino).setText("pdf text")

        // Btn_Borrar clears both fields but leaves Prefs.traz1. Btn_Borrar1 also clears traz1, so
        // the next screen opens with an empty source.
        click(screen, R.id.Btn_Borrar)
        assertEquals("", field(screen, R.id.Et_Idioma_Origen).text.toString())
        assertEquals("", field(screen, R.id.Tv_Idioma_Destino).text.toString())
        assertEquals("texto de un pdf", Prefs.traz1)

        click(screen, R.id.Btn_Borrar1)
        assertEquals("", Prefs.traz1)
        assertEquals("", field(open(MainActivity8::class.java), R.id.Et_Idioma_Origen).text.toString())
    }

    @Test
    fun dictationFillsTheTextToTranslate() {
        val screen = open(MainActivity8::class.java)

        answer(screen, R.id.btnmicro, RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("buenos días")))

        assertEquals("buenos días", field(screen, R.id.Et_Idioma_Origen).text.toString())

        // A reply with no EXTRA_RESULTS keeps the text already dictated.
        answer(screen, R.id.btnmicro, RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Intent())
        assertEquals("buenos días", field(screen, R.id.Et_Idioma_Origen).text.toString())
    }

    @Test
    fun theTranslationShowsWithoutSpeechAndEachEngineIsReleased() {
        val controller = Robolectric.buildActivity(MainActivity8::class.java).setup()
        val screen = controller.get()
        field(screen, R.id.Et_Idioma_Origen).setText("la casa es roja")
        click(screen, R.id.Btn_Traducir)
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // An engine that fails to start must not stop the translation from showing.
        shadowOf(first).onInitListener.onInit(TextToSpeech.ERROR)
        assertEquals("The house is red", field(screen, R.id.Tv_Idioma_Destino).text.toString())

        click(screen, R.id.Btn_Traducir)
        // The second translation shuts down the first engine, and destroying the screen shuts down
        // the latest.
        assertTrue(shadowOf(first).isShutdown)
        controller.destroy()
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }

    @Test
    fun homeButtonGoesHome() {
        val screen = open(MainActivity8::class.java)
        click(screen, R.id.btnregresa)
        assertEquals(MainActivity::class.java, next(screen).javaClass)
    }
}
