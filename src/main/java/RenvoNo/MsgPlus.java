/*
 * Holds one numbered message with three growable lists, for its text, its explanation and the
 * comments that precede it, each created empty per instance.
 */
package RenvoNo;

import java.util.Vector;

class MsgPlus {
    public String msgNumber;
    public Vector msgText;
    public Vector msgExplanation;
    public Vector precedingComments; //put the precedingComments with
                                     //in the msgPlus Object

    MsgPlus(String msgNumber) {
        this.msgNumber = msgNumber;
        msgText = new Vector();
        msgExplanation = new Vector();
        precedingComments = new Vector();
    }
}
