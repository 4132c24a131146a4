package PrineVel.Messaging;

import PrineVel.StringMessage;

public class UntypedMsgObject extends MsgObject {
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    private String name;
    
    public static final char UNTYPED_DELIM = '\u0006';

    public UntypedMsgObject(Object msg, String magicId, String nodeName) {
        super(msg, magicId);
        this.name = nodeName;
    }
    public UntypedMsgObject(StringMessage serializedUntypedMessage) {    
        super(serializedUntypedMessage);
        name = serializedUntypedMessage.nextToken();
    }
    public String getName() {
        return name;
    }

    public String serialize() {
        StringMessage serializedUntypedMessage = new StringMessage();
        serializedUntypedMessage.setDelimiter(UNTYPED_DELIM);
        serializedUntypedMessage.appendField((String)getMsg());
        serializedUntypedMessage.appendField(getMagicId());
        serializedUntypedMessage.appendField(getName());
        return serializedUntypedMessage.toString();
    }
}  //end of UntypedMsgObject
