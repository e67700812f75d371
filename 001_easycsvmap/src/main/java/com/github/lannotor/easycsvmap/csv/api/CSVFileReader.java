package com.github.lannotor.easycsvmap.csv.api;

import java.io.IOException;

import org.apache.commons.io.ByteOrderMark;

/**
 * The Interface CSVFileReader.
 */
public interface CSVFileReader {

	/**
	 * Read next line.
	 *
	 * @return the line as a String array
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public String[] readNextLine() throws IOException;

	/**
	 * Close the file reader.
	 *
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void close() throws IOException;

	/**
	 * Returns the Byte Order Mark (BOM) of the file.
	 *
	 * @return the BOM of the file
	 */
	public ByteOrderMark getBom();

	/**
	 * Resets the reader.
	 *
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void resetReader() throws IOException;
}
