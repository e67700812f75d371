/*
 * Exercises DefaultCSVSelector on a two-row CSV map in the order it needs: set the selector and
 * the map, parse, then check validity and read or write the column. A blank selector already fails
 * in parse, while an unknown column only makes isValid false.
 */
package com.github.lannotor.easycsvmap.selector.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.lannotor.easycsvmap.core.InvalidSelectorFormatException;
import com.github.lannotor.easycsvmap.selector.api.CSVSelector;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DefaultCSVSelectorTest
{
  private static List<Map<String, String>> csvMap()
  {
    Map<String, String> first = new HashMap<>();
    first.put("name", "ab");
    first.put("amount", "1");
    // The second row copies the first and changes only amount, giving the rows ab/1 and ab/2.
    Map<String, String> second = new HashMap<>(first);
    second.put("amount", "2");
    return Arrays.asList(first, second);
  }

  @Test
  public void selectsAndSetsTheColumnValues() throws Exception
  {
    List<Map<String, String>> csvMap = csvMap();
    CSVSelector selector = new DefaultCSVSelector();
    // parse trims the surrounding spaces, so this selects the amount column.
    selector.setSelector(" amount ");
    selector.setCSVMap(csvMap);
    selector.parse();
    assertTrue(selector.isValid());
    assertEquals("{0=1, 1=2}", selector.getValues().toString());
    assertEquals(2, selector.setValues("7"));
    assertEquals("{0=7, 1=7}", selector.getValues().toString());
    // setValues writes into the row maps themselves, so the caller's list sees the change.
    assertEquals("7", csvMap.get(1).get("amount"));
  }

  @Test
  public void invalidSelectors() throws Exception
  {
    CSVSelector selector = new DefaultCSVSelector();
    selector.setSelector(" ");
    try
    {
      selector.parse();
      throw new AssertionError("a blank selector must not parse");
    }
    catch (InvalidSelectorFormatException expected)
    {
    }
    selector.setSelector("price");
    selector.setCSVMap(csvMap());
    selector.parse();
    assertFalse(selector.isValid());
  }
}
