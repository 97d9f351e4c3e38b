/*
 * Detects a file's character encoding and prints the file's leading lines using that encoding.
 * getJavaEncode asks BytesEncodingDetect for an index and returns the Java charset name stored at
 * that slot of its javaname table. readFile opens the file with the named charset, falling back to
 * UTF8 when the name is null or empty. main chains the two on a fixed path.
 */
package com.fenbemex.inovel.read.encod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class EncodingDetect {

    public static void main(String[] args) {

        String sourceFileName = "E:/PWCP_ANM_ARQC_S99_EAIR_ANM_L88_P9_20100126150002424.xml";
        String javaname = getJavaEncode(sourceFileName);
        System.out.println(javaname);
        readFile(sourceFileName, javaname);
    }

    /**
     * @param filePath
     */
    public static String getJavaEncode(String filePath) {
        BytesEncodingDetect s = new BytesEncodingDetect();
        // detectEncoding returns a position, not a name, so the static javaname array turns it
        // into the charset string that InputStreamReader accepts.
        String javaname = BytesEncodingDetect.javaname[s.detectEncoding(
                new File(filePath))];
        return javaname;
    }

    /**
     * 读取文件。带BOM的文件解码时Java类库并不识别，因此首行的第一个字符（BOM）需要过滤掉。
     * 遇到第一个空行时停止读取。
     * @param filePath
     */
    public static void readFile(String filePath, String encoding) {
        Reader reader = null;
        FileInputStream in = null;
        String readLine;
        int line = 1;
        try {
            if (encoding == null || "".equals(encoding)) {
                encoding = "UTF8";
            }
            in = new FileInputStream(filePath);
            reader = new InputStreamReader(in, encoding);
            BufferedReader lineNumberReader = new BufferedReader(reader);
            // Reading stops at end of file and also at the first line that is empty or only
            // whitespace, so nothing after such a line is printed.
            while ((readLine = lineNumberReader.readLine()) != null && readLine.trim().length() > 0) {
                // Only the first line loses its leading character, and only when it is a BOM. The loop
                // condition has already ensured that line is not blank, so substring(1) has something to cut.
                if (line == 1) {
                    if (readLine.charAt(0) == '\uFEFF') {
                        readLine = readLine.substring(1);
                    }
                    line++;
                }
                System.out.println(readLine);
            }
            lineNumberReader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the raw stream in finally releases the file even when an exception skips the
            // reader close above.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
