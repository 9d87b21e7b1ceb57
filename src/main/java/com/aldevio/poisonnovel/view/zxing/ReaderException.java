/*
 * Abstract base for barcode decoding failures, thrown only through subclasses; stack capture is
 * turned off so that creating one costs little.
 */
package com.aldevio.poisonnovel.view.zxing;

/**
 * The general exception class throw when something goes wrong during decoding of a barcode.
 * This includes, but is not limited to, failing checksums / error correction algorithms, being
 * unable to locate finder timing patterns, and so on.
 */
@SuppressWarnings("serial")
abstract class ReaderException extends Exception {

  // We don't use the stack trace, so take the shortcut.
  @Override
  public final Throwable fillInStackTrace() { // disables stacktrace generation
    // Any caller that uses the return value gets null rather than this exception.
    return null;
  }

}
