package com.google.mlkit.nl.translate;

import com.google.mlkit.common.DebianTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Stand-in for ML Kit's TranslateLanguage, which is not served here: the languages are those of
 * the apertium modes installed on this machine (`apertium -l`), as two-letter codes.
 */
public final class TranslateLanguage {

    private TranslateLanguage() {}

    public static List<String> getAllLanguages() {
        TreeSet<String> codes = new TreeSet<>();
        for (String mode : installedModes()) {
            for (String iso3 : mode.split("-")) {
                for (String code : Locale.getISOLanguages()) {
                    if (new Locale(code).getISO3Language().equals(iso3)) {
                        codes.add(code);
                    }
                }
            }
        }
        return new ArrayList<>(codes);
    }

    /** The installed modes, such as "spa-eng"; none when apertium can't be run. */
    static List<String> installedModes() {
        List<String> modes = new ArrayList<>();
        try {
            for (String line : DebianTool.run(null, "apertium", "-l").split("\n")) {
                if (line.trim().matches("[a-z]{3}-[a-z]{3}")) {
                    modes.add(line.trim());
                }
            }
        } catch (IOException e) {
            // no apertium: no languages
        }
        return modes;
    }
}
