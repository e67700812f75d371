/*
 * Round-trips records through DefaultCSVFileWriter and DefaultCSVFileReader, and checks that
 * reading from a closed reader fails.
 */
package com.github.lannotor.easycsvmap.csv.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.github.lannotor.easycsvmap.csv.api.CSVFileReader;
import com.github.lannotor.easycsvmap.csv.api.CSVFileWriter;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultCSVFileWriterTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writtenLinesReadBackEqual() throws Exception
  {
    File file = folder.newFile();
    // The second field holds both a quote and a comma, so the writer must quote it and double its
    // inner quotes, as "say ""hi"", then go". The read must undo that exactly.
    String[][] lines = { { "name", "note" }, { "ab", "say \"hi\", then go" } };
    CSVFileWriter writer = new DefaultCSVFileWriter(file);
    for (String[] line : lines)
    {
      writer.writeNextLine(line);
    }
    writer.close();
    CSVFileReader reader = new DefaultCSVFileReader(file);
    assertArrayEquals(lines[0], reader.readNextLine());
    assertArrayEquals(lines[1], reader.readNextLine());
    assertNull(reader.readNextLine());
    reader.close();
  }

  @Test(expected = IOException.class)
  public void readAfterCloseThrows() throws Exception
  {
    CSVFileReader reader = new DefaultCSVFileReader(folder.newFile());
    // The check on the closed parser makes readNextLine throw IOException, even for an empty file.
    reader.close();
    reader.readNextLine();
  }
}
