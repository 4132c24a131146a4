/*
 * Checks that BaseIDLControllerProxy turns a CORBA COMM_FAILURE from its controller into a
 * TransportException for both bench calls. The controller is a dynamic proxy, so no ORB or server
 * is needed.
 */
package PrineVel.Messaging.IIOP;

import static org.junit.Assert.fail;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.Exceptions.TransportException;

import PrideTia.IConnController;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;

public class BaseIDLControllerProxyTest
{
    /** A controller that cannot be reached reports a TransportException from both bench calls. */
    @Test
    public void unreachableControllerGivesTransportException() throws Exception {
        if (CxContext.msgs == null)
            CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
        BaseIDLControllerProxy proxy = new BaseIDLControllerProxy() { };
        // Every method called on this IConnController throws COMM_FAILURE, so whichever controller
        // method each bench call uses fails the same way.
        proxy.connectorController = (IConnController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { IConnController.class }, (p, m, a) -> { throw new COMM_FAILURE("controller gone"); });
        // A TransportException skips fail(); any other exception type propagates and fails the
        // test.
        try {
            proxy.getBenchProperties();
            fail("no exception");
        } catch (TransportException expected) {
        }
        try {
            proxy.getServerBenchAdminObjReference();
            fail("no exception");
        } catch (TransportException expected) {
        }
    }
}
