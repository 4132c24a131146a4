package PrideTia;

/**
 * Generated from IDL interface "ITransactionStep"
 *
 */

public interface ITransactionStepOperations {
    String IgetConnectorName();

    String IgetTransactionName();

    int IgetSequenceNumber();

    /**
     * The document comes back as an IDL wstring, unlike the other string results.
     */
    String IgetBusinessObject(int docIndex) throws ICxServerError;

    /**
     * busObjAndSpec travels as a wide string and clientToken as a narrow string.
     */
    void IsetBusinessObject(int docIndex, String busObjAndSpec, String clientToken) throws ICxServerError;
}
