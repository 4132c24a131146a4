/*
 * Contract for sending a command to a controller, reading its result with or without waiting,
 * running a command in one call, and consuming a delivery item synchronously with a return status.
 */
package Connector;

import PrineVel.DeliveryItem;
import PrineVel.ReturnStatusDescriptor;

public interface TestCollabInterface
{

	String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	void     sendCommand(Object controller, String command);
    String recvCommandResult(Object controller, boolean wait) throws Exception;
    String executeCommand(Object controller, String command) throws Exception;
	void     consumeSync(DeliveryItem item, ReturnStatusDescriptor status);

}
