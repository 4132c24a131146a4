package PrineVel.ResourceManagement;

import java.io.Serializable;

/**
 * Describes the allocation of a resource to a resource pool class:
 * the class name, the tag and the minimum and maximum allocation values.
 */
public class ResourceAllocationInfo implements Serializable {
	static final public String copyrights =
			"Licensed Material - Property of IBM "+
			"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
			"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
			"US Government Users Restricted Rights - Use, duplication ordisclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Used by ResourceInfo as one of the fields copied into an IResourcePoolAllocation.
	 */
	public String resourceClassName;
	public String resourceTag;
	/**
	 * No check is made that the minimum is not above the maximum; the values are stored as given.
	 */
	public int resourceMinAllocValue;
	public int resourceMaxAllocValue;


	/**
	 * Fields are public and set once here; callers may change them later, since nothing guards
	 * them.
	 */
	public ResourceAllocationInfo(String use_resourceClassName,
			String use_resourceTag,
			int use_resourceMinAllocValue,
			int use_resourceMaxAllocValue) {
		resourceClassName = use_resourceClassName;
		resourceTag = use_resourceTag;
		resourceMinAllocValue = use_resourceMinAllocValue;
		resourceMaxAllocValue = use_resourceMaxAllocValue;
	}
}
