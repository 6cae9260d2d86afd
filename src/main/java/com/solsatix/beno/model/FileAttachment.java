/*
 * Groups a file reference with its name, raw bytes, content type and extension, and Lombok @Data
 * supplies the accessors, equality and hashing.
 */
package com.solsatix.beno.model;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

import lombok.Data;

@Data
public class FileAttachment implements Serializable {

    private File file;
    private String filename;
    private byte[] content;
    private String contentType;
    private  String extension;

    /**
     * Prints the content array element by element through Arrays.toString, so the output length
     * grows with the file size.
     */
    @Override
    public String toString() {
        return "File(file=" + getFile() + ", Filename=" + getFilename() + ", Content=" + Arrays.toString(getContent())
                + ", ContentType=" + getContentType() + ", extension=" + getExtension() + ")";
    }
}
