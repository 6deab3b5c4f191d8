/*
 * Reads a whole file into a String or overwrites a file with one, both in UTF-8; failures are
 * swallowed, with a read returning null and a write only printing the stack trace.
 */
package com.zlw.base.ui.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Whole-file text reads and writes in UTF-8.
 */
public class ZFile {

    /**
     * Returns null when the file cannot be read.
     */
    public static String readString(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at end of file; each chunk of up to 4096 bytes is collected
            // first and the bytes are decoded once at the end, so a multi-byte character split
            // across two chunks stays intact.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Replaces the file's content.
     */
    public static void writeString(String path, String text) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
