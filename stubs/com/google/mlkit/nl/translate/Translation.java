package com.google.mlkit.nl.translate;

/** Stand-in for ML Kit's Translation, which is not served here: hands on to Debian's apertium. */
public final class Translation {

    private Translation() {}

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
