/*
 * Tests the index screen, which lists the questions in Prefs.indicebb and acts on the pair that a
 * row or search suggestion names. In the dialog, positive opens the add screen with the pair,
 * negative deletes it and neutral cancels. Deleting updates both library and index, saves them and
 * refreshes the list. Sharing sends the library as readable text. The databases button appears
 * only with approval, and the back button's target depends on where the index was opened from.
 */
package com.mivator.chatgptv

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.CompletionInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class MainActivity3Test : ScreenTestBase() {

    @Before
    fun twoPairs() {
        // Every test starts from two pairs. The index lists each question preceded by ":#", in
        // library order.
        Prefs.bibliot = "v1:#v2:#q1:#a1:#q2:#a2"
        Prefs.indicebb = ":#q1:#q2"
    }

    private fun rows(screen: MainActivity3): List<String> {
        val adapter = screen.findViewById<ListView>(R.id.listviewx).adapter
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    /**
     * Opening the index through home sets Prefs.lugar to 1, which decides where the back button
     * goes.
     */
    private fun openIndex(): MainActivity3 {
        val home = open(MainActivity::class.java)
        click(home, R.id.btnindice)
        return next(home) as MainActivity3
    }

    @Test
    fun theListShowsTheQuestions() {
        // Worked example: ":#q1:#q2" splits on ":#" into "", "q1" and "q2", so the first row is
        // always empty.
        assertEquals(listOf("", "q1", "q2"), rows(openIndex()))
    }

    @Test
    fun modifyOpensTheAddScreenWithThePairAndItsPicture() {
        // The picture is stored in the files directory. The record below holds its URI after "|%)"
        // in the answer.
        val picture = picture("q1", File(app.filesDir, "IMG_1_"))
        Prefs.bibliot = "v1:#v2:#q1:#a1|%)$picture:#q2:#a2"
        val screen = openIndex()

        tapRow(screen, 1)
        // The edit screen gets the answer without the picture part, shows the picture, sets
        // Prefs.imagenmostrar and sets activadoindice to 0.
        press(DialogInterface.BUTTON_POSITIVE)
        val edit = next(screen)

        assertTrue(edit is MainActivity2)
        assertEquals("q1", edit.findViewById<TextView>(R.id.edtpreguntamx).text.toString())
        assertEquals("a1", edit.findViewById<TextView>(R.id.edtrespuestamx).text.toString())
        assertNotNull(edit.findViewById<ImageView>(R.id.imgCortada).drawable)
        assertEquals(picture.toString(), Prefs.imagenmostrar)
        assertEquals(0, Prefs.activadoindice)
    }

    @Test
    fun aPictureThatNoLongerOpensIsDroppedFromTheRecord() {
        // This picture URI cannot be opened. Modifying the pair drops "|%)" and the URI from the
        // record and saves the library, then shows msjcorre followed by a space.
        Prefs.bibliot = "v1:#v2:#q1:#a1:#q2:#a2|%)file:///gone/IMG_2_"
        val screen = openIndex()

        tapRow(screen, 2)
        press(DialogInterface.BUTTON_POSITIVE)
        val edit = next(screen)

        assertEquals("a2", edit.findViewById<TextView>(R.id.edtrespuestamx).text.toString())
        assertEquals("v1:#v2:#q1:#a1:#q2:#a2", Prefs.bibliot)
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBibliotz())
        assertEquals(app.getString(R.string.msjcorre) + " ", toast())
    }

    @Test
    fun deleteRemovesThePairAndSavesUntilThePlaceholderIsBack() {
        val screen = openIndex()

        // The empty first row names no question: no dialog, nothing deleted.
        tapRow(screen, 0)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("v1:#v2:#q1:#a1:#q2:#a2", Prefs.bibliot)

        tapRow(screen, 1)
        // The neutral button cancels and leaves the library untouched.
        press(DialogInterface.BUTTON_NEUTRAL)
        assertEquals("v1:#v2:#q1:#a1:#q2:#a2", Prefs.bibliot)

        tapRow(screen, 1)
        // The negative button deletes both the question and its answer. It saves the library to
        // bibliotz and to the bsdy1 slot, then rebuilds the rows.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("v1:#v2:#q2:#a2", Prefs.bibliot)
        assertEquals(":#q2", Prefs.indicebb)
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBibliotz())
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBsdy1())
        assertEquals(listOf("", "q2"), rows(screen))

        tapRow(screen, 1)
        press(DialogInterface.BUTTON_NEGATIVE)
        // Deleting the last pair leaves only "v1:#v2". The list then shows the placeholder index,
        // which is the default value of Prefs.indicebb split on ":#".
        assertEquals("v1:#v2", Prefs.bibliot)
        assertEquals(listOf("Sin Elementos en la Base de Datos", "..."), rows(screen))

        tapRow(screen, 0)
        // The placeholder's first row names no question, so tapping it only shows a toast.
        assertEquals("No hay elementos en la base de Datos Cragados", toast())
    }

    /**
     * Types [typed] into the search box and taps the one suggestion it offers. The filter runs on its
     * own thread; the pick goes through the popup's item click, as a keyboard's completion does.
     */
    private fun tapSuggestion(screen: MainActivity3, typed: String) {
        val search = screen.findViewById<AutoCompleteTextView>(R.id.edtreferencia)
        search.requestFocus()
        search.setText(typed)
        // Polls up to 200 times, 10 ms apart, until exactly one suggestion is left, which is about
        // two seconds at most.
        for (wait in 1..200) if (search.adapter.count != 1) { Thread.sleep(10); idle() }
        search.showDropDown()
        idle()
        // A completion at position 0 picks the first, and here the only, suggestion.
        search.onCommitCompletion(CompletionInfo(0, 0, null))
        idle()
    }

    @Test
    fun aSearchSuggestionModifiesOrDeletesItsOwnPair() {
        // Only the third question contains "cap", so the filter leaves just that one suggestion.
        Prefs.bibliot = "v1:#v2:#¿qué idioma se habla en brasil?:#portugués:#moneda de méxico:#peso" +
            ":#¿cuál fue la capital inca?:#cusco"
        Prefs.indicebb = ":#¿qué idioma se habla en brasil?:#moneda de méxico:#¿cuál fue la capital inca?"
        val screen = openIndex()

        tapSuggestion(screen, "cap")
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("¿cuál fue la capital inca?", next(screen).findViewById<TextView>(R.id.edtpreguntamx).text.toString())

        tapSuggestion(screen, "cap")
        // The negative button deletes the suggested pair, not the pair in the same list row. Both
        // library and index are saved.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("v1:#v2:#¿qué idioma se habla en brasil?:#portugués:#moneda de méxico:#peso", Prefs.bibliot)
        assertEquals(":#¿qué idioma se habla en brasil?:#moneda de méxico", Prefs.indicebb)
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBibliotz())
        assertEquals(Prefs.indicebb, UserVipApplication.prefs.getIndicex())
    }

    @Test
    fun shareCopiesAndSendsTheReadableLibrary() {
        val screen = openIndex()

        click(screen, R.id.btncompartbx)
        press(DialogInterface.BUTTON_POSITIVE)

        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The shared text is made of the questions and answers joined by spaces, followed by a
        // "generated by" line. The same text is copied to the clipboard and sent.
        assertTrue(copied, copied.startsWith(" q1 a1 q2 a2 generated by"))
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(copied, send.getStringExtra(Intent.EXTRA_TEXT))

        Prefs.bibliot = "v1:#v2"
        // With only "v1:#v2" left, sharing shows the empty-database toast and starts nothing.
        click(screen, R.id.btncompartbx)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("La base de datos seleccionada: esta vacia (empty database).", toast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theDatabasesButtonNeedsApproval() {
        // Without approval the databases button is invisible, and after saveAprobado("1") it shows
        // and opens MainActivity5.
        assertEquals(View.INVISIBLE, openIndex().findViewById<View>(R.id.btnbsdx).visibility)

        UserVipApplication.prefs.saveAprobado("1")
        val screen = openIndex()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnbsdx).visibility)
        click(screen, R.id.btnbsdx)
        assertTrue(next(screen) is MainActivity5)
    }

    @Test
    fun backReturnsWhereTheIndexWasOpenedFrom() {
        val fromHome = openIndex()
        click(fromHome, R.id.btnback)
        assertTrue(fromHome.isFinishing)

        // Opened directly instead of from home, back starts home rather than just finishing.
        val fromElsewhere = open(MainActivity3::class.java)
        click(fromElsewhere, R.id.btnback)
        assertTrue(next(fromElsewhere) is MainActivity)

        // btnregresarx always opens the add screen.
        click(fromElsewhere, R.id.btnregresarx)
        assertTrue(next(fromElsewhere) is MainActivity2)
    }
}
