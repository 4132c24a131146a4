package Model;

public class CodeDependencyAnalyser
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static final String EMPTY_STRING = "";

    private static final int SERACH_TARGET_CLASS = 0;
    private static final int SEARCH_CALL_OPEATOR = SERACH_TARGET_CLASS + 1;
    private static final int SEARCH_CALL_METHOD = SEARCH_CALL_OPEATOR + 1;
    private static final int SEARCH_OPEN_BRACKET = SEARCH_CALL_METHOD + 1;
    private static final int SEARCH_OPEN_QUOTE = SEARCH_OPEN_BRACKET + 1;
    private static final int SEARCH_CLOSE_QUOTE = SEARCH_OPEN_QUOTE + 1;

    /**
     * Tokens are searched in index order, following the form target.method("arg"). The null slots
     * are filled with the target class and method in the constructor.
     */
    private String m_tokens[] = {
        null,
        ".",
        null,
        "(",
        "\"",
        "\""
    };
    private int m_tokenLengths[] = {
        -1, 1, -1, 1, 1, 1
    };

    private String m_sText;

    private String m_sLeftOver = EMPTY_STRING;

    private boolean m_bInCommentBlock;

    private int m_nSearchOp = SERACH_TARGET_CLASS;

//////////////////////////////////////////////////////////////////////////////////////////////////
//
// Public
//
//////////////////////////////////////////////////////////////////////////////////////////////////


    public CodeDependencyAnalyser(String text, String targetClass, String targetMethod)
    {
        m_sText = text;

        // A null targetClass or targetMethod throws a NullPointerException here.
        m_tokens[SERACH_TARGET_CLASS] = targetClass;
        m_tokenLengths[SERACH_TARGET_CLASS] = targetClass.length();

        m_tokens[SEARCH_CALL_METHOD] = targetMethod;
        m_tokenLengths[SEARCH_CALL_METHOD] = targetMethod.length();
    }

    /**
     * Returns the next quoted argument of a target.method("...") call, or an empty string when the
     * text is used up. It resumes from text left after the previous match, then goes on line by
     * line.
     */
    public String findNextInvokedArg()
    {
        String arg;

        String buf = (m_sLeftOver.length() == 0) ? EMPTY_STRING : new String(m_sLeftOver);
        m_sLeftOver = EMPTY_STRING;

        arg = scanLine(buf);

        if (arg.length() != 0)
        {
            return arg;
        }

        int i = m_sText.indexOf('\n');

        while (i  != -1)
        {
            String line = m_sText.substring(0, i);

            m_sText = m_sText.substring(i + 1);

            arg = scanLine(line);

            if (arg.length() != 0)
            {
                return arg;
            }

            i = m_sText.indexOf('\n');
        }

        // scan whatever remains after the last newline
        arg = scanLine(m_sText);
        m_sText = EMPTY_STRING;
        return arg;
    }


//////////////////////////////////////////////////////////////////////////////////////////////////
//
// Private
//
//////////////////////////////////////////////////////////////////////////////////////////////////


    // Steps through the tokens in order; once the closing quote is reached, the
    // quoted argument is returned and the search starts over.
    private String scanLine(String buf)
    {
        int i;

        String searchText = buf;

        // Each token found moves the search on to the next one. Reaching the closing quote returns
        // the text between the quotes; the rest of the line is kept for the next call.
        while ((i = findTokenBeginPos(searchText)) != -1)
        {
            if (m_nSearchOp  >= SEARCH_CLOSE_QUOTE)
            {
                m_nSearchOp = SERACH_TARGET_CLASS;
                m_sLeftOver = searchText.substring(i + 1);
                return searchText.substring(0, i);
            }

            // Skips past the matched token so the next search starts after it.
            searchText = searchText.substring(i + m_tokenLengths[m_nSearchOp]);
            m_nSearchOp++;
        }

        return EMPTY_STRING;
    }


    private int findTokenBeginPos(String buf)
    {
        if (buf.length() == 0)
        {
            return -1;
        }

        int i;
        if (m_bInCommentBlock)
        {
            // searching for end-cmt token
            if ((i = buf.indexOf("*/")) != -1)
            {
                m_bInCommentBlock = false;
                return findTokenBeginPos(buf.substring(i + 2));
            }
            return -1;
        }
        else
        {
            // Text after a line comment is ignored by searching only the part in front of it.
            if ((i = buf.indexOf("//")) != -1)
            {
                return findTokenBeginPos(buf.substring(0, i));
            }

            if ((i = buf.indexOf("/*")) != -1)
            {
                int tokenPos = findTokenEndPos(buf, i);

                if (tokenPos == -1)
                {
                    m_bInCommentBlock = true;
                    i = tokenPos;
                    return findTokenBeginPos(buf.substring(i + 2));
                }
                else
                {
                    return tokenPos;
                }
            }
        }

        return findTokenEndPos(buf, -1);
    }


    /**
     * Searches for the current token in the whole buffer, or only in its first subBufEndPos
     * characters when that is not -1.
     */
    private int findTokenEndPos(String buf, int subBufEndPos)
    {
        String subBuf = subBufEndPos == -1 ? buf : buf.substring(0, subBufEndPos);
        return subBuf.indexOf(m_tokens[m_nSearchOp]);
    }

}
