/*
 * Tie servant that forwards name, version and totalSubscribers to a replaceable delegate, so the
 * implementation need not extend IConnBOStatisticsPOA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IConnBOStatisticsPOATie extends IConnBOStatisticsPOA {

	private IConnBOStatisticsOperations _delegate;
	private POA _poa;

	public IConnBOStatisticsPOATie(IConnBOStatisticsOperations delegate) {
		_delegate = delegate;
	}

	public IConnBOStatisticsPOATie(IConnBOStatisticsOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	public IConnBOStatisticsOperations _delegate() {
		return _delegate;
	}

	public void _delegate(IConnBOStatisticsOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * A null _poa, left by the one-argument constructor, falls back to the Servant default.
	 */
	public POA _default_POA() {
		return _poa != null ? _poa : super._default_POA();
	}

	public String name() {
		return _delegate.name();
	}

	public String version() {
		return _delegate.version();
	}

	public int totalSubscribers() {
		return _delegate.totalSubscribers();
	}
}
