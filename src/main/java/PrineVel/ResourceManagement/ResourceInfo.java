/*
 * Holds a resource's name, its value and its allocations to resource pool classes as a
 * serializable record, and converts arrays of these records into IResource form. The converter
 * builds one IResource for each input record and, inside it, one IResourcePoolAllocation for each
 * ResourceAllocationInfo, copying class name, tag, minimum and maximum field by field.
 */
package PrineVel.ResourceManagement;

import PrideTia.IResource;
import PrideTia.IResourcePoolAllocation;

import java.io.Serializable;

public class ResourceInfo implements Serializable {
	static final public String copyrights =
			"Licensed Material - Property of IBM "+
			"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
			"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
			"US Government Users Restricted Rights - Use, duplication ordisclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.";

	public String resourceName;
	public int resourceValue;
	public ResourceAllocationInfo[] resAllocInfo;

	public ResourceInfo(String use_resourceName,
			int use_resourceValue,
			ResourceAllocationInfo[] use_resAllocInfo) {
		resourceName = use_resourceName;
		resourceValue = use_resourceValue;
		resAllocInfo = use_resAllocInfo;
	}

	/**
	 * This function gives the ResourceInfo Array as an IResource Array
	 */
	static public IResource[] getIResourceInfoArray(ResourceInfo[] inputArgs) {
		// A null inputArgs, or a null resAllocInfo in any element, throws NullPointerException,
		// and an empty input gives an empty result. Example: two records with 3 and 0 allocations
		// give two IResource objects, the second holding an empty allocation array.
		int resCount = inputArgs.length;
		IResource[] resourceArray = new IResource[resCount];
		int resAllocCount;
		for (int i=0; i<resCount; i++) {
			resAllocCount = inputArgs[i].resAllocInfo.length;
			IResourcePoolAllocation[] resAllocInfo = new IResourcePoolAllocation[resAllocCount];
			for (int j=0; j<resAllocCount; j++) {
				ResourceAllocationInfo resAllocInfoTmp = inputArgs[i].resAllocInfo[j];
				resAllocInfo[j] = new IResourcePoolAllocation(resAllocInfoTmp.resourceClassName,
						resAllocInfoTmp.resourceTag,
						resAllocInfoTmp.resourceMinAllocValue,
						resAllocInfoTmp.resourceMaxAllocValue);
			}
			resourceArray[i] = new IResource(inputArgs[i].resourceName, inputArgs[i].resourceValue, resAllocInfo);
		}
		return resourceArray;
	}
}
