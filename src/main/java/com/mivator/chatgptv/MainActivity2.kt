/*
 * Runs a screen for building a stored question-and-answer library: the user types or dictates a
 * question and an answer, can attach a picture from the camera or gallery, and can read text out
 * of that picture into the answer field. Saving normalizes the question and looks it up in the
 * ":#"-separated string Prefs.bibliot. It then either replaces the matched answer after a confirm
 * dialog or appends a new pair, and writes the library and a questions-only index back through
 * UserVipApplication.prefs. Fields such as suichedecamara, suichedegalery, valorcamara,
 * valorgalery and stringimagen carry the chosen picture from onActivityResult to the save handler,
 * which appends it to the answer after "|%)". onCreate also creates or checks a locally generated
 * licence string and can open one stored entry for editing.
 */
package com.mivator.chatgptv

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * Most fields are read and written by several handlers. The lateinit views are all bound at the
 * top of onCreate, before any listener that uses them can run.
 */
class MainActivity2 : AppCompatActivity() {
    private lateinit var edtpreguntamx: AutoCompleteTextView
    private lateinit var edtrespuestamx: EditText
    private lateinit var btnaceptarpx: ImageView
    private lateinit var btncancelarpx: ImageView
    private lateinit var btnlimpiarpmx: ImageView
    private lateinit var btnindice: ImageView
    private lateinit var btngalery: ImageView
    private lateinit var btncamara: ImageView
    private lateinit var btnportada: ImageView
    private  var bitmapx: Bitmap?=null
     /**
      * URI of the latest picture. abreCamara sets it before launching the camera so the camera
      * result can read it back, and gallery results replace it. procesoreconocer1 reads it with
      * !!, so it must be set before that runs, which onreconocer guards.
      */
     var captarfoto: Uri? = null
    private lateinit var btnfirebase: Button
    private lateinit var btnx: Button
    private lateinit var timePicker: TimePicker
    private lateinit var edtlicencia: TextView
    private  lateinit var btncompartirlic: ImageView
    private lateinit var btncasax1: ImageView
    private lateinit var btnimgatext: ImageView
    private lateinit var btnmicrop: ImageView
    private lateinit var btnmicror: ImageView
    private lateinit var btnlimpiar1x: ImageView
    private lateinit var btnlimpiar2x: ImageView
    private lateinit var cropActivityResultLauncher: ActivityResultLauncher<Any?>
    var nx=9
    var ny=16

    /**
     * Ignores its input and launches the cropper for this activity. The parsed result is the
     * cropped image URI, or null when the crop result carries none.
     */
    private val cropActivityResultContract = object : ActivityResultContract<Any?, Uri?>() {
        override fun createIntent(context: Context, input: Any?): Intent {
            return CropImage.activity().getIntent(this@MainActivity2)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return CropImage.getActivityResult(intent)?.uri
        }
    }

    /**
     * Creates an empty uniquely named .jpg in the app's own pictures folder and keeps it in file
     * as well as returning it. createTempFile adds its own random part after the "IMG_<millis>_"
     * prefix, so two calls in the same millisecond still get different files. The !! throws if
     * that folder is unavailable.
     */
    @Throws(IOException::class)
    private fun createPhotofile(): File{
        val directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        file=File.createTempFile("IMG_"+System.currentTimeMillis()+"_",".jpg",directory)
        return file
    }
    /**
     * True only when WRITE_EXTERNAL_STORAGE is currently granted.
     */
    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
    var storagePermission: Array<String>? = null
    val STORAGE_REQUEST = 200

