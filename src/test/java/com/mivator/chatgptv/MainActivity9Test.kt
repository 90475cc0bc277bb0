/*
 * Tests MainActivity9, which asks the system to open a document and, once one is picked, reads its
 * text on a worker thread before going to MainActivity. Each test answers that request with a
 * content URI whose bytes are served by Robolectric's content resolver, then checks the toast, the
 * screen that starts next and Prefs.traz1. A PDF found by its extension or by its provider's type
 * gives its text, shows it and hands it on to MainActivity8 and MainActivity2. A file that is not
 * a PDF, or a PDF that cannot be opened, gives an error toast instead.
 */
package com.mivator.chatgptv

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.widget.EditText
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class MainActivity9Test : ScreenTestBase() {

    /** Opens the screen, answers its document request with [bytes] (none: it can't be opened) served under [uri]. */
    private fun pick(uri: Uri, bytes: ByteArray?): MainActivity9 {
        // With null bytes no stream is registered, so the URI cannot be read;
        // aPdfThatCannotBeOpenedGoesHomeWithAnError relies on this.
        if (bytes != null) shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        val screen = open(MainActivity9::class.java)
        // The screen must have started its open-document request during setup; receiveResult then
        // answers it as the picker would, with the URI as the data.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        return screen
    }

    /** A document provider that only names the type of its documents. */
    private class Documents(private val type: String) : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = type
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
    }

    /** The text is read on a worker thread, which goes home last. */
    private fun waitHome(screen: MainActivity9) {
        // Polls for up to 10 s, idling the main looper every 20 ms so work posted from the worker
        // thread runs. It stops once a started activity with a component appears; peek leaves that
        // intent for next().
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(screen).peekNextStartedActivity()?.component == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // One more idle runs whatever was posted together with the start, such as the toast.
        idle()
    }

    /**
     * Builds a one-paragraph PDF in memory; close() finishes writing, so the bytes are read only
     * after it.
     */
    private fun pdf(text: String) = ByteArrayOutputStream().also { pdf ->
        Document().also { PdfWriter.getInstance(it, pdf); it.open(); it.add(Paragraph(text)); it.close() }
    }.toByteArray()

    @Test
    fun aPickedPdfIsShownKeptAndGoesHome() {
        val screen = pick(Uri.parse("content://docs.example/informe.pdf"), pdf("Hola desde un PDF"))
        waitHome(screen)

        // Trimmed, since extracted page text can carry whitespace around the paragraph.
        assertEquals("Hola desde un PDF", Prefs.traz1.trim())
        assertEquals(Prefs.traz1, screen.findViewById<EditText>(R.id.txt_contenido_pdf).text.toString())
        assertEquals("Es Valido", toast())
        val home = next(screen)
        assertTrue(home is MainActivity)
        // Both screens are opened fresh and fill their fields from Prefs.traz1.
        assertEquals(Prefs.traz1, open(MainActivity8::class.java).findViewById<EditText>(R.id.Et_Idioma_Origen).text.toString())
        assertEquals(Prefs.traz1, open(MainActivity2::class.java).findViewById<EditText>(R.id.edtrespuestamx).text.toString())
    }

    @Test
    fun aFileThatIsNotAPdfGoesHomeWithAnError() {
        val screen = pick(Uri.parse("content://docs.example/nota.txt"), "solo texto".toByteArray())
        // Only the main looper is idled: the test expects the .txt file to be turned away without
        // waiting for the worker thread.
        idle()

        assertEquals("Error, Select File type PDF", toast())
        assertTrue(next(screen) is MainActivity)
    }

    @Test
    fun aPdfNamedWithoutExtensionIsReadByItsTypeAndGoesHomeOnce() {
        // Registers the provider under the URI's authority "docs.example", so the resolver reports
        // "application/pdf" for it.
        ShadowContentResolver.registerProviderInternal("docs.example", Documents("application/pdf"))
        val screen = pick(Uri.parse("content://docs.example/document/42"), pdf("Sin extension"))
        waitHome(screen)

        assertEquals("Sin extension", Prefs.traz1.trim())
        assertEquals("Es Valido", toast())
        // Drains every started intent; exactly one MainActivity start means the screen does not
        // also take the error path.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun aPdfThatCannotBeOpenedGoesHomeWithAnError() {
        val screen = pick(Uri.parse("content://docs.example/perdido.pdf"), null)
        waitHome(screen)

        assertEquals("Error, Select File type PDF", toast())
        assertTrue(next(screen) is MainActivity)
        // Stays at the "" set by resetSharedState, so nothing from the failed read is stored.
        assertEquals("", Prefs.traz1)
    }
}
