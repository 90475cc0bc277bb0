/*
 * Lets the user manage three locally stored text libraries, chosen with radio buttons, where each
 * library is a string of parts joined by ":#". Each button handler reads which slot is checked at
 * tap time and then opens a non-cancelable dialog whose buttons do the work. That work is loading
 * a slot as the active library and building its index, resetting a slot to the default "v1:#v2",
 * sharing it as plain text, or exporting and importing it through a character-substitution
 * encoding. Slot contents persist through UserVipApplication.prefs, while the active slot name,
 * library and index live in Prefs, which the selection and clear handlers keep in step. A help
 * button signs in to Firebase, reads a video link from Firestore and opens it.
 */
package com.mivator.chatgptv

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class MainActivity5 : AppCompatActivity() {
    private lateinit var btnregresard: ImageView
    /**
     * Holds the import text while the substitutions are undone; it is written and read only inside
     * the import confirm handler.
     */
    var capsula = ""
    /**
     * Slot contents read when the share or export button is tapped and used later by that button's
     * confirm handler; if no slot is checked, it keeps whatever an earlier tap stored.
     */
    var valore = ""
    private lateinit var       bsd1: RadioButton
    private lateinit var       bsd2: RadioButton
    private lateinit var       bsd3: RadioButton
    private lateinit var btnborrarb: ImageView
    private lateinit var  btncompartb: ImageView
    private lateinit var btnexportar : ImageView
    private lateinit var btnimportar : ImageView
    private lateinit var btnseleccion: ImageView
    private lateinit var  edtimport: EditText
    private lateinit var btnindicebx: ImageView
    lateinit var btnayudabsd : ImageView
    /**
     * Firestore client used only by the help dialog to fetch the video link.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Binds every view and attaches all listeners; apart from the two navigation buttons, the
     * actions run only from dialog buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main5)
        btnregresard = findViewById(R.id.btnregresard)
        bsd1 = findViewById(R.id.bsd1)
        bsd2 = findViewById(R.id.bsd2)
        bsd3 = findViewById(R.id.bsd3)
        btnborrarb = findViewById(R.id.btnborrarb)
        btnexportar = findViewById(R.id.btnexportar)
        btnimportar = findViewById(R.id.btnimportar)
        btnseleccion = findViewById(R.id.btnseleccion)
        edtimport = findViewById(R.id.edtimport)
        btnindicebx =  findViewById(R.id.btnindicebx)
        btnayudabsd =  findViewById(R.id.btnayudabsd)
        btncompartb =findViewById(R.id.btncompartb)


        btnayudabsd .setOnClickListener {
            // Hiding the button while the dialog and network calls are pending keeps it from being
            // tapped again; each outcome below (cancel, failed sign-in, failed read, success)
            // makes it visible again.
            btnayudabsd.visibility = View.INVISIBLE

            val bsda = getString(R.string.bsd)
            val bsda1 = getString(R.string.bsd1)
            val cng= getString(R.string.CONFIRMAR)
            val espra = getString(R.string.espere1)
            var builder = AlertDialog.Builder(this)
            builder.setTitle(bsda)
            builder.setIcon(R.drawable.intelix)
            builder.setCancelable(false)
            builder.setMessage(bsda1)
            builder.setPositiveButton(cng) { dialog, which ->
                Toast.makeText(this, espra, Toast.LENGTH_LONG).show()
                var mAuth= FirebaseAuth.getInstance()
                // The Firestore read is started only inside the completion listener and only when
                // sign-in succeeded, so it runs with that account signed in.
                mAuth.signInWithEmailAndPassword("demo.user@mail.example", "YOUR_PASSWORD")
                    .addOnCompleteListener {
                        if (it.isSuccessful) {

                            // Read the help video link from Firestore
                            var docRef = db.collection("victoriastore").document("owner@mail.example")
                            var task = docRef.get()

                            task.addOnSuccessListener {
                                // The link is copied into both Prefs fields before use; urlvideoz
                                // is the one the intent opens.
                                Prefs.opcionbsdx1 = it.get("opcionbsdx1").toString()
                                Prefs.urlvideoz=  Prefs.opcionbsdx1

                                btnayudabsd.visibility = View.VISIBLE

                                // Open the video in the YouTube app
                                val url = Prefs.urlvideoz
                                val uri = Uri.parse(url )
                                val i= Intent(Intent.ACTION_VIEW, uri)
                                // Restricting the intent to this package sends the link straight
                                // to that app instead of letting the system pick a handler.
                                i.setPackage("com.google.android.youtube")

                                startActivity(i)

                            }
                            // A failed read shows the offline message, as a failed sign-in does.
                            task.addOnFailureListener {
                                Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_LONG).show()
                                btnayudabsd.visibility = View.VISIBLE
                            }
                        } else {
                            val fldb = getString(R.string.offline)
                            Toast.makeText(this, fldb, Toast.LENGTH_LONG).show()
                            btnayudabsd.visibility = View.VISIBLE
                        }
                    }
            }
            val cancel = getString(R.string.CANCELAR)

            builder.setNegativeButton(cancel) { dialog, which ->
                btnayudabsd.visibility = View.VISIBLE
                Toast.makeText(this, "Eligiste no ver el video", Toast.LENGTH_SHORT).show()
            }
            builder.show()
        }

        // Plain navigation; neither intent carries any extras.
        btnindicebx.setOnClickListener {
            val intent = Intent(this, MainActivity3::class.java)
            startActivity(intent)
        }
        btnregresard.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        btnseleccion.setOnClickListener {

            var valore1=""
            // The slot active when the button was tapped, put back if the dialog is cancelled.
            val bsdactivo = Prefs.bsdx
            // Only the first checked slot counts. Prefs.bsdx is set at once, before the dialog, so
            // its title and message show the new slot name. An empty stored slot is treated as the
            // default two-part library "v1:#v2".
            if (bsd1.isChecked) {
                Prefs.bsdx = "BSD1"
                valore1= UserVipApplication.prefs.getBsdy1()
                if (valore1.equals("")) {
                    valore1 = "v1:#v2"
                }
            } else if (bsd2.isChecked){
                Prefs.bsdx = "BSD2"
                valore1=UserVipApplication.prefs.getBsdy2()
                if (valore1.equals("")){
                    valore1 = "v1:#v2"
                }
            } else if (bsd3.isChecked) {
                Prefs.bsdx = "BSD3"
                valore1=UserVipApplication.prefs.getBsdy3()
                if (valore1.equals("")){
                    valore1 = "v1:#v2"
                }
            }


            val selbsd = getString(R.string.selectbsd)
            val selbsd1 = getString(R.string.selectbsd1)
            val msjbsd1= getString(R.string.msjbds)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("$selbsd: ${Prefs.bsdx}")
            builder.setIcon(R.drawable.intelix)
            builder.setCancelable(false)
            builder.setMessage("$selbsd: ${Prefs.bsdx}. $selbsd1. ")
            val cgr= getString(R.string.CONFIRMAR)
            builder.setPositiveButton(cgr) { dialog, which  ->

                UserVipApplication.prefs.saveBsdy(Prefs.bsdx)

                // valore1 was read when the selection button was tapped; the confirm handler
                // stores that value only when it passes the check below.
                // cont numbers the parts from 1. elementox rebuilds the full text, while elementoy
                // collects the odd-numbered parts after the first.
                var cont=0
                var elementox= ""
                var elementoy =""

                // Text without the separator is rejected and the library is left as it was. This
                // also happens when no slot is checked, because valore1 then stays empty.
                if (valore1.contains(":#")==true ) {
                    // The checked slot's text becomes the active library, both in Prefs and in
                    // storage, before the index is derived from it.
                    Prefs.bibliot=valore1
                    UserVipApplication.prefs.saveBibliotz(Prefs.bibliot )
                    val string = Prefs.bibliot
                    // Because the text contains the separator, split always yields at least two
                    // parts, so the last iteration reaches cont == contador and the index is
                    // written exactly once.
                    val frase = string.split(":#")

                    val contador = frase.size
                    // The index keeps every second element, starting with the third one
                    for (palabra in frase) {
                        cont += 1
                        if (cont == 1) {
                            elementox = palabra
                        } else if (cont % 2 == 1) {
                            elementox += ":#"+ palabra
                            elementoy += ":#"+ palabra
                        } else {
                            elementox += ":#"+ palabra
                        }
                        if (cont == contador) {
                            Prefs.indicebb   =elementoy
                            // A library with only two parts, such as the default "v1:#v2", leaves
                            // elementoy empty and gets the placeholder index instead.
                            if (Prefs.indicebb == "") {
                                Prefs.indicebb = "Sin Elementos en la Base de Datos:#..."
                                UserVipApplication.prefs.saveIndicex(Prefs.indicebb )

                                val selbsd3 = getString(R.string.selectbsd)
                                Toast.makeText(
                                    this,
                                    "$selbsd3 ${Prefs.bsdx} Vacia(Empty)",
                                    Toast.LENGTH_LONG
                                ).show()

                            } else {
                                UserVipApplication.prefs.saveIndicex(Prefs.indicebb )
                                Toast.makeText(this, "$msjbsd1 ${Prefs.bsdx}", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }else{
                    Toast.makeText(this, "Error en La base de datos ", Toast.LENGTH_LONG).show()
                }
            }

            val js= getString(R.string.CANCELAR)
            val nosel= getString(R.string.nosele)

            // Cancel restores the slot name changed above; nothing was saved, since all writes
            // happen in the confirm handler.
            builder.setNegativeButton(js) { dialog, which ->
                Prefs.bsdx = bsdactivo
                Toast.makeText(this, "$nosel ${Prefs.bsdx}", Toast.LENGTH_SHORT).show()
            }
            builder.show()
        }


        btnborrarb.setOnClickListener {

            var scriptd=""

            // scriptd stays empty when no slot is checked; then no branch in the confirm handler
            // matches and only the toast is shown.
            if (bsd1.isChecked) {
                scriptd="BSD1"
            } else if (bsd2.isChecked){
                scriptd="BSD2"
            } else if (bsd3.isChecked) {
                scriptd="BSD3"
            }

            val clrdbds = getString(R.string.clrbsdx)
            val clrdbds1 = getString(R.string.Msjcbsd2)
            val clrdbds2= getString(R.string.bienclr)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("$clrdbds $scriptd")
            builder.setIcon(R.drawable.intelix)
            builder.setCancelable(false)
            builder.setMessage("$clrdbds $scriptd. $clrdbds1")
            val cnf = getString(R.string.CONFIRMAR)
            builder.setPositiveButton(cnf) { dialog, which  ->
                if (scriptd == "BSD1"){
                    if (scriptd == Prefs.bsdx){
                        Prefs.bibliot=  "v1:#v2"
                        Prefs.indicebb = "Sin Elementos en la Base de Datos:#..."

                        UserVipApplication.prefs.saveBsdy1(Prefs.bibliot)
                        UserVipApplication.prefs.saveBibliotz(Prefs.bibliot )
                        UserVipApplication.prefs.saveIndicex(Prefs.indicebb )
                    }else{
                        UserVipApplication.prefs.saveBsdy1("v1:#v2")
                    }
                }
                // BSD2 and BSD3 follow the same rule with their own save methods.
                if (scriptd == "BSD2"){
                    if (scriptd == Prefs.bsdx){
                        Prefs.bibliot=  "v1:#v2"
                        Prefs.indicebb = "Sin Elementos en la Base de Datos:#..."

                        UserVipApplication.prefs.saveBsdy2(Prefs.bibliot)
                        UserVipApplication.prefs.saveBibliotz(Prefs.bibliot )
                        UserVipApplication.prefs.saveIndicex(Prefs.indicebb )
                    }else{
                        UserVipApplication.prefs.saveBsdy2("v1:#v2")
                    }
                }
                if (scriptd == "BSD3"){
                    if (scriptd == Prefs.bsdx){
                        Prefs.bibliot=  "v1:#v2"
                        Prefs.indicebb = "Sin Elementos en la Base de Datos:#..."

                        UserVipApplication.prefs.saveBsdy3(Prefs.bibliot)
                        UserVipApplication.prefs.saveBibliotz(Prefs.bibliot )
                        UserVipApplication.prefs.saveIndicex(Prefs.indicebb )
                    }else{
                        UserVipApplication.prefs.saveBsdy3("v1:#v2")
                    }
                }

                Toast.makeText(this, "$clrdbds2 $scriptd", Toast.LENGTH_LONG).show()
            }
            val js = getString(R.string.CANCELAR)

            builder.setNegativeButton(js) { dialog, which ->
                Toast.makeText(this, "Eligio no Borrar (Not CLEAR): $scriptd ", Toast.LENGTH_SHORT).show()
            }
            builder.show()
        }


        edtimport.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Gives live feedback as the user types or pastes. Text counts as valid only with both
            // marker pairs, the separator substitute and more than nine characters, while any
            // other text longer than two characters gets the invalid-data toast. It only shows
            // toasts; importing happens from the import dialog.
            override fun afterTextChanged(p0: Editable?) {
                val contarz = edtimport.text.toString()
                val nz = contarz.length
                val dc =  contarz.contains("\u0260\u0266")
                val ct =  contarz.contains("\u0258\u0252")
                val abb =    contarz.contains("\u00dc")
                if (dc && ct && abb && nz > 9) {
                    Toast.makeText(this@MainActivity5,
                        "Ha introducido una base de dato Valida(Empty database)",
                        Toast.LENGTH_LONG).show()
                }else{
                    if (nz > 2) {
                        Toast.makeText(this@MainActivity5,
                            "Datos Invalidos(Invalid Data)",
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }

        })


        btnimportar.setOnClickListener {

            var scriptd=""

            if (bsd1.isChecked) {
                scriptd="BSD1"
            } else if (bsd2.isChecked){
                scriptd="BSD2"
            } else if (bsd3.isChecked) {
                scriptd="BSD3"
            }

            val importbsd = getString(R.string.importbsd)
            val importbsd1 = getString(R.string.importbsd1)
            val msjimportbsd= getString(R.string.msjimportbsd)
            val msjimportbsd1= getString(R.string.msjimportbsd1)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("$importbsd: $scriptd")
            builder.setIcon(R.drawable.intelix)
            builder.setCancelable(false)
            builder.setMessage(importbsd1)

            val cfr = getString(R.string.CONFIRMAR)

            // The text is read again on confirm rather than taken from the watcher, and the suffix
            // check here includes the percent sign.
            builder.setPositiveButton(cfr) { dialog, which  ->

                val valor1 = edtimport.text.toString()
                val dc1 =  valor1.contains("\u0260\u0266")
                val ct1 =  valor1.contains("%\u0258\u0252")
                val abb1 =    valor1.contains("\u00dc")

                if (dc1 && ct1 && abb1){
                    // Decode the imported text back to plain characters
                    capsula = edtimport.text.toString()
                    // The markers are stripped first, then the pairs used by export are applied
                    // with their sides swapped, in the same order as export applies them.
                    capsula = capsula.replace("\u0260\u0266","")
                    capsula = capsula.replace("%\u0258\u0252","")
                    capsula = capsula.replace("\u00dc",":#")
                    capsula = capsula.replace("\u00cf","|%)")
                    capsula = capsula.replace("\u0201\u20ac","a")
                    capsula = capsula.replace("\u0170","b")
                    capsula = capsula.replace("\u00a9","c")
                    capsula = capsula.replace("\u024b\u00c4","e")
                    capsula = capsula.replace("\u00cb","i")
                    capsula = capsula.replace("\u00d6","u")
                    capsula = capsula.replace("\u00eb","m")
                    capsula = capsula.replace("\u0125","n")
                    capsula = capsula.replace("\u00c6","o")
                    capsula = capsula.replace("\u00e6","p")
                    capsula = capsula.replace("\u00f0","r")
                    capsula = capsula.replace("\u010e","s")
                    capsula = capsula.replace("\u0111","d")
                    capsula = capsula.replace("\u0178","f")
                    capsula = capsula.replace("\u0153","g")
                    capsula = capsula.replace("\u015e","q")

                    // The decoded text goes only into the checked slot's storage; the active
                    // library and index change only after that slot is loaded with the selection
                    // button. With no slot checked nothing is saved, and the success toast still
                    // appears.
                    if (scriptd == "BSD1") {
                        UserVipApplication.prefs.saveBsdy1(capsula)
                    }
                    if (scriptd == "BSD2") {
                        UserVipApplication.prefs.saveBsdy2(capsula)
                    }
                    if (scriptd == "BSD3") {
                        UserVipApplication.prefs.saveBsdy3(capsula)
                    }

                    Toast.makeText(this, "$msjimportbsd: $scriptd", Toast.LENGTH_LONG )
                        .show()
                    // The field is cleared on both outcomes, which also fires the watcher with
                    // empty text, below its toast thresholds.
                    edtimport.setText("")
                }else{
                    Toast.makeText(this, msjimportbsd1, Toast.LENGTH_LONG ).show()
                    edtimport.setText("")
                }
            }
            val cncl = getString(R.string.CANCELAR)

            // Cancel leaves the pasted text in the field.
            builder.setNegativeButton(cncl) { dialog, which ->

            }
            builder.show()
        }



        btncompartb.setOnClickListener {

            var scriptd=""

            if (bsd1.isChecked) {
                valore=UserVipApplication.prefs.getBsdy1()
                scriptd="BSD1"
            } else if (bsd2.isChecked){
                valore=UserVipApplication.prefs.getBsdy2()
                scriptd="BSD2"
            } else if (bsd3.isChecked) {
                valore=UserVipApplication.prefs.getBsdy3()
                scriptd="BSD3"
            }

            val comparbsd = getString(R.string.comparbsd)
            val comparbsd1 = getString(R.string.comparbsd1)

            val builder = AlertDialog.Builder(this)
            builder.setTitle("$comparbsd $scriptd")
            builder.setIcon(R.drawable.intelix)
            builder.setCancelable(false)
            builder.setMessage(comparbsd1)

            val acept = getString(R.string.aceptar)
            val cnf = getString(R.string.CONFIRMAR)

            builder.setPositiveButton(cnf) { dialog, which  ->

                if (valore=="v1:#v2" || valore=="") {
                    Toast.makeText(
                        this,
                        "La base de datos seleccionada: ${Prefs.bsdx} esta vacia (empty database).",
                        Toast.LENGTH_LONG
                    ).show()
                }else {
                    Prefs.scripx= valore+" generated by https://play.google.com/store/apps/details?id=com.mivator.chatgptv"
                    var text = Prefs.scripx
                    // Example: a slot holding "v1:#v2:#Hola:#Mundo" loses the default pair to
                    // leave ":#Hola:#Mundo". Double spaces are then dropped, and each separator
                    // becomes a space, so the shared text starts with " Hola Mundo". Spaces
                    // produced by the separators are kept, because the double-space removal runs
                    // first.
                    text = text.replace("v1:#v2","")
                    text = text.replace("  ","")
                    text = text.replace(":#"," ")
                    text = text.replace(".",". ")

                    Toast.makeText(this, "Texto Copiado", Toast.LENGTH_LONG).show()

                    // The same text is both placed on the clipboard and offered through the system
                    // share chooser.
                    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", text)
                    clipboard.setPrimaryClip(clip)

                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    intent.setType("text/plain")
                    startActivity(Intent.createChooser(intent, null))
                }
            }
            val cncl1 = getString(R.string.CANCELAR)

            // Cancel sits on the neutral button here and only shows a toast.
            builder.setNeutralButton(cncl1) { dialog, which ->
                Toast.makeText(
                    this,
                    "CANCEL",
                    Toast.LENGTH_LONG
                ).show()
            }
            builder.show()
        }


        btnexportar.setOnClickListener {

            var scriptd=""

            if (bsd1.isChecked) {
                valore=UserVipApplication.prefs.getBsdy1()
                scriptd="BSD1"
            } else if (bsd2.isChecked){
                valore=UserVipApplication.prefs.getBsdy2()
                scriptd="BSD2"
            } else if (bsd3.isChecked) {
                valore=UserVipApplication.prefs.getBsdy3()
                scriptd="BSD3"
            }

            val exportbsd = getString(R.string.exportbsd)
            val exportbsd1 = getString(R.string.exportbsd1)

            val builder = AlertDialog.Builder(this)
            builder.setTitle("$exportbsd $scriptd")
            builder.setIcon(R.drawable.intelix)
            builder.setCancelable(false)
            builder.setMessage(exportbsd1)

            val js = getString(R.string.irinstalar)

            // The negative button is not a cancel: it opens the Play Store listing of the app
            // whose package the export intent targets.
            builder.setNegativeButton(js) { dialog, which ->

                val Url = "https://play.google.com/store/apps/details?id=com.alphainventor.filemanager"
                val i =  Intent(Intent.ACTION_VIEW, Uri.parse(Url))
                i.setPackage("com.android.vending")
                startActivity(i)

            }

            val cnf = getString(R.string.CONFIRMAR)
            builder.setPositiveButton(cnf) { dialog, which  ->

                if (valore=="v1:#v2" || valore=="") {
                    Toast.makeText(
                        this,
                        "La base de datos seleccionada: ${Prefs.bsdx} esta vacia (empty database).",
                        Toast.LENGTH_LONG
                    ).show()
                }else {
                    // The markers wrap the raw slot text before encoding and contain none of the
                    // replaced sequences, so the replacements below leave them intact; import
                    // requires them to accept the text.
                    Prefs.scripx= "\u0260\u0266"+valore+"%\u0258\u0252"
                    // Encode the database with substitute characters
                    var exportado = Prefs.scripx
                    // Import undoes these pairs in the same order, so the two lists must be kept
                    // in step whenever one of them changes.
                    exportado = exportado.replace(":#","\u00dc")
                    exportado = exportado.replace("|%)","\u00cf")
                    exportado = exportado.replace("a","\u0201\u20ac")
                    exportado = exportado.replace("b","\u0170")
                    exportado = exportado.replace("c","\u00a9")
                    exportado = exportado.replace("e","\u024b\u00c4")
                    exportado = exportado.replace("i","\u00cb")
                    exportado = exportado.replace("u","\u00d6")
                    exportado = exportado.replace("m","\u00eb")
                    exportado = exportado.replace("n","\u0125")
                    exportado = exportado.replace("o","\u00c6")
                    exportado = exportado.replace("p","\u00e6")
                    exportado = exportado.replace("r","\u00f0")
                    exportado = exportado.replace("s","\u010e")
                    exportado = exportado.replace("d","\u0111")
                    exportado = exportado.replace("f","\u0178")
                    exportado = exportado.replace("g","\u0153")
                    exportado = exportado.replace("q","\u015e")

                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.setType("text/plain")
                    intent.putExtra(Intent.EXTRA_TEXT, exportado)
                    // The send intent is bound to one package; if that app is not installed, the
                    // ActivityNotFoundException is caught and a toast is shown instead.
                    intent.setPackage("com.alphainventor.filemanager")
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        val msjns= getString(R.string.noapli)
                        Toast.makeText(this, msjns, Toast.LENGTH_LONG).show()
                    }
                }
            }
            val cncl2 = getString(R.string.CANCELAR)

            builder.setNeutralButton(cncl2) { dialog, which ->
                Toast.makeText(
                    this,
                    "CANCEL",
                    Toast.LENGTH_LONG
                ).show()
            }
            builder.show()
        }
    }
}
