package com.mivator.chatgptv;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivator.chatgptv.Modelo.Idioma;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

public class MainActivity8 extends AppCompatActivity {

    private static final String REGISTROS = "Mis_Registros";
    ImageView btnayut, btnsilenciox, btnsonidox, btnmicro, btnregresa;

    EditText Et_Idioma_Origen, Tv_Idioma_Destino;
    Button Btn_Elegir_Idioma, Btn_Idioma_Destino;
    ImageView Btn_Borrar,Btn_Borrar1, Btn_Traducir, Btn_Traducirb;

    TextToSpeech textToSpeech;

    //texto codigo de idioma

    private String codigo_idioma_origen="es", titulo_idioma_origen="español";
//Tomar lo que le doy al activity

    private String idioma1= "español";
    private String codidioma1 = "es";
    /**
     * Set to "1" once text was sent for translation and back to "0" by Btn_Borrar1.
     */
    private String traduz = "0";
    /**
     * Speech plays only while this is "0".
     */
    private String traduz1 = "0";
    private String idioma2= "ingles";
    private String codidioma2 = "en";
    /**
     * Swap state for the translate buttons: "2" initially, "3" after Btn_Traducir, "0" after a
     * swap.
     */
    private String suiche2 = "2" ;

    private String codigo_idioma_destino="en", titulo_idioma_destino="inglés";
    private String Texto_idioma_origen ="";
    //ArrayList contenida de modelo de idioma
    private ArrayList<Idioma> IdiomasArrayList;
    private ProgressDialog progressDialog;
    private Translator translator;
    private TranslatorOptions translatorOptions;
    /**
     * Request code for speech recognition, checked in onActivityResult.
     */
    private final int ReqCode = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);

        Et_Idioma_Origen = findViewById(R.id.Et_Idioma_Origen);
        Tv_Idioma_Destino= findViewById(R.id.Tv_Idioma_Destino);
        Btn_Elegir_Idioma= findViewById(R.id.Btn_Elegir_Idioma);
        Btn_Idioma_Destino= findViewById(R.id.Btn_Idioma_Elegido);
        Btn_Traducir=findViewById(R.id.Btn_Traducir);
        Btn_Traducirb=findViewById(R.id.Btn_Traducirb);
        Btn_Borrar=findViewById(R.id.Btn_Borrar);
        Btn_Borrar1=findViewById(R.id.Btn_Borrar1);
        btnmicro = findViewById(R.id.btnmicro);
        btnsilenciox =findViewById(R.id.btnsilenciox);
        btnsonidox = findViewById(R.id.btnsonidox);
        btnregresa = findViewById(R.id.btnregresa);
        btnayut = findViewById(R.id.btnayut);

        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Espere por Favor");
        // The dialog is reused for every translation, and only its message changes between steps.
        progressDialog.setCanceledOnTouchOutside(false);
        // Copy the default pair into the swap slots so the reverse button has a language pair
        // before the user opens either menu.
        idioma1= titulo_idioma_origen;
        codidioma1 = codigo_idioma_origen;
        idioma2= titulo_idioma_destino;
        codidioma2 = codigo_idioma_destino;

        //Cargar los idiomas disponibles
        IdiomasDisponibles();
        // Restores text kept in Prefs.traz1. Only Btn_Borrar1 clears it, while Btn_Borrar clears
        // just the two fields.
        Et_Idioma_Origen.setText(Prefs.traz1);


        btnsonidox.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnsonidox.setVisibility(View.INVISIBLE);
                btnsilenciox.setVisibility(View.VISIBLE);
                traduz1= "0";

            }
        });

        btnsilenciox.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnsonidox.setVisibility(View.VISIBLE);
                btnsilenciox.setVisibility(View.INVISIBLE);
                traduz1= "1";
                // traduz is "1" once some non-empty text has been sent for translation, and
                // Btn_Borrar1 resets it to "0". Speech is stopped only in that state and only if
                // an engine exists.
                if(traduz=="1" && textToSpeech != null) {
                    textToSpeech.stop();
                }
            }

        });

        btnregresa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts MainActivity without finishing this one, so this screen stays on the back
                // stack.
                Intent intent= new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

            }
        });

        //cuando se de clic al boton elegir idioma origen

        Btn_Elegir_Idioma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //mostrar ventana emergente para elegir idioma
                Toast.makeText(MainActivity8.this, "Elegir idioma", Toast.LENGTH_LONG).show();
                ElegirIdiomaOrigen();

            }

        });
        //cuando se de clic al boton borrar

        Btn_Borrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity8.this, "Elegir idioma", Toast.LENGTH_LONG).show();
                Et_Idioma_Origen.setText("");
                Tv_Idioma_Destino.setText("");
            }

        });

        Btn_Borrar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(MainActivity8.this, "Borraste la Información", Toast.LENGTH_LONG).show();
                Et_Idioma_Origen.setText("");
                Tv_Idioma_Destino.setText("");
                Prefs.traz1 ="" ;
                traduz="0";
            }

        });
        //cuando se de clic al boton elegir idioma destino

        Btn_Idioma_Destino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //mostrar ventana emergente para elegir idioma
                ElegirIdiomaDestino();

            }

        });

        //cuando se de clic al boton traducir
        Btn_Traducir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While suiche2 is "0", the last action was a swap, so the pair chosen in the
                // menus is restored before translating. After this button, suiche2 is always "3".
                if (suiche2 == "0") {
                    titulo_idioma_origen = idioma1;
                    titulo_idioma_destino = idioma2;
                    codigo_idioma_origen = codidioma1;
                    codigo_idioma_destino = codidioma2;
                    //Vamos a validar los datos lo que está en Et_idioma_origen
                    ValidarDatos();
                    suiche2 = "3";

                } else {
                    suiche2 = "3";
                    ValidarDatos();
                }

            }
        });
        Btn_Traducirb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // suiche2 starts at "2" and Btn_Traducir sets it to "3". On the first press after
                // either of those, this swaps origin and destination using idioma1/2 and
                // codidioma1/2, translates once and sets suiche2 to "0". While it is "0", the else
                // branch translates again with the languages already swapped.
                if (suiche2 == "3") {
                    suiche2 = "0";
                    titulo_idioma_origen = idioma2;
                    titulo_idioma_destino = idioma1;
                    codigo_idioma_origen = codidioma2;
                    codigo_idioma_destino = codidioma1;
                    //Vamos a validar los datos lo que está en Et_idioma_origen
                    ValidarDatos();
                } else if (suiche2 == "2") {
                    suiche2 = "0";
                    titulo_idioma_origen = idioma2;
                    titulo_idioma_destino = idioma1;
                    codigo_idioma_origen = codidioma2;
                    codigo_idioma_destino = codidioma1;
                    //Vamos a validar los datos lo que está en Et_idioma_origen
                    ValidarDatos();
                    suiche2 = "0";

                } else ValidarDatos();
            }
        });
    }

    /**
     * Fills IdiomasArrayList with every language ML Kit can translate, pairing each code with its
     * display name. The list order fixes the menu item ids.
     */
    private void IdiomasDisponibles() {
        //inicializar el arreglo

        IdiomasArrayList = new ArrayList<>();
        // obtener la lista de idiomas disponibles en translatoroptions

        List<String> idiomasDisponiblesList = TranslateLanguage.getAllLanguages();
        //recorrer la lista de idiomas disponibles

        for(String codigo_idioma:idiomasDisponiblesList) {
            //Titulo de idioma-objeto de translateoptions
            String TituloIdioma= new Locale(codigo_idioma).getDisplayLanguage();
            //Sacar modelo
            Idioma Todo_Idioma = new Idioma(codigo_idioma,TituloIdioma);
            //agregar al arraylist
            IdiomasArrayList.add(Todo_Idioma);



        }

    }

    /**
     * Builds a popup of every available language. Choosing one sets the origin language, the
     * button label and the input hint.
     */
    private void ElegirIdiomaOrigen() {
        //creamos un popupmenu para mostrar los idiomas como menu)
        PopupMenu popupMenu = new PopupMenu(this, Btn_Elegir_Idioma);

        //Mostrar los idiomas a partir del ArrayListados
        for (int i=0; i<IdiomasArrayList.size(); i++) {
            //agregar texto
            popupMenu.getMenu().add(Menu.NONE, i, i, IdiomasArrayList.get(i).getTitulo_idioma());

        }
        //mostrar menu
        popupMenu.show();
        //escuchar si se da clic a un item del menu
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                //obtener id del item seleccionado
                int indice = item.getItemId();
                //conigo de idioma y titulo del idioma seleccionado
                codigo_idioma_origen = IdiomasArrayList.get(indice).getCodigo_idioma();
                titulo_idioma_origen = IdiomasArrayList.get(indice).getTitulo_idioma();
                //Establecer en Btn_Elegir_Idioma
                Btn_Elegir_Idioma.setText(titulo_idioma_origen);
                // The choice is also stored in idioma1/codidioma1 so the swap buttons can restore
                // or reverse it later.
                idioma1=titulo_idioma_origen;
                codidioma1= codigo_idioma_origen;

                //mostrar texto para traducir en el idioma seleccionado
                Et_Idioma_Origen.setHint("ingrese texto en: "+titulo_idioma_origen);

                    // Returning false reports the click as not consumed. The state changes above
                    // have already been made.
                    return false;
            }
        });
    }

    /**
     * Same as ElegirIdiomaOrigen, but for the destination language.
     */
    private void ElegirIdiomaDestino() {
        //creamos un popupmenu para mostrar los idiomas como menu)
        PopupMenu popupMenu = new PopupMenu(this, Btn_Idioma_Destino);

        //Mostrar los idiomas a partir del ArrayListados
        for (int i = 0; i < IdiomasArrayList.size(); i++) {
            //agregar texto
            popupMenu.getMenu().add(Menu.NONE, i, i, IdiomasArrayList.get(i).getTitulo_idioma());

        }
        //mostrar menu
        popupMenu.show();
        //escuchar si se da clic a un item del menu
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                //obtener id del item seleccionado
                int indice = item.getItemId();
                //conigo de idioma y titulo del idioma seleccionado
                codigo_idioma_destino = IdiomasArrayList.get(indice).getCodigo_idioma();
                titulo_idioma_destino = IdiomasArrayList.get(indice).getTitulo_idioma();
                //Establecer en Btn_Idioma_Destino
                Btn_Idioma_Destino.setText(titulo_idioma_destino);
                // Stored in idioma2/codidioma2 for the same swap logic as the origin choice.
                idioma2= titulo_idioma_destino;
                codidioma2 = codigo_idioma_destino;

                return false;
            }
        });
    }
    /**
     * Reads the origin text and starts a translation only when it is non-empty. Otherwise it shows
     * a toast and leaves state unchanged.
     */
    private void ValidarDatos() {
        // Trimming makes input made only of whitespace count as empty, so nothing is translated
        // for it.
        Texto_idioma_origen = Et_Idioma_Origen.getText().toString().trim();
        Log.d(REGISTROS,"ValidarDatos: Texto_idioma_origen "+Texto_idioma_origen);
        //vamos a validar si esta vacio

        if (Texto_idioma_origen.isEmpty()) {
            //está vacío
            Toast.makeText(this, "INGRESE TEXTO CAMPO VACIO", Toast.LENGTH_LONG).show();}
            else {
            //no está vacio o contienen algún texto
            traduz = "1";
            Traducirtexto();
            }}


    //Método de traducción
    private void Traducirtexto(){
        // The dialog cannot be closed by touching outside it, so it stays up until a success or
        // failure callback dismisses it.
        progressDialog.setMessage("Procesando");
        progressDialog.show();
        //API de google para traducir texto mediante machine learning
        //paso 1 - translator options
        translatorOptions=new TranslatorOptions.Builder()
                .setSourceLanguage(codigo_idioma_origen)
                .setTargetLanguage(codigo_idioma_destino)
                .build();

        // The previous press's client is released before a new one is made.
        if (translator != null) {
            translator.close();
        }
        translator= Translation.getClient(translatorOptions);

        //paso 2 - descarga el modelo de idioma solo con conexion WIFI
        DownloadConditions downloadConditions = new DownloadConditions.Builder().requireWifi().build();

        //paso 3 - descarga el modelo de lenguaje y empieza a traducir
        translator.downloadModelIfNeeded(downloadConditions)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        // se ejecuta este método cuando se descarga el modelo de lenguaje exitosamente.
                        // esto quiere decir que ahora ya podemos traducir

                        Log.d(REGISTROS,"salio bien");
                        // The same dialog stays open while the translation runs. Each failure
                        // listener dismisses it, so it never stays open after an error.
                        progressDialog.setMessage("Traduciendo texto");



                        //paso 4 - traducir el texto
                        translator.translate(Texto_idioma_origen)
                                .addOnSuccessListener(new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String texto_traducido) {
                                        //este método se ejecuta cuando logramos traducir
                                        //texto ya esta traducido
                                        progressDialog.dismiss();
                                        progressDialog.setMessage("texto traducido");
                                        // The translated text is shown whether or not the speech
                                        // engine starts. A new engine is created for every
                                        // successful translation, and the previous one is shut down.
                                        Tv_Idioma_Destino.setText(texto_traducido);
                                        if (textToSpeech != null) {
                                            textToSpeech.shutdown();
                                        }
                                        textToSpeech=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener(){
                                            @Override
                                            public void onInit(int status) {
                                                if (status!= TextToSpeech.ERROR){
                                                    // The checks compare the destination title, not the
                                                    // code. Titles from IdiomasDisponibles come from
                                                    // Locale.getDisplayLanguage() in the device's
                                                    // language, so these Spanish names match only when
                                                    // the device is set to Spanish. With no match, the
                                                    // engine keeps its default language.
                                                    if (titulo_idioma_destino.equals("francés")){
                                                        textToSpeech.setLanguage(Locale.FRANCE);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    if(titulo_idioma_destino.equals("italiano")) {
                                                        textToSpeech.setLanguage(Locale.ITALY);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    if(titulo_idioma_destino.equals("chino")){
                                                        textToSpeech.setLanguage(Locale.CHINA);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    if(titulo_idioma_destino.equals("inglés")){
                                                        textToSpeech.setLanguage(Locale.ENGLISH);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    if(titulo_idioma_destino.equals("japonés")){
                                                        textToSpeech.setLanguage(Locale.JAPANESE);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    if(titulo_idioma_destino.equals("alemán")){
                                                        textToSpeech.setLanguage(Locale.GERMANY);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    // This repeats the Japanese check above, so for a
                                                    // Japanese destination the language is set and the
                                                    // toast shown twice.
                                                    if(titulo_idioma_destino.equals("japonés")){
                                                        textToSpeech.setLanguage(Locale.JAPANESE);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    if(titulo_idioma_destino.equals("español")){
                                                        // Spanish uses an explicit "es"/"ES" locale rather
                                                        // than a constant.
                                                        textToSpeech.setLanguage(new Locale("es", "ES"));
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }

                                                    if(titulo_idioma_destino.equals("coreano")){
                                                        textToSpeech.setLanguage(Locale.KOREA);
                                                        Toast.makeText(MainActivity8.this, "De "+titulo_idioma_origen+" traducido a "+titulo_idioma_destino, Toast.LENGTH_LONG).show();
                                                    }
                                                    // Speech plays only while traduz1 is "0", which is
                                                    // its initial value and the value set by btnsonidox.
                                                    // btnsilenciox sets it to "1".
                                                    if (traduz1 == "0") {
                                                           textToSpeech.speak(texto_traducido,TextToSpeech.QUEUE_FLUSH,null,null);
                                                     }

                                                }
                                            }
                                        });
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        // The translation failed after the model was available.
                                        // Only a toast and a log entry report it, and the
                                        // destination field is left unchanged.
                                        progressDialog.dismiss();
                                        Toast.makeText(MainActivity8.this, "fallo", Toast.LENGTH_LONG).show();
                                        Log.d(REGISTROS,"FALLO"+e);
                                    }
                                }); }

                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // The model could not be prepared, so no translation was attempted.
                        progressDialog.dismiss();
                        Toast.makeText(MainActivity8.this, "fallo", Toast.LENGTH_LONG).show();
                        Log.d(REGISTROS,"FALLO"+e);
                    }
                });}



    @Override
    protected void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // ReqCode ties this result to the request made in tapToDictate.
            case ReqCode:
                ArrayList<String> result = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // A reply without results, even an OK one, leaves the field as it is.
                if (resultCode == RESULT_OK && result != null && !result.isEmpty()) {
                    // Only the first recognition result is used, which RecognizerIntent returns as
                    // the best match.
                    Et_Idioma_Origen.setText(result.get(0));
                }
        }

    }

    /**
     * Opens the system speech recognizer. The recognized text replaces the origin field when the
     * result arrives in onActivityResult.
     */
    public void tapToDictate(View view){
        Intent promptSpeechInput = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        promptSpeechInput.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition uses the device's default locale, not the origin language chosen in the
        // menu.
        promptSpeechInput.putExtra(RecognizerIntent.EXTRA_LANGUAGE,Locale.getDefault().toLanguageTag());
        promptSpeechInput.putExtra(RecognizerIntent.EXTRA_PROMPT,"Hable Ahora");

        try {
            startActivityForResult(promptSpeechInput, ReqCode);
        } catch (ActivityNotFoundException a){
            Toast.makeText(getApplicationContext(), "Este dispositivo no soporta esta función",Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onDestroy() {
        // The last speech engine is released with the screen.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
