package com.github.lannotor.easycsvmap.selector.api;

import com.github.lannotor.easycsvmap.core.CSVContext;
import com.github.lannotor.easycsvmap.core.InvalidSelectorFormatException;

import java.util.List;
import java.util.Map;

/**
 * This interface is responsible of handling the selector information passed
 * with {@link #setSelector(String)}.<BR>
 * The workflow and steps are as follows:
 * <OL>
 * <LI>Consume a string holding the select specific information
 * <LI>Parse the selector information
 * <LI>Verify the validity
 * <LI>Consume one row from the {@link #setCSVMap(List)}
 * <LI>Extract (and possibly modify) values depending on the implementation
 * <LI>Create the return values which can be accessed with
 * {@link #getValues()}<br>
 * Keep in mind that the iteration is an important concept of user interface.
 * All keys MUST start with 0.<br>
 * The pattern of the keys MUST be a natural number and the numbering MUST be
 * continuous<br>
 * The valid keys must follow the regExp <B>^[0-9]+$</B><br>
 * valid: 0, 1, 66, 143 <br>
 * invalid: 0, 2, 3 <B>OR</B> -1, 0, 1
 * </OL>
 * Typical usage is to extract values like minimum, maximum, average of a
 * column;<br>
 * With this concept of a iterator like API it makes no sense to calculate the
 * values only based on that information. This information will avaiable after
 * the iteration has finished.<br>
 * DONT DO THAT!!!<br>
 * It is important to keep in mind that each CSVSelector is new for each row and
 * may be initialized with global statistical information from a CSVContext and
 * might be able to write back the result to CSVContext changing the global
 * statistical information.
 *
 */
public interface CSVSelector
{

  /**
   * First step of the workflow. The string is only stored here and is not interpreted until
   * parse() runs, so isValid(), setValues() and getValues() depend on it. Since each CSVSelector
   * is new for each row, the selector is expected to be set once per instance.
   */
  public void setSelector(String selector);

  /**
   * To add a context which can be used. Although is only needed for more
   * complex filters and for modifying information after the iteration is
   * finished. For simple filters like taking the first value of a column, this
   * information will be ignored
   * 
   * @param csvContext context to use
   */
  public void setCSVContext(CSVContext csvContext);

  /**
   * The array might be used to give information about the amount of data and
   * which lines must be iterated. You can see this like a iterator through that
   * map.
   * 
   * @param csvMap csv representation as map
   */
  public void setCSVMap(List<Map<String, String>> csvMap);

  /**
   * If the selector is invalid the content of {@link #getValues()} is undefined
   * and will be ignored
   * 
   * @return returns true if the selector was syntactically and semantically
   *         ok; otherwise return false.
   */
  public abstract boolean isValid();

  /**
   * Second step, after setSelector() and before isValid(), setValues() and getValues(). It turns
   * the stored selector string into the form used to extract values, and throws
   * InvalidSelectorFormatException when the string cannot be parsed. The keys that getValues()
   * later returns must still start at 0 and run without gaps, for example 0, 1, 2.
   */
  public abstract void parse() throws InvalidSelectorFormatException;

  /**
   * Creats the mapping for the values, if create values is possible, this
   * method will be called after {@link #setValues(String)}> The original
   * CSVSelector can be extended (and return something else with private values)
   * 
   * @return holds the mapping from position to value
   */
  public abstract Map<Integer, String> getValues();

  /**
   * The implementation should ensure thread safe call of this method <br>
   * The implementation should ensure to keep the values internall and be able
   * to reproduce the same result (in case of errors with false csv values) <br>
   * This method should also verfiy the integrity between
   * {@link #setCSVContext(CSVContext)} and the current content
   * 
   * @param csvLine represents the data of one row
   * @return the amount of values which are relevant for getValues
   */
  public abstract int setValues(String csvLine);

}
