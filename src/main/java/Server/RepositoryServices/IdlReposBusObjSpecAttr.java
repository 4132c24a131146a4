/*
 * Exposes one attribute definition to CORBA clients, and each I-prefixed accessor reads or writes
 * the wrapped ReposBusObjSpecAttr directly, so changes made through this servant land in that
 * object. IdlReposBusObjSpec builds these servants around attributes taken from its specification
 * and registers them with OrbObjActivator. Its IaddAttribute turns a client reference back into
 * this servant through the root POA to reach the wrapped attribute. getIBusObjSpecAttrStruct
 * gathers all values into one struct, so a caller can fetch them without one remote call per
 * field.
 */
package Server.RepositoryServices;

import PrideTia.IBusObjSpecAttrStruct;
import PrideTia.IReposBusObjSpecAttrPOA;

/**
 * Allows remote access to a ReposBusObjSpecAttr through the
 * IReposBusObjSpecAttr CORBA interface.
 */
public class IdlReposBusObjSpecAttr extends IReposBusObjSpecAttrPOA

{
	
	   public static final String copyrights = "Licensed Material - Property of IBM " +
	   "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	   "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	   "US Government Users Restricted Rights - Use, duplication or" +
	   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Null after the no-argument constructor, and every I-prefixed method dereferences it, so
	 * setReposBusObjSpecAttr must run first or those calls throw NullPointerException.
	 */
	private ReposBusObjSpecAttr reposBusObjSpecAttr;

	/**
	 * Constructor
	 * 
	 */
	public IdlReposBusObjSpecAttr()
	{
		super();
	}

	/**
	 * Constructor. 
	 */
	public IdlReposBusObjSpecAttr(ReposBusObjSpecAttr reposBusObjSpecAttr)
	{
		super();
		// Keeps the reference it is given, so setters on this servant change the same attribute
		// instance the caller holds.
		this.reposBusObjSpecAttr = reposBusObjSpecAttr;
	}

	public final boolean IisSimpleType()
	{
		return this.reposBusObjSpecAttr.isSimpleType();
	}

	/**
	 * Does nothing.
	 */
	public final void Iupgrade(String version)

	{
		return;
	}

	public final String Iname()
	{
		return this.reposBusObjSpecAttr.getEntityName();
	}

	public final String IattrType()
	{
		return this.reposBusObjSpecAttr.getType();
	}

	public final void IattrType(String type)
	{
		this.reposBusObjSpecAttr.setType(type);
	}

	public final boolean IisKey()
	{
		return this.reposBusObjSpecAttr.getIsKey();
	}

	public final void IisKey(boolean isKey)
	{
		this.reposBusObjSpecAttr.setIsKey(isKey);
	}

	public final boolean IisForeignKey()
	{
		return this.reposBusObjSpecAttr.getIsForeignKey();
	}

	public final void IisForeignKey(boolean isKey)
	{
		this.reposBusObjSpecAttr.setIsForeignKey(isKey);
	}

	public final int IordinalPosition()
	{
		return this.reposBusObjSpecAttr.getOrdinalPosition();
	}

	/**
	 * Sets the value on this attribute alone, while IdlReposBusObjSpec.IupdateOrdinalPosition
	 * routes the same kind of change through the owning specification.
	 */
	public final void IordinalPosition(int ordinalPosition)

	{
		this.reposBusObjSpecAttr.setOrdinalPosition(ordinalPosition);
	}

	public final boolean IisRequired()
	{
		return this.reposBusObjSpecAttr.getIsRequired();
	}

	public final void IisRequired(boolean isRequired)
	{
		this.reposBusObjSpecAttr.setIsRequired(isRequired);
	}

	public final String IappSpecificInfo()
	{
		return this
			.reposBusObjSpecAttr
			.getAppSpecificInfo();
	}

	public final void IappSpecificInfo(String appSpecificInfo)
	{
		this.reposBusObjSpecAttr.setAppSpecificInfo(appSpecificInfo);
	}

	public final String Icomments()
	{
		return this.reposBusObjSpecAttr.getComments();
	}

	public final void Icomments(String comments)
	{
		this.reposBusObjSpecAttr.setComments(comments);
	}

	public final String Icardinality()
	{
		return this.reposBusObjSpecAttr.getCardinality();
	}

	public final void Icardinality(String cardinality)
	{
		this.reposBusObjSpecAttr.setCardinality(cardinality);
	}

	public final String IrelationshipType()
	{
		return this.reposBusObjSpecAttr.getRelationshipType();
	}

	public final void IrelationshipType(String relationshipType)
	{
		this.reposBusObjSpecAttr.setRelationshipType(relationshipType);
	}

	public final int ImaxLength()
	{
		return this.reposBusObjSpecAttr.getMaxLength();
	}

	public final void ImaxLength(int length)
	{
		this.reposBusObjSpecAttr.setMaxLength(length);
	}

	public final String IdefaultValue()
	{
		return this.reposBusObjSpecAttr.getDefaultValue();
	}

	public final void IdefaultValue(String defaultValue)
	{
		this.reposBusObjSpecAttr.setDefaultValue(defaultValue);
	}

	public final boolean IisRequiredServerBound()
	{
		return this.reposBusObjSpecAttr.getIsRequiredServerBound();
	}

	public final void IisRequiredServerBound(boolean isRequired)
	{
		this.reposBusObjSpecAttr.setIsRequiredServerBound(isRequired);
	}

	/**
	 * The remote name differs from the underlying one: this getter and the setter below map
	 * IbusObjRefVersion onto getVersion and setVersion.
	 */
	public final String IbusObjRefVersion()
	{
		return this.reposBusObjSpecAttr.getVersion();
	}

	public final void IbusObjRefVersion(String version)
	{
		this.reposBusObjSpecAttr.setVersion(version);
	}
	/**
	 *Get the underlying ReposBusObjSpecAttr.  
	 */

	public final ReposBusObjSpecAttr getReposBusObjSpecAttr()
	{
		// IdlReposBusObjSpec.IaddAttribute calls this after reference_to_servant, so the
		// specification receives the wrapped attribute rather than the servant.
		return this.reposBusObjSpecAttr;
	}

	/**
	 *Set the underlying ReposBusObjSpecAttr.  
	 */

	public final void setReposBusObjSpecAttr(ReposBusObjSpecAttr rbosa)
	{
		this.reposBusObjSpecAttr = rbosa;
	}
	/**
	 *Populate and return the IBusObjSpecAttrStruct. 
	 */

	public final IBusObjSpecAttrStruct getIBusObjSpecAttrStruct()
	{
		// Arguments are positional, so their order must match the field order of the
		// IBusObjSpecAttrStruct constructor; reordering would swap values of the same type, such
		// as the boolean flags or the strings. IdlReposBusObjSpec.IgetAllAttributesArray calls
		// this on servants it never registers and builds one struct per attribute.
		return new IBusObjSpecAttrStruct(
			this.Iname(),
			this.IordinalPosition(),
			this.IattrType(),
			this.IbusObjRefVersion(),
			this.Icardinality(),
			this.IrelationshipType(),
			this.ImaxLength(),
			this.IisKey(),
			this.IisForeignKey(),
			this.IisRequired(),
			this.IappSpecificInfo(),
			this.IdefaultValue(),
			this.IisRequiredServerBound(),
			this.IisSimpleType(),
			this.Icomments());

	}

}
