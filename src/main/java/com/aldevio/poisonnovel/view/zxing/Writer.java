/*
 * Package-private contract for turning a string into a BitMatrix barcode of a requested format and
 * pixel size, with failures reported as WriterException.
 */
package com.aldevio.poisonnovel.view.zxing;

import java.util.Hashtable;

/**
 * The hints Hashtable is raw, so its keys and values are untyped and each implementation decides
 * which entries it reads or ignores.
 */
interface Writer {

  /**
   * Encode a barcode using the default settings.
   * 
   * @param contents The contents to encode in the barcode
   * @param format The barcode format to generate
   * @param width The preferred width in pixels
   * @param height The preferred height in pixels
   * @return The generated barcode
   */
  BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException;

  /**
   * Encode a barcode.
   * 
   * @param contents The contents to encode in the barcode
   * @param format The barcode format to generate
   * @param width The preferred width in pixels
   * @param height The preferred height in pixels
   * @param hints Additional parameters to supply to the encoder
   * @return The generated barcode
   */
  BitMatrix encode(String contents, BarcodeFormat format, int width, int height, 
      Hashtable hints) throws WriterException;

}
