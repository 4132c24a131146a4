/*
 * Extends the typed message object with a WIP key that is attached after construction through
 * setWIPKey, so getWIPKey returns null until then; getWIPObject returns the same payload that
 * getMsg returns.
 */
package PrineVel.Messaging;

import PrineVel.WIPServices.WIPKey;

public class TransactionBusObjMsgObject extends BusObjMsgObject {
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    private WIPKey wipkey;

    public TransactionBusObjMsgObject(Object msg, String magicId) {
        super(msg, magicId);
    }
    public void setWIPKey(WIPKey wipkey) {
        this.wipkey = wipkey;
    }
    public WIPKey getWIPKey() {
        return wipkey;
    }
    public Object getWIPObject() {
        return getMsg();
    }
};
