package com.github.lannotor.easycsvmap.selector.api;

import com.github.lannotor.easycsvmap.core.CSVContext;
import com.github.lannotor.easycsvmap.core.InvalidSelectorFormatException;

import java.util.List;
import java.util.Map;

/**
 * The Interface CSVSelector.<br/>
 * The interface for a CSVSelector.<br/>
 * A CSVSelector should have:<br/>
 * <ul><li>A Setter for the selectors</li>
 * <li>A Setter for the CSVLineMap</li>
 * <li>Method to parse selectors</li>
 * <li>Method to returns the values map to be replaced</li>
 * <li>Method to set the values back to the CSVLines</li></ul>
 * 
 */
public interface CSVSelector {

	/**
	 * Sets the selector to be parsed.
	 *
	 * @param selector the new selector
	 */
	public void setSelector(String selector);
	
	/**
	 * Sets the CSV context.
	 *
	 * @param context the new context
	 */
	public void setCSVContext(CSVContext context);

	/**
	 * Sets a list of maps, containing the columns of one line. Each map will
	 * represent key value pairs of a line, with a header column as key.
	 *
	 * @param csvMap the new CSVMap
	 */
	public void setCSVMap(List<Map<String,String>> csvMap);

	/**
	 * Parses the selectors.
	 *
	 */
	public void parse() throws InvalidSelectorFormatException;

	/**
	 * Returns the values to be replaced. They are given as a map with the index as
	 * key.
	 *
	 * @return the values map
	 */
	public Map<Integer, String> getValues();

	/**
	 * Sets the given value on the selected entries.
	 *
	 * @param values the value to set
	 * @return the number of changed lines
	 */
	public int setValues(String values);
}
