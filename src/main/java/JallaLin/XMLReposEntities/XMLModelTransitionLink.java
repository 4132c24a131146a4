package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.Condition;
import Model.ModelProcess;
import Model.Transition;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * <code>XMLModelTransitionLink</code> is a class representing the
 * link between the activities and transitions on the process model in the
 * repository. This class loads a contained instance of
 * <code>Transition</code> using the information from an XML document.
 *
 **/
public class XMLModelTransitionLink extends XMLBaseProcessor {

    // copyright notice
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // property tag constants
    private static final String PROPERTY_GUARD_CONDITION =
      "GuardCondition";

    // tag ordering constants for XMLProcessorFactory
    private static final String[] CHILD_TAG_NAMES = {
        "Link",
    };

    /**
     * Parallel to CHILD_TAG_NAMES by index: a Link child tag is handled by the class named at the
     * same position, so both arrays must keep the same length and order.
     */
    private static final String[] HANDLER_CLASS_NAMES = {
        "XMLModelLink",
    };

    // property ordering constants for XMLBaseProcessor
    private static final String[] PROPERTY_TAG_NAMES = {
        PROPERTY_GUARD_CONDITION,
    };

    // constants to define the instance of XMLProcessorFactory
    private static final XMLProcessorFactory m_processorFactory =
      new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // instance variables
    private Transition m_transitionLink;

    /* *************************************************************************
     * Instance methods
     ***************************************************************************/

    /**
     * Constructor.
     *
     **/
    public XMLModelTransitionLink() {
        // The shared static factory and property list are passed up, so every instance of this
        // class maps child tags and property tags the same way.
        super(m_processorFactory, PROPERTY_TAG_NAMES);
    }

    /**
     * Resets this instance of <code>XMLModelTransitionLink</code> in
     * particular.
     *
     **/
    public void reset() {
        // Only the guard text is cleared here; m_transitionLink is replaced in open() and nulled
        // in removeDelegate().
        m_guardCondition = null;
    }
    String m_guardCondition;

    /**
     * Handles generic "end-tag" events.
     *
     * @param   xmlTag  The xml tag from the event.
     * @param   text    the accumulated text from the event.
     * @exception       InterchangeExceptions if an error occurs.
     *
     **/
    public void setProperty(String xmlTag, String text)
      throws InterchangeExceptions {
        if (PROPERTY_GUARD_CONDITION.equals(xmlTag)) {
            // Text for one tag may arrive in several pieces, so it is accumulated with append
            // rather than overwritten.
            m_guardCondition = append(m_guardCondition, text);
        }
    }

    /**
     * Handles start-tag events.
     *
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void open() throws InterchangeExceptions {
        // The parent's delegate is cast to ModelProcess, so this processor can only be nested
        // under an element whose delegate is a ModelProcess; any other delegate fails with a
        // ClassCastException.
        m_transitionLink = new Transition((ModelProcess) super.getDelegate());
    }

    /**
     * Handles end-tag events.
     *
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void close() throws InterchangeExceptions {
        // store a Condition object only if there is a guard
        if (m_guardCondition != null) {
            // Runs only when a GuardCondition tag was seen; a transition with no guard keeps
            // whatever guard the Transition constructor gave it.
            Condition condition = new Condition(m_transitionLink);
            condition.setConditionExpression(m_guardCondition);
            m_transitionLink.setGuard(condition);
            // The guard is stored twice, once as a Condition object and once as the raw expression
            // text.
            m_transitionLink.setGuardCondition(m_guardCondition);
        }
    }

    /**
     * Gets the instance of <code>Transition</code> represented within
     * this instance. This instance of <code>Transition</code> may not be
     * fully interconnectd or it may be connected within the context of a
     * composite instance (such as <code>Model</code>) instance.
     *
     * @return  object of type <code>Transition</code> with data loaded.
     *
     **/
    public Object getDelegate() {
        // Overrides the inherited delegate so that child processors receive this Transition, not
        // the parent's ModelProcess.
        return m_transitionLink;
    }

    /**
     * Sets this instance's <code>Transition</code> to null and removes the
     * parent's delegate.
     *
     **/
    public void removeDelegate() {
        // Clears the local Transition before the inherited delegate, so no stale Transition is
        // returned by getDelegate() afterwards.
        m_transitionLink = null;
        super.removeDelegate();
    } 

} // end of class
