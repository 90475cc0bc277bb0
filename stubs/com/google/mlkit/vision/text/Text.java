package com.google.mlkit.vision.text;

/** Stand-in for ML Kit's recognized Text: the whole text of a picture. */
public class Text {

    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
