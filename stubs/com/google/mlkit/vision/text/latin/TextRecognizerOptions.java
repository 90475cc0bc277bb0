package com.google.mlkit.vision.text.latin;

/** Stand-in for ML Kit's Latin-script recognizer options: the recognizer reads English and Spanish. */
public class TextRecognizerOptions {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions("eng+spa");

    private final String tesseractLanguages;

    private TextRecognizerOptions(String tesseractLanguages) {
        this.tesseractLanguages = tesseractLanguages;
    }

    public String getTesseractLanguages() {
        return tesseractLanguages;
    }
}
