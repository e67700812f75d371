/*
 * Declares a writer that takes one line at a time as an array of column strings and is then
 * closed.
 */
package com.github.lannotor.easycsvmap.csv.api;

import java.io.IOException;

public interface CSVFileWriter
{

  public abstract void writeNextLine(String[] lineContent);

  public abstract void close() throws IOException;

}
