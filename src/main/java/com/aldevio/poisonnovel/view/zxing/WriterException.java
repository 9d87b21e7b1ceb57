/*
 * Checked exception for barcode encoding failures, built with or without a message; being final,
 * it cannot be subclassed.
 */
package com.aldevio.poisonnovel.view.zxing;

/**
 * A base class which covers the range of exceptions which may occur
 * when encoding a barcode using the Writer framework.
 */
public final class WriterException extends Exception {

    public WriterException() {
      super();
    }
	
    public WriterException(String message) {
      super(message);
    }

}
