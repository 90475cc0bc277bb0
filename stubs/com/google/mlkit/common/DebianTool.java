package com.google.mlkit.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Part of the ML Kit stand-ins: runs the Debian tool that does their work (tesseract, apertium)
 * and returns what it prints.
 */
public final class DebianTool {

    private DebianTool() {}

    /** Feeds stdin (none when null) to the command; a tool that fails throws with its message. */
    public static String run(String stdin, String... command) throws IOException {
        Process process = new ProcessBuilder(command).start();
        try (OutputStream in = process.getOutputStream()) {
            if (stdin != null) {
                in.write(stdin.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        Thread errReader = new Thread(() -> copy(process.getErrorStream(), err));
        errReader.start();
        String out;
        try (InputStream stream = process.getInputStream()) {
            out = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            int code = process.waitFor();
            errReader.join();
            if (code != 0) {
                throw new IOException(command[0] + " failed (" + code + "): " + err.toString(StandardCharsets.UTF_8).trim());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(command[0] + " was interrupted", e);
        }
        return out;
    }

    private static void copy(InputStream from, ByteArrayOutputStream to) {
        try (from) {
            from.transferTo(to);
        } catch (IOException ignored) {
            // the exit code reports the failure
        }
    }
}
