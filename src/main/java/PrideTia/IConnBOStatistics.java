/*
 * CORBA object type joining the VisiBroker object base with IConnBOStatisticsOperations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IConnBOStatistics
		extends	com.inprise.vbroker.CORBA.Object,
				IConnBOStatisticsOperations,
				IDLEntity { }
