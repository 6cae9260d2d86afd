/*
 * Converts OkHttp request and response bodies, and raw streams, to and from UTF-8 strings.
 * Failures are turned into null or an empty string instead of exceptions. ResponseBodyToString
 * builds on StreamToString, and the other two methods stand alone.
 */
package com.solsatix.beno.client.android.network.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.util.StringUtils;

public class CommonUtils {


                  /**
                   * Serialises the body into an in-memory Okio buffer and decodes it as UTF-8. It
                   * returns null if writeTo throws an IOException, so callers must handle null as
                   * well as text.
                   */
                  public static String RequestBodyToString(final RequestBody request) {
                                    try {
                                                      final Buffer buffer = new Buffer();
                                                      request.writeTo(buffer);
                                                      return buffer.readUtf8();
                                    }
                                    catch (IOException e) {
                                                      return null;
                                    }
                  }

                  /**
                   * Reads the body's byte stream to its end, and an OkHttp response body can be
                   * read only once, so this body cannot be read again afterwards. A null body, a
                   * read error and any text that StringUtils.isNotEmptyOrNullText rejects all
                   * return an empty string, never null.
                   */
                  public static String ResponseBodyToString(final ResponseBody responseBody) {
                                    if (responseBody == null) {
                                                      return "";
                                    }
                                    final InputStream response = responseBody.byteStream();
                                    final String res = StreamToString(response);
                                    if (StringUtils.isNotEmptyOrNullText(res)) {
                                                      return res;
                                    }
                                    return "";
                  }

                  /**
                   * All bytes are collected before decoding, so a multi-byte UTF-8 character split
                   * across two 1024-byte reads still decodes correctly. On a read error, an empty
                   * string is returned instead of the bytes read so far.
                   */
                  public static String StreamToString(final InputStream is) {
                                    // Grows as needed, so the whole stream is read whatever its
                                    // length and held in memory at once.
                                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    int nRead = 0;
                                    final byte[] data = new byte[1024];
                                    try {
                                                      while ((nRead = is.read(data, 0, data.length)) != -1) {
                                                                        baos.write(data, 0, nRead);
                                                      }
                                    }
                                    catch (IOException e) {
                                                      e.printStackTrace();
                                                      return "";
                                    }
                                    String streamString = "";
                                    try {
                                                      // Every Java platform supports UTF-8, so in practice
                                                      // the catch below does not run and streamString
                                                      // holds the decoded text.
                                                      streamString = baos.toString("UTF-8");
                                    }
                                    catch (UnsupportedEncodingException e2) {
                                                      e2.printStackTrace();
                                    }
                                    return streamString;
                  }

                  /**
                   * Encodes the string as UTF-8 bytes held in memory. A null argument makes
                   * getBytes throw inside the try, so the method prints the stack trace and
                   * returns null.
                   */
                  public static InputStream StringToStream(final String str) {
                                    try {
                                                      return new ByteArrayInputStream(str.getBytes(StandardCharsets.UTF_8));
                                    }
                                    catch (Throwable throwable) {
                                                      throwable.printStackTrace();
                                                      return null;
                                    }
                  }
}
