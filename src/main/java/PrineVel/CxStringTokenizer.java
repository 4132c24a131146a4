package PrineVel;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * String tokenizer.
 * A bare bones alternative to the standard java utility class
 * StringTokenizer; if 'easier' decomposition of strings
 * is required then the use of StringTokenizer is recommended.
 */
public class CxStringTokenizer
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private String str;			//the string being tokenized

	private int maxPosition;	//maximum allowed position within the string

	//Internal states to keep track of where tokenization is in the process.
	private static final int CXTOKEN_TABLE_INIT = 1;
	private static final int CXTOKEN_TABLE_DONE = 2;
	private int m_state = CXTOKEN_TABLE_INIT;

	//flag to determine if all tokens should be found up front (false),
	//or if only the first token should be found and the remainder found on
	//request (true)
	private boolean m_lazyTokenize = false;

	private int m_currpos;

	private ArrayList m_tokenIndexes;
	
	//token delimiter, defaults to the ASCII code 03 (end of text) character
	private char delimiter;

	//The offset table contains all offsets for each token in the string
	//this is used by the nextToken() method to retrieve the next token
	//in the token list.
	private int[] offsetTable;

	private int tokenIndex;	//offset into the offset table
	private int numTokens;		//total number of tokens in the string table

	//initial capacity of the token index list when no estimate is given
	private static final int DEFAULT_OFFSET_TABLE_SIZE = 56;

	public static final int DELIMITER_ADJUSTMENT = 1;

	public static final String DEFAULT_DELIMITER_STRING = "\03";

	public static final char DEFAULT_DELIMITER = DEFAULT_DELIMITER_STRING.charAt(0);


	/**
	 * Constructor for tokenizer - estimated number of tokens not defined.
	 * @param s the string being tokenized.
	 * @param delim the delimiting character.
	 * @param lazyTokenize true to find tokens on request instead of up front.
	 */
	public CxStringTokenizer(String s, char delim, boolean lazyTokenize)
	{
		this(s, delim, DEFAULT_OFFSET_TABLE_SIZE, lazyTokenize);
	}

	/**
	 * Constructor for tokenizer.
	 * Uses DEFAULT_DELIMITER as a default delimiter.
	 * @param s the string being tokenized.
	 * @param lazyTokenize true to find tokens on request instead of up front.
	 */
	public CxStringTokenizer(String s, boolean lazyTokenize)
	{
		this(s, DEFAULT_DELIMITER, DEFAULT_OFFSET_TABLE_SIZE, lazyTokenize);
	}

	/**
	 * Constructor for tokenizer.
	 * @param s the string being tokenized.
	 * @param delim the delimiting character.
	 * @param numTokens the estimated number of tokens to be found in the string (used for initial internal datastructure size).
	 * @param lazyTokenize true to find tokens on request instead of up front.
	 */
	public CxStringTokenizer(String s, char delim, int numTokens, boolean lazyTokenize)
	{
		str = s;
		// A null string fails here with an exception.
		maxPosition = str.length();
		delimiter = delim;
		tokenIndex = 0;
		this.numTokens = 0;

		//set the CxStringTokenizer to lazy if requested
		m_lazyTokenize = lazyTokenize;

		m_currpos = 0;

		//build offset table
		m_tokenIndexes = new ArrayList(numTokens);

		// The eager path fills the table completely. The lazy path calls fillOffsetTable(false),
		// which records only the first start offset.
		if (m_lazyTokenize == false)
			buildOffsetTable();
		else
		{
			//finds only the first token
			fillOffsetTable(false);
		}
	}


	/**
	 * Testing method to determine if there are any remaining tokens to be retrieved.
	 */
	public boolean hasMoreTokens()
	{
		if (tokenIndex < numTokens)
			return true;
		else
			return false;
	}


	/**
	 * Returns the remaining number of unextracted tokens.
	 */
	public int countTokens()
	{
		return numTokens - tokenIndex;
	}


	/**
	 * Returns the current position of the tokenizer.
	 * Useful when parsing fixed-length fields in a tokenizer.
	 */
	public int getCurrentPosition()
	{
		// Once the table is built, the position is the start offset of the next unread token. Past
		// the last token this is the stop value, the string length.
		if (m_state == CXTOKEN_TABLE_DONE)
			return offsetTable[tokenIndex];
		else
			return m_currpos;
	}


	/**
	 * Finds the next field in the string that is being tokenized.
	 * This method will tokenize additional fields if
	 * they were not tokenized in the constructor, that is,
	 * if lazy tokenization was requested when creating the
	 * instance.
	 * @return the next token.
	 */
	public String nextToken(boolean lazyTokenize)
	{
		//if all strings have been tokenized do a fast return with the next token
		if (m_state == CXTOKEN_TABLE_DONE)
			return nextToken();

		//otherwise locate more tokens
		fillOffsetTable(lazyTokenize);
		// If no token was added, nextToken throws NoSuchElementException.
		return nextToken();
	}


	public String nextToken()
	{
		if (hasMoreTokens() == false)
		{
			throw new NoSuchElementException();
		}

		int startIndex;
		int endIndex;

		if (m_state == CXTOKEN_TABLE_DONE)
		{
			startIndex	= offsetTable[tokenIndex];
			// Entry tokenIndex + 1 always exists because the table ends with a stop value, so the
			// last token ends at the string length.
			endIndex	= offsetTable[tokenIndex + 1];
		}
		else
		{
			// In lazy mode the list can lack the entry after tokenIndex; the token then ends at
			// the current scan position.
			startIndex	= ((Integer) m_tokenIndexes.get(tokenIndex)).intValue();
			if (tokenIndex + 1 < m_tokenIndexes.size())
				endIndex	= ((Integer) m_tokenIndexes.get(tokenIndex + 1)).intValue();
			else
				endIndex	= m_currpos;
		}

		//adjust for REVERSE delimiter searching
		endIndex = adjustEndIndex(endIndex);

		tokenIndex++;
		return str.substring(startIndex, endIndex);
	}


	private void buildOffsetTable()
	{
		fillOffsetTable();
		buildOffsetTableArray();
	}


	/**
	 * Fills the token index list with the start offset of every token,
	 * followed by a stop value.
	 * This method is used when ALL tokens are to be retrieved up front.
	 */
	private void fillOffsetTable()
	{
		while (m_currpos < maxPosition)
		{
			// Leading or repeated delimiters are skipped, so empty tokens are never produced.
			m_currpos = adjustFrontIndex(m_currpos);
			// If the string ends in delimiters, no start offset is recorded past them, so no empty
			// final token appears.
			if (m_currpos >= maxPosition)
				break;
			m_tokenIndexes.add(new Integer(m_currpos));

			//adjust the current position to be page the next token
			while((m_currpos < maxPosition) && (str.charAt(m_currpos) != delimiter))
			{
				m_currpos ++;
			}
		}

		// The stop value lets nextToken read every token's end as the next entry.
		m_tokenIndexes.add(new Integer(maxPosition));
	}


	/**
	 * Finds the next token or the first and last token.
	 * This method is used by the lazy tokenization procedure to retrieve the first token,
	 * or the last token during a fillOffsetTable call.
	 */
	private void fillOffsetTable(boolean first)
	{
		if (first == true)
		{
			m_currpos = adjustFrontIndex(m_currpos);

			m_tokenIndexes.add(new Integer(m_currpos));
			int sp = maxPosition - 1;

			//find last token index
			while (true)
			{
				// This scans back from the last character to the nearest delimiter, stopping
				// below the first character when there is none.
				if (sp >= 0 && str.charAt(sp) != delimiter)
					sp--;
				else
					break;
			}

			//add last token
			m_tokenIndexes.add(new Integer(sp+1));

			//put a stop value on the end of the index list
			m_tokenIndexes.add(new Integer(maxPosition));

			// One entry fewer than the list size, because the final stop value only marks the end
			// of the last token.
			numTokens = m_tokenIndexes.size() - 1;
		}
		else
		{
			// Once the end is reached no token is added and numTokens stays the same.
			if (m_currpos >= maxPosition)
				return;

			//adjust current position to the next token position
			m_currpos = adjustFrontIndex(m_currpos);
			m_tokenIndexes.add(new Integer(m_currpos));

			//adjust the current position to be page the next token
			while ((m_currpos < maxPosition) && (str.charAt(m_currpos) != delimiter))
			{
				m_currpos++;
			}
			// Every call adds one start offset, but no closing offset is added after it.
			numTokens++;
		}
	}


	/**
	 * Builds the offset table in the form of an array.
	 */
	private void buildOffsetTableArray()
	{
		//create the offset table in the form of an array
		int arraySize = m_tokenIndexes.size();
		offsetTable = new int[arraySize];
		// Every entry except the stop value begins a token, so "a\03b" gives three entries and two
		// tokens.
		numTokens = arraySize - 1;	//since stop value is a token indexer

		for (int i = 0; i < arraySize; i++)
			offsetTable[i] = ((Integer) m_tokenIndexes.get(i)).intValue();

		// From here on, lookups use the array rather than the list.
		m_state = CXTOKEN_TABLE_DONE;
	}


	/**
	 * Called to page through the starting delimiter at the beginning of a token.
	 * Moves the offset to the next character above all the delimiters.
	 * @param pos the position to start at
	 * @return the new position, above any starting delimiters
	 */
	private int adjustFrontIndex(int pos)
	{
		//page to the next character AFTER all delimiters have been passed
		int i = pos;
		while((i < maxPosition) && (str.charAt(i) == delimiter))
		{
			i++;
		}

		return i;
	}


	/**
	 * Called to page through the ending delimiter at the end of a token.
	 * Moves the offset BEFORE all the delimiters.
	 * @param pos the position to start at
	 * @return the new position, below any ending delimiters
	 */
	private int adjustEndIndex(int pos)
	{
		//page the end delimiter BEFORE all delimiters have been passed
		int i = pos - DELIMITER_ADJUSTMENT;
		// The scan stops below the first character, as when delimiters reach back to index 0.
		while ((i >= 0) && (i < maxPosition) && str.charAt(i) == delimiter)
		{
			i--;
		}

		return i + DELIMITER_ADJUSTMENT;
	}
}
