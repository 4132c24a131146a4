/*
 * Base class for IConnStatistics servants on the server side. The ORB calls _invoke with an
 * operation name, which is looked up in _methods and sent by index to one of the ten accessors;
 * the result is then written into a fresh reply stream. Subclasses supply the accessors. The
 * static _invoke takes the target as a parameter, so it works with any IConnStatisticsOperations
 * and not only this servant. _all_interfaces and _this both deal in the single IConnStatistics
 * repository ID.
 */
package PrideTia;

public abstract class IConnStatisticsPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IConnStatisticsOperations
{

  // Each entry maps an operation name to {dispatch group, operation index}
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  /**
   * Filled once when the class loads. Every entry uses group 0, so the switch in _invoke has one
   * live case. The second number is the case label in the static _invoke; for example,
   * "_get_totalMapFailures" maps to case 6.
   */
  static
  {
    _methods.put ("_get_startTime", new int[] {0, 0});
    _methods.put ("_get_lastPingTime", new int[] {0, 1});
    _methods.put ("_get_lastPingRespTime", new int[] {0, 2});
    _methods.put ("_get_totalSubDevFromConnector", new int[] {0, 3});
    _methods.put ("_get_totalSubDevToCollabs", new int[] {0, 4});
    _methods.put ("_get_totalMapExecutions", new int[] {0, 5});
    _methods.put ("_get_totalMapFailures", new int[] {0, 6});
    _methods.put ("_get_totalDeliveryFailures", new int[] {0, 7});
    _methods.put ("_get_totalConsumes", new int[] {0, 8});
    _methods.put ("_get_currentConsumesPending", new int[] {0, 9});
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // A name missing from the table gives BAD_OPERATION before any accessor runs.
    int[] __method = (int[])_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method[0])
    {
       case 0:
         return _invoke (this, __method[1], in, $rh);

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }
  } // _invoke

  /**
   * Each case calls the accessor first and only then creates the reply, so an exception from the
   * accessor happens before any reply stream exists. An index outside 0 to 9 throws BAD_OPERATION.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (PrideTia.IConnStatisticsOperations self,
                                int $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    switch ($method)
    {

         // attributes

       case 0:  // PrideTia/IConnStatistics/_get_startTime
        {
          long $result = (long)0;
          $result = self.startTime ();
          out = $rh.createReply();
          // The three time attributes are 64-bit and go out with write_longlong. The seven counts
          // below use write_long, which is 32-bit in CORBA.
          out.write_longlong($result);
          break;
        }

       case 1:  // PrideTia/IConnStatistics/_get_lastPingTime
        {
          long $result = (long)0;
          $result = self.lastPingTime ();
          out = $rh.createReply();
          out.write_longlong($result);
          break;
        }

       case 2:  // PrideTia/IConnStatistics/_get_lastPingRespTime
        {
          long $result = (long)0;
          $result = self.lastPingRespTime ();
          out = $rh.createReply();
          out.write_longlong($result);
          break;
        }

       case 3:  // PrideTia/IConnStatistics/_get_totalSubDevFromConnector
        {
          int $result = 0;
          $result = self.totalSubDevFromConnector ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       case 4:  // PrideTia/IConnStatistics/_get_totalSubDevToCollabs
        {
          int $result = 0;
          $result = self.totalSubDevToCollabs ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       case 5:  // PrideTia/IConnStatistics/_get_totalMapExecutions
        {
          int $result = 0;
          $result = self.totalMapExecutions ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       case 6:  // PrideTia/IConnStatistics/_get_totalMapFailures
        {
          int $result = 0;
          $result = self.totalMapFailures ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       case 7:  // PrideTia/IConnStatistics/_get_totalDeliveryFailures
        {
          int $result = 0;
          $result = self.totalDeliveryFailures ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       case 8:  // PrideTia/IConnStatistics/_get_totalConsumes
        {
          int $result = 0;
          $result = self.totalConsumes ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       case 9:  // PrideTia/IConnStatistics/_get_currentConsumesPending
        {
          int $result = 0;
          $result = self.currentConsumesPending ();
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IConnStatistics:1.0"};

  /**
   * Returns the same shared array on every call, holding only the IConnStatistics repository ID. A
   * caller that changes it changes it for every servant.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Gets this servant's object reference from the Servant base and passes it through the checked
   * narrow of IConnStatisticsHelper.
   */
  public IConnStatistics _this() 
  {
    return IConnStatisticsHelper.narrow(
    super._this_object());
  }

  public IConnStatistics _this(org.omg.CORBA.ORB orb) 
  {
    return IConnStatisticsHelper.narrow(
    super._this_object(orb));
  }


} // class IConnStatisticsPOA
