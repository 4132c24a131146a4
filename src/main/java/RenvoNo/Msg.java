package RenvoNo;

import java.util.Vector;

class Msg {

    //remember do not make msgText and msgExplanation static

    public String msgNumber;
    /**
     * Each Msg gets its own text and explanation lists, so entries never leak between messages.
     */
    public Vector msgText;
    public Vector msgExplanation;

    Msg(String msgNumber) {
        this.msgNumber = msgNumber;
        msgText = new Vector();
        msgExplanation = new Vector();
    }
}
