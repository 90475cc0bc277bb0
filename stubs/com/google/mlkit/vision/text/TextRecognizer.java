/*
 * Writes the picture to a temporary file, runs tesseract on it and deletes the file; unlike ML
 * Kit, the returned task is already complete.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.DebianTool;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Stand-in for ML Kit's TextRecognizer: `tesseract FILE stdout` reads the text of the picture. */
public class TextRecognizer {

    private final TextRecognizerOptions options;

    TextRecognizer(TextRecognizerOptions options) {
        this.options = options;
    }

    public Task<Text> process(InputImage image) {
        File file = null;
        try {
            file = File.createTempFile("recognize", ".img");
            Files.write(file.toPath(), image.getBytes());
            String text = DebianTool.run(null, "tesseract", file.getPath(), "stdout",
                    "-l", options.getTesseractLanguages());
            return Tasks.forResult(new Text(text.trim()));
        } catch (IOException e) {
            return Tasks.forException(e);
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
