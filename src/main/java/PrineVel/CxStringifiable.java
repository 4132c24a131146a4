package PrineVel;

public interface CxStringifiable
{
    public final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Lets the object print itself.
     */
    public String dump();

    /**
     * Lets the object print itself into the given buffer.
     */
    public void dump(CxStringBuffer sb);

    /**
     * Lets the object dump itself into the given StringMessage.
     */
    public void toStringMessage(StringMessage smsg);

    /**
     * Lets the object dump itself. This method is a convenience wrapper and should be implemented as follows
     * <ul>
     * 	<li>Create a new StringMessage
     * 		<ul>
     * 			<li><code> StringMessage smsg = new StringMessage();</code>	</li>
     * 		</ul>
     * 	</li>
     * 	<li>Call toStringMessage(StringMessage) with newly created StringMessage as the paramter
     * 		<ul>
     * 			<li> <code>this.toStringMessage(smsg);</code>	</li>
     * 		</ul>
     * 	</li>
     * 	<li>return smsg as result for this function
     * 		<ul>
     * 			<li> <code>return smsg;</code> </li>
     * 		</ul>
     * 	</li>
     * </ul>
     *
     */
    public StringMessage toStringMessage();

}
