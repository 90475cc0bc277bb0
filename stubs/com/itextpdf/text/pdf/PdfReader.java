package com.itextpdf.text.pdf;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for iText's PdfReader (not to be used here): hands on to OpenPDF's reader. */
public class PdfReader {

    private final com.lowagie.text.pdf.PdfReader reader;

    /** IOException for a stream that is not a readable PDF. */
    public PdfReader(InputStream is) throws IOException {
        try {
            reader = new com.lowagie.text.pdf.PdfReader(is);
        } catch (RuntimeException e) {
            throw new IOException("Not a readable PDF", e);
        }
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    public com.lowagie.text.pdf.PdfReader getOpenPdfReader() {
        return reader;
    }

    public void close() {
        reader.close();
    }
}