    /**
     * On API 23 and up, asks for CAMERA and WRITE_EXTERNAL_STORAGE together if either is denied.
     * The camera then opens from onRequestPermissionsResult under REQUEST_CAMERA, not here. Below
     * API 23 permissions come with installation, so it opens at once.
     */
    private fun abrirCamara_Click() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
            ) {
                val permission =
                    arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requestPermissions(permission, REQUEST_CAMERA)
            } else {
                abreCamara()
            }
        } else {
            abreCamara()
        }
    }

    /**
     * Inserts an empty MediaStore image row to get a URI for the camera app to write into. The URI
     * is kept in captarfoto before launching because the REQUEST_CAMERA branch of onActivityResult
     * reads the photo from there and not from the returned Intent.
     */
    private fun abreCamara() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "NUEVA IMAGEN")
        captarfoto= contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val camaraintent= Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        camaraintent.putExtra(MediaStore.EXTRA_OUTPUT,captarfoto)
        startActivityForResult(camaraintent, REQUEST_CAMERA)
    }

    /**
     * These codes must stay distinct from each other, from SELECT_ACTIVITY (50) and from the
     * speech code (100), because onActivityResult picks its branch by code alone. The permission
     * requests reuse 1001 and 1002.
     */
    private val REQUEST_GALERIA = 1001
    private val REQUEST_CAMERA = 1002

    /**
     * Opens a picker for any image type. The toast shows as soon as the picker is launched, not
     * when an image comes back.
     */
    private fun abrirGaleria() {
        val galeraintent = Intent(Intent.ACTION_PICK)
        galeraintent.setType("image/*")
        startActivityForResult(galeraintent, REQUEST_GALERIA)
        Toast.makeText(applicationContext,"Aqui van las imagenes",Toast.LENGTH_SHORT).show()

    }

    /**
     * Same permission pattern as abrirCamara_Click, but for READ_EXTERNAL_STORAGE. A grant comes
     * back through onRequestPermissionsResult, which calls this method again so the check passes
     * and the picker opens.
     */
    private fun muestraGalery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_DENIED
            ) {
                val permission = arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE)
                requestPermissions(permission, REQUEST_GALERIA)
            } else {
                abrirGaleria()
            }
        } else {
            abrirGaleria()
        }
    }

    var completa=""

    private val REQUEST_CODE_SPEECH_INPUT = 100
    /**
     * Obtained when the activity object is built. It is used only by the btnfirebase handler.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Asks for free-form speech in the device's default language. An ActivityNotFoundException
     * means no app can handle recognition, and only a toast follows.
     */
    private fun speechFunction() {
        val intenty1 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intenty1.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intenty1.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intenty1.putExtra(RecognizerIntent.EXTRA_PROMPT, "HABLA AHORA(Speak Now)")

        try {
            startActivityForResult(intenty1,REQUEST_CODE_SPEECH_INPUT)
        } catch (e : ActivityNotFoundException) {
            Toast.makeText(this,"este dispoditivo no soporta esta función", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The mic buttons set this to "1" (question field) or "2" (answer field) before calling
     * speechFunction. Any other value makes the speech result be dropped.
     */
    private var selectmicro =""

    /**
     * Picks a branch by requestCode, each in its own if. 100 fills a text field from speech, 50
     * copies a picked image through ImageController, 1001 takes a gallery URI directly, and 1002
     * uses the URI prepared in abreCamara. Each image branch hides btnportada, sets stringimagen
     * and Prefs.imagenmostrar, and enables text reading and viewing. It also flips suichedecamara
     * or suichedegalery so the save handler appends the right URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SPEECH_INPUT) {
            // A reply without results, even an OK one, leaves both fields as they are.
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (resultCode == RESULT_OK && !result.isNullOrEmpty()) {

                // The recognizer lists its candidates best first, so only the top one is used.
                if (selectmicro=="1"){
                    edtpreguntamx.setText(result[0])
                }
                if (selectmicro=="2"){
                    edtrespuestamx.setText(result[0])
                }
            }
        }

        // 50 is the code btngalery passes to ImageController.selectphotofromgallery.
        if (requestCode == SELECT_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                btnportada.setVisibility(View.INVISIBLE)
                captarfoto = data!!.data
                imgCortada.setImageURI(captarfoto)
                var pictureName = "IMG_" + System.currentTimeMillis() + "_"
                if ( captarfoto !=null ){
                    // Copies the picked image under pictureName. The URI is then fetched back by
                    // that same name, so both calls must use the one string.
                    ImageController.saveImage(this,pictureName, captarfoto!!)
                }
                // Whether or not saveImage ran, captarfoto is replaced by the URI looked up under
                // pictureName. The view and every stored string use that copy, not the URI the
                // picker returned.
                captarfoto=ImageController.getImageUri(this,pictureName)
                imgCortada.setImageURI(captarfoto)
                // Marks the gallery as the source, so a save appends valorgalery and ignores any
                // earlier camera URI.
                valorgalery="${captarfoto}"
                stringimagen=valorgalery
                onreconocer=1
                Prefs.imagenmostrar=stringimagen
                suichedegalery=1
                suichedecamara=0
                valorcamara=""
                iramostrar=1
            }
        }

        // Direct gallery result from abrirGaleria: the picked URI itself is shown and stored, with
        // no copy.
        if(resultCode== RESULT_OK && requestCode== REQUEST_GALERIA){
            btnportada.setVisibility(View.INVISIBLE)
            try {
                imgCortada.setImageURI(data?.data)
                captarfoto= data?.data
                valorgalery="${captarfoto}"
                stringimagen=valorgalery
                Prefs.imagenmostrar=stringimagen
                suichedegalery=1
                suichedecamara=0
                valorcamara=""
                iramostrar=1
                onreconocer=1

            } catch (e: IOException) {
                val tradux1=getString(R.string.imagenot)
                Toast.makeText(this,tradux1,Toast.LENGTH_LONG).show()
            }

        }

        // The returned Intent is not read. The photo sits at the MediaStore URI that abreCamara
        // put in captarfoto before launching.
        if (resultCode == RESULT_OK && requestCode== REQUEST_CAMERA) {
            btnportada.setVisibility(View.INVISIBLE)
            try {
                imgCortada.setImageURI(captarfoto)

                valorcamara="${captarfoto}"
                stringimagen=valorcamara
                Prefs.imagenmostrar=stringimagen
                onreconocer=1

                suichedegalery=0
                suichedecamara=1
                valorgalery=""
                iramostrar=1
            } catch (e: IOException) {
                val tradux1=getString(R.string.CONFIRMAR)
                Toast.makeText(this,tradux1,Toast.LENGTH_LONG).show()
            }

        }
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_GALERIA) {
            // Only the first result decides. For the camera request that is CAMERA, the first of
            // the two permissions asked for.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                muestraGalery()
            }else{
                Toast.makeText(this,"de los permisos para poder usar la camara",Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                abreCamara()

            } else {
                Toast.makeText(this,"no puedes acceder camara",Toast.LENGTH_SHORT).show()

            }
        }
    }

    private lateinit var imgCortada: ImageView
    private lateinit var file:File
    private var year :Int = 0
    private var month:Int = 0
    private var day:Int = 0
    /**
     * Shows dialog id 999, which onCreateDialog handles.
     */
    fun setDate(view: View) {
        showDialog(999)
    }
    var fechaf=""
    var captarx=""
    var captarix=""
    var preguntaxpmx: String=""
    var textofinalpmx: String=""
    var busquedax=false
    /**
     * Builds an ML Kit InputImage from captarfoto and runs the recognizer asynchronously. The
     * listeners run when recognition finishes, so they see onreconocer and the fields as they are
     * at that time, not at the tap.
     */
    private fun procesoreconocer1(){
        try {
            // fromFilePath throws IOException when the URI cannot be read. That case is reported
            // below, and a recognizer failure in its own toast.
            val image = InputImage.fromFilePath(this, captarfoto!!)
            val res = recognizer.process(image)
                .addOnSuccessListener { text ->
                    val resultText = text.text
                    // onreconocer is read again when the result arrives. If btnlimpiarpmx is
                    // pressed while recognition runs, even found text ends in the "no text" toast.
                    if (resultText != "" && onreconocer==1) {
                        // Prefs.traz1 keeps the text, and onCreate puts it back into the answer
                        // field on the next start.
                        Prefs.traz1 = text.text
                        val tradux8= getString(R.string.galeriax)
                        Toast.makeText(this, tradux8 + " ", Toast.LENGTH_LONG).show()
                        edtrespuestamx.setText(text.text)
                    } else {
                        val tradux8 = getString(R.string.camarax1)
                        Toast.makeText(this, tradux8 + " ", Toast.LENGTH_LONG).show()
                    }
                }
                .addOnFailureListener { e ->
                    Toast.makeText(this,"Error al reconocer la imagen $e", Toast.LENGTH_LONG).show()
                }
        } catch (e: IOException) {
            Toast.makeText(this,"Error al preparar la imagen$e", Toast.LENGTH_LONG).show()
        }
    }
    private lateinit var recognizer: TextRecognizer

    /**
     * Builds fechaf as day/month/year with no zero padding. The caller must pass a 1-based month:
     * day 5 of month 3 gives "5/3/" followed by the four-digit year.
     */
    fun showDate(year : Int, month:Int, day:Int){
        val spannedString="$day/$month/$year"
        fechaf=spannedString

    }
    private val myDateListener = DatePickerDialog.OnDateSetListener{ view, i, i2, i3 ->
        showDate(i, i2, i3)

    }
    /**
     * Only id 999, the one setDate asks for, gets past the first test. Any other id returns null.
     */
    override fun onCreateDialog(id:Int):Dialog? {
        if (id == 999) {
            DatePickerDialog(this, myDateListener, year, month, day)
            return super.onCreateDialog(id)
        }
        return null
    }
    var tiempox=""
    /**
     * Hour and minute with no padding and a ':' between them, so 9:05 becomes "9:5". The licence
     * string below embeds this text as is.
     */
    private fun getCurrentTime(): String {
        return StringBuilder().append(timePicker.currentHour)
            .append(':')
            .append(timePicker.currentMinute)
            .toString()
    }

    /**
     * valorcamara and valorgalery hold the text form of the last camera or gallery URI, and the
     * two suiche flags tell the save handler which one to append. Each image result sets one flag
     * to 1 and the other to 0.
     */
    var valorgalery=""
    var valorcamara=""
    var valorcambio=""
    var suichedecamara=0
    var suichedegalery=0
    var pregun=""
    var stringimagen=""
    /**
     * 1 lets a tap on imgCortada open MainActivity4. Image results set it, and so does loading an
     * entry whose stored picture displays. Both save paths reset it to 0.
     */
    var iramostrar=0
    private val SELECT_ACTIVITY=50
    /**
     * Index of the answer element of the entry loaded from the index, one past its question.
     */
    var posicionimg=0
    /**
     * 1 once a picture is set, which enables btnimgatext. btnlimpiarpmx resets it.
     */
    var onreconocer=0

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        edtpreguntamx=findViewById(R.id.edtpreguntamx)
        edtrespuestamx=findViewById(R.id.edtrespuestamx)
        btnaceptarpx=findViewById(R.id.btnaceptarpx)
        btncancelarpx=findViewById(R.id.btncancelarpx)
        btnlimpiarpmx=findViewById(R.id.btnlimpiarpmx)
        btnindice=findViewById(R.id.btnindice)
        btngalery=findViewById(R.id.btngalery)
        btncamara=findViewById(R.id.btncamara)
        imgCortada=findViewById(R.id.imgCortada)
        btnportada=findViewById(R.id.btnportada)
        btnfirebase=findViewById(R.id.btnfirebase)
        timePicker=findViewById(R.id.timePicker)
        edtlicencia=findViewById(R.id.edtlicencia)
        btncompartirlic=findViewById(R.id.btncompartirlic)
        btncasax1=findViewById(R.id.btncasax1)
        btnimgatext=findViewById(R.id.btnimgatext)
        btnmicrop=findViewById(R.id.btnmicrop)
        btnmicror=findViewById(R.id.btnmicror)
        btnlimpiar1x=findViewById(R.id.btnlimpiar1x)
        btnlimpiar2x=findViewById(R.id.btnlimpiar2x)

        // Set before getCurrentTime reads the picker for the licence time further down.
        timePicker.setIs24HourView(true)
        // Created before any listener can call procesoreconocer1, which uses it.
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        btnlimpiar1x.setOnClickListener {
            edtpreguntamx.setText("")
        }
        btnlimpiar2x.setOnClickListener {
            edtrespuestamx.setText("")
        }
        // Reading text needs a picture set by one of the image results. Without one, only a toast
        // is shown.
        btnimgatext.setOnClickListener {
            if (onreconocer==1){
                procesoreconocer1()
            }else{
                val tradux1=getString(R.string.camarax)
                Toast.makeText(this,"$tradux1 ",Toast.LENGTH_LONG).show()
            }
        }
        // An empty stored key means no licence has been saved yet: one is generated and saved.
        // Otherwise the saved licence is shown and checked for the yearly warning.
        var keyx= UserVipApplication.prefs.getKeyx()!!

        // Restores the last recognized text, or whatever Prefs.traz1 holds.
        edtrespuestamx.setText(Prefs.traz1)

        if (keyx=="") {
            val c: Calendar = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
            showDate(year, month + 1, day) // month index is one less than the current month
            tiempox=getCurrentTime().toString()
            var salto1=System.currentTimeMillis()
            // A 13-digit millisecond count minus its first 7 characters leaves 6 digits, the width
            // the expiry parsing in the else branch relies on.
            var aleator=salto1.toString().substring(7)
            // Shape: "Lic:", six digits, the unpadded date, then the time, for example Lic:123456
            // then 5/3/ and the year, then 9:5.
            var licx1="Lic:$aleator$fechaf$tiempox"
            Prefs.valorlic=licx1.toString()
            edtlicencia.setText(Prefs.valorlic)
            UserVipApplication.prefs.saveKeyx(Prefs.valorlic)
        }else{
            Prefs.valorlic=UserVipApplication.prefs.getKeyx()!!
            edtlicencia.setText(Prefs.valorlic)
            // expiry warning: one year after the date stored inside the licence
            val lic2=Prefs.valorlic
            // The licence text is "Lic:" plus six digits, so the date starts at offset 10, written
            // d/m/yyyy with no padding and followed by the time.
            val lic3=lic2.substring(10).split("/")

            // Day, month and year lie between the "/" separators. The warning is for the same day
            // and month one year after the licence was created.
            val aniorefence=lic3[2].substring(0,4).toInt() +1
            val aniorefence1=aniorefence.toString()
            val mesrefence= lic3[1]

            val diaorigen=lic3[0]
            val diarefence=diaorigen.toInt() +1
            // Builds three days that trigger the warning: the creation day and the two after it.
            // For day 15 these are 15, 16 and 17. For day 29, 30 is not below 30 and 31 is not
            // below 31, so both later days become "1".
            val diarefence1=if (diarefence <30){diarefence.toString()}else{"1"}

            val diarefence3=diaorigen.toInt() +2
            val diarefence2=if (diarefence3 <31){diarefence3.toString()}else{"1"}

            val freferencia="$diarefence2/$mesrefence/$aniorefence1"
            val freferencia2="$diarefence1/$mesrefence/$aniorefence1"
            val freferencia1="$diaorigen/$mesrefence/$aniorefence1"
            // Today is formatted through showDate into fechaf in the same unpadded form as the
            // stored date, so plain string equality can match it.
            val  c: Calendar = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
            showDate(year, month + 1, day) // month index is one less than the current month

            // A match clears the approved value. With it no longer "1", btnaceptarpx applies the
            // limit on stored questions again.
            if (fechaf == freferencia1 || fechaf == freferencia2 || fechaf == freferencia){
                UserVipApplication.prefs.saveAprobado("")
                val tradux=getString(R.string.vence)
                Toast.makeText(this, tradux, Toast.LENGTH_LONG).show()
            }
        }
        // Hands the licence text to a chooser of apps that accept plain text.
        btncompartirlic.setOnClickListener {
            val sendlic = Intent()
            sendlic.setAction(Intent.ACTION_SEND) // envio de un texto para ser compartido
            sendlic.putExtra(Intent.EXTRA_TEXT, Prefs.valorlic)
            sendlic.setType("text/plain")
            startActivity(Intent.createChooser(sendlic,null)) // para que salga un mensaje de app´s que compartan contenido
        }
        // Tapping the licence copies it to the clipboard.
        edtlicencia.setOnClickListener {
            val licencopy = Prefs.valorlic
            val clipboard= getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip=ClipData.newPlainText("text",licencopy) // texto en memoria actualmente
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this,"Licencia Copy",Toast.LENGTH_LONG).show()
        }
        // The two mic buttons differ only in the field the spoken text goes to, chosen through
        // selectmicro.
        btnmicrop.setOnClickListener {
            selectmicro="1"
            speechFunction()
        }
        btnmicror.setOnClickListener {
            selectmicro="2"
            speechFunction()
        }
        // Tries registration first. Only when that fails is sign-in tried, and only a successful
        // sign-in writes to "userinte" and reads "divisa".
        btnfirebase.setOnClickListener {

            FirebaseAuth.getInstance().createUserWithEmailAndPassword("tester@mail.example", "YOUR_PASSWORD").addOnCompleteListener{
                if (it.isSuccessful ) {
                    Toast.makeText(this," ya se registro",Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this," no se registro",Toast.LENGTH_LONG).show()
                    FirebaseAuth.getInstance().signInWithEmailAndPassword("tester@mail.example", "YOUR_PASSWORD").addOnCompleteListener {
                        if (it.isSuccessful ) {
                            Toast.makeText(this," Acceso Full",Toast.LENGTH_LONG).show()
                            db.collection("userinte").document("inteli").set(hashMapOf("valor1" to "accion","valor2" to "accion2" ))
                            db.collection("divisa").document("moneda").get().addOnSuccessListener {
                                if (it != null) {
                                    val divid = it.data?.get("RED").toString()
                                    val divid2 = it.data?.get("GREE").toString()

                                    if (divid==BuildConfig.VERSION_NAME){
                                    }else{
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(this," Acceso denegado",Toast.LENGTH_LONG).show()

                        }
                    }

                }

            }
        }

        // Until a save or a cleanup rebuilds the adapter, the suggestions are every element of the
        // library, answers included. After that, only the questions index is used.
        val array = ArrayList<String>(Prefs.bibliot.split(":#"))
        val arrayAdapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1, array
        )
        edtpreguntamx.setAdapter(arrayAdapter)

            // Opens the image screen only when iramostrar is 1. Otherwise it shows a "no image"
            // toast.
            imgCortada.setOnClickListener {
                if (iramostrar==1){
                    startActivity(Intent(this,MainActivity4::class.java))
                }else{
                    val tradux1=getString(R.string.imagenot)
                    Toast.makeText(this,tradux1,Toast.LENGTH_LONG).show()
                }
            }

        btncamara.setOnClickListener {
            abreCamara()
        }
        // The result comes back under SELECT_ACTIVITY and goes through the ImageController copy
        // branch.
        btngalery.setOnClickListener {
            ImageController.selectphotofromgallery(this, SELECT_ACTIVITY)
        }

        btnindice.setOnClickListener {
            Prefs.lugar=2
            Toast.makeText(this@MainActivity2, "Ir a Indice", Toast.LENGTH_SHORT).show()
            val irindice = Intent(this@MainActivity2, MainActivity3::class.java)
            startActivity(irindice)
        }

        btncasax1.setOnClickListener {
            val interfacex = Intent(this@MainActivity2, MainActivity::class.java)
            startActivity(interfacex)
        }
        // Resets both fields, the picture and the source flags. valorcamara keeps its value, but
        // with suichedecamara at 0 the save handler does not read it.
        btnlimpiarpmx.setOnClickListener {
            var drawable = resources.getDrawable(R.drawable.imagen)
            edtrespuestamx.setText("")
            edtpreguntamx.setText("")
            imgCortada.setImageDrawable(drawable)
            valorgalery=""
            // The placeholder is no picture: a save after clearing records none.
            stringimagen=""
            suichedegalery=0
            suichedecamara=0
            onreconocer=0
        }

        // Library layout after split(":#"): questions sit at even indexes from 2 on, each followed
        // by its answer. An answer may end in "|%)" and an image URI.
        if (Prefs.activadoindice==1) {
            val result= ArrayList<String>(Prefs.bibliot.split(":#"))
            pregun=result.get(Prefs.posicionpx)
            edtpreguntamx.setText(pregun)
            // Prefs.posicionpx must point at a question that has an answer after it, or get
            // throws.
            posicionimg=Prefs.posicionpx + 1
            var kipx=result.get(posicionimg)
            // An answer with a picture is split into its text and the URI string. The URI is shown
            // and kept in stringimagen so a later save keeps it.
            if (kipx.contains("|%)")) {
                btnportada.setVisibility(View.INVISIBLE)
                val fotosale=kipx.split("|%)")
                kipx=fotosale.get(0)
                stringimagen=fotosale.get(1)
                Prefs.imagenmostrar=stringimagen
                imgCortada.setImageURI(Uri.parse(stringimagen))
                // If the URI cannot be opened, the view ends up with no drawable. The entry is
                // then rewritten without its image part and saved again.
                if (imgCortada.drawable != null){
                    Toast.makeText(this,"hay una imagen cargada(load)",Toast.LENGTH_LONG).show()
                    iramostrar=1
                }else{
                    val tradux1=getString(R.string.imagenot)
                    Toast.makeText(this," $tradux1 ",Toast.LENGTH_LONG).show()
                    btnportada.setVisibility(View.VISIBLE)

                    // the stored image is gone: keep only the answer text
                    result[posicionimg]=kipx
                    val longz: Int = result.size
                    captarx=""
                    captarix=""
                    var caxy1 = 0
                    // Joins the list again. captarx gets every element joined with ":#". captarix
                    // gets only the elements at even indexes from 2 on, each prefixed with ":#".
                    // Example: [h0, h1, q1, a1, q2, a2] gives captarx "h0:#h1:#q1:#a1:#q2:#a2" and
                    // captarix ":#q1:#q2".
                    for (items in result) {
                        if (caxy1==0){
                            captarx=items
                        }else{
                            captarx=captarx+ ":#" + items
                            if (caxy1%2==0) {
                                captarix=captarix + ":#" + items
                            }
                        }
                        caxy1++
                    }
                    if (caxy1 == longz) {
                        Prefs.bibliot=captarx
                        Prefs.indicebb=captarix
                        UserVipApplication.prefs.saveBibliotz(Prefs.bibliot)
                        UserVipApplication.prefs.saveIndicex( Prefs.indicebb)
                        // The library is also written to whichever slot Prefs.bsdx names. Any
                        // other value leaves only the main library and index copies written.
                        if (Prefs.bsdx =="BSD1"){
                            UserVipApplication.prefs.saveBsdy1( Prefs.bibliot)
                        }
                        if (Prefs.bsdx =="BSD2"){
                            UserVipApplication.prefs.saveBsdy2( Prefs.bibliot)
                        }
                        if (Prefs.bsdx =="BSD3"){
                            UserVipApplication.prefs.saveBsdy3( Prefs.bibliot)
                        }
                        // Because captarix starts with ":#", the split list starts with an empty
                        // element, followed by the questions.
                        val combinedList = ArrayList<String>(Prefs.indicebb.split(":#"))
                        val arrayAdapterx = ArrayAdapter(
                            this, android.R.layout.simple_list_item_1, combinedList
                        )
                        edtpreguntamx.setAdapter(arrayAdapterx)
                        val tradux2=getString(R.string.msjcorre)
                        Toast.makeText(this,"$tradux2 ",Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                // An answer without "|%)" has no picture, so the placeholder stays visible.
                btnportada.setVisibility(View.VISIBLE)
            }
            // When the answer had a picture, kipx is only its text part here.
            edtrespuestamx.setText(kipx)
            // Reset in both branches, so the entry loads once and a later start opens empty unless
            // the flag is set to 1 again.
            Prefs.activadoindice=0
        }else{
            // No entry was chosen, so the screen starts with no picture and a save attaches none
            // unless one is picked.
            stringimagen=""
            Prefs.imagenmostrar=stringimagen
            Prefs.activadoindice=0
        }

        btncancelarpx.setOnClickListener {
            Prefs.lugar = 2
            val regresararribix = Intent(this, MainActivity::class.java)
            startActivity(regresararribix)
        }

        // Removes each phrase of a fixed list from the answer text and writes the result back.
        // btnaceptarpx applies the same list before saving.
        edtrespuestamx.setOnClickListener {
            var msjx5 = edtrespuestamx.text.toString()
            msjx5 = msjx5.replace("Introduce una petición aquí", "")
            msjx5 = msjx5.replace("Bard puede mostrar información poco precisa u ofensiva que no represente el punto de vista de Google.", "")
            msjx5 = msjx5.replace("Bard may display inaccurate or offensive information that doesn´t represent Google´s views.", "")

            msjx5 = msjx5.replace("Buscar temas relacionados", "")
            msjx5 = msjx5.replace("Search Related Topics", "")
            msjx5 = msjx5.replace("shareBuscar en Google", "")
            msjx5 = msjx5.replace("shareSearch in Google", "")
            msjx5 = msjx5.replace("more_vert", "")

            msjx5 = msjx5.replace("send_spark", "")
            msjx5 = msjx5.replace("Enter a prompt here", "")
            edtrespuestamx.setText(msjx5)
        }
        // Saves the current question and answer after cleaning the answer, subject to the limit on
        // stored questions.
        btnaceptarpx.setOnClickListener {

            var msjx5 = edtrespuestamx.text.toString()
            msjx5 = msjx5.replace("Introduce una petición aquí", "")
            msjx5 = msjx5.replace("Bard puede mostrar información poco precisa u ofensiva que no represente el punto de vista de Google.", "")
            msjx5 = msjx5.replace("Bard may display inaccurate or offensive information that doesn´t represent Google´s views.", "")

            msjx5 = msjx5.replace("Buscar temas relacionados", "")
            msjx5 = msjx5.replace("Search Related Topics", "")
            msjx5 = msjx5.replace("shareBuscar en Google", "")
            msjx5 = msjx5.replace("shareSearch in Google", "")
            msjx5 = msjx5.replace("more_vert", "")

            msjx5 = msjx5.replace("send_spark", "")
            msjx5 = msjx5.replace("Enter a prompt here", "")
            edtrespuestamx.setText(msjx5)
            // Counts the split index, which has one leading empty element: 10 stored questions
            // give 11 parts.
            val combinedList2 = ArrayList<String>(Prefs.indicebb.split(":#"))
            val x1=combinedList2.size
            val  keyx= UserVipApplication.prefs.getAprobado()!!
            // The limit applies unless the approved value is "1". The warning at startup clears it
            // when the licence date comes round.
            if (x1 >= 11 && keyx != "1"){

                val tradux2=getString(R.string.maxpre)
                val tradux5=getString(R.string.msjmaxpre)

                // Both buttons only show a toast. Nothing is saved and both fields keep their
                // text.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(tradux2)
                builder.setIcon(R.drawable.intelix)
                builder.setCancelable(false)
                builder.setMessage(tradux5)
                val tradux4=getString(R.string.CONFIRMAR)
                builder.setPositiveButton(tradux4) { dialog, which ->
                    Toast.makeText(this, "Hacer Contacto", Toast.LENGTH_SHORT)
                            .show()
                }
                val tradux3=getString(R.string.CANCELAR)
                builder.setNegativeButton(tradux3) { dialog, which ->
                    Toast.makeText(this, "Eligio salir", Toast.LENGTH_SHORT).show()
                 }
                   builder.show()
            }else {
                // The placeholder view is made visible before the save runs.
                btnportada.setVisibility(View.VISIBLE)
                preguntaxpmx = "${edtpreguntamx.text}"
                val exo3 = "${edtrespuestamx.text}"

                // Both fields are checked as typed. A question of spaces alone passes here and is
                // rejected after trimming below.
                if (preguntaxpmx.isNotEmpty() && exo3.isNotEmpty()) {
                    // "|%)" separates an answer from its image URI, so it is removed from the
                    // question.
                    preguntaxpmx = preguntaxpmx.toLowerCase()
                    preguntaxpmx = preguntaxpmx.replace("|%)", "")
                    // Interpolating a null Uri gives the text "null", so that value means no
                    // usable camera or gallery URI.
                    if (suichedecamara == 1 && valorcamara != "null") {
                        textofinalpmx = edtrespuestamx.text.toString().toLowerCase()
                        textofinalpmx = textofinalpmx + "|%)" + valorcamara
                    } else if (suichedegalery == 1 && valorgalery != "null") {
                        textofinalpmx = edtrespuestamx.text.toString().toLowerCase()
                        textofinalpmx = textofinalpmx + "|%)" + valorgalery
                    } else {
                        textofinalpmx = edtrespuestamx.text.toString().toLowerCase()
                        // No new camera or gallery pick. Keep the image already shown, which may
                        // be the one loaded from the index; the placeholder has no URI.
                        if (stringimagen != "") {
                            textofinalpmx = textofinalpmx + "|%)" + stringimagen
                        }
                    }
                    preguntaxpmx = preguntaxpmx.toLowerCase()
                    preguntaxpmx = preguntaxpmx.trim()
                    val tradux7 = getString(R.string.requisito)
                    // Repeated because trimming can empty the question: "   " passes the first
                    // check but fails here and gets the requisito toast.
                    if (textofinalpmx.isNotEmpty() && preguntaxpmx.isNotEmpty()) {
                        // ":#" is removed from both texts because it separates library elements
                        // and would split an entry in two.
                        preguntaxpmx = preguntaxpmx.replace("|%)", "")
                        preguntaxpmx = preguntaxpmx.replace("  ", " ")
                        textofinalpmx = textofinalpmx.replace("  ", " ")
                        preguntaxpmx = preguntaxpmx.replace(":#", "")
                        textofinalpmx = textofinalpmx.replace(":#", "")
                        // Removes a trailing period and trailing space, then every "#". Example:
                        // "que es esto ." becomes "que es esto .#", then "que es esto " after ".#"
                        // goes, then "que es esto #", and finally "que es esto".
                        preguntaxpmx = preguntaxpmx + "#"
                        preguntaxpmx = preguntaxpmx.replace(".# ", "")
                        preguntaxpmx = preguntaxpmx.replace(".#", "")
                        preguntaxpmx = preguntaxpmx.replace(". #", "")
                        preguntaxpmx = preguntaxpmx + "#"
                        preguntaxpmx = preguntaxpmx.replace(" #", "")
                        preguntaxpmx = preguntaxpmx.replace("#", "")

                        Prefs.bibliot.replace(":#:#", ":#")
                        val resultred = ArrayList<String>(Prefs.bibliot.split(":#"))
                        // Exact, whole-element match against the questions only: they sit at the
                        // even places from 2 on, each answer right after its question.
                        val sitiox = (2 until resultred.size step 2).firstOrNull { resultred[it] == preguntaxpmx }
                        busquedax = sitiox != null

                        if (busquedax) {
                            val tradux1 = getString(R.string.preexiste)
                            val tradux2 = getString(R.string.msjmodif)
                            val tradux3 = getString(R.string.reemplazar)
                            val tradux4 = getString(R.string.reemplazar1)
                            val builder = android.app.AlertDialog.Builder(this)
                            builder.setTitle(tradux1)
                            builder.setIcon(R.drawable.intelix)
                            builder.setCancelable(false)
                            builder.setMessage(tradux2)
                            // Replacing writes the new answer, with any image suffix, over the old
                            // one, then rebuilds and saves everything as in the loops above.
                            builder.setPositiveButton(tradux3) { dialog, which ->
                                Toast.makeText(this, "$tradux4 ", Toast.LENGTH_LONG).show()

                                // the answer sits right after its question
                                resultred.set(sitiox!! + 1, textofinalpmx)
                                // Same rebuild as the one shown with an example earlier in
                                // onCreate.
                                val longz: Int = resultred.size
                                captarx = ""
                                captarix = ""
                                var caxy = 0

                                for (items in resultred) {
                                    if (caxy == 0) {
                                        captarx = items
                                    } else {
                                        captarx = captarx + ":#" + items
                                        if (caxy % 2 == 0) {
                                            captarix = captarix + ":#" + items
                                        }
                                    }
                                    caxy++
                                }
                                if (caxy == longz) {
                                    Prefs.bibliot = captarx
                                    Prefs.indicebb = captarix
                                    UserVipApplication.prefs.saveBibliotz(Prefs.bibliot)
                                    UserVipApplication.prefs.saveIndicex( Prefs.indicebb)
                                    if (Prefs.bsdx =="BSD1"){
                                        UserVipApplication.prefs.saveBsdy1( Prefs.bibliot)
                                    }
                                    if (Prefs.bsdx =="BSD2"){
                                        UserVipApplication.prefs.saveBsdy2( Prefs.bibliot)
                                    }
                                    if (Prefs.bsdx =="BSD3"){
                                        UserVipApplication.prefs.saveBsdy3( Prefs.bibliot)
                                    }

                                    val combinedList = ArrayList<String>(Prefs.indicebb.split(":#"))
                                    val arrayAdapterx = ArrayAdapter(
                                        this, android.R.layout.simple_list_item_1, combinedList
                                    )
                                    edtpreguntamx.setAdapter(arrayAdapterx)
                                    val tradux6 = getString(R.string.preg1)
                                    Toast.makeText(this, tradux6, Toast.LENGTH_LONG).show()
                                    // After either save, iramostrar goes back to 0 and both fields
                                    // are cleared. The picture flags and stringimagen keep their
                                    // values.
                                    iramostrar=0
                                    edtpreguntamx.setText("")
                                    edtrespuestamx.setText("")
                                }
                            }
                            val tradux5=getString(R.string.conservar)
                            val tradux6=getString(R.string.conservar1)
                            // Keeping only shows a toast. The library is not touched and the
                            // fields keep their text.
                            builder.setNeutralButton(tradux5) { dialog, which ->
                                        Toast.makeText(
                                            this,
                                            tradux6,
                                            Toast.LENGTH_LONG
                                        )
                                            .show()
                                   }
                            builder.show()

                        } else {
                            // A new pair goes to the end, question first, so questions stay at
                            // even indexes.
                            Prefs.lugar = 2
                            resultred.add(preguntaxpmx)
                            resultred.add(textofinalpmx)
                            val longz: Int = resultred.size
                            captarx = ""
                            captarix = ""
                            var caxy = 0

                            for (items in resultred) {
                                if (caxy == 0) {
                                    captarx = items
                                } else {
                                    captarx = captarx + ":#" + items
                                    if (caxy % 2 == 0) {
                                        captarix = captarix + ":#" + items
                                    }
                                }
                                caxy++
                            }
                            if (caxy == longz) {
                                // Counts pairs, assuming two elements come before them: a list of
                                // 8 gives 8 / 2 - 1 = 3, the number shown in the toast.
                                val dv = longz / 2 - 1

                                Prefs.bibliot = captarx
                                Prefs.indicebb = captarix
                                UserVipApplication.prefs.saveBibliotz(Prefs.bibliot)
                                UserVipApplication.prefs.saveIndicex( Prefs.indicebb)
                                if (Prefs.bsdx =="BSD1"){
                                    UserVipApplication.prefs.saveBsdy1( Prefs.bibliot)
                                }
                                if (Prefs.bsdx =="BSD2"){
                                    UserVipApplication.prefs.saveBsdy2( Prefs.bibliot)
                                }
                                if (Prefs.bsdx =="BSD3"){
                                    UserVipApplication.prefs.saveBsdy3( Prefs.bibliot)
                                }

                                val combinedList = ArrayList<String>(Prefs.indicebb.split(":#"))
                                val arrayAdapterx = ArrayAdapter(
                                    this, android.R.layout.simple_list_item_1, combinedList
                                )
                                edtpreguntamx.setAdapter(arrayAdapterx)
                                val ti1 = getString(R.string.preg)
                                Toast.makeText(this, "$ti1 $dv", Toast.LENGTH_LONG).show()
                                iramostrar=0
                                edtpreguntamx.setText("")
                                edtrespuestamx.setText("")
                            }
                        }

                    } else {
                        // Reached when trimming or cleaning left the question or the answer empty.
                        Toast.makeText(this, tradux7, Toast.LENGTH_LONG).show()
                    }
                } else {
                    val tradux7 = getString(R.string.requisito)

                    Toast.makeText(this, tradux7, Toast.LENGTH_LONG).show()
                }
            }
        }
}

}
