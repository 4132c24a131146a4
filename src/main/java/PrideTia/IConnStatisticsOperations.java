/*
 * Declares ten read-only statistics accessors: three 64-bit long times and seven 32-bit int
 * counts.
 */
package PrideTia;

public interface IConnStatisticsOperations 
{
  long startTime ();
  long lastPingTime ();
  long lastPingRespTime ();
  int totalSubDevFromConnector ();
  int totalSubDevToCollabs ();
  int totalMapExecutions ();
  int totalMapFailures ();
  int totalDeliveryFailures ();
  int totalConsumes ();
  int currentConsumesPending ();
} // interface IConnStatisticsOperations
