package com.itextpdf.text.pdf.parser;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;

/** Stand-in for iText's PdfTextExtractor (not to be used here): hands on to OpenPDF's extractor. */
public final class PdfTextExtractor {

    private PdfTextExtractor() {}

    /** The text of one page, numbered from 1. */
    public static String getTextFromPage(PdfReader reader, int page) throws IOException {
        return new com.lowagie.text.pdf.parser.PdfTextExtractor(reader.getOpenPdfReader()).getTextFromPage(page);
    }
}
