/*
 * Exercises the add screen, which records question and answer pairs in Prefs.bibliot and puts
 * questions in Prefs.indicebb. Both strings are joined with ":#", and the library begins with
 * "v1:#v2". Accepting a pair normalises it, then either appends it or, for a known question, asks
 * whether to replace or keep it. The pair is saved to the prefs slot of the selected database.
 * Other tests cover picture capture, text read from a picture, speech input, the licence and its
 * expiry, and the account button. Dialog buttons are reached through press, and replies to started
 * activities through answer.
 */
package com.mivator.chatgptv

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

class MainActivity2Test : ScreenTestBase() {

    private fun type(screen: Activity, question: String, answer: String) {
        screen.findViewById<EditText>(R.id.edtpreguntamx).setText(question)
        screen.findViewById<EditText>(R.id.edtrespuestamx).setText(answer)
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Answers the gallery button's ACTION_PICK request with an intent whose data is the given
     * picture URI.
     */
    private fun pickFromGallery(screen: Activity, uri: Uri) =
        answer(screen, R.id.btngalery, Intent.ACTION_PICK, Intent().setData(uri))

    @Test
    fun acceptAddsTheNormalisedPairAndSavesIt() {
        // The selected database decides which slot gets a copy. With BSD2, bsdy2 receives the
        // library and bsdy1 stays empty.
        Prefs.bsdx = "BSD2"
        val screen = open(MainActivity2::class.java)
        type(screen, "  Hola  Mundo.", "Una  Respuesta")

        click(screen, R.id.btnaceptarpx)

        // Worked example: "  Hola  Mundo." becomes "hola mundo", which is trimmed, lower-cased,
        // with inner spaces collapsed and the final full stop dropped. The pair is appended to the
        // library and the question to the index.
        assertEquals("v1:#v2:#hola mundo:#una respuesta", Prefs.bibliot)
        assertEquals(":#hola mundo", Prefs.indicebb)
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBibliotz())
        assertEquals(Prefs.indicebb, UserVipApplication.prefs.getIndicex())
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBsdy2())
        assertEquals("", UserVipApplication.prefs.getBsdy1())
        assertEquals("Preguntas guardadas: 1", toast())
        // After a successful save the question field is cleared, ready for the next pair.
        assertEquals("", text(screen, R.id.edtpreguntamx))
    }

    @Test
    fun anEmptyFieldOnlyShowsTheRequirement() {
        val screen = open(MainActivity2::class.java)
        type(screen, "una pregunta", "")

        click(screen, R.id.btnaceptarpx)

        assertEquals(app.getString(R.string.requisito), toast())
        assertEquals("v1:#v2", Prefs.bibliot)
    }

    @Test
    fun tenEntriesNeedApproval() {
        // Ten pairs are already stored. An eleventh must wait for approval, so a dialog shows and
        // the library stays as it was. After saveAprobado("1"), the same click appends the pair.
        Prefs.bibliot = "v1:#v2" + (1..10).joinToString("") { ":#q$it:#a$it" }
        Prefs.indicebb = (1..10).joinToString("") { ":#q$it" }
        val library = Prefs.bibliot
        val screen = open(MainActivity2::class.java)
        type(screen, "q11", "a11")

        click(screen, R.id.btnaceptarpx)

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(library, Prefs.bibliot)

        UserVipApplication.prefs.saveAprobado("1")
        click(screen, R.id.btnaceptarpx)

        assertEquals("$library:#q11:#a11", Prefs.bibliot)
    }

    @Test
    fun anExistingQuestionAsksToReplaceOrKeep() {
        Prefs.bibliot = "v1:#v2:#hola:#vieja:#otra:#cosa"
        Prefs.indicebb = ":#hola:#otra"
        val screen = open(MainActivity2::class.java)
        type(screen, "Hola", "nueva")

        click(screen, R.id.btnaceptarpx)
        // The question "Hola" normalises to "hola", which is already in the index, so a dialog
        // asks what to do. The neutral button keeps the old answer.
        press(DialogInterface.BUTTON_NEUTRAL)

        assertEquals("v1:#v2:#hola:#vieja:#otra:#cosa", Prefs.bibliot)

        click(screen, R.id.btnaceptarpx)
        // The positive button replaces only that pair's answer, in place. The index keeps one
        // entry per question, so it does not change.
        press(DialogInterface.BUTTON_POSITIVE)

        assertEquals("v1:#v2:#hola:#nueva:#otra:#cosa", Prefs.bibliot)
        assertEquals(":#hola:#otra", Prefs.indicebb)
        // No database is chosen in this test, so the copy goes to the bsdy1 slot, not bsdy2.
        assertEquals(Prefs.bibliot, UserVipApplication.prefs.getBsdy1())
        assertEquals(app.getString(R.string.preg1), toast())

        // The same text as an answer is no existing question: the pair is added.
        type(screen, "Cosa", "una cosa")
        click(screen, R.id.btnaceptarpx)
        assertEquals("v1:#v2:#hola:#nueva:#otra:#cosa:#cosa:#una cosa", Prefs.bibliot)
    }

    @Test
    fun aGalleryPictureIsCopiedShownAndOpensFullSize() {
        val screen = open(MainActivity2::class.java)
        val picked = picture("Hola")

        pickFromGallery(screen, picked)

        // Prefs.imagenmostrar holds a file URI pointing to a copy in the app's files directory.
        // That copy is byte for byte the picked picture.
        val copy = File(Uri.parse(Prefs.imagenmostrar).path!!)
        assertEquals(app.filesDir, copy.parentFile)
        assertTrue(File(picked.path!!).readBytes().contentEquals(copy.readBytes()))
        assertNotNull(screen.findViewById<ImageView>(R.id.imgCortada).drawable)

        click(screen, R.id.imgCortada)
        val full = next(screen)

        assertTrue(full is MainActivity4)
        assertNotNull(full.findViewById<ImageView>(R.id.btnimagenixx).drawable)
    }

    @Test
    fun aCameraPictureIsRecordedWithTheAnswer() {
        val screen = open(MainActivity2::class.java)

        val capture = answer(screen, R.id.btncamara, MediaStore.ACTION_IMAGE_CAPTURE, null)
        // The camera request is started with request code 1002, and its EXTRA_OUTPUT URI becomes
        // the recorded picture.
        assertEquals(1002, capture.requestCode)
        type(screen, "foto", "mi foto")
        click(screen, R.id.btnaceptarpx)

        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString()
        // A picture is recorded by appending "|%)" and its URI to the answer. The index screen's
        // tests read pairs back in this same form.
        assertEquals("v1:#v2:#foto:#mi foto|%)$output", Prefs.bibliot)
    }

    @Test
    fun withoutAPictureNothingOpensAndNoTextIsRead() {
        val screen = open(MainActivity2::class.java)

        click(screen, R.id.imgCortada)
        assertEquals(app.getString(R.string.imagenot), toast())
        // Tapping the empty picture view only shows the imagenot toast and starts nothing.
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        click(screen, R.id.btnimgatext)
        // With no picture, reading text only shows the camarax string followed by a space.
        assertEquals(app.getString(R.string.camarax) + " ", toast())
    }

    @Test
    fun textFromThePictureFillsTheAnswer() {
        val screen = open(MainActivity2::class.java)
        pickFromGallery(screen, picture("La casa es roja"))

        click(screen, R.id.btnimgatext)

        assertEquals("La casa es roja", text(screen, R.id.edtrespuestamx))
        // The recognised text is also put in Prefs.traz1, which the translator screen fills its
        // source field from on opening.
        assertEquals("La casa es roja", Prefs.traz1)
    }

    @Test
    fun speechGoesIntoTheQuestionOrTheAnswer() {
        val screen = open(MainActivity2::class.java)
        for ((button, field) in listOf(R.id.btnmicrop to R.id.edtpreguntamx, R.id.btnmicror to R.id.edtrespuestamx)) {
            val said = "dicho en $field"
            answer(screen, button, RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said)))

            assertEquals(said, text(screen, field))
        }
    }

    @Test
    fun aCancelledOrEmptySpeechReplyLeavesBothFields() {
        val screen = open(MainActivity2::class.java)
        type(screen, "pregunta", "respuesta")

        // Both a cancelled reply and an OK reply without EXTRA_RESULTS must leave the two fields
        // untouched.
        answer(screen, R.id.btnmicrop, RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Intent(), Activity.RESULT_CANCELED)
        answer(screen, R.id.btnmicror, RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Intent())

        assertEquals("pregunta", text(screen, R.id.edtpreguntamx))
        assertEquals("respuesta", text(screen, R.id.edtrespuestamx))
    }

    @Test
    fun theLicenceIsMadeOnceShownCopiedAndShared() {
        val screen = open(MainActivity2::class.java)
        val licence = UserVipApplication.prefs.getKeyx()

        // The licence is created and stored on first opening, and it starts with "Lic:". The
        // reopened screen at the end must show the same value, so the licence is made only once.
        assertTrue(licence.startsWith("Lic:"))
        assertEquals(licence, text(screen, R.id.edtlicencia))

        click(screen, R.id.edtlicencia)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Tapping the licence field copies the licence to the clipboard as the first clip item.
        assertEquals(licence, clipboard.primaryClip!!.getItemAt(0).text)

        click(screen, R.id.btncompartirlic)
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(licence, send.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals(licence, text(open(MainActivity2::class.java), R.id.edtlicencia))
    }

    @Test
    fun aLicenceAYearOldWarnsAndClearsApproval() {
        val c = Calendar.getInstance()
        // Builds today's day, month and year with the year one less, with day and month unpadded.
        // This date is placed in the stored licence.
        val yearAgo = "${c.get(Calendar.DAY_OF_MONTH)}/${c.get(Calendar.MONTH) + 1}/${c.get(Calendar.YEAR) - 1}"
        UserVipApplication.prefs.saveKeyx("Lic:123456${yearAgo}9:5")
        UserVipApplication.prefs.saveAprobado("1")

        open(MainActivity2::class.java)

        assertEquals(app.getString(R.string.vence), toast())
        // Besides the vence warning, the screen clears approval by saving an empty value.
        assertEquals("", UserVipApplication.prefs.getAprobado())
    }

    @Test
    fun aLicenceFromLateInTheYearOpensTheScreen() {
        // A licence whose stored date lies late in a year must neither warn nor clear approval,
        // and it is shown as stored.
        UserVipApplication.prefs.saveKeyx("Lic:12345617/12/202619:9")
        UserVipApplication.prefs.saveAprobado("1")

        val screen = open(MainActivity2::class.java)

        assertEquals("Lic:12345617/12/202619:9", text(screen, R.id.edtlicencia))
        assertEquals("1", UserVipApplication.prefs.getAprobado())
    }

    @Test
    fun theAccountButtonRegistersThenSignsIn() {
        val screen = open(MainActivity2::class.java)

        click(screen, R.id.btnfirebase)
        // The first tap registers the account. The second signs in and writes the fixed valor1 and
        // valor2 map to userinte/inteli, and the screen stays open.
        assertEquals(" ya se registro", toast())

        click(screen, R.id.btnfirebase)
        assertEquals(" Acceso Full", toast())
        val written = FirebaseFirestore.getInstance().collection("userinte").document("inteli").get().result.data
        assertEquals(mapOf("valor1" to "accion", "valor2" to "accion2"), written)
        assertFalse(screen.isFinishing)
    }
}
