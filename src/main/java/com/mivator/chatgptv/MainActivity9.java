package com.mivator.chatgptv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

/**
 * Lets the user pick a document, extracts its PDF text on a worker thread, shows it, stores it in
 * Prefs.traz1, then opens MainActivity.
 */
public class MainActivity9 extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private final int CHOOSE_PDF_FROM_DEVICE = 1001;

    private Button btn_cargar_pdf;
    private TextView lbl_ruta;
    private EditText txt_contenido_pdf;
    private String valordir = "e";
    private String valorsend= "";
    private boolean estado = true;
    InputStream inputStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);

        btn_cargar_pdf = findViewById(R.id.btn_cargar_pdf);
        lbl_ruta = findViewById(R.id.lbl_ruta_pdf);

        txt_contenido_pdf = findViewById(R.id.txt_contenido_pdf);

        // The picker opens as soon as the screen is first created, without a button press; a
        // recreated screen waits for the pick already asked for.
        if (savedInstanceState == null) {
            CargarPdf();
        }

    }

    private void CargarPdf() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent,CHOOSE_PDF_FROM_DEVICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, other request codes and a null result are ignored.
        if (requestCode == CHOOSE_PDF_FROM_DEVICE && resultCode == RESULT_OK && data != null) {

            Log.d(TAG, "onActivityResult: " + data.getData());

            lbl_ruta.setText("File Path:" + data.getData());

            valordir = String.valueOf(data.getData());
            // The PDF check looks for ".pdf" in the URI text or the PDF type that the provider
            // gives, not at the file content. Only a valid pick is read.
            estado =  valordir.contains(".pdf") || "application/pdf".equals(getContentResolver().getType(data.getData()));


            if(estado)
            {
                Toast.makeText(this, "Es Valido", Toast.LENGTH_LONG).show();
                extractTextPdfFile(data.getData());

            }
            else
            {
                showErrorAndGoHome();
            }

        }
    }

    /** Not a PDF, or one that can't be read: the error shows and the screen goes home. */
    private void showErrorAndGoHome() {
        Toast.makeText(this, "Error, Select File type PDF", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    private void extractTextPdfFile(Uri data) {

        try {
            inputStream = getContentResolver().openInputStream(data);
        } catch (FileNotFoundException e) {
            // Nothing to read: handled as a file that is not a PDF.
            e.printStackTrace();
            showErrorAndGoHome();
            return;
        }

        // Parsing runs off the main thread, so view updates go through runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                StringBuilder stringBuilder = new StringBuilder();

                // The stream is closed once read, whether or not it holds a PDF.
                try (InputStream pdfStream = inputStream) {
                    PdfReader pdfReader = new PdfReader(pdfStream);
                    int numbOfPage = pdfReader.getNumberOfPages();

                    // iText numbers pages from 1, so the loop runs through numbOfPage inclusive.
                    for (int i = 1; i <= numbOfPage; i++) {
                        stringBuilder.append(PdfTextExtractor.getTextFromPage(pdfReader, i));
                    }

                    pdfReader.close();

                    // The editor shows the raw text; the space collapsing below applies only to
                    // the copy stored in Prefs.
                    runOnUiThread(() -> txt_contenido_pdf.setText(stringBuilder.toString()));

                    // Collapse long runs of spaces in the extracted text
                    valorsend = stringBuilder.toString();
                    valorsend = valorsend.replace("                    ", "");
                    // After 20-space runs are dropped, each 5 spaces become 2; for example, 7
                    // spaces end as 4 and 25 spaces end as 2.
                    valorsend = valorsend.replace("     ", "  ");

                    Prefs.traz1 = valorsend;

                    Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent1);

                } catch (IOException e) {
                    runOnUiThread(() -> showErrorAndGoHome());
                }

            }
        });

        thread.start();

    }
}
