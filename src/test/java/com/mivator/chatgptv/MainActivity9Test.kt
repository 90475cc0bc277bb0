package com.mivator.chatgptv

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class MainActivity9Test : ScreenTestBase() {

    /** Opens the screen, answers its document request with [bytes] served under [uri]. */
    private fun pick(uri: Uri, bytes: ByteArray): MainActivity9 {
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        val screen = open(MainActivity9::class.java)
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        return screen
    }

    @Test
    fun aPickedPdfIsShownKeptAndGoesHome() {
        val pdf = ByteArrayOutputStream()
        Document().also { PdfWriter.getInstance(it, pdf); it.open(); it.add(Paragraph("Hola desde un PDF")); it.close() }

        val screen = pick(Uri.parse("content://docs.example/informe.pdf"), pdf.toByteArray())
        // The text is read on a worker thread, which goes home last.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(screen).peekNextStartedActivity().component == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        idle()

        assertEquals("Hola desde un PDF", Prefs.traz1.trim())
        assertEquals(Prefs.traz1, screen.findViewById<EditText>(R.id.txt_contenido_pdf).text.toString())
        assertEquals("Es Valido", toast())
        val home = next(screen)
        assertTrue(home is MainActivity)
        assertEquals(Prefs.traz1, open(MainActivity8::class.java).findViewById<EditText>(R.id.Et_Idioma_Origen).text.toString())
        assertEquals(Prefs.traz1, open(MainActivity2::class.java).findViewById<EditText>(R.id.edtrespuestamx).text.toString())
    }

    @Test
    fun aFileThatIsNotAPdfGoesHomeWithAnError() {
        val screen = pick(Uri.parse("content://docs.example/nota.txt"), "solo texto".toByteArray())
        idle()

        assertEquals("Error, Select File type PDF", toast())
        assertTrue(next(screen) is MainActivity)
    }
}
