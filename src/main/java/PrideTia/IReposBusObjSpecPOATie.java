/*
 * Serves the repository business-object-spec interface through a POA by handing every operation to
 * a separate IReposBusObjSpecOperations object instead of implementing the logic itself. Each
 * method passes its arguments unchanged to the current _delegate and returns that object's result.
 * Any ICxServerError or ICwServerException it throws reaches the caller untouched. The only state
 * is the delegate reference and an optional POA, both set at construction; the delegate can be
 * swapped later through the setter. A delegate must be in place before any forwarded call, since
 * each method dereferences _delegate directly and a null one ends in NullPointerException.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBusObjSpecPOATie
	extends IReposBusObjSpecPOA
{
	//--------------------------------------------------------------------
	//	Constructors
	//--------------------------------------------------------------------
	public IReposBusObjSpecPOATie (IReposBusObjSpecOperations delegate)
	{
		// Leaves _poa null, so _default_POA falls back to the adapter chosen by the inherited
		// Servant logic.
		_delegate = delegate;
	}
	
	public IReposBusObjSpecPOATie (IReposBusObjSpecOperations delegate, 
		POA poa)
	{
		_delegate = delegate;
		// Keeping the POA here makes _default_POA report it instead of the inherited default, so
		// implicit activation and reference creation use this adapter.
		_poa = poa;
	}
	
	//--------------------------------------------------------------------
	//	_delegate()
	//--------------------------------------------------------------------
	public IReposBusObjSpecOperations _delegate()
	{
		// Returns whatever object currently receives the forwarded calls, which is not the
		// constructor's argument if the setter has run since.
		return _delegate;
	}
	
	//--------------------------------------------------------------------
	//	_delegate()
	//--------------------------------------------------------------------
	public void _delegate (IReposBusObjSpecOperations delegate)
	{
		// Later calls go to the new object. A call that has already read the field finishes on the
		// old one, because each method reads _delegate exactly once.
		_delegate = delegate;
	}
	
	//--------------------------------------------------------------------
	//	_default_POA()
	//--------------------------------------------------------------------
	public POA _default_POA()
	{
		// A null _poa means the one-argument constructor was used, so the decision is left to the
		// superclass.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	
	//--------------------------------------------------------------------
	//	Iname()
	//--------------------------------------------------------------------
	public String Iname ()
	{
		// The name is read-only through this servant; unlike version and application info, no
		// setter overload exists here.
		return _delegate.Iname();
	}
	
	//--------------------------------------------------------------------
	//	Iversion()
	//--------------------------------------------------------------------
	public String Iversion ()
	{
		// Getter half of the version pair; the value comes from the delegate each time and is not
		// cached.
		return _delegate.Iversion();
	}
	
	//--------------------------------------------------------------------
	//	Iversion()
	//--------------------------------------------------------------------
	public void Iversion (String paramIversion)
	{
		// Setter half of the pair; the string goes to the delegate as given, including null.
		_delegate.Iversion(paramIversion);
	}
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public String IappSpecificInfo ()
	{
		// Read and write of application info both go to the same delegate, so a value set here is
		// whatever that object later returns.
		return _delegate.IappSpecificInfo();
	}
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public void IappSpecificInfo (String paramIappSpecificInfo)
	{
		_delegate.IappSpecificInfo(paramIappSpecificInfo);
	}
	
	//--------------------------------------------------------------------
	//	IcompareVersionTo()
	//--------------------------------------------------------------------
	public int IcompareVersionTo (String paramInputVersion)
	{
		// The int comes straight from the delegate; this layer neither normalises nor interprets
		// its sign or size.
		return _delegate.IcompareVersionTo(paramInputVersion);
	}
	
	//--------------------------------------------------------------------
	//	Isave()
	//--------------------------------------------------------------------
	public void Isave()
		throws PrideTia.ICxServerError
	{
		// A failure in the delegate's save surfaces as ICxServerError to the remote caller with no
		// wrapping.
		_delegate.Isave();
	}
	
	//--------------------------------------------------------------------
	//	IsaveNoDirUpdate()
	//--------------------------------------------------------------------
	public void IsaveNoDirUpdate()
		throws PrideTia.ICxServerError
	{
		// Same forwarding as Isave; whatever the directory update skip means is decided entirely
		// by the delegate.
		_delegate.IsaveNoDirUpdate();
	}
	
	//--------------------------------------------------------------------
	//	IsaveInsert()
	//--------------------------------------------------------------------
	public void IsaveInsert (boolean paramIsServerIR)
		throws PrideTia.ICwServerException
	{
		// Unlike the other save methods, this one declares ICwServerException, and the boolean is
		// passed through without interpretation.
		_delegate.IsaveInsert(paramIsServerIR);
	}
	
	//--------------------------------------------------------------------
	//	IcreateEmptyAttribute()
	//--------------------------------------------------------------------
	public PrideTia.IReposBusObjSpecAttr IcreateEmptyAttribute (
		String attrName, 
		int ordinalPosition)
		throws PrideTia.ICxServerError
	{
		// Name and ordinal position are forwarded as given; no range or duplicate check is made
		// here, so such rules rest with the delegate.
		return _delegate.IcreateEmptyAttribute(attrName, 
                                           ordinalPosition);
	}
	
	//--------------------------------------------------------------------
	//	IaddAttribute()
	//--------------------------------------------------------------------
	public void IaddAttribute (IReposBusObjSpecAttr paramAddAttribute)
		throws PrideTia.ICxServerError
	{
		// The attribute reference is handed over as is; whether it must come from
		// IcreateEmptyAttribute first is up to the delegate.
		_delegate.IaddAttribute(paramAddAttribute);
	}
	
	//--------------------------------------------------------------------
	//	IdeleteAttribute()
	//--------------------------------------------------------------------
	public void IdeleteAttribute (String paramAttributeName)
		throws PrideTia.ICxServerError
	{
		// Deletion is by name; a missing name is handled, or reported as ICxServerError, by the
		// delegate.
		_delegate.IdeleteAttribute(paramAttributeName);
	}
	
	//--------------------------------------------------------------------
	//	IgetAttribute()
	//--------------------------------------------------------------------
	public PrideTia.IReposBusObjSpecAttr IgetAttribute (String paramAttributeName)
		throws PrideTia.ICxServerError
	{
		// Returns the delegate's attribute reference directly, with no copy or narrowing in
		// between.
		return _delegate.IgetAttribute(paramAttributeName);
	}
	
	//--------------------------------------------------------------------
	//	IupdateOrdinalPosition()
	//--------------------------------------------------------------------
	public void IupdateOrdinalPosition (String attrName, 
		int newOrdinalPos)
		throws PrideTia.ICxServerError
	{
		// Both arguments pass straight through; any reordering of other attributes happens in the
		// delegate.
		_delegate.IupdateOrdinalPosition(attrName, 
                                     newOrdinalPos);
	}
	
	//--------------------------------------------------------------------
	//	IcreateEmptyProperty()
	//--------------------------------------------------------------------
	public PrideTia.IReposProperty IcreateEmptyProperty 
		(String paramPropertyName)
		throws PrideTia.ICxServerError
	{
		// Properties follow the same create-empty, add, get and delete pattern as attributes, each
		// step forwarded one to one.
		return _delegate.IcreateEmptyProperty(paramPropertyName);
	}
	
	//--------------------------------------------------------------------
	//	IaddProperty()
	//--------------------------------------------------------------------
	public void IaddProperty (IReposProperty paramAddProperty)
		throws PrideTia.ICxServerError
	{
		_delegate.IaddProperty(paramAddProperty);
	}
	
	//--------------------------------------------------------------------
	//	IdeleteProperty()
	//--------------------------------------------------------------------
	public void IdeleteProperty (String paramPropertyName)
		throws PrideTia.ICxServerError
	{
		_delegate.IdeleteProperty(paramPropertyName);
	}
	
	//--------------------------------------------------------------------
	//	IgetProperty()
	//--------------------------------------------------------------------
	public PrideTia.IReposProperty IgetProperty (String paramPropertyName)
		throws PrideTia.ICxServerError
	{
		// Lookup by name; the delegate decides what a missing property yields.
		return _delegate.IgetProperty(paramPropertyName);
	}
	
	//--------------------------------------------------------------------
	//	IcreateVerb()
	//--------------------------------------------------------------------
	public void IcreateVerb (String paramVerbName)
		throws PrideTia.ICxServerError
	{
		// Differs from IcreateEmptyVerb in returning nothing; both forward only the name.
		_delegate.IcreateVerb(paramVerbName);
	}
	
	//--------------------------------------------------------------------
	//	IcreateEmptyVerb()
	//--------------------------------------------------------------------
	public PrideTia.IReposBusObjSpecVerb IcreateEmptyVerb (String paramVerbName)
		throws PrideTia.ICxServerError
	{
		return _delegate.IcreateEmptyVerb(paramVerbName);
	}
	
	//--------------------------------------------------------------------
	//	IaddVerb()
	//--------------------------------------------------------------------
	public void IaddVerb (IReposBusObjSpecVerb paramAddVerb)
		throws PrideTia.ICxServerError
	{
		_delegate.IaddVerb(paramAddVerb);
	}
	
	//--------------------------------------------------------------------
	//	IdeleteVerb()
	//--------------------------------------------------------------------
	public void IdeleteVerb (String paramDeleteVerb)
		throws PrideTia.ICwServerException
	{
		// Unlike the other verb methods, this declares ICwServerException rather than
		// ICxServerError.
		_delegate.IdeleteVerb(paramDeleteVerb);
	}
	
	//--------------------------------------------------------------------
	//	IgetVerb()
	//--------------------------------------------------------------------
	public PrideTia.IReposBusObjSpecVerb IgetVerb (String paramVerbName)
		throws PrideTia.ICxServerError
	{
		return _delegate.IgetVerb(paramVerbName);
	}
	
	//--------------------------------------------------------------------
	//	IgetAllSpecVerbs()
	//--------------------------------------------------------------------
	public PrideTia.IReposVerbEnum IgetAllSpecVerbs()
	{
		// Returns the delegate's enumeration object; neither this nor IgetAllProperties declares a
		// checked exception.
		return _delegate.IgetAllSpecVerbs();
	}
	
	//--------------------------------------------------------------------
	//	IgetAllProperties()
	//--------------------------------------------------------------------
	public PrideTia.IReposPropEnum IgetAllProperties()
	{
		return _delegate.IgetAllProperties();
	}
	
	//--------------------------------------------------------------------
	//	IgetAllAttributes()
	//--------------------------------------------------------------------
	public PrideTia.IReposBusObjSpecAttrEnum IgetAllAttributes()
		throws PrideTia.ICxServerError
	{
		return _delegate.IgetAllAttributes();
	}
	
	//--------------------------------------------------------------------
	//	IgetAllAttributesArray()
	//--------------------------------------------------------------------
	public IBusObjSpecAttrStruct[] IgetAllAttributesArray()
		throws PrideTia.ICxServerError
	{
		// Gives all attributes as a struct array in one reply, where IgetAllAttributes returns an
		// enumeration object to walk.
		return _delegate.IgetAllAttributesArray();
	}
	
	//--------------------------------------------------------------------
	//	Member Variables
	//--------------------------------------------------------------------
	private IReposBusObjSpecOperations _delegate;
	/**
	 * Null unless the two-argument constructor was used; only _default_POA reads it.
	 */
	private POA _poa;
}
