package PrineVel.BenchMark;

import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;

import Server.RepositoryServices.ReposBenchMark;

/**
 * The BenchParticipant interface declares the methods that must be
 * implemented in order for a class to participate in the ValreDor
 * Benchmark.
 */

public interface BenchParticipant
{
    final String copyrights =
        "Licensed Material - Property of Acme " +
          "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) " +
          "Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or" +
          "disclosure restricted by GSA ADP Schedule " +
          "Contract with Acme Corp.";


    /**
     * Returns true if benchmark properties are set for this preference.
     * A instance of this class has a preference object that refers to a
     * particular benchmark.  Hence, even though the bench.benchmark property
     * may have been set, the property preference may not because the 
     * preference object refers to a different benchmark.
     */
    public boolean checkForBenchProperty();

    /**
     * Initializes the BenchMark in the participant.
     * The benchmark's properties are retrieved from the repository.
     */
    public void configureBenchProperties( ReposBenchMark initconfig )
       throws BenchMarkInitFailedException;

    /**
     * This method is responsible for creating the bench coordinator
     * and for spawning the benchmark thread.
     */
    public void spawnBenchmarkThread()
        throws BenchMarkInitFailedException;

    /**
     * Locates the coordinator this participant syncs with.
     */
    public BenchCoordinator findCoordinator()
        throws BenchmarkRuntimeException;

    /**
     * Expected to block until every expected participant has synced with the coordinator.
     */
    public void syncWithCoordinator()
        throws BenchMarkSyncFailedException;

    /**
     * Starts the thread that collects samples while the benchmark runs.
     */
    public void spawnSamplingThread()
        throws BenchMarkInitFailedException;

    /**
     * Returns the current sample value for the named benchmark.
     */
    public int getSample( String benchmarkName )
        throws BenchmarkRuntimeException;

    /**
     * Called by the coordinator during its shutdown for every participant except one named
     * BenchAccessClient.
     */
    public void benchShut()
        throws BenchmarkShutdownException;

    /**
     * @param results
     *             to parent
     */
    public void unsync(double[] results)
        throws BenchmarkUnsyncFailedException;

    /**
     * Participants, such as adapters, that invoke methods on application 
     * objects need to create a BOGenerator in order to generate the
     * appropriate application specific objects to invoke methods on.
     *
     * Participants, such as bench clients, which are dumb objects in that they
     * don't know anything about the objects they are updating, do not
     * need to create a BOGenerator
     */
    public void createBOGenerator()
        throws BenchMarkInitFailedException;

    /**
     * Returns the name of this participant.
     */ 
    public String getParticipantName();

}
