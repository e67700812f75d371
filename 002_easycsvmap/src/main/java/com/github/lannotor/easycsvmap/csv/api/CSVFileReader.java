package com.github.lannotor.easycsvmap.csv.api;

import java.io.IOException;

/**
 * This interface provides an abstraction for technical details of reading csv
 * files. The main goal is to have an iterator like object, which returns the
 * next line to process.
 * 
 * Each implementation of this interface MUST be a thread safe implementation
 * to be able to work in parallel CSVMap processing.
 * 
 *
 */
public interface CSVFileReader
{
  /**
   * It MUST be possible to call {@link #readNextLine()} increasing line by line.
   * All calls to this method must be synchronized and therefore safe for
   * multiple threads. This returns an arrays where each element represents one
   * column.
   * 
   * @return an array of strings representing all columns for one line. If no
   *         more lines can be read null is returned.
   * @throws IOException if the line cannot be read
   */
  public abstract String[] readNextLine() throws IOException;

  /**
   * After calling close it MUST be NOT possible to call
   * {@link #readNextLine()} any longer. All call should result in errors.
   * 
   * @throws IOException if closing fails
   */
  public abstract void close() throws IOException;

}
