/*
 * Binds an action-node element to a model Action and sets its code fragment from the CodeFragment
 * text. open picks the Action: it reuses the inherited delegate when that is already an Action, or
 * builds a new Action for it when it is a ModelProcess. getDelegate then returns that Action,
 * replacing the inherited delegate, while ProcessStep children are handled by XMLModelProcessStep.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.Action;
import Model.ModelProcess;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelActionNode extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String[] CHILD_TAG_NAMES = {"ProcessStep"};
	private static final String[] HANDLER_CLASS_NAMES = {"XMLModelProcessStep"};
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private static final String PROPERTY_CODE_FRAGMENT = "CodeFragment";
	private static final String[] PROPERTY_TAG_NAMES = {PROPERTY_CODE_FRAGMENT};

	String m_codeFragment;
	private Action m_actionNode;

	public XMLModelActionNode()
	{
		super(m_processorFactory, PROPERTY_TAG_NAMES);
	}

	public void reset()
	{
		m_codeFragment = null;
	}

	public void setProperty(String propertyName, String propertyValue)
		throws InterchangeExceptions
	{
		if (PROPERTY_CODE_FRAGMENT.equals(propertyName)) {
			m_codeFragment = append(m_codeFragment, propertyValue);
		}
	}

	public void open()
		throws InterchangeExceptions
	{
		Object delegate = super.getDelegate();
		// The type checks run in order, so a delegate that is an Action is reused as is and never
		// wrapped.
		if (delegate instanceof Action) {
			m_actionNode = (Action) delegate;
		}
		else if (delegate instanceof ModelProcess) {
			// The new Action receives the process through its constructor; nothing else in this
			// class links the two.
			m_actionNode = new Action((ModelProcess) delegate);
		}
	}

	public void close()
		throws InterchangeExceptions
	{
		// The fragment is applied only when CodeFragment text arrived; otherwise the Action's
		// existing fragment is left in place.
		if (m_codeFragment != null) {
			m_actionNode.setCodeFragment(m_codeFragment);
		}
	}

	public Object getDelegate()
	{
		return m_actionNode;
	}

	public void removeDelegate()
	{
		// Clearing the Action here keeps the next element from writing its fragment into this one.
		m_actionNode = null;
		super.removeDelegate();
	}
}
