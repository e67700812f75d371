/*
 * Opens the file through a BOMInputStream and remembers which of five Unicode marks it starts
 * with. It decodes the rest into a commons-csv parser in that mark's charset, or in UTF-8 when
 * there is no mark. readNextLine walks the parser's single-pass record iterator, so resetReader
 * closes and reopens everything to start over.
 */
package com.github.lannotor.easycsvmap.csv.impl;

import com.github.lannotor.easycsvmap.csv.api.CSVFileReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.input.BOMInputStream;

/**
 * Reads a CSV file line by line with commons-csv, skipping and reporting its Byte Order Mark.
 */
public class DefaultCSVFileReader implements CSVFileReader
{
  private final File file;
  private ByteOrderMark bom;
  private CSVParser parser;
  private Iterator<CSVRecord> records;

  public DefaultCSVFileReader(File file) throws IOException
  {
    this.file = file;
    open();
  }

  private void open() throws IOException
  {
    BOMInputStream in = BOMInputStream.builder().setFile(file).setByteOrderMarks(ByteOrderMark.UTF_8,
        ByteOrderMark.UTF_16LE, ByteOrderMark.UTF_16BE, ByteOrderMark.UTF_32LE, ByteOrderMark.UTF_32BE).get();
    // getBOM consumes a matching mark, so the mark never reaches the parser as part of the first
    // field.
    bom = in.getBOM();
    parser = CSVFormat.DEFAULT.parse(new InputStreamReader(in, bom == null ? "UTF-8" : bom.getCharsetName()));
    records = parser.iterator();
  }

  @Override
  public synchronized String[] readNextLine() throws IOException
  {
    if (parser.isClosed())
    {
      throw new IOException("The reader of " + file + " is closed");
    }
    // Returns the fields of the next record, or null once the file is exhausted.
    return records.hasNext() ? records.next().values() : null;
  }

  @Override
  public synchronized void close() throws IOException
  {
    parser.close();
  }

  public ByteOrderMark getBom()
  {
    return bom;
  }

  public synchronized void resetReader() throws IOException
  {
    close();
    open();
  }
}
