package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.DebianTool;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for ML Kit's Translator: `apertium -u MODE` translates, the mode named by the
 * three-letter codes of the pair, such as "spa-eng".
 */
public class Translator {

    private final String mode;

    Translator(TranslatorOptions options) {
        mode = new Locale(options.getSourceLanguage()).getISO3Language() + "-"
                + new Locale(options.getTargetLanguage()).getISO3Language();
    }

    /** Nothing to download: fails when the pair's mode isn't installed. */
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        if (TranslateLanguage.installedModes().contains(mode)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new IOException("No apertium mode " + mode + " is installed"));
    }

    /** Holds no model between calls: nothing to release. */
    public void close() {
    }

    public Task<String> translate(String text) {
        try {
            return Tasks.forResult(DebianTool.run(text, "apertium", "-u", mode).trim());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
