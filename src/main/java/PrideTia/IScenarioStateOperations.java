/*
 * Declares fourteen argument-free getters, three returning int and eleven returning String, which
 * both IScenarioState and IScenarioStatePOA carry.
 */
package PrideTia;

public interface IScenarioStateOperations {
    String IscenarioName();
    int IscenarioStateValue();
    String IstartTime();
    int IelapsedTimeSeconds();
    int IelapsedTimeMSeconds();
    String IeventName();
    String IeventVerb();
    String IeventSource();
    String IlastSentName();
    String IlastSentVerb();
    String IlastSentDestination();
    String IlastReceivedName();
    String IlastReceivedVerb();
    String IlastReceivedSource();
} // interface IScenarioStateOperations
