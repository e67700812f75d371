package com.github.lannotor.easycsvmap.core;

/**
 * Thrown by CSVSelector.parse() when the selector cannot be parsed.
 */
public class InvalidSelectorFormatException extends Exception
{
  public InvalidSelectorFormatException(String message)
  {
    super(message);
  }
}
