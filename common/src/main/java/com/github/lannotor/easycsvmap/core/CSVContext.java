package com.github.lannotor.easycsvmap.core;

/**
 * The context a CSVSelector may be given: global statistical information over the whole CSV map,
 * which more complex selectors read and may write back to after the iteration. Simple selectors
 * ignore it.
 */
public class CSVContext
{
}
