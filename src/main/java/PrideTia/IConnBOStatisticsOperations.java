/*
 * Three read-only queries every statistics implementation answers: name, version and subscriber
 * count.
 */
package PrideTia;

public interface IConnBOStatisticsOperations {

	String name();

	String version();

	int totalSubscribers();
}
