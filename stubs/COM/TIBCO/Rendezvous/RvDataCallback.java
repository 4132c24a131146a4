// Stand-in for the Rendezvous client's COM.TIBCO.Rendezvous.RvDataCallback: called for each message on a
// listened subject.
package COM.TIBCO.Rendezvous;

public interface RvDataCallback
{
    void onData(String subject, RvSender replySender, Object data, RvListener listener);
}
