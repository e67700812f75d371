/*
 * Checks DefaultCSVFileReader against temporary files written as raw bytes. A leading Byte Order
 * Mark must be reported by getBom, kept out of the first field and used to pick the charset. A
 * file without a mark reads as UTF-8 and gives a null mark. Each file comes from the write
 * helpers, so the TemporaryFolder rule deletes it after the test.
 */
package com.github.lannotor.easycsvmap.csv.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.github.lannotor.easycsvmap.csv.api.CSVFileReader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.ByteOrderMark;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultCSVFileReaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File write(String content) throws Exception {
		return write(content.getBytes(StandardCharsets.UTF_8));
	}

	private File write(byte[] content) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), content);
		return file;
	}

	@Test
	public void readsLinesWithoutTheBomAndAgainAfterReset() throws Exception {
		CSVFileReader reader = new DefaultCSVFileReader(write("\uFEFFname,amount\nab,1\n"));
		assertEquals(ByteOrderMark.UTF_8, reader.getBom());
		assertArrayEquals(new String[] { "name", "amount" }, reader.readNextLine());
		assertArrayEquals(new String[] { "ab", "1" }, reader.readNextLine());
		assertNull(reader.readNextLine());
		// Once the end is reached, resetReader reopens the file, so the header line comes back
		// first.
		reader.resetReader();
		assertArrayEquals(new String[] { "name", "amount" }, reader.readNextLine());
		reader.close();
	}

	@Test
	public void markChoosesTheCharset() throws Exception {
		CSVFileReader reader = new DefaultCSVFileReader(write("\uFEFFnäme\n".getBytes(StandardCharsets.UTF_16LE)));
		assertEquals(ByteOrderMark.UTF_16LE, reader.getBom());
		assertArrayEquals(new String[] { "näme" }, reader.readNextLine());
		reader.close();
		reader = new DefaultCSVFileReader(write("name\n"));
		assertNull(reader.getBom());
		reader.close();
	}
}
