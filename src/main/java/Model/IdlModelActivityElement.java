/*
 * Exposes a ModelActivityElement through the IModelActivityElementPOA base type, forwarding each
 * I-prefixed call unchanged to the wrapped element and returning its result.
 */
package Model;

import PrideTia.IModelActivityElementPOA;

public class IdlModelActivityElement extends IModelActivityElementPOA
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private ModelActivityElement element;

    /**
     * The element is stored without a null check, so every later call needs a non-null element or
     * fails with NullPointerException.
     */
    public IdlModelActivityElement(ModelActivityElement e)
    {
        element = e;
    }

    public int IgetType()
    {
        return element.getType();
    }

    public int IgetId()
    {
        return element.getId();
    }

    public void IsetLabel(String l)
    {
        element.setLabel(l);
    }

    public String IgetLabel()
    {
        return element.getLabel();
    }

    public void IsetDescription(String d)
    {
        element.setDescription(d);
    }

    public String IgetDescription()
    {
        return element.getDescription();
    }
}
