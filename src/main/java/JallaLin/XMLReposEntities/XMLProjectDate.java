package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposProject;

import JallaLin.XMLBaseProcessor;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * <code>XMLProjectDate</code> processes the XML for each date element of a
 * repository project.  The xml for a date is as follows:
 *
 *	<Date>
 *	  <Day>6</Day>
 *	  <Month>10</Month>
 *	  <Year>1997</Year>
 *	  <Hour>3</Hour>
 *	  <Min>2</Min>
 *	  <Sec>1</Sec>
 *	  <Millisec>0</Millisec>
 *	</Date>
 * 
 *
 **/
public class XMLProjectDate extends XMLBaseProcessor {

    // copyright notice
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // property tag constants
    private static final String PROPERTY_DAY = "Day";
    /**
     * Each tag holds one numeric calendar field, accumulated as text and converted in close().
     */
    private static final String PROPERTY_MONTH = "Month";
    private static final String PROPERTY_YEAR = "Year";
    private static final String PROPERTY_HOUR = "Hour";
    private static final String PROPERTY_MIN = "Min";
    private static final String PROPERTY_SEC = "Sec";
    private static final String PROPERTY_MILLISEC = "Millisec";

    // property ordering constants for XMLBaseProcessor
    private static final String[] PROPERTY_TAG_NAMES = {
        PROPERTY_DAY,      
        PROPERTY_MONTH,    
        PROPERTY_YEAR,     
        PROPERTY_HOUR,     
        PROPERTY_MIN,      
        PROPERTY_SEC,      
        PROPERTY_MILLISEC
    };

    // instance variables
    private String m_day;
    private String m_month;
    private String m_year;
    private String m_hour;
    private String m_min;
    private String m_sec;
    private String m_millisec;

    /* *************************************************************************
     * Instance methods
     ***************************************************************************/

    /**
     * Constructor.
     *
     **/
    public XMLProjectDate() {
        // There are no child handlers; every nested tag is handled as a property.
        super(null, PROPERTY_TAG_NAMES);
    }

    /**
     * Resets this instance of <code>XMLProjectDate</code> in
     * particular.
     *
     **/
    public void reset() {
        m_day = null;
        m_month = null;
        m_year = null;
        m_hour = null;
        m_min = null;
        m_sec = null;
        m_millisec = null;
    }

    /**
     * Handles generic "end-tag" events.
     *
     * @param   xmlTag  the xml tag from the event.
     * @param   text    the accumulated text from the event.
     * @exception       InterchangeExceptions if an error occurs.
     *
     **/
    public void setProperty(String xmlTag, String text)
      throws InterchangeExceptions {
        if (PROPERTY_DAY.equals(xmlTag)) {
            // Text is appended, because a single tag's content may arrive in several pieces.
            m_day = append(m_day, text);
        } else if (PROPERTY_MONTH.equals(xmlTag)) {
            m_month = append(m_month, text);
        } else if (PROPERTY_YEAR.equals(xmlTag)) {
            m_year = append(m_year, text);
        } else if (PROPERTY_HOUR.equals(xmlTag)) {
            m_hour = append(m_hour, text);
        } else if (PROPERTY_MIN.equals(xmlTag)) {
            m_min = append(m_min, text);
        } else if (PROPERTY_SEC.equals(xmlTag)) {
            m_sec = append(m_sec, text);
        } else if (PROPERTY_MILLISEC.equals(xmlTag)) {
            m_millisec = append(m_millisec, text);
        }
    }

    /**
     * Handles end-tag events.
     *
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void close() throws InterchangeExceptions {
	// Starts from the current time; any field set to a value that is out of range is carried over
	// into the next field under the default lenient mode.
	GregorianCalendar calendar = new GregorianCalendar();

	calendar.set(Calendar.DATE, parseSafeInt(m_day));
        // Calendar.MONTH counts from 0, so the value is used exactly as given: Month 10 becomes
        // November, not October.
        calendar.set(Calendar.MONTH, parseSafeInt(m_month));
        calendar.set(Calendar.YEAR, parseSafeInt(m_year));
        // HOUR_OF_DAY takes a 24-hour value, so Hour 3 becomes 03:00.
        calendar.set(Calendar.HOUR_OF_DAY, parseSafeInt(m_hour));
        calendar.set(Calendar.MINUTE, parseSafeInt(m_min));
        calendar.set(Calendar.SECOND, parseSafeInt(m_sec));
        calendar.set(Calendar.MILLISECOND, parseSafeInt(m_millisec));

	// The delegate is the parent XMLProject's ReposProject, which is shared because neither class
	// overrides getDelegate().
	ReposProject delegate = (ReposProject) super.getDelegate();
	delegate.setTimeStamp(calendar.getTime());
    }
    
}
