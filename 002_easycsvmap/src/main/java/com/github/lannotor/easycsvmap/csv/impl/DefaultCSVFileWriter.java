/*
 * Writes each given array of fields as one CSV record to a UTF-8 file in the default commons-csv
 * format, quoting fields as that format needs. The printer opened in the constructor is kept until
 * close.
 */
package com.github.lannotor.easycsvmap.csv.impl;

import com.github.lannotor.easycsvmap.csv.api.CSVFileWriter;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

/**
 * Writes a CSV file in UTF-8 line by line with commons-csv.
 */
public class DefaultCSVFileWriter implements CSVFileWriter
{
  private final CSVPrinter printer;

  public DefaultCSVFileWriter(File file) throws IOException
  {
    printer = new CSVPrinter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8), CSVFormat.DEFAULT);
  }

  @Override
  public void writeNextLine(String[] lineContent)
  {
    try
    {
      printer.printRecord((Object[]) lineContent);
    }
    catch (IOException e)
    {
      // writeNextLine declares no checked exception, so a write failure surfaces unchecked.
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public void close() throws IOException
  {
    printer.close(true);
  }
}
