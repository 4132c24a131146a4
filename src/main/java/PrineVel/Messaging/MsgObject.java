package PrineVel.Messaging;

import PrineVel.StringMessage;

public class MsgObject {
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    private Object msg;
    private String magicId;

    public MsgObject(StringMessage serializedStringMessage) {
        serializedStringMessage.setDelimiter('\u0006');
        msg = serializedStringMessage.nextToken();
        magicId = serializedStringMessage.nextToken();
    }
    public MsgObject(Object msg, String magicId) {
        this.msg = msg;
        this.magicId = magicId;
    }
    public String getMagicId() {
        return magicId;
    }
    public Object getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setMagicId(String magicId) {
        this.magicId = magicId; 
    }
}
