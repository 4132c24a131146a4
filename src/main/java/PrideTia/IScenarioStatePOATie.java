/*
 * Adapts any IScenarioStateOperations object into an IScenarioStatePOA servant, so the
 * implementation need not extend the POA base. Each of the fourteen getters forwards to _delegate,
 * and _default_POA prefers a POA given at construction.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IScenarioStatePOATie extends IScenarioStatePOA {

    /**
     * Must be set before requests arrive, since every getter dereferences it; the setter can swap
     * it while the servant is active.
     */
    private IScenarioStateOperations _delegate;

    private POA _poa;

    public IScenarioStatePOATie(IScenarioStateOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Passing a POA here makes _default_POA return it instead of the superclass default.
     */
    public IScenarioStatePOATie(IScenarioStateOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IScenarioStateOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IScenarioStateOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Returns the constructor's POA when one was given, otherwise the superclass default.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Each getter forwards with no caching, so every remote read sees the delegate's current
     * value.
     */
    public String IscenarioName() {
        return _delegate.IscenarioName();
    }

    public int IscenarioStateValue() {
        return _delegate.IscenarioStateValue();
    }

    public String IstartTime() {
        return _delegate.IstartTime();
    }

    public int IelapsedTimeSeconds() {
        return _delegate.IelapsedTimeSeconds();
    }

    public int IelapsedTimeMSeconds() {
        return _delegate.IelapsedTimeMSeconds();
    }

    public String IeventName() {
        return _delegate.IeventName();
    }

    public String IeventVerb() {
        return _delegate.IeventVerb();
    }

    public String IeventSource() {
        return _delegate.IeventSource();
    }

    public String IlastSentName() {
        return _delegate.IlastSentName();
    }

    public String IlastSentVerb() {
        return _delegate.IlastSentVerb();
    }

    public String IlastSentDestination() {
        return _delegate.IlastSentDestination();
    }

    public String IlastReceivedName() {
        return _delegate.IlastReceivedName();
    }

    public String IlastReceivedVerb() {
        return _delegate.IlastReceivedVerb();
    }

    public String IlastReceivedSource() {
        return _delegate.IlastReceivedSource();
    }

} // class IScenarioStatePOATie
