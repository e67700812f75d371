/*
 * Treats the trimmed selector text as a column header and reads or overwrites that key in every
 * row map of the CSV map. parse must run after setSelector and before isValid, getValues or
 * setValues. getValues and setValues also need setCSVMap first.
 */
package com.github.lannotor.easycsvmap.selector.impl;

import com.github.lannotor.easycsvmap.core.CSVContext;
import com.github.lannotor.easycsvmap.core.InvalidSelectorFormatException;
import com.github.lannotor.easycsvmap.selector.api.CSVSelector;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Selects one column of the CSV map, named by its header.
 */
public class DefaultCSVSelector implements CSVSelector
{
  private String selector;
  private CSVContext csvContext;
  private List<Map<String, String>> csvMap;
  private String column;

  @Override
  public void setSelector(String selector)
  {
    this.selector = selector;
  }

  @Override
  public void setCSVContext(CSVContext csvContext)
  {
    this.csvContext = csvContext;
  }

  @Override
  public void setCSVMap(List<Map<String, String>> csvMap)
  {
    this.csvMap = csvMap;
  }

  @Override
  public void parse() throws InvalidSelectorFormatException
  {
    // The column is cleared first, so a failed parse keeps no column from an earlier selector and
    // isValid returns false.
    column = null;
    if (selector == null || selector.trim().isEmpty())
    {
      throw new InvalidSelectorFormatException("The selector must name a column: '" + selector + "'");
    }
    column = selector.trim();
  }

  public boolean isValid()
  {
    // Every row must hold the column. An empty map passes allMatch and counts as valid.
    return column != null && csvMap != null && csvMap.stream().allMatch(line -> line.containsKey(column));
  }

  @Override
  public Map<Integer, String> getValues()
  {
    Map<Integer, String> values = new LinkedHashMap<>();
    for (int i = 0; i < csvMap.size(); i++)
    {
      values.put(i, csvMap.get(i).get(column));
    }
    return values;
  }

  @Override
  public int setValues(String value)
  {
    for (Map<String, String> line : csvMap)
    {
      line.put(column, value);
    }
    return csvMap.size();
  }
}
