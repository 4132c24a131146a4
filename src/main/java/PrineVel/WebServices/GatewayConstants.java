package PrineVel.WebServices;

import PrineVel.CxConstant;

import java.util.Hashtable;

/**
 * Web gateway constants.
 */
public interface GatewayConstants
{
    /**
     * Message file of the gateway, relative to the install (home) directory.
     */
    public static final String MESSAGE_FILE_NAME = CxConstant.GENERIC_CW_MESSAGE_FILE;

    /**
     * Failures of gateway calls, keyed by the name of the thread that made the call
     * (ReturnStatusDescriptor values). The HTTP listener takes the entry of its own thread out
     * after each request and answers with an error when one is there.
     */
    public static final Hashtable errorTable = new Hashtable();
}
